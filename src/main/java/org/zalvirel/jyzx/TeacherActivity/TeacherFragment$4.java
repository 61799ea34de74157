/*
 * Retrofit callback for the teacher-list request built in TeacherFragment.loadTeachers. Like the
 * lesson-type callback, it acts only while the fragment still has an activity and is added. On
 * failure it shows a toast; on success it hands the list to showTeachers, which either replaces or
 * appends rows depending on the page.
 */
package org.zalvirel.jyzx.TeacherActivity;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.TeacherList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeacherFragment$4 implements Callback<TeacherList> {
    final TeacherFragment fragment;

    TeacherFragment$4(TeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(TeacherList teacherList, Response response) {
        this.handleTeachers(teacherList, response);
    }

    @Override
    public void failure(RetrofitError error) {
        if(this.fragment.getActivity() != null && this.fragment.isAdded()) {
            Toast.makeText(this.fragment.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Only showTeachers clears the fragment's loading flag. That flag is what lets the scroll
     * listener request another page.
     */
    void handleTeachers(TeacherList teacherList, Response response) {
        if(this.fragment.getActivity() != null && this.fragment.isAdded()) {
            this.fragment.showTeachers(teacherList);
        }

    }
}
