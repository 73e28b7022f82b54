/*
 * Wraps a paged list of TaskDetailEntry items under a response code and status. The list and its
 * PageModel sit one level down, so callers read getData().getData() for the entries and
 * getData().getPage() for the paging.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

public class BrokerDetailTaskListModel implements Serializable {
    public int code;
    public String status;
    private BrokerDetailBean data;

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

    public BrokerDetailBean getData() {
        return data;
    }

    public void setData(BrokerDetailBean data) {
        this.data = data;
    }

    /**
     * Being an inner class, each BrokerDetailBean holds a reference to its enclosing model, so
     * serializing it also writes that model's code and status.
     */
    public class BrokerDetailBean implements Serializable {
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
