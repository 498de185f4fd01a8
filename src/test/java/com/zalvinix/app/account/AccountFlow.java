package com.zalvinix.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashSet;

import org.robolectric.shadows.ShadowActivity;

import app.registration2.RegistrationFragment;
import app.ui.signup.GoogleSignUpFragment;
import app.updatepassword.UpdatePasswordFragment;
import app.verify.VerifyOtpFragment;

/**
 * The account screens as a user walks them: the drawer's Register item, the sign-up landing, the
 * registration form, and Google's account chooser answering the app's sign-in request (the device's
 * part).
 */
public final class AccountFlow {
    private AccountFlow() {
    }

    /**
     * A new install: the backend stand-in at its seed, no preferences left by an earlier run (the
     * app keeps its preferences in a static handle that outlives Robolectric's per-test
     * application), MainActivity started.
     */
    public static MainActivity freshInstall() throws Exception {
        AppTestSupport.backend();
        app.common.PreferencesHelper.prefs.edit().clear().commit();
        return AppTestSupport.startMain();
    }

    /**
     * An install whose push token was registered on an earlier run (as the login, registration
     * and Google flows store it), started again: the launch then loads the start-up data
     * (reCAPTCHA site key included).
     */
    public static MainActivity returningInstall() throws Exception {
        AppTestSupport.backend();
        app.common.PreferencesHelper.prefs.edit().clear()
                .putString(com.zalvinix.app.MyApp.getInstance().getString(R.string.preferences_gcm_regId),
                        FirebaseTokenDevice.TOKEN).commit();
        return AppTestSupport.startMain();
    }

    /** The screen in MainActivity's body. */
    public static Fragment body(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }
    /** The text of the last toast the app showed (its own layout, txt_toast), or null. */
    public static String lastToastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        return String.valueOf(((android.widget.TextView) toast.getView().findViewById(R.id.txt_toast)).getText());
    }

    /** The message of the last alert dialog the app showed. */
    public static String lastDialogMessage() {
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Drawer "Register" of a logged-out MainActivity: the sign-up landing. */
    public static GoogleSignUpFragment openSignUp(MainActivity main) throws Exception {
        return (GoogleSignUpFragment) AppTestSupport.drawer(main, R.id.llyt_nav_item_register);
    }

    /** The landing's "sign up with e-mail": the registration form. */
    public static RegistrationFragment openRegistration(MainActivity main) throws Exception {
        AppTestSupport.tap(AppTestSupport.wordsIn(openSignUp(main).binding.footerLayout));
        return (RegistrationFragment) body(main);
    }

    /** Fills the registration form (first name, last name, e-mail, password) and submits it. */
    public static void register(RegistrationFragment form, String first, String last, String email, String password)
            throws Exception {
        AppTestSupport.type(form.binding.passwordInput, first);
        AppTestSupport.type(form.binding.nameInput, last);
        AppTestSupport.type(form.binding.emailInput, email);
        AppTestSupport.type(form.binding.phoneInput, password);
        AppTestSupport.tap(form.binding.submitButton);
    }

    /**
     * Signed in: drawer More, "Change password", the seed password as the old one and the new one
     * typed and retyped; the form after it was submitted.
     */
    public static UpdatePasswordFragment changePassword(MainActivity main, String password, String retyped) throws Exception {
        Fragment more = AppTestSupport.drawer(main, R.id.llyt_nav_item_more);
        AppTestSupport.tap(AppTestSupport.wordsIn(more.requireView().findViewWithTag(main.getString(R.string.nav_item_update_password_tag))));
        UpdatePasswordFragment form = (UpdatePasswordFragment) body(main);
        AppTestSupport.type(form.binding.secondEdit, SignIn.PASSWORD);
        AppTestSupport.type(form.binding.firstEdit, password);
        AppTestSupport.type(form.binding.thirdEdit, retyped);
        AppTestSupport.tap(form.binding.submitButton);
        return form;
    }

    /** From a logged-out MainActivity: drawer Register, e-mail sign-up, the form sent; the OTP screen. */
    public static VerifyOtpFragment registerNewStudent(MainActivity main, String email) throws Exception {
        register(openRegistration(main), "Meera", "Nair", email, "newpass1");
        return (VerifyOtpFragment) body(main);
    }

    /**
     * Google's part: the account chooser the app started for a result (Play services' sign-in
     * activity) answers with the chosen account, as Play services does on a phone. The account is
     * built with Play services' own factory (its obfuscated name in play-services-auth 20.7.0).
     */
    public static void chooseGoogleAccount(MainActivity main, String accountId, String email) throws Exception {
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        if (request == null || !"com.google.android.gms.auth.GOOGLE_SIGN_IN".equals(request.intent.getAction())) {
            throw new AssertionError("the app started no Google sign-in: " + (request == null ? null : request.intent));
        }
        GoogleSignInAccount account = GoogleSignInAccount.zaa(accountId, null, email, null, null, null, null,
                Long.MAX_VALUE / 1000, "obfuscated-" + accountId, new HashSet<>());
        Intent answer = new Intent().putExtra("googleSignInAccount", account);
        shadow.receiveResult(request.intent, Activity.RESULT_OK, answer);
        AppTestSupport.settle();
    }
}
