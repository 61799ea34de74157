/*
 * Main-thread handler that moves the banner pager to the page stored in
 * MainFragment.currentPosition whenever it receives any message.
 */
package org.zalvirel.jyzx.main;

import android.os.Handler;
import android.os.Message;

class MainFragment$3 extends Handler
{
	final MainFragment fragment;

	MainFragment$3(MainFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		// The message contents are ignored; only the shared position decides which page is shown.
		fragment.bannerPager.setCurrentItem(fragment.currentPosition);
	}
}
