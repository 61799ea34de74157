/*
 * Click listener for the sign-up row, set by MeFragment.showOrgCenter. It opens
 * OrganizationCenter_SignupInfo and passes the captured Data's organizationid under the extra key
 * "orgid". The Data is fixed when the listener is built.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.bean.OrgCenter.Data;

/**
 *报名
 */

class MeFragment$2 implements View.OnClickListener {
    final MeFragment fragment;
    final Data data;

    MeFragment$2(MeFragment fragment, Data data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(),OrganizationCenter_SignupInfo.class);
        intent.putExtra("orgid", this.data.organizationid);
        this.fragment.startActivity(intent);
    }
}
