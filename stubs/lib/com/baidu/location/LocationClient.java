/*
 * Stand-in for the Baidu location SDK's LocationClient (there is no positioning device here, nor a
 * positioning service). The position it reports is a setting:
 *
 *   - the system property "jyzx.location", in the form  lat,lng,radius,city,address
 *     (the address is everything after the fourth comma, so it may hold commas itself);
 *   - when that is unset, the "location" entry of stubs/lib/location.properties (UTF-8, read
 *     relative to the working directory), same form;
 *   - when that file is absent, a Nanjing position (the same one the file holds).
 *
 * The setting is read afresh for every fix, so a test can move the device between fixes.
 * A malformed setting gives no fix: the listeners hear null, as on a failed fix, and the
 * problem is logged.
 *
 * start() posts the first fix to the main thread (a Handler on the main looper); with a scan
 * span of 1000 ms or more it delivers again every span until stop(). stop() cancels whatever is
 * pending, so a listener that stops the client in its callback gets exactly one fix per start().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    static final String PROPERTY = "jyzx.location";
    static final String DEFAULT_FILE = "stubs/lib/location.properties";
    static final String FILE_KEY = "location";
    static final String FALLBACK = "32.0415,118.7841,30,南京市,江苏省南京市玄武区中山路18号";

    private static final String TAG = "LocationStandIn";

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation fix = currentFix(option.needAddress);
            // Every listener hears this fix even if an earlier one stops the client; the stop
            // only cancels the fixes after it.
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(fix);
            }
            if (started && option.scanSpan >= 1000) {
                mainHandler.postDelayed(this, option.scanSpan);
            } else {
                started = false;
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    /** Starting a client that is already running changes nothing. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        Log.d(TAG, "locating for " + context.getPackageName() + " (" + option.coorType
                + ", span " + option.scanSpan + " ms)");
        mainHandler.post(deliver);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(deliver);
    }

    /** The fix the setting names now, or null when the setting cannot be read. */
    static BDLocation currentFix(boolean withAddress) {
        String setting = System.getProperty(PROPERTY);
        String source = "system property " + PROPERTY;
        if (setting == null || setting.trim().isEmpty()) {
            File file = new File(DEFAULT_FILE);
            if (file.isFile()) {
                source = file.getAbsolutePath();
                setting = readFile(file);
            } else {
                source = "built-in default";
                setting = FALLBACK;
            }
        }
        if (setting == null) {
            return null;
        }
        String[] parts = setting.trim().split(",", 5);
        if (parts.length != 5) {
            Log.e(TAG, "location from " + source + " is not lat,lng,radius,city,address: " + setting);
            return null;
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            float radius = Float.parseFloat(parts[2].trim());
            String city = withAddress ? parts[3].trim() : null;
            String address = withAddress ? parts[4].trim() : null;
            return new BDLocation(lat, lng, radius, city, address);
        } catch (NumberFormatException e) {
            Log.e(TAG, "location from " + source + " has a bad number: " + setting);
            return null;
        }
    }

    private static String readFile(File file) {
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException e) {
            Log.e(TAG, "cannot read " + file, e);
            return null;
        }
        String value = properties.getProperty(FILE_KEY);
        if (value == null) {
            Log.e(TAG, file + " has no '" + FILE_KEY + "' entry");
        }
        return value;
    }
}
