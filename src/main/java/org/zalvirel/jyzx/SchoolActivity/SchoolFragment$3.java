/*
 * Applies a sort choice from spinner3 by recording the chosen view and its sort type, then
 * reloading the school list from the first page.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SchoolFragment$3 implements AdapterView.OnItemSelectedListener {
    final SchoolFragment fragment;

    SchoolFragment$3(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.sortSelectedView = (TextView) view;
        this.fragment.sortSelectedView.setTextColor(Color.BLACK);
        // The position indexes SORT_TYPES directly, so spinner3 must offer at most five entries.
        this.fragment.sortType = SchoolFragment.SORT_TYPES[position];
        // Resetting page to 1 makes showSchools replace the list rather than append to it.
        this.fragment.page = 1;
        this.fragment.loadSchools();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
