package org.zalvirel.jyzx.SchoolActivity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Highlights spinner3 (sort) on touch and resets the other tabs.
 */
class SchoolFragment$2 implements View.OnTouchListener {
    final SchoolFragment fragment;

    SchoolFragment$2(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.spinner1.setBackgroundColor(-1);
        // -9578936 is 0xff6dd648, the highlight openLessonType uses. -1 is white and -16777216 is
        // black.
        this.fragment.spinner3.setBackgroundColor(-9578936);
        this.fragment.spinner2.setBackgroundColor(-1);
        this.fragment.spinner1.setTextColor(-16777216);
        this.fragment.paixuyingcang.setVisibility(8);
        // The area view is only known once the areas have been loaded
        if (this.fragment.areaSelectedView != null) this.fragment.areaSelectedView.setTextColor(-16777216);
        this.fragment.sortSelectedView.setTextColor(-1);
        // Returning false lets the Spinner still handle the touch and open its dropdown.
        return false;
    }
}
