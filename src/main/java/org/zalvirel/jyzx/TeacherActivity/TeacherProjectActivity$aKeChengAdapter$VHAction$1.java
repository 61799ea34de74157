/*
 * Handles the reply to an enrol request. A failure shows the generic error toast, and a reply goes
 * to onEnrollResult. onEnrollResult reaches back through the holder and its adapter to the
 * activity so it can reload the lesson list.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.BaoMing;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeacherProjectActivity$aKeChengAdapter$VHAction$1 implements Callback<BaoMing> {
    final TeacherProjectActivity$aKeChengAdapter$VHAction action;

    TeacherProjectActivity$aKeChengAdapter$VHAction$1(TeacherProjectActivity$aKeChengAdapter$VHAction action) {
        this.action = action;
    }

    @Override
    public void success(BaoMing result, Response response) {
        onEnrollResult(result, response);
    }

    @Override
    public void failure(RetrofitError error) {
        Toast.makeText(action.context, R.string.error, Toast.LENGTH_SHORT).show();
    }

    void onEnrollResult(BaoMing result, Response response) {
        do {
            // A result code of 0 means the enrolment was refused, so only the server's message is
            // shown.
            if (result.resultCode == 0) {
                Toast.makeText(action.context, result.msg, Toast.LENGTH_SHORT).show();
                break;
            }

            // On success the message is shown, and the list is then reloaded with the same "id"
            // extra that opened the screen. The rebuilt rows take their button text and enabled
            // state from fresh hasjoin values.
            Toast.makeText(action.context, result.msg, Toast.LENGTH_SHORT).show();
            String id = action.adapter.activity.getIntent().getStringExtra("id");
            action.adapter.activity.loadLessons(id);
        } while (false);
    }
}
