package com.zalvinix.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.home2.HomepageFragment;
import app.registration2.RegistrationFragment;
import app.ui.signup.GoogleSignUpFragment;
import app.verify.VerifyOtpFragment;
import stub.backend.Backend;

/**
 * Sign-up landing, Google sign-in and e-mail registration, from the drawer of a newly installed
 * app's MainActivity, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class SignUpTest {
    /**
     * Sign-up landing: drawer Register shows the landing; its e-mail choice opens the form, which
     * sent empty marks the e-mail as required.
     */
    @Test
    public void drawerRegisterShowsLandingThatLeadsToTheForm() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        GoogleSignUpFragment landing = AccountFlow.openSignUp(main);
        assertTrue(AppTestSupport.visibleText(landing.requireView()).contains("Terms and Conditions."));
        AppTestSupport.tap(AppTestSupport.wordsIn(landing.binding.footerLayout));
        assertTrue(AccountFlow.body(main) instanceof RegistrationFragment);
        RegistrationFragment form = (RegistrationFragment) AccountFlow.body(main);
        AppTestSupport.tap(form.binding.submitButton);
        assertEquals("This field is required!", form.binding.subtitleText.getText().toString());
    }

    /**
     * Google sign-in: the landing's Google button, Google's chooser answers with a linked account;
     * the push token is registered first (a new install has none), then the student is signed in
     * on the homepage.
     */
    @Test
    public void googleSignInOfLinkedAccountSignsIn() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        Backend backend = Backend.runningOrNull();
        AppTestSupport.tap(AppTestSupport.wordsIn(AccountFlow.openSignUp(main).binding.bodyLayout));
        AccountFlow.chooseGoogleAccount(main, "g-1001", SignIn.EMAIL);
        assertTrue(backend.log.toString(), backend.log.contains("GET /json/google_login/g-1001/" + FirebaseTokenDevice.TOKEN));
        assertTrue(MyApp.getInstance().hasLoginCookie());
        assertTrue(AccountFlow.body(main) instanceof HomepageFragment);
    }

    /**
     * Google sign-in of an account no student has: registration opens prefilled and locked to the
     * Google e-mail, its password field hidden; sending it as it is creates a verified student, who
     * lands on the homepage.
     */
    @Test
    public void googleSignInOfNewAccountCompletesRegistration() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        Backend backend = Backend.runningOrNull();
        AppTestSupport.tap(AppTestSupport.wordsIn(AccountFlow.openSignUp(main).binding.bodyLayout));
        AccountFlow.chooseGoogleAccount(main, "g-2002", "ravi.kumar@example.com");
        RegistrationFragment form = (RegistrationFragment) AccountFlow.body(main);
        assertEquals("ravi.kumar@example.com", form.binding.emailInput.getText().toString());
        assertEquals("Ravi", form.binding.passwordInput.getText().toString());
        assertEquals(android.view.View.GONE, form.binding.phoneInput.getVisibility());
        AppTestSupport.tap(form.binding.submitButton);
        JSONObject user = backend.state.userByEmail("ravi.kumar@example.com");
        assertTrue(user != null && user.optBoolean("email_verified"));
        assertTrue(AccountFlow.body(main) instanceof HomepageFragment);
    }

    /** Registration: the e-mail form creates an unverified student and opens the OTP screen. */
    @Test
    public void registrationCreatesStudentAndOpensOtpScreen() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        Backend backend = Backend.runningOrNull();
        AccountFlow.register(AccountFlow.openRegistration(main), "Meera", "Nair", "meera@example.com", "newpass1");
        JSONObject user = backend.state.userByEmail("meera@example.com");
        assertEquals("Meera", user.optString("first_name"));
        assertFalse(user.optBoolean("email_verified"));
        VerifyOtpFragment otp = (VerifyOtpFragment) AccountFlow.body(main);
        assertEquals("meera@example.com", otp.binding.emailText.getText().toString());
    }
}
