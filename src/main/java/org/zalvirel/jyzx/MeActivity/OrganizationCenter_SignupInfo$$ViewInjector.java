package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_SignupInfo$$ViewInjector {
    public OrganizationCenter_SignupInfo$$ViewInjector() {
    }

    public static void inject(ButterKnife.Finder finder, OrganizationCenter_SignupInfo target, Object source) {
        View alltypeView = finder.findRequiredView(source, R.id.alltype, "field \'alltype\' and method \'alltype\'");
        target.alltype = ((TextView) alltypeView);
        alltypeView.setOnClickListener(new OrganizationCenter_SignupInfo$$ViewInjector$1(target));
        View alreadyView = finder.findRequiredView(source, R.id.already, "field \'already\' and method \'already\'");
        target.already = ((TextView) alreadyView);
        alreadyView.setOnClickListener(new OrganizationCenter_SignupInfo$$ViewInjector$2(target));
        View haveagreeView = finder.findRequiredView(source, R.id.haveagree, "field \'haveagree\' and method \'haveagree\'");
        target.haveagree = ((TextView) haveagreeView);
        haveagreeView.setOnClickListener(new OrganizationCenter_SignupInfo$$ViewInjector$3(target));
        target.recyclerView = ((RecyclerView) finder.findRequiredView(source, R.id.signupinfo_list, "field \'recyclerView\'"));
        finder.findRequiredView(source, R.id.back, "method \'onback\'").setOnClickListener(new OrganizationCenter_SignupInfo$$ViewInjector$4(target));
        finder.findRequiredView(source, R.id.select_all, "method \'selectAll\'").setOnClickListener(new OrganizationCenter_SignupInfo$$ViewInjector$5(target));
        finder.findRequiredView(source, R.id.cancel_delete, "method \'delete\'").setOnClickListener(new OrganizationCenter_SignupInfo$$ViewInjector$6(target));
        finder.findRequiredView(source, R.id.cancel_connect, "method \'refuse\'").setOnClickListener(new OrganizationCenter_SignupInfo$$ViewInjector$7(target));
        finder.findRequiredView(source, R.id.several_agree, "method \'agree\'").setOnClickListener(new OrganizationCenter_SignupInfo$$ViewInjector$8(target));
    }

    public static void reset(OrganizationCenter_SignupInfo target) {
        target.alltype = null;
        target.already = null;
        target.haveagree = null;
        target.recyclerView = null;
    }
}
