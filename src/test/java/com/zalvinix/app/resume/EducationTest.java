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

import app.databinding.FormBindingBase;
import app.databinding.SchoolDetailsBinding;
import app.education2.CollegeEducationFragment;
import app.education.detail.EducationSchoolFragment;
import stub.backend.Backend;

/** Education jobs from the resume's "Add education": the school entry (and its delete from the resume), the college entry. */
@RunWith(RobolectricTestRunner.class)
public class EducationTest {
    /** School entry: a XII entry saved from the resume shows there and in the profile; its delete removes it. */
    @Test
    public void addingASchoolShowsItOnTheResumeAndDeletingItRemovesIt() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add education");
        ResumeFlow.tapIn(ResumeFlow.sheet(main), "XII (senior secondary) details", R.id.rlyt_add_more_container);
        Fragment form = ResumeFlow.shown(main);
        assertTrue(String.valueOf(form), form instanceof EducationSchoolFragment);
        SchoolDetailsBinding b = ((EducationSchoolFragment) form).binding;
        AppTestSupport.tap(b.rdBtnStatusCompleted);
        AppTestSupport.type(b.dropdownCompletionYear, "2021", false);
        AppTestSupport.type(b.edtBoard, "CBSE");
        AppTestSupport.type(b.edtSchool, "Delhi Public School");
        AppTestSupport.type(b.dropdownStream, "Science", false);
        AppTestSupport.type(b.edtPerformance, "91");
        AppTestSupport.tap(b.saveButton);

        JSONArray education = profile(backend).getJSONArray("education");
        assertEquals(education.toString(), 2, education.length());
        assertEquals("Delhi Public School", education.getJSONObject(1).getString("school"));
        Fragment resume = ResumeFlow.shown(main);
        assertTrue(ResumeFlow.shows(resume.getView(), "CBSE Board (Delhi Public School)"));

        ResumeFlow.tapIn(resume.getView(), "CBSE Board (Delhi Public School)", R.id.img_delete_education_item);
        ResumeFlow.confirm();
        assertEquals(1, profile(backend).getJSONArray("education").length());
        assertFalse(ResumeFlow.shows(ResumeFlow.shown(main).getView(), "Delhi Public School"));
    }

    /** The school form's required fields: status, year of completion, board and school. */
    @Test
    public void emptySchoolFormShowsEachRequiredField() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add education");
        ResumeFlow.tapIn(ResumeFlow.sheet(main), "X (secondary) details", R.id.rlyt_add_more_container);
        SchoolDetailsBinding b = ((EducationSchoolFragment) ResumeFlow.shown(main)).binding;
        int mark = backend.log.size();
        AppTestSupport.tap(b.saveButton);
        for (android.widget.TextView error : new android.widget.TextView[] {b.txtStatusError, b.txtCompletionYearError, b.txtBoardError, b.txtSchoolError}) {
            assertEquals("This field is required!", error.getText().toString());
        }
        assertFalse(ResumeFlow.callsSince(backend, mark).contains("student_school_details_submit"));
    }

    /** College entry: a graduation entry added from the resume shows there. */
    @Test
    public void addingACollegeShowsItOnTheResume() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add education");
        ResumeFlow.tapIn(ResumeFlow.sheet(main), "Graduation/ Post graduation details", R.id.rlyt_add_more_container);
        FormBindingBase b = college(main);
        AppTestSupport.type(b.fourthDropdown, "IIM Ahmedabad");
        AppTestSupport.type(b.thirdDropdown, "2025", false);
        AppTestSupport.type(b.firstDropdown, "2027", false);
        AppTestSupport.type(b.fifthDropdown, "MBA");
        AppTestSupport.type(b.sixthDropdown, "Finance");
        AppTestSupport.settle(); // the form's typing checks run after a pause, as a user's typing does
        AppTestSupport.tap(b.saveButton);

        JSONArray education = profile(backend).getJSONArray("education");
        assertEquals(education.toString(), 2, education.length());
        assertEquals("IIM Ahmedabad", education.getJSONObject(1).getString("college"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.shown(main) + ResumeFlow.text(shown), ResumeFlow.shows(shown, "MBA, Finance (2025 - 2027)"));
    }

    /** The college form's name rule: only letters, digits and . , - ( ) ' & + in the college name. */
    @Test
    public void collegeNameWithOtherCharactersIsRefusedWithoutACall() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Add education");
        ResumeFlow.tapIn(ResumeFlow.sheet(main), "Graduation/ Post graduation details", R.id.rlyt_add_more_container);
        FormBindingBase b = college(main);
        AppTestSupport.type(b.fourthDropdown, "IIM@Ahmedabad");
        int mark = backend.log.size();
        AppTestSupport.tap(b.saveButton);
        assertTrue(ResumeFlow.text(b.getRoot()), ResumeFlow.shows(b.getRoot(), "Only special characters . , - ( ) ' & are allowed"));
        assertFalse(ResumeFlow.callsSince(backend, mark).contains("student_college_details_submit"));
    }

    private static FormBindingBase college(MainActivity main) {
        Fragment form = ResumeFlow.shown(main);
        assertTrue(String.valueOf(form), form instanceof CollegeEducationFragment);
        return ((CollegeEducationFragment) form).binding;
    }

    static org.json.JSONObject profile(Backend backend) throws Exception {
        return backend.state.section("resume").getJSONObject("profiles").getJSONObject("student@example.com");
    }
}
