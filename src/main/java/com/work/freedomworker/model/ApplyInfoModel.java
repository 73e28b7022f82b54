/*
 * Response wrapper for a paged list of applicants, with code and status at the top and data
 * holding the entries and a PageModel. Each ApplyInfoEntry carries one applicant's personal
 * details (name, phone, age, sex, city, district, avatar URL) and the values of the application
 * (id, user_id, apply_status, status, broker, work_date). Every member is a plain getter or
 * setter, and nothing is checked or derived, so ints that were never set read as 0 and strings as
 * null.
 */
package com.work.freedomworker.model;

import java.util.List;

public class ApplyInfoModel {
    /**
     * code and status are public and also have accessors, so callers can read them either way.
     */
    public int code;
    public String status;
    private ApplyInfoBean data;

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

    public ApplyInfoBean getData() {
        return data;
    }

    public void setData(ApplyInfoBean data) {
        this.data = data;
    }

    public static class ApplyInfoBean {
        /**
         * The entry list sits one level down, at getData().getData(), and either level is null
         * when it was never set.
         */
        private List<ApplyInfoEntry> data;
        /**
         * Paging details for the same list.
         */
        private PageModel page;

        public List<ApplyInfoEntry> getData() {
            return data;
        }

        public void setData(List<ApplyInfoEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }
    }

    public static class ApplyInfoEntry {
        private int age;
        /**
         * apply_status and status are separate ints, and this class gives no meaning to their
         * values.
         */
        private int apply_status;
        private String broker;
        private String city;
        private String district;
        private int id;
        private String name;
        private String phone;
        /**
         * sex is an int code, and nothing here maps it to text.
         */
        private int sex;
        private int status;
        private int user_id;
        /**
         * work_date is kept as a string and is not parsed here.
         */
        private String work_date;
        private String full_avatar;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public String getBroker() {
            return broker;
        }

        public void setBroker(String broker) {
            this.broker = broker;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getWork_date() {
            return work_date;
        }

        public void setWork_date(String work_date) {
            this.work_date = work_date;
        }

        public String getFull_avatar() {
            return full_avatar;
        }

        public void setFull_avatar(String full_avatar) {
            this.full_avatar = full_avatar;
        }
    }
}
