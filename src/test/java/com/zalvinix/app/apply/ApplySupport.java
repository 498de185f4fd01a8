package com.zalvinix.app.apply;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import stub.backend.Backend;

/** The apply tests' start: the seed student, who knows their password, signs in on the login screen. */
final class ApplySupport {
    static final String EMAIL = "student@example.com";
    private static final String PASSWORD = "secret-77";

    private ApplySupport() {
    }

    /** The screen now in the body container. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    /** Opens a screen by its tag through the app's router, as the drawer and buttons do. */
    static void open(MainActivity main, int tag, android.os.Bundle args) throws Exception {
        MainActivity.getNavigator().navigate(main.getString(tag), main, true, args);
        AppTestSupport.settle();
    }

    /** MainActivity with the seed student signed in through the login screen. */
    static MainActivity signedIn(Backend backend) throws Exception {
        String salt = "0a1b2c3d";
        byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + PASSWORD).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte x : d) {
            hex.append(String.format("%02x", x));
        }
        backend.state.section("account").getJSONObject("password_hashes").put(EMAIL, salt + ":" + hex);
        MainActivity main = AppTestSupport.startMain();
        // the device's FCM token, which the app stores when Firebase hands it over
        com.zalvinix.app.MyApp.getInstance().updateGcmRegId("fcm-device-token");
        open(main, R.string.nav_item_login_tag, null);
        app.login.LoginFragment login = (app.login.LoginFragment) shown(main);
        ((EditText) login.binding.secondEditText).setText(EMAIL);
        ((EditText) login.binding.firstEditText).setText(PASSWORD);
        login.binding.submitButton.performClick();
        AppTestSupport.settle();
        return main;
    }
}
