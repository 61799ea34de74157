/*
 * Static helpers that read and write single values in the app-private preferences file
 * "default_pref", plus one helper that hides the soft keyboard. All the put methods share that
 * file, so a key written by one can be read by any getter. Values written with apply are visible
 * to readers at once, while the disk write happens in the background.
 */
package org.zalvirel.jyzx.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Set;

public class SharedPrefsUtil {

    /**
     * Returns null when the key has never been stored.
     */
    public static Set<String> getStringSet(Context context, String key) {
        return context.getSharedPreferences("default_pref", Context.MODE_PRIVATE).getStringSet(key, null);
    }

    public static void hideKeyboard(Context context, View view) {
        // The view's window token picks the window whose keyboard is hidden. A view not attached
        // to a window has no token to pass.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘
    }

    public static void putInt(Context context, String key, int value) {
        // apply reports no failure. The new value is readable right away, even before it reaches
        // disk.
        context.getSharedPreferences("default_pref", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("default_pref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void putStringSet(Context context, String key, Set<String> stringSet) {
        context.getSharedPreferences("default_pref", Context.MODE_PRIVATE).edit().putStringSet(key, stringSet).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("default_pref", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Returns defaultValue only when the key is absent. Reading a key stored as another type
        // throws ClassCastException.
        return context.getSharedPreferences("default_pref", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences("default_pref", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("default_pref", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
