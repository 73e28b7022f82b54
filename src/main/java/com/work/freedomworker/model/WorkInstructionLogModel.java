/*
 * Holds a reply whose data is one page, a list of log entries plus a PageModel. Each entry carries
 * text content, an integer content_format, a created_at time in seconds, an integer from and an
 * optional object_content of TaskModel's task entry type. The class stores these values only and
 * does not check that content_format matches which of content and object_content is filled.
 */
package com.work.freedomworker.model;

import java.util.List;

public class WorkInstructionLogModel {
    public int code;
    public String status;
    private WorkInstructionLogBean data;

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

    public WorkInstructionLogBean getData() {
        return data;
    }

    public void setData(WorkInstructionLogBean data) {
        this.data = data;
    }

    public static class WorkInstructionLogBean {
        /**
         * The entries of this page; null until set, and kept in whatever order they were set.
         */
        private List<WorkInstructionLogBean.WorkInstructionLogEntry> data;
        private PageModel page;

        public List<WorkInstructionLogBean.WorkInstructionLogEntry> getData() {
            return data;
        }

        public void setData(List<WorkInstructionLogBean.WorkInstructionLogEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class WorkInstructionLogEntry {
            private String content;
            private int content_format;
            /**
             * Seconds since the epoch.
             */
            private long created_at;
            /**
             * Integer stored as given; this class checks none of its values.
             */
            private int from;
            /**
             * A task card (content_format 3) or, for content_format 2, an object whose list holds
             * the question categories.
             */
            private TaskModel.TaskBean.TaskEntry object_content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Nothing here ties this value to which of content and object_content is filled, so
             * callers should check both.
             */
            public int getContent_format() {
                return content_format;
            }

            public void setContent_format(int content_format) {
                this.content_format = content_format;
            }

            /**
             * Returns seconds, so a caller building a java.util.Date must multiply by 1000 first;
             * for example, 1600000000 becomes 1600000000000 milliseconds.
             */
            public long getCreated_at() {
                return created_at;
            }

            public void setCreated_at(long created_at) {
                this.created_at = created_at;
            }

            public int getFrom() {
                return from;
            }

            public void setFrom(int from) {
                this.from = from;
            }

            /**
             * Null until set; check it before use, whatever content_format says.
             */
            public TaskModel.TaskBean.TaskEntry getObject_content() {
                return object_content;
            }

            public void setObject_content(TaskModel.TaskBean.TaskEntry object_content) {
                this.object_content = object_content;
            }
        }
    }
}
