/*
 * Binds TeacherScoreActivity's review list from the teacherscore_list id in source;
 * findRequiredView throws if that id is missing, and reset nulls the field again.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class TeacherScoreActivity$$ViewInjector {
    public static void inject(Finder finder, final TeacherScoreActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.teacherscore_list, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
    }

    public static void reset(TeacherScoreActivity target) {
        target.recyclerView = null;
    }
}
