/*
 * Handles the asynchronous result of the lesson list request made by
 * OrgProjectActivity.loadProjects. A network failure, a null body or null data shows the generic
 * error, and resultCode 0 shows the server's msg. Any other result is stored on the activity and
 * displayed through a new bKeChengAdapter.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Kecheng;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class OrgProjectActivity$2
  implements Callback<Kecheng>
{
  final OrgProjectActivity activity;

  OrgProjectActivity$2(OrgProjectActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void failure(RetrofitError error)
  {
    Toast.makeText(this.activity, R.string.error, Toast.LENGTH_SHORT).show();
  }

  public void handleResult(Kecheng kecheng, Response response)
  {
    if ((kecheng == null) || (kecheng.data == null))
    {
      Toast.makeText(this.activity, R.string.error, Toast.LENGTH_SHORT).show();
    }
    else if (kecheng.resultCode == 0)
    {
      Toast.makeText(this.activity, kecheng.msg, Toast.LENGTH_SHORT).show();
    }
    else
    {
      this.activity.course = kecheng;
      // Refreshes the activity's userId from shared preferences; it is null when no id is stored.
      this.activity.userId = SharedPrefsUtil.getString(this.activity, "key_user_id", null);
      this.activity.recyclerView.setAdapter(new OrgProjectActivity$bKeChengAdapter(this.activity, this.activity, this.activity.course.data));
    }
  }

  @Override
  public void success(Kecheng kecheng, Response response)
  {
    handleResult(kecheng, response);
  }
}
