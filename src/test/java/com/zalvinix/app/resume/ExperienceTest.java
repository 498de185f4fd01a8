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
    /** Internship or job experience form: an internship and a job, each in a city picked from the suggestions, added from the resume; each edited from its row. */
    @Test
    public void internshipAndJobInCitiesAddedAndEditedFromTheResume() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ExperienceDetailsBaseBinding b = workForm(main, "Add internship");
        AppTestSupport.type(b.profileInput, "Android Development");
        AppTestSupport.type(b.organizationInput, "Beta Corp");
        ResumeFlow.pick(b.locationInput, "Pun", "Pune");
        AppTestSupport.type(b.startDateInput, "2025-01-01");
        AppTestSupport.type(b.endDateInput, "2025-03-31");
        ResumeFlow.click(main, R.id.btn_save_experience_details);
        b = workForm(main, "Add job");
        AppTestSupport.type(b.profileInput, "Backend Development");
        AppTestSupport.type(b.designationInput, "Software Engineer");
        AppTestSupport.type(b.organizationInput, "Gamma Systems");
        ResumeFlow.pick(b.locationInput, "Beng", "Bengaluru");
        AppTestSupport.type(b.startDateInput, "2025-04-01");
        AppTestSupport.type(b.endDateInput, "2025-09-30");
        ResumeFlow.click(main, R.id.btn_save_experience_details);
        edit(main, "Beta Corp, Pune", "Beta Labs");
        View shown = edit(main, "Gamma Systems, Bengaluru", "Gamma Labs");

        JSONArray work = EducationTest.profile(backend).getJSONArray("work");
        assertEquals(work.toString(), 3, work.length());
        assertEquals("internship", work.getJSONObject(1).getString("experience_type"));
        assertEquals("job", work.getJSONObject(2).getString("experience_type"));
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Beta Labs, Pune") && ResumeFlow.shows(shown, "Gamma Labs, Bengaluru"));
    }

    /** A work-from-home internship (the seed's, no city) opens for editing from its resume row and saves the change. */
    @Test
    public void workFromHomeInternshipEditedFromItsRow() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        AppTestSupport.drawer(main, R.id.llyt_nav_item_resume);
        View shown = edit(main, "Acme Labs", "Acme Studio");
        assertEquals("Acme Studio", EducationTest.profile(backend).getJSONArray("work").getJSONObject(0).getString("experience_organization"));
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Acme Studio"));
    }

    /** Project form: a project added from the resume shows in its projects. */
    @Test
    public void projectAddedFromTheResumeShowsInProjects() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add academic/personal project");
        FragmentOtherExperienceProjectsBinding b = project(main);
        AppTestSupport.type(b.titleEditText, "Campus map");
        AppTestSupport.type(b.startMonthEditText, "2025-01");
        AppTestSupport.type(b.endMonthEditText, "2025-04");
        AppTestSupport.type(b.descriptionEditText, "Indoor map of the campus");
        AppTestSupport.type(b.projectLinkEditText, "https://example.com/map");
        ResumeFlow.click(main, R.id.btn_save_experience_details);

        JSONArray projects = EducationTest.profile(backend).getJSONArray("projects");
        assertEquals(projects.toString(), 2, projects.length());
        assertEquals("Campus map", projects.getJSONObject(1).getString("title"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Campus map"));
    }

    /** Training form: an online course added from the resume shows in its trainings; edited from its row, it moves to a city picked from the suggestions. */
    @Test
    public void onlineTrainingAddedFromTheResumeShowsInTrainings() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment form = ResumeFlow.fromResume(main, "Add training/course");
        assertTrue(String.valueOf(form), form instanceof OtherExperienceTrainingFragment);
        AbstractProfileFormBinding b = ((OtherExperienceTrainingFragment) form).binding;
        AppTestSupport.type(b.secondDropdown, "Android Basics");
        AppTestSupport.type(b.thirdDropdown, "Code Academy");
        AppTestSupport.tap(b.firstCheckBox);
        AppTestSupport.type(b.thirdInput, "2025-02-01");
        AppTestSupport.type(b.firstInput, "2025-04-30");
        AppTestSupport.type(b.secondInput, "Kotlin and layouts");
        AppTestSupport.settle();
        AppTestSupport.tap(b.submitButton);

        JSONArray trainings = EducationTest.profile(backend).getJSONArray("trainings");
        assertEquals(trainings.toString(), 1, trainings.length());
        assertEquals("Android Basics", trainings.getJSONObject(0).getString("training"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Android Basics"));

        ResumeFlow.tapIn(shown, "Kotlin and layouts", R.id.img_edit_other_experience_item);
        b = ((OtherExperienceTrainingFragment) ResumeFlow.shown(main)).binding;
        AppTestSupport.tap(b.firstCheckBox);
        ResumeFlow.pick(b.firstDropdown, "Che", "Chennai");
        AppTestSupport.tap(b.submitButton);
        assertEquals("5", EducationTest.profile(backend).getJSONArray("trainings").getJSONObject(0).getString("location_id"));
        shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Code Academy, Chennai"));
    }

    /** The experience forms' date rule: an end month before the start month is refused on the form. */
    @Test
    public void endBeforeStartIsRefusedWithoutACall() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add academic/personal project");
        FragmentOtherExperienceProjectsBinding b = project(main);
        AppTestSupport.type(b.titleEditText, "Campus map");
        AppTestSupport.type(b.startMonthEditText, "2025-04");
        AppTestSupport.type(b.endMonthEditText, "2025-01");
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

    /** The resume's add link with these words: the internship or job form. */
    private static ExperienceDetailsBaseBinding workForm(MainActivity main, String add) throws Exception {
        ResumeFlow.tap(AppTestSupport.drawer(main, R.id.llyt_nav_item_resume).getView(), add);
        Fragment form = ResumeFlow.shown(main);
        assertTrue(String.valueOf(form), form instanceof WorkExperienceFragment);
        return ((WorkExperienceFragment) form).binding;
    }

    /** The edit icon of the resume's experience row showing this text; a new organization saved there; the resume it returns to. */
    private static View edit(MainActivity main, String row, String organization) throws Exception {
        ResumeFlow.tapIn(ResumeFlow.shown(main).getView(), row, R.id.img_edit_experience_item);
        Fragment form = ResumeFlow.shown(main);
        assertTrue(String.valueOf(form), form instanceof WorkExperienceFragment);
        AppTestSupport.type(((WorkExperienceFragment) form).binding.organizationInput, organization);
        ResumeFlow.click(main, R.id.btn_save_experience_details);
        Fragment resume = ResumeFlow.shown(main);
        assertTrue(String.valueOf(resume), resume instanceof app.resume.NewResumeFragment);
        return resume.getView();
    }

    private static FragmentOtherExperienceProjectsBinding project(MainActivity main) {
        Fragment form = ResumeFlow.shown(main);
        assertTrue(String.valueOf(form), form instanceof OtherExperienceProjectFragment);
        return ((OtherExperienceProjectFragment) form).binding;
    }
}
