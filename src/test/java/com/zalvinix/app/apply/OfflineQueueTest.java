package com.zalvinix.app.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvinix.app.AppTestSupport;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.services.network.NetworkChangeJobSchedulerService;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import app.application.ApplicationFormFragment;
import stub.backend.Backend;

/**
 * The offline application queue (job 37): a form submitted without a network is kept on the
 * device and sent when the network comes back; a send the server fails stays queued for the next
 * reconnect.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineQueueTest {
    public static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                up ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, up ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** The device runs the network job (MainActivity schedules it at start) and reports the network back. */
    public static void reconnect() throws Exception {
        NetworkChangeJobSchedulerService service = Robolectric.buildService(NetworkChangeJobSchedulerService.class).create().get();
        service.onStartJob(null);
        network(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppTestSupport.settle();
        service.onStopJob(null);
    }

    private static File queued() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "local/application.ser");
    }

    /** Signed in, then offline, the student fills in and submits the form for the Data Science internship. */
    private static MainActivity submitOffline(Backend backend) throws Exception {
        MainActivity main = ApplySupport.signedIn(backend);
        ApplicationFormFragment form = (ApplicationFormFragment) ApplySupport.applyFrom(main, false, "Data Science");
        network(false);
        AppTestSupport.type(form.binding.secondInput, "I cleaned and charted our college survey data.");
        ApplicationFormTest.answer(form, "Which Python libraries have you used?", "pandas and matplotlib");
        AppTestSupport.tap(form.binding.radioNo);
        AppTestSupport.tap(form.binding.primaryButton);
        return main;
    }

    private static JSONArray applications(Backend backend) {
        return backend.state.section("applications").optJSONArray("items");
    }

    @Test
    public void offlineApplicationIsSentOnReconnect() throws Exception {
        Backend backend = AppTestSupport.backend();
        submitOffline(backend);
        String shown = AppTestSupport.visibleText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("It will reach them once your internet connection is restored."));
        assertTrue(queued().exists());
        assertEquals(3, applications(backend).length());

        reconnect();
        assertEquals(backend.log.toString(), 4, applications(backend).length());
        assertEquals(1003, applications(backend).getJSONObject(3).getInt("posting"));
        assertFalse(queued().exists());
    }

    @Test
    public void aSendTheServerFailsStaysQueuedForTheNextReconnect() throws Exception {
        Backend backend = AppTestSupport.backend();
        submitOffline(backend);
        // the server fails the first send (HTTP 500)
        backend.on("internship_application_submit_url", r -> {
            throw new IllegalStateException("down for maintenance");
        });
        reconnect();
        assertTrue(queued().exists());
        assertEquals(3, applications(backend).length());

        new stub.backend.ApplyEndpoints().register(backend);
        network(false);
        reconnect();
        assertFalse(queued().exists());
        assertEquals(4, applications(backend).length());
    }
}
