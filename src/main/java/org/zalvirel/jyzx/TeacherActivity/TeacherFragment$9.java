/*
 * Touch listener for spinner3, the mirror of spinner2's touch listener. It highlights spinner3,
 * turns spinner1 and spinner2 white, hides the paixuyingcang view and gives only orderView white
 * text. It returns false so the dropdown still opens.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class TeacherFragment$9 implements View.OnTouchListener {
    final TeacherFragment fragment;

    TeacherFragment$9(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.spinner1.setBackgroundColor(Color.WHITE);
        this.fragment.spinner3.setBackgroundColor(0xff6dd648);
        this.fragment.spinner2.setBackgroundColor(Color.WHITE);
        this.fragment.spinner1.setTextColor(Color.BLACK);
        this.fragment.paixuyingcang.setVisibility(View.GONE);
        this.fragment.typeView.setTextColor(Color.BLACK);
        this.fragment.orderView.setTextColor(Color.WHITE);
        return false;
    }
}
