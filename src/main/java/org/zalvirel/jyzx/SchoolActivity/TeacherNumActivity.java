/*
 * Lists an organization's teaching staff in a three-column grid for the "orgid" intent extra.
 * onCreate registers with EventBus and posts a request, and the async handler fetches the staff
 * data off the main thread and posts the result. The main-thread handler stores that result in
 * teacherNum and installs a new adapter. Tapping a cell opens the teacher detail screen through
 * openTeacherDetail.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.greenrobot.event.EventBus;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.TeacherActivity.TeacherDetailActivity;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.TeacherNum;
import org.zalvirel.jyzx.event.GetTeacherNumDoneEvent;
import org.zalvirel.jyzx.event.GetTeacherNumEvent;

public class TeacherNumActivity extends AppCompatActivity{

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Holds the last successful response and is assigned just before a new adapter is attached.
     */
    TeacherNum teacherNum;
    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.title_bar);
            View actionBarView = getSupportActionBar().getCustomView();
            actionBarView.findViewById(R.id.back).setOnClickListener(new TeacherNumActivity$1(this));

            TextView title = (TextView) actionBarView.findViewById(R.id.title);
            title.setText("师资力量");
        }

        setContentView(R.layout.activity_teachernum);

        // Registration comes before the post below, so this instance's onEventAsync receives its
        // own request.
        EventBus.getDefault().register(this);

        ButterKnife.inject(this);

        final GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);

        requestTeacherNum(getIntent().getStringExtra("orgid"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void requestTeacherNum(String orgid) {
        EventBus.getDefault().post(new GetTeacherNumEvent(orgid));
    }

    /**
     * Runs on a background thread, which keeps the blocking getOrgTeacherCount call off the UI.
     * The result is posted even when it is null.
     */
    public void onEventAsync(GetTeacherNumEvent event) {
        TeacherNum teacherNum = ServiceFactory.createService().getOrgTeacherCount(event.id);
        EventBus.getDefault().post(new GetTeacherNumDoneEvent(teacherNum));
    }

    public void onEventMainThread(GetTeacherNumDoneEvent event) {
        // A null response or missing data shows the generic error. A resultCode of 0 shows the
        // server's msg, and any other code stores the data and replaces the adapter.
        if (event.teanum == null || event.teanum.data == null) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (event.teanum.resultCode == 0) {
            Toast.makeText(this, event.teanum.msg, Toast.LENGTH_SHORT).show();
        } else {
            teacherNum = event.teanum;
            recyclerView.setAdapter(new TeacherNumAdapter(this, this));
        }
    }

    final void openTeacherDetail(String teacherid) {
        Intent intent = new Intent(this, TeacherDetailActivity.class);
        intent.putExtra("teacherid", teacherid);
        startActivity(intent);
    }
}
