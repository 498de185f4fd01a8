package com.zalvinix.app.apply;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** Drawer Applications: the signed-in student's dashboard lists their applications from the backend. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Test
    public void applicationsDashboardListsTheStudentsApplications() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ApplySupport.signedIn(backend);
        ApplySupport.open(main, R.string.nav_item_dashboard_tag, null);
        assertTrue(ApplySupport.shown(main) instanceof app.dashboard.DashboardFragment);
        String shown = AppTestSupport.visibleText(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Northwind Media") && shown.contains("Graphic Design"));
        assertTrue(backend.log.toString(), backend.log.toString().contains("POST /json/get_internships_for_student_dashboard/"));

        // The toolbar's archived link: the list's help header, then the archived application.
        shadowOf(main).clickMenuItem(R.id.item_archived_applications);
        AppTestSupport.settle();
        shown = AppTestSupport.visibleText(ApplySupport.shown(main).getView());
        assertTrue(shown, shown.contains("Help center") && shown.contains("Data Analyst"));
    }
}
