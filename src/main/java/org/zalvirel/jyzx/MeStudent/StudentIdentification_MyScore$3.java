/*
 * Sets the sign_in button to one of two states from the reply to checkSignIn's status request.
 * Each branch sets the text, clickability and background color together, so the button never mixes
 * old and new state. A failed request only shows the generic error and leaves the button as it
 * was.
 */
package org.zalvirel.jyzx.MeStudent;

import android.text.TextUtils;
import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.StudentJugerMyScore;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StudentIdentification_MyScore$3
    implements Callback<StudentJugerMyScore>
{

    final StudentIdentification_MyScore activity;

    public void failure(RetrofitError error)
    {
        Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
    }

    public void handleSignInStatus(StudentJugerMyScore status, Response response)
    {
        // isEmpty handles a null value before equals runs. Only an exact lowercase "y" disables
        // the button, and any other value, or no body, re-enables it.
        if (status != null && !TextUtils.isEmpty(status.value) && status.value.equals("y"))
        {
            activity.sign_in.setText("\u5DF2\u7B7E\u5230");
            // With clickability off, taps no longer reach the listener that is still attached. The
            // else branch must turn clickability back on so the button works again.
            activity.sign_in.setClickable(false);
            activity.sign_in.setBackgroundColor(0xffcecece);
            return;
        } else
        {
            activity.sign_in.setText("\u7B7E\u5230\u9886\u79EF\u5206");
            activity.sign_in.setClickable(true);
            activity.sign_in.setBackgroundColor(0xffe9925d);
            return;
        }
    }

    public void success(StudentJugerMyScore status, Response response)
    {
        handleSignInStatus(status, response);
    }

    StudentIdentification_MyScore$3(StudentIdentification_MyScore activity)
    {
        this.activity = activity;
    }
}
