/*
 * Click listener for the add-teacher row, set by MeFragment.showOrgCenter. It opens the
 * RegisterTeacher screen from the widget package and passes the captured Data's organizationid
 * under the extra key "id". A later load replaces the listener instead of updating this one.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.bean.OrgCenter.Data;
import org.zalvirel.jyzx.widget.RegisterTeacher;

/**
 * 添加老师
 */

class MeFragment$7 implements View.OnClickListener {
    final MeFragment fragment;
    final Data data;

    MeFragment$7(MeFragment fragment, Data data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(),RegisterTeacher.class);
        intent.putExtra("id", this.data.organizationid);
        this.fragment.startActivity(intent);
    }
}
