/*
 * Carries the fields of one task's share detail: texts, pay range, phone and name strings, logo
 * and poster image URLs, welfare labels and two separate work-time lists. The data bean is one
 * object wrapped by a code and status pair and is null until set. work_date_time uses
 * WorkTimeModel's entry type while work_time uses the nested WorkTimeEntry declared here, so the
 * two lists cannot be merged without converting. Nothing is formatted or checked, and getters
 * return stored values or references.
 */
package com.work.freedomworker.model;

import java.util.List;

public class TaskShareDetailModel {
    public int code;
    public String status;
    private TaskShareDetailBean data;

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

    public TaskShareDetailBean getData() {
        return data;
    }

    public void setData(TaskShareDetailBean data) {
        this.data = data;
    }

    public static class TaskShareDetailBean {
        private String address;
        private String broker_name;
        /**
         * business_is_show_logo is an int, not a boolean, and business_logo is set separately, so
         * this class does not hide the logo based on the flag.
         */
        private int business_is_show_logo;
        private String business_logo;
        /**
         * level and level_medal_img_url are stored independently, and nothing here ties a level
         * number to a medal image.
         */
        private int level;
        private String level_medal_img_url;
        /**
         * max_salary, min_salary and salary are separate doubles, and nothing keeps min at or
         * below max; 0.0 is both the default and a possible stored value.
         */
        private double max_salary;
        private double min_salary;
        private String nickname;
        /**
         * The three image fields are strings as stored. They are not checked to be valid URLs, and
         * each is null until set.
         */
        private String poster_bg_image_url;
        /**
         * poster_broker_phone and user_phone are separate strings, and neither is validated or
         * formatted here.
         */
        private String poster_broker_phone;
        private String poster_inset_image_url;
        private double salary;
        /**
         * salary_type and salary_unit_ext are raw ints with no named constants in this class.
         */
        private int salary_type;
        private int salary_unit_ext;
        private String title;
        private String user_phone;
        /**
         * welfare_grp is returned by reference, so element edits change this bean, and null and
         * empty are distinct.
         */
        private String[] welfare_grp;
        /**
         * Uses WorkTimeModel.WorkTimeEnytry, a different type from the nested WorkTimeEntry used
         * by work_time below.
         */
        private List<WorkTimeModel.WorkTimeEnytry> work_date_time;
        /**
         * The date strings are not ordered or parsed here, so parse both before comparing start
         * with end.
         */
        private String work_end_date;
        private String work_start_date;
        /**
         * Qualified as TaskShareDetailBean.WorkTimeEntry. Inside this bean the simple name would
         * also resolve to the nested class, not the package-level WorkTimeEntry that
         * TaskDetailEntry uses.
         */
        private List<TaskShareDetailBean.WorkTimeEntry> work_time;
        /**
         * work_time_type is set apart from the two lists, and nothing ties its value to which list
         * is filled.
         */
        private int work_time_type;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBroker_name() {
            return broker_name;
        }

        public void setBroker_name(String broker_name) {
            this.broker_name = broker_name;
        }

        public int getBusiness_is_show_logo() {
            return business_is_show_logo;
        }

        public void setBusiness_is_show_logo(int business_is_show_logo) {
            this.business_is_show_logo = business_is_show_logo;
        }

        public String getBusiness_logo() {
            return business_logo;
        }

        public void setBusiness_logo(String business_logo) {
            this.business_logo = business_logo;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevel_medal_img_url() {
            return level_medal_img_url;
        }

        public void setLevel_medal_img_url(String level_medal_img_url) {
            this.level_medal_img_url = level_medal_img_url;
        }

        public double getMax_salary() {
            return max_salary;
        }

        public void setMax_salary(double max_salary) {
            this.max_salary = max_salary;
        }

        public double getMin_salary() {
            return min_salary;
        }

        public void setMin_salary(double min_salary) {
            this.min_salary = min_salary;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPoster_bg_image_url() {
            return poster_bg_image_url;
        }

        public void setPoster_bg_image_url(String poster_bg_image_url) {
            this.poster_bg_image_url = poster_bg_image_url;
        }

        public String getPoster_broker_phone() {
            return poster_broker_phone;
        }

        public void setPoster_broker_phone(String poster_broker_phone) {
            this.poster_broker_phone = poster_broker_phone;
        }

        public String getPoster_inset_image_url() {
            return poster_inset_image_url;
        }

        public void setPoster_inset_image_url(String poster_inset_image_url) {
            this.poster_inset_image_url = poster_inset_image_url;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String[] getWelfare_grp() {
            return welfare_grp;
        }

        public void setWelfare_grp(String[] welfare_grp) {
            this.welfare_grp = welfare_grp;
        }

        public List<WorkTimeModel.WorkTimeEnytry> getWork_date_time() {
            return work_date_time;
        }

        public void setWork_date_time(List<WorkTimeModel.WorkTimeEnytry> work_date_time) {
            this.work_date_time = work_date_time;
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

        public List<TaskShareDetailBean.WorkTimeEntry> getWork_time() {
            return work_time;
        }

        public void setWork_time(List<TaskShareDetailBean.WorkTimeEntry> work_time) {
            this.work_time = work_time;
        }

        public int getWork_time_type() {
            return work_time_type;
        }

        public void setWork_time_type(int work_time_type) {
            this.work_time_type = work_time_type;
        }

        /**
         * Holds one start and end time pair as strings, with no check that start precedes end. For
         * example, start 18:00 with end 09:00 is stored as is, so handling a span past midnight is
         * left to callers.
         */
        public static class WorkTimeEntry {
            private String work_end_time;
            private String work_start_time;

            public String getWork_end_time() {
                return work_end_time;
            }

            public void setWork_end_time(String work_end_time) {
                this.work_end_time = work_end_time;
            }

            public String getWork_start_time() {
                return work_start_time;
            }

            public void setWork_start_time(String work_start_time) {
                this.work_start_time = work_start_time;
            }
        }
    }
}
