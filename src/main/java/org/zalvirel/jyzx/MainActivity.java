/*
 * Hosts five tab pages in the content container, showing one fragment at a time by tab index, and
 * starts update checks and JPush on creation. showTab reuses a fragment still registered under the
 * tab's tag or creates one, then checks only the matching tab view. The fifth tab depends on
 * key_user_id and key_user_type written by LoginActivity, and without a user id it opens
 * LoginActivity instead. showSchool passes a type and value to the school tab through fields that
 * showTab reads.
 */
package org.zalvirel.jyzx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.CheckedTextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import java.util.List;

import org.zalvirel.jyzx.MeActivity.MeFragment;
import org.zalvirel.jyzx.MeStudent.StudentIdentification_StudentCenter;
import org.zalvirel.jyzx.MeTeacher.TeacherCenterFragment;
import org.zalvirel.jyzx.SchoolActivity.SchoolFragment;
import org.zalvirel.jyzx.TeacherActivity.TeacherFragment;
import org.zalvirel.jyzx.faxian.SearchFragment;
import org.zalvirel.jyzx.main.MainFragment;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

public class MainActivity extends AppCompatActivity {
	/**
	 * Indexed by tab number 0 to 4, the same index that showTab takes and tabs uses.
	 */
	private static final String[] fragmentTags = new String[] { "frag_tag_1",
			"frag_tag_2", "frag_tag_3", "frag_tag_4", "frag_tag_5", };
	@InjectViews({ R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5 })
	List<CheckedTextView> tabs;
	/**
	 * Time of the previous back press in milliseconds; 0 means none yet.
	 */
	private long lastBackPressTime = 0;
	public static boolean forwardCustomMessages=false;
	
	Fragment currentFragment;
	String schoolType;
	String schoolValue;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		ButterKnife.inject(this);
		showTab(0);
		//友盟在线更新
		com.umeng.update.UmengUpdateAgent.update(this);
		//推送
		initJPush();
		
	}

	private void initJPush() {
		JPushInterface.setDebugMode(false);
		JPushInterface.init(getApplicationContext());
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A second back press within 2000 ms ends the process; e.g. presses at 10000 and 11500
			// exit, while 10000 then 12500 only restarts the window. Returning true consumes the
			// key, so the default back handling never runs.
			if (System.currentTimeMillis() - lastBackPressTime < 2000) {
				System.exit(0);
			} else {
				lastBackPressTime = System.currentTimeMillis();
				Toast.makeText(this, "再次点击返回键退出", Toast.LENGTH_SHORT).show();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	public void showTab(int index) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		final String tag = fragmentTags[index];
		// If a fragment is still registered under this tag, it is reused and the creation branch
		// below is skipped. schoolType and schoolValue therefore only matter when a new school
		// fragment is built.
		currentFragment = getSupportFragmentManager().findFragmentByTag(tag);

		switch (index) {
		case 0:
			if (currentFragment == null)
				currentFragment = new MainFragment();

			break;
		case 1:
			if (currentFragment == null)
				currentFragment = SchoolFragment.newInstance(schoolType,
						schoolValue);
			break;
		case 2:
			if (currentFragment == null)
				currentFragment = new TeacherFragment();
			break;
		case 3:
			if (currentFragment == null)
				currentFragment = new SearchFragment();
			break;
		case 4:
			//这个页面需要判断是否登录
			if(TextUtils.isEmpty(SharedPrefsUtil.getString(this, "key_user_id", ""))){
				startActivity(new Intent(this, LoginActivity.class));
				return;
			}
			if (currentFragment == null) { 
				// The "student" default sends a missing type to the student center; "org" and
				// "teacher" must match exactly, case included.
				String userType=SharedPrefsUtil.getString(this, "key_user_type", "student");
				if (userType.equals("org")) {
					currentFragment = new MeFragment();
					
				} else if(userType.equals("teacher")){
					currentFragment = new TeacherCenterFragment();
					
				}else {
					currentFragment = new StudentIdentification_StudentCenter();
				}
			}
			break;
		}
		// Every index from 0 to 4 leaves a fragment here; any other index already fails at
		// fragmentTags[index].
		if (currentFragment != null) {
			ft.replace(R.id.content, currentFragment, tag);
		}
		ft.commit();
		// Only tabs.get(index) ends up checked, so exactly one tab shows as selected.
		for (int i = 0; i < tabs.size(); i++) {
			tabs.get(i).setChecked(index == i);
		}
	}

	@OnClick(R.id.tab_1)
	void onTab1Click() {
		showTab(0);
	}

	@OnClick(R.id.tab_2)
	void onTab2Click() {
		showTab(1);
	}

	@OnClick(R.id.tab_3)
	void onTab3Click() {
		showTab(2);
	}

	@OnClick(R.id.tab_4)
	void onTab4Click() {
		showTab(3);
	}

	@OnClick(R.id.tab_5)
	void onTab5Click() {
		showTab(4);
	}

	/**
	 * The fields hold the values only for this showTab call and are then reset to empty strings. A
	 * later tab-2 click that creates a new school fragment therefore passes empty values, not
	 * these.
	 */
	public void showSchool(String type, String value) {
		schoolType = type;
		schoolValue = value;
		showTab(1);
		schoolType = "";
		schoolValue = "";
	}

}
