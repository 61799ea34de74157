/*
 * Shows a teacher's self-introduction text. onCreate installs a custom title bar, sets the
 * content, registers with EventBus and posts a request event carrying the teacherid intent extra.
 * EventBus delivers that event to onEventAsync on a background thread, which makes a blocking
 * service call and posts a done event. onEventMainThread then shows the text or an error toast on
 * the main thread.
 */
package org.zalvirel.jyzx.TeacherActivity;

import de.greenrobot.event.EventBus;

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
import org.zalvirel.jyzx.bean.TeacherInfo;
import org.zalvirel.jyzx.event.GetTeacherInfoDoneEvent;
import org.zalvirel.jyzx.event.GetTeacherInfoEvent;

public class TeacherInfoActivity extends AppCompatActivity {

    @InjectView(R.id.teacherinfo)
    TextView teacherinfo;

    private void requestTeacherInfo(String id) {
        EventBus.getDefault().post(new GetTeacherInfoEvent(id));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DISPLAY_SHOW_CUSTOM alone replaces the usual title with the custom title_bar layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        final View actionBar = getSupportActionBar().getCustomView();
        actionBar.findViewById(R.id.back).setOnClickListener(new TeacherInfoActivity$1(this));
        TextView title = (TextView) actionBar.findViewById(R.id.title);
        title.setText("自我简介");
        // The content view is set before ButterKnife.inject so that the teacherinfo view exists
        // when it is looked up.
        setContentView(R.layout.activity_teacherinfo);
        // Registration comes before requestTeacherInfo, otherwise this activity would not receive
        // its own request event.
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);
        requestTeacherInfo(getIntent().getStringExtra("teacherid"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A blocking getTeacherInfo call is acceptable here because EventBus runs onEventAsync off the
     * main thread.
     */
    public void onEventAsync(GetTeacherInfoEvent evnet) {
        TeacherInfo teacherInfo;
        teacherInfo = ServiceFactory.createService().getTeacherInfo(evnet.id);
        EventBus.getDefault().post(new GetTeacherInfoDoneEvent(teacherInfo));
    }

    public void onEventMainThread(GetTeacherInfoDoneEvent event) {
        TeacherInfo response = event.teacherinfo;
        // A null response or null data shows the generic error before resultCode is checked. So a
        // response with resultCode 0 and no data shows the generic error rather than its msg.
        if (response == null || response.data == null) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only when data is present does resultCode 0 show the server's msg instead of the text.
        if (response.resultCode == 0) {
            Toast.makeText(this, response.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        teacherinfo.setText(response.data);
    }
}
