/*
 * A debounced click listener that forwards a tap to the given lesson row holder's baomingClick.
 * The row's injector attaches it to the baoming button, and the debounce drops repeat taps that
 * arrive in quick succession.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherProjectActivity$aKeChengAdapter$VHAction$$ViewInjector$1 extends DebouncingOnClickListener {
    final TeacherProjectActivity$aKeChengAdapter$VHAction action;

    TeacherProjectActivity$aKeChengAdapter$VHAction$$ViewInjector$1(TeacherProjectActivity$aKeChengAdapter$VHAction action) {
        this.action = action;
    }

    @Override
    public void doClick(View p0) {
        action.baomingClick();
    }
}
