/*
 * Stand-in for the ProgressPageIndicator library's view (the library is not served by any
 * registry the build uses). A horizontal row of small round dots, one per page of the attached
 * ViewPager's adapter; the dot of the current page is selected (View.isSelected) and drawn
 * larger and darker. It follows page changes, adapter swaps and adapter data changes.
 */
package com.cepheuen.progresspageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ProgressPageIndicator extends LinearLayout {
    private static final int DOT_COLOR = Color.rgb(0xCC, 0xCC, 0xCC);
    private static final int CURRENT_DOT_COLOR = Color.rgb(0x55, 0x55, 0x55);

    private ViewPager pager;
    private PagerAdapter adapter;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            markCurrent(position);
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
            watchAdapter(newAdapter);
            rebuild();
        }
    };

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public ProgressPageIndicator(Context context) {
        this(context, null);
    }

    public ProgressPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
            pager.removeOnAdapterChangeListener(adapterListener);
        }
        pager = viewPager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
        }
        watchAdapter(pager == null ? null : pager.getAdapter());
        rebuild();
    }

    private void watchAdapter(PagerAdapter newAdapter) {
        if (adapter == newAdapter) {
            return;
        }
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
    }

    @SuppressWarnings("deprecation") // setBackground needs API 16; the app supports 15
    private void rebuild() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        // 6dp dots with 1dp above and below fit the 8dp strip the app's layout gives the view.
        int size = dp(6);
        int margin = dp(3);
        int vertical = dp(1);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            dot.setBackgroundDrawable(dotDrawable());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, vertical, margin, vertical);
            addView(dot, params);
        }
        markCurrent(pager == null ? 0 : pager.getCurrentItem());
    }

    private void markCurrent(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean current = i == position;
            dot.setSelected(current);
            float scale = current ? 1.3f : 1f;
            dot.setScaleX(scale);
            dot.setScaleY(scale);
        }
    }

    private StateListDrawable dotDrawable() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, oval(CURRENT_DOT_COLOR));
        states.addState(new int[0], oval(DOT_COLOR));
        return states;
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(color);
        return d;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
