/*
 * Stand-in for the JPush Android SDK's TagAliasCallback (there is no push service here to reach
 * the device).
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
