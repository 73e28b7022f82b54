/*
 * Carries a list of keyword holders directly under code and status, with no middle bean and no
 * PageModel, so getData() gives the entries in one step.
 */
package com.work.freedomworker.model;

import java.util.List;

public class HotkeyModel {
    public int code;
    public String status;
    private List<HotkeyBean> data;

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

    public List<HotkeyBean> getData() {
        return data;
    }

    public void setData(List<HotkeyBean> data) {
        this.data = data;
    }

    public static class HotkeyBean {
        /**
         * Each bean wraps one keyword String, which is null if it was never set.
         */
        private String keyword;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }
}
