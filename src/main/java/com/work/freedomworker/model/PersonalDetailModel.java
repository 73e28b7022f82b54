/*
 * Holds one user's profile and account details under a response code and status. These cover
 * identity and contact strings, verification flags, bank and payment account strings, document
 * image paths, a height value and a list of work-intention entries from TalentWorkIntentionModel.
 * Every accessor reads or writes a single field; none validates, masks or derives a value, so
 * formatting and checks belong to the caller.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

public class PersonalDetailModel {
    public int code;
    public String status;
    private PersonalDetailBean data;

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

    public PersonalDetailBean getData() {
        return data;
    }

    public void setData(PersonalDetailBean data) {
        this.data = data;
    }

    /**
     * PersonalDetailBean is an inner class, so an instance exists only with an enclosing
     * PersonalDetailModel and is created as model.new PersonalDetailBean().
     */
    public class PersonalDetailBean implements Serializable {
        private int id;
        private String user_name;
        private String user_phone;
        /**
         * is_verified, is_perfect, bend_wechat, job_status and open_message are ints rather than
         * booleans, so they can hold any integer; unset, they read as 0.
         */
        private int is_verified;
        private int is_perfect;
        /**
         * idcard, card_no and user_phone are strings, which keeps leading zeros and any letters
         * intact that a numeric type would drop.
         */
        private String idcard;
        private String card_no;
        private String cardholder_name;
        private String bank_name;
        /**
         * health_paper and full_health_paper are independent, as are student_paper and
         * full_student_paper. No accessor builds one from the other, so both must be set to keep
         * them consistent.
         */
        private String health_paper;
        private String full_health_paper;
        private String student_paper;
        private String full_student_paper;
        /**
         * user_height is an int with no unit or range enforced here.
         */
        private int user_height;
        /**
         * alipay_account and bank_name are free-form strings, and nothing here ties card_no,
         * cardholder_name and bank_name together or checks that all are present.
         */
        private String alipay_account;
        private int bend_wechat;
        private int job_status;
        /**
         * objective_position_list reuses the entry type nested two levels inside
         * TalentWorkIntentionModel. The getter returns the stored list itself, so changes made
         * through it show up in this bean.
         */
        private List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> objective_position_list;
        private int open_message;

        public int getOpen_message() {
            return open_message;
        }

        public void setOpen_message(int open_message) {
            this.open_message = open_message;
        }

        public int getJob_status() {
            return job_status;
        }

        public void setJob_status(int job_status) {
            this.job_status = job_status;
        }

        public List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> getObjective_position_list() {
            return objective_position_list;
        }

        /**
         * A null argument is stored as is, so callers iterating the list must check for null.
         */
        public void setObjective_position_list(List<TalentWorkIntentionModel.TalentWorkIntentionBean.TalentWorkIntentionEntry> objective_position_list) {
            this.objective_position_list = objective_position_list;
        }

        public int getBend_wechat() {
            return bend_wechat;
        }

        public void setBend_wechat(int bend_wechat) {
            this.bend_wechat = bend_wechat;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public int getIs_verified() {
            return is_verified;
        }

        public void setIs_verified(int is_verified) {
            this.is_verified = is_verified;
        }

        public int getIs_perfect() {
            return is_perfect;
        }

        public void setIs_perfect(int is_perfect) {
            this.is_perfect = is_perfect;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getCardholder_name() {
            return cardholder_name;
        }

        public void setCardholder_name(String cardholder_name) {
            this.cardholder_name = cardholder_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getHealth_paper() {
            return health_paper;
        }

        public void setHealth_paper(String health_paper) {
            this.health_paper = health_paper;
        }

        public String getFull_health_paper() {
            return full_health_paper;
        }

        public void setFull_health_paper(String full_health_paper) {
            this.full_health_paper = full_health_paper;
        }

        public String getStudent_paper() {
            return student_paper;
        }

        public void setStudent_paper(String student_paper) {
            this.student_paper = student_paper;
        }

        public String getFull_student_paper() {
            return full_student_paper;
        }

        public void setFull_student_paper(String full_student_paper) {
            this.full_student_paper = full_student_paper;
        }

        public int getUser_height() {
            return user_height;
        }

        public void setUser_height(int user_height) {
            this.user_height = user_height;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }
    }
}
