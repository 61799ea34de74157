/*
 * Forwards clicks on the dpjs button to dpjs, which opens the teacher rating screen in its score
 * mode; the debouncing base class filters rapid repeats.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StudentIdentification_SignupDetail$$ViewInjector$3 extends DebouncingOnClickListener {
  final StudentIdentification_SignupDetail target;

  StudentIdentification_SignupDetail$$ViewInjector$3(StudentIdentification_SignupDetail detail) {
    this.target = detail;
  }

  @Override public void doClick(View view) {
    target.dpjs();
  }
}
