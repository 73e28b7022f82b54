/*
 * Carries an int code, a status string and a plain list of strings. getData returns the stored
 * list itself, so edits through it change this model, and the list is null until set.
 */
package com.work.freedomworker.model;

import java.util.List;

public class TalentCodeTagListModel {
    public int code;
    public String status;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
