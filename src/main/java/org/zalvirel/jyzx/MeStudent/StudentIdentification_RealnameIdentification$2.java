/*
 * Retrofit callback for loading the saved identification: a response object goes to
 * handleIdentification, which checks the result code before filling the form, while a network or
 * conversion failure shows the generic error toast.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentIden;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_RealnameIdentification$2 implements Callback<StudentIden> {
  final StudentIdentification_RealnameIdentification activity;

  StudentIdentification_RealnameIdentification$2(StudentIdentification_RealnameIdentification activity) {
    this.activity = activity;
  }

  @Override
  public void success(StudentIden studentIden, Response response) {
    activity.handleIdentification(studentIden);
  }

  @Override
  public void failure(RetrofitError error) {
    Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT ).show();
  }
}
