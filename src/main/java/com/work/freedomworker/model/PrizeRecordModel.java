/*
 * Holds a paged list response: an int code, a status string and a PrizeRecordBean pairing a list
 * of PrizeRecordEntry items with a PageModel. Each entry stores an amount and a unit as strings,
 * created_at as a long, a name, an int type and two receive strings. The classes only hold values;
 * nothing here formats or converts any of them.
 */
package com.work.freedomworker.model;

import java.util.List;

public class PrizeRecordModel {
    public int code;
    public String status;
    private PrizeRecordBean data;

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

    public PrizeRecordBean getData() {
        return data;
    }

    public void setData(PrizeRecordBean data) {
        this.data = data;
    }

    public static class PrizeRecordBean {
        private List<PrizeRecordBean.PrizeRecordEntry> data;
        private PageModel page;

        public List<PrizeRecordBean.PrizeRecordEntry> getData() {
            return data;
        }

        public void setData(List<PrizeRecordBean.PrizeRecordEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class PrizeRecordEntry {
            /**
             * amount is a string, not a number, so arithmetic on it needs an explicit parse that
             * can fail on non-numeric text; unit is kept in its own field.
             */
            private String amount;
            /**
             * Seconds since the epoch.
             */
            private long created_at;
            private String name;
            /**
             * receive_passwd and receive_url are stored exactly as given; null means they were
             * never set.
             */
            private String receive_passwd;
            private String receive_url;
            /**
             * type is a plain int with no range check; it reads 0 when unset.
             */
            private int type;
            private String unit;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * Java time APIs such as java.util.Date take milliseconds, so this value needs
             * multiplying by 1000 first: 5 s becomes 5000 ms.
             */
            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
