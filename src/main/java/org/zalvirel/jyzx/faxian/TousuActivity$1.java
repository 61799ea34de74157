/*
 * Retrofit callback for a submitted entry. On success it clears the input, hides the keyboard and
 * passes the Result to the activity. On failure it only shows an error toast, so the typed text
 * stays.
 */
package org.zalvirel.jyzx.faxian;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TousuActivity$1 implements Callback {
    final TousuActivity activity;

    TousuActivity$1(TousuActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(Result result, Response response) {
        this.activity.editText.setText("");
        this.activity.hideKeyboard();
        this.activity.handleResult(result);
    }

    @Override
    public void failure(RetrofitError error) {
        Toast.makeText(this.activity, R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(Object result, Response response) {
        // The Callback is raw, so the body arrives as Object and is cast to Result here.
        this.handleResponse((Result) result, response);
    }
}
