/*
 * Title bar back button handler; it closes the detail screen.
 */
package org.zalvirel.jyzx.faxian;

import android.view.View;

class WebviewActivity$1 implements View.OnClickListener {
    final WebviewActivity activity;

    WebviewActivity$1(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
