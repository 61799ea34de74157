/*
 * Shows the logged-in student's center page: name, photo, points, verification state and a sign-in
 * button, plus rows that open related screens. The id stored under "key_user_id" drives two
 * independent requests, one for the profile through loadStudentCenter, handleCenter and bindData,
 * and one for the sign-in state through checkSignInStatus and handleSignInStatus. Both are sent
 * when the view is created and again on every resume, and each reply is dropped once the fragment
 * has no activity. Views come from ButterKnife injection in onCreateView, which must run before
 * any callback touches them. Signing in posts a points request and then checks the status again;
 * logging out clears the stored login and starts MainActivity.
 */
package org.zalvirel.jyzx.MeStudent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.squareup.picasso.Picasso;

import org.zalvirel.jyzx.ChangePasswordActivity;
import org.zalvirel.jyzx.MainActivity;
import org.zalvirel.jyzx.MeActivity.Center_Setting;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.bean.StudentCenter;
import org.zalvirel.jyzx.bean.StudentJugerMyScore;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 学员中心 页面
 */
public class StudentIdentification_StudentCenter extends Fragment {

    @InjectView(R.id.realname) TextView realname;                                           // 名字
    @InjectView(R.id.score) TextView score;                                                 // 分数
    @InjectView(R.id.isauth) TextView isauth;                                               // 认证
    @InjectView(R.id.logpic)ImageView logpic;                                               // 照片
    @InjectView(R.id.my_signup_layout)LinearLayout my_signup_layout;                        // 我的报名
    @InjectView(R.id.my_grade_layout)LinearLayout my_grade_layout;                          // 我的评分
    @InjectView(R.id.my_score_layout)LinearLayout my_score_layout;                          // 我的积分
    @InjectView(R.id.personal_info_layout)LinearLayout personal_info_layout;                // 个人信息
    @InjectView(R.id.student_identification_layout)LinearLayout student_identification_layout; // 学员认证
    @InjectView(R.id.change_password_layout)LinearLayout change_password_layout;            // 修改密码
    @InjectView(R.id.setting_layout)LinearLayout setting_layout;                            // 设置
    @InjectView(R.id.sign_in2)TextView sign_in2;                     // 积分兑换
    @InjectView(R.id.sign_in)TextView sign_in;                       // 签到

