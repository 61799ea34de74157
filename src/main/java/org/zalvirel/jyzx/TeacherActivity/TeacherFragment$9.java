package org.zalvirel.jyzx.TeacherActivity;

import android.view.MotionEvent;
import android.view.View;

class TeacherFragment$9 implements View.OnTouchListener {
    final TeacherFragment fragment;

    TeacherFragment$9(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.spinner1.setBackgroundColor(-1);
        this.fragment.spinner3.setBackgroundColor(-9578936);
        this.fragment.spinner2.setBackgroundColor(-1);
        this.fragment.spinner1.setTextColor(-16777216);
        this.fragment.paixuyingcang.setVisibility(8);
        this.fragment.typeView.setTextColor(-16777216);
        this.fragment.orderView.setTextColor(-1);
        return false;
    }
}
