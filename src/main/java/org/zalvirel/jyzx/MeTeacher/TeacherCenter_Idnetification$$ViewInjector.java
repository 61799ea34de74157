/*
 * Binds the identification screen's layout views to the activity's fields and attaches its three
 * click listeners. inject must run after the content view exists, and reset clears the references
 * later. Each lookup goes through findRequiredView, so a missing id stops inject with an error
 * that names the field or method from its description string.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class TeacherCenter_Idnetification$$ViewInjector {
  public static void inject(Finder finder, final TeacherCenter_Idnetification target, Object source) {
    target.teachername = (TextView) finder.findRequiredView(source, R.id.teachername, "field 'teachername'");
    // One View variable is reused for each clickable view. The view is cast to its field type when
    // it has a field, then given its listener.
    View view;
    view = finder.findRequiredView(source, R.id.picfile, "field 'picfile' and method 'photoPick'");
    target.picfile = (ImageView) view;
    view.setOnClickListener(new TeacherCenter_Idnetification$$ViewInjector$1(target));
    target.idnumer = (TextView) finder.findRequiredView(source, R.id.idnumer, "field 'idnumer'");
    target.certificatenumber = (TextView) finder.findRequiredView(source, R.id.certificatenumber, "field 'certificatenumber'");
    target.teacherposition = (TextView) finder.findRequiredView(source, R.id.teacherposition, "field 'teacherposition'");
    target.teachertitle = (TextView) finder.findRequiredView(source, R.id.teachertitle, "field 'teachertitle'");
    view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
    target.save = (Button) view;
    view.setOnClickListener(new TeacherCenter_Idnetification$$ViewInjector$2(target));
    // back has no field, so it only gets a listener.
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(new TeacherCenter_Idnetification$$ViewInjector$3(target));
  }

  /**
   * Only fields are nulled here; the listeners stay attached to the views.
   */
  public static void reset(TeacherCenter_Idnetification target) {
    target.teachername = null;
    target.picfile = null;
    target.idnumer = null;
    target.certificatenumber = null;
    target.teacherposition = null;
    target.teachertitle = null;
    target.save = null;
  }
}
