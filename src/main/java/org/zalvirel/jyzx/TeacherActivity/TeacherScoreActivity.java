/*
 * Lists a teacher's reviews in a RecyclerView. onCreate posts a GetTeaScoreEvent for the teacherid
 * extra, and EventBus runs onEventAsync on a background thread to call the service and post a
 * GetTeaScoreDoneEvent. onEventMainThread turns that reply into scoreList and installs a new
 * TeacherScoreAdapter. Registration lasts from onCreate to onDestroy.
 */
package org.zalvirel.jyzx.TeacherActivity;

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

import java.util.ArrayList;
import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.TeacherScore;
import org.zalvirel.jyzx.event.GetTeaScoreDoneEvent;
import org.zalvirel.jyzx.event.GetTeaScoreEvent;
import de.greenrobot.event.EventBus;

/**
 * Reviews of the teacher in the "teacherid" extra. TeacherScoreAdapter reads scoreList.
 */
public class TeacherScoreActivity extends AppCompatActivity {
    @InjectView(R.id.teacherscore_list)
    RecyclerView recyclerView;

    /**
     * Rows of data.pagelist; set before the adapter is created.
     */
    List<TeacherScore.PageList> scoreList;

    private void requestTeacherScore(String id) {
        // every level
        EventBus.getDefault().post(new GetTeaScoreEvent(id, "all"));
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
        titleView.setText("教师点评");

        // The content view must be set before ButterKnife.inject looks up recyclerView.
        setContentView(R.layout.activity_teacherscore);

        // Registered before requestTeacherScore posts, so this instance handles both its own
        // request and the reply.
        EventBus.getDefault().register(this);

        ButterKnife.inject(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Sent last, once the layout manager is in place for the adapter that the reply installs.
        requestTeacherScore(getIntent().getStringExtra("teacherid"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call EventBus no longer delivers replies to this instance.
        EventBus.getDefault().unregister(this);
    }

    public void onEventAsync(GetTeaScoreEvent event) {
        // Makes the blocking call off the main thread; the last two arguments are the fixed
        // strings "1" and "50", and the result is posted on without any check.
        TeacherScore teacherScore = ServiceFactory.createService().getTeacherScoreList(event.id, event.type, "1", "50");
        EventBus.getDefault().post(new GetTeaScoreDoneEvent(teacherScore));
    }

    public void onEventMainThread(GetTeaScoreDoneEvent event) {
        TeacherScore teacherScore = event.teascore;
        // A null result shows the generic error toast and keeps any rows already shown.
        if (teacherScore == null) {
            Toast.makeText(TeacherScoreActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        // A resultCode of 0 shows the server's msg and leaves the list untouched.
        if (teacherScore.resultCode == 0) {
            Toast.makeText(TeacherScoreActivity.this, teacherScore.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        // A missing data or pagelist becomes an empty list, so the new adapter never sees a null
        // scoreList after a reply that passes both checks.
        if (teacherScore.data != null && teacherScore.data.pagelist != null) {
            scoreList = teacherScore.data.pagelist;
        } else {
            scoreList = new ArrayList<TeacherScore.PageList>();
        }
        // An empty result shows a toast and still installs an adapter over the empty list.
        if (scoreList.size() == 0) {
            Toast.makeText(TeacherScoreActivity.this, "暂无评价", Toast.LENGTH_SHORT).show();
        }
        // Assigned before the adapter is created, because its getItemCount reads scoreList.
        recyclerView.setAdapter(new TeacherScoreAdapter(TeacherScoreActivity.this, TeacherScoreActivity.this));
    }
}
