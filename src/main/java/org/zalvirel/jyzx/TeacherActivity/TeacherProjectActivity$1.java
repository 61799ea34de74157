/*
 * A click listener that calls finish on the given activity. TeacherProjectActivity attaches it to
 * the back button in its title bar.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.view.View;

class TeacherProjectActivity$1 implements View.OnClickListener {
    final TeacherProjectActivity activity;

    TeacherProjectActivity$1(TeacherProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
