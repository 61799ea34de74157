package org.zalvirel.jyzx.SchoolActivity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Highlights spinner2 (area) on touch and resets the other tabs.
 */
class SchoolFragment$8 implements View.OnTouchListener {
    final SchoolFragment fragment;

    SchoolFragment$8(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.spinner1.setBackgroundColor(-1);
        // -9578936 is 0xff6dd648, the color of the active tab.
        this.fragment.spinner2.setBackgroundColor(-9578936);
        this.fragment.spinner3.setBackgroundColor(-1);
        this.fragment.spinner1.setTextColor(-16777216);
        this.fragment.quyuyingcang.setVisibility(8);
        this.fragment.areaSelectedView.setTextColor(-1);
        this.fragment.sortSelectedView.setTextColor(-16777216);
        // Returning false keeps the Spinner's own touch handling, so the dropdown opens.
        return false;
    }
}
