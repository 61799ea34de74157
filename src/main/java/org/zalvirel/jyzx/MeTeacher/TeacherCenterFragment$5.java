/*
 * Opens TeacherCenter_Idnetification from the identification row with two extras: "teacherid", and
 * "isauth", which holds the same authstatus string that showTeacher turns into the status label,
 * taken from the data captured at construction.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.bean.TeacherCenter;

class TeacherCenterFragment$5 implements View.OnClickListener {
    final TeacherCenterFragment fragment;
    final TeacherCenter.Data data;

    TeacherCenterFragment$5(final TeacherCenterFragment fragment, final TeacherCenter.Data data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(final View v) {
        final Intent it = new Intent(this.fragment.getActivity(), TeacherCenter_Idnetification.class);
        it.putExtra("teacherid", this.data.teacherid);
        it.putExtra("isauth", this.data.authstatus);
        this.fragment.startActivity(it);
    }
}
