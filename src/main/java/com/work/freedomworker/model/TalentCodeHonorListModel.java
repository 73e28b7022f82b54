/*
 * Holds a response whose data is a plain list of TalentCodeHonorListBean records, with no paging.
 * Each record stores full_photo, got_at and honor_name strings, an int id and status, and a
 * boolean is_select. The classes only store and return what they are given.
 */
package com.work.freedomworker.model;

import java.util.List;

public class TalentCodeHonorListModel {
    public int code;
    public String status;
    private List<TalentCodeHonorListBean> data;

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

    public List<TalentCodeHonorListBean> getData() {
        return data;
    }

    public void setData(List<TalentCodeHonorListBean> data) {
        this.data = data;
    }

    public static class TalentCodeHonorListBean {
        private String full_photo;
        private String got_at;
        private String honor_name;
        private int id;
        /**
         * status is a plain int with no range check, 0 when unset.
         */
        private int status;
        /**
         * is_select is not linked to status or any other field here; it reads false until
         * setIs_select changes it, and its getter is spelled isIs_select.
         */
        private boolean is_select;

        public String getFull_photo() {
            return full_photo;
        }

        public void setFull_photo(String full_photo) {
            this.full_photo = full_photo;
        }

        public String getGot_at() {
            return got_at;
        }

        public void setGot_at(String got_at) {
            this.got_at = got_at;
        }

        public String getHonor_name() {
            return honor_name;
        }

        public void setHonor_name(String honor_name) {
            this.honor_name = honor_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }
    }
}
