/*
 * Retrofit callback for the sign-up request a lesson row sends. The server's message is shown
 * either way, but only a nonzero result code reloads the home page. A transport failure shows the
 * generic error string instead.
 */
package org.zalvirel.jyzx.main;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.BaoMing;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MainFragment$KeChengAdapterMain$VHAction$1 implements Callback<BaoMing>
{
	final MainFragment$KeChengAdapterMain$VHAction action;

	MainFragment$KeChengAdapterMain$VHAction$1(MainFragment$KeChengAdapterMain$VHAction action)
	{
		this.action = action;
	}

	public void handleSignUp(BaoMing baoMing, Response response)
	{
		// A result code of 0 only shows the message, and the row keeps its current button state.
		if (baoMing.resultCode == 0)
			Toast.makeText(action.context, baoMing.msg, Toast.LENGTH_SHORT).show();
		else
		{
			// Any other code, for example 1, shows the message and then calls loadHomeData. That
			// refetches the lesson list and rebuilds the adapter.
			Toast.makeText(action.context, baoMing.msg, Toast.LENGTH_SHORT).show();
			// reload the home page so the button shows the new state
			action.adapter.fragment.loadHomeData();
		}
	}

	@Override
	public void failure(RetrofitError error)
	{
		// A network or conversion failure never reloads, so the list stays as it was.
		Toast.makeText(action.context, R.string.error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void success(BaoMing baoMing, Response response)
	{
		handleSignUp(baoMing, response);
	}
}
