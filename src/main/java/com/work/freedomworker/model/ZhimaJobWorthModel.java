/*
 * Holds a reply whose data is a single string rather than an object. The nested ZhimaJobWorthBean
 * has no members, and no field here refers to it.
 */
package com.work.freedomworker.model;

public class ZhimaJobWorthModel {
    public int code;
    public String status;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class ZhimaJobWorthBean {
    }
}
