/*
 * Opens Center_Setting from the settings row, with no extras; like the password listener it needs
 * only the fragment to start the activity.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.MeActivity.Center_Setting;

class TeacherCenterFragment$7 implements View.OnClickListener {
    final TeacherCenterFragment fragment;

    TeacherCenterFragment$7(final TeacherCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final Intent it = new Intent(this.fragment.getActivity(), Center_Setting.class);
        this.fragment.startActivity(it);
    }
}
