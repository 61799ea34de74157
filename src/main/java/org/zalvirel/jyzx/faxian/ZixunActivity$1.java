package org.zalvirel.jyzx.faxian;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.EduList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ZixunActivity$1 implements Callback {
    final ZixunActivity activity;
    /** The page asked for; the reply counts only while the activity's page is still this one. */
    final int page;

    ZixunActivity$1(ZixunActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    public void handleResponse(EduList eduList, Response response) {
        if (page == this.activity.page) {
            this.activity.handleList(eduList);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        Toast.makeText(this.activity, R.string.error, Toast.LENGTH_SHORT).show();
        // The next scroll asks for the failed page again.
        if (page == this.activity.page) {
            this.activity.page--;
            this.activity.loading = false;
        }
    }

    @Override
    public void success(Object result, Response response) {
        this.handleResponse((EduList) result, response);
    }
}
