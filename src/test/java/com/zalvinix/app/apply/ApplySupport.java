package com.zalvinix.app.apply;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.account.SignIn;
import com.zalvinix.app.activities.MainActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.function.Function;

import app.resume.NewResumeFragment;

import stub.backend.Backend;

/**
 * The apply tests' start: the seed student, who knows their password, signs in on the login
 * screen; and their way to a posting's form: its listing, its details' Apply, the resume's proceed row.
 */
final class ApplySupport {
    static final String EMAIL = "student@example.com";
    private static final String PASSWORD = "secret-77";

    private ApplySupport() {
    }

    /** The screen now in the body container. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }
    /** The bottom bar's Internships or Jobs tab, its list scrolled as a finger does to the listing titled title. */
    static View listing(MainActivity main, boolean jobs, String title) throws Exception {
        AppTestSupport.tap(main.findViewById(jobs ? R.id.jobs_nav : R.id.internships_nav));
        return row(shown(main).getView().findViewById(jobs ? R.id.recyclerView_job_list : R.id.recyclerView_internship_list), title);
    }

    /** The row of a list of listings (search, similar) titled title, scrolled to. */
    static View row(RecyclerView list, String title) {
        return scrollTo(list, row -> {
            TextView t = row.findViewById(R.id.txt_title);
            return t != null && title.contentEquals(t.getText()) ? row : null;
        });
    }

    /**
     * A posting's Apply as a student goes: the listing's details link, the details' Apply (the
     * resume to apply with), then the resume's proceed row. The screen it leads to (the form).
     */
    static Fragment applyFrom(MainActivity main, boolean jobs, String title) throws Exception {
        AppTestSupport.tapText(listing(main, jobs, title), "View details");
        tap(shown(main).getView().findViewById(R.id.recyclerView), R.id.apply_btn);
        tap(((NewResumeFragment) shown(main)).binding.recyclerList, R.id.btn_go_to_application);
        return shown(main);
    }

    /** Scrolls list until a view with this id shows, and taps it. */
    static void tap(RecyclerView list, int id) throws Exception {
        AppTestSupport.tap(scrollTo(list, row -> row.findViewById(id)));
    }

    /** Scrolls list as a finger does, row by row, until find gives a view for one of the rows shown. */
    static View scrollTo(RecyclerView list, Function<View, View> find) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View hit = find.apply(list.getChildAt(c));
                if (hit != null) return hit;
            }
        }
        throw new AssertionError("not in the list:\n" + AppTestSupport.visibleText(list));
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
        SignIn.submit(SignIn.openLogin(main), EMAIL, PASSWORD);
        return main;
    }
}
