package common;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util2.AppConstants;
import base.BuildConfig;
import models.CookieEntry;

/**
 * The headers every request of the app carries, and the cookie store behind them: cookies the
 * server sets (Set-Cookie) are saved through CookieRepository and sent back on each request.
 */
public class ApiClient {

    private final Context context;

    public ApiClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** All the app's request headers, as a request adds them one group after another. */
    public void addHeaders(Map<String, String> headers) {
        addCommonHeaders(headers);
        addSessionHeaders(headers);
        addAuthHeaders(headers);
        addCookieHeaders(headers);
        addDeviceHeaders(headers);
    }

    public void addCommonHeaders(Map<String, String> headers) {
        headers.put("Accept", "application/json");
        headers.put("X-Requested-With", "XMLHttpRequest");
    }

    /** The signed-in user's id, once known from the user_id_cookie. */
    public void addSessionHeaders(Map<String, String> headers) {
        if (!TextUtils.isEmpty(AppConstants.userId)) {
            headers.put("X-User-Id", AppConstants.userId);
        }
    }

    /** Basic authorization, when credentials are configured. */
    public void addAuthHeaders(Map<String, String> headers) {
        if (TextUtils.isEmpty(AppConstants.basicAuthUsername)) {
            return;
        }
        byte[] encoded = Base64.encode((AppConstants.basicAuthUsername + ":" + AppConstants.basicAuthPassword)
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        headers.put("Authorization", "Basic " + new String(encoded, StandardCharsets.UTF_8));
    }

    /** The stored, unexpired cookies as one Cookie header, after any cookie the request set itself. */
    public void addCookieHeaders(Map<String, String> headers) {
        List<CookieEntry> cookies = new CookieRepository(context).getCookies();
        StringBuilder cookieHeader = new StringBuilder();
        String existing = headers.get("Cookie");
        if (!TextUtils.isEmpty(existing)) {
            cookieHeader.append(existing);
        }
        for (CookieEntry cookie : cookies) {
            if (cookieHeader.length() > 0) {
                cookieHeader.append("; ");
            }
            cookieHeader.append(cookie.getName()).append('=').append(cookie.getValue());
        }
        if (cookieHeader.length() > 0) {
            headers.put("Cookie", cookieHeader.toString());
        }
    }

    public void addDeviceHeaders(Map<String, String> headers) {
        headers.put("X-Platform", "android");
        headers.put("X-App-Version", BuildConfig.VERSION_NAME);
        headers.put("X-App-Version-Code", String.valueOf(BuildConfig.VERSION_CODE));
        headers.put("X-Android-Version", String.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * Saves the cookies of a response's Set-Cookie header(s) (one per line when several were
     * joined). A cookie whose value is "deleted" is removed from the store.
     */
    public void saveResponseHeaders(Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        List<CookieEntry> cookies = new ArrayList<>();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() == null || !header.getKey().equalsIgnoreCase("Set-Cookie")
                    || header.getValue() == null) {
                continue;
            }
            for (String line : header.getValue().split("\n")) {
                CookieEntry cookie = parseSetCookie(line);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }
        if (!cookies.isEmpty()) {
            new CookieRepository(context).saveCookies(cookies);
        }
    }

    /** name=value; Path=/; Expires=... -> a cookie with path and raw expiry text ("" when none). */
    static CookieEntry parseSetCookie(String setCookie) {
        String[] parts = setCookie.split(";");
        int eq = parts[0].indexOf('=');
        if (eq <= 0) {
            return null;
        }
        CookieEntry cookie = new CookieEntry(parts[0].substring(0, eq).trim(),
                parts[0].substring(eq + 1).trim(), "/", "");
        for (int i = 1; i < parts.length; i++) {
            String attribute = parts[i].trim();
            int aeq = attribute.indexOf('=');
            if (aeq <= 0) {
                continue;
            }
            String name = attribute.substring(0, aeq).trim();
            String value = attribute.substring(aeq + 1).trim();
            if (name.equalsIgnoreCase("path")) {
                cookie.setPath(value);
            } else if (name.equalsIgnoreCase("expires")) {
                cookie.setExpiresAt(value);
            }
        }
        return cookie;
    }
}
