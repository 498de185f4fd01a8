package com.zalvinix.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import com.zalvinix.app.utils.sqLite.repositories.SkillRepository;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** Skills on the resume: a recommended skill added with one tap, the skill search, a skill's level, and a skill's delete. */
@RunWith(RobolectricTestRunner.class)
public class SkillsTest {
    /**
     * The skill search as the student reaches it: the autocomplete sync run (so "Python" is known),
     * the student signed in, the resume's "Add other skills" tapped. The screen it opens.
     */
    private static Fragment skillSearchFromTheResume() throws Exception {
        // The device's part of the launch: the job scheduler runs the autocomplete sync MainActivity enqueues.
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Robolectric.buildService(com.zalvinix.app.services.AutoCompleteDataSyncIntentService.class).create().get()
                .onHandleWork(new android.content.Intent());
        for (int i = 0; i < 50 && !new SkillRepository(context).getSkillMap().containsKey("Python"); i++) {
            AppTestSupport.settle();
        }
        MainActivity main = ResumeFlow.signedIn();
        return ResumeFlow.fromResume(main, "Add other skills");
    }

    /** Skills: a recommended skill tapped on the resume becomes one of the student's skills, at the starting level. */
    @Test
    public void recommendedSkillTappedOnTheResumeIsAdded() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        ResumeFlow.fromResume(main, "Python");
        JSONArray skills = EducationTest.profile(backend).getJSONArray("skills");
        assertEquals(skills.toString(), 2, skills.length());
        assertEquals("Python", skills.getJSONObject(1).getString("name"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Beginner"));
    }

    /** Skills search-and-add: "Add other skills" opens the skill search; the skill picked there is added. */
    @Test
    public void skillFoundInTheSearchIsAdded() throws Exception {
        Backend backend = AppTestSupport.backend();
        Fragment search = skillSearchFromTheResume();
        assertTrue(String.valueOf(search), search instanceof app.evdelia.SkillFilterFragment);
        app.databinding.SearchListBinding b = ((app.evdelia.SkillFilterFragment) search).binding;
        AppTestSupport.type(b.searchInput, "Pyth");
        AppTestSupport.settle();
        android.widget.ListView list = b.suggestionList;
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
        AppTestSupport.settle();
        JSONArray skills = EducationTest.profile(backend).getJSONArray("skills");
        assertEquals(skills.toString(), "Python", skills.getJSONObject(skills.length() - 1).getString("name"));
    }

    /** Skills search-and-add: a skill tapped twice before the first add answers is sent once, with no error. */
    @Test
    public void skillTappedTwiceInTheSearchIsSentOnce() throws Exception {
        Backend backend = AppTestSupport.backend();
        app.databinding.SearchListBinding b = ((app.evdelia.SkillFilterFragment) skillSearchFromTheResume()).binding;
        AppTestSupport.type(b.searchInput, "Pyth");
        AppTestSupport.settle();
        android.widget.ListView list = b.suggestionList;
        int mark = backend.log.size();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, list.getAdapter().getItemId(0));
        AppTestSupport.settle();
        assertEquals(ResumeFlow.callsSince(backend, mark), 1, ResumeFlow.callsSince(backend, mark).split("student_add_skill_details", -1).length - 1);
        assertFalse(com.zalvinix.app.account.AccountFlow.lastToastText(), com.zalvinix.app.account.AccountFlow.lastToastText().toLowerCase().contains("already added"));
    }

    /** Skill level: the skill row's edit opens the level choice; the level chosen is kept and shown. */
    @Test
    public void skillLevelChosenFromTheResumeIsKept() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment resume = AppTestSupport.drawer(main, R.id.llyt_nav_item_resume);
        ResumeFlow.tapIn(resume.getView(), "Intermediate", R.id.img_edit_skill_item);
        Fragment levels = ResumeFlow.shown(main);
        assertTrue(String.valueOf(levels), levels instanceof skilllevel.SkillLevelDetailsFragment);
        AppTestSupport.tap(((skilllevel.SkillLevelDetailsFragment) levels).binding.primaryButton);
        assertEquals("Advanced", EducationTest.profile(backend).getJSONArray("skills").getJSONObject(0).getString("level"));
        View shown = ResumeFlow.shown(main).getView();
        assertTrue(ResumeFlow.text(shown), ResumeFlow.shows(shown, "Advanced"));
    }

    /** Section deletes: a skill deleted from its resume row is gone from the profile and the resume. */
    @Test
    public void skillDeletedFromTheResumeIsGone() throws Exception {
        Backend backend = AppTestSupport.backend();
        MainActivity main = ResumeFlow.signedIn();
        Fragment resume = AppTestSupport.drawer(main, R.id.llyt_nav_item_resume);
        ResumeFlow.tapIn(resume.getView(), "Intermediate", R.id.img_delete_skill_item);
        ResumeFlow.confirm();
        assertEquals(0, EducationTest.profile(backend).getJSONArray("skills").length());
        assertFalse(ResumeFlow.shows(ResumeFlow.shown(main).getView(), "Intermediate"));
    }
}
