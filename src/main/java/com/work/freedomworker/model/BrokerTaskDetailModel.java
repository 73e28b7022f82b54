/*
 * Holds one response envelope whose payload is a single BrokerTaskDetailEntry; code and status are
 * public fields, so direct access and the accessors read and write the same values.
 */
package com.work.freedomworker.model;

public class BrokerTaskDetailModel {
    public int code;
    public String status;
    private BrokerTaskDetailEntry data;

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

    public BrokerTaskDetailEntry getData() {
        return data;
    }

    public void setData(BrokerTaskDetailEntry data) {
        this.data = data;
    }
}
