/*
 * Callback for the deleteStudentLessons request made by connect_project, and it works like the
 * cancel callback. On success the Result goes to handleResult, which reloads on resultCode 1 and
 * shows a toast otherwise. On failure it shows the error toast.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_MySignup$2 implements Callback<Result> {
    final StudentIdentification_MySignup activity;

    StudentIdentification_MySignup$2(StudentIdentification_MySignup activity) {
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
