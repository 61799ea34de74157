/*
 * Handles the reply to resubmitting a loaded review: resultCode 1 shows the server's message and
 * closes the screen; any other code shows the server's message, or a fixed failure text when the
 * body is null, and keeps the screen open. A failed request also shows the fixed text.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_Score$1 implements Callback<Result> {
  final StudentIdentification_Score activity;

  StudentIdentification_Score$1(StudentIdentification_Score activity) {
    this.activity = activity;
  }

  @Override
  public void success(Result result, Response response) {
    if (result!=null && result.resultCode==1){
      Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
      activity.finish();
    }else{
      Toast.makeText(activity, result != null ? result.msg : "点评失败", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void failure(RetrofitError error) {
    Toast.makeText(activity, "点评失败", Toast.LENGTH_SHORT ).show();
  }
}
