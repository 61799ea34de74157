/*
 * Title bar action button handler; it opens the share chooser through the activity's share method.
 */
package org.zalvirel.jyzx.faxian;

import android.view.View;

class WebviewActivity$2 implements View.OnClickListener {
    final WebviewActivity activity;

    WebviewActivity$2(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.share();
    }
}
