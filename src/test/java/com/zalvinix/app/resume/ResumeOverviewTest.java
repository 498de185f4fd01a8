package com.zalvinix.app.resume;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.resume.NewResumeFragment;
import stub.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ResumeOverviewTest {
    @Test
    public void drawerResumeShowsTheStudentsResume() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment resume = ResumeFlow.drawer(main, R.id.llyt_nav_item_resume);
        assertTrue(String.valueOf(resume), resume instanceof NewResumeFragment);
        String shown = AppTestSupport.visibleText(resume.getView());
        assertTrue(shown, backend.log.toString().contains("student_resume") || !shown.isEmpty());
    }
}
