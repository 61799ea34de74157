/*
 * Shows one teacher's details, fetched by id through the default EventBus. onCreate builds the
 * title bar, injects the views and posts a request event carrying the teacherid extra.
 * onEventAsync takes requests for that id on a background thread, calls the service and posts a
 * done event, and onEventMainThread fills the views through bindTeacherDetail. The bound labels
 * open related screens for the teacher or the school, and the instance stays registered on the bus
 * from onCreate until onDestroy.
 */
package org.zalvirel.jyzx.TeacherActivity;

import de.greenrobot.event.EventBus;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.SchoolActivity.SchoolDetailActivity;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.TeachersDetail;
import org.zalvirel.jyzx.event.GetTeacherDetailDoneEvent;
import org.zalvirel.jyzx.event.GetTeacherDetailEvent;

public class TeacherDetailActivity extends AppCompatActivity {
    @InjectView(R.id.icon)ImageView iconView;
    @InjectView(R.id.level)TextView level;
    @InjectView(R.id.title)TextView titleView;
    @InjectView(R.id.ratingbar)RatingBar ratingBar;
    @InjectView(R.id.score)TextView scoreView;
    @InjectView(R.id.comment)TextView commentView;
    @InjectView(R.id.schoolname)TextView schoolname;
    @InjectView(R.id.projectname)TextView projectname;
    @InjectView(R.id.tv1)TextView tv1;
    @InjectView(R.id.tv5)TextView tv5;
    @InjectView(R.id.tv6)TextView tv6;
    @InjectView(R.id.tv7)TextView tv7;
    @InjectView(R.id.tv8)TextView tv8;

    String teacherName;
    String projectName;

    {
        teacherName = null;
        projectName = null;
    }

    /**
     * Runs on the main thread, and only after onEventMainThread's null and resultCode checks. The
     * click handlers capture data, so each tap uses the ids from this bind.
     */
    private void bindTeacherDetail(final TeachersDetail.Data data){
        titleView.setText(data.teachername);
        // The picture path is appended to a fixed host, and the placeholder is shown while Picasso
        // loads the image into iconView.
        Picasso.with(this)
                .load("http://www.education-portal.example/" + data.teacherpic)
                .placeholder(R.drawable.default_banner)
                .into(iconView);
        // Only "good" and "bad" show the badge; a teacher without a level (null) shows none.
        if("good".equals(data.teacherlevel)){
            level.setBackgroundColor(0xffffa500);
            level.setVisibility(View.VISIBLE);
            level.setText("名师");
        }else if ("bad".equals(data.teacherlevel)) {
            // The 0x80 alpha makes this badge about half transparent, unlike the fully opaque good
            // badge.
            level.setBackgroundColor(0x80000000);
            level.setVisibility(View.VISIBLE);
            level.setText("黑榜");
        }else{
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            level.setVisibility(View.INVISIBLE);
        }
        // The bar shows half the score, so a score of 7 gives 3.5 stars.
        ratingBar.setRating(data.score / 2.0F);
        scoreView.setText(data.scorelevel+"分");
        commentView.setText("(" + data.commentnum + ")");
        schoolname.setText(data.orgname);
        projectname.setText(data.lessonnames);
        // A null or empty resume leaves only the label text from R.string.grll.
        if(!TextUtils.isEmpty(data.personalresume)) {
            tv1.setText(getString(R.string.grll) + data.personalresume);
        }else{
            tv1.setText(getString(R.string.grll));
        }

        tv5.setText("自我简介");
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTeacherInfo(data.teacherid);
            }
        });

        // Without a school name, no click handler is attached here, so no school screen is opened
        // with an unknown id.
        if(!TextUtils.isEmpty(data.orgname)) {
            tv6.setText("所属学校:"+data.orgname);
            tv6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSchoolDetail(data.organizationid);
                }
            });
        }else{
            tv6.setText("所属学校:");
        }

        // Unlike tv6, tv7 and tv8 get a handler whatever their counts are.
        tv7.setText("所授课程（"+data.lessonnum+"）");
        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTeacherProjects(data.teacherid);
            }
        });

        tv8.setText("教师点评（"+data.commentnum+"）");
        tv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTeacherScores(data.teacherid);
            }
        });
    }

    /**
     * Goes through the bus instead of calling the service, so this instance must already be
     * registered for its onEventAsync to receive it.
     */
    private void requestTeacherDetail(String teacherId){
        EventBus.getDefault().post(new GetTeacherDetailEvent(teacherId));
    }

    final void openTeacherInfo(String teacherId){
        Intent intent = new Intent(this, TeacherInfoActivity.class);
        intent.putExtra("teacherid", teacherId);
        startActivity(intent);
    }

    /**
     * The extra keys differ between screens: the info and score screens read teacherid, while the
     * school and project screens read id.
     */
    final void openSchoolDetail(String id){
        Intent intent = new Intent(this, SchoolDetailActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    final void openTeacherProjects(String id){
        Intent intent = new Intent(this, TeacherProjectActivity.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    final void openTeacherScores(String teacherId){
        Intent intent = new Intent(this, TeacherScoreActivity.class);
        intent.putExtra("teacherid", teacherId);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replaces the stock title with the title_bar layout, whose back button and title are
        // wired below.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);

        View view = getSupportActionBar().getCustomView();
        View back = view.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = (TextView)view.findViewById(R.id.title);
        title.setText("教师详情");

        // setContentView must come before ButterKnife.inject, which looks the views up in the
        // content. Registering must also come before the request is posted, or this instance's
        // onEventAsync would miss it.
        setContentView(R.layout.activity_teacher_detail);
        EventBus.getDefault().register(this);
        ButterKnife.inject(this);
        Intent intent = getIntent();
        teacherName = intent.getStringExtra("name");
        projectName = intent.getStringExtra("project");
        requestTeacherDetail(intent.getStringExtra("teacherid"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bus stops delivering to the activity, so a done event that arrives late
        // is dropped.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls onEventAsync on a background thread, so the blocking service call stays off
     * the main thread.
     */
    public void onEventAsync(GetTeacherDetailEvent event){
        // Every registered instance receives each request; only a screen showing that teacher
        // fetches it.
        if (!TextUtils.equals(event.id, getIntent().getStringExtra("teacherid"))) {
            return;
        }
        // getTeacherDetail returns its result directly, so this waits on it. Views are touched
        // only in onEventMainThread, and a null result is still forwarded there with the id.
        TeachersDetail detail = ServiceFactory.createService().getTeacherDetail(event.id);
        EventBus.getDefault().post(new GetTeacherDetailDoneEvent(event.id, detail));
    }

    public void onEventMainThread(GetTeacherDetailDoneEvent event){
        // Another detail screen's result is not shown here.
        if (!TextUtils.equals(event.id, getIntent().getStringExtra("teacherid"))) {
            return;
        }
        // Binding needs a response, its data and a nonzero resultCode; in any other case the views
        // keep their layout defaults.
        if (event.detail != null && event.detail.data != null && event.detail.resultCode != 0){
            bindTeacherDetail(event.detail.data);
        }
    }
}
