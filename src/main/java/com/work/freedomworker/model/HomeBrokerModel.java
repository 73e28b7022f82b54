/*
 * Uses the same paged envelope as HomeBrokerBannerModel, but its list holds BrokerTaskDetailEntry
 * objects, the element type that HomeBrokerBusinessModel.HomeBrokerEntry.getTasks() also returns.
 */
package com.work.freedomworker.model;

import java.util.List;

public class HomeBrokerModel {
    public int code;
    public String status;
    private HomeBrokerBean data;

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

    public HomeBrokerBean getData() {
        return data;
    }

    public void setData(HomeBrokerBean data) {
        this.data = data;
    }

    public static class HomeBrokerBean {
        /**
         * The model's getData() returns this bean, and the bean's own getData() returns the task
         * list; both are null until set.
         */
        private List<BrokerTaskDetailEntry> data;
        private PageModel page;

        public List<BrokerTaskDetailEntry> getData() {
            return data;
        }

        public void setData(List<BrokerTaskDetailEntry> data) {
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
