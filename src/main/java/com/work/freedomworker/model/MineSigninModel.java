/*
 * Carries a response code, a status string and a list of per-day sign-in records; each record only
 * stores a date string and three integer values, and nothing is parsed or computed.
 */
package com.work.freedomworker.model;

import java.util.List;

public class MineSigninModel {
    public int code;
    public String status;
    private List<MineSigninBean> data;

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

    public List<MineSigninBean> getData() {
        return data;
    }

    public void setData(List<MineSigninBean> data) {
        this.data = data;
    }

    /**
     * MineSigninBean is an inner class, so it can only be created with an enclosing instance, as
     * in model.new MineSigninBean().
     */
    public class MineSigninBean {
        /**
         * date stays a String, so ordering or comparing days needs parsing by the caller.
         */
        private String date;
        private int signin;
        private int doubled;
        private int point;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getSignin() {
            return signin;
        }

        public void setSignin(int signin) {
            this.signin = signin;
        }

        public int getDoubled() {
            return doubled;
        }

        public void setDoubled(int doubled) {
            this.doubled = doubled;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }
}
