package com.zalvinix.app.misc;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** Issue 14 jobs reached from the drawer of MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {
    private static Fragment open(MainActivity main, int drawerItem) throws Exception {
        main.findViewById(drawerItem).performClick();
        AppTestSupport.settle();
        return main.getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
    }

    /** The nearest clickable view that shows text. */
    private static View clickableWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View v = view;
            while (v != null && !v.hasOnClickListeners()) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            return v;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void moreOptionsListsItsPages() throws Exception {
        AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        Fragment more = open(main, R.id.llyt_nav_item_more);
        assertTrue(more instanceof app.ui.moreoptions.MoreOptionsFragment);
        String shown = AppTestSupport.visibleText(more.requireView());
        assertTrue(shown, shown.contains("Privacy policy") && shown.contains("About"));

    }

    @Test
    public void complaintDrawerItemOpensTheQueryForm() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = AppTestSupport.startMain();
        Fragment form = open(main, R.id.llyt_nav_item_report_a_complaint);
        assertTrue(form instanceof helpcenter.FurtherAssistanceFragment);
        String shown = AppTestSupport.visibleText(form.requireView());
        assertTrue(shown, shown.contains("Raise a query"));
        assertTrue(backend.log.toString(), backend.log.toString().contains("/json/help_center_query_box_data/"));
    }
}
