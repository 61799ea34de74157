/*
 * ButterKnife view binding for ZhaoPinInfoActivity: inject looks up the required zhaopininfo_list
 * view in source and stores it as recyclerView, and reset clears that field back to null.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class ZhaoPinInfoActivity$$ViewInjector {
    public static void inject(Finder finder, final ZhaoPinInfoActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.zhaopininfo_list, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
    }

    public static void reset(ZhaoPinInfoActivity target) {
        target.recyclerView = null;
    }
}
