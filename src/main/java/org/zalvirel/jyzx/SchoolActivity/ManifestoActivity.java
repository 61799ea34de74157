/*
 * Shows the text passed in the launching intent's "manifesto" extra, under a custom action bar
 * whose back view closes the screen. onCreate sets up the title bar first, then the content
 * layout, then binds orginfo, and only then writes the text into it.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import org.zalvirel.jyzx.R;

public class ManifestoActivity extends AppCompatActivity{
    @InjectView(R.id.orginfo) TextView orginfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);//设置ACTION BAR可以自定义的
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View view = getSupportActionBar().getCustomView();
        view.findViewById(R.id.back).setOnClickListener(new ManifestoActivity$1(this));
        ((TextView) view.findViewById(R.id.title)).setText("诚信宣言");
        setContentView(R.layout.activity_orginfo);
        // Must run after setContentView, because orginfo is looked up in that layout.
        ButterKnife.inject(this);
        String manifesto = getIntent().getStringExtra("manifesto");
        orginfo.setText(manifesto);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
