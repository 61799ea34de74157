/*
 * Shows one organization's notices page by page. onCreate builds the title bar and the list, then
 * asks for page 1, and a scroll listener asks for the next page near the end. Each reply clears
 * loading; page 1 replaces notices and sets a new OrgNoticeAdapter, while later pages append and
 * refresh it. page and loading are the state that the listener and the callback share.
 */
package org.zalvirel.jyzx.MeActivity;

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
import org.zalvirel.jyzx.bean.OrgNoticeItem;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Notices of the organization in the "orgid" extra, loaded page by page as the user scrolls. A
 * row opens NoticeWebView with the notice id.
 */
public class Org_notice extends AppCompatActivity {

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Null until the first good reply; page 1 sets it to the server's list, and later pages add to
     * that same list.
     */
    List<OrgNoticeItem.Item> notices;
    /**
     * True while a page request is in flight; the scroll listener starts no new request while it
     * is set.
     */
    boolean loading;
    /**
     * One-based page number; page 1 replaces the list, higher pages append to it.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject(this) later finds recyclerview in this layout, so this call has to
        // come first.
        setContentView(R.layout.activity_list);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View actionbarView = getSupportActionBar().getCustomView();

        actionbarView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = (TextView) actionbarView.findViewById(R.id.title);
        title.setText("通知公告");

        ButterKnife.inject(this);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // load the next page when scrolling down near the end of the list
                int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                // Example: with 20 rows, getItemCount() - 4 is 16, so a downward scroll (dy > 0)
                // that shows row 16 or later asks for the next page, but only while loading is
                // false.
                if (lastVisibleItemPosition >= manager.getItemCount() - 4 && dy > 0 && !loading) {
                    // page moves ahead before the call because loadData reads it to build the
                    // request.
                    page++;
                    loadData();
                }
            }
        });
        loadData();
    }

    final void loadData() {
        loading = true;
        // orgid is read on each call; with no such extra it is null.
        String orgid = getIntent().getStringExtra("orgid");
        ServiceFactory.createService().listOrgNotices(orgid, "" + page, "" + 10, new Callback<OrgNoticeItem>() {
            @Override
            public void success(OrgNoticeItem result, Response response) {
                // Cleared before the checks, so an error reply still lets scrolling ask again.
                loading = false;
                if (result == null || result.data == null || result.resultCode != 1) {
                    Toast.makeText(Org_notice.this, R.string.error, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (page == 1) {
                    notices = result.data;
                    // An empty first page shows a toast but still gets an adapter.
                    if (notices.size() == 0) {
                        Toast.makeText(Org_notice.this, "暂无公告", Toast.LENGTH_SHORT).show();
                    }
                    recyclerView.setAdapter(new OrgNoticeAdapter(Org_notice.this, Org_notice.this));
                } else {
                    // Later pages are appended even when empty, and the adapter is told that the
                    // whole set changed.
                    notices.addAll(result.data);
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loading = false;
                Toast.makeText(Org_notice.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
