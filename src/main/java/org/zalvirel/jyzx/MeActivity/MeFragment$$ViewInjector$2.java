/*
 * Debounced click listener whose doClick calls MeFragment.edit on its target, which clears the
 * stored login values and returns to MainActivity.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 登出
 */
final class MeFragment$$ViewInjector$2 extends DebouncingOnClickListener {
    final MeFragment target;

    MeFragment$$ViewInjector$2(final MeFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.edit();
    }
}
