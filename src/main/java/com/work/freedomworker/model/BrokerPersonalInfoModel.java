/*
 * Wraps a code, a status and a BrokerPersonalInfoBean with a broker's own profile: id, name,
 * phone, type, avatar and wechat image in both plain and full_ forms, total income, level
 * experience values, level name and medal image, and a worker count. Only the bean implements
 * Serializable, so it can be serialized without the outer model. Getters return the stored values
 * unchanged, with no parsing or checks.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class BrokerPersonalInfoModel {
    public int code;
    public String status;
    private BrokerPersonalInfoBean data;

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

    public BrokerPersonalInfoBean getData() {
        return data;
    }

    public void setData(BrokerPersonalInfoBean data) {
        this.data = data;
    }

    public static class BrokerPersonalInfoBean implements Serializable {
        /**
         * avatar and full_avatar are kept side by side, as are wechat_img and full_wechat_img;
         * neither member of a pair is computed from the other, so each has to be set separately.
         */
        private String avatar;
        private String full_avatar;
        private String full_wechat_img;
        private int id;
        /**
         * A String, so the total must be parsed before any arithmetic; a value such as "12.50"
         * needs converting to a number first.
         */
        private String income_total_amount;
        /**
         * level_exp and level_full_exp are plain ints with no check that level_exp stays at or
         * below level_full_exp, and level_full_exp may be 0, so any ratio built from them needs a
         * guard against division by zero.
         */
        private int level_exp;
        private int level_full_exp;
        private String level_medal_img;
        private String level_name;
        private String name;
        private String phone;
        /**
         * An int whose values this class does not interpret.
         */
        private int type;
        private String wechat_img;
        /**
         * A plain count that defaults to 0 when unset.
         */
        private int worker_cnt;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getFull_avatar() {
            return full_avatar;
        }

        public void setFull_avatar(String full_avatar) {
            this.full_avatar = full_avatar;
        }

        public String getFull_wechat_img() {
            return full_wechat_img;
        }

        public void setFull_wechat_img(String full_wechat_img) {
            this.full_wechat_img = full_wechat_img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIncome_total_amount() {
            return income_total_amount;
        }

        public void setIncome_total_amount(String income_total_amount) {
            this.income_total_amount = income_total_amount;
        }

        public int getLevel_exp() {
            return level_exp;
        }

        public void setLevel_exp(int level_exp) {
            this.level_exp = level_exp;
        }

        public int getLevel_full_exp() {
            return level_full_exp;
        }

        public void setLevel_full_exp(int level_full_exp) {
            this.level_full_exp = level_full_exp;
        }

        public String getLevel_medal_img() {
            return level_medal_img;
        }

        public void setLevel_medal_img(String level_medal_img) {
            this.level_medal_img = level_medal_img;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getWechat_img() {
            return wechat_img;
        }

        public void setWechat_img(String wechat_img) {
            this.wechat_img = wechat_img;
        }

        public int getWorker_cnt() {
            return worker_cnt;
        }

        public void setWorker_cnt(int worker_cnt) {
            this.worker_cnt = worker_cnt;
        }
    }
}
