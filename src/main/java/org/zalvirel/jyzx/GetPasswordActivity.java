/*
 * Runs a two-step password reset. In the first step, shown in layout1, get_yzm asks the server to
 * send a verification code to the entered phone number, and next checks that the phone and code
 * fields are filled before hiding layout1 and showing layout2. In the second step done checks the
 * new password against its confirmation and sends the code with the new password; the phone number
 * is not part of that request. yzmBtn stays disabled while a code request is pending, and two
 * flags track the show/hide state of the password fields.
 */
package org.zalvirel.jyzx;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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

public class GetPasswordActivity extends AppCompatActivity
{

    @InjectView(R.id.layout1)
    View layout1;
    @InjectView(R.id.layout2)
    View layout2;
    @InjectView(R.id.name)
    EditText nameView;
    @InjectView(R.id.yzm)
    EditText yzmView;
    @InjectView(R.id.new_password)
    EditText newPasswordView;
    @InjectView(R.id.new_password_confirm)
    EditText newPasswordConfirmView;
    @InjectView(R.id.yzm_btn)
    Button yzmBtn;
    /**
     * Both start true, so the first tap on each toggle masks its field and clears the flag.
     */
    boolean newPasswordShown = true;
    boolean newPasswordConfirmShown = true;

    @OnClick({R.id.done_btn})
    void done()
    {
        String newPassword = newPasswordView.getText().toString();
        String newPasswordConfirm = newPasswordConfirmView.getText().toString();
        if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(newPasswordConfirm))
        {
            Toast.makeText(this, R.string.empty_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        // Exact match is required, so a trailing space in only one field shows the mismatch toast.
        if (!newPassword.equals(newPasswordConfirm))
        {
            Toast.makeText(this, "密码不匹配", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPrefsUtil.getString(this, "key_user_id", "");
        // The code is read from the hidden first-step field, which keeps what was typed before
        // next.
        ServiceFactory.createService().forgetChangePassword(yzmView.getText().toString(), newPassword, new Callback<Result>()
        {
            @Override
            public void success(Result result, Response response)
            {
                handleResetResult(result, response);
            }

            public void handleResetResult(Result result, Response response)
            {
                // The server's msg becomes the toast text; only resultCode 1 closes the screen.
                if (result == null)
                {
                    Toast.makeText(GetPasswordActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                } else if (result.resultCode != 1)
                {
                    Toast.makeText(GetPasswordActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                } else
                {
                    Toast.makeText(GetPasswordActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error)
            {
                Toast.makeText(GetPasswordActivity.this, R.string.error, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @OnClick({R.id.yzm_btn})
    void get_yzm()
    {
        final String phone = nameView.getText().toString();
        if (TextUtils.isEmpty(phone))
        {
            Toast.makeText(this, R.string.empty_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabling first blocks a second request until a reply or failure re-enables the button.
        yzmBtn.setEnabled(false);
        yzmBtn.setText("发送中");
        // This toast appears as soon as the request is queued, before the server answers.
        Toast.makeText(this, "验证码已发送", Toast.LENGTH_SHORT).show();
        ServiceFactory.createService().sendForgetMsg(phone, new Callback<Result>()
        {
            @Override
            public void success(Result result, Response response)
            {
                handleYzmResult(result, response);
            }

            // Unlike done, resultCode 0 means success here; it returns without a toast, while any
            // other code shows the server's msg.
            public void handleYzmResult(Result result, Response response)
            {
                // The button is re-enabled before the result is checked, so every reply, including
                // a null one, frees it.
                yzmBtn.setEnabled(true);
                yzmBtn.setText("获取");
                if (result == null)
                {
                    Toast.makeText(GetPasswordActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (result.resultCode != 0)
                {
                    Toast.makeText(GetPasswordActivity.this, result.msg, Toast.LENGTH_SHORT).show();
                    return;
                }
            }


            @Override
            public void failure(RetrofitError error)
            {
                // On failure the button gets a different label than after a reply.
                yzmBtn.setEnabled(true);
                yzmBtn.setText("获取验证码");
                Toast.makeText(GetPasswordActivity.this, R.string.error, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @OnClick({R.id.next_btn})
    void next()
    {
        // Neither the phone nor the code is checked with the server here; any non-empty code lets
        // the user move on.
        if (TextUtils.isEmpty(nameView.getText().toString()))
        {
            Toast.makeText(this, R.string.empty_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(yzmView.getText().toString()))
        {
            Toast.makeText(this, R.string.empty_yzm, Toast.LENGTH_SHORT).show();

        } else
        {
            // Swapping visibility keeps both layouts in the view tree, so their fields keep their
            // text for done.
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_password);
        // Injection must follow setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.inject(this);
        // custom title bar with a back button and a title
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.title_bar);
        View view = getSupportActionBar().getCustomView();
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                GetPasswordActivity.this.finish();
            }
        });
        ((TextView) view.findViewById(R.id.title)).setText("找回密码");
    }

    @OnClick({R.id.xianshimm})
    void xianshimm()
    {
        if (newPasswordShown)
        {
            // Combining the text class with the password variation masks the field; the visible
            // variation in the other branch reveals it.
            newPasswordView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            newPasswordShown = false;
        } else
        {
            newPasswordView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            newPasswordShown = true;
        }
    }

    @OnClick({R.id.xianshimm1})
    void xianshimm1()
    {
        if (newPasswordConfirmShown)
        {
            newPasswordConfirmView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            newPasswordConfirmShown = false;
        } else
        {
            newPasswordConfirmView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            newPasswordConfirmShown = true;
        }
    }

}
