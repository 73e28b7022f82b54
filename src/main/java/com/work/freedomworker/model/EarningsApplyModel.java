/*
 * Uses the same envelope shape as the other paged models: code, status, and a payload holding an
 * entry list plus a PageModel. Each entry here also carries a refuse_reason and a reason_isshow
 * flag next to amount, status and updated_at. The flag is a plain boolean that starts false until
 * it is set.
 */
package com.work.freedomworker.model;

import java.util.List;

public class EarningsApplyModel {
    public int code;
    public String status;
    /**
     * data is private and null until setData runs; getData() returns it as is, so callers must
     * check for null before reaching the entry list.
     */
    private EarningsApplyBean data;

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

    public EarningsApplyBean getData() {
        return data;
    }

    public void setData(EarningsApplyBean data) {
        this.data = data;
    }

    public static class EarningsApplyBean {
        private List<EarningsApplyBean.EarningsApplyEntry> data;
        private PageModel page;

        public List<EarningsApplyBean.EarningsApplyEntry> getData() {
            return data;
        }

        public void setData(List<EarningsApplyBean.EarningsApplyEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class EarningsApplyEntry {
            private String amount;
            /**
             * refuse_reason and reason_isshow are independent: nothing here ties the flag to
             * whether a reason string is present, so keeping them consistent is left to the
             * caller.
             */
            private String refuse_reason;
            /**
             * status is an int and reads as 0 for an entry whose status was never set; no constant
             * here names its values.
             */
            private int status;
            private String updated_at;
            private boolean reason_isshow;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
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
