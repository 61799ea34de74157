/*
 * Inflates the search screen and opens one activity for each of nine buttons. Five buttons open
 * FaguiActivity with a "type" extra that selects the news category, and the other four start their
 * own activities.
 */
package org.zalvirel.jyzx.faxian;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;

public class SearchFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Injects after inflation so the generated injector can find every button under view; the
        // returned view is what the fragment displays.
        ButterKnife.inject(this, view);
        return view;
    }

    @OnClick(R.id.kecheng) void openKecheng() {
        startActivity(new Intent(getActivity(), KechengActivity.class));
    }

    @OnClick(R.id.zixun) void openZixun() {
        startActivity(new Intent(getActivity(), ZixunActivity.class));
    }

    /**
     * Type 1 makes FaguiActivity request the zhengxin category.
     */
    @OnClick(R.id.zhengxin) void openZhengxin() {
        Intent intent = new Intent(getActivity(), FaguiActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.jiaoyu) void openJiaoyu() {
        Intent intent = new Intent(getActivity(), FaguiActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Huodong uses type 4 and zhaokao uses type 3, so the codes do not follow the order of these
     * methods.
     */
    @OnClick(R.id.huodong) void openHuodong() {
        Intent intent = new Intent(getActivity(), FaguiActivity.class);
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    @OnClick(R.id.zhaokao) void openZhaokao() {
        Intent intent = new Intent(getActivity(), FaguiActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @OnClick(R.id.tonggao) void openTonggao() {
        Intent intent = new Intent(getActivity(), FaguiActivity.class);
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    @OnClick(R.id.tousu) void openTousu() {
        startActivity(new Intent(getActivity(), TousuActivity.class));
    }

    /**
     * Starts LinkActivity with no extras.
     */
    @OnClick(R.id.link) void openLink() {
        startActivity(new Intent(getActivity(), LinkActivity.class));
    }
}
