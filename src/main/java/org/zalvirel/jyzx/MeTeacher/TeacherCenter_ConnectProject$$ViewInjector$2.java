package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends submit-button clicks to mconnectproject(), dropping rapid repeat clicks.
 */
final class TeacherCenter_ConnectProject$$ViewInjector$2 extends DebouncingOnClickListener {
  final TeacherCenter_ConnectProject project;

  TeacherCenter_ConnectProject$$ViewInjector$2(TeacherCenter_ConnectProject project) {
    this.project = project;
  }

  @Override public void doClick(View view) {
    project.mconnectproject();
  }
}
