/*
 * Holds the views of one cell in the staff grid, plus the item currently shown in it. The
 * constructor injects the views from the item view and installs a single click listener for the
 * holder's whole lifetime. That listener opens the current item's teacher detail through the
 * activity.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.TeacherNum;

class TeacherNumActivity$VHTeacherNum extends RecyclerView.ViewHolder {

    @InjectView(R.id.teachername)
    TextView teachername;
    @InjectView(R.id.ratingbar)
    RatingBar ratingbar;
    @InjectView(R.id.icon)
    ImageView icon;
    @InjectView(R.id.level)
    TextView levelView;
    TeacherNum.teacherNumList teacherItem;

    public TeacherNumActivity$VHTeacherNum(View itemView, final TeacherNumActivity activity) {
        super(itemView);
        ButterKnife.inject(this, itemView);

        itemView.setOnClickListener(new TeacherNumActivity$VHTeacherNum$1(this, activity));
    }
}
