/*
 * Opens ChangePasswordActivity from the change-password row; it carries no extras and needs no
 * teacher data, only the fragment's activity as context.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.ChangePasswordActivity;

class TeacherCenterFragment$6 implements View.OnClickListener {
    final TeacherCenterFragment fragment;

    TeacherCenterFragment$6(final TeacherCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final Intent it = new Intent(this.fragment.getActivity(), ChangePasswordActivity.class);
        this.fragment.startActivity(it);
    }
}
