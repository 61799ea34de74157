/*
 * Stand-in for the Baidu map SDK's Marker (there is no map renderer here, nor its online map
 * service): a marker placed on a BaiduMap, shown by the MapView as a small clickable label
 * carrying the title.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker {
    final LatLng position;
    final String title;
    final Bundle extraInfo;

    Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
        this.extraInfo = options.extraInfo;
    }

    public String getTitle() {
        return title;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    @Override
    public String toString() {
        return "Marker[" + title + " at " + position + "]";
    }
}
