package com.zalvinix.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.verify.EditEmailFragment;
import app.verify.VerifyOtpFragment;
import stub.backend.Backend;

/**
 * Verify the e-mailed OTP, resend it, change the e-mail (app.verify), reached as a new student
 * reaches them: drawer Register, the e-mail form, then the OTP screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class OtpTest {
    private static String otpOf(Backend backend, String email) throws Exception {
        return backend.state.section("account").getJSONObject("otps").optString(email, null);
    }

    /** Verify OTP: the code from the e-mail verifies the student; the app opens Applications. */
    @Test
    public void otpFromTheEmailVerifiesTheStudent() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        Backend backend = Backend.runningOrNull();
        VerifyOtpFragment otp = AccountFlow.registerNewStudent(main, "meera@example.com");
        AppTestSupport.type(otp.binding.otpField, otpOf(backend, "meera@example.com"));
        AppTestSupport.tap(otp.binding.verifyButton);
        assertTrue(backend.state.userByEmail("meera@example.com").optBoolean("email_verified"));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("activationRedirect", false));
        MainActivity redirected = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppTestSupport.settle();
        assertTrue(AccountFlow.body(redirected) instanceof app.dashboard.DashboardFragment);
    }

    /**
     * Change e-mail and resend: tapping the e-mail opens the edit screen; the new address gets a
     * code of its own and the OTP screen shows it; once the countdown ends, "resend" mails another.
     */
    @Test
    public void changeEmailThenResendOtp() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        Backend backend = Backend.runningOrNull();
        VerifyOtpFragment otp = AccountFlow.registerNewStudent(main, "meera@example.com");
        AppTestSupport.tap(otp.binding.emailText);
        EditEmailFragment edit = (EditEmailFragment) AccountFlow.body(main);
        assertEquals("meera@example.com", edit.binding.editText.getText().toString());
        AppTestSupport.type(edit.binding.editText, "meera.nair@example.com");
        AppTestSupport.tap(edit.binding.button);

        JSONObject user = backend.state.userByEmail("meera.nair@example.com");
        assertFalse(user.optBoolean("email_verified"));
        String firstCode = otpOf(backend, "meera.nair@example.com");
        assertTrue(firstCode != null && otpOf(backend, "meera@example.com") == null);
        otp = (VerifyOtpFragment) AccountFlow.body(main);
        assertEquals("meera.nair@example.com", otp.binding.emailText.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.VISIBLE, otp.binding.resendOtpText.getVisibility());
        AppTestSupport.tapText(otp.requireView(), "Resend code");
        assertEquals(1, backend.state.section("account").getJSONObject("otp_resends").optInt("meera.nair@example.com"));
        assertEquals(View.VISIBLE, otp.binding.timerText.getVisibility());
    }

    /** The phone turned while the code is being checked: the answer, coming in after, leaves the app running. */
    @Test
    public void turningThePhoneWhileTheCodeIsChecked() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        Backend backend = Backend.runningOrNull();
        VerifyOtpFragment otp = AccountFlow.registerNewStudent(main, "meera@example.com");
        AppTestSupport.type(otp.binding.otpField, otpOf(backend, "meera@example.com"));
        // the server answers once the phone has turned
        java.util.concurrent.CountDownLatch turned = new java.util.concurrent.CountDownLatch(1);
        Backend.Handler verify = backend.handler("verify_otp_url");
        backend.on("verify_otp_url", r -> {
            turned.await(15, java.util.concurrent.TimeUnit.SECONDS);
            return verify.handle(r);
        });
        try {
            AppTestSupport.tap(otp.binding.verifyButton);
            main.recreate();
            turned.countDown();
            AppTestSupport.settle();
        } finally {
            backend.on("verify_otp_url", verify);
        }
        assertTrue(backend.state.userByEmail("meera@example.com").optBoolean("email_verified"));
        assertNotNull(AccountFlow.body(MainActivity.instance));
    }
}
