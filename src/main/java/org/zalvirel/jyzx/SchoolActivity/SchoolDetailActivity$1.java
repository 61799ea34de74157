/*
 * Click listener for the phone row. It holds the activity and the detail record it was created
 * with, and on each click asks the activity to call that record's contact phone.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import org.zalvirel.jyzx.bean.SchoolsDetail;

class SchoolDetailActivity$1 implements View.OnClickListener {
    final SchoolDetailActivity activity;
    final SchoolsDetail.Data data;

    SchoolDetailActivity$1(SchoolDetailActivity activity, SchoolsDetail.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        this.activity.callPhone(this.data.contactphone);
    }
}
