/*
 * Forwards clicks on the connect_project button to connect_project on the held signup detail
 * screen, which cancels or deletes the signup depending on its status.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_SignupDetail$$ViewInjector$1 extends DebouncingOnClickListener {
  final StudentIdentification_SignupDetail target;

  StudentIdentification_SignupDetail$$ViewInjector$1(StudentIdentification_SignupDetail detail) {
    this.target = detail;
  }

  @Override public void doClick(View view) {
    target.connect_project();
  }
}
