/*
 * Stand-in for the Baidu map SDK's SDKInitializer (there is no map renderer here, nor its online
 * map service). There is no key check or native engine to load; it records the application
 * context, and a MapView refuses to be built before this has run, as the real SDK requires.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context applicationContext;

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    /** Plumbing for MapView (not called by the app): whether initialize has run. */
    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
