/*
 * Shows a paged news list whose category comes from the "type" extra (1 to 5), which picks both
 * the action bar title and the category string sent to listNews. onCreate sets up the custom title
 * bar, binds the views, attaches a scroll listener and loads page 1. loadData and the scroll
 * listener share the page and loading fields: each load raises loading, and both Retrofit
 * callbacks clear it, so only one request runs at a time. Page 1 replaces the list and sets a new
 * adapter, while later pages append to items and refresh that adapter.
 */
package org.zalvirel.jyzx.faxian;

import android.content.Context;
import android.content.Intent;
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

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Zhengxin;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FaguiActivity extends AppCompatActivity {

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Holds every row loaded so far; it is first assigned when page 1 arrives and grows with each
     * later page.
     */
    List<Zhengxin.DataEntity> items;
    /**
     * Set at the start of loadData and cleared in both callbacks, so the scroll listener cannot
     * start a second request.
     */
    boolean loading;
    /**
     * One-based page number sent with each request; it is raised before a load and lowered again
     * when that load fails.
     */
    int page = 1;
    /**
     * Category code from the intent; any value other than 1 to 5 leaves the title unchanged and
     * bigtype empty.
     */
    private int type;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // show the custom title view in the action bar
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View actionbarView = getSupportActionBar().getCustomView();

        actionbarView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) actionbarView.findViewById(R.id.title);
        // Falls back to 1 when the extra is missing.
        type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 1:
                title.setText(R.string.zxfg);
                break;
            case 2:
                title.setText(R.string.jyfg);
                break;
            case 3:
                title.setText(R.string.zkxx);
                break;
            case 4:
                title.setText(R.string.hddt);
                break;
            case 5:
                title.setText(R.string.tzgg);
                break;
        }

        // Must run after setContentView and before recyclerView is used, because the field stays
        // null until it is injected here.
        ButterKnife.inject(this);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // load the next page when scrolling down near the end of the list
                int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                // Loads only on downward scrolls (dy > 0) that come within 4 positions of the
                // value from manager.getItemCount(), and never while a load is running.
                if (lastVisibleItemPosition >= manager.getItemCount() - 4 && dy > 0 && !loading) {
                    // page is raised before loadData reads it, so the request asks for the next
                    // page.
                    page++;
                    loadData();
                }
            }
        });
        // First request, for page 1, which creates the adapter.
        loadData();
    }

    final void loadData() {
        loading = true;
        String bigtype = "";
        switch (type) {
            case 1:
                bigtype = "zhengxin";
                break;
            case 2:
                bigtype = "jiaoyu";
                break;
            case 3:
                bigtype = "zhaokao";
                break;
            case 4:
                bigtype = "huodong";
                break;
            case 5:
                bigtype = "tonggao";
                break;
        }
        // The page number goes out as a string, with a page size of 10; the callbacks below run
        // when the request completes.
        ServiceFactory.createService().listNews(bigtype, "" + page, "10", new Callback<Zhengxin>() {
            @Override
            public void success(Zhengxin result, Response response) {
                handleResult(result, response);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(FaguiActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                // The next scroll asks for the failed page again.
                loading = false;
                // For example, if page 3 fails, page falls back to 2 and the next trigger raises
                // it to 3 again.
                page--;
            }

            protected void handleResult(Zhengxin result, Response response) {
                loading = false;
                // Any missing data or a resultCode other than 1 is treated as an error, and
                // nothing in the list changes; the next scroll asks for this page again.
                if (result == null || result.getData() == null || result.resultCode != 1) {
                    page--;
                    Toast.makeText(FaguiActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Page 1 replaces items and installs a new adapter, which also covers reloading
                // page 1 after it failed once.
                if (page == 1) {
                    items = result.getData();
                    recyclerView.setAdapter(new FaguiAdapter(FaguiActivity.this, FaguiActivity.this));
                } else {
                    // Later pages append to the same items list and then notify the adapter
                    // already set.
                    items.addAll(result.getData());
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Row holder whose click opens WebviewActivity, passing in the "id" extra whatever newsId
     * holds at that moment.
     */
    static class VHAction extends RecyclerView.ViewHolder {
        @InjectView(R.id.text1)
        TextView textView1;
        @InjectView(R.id.text2)
        TextView textView2;

        Context context;
        String newsId;

        public VHAction(Context context, View itemView) {
            super(itemView);
            this.context = context;
            // Fills textView1 and textView2 from the row's itemView through the generated VHAction
            // injector.
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(VHAction.this.context, WebviewActivity.class);
                    intent.putExtra("id", newsId);
                    VHAction.this.context.startActivity(intent);
                }
            });
        }
    }
}
