package com.zalvinix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

import models.CookieEntry;

/**
 * The session cookies the app keeps (CookieRepository) and what MyApp reads from them: the login
 * check and the cookies it collects for crash reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppCookiesTest {

    private static final String FUTURE = "Thu, 01-Jan-2099 00:00:00 GMT";
    private static final String PAST = "Mon, 01-Jan-2001 00:00:00 GMT";

    @Test
    public void collectsTheSessionCookiesAndSeesTheLogin() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        CookieRepository repository = new CookieRepository(app);
        assertFalse(app.hasLoginCookie());

        repository.saveCookies(Arrays.asList(
                new CookieEntry("sessionToken", "s3ss10n", "/", FUTURE),
                new CookieEntry("user_id_cookie", "42", "/", FUTURE),
                new CookieEntry("csrf_cookie_name", "t0k3n", "/", FUTURE),
                new CookieEntry("theme", "dark", "/", FUTURE)));

        HashMap<String, String> cookies = app.collectCookies();
        assertEquals("s3ss10n", cookies.get("sessionToken"));
        assertEquals("42", cookies.get("user_id_cookie"));
        assertFalse(cookies.containsKey("theme"));
        assertFalse(cookies.containsKey("csrf_cookie_name"));
        assertTrue(app.hasLoginCookie());
    }

    @Test
    public void anExpiredOrDeletedLoginCookieIsGone() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        CookieRepository repository = new CookieRepository(app);

        repository.saveCookies(Arrays.asList(new CookieEntry("sessionToken", "old", "/", PAST)));
        assertFalse(app.hasLoginCookie());
        assertNull(repository.getCookie("sessionToken"));

        repository.saveCookies(Arrays.asList(new CookieEntry("sessionToken", "s3ss10n", "/", FUTURE)));
        assertTrue(app.hasLoginCookie());
        // Logout: the server sets the cookie to "deleted".
        repository.saveCookies(Arrays.asList(new CookieEntry("sessionToken", "deleted", "/", FUTURE)));
        assertFalse(app.hasLoginCookie());
        assertFalse(app.collectCookies().containsKey("sessionToken"));
    }
}
