/*
 * Retrofit callback for one page of the list. It remembers the page it asked for and hands the
 * reply to showList with that number, so page 1 replaces the items and later pages append. A
 * failure shows an error toast and changes nothing.
 */
package org.zalvirel.jyzx.faxian;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Tousu;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TousuActivity$2 implements Callback {
    final TousuActivity activity;
    final int page;

    TousuActivity$2(TousuActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    public void handleResponse(Tousu tousu, Response response) {
        this.activity.showList(tousu, page);
    }

    @Override
    public void failure(RetrofitError error) {
        Toast.makeText(this.activity, R.string.error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(Object result, Response response) {
        this.handleResponse((Tousu) result, response);
    }
}
