package com.zalvinix.app.account;

import static org.junit.Assert.assertTrue;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

/** E-mail login: drawer Login -> form -> signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseTokenDevice.class)
public class LoginTest {
    @Test
    public void emailLoginSignsIn() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = SignIn.signIn();
        assertTrue(MyApp.getInstance().hasLoginCookie());
        assertTrue(backend.log.toString().contains("POST /json/gcm_registration/"));
    }
}
