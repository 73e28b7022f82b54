/*
 * Flat Serializable record for one task entry: ids, broker quota and bonus figures, business names
 * with a secrecy flag, salary as a single value plus a min and max range, head counts, title,
 * position, task status, a list of work date-time entries and an accpet flag. Each field has a
 * plain getter and setter, with no validation and no derived values. Several field names also
 * appear in BrokerTaskDetailEntry with other types (is_trash and log_id are Strings here and ints
 * there), so values cannot be copied across without conversion.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

public class BrokerBannerDetailEntry implements Serializable {
    private int bro_quota_cnt;
    private int bro_task_id;
    /**
     * A String, not a number, so summing or comparing bonuses needs parsing first;
     * broker_bonus_unit_ext is held in a separate int.
     */
    private String broker_bonus_amount;
    private int broker_bonus_unit_ext;
    /**
     * An int flag; this class does not choose between business_name and business_show_name from
     * it, so any such choice happens outside this class.
     */
    private int business_is_secret;
    private String business_name;
    private String business_show_name;
    /**
     * feedback_number, my_offical_cnt, offical_number and total_number are independent ints with
     * no cross-checks, so my_offical_cnt may exceed offical_number, for example.
     */
    private int feedback_number;
    private int id;
    /**
     * A String here, whereas BrokerTaskDetailEntry stores is_trash as an int.
     */
    private String is_trash;
    /**
     * Also a String here, against an int log_id in BrokerTaskDetailEntry.
     */
    private String log_id;
    /**
     * max_salary and min_salary are doubles, and nothing here enforces min <= max or ties them to
     * salary; a min of 100.0 and a max of 80.0 would be stored as given.
     */
    private double max_salary;
    private double min_salary;
    private int my_offical_cnt;
    private int offical_number;
    private String position;
    private double salary;
    /**
     * salary_type and salary_unit_ext are ints whose values this class does not interpret.
     */
    private int salary_type;
    private int salary_unit_ext;
    private int task_status;
    private String title;
    private int total_number;
    /**
     * The element type is WorkTimeModel's nested WorkTimeEnytry; because this class is
     * Serializable, Java serialization of an instance also needs this list and its elements to be
     * serializable.
     */
    private List<WorkTimeModel.WorkTimeEnytry> work_date_time;
    /**
     * Defaults to false and is read through isAccpet, not a get-prefixed method.
     */
    private boolean accpet;

    public int getBro_quota_cnt() {
        return bro_quota_cnt;
    }

    public void setBro_quota_cnt(int bro_quota_cnt) {
        this.bro_quota_cnt = bro_quota_cnt;
    }

    public int getBro_task_id() {
        return bro_task_id;
    }

    public void setBro_task_id(int bro_task_id) {
        this.bro_task_id = bro_task_id;
    }

    public String getBroker_bonus_amount() {
        return broker_bonus_amount;
    }

    public void setBroker_bonus_amount(String broker_bonus_amount) {
        this.broker_bonus_amount = broker_bonus_amount;
    }

    public int getBroker_bonus_unit_ext() {
        return broker_bonus_unit_ext;
    }

    public void setBroker_bonus_unit_ext(int broker_bonus_unit_ext) {
        this.broker_bonus_unit_ext = broker_bonus_unit_ext;
    }

    public int getBusiness_is_secret() {
        return business_is_secret;
    }

    public void setBusiness_is_secret(int business_is_secret) {
        this.business_is_secret = business_is_secret;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getBusiness_show_name() {
        return business_show_name;
    }

    public void setBusiness_show_name(String business_show_name) {
        this.business_show_name = business_show_name;
    }

    public int getFeedback_number() {
        return feedback_number;
    }

    public void setFeedback_number(int feedback_number) {
        this.feedback_number = feedback_number;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIs_trash() {
        return is_trash;
    }

    public void setIs_trash(String is_trash) {
        this.is_trash = is_trash;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public double getMax_salary() {
        return max_salary;
    }

    public void setMax_salary(double max_salary) {
        this.max_salary = max_salary;
    }

    public double getMin_salary() {
        return min_salary;
    }

    public void setMin_salary(double min_salary) {
        this.min_salary = min_salary;
    }

    public int getMy_offical_cnt() {
        return my_offical_cnt;
    }

    public void setMy_offical_cnt(int my_offical_cnt) {
        this.my_offical_cnt = my_offical_cnt;
    }

    public int getOffical_number() {
        return offical_number;
    }

    public void setOffical_number(int offical_number) {
        this.offical_number = offical_number;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public double getSalary() {
        return salary;
    }

    public void setSalary(double salary) {
        this.salary = salary;
    }

    public int getSalary_type() {
        return salary_type;
    }

    public void setSalary_type(int salary_type) {
        this.salary_type = salary_type;
    }

    public int getSalary_unit_ext() {
        return salary_unit_ext;
    }

    public void setSalary_unit_ext(int salary_unit_ext) {
        this.salary_unit_ext = salary_unit_ext;
    }

    public int getTask_status() {
        return task_status;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public List<WorkTimeModel.WorkTimeEnytry> getWork_date_time() {
        return work_date_time;
    }

    public void setWork_date_time(List<WorkTimeModel.WorkTimeEnytry> work_date_time) {
        this.work_date_time = work_date_time;
    }

    public boolean isAccpet() {
        return accpet;
    }

    public void setAccpet(boolean accpet) {
        this.accpet = accpet;
    }
}
