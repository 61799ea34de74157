/*
 * Binds WebviewActivity's single web view by id and throws if the layout lacks it. reset clears
 * the field.
 */
package org.zalvirel.jyzx.faxian;

import android.webkit.WebView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class WebviewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, org.zalvirel.jyzx.faxian.WebviewActivity target, Object source) {
    target.webView = (WebView) finder.findRequiredView(source, R.id.webview, "field 'webView'");
  }

  public static void reset(org.zalvirel.jyzx.faxian.WebviewActivity target) {
    target.webView = null;
  }
}
