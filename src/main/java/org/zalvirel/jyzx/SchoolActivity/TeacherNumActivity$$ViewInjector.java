/*
 * Binds TeacherNumActivity's single recyclerView field to the view with the recyclerview id,
 * failing with the field's name if the layout lacks it. reset clears the field again.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TeacherNumActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final TeacherNumActivity target, Object source) {
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    }

    public static void reset(TeacherNumActivity target) {
        target.recyclerView = null;
    }
}
