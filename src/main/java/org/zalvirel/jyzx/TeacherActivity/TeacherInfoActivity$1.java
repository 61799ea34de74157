/*
 * Click listener for the title bar's back view; it finishes the activity.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.view.View;

class TeacherInfoActivity$1 implements View.OnClickListener {
    final TeacherInfoActivity activity;

    TeacherInfoActivity$1(TeacherInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
