/*
 * Shows one organization's details, identified by the "id" extra of the launching intent. onCreate
 * registers with EventBus and posts a request; this activity's async handler performs the blocking
 * fetch and posts the result. The main-thread handler checks that result and hands it to
 * bindDetail. bindDetail fills the header and rows and attaches click listeners, each holding the
 * fetched record and calling one of the open methods. Those methods start other screens, dial the
 * phone or plan a map route.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import org.zalvirel.jyzx.MeActivity.Org_notice;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.SchoolsDetail;
import org.zalvirel.jyzx.event.GetDetailDoneEvent;
import org.zalvirel.jyzx.event.GetDetailEvent;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class SchoolDetailActivity extends AppCompatActivity{

    @InjectView(R.id.icon)
    ImageView iconView;
    @InjectView(R.id.title)
    TextView titleView;
    @InjectView(R.id.ratingbar)
    RatingBar ratingBar;
    @InjectView(R.id.score)
    TextView scoreView;
    @InjectView(R.id.comment)
    TextView commentView;
    /**
     * Rows tv1 to tv10 plus tv15 are filled in bindDetail, and most of them are also made
     * clickable there.
     */
    @InjectView(R.id.tv1)
    TextView tv1;
    @InjectView(R.id.tv2)
    TextView tv2;
    @InjectView(R.id.tv3)
    TextView tv3;
    @InjectView(R.id.tv4)
    TextView tv4;
    @InjectView(R.id.tv5)
    TextView tv5;
    @InjectView(R.id.tv15)
    TextView tv15;
    @InjectView(R.id.tv6)
    TextView tv6;
    @InjectView(R.id.tv7)
    TextView tv7;
    @InjectView(R.id.tv8)
    TextView tv8;
    @InjectView(R.id.tv9)
    TextView tv9;
    @InjectView(R.id.tv10)
    TextView tv10;

    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        {
            // The action bar shows only the custom title_bar layout. Its back view finishes this
            // activity, and its title view gets a fixed label.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.title_bar);
            View actionBarView = getSupportActionBar().getCustomView();
            actionBarView.findViewById(R.id.back).setOnClickListener(new SchoolDetailActivity$2(this));

            TextView title = (TextView) actionBarView.findViewById(R.id.title);
            title.setText("机构详情");
        }
        // The content view is set before ButterKnife.inject below, because injection looks the ids
        // up in this layout.
        setContentView(R.layout.activity_school_detail);

        // Registration happens before the request is posted, since the GetDetailEvent handler is
        // this activity's own onEventAsync. Posting first would leave this instance out of the
        // delivery.
        EventBus.getDefault().register(this);

        ButterKnife.inject(this);

        // A missing extra gives a null id. Both handlers compare ids with TextUtils.equals, which
        // treats two nulls as equal, so the request still goes out, carrying null.
        requestDetail(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, neither handler receives events, so a result that arrives after
        // destruction is not delivered to this instance.
        EventBus.getDefault().unregister(this);
    }

    private void requestDetail(String id) {
        EventBus.getDefault().post(new GetDetailEvent(id));
    }

    /**
     * Runs off the main thread so the blocking service call stays off the UI. Every registered
     * instance receives each GetDetailEvent, and only a screen showing that id fetches it. The
     * result, possibly null, is posted back with the id for onEventMainThread.
     */
    public void onEventAsync(GetDetailEvent event) {
        if (!TextUtils.equals(event.id, getIntent().getStringExtra("id"))) {
            return;
        }
        SchoolsDetail detail = ServiceFactory.createService().getOrgDetail(event.id);
        EventBus.getDefault().post(new GetDetailDoneEvent(event.id, detail));
    }

    public void onEventMainThread(GetDetailDoneEvent event) {
        // Another detail screen's result is not shown here.
        if (!TextUtils.equals(event.id, getIntent().getStringExtra("id"))) {
            return;
        }
        // A null response, or one without data, shows the generic error string and leaves the
        // views as laid out.
        if (event.detail == null || event.detail.data == null) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        // A resultCode of 0 shows the server's msg text instead of binding. Any other value, such
        // as 1, is treated here as success, and the data is bound.
        if (event.detail.resultCode == 0) {
            Toast.makeText(this, event.detail.msg, Toast.LENGTH_SHORT).show();
        } else {
            bindDetail(event.detail.data);
        }
    }

    private void bindDetail(SchoolsDetail.Data data) {

        titleView.setText(data.organizationname);
        // The record's logo path is appended to a fixed base address. Picasso loads the image
        // asynchronously and shows default_banner until it arrives.
        Picasso.with(this)
                .load("http://www.school-portal.example/" + data.organizationlog)
                .placeholder(R.drawable.default_banner)
                .into(iconView);
        // The score is halved for the star bar: for example, a score of 7 becomes a rating of 3.5.
        ratingBar.setRating(data.score / 2.0F);
        // The text label uses scorelevel, not score, followed by a fixed unit suffix.
        scoreView.setText(data.scorelevel + "分");
        commentView.setText("(" + data.commentnum + ")");
        tv1.setText("联系人：" + data.contactname );
        tv2.setText("联系电话：" + data.contactphone);
        // Tapping the phone row passes contactphone, exactly as stored in the record, to
        // callPhone.
        tv2.setOnClickListener(new SchoolDetailActivity$1(this, data));

        // Without an address, the row keeps only its label and gets no listener, so no route can
        // be requested.
        if (!TextUtils.isEmpty(data.detailaddress)) {
            tv3.setText("地址："+ data.detailaddress);
            tv3.setOnClickListener(new SchoolDetailActivity$3(this, data));
        }else{
            tv3.setText("地址：");
        }
        // The email row is display only and never gets a listener.
        if (!TextUtils.isEmpty(data.schoolemail)) {
            tv4.setText("电子信箱："  + data.schoolemail);
        }else{
            tv4.setText("电子信箱：");
        }
        // The remaining rows have fixed labels, some followed by a count from the record in
        // full-width parentheses. Each one opens its own screen on tap.
        tv5.setText("机构简介");
        tv5.setOnClickListener(new SchoolDetailActivity$4(this, data));
        tv15.setText("诚信宣言");
        tv15.setOnClickListener(new SchoolDetailActivity$5(this, data));
        tv6.setText("师资力量（" + data.teachernum + "）");
        tv6.setOnClickListener(new SchoolDetailActivity$6(this, data));
        tv7.setText("课程报名（" + data.lessonnum + "）");
        tv7.setOnClickListener(new SchoolDetailActivity$7(this, data));
        tv8.setText("机构点评（" + data.commentnum + "）");
        tv8.setOnClickListener(new SchoolDetailActivity$8(this, data));
        tv9.setText("招聘信息（" + data.jobnum + "）");
        tv9.setOnClickListener(new SchoolDetailActivity$9(this, data));
        tv10.setText("通知公告");
        tv10.setOnClickListener(new SchoolDetailActivity$10(this, data));
    }

    /**
     * ACTION_CALL dials directly rather than opening the dialer, and on Android this requires the
     * CALL_PHONE permission. The number goes into the tel: URI unchanged.
     */
    final void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * This and the other open methods each start one screen with an explicit intent carrying the
     * organization id under "orgid". openManifesto is the exception and sends the text itself.
     */
    final void openOrgInfo(String orgid) {
        Intent intent = new Intent(this, OrgInfoActivity.class);
        intent.putExtra("orgid", orgid);
        startActivity(intent);
    }

    final void openManifesto(String manifesto) {
        Intent intent = new Intent(this, ManifestoActivity.class);
        intent.putExtra("manifesto", manifesto);
        startActivity(intent);
    }

    final void openRouteMap(String address) {
        // The start name is read from shared preferences under "key_la", and the record's address
        // becomes the destination, using the recommended bus strategy.
        String location = SharedPrefsUtil.getString(this, "key_la", "");
        RouteParaOption para = new RouteParaOption()
                .startName(location)
                .endName(address)
                .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
        // An exception while opening the route is printed and swallowed, so a tap does not crash
        // the screen. BaiduMapRoutePlan.finish is then called with this context whether or not the
        // open succeeded.
        try {
            BaiduMapRoutePlan.openBaiduMapTransitRoute(para, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaiduMapRoutePlan.finish(this);
    }

    final void openTeacherNum(String orgid) {
        Intent intent = new Intent(this, TeacherNumActivity.class);
        intent.putExtra("orgid", orgid);
        startActivity(intent);
    }

    final void openOrgProject(String orgid) {
        Intent intent = new Intent(this, OrgProjectActivity.class);
        intent.putExtra("orgid", orgid);
        // studentid is put explicitly as null, so the extra exists but carries no value.
        intent.putExtra("studentid", (String) null);
        startActivity(intent);
    }

    final void openOrgScore(String orgid) {
        Intent intent = new Intent(this, OrgScoreActivity.class);
        intent.putExtra("orgid", orgid);
        startActivity(intent);
    }

    final void openZhaoPinInfo(String orgid) {
        Intent intent = new Intent(this, ZhaoPinInfoActivity.class);
        intent.putExtra("orgid", orgid);
        startActivity(intent);
    }

    final void openNotice(String orgid) {
        Intent intent = new Intent(this, Org_notice.class);
        intent.putExtra("orgid", orgid);
        startActivity(intent);
    }
}
