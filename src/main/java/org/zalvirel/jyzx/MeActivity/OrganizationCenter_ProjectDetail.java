/*
 * Loads one lesson's detail in the background and shows it. onCreate posts GetProjectDetailEvent,
 * onEventAsync fetches on a background thread and posts GetProjectDetailDoneEvent, and
 * onEventMainThread either fills the text views or shows a toast.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.ProjectDetail;
import org.zalvirel.jyzx.event.GetProjectDetailDoneEvent;
import org.zalvirel.jyzx.event.GetProjectDetailEvent;

/**
 * Read-only detail of the lesson in the "id" extra, opened from the organization's and the
 * teacher's lesson lists.
 */
public class OrganizationCenter_ProjectDetail extends Activity {
    @InjectView(R.id.lessonname)
    TextView lessonname;
    @InjectView(R.id.lessontype)
    TextView lessontype;
    @InjectView(R.id.teachername)
    TextView teachername;
    @InjectView(R.id.studytime)
    TextView studytime;
    @InjectView(R.id.period)
    TextView period;
    @InjectView(R.id.tuition)
    TextView tuition;
    @InjectView(R.id.bdate)
    TextView bdate;
    @InjectView(R.id.edate)
    TextView edate;
    @InjectView(R.id.info)
    TextView info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come before the post in onCreate, or the async handler of this
        // instance would miss the request.
        EventBus.getDefault().register(this);
        setContentView(R.layout.organization_projectdetail);
        ButterKnife.inject(this);

        // The "id" extra is passed as it is; getStringExtra gives null if the extra is absent.
        EventBus.getDefault().post(new GetProjectDetailEvent(getIntent().getStringExtra("id")));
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

    public void onEventAsync(GetProjectDetailEvent event) {
        ProjectDetail detail = ServiceFactory.createService().getProjectDetail(event.id);
        // Posts even a null detail so that the main-thread handler can report it.
        EventBus.getDefault().post(new GetProjectDetailDoneEvent(detail));
    }

    public void onEventMainThread(GetProjectDetailDoneEvent event) {
        ProjectDetail detail = event.detail;
        // Success needs a non-null detail, non-null data and resultCode 1. Otherwise the server's
        // msg is shown when present, and the generic error string when it is not.
        if (detail != null && detail.data != null && detail.resultCode == 1) {
            showDetail(detail.data);
        } else if (detail != null && detail.msg != null) {
            Toast.makeText(OrganizationCenter_ProjectDetail.this, detail.msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(OrganizationCenter_ProjectDetail.this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    private void showDetail(ProjectDetail.Data data) {
        lessonname.setText(data.lessonname);
        // Joins the big and small type names with a hyphen; for example, "A" and "B" give "A-B".
        lessontype.setText(data.lessonbigtypename + "-" + data.lessontypename);
        teachername.setText(data.teachername);
        // An unknown code is shown as it came.
        String[] studyTimes = getResources().getStringArray(R.array.keshi_type);
        studytime.setText(data.studytime);
        // studyTimeValues and the keshi_type array are parallel, so a code equal to
        // studyTimeValues[i] is shown as label i. The loop stops at the shorter array and does not
        // break, so if a code repeats, the last match wins.
        String[] studyTimeValues = OrganizationCenter_PublishProject.studyTimeValues;
        for (int i = 0; i < studyTimeValues.length && i < studyTimes.length; i++) {
            if (studyTimeValues[i].equals(data.studytime)) {
                studytime.setText(studyTimes[i]);
            }
        }
        // period and tuition are shown with their unit strings appended.
        period.setText(data.period + getString(R.string.keshi));
        tuition.setText(data.tuition + getString(R.string.yuan));
        bdate.setText(data.bdate);
        edate.setText(data.edate);
        info.setText(data.info);
    }
}
