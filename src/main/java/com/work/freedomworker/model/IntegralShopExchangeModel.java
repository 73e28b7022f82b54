/*
 * Holds only an int code and a String status with no payload field, so callers learn the outcome
 * from these two values alone.
 */
package com.work.freedomworker.model;

public class IntegralShopExchangeModel {
    public int code;
    public String status;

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
}
