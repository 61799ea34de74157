/*
 * Binds the grade screen's views. inject finds the list view by id and stores it in the activity's
 * field, then puts a debounced click listener on the back view that calls onback. reset clears
 * only the list field and leaves the back listener in place.
 */
package org.zalvirel.jyzx.MeStudent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class StudentIdentification_MyGrade$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final StudentIdentification_MyGrade target, Object source) {
    // findRequiredView fails, naming the field, if the layout lacks this id.
    target.mygradeRecycleList = (RecyclerView) finder.findRequiredView(source, R.id.mygradeRecycleList, "field 'mygradeRecycleList'");
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onback();
        }
      });
  }

  public static void reset(StudentIdentification_MyGrade target) {
    target.mygradeRecycleList = null;
  }
}
