/*
 * Binds a lesson row's layout and text views from its item view. Missing ids make findRequiredView
 * throw, and reset() nulls both fields.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherCenter_ConnectProject$VHAction$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TeacherCenter_ConnectProject$VHAction target, Object source) {
    target.textlayout = (LinearLayout) finder.findRequiredView(source, R.id.textlayout, "field 'textlayout'");
    target.textView1 = (TextView) finder.findRequiredView(source, R.id.text1, "field 'textView1'");
  }

  public static void reset(TeacherCenter_ConnectProject$VHAction target) {
    target.textlayout = null;
    target.textView1 = null;
  }
}
