/*
 * Returns a list of TaskDetailEntry objects, the same entry type TaskDetailModel wraps singly,
 * behind a code and status. The list is null until set and is held by reference.
 */
package com.work.freedomworker.model;

import java.util.List;

public class TaskRecommendModel {
    public int code;
    public String status;
    private List<TaskDetailEntry> data;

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

    public List<TaskDetailEntry> getData() {
        return data;
    }

    public void setData(List<TaskDetailEntry> data) {
        this.data = data;
    }
}
