/*
 * Stand-in for the Baidu location SDK's BDLocationListener (the SDK is not served by any
 * registry). LocationClient calls it on the main thread with each fix it delivers.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
