/*
 * ViewHolder for one teacher row in the list. The constructor binds the row's child views through
 * ButterKnife and makes the whole row clickable. A click reads the teacher held in this holder and
 * starts TeacherDetailActivity, passing the teacher's id, organisation name and lesson names as
 * intent extras.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.TeacherList;

class TeacherFragment$VHTeacher extends RecyclerView.ViewHolder {
    @InjectView(R.id.comment)
    TextView commentView;
    Context context;
    @InjectView(R.id.icon)
    ImageView iconView;
    @InjectView(R.id.lesson)
    TextView lessonView;
    @InjectView(R.id.level)
    TextView levelView;
    /**
     * The row's current data is read by the click listener, so whoever binds the row must set this
     * field first.
     */
    TeacherList.Teacher teacher;
    @InjectView(R.id.ratingbar)
    RatingBar ratingBar;
    @InjectView(R.id.school)
    TextView schoolView;
    @InjectView(R.id.title)
    TextView titleView;

    public TeacherFragment$VHTeacher(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // Views are injected before the click listener is attached, so every field is filled by
        // the time a click can arrive.
        ButterKnife.inject(this, itemView);
        itemView.setOnClickListener(new TeacherFragment$VHTeacher$1(this));
    }

    /**
     * TeacherDetailActivity must read these same three extra keys: teacherid, name and project.
     */
    void openDetail(String teacherId, String name, String project) {
        Intent intent = new Intent(this.context, TeacherDetailActivity.class);
        intent.putExtra("teacherid", teacherId);
        intent.putExtra("name", name);
        intent.putExtra("project", project);
        this.context.startActivity(intent);
    }
}
