package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvinix.app.MyApp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util2.AppConstants;

/** The errorCode / successCode fields the server adds to its answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ServerResponseHandlerTest {

    private ServerResponseHandler handler;

    @Before
    public void setUp() {
        AppConstants.isSyncing = false;
        handler = new ServerResponseHandler();
    }

    @Test
    public void maintenanceCodeOpensTheMaintenanceScreenOnce() throws Exception {
        JSONObject answer = new JSONObject().put("errorCode", "maintenance");
        assertTrue(handler.handleErrorCode(answer));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("AppUnderMaintenance", false));

        // while the first one is handled, a second maintenance answer is left to the caller
        assertFalse(handler.handleErrorCode(answer));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unknownOrMissingErrorCodeIsLeftToTheCaller() throws Exception {
        assertFalse(handler.handleErrorCode(new JSONObject().put("errorCode", "SomethingElse")));
        assertFalse(handler.handleErrorCode(new JSONObject().put("success", false)));
        assertEquals("\nEnter a valid email", handler.getErrorMessage(new JSONObject()
                .put("errorThrown", new JSONObject().put("validationError",
                        new JSONObject().put("email", "Enter a valid email")))));
    }

    @Test
    public void successCodeDecidesWhetherTheCallerGoesOn() throws Exception {
        assertTrue(handler.handleSuccessCode(new JSONObject().put("success", true)));
        assertTrue(handler.handleSuccessCode(new JSONObject().put("toParseSuccess", true)));
        assertFalse(handler.handleSuccessCode(new JSONObject().put("toParseSuccess", true)
                .put("successCode", "showRibbon").put("notificationMsg", "Profile saved")
                .put("notificationRibbonColor", "#1565C0").put("notificationTextColor", "#FFFFFF")
                .put("webviewTextMsg", "").put("toExecuteSuccess", false)));
    }
}
