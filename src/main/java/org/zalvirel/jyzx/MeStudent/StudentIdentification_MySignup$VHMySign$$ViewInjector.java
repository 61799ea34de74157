/*
 * Binds the seven views of one list row to the holder's fields. The holder constructor calls
 * inject before it attaches listeners, so the checkbox and both score views are already set by
 * then. reset nulls all seven fields.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class StudentIdentification_MySignup$VHMySign$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, StudentIdentification_MySignup$VHMySign target, Object source) {
        // Each lookup is required: a row layout missing any of these ids makes findRequiredView
        // throw, with the field named in the message.
        target.checkBox = (CheckBox) finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
        target.lessonname = (TextView) finder.findRequiredView(source, R.id.lessonname, "field 'lessonname'");
        target.status = (TextView) finder.findRequiredView(source, R.id.status, "field 'status'");
        target.showtime = (TextView) finder.findRequiredView(source, R.id.showtime, "field 'showtime'");
        target.lessontuition = (TextView) finder.findRequiredView(source, R.id.lessontuition, "field 'lessontuition'");
        target.scoreorg = (TextView) finder.findRequiredView(source, R.id.scoreorg, "field 'scoreorg'");
        target.scoretea = (TextView) finder.findRequiredView(source, R.id.scoretea, "field 'scoretea'");
    }

    public static void reset(StudentIdentification_MySignup$VHMySign target) {
        target.checkBox = null;
        target.lessonname = null;
        target.status = null;
        target.showtime = null;
        target.lessontuition = null;
        target.scoreorg = null;
        target.scoretea = null;
    }
}
