/*
 * Click listener for the project row, set by MeFragment.showOrgCenter. It opens
 * OrganizationCenter_MyProject and passes the captured Data's organizationid under the extra key
 * "orgid". A later load replaces the listener instead of updating this one.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.bean.OrgCenter.Data;

/**
 * 项目
 */

class MeFragment$1 implements View.OnClickListener {
    final MeFragment fragment;
    final Data data;

    MeFragment$1(MeFragment fragment, Data data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), OrganizationCenter_MyProject.class);
        intent.putExtra("orgid", this.data.organizationid);
        this.fragment.startActivity(intent);
    }
}
