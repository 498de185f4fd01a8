package com.zalvinix.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/** E-mail login: drawer Login -> form -> signed in (the device's push token now the student's), on the homepage (the screen login opens next). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class LoginTest {
    @Test
    public void emailLoginSignsIn() throws Exception {
        MainActivity main = AccountFlow.freshInstall();
        Backend backend = Backend.runningOrNull();
        SignIn.submit(SignIn.openLogin(main), SignIn.EMAIL, SignIn.PASSWORD);
        assertTrue(MyApp.getInstance().hasLoginCookie());
        assertTrue(backend.log.toString().contains("POST /json/gcm_registration/"));
        assertEquals(SignIn.EMAIL, backend.state.section("push").getJSONObject("tokens").getJSONObject(FirebaseTokenDevice.TOKEN).getString("user"));
        assertTrue(AccountFlow.body(main) instanceof app.home2.HomepageFragment);
    }
}
