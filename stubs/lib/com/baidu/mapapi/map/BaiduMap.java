/*
 * Stand-in for the Baidu map SDK's BaiduMap (there is no map renderer here, nor its online map
 * service). It keeps the map's status (centre and zoom); its MapView shows the status and the
 * markers with ordinary views. There is no location layer: the device location is not drawn.
 *
 * animateMapStatus applies the change on the main thread after the call returns, as an animation
 * would finish later, and tells the OnMapStatusChangeListener start (old status), change and
 * finish (new status). addOverlay puts a marker on the map; tapping the marker's label calls the
 * OnMarkerClickListener. clear takes every marker off the map.
 */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView mapView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** A new map shows all of China, centred near Beijing. */
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 5f);
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private boolean destroyed;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null || destroyed) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                MapStatus from = status;
                MapStatus to = update.applyTo(from);
                OnMapStatusChangeListener listener = statusChangeListener;
                if (listener != null) {
                    listener.onMapStatusChangeStart(from);
                }
                setStatus(to);
                if (listener != null) {
                    listener.onMapStatusChange(to);
                    listener.onMapStatusChangeFinish(to);
                }
            }
        });
    }

    /** Places a marker and shows it in the MapView; null once the map is destroyed. */
    public Marker addOverlay(MarkerOptions options) {
        if (options == null || options.position == null) {
            throw new IllegalArgumentException("a marker needs a position");
        }
        if (destroyed) {
            return null;
        }
        Marker marker = new Marker(options);
        mapView.showMarker(marker);
        return marker;
    }

    /** Takes every marker off the map. */
    public void clear() {
        mapView.clearMarkers();
    }

    // ---- state read by MapView ----

    MapStatus status() {
        return status;
    }

    void setStatus(MapStatus newStatus) {
        status = newStatus;
        mapView.onStatusChanged();
    }

    void markerClicked(Marker marker) {
        if (markerClickListener != null && !destroyed) {
            markerClickListener.onMarkerClick(marker);
        }
    }

    void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        markerClickListener = null;
        statusChangeListener = null;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
