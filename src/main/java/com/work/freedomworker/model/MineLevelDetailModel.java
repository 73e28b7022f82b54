/*
 * Wraps an int code and status string around a bean that pairs a list of rows, each with a date
 * string, an int exp and an item_name, with a PageModel. The rows are reached as
 * getData().getData(), since both the model and its bean call the payload data.
 */
package com.work.freedomworker.model;

import java.util.List;

public class MineLevelDetailModel {
    public int code;
    public String status;
    private MineLevelDetailBean data;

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

    public MineLevelDetailBean getData() {
        return data;
    }

    public void setData(MineLevelDetailBean data) {
        this.data = data;
    }

    public static class MineLevelDetailBean {
        private List<MineLevelDetailBean.MineLevelDetailEntry> data;
        private PageModel page;

        public List<MineLevelDetailBean.MineLevelDetailEntry> getData() {
            return data;
        }

        public void setData(List<MineLevelDetailBean.MineLevelDetailEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class MineLevelDetailEntry {
            /**
             * Kept as text and never parsed here.
             */
            private String date;
            /**
             * Plain int, so negative values are kept as given.
             */
            private int exp;
            private String item_name;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getExp() {
                return exp;
            }

            public void setExp(int exp) {
                this.exp = exp;
            }

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }
        }
    }
}
