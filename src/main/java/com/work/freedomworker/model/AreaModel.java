/*
 * Response wrapper whose data is a list of AreaBean, each pairing a string code with a name. Both
 * are plain strings with no checks.
 */
package com.work.freedomworker.model;

import java.util.List;

public class AreaModel {
    public int code;
    public String status;
    private List<AreaBean> data;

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

    public List<AreaBean> getData() {
        return data;
    }

    public void setData(List<AreaBean> data) {
        this.data = data;
    }

    public static class AreaBean {
        /**
         * This code is a string field of one area and is separate from the response's int code.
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
