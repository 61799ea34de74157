package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.RecruitsList;

/**
 * One row of the job post list. The listeners read recruit at each event, so one holder serves
 * whatever item it is rebound to.
 */
class OrganizationCenter_MyRecruit$VHProject extends RecyclerView.ViewHolder {

    RecruitsList.Recruit recruit;
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    @InjectView(R.id.zhiwei)
    TextView zhiwei;
    @InjectView(R.id.jiage)
    TextView jiage;
    @InjectView(R.id.zpnum)
    TextView zpnum;

    public OrganizationCenter_MyRecruit$VHProject(View itemView, final OrganizationCenter_MyRecruit activity) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        checkBox.setOnCheckedChangeListener(new OrganizationCenter_MyRecruit$VHProject$1(this));

        itemView.setOnClickListener(new OrganizationCenter_MyRecruit$VHProject$2(this, activity));
    }
}
