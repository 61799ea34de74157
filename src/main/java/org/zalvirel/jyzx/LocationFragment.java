/*
 * Base fragment that, in onCreate, sets up a location client asking for GPS, bd09ll coordinates,
 * an address and a 1000 ms scan span, then starts it. LocationReceiver stores each fix into
 * latitude, longitude and radius and hands it to onLocationReceived. The client is stopped in
 * onDestroyView.
 */
package org.zalvirel.jyzx;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public abstract class LocationFragment extends Fragment {

    private static String TAG = "LbsFragment";

    protected double latitude = 0.0;
    protected double longitude = 0.0;

    protected float radius;
    //定位组件
    LocationClient locationClient = null;
    /**
     * Built at field initialisation with this fragment, so it exists before onCreate registers it.
     */
    BDLocationListener locationListener = new LocationReceiver(this);

    protected
    abstract void onLocationReceived(BDLocation bdLocation);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //声明LocationClient类


        locationClient = new LocationClient(getActivity().getApplicationContext());
        locationClient.registerLocationListener(locationListener);

        //配置定位SDK参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // The receiver stops the client on the first callback, so each start normally yields a
        // single fix.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);

        locationClient.setLocOption(option);
        startLocating();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        locationClient.stop();
    }


    /**
     * Can be called again to request a new fix after the receiver has stopped the client.
     */
    protected void startLocating() {
        //开始定位
        locationClient.start();
    }

}
