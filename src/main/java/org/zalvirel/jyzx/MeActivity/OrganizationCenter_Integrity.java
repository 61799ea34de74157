/*
 * Shows one invitation, chosen by the "id" extra, as HTML, lets the user agree or decline, and
 * reflects the stored answer. All server work passes through the EventBus. onCreate registers and
 * posts GetInviteEvent, an async handler fetches the invitation and posts GetInviteDoneEvent, and
 * the main-thread handler fills the web view, status text and list. The buttons post agree or
 * cancel events, whose async handlers call the server and post DelProjectResultEvent. Its
 * main-thread handler reloads the invitation on success. Registering in onCreate and unregistering
 * in onDestroy bound when any of these handlers can run.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import de.greenrobot.event.EventBus;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Inviteinfo;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.event.DelProjectResultEvent;
import org.zalvirel.jyzx.event.GetAgreeInviteEvent;
import org.zalvirel.jyzx.event.GetCancelInviteEvent;
import org.zalvirel.jyzx.event.GetInviteDoneEvent;
import org.zalvirel.jyzx.event.GetInviteEvent;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class OrganizationCenter_Integrity extends Activity {
    @InjectView(R.id.agree)
    Button agree;
    @InjectView(R.id.cancle)
    Button cancle;
    @InjectView(R.id.recycleview)
    RecyclerView recycleview;
    @InjectView(R.id.invitecontend)
    WebView invitecontend;
    @InjectView(R.id.isstatus)
    TextView isstatus;
    /**
     * Row data taken from the last rendered load, replaced on each reload.
     */
    List<Inviteinfo.InviteJoinlist> inviteJoinList;
    /**
     * Null until a load is rendered, so agree and cancle do nothing before the first successful
     * load.
     */
    private Inviteinfo inviteInfo;

    @OnClick(R.id.back)
    void onback(){
        finish();
    }

    @OnClick(R.id.agree)
    void agree(){
        if (inviteInfo!=null && inviteInfo.data!=null){
            String userId = SharedPrefsUtil.getString(this, "key_user_id", null);
            // The async handler checks only the invitation id against the intent extra, reads the
            // user id again itself, and fixes the answer string. So the id is what decides which
            // screen replies.
            EventBus.getDefault().post(new GetAgreeInviteEvent(inviteInfo.data.id, userId, "agree"));
        }
    }

    @OnClick(R.id.cancle)
    void cancle(){
        if (inviteInfo!=null && inviteInfo.data!=null){
            String userId = SharedPrefsUtil.getString(this, "key_user_id", null);
            EventBus.getDefault().post(new GetCancelInviteEvent(inviteInfo.data.id, userId, "disagree"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must come before loadInvites, because this instance's own
        // onEventAsync(GetInviteEvent) is what fetches the invitation.
        EventBus.getDefault().register(this);

        setContentView(R.layout.organization_integrity);
        ButterKnife.inject(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(layoutManager);

        String id = getIntent().getStringExtra("id");
        loadInvites(id);

    }

    private void loadInvites(String id){
        // Returns at once; the fetch runs in onEventAsync(GetInviteEvent) on a background thread.
        EventBus.getDefault().post(new GetInviteEvent(id));
    }

    static class VHInvite extends RecyclerView.ViewHolder {
        @InjectView(R.id.inviteorg)
        TextView inviteorg;

        public VHInvite(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus keeps registered subscribers referenced, so unregistering stops replies from
        // reaching an activity whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on a background thread, which allows the blocking Retrofit call below. Every registered
     * screen gets the event, and only the one showing the answered invitation sends the reply.
     */
    public void onEventAsync(GetAgreeInviteEvent event) {
        // Compares against the intent extra, so a screen showing another invitation returns
        // without calling the server.
        if (!event.ids.equals(getIntent().getStringExtra("id"))) {
            return;
        }
        String userId = SharedPrefsUtil.getString(OrganizationCenter_Integrity.this, "key_user_id", null);
        // This is a blocking call, allowed on this thread. The answer sent is always "agree" here,
        // whatever else the event carries.
        Result result = ServiceFactory.createService().dealInviteInfo(event.ids, userId, "agree");
        if ((result != null) && (result.resultCode == 1)) {
            // Every registered screen receives this result, and each one getting success reloads
            // its own invitation.
            EventBus.getDefault().post(new DelProjectResultEvent(true));
        } else {
            EventBus.getDefault().post(new DelProjectResultEvent(false));
        }
    }

    public void onEventAsync(GetCancelInviteEvent event) {
        // Mirrors the agree handler but sends "disagree".
        if (!event.ids.equals(getIntent().getStringExtra("id"))) {
            return;
        }
        String userId = SharedPrefsUtil.getString(OrganizationCenter_Integrity.this, "key_user_id", null);
        Result result = ServiceFactory.createService().dealInviteInfo(event.ids, userId, "disagree");
        if ((result != null) && (result.resultCode == 1)) {
            EventBus.getDefault().post(new DelProjectResultEvent(true));
        } else {
            EventBus.getDefault().post(new DelProjectResultEvent(false));
        }
    }

    /**
     * There is no id check here, so each registered screen fetches this id and posts its own
     * GetInviteDoneEvent. The id check in the done handler then sorts the replies.
     */
    public void onEventAsync(GetInviteEvent event) {
        String userId = SharedPrefsUtil.getString(OrganizationCenter_Integrity.this, "key_user_id", null);
        // The invitation may come back null, and the done handler shows the generic error for a
        // null invitation or null data.
        Inviteinfo inviteinfo = ServiceFactory.createService().getInviteInfo(event.id, userId);
        EventBus.getDefault().post(new GetInviteDoneEvent(inviteinfo));
    }

    public void onEventMainThread(DelProjectResultEvent event) {
        // For example, after a successful agree the reload returns status "1", so the status text
        // shows and both buttons disappear.
        if (event.success) {
            String id = getIntent().getStringExtra("id");
            loadInvites(id);
            Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(GetInviteDoneEvent event) {
        // Every registered screen gets each reply; one for another screen's invitation is left to it.
        if (event.inviteinfo != null && event.inviteinfo.data != null
                && !getIntent().getStringExtra("id").equals(event.inviteinfo.data.id)) {
            return;
        }
        if (event.inviteinfo != null && event.inviteinfo.data != null) {
            // A resultCode of 0 shows the server's msg and leaves the page unchanged; any other
            // code renders the invitation.
            if (event.inviteinfo.resultCode == 0) {
                Toast.makeText(this, event.inviteinfo.msg, Toast.LENGTH_SHORT).show();
            } else {
                WebSettings settings = invitecontend.getSettings();
                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

                settings.setDefaultTextEncodingName("utf-8");
                settings.setAppCacheEnabled(true);
                // With a null base URL and null history URL, the content is rendered as UTF-8
                // HTML.
                invitecontend.loadDataWithBaseURL(null, event.inviteinfo.data.content, "text/html", "utf-8", null);
                inviteJoinList = event.inviteinfo.data.inviteJoinlist;
                // Stored only on a rendered load, which is what lets agree and cancle post their
                // events.
                inviteInfo = event.inviteinfo;
                // An empty status hides the status text. "1" shows the agreed message and hides
                // both buttons, and "0" shows the declined one. Any other value leaves these views
                // as they were.
                if (TextUtils.isEmpty(inviteInfo.data.status)){
                    isstatus.setVisibility(View.GONE);
                }else if (inviteInfo.data.status.toString().equals("1")){
                    isstatus.setVisibility(View.VISIBLE);
                    isstatus.setText("您已同意发起，感谢您的支持");
                    isstatus.setTextColor(Color.RED);
                    agree.setVisibility(View.GONE);
                    cancle.setVisibility(View.GONE);
                }else if (inviteInfo.data.status.toString().equals("0")){
                    isstatus.setVisibility(View.VISIBLE);
                    isstatus.setText("您不同意发起，感谢您的参与");
                    isstatus.setTextColor(Color.RED);
                    agree.setVisibility(View.GONE);
                    cancle.setVisibility(View.GONE);
                }
                // A fresh adapter is set on each rendered load, after inviteJoinList has been
                // updated.
                recycleview.setAdapter(new InviteAdapter(this, this));
            }
        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }
}
