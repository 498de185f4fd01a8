package com.zalvinix.app.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

/** The steps the home tests share: the screen shown, the internships tab, a tap on a list row. */
final class HomeFlow {
    private HomeFlow() {
    }

    /** The fragment in MainActivity's body. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    /** The bottom bar's Internships tab: the internship list with its first page. */
    static View openInternships(MainActivity main) throws Exception {
        AppTestSupport.tap(main.findViewById(R.id.internships_nav));
        return shown(main).getView();
    }

    /** In the filters: the "Add more" under a heading, one choice in its picker's list, then the picker's Apply. */
    static void pickInFilters(MainActivity main, String heading, int list, String choice) throws Exception {
        AppTestSupport.tap(AppTestSupport.under(shown(main).getView(), heading, "Add more"));
        tapRow(main.findViewById(list), R.id.txt_filter_item, choice);
        AppTestSupport.tap(main.getWindow().getDecorView().findViewById(R.id.apply_btn));
    }

    /** A finger tap on the row of list whose text view textId reads text (the pickers' rows take touches, not clicks). */
    static void tapRow(RecyclerView list, int textId, String text) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(textId);
            if (label != null && text.contentEquals(label.getText())) {
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppTestSupport.visibleText(list));
    }
}
