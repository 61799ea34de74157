/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (there is no map renderer here, nor its online
 * map service): names the drawable a marker is drawn with.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
