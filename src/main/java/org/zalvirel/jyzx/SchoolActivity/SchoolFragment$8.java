/*
 * Highlights the area tab when spinner2 is touched, resets the other tabs, hides quyuyingcang and
 * gives the selected area and sort texts their matching colors.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class SchoolFragment$8 implements View.OnTouchListener {
    final SchoolFragment fragment;

    SchoolFragment$8(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.spinner1.setBackgroundColor(Color.WHITE);
        // 0xff6dd648 is the color of the active tab.
        this.fragment.spinner2.setBackgroundColor(0xff6dd648);
        this.fragment.spinner3.setBackgroundColor(Color.WHITE);
        this.fragment.spinner1.setTextColor(Color.BLACK);
        this.fragment.quyuyingcang.setVisibility(View.GONE);
        this.fragment.areaSelectedView.setTextColor(Color.WHITE);
        this.fragment.sortSelectedView.setTextColor(Color.BLACK);
        // Returning false lets the spinner handle the touch and open its dropdown.
        return false;
    }
}
