/*
 * Click listener for the address row that asks the activity to plan a transit route to the
 * captured record's detailed address. It is attached only when that address is non-empty.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import org.zalvirel.jyzx.bean.SchoolsDetail;

class SchoolDetailActivity$3 implements View.OnClickListener {
    final SchoolDetailActivity activity;
    final SchoolsDetail.Data data;

    SchoolDetailActivity$3(SchoolDetailActivity activity, SchoolsDetail.Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        this.activity.openRouteMap(this.data.detailaddress);
    }
}
