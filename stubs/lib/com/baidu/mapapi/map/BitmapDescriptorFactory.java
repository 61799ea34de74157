/*
 * Stand-in for the Baidu map SDK's BitmapDescriptorFactory (there is no map renderer here, nor its
 * online map service). The drawable is resolved when the marker's view is built, against the
 * MapView's resources.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
