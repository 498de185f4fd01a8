package com.zalvinix.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.forgotpassword.ForgotPasswordFragment;
import app.login.LoginFragment;
import stub.backend.Backend;

/** Forgot password (with the reCAPTCHA stand-in) and change password, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class PasswordTest {
    /** Whether password is the one the stand-in keeps (salted SHA-256) for email. */
    static boolean storedPasswordIs(Backend backend, String email, String password) throws Exception {
        String stored = backend.state.section("account").getJSONObject("password_hashes").getString(email);
        String salt = stored.substring(0, stored.indexOf(':'));
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return stored.substring(stored.indexOf(':') + 1).equals(hex.toString());
    }

    /** Drawer Login, then its "Forgot password": the forgot-password screen it opens. */
    private static ForgotPasswordFragment openForgotPassword(MainActivity main) throws Exception {
        LoginFragment login = SignIn.openLogin(main);
        AppTestSupport.tap(login.binding.labelTwo);
        return (ForgotPasswordFragment) AccountFlow.body(main);
    }

    /** Drawer Login, "Forgot password", the e-mail, a reCAPTCHA token: a reset link is sent. */
    @Test
    public void forgotPasswordSendsResetLink() throws Exception {
        MainActivity main = AccountFlow.returningInstall();
        Backend backend = Backend.runningOrNull();
        ForgotPasswordFragment forgot = openForgotPassword(main);
        AppTestSupport.type(forgot.binding.emailInput, SignIn.EMAIL);
        AppTestSupport.tap(forgot.binding.submitButton);
        assertTrue(backend.state.section("account").getJSONObject("password_resets").has(SignIn.EMAIL));
        assertTrue(AccountFlow.lastToastText().startsWith("A link to reset your password has been sent to"));
        assertFalse(AccountFlow.body(main) instanceof ForgotPasswordFragment);
    }

    /** "Forgot password" with the e-mail followed by a space, as a keyboard's suggestion leaves it: the reset link is sent. */
    @Test
    public void forgotPasswordTakesAnEmailWithATrailingSpace() throws Exception {
        MainActivity main = AccountFlow.returningInstall();
        Backend backend = Backend.runningOrNull();
        ForgotPasswordFragment forgot = openForgotPassword(main);
        AppTestSupport.type(forgot.binding.emailInput, SignIn.EMAIL + " ");
        AppTestSupport.tap(forgot.binding.submitButton);
        assertTrue(forgot.binding.errorText.getText().toString(),
                backend.state.section("account").getJSONObject("password_resets").has(SignIn.EMAIL));
    }

    /** "Forgot password" while the server fails (HTTP 500): the loading dialog goes, so the form is not left covered. */
    @Test
    public void forgotPasswordServerErrorClosesTheLoading() throws Exception {
        MainActivity main = AccountFlow.returningInstall();
        Backend backend = Backend.runningOrNull();
        ForgotPasswordFragment forgot = openForgotPassword(main);
        backend.on("forgot_password_url", r -> {
            throw new IllegalStateException("down for maintenance");
        });
        try {
            AppTestSupport.type(forgot.binding.emailInput, SignIn.EMAIL);
            AppTestSupport.tap(forgot.binding.submitButton);
        } finally {
            new stub.backend.AccountEndpoints().register(backend);
        }
        assertTrue(backend.log.toString(), backend.log.toString().contains("/json/forgot_password/"));
        boolean loading = false;
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            loading |= dialog.isShowing() && dialog.findViewById(R.id.img_custom_loading_imageView) != null;
        }
        assertFalse("the loading dialog still covers the form", loading);
    }

    /** Signed in: drawer More, "Change password", old and new password: the password changes. */
    @Test
    public void changePasswordFromMoreOptions() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        AccountFlow.changePassword(main, "fresh-pass-7", "fresh-pass-7");
        assertTrue(storedPasswordIs(backend, SignIn.EMAIL, "fresh-pass-7"));
        assertTrue(AccountFlow.body(main) instanceof app.dashboard.DashboardFragment);
    }
}
