/*
 * Lets the user submit an entry of the selected kind and lists past entries of that kind. The
 * selected tab sets type, which both the submit call and the list call send. tousu posts the text,
 * and its callback clears the box and calls handleResult, which reloads page 1 on success.
 * loadPage requests ten entries, and showList stores them in items and attaches a fresh
 * TousuAdapter that reads that list.
 */
package org.zalvirel.jyzx.faxian;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.bean.Tousu;

public class TousuActivity extends AppCompatActivity {

    /**
     * Codes sent as type, by tab position: tab 0 sends "1" and tab 1 sends "0". This array must
     * keep the same length and order as tabTitles.
     */
    static final String[] types = new String[]{
            "1", "0",
    };

    static final String[] tabTitles = new String[]{
            "我要咨询", "我要投诉"
    };

    /**
     * The first addTab selects tab 0 before the listener is set, so no tab event fires at launch.
     * This default must therefore match tab 0.
     */
    String type = types[0];

    @InjectView(R.id.tab_layout)
    TabLayout tabLayout;
    @InjectView(R.id.editText)
    EditText editText;

    @OnClick(R.id.btn)
    void tousu() {
        String content = editText.getText().toString();
        // Empty input is rejected before any request is made. Whitespace-only text still passes.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        ServiceFactory.createService().addComplaint(type, content, new TousuActivity$1(this));
    }
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs a window token, which is taken from the text box.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    void handleResult(Result result) {
        // Success means resultCode 1. A null body or any other code gets the generic error toast
        // and leaves the list as it is.
        if (result != null && result.resultCode == 1) {
            Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            loadPage(1);
        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    @InjectView(R.id.btn)
    Button button;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Set by showList and null until the first page arrives. The adapter reads this list directly.
     */
    List<Tousu.DataEntity> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tousu);

        // show the custom title bar view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View actionbarView = getSupportActionBar().getCustomView();
        actionbarView.findViewById(R.id.back).setOnClickListener(new TousuActivity$3(this));
        TextView textView = (TextView) actionbarView.findViewById(R.id.title);
        textView.setText("投诉咨询");

        // Must run after setContentView because it looks views up in that layout. Until it runs,
        // every view field is null.
        ButterKnife.inject(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[0]), 0);
        tabLayout.addTab(tabLayout.newTab().setText(tabTitles[1]), 1);
        // Set after both tabs are added so that adding them triggers no reload. The first load is
        // the explicit call below.
        tabLayout.setOnTabSelectedListener(new TousuActivity$4(this));

        loadPage(1);
    }

    void loadPage(final int page) {
        String pageStr = String.valueOf(page);
        // The page size is fixed at ten. The callback keeps page so showList knows whether to
        // replace the list or append to it.
        ServiceFactory.createService().listComplaints(type, pageStr, "10", new TousuActivity$2(this, page));
    }

    void showList(Tousu tousu, int page) {
        if (tousu != null && tousu.getData() != null && tousu.resultCode == 1) {
            // Page 1, as after a submit or a tab change, replaces the list outright. Any other
            // page adds to what is already held.
            if (page == 1) {
                items = tousu.getData();
            } else {
                items.addAll(tousu.getData());
            }
            // A fresh adapter is set on each success rather than notifying the old one. It reads
            // items when it binds rows.
            recyclerView.setAdapter(new TousuAdapter(this, this));
        } else {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
