/*
 * Holds a server reply made of a numeric code, a status string and a data payload. Here the
 * payload is itself a wrapper that pairs a list of TaskDetailEntry items with a PageModel, so
 * callers reach the items through getData().getData().
 */
package com.work.freedomworker.model;

import java.util.List;

public class TaskShareModel {
    public int code;
    public String status;
    private TaskShareBean data;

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

    public TaskShareBean getData() {
        return data;
    }

    public void setData(TaskShareBean data) {
        this.data = data;
    }

    public static class TaskShareBean {
        /**
         * Null until setData is called, and getData returns this same list rather than a copy.
         */
        private List<TaskDetailEntry> data;
        private PageModel page;

        public List<TaskDetailEntry> getData() {
            return data;
        }

        public void setData(List<TaskDetailEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }
    }
}
