package org.zalvirel.jyzx.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

public class CustomPushActivity extends Activity {
    //定义文本用来显示平台下发的内容
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("用户自定义打开的Activity");

        // The placeholder text stays only when there is no intent; otherwise it is replaced with
        // the EXTRA_NOTIFICATION_TITLE and EXTRA_ALERT extras.
        if (null != getIntent()) {
            Bundle bundle = getIntent().getExtras();
            tv.setText("Title : " + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE) + "  Content : " + bundle.getString(JPushInterface.EXTRA_ALERT));
        }
        // The view fills the window without a layout resource.
        addContentView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
