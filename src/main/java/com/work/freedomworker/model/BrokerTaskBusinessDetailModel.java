/*
 * Wraps a code, a status and a BrokerTaskBusinessDetailBean describing one task: title, position
 * name, job content, merchant name and logo, address with lat, lng and distance, images, salary,
 * head counts and requirement status, work start and end dates, and urgency data (a flag, dates
 * and a per-unit fee). Every value passes through plain getters and setters with no parsing, so
 * numbers stored as Strings stay text.
 */
package com.work.freedomworker.model;

public class BrokerTaskBusinessDetailModel {
    public int code;
    public String status;
    private BrokerTaskBusinessDetailBean data;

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

    public BrokerTaskBusinessDetailBean getData() {
        return data;
    }

    public void setData(BrokerTaskBusinessDetailBean data) {
        this.data = data;
    }

    public static class BrokerTaskBusinessDetailBean {
        private String address;
        /**
         * distance is a String and is not recomputed from lat and lng here, so changing the
         * coordinates leaves it unchanged.
         */
        private String distance;
        private String full_mechant_logo;
        /**
         * Stored and returned as the same array, not a copy, so a caller writing into it changes
         * this bean.
         */
        private String[] img_url;
        /**
         * An int flag kept apart from urgent_date and urgent_unit_fee; nothing here clears those
         * when is_urgent changes.
         */
        private int is_urgent;
        private String job_content;
        /**
         * lat and lng are Strings, so they need Double.parseDouble or similar before any distance
         * math, and a null or malformed value fails at that point rather than when set.
         */
        private String lat;
        private String lng;
        private String mechant_name;
        /**
         * offical_number and require_number are independent ints; no check stops offical_number
         * from exceeding require_number.
         */
        private int offical_number;
        private String position_name;
        private int require_number;
        /**
         * An int status whose values this class does not interpret.
         */
        private int require_status;
        /**
         * Salary is a String here, while BrokerTaskDetailEntry and BrokerBannerDetailEntry hold
         * salary as a double, so moving values between them requires parsing.
         */
        private String salary;
        private String title;
        /**
         * Like img_url, this array is shared with the caller rather than copied.
         */
        private String[] urgent_date;
        /**
         * A plain double with no unit recorded alongside it in this bean.
         */
        private double urgent_unit_fee;
        /**
         * Both dates are Strings in whatever format they were set; there is no parsing or ordering
         * check, so an end before a start is stored as given.
         */
        private String work_end_date;
        private String work_start_date;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getFull_mechant_logo() {
            return full_mechant_logo;
        }

        public void setFull_mechant_logo(String full_mechant_logo) {
            this.full_mechant_logo = full_mechant_logo;
        }

        public String[] getImg_url() {
            return img_url;
        }

        public void setImg_url(String[] img_url) {
            this.img_url = img_url;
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

        public int getOffical_number() {
            return offical_number;
        }

        public void setOffical_number(int offical_number) {
            this.offical_number = offical_number;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public int getRequire_number() {
            return require_number;
        }

        public void setRequire_number(int require_number) {
            this.require_number = require_number;
        }

        public int getRequire_status() {
            return require_status;
        }

        public void setRequire_status(int require_status) {
            this.require_status = require_status;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String[] getUrgent_date() {
            return urgent_date;
        }

        public void setUrgent_date(String[] urgent_date) {
            this.urgent_date = urgent_date;
        }

        public double getUrgent_unit_fee() {
            return urgent_unit_fee;
        }

        public void setUrgent_unit_fee(double urgent_unit_fee) {
            this.urgent_unit_fee = urgent_unit_fee;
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
