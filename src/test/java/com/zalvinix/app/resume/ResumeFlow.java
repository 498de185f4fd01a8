package com.zalvinix.app.resume;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.common.PreferencesHelper;
import app.databinding.ApplicationFormBaseBinding;
import app.login.LoginFragment;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The resume tests' path: MainActivity, drawer Login, the login form, then a drawer item; and a user's taps on what the screens show. */
public final class ResumeFlow {
    private ResumeFlow() {
    }

    /** MainActivity with the seeded student signed in through the drawer's login screen. */
    static MainActivity signedIn() throws Exception {
        MainActivity main = AppTestSupport.startMain();
        // The device's part: a phone that ran the app before holds its push registration id.
        PreferencesHelper.putString(main.getString(R.string.preferences_gcm_regId), "device-token");
        AppTestSupport.drawer(main, R.id.llyt_nav_item_login);
        ApplicationFormBaseBinding form = ((LoginFragment) shown(main)).binding;
        AppTestSupport.type(form.secondEditText, "student@example.com");
        AppTestSupport.type(form.firstEditText, "secret123");
        AppTestSupport.tap(form.submitButton);
        return main;
    }

    /** The screen in the main container. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    /** The drawer's Resume, then a tap on what shows this text there: the screen it opens. */
    static Fragment fromResume(MainActivity main, String text) throws Exception {
        tap(AppTestSupport.drawer(main, R.id.llyt_nav_item_resume).getView(), text);
        return shown(main);
    }

    /** The text a screen shows, every row of its lists included (each list is scrolled through). */
    static String text(View root) {
        StringBuilder out = new StringBuilder();
        walk(root, v -> false, out);
        return out.toString();
    }

    /** Taps what shows this text as a finger does (AppTestSupport.tap), scrolling lists to reach it. */
    static void tap(View root, String text) throws Exception {
        View found = walk(root, text, new StringBuilder());
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in:\n" + text(root));
        }
        AppTestSupport.tap(found);
    }

    /** Taps (AppTestSupport.tap) the view with this id nearest to the text: the edit or delete icon of that row. */
    static void tapIn(View root, String text, int id) throws Exception {
        View v = walk(root, text, new StringBuilder());
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in:\n" + text(root));
        }
        while (v.findViewById(id) == null && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppTestSupport.tap(v.findViewById(id));
    }

    /** Taps (AppTestSupport.tap) the view with this id on the screen shown (a form's save button). */
    static void click(MainActivity main, int id) throws Exception {
        AppTestSupport.tap(shown(main).getView().findViewById(id));
    }

    /** Types into an autocomplete field, a key at a time, and taps the suggestion with this text in its drop-down. */
    public static void pick(android.widget.AutoCompleteTextView field, String typed, String choice) throws Exception {
        for (int i = 1; i <= typed.length(); i++) {
            AppTestSupport.type(field, typed.substring(0, i));
        }
        AppTestSupport.settle();
        field.showDropDown();
        java.lang.reflect.Field popupField = android.widget.AutoCompleteTextView.class.getDeclaredField("mPopup");
        popupField.setAccessible(true);
        android.widget.ListPopupWindow popup = (android.widget.ListPopupWindow) popupField.get(field);
        android.widget.ListView list = popup.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(choice)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                AppTestSupport.settle();
                return;
            }
        }
        throw new AssertionError("no suggestion " + choice + " for " + typed);
    }

    /** Types into the n-th (from 0) visible text field of a screen, as the keyboard does. */
    static void type(View root, int n, String text) {
        java.util.List<android.widget.EditText> fields = new java.util.ArrayList<>();
        edits(root, fields);
        AppTestSupport.type(fields.get(n), text);
    }

    private static void edits(View view, java.util.List<android.widget.EditText> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.widget.EditText) {
            out.add((android.widget.EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                edits(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The calls the app made to the stand-in since the mark, one "METHOD /path" a line. */
    static String callsSince(stub.backend.Backend backend, int mark) {
        return String.join("\n", backend.log.subList(mark, backend.log.size()));
    }

    /** Whether the screen shows a text that contains this. */
    static boolean shows(View root, String part) {
        return text(root).contains(part);
    }

    private static View walk(View view, String wanted, StringBuilder out) {
        return walk(view, v -> wanted != null && v instanceof TextView && ((TextView) v).getText().toString().startsWith(wanted), out);
    }

    private static View walk(View view, java.util.function.Predicate<View> wanted, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String t = ((TextView) view).getText().toString();
            out.append(t).append('\n');
        }
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                layout(list);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    View found = walk(holder.itemView, wanted, out);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = walk(group.getChildAt(i), wanted, out);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    /** The content of the bottom sheet or dialog fragment shown over MainActivity. */
    static View sheet(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog fragment shown");
    }

    /** Confirms the last alert dialog shown (its positive button). */
    static void confirm() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
