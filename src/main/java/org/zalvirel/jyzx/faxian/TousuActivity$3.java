/*
 * Back button handler on the custom title bar; it closes the activity.
 */
package org.zalvirel.jyzx.faxian;

import android.view.View;

class TousuActivity$3 implements View.OnClickListener {
    final TousuActivity activity;

    TousuActivity$3(TousuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
