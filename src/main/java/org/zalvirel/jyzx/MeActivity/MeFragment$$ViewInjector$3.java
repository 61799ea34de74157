/*
 * Debounced click listener that passes each accepted tap to openpSetting on the MeFragment given
 * to its constructor, which opens the settings screen.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 设置
 */
final class MeFragment$$ViewInjector$3 extends DebouncingOnClickListener {
    final MeFragment target;

    MeFragment$$ViewInjector$3(final MeFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        this.target.openpSetting();
    }
}
