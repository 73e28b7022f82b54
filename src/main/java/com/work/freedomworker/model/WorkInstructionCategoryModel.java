/*
 * Holds a reply whose data is a list of categories. Each category has a name, a question_list of
 * entries and an is_select flag, and each entry pairs a question with its answer and a
 * business_id. The category and entry types are Serializable, so they can be passed through Java
 * serialization; the outer model is not.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

public class WorkInstructionCategoryModel {
    public int code;
    public String status;
    private List<WorkInstructionCategoryBean> data;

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

    public List<WorkInstructionCategoryBean> getData() {
        return data;
    }

    public void setData(List<WorkInstructionCategoryBean> data) {
        this.data = data;
    }

    public static class WorkInstructionCategoryBean implements Serializable {
        private String name;
        /**
         * Null until set. The entries are the same type that WorkInstructionAnswerModel returns as
         * its data.
         */
        private List<WorkInstructionCategoryBean.WorkInstructionCategoryEntry> question_list;
        /**
         * False until set. The getter is named isIs_select because the bean pattern adds "is" to a
         * boolean field that already starts with it.
         */
        private boolean is_select;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<WorkInstructionCategoryBean.WorkInstructionCategoryEntry> getQuestion_list() {
            return question_list;
        }

        public void setQuestion_list(List<WorkInstructionCategoryBean.WorkInstructionCategoryEntry> question_list) {
            this.question_list = question_list;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        /**
         * One question with its answer text and a business_id, all stored exactly as given.
         */
        public static class WorkInstructionCategoryEntry implements Serializable {
            private String answer;
            private int business_id;
            private String question;

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public int getBusiness_id() {
                return business_id;
            }

            public void setBusiness_id(int business_id) {
                this.business_id = business_id;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }
        }
    }
}
