/*
 * Forwards a tap to the method allnum on the OrgScoreActivity in target; the
 * DebouncingOnClickListener base filters out rapid repeat taps.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrgScoreActivity$$ViewInjector$1 extends DebouncingOnClickListener {
    final OrgScoreActivity target;

    OrgScoreActivity$$ViewInjector$1(OrgScoreActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.allnum();
    }
}
