package com.zalvinix.app.misc;

import android.widget.AutoCompleteTextView;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

/** What the misc tests share: the screen shown, drawer items, and taps on what a screen shows. */
final class MiscSupport {
    private MiscSupport() {
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    /** Taps the text shown on the screen as a finger does (AppTestSupport.tapText). */
    static void tap(Fragment screen, String text) throws Exception {
        AppTestSupport.tapText(screen.requireView(), text);
    }

    /** Picks an entry of a drop-down field as a user taps it in the list. */
    static void pick(AutoCompleteTextView field, String entry) throws Exception {
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(field.getAdapter().getItem(i)))) {
                AppTestSupport.type(field, entry, false);
                field.getOnItemClickListener().onItemClick(null, field, i, i);
                AppTestSupport.settle();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }
}
