/*
 * Wraps a single CompanyDetailEntry in the code-and-status envelope; this wrapper is not
 * Serializable, but the entry it holds is.
 */
package com.work.freedomworker.model;

public class CompanyDetailModel {
    public int code;
    public String status;
    /**
     * This is null until setData is called, so callers must check it before reading entry fields.
     */
    private CompanyDetailEntry data;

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

    public CompanyDetailEntry getData() {
        return data;
    }

    public void setData(CompanyDetailEntry data) {
        this.data = data;
    }
}
