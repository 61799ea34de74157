/*
 * Click listener that, through ButterKnife's debouncing base class, forwards a tap on its view to
 * openpChangepassword on the MeFragment it was built with.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 修改密码
 */
final class MeFragment$$ViewInjector$1 extends DebouncingOnClickListener {
    final MeFragment target;

    MeFragment$$ViewInjector$1(final MeFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.openpChangepassword();
    }
}
