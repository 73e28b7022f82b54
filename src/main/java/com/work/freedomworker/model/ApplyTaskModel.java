package com.work.freedomworker.model;

public class ApplyTaskModel {
    public int code;
    public String status;
    /**
     * Read on code 40023, where the message lists the keys of the missing profile items.
     */
    private String[] message;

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

    public String[] getMessage() {
        return message;
    }

    public void setMessage(String[] message) {
        this.message = message;
    }
}
