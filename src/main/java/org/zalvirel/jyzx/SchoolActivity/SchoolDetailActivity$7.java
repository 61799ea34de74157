/*
 * Click listener for the course row. It forwards the captured organization id to openOrgProject,
 * which also puts a null student id into the intent.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import org.zalvirel.jyzx.bean.SchoolsDetail;

class SchoolDetailActivity$7 implements View.OnClickListener {
    final SchoolDetailActivity activity;
    final SchoolsDetail.Data data;

    SchoolDetailActivity$7(SchoolDetailActivity activity, SchoolsDetail.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        this.activity.openOrgProject(this.data.organizationid);
    }
}
