// Stand-in for the Tencent location SDK's TencentLocationListener (com.tencent.map.geolocation): hears the fixes a TencentLocationManager reports.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** error is TencentLocation.ERROR_OK for a good fix. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
