/*
 * Lists an organization's lessons for enrollment. onCreate sets a custom title bar whose back view
 * finishes the activity, binds the recycler view, and calls loadProjects with the "orgid" extra.
 * loadProjects makes an asynchronous service call, and OrgProjectActivity$2 installs the adapter
 * when the results arrive. Rows call loadProjects again after an enrollment whose resultCode is
 * not 0, so the list is rebuilt.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Kecheng;
import org.zalvirel.jyzx.util.SharedPrefsUtil;
import org.zalvirel.jyzx.widget.CustomLayoutManager;

public class OrgProjectActivity extends AppCompatActivity{
    @InjectView(R.id.orgproject_list) RecyclerView recyclerView;
    Kecheng course;
    String userId = null;

    /**
     * Reads the user id from shared preferences on each call, null when absent, and passes it with
     * the org id to listOrgLessons; the callback reads it again on success.
     */
    void loadProjects(String id){
        userId = SharedPrefsUtil.getString(this,"key_user_id",null);
        ServiceFactory.createService().listOrgLessons(id, userId, new OrgProjectActivity$2(this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);//设置ACTION BAR可以自定义的
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View view = getSupportActionBar().getCustomView();
        view.findViewById(R.id.back).setOnClickListener(new OrgProjectActivity$1(this));
        ((TextView) view.findViewById(R.id.title)).setText("课程报名");
        setContentView(R.layout.activity_orgproject);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        String id = intent.getStringExtra("orgid");
         userId = intent.getStringExtra("studentid");
          loadProjects(id);
         CustomLayoutManager layoutManager = new CustomLayoutManager(this);
         recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