    /**
     * The last profile accepted by handleCenter, replaced on each successful reload.
     */
    private StudentCenter.Data studentData;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.student_center, container, false);
        // Injection fills the @InjectView fields from the inflated layout; onViewCreated and every
        // callback rely on this having run.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override public void onResume() {
        super.onResume();
        // This runs after onViewCreated on first display and again on every later resume, so both
        // requests go out again and their replies rebind the views. A missing stored id gives
        // null, which is passed on to the service as is.
        String userId = SharedPrefsUtil.getString(getActivity(), "key_user_id", null);
        loadStudentCenter(userId);
        checkSignInStatus(userId);
    }

    // 积分兑换
    @OnClick(R.id.sign_in2) void sign_in2() {
        // Points exchange only shows a "feature in development" toast.
        Toast.makeText(getActivity(),"此功能开发中，敬请期待",Toast.LENGTH_SHORT).show();
    }

    // 签到
    @OnClick(R.id.sign_in) void sign_in() {
        String userId = SharedPrefsUtil.getString(getActivity(), "key_user_id", null);
        // After a successful sign-in the status is fetched again so that the button switches to
        // its greyed, signed-in state. A reply that comes once the page is left is dropped.
        ServiceFactory.createService().addScore(userId, "type3", new Callback<Result>() {
            public void failure(RetrofitError error) {
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "签到失败", Toast.LENGTH_SHORT).show();
            }
            public void success(Result result, Response response) {
                if (getActivity() == null) return;
                // resultCode 1 means success. Any other code still shows the server's msg, and a
                // null result shows nothing.
                if (result != null && result.resultCode == 1) {
                    Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();
                    // 再次读取数据, 以改变页面
                    String userId = SharedPrefsUtil.getString(getActivity(), "key_user_id", null);
                    checkSignInStatus(userId);
                }else if (result != null) {
                    Toast.makeText(getActivity(), result.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 退出登录
    @OnClick(R.id.edit) void edit() {
        // Each stored login key is overwritten with null, and the push alias and tags are then
        // cleared, so a later read of "key_user_id" finds no user.
        SharedPrefsUtil.putString(getActivity(), "key_phone", null);
        SharedPrefsUtil.putString(getActivity(), "key_real_name", null);
        SharedPrefsUtil.putString(getActivity(), "key_user_id", null);
        SharedPrefsUtil.putString(getActivity(), "key_user_type", null);
        SharedPrefsUtil.putString(getActivity(), "key_password", null);
        JPushInterface.setAliasAndTags(getActivity(), null, null, null);
        // The host activity is finished and MainActivity is started in its place, so the user
        // returns to the main entry instead of this page.
        getActivity().finish();
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String userId = SharedPrefsUtil.getString(getActivity(), "key_user_id", null);
        loadStudentCenter(userId);
        checkSignInStatus(userId);
        // sign_in2 gets a fixed label and colour here; unlike sign_in, the status check never
        // changes it.
        sign_in2.setText("积分兑换");
        // This is the same colour that handleSignInStatus gives sign_in in its not-signed-in
        // state.
        sign_in2.setBackgroundColor(0xFFE9925D);// 按钮样式
    }

    // 加载基本资料
    private void loadStudentCenter(String userId) {
        // On a network failure only the generic error toast is shown, and the views keep whatever
        // they showed before. A reply that comes once the page is left is dropped.
        ServiceFactory.createService().getStudentCenter(userId, new Callback<StudentCenter>() {
            public void failure(RetrofitError error) {
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
            }
            public void success(StudentCenter center, Response response) {
                if (getActivity() == null) return;
                handleCenter(center);
            }
        });
    }

    /**
     * A reply counts only if it is non-null, carries data and has resultCode 1. Anything else
     * shows the same error toast as a network failure and leaves the views as they were.
     */
    private void handleCenter(StudentCenter center) {
        if (center != null && center.data != null && center.resultCode == 1) {
            studentData = center.data;
            bindData(center.data);
        } else {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The listeners are set anew on each successful load and capture this data, so clicks made
     * after a reload pass the latest studentid.
     */
    private void bindData(final StudentCenter.Data data) {
        realname.setText(data.realname);// 姓名
        String siteUrl = "http://www.portal.example/";
        // logpic is a relative path joined to the fixed site prefix; the placeholder is shown
        // until Picasso has loaded the image.
        String pic = data.logpic;
        Picasso.with(getActivity())
                .load(siteUrl + pic)
                .placeholder(R.drawable.default_banner)
                .into(logpic);
        // The score is joined with the 分 suffix, so 120 shows as "120分".
        score.setText(data.score + "分");// 分数
        // isauth maps "0", "1" and "2" to unverified, verified and refused; any other value leaves
        // the previous text in place.
        if (data.isauth.equals("0")) {
            isauth.setText("未认证");
        } else if (data.isauth.equals("1")) {
            isauth.setText("已认证");
        } else if (data.isauth.equals("2")) {
            isauth.setText("已拒绝");
        }
        my_signup_layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {// 我的报名
                Intent intent = new Intent(getActivity(), StudentIdentification_MySignup.class);
                intent.putExtra("studentid", data.studentid);
                startActivity(intent);
            }
        });
        my_grade_layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {// 我的评价
                Intent intent = new Intent(getActivity(), StudentIdentification_MyGrade.class);
                intent.putExtra("studentid", data.studentid);
                startActivity(intent);
            }
        });
        my_score_layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {// 我的积分
                Intent intent = new Intent(getActivity(), StudentIdentification_MyScore.class);
                intent.putExtra("studentid", data.studentid);
                startActivity(intent);
            }
        });
        personal_info_layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {// 个人信息
                Intent intent = new Intent(getActivity(), StudentIdentification_PersonalInfo.class);
                intent.putExtra("studentid", data.studentid);
                startActivity(intent);
            }
        });
        student_identification_layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {// 学员认证
                Intent intent = new Intent(getActivity(), StudentIdentification_RealnameIdentification.class);
                intent.putExtra("studentid", data.studentid);
                // Only the verification screen is also given isauth besides studentid.
                intent.putExtra("isauth", data.isauth);
                startActivity(intent);
            }
        });
        change_password_layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {// 修改密码
                // Password change and settings are opened without a studentid.
                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(intent);
            }
        });
        setting_layout.setOnClickListener(new View.OnClickListener() {// 设置
            @Override public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Center_Setting.class);
                startActivity(intent);
            }
        });
    }// end bindData

    // 加载学员签到状态
    private void checkSignInStatus(String userId) {
        // A failure here shows the same generic error as a profile failure; as there, a reply
        // that comes once the page is left is dropped.
        ServiceFactory.createService().checkScore(userId, new Callback<StudentJugerMyScore>() {
            public void failure(RetrofitError error) {
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
            }
            public void success(StudentJugerMyScore status, Response response) {
                if (getActivity() == null) return;
                handleSignInStatus(status, response);
            }
        });
    }

    private void handleSignInStatus(StudentJugerMyScore studentJugerMyScore, Response response) {
        // Only the exact value "y" means signed in. isEmpty is checked first, so a null value, like
        // a missing body, goes to the unsigned branch instead of calling equals on null.
        if (studentJugerMyScore != null && !TextUtils.isEmpty(studentJugerMyScore.value) && studentJugerMyScore.value.equals("y")) {
            sign_in.setText("已签到");
            // setClickable(false) stops taps on the signed-in button. The else branch sets it back
            // to true, so a status that reads unsigned again makes the button usable.
            sign_in.setClickable(false);
            sign_in.setBackgroundColor(0xFFCECECE);// 已签到的按钮样式(灰色)
        } else {
            sign_in.setText("签到");
            sign_in.setClickable(true);
            sign_in.setBackgroundColor(0xFFE9925D);// 未签到的按钮样式
        }
    }

}// end StudentIdentification_StudentCenter
