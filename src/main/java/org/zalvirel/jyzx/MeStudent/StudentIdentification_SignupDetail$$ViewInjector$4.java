/*
 * Forwards clicks on the back view to onback on the held signup detail screen, which closes it;
 * the base class filters rapid repeat clicks.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_SignupDetail$$ViewInjector$4 extends DebouncingOnClickListener {
  final StudentIdentification_SignupDetail target;

  StudentIdentification_SignupDetail$$ViewInjector$4(StudentIdentification_SignupDetail detail) {
    this.target = detail;
  }

  @Override public void doClick(View view) {
    target.onback();
  }
}
