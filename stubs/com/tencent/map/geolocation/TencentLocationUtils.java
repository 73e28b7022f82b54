// Stand-in for the Tencent location SDK's TencentLocationUtils (com.tencent.map.geolocation): the distance between two positions.
package com.tencent.map.geolocation;

public final class TencentLocationUtils {

    private static final double EARTH_RADIUS_METRES = 6371008.8;

    private TencentLocationUtils() {
    }

    /** The great-circle distance in metres between two points given in degrees (haversine). */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double dPhi = Math.toRadians(lat2 - lat1);
        double dLambda = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dPhi / 2) * Math.sin(dPhi / 2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.sin(dLambda / 2) * Math.sin(dLambda / 2);
        return 2 * EARTH_RADIUS_METRES * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
