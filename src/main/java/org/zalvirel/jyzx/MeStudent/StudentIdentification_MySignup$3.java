/*
 * Callback for listStudentSigns, which loadMySigns issues. Any received body, even a null or
 * unsuccessful one, goes to showMySigns for checking. A Retrofit failure only shows the error
 * toast and leaves mySign and the current adapter unchanged.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentMySign;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_MySignup$3 implements Callback<StudentMySign> {
    final StudentIdentification_MySignup activity;

    StudentIdentification_MySignup$3(StudentIdentification_MySignup activity) {
        this.activity = activity;
    }

    @Override
    public void success(StudentMySign list, Response response) {
        activity.showMySigns(list);
    }

    @Override
    public void failure(RetrofitError error) {
        Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
