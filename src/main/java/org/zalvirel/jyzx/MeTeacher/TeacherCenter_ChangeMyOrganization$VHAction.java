/*
 * Holder for one organization result row. The constructor binds the row's layout and text views
 * through ButterKnife and attaches a click listener that reports the row's organization to the
 * activity.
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
import org.zalvirel.jyzx.bean.ConnectOrg;

class TeacherCenter_ChangeMyOrganization$VHAction extends RecyclerView.ViewHolder {
    Context context;
    @InjectView(R.id.textlayout)
    LinearLayout textlayout;
    @InjectView(R.id.text1)
    TextView textView1;
    /**
     * Organization shown in this row; the click listener reads it on each tap.
     */
    ConnectOrg.Data organizationData;

    public TeacherCenter_ChangeMyOrganization$VHAction(Context context, View itemView, TeacherCenter_ChangeMyOrganization activity) {
        super(itemView);
        this.context = context;
        ButterKnife.inject(this, itemView);
        itemView.setOnClickListener(new TeacherCenter_ChangeMyOrganization$VHAction$1(this, activity));
    }
}
