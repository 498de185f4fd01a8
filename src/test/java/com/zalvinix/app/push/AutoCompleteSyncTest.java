package com.zalvinix.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.services.AutoCompleteDataSyncIntentService;
import com.zalvinix.app.utils.sqLite.repositories.DegreeRepository;
import com.zalvinix.app.utils.sqLite.repositories.ProfileRepository;
import com.zalvinix.app.utils.sqLite.repositories.SkillRepository;
import com.zalvinix.app.utils.sqLite.repositories.StreamRepository;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.PreferencesHelper;
import stub.backend.Backend;

/** The autocomplete sync MainActivity enqueues on every launch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AutoCompleteSyncTest {

    @Test
    public void firstSyncFillsTheAutocompleteTablesAndRecordsTheDay() throws Exception {
        Backend backend = Backend.start();
        backend.reset();
        Context context = RuntimeEnvironment.getApplication();
        AutoCompleteDataSyncIntentService service =
                Robolectric.buildService(AutoCompleteDataSyncIntentService.class).create().get();

        service.onHandleWork(new Intent());

        assertTrue(PushTestSupport.await(() -> new ProfileRepository(context).getProfileNames().size() == 1));
        assertEquals(2, new SkillRepository(context).getSkillMap().size());
        assertTrue(new SkillRepository(context).getSkillMap().containsKey("Python"));
        assertTrue(new DegreeRepository(context).getDegrees().containsValue("B.Tech")
                || new DegreeRepository(context).getDegrees().containsKey("B.Tech"));
        assertEquals("Computer Science", new StreamRepository(context).getStreamNames().get(0));
        assertTrue(backend.log.contains("GET " + backend.path("autocomplete_sync_url")));
        assertEquals(10, PreferencesHelper.getString2(context.getString(R.string.lastSyncOn)).length());
    }

    /** A degree with a non-numeric id stops the sync after the skills: the day stays unrecorded, so the next launch syncs again. */
    @Test
    public void aSyncThatFailsPartwayDoesNotRecordTheDay() throws Exception {
        Backend backend = AppTestSupport.backend();
        backend.state.section("push").getJSONObject("autocomplete").getJSONArray("degrees")
                .put(new JSONObject().put("id", "M12").put("name", "M.Tech").put("status", "active"));
        Context context = RuntimeEnvironment.getApplication();
        AutoCompleteDataSyncIntentService service =
                Robolectric.buildService(AutoCompleteDataSyncIntentService.class).create().get();

        service.onHandleWork(new Intent());

        assertTrue(PushTestSupport.await(() -> new SkillRepository(context).getSkillMap().size() == 2));
        assertEquals("", PreferencesHelper.getString2(context.getString(R.string.lastSyncOn)));
    }
}
