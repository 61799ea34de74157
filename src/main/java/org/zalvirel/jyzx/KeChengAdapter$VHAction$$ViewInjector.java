/*
 * Binds a course-list row holder's views and click handlers from its item view. inject looks up
 * each required view by id, casts it into the holder's field, and attaches debounced listeners.
 * They forward clicks on the enroll button and on the whole-row layout to the holder's methods,
 * and reset clears the same fields again.
 */
package org.zalvirel.jyzx;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class KeChengAdapter$VHAction$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.KeChengAdapter.VHAction target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from source, so the
    // row layout and the holder fields must stay in step.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.jiage, "field 'jiageView'");
    target.jiageView = (TextView) view;
    view = finder.findRequiredView(source, R.id.keshi, "field 'keshiView'");
    target.keshiView = (TextView) view;
    view = finder.findRequiredView(source, R.id.baoming, "field 'baoming' and method 'baomingClick'");
    target.baoming = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.baomingClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout, "method 'detail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.detail();
        }
      });
  }

  public static void reset(org.zalvirel.jyzx.KeChengAdapter.VHAction target) {
    target.titleView = null;
    target.jiageView = null;
    target.keshiView = null;
    target.baoming = null;
  }
}
