/*
 * Extends the broker profile with a full task record: location (province, city, district, address,
 * lat and lng), pay (a single salary, a min and max, salary type and unit, and several bonus
 * amounts), head counts and quotas, status fields, required papers, trash state, welfare tags and
 * two kinds of work schedule lists, plus num, status and accpet. An instance also carries every
 * BrokerDetailEntry field, and its task-side ids are the separate ints bro_task_id, log_id and
 * publish_task_id. Getters and setters store and return values unchanged, including shared list
 * and array references.
 */
package com.work.freedomworker.model;

import java.util.List;

/**
 * A broker's task. It extends BrokerDetailEntry (and takes its id from there) because
 * HomeBrokerModel's one list serves the broker task lists and the worker's broker search alike.
 */
public class BrokerTaskDetailEntry extends BrokerDetailEntry {
    /**
     * An int rather than a boolean; its values are not interpreted here, and the separate accpet
     * boolean is not derived from it.
     */
    private int accepted_task;
    private String address;
    /**
     * Held as a String with no parsing, so its format is whatever was set.
     */
    private String auto_offer_time;
    /**
     * bonus_amount, broker_bonus_amount and predict_bonus are Strings, while inner_broker_bonus is
     * a double, so arithmetic across them needs parsing first; each unit_ext int is stored apart
     * from its amount.
     */
    private String bonus_amount;
    private int bonus_unit_ext;
    /**
     * bro_quota_cnt, feedback_number, my_offical_cnt, offical_number and total_number are
     * independent ints with no cross-checks, so my_offical_cnt may exceed offical_number, for
     * example.
     */
    private int bro_quota_cnt;
    private int bro_task_id;
    private String broker_bonus_amount;
    private int broker_bonus_unit_ext;
    private String business_short_name;
    private String city;
    private String district;
    private int feedback_number;
    private double inner_broker_bonus;
    /**
     * is_health_papers and is_student_papers are int flags, not booleans, and this class does not
     * restrict them to 0 and 1.
     */
    private int is_health_papers;
    private int is_student_papers;
    /**
     * An int here, whereas BrokerBannerDetailEntry keeps is_trash as a String; trash_time is a
     * separate String and is not kept in step with it.
     */
    private int is_trash;
    private String job_content;
    /**
     * lat and lng are Strings and need parsing before numeric use; a null or malformed value fails
     * at that point, not when set.
     */
    private String lat;
    private String lng;
    /**
     * An int here, while BrokerBannerDetailEntry stores log_id as a String.
     */
    private int log_id;
    /**
     * max_salary, min_salary and salary are separate doubles; no rule here orders min and max or
     * ties salary to them.
     */
    private double max_salary;
    private double min_salary;
    private int my_offical_cnt;
    private int offical_number;
    private String position;
    private String predict_bonus;
    private String province;
    /**
     * publish_task_id and bro_task_id are independent ints, and both are distinct from the id
     * inherited from BrokerDetailEntry.
     */
    private int publish_task_id;
    private double salary;
    private int salary_type;
    private int salary_unit_ext;
    /**
     * task_status, task_type and the status field near the end are three separate ints, and
     * setting one does not change the others.
     */
    private int task_status;
    private int task_type;
    private String title;
    private int total_number;
    private String trash_time;
    /**
     * The array is stored and returned by reference, so writes into it reach this entry.
     */
    private String[] welfare_grp;
    /**
     * work_date_time holds WorkTimeModel.WorkTimeEnytry elements and work_time holds WorkTimeEntry
     * elements; the two lists have different element types and are not synced with each other or
     * with work_time_type.
     */
    private List<WorkTimeModel.WorkTimeEnytry> work_date_time;
    /**
     * Start and end dates are Strings kept as set, with no check that the end falls after the
     * start.
     */
    private String work_end_date;
    private String work_start_date;
    /**
     * The class is Serializable through BrokerDetailEntry, so Java serialization of an instance
     * also needs both schedule lists and their elements to be serializable.
     */
    private List<WorkTimeEntry> work_time;
    /**
     * An int stored alongside the two schedule lists; this class does not pick a list based on it.
     */
    private int work_time_type;
    /**
     * Defaults to false and is read through isAccpet.
     */
    private boolean accpet;
    /**
     * An int with no meaning fixed here; it defaults to 0.
     */
    private int num;
    /**
     * BrokerDetailEntry has no status field, so this int is declared only here, and it stays
     * separate from task_status.
     */
    private int status;

    public int getAccepted_task() {
        return accepted_task;
    }

    public void setAccepted_task(int accepted_task) {
        this.accepted_task = accepted_task;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuto_offer_time() {
        return auto_offer_time;
    }

    public void setAuto_offer_time(String auto_offer_time) {
        this.auto_offer_time = auto_offer_time;
    }

    public String getBonus_amount() {
        return bonus_amount;
    }

    public void setBonus_amount(String bonus_amount) {
        this.bonus_amount = bonus_amount;
    }

    public int getBonus_unit_ext() {
        return bonus_unit_ext;
    }

    public void setBonus_unit_ext(int bonus_unit_ext) {
        this.bonus_unit_ext = bonus_unit_ext;
    }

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

    public String getBusiness_short_name() {
        return business_short_name;
    }

    public void setBusiness_short_name(String business_short_name) {
        this.business_short_name = business_short_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public double getInner_broker_bonus() {
        return inner_broker_bonus;
    }

    public void setInner_broker_bonus(double inner_broker_bonus) {
        this.inner_broker_bonus = inner_broker_bonus;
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

    public int getIs_trash() {
        return is_trash;
    }

    public void setIs_trash(int is_trash) {
        this.is_trash = is_trash;
    }

    public String getJob_content() {
        return job_content;
    }

    public void setJob_content(String job_content) {
        this.job_content = job_content;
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

    public int getLog_id() {
        return log_id;
    }

    public void setLog_id(int log_id) {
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

    public String getPredict_bonus() {
        return predict_bonus;
    }

    public void setPredict_bonus(String predict_bonus) {
        this.predict_bonus = predict_bonus;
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

    public String getTrash_time() {
        return trash_time;
    }

    public void setTrash_time(String trash_time) {
        this.trash_time = trash_time;
    }

    public String[] getWelfare_grp() {
        return welfare_grp;
    }

    public void setWelfare_grp(String[] welfare_grp) {
        this.welfare_grp = welfare_grp;
    }

    public List<WorkTimeModel.WorkTimeEnytry> getWork_date_time() {
        return work_date_time;
    }

    public void setWork_date_time(List<WorkTimeModel.WorkTimeEnytry> work_date_time) {
        this.work_date_time = work_date_time;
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

    public boolean isAccpet() {
        return accpet;
    }

    public void setAccpet(boolean accpet) {
        this.accpet = accpet;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
