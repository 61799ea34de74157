/*
 * Lets a signed-in user change the password: three fields take the old password, the new one and
 * its confirmation, and done checks them locally before sending the user id from shared
 * preferences with the old and new passwords to the server. The reply arrives in an anonymous
 * Retrofit callback that toasts and, on resultCode 1, closes the screen. onCreate must inject the
 * views before any click handler runs, since every handler reads the injected fields. Three flags
 * track, per field, whether the next tap hides or reveals the text.
 */
package org.zalvirel.jyzx;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import org.zalvirel.jyzx.api.ServiceFactory;
import org.zalvirel.jyzx.bean.Result;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordActivity extends AppCompatActivity {

    @InjectView(R.id.old_password)
    EditText oldPasswordView;
    @InjectView(R.id.new_password)
    EditText newPasswordView;
    @InjectView(R.id.new_password_confirm)
    EditText newPasswordConfirmView;

    /**
     * Each flag starts true, so the first tap on its button switches the field to masked password
     * input and sets the flag false; the next tap reveals it again.
     */
    boolean oldPasswordShown = true;
    boolean newPasswordShown = true;
    boolean newPasswordConfirmShown = true;

    @OnClick({R.id.done_btn})
    void done() {
        // Any empty field stops here with a toast and nothing is sent.
        if (TextUtils.isEmpty(oldPasswordView.getText().toString()) || TextUtils.isEmpty(newPasswordView.getText().toString()) || TextUtils.isEmpty(newPasswordConfirmView.getText().toString())) {
            Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        String oldPassword = oldPasswordView.getText().toString();
        String newPassword = newPasswordView.getText().toString();
        String newPasswordConfirm = newPasswordConfirmView.getText().toString();
        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(newPasswordConfirm)) {
            Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // Exact comparison with no trimming, so "abc " and "abc" count as different and show the
        // mismatch toast; the confirmation itself is never sent.
        if (!newPassword.equals(newPasswordConfirm)) {
            Toast.makeText(this, "密码不匹配", Toast.LENGTH_SHORT).show();
            return;
        }
        // When no id has been stored, the default passed here is sent as the user id.
        String userId = SharedPrefsUtil.getString(this, "key_user_id", "");
        // The call returns at once; success or failure runs later, and with Retrofit 1 on Android
        // those callbacks run on the main thread, so they can show toasts directly.
        ServiceFactory.createService().changePassword(userId, oldPassword, newPassword, new Callback<Result>() {
            @Override
            public void success(Result result, Response response) {
                handleChangeResult(result, response);
            }

            // Reached only from success; a transport or conversion failure goes to failure
            // instead.
            public void handleChangeResult(Result result, Response response) {
                // A null body is an error, and a resultCode other than 1 shows the server's msg. Only
                // resultCode 1 shows the fixed toast and closes the screen.
                if (result == null) {
                    Toast.makeText(ChangePasswordActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                } else if (result.resultCode != 1) {
                    Toast.makeText(ChangePasswordActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ChangePasswordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();

                    ChangePasswordActivity.this.finish();
                }
            }


            @Override
            public void failure(RetrofitError error) {
                // The screen stays open so the user can edit the fields and tap done again.
                Toast.makeText(ChangePasswordActivity.this, R.string.error, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must follow setContentView, because injection looks the views up in the content just
        // set.
        ButterKnife.inject(this);
        // custom title bar with a back button and a title
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        // The back and title views are found inside this inflated title bar, not in the activity
        // layout.
        View view = getSupportActionBar().getCustomView();
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePasswordActivity.this.finish();
            }
        });
        ((TextView) view.findViewById(R.id.title)).setText("修改密码");
    }

    @OnClick({R.id.xianshimm1})
    void xianshimm() {
        if (oldPasswordShown) {
            // Both flags are needed: the class flag makes it text input and the variation chooses
            // masked or visible.
            oldPasswordView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            oldPasswordShown = false;
        } else {
            oldPasswordView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            oldPasswordShown = true;
        }
    }

    @OnClick({R.id.xianshimm2})
    void xianshimm2() {
        if (newPasswordShown) {
            newPasswordView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            newPasswordShown = false;
        } else {
            newPasswordView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            newPasswordShown = true;
        }
    }

    @OnClick({R.id.xianshimm3})
    void xianshimm3() {
        if (newPasswordConfirmShown) {
            newPasswordConfirmView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            newPasswordConfirmShown = false;
        } else {
            newPasswordConfirmView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            newPasswordConfirmShown = true;
        }
    }

}
