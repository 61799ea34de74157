/*
 * Shows a login screen whose custom action bar closes the screen (back) or opens RegisterActivity
 * (right action). The screen lets the user toggle password masking and sends name and password to
 * the login service. On a response with a nonzero result code, it stores phone, real name, user id
 * and user type in shared preferences. It then registers the user id as push alias with the user
 * type as tag, and closes itself. MainActivity reads key_user_id and key_user_type from those
 * preferences to choose its fifth tab, so the keys must stay in step.
 */
package org.zalvirel.jyzx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.HashSet;
import java.util.Set;

import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Login;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends AppCompatActivity {
	@InjectView(R.id.name)
	EditText nameView;
	@InjectView(R.id.password)
	EditText passwordView;
	@InjectView(R.id.xianshimm)
	ImageView xianshimm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_login);
		// Injection must follow setContentView because the views are looked up in the layout just
		// set; nameView, passwordView and xianshimm are null before this.
		ButterKnife.inject(this);
		
		// Setting only DISPLAY_SHOW_CUSTOM hides the default title and home, so the title_bar
		// layout has to supply the back, title and action views used below.
		getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		getSupportActionBar().setCustomView(R.layout.title_bar);
		 View mActionBarView = getSupportActionBar().getCustomView();
		(mActionBarView.findViewById(R.id.back))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						LoginActivity.this.finish();

					}
				});
		TextView title = (TextView) mActionBarView.findViewById(R.id.title);
		title.setText("登录");
		
		final TextView rButton=(TextView) mActionBarView.findViewById(R.id.action);
		rButton.setText("注册");
		rButton.setVisibility(View.VISIBLE);
		rButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
	
				Intent intent=new Intent(LoginActivity.this, RegisterActivity.class);
				startActivity(intent);
			}
		});


		// 友盟在线更新
		com.umeng.update.UmengUpdateAgent.update(this);

	}

	@OnClick(R.id.get_password)
	void getPassword() {
		startActivity(new Intent(this, GetPasswordActivity.class));
	}
	
	/**
	 * Says what the next xianshimm click does: true means it masks the password, false means it
	 * reveals it; starting true, the first click masks.
	 */
	boolean xianshi = true;
	
	@OnClick(R.id.xianshimm)
	void xianshimm() {
		//密码不可见
		if (xianshi) {
			// setInputType replaces the whole value, so the text class is repeated alongside each
			// variation.
			passwordView.setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
			xianshi = false;
		}
		//密码可见
		else{
			passwordView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
			xianshi = true;
			
		}

	}

	@OnClick(R.id.login_btn)
	void login() {
		// Name is checked before password, so with both empty only the empty-name toast shows; no
		// request is sent until both are non-empty.
		if (TextUtils.isEmpty(nameView.getText().toString())) {
			Toast.makeText(this, R.string.empty_name, Toast.LENGTH_SHORT).show();		
		} else if (TextUtils.isEmpty(passwordView.getText().toString())) {
			Toast.makeText(this, R.string.empty_password, Toast.LENGTH_SHORT)
					.show();
		} else {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// Hides the keyboard before the request; the name field's token identifies this
			// window.
			imm.hideSoftInputFromWindow(nameView.getWindowToken(), 0);
			String name = nameView.getText().toString();
			String password = passwordView.getText().toString();
			// The call is asynchronous: failure shows a generic error toast, and success passes
			// the body to handleLoginResult.
			ServiceFactory.createService().login(
					name, password,
					new Callback<Login>() {

						@Override
						public void failure(RetrofitError error) {
							Toast.makeText(LoginActivity.this, R.string.error_login,
									Toast.LENGTH_SHORT).show();
						}

						@Override
						public void success(Login login, Response response) {
							handleLoginResult(login);
						}
					});

		}
	}

	/**
	 * Handles a login body: null shows the generic error, resultCode 0 shows the server's msg and
	 * leaves the screen open, and any other code, e.g. 1, stores the user data and finishes.
	 */
	private void handleLoginResult(Login login) {
		if (login == null) {
			Toast.makeText(LoginActivity.this, R.string.error_login,
					Toast.LENGTH_SHORT).show();
		} else if(login.resultCode == 0){
			Toast.makeText(LoginActivity.this, login.msg, Toast.LENGTH_SHORT).show();
		}else {
			// 把登录后台返回的额用户数据储存下载来
			
			SharedPrefsUtil.putString(this, "key_phone", login.getData().getPhone());
			SharedPrefsUtil.putString(this, "key_real_name", login.getData().getRealname());
			SharedPrefsUtil.putString(this, "key_user_id", login.getData().getUserid());
			SharedPrefsUtil.putString(this, "key_user_type", login.getData().getUsertype());
			SharedPrefsUtil.putString(this, "key_password", null);
			// The tag set holds exactly one entry, the user type, so push tags group users by
			// type.
			Set<String> tags = new HashSet<>();
			tags.add(login.getData().getUsertype());
			//设置别名
			JPushInterface.setAliasAndTags(this, login.getData().getUserid(), tags, aliasCallback);
			
			// Finishing after the preferences are written means MainActivity's fifth tab finds
			// key_user_id set on the next try.
			finish();
		}
	}
	  /**
	   * Receives the registration result code, alias and tags but does nothing with them.
	   */
	  private final TagAliasCallback aliasCallback = new TagAliasCallback() {
	        @Override
	        public void gotResult(int code, String alias, Set<String> tags) {
	        }
	  };

}
