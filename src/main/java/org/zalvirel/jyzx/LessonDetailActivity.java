/*
 * Shows one lesson's details and lets the user enroll in it. onCreate sets a custom title bar,
 * binds the views, reads the lesson id from the starting intent and calls loadLesson, whose
 * callback fills the views through bindLesson. The enroll button's click runs baoming, which sends
 * that same id together with the stored user id.
 */
package org.zalvirel.jyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.BaoMing;
import org.zalvirel.jyzx.bean.LessonDetail;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LessonDetailActivity extends AppCompatActivity {
    @InjectView(R.id.name)
    TextView nameView;
    @InjectView(R.id.period)
    TextView periodView;
    @InjectView(R.id.time)
    TextView timeView;
    @InjectView(R.id.tuition)
    TextView tuitionView;
    @InjectView(R.id.teacher)
    TextView teacherView;
    @InjectView(R.id.info)
    TextView infoView;
    @InjectView(R.id.baoming)
    Button baoming;

    /**
     * Set once in onCreate from the "id" extra and used by both the detail and the enroll
     * requests; it is null if the extra is absent.
     */
    String lessonId;

    private void bindLesson(LessonDetail.DataEntity dataEntity) {
        nameView.setText(dataEntity.lessonname);
        periodView.setText(dataEntity.period);
        timeView.setText(dataEntity.studytime);
        // Appends 元, so a tuition of 300 shows as 300元.
        tuitionView.setText(dataEntity.tuition + "元");
        teacherView.setText(dataEntity.teachername);
        infoView.setText(dataEntity.info);

        // Same rule as the course list: a null, empty or "0" isshow hides the button, and a null,
        // empty or "0" hasjoin keeps it enabled with the enroll label.
        if (TextUtils.isEmpty(dataEntity.isshow) || dataEntity.isshow.equals("0")) {
            baoming.setVisibility(View.GONE);
        } else {
            baoming.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(dataEntity.hasjoin) || dataEntity.hasjoin.equals("0")) {
            baoming.setText(R.string.baoming);
            baoming.setEnabled(true);
        } else {
            baoming.setText(R.string.yibaoming);
            baoming.setEnabled(false);
        }
    }
    /**
     * Sends the request and returns at once; the result arrives later in the callback, not as a
     * return value.
     */
    private void loadLesson() {
        // The stored user id, empty when no one is signed in, is sent along with the lesson id.
        String userId = SharedPrefsUtil.getString(this, "key_user_id", "");
        ServiceFactory.createService().getLessonDetail(lessonId, userId, new Callback<LessonDetail>() {
            private void handleDetailResponse(LessonDetail result, Response response) {
                // A null body or null data counts as an error. Each UI step is skipped once the
                // activity is finishing, because the reply can arrive after the user has left the
                // screen.
                if (result != null && result.getData() != null) {
                    if (result.resultCode == 0) {
                        if (!isFinishing()) {
                            Toast.makeText(LessonDetailActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (!isFinishing()) {
                            bindLesson(result.getData());
                        }
                    }
                } else {
                    if (!isFinishing()) {
                        Toast.makeText(LessonDetailActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void failure(RetrofitError error) {
                if (!isFinishing()) {
                    Toast.makeText(LessonDetailActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void success(LessonDetail lessonDetail, Response response) {
                handleDetailResponse(lessonDetail, response);
            }
        });
    }
    @OnClick(R.id.baoming)
    void baoming() {
        // An empty stored user id opens login instead of sending a request.
        if (TextUtils.isEmpty(SharedPrefsUtil.getString(this, "key_user_id", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            String userId = SharedPrefsUtil.getString(this, "key_user_id", "");
            // Uses lessonId from the intent rather than anything from the loaded detail, so
            // enrolling does not wait for the detail reply.
            ServiceFactory.createService().enrollLesson(lessonId, userId, new Callback<BaoMing>() {
                private void showEnrollResult(BaoMing result, Response response) {
                    if (result.resultCode == 0) {
                        Toast.makeText(LessonDetailActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(LessonDetailActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                        baoming.setText(R.string.yibaoming);
                        baoming.setEnabled(false);
                    }
                }
                @Override
                public void failure(RetrofitError error) {
                    Toast.makeText(LessonDetailActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                }
                @Override
                public void success(BaoMing baoMing, Response response) {
                    showEnrollResult(baoMing, response);
                }
            });
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The custom title bar is set up before the content view; its back button only finishes
        // the activity.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View customView = getSupportActionBar().getCustomView();
        customView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) customView.findViewById(R.id.title)).setText("课程详情");

        // Views are injected right after setContentView because injection finds them in the
        // content view, and lessonId must be read before loadLesson runs.
        setContentView(R.layout.activity_lesson_detail);
        ButterKnife.inject(this);

        lessonId = getIntent().getStringExtra("id");

        loadLesson();
    }
}
