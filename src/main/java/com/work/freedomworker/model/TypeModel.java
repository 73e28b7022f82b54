/*
 * Holds a reply of a code, a status and a list of TypeBean items; the list stays null until
 * setData is called, and getData returns it uncopied.
 */
package com.work.freedomworker.model;

import java.util.List;

public class TypeModel {
    public int code;
    public String status;
    private List<TypeBean> data;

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

    public List<TypeBean> getData() {
        return data;
    }

    public void setData(List<TypeBean> data) {
        this.data = data;
    }
}
