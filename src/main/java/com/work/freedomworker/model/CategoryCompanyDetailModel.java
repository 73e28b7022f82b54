/*
 * Models a paged company-list response: the envelope carries a code and status, and its bean pairs
 * a list of CompanyDetailEntry records with a PageModel. Every member is a plain accessor, so
 * stored values come back unchanged.
 */
package com.work.freedomworker.model;

import java.util.List;

public class CategoryCompanyDetailModel {
    public int code;
    public String status;
    private CategoryCompanyDetailBean data;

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

    public CategoryCompanyDetailBean getData() {
        return data;
    }

    public void setData(CategoryCompanyDetailBean data) {
        this.data = data;
    }

    public static class CategoryCompanyDetailBean {
        /**
         * Uses the same CompanyDetailEntry type as the single-company response, so one entry class
         * serves both.
         */
        private List<CompanyDetailEntry> data;
        private PageModel page;

        public List<CompanyDetailEntry> getData() {
            return data;
        }

        public void setData(List<CompanyDetailEntry> data) {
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
