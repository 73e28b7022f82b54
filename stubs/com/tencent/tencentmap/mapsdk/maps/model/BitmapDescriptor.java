// Stand-in for the Tencent map SDK's BitmapDescriptor (com.tencent.tencentmap.mapsdk.maps.model): the image of a marker.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class BitmapDescriptor {

    /** A drawable resource id. */
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
