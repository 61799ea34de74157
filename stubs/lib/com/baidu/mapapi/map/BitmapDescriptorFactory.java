/*
 * Stand-in for the Baidu map SDK's BitmapDescriptorFactory (there is no map renderer here, nor its
 * online map service). The MapView shows markers as labels, so the drawable is not read.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }
}
