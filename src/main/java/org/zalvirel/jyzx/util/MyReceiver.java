/*
 * Handles JPush broadcasts. onReceive first logs the action and every extra via bundleToString,
 * then branches on the action. Registration, notification-received and connection-change
 * broadcasts are only logged. Custom messages go to forwardCustomMessage, an opened notification
 * starts HistroyPush, and a rich-push callback goes to openTargetActivity, which opens a page
 * chosen by the JSON payload. The receiver keeps no state of its own, and forwarding depends on
 * the static MainActivity.forwardCustomMessages flag.
 */
package org.zalvirel.jyzx.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zalvirel.jyzx.HistroyPush;
import org.zalvirel.jyzx.MainActivity;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_Identification;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_MyTeacher;
import org.zalvirel.jyzx.MeActivity.OrganizationCenter_SignupDetail;
import org.zalvirel.jyzx.MeStudent.StudentIdentification_RealnameIdentification;
import org.zalvirel.jyzx.MeStudent.StudentIdentification_SignupDetail;
import org.zalvirel.jyzx.MeTeacher.TeacherCenter_ChangeMyOrganization;
import org.zalvirel.jyzx.MeTeacher.TeacherCenter_Idnetification;
import org.zalvirel.jyzx.SchoolActivity.SchoolDetailActivity;
import org.zalvirel.jyzx.TeacherActivity.TeacherDetailActivity;
import org.zalvirel.jyzx.faxian.WebviewActivity;

/**
 * Logs every broadcast it receives by action. It opens pages only when a notification is opened or
 * when a payload arrives under the ACTION_RICHPUSH_CALLBACK action.
 */
public class MyReceiver extends BroadcastReceiver {

    /**
     * 将bundle的内容以字符串形式返回
     */
    private static String bundleToString(Bundle bundle) {
        // Each key is read with its own getter: EXTRA_NOTIFICATION_ID as an int, EXTRA_CONNECTION_CHANGE as a boolean, everything else
        // as a string. Every entry starts with a newline, and an empty bundle gives an empty
        // string.
        StringBuilder extraStringBuilder = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                extraStringBuilder.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                extraStringBuilder.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else {
                // A value that is not a String comes back from getString as null, so it is logged
                // as null.
                extraStringBuilder.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return extraStringBuilder.toString();
    }

    /**
     * 根据推送附加数据中的类型打开对应页面
     */
    private void openTargetActivity(Context context, Bundle bundle) {
        // The payload under EXTRA_EXTRA must be JSON with an extras.msg array. Only the first element's
        // type and contentid are used.
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        Log.e("pushlog", "extras =" + bundle.getString(JPushInterface.EXTRA_EXTRA));
        String type;
        String contentId;
        // Any failure leaves the method without opening anything. That covers a payload that is
        // not JSON, a missing extras or msg, an empty msg array, or a missing type or contentid.
        try {
            JSONObject object = new JSONObject(extra);
            JSONArray array = object.getJSONObject("extras").getJSONArray("msg");
            JSONObject msgObject = array.getJSONObject(0);
            // getString coerces non-string JSON values. For example, a payload
            // {"extras":{"msg":[{"type":2,"contentid":57}]}} gives type "2" and contentId "57",
            // which opens TeacherDetailActivity with teacherid "57".
            type = msgObject.getString("type");
            contentId = msgObject.getString("contentid");
        } catch (Exception e) {
            return;
        }
        // Every branch sets FLAG_ACTIVITY_NEW_TASK because a receiver's context is not an
        // Activity. Starting an activity from it needs a new task. A type outside "0" to "11"
        // opens nothing.
        if ("0".equals(type)) {  //打开首页
            Intent intent = new Intent(context, MainActivity.class);
            // Only types "0" and "1" copy the whole push bundle into the started activity. The
            // other types pass just contentId, under a key that differs per target.
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("1".equals(type)) { //打开学校首页
            Intent intent = new Intent(context, SchoolDetailActivity.class);
            intent.putExtras(bundle);
            intent.putExtra("id", contentId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("2".equals(type)) {   //打开老师详情
            Intent intent = new Intent(context, TeacherDetailActivity.class);
            intent.putExtra("teacherid", contentId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("3".equals(type)) {   //打开新闻WebView
            Intent intent = new Intent(context, WebviewActivity.class);
            intent.putExtra("id", contentId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("4".equals(type)) {   //打开历史推送
            // Types "4", "8" and "10" ignore contentId.
            Intent intent = new Intent(context, HistroyPush.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("5".equals(type)) {   //打开报名管理
            Intent intent = new Intent(context, OrganizationCenter_SignupDetail.class);
            intent.putExtra("id", contentId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if ("6".equals(type)) {   //打开我的报名
            Intent intent = new Intent(context, StudentIdentification_SignupDetail.class);
            intent.putExtra("lessonid", contentId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("7".equals(type)) {   //打开老师管理
            Intent intent = new Intent(context, OrganizationCenter_MyTeacher.class);
            intent.putExtra("orgid", contentId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("8".equals(type)) {  //打开加入学校
            Intent intent = new Intent(context, TeacherCenter_ChangeMyOrganization.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("9".equals(type)) {  //打开学校实名认证
            Intent intent = new Intent(context, OrganizationCenter_Identification.class);
            intent.putExtra("id", contentId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("10".equals(type)) {  //打开老师实名认证
            Intent intent = new Intent(context, TeacherCenter_Idnetification.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if ("11".equals(type)) {  //打开学生实名认证
            Intent intent = new Intent(context, StudentIdentification_RealnameIdentification.class);
            intent.putExtra("studentid", contentId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    //broadcast the custom message
    private void forwardCustomMessage(Context context, Bundle bundle) {
        // Messages are forwarded only while MainActivity.forwardCustomMessages is set; otherwise they are dropped
        // after logging.
        if (MainActivity.forwardCustomMessages) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // The message is re-sent under this action as an ordinary broadcast, so it reaches
            // whatever receiver is registered for it.
            Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // Extras are attached only when the string parses to a JSON object with at least one
            // key. For example, "{}" or non-JSON text sends the message without extras.
            if (!StringUtils.isEmpty(extra)) {
                try {
                    JSONObject extraJson = new JSONObject(extra);
                    if (null != extraJson && extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extra);
                    }
                } catch (JSONException e) {

                }

            }
            // When extras are dropped, the broadcast is still sent with the message alone.
            context.sendBroadcast(msgIntent);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // This bundle is passed to every helper below.
        Bundle bundle = intent.getExtras();
        Log.d("JPush", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d("JPush", "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            forwardCustomMessage(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知");
            // getInt returns 0 when the notification id is absent.
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户点击打开了通知");
            //打开历史推送
            Intent i = new Intent(context, CustomPushActivity.class);
            i.putExtras(bundle);
            // CLEAR_TOP closes any activities above an existing HistroyPush in its task instead of
            // stacking another copy. NEW_TASK is needed because the context is not an Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setClass(context, HistroyPush.class);
            context.startActivity(i);

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            Log.d("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            openTargetActivity(context, bundle);
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // The connection flag is read from the intent with false as its default.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }
}
