package com.zalvinix.app.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

/** What a user's finger does in the detail-area tests: tap the shown text, see the shown screen. */
public final class Taps {
    private Taps() {
    }

    /** The screen MainActivity shows in its body. */
    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    static String text(MainActivity main) {
        return AppTestSupport.visibleText(main.getWindow().getDecorView());
    }

    /** Taps the first visible text equal to label as a finger does (AppTestSupport.tapText). */
    static void tapText(MainActivity main, String label) throws Exception {
        AppTestSupport.tapText(main.getWindow().getDecorView(), label);
    }

    /** Taps the view with this id (searched from the shown screen, then the whole window) as a finger does (AppTestSupport.tap). */
    static void tap(MainActivity main, int id) throws Exception {
        View v = shown(main) != null && shown(main).getView() != null ? shown(main).getView().findViewById(id) : null;
        if (v == null) v = main.findViewById(id);
        if (v == null) throw new AssertionError("no view " + main.getResources().getResourceEntryName(id));
        AppTestSupport.tap(v);
    }

    /** Taps "View details" in the list row that shows this title (a Jobs tab row opens by its View details). */
    static void viewDetails(MainActivity main, String title) throws Exception {
        AppTestSupport.tapText(rowShowing(main, title), "View details");
    }

    /** A finger's tap (down, then up at the same point) on the list row showing label, for lists that take taps as touches. */
    static void touchRow(MainActivity main, String label) throws Exception {
        View row = rowShowing(main, label);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        AppTestSupport.settle();
    }

    /** Scrolls the shown screen's list (as a finger does) until a view with this id is on screen. */
    static View scrollTo(MainActivity main, int id) throws Exception {
        androidx.recyclerview.widget.RecyclerView list = firstList(shown(main).getView());
        View v = main.findViewById(id);
        for (int i = 0; v == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            v = main.findViewById(id);
        }
        if (v == null) throw new AssertionError("no view " + main.getResources().getResourceEntryName(id) + " in:\n" + text(main));
        return v;
    }

    private static androidx.recyclerview.widget.RecyclerView firstList(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView && view.getVisibility() == View.VISIBLE) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView hit = firstList(g.getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    public static View rowShowing(MainActivity main, String label) {
        View row = AppTestSupport.findText(main.getWindow().getDecorView(), label);
        if (row == null) throw new AssertionError("no visible \"" + label + "\" in:\n" + text(main));
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }
}
