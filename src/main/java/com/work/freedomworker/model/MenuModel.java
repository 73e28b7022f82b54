/*
 * Wraps an int code and status string around a list of MenuBean items. Each item has an int id, a
 * title and a full_icon string, plus a boolean select flag that starts false until set.
 */
package com.work.freedomworker.model;

import java.util.List;

public class MenuModel {
    public int code;
    public String status;
    private List<MenuBean> data;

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

    /**
     * Returns the stored list itself, so changing an item's select flag through it changes this
     * model.
     */
    public List<MenuBean> getData() {
        return data;
    }

    public void setData(List<MenuBean> data) {
        this.data = data;
    }

    public static class MenuBean {
        private String full_icon;
        private int id;
        private String title;
        /**
         * Its getter follows the JavaBean form for booleans, isSelect rather than getSelect.
         */
        private boolean select;

        public String getFull_icon() {
            return full_icon;
        }

        public void setFull_icon(String full_icon) {
            this.full_icon = full_icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
