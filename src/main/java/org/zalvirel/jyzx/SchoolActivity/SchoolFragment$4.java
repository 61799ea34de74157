/*
 * Handles the reply to the lesson-type request. On success showLessonTypes fills the lesson-type
 * list, and on failure a toast is shown; both are skipped once the fragment is no longer attached.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.LessonType;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SchoolFragment$4 implements Callback<LessonType> {
    final SchoolFragment fragment;

    SchoolFragment$4(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    public void onLessonTypesLoaded(LessonType lessonType, Response response) {
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) return;
        this.fragment.showLessonTypes(lessonType);
    }

    @Override
    public void failure(RetrofitError error) {
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) return;
        Toast.makeText(this.fragment.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
    }

    /**
     * success only forwards to onLessonTypesLoaded, where the attach check lives.
     */
    @Override
    public void success(LessonType lessonType, Response response) {
        this.onLessonTypesLoaded(lessonType, response);
    }
}
