package com.zalvinix.app.account;

import android.view.View;
import android.widget.EditText;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;


import app.login.LoginFragment;

/**
 * Tests using it run with {@code @Config(shadows = FirebaseTokenDevice.class)} (the device's push token).
 * Signs in the way a user does: drawer "Login" -> the login form -> submit, against the backend
 * stand-in. Seed user: student@example.com / the seed password below. Other helpers may copy it.
 */
public final class SignIn {
    public static final String EMAIL = "student@example.com";
    public static final String PASSWORD = "secret123";

    private SignIn() {
    }

    /** Opens the login screen from the drawer of a logged-out MainActivity. */
    public static LoginFragment openLogin(MainActivity main) throws Exception {
        return (LoginFragment) AppTestSupport.drawer(main, R.id.llyt_nav_item_login);
    }

    /** Fills the login form and submits it; returns after the answer came in. */
    public static void submit(LoginFragment login, String email, String password) throws Exception {
        AppTestSupport.type(login.binding.secondEditText, email);
        AppTestSupport.type(login.binding.firstEditText, password);
        AppTestSupport.tap(login.binding.submitButton);
    }

    /** From a fresh MainActivity: drawer Login, the seed user's e-mail and password, signed in. */
    public static MainActivity signIn() throws Exception {
        MainActivity main = AppTestSupport.startMain();
        submit(openLogin(main), EMAIL, PASSWORD);
        return main;
    }
}
