/*
 * A debounced click listener that forwards a tap to the given lesson row holder's detail method.
 * The row's injector attaches it to the row's layout view, so a tap anywhere on the row opens the
 * lesson.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherProjectActivity$aKeChengAdapter$VHAction$$ViewInjector$2 extends DebouncingOnClickListener {
    final TeacherProjectActivity$aKeChengAdapter$VHAction action;

    TeacherProjectActivity$aKeChengAdapter$VHAction$$ViewInjector$2(TeacherProjectActivity$aKeChengAdapter$VHAction action) {
        this.action = action;
    }

    @Override
    public void doClick(View p0) {
        action.detail();
    }
}
