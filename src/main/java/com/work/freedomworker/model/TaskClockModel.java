package com.work.freedomworker.model;

public class TaskClockModel {
    public int code;
    public String status;
    /**
     * On code 200 the message is a number: 1 when the clock-in was taken.
     */
    private int message;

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

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }
}
