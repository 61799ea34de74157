/*
 * Looks up the list and gives each of four buttons a listener that calls one activity method.
 * Every lookup is required, so a missing id fails at once, and the quoted text names the field or
 * method in that error.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherCenter_MyProject$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TeacherCenter_MyProject target, Object source) {
        target.recyclerView = (RecyclerView)finder.findRequiredView(source, R.id.myproject_list, "field \'recyclerView\'");
        finder.findRequiredView(source, R.id.back, "method \'onback\'").setOnClickListener(new TeacherCenter_MyProject$$ViewInjector$1(target));
        finder.findRequiredView(source, R.id.add_project, "method \'connectProject\'").setOnClickListener(new TeacherCenter_MyProject$$ViewInjector$2(target));
        finder.findRequiredView(source, R.id.cancel_connect, "method \'delete\'").setOnClickListener(new TeacherCenter_MyProject$$ViewInjector$3(target));
        finder.findRequiredView(source, R.id.select_all, "method \'selectAll\'").setOnClickListener(new TeacherCenter_MyProject$$ViewInjector$4(target));
    }

    /**
     * Only the list is stored in a field, so only it is cleared; the buttons keep their listeners.
     */
    public static void reset(TeacherCenter_MyProject target) {
        target.recyclerView = null;
    }
}
