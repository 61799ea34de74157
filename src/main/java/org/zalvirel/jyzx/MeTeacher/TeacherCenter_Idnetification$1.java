package org.zalvirel.jyzx.MeTeacher;

import android.support.v7.app.h;
import android.widget.Toast;

import com.lidroid.xutils.c.a.d;
import com.lidroid.xutils.c.g;

class TeacherCenter_Idnetification$1 extends d<String> {
    final TeacherCenter_Idnetification activity;
    final h dialog;

    TeacherCenter_Idnetification$1(TeacherCenter_Idnetification activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    // Upload failed
    @Override
    public void a(com.lidroid.xutils.b.b_2 error, String msg) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, "上传失败", 0).show();
    }

    // Upload progress
    @Override
    public void a(long total, long current, boolean isUploading) {
    }

    // Upload started
    @Override
    public void b() {
        this.dialog.show();
    }

    // Upload succeeded
    @Override
    public void a(g<String> stringResponseInfo) {
        this.dialog.dismiss();
        Toast.makeText(this.activity, "上传成功", 0).show();
        this.activity.finish();
    }
}
