// Stand-in for the Tencent location SDK's TencentLocation (com.tencent.map.geolocation): one position fix as the app reads it.
package com.tencent.map.geolocation;

public interface TencentLocation {

    /** The error code of a good fix. */
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    /** Metres. */
    float getAccuracy();

    String getProvider();

    /** Metres per second. */
    float getSpeed();

    float getBearing();

    String getNation();

    String getProvince();

    String getCity();

    String getCityCode();

    String getDistrict();

    /** Administrative division code of the district, e.g. "310101". */
    String getadCode();

    String getAddress();

    /** When the fix was made, in milliseconds since 1970. */
    long getTime();
}
