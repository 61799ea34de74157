/*
 * Shows an organization's projects in a list and lets the user select, delete, edit, add or open
 * them. Loading and deleting go through the event bus. A request is posted, an onEventAsync method
 * handles it on a background thread by calling the service, and the outcome is posted again to an
 * onEventMainThread method that updates the screen. projects is the shared state: it is set only
 * after a successful load, selectAll and delete read it, and the row check boxes change it. A
 * successful delete starts a fresh load.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.ProjectsList;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.event.DelProjectEvent;
import org.zalvirel.jyzx.event.DelProjectResultEvent;
import org.zalvirel.jyzx.event.GetProjectDoneEvent;
import org.zalvirel.jyzx.event.GetProjectEvent;

public class OrganizationCenter_MyProject extends AppCompatActivity {

    @InjectView(R.id.myproject_list)
    RecyclerView recyclerView;

    ProjectsList projects;

    private void loadProjects(String orgid){
        // post the request on the event bus; handled in onEventAsync
        EventBus.getDefault().post(new GetProjectEvent(orgid));
    }

    final void openPublishProject(String id){
        Intent i = new Intent(this, OrganizationCenter_PublishProject.class);
        i.putExtra("id",id);
        startActivity(i);

    }


    final void openProjectDetail(String id){
        Intent i = new Intent(this,OrganizationCenter_ProjectDetail.class);
        i.putExtra("id",id);
        startActivity(i);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // register with the event bus
        EventBus.getDefault().register(this);

        setContentView(R.layout.organization_myproject);

        ButterKnife.inject(this);

        LinearLayoutManager layout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);

        // Runs after register, because this activity handles its own GetProjectEvent and must be
        // subscribed before posting it.
        loadProjects(getIntent().getStringExtra("orgid"));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadProjects(getIntent().getStringExtra("orgid"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregister from the event bus
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.back)
    void onback(){
        finish();
    }

    @OnClick(R.id.select_all)
    void selectAll(){
        // An unloaded or empty list returns early, and getAdapter below is non-null only once
        // projects is set.
        if (projects==null||projects.data==null||projects.data.size()==0)
            return;

        // The first selectable item's state (no sign-ups, bound to a row yet or not) sets the
        // direction for all. If it is selected, every selectable item is cleared; otherwise they
        // are all set.
        Boolean flag = null;//所有复选框的公共显示状态
        // For studentnum "0","3","0" with selected false,false,true, flag takes false from the
        // first item, so the first and third become true and the second is skipped.
        for (ProjectsList.Project p : projects.data){
            if ("0".equals(p.studentnum)){
                flag = flag == null ? p.selected : flag;
                p.selected = !flag;
            }
        }

        // refresh the list
        recyclerView.getAdapter().notifyDataSetChanged();
    }



    @OnClick(R.id.add_project)
    void addProject(){
        Intent i = new Intent(this, OrganizationCenter_PublishProject.class);
        i.putExtra("id","fabu");
        startActivity(i);
    }

    @OnClick(R.id.cancel_connect)
    void delete(){
        if (projects==null||projects.data==null)
            return;

        // Selected ids are joined with a trailing comma, so 7 and 9 give "7,9,". With nothing
        // selected, the empty string is still posted.
        String ids = "";
        for (ProjectsList.Project p : projects.data){
            if (p.selected){
                ids += p.id+",";
            }
        }

        EventBus.getDefault().post(new DelProjectEvent(ids));
    }


    /**
     * Runs off the main thread, so the blocking service call is allowed here. Only resultCode 1
     * counts as success, and a null result counts as failure.
     */
    public void onEventAsync(DelProjectEvent e){
        Result r = ServiceFactory.createService().deleteLessons(e.ids);
        if (r!=null&&r.resultCode==1){
            EventBus.getDefault().post(new DelProjectResultEvent(true));
        }else {
            EventBus.getDefault().post(new DelProjectResultEvent(false));
        }
    }

    /**
     * On the main thread, success reloads the list so deleted rows disappear. Failure shows a
     * toast and keeps the current list and selections.
     */
    public void onEventMainThread(DelProjectResultEvent e){
        if (e.success)
            loadProjects(getIntent().getStringExtra("orgid"));
        else
            Toast.makeText(this,R.string.error,Toast.LENGTH_SHORT).show();
    }


    public void onEventAsync(GetProjectEvent e){
        ProjectsList list = ServiceFactory.createService().listOrgProjects(e.id);
        EventBus.getDefault().post(new GetProjectDoneEvent(list));
    }

    public void onEventMainThread(GetProjectDoneEvent e){
        ProjectsList list = e.list;
        // A null list, null data or any resultCode other than 1 keeps the previous list and
        // adapter.
        if (list==null||list.data==null||list.resultCode!=1)
            return;
        projects = list;
        // projects is assigned before a new adapter is set, so whenever an adapter exists,
        // projects is non-null.
        recyclerView.setAdapter(new MyProjectAdapter(this,this));
    }

}
