/*
 * Models a paged list of tasks. The response's data is a TaskBean, which itself holds a data list
 * of TaskEntry rows and a PageModel, so entries are reached through getData().getData(). Each
 * TaskEntry is a flat, Serializable record of ids, business and merchant naming, ratings, pay,
 * dates and welfare labels, with an optional list of work-instruction beans. Nothing is computed
 * or checked: every getter returns the stored value or reference, and absent fields keep Java
 * defaults.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

public class TaskModel {
    public int code;
    public String status;
    /**
     * Null until set; both it and its inner data list must be checked, since either can be absent.
     */
    private TaskBean data;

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

    public TaskBean getData() {
        return data;
    }

    public void setData(TaskBean data) {
        this.data = data;
    }

    public static class TaskBean {
        /**
         * The inner data list shares its name with the outer field but holds the row entries. It
         * is kept by reference, so adding or removing through getData changes this bean.
         */
        private List<TaskBean.TaskEntry> data;
        /**
         * page is a separate object from the rows, and nothing here ties its values to the size of
         * data.
         */
        private PageModel page;

        public List<TaskBean.TaskEntry> getData() {
            return data;
        }

        public void setData(List<TaskBean.TaskEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }

        /**
         * Serializable, so it can be written with Java serialization. All non-transient fields are
         * written, and if the objects stored in list or its elements are not Serializable at
         * runtime, writing throws NotSerializableException.
         */
        public static class TaskEntry implements Serializable {
            /**
             * apply_id and apply_status are raw ints that default to 0 when absent, so 0 can mean
             * either an explicit value or no value.
             */
            private int apply_id;
            private int apply_status;
            /**
             * business_id and mch_id are separate ids, each paired with its own name and image
             * fields; neither is checked for consistency with the other.
             */
            private int business_id;
            private String business_image;
            /**
             * business_is_secret sits beside three business name strings, and this class does not
             * pick which one to show.
             */
            private int business_is_secret;
            private String business_name;
            private String business_short_name;
            private String business_show_name;
            /**
             * distance defaults to 0.0, the same as a stored zero.
             */
            private double distance;
            /**
             * id, job_task_id, publish_id and req_id are independent ints, and none is derived
             * from another here.
             */
            private int id;
            private int is_top;
            private int job_task_id;
            /**
             * job_type and task_type are both raw ints with no named constants in this class.
             */
            private int job_type;
            /**
             * max_salary, min_salary and salary are independent doubles, and nothing enforces min
             * at or below max, so a row with min 300.0 and max 0.0 is stored as is.
             */
            private double max_salary;
            private int mch_id;
            private String mch_logo_image;
            private String mch_name;
            /**
             * mch_review_rating and review_rating are separate doubles with no enforced range, and
             * 0.0 also means never set.
             */
            private double mch_review_rating;
            private double min_salary;
            /**
             * open_share_earn is an int flag, not a boolean, and defaults to 0.
             */
            private int open_share_earn;
            private String position;
            private int publish_id;
            private int req_id;
            private double review_rating;
            private double salary;
            /**
             * salary_type and salary_unit_ext are raw ints; mapping them to labels happens outside
             * this class.
             */
            private int salary_type;
            private int salary_unit_ext;
            private int task_type;
            private String title;
            /**
             * welfare_grp is returned by reference, so editing its elements edits this entry, and
             * null differs from an empty array.
             */
            private String[] welfare_grp;
            /**
             * The work dates are plain strings with no order or format check, so compare them only
             * after parsing.
             */
            private String work_end_date;
            private String work_start_date;
            /**
             * Filled only when a work-instruction log entry carries a question list in
             * object_content (content_format 2).
             */
            private List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> list;

            public int getApply_id() {
                return apply_id;
            }

            public void setApply_id(int apply_id) {
                this.apply_id = apply_id;
            }

            public int getApply_status() {
                return apply_status;
            }

            public void setApply_status(int apply_status) {
                this.apply_status = apply_status;
            }

            public int getBusiness_id() {
                return business_id;
            }

            public void setBusiness_id(int business_id) {
                this.business_id = business_id;
            }

            public String getBusiness_image() {
                return business_image;
            }

            public void setBusiness_image(String business_image) {
                this.business_image = business_image;
            }

            public int getBusiness_is_secret() {
                return business_is_secret;
            }

            public void setBusiness_is_secret(int business_is_secret) {
                this.business_is_secret = business_is_secret;
            }

            public String getBusiness_name() {
                return business_name;
            }

            public void setBusiness_name(String business_name) {
                this.business_name = business_name;
            }

            public String getBusiness_short_name() {
                return business_short_name;
            }

            public void setBusiness_short_name(String business_short_name) {
                this.business_short_name = business_short_name;
            }

            public String getBusiness_show_name() {
                return business_show_name;
            }

            public void setBusiness_show_name(String business_show_name) {
                this.business_show_name = business_show_name;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIs_top() {
                return is_top;
            }

            public void setIs_top(int is_top) {
                this.is_top = is_top;
            }

            public int getJob_task_id() {
                return job_task_id;
            }

            public void setJob_task_id(int job_task_id) {
                this.job_task_id = job_task_id;
            }

            public int getJob_type() {
                return job_type;
            }

            public void setJob_type(int job_type) {
                this.job_type = job_type;
            }

            public double getMax_salary() {
                return max_salary;
            }

            public void setMax_salary(double max_salary) {
                this.max_salary = max_salary;
            }

            public int getMch_id() {
                return mch_id;
            }

            public void setMch_id(int mch_id) {
                this.mch_id = mch_id;
            }

            public String getMch_logo_image() {
                return mch_logo_image;
            }

            public void setMch_logo_image(String mch_logo_image) {
                this.mch_logo_image = mch_logo_image;
            }

            public String getMch_name() {
                return mch_name;
            }

            public void setMch_name(String mch_name) {
                this.mch_name = mch_name;
            }

            public double getMch_review_rating() {
                return mch_review_rating;
            }

            public void setMch_review_rating(double mch_review_rating) {
                this.mch_review_rating = mch_review_rating;
            }

            public double getMin_salary() {
                return min_salary;
            }

            public void setMin_salary(double min_salary) {
                this.min_salary = min_salary;
            }

            public int getOpen_share_earn() {
                return open_share_earn;
            }

            public void setOpen_share_earn(int open_share_earn) {
                this.open_share_earn = open_share_earn;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getPublish_id() {
                return publish_id;
            }

            public void setPublish_id(int publish_id) {
                this.publish_id = publish_id;
            }

            public int getReq_id() {
                return req_id;
            }

            public void setReq_id(int req_id) {
                this.req_id = req_id;
            }

            public double getReview_rating() {
                return review_rating;
            }

            public void setReview_rating(double review_rating) {
                this.review_rating = review_rating;
            }

            public double getSalary() {
                return salary;
            }

            public void setSalary(double salary) {
                this.salary = salary;
            }

            public int getSalary_type() {
                return salary_type;
            }

            public void setSalary_type(int salary_type) {
                this.salary_type = salary_type;
            }

            public int getSalary_unit_ext() {
                return salary_unit_ext;
            }

            public void setSalary_unit_ext(int salary_unit_ext) {
                this.salary_unit_ext = salary_unit_ext;
            }

            public int getTask_type() {
                return task_type;
            }

            public void setTask_type(int task_type) {
                this.task_type = task_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String[] getWelfare_grp() {
                return welfare_grp;
            }

            public void setWelfare_grp(String[] welfare_grp) {
                this.welfare_grp = welfare_grp;
            }

            public String getWork_end_date() {
                return work_end_date;
            }

            public void setWork_end_date(String work_end_date) {
                this.work_end_date = work_end_date;
            }

            public String getWork_start_date() {
                return work_start_date;
            }

            public void setWork_start_date(String work_start_date) {
                this.work_start_date = work_start_date;
            }

            /**
             * Returns null for rows where the list was never filled, so callers must check it
             * before iterating.
             */
            public List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> getList() {
                return list;
            }

            public void setList(List<WorkInstructionCategoryModel.WorkInstructionCategoryBean> list) {
                this.list = list;
            }
        }
    }
}
