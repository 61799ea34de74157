/*
 * Shows the organization profile for the user id stored in preferences and routes taps to related
 * screens. Loading goes through EventBus: loadOrgCenter posts a GetOrgCenterEvent, then
 * onEventAsync fetches the OrgCenter off the main thread and posts a GetOrgCenterDoneEvent.
 * onEventMainThread then shows an error toast or hands the data to showOrgCenter. Both handlers
 * run only while the fragment is registered, which is from onViewCreated until onDestroyView.
 * showOrgCenter fills the injected views and gives every row a fresh listener that captures that
 * reply's Data.
 */
package org.zalvirel.jyzx.MeActivity;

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

import de.greenrobot.event.EventBus;

import org.zalvirel.jyzx.ChangePasswordActivity;
import org.zalvirel.jyzx.MainActivity;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.OrgCenter;
import org.zalvirel.jyzx.event.GetOrgCenterDoneEvent;
import org.zalvirel.jyzx.event.GetOrgCenterEvent;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class MeFragment extends Fragment {

    private static String TAG = "MeFragment";

    /**
     * These views are bound by MeFragment$$ViewInjector when onCreateView calls
     * ButterKnife.inject, and they stay null until then.
     */
    @InjectView(R.id.apply_num)
    TextView apply_num;//申请
    @InjectView(R.id.people_num)
    TextView people_num;//报名
    @InjectView(R.id.organization_name)
    TextView organization_name;
    @InjectView(R.id.teacher_score)
    TextView teacher_score;
    @InjectView(R.id.teacher_id)
    TextView teacher_id;
    @InjectView(R.id.ratingbar)
    RatingBar ratingBar;
    @InjectView(R.id.organization_photo)
    ImageView organization_photo;
    @InjectView(R.id.isauth)
    TextView isauth;//是否认证
    @InjectView(R.id.signupinfo_layout)
    LinearLayout signupinfo_layout;
    @InjectView(R.id.myteacher_layout)
    LinearLayout myteacher_layout;
    @InjectView(R.id.myproject_layout)
    LinearLayout myproject_layout;
    @InjectView(R.id.myrecruit_layout)
    LinearLayout myrecruit_layout;
    @InjectView(R.id.longinfo_layout)
    LinearLayout longinfo_layout;
    @InjectView(R.id.personal_info_layout)
    LinearLayout personal_info_layout;
    @InjectView(R.id.add_myteacher_layout)
    LinearLayout add_myteacher_layout;
    @InjectView(R.id.organization_identification_layout)
    LinearLayout organization_identification_layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.organization_center, container, false);
        ButterKnife.inject(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // The user id is read from shared preferences under key_user_id, with null as the default
        // when nothing is stored. onResume also loads on the first display, so a newly created
        // view sends two requests, and each reply re-runs showOrgCenter.
        loadOrgCenter(SharedPrefsUtil.getString(getActivity(), "key_user_id", null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with register in onViewCreated. After this line, neither the request nor the
        // reply events reach this fragment, so showOrgCenter does not run against a destroyed
        // layout.
        EventBus.getDefault().unregister(this);
    }

    private void loadOrgCenter(String id) {
        // The request is only an event, and this same fragment receives it in onEventAsync, so
        // nothing is fetched unless it is registered.
        EventBus.getDefault().post(new GetOrgCenterEvent(id));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on the screens opened from this fragment appear
        // when the user returns.
        loadOrgCenter(SharedPrefsUtil.getString(getActivity(), "key_user_id", null));
    }

    /**
     * EventBus runs onEventAsync handlers on a background thread, which keeps this blocking
     * service call off the main thread. Whatever getOrgCenter returns is wrapped unchecked and
     * posted back.
     */
    public void onEventAsync(GetOrgCenterEvent event) {
        OrgCenter orgCenter = ServiceFactory.createService().getOrgCenter(event.id);
        EventBus.getDefault().post(new GetOrgCenterDoneEvent(orgCenter));
    }

    /**
     * EventBus delivers this on the main thread, which the toasts and view updates below require.
     */
    public void  onEventMainThread(GetOrgCenterDoneEvent event) {
        // A missing response or missing data both count as failure and show the generic error
        // string; the views keep their previous contents.
        if (event.orgcenter==null||event.orgcenter.data==null){
            Toast.makeText(getActivity(),R.string.error,Toast.LENGTH_SHORT).show();
            return;
        }
        // A resultCode of 0 is treated as failure, and the server's msg is shown as a toast. Any
        // other code displays the data.
        if (event.orgcenter.resultCode == 0) {
            Toast.makeText(getActivity(), event.orgcenter.msg, Toast.LENGTH_SHORT).show();
        } else {
            showOrgCenter(event.orgcenter.data);
        }

    }

    private void showOrgCenter(OrgCenter.Data data) {
        organization_name.setText(data.organizationname);
        // The logo path from the response is appended to a fixed server base, and the default
        // banner shows while the image loads or if it fails.
        Picasso.with(getActivity())
                .load("http://www.school-portal.example/" + data.organizationlog)
                .placeholder(R.drawable.default_banner)
                .into(organization_photo);
        // The bar shows half the score, so a score of 9 gives 4.5 stars.
        ratingBar.setRating(data.score / 2.0F);
        teacher_score.setText(data.scorelevel + "分");
        teacher_id.setText("(" + data.commentnum + ")");
        // Only the values "0", "1" and "2" change the label; any other value leaves the previous
        // text in place.
        if (data.isauth.equals("0")) {
            isauth.setText("未认证");
        } else if (data.isauth.equals("1")) {
            isauth.setText("已认证");
        } else if (data.isauth.equals("2")) {
            isauth.setText("已拒绝");
        }
        apply_num.setText(data.applyteachernum);
        people_num.setText(data.applystduentnum);
        //各种点击监听

        myproject_layout.setOnClickListener(new MeFragment$1(this, data));
        // Each row gets a new listener on every successful load, replacing the old one, so a tap
        // always uses the Data from the latest reply. Until the first successful load, these rows
        // have no listener from this class.
        signupinfo_layout.setOnClickListener(new MeFragment$2(this, data));
        myteacher_layout.setOnClickListener(new MeFragment$3(this, data));
        longinfo_layout.setOnClickListener(new MeFragment$4(this, data));
        myrecruit_layout.setOnClickListener(new MeFragment$5(this, data));
        organization_identification_layout.setOnClickListener(new MeFragment$6(this, data));
        add_myteacher_layout.setOnClickListener(new MeFragment$7(this, data));
        personal_info_layout.setOnClickListener(new MeFragment$8(this, data));
    }

    @OnClick(R.id.change_password_layout)
    void openpChangepassword() {
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    @OnClick(R.id.setting_layout)
    void openpSetting() {
        startActivity(new Intent(getActivity(), Center_Setting.class));
    }

    @OnClick(R.id.edit)
    void edit() {
        // Each stored login value (phone, real name, user id, user type, password) is overwritten
        // with null, and the next line clears the JPush alias and tags as well.
        SharedPrefsUtil.putString(getActivity(), "key_phone", null);
        SharedPrefsUtil.putString(getActivity(), "key_real_name", null);
        SharedPrefsUtil.putString(getActivity(), "key_user_id", null);
        SharedPrefsUtil.putString(getActivity(), "key_user_type", null);
        SharedPrefsUtil.putString(getActivity(), "key_password", null);
        JPushInterface.setAliasAndTags(getActivity(), null, null, null);
        // The hosting activity is finished first, then MainActivity is started from the fragment,
        // so the profile screen does not stay on the back stack.
        getActivity().finish();
        startActivity(new Intent(getActivity(), MainActivity.class));
    }
}
