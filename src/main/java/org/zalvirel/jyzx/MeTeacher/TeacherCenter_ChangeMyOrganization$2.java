/*
 * Handles the reply to the apply request sent by submitOrganization. With resultCode 1 it shows
 * the server message and closes the screen. Any other non-null body shows its message and keeps
 * the screen open. A null body or a transport failure shows the generic error string.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeacherCenter_ChangeMyOrganization$2 implements Callback {
    final TeacherCenter_ChangeMyOrganization activity;

    TeacherCenter_ChangeMyOrganization$2(TeacherCenter_ChangeMyOrganization activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        this.handleConnectResult((Result) o, response);
    }

    public void handleConnectResult(Result result, Response response) {
        // resultCode 1 is the only success value. For example, resultCode 0 with a msg still
        // toasts that msg, but the screen stays so the user can pick again.
        if(result != null && result.resultCode == 1) {
            Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
            this.activity.finish();
        } else if(result != null) {
            Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void failure(RetrofitError retrofitError) {
        Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
