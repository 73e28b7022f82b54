/*
 * Describes one task as a code and status envelope wrapping a single bean of address, coordinates,
 * pay, dates, images and several int flags. The bean does no parsing or checks: every getter
 * returns what the last setter stored, and unset fields keep Java defaults of 0, 0.0 or null.
 * Dates and coordinates stay as strings, so any caller that compares or measures them must parse
 * them itself.
 */
package com.work.freedomworker.model;

public class TaskBusinessDetailModel {
    public int code;
    public String status;
    private TaskBusinessDetailBean data;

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

    public TaskBusinessDetailBean getData() {
        return data;
    }

    public void setData(TaskBusinessDetailBean data) {
        this.data = data;
    }

    public static class TaskBusinessDetailBean {
        private String address;
        /**
         * apply_task is an int, not a boolean, and no range is enforced here, so the meaning of
         * each number is decided by callers.
         */
        private int apply_task;
        /**
         * distance is a double defaulting to 0.0, so an absent value looks the same as a stored
         * zero.
         */
        private double distance;
        private String full_mechant_logo;
        private int id;
        /**
         * The array getter returns the stored array itself, so writing into an element changes
         * this bean; it is null, not empty, when unset.
         */
        private String[] img_url;
        /**
         * is_restaurant_association_invite, is_urgent, require_status and type are plain ints with
         * no check, and 0 is also their value when never set.
         */
        private int is_restaurant_association_invite;
        private int is_urgent;
        private String job_content;
        /**
         * lat and lng are strings. Double.parseDouble on them throws NullPointerException when
         * unset and NumberFormatException on non-numeric text, so parse them defensively.
         */
        private String lat;
        private String lng;
        private String mechant_name;
        private String mechant_phone;
        private String position_name;
        private int require_status;
        /**
         * salary is a double, so decimal amounts such as 0.1 are held only approximately; round
         * before showing or summing.
         */
        private double salary;
        private String title;
        private int type;
        /**
         * urgent_date, like img_url, is an array held by reference, and an empty array and null
         * are distinct states.
         */
        private String[] urgent_date;
        /**
         * work_start_date and work_end_date are independent strings, and nothing ensures the start
         * comes before the end, so parse both before comparing.
         */
        private String work_end_date;
        private String work_start_date;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getApply_task() {
            return apply_task;
        }

        public void setApply_task(int apply_task) {
            this.apply_task = apply_task;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getFull_mechant_logo() {
            return full_mechant_logo;
        }

        public void setFull_mechant_logo(String full_mechant_logo) {
            this.full_mechant_logo = full_mechant_logo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String[] getImg_url() {
            return img_url;
        }

        public void setImg_url(String[] img_url) {
            this.img_url = img_url;
        }

        public int getIs_restaurant_association_invite() {
            return is_restaurant_association_invite;
        }

        public void setIs_restaurant_association_invite(int is_restaurant_association_invite) {
            this.is_restaurant_association_invite = is_restaurant_association_invite;
        }

        public int getIs_urgent() {
            return is_urgent;
        }

        public void setIs_urgent(int is_urgent) {
            this.is_urgent = is_urgent;
        }

        public String getJob_content() {
            return job_content;
        }

        public void setJob_content(String job_content) {
            this.job_content = job_content;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getMechant_name() {
            return mechant_name;
        }

        public void setMechant_name(String mechant_name) {
            this.mechant_name = mechant_name;
        }

        public String getMechant_phone() {
            return mechant_phone;
        }

        public void setMechant_phone(String mechant_phone) {
            this.mechant_phone = mechant_phone;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public int getRequire_status() {
            return require_status;
        }

        public void setRequire_status(int require_status) {
            this.require_status = require_status;
        }

        public double getSalary() {
            return salary;
        }

        public void setSalary(double salary) {
            this.salary = salary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String[] getUrgent_date() {
            return urgent_date;
        }

        public void setUrgent_date(String[] urgent_date) {
            this.urgent_date = urgent_date;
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
    }
}
