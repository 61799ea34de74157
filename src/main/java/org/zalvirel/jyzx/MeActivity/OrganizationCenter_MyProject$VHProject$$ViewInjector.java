/*
 * Binds the six views of one project row. inject finds each view by id under source and casts it
 * to its widget type, and reset nulls the same six fields. A missing id fails in findRequiredView,
 * and a view of another type fails at the cast with ClassCastException. inject must run before any
 * of these fields is read, and the holder constructor calls it first.
 */
package org.zalvirel.jyzx.MeActivity;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_MyProject$VHProject$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, OrganizationCenter_MyProject$VHProject target, Object source) {
        target.checkBox = (CheckBox) finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
        target.lessonname = (TextView) finder.findRequiredView(source, R.id.lessonname, "field 'lessonname'");
        target.period = (TextView) finder.findRequiredView(source, R.id.period, "field 'period'");
        target.tuition = (TextView) finder.findRequiredView(source, R.id.tuition, "field 'tuition'");
        target.studentnum = (TextView) finder.findRequiredView(source, R.id.studentnum, "field 'studentnum'");
        target.updateproject = (ImageView) finder.findRequiredView(source, R.id.updateproject, "field 'updateproject'");
    }

    public static void reset(OrganizationCenter_MyProject$VHProject target) {
        target.checkBox = null;
        target.lessonname = null;
        target.period = null;
        target.tuition = null;
        target.studentnum = null;
        target.updateproject = null;
    }
}
