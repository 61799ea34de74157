package org.zalvirel.jyzx.MeTeacher;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.TeacherCenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback for getTeacherCenter. A successful body goes to handleCenter for checking, and a
 * network failure shows the same error toast. A reply that comes after the fragment has left its
 * activity is dropped.
 */
class TeacherCenterFragment$1 implements Callback<TeacherCenter> {
    final TeacherCenterFragment fragment;

    TeacherCenterFragment$1(final TeacherCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(final TeacherCenter teacherCenter, final Response response) {
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) return;
        this.fragment.handleCenter(teacherCenter);
    }

    @Override
    public void failure(final RetrofitError error) {
        if (this.fragment.getActivity() == null || !this.fragment.isAdded()) return;
        Toast.makeText(this.fragment.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
    }
}
