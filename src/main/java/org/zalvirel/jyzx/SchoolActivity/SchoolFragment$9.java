/*
 * Applies an area choice from spinner2: it keeps the chosen view, takes the area id at that
 * position and reloads the schools from page 1.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SchoolFragment$9 implements AdapterView.OnItemSelectedListener {
    final SchoolFragment fragment;

    SchoolFragment$9(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.areaSelectedView = (TextView) view;
        this.fragment.areaSelectedView.setTextColor(Color.BLACK);
        // Position 0 is the entry that showAreas inserts with an empty id, so choosing it sends an
        // empty area filter.
        this.fragment.areaId = this.fragment.areas.get(position).id;
        this.fragment.page = 1;
        this.fragment.loadSchools();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
