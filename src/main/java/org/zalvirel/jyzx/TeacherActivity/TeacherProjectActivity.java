/*
 * A screen that lists one teacher's lessons. onCreate builds a custom title bar with a back button
 * and title, inflates the content, injects the list view, starts loadLessons with the "id" extra
 * and sets the layout manager. loadLessons only starts the request. The adapter is installed later
 * by the $2 callback, which also fills lessonData and userId.
 */
package org.zalvirel.jyzx.TeacherActivity;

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

public class TeacherProjectActivity extends AppCompatActivity {


    /**
     * Replaced by the $2 callback on each successful load.
     */
    Kecheng lessonData;

    @InjectView(R.id.teacherproject_list)
    RecyclerView recyclerView;

    /**
     * Refreshed from stored preferences by both loadLessons and the $2 callback.
     */
    String userId = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The title bar shows only the custom view, so the back button and title come from the
        // title_bar layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View root = getSupportActionBar().getCustomView();
        root.findViewById(R.id.back).setOnClickListener(new TeacherProjectActivity$1(this));
        TextView titleView = (TextView) root.findViewById(R.id.title);
        titleView.setText("所授课程");

        setContentView(R.layout.activity_teacherproject);
        // Must follow setContentView, since the injector finds the list in the inflated content.
        ButterKnife.inject(this);


        String id = getIntent().getStringExtra("id");
        loadLessons(id);


        CustomLayoutManager layoutManager = new CustomLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Reads the stored user id again on each call (null when none), so a reload after logging in
     * sends the new id. It is called from onCreate and after a successful enrolment.
     */
    void loadLessons(String id) {
        userId = SharedPrefsUtil.getString(this, "key_user_id", null);

        ServiceFactory.createService().listTeacherLessons(id, userId, new TeacherProjectActivity$2(this));
    }
}
