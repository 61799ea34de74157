/*
 * Applies a tapped lesson-type child: its tyepnamevalue becomes the filter value, the schools
 * reload from page 1, the list closes and the header shows the child's name.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;
import android.widget.ExpandableListView;

class SchoolFragment$6 implements ExpandableListView.OnChildClickListener {
    final SchoolFragment fragment;

    SchoolFragment$6(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        this.fragment.value = this.fragment.lessonTypes.get(groupPosition).listchildtyps.get(childPosition).tyepnamevalue;
        this.fragment.page = 1;
        this.fragment.loadSchools();
        expandableListView.setVisibility(View.GONE);
        this.fragment.spinner1.setText(this.fragment.lessonTypes.get(groupPosition).listchildtyps.get(childPosition).typename);
        // Returning true marks the click as handled.
        return true;
    }
}
