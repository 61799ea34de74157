/*
 * Receives the result of the multipart POST sent by the activity's save and keeps the progress
 * dialog in step with it. The dialog is shown when the request starts and dismissed on either
 * outcome. On failure the activity stays open with a toast, so the user can try again. On success
 * a toast appears and the activity finishes.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.ResponseInfo;

class TeacherCenter_Idnetification$1 extends RequestCallBack<String> {
    final TeacherCenter_Idnetification activity;
    final AlertDialog dialog;

    TeacherCenter_Idnetification$1(TeacherCenter_Idnetification activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    // Upload failed
    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, "上传失败", Toast.LENGTH_SHORT).show();
    }

    // Upload progress
    @Override
    public void onLoading(long total, long current, boolean isUploading) {
    }

    // Upload started
    @Override
    public void onStart() {
        this.dialog.show();
    }

    // Upload succeeded
    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, "上传成功", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
