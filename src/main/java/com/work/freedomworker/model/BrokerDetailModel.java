/*
 * Wraps a code, a status and one BrokerDetailEntry; getData returns the entry itself, so edits
 * made through it change this model.
 */
package com.work.freedomworker.model;

public class BrokerDetailModel {
    public int code;
    public String status;
    private BrokerDetailEntry data;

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

    public BrokerDetailEntry getData() {
        return data;
    }

    public void setData(BrokerDetailEntry data) {
        this.data = data;
    }
}
