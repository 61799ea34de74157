/*
 * Handles the reply to the area request. On success showAreas fills spinner2 and on failure an
 * error toast is shown, unless the fragment is no longer attached.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Area;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SchoolFragment$7 implements Callback<Area> {
    final SchoolFragment fragment;

    SchoolFragment$7(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    public void onAreasLoaded(Area area, Response response) {
        // The guard matters because both showAreas and the toast need the activity.
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) return;
        this.fragment.showAreas(area);
    }

    @Override
    public void failure(RetrofitError error) {
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) return;
        Toast.makeText(this.fragment.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(Area area, Response response) {
        this.onAreasLoaded(area, response);
    }
}
