/*
 * Binds one lesson row. It looks up each required view by id under the row's root, casts it into
 * the holder's fields and attaches the two debounced click listeners. The baoming button both
 * fills a field and gets the enrol listener. The layout view only gets the detail listener and is
 * never stored.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherProjectActivity$aKeChengAdapter$VHAction$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TeacherProjectActivity$aKeChengAdapter$VHAction target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) view;
    view = finder.findRequiredView(source, R.id.jiage, "field 'jiageView'");
    target.jiageView = (TextView) view;
    view = finder.findRequiredView(source, R.id.keshi, "field 'keshiView'");
    target.keshiView = (TextView) view;
    view = finder.findRequiredView(source, R.id.baoming, "field 'baoming' and method 'baomingClick'");
    target.baoming = (Button) view;
    view.setOnClickListener(new TeacherProjectActivity$aKeChengAdapter$VHAction$$ViewInjector$1(target));
    // Only the listener is attached here, so reset has no field to clear for this view.
    view = finder.findRequiredView(source, R.id.layout, "method 'detail'");
    view.setOnClickListener(new TeacherProjectActivity$aKeChengAdapter$VHAction$$ViewInjector$2(target));
  }

  /**
   * Nulls the four stored view fields; the click listeners stay attached to their views.
   */
  public static void reset(TeacherProjectActivity$aKeChengAdapter$VHAction target) {
    target.titleView = null;
    target.jiageView = null;
    target.keshiView = null;
    target.baoming = null;
  }
}
