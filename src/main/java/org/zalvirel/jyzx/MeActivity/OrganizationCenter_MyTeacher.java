/*
 * Shows an organization's teachers and runs batch actions on the ticked ones, moving work between
 * threads through EventBus. A tab click or reload posts GetMyTeacherEvent; onEventAsync fetches
 * the list in the background and posts GetMyTeacherDoneEvent, and onEventMainThread stores it in
 * teachers and attaches a new adapter. Agree, refuse and delete gather the ticked ids and post
 * DealMyTeacherEvent, and a success reply reloads the current tab. statusType and teachers are the
 * state these handlers share.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.TeacherActivity.TeacherDetailActivity;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.MyTeacherList;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.event.DealMyTeacherEvent;
import org.zalvirel.jyzx.event.DelProjectResultEvent;
import org.zalvirel.jyzx.event.GetMyTeacherDoneEvent;
import org.zalvirel.jyzx.event.GetMyTeacherEvent;

/**
 * The teachers of the organization in the "orgid" extra: filter all / pending / agreed, tick
 * teachers and agree, refuse or delete them in one request.
 */
public class OrganizationCenter_MyTeacher extends Activity {
    @InjectView(R.id.alltype)
    TextView alltype;
    @InjectView(R.id.already)
    TextView already;
    @InjectView(R.id.haveagree)
    TextView haveagree;
    @InjectView(R.id.myteacher_list)
    RecyclerView recyclerView;
    // status filter of the current tab: "all", "0" or "1"
    private String statusType = "all";
    /**
     * Holds the last list that loaded successfully; it is null until then and is replaced whole on
     * each successful load. The selected flags on its items hold the ticks.
     */
    MyTeacherList teachers;

    /**
     * Called from the row click listeners; the id is passed unchanged in the "teacherid" extra.
     */
    final void openTeacherDetail(String teacherid) {
        Intent intent = new Intent(OrganizationCenter_MyTeacher.this, TeacherDetailActivity.class);
        intent.putExtra("teacherid", teacherid);
        startActivity(intent);
    }

    @OnClick(R.id.alltype)
    void alltype(){
        // The chosen tab gets the green background and the other two turn white, and the other two
        // tab methods follow the same pattern.
        alltype.setBackgroundColor(Color.rgb(0x6d,0xd6,0x48));
        already.setBackgroundColor(Color.WHITE);
        haveagree.setBackgroundColor(Color.WHITE);
        statusType = "all";
        // The organization id is read again from the launching intent's "orgid" extra on every
        // load.
        loadTeachers(getIntent().getStringExtra("orgid"),statusType);
    }
    @OnClick(R.id.already)
    void already(){
        alltype.setBackgroundColor(Color.WHITE);
        already.setBackgroundColor(Color.rgb(0x6d,0xd6,0x48));
        haveagree.setBackgroundColor(Color.WHITE);
        statusType = "0";
        loadTeachers(getIntent().getStringExtra("orgid"),statusType);
    }
    @OnClick(R.id.haveagree)
    void haveagree(){
        alltype.setBackgroundColor(Color.WHITE);
        already.setBackgroundColor(Color.WHITE);
        haveagree.setBackgroundColor(Color.rgb(0x6d,0xd6,0x48));
        statusType = "1";
        loadTeachers(getIntent().getStringExtra("orgid"),statusType);
    }

    @OnClick(R.id.back)
    void onback(){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers first so that the handlers below receive the events that alltype() posts at
        // the end of onCreate.
        EventBus.getDefault().register(this);
        setContentView(R.layout.organization_myteacher);
        // Must come before the layout manager setup and alltype(), which use recyclerView and the
        // tab views.
        ButterKnife.inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        alltype();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After unregistering, this instance gets no more events; a fetch already running in the
        // background still posts its result, but no handler of this activity receives it.
        EventBus.getDefault().unregister(this);
    }
    private void loadTeachers(String id,String type){
        // Handled by onEventAsync in this class, which EventBus runs on a background thread.
        EventBus.getDefault().post(new GetMyTeacherEvent(id,type));
    }
    public void onEventAsync(GetMyTeacherEvent event) {
        // The blocking service call is allowed here because this handler runs off the main thread;
        // "1" and "50" are fixed arguments.
        MyTeacherList data = ServiceFactory.createService().listOrgTeachers(event.id,event.type,"1","50");
        // Posts even a null result, and the main-thread handler decides whether it is usable.
        EventBus.getDefault().post(new GetMyTeacherDoneEvent(data));
    }
    public void onEventMainThread(GetMyTeacherDoneEvent event) {
        MyTeacherList list = event.list;
        // A null list, null data or any resultCode other than 1 shows the error toast and keeps
        // the previous teachers and adapter.
        if (null == list || null == list.data || list.resultCode != 1) {
            Toast.makeText(OrganizationCenter_MyTeacher.this, R.string.error, Toast.LENGTH_SHORT).show();
        }else {
            // In this class teachers is set only here, just before an adapter is attached, which
            // selectAll depends on.
            teachers = list;
            recyclerView.setAdapter(new MyTeacherAdapter(this,OrganizationCenter_MyTeacher.this));
        }
    }

    /**
     * Comma-separated ids of the ticked teachers, e.g. "3,7,"; empty when none is ticked.
     */
    private String selectedIds() {
        String idStr = "";
        if (teachers != null && teachers.data != null) {
            for (MyTeacherList.MyTeacher t : teachers.data) {
                if (t.selected) {
                    idStr += t.teacherid;
                    idStr += ",";
                }
            }
        }
        return idStr;
    }

    private void dealTeachers(String type) {
        String idStr = selectedIds();
        // With nothing ticked, selectedIds returns "" and only the toast is shown; no request is
        // sent.
        if (!TextUtils.isEmpty(idStr)) {
            EventBus.getDefault().post(new DealMyTeacherEvent(idStr,type));
        } else {
            Toast.makeText(OrganizationCenter_MyTeacher.this, "请先选择教师", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.several_agree)
    void agree(){
        // The type strings "agree", "refuse" and "del" go to the service unchanged.
        dealTeachers("agree");
    }

    @OnClick(R.id.cancel_connect)
    void refuse(){
        dealTeachers("refuse");
    }

    @OnClick(R.id.cancel_delete)
    void delete(){
        dealTeachers("del");
    }

    public void onEventAsync(DealMyTeacherEvent event) {
        // Runs on a background thread. Only a non-null result with resultCode 1 counts as success;
        // anything else posts a failure.
        Result result = ServiceFactory.createService().dealTeacherList(event.ids,event.type);
        if (null != result && result.resultCode == 1)
            EventBus.getDefault().post(new DelProjectResultEvent( true));
        else
            EventBus.getDefault().post(new DelProjectResultEvent( false));
    }

    public void onEventMainThread(DelProjectResultEvent event) {
        if (event.success) {
            // Reloads with the current statusType so that the list stays filtered by the selected
            // tab.
            loadTeachers(getIntent().getStringExtra("orgid"),statusType);
            Toast.makeText(OrganizationCenter_MyTeacher.this, "操作成功", Toast.LENGTH_SHORT).show();
        }
        else {
            Toast.makeText(OrganizationCenter_MyTeacher.this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.select_all)
    void selectAll(){
        if (teachers != null && teachers.data != null && teachers.data.size() !=0) {
            // toggles every teacher to the opposite of the first teacher's state
            boolean isSelectAll = teachers.data.get(0).selected;
            for (MyTeacherList.MyTeacher t : teachers.data) {
                t.selected = !isSelectAll;
            }
            // getAdapter() is non-null here, because teachers is non-null only after an adapter
            // has been attached.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
