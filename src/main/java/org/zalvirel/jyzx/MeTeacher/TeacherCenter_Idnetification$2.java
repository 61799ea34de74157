/*
 * Retrofit callback for the identification lookup. On success it casts the body to TeacherIden and
 * hands it to onIdentificationLoaded, which checks resultCode. On a transport failure it shows the
 * generic error toast.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.TeacherIden;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeacherCenter_Idnetification$2
  implements Callback
{
  final TeacherCenter_Idnetification activity;

  TeacherCenter_Idnetification$2(TeacherCenter_Idnetification activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void failure(RetrofitError error)
  {
    Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
  }
    
  public void handleIdentification(TeacherIden iden, Response response)
  {
    activity.onIdentificationLoaded(iden);
  }
  
  @Override
  public void success(Object result, Response response)
  {
    // The cast throws if the body is of any other type.
    handleIdentification((TeacherIden)result, response);
  }
}
