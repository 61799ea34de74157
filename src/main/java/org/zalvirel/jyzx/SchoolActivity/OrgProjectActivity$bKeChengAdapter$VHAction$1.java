/*
 * Handles the result of one row's enrollment request. A failure shows the generic error, and a
 * success always shows the server's msg. When resultCode is not 0, it also reloads the activity's
 * lesson list, so every row is rebound from fresh data.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.content.Intent;
import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.BaoMing;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class OrgProjectActivity$bKeChengAdapter$VHAction$1
  implements Callback<BaoMing>
{
  final OrgProjectActivity$bKeChengAdapter$VHAction action;

  OrgProjectActivity$bKeChengAdapter$VHAction$1(OrgProjectActivity$bKeChengAdapter$VHAction action)
  {
    this.action = action;
  }

  @Override
  public void failure(RetrofitError error)
  {
    Toast.makeText(this.action.context, R.string.error, Toast.LENGTH_SHORT).show();
  }

  public void handleResult(BaoMing baoMing, Response response)
  {
    if (baoMing.resultCode == 0)
    {
      Toast.makeText(this.action.context, baoMing.msg, Toast.LENGTH_SHORT).show();
      return;
    }
    Toast.makeText(this.action.context, baoMing.msg, Toast.LENGTH_SHORT).show();
    // The orgid is read again from the activity's intent, because neither the adapter nor the
    // holder keeps an org id.
    Intent intent = this.action.adapter.activity.getIntent();
    String orgId = intent.getStringExtra("orgid");
    this.action.adapter.activity.loadProjects(orgId);
  }

  @Override
  public void success(BaoMing baoMing, Response response)
  {
    handleResult(baoMing, response);
  }
}
