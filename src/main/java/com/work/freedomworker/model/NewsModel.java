/*
 * Holds a paged list response: an int code, a status string and a NewsBean payload that pairs a
 * list of NewsEntry items with a PageModel. Every class here only stores and returns its fields.
 * The list and the page stay null until set, so callers check both before iterating or reading the
 * total.
 */
package com.work.freedomworker.model;

import java.util.List;

public class NewsModel {
    public int code;
    public String status;
    private NewsBean data;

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

    public NewsBean getData() {
        return data;
    }

    public void setData(NewsBean data) {
        this.data = data;
    }

    public static class NewsBean {
        /**
         * getData returns this list reference itself rather than a copy, so changes a caller makes
         * to the list show up in the bean.
         */
        private List<NewsBean.NewsEntry> data;
        private PageModel page;

        public List<NewsBean.NewsEntry> getData() {
            return data;
        }

        public void setData(List<NewsBean.NewsEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        /**
         * Each entry's int id and push_type read 0 when unset, so 0 cannot be told apart from a
         * missing value.
         */
        public static class NewsEntry {
            private String content;
            private int id;
            private int push_type;
            /**
             * send_time is kept as the string it was set to; nothing here parses or checks its
             * format.
             */
            private String send_time;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPush_type() {
                return push_type;
            }

            public void setPush_type(int push_type) {
                this.push_type = push_type;
            }

            public String getSend_time() {
                return send_time;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
