/*
 * Wraps a paged list of entries, each pairing an int id with a name, a task_title and a
 * predict_income, under the usual code and status envelope. A caller uses
 * model.getData().getData() to reach the entries and model.getData().getPage() for the paging
 * object. Both levels are null until they are set.
 */
package com.work.freedomworker.model;

import java.util.List;

public class EarningsUrgeMountModel {
    public int code;
    public String status;
    private EarningsUrgeMountBean data;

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

    public EarningsUrgeMountBean getData() {
        return data;
    }

    public void setData(EarningsUrgeMountBean data) {
        this.data = data;
    }

    public static class EarningsUrgeMountBean {
        /**
         * The bean's list field has the same name, data, as the outer model's field, so getData()
         * is called twice to get from the model to the entries.
         */
        private List<EarningsUrgeMountBean.EarningsUrgeMountEntry> data;
        private PageModel page;

        public List<EarningsUrgeMountBean.EarningsUrgeMountEntry> getData() {
            return data;
        }

        public void setData(List<EarningsUrgeMountBean.EarningsUrgeMountEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        public static class EarningsUrgeMountEntry {
            /**
             * id is a primitive int, so an entry that never had it set reads as 0 and cannot be
             * told apart from a real id of 0.
             */
            private int id;
            private String name;
            /**
             * predict_income is a String rather than a number, so it can be shown as received but
             * must be parsed before it is summed or compared.
             */
            private String predict_income;
            private String task_title;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPredict_income() {
                return predict_income;
            }

            public void setPredict_income(String predict_income) {
                this.predict_income = predict_income;
            }

            public String getTask_title() {
                return task_title;
            }

            public void setTask_title(String task_title) {
                this.task_title = task_title;
            }
        }
    }
}
