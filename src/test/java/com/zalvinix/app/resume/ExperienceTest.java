package com.zalvinix.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.hilt.WorkExperienceFragment;
import app.base3.OtherExperienceProjectFragment;
import app.databinding.AbstractProfileFormBinding;
import app.experience.ui.OtherExperienceTrainingFragment;
import app.databinding.ExperienceDetailsBaseBinding;
import app.databinding.FragmentOtherExperienceProjectsBinding;
import stub.backend.Backend;

/** Experience jobs from the resume's add rows: the internship/job, training and project forms, and the forms' date rule. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceTest {
    /** Internship or job experience form: an internship added from the resume shows in its work experience. */
    @Test
    public void internshipAddedFromTheResumeShowsInWorkExperience() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment resume = ResumeFlow.drawer(main, R.id.llyt_nav_item_resume);
        ResumeFlow.tapId(resume.getView(), R.id.txt_add_internship_button);
        Fragment form = ResumeFlow.shown(main);
        assertTrue(String.valueOf(form), form instanceof WorkExperienceFragment);
        ExperienceDetailsBaseBinding b = ((WorkExperienceFragment) form).binding;
        b.profileInput.setText("Android Development");
        b.organizationInput.setText("Beta Corp");
        b.workFromHomeCheckbox.setChecked(true);
        b.startDateInput.setText("2025-01-01");
        b.endDateInput.setText("2025-03-31");
        b.descriptionInput.setText("Built the app's sign-in screens");
        ResumeFlow.click(main, R.id.btn_save_experience_details);

        JSONArray work = EducationTest.profile(backend).getJSONArray("work");
        assertEquals(work.toString(), 2, work.length());
        JSONObject added = work.getJSONObject(1);
        assertEquals("internship", added.getString("experience_type"));
        assertEquals("Beta Corp", added.getString("experience_organization"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Android Development"));
    }

    /** Project form: a project added from the resume shows in its projects. */
    @Test
    public void projectAddedFromTheResumeShowsInProjects() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add academic/personal project");
        FragmentOtherExperienceProjectsBinding b = project(main);
        b.titleEditText.setText("Campus map");
        b.startMonthEditText.setText("2025-01");
        b.endMonthEditText.setText("2025-04");
        b.descriptionEditText.setText("Indoor map of the campus");
        b.projectLinkEditText.setText("https://example.com/map");
        ResumeFlow.click(main, R.id.btn_save_experience_details);

        JSONArray projects = EducationTest.profile(backend).getJSONArray("projects");
        assertEquals(projects.toString(), 2, projects.length());
        assertEquals("Campus map", projects.getJSONObject(1).getString("title"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Campus map"));
    }

    /** Training form: an online course added from the resume shows in its trainings. */
    @Test
    public void onlineTrainingAddedFromTheResumeShowsInTrainings() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment form = ResumeFlow.fromResume(main, "Add training/course");
        assertTrue(String.valueOf(form), form instanceof OtherExperienceTrainingFragment);
        AbstractProfileFormBinding b = ((OtherExperienceTrainingFragment) form).binding;
        b.secondDropdown.setText("Android Basics");
        b.thirdDropdown.setText("Code Academy");
        b.firstCheckBox.setChecked(true);
        b.thirdInput.setText("2025-02-01");
        b.firstInput.setText("2025-04-30");
        b.secondInput.setText("Kotlin and layouts");
        AppTestSupport.settle();
        b.submitButton.performClick();
        AppTestSupport.settle();

        JSONArray trainings = EducationTest.profile(backend).getJSONArray("trainings");
        assertEquals(trainings.toString(), 1, trainings.length());
        assertEquals("Android Basics", trainings.getJSONObject(0).getString("training"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Android Basics"));
    }

    /** The experience forms' date rule: an end month before the start month is refused on the form. */
    @Test
    public void endBeforeStartIsRefusedWithoutACall() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add academic/personal project");
        FragmentOtherExperienceProjectsBinding b = project(main);
        b.titleEditText.setText("Campus map");
        b.startMonthEditText.setText("2025-04");
        b.endMonthEditText.setText("2025-01");
        int mark = backend.log.size();
        ResumeFlow.click(main, R.id.btn_save_experience_details);
        assertTrue(ResumeFlow.shows(ResumeFlow.shown(main).getView(), "Start date cannot be after the end date"));
        assertFalse(ResumeFlow.callsSince(backend, mark).contains("other_work_experience"));
    }

    /** The project form's required fields: title and start and end months. */
    @Test
    public void emptyProjectFormShowsEachRequiredField() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add academic/personal project");
        FragmentOtherExperienceProjectsBinding b = project(main);
        int mark = backend.log.size();
        ResumeFlow.click(main, R.id.btn_save_experience_details);
        assertEquals("This field is required!", b.titleErrorText.getText().toString());
        assertEquals("This field is required!", b.startMonthErrorText.getText().toString());
        assertEquals("This field is required!", b.endMonthErrorText.getText().toString());
        assertFalse(ResumeFlow.callsSince(backend, mark).contains("other_work_experience"));
    }

    private static FragmentOtherExperienceProjectsBinding project(MainActivity main) {
        Fragment form = ResumeFlow.shown(main);
        assertTrue(String.valueOf(form), form instanceof OtherExperienceProjectFragment);
        return ((OtherExperienceProjectFragment) form).binding;
    }
}
