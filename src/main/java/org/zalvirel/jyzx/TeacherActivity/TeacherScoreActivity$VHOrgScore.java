/*
 * Holds the five views of one teacher review row. ButterKnife.inject(this, itemView) binds them in
 * the constructor, so they are set as soon as the holder is built, and the annotations match the
 * lookups in TeacherScoreActivity$VHOrgScore$$ViewInjector.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;

/**
 * One review row of TeacherScoreActivity; TeacherScoreAdapter fills it.
 */
class TeacherScoreActivity$VHOrgScore extends RecyclerView.ViewHolder {
    @InjectView(R.id.iconscore)
    ImageView iconscore;
    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.phone)
    TextView phone;
    @InjectView(R.id.date)
    TextView date;
    @InjectView(R.id.ratingbaritem)
    RatingBar ratingbaritem;

    public TeacherScoreActivity$VHOrgScore(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
