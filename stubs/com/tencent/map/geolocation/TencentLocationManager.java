// Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation): reports the position a setting gives instead of the device's.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * "The phone" is where the Java system properties say: freedomworker.lat and freedomworker.lng (degrees),
 * and freedomworker.nation, .province, .city, .citycode, .district, .adcode, .address for the address
 * fields. Unset, it is in Shanghai, Huangpu district (31.2304, 121.4737, adcode 310101). Each registered
 * listener gets a good fix on the looper it gave, first right after requestLocationUpdates, then every
 * interval of its request, read anew from the properties each time, until removeUpdates.
 */
public final class TencentLocationManager {

    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;

    private final Map<TencentLocationListener, Updates> updates = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_GCJ02;

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    /** The SDK's self-check switch; nothing to check here. */
    public void triggerCodeGuarder(boolean enable) {
    }

    /** There is no foreground service to stop here. */
    public void disableForegroundLocation(boolean removeNotification) {
    }

    /** Returns 0: the request is accepted. */
    public synchronized int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        Updates u = new Updates(listener, request.getInterval(), new Handler(looper != null ? looper : Looper.getMainLooper()));
        updates.put(listener, u);
        u.handler.post(u);
        return 0;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        Updates u = updates.remove(listener);
        if (u != null) {
            u.stopped = true;
            u.handler.removeCallbacks(u);
        }
    }

    private static String setting(String key, String def) {
        String value = System.getProperty("freedomworker." + key);
        return value == null || value.isEmpty() ? def : value;
    }

    static TencentLocation currentLocation() {
        final double lat = Double.parseDouble(setting("lat", "31.2304"));
        final double lng = Double.parseDouble(setting("lng", "121.4737"));
        final String nation = setting("nation", "中国");
        final String province = setting("province", "上海市");
        final String city = setting("city", "上海市");
        final String cityCode = setting("citycode", "310100");
        final String district = setting("district", "黄浦区");
        final String adCode = setting("adcode", "310101");
        final String address = setting("address", "上海市黄浦区人民大道200号");
        final long time = System.currentTimeMillis();
        return new TencentLocation() {
            @Override public double getLatitude() { return lat; }
            @Override public double getLongitude() { return lng; }
            @Override public float getAccuracy() { return 10f; }
            @Override public String getProvider() { return "network"; }
            @Override public float getSpeed() { return 0f; }
            @Override public float getBearing() { return 0f; }
            @Override public String getNation() { return nation; }
            @Override public String getProvince() { return province; }
            @Override public String getCity() { return city; }
            @Override public String getCityCode() { return cityCode; }
            @Override public String getDistrict() { return district; }
            @Override public String getadCode() { return adCode; }
            @Override public String getAddress() { return address; }
            @Override public long getTime() { return time; }
        };
    }

    private static final class Updates implements Runnable {
        final TencentLocationListener listener;
        final long interval;
        final Handler handler;
        boolean stopped;

        Updates(TencentLocationListener listener, long interval, Handler handler) {
            this.listener = listener;
            this.interval = interval;
            this.handler = handler;
        }

        @Override
        public void run() {
            if (stopped) {
                return;
            }
            listener.onLocationChanged(currentLocation(), TencentLocation.ERROR_OK, "OK");
            if (!stopped && interval > 0) {
                handler.postDelayed(this, interval);
            }
        }
    }
}
