/*
 * Binds the activity's webView field to the view with id webview, and reset sets it back to null.
 */
package org.zalvirel.jyzx.main;

import android.view.View;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class WebView$$ViewInjector {
  public static void inject(Finder finder, WebView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = (android.webkit.WebView) view;
  }

  public static void reset(WebView target) {
    target.webView = null;
  }
}
