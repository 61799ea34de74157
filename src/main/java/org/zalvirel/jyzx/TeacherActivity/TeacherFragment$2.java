/*
 * Group-click listener for the lesson-type list. A group with a null child list acts as a filter
 * choice on its own: it reloads teachers from page 1, hides the list and shows the group name on
 * spinner1. Groups that have children fall through to the list's normal expand and collapse.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

class TeacherFragment$2 implements ExpandableListView.OnGroupClickListener {
    final TeacherFragment fragment;

    TeacherFragment$2(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        boolean handled = false;
        // groups without children select the filter directly
        if(this.fragment.lessonTypes.get(groupPosition).listchildtyps == null) {
            // The page is reset to 1 so that showTeachers replaces the current list instead of
            // appending to it.
            fragment.lessonFilter = "";
            fragment.page = 1;
            fragment.loadTeachers();
            fragment.expandableListView.setVisibility(View.GONE);
            fragment.spinner1.setText(fragment.lessonTypes.get(groupPosition).typename);
            Log.e("shenxj", "true");
            handled = true;
        } else {
            Log.e("shenxj", "false");
        }

        // Returning true consumes the click so the group does not expand. Returning false lets
        // ExpandableListView expand or collapse a group that has children.
        return handled;
    }
}
