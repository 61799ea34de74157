/*
 * Click listener for the review row. It forwards the captured organization id to openOrgScore,
 * which starts the organization score screen.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import org.zalvirel.jyzx.bean.SchoolsDetail;

class SchoolDetailActivity$8 implements View.OnClickListener {
    final SchoolDetailActivity activity;
    final SchoolsDetail.Data data;

    SchoolDetailActivity$8(SchoolDetailActivity activity, SchoolsDetail.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        this.activity.openOrgScore(this.data.organizationid);
    }
}
