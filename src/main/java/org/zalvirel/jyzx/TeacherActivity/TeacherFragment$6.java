/*
 * Selection listener for spinner2. It turns the selected position into a type code, restarts at
 * page 1 and reloads teachers. It also keeps the selected row view in typeView, which the touch
 * listeners and openLessonType recolor.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class TeacherFragment$6 implements AdapterView.OnItemSelectedListener {
    final TeacherFragment fragment;

    TeacherFragment$6(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // typeView stays null until this runs once, and openLessonType and the touch listeners
        // dereference it.
        this.fragment.typeView = (TextView)view;
        this.fragment.typeView.setTextColor(Color.BLACK);
        // The position indexes typeCodes, which has 4 entries, so the teacher_type array shown in
        // spinner2 must not hold more than 4 items.
        this.fragment.typeCode = TeacherFragment.typeCodes[position];
        this.fragment.page = 1;
        this.fragment.loadTeachers();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
