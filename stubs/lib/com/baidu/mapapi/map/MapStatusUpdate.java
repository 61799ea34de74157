/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate (there is no map renderer here, nor its online
 * map service): a change to apply to the map's status. A null part keeps that part of the current
 * status.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng target;
    final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus current) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = zoom != null ? zoom : current.zoom;
        return new MapStatus(newTarget, BaiduMap.clampZoom(newZoom));
    }
}
