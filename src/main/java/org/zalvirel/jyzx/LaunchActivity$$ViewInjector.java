/*
 * Looks up the splash screen's required image view by id and assigns it to the activity's
 * imageView field; reset nulls that field again.
 */
package org.zalvirel.jyzx;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class LaunchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.LaunchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = (ImageView) view;
  }

  public static void reset(org.zalvirel.jyzx.LaunchActivity target) {
    target.imageView = null;
  }
}
