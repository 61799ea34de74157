/*
 * Fills a job post row holder's checkbox and three text views from its row view, which the
 * holder's constructor passes in before it attaches listeners, and clears them on reset.
 */
package org.zalvirel.jyzx.MeActivity;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_MyRecruit$VHProject$$ViewInjector {
    /**
     * Each lookup is required, so the row layout must hold all four ids.
     */
    public static void inject(ButterKnife.Finder finder, OrganizationCenter_MyRecruit$VHProject target, Object source) {
        target.checkBox = (CheckBox) finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
        target.zhiwei = (TextView) finder.findRequiredView(source, R.id.zhiwei, "field 'zhiwei'");
        target.jiage = (TextView) finder.findRequiredView(source, R.id.jiage, "field 'jiage'");
        target.zpnum = (TextView) finder.findRequiredView(source, R.id.zpnum, "field 'zpnum'");
    }

    public static void reset(OrganizationCenter_MyRecruit$VHProject target) {
        target.checkBox = null;
        target.zhiwei = null;
        target.jiage = null;
        target.zpnum = null;
    }
}
