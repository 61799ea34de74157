package org.zalvirel.jyzx.MeActivity;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_SignupInfo$VHSignupInfo$$ViewInjector {
    public OrganizationCenter_SignupInfo$VHSignupInfo$$ViewInjector() {
    }

    public static void inject(ButterKnife.Finder finder, OrganizationCenter_SignupInfo$VHSignupInfo target, Object source) {
        target.checkBox = ((CheckBox) finder.findRequiredView(source, R.id.checkbox, "field \'checkBox\'"));
        target.lessonname = ((TextView) finder.findRequiredView(source, R.id.lessonname, "field \'lessonname\'"));
        target.status = ((TextView) finder.findRequiredView(source, R.id.status, "field \'status\'"));
        target.showtime = ((TextView) finder.findRequiredView(source, R.id.showtime, "field \'showtime\'"));
        target.studentname = ((TextView) finder.findRequiredView(source, R.id.studentname, "field \'studentname\'"));
        target.studentphone = ((TextView) finder.findRequiredView(source, R.id.studentphone, "field \'studentphone\'"));
    }

    public static void reset(OrganizationCenter_SignupInfo$VHSignupInfo target) {
        target.checkBox = null;
        target.lessonname = null;
        target.status = null;
        target.showtime = null;
        target.studentname = null;
        target.studentphone = null;
    }
}
