package org.zalvirel.jyzx.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

/**
 * ViewPager whose page-change animation runs through a DurationScaleScroller, so
 * AutoScrollHandler can slow down or speed up its own scrolls (autoScrollFactor) and restore the
 * speed for swipes and setCurrentItem calls (manualScrollFactor).
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Installed in place of ViewPager's own scroller; factor 1.0 keeps ViewPager's durations.
     */
    DurationScaleScroller scroller;
    double autoScrollFactor = 1.0D;
    double manualScrollFactor = 1.0D;
    /**
     * Pause between two automatic scrolls, in ms.
     */
    long interval = 5000;

    private final AutoScrollHandler handler;

    public AutoScrollViewPager(Context context) {
        super(context);
        handler = new AutoScrollHandler(this);
        installScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new AutoScrollHandler(this);
        installScroller();
    }

    /**
     * ViewPager keeps its Scroller and interpolator in private fields, so they are replaced by
     * reflection. If that fails, the pager keeps its own scroller and the factors have no effect.
     */
    private void installScroller() {
        try {
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new DurationScaleScroller(getContext(), (Interpolator) interpolatorField.get(null));
            scroller.setDurationFactor(manualScrollFactor);
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            if (scroller == null) {
                scroller = new DurationScaleScroller(getContext(), null);
            }
        }
    }

    /**
     * Moves to the next page with animation; after the last page it goes back to the first.
     */
    void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        setCurrentItem((getCurrentItem() + 1) % count, true);
    }

    /**
     * Queues the next automatic scroll after delayTimeInMills ms, replacing any queued one.
     */
    void sendScrollMessage(long delayTimeInMills) {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delayTimeInMills);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A queued scroll must not fire once the pager has left the window.
        handler.removeMessages(0);
        super.onDetachedFromWindow();
    }
}
