/*
 * Models a paged list of reviews: the envelope's code and status wrap a bean holding review
 * entries and a PageModel. Each entry stores the reviewer's display fields, the review text, a
 * creation time kept as raw text and an integer rating. All members are plain accessors with no
 * checks, so values pass through unchanged.
 */
package com.work.freedomworker.model;

import java.util.List;

public class CompanyAppraiseModel {
    public int code;
    public String status;
    private CompanyAppraiseBean data;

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

    public CompanyAppraiseBean getData() {
        return data;
    }

    public void setData(CompanyAppraiseBean data) {
        this.data = data;
    }

    public static class CompanyAppraiseBean {
        private List<CompanyAppraiseBean.CompanyAppraiseEntry> data;
        /**
         * Stored separately from the list; nothing here ties its contents to the number of entries
         * returned.
         */
        private PageModel page;

        public List<CompanyAppraiseBean.CompanyAppraiseEntry> getData() {
            return data;
        }

        public void setData(List<CompanyAppraiseBean.CompanyAppraiseEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class CompanyAppraiseEntry {
            /**
             * A URL string passed through without validation; it is null when absent.
             */
            private String avatar_url;
            /**
             * Kept as unparsed text, so any date arithmetic or formatting must parse it first.
             */
            private String created_at;
            /**
             * An int with no bounds check, so any integer, including a negative one, is kept as
             * given; when unset it reads as 0.
             */
            private int rating;
            private String review_content;
            private String username;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getRating() {
                return rating;
            }

            public void setRating(int rating) {
                this.rating = rating;
            }

            public String getReview_content() {
                return review_content;
            }

            public void setReview_content(String review_content) {
                this.review_content = review_content;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
