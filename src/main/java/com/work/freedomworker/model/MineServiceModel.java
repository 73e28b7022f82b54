/*
 * Pairs an int icon value with a title string through plain get/set pairs; the icon reads 0 and
 * the title null until set.
 */
package com.work.freedomworker.model;

public class MineServiceModel {
    private int full_icon;
    private String title;

    public int getFull_icon() {
        return full_icon;
    }

    public void setFull_icon(int full_icon) {
        this.full_icon = full_icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
