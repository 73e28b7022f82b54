// Stand-in for the Tencent map SDK's Marker (com.tencent.tencentmap.mapsdk.maps.model): a marker placed on a TencentMap.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
