/*
 * Holds a paged list response: an int code, a status string and a bean with a list of
 * PullNewActivityEarningEntry items, a PageModel and a separate double total_amount. Each entry
 * stores an amount string, created_at as a long, an item id, an int status, the strings
 * refuse_reason and wx_err_code_des, and a boolean reason_isshow. The classes only hold values;
 * total_amount is stored as set and is not computed from the entries.
 */
package com.work.freedomworker.model;

import java.util.List;

public class PullNewActivityEarningModel {
    public int code;
    public String status;
    private PullNewActivityEarningBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PullNewActivityEarningBean getData() {
        return data;
    }

    public void setData(PullNewActivityEarningBean data) {
        this.data = data;
    }

    public static class PullNewActivityEarningBean {
        private List<PullNewActivityEarningBean.PullNewActivityEarningEntry> data;
        private PageModel page;
        /**
         * total_amount is a double while each entry's amount is a string, so comparing or summing
         * them means parsing each amount first, and that parse can fail on non-numeric text.
         */
        private double total_amount;

        public List<PullNewActivityEarningBean.PullNewActivityEarningEntry> getData() {
            return data;
        }

        public void setData(List<PullNewActivityEarningBean.PullNewActivityEarningEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public static class PullNewActivityEarningEntry {
            private String amount;
            /**
             * Seconds since the epoch.
             */
            private long created_at;
            private int item_id;
            private String refuse_reason;
            /**
             * This int status belongs to the entry and is separate from the response-level status
             * string.
             */
            private int status;
            private String wx_err_code_des;
            /**
             * reason_isshow is not linked to refuse_reason or wx_err_code_des in this class; it
             * reads false until setReason_isshow sets it.
             */
            private boolean reason_isshow;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * Multiply by 1000 before handing this to APIs that take milliseconds, such as
             * java.util.Date: 60 s becomes 60000 ms.
             */
            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public int getItem_id() {
                return item_id;
            }

            public void setItem_id(int item_id) {
                this.item_id = item_id;
            }

            public String getRefuse_reason() {
                return refuse_reason;
            }

            public void setRefuse_reason(String refuse_reason) {
                this.refuse_reason = refuse_reason;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getWx_err_code_des() {
                return wx_err_code_des;
            }

            public void setWx_err_code_des(String wx_err_code_des) {
                this.wx_err_code_des = wx_err_code_des;
            }

            public boolean isReason_isshow() {
                return reason_isshow;
            }

            public void setReason_isshow(boolean reason_isshow) {
                this.reason_isshow = reason_isshow;
            }
        }
    }
}
