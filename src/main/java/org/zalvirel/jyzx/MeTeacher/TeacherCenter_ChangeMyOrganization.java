/*
 * Lets a teacher link to an organization. Typing searches matching organizations, and tapping a
 * result stores its name and id here and hides the list. The connect button then sends that id
 * with the teacherid extra. The text watcher, the search reply callback and the row listener all
 * read and write the name, the id and the list through this activity.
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
import org.zalvirel.jyzx.bean.ConnectOrg;

public class TeacherCenter_ChangeMyOrganization extends Activity {
	@InjectView(R.id.connectorg)
	EditText connectorg;
	@InjectView(R.id.recyclerView)
	RecyclerView recyclerView;

	/**
	 * Replaced on each accepted search reply; left as it was when a reply is rejected.
	 */
	List<ConnectOrg.Data> organizationList;
	/**
	 * Name of the last tapped organization, empty until then. Both the watcher and the reply
	 * callback skip their work when the field equals it.
	 */
	String currentOrganizationName = "";
	/**
	 * Stays empty until a row is tapped, so typed text alone is never submitted. It is submitted
	 * only while the field still shows the tapped name.
	 */
	private String currentOrganizationId = "";

	private void submitOrganization(final String organizationid) {
		// getStringExtra returns null when the starting Intent has no teacherid, and that null is
		// passed to applyOrg as is.
		String teacherId = getIntent().getStringExtra("teacherid");
		ServiceFactory.createService().applyOrg(teacherId, organizationid,
				new TeacherCenter_ChangeMyOrganization$2(this));
	}

	public void setSelectedOrganization(String name, String orgid) {
		// The name is stored before setText because setText runs the text watcher at once, and the
		// watcher compares the field against this name. In the other order, it would search for
		// the tapped name and could reopen the list.
		currentOrganizationName = name;
		currentOrganizationId = orgid;
		connectorg.setText(name);
		recyclerView.setVisibility(View.GONE);
	}

	@OnClick(R.id.back)
	void onback() {
		finish();
	}

	@OnClick(R.id.connect_organization)
	void connectorg() {
		// Example: tap 'Alpha' with id '12', then type to get 'Alphab'. The id is set but the text
		// no longer matches, so the prompt toast shows and nothing is sent.
		if (!currentOrganizationId.equals("") && currentOrganizationName.equals(connectorg.getText().toString())) {
			submitOrganization(currentOrganizationId);
		} else
			Toast.makeText(TeacherCenter_ChangeMyOrganization.this, "请输入关联机构", Toast.LENGTH_SHORT).show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.teachercenter_changemyorganization);
		ButterKnife.inject(this);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(linearLayoutManager);
		// Searches matching organizations while the user types
		connectorg.addTextChangedListener(new TeacherCenter_ChangeMyOrganization$1(this));

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
