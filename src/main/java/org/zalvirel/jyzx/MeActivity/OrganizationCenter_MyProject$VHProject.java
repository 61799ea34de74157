/*
 * Holds the views of one project row and connects them to the activity. The constructor binds the
 * six views and then attaches three listeners that share this holder. The listeners read project
 * when they fire, not when they are attached, so project must be set before the row is touched; if
 * it is null they throw NullPointerException.
 */
package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.ProjectsList;

class OrganizationCenter_MyProject$VHProject extends RecyclerView.ViewHolder {

        ProjectsList.Project project;//保存当前项
        @InjectView(R.id.checkbox)
        CheckBox checkBox;
        @InjectView(R.id.lessonname)
        TextView lessonname;
        @InjectView(R.id.period)
        TextView period;
        @InjectView(R.id.tuition)
        TextView tuition;
        @InjectView(R.id.studentnum)
        TextView studentnum;
        @InjectView(R.id.updateproject)
        ImageView updateproject;

        public OrganizationCenter_MyProject$VHProject(View itemView, final OrganizationCenter_MyProject activity) {
            super(itemView);
            // Must come before the listener setup, since checkBox and updateproject stay null
            // until inject fills them.
            ButterKnife.inject(this,itemView);
            checkBox.setOnCheckedChangeListener(new OrganizationCenter_MyProject$VHProject$1(this));

            updateproject.setOnClickListener(new OrganizationCenter_MyProject$VHProject$2(this, activity));

            itemView.setOnClickListener(new OrganizationCenter_MyProject$VHProject$3(this, activity));


        }
    }
