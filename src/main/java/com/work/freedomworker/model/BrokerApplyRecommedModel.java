/*
 * Wraps a code, a status and a BrokerApplyRecommedBean whose single field is a list of entries,
 * each with an int id, a name and a phone. The list sits one level down, so reaching an entry
 * means calling getData on the model, getData on the bean, and then indexing the list.
 */
package com.work.freedomworker.model;

import java.util.List;

public class BrokerApplyRecommedModel {
    public int code;
    public String status;
    private BrokerApplyRecommedBean data;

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

    public BrokerApplyRecommedBean getData() {
        return data;
    }

    public void setData(BrokerApplyRecommedBean data) {
        this.data = data;
    }

    public static class BrokerApplyRecommedBean {
        /**
         * Named data like the outer field but typed as a list; both the bean and the list can be
         * null, so check each level before iterating.
         */
        private List<BrokerApplyRecommedBean.BrokerApplyRecommedEntry> data;

        public List<BrokerApplyRecommedBean.BrokerApplyRecommedEntry> getData() {
            return data;
        }

        public void setData(List<BrokerApplyRecommedBean.BrokerApplyRecommedEntry> data) {
            this.data = data;
        }

        public static class BrokerApplyRecommedEntry {
            private int id;
            private String name;
            private String phone;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
