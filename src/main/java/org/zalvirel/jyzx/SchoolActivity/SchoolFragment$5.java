/*
 * Handles taps on a lesson-type group: a group without children acts as a final choice, while a
 * group with children is left to expand.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

class SchoolFragment$5 implements ExpandableListView.OnGroupClickListener {
    final SchoolFragment fragment;

    SchoolFragment$5(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        if (this.fragment.lessonTypes.get(groupPosition).listchildtyps == null) {
            this.fragment.value = "";
            this.fragment.page = 1;
            // The empty value set just above drops the lesson-type filter for this reload.
            this.fragment.loadSchools();
            this.fragment.expandableListView.setVisibility(View.GONE);
            this.fragment.spinner1.setText(this.fragment.lessonTypes.get(groupPosition).typename);
            Log.e("shenxj", "true");
            // Returning true consumes the click so the group does not expand; false lets the list
            // expand it.
            return true;
        } else {
            Log.e("shenxj", "false");
            return false;
        }
    }
}
