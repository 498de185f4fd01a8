package com.zalvinix.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.login.LoginFragment;
import app.updatepassword.UpdatePasswordFragment;
import app.verify.VerifyOtpFragment;
import stub.backend.Backend;

/** The account forms' own checks, and the server's error answers as the screens show them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class AccountChecksTest {
    // ---- form checks: nothing is sent ----

    /**
     * Login form: sent empty, the e-mail is marked as required; a malformed e-mail is marked on the
     * field; no login request is made.
     */
    @Test
    public void loginRejectsMalformedEmail() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        Backend backend = Backend.runningOrNull();
        LoginFragment login = SignIn.openLogin(main);
        AppTestSupport.tap(login.binding.submitButton);
        assertEquals("This field is required!", login.binding.labelOne.getText().toString());
        SignIn.submit(login, "student@example", SignIn.PASSWORD);
        assertEquals("Invalid email!", login.binding.labelOne.getText().toString());
        assertFalse(backend.log.toString(), backend.log.toString().contains("/json/login/"));
    }

    /** Forgot-password form: an empty e-mail is required; no reCAPTCHA run, no request. */
    @Test
    public void forgotPasswordRequiresEmail() throws Exception {
        MainActivity main = AccountFlow.returningInstall();
        Backend backend = Backend.runningOrNull();
        AppTestSupport.tap(SignIn.openLogin(main).binding.labelTwo);
        app.forgotpassword.ForgotPasswordFragment forgot = (app.forgotpassword.ForgotPasswordFragment) AccountFlow.body(main);
        AppTestSupport.tap(forgot.binding.submitButton);
        assertEquals("This field is required!", forgot.binding.errorText.getText().toString());
        assertFalse(backend.log.toString().contains("/json/forgot_password/"));
    }

    /** Change-password form: a retyped password that differs is marked and nothing is sent. */
    @Test
    public void changePasswordRejectsMismatchedPasswords() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        UpdatePasswordFragment form = AccountFlow.changePassword(main, "fresh-pass-7", "fresh-pass-8");
        assertEquals("Passwords do not match", form.binding.charLimitText.getText().toString());
        assertFalse(backend.log.toString().contains("POST /json/update_password/"));
        assertTrue(PasswordTest.storedPasswordIs(backend, SignIn.EMAIL, SignIn.PASSWORD));
    }

    // ---- the server's error answers ----

    /** A wrong password: the server's error shows in a dialog and no session starts. */
    @Test
    public void wrongPasswordShowsServerError() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        LoginFragment login = SignIn.openLogin(main);
        SignIn.submit(login, SignIn.EMAIL, "not-the-password");
        assertEquals("Invalid email or password", AccountFlow.lastDialogMessage());
        assertFalse(MyApp.getInstance().hasLoginCookie());
        assertTrue(AccountFlow.body(main) instanceof LoginFragment);
    }

    /** Registration with an e-mail already registered: the server's message shows, no account is added. */
    @Test
    public void registrationRefusedShowsServerMessage() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        Backend backend = Backend.runningOrNull();
        int users = backend.state.data.getJSONArray("users").length();
        AccountFlow.register(AccountFlow.openRegistration(main), "Asha", "Rao", SignIn.EMAIL, "newpass1");
        assertEquals("This email is already registered", AccountFlow.lastDialogMessage().trim());
        assertEquals(users, backend.state.data.getJSONArray("users").length());
        assertFalse(MyApp.getInstance().hasLoginCookie());
    }

    /** A wrong OTP: the server refuses it, the error is shown, the e-mail stays unverified. */
    @Test
    public void wrongOtpIsRefused() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        Backend backend = Backend.runningOrNull();
        VerifyOtpFragment otp = AccountFlow.registerNewStudent(main, "meera@example.com");
        String sent = backend.state.section("account").getJSONObject("otps").getString("meera@example.com");
        AppTestSupport.type(otp.binding.otpField, sent.equals("000000") ? "111111" : "000000");
        AppTestSupport.tap(otp.binding.verifyButton);
        assertFalse(backend.state.userByEmail("meera@example.com").optBoolean("email_verified"));
        assertTrue(AccountFlow.body(main) instanceof VerifyOtpFragment);
        assertTrue(AccountFlow.lastToastText(), AccountFlow.lastToastText().toLowerCase().contains("the otp is incorrect"));
    }
}
