package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.bean.SignupInfoList;
import org.zalvirel.jyzx.event.AgreeSignupInfoEvent;
import org.zalvirel.jyzx.event.DelProjectResultEvent;
import org.zalvirel.jyzx.event.DelSignupInfoEvent;
import org.zalvirel.jyzx.event.GetSignupInfoDoneEvent;
import org.zalvirel.jyzx.event.GetSignupInfoEvent;
import org.zalvirel.jyzx.event.JuJueSignupInfoEvent;
import org.zalvirel.jyzx.event.SucProjectResultEvent;

public class OrganizationCenter_SignupInfo extends Activity {
    @InjectView(R.id.alltype)
    TextView alltype;
    @InjectView(R.id.already)
    TextView already;
    @InjectView(R.id.haveagree)
    TextView haveagree;
    @InjectView(R.id.signupinfo_list)
    RecyclerView recyclerView;
    // status filter of the current tab: "all", "0" or "1"
    private String statusType = "all";
    SignupInfoList signupInfoList;

    final void openDetail(String id) {
        Intent intent = new Intent(OrganizationCenter_SignupInfo.this,OrganizationCenter_SignupDetail.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @OnClick(R.id.alltype)
    void alltype(){
        alltype.setBackgroundColor(Color.rgb(0x6d,0xd6,0x48));
        already.setBackgroundColor(Color.WHITE);
        haveagree.setBackgroundColor(Color.WHITE);
        String orgid = getIntent().getStringExtra("orgid");
        statusType = "all";
        loadSignupInfo(orgid,statusType);
    }
    @OnClick(R.id.already)
    void already(){
        alltype.setBackgroundColor(Color.WHITE);
        already.setBackgroundColor(Color.rgb(0x6d,0xd6,0x48));
        haveagree.setBackgroundColor(Color.WHITE);
        String orgid = getIntent().getStringExtra("orgid");
        statusType = "0";
        loadSignupInfo(orgid,statusType);
    }
    @OnClick(R.id.haveagree)
    void haveagree(){
        alltype.setBackgroundColor(Color.WHITE);
        already.setBackgroundColor(Color.WHITE);
        haveagree.setBackgroundColor(Color.rgb(0x6d,0xd6,0x48));
        String orgid = getIntent().getStringExtra("orgid");
        statusType = "1";
        loadSignupInfo(orgid,statusType);
    }

    @OnClick(R.id.back)
    void onback(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.organization_signupinfo);
        ButterKnife.inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        String orgid = getIntent().getStringExtra("orgid");
        loadSignupInfo(orgid,"all");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private void loadSignupInfo(String id,String type){
        EventBus.getDefault().post(new GetSignupInfoEvent(id,type));
    }
    public void onEventAsync(GetSignupInfoEvent event) {
        SignupInfoList data = ServiceFactory.createService().listStudentSignups(event.id,event.type,"1","50");
        EventBus.getDefault().post(new GetSignupInfoDoneEvent(data));
    }
    public void onEventMainThread(GetSignupInfoDoneEvent event) {
        SignupInfoList list = event.list;
        if (null == list || null == list.data || list.resultCode != 1) {
            Log.e("devuser1","listnull ================"+list);
        }else {
            signupInfoList = list;
            recyclerView.setAdapter(new SignupInfoAdapter(this,OrganizationCenter_SignupInfo.this));
        }
    }

    @OnClick(R.id.several_agree)
    void agree(){
        if (signupInfoList != null && signupInfoList.data != null) {
            // comma-separated ids of the selected entries
            String idStr = "";
            for (SignupInfoList.SignInfo s : signupInfoList.data) {
                if (s.selected) {
                    idStr += s.id;
                    idStr += ",";
                }
            }
            if (!TextUtils.isEmpty(idStr)) {
                EventBus.getDefault().post(new AgreeSignupInfoEvent(idStr,"agree"));
            }
        }
    }

    public void onEventAsync(AgreeSignupInfoEvent event) {
        Result result = ServiceFactory.createService().dealStudentList(event.ids,event.type);
        if (null != result && result.resultCode == 1)
            EventBus.getDefault().post(new SucProjectResultEvent(true));
        else
            EventBus.getDefault().post(new SucProjectResultEvent(false));
    }

    public void onEventMainThread(SucProjectResultEvent event) {
        if (event.success) {
            String orgid = getIntent().getStringExtra("orgid");
            loadSignupInfo(orgid,statusType);
            Toast.makeText(OrganizationCenter_SignupInfo.this, "审核通过", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(OrganizationCenter_SignupInfo.this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.cancel_delete)
    void delete(){
        if (signupInfoList != null && signupInfoList.data != null) {
            String idStr = "";
            for (SignupInfoList.SignInfo s : signupInfoList.data) {
                if (s.selected) {
                    idStr += s.id;
                    idStr += ",";
                }
            }
            if (!TextUtils.isEmpty(idStr)) {
                EventBus.getDefault().post(new DelSignupInfoEvent(idStr,"del"));
            }
        }
    }

    public void onEventAsync(DelSignupInfoEvent event) {
        Result result = ServiceFactory.createService().dealStudentList(event.ids,event.type);
        if (null != result && result.resultCode == 1)
            EventBus.getDefault().post(new DelProjectResultEvent( true));
        else
            EventBus.getDefault().post(new DelProjectResultEvent( false));
    }

    public void onEventMainThread(DelProjectResultEvent event) {
        if (event.success) {
            String orgid = getIntent().getStringExtra("orgid");
            loadSignupInfo(orgid,statusType);
            Toast.makeText(OrganizationCenter_SignupInfo.this, "操作成功", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(OrganizationCenter_SignupInfo.this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }
    @OnClick(R.id.cancel_connect)
    void refuse(){
        if (signupInfoList != null && signupInfoList.data != null) {
            String idStr = "";
            for (SignupInfoList.SignInfo s : signupInfoList.data) {
                if (s.selected) {
                    idStr += s.id;
                    idStr += ",";
                }
            }
            if (!TextUtils.isEmpty(idStr)) {
                EventBus.getDefault().post(new JuJueSignupInfoEvent(idStr,"refuse"));
            }
        }
    }
    public void onEventAsync(JuJueSignupInfoEvent event) {
        Result result = ServiceFactory.createService().dealStudentList(event.ids,event.type);
        if (null != result && result.resultCode == 1)
            EventBus.getDefault().post(new DelProjectResultEvent( true));
        else
            EventBus.getDefault().post(new DelProjectResultEvent( false));
    }

    @OnClick(R.id.select_all)
    void selectAll(){
        if (signupInfoList != null && signupInfoList.data != null && signupInfoList.data.size() !=0) {
            // toggles every selectable (not approved) entry, bound to a row yet or not, to the
            // opposite of the first selectable entry's state
            Boolean isSelectAll = null;
            for (SignupInfoList.SignInfo s : signupInfoList.data) {
                if (!"1".equals(s.status)) {
                    isSelectAll = isSelectAll == null ? s.selected : isSelectAll;
                    s.selected = !isSelectAll;
                }
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        String orgid = getIntent().getStringExtra("orgid");
        loadSignupInfo(orgid,statusType);
    }
}
