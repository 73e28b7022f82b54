/*
 * Wraps an int code and a status string around a list of Integer values, each readable and
 * writable through plain accessors.
 */
package com.work.freedomworker.model;

import java.util.List;

public class InvoiceCoucherCommitIDModel {
    public int code;
    public String status;
    private List<Integer> data;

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

    /**
     * Returns the stored list itself, not a copy, and null until setData is called.
     */
    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
