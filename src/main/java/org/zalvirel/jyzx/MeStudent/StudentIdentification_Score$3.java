/*
 * Callback for loading an existing review: a response goes to handleScore, which checks resultCode
 * and data before showing it, and a failed request shows the generic error toast.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.DianPingOrg;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_Score$3 implements Callback<DianPingOrg> {
  final StudentIdentification_Score activity;

  StudentIdentification_Score$3(StudentIdentification_Score activity) {
    this.activity = activity;
  }

  @Override
  public void success(DianPingOrg dianPingOrg, Response response) {
    activity.handleScore(dianPingOrg);
  }

  @Override
  public void failure(RetrofitError error) {
    Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT ).show();
  }
}
