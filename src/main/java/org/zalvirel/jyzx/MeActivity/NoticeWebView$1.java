/*
 * Click listener that finishes the NoticeWebView it holds; the title bar's back button uses it.
 */
package org.zalvirel.jyzx.MeActivity;

import android.view.View;

class NoticeWebView$1
  implements View.OnClickListener
{
  final NoticeWebView activity;

  NoticeWebView$1(NoticeWebView activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.finish();
  }
}
