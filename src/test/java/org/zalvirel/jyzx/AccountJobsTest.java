/*
 * Drives each account job through its real screen against the stub server from ServerTest. Each
 * test then checks the outcome in the stored preferences, in the latest toast, in the intent that
 * was started, or in a later logIn with the old or new password. Several tests change the seeded
 * accounts on the server, for example a password change, and later steps check the changed data.
 */
package org.zalvirel.jyzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.zalvirel.jyzx.main.WebView;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

/** The account jobs, each driven through its real screen against stubs/server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ServerTest {
    @Test
    public void logInStoresTheSession() throws Exception {
        // A student login must store id, type, phone and name in the preferences, while the
        // password itself stays out of them.
        assertTrue(logIn("13800000003", "123456"));
        assertEquals("301", pref("key_user_id"));
        assertEquals("student", pref("key_user_type"));
        assertEquals("13800000003", pref("key_phone"));
        assertEquals("张小雨", pref("key_real_name"));
        assertNull(pref("key_password"));
    }

    @Test
    public void showingThePasswordKeepsATextField() throws Exception {
        // After two taps on the show-password toggle, the field must be plain text with the
        // visible-password variation, not some other input class.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.xianshimm);
        tap(login, R.id.xianshimm);
        int shown = ((EditText) login.findViewById(R.id.password)).getInputType();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, shown);
    }

    @Test
    public void logInRefusals() throws Exception {
        // Each toast check follows its own logIn because only the latest toast is read; an empty
        // phone and an empty password are each refused with their own string resource.
        assertFalse(logIn("13800000003", "wrong"));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(logIn("", "123456"));
        assertEquals(context.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
        assertFalse(logIn("13800000003", ""));
        assertEquals(context.getString(R.string.empty_password), ShadowToast.getTextOfLatestToast());
        // None of the three refusals may leave a user id behind.
        assertEquals(null, pref("key_user_id"));
    }

    @Test
    public void registerATeacherThenLogIn() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((Spinner) register.findViewById(R.id.type)).setSelection(1);
        type(register, R.id.shouji, "13900000009");
        String code = newSmsCode(register, R.id.get_yzm);
        type(register, R.id.yzm, code);
        type(register, R.id.password, "secret9");
        type(register, R.id.name, "王老师");
        tap(register, R.id.register_btn);
        // The screen closes itself on success, so waiting for isFinishing waits for the server's
        // reply.
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The spinner row 1 picked above is the teacher type, as the stored user type shows.
        assertEquals("teacher", pref("key_user_type"));
        String userId = pref("key_user_id");
        // Clearing the id first means the id compared below can only come from the new login.
        SharedPrefsUtil.putString(context, "key_user_id", null);
        assertTrue(logIn("13900000009", "secret9"));
        assertEquals(userId, pref("key_user_id"));
    }

    @Test
    public void registerRefusesAWrongCode() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.shouji, "13900000008");
        String code = newSmsCode(register, R.id.get_yzm);
        // Picks a code that surely differs from the one sent: if the sent code is 000000, 111111
        // is typed, otherwise 000000.
        type(register, R.id.yzm, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.password, "secret8");
        type(register, R.id.name, "赵同学");
        tap(register, R.id.register_btn);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open, and the failed logIn below shows that no account was made with
        // that phone.
        assertFalse(register.isFinishing());
        assertFalse(logIn("13900000008", "secret8"));
    }

    @Test
    public void forgottenPasswordThenLogInWithTheNewOne() throws Exception {
        GetPasswordActivity screen = Robolectric.buildActivity(GetPasswordActivity.class).setup().get();
        // On this screen the phone number goes into the field with id name.
        type(screen, R.id.name, "13800000002");
        type(screen, R.id.yzm, newSmsCode(screen, R.id.yzm_btn));
        tap(screen, R.id.next_btn);
        type(screen, R.id.new_password, "fresh22");
        type(screen, R.id.new_password_confirm, "fresh22");
        tap(screen, R.id.done_btn);
        waitFor(screen::isFinishing);
        // The old password must stop working and the new one must work, with the account still of
        // teacher type.
        assertFalse(logIn("13800000002", "123456"));
        assertTrue(logIn("13800000002", "fresh22"));
        assertEquals("teacher", pref("key_user_type"));
    }

    @Test
    public void changePasswordWhileLoggedIn() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // A wrong old password is refused with a toast and leaves the screen open; the fields are
        // then filled again with the right one.
        type(screen, R.id.old_password, "wrong");
        type(screen, R.id.new_password, "org7788");
        type(screen, R.id.new_password_confirm, "org7788");
        tap(screen, R.id.done_btn);
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        type(screen, R.id.old_password, "123456");
        type(screen, R.id.new_password, "org7788");
        type(screen, R.id.new_password_confirm, "org7788");
        tap(screen, R.id.done_btn);
        waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(logIn("13800000001", "123456"));
        assertTrue(logIn("13800000001", "org7788"));
    }

    @Test
    public void userAgreementLoadsFromTheServerSetting() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        tap(register, R.id.xieyi);
        // Tapping the agreement link starts an activity; that intent is handed to the app's
        // WebView activity, which must load the agreement page from the stub server's base
        // address.
        Intent started = shadowOf(register).getNextStartedActivity();
        assertNotNull(started);
        WebView agreement = Robolectric.buildActivity(WebView.class, started).setup().get();
        // The full name tells the platform's web view apart from the app's WebView activity
        // imported above.
        android.webkit.WebView page = agreement.findViewById(R.id.webview);
        assertEquals(server.url() + "/edu/index/appreg.jsp", shadowOf(page).getLastLoadedUrl());
    }
}
