/*
 * Holds a response whose data is a plain list of TalentCodeGoworkListBean records, each with three
 * strings, and no page object or total. The list is null until set, so callers check it before
 * iterating.
 */
package com.work.freedomworker.model;

import java.util.List;

public class TalentCodeGoworkListModel {
    public int code;
    public String status;
    /**
     * getData returns this list itself, not a copy, so a caller's changes to it change the model.
     */
    private List<TalentCodeGoworkListBean> data;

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

    public List<TalentCodeGoworkListBean> getData() {
        return data;
    }

    public void setData(List<TalentCodeGoworkListBean> data) {
        this.data = data;
    }

    public static class TalentCodeGoworkListBean {
        private String mch_name;
        private String position_name;
        /**
         * up_time is kept as the string it was set to; nothing here parses it or orders records by
         * it.
         */
        private String up_time;

        public String getMch_name() {
            return mch_name;
        }

        public void setMch_name(String mch_name) {
            this.mch_name = mch_name;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public String getUp_time() {
            return up_time;
        }

        public void setUp_time(String up_time) {
            this.up_time = up_time;
        }
    }
}
