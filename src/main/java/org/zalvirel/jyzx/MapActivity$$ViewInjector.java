/*
 * Binds MapActivity's views and click handlers: inject looks up each required view in source
 * through the finder, stores the map and list views in the activity's fields, and attaches
 * debounced listeners that call back() and list(). reset clears only the two fields and leaves the
 * listeners in place.
 */
package org.zalvirel.jyzx;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class MapActivity$$ViewInjector {
    public static void inject(final Finder finder, final MapActivity target, Object source) {
        target.mMapView = (com.baidu.mapapi.map.MapView) finder.findRequiredView(source, R.id.map, "field 'mMapView'");
        target.recyclerView = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
        // The quoted string names this binding in the error findRequiredView raises when the id is
        // missing.
        finder.findRequiredView(source, R.id.back, "method 'back'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View view) {
                        target.back();
                    }
                });
        finder.findRequiredView(source, R.id.list, "method 'list'").setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View view) {
                        target.list();
                    }
                });
    }

    public static void reset(MapActivity target) {
        target.mMapView = null;
        target.recyclerView = null;
    }
}
