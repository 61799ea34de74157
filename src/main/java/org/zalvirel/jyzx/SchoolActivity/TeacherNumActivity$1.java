/*
 * Back-button listener for the staff screen's title bar; a click finishes TeacherNumActivity.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

class TeacherNumActivity$1 implements View.OnClickListener {
    final TeacherNumActivity activity;

    TeacherNumActivity$1(TeacherNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
