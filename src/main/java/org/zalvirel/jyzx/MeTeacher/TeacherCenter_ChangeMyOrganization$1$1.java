package org.zalvirel.jyzx.MeTeacher;

import android.view.View;
import android.widget.Toast;

import org.zalvirel.jyzx.bean.ConnectOrg;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles the reply to an organization search started by the text watcher.
 */
class TeacherCenter_ChangeMyOrganization$1$1 implements Callback {
    final TeacherCenter_ChangeMyOrganization$1 outerListener;

    TeacherCenter_ChangeMyOrganization$1$1(TeacherCenter_ChangeMyOrganization$1 listener) {
        this.outerListener = listener;
    }

    public void showOrganizations(ConnectOrg connectOrg, Response response) {
        // Only a non-null body with data and resultCode 1 shows the list, and only while the field
        // still asks for a search (not empty, not the tapped name). Any other reply leaves the list
        // as it was.
        String text = this.outerListener.activity.connectorg.getText().toString();
        if(connectOrg != null && connectOrg.data != null && connectOrg.resultCode == 1 && !text.equals("") && !text.equals(this.outerListener.activity.currentOrganizationName)) {
            this.outerListener.activity.organizationList = connectOrg.data;
            this.outerListener.activity.recyclerView.setVisibility(View.VISIBLE);
            this.outerListener.activity.recyclerView.setAdapter(new OrganizationAdapter(this.outerListener.activity, this.outerListener.activity));
        }

    }

    @Override
    public void failure(RetrofitError retrofitError) {
        Toast.makeText(this.outerListener.activity, "关联失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(Object o, Response response) {
        this.showOrganizations((ConnectOrg)o, response);
    }
}
