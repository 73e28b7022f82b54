/*
 * Serializable profile of one broker: id, name, phone, avatar, days since joining, counts of
 * applications, tasks, offical placements and shares, and level data (level, level_num, level
 * name, full experience and two medal images). BrokerTaskDetailEntry extends this class, so each
 * field here is also present on its task entries. Getters and setters have no checks, and numeric
 * fields default to 0 and strings to null.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class BrokerDetailEntry implements Serializable {
    private int apply_count;
    /**
     * Only the full_ avatar variant is stored here, while BrokerPersonalInfoBean keeps both avatar
     * and full_avatar.
     */
    private String full_avatar;
    private int id;
    private int job_task_count;
    private int join_days;
    /**
     * level and level_num are two separate ints; neither is derived from the other here.
     */
    private int level;
    /**
     * Unlike BrokerPersonalInfoBean, this entry has no level_exp to go with it, only the full
     * experience value.
     */
    private int level_full_exp;
    /**
     * level_full_medal_img and level_medal_img are separate strings; setting one leaves the other
     * unchanged.
     */
    private String level_full_medal_img;
    private String level_medal_img;
    private String level_name;
    private int level_num;
    private String name;
    private int offical_count;
    private String phone;
    private int share_count;

    public int getApply_count() {
        return apply_count;
    }

    public void setApply_count(int apply_count) {
        this.apply_count = apply_count;
    }

    public String getFull_avatar() {
        return full_avatar;
    }

    public void setFull_avatar(String full_avatar) {
        this.full_avatar = full_avatar;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJob_task_count() {
        return job_task_count;
    }

    public void setJob_task_count(int job_task_count) {
        this.job_task_count = job_task_count;
    }

    public int getJoin_days() {
        return join_days;
    }

    public void setJoin_days(int join_days) {
        this.join_days = join_days;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel_full_exp() {
        return level_full_exp;
    }

    public void setLevel_full_exp(int level_full_exp) {
        this.level_full_exp = level_full_exp;
    }

    public String getLevel_full_medal_img() {
        return level_full_medal_img;
    }

    public void setLevel_full_medal_img(String level_full_medal_img) {
        this.level_full_medal_img = level_full_medal_img;
    }

    public String getLevel_medal_img() {
        return level_medal_img;
    }

    public void setLevel_medal_img(String level_medal_img) {
        this.level_medal_img = level_medal_img;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public int getLevel_num() {
        return level_num;
    }

    public void setLevel_num(int level_num) {
        this.level_num = level_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOffical_count() {
        return offical_count;
    }

    public void setOffical_count(int offical_count) {
        this.offical_count = offical_count;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }
}
