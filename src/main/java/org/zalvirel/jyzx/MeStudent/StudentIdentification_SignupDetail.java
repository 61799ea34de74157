/*
 * Shows one signup's details and lets the student cancel it, delete it, or open the organisation
 * and teacher rating screens. onCreate registers with the default EventBus before posting a load
 * event, so this screen's own async handler receives it. That handler calls the service on a
 * background thread and posts the reply, which the main-thread handler checks, stores in
 * signupInfo and binds. The signup status decides the status label, the connect_project text and
 * action, and whether the two rating buttons show; intent extras decide whether those buttons are
 * disabled. Cancel and delete replies go through handleResult, which closes the screen on success.
 */
package org.zalvirel.jyzx.MeStudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.bean.StudentSignupInfoDetail;
import org.zalvirel.jyzx.event.GetSignupInfoDetailEvent;
import org.zalvirel.jyzx.event.GetStudentSignupInfoDetailDoneEvent;

public class StudentIdentification_SignupDetail extends Activity {
    @InjectView(R.id.cancel_reason)
    TextView cancel_reason;
    @InjectView(R.id.connect_status)
    TextView connect_status;
    @InjectView(R.id.signup_time)
    TextView signup_time;
    @InjectView(R.id.signup_project)
    TextView signup_project;
    @InjectView(R.id.signup_money)
    TextView signup_money;
    @InjectView(R.id.orgname)
    TextView orgname;
    @InjectView(R.id.teachername)
    TextView teachername;
    @InjectView(R.id.connect_project)
    Button connect_project;
    @InjectView(R.id.dpjg)
    Button dpjg;
    @InjectView(R.id.dpjs)
    Button dpjs;

    /**
     * The service call returns its result synchronously, so it is run from onEventAsync off the
     * main thread instead of being called here.
     */
    private void loadDetail(String id) {
        GetSignupInfoDetailEvent event = new GetSignupInfoDetailEvent(id);
        EventBus.getDefault().post(event);
    }

    /**
     * Null until a valid detail arrives; connect_project returns early while it is null, and dpjg
     * and dpjs read their ids from it.
     */
    StudentSignupInfoDetail.Data signupInfo;
    /**
     * Shared by the cancel and delete replies: a null reply or a code other than 1 shows the
     * generic error and keeps the screen open.
     */
    void handleResult(Result result) {
        if (result == null || result.resultCode != 1) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }

