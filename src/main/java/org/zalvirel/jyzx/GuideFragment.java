package org.zalvirel.jyzx;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.GuidePage;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Guide pages shown over the splash by LaunchActivity. The pictures come from the server; the
 * button on the last page (GuidePagerAdapter) enters the app.
 */
public class GuideFragment extends Fragment {

    @InjectView(R.id.guide_pager)
    ViewPager viewPager;

    /**
     * Read by GuidePagerAdapter; empty until the pictures arrive.
     */
    List<GuidePage.Item> guideList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadGuidePics();
    }

    private void loadGuidePics() {
        ServiceFactory.createService().listIndexPics(new Callback<GuidePage>() {
            @Override
            public void success(GuidePage guidePage, Response response) {
                showGuidePics(guidePage);
            }

            @Override
            public void failure(RetrofitError error) {
                // Without pictures there is nothing to swipe, so the app is entered at once.
                finishGuide();
            }
        });
    }

    void showGuidePics(GuidePage guidePage) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        // No pictures, an error code or an empty list also enter the app directly; otherwise the
        // user would be left on an empty guide with no button.
        if (guidePage == null || guidePage.data == null || guidePage.data.isEmpty() || guidePage.resultCode != 1) {
            finishGuide();
            return;
        }
        guideList = guidePage.data;
        viewPager.setAdapter(new GuidePagerAdapter(this));
    }

    /**
     * Only while still shown by LaunchActivity; a reply arriving after it has gone is dropped.
     */
    private void finishGuide() {
        if (getActivity() instanceof LaunchActivity && isAdded()) {
            ((LaunchActivity) getActivity()).onGuideFinished();
        }
    }
}
