/*
 * Stand-in for the Baidu map SDK's MapStatusUpdateFactory (the SDK is not served by any
 * registry).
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
