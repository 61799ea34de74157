/*
 * Title bar back button handler for the news list; it finishes the activity.
 */
package org.zalvirel.jyzx.faxian;

import android.view.View;

class ZixunActivity$2 implements View.OnClickListener {
    final ZixunActivity activity;

    ZixunActivity$2(ZixunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
