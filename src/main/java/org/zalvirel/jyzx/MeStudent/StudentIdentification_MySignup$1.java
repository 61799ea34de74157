/*
 * Callback for the cancelLessons request made by cancelSignups. A response body goes to
 * handleResult, which reloads the list only when resultCode is 1. A network or conversion failure
 * only shows the generic error toast.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_MySignup$1 implements Callback<Result> {
    final StudentIdentification_MySignup activity;

    StudentIdentification_MySignup$1(StudentIdentification_MySignup activity) {
        this.activity = activity;
    }

    @Override
    public void success(Result result, Response response) {
        activity.handleResult(result);
    }

    @Override
    public void failure(RetrofitError error) {
        Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
