package org.zalvirel.jyzx.TeacherActivity;

import android.view.MotionEvent;
import android.view.View;

class TeacherFragment$7 implements View.OnTouchListener {
    final TeacherFragment fragment;

    TeacherFragment$7(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.spinner1.setBackgroundColor(-1);
        this.fragment.spinner2.setBackgroundColor(-9578936);
        this.fragment.spinner3.setBackgroundColor(-1);
        this.fragment.spinner1.setTextColor(-16777216);
        this.fragment.quyuyingcang.setVisibility(8);
        this.fragment.typeView.setTextColor(-1);
        this.fragment.orderView.setTextColor(-16777216);
        return false;
    }
}
