/*
 * Receives the result of the lesson-list request that loadLessons starts. A network or conversion
 * failure shows the generic error toast. A success goes to showLessons, which checks the body and
 * then installs a fresh lesson adapter on the activity's list.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Kecheng;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeacherProjectActivity$2 implements Callback<Kecheng> {
    final TeacherProjectActivity activity;

    TeacherProjectActivity$2(TeacherProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Kecheng result, Response response) {
        showLessons(result, response);
    }

    @Override
    public void failure(RetrofitError error) {
        Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
    }

    void showLessons(Kecheng result, Response response) {
        // The do/while(false) lets each failed check break straight to the end without nested
        // branches.
        do {
            if (result == null || result.data == null) {
                Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
                break;
            }

            // A result code of 0 is treated as a refusal: the server's message is shown and the
            // list keeps its current adapter.
            if (result.resultCode == 0) {
                Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
                break;
            }

            // The result is kept on the activity and the stored user id is read again (null if
            // none). A new adapter then replaces any earlier one, so a reload after enrolling
            // rebuilds every row.
            activity.lessonData = result;
            activity.userId = SharedPrefsUtil.getString(activity, "key_user_id", null);
            activity.recyclerView.setAdapter(new TeacherProjectActivity$aKeChengAdapter(activity, activity, activity.lessonData.data));
        } while (false);

    }
}
