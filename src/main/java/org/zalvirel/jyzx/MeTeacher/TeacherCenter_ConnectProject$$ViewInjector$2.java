/*
 * Wired by the lesson screen's view injector to the connect_organization view. connectproject()
 * then sends the tapped lesson or shows a prompt.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends submit-button clicks to connectproject(), dropping rapid repeat clicks.
 */
final class TeacherCenter_ConnectProject$$ViewInjector$2 extends DebouncingOnClickListener {
  final TeacherCenter_ConnectProject activity;

  TeacherCenter_ConnectProject$$ViewInjector$2(TeacherCenter_ConnectProject activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.connectproject();
  }
}
