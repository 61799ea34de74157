/*
 * Activity that shows one notice's detail page in a WebView, under a custom title bar whose back
 * button closes it. The notice id arrives as the "id" string extra and is appended to the detail
 * path built from ServiceFactory.server.
 */
package org.zalvirel.jyzx.MeActivity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;

public class NoticeWebView extends AppCompatActivity {
    @InjectView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("id");
        setContentView(R.layout.activity_web);
        // Showing only the custom view hides the default title, so the title_bar layout set next
        // supplies the back button and the title text.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View titleBarView=getSupportActionBar().getCustomView();
        titleBarView.findViewById(R.id.back).setOnClickListener(new NoticeWebView$1(this));
        ((TextView) titleBarView.findViewById(R.id.title)).setText("详情");
        // This must come after setContentView because it finds webView in the content view;
        // webView is null before this line.
        ButterKnife.inject(this);
        WebSettings settings = webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setAppCacheEnabled(true);
        // If the extra is missing, id is null, and string concatenation puts the text "null" into
        // the query.
        webView.loadUrl(ServiceFactory.server("http://www.school-portal.example") + "/apporg/detailmsg.do?id=" + id);
    }

}
