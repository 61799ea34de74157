package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.SignupInfoList;

class OrganizationCenter_SignupInfo$VHSignupInfo extends RecyclerView.ViewHolder {
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    @InjectView(R.id.lessonname)
    TextView lessonname;
    SignupInfoList.SignInfo signInfo;
    @InjectView(R.id.showtime)
    TextView showtime;
    @InjectView(R.id.status)
    TextView status;
    @InjectView(R.id.studentname)
    TextView studentname;
    @InjectView(R.id.studentphone)
    TextView studentphone;

    public OrganizationCenter_SignupInfo$VHSignupInfo(View itemView, OrganizationCenter_SignupInfo activity) {
        super(itemView);
        ButterKnife.inject(this, itemView);

        checkBox.setOnCheckedChangeListener(new OrganizationCenter_SignupInfo$VHSignupInfo$1(this));

        itemView.setOnClickListener(new OrganizationCenter_SignupInfo$VHSignupInfo$2(this, activity));
    }
}
