/*
 * Click listener bound to the connect_organization view. An accepted click runs connectorg(),
 * which sends only a tapped organization, and the base class drops rapid repeat clicks.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class TeacherCenter_ChangeMyOrganization$$ViewInjector$2 extends DebouncingOnClickListener {
  final TeacherCenter_ChangeMyOrganization activity;

  TeacherCenter_ChangeMyOrganization$$ViewInjector$2(TeacherCenter_ChangeMyOrganization activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.connectorg();
  }
}
