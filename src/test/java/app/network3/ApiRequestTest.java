package app.network3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import models.CookieEntry;

/** ApiRequest: the address it builds, the params it sends and the headers the API client adds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class ApiRequestTest {

    @Test
    public void pathIsPrefixedAndEncodedOtherHostsAreLeftAlone() {
        ApiRequest relative = new ApiRequest(Request.Method.GET, "/json/search/keywords-java developer/",
                null, response -> { }, error -> { });
        assertEquals("https://app.jobportal.example/json/search/keywords-java%20developer/", relative.getUrl());

        ApiRequest other = new ApiRequest(true, Request.Method.GET, "https://trainings.careerhub.example/a b",
                null, response -> { }, error -> { });
        assertEquals("https://trainings.careerhub.example/a b", other.getUrl());
    }

    @Test
    public void paramsAreTrimmedAndStoredCookiesAndCsrfTokenGoInTheCookieHeader() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        CookieEntry session = new CookieEntry();
        session.setName(app.getString(R.string.l_cookie));
        session.setValue("abc123");
        session.setPath("/");
        session.setExpiresAt("");
        new CookieRepository(app).saveCookies(Collections.singletonList(session));
        app.getPreferences().edit().putString(app.getString(R.string.csrf_cookie), "tok42").commit();

        Map<String, String> params = new HashMap<>();
        params.put("email", "  student@example.com ");
        params.put("city", null);
        ApiRequest request = new ApiRequest(Request.Method.POST, "/json/login/", params,
                response -> { }, error -> { });

        assertEquals("student@example.com", request.getParams().get("email"));
        // a null value cannot be trimmed; it stays as it was
        assertTrue(request.getParams().containsKey("city"));
        assertNull(request.getParams().get("city"));

        Map<String, String> headers = request.getHeaders();
        assertEquals("application/json", headers.get("Accept"));
        String cookie = headers.get("Cookie");
        assertTrue(cookie, cookie.contains("sessionToken=abc123"));
        assertTrue(cookie, cookie.contains("csrf_cookie_name=tok42"));
    }
}
