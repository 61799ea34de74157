package org.zalvirel.jyzx.faxian;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.EduList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ZixunActivity$1 implements Callback {
    final ZixunActivity activity;

    ZixunActivity$1(ZixunActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(EduList eduList, Response response) {
        ZixunActivity.access$800(this.activity, eduList);
    }

    @Override
    public void failure(RetrofitError error) {
        Toast.makeText(this.activity, R.string.error, 0).show();
    }

    @Override
    public void success(Object result, Response response) {
        this.handleResponse((EduList) result, response);
    }
}
