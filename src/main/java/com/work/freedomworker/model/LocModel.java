/*
 * Holds a city code and name with a lat and lng pair as doubles; every field is a String or
 * double, so the whole object can go through Java serialization.
 */
package com.work.freedomworker.model;

import java.io.Serializable;

public class LocModel implements Serializable {
    private String cityCode;
    private String cityName;
    /**
     * Zero until set, so an unset location cannot be told apart from one at 0,0.
     */
    private double lat;
    private double lng;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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
}
