/*
 * Stand-in for the Baidu map SDK's BaiduMapRoutePlan (there is no map renderer here, nor its
 * online map service). Opening a transit route hands it to a map app: it starts an ACTION_VIEW
 * intent, with FLAG_ACTIVITY_NEW_TASK, on a URI of this stand-in's own scheme
 *
 *   baidumap://map/direction?origin=<start>&destination=<end>&mode=transit&strategy=<type>
 *
 * (query values URL-encoded; origin left out when no start name is given, meaning "from where
 * I am"). A route without a destination is refused with IllegalArgumentException, and with no
 * map app installed startActivity throws ActivityNotFoundException; the caller catches both.
 */
package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class BaiduMapRoutePlan {
    static final String SCHEME = "baidumap";
    private static final String TAG = "RoutePlanStandIn";

    public static void openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        if (option == null || context == null) {
            throw new IllegalArgumentException("option and context are required");
        }
        if (TextUtils.isEmpty(option.endName)) {
            throw new IllegalArgumentException("a transit route needs a destination");
        }
        Uri.Builder uri = new Uri.Builder()
                .scheme(SCHEME)
                .authority("map")
                .path("direction");
        if (!TextUtils.isEmpty(option.startName)) {
            uri.appendQueryParameter("origin", option.startName);
        }
        uri.appendQueryParameter("destination", option.endName)
                .appendQueryParameter("mode", "transit");
        if (option.busStrategyType != null) {
            uri.appendQueryParameter("strategy", option.busStrategyType.name());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Log.d(TAG, "opening " + intent.getData());
        context.startActivity(intent);
    }

    /** The real SDK releases its route-plan state here; this stand-in holds none. */
    public static void finish(Context context) {
        Log.d(TAG, "route plan finished");
    }
}
