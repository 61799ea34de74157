/*
 * Stand-in for Umeng's online update SDK (not served by any registry). No update service can be
 * reached here, so the check always finds this build current and offers nothing.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
    public static void update(Context context) {
        Log.d("UmengStandIn", "update check: no update service here, " + context.getPackageName() + " stays as it is");
    }
}
