/*
 * Stand-in for the Baidu map SDK's BitmapDescriptorFactory (the SDK is not served by any
 * registry). The drawable is resolved when the marker's view is built, against the MapView's
 * resources.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
