/*
 * Click listener for the introduction row. It forwards the captured record's organization id to
 * the activity's openOrgInfo, which starts the organization info screen.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import org.zalvirel.jyzx.bean.SchoolsDetail;

class SchoolDetailActivity$4 implements View.OnClickListener {
    final SchoolDetailActivity activity;
    final SchoolsDetail.Data data;

    SchoolDetailActivity$4(SchoolDetailActivity activity, SchoolsDetail.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        this.activity.openOrgInfo(this.data.organizationid);
    }
}
