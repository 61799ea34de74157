/*
 * Click listener for the teacher row, set by MeFragment.showOrgCenter. It opens
 * OrganizationCenter_MyTeacher and sends the captured Data's organizationid as the "orgid" extra.
 * A later load replaces the listener instead of updating this one.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.bean.OrgCenter.Data;

/**
 * 机构老师
 */

class MeFragment$3 implements View.OnClickListener {
    final MeFragment fragment;
    final Data data;

    MeFragment$3(MeFragment fragment, Data data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(),OrganizationCenter_MyTeacher.class);
        intent.putExtra("orgid", this.data.organizationid);
        this.fragment.startActivity(intent);
    }
}
