/*
 * Holds one piece of work-instruction content as an int type plus five payload slots, each a
 * nested static class with plain getters and setters. Nothing in the class ties the type value to
 * which slot is filled, so callers must set and read the matching slot themselves; unset slots
 * stay null. The question and category payloads both pair a list of WorkInstructionCategoryBean
 * with a list of their nested WorkInstructionCategoryEntry items. The task payload wraps a
 * TaskModel task entry with time, sender and format, the text payload carries an id and a content
 * string, and the question-text payload holds only the detail list.
 */
package com.work.freedomworker.model;

import java.util.List;

public class WorkInstructionContentModel {

    /**
     * Primitive int, so it reads 0 until setType is called; the code that decides which slot a
     * given type uses lives outside this class.
     */
    private int type;

    /**
     * Each slot is an independent reference defaulting to null, and setting one never clears the
     * others, so more than one may be filled at once.
     */
    private WorkInstructionQuestionEntry workInstructionQuestionEntry;
    private WorkInstructionCategoryEntry categoryEntry;
    private WorkInstructionTaskEntry workInstructionTaskEntry;
    private WorkInstructionTextEntry textEntry;
    private WorkInstructionQuestionTextEntry workInstructionQuestionTextEntry;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public WorkInstructionQuestionTextEntry getWorkInstructionQuestionTextEntry() {
        return workInstructionQuestionTextEntry;
    }

    public void setWorkInstructionQuestionTextEntry(WorkInstructionQuestionTextEntry workInstructionQuestionTextEntry) {
        this.workInstructionQuestionTextEntry = workInstructionQuestionTextEntry;
    }

    public WorkInstructionQuestionEntry getWorkInstructionQuestionEntry() {
        return workInstructionQuestionEntry;
    }

    public void setWorkInstructionQuestionEntry(WorkInstructionQuestionEntry workInstructionQuestionEntry) {
        this.workInstructionQuestionEntry = workInstructionQuestionEntry;
    }

    public WorkInstructionCategoryEntry getCategoryEntry() {
        return categoryEntry;
    }

    public void setCategoryEntry(WorkInstructionCategoryEntry categoryEntry) {
        this.categoryEntry = categoryEntry;
    }

    public WorkInstructionTaskEntry getWorkInstructionTaskEntry() {
        return workInstructionTaskEntry;
    }

    public void setWorkInstructionTaskEntry(WorkInstructionTaskEntry workInstructionTaskEntry) {
        this.workInstructionTaskEntry = workInstructionTaskEntry;
    }


    public WorkInstructionTextEntry getTextEntry() {
        return textEntry;
    }

    public void setTextEntry(WorkInstructionTextEntry textEntry) {
        this.textEntry = textEntry;
    }

    /**
     * 消息问题
     */
    public static class WorkInstructionQuestionEntry {
       /**
        * The two lists are stored separately and nothing here keeps them the same length or in
        * matching order; either may be null or empty.
        */
       private List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> question_data;
       private List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> question_detail_data;

        public List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> getQuestion_detail_data() {
            return question_detail_data;
        }

        public void setQuestion_detail_data(List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> question_detail_data) {
            this.question_detail_data = question_detail_data;
        }

        public List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> getQuestion_data() {
            return question_data;
        }

        public void setQuestion_data(List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> question_data) {
            this.question_data = question_data;
        }
    }

    /**
     * 消息带类型
     */
    public static class WorkInstructionCategoryEntry {
        /**
         * Same shape as the question entry above, with the same lists under category_ names, so
         * the two payloads are told apart only by the slot they sit in.
         */
        private List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> category_data;
        private List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> category_detail_data;

        public List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> getCategory_detail_data() {
            return category_detail_data;
        }

        public void setCategory_detail_data(List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> category_detail_data) {
            this.category_detail_data = category_detail_data;
        }

        public List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> getCategory_data() {
            return category_data;
        }


        public void setCategory_data(List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> category_data) {
            this.category_data = category_data;
        }
    }


    /**
     * 消息任务
     */
    public static class WorkInstructionTaskEntry {
        /**
         * Defaults to 0 when unset; the unit of the timestamp is not fixed by this class.
         */
        private long created_at;
        private int from;
        private int content_format;

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        /**
         * Declared after the accessors above but is an ordinary instance field; it starts null
         * like the other object fields.
         */
        private TaskModel.TaskBean.TaskEntry taskEntry;



        public int getFrom() {
            return from;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public int getContent_format() {
            return content_format;
        }

        public void setContent_format(int content_format) {
            this.content_format = content_format;
        }

        public TaskModel.TaskBean.TaskEntry getTaskEntry() {
            return taskEntry;
        }

        public void setTaskEntry(TaskModel.TaskBean.TaskEntry taskEntry) {
            this.taskEntry = taskEntry;
        }
    }


    /**
     * 消息单聊纯文本
     */
    public static class WorkInstructionTextEntry {
        /**
         * Unlike the task entry, this payload carries its own id and the message body as a String;
         * the ints default to 0 and content to null.
         */
        private int id;
        private int from;
        private int content_format;
        private String content;
        private long created_at;

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFrom() {
            return from;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public int getContent_format() {
            return content_format;
        }

        public void setContent_format(int content_format) {
            this.content_format = content_format;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * 消息单聊问题
     */
    public static class WorkInstructionQuestionTextEntry {
        /**
         * Carries only the detail entries, with no parent category list as the question and
         * category payloads have.
         */
        private List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> category_detail_data;

        public List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> getCategory_detail_data() {
            return category_detail_data;
        }

        public void setCategory_detail_data(List<WorkInstructionCategoryModel.WorkInstructionCategoryBean.WorkInstructionCategoryEntry> category_detail_data) {
            this.category_detail_data = category_detail_data;
        }
    }

}
