/*
 * Lets a teacher link to a lesson. Typing searches lessons for the teacherid extra, and tapping a
 * result stores its name and id and hides the list. The submit button then applies the stored id.
 * The watcher, the reply callback and the row listener share projectList, currentProjectName and
 * the recycler view through this activity.
 */
package org.zalvirel.jyzx.MeTeacher;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.ConnectProject;

public class TeacherCenter_ConnectProject extends Activity {
	@InjectView(R.id.connectproject)
	EditText connectproject;
	@InjectView(R.id.recyclerView)
	RecyclerView recyclerView;

	/**
	 * Replaced by each accepted search reply, including an empty one.
	 */
	List<ConnectProject.Data> projectList;
	/**
	 * Last tapped lesson name, empty until a tap. The watcher and the reply callback both skip
	 * work when the field equals it.
	 */
	String currentProjectName = "";
	/**
	 * Set only by a row tap. connectproject() submits only when this is non-empty and the field
	 * still shows the tapped name.
	 */
	private String currentProjectId = "";

	private void submitProject(final String projectid) {
		String teacherId = getIntent().getStringExtra("teacherid");
		ServiceFactory.createService().applyLesson(teacherId, projectid,
				new TeacherCenter_ConnectProject$1(this));
	}

	public void setSelectedProject(String name, String projectid) {
		// Set before setText, since setText calls the watcher at once. The watcher needs the new
		// name to recognise the text and hide the list instead of searching.
		currentProjectName = name;
		currentProjectId = projectid;
		connectproject.setText(name);
		recyclerView.setVisibility(View.GONE);
	}

	@OnClick(R.id.back)
	void onback() {
		finish();
	}

	@OnClick(R.id.connect_organization)
	void connectproject() {
		// Example: after tapping 'Math' with id '3', deleting one character gives 'Mat'. That no
		// longer matches, so the prompt toast appears and nothing is sent.
		if (!currentProjectId.equals("") && currentProjectName.equals(connectproject.getText().toString())) {
			submitProject(currentProjectId);
		} else
			Toast.makeText(TeacherCenter_ConnectProject.this, "请输入关联课程",
					Toast.LENGTH_SHORT).show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.teachercenter_connectproject);
		ButterKnife.inject(this);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		// Searches matching lessons while the user types
		connectproject.addTextChangedListener(new TeacherCenter_ConnectProject$2(this));

	}

}
