/*
 * Lists the projects linked to the teacher named by the "teacherid" extra and lets the user unlink
 * the checked ones. Work goes over the default EventBus: loadProjects posts a request that an
 * async handler serves with a blocking service call, and the reply returns as a done event on the
 * main thread, which stores the list and installs a new adapter. delete makes the same round trip
 * and reloads on success. The handlers fire only between registration in onCreate and
 * unregistration in onDestroy.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.MeActivity.OrganizationCenter_ProjectDetail;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.ProjectsList;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.event.DelProjectEvent;
import org.zalvirel.jyzx.event.DelProjectResultEvent;
import org.zalvirel.jyzx.event.GetProjectDoneEvent;
import org.zalvirel.jyzx.event.GetProjectEvent;

public class TeacherCenter_MyProject extends AppCompatActivity {
    @InjectView(R.id.myproject_list)RecyclerView recyclerView;
    /**
     * Last list with resultCode 1; it is null until then, and its items carry the checked flags
     * that delete and selectAll use.
     */
    ProjectsList projects;
    @OnClick(R.id.back) void onback(){
        finish();
    }
    @OnClick(R.id.add_project) void connectProject(){
        String teacherid= getIntent().getStringExtra("teacherid");
        Intent intent = new Intent(this,TeacherCenter_ConnectProject.class);
        intent.putExtra("teacherid",teacherid);
        startActivity(intent);
    }
    private void loadProjects(String teacherid) {
        de.greenrobot.event.EventBus.getDefault().post(new GetProjectEvent(teacherid));
    }
    @OnClick(R.id.cancel_connect)void delete(){
        // With nothing loaded there is nothing to unlink; if no item is checked, the request is
        // still posted, with no ids.
        if(projects==null||projects.data==null)return;
        // selected ids are sent as a comma-separated list
        String ids="";
        for(ProjectsList.Project p:projects.data){
            if(p.selected){
                // Checked ids 3 and 7 give "3,7," with a trailing comma.
                ids+=p.id;
                ids+=",";
            }
        }
        de.greenrobot.event.EventBus.getDefault().post(new DelProjectEvent(ids));
    }
    @OnClick(R.id.select_all)void selectAll(){
        if(projects==null||projects.data==null||projects.data.size()==0)return;
        // every item takes the opposite of the first item's state
        boolean selected=projects.data.get(0).selected;
        for(ProjectsList.Project p:projects.data){
            p.selected=!selected;
        }
        // projects is only set along with an adapter, so getAdapter is not null here.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the first load is posted, or no handler would serve that request.
        de.greenrobot.event.EventBus.getDefault().register(this);
        setContentView(R.layout.teacher_myproject);
        ButterKnife.inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        loadProjects(getIntent().getStringExtra("teacherid"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }
    public void onEventAsync(GetProjectEvent event) {
        // Runs on an EventBus background thread, keeping this blocking call off the main thread; a
        // null reply is passed on and dropped when it arrives.
        ProjectsList list = ServiceFactory.createService().listRelatedLessons(event.id);
        de.greenrobot.event.EventBus.getDefault().post(new GetProjectDoneEvent(list));
    }
    public void onEventAsync(DelProjectEvent event) {
        Result result = ServiceFactory.createService().deleteTeacherLessons(event.ids);
        // Only resultCode 1 counts as success; a null result or any other code is reported as
        // failure.
        if(result!=null&&result.resultCode==1)
            de.greenrobot.event.EventBus.getDefault().post(new DelProjectResultEvent(true));
        else
            de.greenrobot.event.EventBus.getDefault().post(new DelProjectResultEvent(false));
    }
    public void onEventMainThread(DelProjectResultEvent event) {
        if(event.success)
            loadProjects(getIntent().getStringExtra("teacherid"));
        else
            Toast.makeText(this,R.string.error,Toast.LENGTH_SHORT).show();
    }
    public void onEventMainThread(GetProjectDoneEvent event) {
        ProjectsList list=event.list;
        // A null reply or missing data leaves the current list on screen.
        if(list==null||list.data==null)return;
        if(list.resultCode==1) {
            projects=list;
            MyProjectAdapter adapter=new MyProjectAdapter(this,this);
            recyclerView.setAdapter(adapter);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loads again each time the screen returns to view; on first start this follows the load
        // in onCreate, so two requests go out.
        loadProjects(getIntent().getStringExtra("teacherid"));
    }
    final void openProjectDetail(String id){
        Intent intent = new Intent(this,OrganizationCenter_ProjectDetail.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }
}
