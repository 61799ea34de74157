/*
 * Stand-in for the Baidu location SDK's BDLocationListener (there is no positioning device here).
 * LocationClient calls it on the main thread with each fix it delivers.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
