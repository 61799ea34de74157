/*
 * Upload callback for the identification form: onStart shows the non-cancelable progress dialog
 * passed in, and both outcomes dismiss it and delete the two temporary PNGs that save may have
 * written to the cache directory. Success then shows a toast and closes the activity; failure
 * shows a toast and leaves the form open so the user can try again.
 */
package org.zalvirel.jyzx.MeStudent;

import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;

import java.io.File;

class StudentIdentification_RealnameIdentification$1 extends RequestCallBack<String> {
  final StudentIdentification_RealnameIdentification activity;
  final AlertDialog dialog;

  StudentIdentification_RealnameIdentification$1(StudentIdentification_RealnameIdentification activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onStart() {
    dialog.show();
  }

  @Override
  public void onLoading(long total, long current, boolean isUploading) {
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    dialog.dismiss();
    // If save used picked photo paths instead, these files don't exist and delete just returns
    // false.
    new File(activity.getCacheDir(), "tempPhoto.png").delete();
    new File(activity.getCacheDir(), "tempBackPhoto.png").delete();
    Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT ).show();
    activity.finish();
  }

  @Override
  public void onFailure(HttpException error, String msg) {
    dialog.dismiss();
    new File(activity.getCacheDir(), "tempPhoto.png").delete();
    new File(activity.getCacheDir(), "tempBackPhoto.png").delete();
    Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT ).show();
  }
}
