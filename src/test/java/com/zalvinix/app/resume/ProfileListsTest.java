package com.zalvinix.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.DeepLinking;
import com.zalvinix.app.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** The profile's list screens, opened from the student's links (/student/education_details, /student/work_experience). */
@RunWith(RobolectricTestRunner.class)
public class ProfileListsTest {
    /** Education list: the link opens the student's education entries; deleting one removes it from the list and the profile. */
    @Test
    public void educationLinkListsTheEntriesAndDeletesOne() throws Exception {
        Backend backend = AppTestSupport.backend();
        ResumeFlow.signedIn();
        MainActivity main = open("education_details");
        Fragment list = ResumeFlow.shown(main);
        assertTrue(String.valueOf(list), list instanceof app.education3.EducationDetailsFragment);
        assertTrue(ResumeFlow.text(list.getView()), ResumeFlow.shows(list.getView(), "St. Xavier's College, Mumbai"));

        ResumeFlow.tapIn(list.getView(), "St. Xavier's College, Mumbai", R.id.img_delete_education_item);
        ResumeFlow.confirm();
        assertEquals(0, EducationTest.profile(backend).getJSONArray("education").length());
        assertFalse(ResumeFlow.shows(ResumeFlow.shown(main).getView(), "St. Xavier's College"));
    }

    /** Experience list: the link opens the student's work experience, internship and project included. */
    @Test
    public void workExperienceLinkListsTheExperiences() throws Exception {
        AppTestSupport.backend();
        ResumeFlow.signedIn();
        MainActivity main = open("work_experience");
        Fragment list = ResumeFlow.shown(main);
        assertTrue(String.valueOf(list), list instanceof app.experience2.WorkExperienceFragment);
        View shown = list.getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Web Development") && ResumeFlow.shows(shown, "Library app"));
    }

    /**
     * Skills list, then work samples with additional details: the experience list's next step
     * lists the skills; the skills screen's button opens the work samples and additional details.
     */
    @Test
    public void experienceNextStepsListSkillsThenWorkSamplesAndDetails() throws Exception {
        AppTestSupport.backend();
        ResumeFlow.signedIn();
        MainActivity main = open("work_experience");
        AppTestSupport.tap(((app.experience2.WorkExperienceFragment) ResumeFlow.shown(main)).binding.logoImage);
        Fragment skills = ResumeFlow.shown(main);
        assertTrue(String.valueOf(skills), skills instanceof skilldetails.SkillDetailsFragment);
        assertTrue(ResumeFlow.text(skills.getView()), ResumeFlow.shows(skills.getView(), "Java"));

        AppTestSupport.tap(((skilldetails.SkillDetailsFragment) skills).binding.actionButton);
        Fragment samples = ResumeFlow.shown(main);
        assertTrue(String.valueOf(samples), samples instanceof app.calmeno.WorkSamplesFragment);
        assertTrue(ResumeFlow.text(samples.getView()), ResumeFlow.shows(samples.getView(), "https://github.com/asha"));
    }

    /** Work samples with additional details: an additional detail deleted there is gone from the screen and the profile. */
    @Test
    public void additionalDetailDeletedOnTheWorkSamplesScreen() throws Exception {
        Backend backend = AppTestSupport.backend();
        EducationTest.profile(backend).getJSONArray("additional_details")
                .put(new org.json.JSONObject().put("id", 4100).put("description", "Runner-up, state chess meet"));
        ResumeFlow.signedIn();
        MainActivity main = open("work_experience");
        AppTestSupport.tap(((app.experience2.WorkExperienceFragment) ResumeFlow.shown(main)).binding.logoImage);
        AppTestSupport.tap(((skilldetails.SkillDetailsFragment) ResumeFlow.shown(main)).binding.actionButton);
        View samples = ResumeFlow.shown(main).getView();
        ResumeFlow.tapIn(samples, "Runner-up, state chess meet", R.id.img_delete_additional_detail_item);
        ResumeFlow.confirm();
        assertEquals(0, EducationTest.profile(backend).getJSONArray("additional_details").length());
        assertFalse(ResumeFlow.shows(ResumeFlow.shown(main).getView(), "Runner-up, state chess meet"));
    }

    /** Follows a /student/<page> link as the phone does: DeepLinking, then the MainActivity it starts. */
    private static MainActivity open(String page) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.jobportal.example/student/" + page));
        DeepLinking router = Robolectric.buildActivity(DeepLinking.class, link).setup().get();
        AppTestSupport.settle();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().equals(MainActivity.class.getName()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AppTestSupport.settle();
        return main;
    }
}
