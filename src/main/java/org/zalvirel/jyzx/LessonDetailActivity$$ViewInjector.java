/*
 * Binds the lesson detail screen's six text views and enroll button from the activity's view tree,
 * and sends debounced clicks on the button to the activity's baoming method; reset nulls all seven
 * fields.
 */
package org.zalvirel.jyzx;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LessonDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.LessonDetailActivity target, Object source) {
    View view;
    // Each lookup fails with its description string if the id is missing, so every id listed here
    // must exist in the activity's content layout.
    view = finder.findRequiredView(source, R.id.name, "field 'nameView'");
    target.nameView = (TextView) view;
    view = finder.findRequiredView(source, R.id.period, "field 'periodView'");
    target.periodView = (TextView) view;
    view = finder.findRequiredView(source, R.id.time, "field 'timeView'");
    target.timeView = (TextView) view;
    view = finder.findRequiredView(source, R.id.tuition, "field 'tuitionView'");
    target.tuitionView = (TextView) view;
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacherView'");
    target.teacherView = (TextView) view;
    view = finder.findRequiredView(source, R.id.info, "field 'infoView'");
    target.infoView = (TextView) view;
    view = finder.findRequiredView(source, R.id.baoming, "field 'baoming' and method 'baoming'");
    target.baoming = (Button) view;
    // Debouncing collapses quick repeated taps into one call, which keeps a double tap from
    // sending two enroll requests at once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.baoming();
        }
      });
  }

  public static void reset(org.zalvirel.jyzx.LessonDetailActivity target) {
    target.nameView = null;
    target.periodView = null;
    target.timeView = null;
    target.tuitionView = null;
    target.teacherView = null;
    target.infoView = null;
    target.baoming = null;
  }
}
