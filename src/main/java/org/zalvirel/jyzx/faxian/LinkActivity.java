/*
 * Fetches a list of links from the server and shows them one per row; tapping a row opens its
 * address with an ACTION_VIEW intent. onCreate sets the layout and the custom action bar, injects
 * the views, then calls loadData, whose callback hands the reply to showLinks. showLinks checks
 * the reply, stores it in links and only then installs a LinkAdapter, which reads links. Each
 * VHAction row keeps the href it was given and opens it on click.
 */
package org.zalvirel.jyzx.faxian;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Link;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * List of useful links from the server; a row opens its address in the browser.
 */
public class LinkActivity extends AppCompatActivity {

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Read by LinkAdapter; set once the list has arrived.
     */
    List<Link.DataEntity> links;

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
        ((TextView) actionbarView.findViewById(R.id.title)).setText("常用链接");

        // Injection needs the layout set above, and it must run before loadData so that
        // recyclerView is non-null when the callback arrives.
        ButterKnife.inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadData();
    }

    final void loadData() {
        // The request is asynchronous; its result comes back only through this callback, and a
        // failure shows a toast with no retry.
        ServiceFactory.createService().listLinks(new Callback<Link>() {
            @Override
            public void success(Link result, Response response) {
                showLinks(result);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(LinkActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void showLinks(Link result) {
        // Missing data or a resultCode other than 1 is treated as an error and shows nothing.
        if (result == null || result.getData() == null || result.resultCode != 1) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        // links is assigned before the adapter is created, because the adapter reads it.
        links = result.getData();
        // An empty list only shows a notice; the adapter is still installed, so the screen shows
        // no rows.
        if (links.isEmpty()) {
            Toast.makeText(this, "暂无链接", Toast.LENGTH_SHORT).show();
        }
        recyclerView.setAdapter(new LinkAdapter(this, this));
    }

    /**
     * Row holder; static, so it keeps the context passed in rather than the activity.
     */
    static class VHAction extends RecyclerView.ViewHolder {
        @InjectView(R.id.text1)
        TextView textView1;

        Context context;
        /**
         * The link address, set on every bind by LinkAdapter.
         */
        String href;

        public VHAction(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openLink();
                }
            });
        }

        void openLink() {
            // Tapping a row whose href is null or empty does nothing.
            if (TextUtils.isEmpty(href)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(href));
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException; catching it turns that case into a toast instead of a
            // crash.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "无法打开该链接", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
