/*
 * Stand-in for the Baidu map SDK's MapStatus (there is no map renderer here, nor its online map
 * service): where the map is centred and at which zoom level.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "MapStatus[" + target + ", zoom " + zoom + "]";
    }
}
