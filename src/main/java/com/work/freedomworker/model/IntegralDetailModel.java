/*
 * Carries a paged list of point records, wrapped in the code and status envelope and a bean that
 * also holds a PageModel. Each record has a created_at string, a name and an int point.
 */
package com.work.freedomworker.model;

import java.util.List;

public class IntegralDetailModel {
    public int code;
    public String status;
    private IntegralDetailBean data;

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

    public IntegralDetailBean getData() {
        return data;
    }

    public void setData(IntegralDetailBean data) {
        this.data = data;
    }

    public static class IntegralDetailBean {
        private List<IntegralDetailBean.IntegralDetailEntry> data;
        /**
         * Paging details sit in page beside the list rather than inside the entries, so no entry
         * carries a position of its own.
         */
        private PageModel page;

        public List<IntegralDetailBean.IntegralDetailEntry> getData() {
            return data;
        }

        public void setData(List<IntegralDetailBean.IntegralDetailEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class IntegralDetailEntry {
            /**
             * created_at is kept as text exactly as set, so sorting or grouping by date needs
             * parsing first.
             */
            private String created_at;
            private String name;
            /**
             * point is a signed int, so it can hold negative values; nothing here restricts its
             * sign or range.
             */
            private int point;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }
        }
    }
}
