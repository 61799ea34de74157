/*
 * Holder for one lesson result row. The constructor injects the row's views and installs a click
 * listener that reports the row's lesson to the activity.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.ConnectProject;

class TeacherCenter_ConnectProject$VHAction extends RecyclerView.ViewHolder {
    Context context;
    @InjectView(R.id.textlayout)
    LinearLayout textlayout;
    @InjectView(R.id.text1)
    TextView textView1;
    /**
     * Lesson bound to this row; the click listener reads it on each tap, so it must be set before
     * the row can be clicked.
     */
    ConnectProject.Data projectData;

    public TeacherCenter_ConnectProject$VHAction(Context context, View itemView, TeacherCenter_ConnectProject activity) {
        super(itemView);
        this.context = context;
        ButterKnife.inject(this, itemView);
        itemView.setOnClickListener(new TeacherCenter_ConnectProject$VHAction$1(this, activity));
    }
}
