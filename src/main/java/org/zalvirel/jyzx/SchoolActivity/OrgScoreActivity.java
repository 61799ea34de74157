/*
 * Shows an organization's reviews in a RecyclerView behind four level tabs. onCreate and each tab
 * click call showLevel, which highlights the tab and posts a GetOrgScoreEvent. EventBus runs
 * onEventAsync on a background thread, which calls the service and posts a GetOrgScoreDoneEvent.
 * onEventMainThread then rewrites all four tab counts, replaces pageList and installs a new
 * OrgScoreAdapter. Both handlers run only while the activity is registered, which is from onCreate
 * to onDestroy.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.OrgScore;
import org.zalvirel.jyzx.event.GetOrgScoreDoneEvent;
import org.zalvirel.jyzx.event.GetOrgScoreEvent;
import de.greenrobot.event.EventBus;

/**
 * Reviews of the organization in the "orgid" extra, filtered by level (all / good / mid / bad).
 * The tabs show the counts of the last response; OrgScoreAdapter reads pageList.
 */
public class OrgScoreActivity extends AppCompatActivity {
    @InjectView(R.id.allnum)
    TextView allnum;
    @InjectView(R.id.goodnum)
    TextView goodnum;
    @InjectView(R.id.midnum)
    TextView midnum;
    @InjectView(R.id.badnum)
    TextView badnum;
    @InjectView(R.id.orgscore_list)
    RecyclerView recyclerView;

    /**
     * Rows of the current level; set before the adapter is created.
     */
    List<OrgScore.PageList> pageList;

    /**
     * The request goes through EventBus so that the network call happens in onEventAsync rather
     * than on the main thread.
     */
    private void requestOrgScore(String id, String level) {
        EventBus.getDefault().post(new GetOrgScoreEvent(id, level));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // show the custom title bar view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View customView = getSupportActionBar().getCustomView();
        View backView = customView.findViewById(R.id.back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView titleView = (TextView) customView.findViewById(R.id.title);
        titleView.setText("机构点评");

        // Must come before ButterKnife.inject, which looks the fields up in this content view.
        setContentView(R.layout.activity_orgscore);

        // Registered before the first request so that this instance receives both the request and
        // its reply.
        EventBus.getDefault().register(this);

        ButterKnife.inject(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Opens on the all level; this call must follow inject because showLevel uses the tab
        // fields.
        showLevel(allnum, "all");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.allnum)
    void allnum() {
        showLevel(allnum, "all");
    }

    @OnClick(R.id.goodnum)
    void goodnum() {
        showLevel(goodnum, "good");
    }

    @OnClick(R.id.midnum)
    void midnum() {
        showLevel(midnum, "mid");
    }

    @OnClick(R.id.badnum)
    void badnum() {
        showLevel(badnum, "bad");
    }

    /**
     * Marks the tab of the chosen level and loads that level's reviews.
     */
    private void showLevel(TextView tab, String level) {
        // Every tab is reset to white first, so only the chosen tab stays highlighted.
        allnum.setBackgroundColor(Color.WHITE);
        goodnum.setBackgroundColor(Color.WHITE);
        midnum.setBackgroundColor(Color.WHITE);
        badnum.setBackgroundColor(Color.WHITE);
        tab.setBackgroundColor(Color.rgb(0x6d, 0xd6, 0x48));
        requestOrgScore(getIntent().getStringExtra("orgid"), level);
    }

    /**
     * Runs on an EventBus background thread so the blocking service call does not stall the UI.
     * The last two arguments are the fixed strings "1" and "50", and the result is posted on
     * without any check.
     */
    public void onEventAsync(GetOrgScoreEvent event) {
        OrgScore orgScore = ServiceFactory.createService().getOrgScoreList(event.id, event.type, "1", "50");
        EventBus.getDefault().post(new GetOrgScoreDoneEvent(orgScore));
    }

    public void onEventMainThread(GetOrgScoreDoneEvent event) {
        OrgScore orgScore = event.orgscore;
        // A null result shows the generic error string and keeps the previous counts and rows.
        if (orgScore == null) {
            Toast.makeText(OrgScoreActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        // A resultCode of 0 shows the server's msg and leaves the list untouched.
        if (orgScore.resultCode == 0) {
            Toast.makeText(OrgScoreActivity.this, orgScore.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        // All four labels are refreshed on every reply, whichever tab was chosen. count maps a
        // missing value to 0: for example, goodnum null gives 好评(0) and goodnum "7" gives 好评(7).
        allnum.setText("全部(" + count(orgScore.allnum) + ")");
        goodnum.setText("好评(" + count(orgScore.goodnum) + ")");
        midnum.setText("中评(" + count(orgScore.midnum) + ")");
        badnum.setText("差评(" + count(orgScore.badnum) + ")");

        // A missing data or pagelist becomes an empty list, so pageList is non-null after any
        // reply that passes the checks above.
        if (orgScore.data != null && orgScore.data.pagelist != null) {
            pageList = orgScore.data.pagelist;
        } else {
            pageList = new ArrayList<OrgScore.PageList>();
        }
        // An empty list still reaches the adapter step below, which clears the rows of the
        // previous level.
        if (pageList.size() == 0) {
            Toast.makeText(OrgScoreActivity.this, "暂无评价", Toast.LENGTH_SHORT).show();
        }
        // Assigned before the adapter is created, because its getItemCount reads pageList.
        recyclerView.setAdapter(new OrgScoreAdapter(OrgScoreActivity.this, OrgScoreActivity.this));
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one becomes "0"; any other string
     * is returned unchanged.
     */
    private static String count(String num) {
        return TextUtils.isEmpty(num) ? "0" : num;
    }

    /**
     * The constructor binds all five row views through OrgScoreActivity$VHOrgScore$$ViewInjector,
     * which throws if any of them is missing.
     */
    static class VHOrgScore extends RecyclerView.ViewHolder {
        @InjectView(R.id.iconscore)
        ImageView iconscore;
        @InjectView(R.id.content)
        TextView content;
        @InjectView(R.id.phone)
        TextView phone;
        @InjectView(R.id.date)
        TextView date;
        @InjectView(R.id.ratingbaritem)
        RatingBar ratingbaritem;

        public VHOrgScore(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
