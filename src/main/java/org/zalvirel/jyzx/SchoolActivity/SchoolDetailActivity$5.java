/*
 * Click listener that passes the captured record's manifesto text itself, not an id, to the
 * activity's openManifesto. The text is then carried as an intent extra.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import org.zalvirel.jyzx.bean.SchoolsDetail;

class SchoolDetailActivity$5 implements View.OnClickListener {
    final SchoolDetailActivity activity;
    final SchoolsDetail.Data data;

    SchoolDetailActivity$5(SchoolDetailActivity activity, SchoolsDetail.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        this.activity.openManifesto(this.data.manifesto);
    }
}
