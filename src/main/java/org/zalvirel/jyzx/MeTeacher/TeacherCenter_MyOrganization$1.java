/*
 * Retrofit callback for the related-organization lookup. On success it casts the body to
 * RelatedOrg and passes it to showOrganization, which checks resultCode. On failure it shows the
 * generic error toast.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.RelatedOrg;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeacherCenter_MyOrganization$1
  implements Callback
{
  final TeacherCenter_MyOrganization activity;

  TeacherCenter_MyOrganization$1(TeacherCenter_MyOrganization activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void failure(RetrofitError error)
  {
    Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
  }
    
  public void handleOrganization(RelatedOrg relatedOrg, Response response)
  {
    activity.showOrganization(relatedOrg);
  }
  
  @Override
  public void success(Object result, Response response)
  {
    handleOrganization((RelatedOrg)result, response);
  }
}
