/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (the SDK is not served by any registry):
 * names the drawable a marker is drawn with.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
