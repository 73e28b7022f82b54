/*
 * Describes one company in full: its address and region, coordinates, logo and album images,
 * industry, description, listed positions, welfare tags, and review and task counts. The class is
 * Serializable, and so is the one nested type it holds in a list, so an instance can be written by
 * Java object serialization as long as the List and array objects placed in it at runtime are
 * serializable too. Both the single-company response and each element of the paged company list
 * use this class. Every member is a plain accessor that stores and returns values unchanged.
 */
package com.work.freedomworker.model;

import java.io.Serializable;
import java.util.List;

public class CompanyDetailEntry implements Serializable {
    private String address;
    /**
     * Separate from task_cnt and reviews_cnt; nothing here computes it from them, so the three
     * counts can disagree.
     */
    private int all_total;
    private List<BusinessAlbumsBean> businessAlbums;
    private int business_id;
    private String business_name;
    private String city;
    private String description;
    private String district;
    private String full_logo_img;
    private int id;
    private String industry;
    /**
     * Coordinates are doubles that default to 0.0, so an unset position reads the same as a real
     * point at latitude and longitude zero.
     */
    private double lat;
    private double lng;
    private String name;
    /**
     * Array fields are stored and returned by reference, so edits made through getPosition or
     * getWelfare_tags alter this entry.
     */
    private String[] position;
    private String province;
    /**
     * Held as a String, unlike the int counts beside it, so callers that need a number must parse
     * it and handle text that is not numeric.
     */
    private String review_rating;
    private int reviews_cnt;
    private int task_cnt;
    private String[] welfare_tags;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAll_total() {
        return all_total;
    }

    public void setAll_total(int all_total) {
        this.all_total = all_total;
    }

    public List<BusinessAlbumsBean> getBusinessAlbums() {
        return businessAlbums;
    }

    public void setBusinessAlbums(List<BusinessAlbumsBean> businessAlbums) {
        this.businessAlbums = businessAlbums;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFull_logo_img() {
        return full_logo_img;
    }

    public void setFull_logo_img(String full_logo_img) {
        this.full_logo_img = full_logo_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getPosition() {
        return position;
    }

    public void setPosition(String[] position) {
        this.position = position;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getReview_rating() {
        return review_rating;
    }

    public void setReview_rating(String review_rating) {
        this.review_rating = review_rating;
    }

    public int getReviews_cnt() {
        return reviews_cnt;
    }

    public void setReviews_cnt(int reviews_cnt) {
        this.reviews_cnt = reviews_cnt;
    }

    public int getTask_cnt() {
        return task_cnt;
    }

    public void setTask_cnt(int task_cnt) {
        this.task_cnt = task_cnt;
    }

    public String[] getWelfare_tags() {
        return welfare_tags;
    }

    public void setWelfare_tags(String[] welfare_tags) {
        this.welfare_tags = welfare_tags;
    }

    /**
     * One album image, kept as a single string; it implements Serializable so that the
     * businessAlbums list can be serialized along with the entry.
     */
    public static class BusinessAlbumsBean implements Serializable {
        private String full_image;

        public String getFull_image() {
            return full_image;
        }

        public void setFull_image(String full_image) {
            this.full_image = full_image;
        }
    }
}
