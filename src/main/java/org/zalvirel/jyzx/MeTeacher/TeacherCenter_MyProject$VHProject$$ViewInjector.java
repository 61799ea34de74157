/*
 * Fills a project row holder's five views from its item view and clears them on reset. Every
 * lookup is required, so a row layout lacking any of these ids fails while binding rather than
 * leaving a null field; the holder's constructor reaches this through ButterKnife.inject before it
 * attaches the checkbox listener.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherCenter_MyProject$VHProject$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, TeacherCenter_MyProject$VHProject target, Object source) {
        target.checkBox = (CheckBox)finder.findRequiredView(source, R.id.checkbox, "field \'checkBox\'");
        target.lessonname = (TextView)finder.findRequiredView(source, R.id.lessonname, "field \'lessonname\'");
        target.period = (TextView)finder.findRequiredView(source, R.id.period, "field \'period\'");
        target.tuition = (TextView)finder.findRequiredView(source, R.id.tuition, "field \'tuition\'");
        target.studentnum = (TextView)finder.findRequiredView(source, R.id.studentnum, "field \'studentnum\'");
    }

    public static void reset(TeacherCenter_MyProject$VHProject target) {
        target.checkBox = null;
        target.lessonname = null;
        target.period = null;
        target.tuition = null;
        target.studentnum = null;
    }
}
