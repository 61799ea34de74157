/*
 * Shows the signed-in teacher's profile page: onCreateView inflates and injects the views, then
 * onViewCreated and every onResume request the teacher center for the saved user id. The reply
 * reaches handleCenter through TeacherCenterFragment$1, which fills the header and attaches a
 * fresh listener to each menu row, each holding the just-received data. edit() signs the user out
 * by clearing the saved login keys and push alias, then restarting MainActivity.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.squareup.picasso.Picasso;

import org.zalvirel.jyzx.MainActivity;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.TeacherCenter;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class TeacherCenterFragment extends Fragment {

    @InjectView(R.id.teacher_name) TextView teacher_name;
    @InjectView(R.id.teacher_score) TextView teacher_score;
    @InjectView(R.id.teacher_id) TextView teacher_id;
    @InjectView(R.id.teacher_level) TextView teacher_level;
    @InjectView(R.id.orgname) TextView orgname;
    @InjectView(R.id.ratingbar) RatingBar ratingbar;
    @InjectView(R.id.teacher_photo) ImageView teacher_photo;
    @InjectView(R.id.my_organization_layout) LinearLayout my_organization_layout;
    @InjectView(R.id.personal_info_layout) LinearLayout personal_info_layout;
    @InjectView(R.id.my_project_layout) LinearLayout my_project_layout;
    @InjectView(R.id.teacher_identification_layout) LinearLayout teacher_identification_layout;
    @InjectView(R.id.change_password_layout) LinearLayout change_password_layout;
    @InjectView(R.id.setting_layout) LinearLayout setting_layout;
    @InjectView(R.id.authstatus) TextView authstatus;

    /**
     * Last data accepted by handleCenter; stays null until a reply with resultCode 1 arrives.
     */
    private TeacherCenter.Data teacherData;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.teacher_center, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }


    private void fetchCenter(String id) {
        // The request is asynchronous; the result comes back through TeacherCenterFragment$1 into
        // handleCenter or an error toast.
        ServiceFactory.createService().getTeacherCenter(id, new TeacherCenterFragment$1(this));
    }

    /**
     * A null body, a body without data, or any resultCode other than 1 all end in the same error
     * toast and leave the displayed values unchanged.
     */
    void handleCenter(TeacherCenter teacherCenter) {
        if (null == teacherCenter || null == teacherCenter.data) {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (teacherCenter.resultCode == 1) {
            teacherData = teacherCenter.data;
            showTeacher(teacherCenter.data);
        } else {
            Toast.makeText(getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    private void showTeacher(final TeacherCenter.Data data) {
        teacher_name.setText(data.teachername);
        Picasso.with(getActivity()).load("http://www.edu-portal.example/" + data.teacherpic).error(R.drawable.default_banner).placeholder(R.drawable.default_banner).into(teacher_photo);
        // score is halved for the rating bar, e.g. a score of 7 gives 3.5.
        ratingbar.setRating(data.score / 2.0F);
        teacher_score.setText(data.scorelevel+"分");
        teacher_id.setText("(" + data.commentnum + ")");
        orgname.setText(data.orgname);

        // authstatus must be non-null; "0", "1" and "2" read as not certified, certified and
        // refused, and other values leave the label unchanged.
        if(data.authstatus.equals("0")){
            authstatus.setText("未认证");
        }else if(data.authstatus.equals("1")){
            authstatus.setText("已认证");
        }else if(data.authstatus.equals("2")){
            authstatus.setText("已拒绝");
        }

        // A null teacherlevel leaves the level badge as it was; "good" and "bad" show it with
        // their own background and label, and anything else hides it while keeping its space.
        if (null != data.teacherlevel) {
            if (data.teacherlevel.equals("good")) {
                teacher_level.setBackgroundColor(0xffffa500);
                teacher_level.setVisibility(View.VISIBLE);
                teacher_level.setText("名师");
            } else if (data.teacherlevel.equals("bad")){
                teacher_level.setBackgroundColor(0x80000000);
                teacher_level.setVisibility(View.VISIBLE);
                teacher_level.setText("黑榜");
            }else{
                teacher_level.setVisibility(View.INVISIBLE);
            }
        }


        // Listeners are rebuilt on each successful fetch, so each click uses the data of the
        // latest reply.
        my_organization_layout.setOnClickListener(new TeacherCenterFragment$2(this, data));

        my_project_layout.setOnClickListener(new TeacherCenterFragment$3(this, data));

        personal_info_layout.setOnClickListener(new TeacherCenterFragment$4(this, data));

        teacher_identification_layout.setOnClickListener(new TeacherCenterFragment$5(this, data));

        change_password_layout.setOnClickListener(new TeacherCenterFragment$6(this));

        setting_layout.setOnClickListener(new TeacherCenterFragment$7(this));
    }

    @OnClick(R.id.edit)
    void edit() {
        // Writing null for the five login keys clears the stored session before the push alias and
        // tags are cleared.
        SharedPrefsUtil.putString(getActivity(), "key_phone", null);
        SharedPrefsUtil.putString(getActivity(), "key_real_name", null);
        SharedPrefsUtil.putString(getActivity(), "key_user_id", null);
        SharedPrefsUtil.putString(getActivity(), "key_user_type", null);
        SharedPrefsUtil.putString(getActivity(), "key_password", null);
        JPushInterface.setAliasAndTags(getActivity(), null, null, null);

        // The host activity finishes and MainActivity starts fresh in its place.
        getActivity().finish();
        startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Together with onResume, the fragment's first display sends two requests; each successful
        // reply redraws the page.
        fetchCenter(SharedPrefsUtil.getString(getActivity(), "key_user_id", null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches whenever the fragment resumes, such as on return from a screen opened by a
        // menu row.
        fetchCenter(SharedPrefsUtil.getString(getActivity(), "key_user_id", null));
    }
}