        finish();
    }

    private void bindDetail(StudentSignupInfoDetail.Data data) {
        // Status 1 gives connect_project the disabled background and stops its clicks, 2 and 3
        // relabel it for deletion, and any status outside 0 to 3 leaves both the label and the
        // button unchanged.
        if (data.status.equals("0")) {
            connect_status.setText("未审核");
        }
        else if (data.status.equals("1")) {
            connect_project.setBackgroundColor(0XFFCECECE);
            connect_project.setClickable(false);
            connect_status.setText("审核通过");
        }
        else if (data.status.equals("2")) {
            connect_status.setText("审核拒绝");
            connect_project.setText("删除可重新报名");
        }
        else if (data.status.equals("3")) {
            connect_status.setText("取消");
            connect_project.setText("删除可重新报名");
        }
        // The two rating buttons only appear when the signup has status 1.
        if (data.status.equals("1")) {
            dpjs.setVisibility(View.VISIBLE);
            dpjg.setVisibility(View.VISIBLE);
        } else {
            dpjs.setVisibility(View.GONE);
            dpjg.setVisibility(View.GONE);
        }
        Intent i = getIntent();
        String teachercheck = i.getStringExtra("teachercheck");
        String orgcheck = i.getStringExtra("orgcheck");
        Log.e("devlog", "teachercheck = " + teachercheck);
        Log.e("devlog", "orgcheck = " + orgcheck);
        // An orgcheck of 1 gives dpjg the disabled background and stops its clicks, any other
        // non-empty value gives it the active background, and an empty or missing extra leaves
        // dpjg as laid out.
        if (!TextUtils.isEmpty(orgcheck)) {
            if (orgcheck.equals("1")){
                dpjg.setBackgroundColor(0XFFCECECE);
                dpjg.setClickable(false);
            } else {
                dpjg.setBackgroundColor(0XFF08BE06);
            }
        }

        // teachercheck drives dpjs by the same rule that orgcheck applies to dpjg.
        if (!TextUtils.isEmpty(teachercheck)) {
            if (teachercheck.equals("1")){
                dpjs.setBackgroundColor(0XFFCECECE);
                dpjs.setClickable(false);
            } else {
                dpjs.setBackgroundColor(0XFF08BE06);
            }
        }
        // remark is shown in cancel_reason for every status, not only for cancelled ones.
        cancel_reason.setText(data.remark);
        signup_time.setText(data.showtime);
        signup_project.setText(data.lessonname);
        signup_money.setText(data.lessontuition);
        orgname.setText(data.orgname);
        teachername.setText(data.teachername);
    }

    @OnClick(R.id.connect_project)
    void connect_project() {
        // Status "1" matches neither branch, so a click does nothing even if the button were
        // clickable; nor does one before the detail has arrived.
        if (signupInfo == null) {
            return;
        }
        // Both actions identify the signup by the id extra, not by the lessonid extra used to load
        // the detail.
        if (signupInfo.status.equals("0")) {
            String id = getIntent().getStringExtra("id");
            ServiceFactory.createService().cancelLessons(id, new StudentIdentification_SignupDetail$1(this));
        } else if (signupInfo.status.equals("3") || signupInfo.status.equals("2")) {//审核拒绝是2，取消是3，两者都删除后可重新报名
            String id = getIntent().getStringExtra("id");
            ServiceFactory.createService().deleteStudentLessons(id, new StudentIdentification_SignupDetail$2(this));
        }

    }

    @OnClick(R.id.dpjg)
    void dpjg(){
        String studentid = getIntent().getStringExtra("studentid");
        Intent i = new Intent(StudentIdentification_SignupDetail.this, StudentIdentification_Score.class);
        i.putExtra("score", "score");
        // orgid and lessonid are added only when non-empty, so otherwise the next screen finds
        // them absent.
        if (!TextUtils.isEmpty(signupInfo.orgid))
        i.putExtra("orgid", signupInfo.orgid);
        i.putExtra("studentscoreid", studentid);
        if (!TextUtils.isEmpty(signupInfo.lessonid))
        i.putExtra("lessonid", signupInfo.lessonid);
        startActivity(i);
    }

    @OnClick(R.id.dpjs)
    void dpjs(){
        String studentid = getIntent().getStringExtra("studentid");
        Intent i = new Intent(StudentIdentification_SignupDetail.this, StudentIdentification_ScoreTea.class);
        // Any non-empty score value switches StudentIdentification_ScoreTea to the mode that reads
        // teacherid, studentscoreid and lessonid from extras and loads no review.
        i.putExtra("score", "score");
        // Unlike in dpjg, these ids are put unconditionally, even when null.
        i.putExtra("teacherid", signupInfo.teacherid);
        i.putExtra("studentscoreid", studentid);
        i.putExtra("lessonid", signupInfo.lessonid);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the load posted below; an event posted while this screen is
        // unregistered would not reach its handlers.
        EventBus.getDefault().register(this);

        setContentView(R.layout.student_signupdetail);
        ButterKnife.inject(this);
        // The lessonid extra is the key the detail is fetched by.
        String lessonid = getIntent().getStringExtra("lessonid");
        loadDetail(lessonid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the handlers from receiving events after the screen is gone,
        // including a reply posted later.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The onEventAsync name makes EventBus run this on a background thread; a null return is
     * passed on and rejected by the main-thread handler.
     */
    public void onEventAsync(GetSignupInfoDetailEvent event) {
        StudentSignupInfoDetail list = ServiceFactory.createService().getStudentSignupInfoDetail(event.id);
        GetStudentSignupInfoDetailDoneEvent done = new GetStudentSignupInfoDetailDoneEvent(list);
        EventBus.getDefault().post(done);
    }

    /**
     * The onEventMainThread name makes EventBus deliver this on the main thread, where the views
     * can be touched. An invalid reply is dropped silently, leaving signupInfo null and the views
     * unfilled.
     */
    public void onEventMainThread(GetStudentSignupInfoDetailDoneEvent event) {
        StudentSignupInfoDetail list = event.detail;
        if (list == null || list.data == null || list.resultCode != 1)
            return;
        // Stored before binding so that the click handlers see the same data the views show.
        signupInfo = list.data;
        bindDetail(list.data);
    }

    @OnClick(R.id.back)
    void onback(){
        finish();
    }

}
