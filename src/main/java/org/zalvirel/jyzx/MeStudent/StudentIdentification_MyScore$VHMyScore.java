/*
 * Holds the views of one score row, which ButterKnife finds inside the row view during
 * construction. It also keeps the owning activity and a slot for the row's StudentMyScore.MyScore
 * item. The bound fields are not private, so the binder can assign them.
 */
package org.zalvirel.jyzx.MeStudent;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentMyScore;

class StudentIdentification_MyScore$VHMyScore extends RecyclerView.ViewHolder
{

    StudentMyScore.MyScore item;
    StudentIdentification_MyScore activity;
    @InjectView(R.id.action)
    TextView action;
    @InjectView(R.id.score)
    TextView score;
    @InjectView(R.id.showtime)
    TextView showtime;

    public StudentIdentification_MyScore$VHMyScore(View view, StudentIdentification_MyScore activity)
    {
        super(view);
        this.activity = activity;
        ButterKnife.inject(this, view);
    }
}
