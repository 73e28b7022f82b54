// Stand-in for the Tencent location SDK's TencentLocationRequest (com.tencent.map.geolocation): how often and how a position is asked for.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {

    private long interval = 10000;
    private int requestLevel;
    private boolean allowGPS = true;
    private boolean allowDirection;
    private boolean indoorLocationMode;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between two fixes; 0 or less gives one fix only. */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }

    long getInterval() {
        return interval;
    }
}
