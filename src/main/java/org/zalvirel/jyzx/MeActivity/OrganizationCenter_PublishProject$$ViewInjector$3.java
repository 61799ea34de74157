/*
 * Debounced click listener that the PublishProject injector sets on the lessontype view; each
 * click it passes on calls openLessonType() on the activity it holds.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class OrganizationCenter_PublishProject$$ViewInjector$3 extends DebouncingOnClickListener {
    final OrganizationCenter_PublishProject target;

    OrganizationCenter_PublishProject$$ViewInjector$3(OrganizationCenter_PublishProject target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.openLessonType();
    }
}
