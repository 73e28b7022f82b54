/*
 * A Serializable pair of work start and end times held as strings; nothing checks their format or
 * that the end comes after the start.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class WorkTimeEntry implements Serializable {
    private String work_end_time;
    private String work_start_time;

    public String getWork_end_time() {
        return work_end_time;
    }

    public void setWork_end_time(String work_end_time) {
        this.work_end_time = work_end_time;
    }

    public String getWork_start_time() {
        return work_start_time;
    }

    public void setWork_start_time(String work_start_time) {
        this.work_start_time = work_start_time;
    }
}
