/*
 * Handles the reply to the add-score request that the sign_in button starts. success passes the
 * body to handleSignIn, and failure shows a fixed message.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.bean.Result;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_MyScore$1
    implements Callback<Result>
{

    final StudentIdentification_MyScore activity;

    public void failure(RetrofitError error)
    {
        Toast.makeText(activity, "\u7B7E\u5230\u5931\u8D25", Toast.LENGTH_SHORT).show();
    }

    public void handleSignIn(Result result, Response response)
    {
        // A result code of 1 shows the server's message and then reloads both the score list and
        // the button state. The student id for that reload is read from the "studentid" extra of
        // the intent that launched the activity.
        if (result != null && result.resultCode == 1)
        {
            Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
            String studentId = activity.getIntent().getStringExtra("studentid");
            activity.loadMyScore(studentId);
            activity.checkSignIn(studentId);
            return;
        } else
        {
            // Any other code shows the server's message. A null body falls back to the same fixed
            // text that failure uses.
            Toast.makeText(activity, result != null ? result.msg : "\u7B7E\u5230\u5931\u8D25", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    public void success(Result result, Response response)
    {
        handleSignIn(result, response);
    }

    StudentIdentification_MyScore$1(StudentIdentification_MyScore activity)
    {
        this.activity = activity;
    }
}
