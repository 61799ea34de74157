/*
 * Opens TeacherCenter_PersonalInfo from the personal info row, passing the captured data's
 * teacherid as the "teacherid" extra; the data is fixed when showTeacher builds the listener, not
 * read at click time.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.bean.TeacherCenter;

class TeacherCenterFragment$4 implements View.OnClickListener {
    final TeacherCenterFragment fragment;
    final TeacherCenter.Data data;

    TeacherCenterFragment$4(final TeacherCenterFragment fragment, final TeacherCenter.Data data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(final View v) {
        final Intent it = new Intent(this.fragment.getActivity(), TeacherCenter_PersonalInfo.class);
        it.putExtra("teacherid", this.data.teacherid);
        this.fragment.startActivity(it);
    }
}
