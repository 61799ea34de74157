/*
 * Shows one content item in a web view, chosen by the "id" extra of the launching intent, under a
 * title bar with back and share buttons. The loaded address and the shared text are both built
 * from the server base, the detail path and that id. share adds an extra type parameter to the
 * link it sends.
 */
package org.zalvirel.jyzx.faxian;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;

public class WebviewActivity extends AppCompatActivity {

    @InjectView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reading the extra before super.onCreate works because the intent is already set on the
        // activity. A missing extra gives null, which is then appended to the address as the text
        // "null".
        String id = getIntent().getStringExtra("id");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        // show the custom title bar view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View actionbarView = getSupportActionBar().getCustomView();
        actionbarView.findViewById(R.id.back).setOnClickListener(new WebviewActivity$1(this));
        TextView textView = (TextView) actionbarView.findViewById(R.id.title);
        textView.setText("详情");
        // The shared title bar layout hides this action view by default. Only this screen makes it
        // visible and gives it the share icon.
        TextView shareView = (TextView) actionbarView.findViewById(R.id.action);
        shareView.setVisibility(View.VISIBLE);
        shareView.setBackgroundResource(R.drawable.ic_share);
        actionbarView.findViewById(R.id.action).setOnClickListener(new WebviewActivity$2(this));

        // Must come after setContentView so that webView can be found before it is configured and
        // loaded.
        ButterKnife.inject(this);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(ServiceFactory.server("http://www.edu-portal.example") + "/content/app/detail.do?id=" + id);
    }
    public void share()
    {
        // The id is read from the intent again at click time, so the link shared matches the page
        // that was loaded.
        String id = getIntent().getStringExtra("id");
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,"分享");
        intent.putExtra(Intent.EXTRA_TEXT,ServiceFactory.server("http://www.edu-portal.example") + "/content/app/detail.do?id=" + id + "&type=share");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser lists the apps able to take plain text and is titled with the activity's
        // title.
        startActivity(Intent.createChooser(intent, getTitle()));
    }
}
