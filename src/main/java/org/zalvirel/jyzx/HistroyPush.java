package org.zalvirel.jyzx;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.HistroyPushItem;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Push history of the logged-in user (key_user_id), loaded ten messages per page as the user
 * scrolls. Opened from the settings screen and when a push notification is tapped.
 */
public class HistroyPush extends AppCompatActivity {

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Read by HistroyPushAdapter; page 1 replaces it, later pages append to it.
     */
    List<HistroyPushItem.Item> pushItems;
    /**
     * True while a page request is in flight, so scrolling starts no second request.
     */
    boolean loading;
    /**
     * One-based page number sent to the server.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // show the custom title view in the action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View actionbarView = getSupportActionBar().getCustomView();
        actionbarView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) actionbarView.findViewById(R.id.title)).setText("历史推送");

        ButterKnife.inject(this);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Next page when scrolling down within 4 rows of the end, one request at a time.
                if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 4 && dy > 0 && !loading) {
                    page++;
                    loadData();
                }
            }
        });
        loadData();
    }

    final void loadData() {
        loading = true;
        String userId = SharedPrefsUtil.getString(this, "key_user_id", "");
        // Page and page size go as strings, 10 messages per page.
        ServiceFactory.createService().listMessages(userId, "" + page, "" + 10, new Callback<HistroyPushItem>() {
            @Override
            public void success(HistroyPushItem result, Response response) {
                showMessages(result);
            }

            @Override
            public void failure(RetrofitError error) {
                loading = false;
                Toast.makeText(HistroyPush.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void showMessages(HistroyPushItem result) {
        loading = false;
        // Missing data or a resultCode other than 1 leaves the list as it is.
        if (result == null || result.data == null || result.resultCode != 1) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (page == 1) {
            pushItems = result.data;
            if (pushItems.isEmpty()) {
                Toast.makeText(this, "暂无推送消息", Toast.LENGTH_SHORT).show();
            }
            recyclerView.setAdapter(new HistroyPushAdapter(this, this));
        } else if (!result.data.isEmpty()) {
            pushItems.addAll(result.data);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * One message row: title, push date and content.
     */
    static class VHAction extends RecyclerView.ViewHolder {
        @InjectView(R.id.text1)
        TextView textView1;
        @InjectView(R.id.text2)
        TextView textView2;
        @InjectView(R.id.text3)
        TextView textView3;

        /**
         * The message shown in this row and its id, set on every bind by HistroyPushAdapter.
         */
        HistroyPushItem.Item item;
        String itemId;

        public VHAction(Context context, View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
