/*
 * Selection listener for spinner3. It maps the selected position to an order code, restarts at
 * page 1 and reloads teachers. It also stores the selected row view in orderView, which other
 * handlers recolor.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class TeacherFragment$8 implements AdapterView.OnItemSelectedListener {
    final TeacherFragment fragment;

    TeacherFragment$8(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.orderView = (TextView)view;
        this.fragment.orderView.setTextColor(Color.BLACK);
        // The position indexes orderCodes, which has 5 entries, so the teacher_order array must
        // not hold more than 5 items.
        this.fragment.orderCode = TeacherFragment.orderCodes[position];
        this.fragment.page = 1;
        this.fragment.loadTeachers();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
