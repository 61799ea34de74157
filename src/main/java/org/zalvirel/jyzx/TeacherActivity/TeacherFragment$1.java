/*
 * Retrofit callback for the lesson-type request that TeacherFragment.loadLessonTypes starts. On
 * both success and failure it first checks that the fragment still has an activity and is added,
 * because the reply can arrive after the fragment has left the screen. Only then does it show an
 * error toast or pass the data to showLessonTypes.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.LessonType;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeacherFragment$1 implements Callback<LessonType> {
    final TeacherFragment fragment;

    TeacherFragment$1(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(LessonType lessonType, Response response) {
        this.handleLessonTypes(lessonType, response);
    }

    @Override
    public void failure(RetrofitError error) {
        if(this.fragment.getActivity() != null && this.fragment.isAdded()) {
            Toast.makeText(this.fragment.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Response checks on resultCode and null data are left to showLessonTypes; this method only
     * guards the fragment's attachment.
     */
    void handleLessonTypes(LessonType lessonType, Response response) {
        if(this.fragment.getActivity() != null && this.fragment.isAdded()) {
            this.fragment.showLessonTypes(lessonType);
        }

    }
}
