/*
 * Shows one fixed web page under a custom title bar whose back view closes the screen. The page
 * address joins the result of ServiceFactory.server with a fixed path.
 */
package org.zalvirel.jyzx.main;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;

public class WebView extends AppCompatActivity {

    /**
     * Written with its full type because this activity class is itself called WebView and hides
     * the platform class's simple name.
     */
    @InjectView(R.id.webview)
    android.webkit.WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar); //加载自定义的action样式
        View custom = getSupportActionBar().getCustomView();

        custom.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView titleView = (TextView) custom.findViewById(R.id.title);
        titleView.setText("教育征信网用户协议");

        // Runs after setContentView, whose layout holds the webview. JavaScript is turned on
        // before loading so the page can run its scripts.
        ButterKnife.inject(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(ServiceFactory.server("http://203.0.113.10") + "/edu/index/appreg.jsp");
    }
}
