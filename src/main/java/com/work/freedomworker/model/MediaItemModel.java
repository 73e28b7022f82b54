/*
 * Pairs an int type with a url string; both have plain accessors and no checks.
 */
package com.work.freedomworker.model;

public class MediaItemModel {
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
