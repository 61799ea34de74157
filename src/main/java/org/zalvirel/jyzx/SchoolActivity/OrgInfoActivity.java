/*
 * Shows an organization's description, fetched by the id in the "orgid" extra. onCreate posts a
 * GetOrgInfoEvent on the default EventBus. Because this activity is registered, onEventAsync
 * receives that event off the main thread, makes the blocking service call and posts a
 * GetOrgInfoDoneEvent. onEventMainThread then turns that event into either a toast or the text of
 * orginfo. Registration must come before the post, or the request event would have no subscriber.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.OrgInfo;
import org.zalvirel.jyzx.event.GetOrgInfoDoneEvent;
import org.zalvirel.jyzx.event.GetOrgInfoEvent;

import de.greenrobot.event.EventBus;

public class OrgInfoActivity extends AppCompatActivity{
    @InjectView(R.id.orginfo) TextView orginfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);//设置ACTION BAR可以自定义的
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View view = getSupportActionBar().getCustomView();
        view.findViewById(R.id.back).setOnClickListener(new OrgInfoActivity$1(this));
        ((TextView) view.findViewById(R.id.title)).setText("机构简介");
        setContentView(R.layout.activity_orginfo);
        // paired with EventBus.getDefault().unregister(this) in onDestroy; keep the two calls together
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        String orgId = intent.getStringExtra("orgid");
        requestOrgInfo(orgId);
    }

    private void requestOrgInfo(String id){
        EventBus.getDefault().post(new GetOrgInfoEvent(id));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on an EventBus background thread, so the synchronous service call does not block the
     * UI. Its result reaches the screen only by posting the done event.
     */
    public void onEventAsync(GetOrgInfoEvent event){
        OrgInfo orgInfo = ServiceFactory.createService().getOrgInfo(event.id);
        EventBus.getDefault().post(new GetOrgInfoDoneEvent(orgInfo));
    }

    public void onEventMainThread(GetOrgInfoDoneEvent event){
        // A missing response or missing data shows the generic error string. Otherwise resultCode
        // 0 shows the server's msg, and any other code displays data in orginfo.
        if(event.orginfo == null||event.orginfo.data == null) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }else{
            if(event.orginfo.resultCode == 0){
                Toast.makeText(this,event.orginfo.msg,Toast.LENGTH_SHORT).show();
            }else{
                orginfo.setText(event.orginfo.data);
            }
        }
    }
}
