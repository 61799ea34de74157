/*
 * Binds a list row's title, icon and address views, found in source, into the holder's fields, and
 * reset sets the same three fields back to null; each lookup fails if its id is missing from the
 * row layout.
 */
package org.zalvirel.jyzx;

import butterknife.ButterKnife.Finder;

public class MapActivity$VH$$ViewInjector {
    public static void inject(Finder finder, MapActivity.VH target, Object source) {
        target.titleView = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'titleView'");
        target.imageView = (android.widget.ImageView) finder.findRequiredView(source, R.id.icon, "field 'imageView'");
        target.addrView = (android.widget.TextView) finder.findRequiredView(source, R.id.addr, "field 'addrView'");
    }

    public static void reset(MapActivity.VH target) {
        target.titleView = null;
        target.imageView = null;
        target.addrView = null;
    }
}
