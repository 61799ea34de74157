/*
 * Stand-in for the Baidu map SDK's MapView (the SDK is not served by any registry, and there are
 * no map tiles here). A FrameLayout inflated from XML that draws its BaiduMap's state with
 * ordinary views: a line of text with the centre and zoom, the device location (a dot in its
 * accuracy circle), and each marker as a small clickable TextView with the marker's title (and
 * its icon, when the drawable exists) placed by Web Mercator projection around the centre, so
 * markers far from the centre lie outside the view as on a real map. A marker's view carries the
 * Marker as its tag and the title as its content description; clicking it calls the map's
 * OnMarkerClickListener. Dragging the map moves the centre.
 *
 * SDKInitializer.initialize must have run before one is built, as with the real SDK.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class MapView extends FrameLayout {
    private static final double EARTH_RADIUS_M = 6378137.0;

    private final BaiduMap map;
    private final TextView statusView;
    private final Paint accuracyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private boolean resumed = true;
    private boolean destroyed;

    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode() && !SDKInitializer.isInitialized()) {
            throw new IllegalStateException("SDKInitializer.initialize must be called before a MapView is created");
        }
        map = new BaiduMap(this);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xF1, 0xEE, 0xE8));
        setClickable(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        accuracyPaint.setColor(Color.argb(0x40, 0x1E, 0x88, 0xE5));
        dotPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));

        statusView = new TextView(context);
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        statusView.setTextColor(Color.DKGRAY);
        statusView.setBackgroundColor(Color.argb(0xB0, 0xFF, 0xFF, 0xFF));
        int pad = dp(4);
        statusView.setPadding(pad, pad / 2, pad, pad / 2);
        addView(statusView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        onStatusChanged();
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Rendering here is plain view drawing, so resume and pause only record the state. */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    /** Drops the markers and pending animations; the map ignores later changes. */
    public void onDestroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        map.destroy();
        removeAllViews();
    }

    // ---- called by BaiduMap ----

    void showMarker(final Marker marker) {
        TextView view = new TextView(getContext());
        view.setText(marker.title);
        view.setTag(marker);
        view.setContentDescription(marker.title);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        view.setTextColor(Color.BLACK);
        view.setSingleLine(true);
        view.setMaxWidth(dp(120));
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        view.setBackgroundColor(Color.argb(0xD0, 0xFF, 0xFF, 0xFF));
        int pad = dp(2);
        view.setPadding(pad, pad, pad, pad);
        Drawable icon = iconOf(marker);
        if (icon != null) {
            view.setCompoundDrawables(null, icon, null, null);
        }
        view.setClickable(true);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.markerClicked(marker);
            }
        });
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void onStatusChanged() {
        MapStatus status = map.status();
        statusView.setText(String.format(Locale.US, "%.5f, %.5f  zoom %.1f",
                status.target.latitude, status.target.longitude, status.zoom));
        requestLayout();
        invalidate();
    }

    // ---- drawing ----

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getTag() instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) child.getTag();
            float[] p = project(marker.position.latitude, marker.position.longitude);
            int x = Math.round(p[0]);
            int y = Math.round(p[1]);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Anchored like a pin: the bottom centre of the view is the marker's position.
            child.layout(x - w / 2, y - h, x - w / 2 + w, y);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationData location = map.shownLocation();
        if (location == null) {
            return;
        }
        float[] p = project(location.latitude, location.longitude);
        float accuracyPx = (float) (location.accuracy / metresPerPixel(location.latitude));
        if (accuracyPx > 0) {
            canvas.drawCircle(p[0], p[1], accuracyPx, accuracyPaint);
        }
        canvas.drawCircle(p[0], p[1], dp(5), dotPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    map.dragStarted();
                }
                if (dragging) {
                    map.dragMoved(unproject(getWidth() / 2f - (event.getX() - lastX),
                            getHeight() / 2f - (event.getY() - lastY)));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.dragEnded();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- projection (Web Mercator, 256 dp world at zoom 0) ----

    private double worldSizePx() {
        return 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, map.status().zoom);
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    /** View coordinates of a point, the map's centre being the view's centre. */
    float[] project(double latitude, double longitude) {
        MapStatus status = map.status();
        double world = worldSizePx();
        double dx = (longitude - status.target.longitude) / 360.0 * world;
        double dy = (mercatorY(status.target.latitude) - mercatorY(latitude)) / (2 * Math.PI) * world;
        return new float[]{(float) (getWidth() / 2.0 + dx), (float) (getHeight() / 2.0 + dy)};
    }

    /** The point at the given view coordinates. */
    LatLng unproject(float x, float y) {
        MapStatus status = map.status();
        double world = worldSizePx();
        double longitude = status.target.longitude + (x - getWidth() / 2.0) / world * 360.0;
        double merc = mercatorY(status.target.latitude) - (y - getHeight() / 2.0) / world * (2 * Math.PI);
        double latitude = Math.toDegrees(Math.atan(Math.sinh(merc)));
        longitude = ((longitude + 540.0) % 360.0) - 180.0;
        return new LatLng(latitude, longitude);
    }

    private double metresPerPixel(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * EARTH_RADIUS_M / worldSizePx();
    }

    @SuppressWarnings("deprecation")
    private Drawable iconOf(Marker marker) {
        if (marker.icon == null) {
            return null;
        }
        try {
            Drawable d = getResources().getDrawable(marker.icon.resourceId);
            int size = dp(24);
            int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : size;
            int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : size;
            float scale = Math.min(1f, size / (float) Math.max(w, h));
            d.setBounds(0, 0, Math.round(w * scale), Math.round(h * scale));
            return d;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
