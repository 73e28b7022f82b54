/*
 * Carries a paged list of exchange records. Each entry gives a created_at string, a goods_name, an
 * int point and the pair receive_url and receive_passwd. The layout matches the other paged models
 * in this package: code and status, then a bean holding the entry list and a PageModel.
 */
package com.work.freedomworker.model;

import java.util.List;

public class ExchangeRecordModel {
    public int code;
    public String status;
    private ExchangeRecordBean data;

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

    public ExchangeRecordBean getData() {
        return data;
    }

    public void setData(ExchangeRecordBean data) {
        this.data = data;
    }

    public static class ExchangeRecordBean {
        /**
         * The list is held as given with no copy, so a list obtained from getData() is the same
         * object the bean stores.
         */
        private List<ExchangeRecordBean.ExchangeRecordEntry> data;
        private PageModel page;

        public List<ExchangeRecordBean.ExchangeRecordEntry> getData() {
            return data;
        }

        public void setData(List<ExchangeRecordBean.ExchangeRecordEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class ExchangeRecordEntry {
            private String created_at;
            private String goods_name;
            /**
             * point is an int, the same type GoodsDetailModel and IntegralShopModel use for their
             * point fields, so values compare without conversion.
             */
            private int point;
            /**
             * receive_passwd and receive_url are plain Strings with no checks, and either is null
             * if it was never set, so a caller that shows them must handle null.
             */
            private String receive_passwd;
            private String receive_url;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public String getReceive_passwd() {
                return receive_passwd;
            }

            public void setReceive_passwd(String receive_passwd) {
                this.receive_passwd = receive_passwd;
            }

            public String getReceive_url() {
                return receive_url;
            }

            public void setReceive_url(String receive_url) {
                this.receive_url = receive_url;
            }
        }
    }
}
