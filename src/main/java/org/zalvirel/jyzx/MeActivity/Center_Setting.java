/*
 * Settings screen: onCreate restores the push switch from the "push" preference, and toggling it
 * stores the value and resumes or stops JPush delivery. The other rows open HistroyPush, share the
 * app download link through a chooser, and delete the files in the cache directory before showing
 * a toast.
 */
package org.zalvirel.jyzx.MeActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import java.io.File;

import org.zalvirel.jyzx.HistroyPush;
import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class Center_Setting extends Activity {
    @InjectView(R.id.push_switch)
    Switch push_switch;

    /**
     * Removes only the direct entries of dir; a non-empty subdirectory stays, because File.delete
     * fails on it, and delete results are not checked. A null, missing or non-directory argument
     * does nothing.
     */
    private static void clearDirectory(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;

        File[] files = dir.listFiles();
        for (File file : files) {
            file.delete();
        }

    }

    @OnClick(R.id.cache_layout)
    void cache() {
        clearDirectory(getCacheDir());
        Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.histroy_push_layout)
        void histroy () {
            startActivity(new Intent(this, HistroyPush.class));
        }

        @OnClick(R.id.app_share_layout)
        void share () {
            // Plain-text send intent; createChooser shows the picker with the given title every
            // time instead of using a default app.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "http://www.app-host.example/app.apk");
            startActivity(Intent.createChooser(intent, "分享"));
        }

        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            setContentView(R.layout.center_setting);
            ButterKnife.inject(this);

            // Defaults to true, so push counts as on until the user turns it off.
            boolean push = SharedPrefsUtil.getBoolean(this, "push", true);
            push_switch.setChecked(push);
            // The listener is attached after setChecked, so restoring the stored state neither
            // rewrites the preference nor calls JPushInterface.
            push_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Store the setting and resume or stop push delivery accordingly
                    if (isChecked) {
                        SharedPrefsUtil.putBoolean(Center_Setting.this, "push", true);
                        JPushInterface.resumePush(Center_Setting.this);
                    } else {
                        SharedPrefsUtil.putBoolean(Center_Setting.this, "push", false);
                        JPushInterface.stopPush(Center_Setting.this);
                    }
                }
            });

        }

        @OnClick(R.id.back)
        void onback () {
            finish();
        }
    }
