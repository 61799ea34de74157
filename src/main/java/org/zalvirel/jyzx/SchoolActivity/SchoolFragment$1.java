/*
 * Receives a location fix and stops further fixes. While the fragment is still attached, it stores
 * the coordinates, radius and address, then reloads the lesson types and areas for that place.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import org.zalvirel.jyzx.util.SharedPrefsUtil;

class SchoolFragment$1 implements BDLocationListener {
    final SchoolFragment fragment;

    SchoolFragment$1(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The stop comes before the attach check, so each start of the client gives one fix and a
        // detached fragment does not keep the client running.
        this.fragment.locationClient.stop();
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) return;
        if (location != null) {
            this.fragment.latitude = location.getLatitude();
            this.fragment.longitude = location.getLongitude();
            SharedPrefsUtil.putString(this.fragment.getActivity(), "key_la", location.getAddrStr());
            this.fragment.radius = location.getRadius();
            if (!TextUtils.isEmpty(location.getAddrStr())) this.fragment.locationView.setText(location.getAddrStr());
            Log.e(SchoolFragment.TAG, "lati=" + this.fragment.latitude + ",longi=" + this.fragment.longitude);
            // Both lists are fetched again on every fix, so each location refresh rebuilds their
            // adapters.
            this.fragment.loadLessonTypes();
            this.fragment.loadAreas();
        }
    }
}
