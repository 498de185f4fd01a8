package com.zalvinix.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** The resume's one-field sections, each from the resume's own rows: additional details, career objective, extra-curricular activities. */
@RunWith(RobolectricTestRunner.class)
public class ResumeSectionsTest {
    /** Add an additional detail (and the resume's delete of it). */
    @Test
    public void additionalDetailAddedFromTheResumeShowsThereAndItsDeleteRemovesIt() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add addition detail/ accomplishment");
        ResumeFlow.type(ResumeFlow.shown(main).getView(), 0, "Won the college hackathon");
        ResumeFlow.click(main, R.id.btn_save_work_additional_details);
        assertEquals("Won the college hackathon",
                EducationTest.profile(backend).getJSONArray("additional_details").getJSONObject(0).getString("description"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Won the college hackathon"));

        ResumeFlow.tapIn(shown, "Won the college hackathon", R.id.img_delete_additional_detail_item);
        ResumeFlow.confirm();
        assertEquals(0, EducationTest.profile(backend).getJSONArray("additional_details").length());
        assertFalse(ResumeFlow.shows(ResumeFlow.shown(main).getView(), "Won the college hackathon"));
    }

    /** Career objective: edited from its row on the resume, then deleted there. */
    @Test
    public void careerObjectiveEditedFromTheResumeIsSavedAndShownThenDeleted() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment resume = AppTestSupport.drawer(main, R.id.llyt_nav_item_resume);
        ResumeFlow.tapIn(resume.getView(), "To build useful software.", R.id.img_edit_additional_detail_item);
        ResumeFlow.type(ResumeFlow.shown(main).getView(), 0, "To build apps people use every day.");
        ResumeFlow.click(main, R.id.btn_save_work_additional_details);
        assertEquals("To build apps people use every day.",
                EducationTest.profile(backend).getJSONObject("career_objective").getString("description"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "To build apps people use every day."));

        ResumeFlow.tapIn(shown, "To build apps people use every day.", R.id.img_delete_additional_detail_item);
        ResumeFlow.confirm();
        assertFalse(EducationTest.profile(backend).has("career_objective"));
        assertTrue(ResumeFlow.shows(ResumeFlow.shown(main).getView(), "Add Career objective"));
    }

    /** Career objective: a save tapped twice before the first save answers is sent once. */
    @Test
    public void careerObjectiveSaveTappedTwiceIsSentOnce() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment resume = AppTestSupport.drawer(main, R.id.llyt_nav_item_resume);
        ResumeFlow.tapIn(resume.getView(), "To build useful software.", R.id.img_edit_additional_detail_item);
        View form = ResumeFlow.shown(main).getView();
        ResumeFlow.type(form, 0, "To build apps people use every day.");
        int mark = backend.log.size();
        form.findViewById(R.id.btn_save_work_additional_details).performClick();
        form.findViewById(R.id.btn_save_work_additional_details).performClick();
        AppTestSupport.settle();
        String calls = ResumeFlow.callsSince(backend, mark);
        assertEquals(calls, 1, calls.split("student_update_career_objective", -1).length - 1);
    }

    /** Position of responsibility form: an activity added from the resume shows in its section. */
    @Test
    public void extraCurricularActivityAddedFromTheResumeShowsThere() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add extra curricular activities");
        ResumeFlow.type(ResumeFlow.shown(main).getView(), 0, "Led the college coding club");
        ResumeFlow.click(main, R.id.btn_save_experience_details);
        JSONObject por = EducationTest.profile(backend).getJSONArray("pors").getJSONObject(0);
        assertEquals("Led the college coding club", por.getString("description"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Led the college coding club"));
    }

    /** Section deletes: an internship deleted from its resume row is gone from the profile and the resume. */
    @Test
    public void internshipDeletedFromTheResumeIsGone() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment resume = AppTestSupport.drawer(main, R.id.llyt_nav_item_resume);
        ResumeFlow.tapIn(resume.getView(), "Web Development", R.id.img_delete_experience_item);
        ResumeFlow.confirm();
        assertEquals(0, EducationTest.profile(backend).getJSONArray("work").length());
        assertFalse(ResumeFlow.shows(ResumeFlow.shown(main).getView(), "Web Development"));
    }

    /** The one-field forms' rule: an empty field is refused on the form, with nothing sent. */
    @Test
    public void emptyAdditionalDetailIsRefusedWithoutACall() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add addition detail/ accomplishment");
        int mark = backend.log.size();
        ResumeFlow.click(main, R.id.btn_save_work_additional_details);
        assertTrue(ResumeFlow.shows(ResumeFlow.shown(main).getView(), "This field is required!"));
        assertFalse(ResumeFlow.callsSince(backend, mark).contains("student_additional_details_add"));
    }
}
