/*
 * Binds TeacherInfoActivity's single teacherinfo text view from the activity's content, and nulls
 * it again in reset.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherInfoActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, TeacherInfoActivity target, Object source) {
        target.teacherinfo = (TextView)finder.findRequiredView(source, R.id.teacherinfo, "field \'teacherinfo\'");
    }

    public static void reset(TeacherInfoActivity target) {
        target.teacherinfo = null;
    }
}
