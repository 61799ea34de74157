/*
 * Stand-in for the Baidu map SDK's MarkerOptions (there is no map renderer here, nor its online
 * map service): what BaiduMap.addOverlay needs to place a marker. A position is required.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions {
    LatLng position;
    String title;
    Bundle extraInfo;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    /** The MapView shows a marker as a label, without its icon. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
