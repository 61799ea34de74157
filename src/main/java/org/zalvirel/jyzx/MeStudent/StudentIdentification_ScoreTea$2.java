/*
 * Handles the reply to a rating sent from a screen opened with a score extra, as the signup detail
 * screen's dpjs opens it. A code of 1 shows the server's message and closes the screen. Other
 * codes show that message, and a null body or a transport failure show a fixed failure text.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_ScoreTea$2 implements Callback<Result> {
  final StudentIdentification_ScoreTea target;

  StudentIdentification_ScoreTea$2(StudentIdentification_ScoreTea tea) {
    this.target = tea;
  }

  public void onResult(Result result, Response response) {
    if(result!=null&&result.resultCode==1) {
      Toast.makeText(target, result.msg, Toast.LENGTH_SHORT).show();
      target.finish();
    } else Toast.makeText(target, result != null ? result.msg : "评分失败", Toast.LENGTH_SHORT).show();
  }

  @Override public void failure(RetrofitError error) {
    Toast.makeText(target, "评分失败", Toast.LENGTH_SHORT).show();
  }

  @Override public void success(Result result, Response response) {
    onResult(result, response);
  }
}
