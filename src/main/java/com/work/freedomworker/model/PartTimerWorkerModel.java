/*
 * Holds a paged list response: an int code, a status string and a PartTimerWorkerBean that pairs a
 * list of PartTimerWorkerEntry items with a PageModel. Each entry stores twelve plain values, a
 * nested im_user object and a boolean select. Only the entry type implements Serializable; the
 * outer model and the bean do not. Every class here only stores and returns what it is given.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

public class PartTimerWorkerModel {
    public int code;
    public String status;
    private PartTimerWorkerBean data;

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

    public PartTimerWorkerBean getData() {
        return data;
    }

    public void setData(PartTimerWorkerBean data) {
        this.data = data;
    }

    public static class PartTimerWorkerBean {
        private List<PartTimerWorkerEntry> data;
        private PageModel page;

        public List<PartTimerWorkerEntry> getData() {
            return data;
        }

        public void setData(List<PartTimerWorkerEntry> data) {
            this.data = data;
        }

        public PageModel getPage() {
            return page;
        }

        public void setPage(PageModel page) {
            this.page = page;
        }
    }

    /**
     * Implements Serializable, so Java serialization of an entry also writes im_user and the
     * position array; it throws NotSerializableException if im_user holds an object that is not
     * serializable, while a null im_user is written without trouble.
     */
    public static class PartTimerWorkerEntry implements Serializable {
        private int age;
        private String city;
        private String district;
        private String full_avatar;
        /**
         * im_user reuses the nested bean type from BrokerIMInfoModel and stays null until set.
         */
        private BrokerIMInfoModel.BrokerIMInfoBean im_user;
        /**
         * is_perfect and is_success_reg are plain ints with no range check, reading 0 when unset.
         */
        private int is_perfect;
        private int is_success_reg;
        private String name;
        private String nickname;
        private String phone;
        /**
         * getPosition returns this array itself and setPosition keeps the caller's array, so edits
         * on either side show up in the entry; a null array stays null.
         */
        private String[] position;
        private int sex;
        private int user_id;
        /**
         * select is not tied to any other field here; it reads false until setSelect changes it.
         */
        private boolean select;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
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

        public String getFull_avatar() {
            return full_avatar;
        }

        public void setFull_avatar(String full_avatar) {
            this.full_avatar = full_avatar;
        }

        public BrokerIMInfoModel.BrokerIMInfoBean getIm_user() {
            return im_user;
        }

        public void setIm_user(BrokerIMInfoModel.BrokerIMInfoBean im_user) {
            this.im_user = im_user;
        }

        public int getIs_perfect() {
            return is_perfect;
        }

        public void setIs_perfect(int is_perfect) {
            this.is_perfect = is_perfect;
        }

        public int getIs_success_reg() {
            return is_success_reg;
        }

        public void setIs_success_reg(int is_success_reg) {
            this.is_success_reg = is_success_reg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String[] getPosition() {
            return position;
        }

        public void setPosition(String[] position) {
            this.position = position;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
