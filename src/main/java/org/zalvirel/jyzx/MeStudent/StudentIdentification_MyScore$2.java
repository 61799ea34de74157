/*
 * Handles the reply to the score-list request made by loadMyScore. Any body, including null, goes
 * to showScore, which does the checking. A failed request only shows the app's generic error
 * string.
 */
package org.zalvirel.jyzx.MeStudent;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentMyScore;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_MyScore$2
    implements Callback<StudentMyScore>
{

    final StudentIdentification_MyScore activity;

    public void failure(RetrofitError error)
    {
        Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
    }

    public void handleScore(StudentMyScore scores, Response response)
    {
        activity.showScore(scores);
    }

    public void success(StudentMyScore scores, Response response)
    {
        handleScore(scores, response);
    }

    StudentIdentification_MyScore$2(StudentIdentification_MyScore activity)
    {
        this.activity = activity;
    }
}
