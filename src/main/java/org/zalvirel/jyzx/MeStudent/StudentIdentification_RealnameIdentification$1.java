package org.zalvirel.jyzx.MeStudent;

import android.support.v7.app.h;
import android.widget.Toast;

import com.lidroid.xutils.b.b_2;
import com.lidroid.xutils.c.a.d;
import com.lidroid.xutils.c.g;

class StudentIdentification_RealnameIdentification$1 extends d<String> {
  final StudentIdentification_RealnameIdentification activity;
  final h dialog;

  StudentIdentification_RealnameIdentification$1(StudentIdentification_RealnameIdentification activity, h dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void b() {
    dialog.show();
  }

  @Override
  public void a(long total, long current, boolean isUploading) {
  }

  @Override
  public void a(g<String> responseInfo) {
    dialog.dismiss();
    Toast.makeText(activity, "上传成功", Toast.LENGTH_SHORT ).show();
    activity.finish();
  }

  @Override
  public void a(b_2 error, String msg) {
    dialog.dismiss();
    Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT ).show();
  }
}
