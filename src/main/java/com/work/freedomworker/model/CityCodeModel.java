/*
 * Models a response whose payload is one city record holding a code and a name, both plain strings
 * with no derived values.
 */
package com.work.freedomworker.model;

public class CityCodeModel {
    public int code;
    public String status;
    private CityCodeBean data;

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

    public CityCodeBean getData() {
        return data;
    }

    public void setData(CityCodeBean data) {
        this.data = data;
    }

    public static class CityCodeBean {
        /**
         * A String here, unlike the int code on the enclosing envelope; the two are separate
         * fields, so setting one never touches the other.
         */
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
