/*
 * Highlights the sort tab when spinner3 is touched and resets the other two tabs and their
 * selected texts to the plain look.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class SchoolFragment$2 implements View.OnTouchListener {
    final SchoolFragment fragment;

    SchoolFragment$2(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.spinner1.setBackgroundColor(Color.WHITE);
        // 0xff6dd648 is the highlight openLessonType uses.
        this.fragment.spinner3.setBackgroundColor(0xff6dd648);
        this.fragment.spinner2.setBackgroundColor(Color.WHITE);
        this.fragment.spinner1.setTextColor(Color.BLACK);
        // paixuyingcang stays hidden while the sort tab is active.
        this.fragment.paixuyingcang.setVisibility(View.GONE);
        // The area view is only known once the areas have been loaded
        if (this.fragment.areaSelectedView != null) this.fragment.areaSelectedView.setTextColor(Color.BLACK);
        this.fragment.sortSelectedView.setTextColor(Color.WHITE);
        // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown.
        return false;
    }
}
