/*
 * Receives the existing review that loadReview asks for and passes it to handleResponse, which
 * checks it and fills the screen. A transport failure only shows the generic error text and leaves
 * review unset, so later submits in that mode are refused.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.DianPingTea;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_ScoreTea$3 implements Callback<DianPingTea> {
  final StudentIdentification_ScoreTea target;

  StudentIdentification_ScoreTea$3(StudentIdentification_ScoreTea tea) {
    this.target = tea;
  }

  public void onReview(DianPingTea review, Response response) {
    target.handleResponse(review);
  }

  @Override public void failure(RetrofitError error) {
    Toast.makeText(target, R.string.error, Toast.LENGTH_SHORT).show();
  }

  @Override public void success(DianPingTea review, Response response) {
    onReview(review, response);
  }
}
