/*
 * Stand-in for the Baidu map SDK's MapStatusUpdateFactory (there is no map renderer here, nor its
 * online map service).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        if (target == null) {
            throw new IllegalArgumentException("target must not be null");
        }
        return new MapStatusUpdate(target, zoom);
    }
}
