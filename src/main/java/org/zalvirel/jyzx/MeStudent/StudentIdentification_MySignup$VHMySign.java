/*
 * Row holder for the signup list. The constructor binds seven views, then attaches a checkbox
 * listener and three click listeners, and each of them reads the item field only when it fires.
 * Whoever binds a row must assign item before the user can touch it, and changing item alone is
 * enough to retarget all four listeners.
 */
package org.zalvirel.jyzx.MeStudent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentMySign;

class StudentIdentification_MySignup$VHMySign extends RecyclerView.ViewHolder {
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    @InjectView(R.id.lessonname)
    TextView lessonname;
    @InjectView(R.id.status)
    TextView status;
    @InjectView(R.id.showtime)
    TextView showtime;
    @InjectView(R.id.lessontuition)
    TextView lessontuition;
    @InjectView(R.id.scoreorg)
    TextView scoreorg;
    @InjectView(R.id.scoretea)
    TextView scoretea;


    /**
     * The row data currently shown. It is null until assigned, and any of the four listeners
     * firing while it is null throws a NullPointerException.
     */
    StudentMySign.MySign item;

    StudentIdentification_MySignup signup;

    public StudentIdentification_MySignup$VHMySign(View itemView, StudentIdentification_MySignup signup) {
        super(itemView);
        this.signup=signup;
        // inject has to come before the listener setup below, because checkBox, scoreorg and
        // scoretea are null until it runs.
        ButterKnife.inject(this, itemView);
        checkBox.setOnCheckedChangeListener(new StudentIdentification_MySignup$VHMySign$1(this));
        itemView.setOnClickListener(new StudentIdentification_MySignup$VHMySign$2(this, signup));
        scoreorg.setOnClickListener(new StudentIdentification_MySignup$VHMySign$3(this, signup));
        scoretea.setOnClickListener(new StudentIdentification_MySignup$VHMySign$4(this, signup));

    }
}
