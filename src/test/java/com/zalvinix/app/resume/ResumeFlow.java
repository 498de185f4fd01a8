package com.zalvinix.app.resume;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.common.PreferencesHelper;
import app.databinding.ApplicationFormBaseBinding;
import app.login.LoginFragment;

/** The resume tests' path: MainActivity, drawer Login, the login form, then a drawer item. */
final class ResumeFlow {
    private ResumeFlow() {
    }

    /** MainActivity with the seeded student signed in through the drawer's login screen. */
    static MainActivity signedIn() throws Exception {
        MainActivity main = AppTestSupport.startMain();
        // The device's part: a phone that ran the app before holds its push registration id.
        PreferencesHelper.putString(main.getString(R.string.preferences_gcm_regId), "device-token");
        main.findViewById(R.id.llyt_nav_item_login).performClick();
        AppTestSupport.settle();
        ApplicationFormBaseBinding form = ((LoginFragment) shown(main)).binding;
        form.secondEditText.setText("student@example.com");
        form.firstEditText.setText("secret123");
        form.submitButton.performClick();
        AppTestSupport.settle();
        return main;
    }

    /** The screen in the main container. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    /** Clicks a drawer item and waits for its screen. */
    static Fragment drawer(MainActivity main, int item) throws Exception {
        main.findViewById(item).performClick();
        AppTestSupport.settle();
        return shown(main);
    }
}
