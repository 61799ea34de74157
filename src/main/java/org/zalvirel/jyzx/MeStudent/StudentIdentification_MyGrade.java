/*
 * Lists the signed-in student's grades and opens a score screen for the tapped one. The student id
 * is read from shared preferences and requested from the service. A successful reply replaces
 * gradeData and installs a new adapter, and a failure shows a toast. A tap on a row calls
 * openScoreScreen, and the back view closes the screen.
 */
package org.zalvirel.jyzx.MeStudent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.StudentMyGrade;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentIdentification_MyGrade extends Activity {
	@InjectView(R.id.mygradeRecycleList) RecyclerView mygradeRecycleList;

	/**
	 * This is the list the adapter renders. It is replaced only when a reply passes the checks in
	 * showGrades.
	 */
	StudentMyGrade gradeData;

	private void loadGrades(String studentId) {
		// The callback runs after the request completes, so rows appear only once the reply
		// arrives.
		ServiceFactory.createService().listStudentGrades(studentId, new Callback<StudentMyGrade>() {
			@Override
			public void failure(RetrofitError error) {
				Toast.makeText(StudentIdentification_MyGrade.this, R.string.error, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void success(StudentMyGrade grades, Response response) {
				showGrades(grades);
			}
		});
	}

	final void openScoreScreen(String id, String type) {
		// "org" and "teacher" pick different score screens, and both pass the id as "studentid".
		// Any other type does nothing.
		if (type.equals("org")) {
			Intent intent = new Intent(this, StudentIdentification_Score.class);
			intent.putExtra("studentid", id);
			startActivity(intent);
		} else if (type.equals("teacher")) {
			Intent intent = new Intent(this, StudentIdentification_ScoreTea.class);
			intent.putExtra("studentid", id);
			startActivity(intent);
		}
	}

	private void showGrades(StudentMyGrade grades) {
		// Any null part or a resultCode other than 1 shows the server's msg, or the generic error
		// when there is no reply, and keeps the current list.
		if (grades == null || grades.data == null || grades.resultCode != 1) {
			Toast.makeText(StudentIdentification_MyGrade.this,
					grades == null ? getString(R.string.error) : grades.msg, Toast.LENGTH_SHORT).show();
			return;
		}
		this.gradeData = grades;
		// A fresh adapter is installed on each success, so the rows show the newly stored
		// gradeData.
		mygradeRecycleList.setAdapter(new GradeAdapter(this, this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.student_mygrade);

		ButterKnife.inject(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		mygradeRecycleList.setLayoutManager(linearLayoutManager);
		// If no id is stored, null is passed to the request.
		String studentId = SharedPrefsUtil.getString(this, "key_user_id", null);
		loadGrades(studentId);
	}

	@Override
	protected void onResume() {
		super.onResume();
		String studentId = SharedPrefsUtil.getString(this, "key_user_id", null);
		// Android runs onResume right after onCreate, so the first launch sends two requests.
		// Returning to this screen reloads the grades.
		loadGrades(studentId);
	}

	@OnClick(R.id.back) void onback() {
		this.finish();
	}
}
