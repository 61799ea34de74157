/*
 * Handles the reply to cancelling a signup whose status is 0. The result goes to handleResult,
 * which closes the screen on code 1 and shows the generic error otherwise. A transport failure
 * shows that same error.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_SignupDetail$1 implements Callback<Result> {
  final StudentIdentification_SignupDetail target;

  StudentIdentification_SignupDetail$1(StudentIdentification_SignupDetail detail) {
    this.target = detail;
  }

  public void onResult(Result result, Response response) {
    target.handleResult(result);
  }

  @Override public void failure(RetrofitError error) {
    Toast.makeText(target, R.string.error, Toast.LENGTH_SHORT).show();
  }

  @Override public void success(Result result, Response response) {
    onResult(result, response);
  }
}
