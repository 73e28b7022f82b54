/*
 * A Serializable time slot holding start and end times, start and end dates, a separate time
 * string, an int urgent and a select flag. Every value is stored as given, with no parsing.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class WorkTime implements Serializable {
    private String end_time;
    private String start_time;
    /**
     * A separate string next to start_time and end_time; nothing here keeps it in step with them.
     */
    private String time;
    private int urgent;
    /**
     * Selection flag kept on the data object itself; false until set, and serialized together with
     * the other fields.
     */
    private boolean select;
    private String end_date;
    private String start_date;

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUrgent() {
        return urgent;
    }

    public void setUrgent(int urgent) {
        this.urgent = urgent;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }
}
