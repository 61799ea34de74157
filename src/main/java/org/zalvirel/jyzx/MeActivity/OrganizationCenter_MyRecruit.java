package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.RecruitsList;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.event.DelProjectResultEvent;
import org.zalvirel.jyzx.event.DelRecruitEvent;
import org.zalvirel.jyzx.event.GetRecruitDoneEvent;
import org.zalvirel.jyzx.event.GetRecruitEvent;

/**
 * Lists the job posts of the organization in the "id" extra, lets the user tick them to refresh
 * or delete, and opens the publish screen to add or edit one. Reloads whenever the screen comes
 * back.
 */
public class OrganizationCenter_MyRecruit extends Activity {

    @InjectView(R.id.myrecruit_list)
    RecyclerView recyclerView;

    /**
     * Null until the first successful load; selectAll, refresh and delete do nothing while it is
     * null.
     */
    RecruitsList recruits;

    final void loadRecruits(String orgid){
        EventBus.getDefault().post(new GetRecruitEvent(orgid));
    }

    final void openPublishRecruit(String id){
        Intent i = new Intent(this, OrganizationCenter_PublishRecruit.class);
        // "fabu" publishes a new post, a job id edits that post.
        i.putExtra("id",id);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        setContentView(R.layout.organization_myrecruit);

        ButterKnife.inject(this);

        LinearLayoutManager layout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also the first load, so posts added or edited on the publish screen show on return.
        loadRecruits(getIntent().getStringExtra("id"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.back)
    void onback(){
        finish();
    }

    @OnClick(R.id.add_recruit)
    void addRecruit(){
        openPublishRecruit("fabu");
    }

    @OnClick(R.id.select_all)
    void selectAll(){
        if (recruits==null||recruits.data==null||recruits.data.size()==0)
            return;

        // toggles every post to the opposite of the first post's state
        boolean flag = recruits.data.get(0).selected;
        for (RecruitsList.Recruit r : recruits.data){
            r.selected = !flag;
        }

        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Comma-separated ids of the ticked posts, e.g. "12,15,"; empty when none is ticked.
     */
    private String selectedIds() {
        String ids = "";
        if (recruits!=null&&recruits.data!=null) {
            for (RecruitsList.Recruit r : recruits.data){
                if (r.selected){
                    ids += r.id+",";
                }
            }
        }
        return ids;
    }

    @OnClick(R.id.refresh_recruit)
    void refresh(){
        String ids = selectedIds();
        if (TextUtils.isEmpty(ids)) {
            Toast.makeText(this,"请先选择招聘信息",Toast.LENGTH_SHORT).show();
            return;
        }
        ServiceFactory.createService().refreshAll(ids, new OrganizationCenter_MyRecruit$1(this));
    }

    @OnClick(R.id.delete_recruit)
    void delete(){
        String ids = selectedIds();
        if (TextUtils.isEmpty(ids)) {
            Toast.makeText(this,"请先选择招聘信息",Toast.LENGTH_SHORT).show();
            return;
        }
        EventBus.getDefault().post(new DelRecruitEvent(ids));
    }

    public void onEventAsync(DelRecruitEvent e){
        Result r = ServiceFactory.createService().deleteJobs(e.ids);
        if (r!=null&&r.resultCode==1){
            EventBus.getDefault().post(new DelProjectResultEvent(true));
        }else {
            EventBus.getDefault().post(new DelProjectResultEvent(false));
        }
    }

    public void onEventMainThread(DelProjectResultEvent e){
        if (e.success)
            loadRecruits(getIntent().getStringExtra("id"));
        else
            Toast.makeText(this,R.string.error,Toast.LENGTH_SHORT).show();
    }

    public void onEventAsync(GetRecruitEvent e){
        RecruitsList list = ServiceFactory.createService().listJobs(e.id);
        EventBus.getDefault().post(new GetRecruitDoneEvent(list));
    }

    public void onEventMainThread(GetRecruitDoneEvent e){
        RecruitsList list = e.list;
        // A null response, null data or a code other than 1 leaves the current list as it is.
        if (list==null||list.data==null||list.resultCode!=1)
            return;
        recruits = list;
        recyclerView.setAdapter(new MyRecruitAdapter(this,this));
    }
}
