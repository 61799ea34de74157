package org.zalvirel.jyzx.MeTeacher;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles the reply to connectProject.
 */
class TeacherCenter_ConnectProject$1 implements Callback {
    final TeacherCenter_ConnectProject project;

    TeacherCenter_ConnectProject$1(TeacherCenter_ConnectProject project) {
        this.project = project;
    }

    @Override
    public void success(Object o, Response response) {
        this.handleConnectResult((Result) o, response);
    }

    public void handleConnectResult(Result result, Response response) {
        // resultCode 1 shows the server message and closes the screen. Another code shows the
        // message and stays open. A null body shows the generic error string.
        if(result != null && result.resultCode == 1) {
            Toast.makeText(project, result.msg, Toast.LENGTH_SHORT).show();
            this.project.finish();
        } else if(result != null) {
            Toast.makeText(project, result.msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(project, R.string.error, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void failure(RetrofitError retrofitError) {
        Toast.makeText(project, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
