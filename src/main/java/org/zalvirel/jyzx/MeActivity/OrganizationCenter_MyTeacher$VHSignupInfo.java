/*
 * Holder for one teacher row. ButterKnife fills its views from the row layout. The constructor
 * then wires a checkbox listener and a whole-row click listener, and both act through the teacher
 * field and the activity passed in.
 */
package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.MyTeacherList;

/**
 * One teacher row. The listeners read teacher at each event, so one holder serves whatever item
 * it is rebound to.
 */
class OrganizationCenter_MyTeacher$VHSignupInfo extends RecyclerView.ViewHolder {
    /**
     * Starts null and is not set in this class; it has to be assigned before the row's checkbox
     * changes or the row is clicked.
     */
    MyTeacherList.MyTeacher teacher;
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    @InjectView(R.id.teachername)
    TextView teachername;
    @InjectView(R.id.status)
    TextView status;
    @InjectView(R.id.telnum)
    TextView telnum;
    @InjectView(R.id.ratingbar)
    RatingBar ratingBar;
    @InjectView(R.id.icon)
    ImageView icon;
    @InjectView(R.id.teacher_score)
    TextView teacher_score;
    @InjectView(R.id.pinglun)
    TextView pinglun;

    public OrganizationCenter_MyTeacher$VHSignupInfo(View itemView, OrganizationCenter_MyTeacher activity) {
        super(itemView);
        // Must run before the listeners are attached, because checkBox is null until injection
        // fills it.
        ButterKnife.inject(this, itemView);

        checkBox.setOnCheckedChangeListener(new OrganizationCenter_MyTeacher$VHSignupInfo$1(this));

        itemView.setOnClickListener(new OrganizationCenter_MyTeacher$VHSignupInfo$2(this, activity));
    }
}
