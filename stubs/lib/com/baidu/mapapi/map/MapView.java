/*
 * Stand-in for the Baidu map SDK's MapView (there is no map renderer here, nor its online map
 * service). A FrameLayout inflated from XML that shows its BaiduMap's state with ordinary views:
 * a line of text with the centre and zoom, and each marker as a small clickable label with the
 * marker's title, its foot at the marker's place around the centre (256 dp span the world's 360
 * degrees at zoom 0). A marker's label carries the Marker as its tag and the title as its content
 * description; clicking it calls the map's OnMarkerClickListener.
 *
 * SDKInitializer.initialize must have run before one is built, as with the real SDK.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private final TextView statusView;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode() && !SDKInitializer.isInitialized()) {
            throw new IllegalStateException("SDKInitializer.initialize must be called before a MapView is created");
        }
        map = new BaiduMap(this);
        setBackgroundColor(Color.rgb(0xF1, 0xEE, 0xE8));
        statusView = label();
        addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        onStatusChanged();
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing renders in the background here, so resume and pause have nothing to do. */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Drops the markers and pending animations; the map ignores later changes. */
    public void onDestroy() {
        map.destroy();
        removeAllViews();
    }

    // ---- called by BaiduMap ----

    void showMarker(final Marker marker) {
        TextView view = label();
        view.setText(marker.title);
        view.setTag(marker);
        view.setContentDescription(marker.title);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.markerClicked(marker);
            }
        });
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void clearMarkers() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (getChildAt(i).getTag() instanceof Marker) {
                removeViewAt(i);
            }
        }
    }

    void onStatusChanged() {
        MapStatus status = map.status();
        statusView.setText(String.format(Locale.US, "%.5f, %.5f  zoom %.1f", status.target.latitude, status.target.longitude, status.zoom));
        requestLayout();
    }

    /** Each marker's label is placed with the bottom centre at the marker's position, as a pin. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        MapStatus status = map.status();
        double pxPerDegree = 256 * getResources().getDisplayMetrics().density * Math.pow(2, status.zoom) / 360;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof Marker) {
                LatLng at = ((Marker) child.getTag()).position;
                int x = (int) Math.round(getWidth() / 2.0 + (at.longitude - status.target.longitude) * pxPerDegree) - child.getMeasuredWidth() / 2;
                int y = (int) Math.round(getHeight() / 2.0 - (at.latitude - status.target.latitude) * pxPerDegree) - child.getMeasuredHeight();
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            }
        }
    }

    private TextView label() {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        view.setTextColor(Color.BLACK);
        view.setSingleLine(true);
        view.setBackgroundColor(Color.argb(0xD0, 0xFF, 0xFF, 0xFF));
        int pad = Math.round(2 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
