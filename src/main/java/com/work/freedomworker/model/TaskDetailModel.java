/*
 * Wraps one TaskDetailEntry behind an int code and a status string. getData returns null until
 * setData is called, so check it before reading task fields.
 */
package com.work.freedomworker.model;

public class TaskDetailModel {
    public int code;
    public String status;
    private TaskDetailEntry data;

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

    public TaskDetailEntry getData() {
        return data;
    }

    public void setData(TaskDetailEntry data) {
        this.data = data;
    }
}
