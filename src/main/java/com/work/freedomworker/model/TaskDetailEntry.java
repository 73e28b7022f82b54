/*
 * Holds the full description of one task: place, business naming, pay range, counts, flags, dates
 * and a list of work-time slots, plus a nested broker object. TaskDetailModel carries one entry
 * and TaskRecommendModel carries a list of them, so a change here reaches both responses. The
 * class is Serializable and has only plain fields with getters and setters. Nothing is validated,
 * and absent fields keep Java defaults.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, including broker and the objects in
 * work_time. If any object actually stored there is not Serializable at runtime, writing throws
 * NotSerializableException.
 */
public class TaskDetailEntry implements Serializable {
    private String address;
    private int apply_task;
    /**
     * broker is a nested object that stays null until set, so code reading its fields must check
     * it first.
     */
    private BrokerDetailEntry broker;
    /**
     * business_is_secret is an int flag beside three business name strings; which name to show for
     * a given flag value is not decided in this class.
     */
    private int business_is_secret;
    private String business_name;
    private String business_short_name;
    private String business_show_name;
    private String city;
    /**
     * count_down is an int with no unit fixed here; it holds the value as set and does not change
     * by itself.
     */
    private int count_down;
    /**
     * distance is 0.0 both when set to zero and when never set.
     */
    private double distance;
    private String district;
    private int feedback_number;
    private int follow_position_status;
    private int id;
    private int is_health_papers;
    private int is_student_papers;
    private int is_top;
    /**
     * is_top, is_view and the two papers flags are ints, not booleans, and default to 0 when never
     * set.
     */
    private int is_view;
    private String job_content;
    private int job_sex;
    private int job_task_id;
    /**
     * lat and lng are strings, and Double.parseDouble throws on null or non-numeric values, so
     * check them before parsing.
     */
    private String lat;
    private String lng;
    /**
     * min_salary, max_salary and salary are independent doubles, and nothing keeps min at or below
     * max; for example, min 200.0 with max 150.0 is accepted as stored.
     */
    private double max_salary;
    private double min_salary;
    /**
     * offical_number, total_number and feedback_number are separate ints with no link enforced
     * between them.
     */
    private int offical_number;
    private int open_share_earn;
    private String position;
    private int position_id;
    private String province;
    private int publish_task_id;
    private double salary;
    /**
     * salary_type and salary_unit_ext are raw ints with no named constants in this class, so any
     * mapping to a label lives outside it.
     */
    private int salary_type;
    private int salary_unit_ext;
    private int task_status;
    private int task_type;
    private String title;
    private int total_number;
    /**
     * welfare_grp is returned by reference, so changing an element changes this entry, and null
     * and an empty array are distinct.
     */
    private String[] welfare_grp;
    /**
     * Both work dates are plain strings whose order and format are not checked, so parse them
     * before comparing.
     */
    private String work_end_date;
    private String work_start_date;
    /**
     * work_time uses the package-level WorkTimeEntry type, not the nested one in
     * TaskShareDetailModel. The list is null until set and is kept by reference.
     */
    private List<WorkTimeEntry> work_time;
    /**
     * work_time_type is set separately from work_time, and nothing ties its value to whether the
     * list is empty.
     */
    private int work_time_type;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getApply_task() {
        return apply_task;
    }

    public void setApply_task(int apply_task) {
        this.apply_task = apply_task;
    }

    public BrokerDetailEntry getBroker() {
        return broker;
    }

    public void setBroker(BrokerDetailEntry broker) {
        this.broker = broker;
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

    public String getBusiness_short_name() {
        return business_short_name;
    }

    public void setBusiness_short_name(String business_short_name) {
        this.business_short_name = business_short_name;
    }

    public String getBusiness_show_name() {
        return business_show_name;
    }

    public void setBusiness_show_name(String business_show_name) {
        this.business_show_name = business_show_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCount_down() {
        return count_down;
    }

    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getFeedback_number() {
        return feedback_number;
    }

    public void setFeedback_number(int feedback_number) {
        this.feedback_number = feedback_number;
    }

    public int getFollow_position_status() {
        return follow_position_status;
    }

    public void setFollow_position_status(int follow_position_status) {
        this.follow_position_status = follow_position_status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_health_papers() {
        return is_health_papers;
    }

    public void setIs_health_papers(int is_health_papers) {
        this.is_health_papers = is_health_papers;
    }

    public int getIs_student_papers() {
        return is_student_papers;
    }

    public void setIs_student_papers(int is_student_papers) {
        this.is_student_papers = is_student_papers;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_view() {
        return is_view;
    }

    public void setIs_view(int is_view) {
        this.is_view = is_view;
    }

    public String getJob_content() {
        return job_content;
    }

    public void setJob_content(String job_content) {
        this.job_content = job_content;
    }

    public int getJob_sex() {
        return job_sex;
    }

    public void setJob_sex(int job_sex) {
        this.job_sex = job_sex;
    }

    public int getJob_task_id() {
        return job_task_id;
    }

    public void setJob_task_id(int job_task_id) {
        this.job_task_id = job_task_id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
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

    public int getOffical_number() {
        return offical_number;
    }

    public void setOffical_number(int offical_number) {
        this.offical_number = offical_number;
    }

    public int getOpen_share_earn() {
        return open_share_earn;
    }

    public void setOpen_share_earn(int open_share_earn) {
        this.open_share_earn = open_share_earn;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getPublish_task_id() {
        return publish_task_id;
    }

    public void setPublish_task_id(int publish_task_id) {
        this.publish_task_id = publish_task_id;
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

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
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

    public String[] getWelfare_grp() {
        return welfare_grp;
    }

    public void setWelfare_grp(String[] welfare_grp) {
        this.welfare_grp = welfare_grp;
    }

    public String getWork_end_date() {
        return work_end_date;
    }

    public void setWork_end_date(String work_end_date) {
        this.work_end_date = work_end_date;
    }

    public String getWork_start_date() {
        return work_start_date;
    }

    public void setWork_start_date(String work_start_date) {
        this.work_start_date = work_start_date;
    }

    public List<WorkTimeEntry> getWork_time() {
        return work_time;
    }

    public void setWork_time(List<WorkTimeEntry> work_time) {
        this.work_time = work_time;
    }

    public int getWork_time_type() {
        return work_time_type;
    }

    public void setWork_time_type(int work_time_type) {
        this.work_time_type = work_time_type;
    }
}
