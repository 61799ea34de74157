package org.zalvirel.jyzx.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.AllCity;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * City picker started by MainFragment for result. Lists every province header with its cities; the
 * search box narrows the list. Choosing a city stores it the way MainFragment's location lookup
 * does and returns RESULT_OK.
 */
public class AllcityActivity extends AppCompatActivity {

    @InjectView(R.id.keyword)
    EditText keywordView;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Read by CityListAdapter; empty until the list arrives, so filtering before that shows
     * nothing.
     */
    List<AllCity.DataEntity> allCities = new ArrayList<>();

    CityListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allcity);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View actionbarView = getSupportActionBar().getCustomView();
        actionbarView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) actionbarView.findViewById(R.id.title)).setText("选择城市");

        ButterKnife.inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CityListAdapter(this, this);
        recyclerView.setAdapter(adapter);

        keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCities();
            }
        });
        loadCities();
    }

    private void loadCities() {
        ServiceFactory.createService().listAllCities(new Callback<AllCity>() {
            @Override
            public void success(AllCity allCity, Response response) {
                handleCities(allCity);
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(AllcityActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    void handleCities(AllCity allCity) {
        if (allCity == null || allCity.getData() == null || allCity.resultCode != 1) {
            Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        allCities = allCity.getData();
        // The adapter walks every child list, so an entry without children gets an empty one.
        for (AllCity.DataEntity entity : allCities) {
            if (entity.getListchild() == null) {
                entity.setListchild(new ArrayList<AllCity.DataEntity.ListchildEntity>());
            }
        }
        showCities();
    }

    /**
     * Shows everything for an empty search box, else the entries whose name contains the text.
     */
    final void showCities() {
        String keyword = keywordView.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            adapter.showAll();
        } else {
            adapter.filter(keyword);
        }
    }

    /**
     * Stores the same three keys as MainFragment's location lookup (name, id, parent id) and
     * returns to MainFragment, which re-reads them on RESULT_OK.
     */
    final void chooseCity(AllCity.DataEntity.ListchildEntity city) {
        SharedPrefsUtil.putString(this, "key_city", city.getName());
        SharedPrefsUtil.putInt(this, "key_city_id", city.getId());
        SharedPrefsUtil.putInt(this, "key_parent_id", city.getParentid());
        SharedPrefsUtil.hideKeyboard(this, keywordView);
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Province header row; only shows the name.
     */
    static class VH1 extends RecyclerView.ViewHolder {
        @InjectView(R.id.title)
        TextView titleView;

        /**
         * Set on every bind by CityListAdapter.
         */
        AllCity.DataEntity entity;

        public VH1(View itemView, AllcityActivity activity) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * City row; a tap chooses the city.
     */
    static class VH2 extends RecyclerView.ViewHolder {
        @InjectView(R.id.name)
        TextView nameView;

        /**
         * Set on every bind by CityListAdapter.
         */
        AllCity.DataEntity.ListchildEntity entity;
        final AllcityActivity activity;

        public VH2(View itemView, AllcityActivity activity) {
            super(itemView);
            this.activity = activity;
            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity != null) {
                        VH2.this.activity.chooseCity(entity);
                    }
                }
            });
        }
    }
}
