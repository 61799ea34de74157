/*
 * Location callback for LocationFragment: it stops the client, then copies the fix into the
 * fragment and forwards it, only while the fragment is still attached and the location is
 * non-null.
 */
package org.zalvirel.jyzx;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class LocationReceiver implements BDLocationListener {
    final LocationFragment fragment;

    LocationReceiver(LocationFragment f) {
        this.fragment = f;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Stopped before the checks, so even a discarded result ends the updates until
        // startLocating runs again.
        this.fragment.locationClient.stop();
        if (fragment.getActivity() != null && fragment.isAdded() && location != null) {
            fragment.latitude = location.getLatitude();
            fragment.longitude = location.getLongitude();
            fragment.radius = location.getRadius();
            fragment.onLocationReceived(location);
        }
    }
}
