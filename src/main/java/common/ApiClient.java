package common;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import java.net.HttpCookie;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import app.util2.AppConstants;
import app.util2.LogHelper;
import models.CookieEntry;

/**
 * The headers every request of the app carries (ApiRequest, MultipartRequest and the download
 * requests), and the cookies the server answers with, kept in the CookieRepository.
 */
public class ApiClient {

    /** The cookie the forms' csrf_test_name field is checked against. */
    public static final String CSRF_COOKIE = "csrf_cookie_name";

    /** The expiry format CookieRepository compares with now (AppIntentUtils.compareDateWithNow). */
    private static final String EXPIRY_FORMAT = "EEE, dd-MMM-yyyy HH:mm:ss zzz";

    private final Context context;

    public ApiClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** All headers but the authorization, for requests that bring their own (downloads). */
    public void addHeaders(Map<String, String> headers) {
        addCommonHeaders(headers);
        addSessionHeaders(headers);
        addCookieHeaders(headers);
        addDeviceHeaders(headers);
    }

    public void addCommonHeaders(Map<String, String> headers) {
        headers.put("Accept", "application/json");
        headers.put("App-Version-Code", String.valueOf(MyApp.versionCode));
        MyApp app = MyApp.getInstance();
        if (app != null && app.getAppVersionName() != null) {
            headers.put("App-Version-Name", app.getAppVersionName());
        }
    }

    /** The CSRF token the forms post as csrf_test_name, sent back as its cookie. */
    public void addSessionHeaders(Map<String, String> headers) {
        String token = preference(context.getResources().getString(R.string.csrf_cookie));
        if (!token.isEmpty()) {
            addCookie(headers, CSRF_COOKIE, token);
        }
    }

    public void addAuthHeaders(Map<String, String> headers) {
        String user = AppConstants.basicAuthUsername;
        String password = AppConstants.basicAuthPassword;
        if (user != null && !user.isEmpty() && password != null && !password.isEmpty()) {
            byte[] credentials = (user + ":" + password).getBytes(StandardCharsets.UTF_8);
            headers.put("Authorization", "Basic " + Base64.encodeToString(credentials, Base64.NO_WRAP));
        }
    }

    /** The stored cookies that have not expired. */
    public void addCookieHeaders(Map<String, String> headers) {
        try {
            for (CookieEntry cookie : new CookieRepository(context).getCookies()) {
                addCookie(headers, cookie.getName(), cookie.getValue());
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public void addDeviceHeaders(Map<String, String> headers) {
        headers.put("Device-Os", "android");
        headers.put("Device-Os-Version", String.valueOf(Build.VERSION.SDK_INT));
        headers.put("Device-Model", String.valueOf(Build.MODEL));
    }

    /**
     * Saves the cookies of a response's Set-Cookie header. Volley's header map holds one value per
     * name, so several cookies may arrive joined by commas.
     */
    public void saveResponseHeaders(Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        String setCookie = null;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                setCookie = header.getValue();
            }
        }
        if (setCookie == null || setCookie.isEmpty()) {
            return;
        }
        List<CookieEntry> cookies = new ArrayList<>();
        for (String one : setCookie.split("\n|,(?=\\s*[^;,=\\s]+=)")) {
            try {
                for (HttpCookie parsed : HttpCookie.parse("Set-Cookie: " + one.trim())) {
                    CookieEntry cookie = new CookieEntry();
                    cookie.setName(parsed.getName());
                    cookie.setValue(parsed.getValue());
                    cookie.setPath(parsed.getPath() == null ? "/" : parsed.getPath());
                    cookie.setExpiresAt(expiry(parsed.getMaxAge()));
                    cookies.add(cookie);
                }
            } catch (IllegalArgumentException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
        if (!cookies.isEmpty()) {
            new CookieRepository(context).saveCookies(cookies);
        }
    }

    /** "" for a session cookie, else the expiry in the repository's format. */
    private static String expiry(long maxAgeSeconds) {
        if (maxAgeSeconds < 0) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(EXPIRY_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(System.currentTimeMillis() + maxAgeSeconds * 1000L));
    }

    private static void addCookie(Map<String, String> headers, String name, String value) {
        String cookies = headers.get("Cookie");
        String cookie = name + "=" + value;
        headers.put("Cookie", cookies == null || cookies.isEmpty() ? cookie : cookies + "; " + cookie);
    }

    private String preference(String key) {
        MyApp app = MyApp.getInstance();
        if (app == null || app.getPreferences() == null) {
            return "";
        }
        String value = app.getPreferences().getString(key, "");
        return value == null ? "" : value;
    }
}
