/*
 * Binds NoticeWebView's webView field to the R.id.webview view, throwing from findRequiredView if
 * the layout lacks it, and reset sets the field back to null.
 */
package org.zalvirel.jyzx.MeActivity;

import android.webkit.WebView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class NoticeWebView$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, NoticeWebView target, Object source)
  {
    target.webView = ((WebView)finder.findRequiredView(source, R.id.webview, "field 'webView'"));
  }

  public static void reset(NoticeWebView target)
  {
    target.webView = null;
  }
}
