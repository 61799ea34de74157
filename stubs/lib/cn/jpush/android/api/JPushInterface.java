/*
 * Stand-in for the JPush Android SDK's JPushInterface (there is no push service here to reach the
 * device). It keeps the device's push state here: whether push is started and stopped, and the
 * alias and tags the app set. Pushes reach the app as broadcasts with the ACTION_ and EXTRA_ names
 * below, sent by whatever plays the push service (the start's `push` line, or a test).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.api.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.api.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.api.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.api.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.api.RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.api.CONNECTION_CHANGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.api.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.api.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.api.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.api.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.api.CONNECTION_CHANGE_STATE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.api.NOTIFICATION_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.api.ALERT";

    private static final String TAG = "JPushStandIn";
    static boolean stopped;
    static String alias;
    static Set<String> tags;

    public static void setDebugMode(boolean debug) {
        Log.d(TAG, "debug mode " + debug);
    }

    public static void init(Context context) {
        Log.d(TAG, "push service started for " + context.getPackageName());
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    /** Logging out passes nulls, which clear both; the callback hears 0 (success). */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        JPushInterface.alias = alias;
        JPushInterface.tags = tags;
        Log.d(TAG, "alias " + alias + ", tags " + tags);
        if (callback != null) {
            callback.gotResult(0, JPushInterface.alias, JPushInterface.tags);
        }
    }
}
