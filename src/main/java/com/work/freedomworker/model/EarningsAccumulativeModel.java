/*
 * Holds a response envelope of an int code, a String status and a nested payload whose entries are
 * earnings records, each with an amount, an int status and an updated_at string, next to a
 * PageModel. A caller reads it from the outside in: getData() on the model gives the bean, and
 * getData() on the bean gives the entry list.
 */
package com.work.freedomworker.model;

import java.util.List;

public class EarningsAccumulativeModel {
    /**
     * code and status are public and also have accessors, so callers can read or write them either
     * way; an unset code reads as 0 and an unset status as null.
     */
    public int code;
    public String status;
    private EarningsAccumulativeBean data;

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

    public EarningsAccumulativeBean getData() {
        return data;
    }

    public void setData(EarningsAccumulativeBean data) {
        this.data = data;
    }

    public static class EarningsAccumulativeBean {
        /**
         * The list is stored and returned by reference with no copy, so changes made through the
         * getter's list alter this bean; it is null until setData is called.
         */
        private List<EarningsAccumulativeBean.EarningsAccumulativeEntry> data;
        private PageModel page;

        public List<EarningsAccumulativeBean.EarningsAccumulativeEntry> getData() {
            return data;
        }

        public void setData(List<EarningsAccumulativeBean.EarningsAccumulativeEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class EarningsAccumulativeEntry {
            /**
             * amount stays a String, so any arithmetic needs the caller to parse it first.
             */
            private String amount;
            private int status;
            private String updated_at;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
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
        }
    }
}
