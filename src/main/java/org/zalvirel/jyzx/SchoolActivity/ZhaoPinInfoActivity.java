/*
 * Shows an organization's job postings in a list. onCreate sets a custom title bar with a back
 * button, inflates the content, registers with the default EventBus, binds recyclerView and then
 * posts a GetZhaopinInfoEvent carrying the "orgid" intent extra. onEventAsync handles that event
 * on a background thread, fetches the postings through ServiceFactory's service and posts the
 * result. onEventMainThread then reports an error, or stores the result in zhaopinInfo and
 * attaches a ZhaoPinInfoAdapter that reads it. Registration comes before the first post so the
 * activity receives its own event.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.ZhaopinInfo;
import org.zalvirel.jyzx.event.GetZhaopinInfoDoneEvent;
import org.zalvirel.jyzx.event.GetZhaopinInfoEvent;
import de.greenrobot.event.EventBus;

public class ZhaoPinInfoActivity extends AppCompatActivity {
    @InjectView(R.id.zhaopininfo_list)
    RecyclerView recyclerView;

    /**
     * Holds the latest successful response. ZhaoPinInfoAdapter reads its data list directly, so it
     * is set before the adapter is attached.
     */
    ZhaopinInfo zhaopinInfo;

    private void requestZhaopinInfo(String id){

        EventBus.getDefault().post(new GetZhaopinInfoEvent(id));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // show the custom title bar view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View customView = getSupportActionBar().getCustomView();
        View backView = customView.findViewById(R.id.back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleView = (TextView) customView.findViewById(R.id.title);
        titleView.setText("招聘信息");

        // The content view must exist before ButterKnife.inject, because the injector's
        // findRequiredView looks up zhaopininfo_list in it.
        setContentView(R.layout.activity_zhaopininfo);

        EventBus.getDefault().register(this);

        ButterKnife.inject(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // The id goes to the request as is, including null when the extra is missing.
        String id = getIntent().getStringExtra("orgid");

        requestZhaopinInfo(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register(this) call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on an EventBus background thread, so the blocking getOrgJobs call stays off the main
     * thread. Its result, null included, is passed on through a second event.
     */
    public void onEventAsync(GetZhaopinInfoEvent event){

        ZhaopinInfo zhaopinInfo = ServiceFactory.createService().getOrgJobs(event.id);

        EventBus.getDefault().post(new GetZhaopinInfoDoneEvent(zhaopinInfo));
    }

    public void onEventMainThread(GetZhaopinInfoDoneEvent event){

        // There are three outcomes. No response or no data shows the generic error, resultCode 0
        // shows the response's msg, and any other code keeps the response and attaches a new
        // adapter.
        if(event.zhaopinInfo != null && event.zhaopinInfo.data != null){
            if (event.zhaopinInfo.resultCode == 0){
                Toast.makeText(ZhaoPinInfoActivity.this,event.zhaopinInfo.msg,Toast.LENGTH_SHORT).show();
            }else {
                zhaopinInfo = event.zhaopinInfo;
                recyclerView.setAdapter(new ZhaoPinInfoAdapter(ZhaoPinInfoActivity.this,ZhaoPinInfoActivity.this));
            }
        }else {
            Toast.makeText(ZhaoPinInfoActivity.this,R.string.error,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Row holder that ZhaoPinInfoAdapter creates and binds. The constructor injects its TextViews
     * from the item view, and zhaopin records the posting bound to it.
     */
    static class VHZhaopinInfo extends RecyclerView.ViewHolder {

        ZhaopinInfo.Zhaopin zhaopin;

        @InjectView(R.id.recruitment)
        TextView recruitment;
        @InjectView(R.id.salary)
        TextView salary;
        @InjectView(R.id.educational)
        TextView educational;
        @InjectView(R.id.workyears)
        TextView workyears;
        @InjectView(R.id.neednum)
        TextView neednum;
        @InjectView(R.id.workaddress)
        TextView workaddress;
        @InjectView(R.id.jobdesc)
        TextView jobdesc;

        public VHZhaopinInfo(View itemView) {
            super(itemView);
            ButterKnife.inject(this,itemView);
        }
    }

}
