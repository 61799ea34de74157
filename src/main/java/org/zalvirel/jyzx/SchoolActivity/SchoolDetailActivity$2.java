/*
 * Back-button listener for the custom title bar: a click simply finishes the detail activity.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

class SchoolDetailActivity$2 implements View.OnClickListener {
    final SchoolDetailActivity activity;

    SchoolDetailActivity$2(SchoolDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
