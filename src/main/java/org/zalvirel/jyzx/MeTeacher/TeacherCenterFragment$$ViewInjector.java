/*
 * Fills TeacherCenterFragment's view fields by id from an inflated source and wires the edit view
 * to the fragment's edit(), while reset clears the same fields. inject must run once the layout
 * exists, which the fragment does in onCreateView. reset runs from onDestroyView so the fragment
 * holds no views of a destroyed layout.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherCenterFragment$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the given field or method string when an id is
   * absent from the source, so every id listed here must be in the inflated layout, and each cast
   * must match the widget type there.
   */
  public static void inject(final ButterKnife.Finder finder, final TeacherCenterFragment target, Object source) {
    target.teacher_name = (TextView) finder.findRequiredView(source, R.id.teacher_name, "field 'teacher_name'");
    target.teacher_score = (TextView) finder.findRequiredView(source, R.id.teacher_score, "field 'teacher_score'");
    target.teacher_id = (TextView) finder.findRequiredView(source, R.id.teacher_id, "field 'teacher_id'");
    target.teacher_level = (TextView) finder.findRequiredView(source, R.id.teacher_level, "field 'teacher_level'");
    target.orgname = (TextView) finder.findRequiredView(source, R.id.orgname, "field 'orgname'");
    target.ratingbar = (RatingBar) finder.findRequiredView(source, R.id.ratingbar, "field 'ratingbar'");
    target.teacher_photo = (ImageView) finder.findRequiredView(source, R.id.teacher_photo, "field 'teacher_photo'");
    target.my_organization_layout = (LinearLayout) finder.findRequiredView(source, R.id.my_organization_layout, "field 'my_organization_layout'");
    target.personal_info_layout = (LinearLayout) finder.findRequiredView(source, R.id.personal_info_layout, "field 'personal_info_layout'");
    target.my_project_layout = (LinearLayout) finder.findRequiredView(source, R.id.my_project_layout, "field 'my_project_layout'");
    target.teacher_identification_layout = (LinearLayout) finder.findRequiredView(source, R.id.teacher_identification_layout, "field 'teacher_identification_layout'");
    target.change_password_layout = (LinearLayout) finder.findRequiredView(source, R.id.change_password_layout, "field 'change_password_layout'");
    target.setting_layout = (LinearLayout) finder.findRequiredView(source, R.id.setting_layout, "field 'setting_layout'");
    target.authstatus = (TextView) finder.findRequiredView(source, R.id.authstatus, "field 'authstatus'");
    // The edit view gets no field; only its click listener is set, and reset leaves that listener
    // on the view.
    finder.findRequiredView(source, R.id.edit, "method 'edit'").setOnClickListener(
        new TeacherCenterFragment$$ViewInjector$1(target));
  }

  /**
   * Nulls the fourteen fields that inject set, in the same order.
   */
  public static void reset(TeacherCenterFragment target) {
    target.teacher_name = null;
    target.teacher_score = null;
    target.teacher_id = null;
    target.teacher_level = null;
    target.orgname = null;
    target.ratingbar = null;
    target.teacher_photo = null;
    target.my_organization_layout = null;
    target.personal_info_layout = null;
    target.my_project_layout = null;
    target.teacher_identification_layout = null;
    target.change_password_layout = null;
    target.setting_layout = null;
    target.authstatus = null;
  }
}
