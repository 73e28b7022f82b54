/*
 * Wraps a paged list of BrokerBannerDetailEntry objects under the code and status envelope. The
 * entry type is not defined in this class; only the list and a PageModel are held here.
 */
package com.work.freedomworker.model;

import java.util.List;

public class HomeBrokerBannerModel {
    public int code;
    public String status;
    private HomeBrokerBannerBean data;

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

    public HomeBrokerBannerBean getData() {
        return data;
    }

    public void setData(HomeBrokerBannerBean data) {
        this.data = data;
    }

    public static class HomeBrokerBannerBean {
        /**
         * The list is null until setData runs, and getData() hands back the stored list itself.
         */
        private List<BrokerBannerDetailEntry> data;
        private PageModel page;

        public List<BrokerBannerDetailEntry> getData() {
            return data;
        }

        public void setData(List<BrokerBannerDetailEntry> data) {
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
