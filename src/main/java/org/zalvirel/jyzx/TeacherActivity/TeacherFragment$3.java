/*
 * Child-click listener for the lesson-type list. It uses the chosen child's tyepnamevalue as the
 * lesson filter, restarts at page 1, reloads teachers, hides the list and puts the child's
 * typename on spinner1.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.view.View;
import android.widget.ExpandableListView;

class TeacherFragment$3 implements ExpandableListView.OnChildClickListener {
    final TeacherFragment fragment;

    TeacherFragment$3(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The group and child positions index into the same lessonTypes list that showLessonTypes
        // gave to the adapter, so the two must stay in step.
        this.fragment.lessonFilter = this.fragment.lessonTypes.get(groupPosition).listchildtyps.get(childPosition).tyepnamevalue;
        this.fragment.page = 1;
        this.fragment.loadTeachers();
        parent.setVisibility(View.GONE);
        this.fragment.spinner1.setText(this.fragment.lessonTypes.get(groupPosition).listchildtyps.get(childPosition).typename);
        // Returning true marks the click as handled.
        return true;
    }
}
