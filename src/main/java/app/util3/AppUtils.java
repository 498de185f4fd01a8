/*
 * Small static and instance helpers for Android UI code: converting dp to pixels with the system
 * display density, percent-encoding URLs, finding views whose tag contains a text, formatting
 * "year-month-day" strings, and building URL-encoded query strings. The methods are independent of
 * one another, except formatDate, which uses monthName. They share no state. Most of them catch
 * their own exceptions, log the message with LogHelper, and return a fallback value instead of
 * throwing.
 */
package app.util3;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zalvinix.app.MyApp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;

public class AppUtils {
    /**
     * Multiplies by the system display density and rounds, so 16 dp at density 2.0 gives 32 px. If
     * anything throws, the input is returned unchanged.
     */
    public static int dpToPx(int input) {
        int output = input;
        try {
            float dp = input;
            Resources r = Resources.getSystem();
            float px = dp * r.getDisplayMetrics().density;
            output = Math.round(px);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return output;
    }

    /**
     * Uri.encode escapes everything except letters, digits, the unreserved marks and the
     * characters listed here. Because '%' is kept, existing escapes such as "%20" are not encoded
     * a second time, while a space becomes "%20". On failure the original URL is returned.
     */
    public static String encodeUrl(String url) {
        try {
            String allowedCharacters = ":/?&%+-=";
            String encodedUri = Uri.encode(url, allowedCharacters);
            LogHelper.logVerbose("EncodedURI", encodedUri);
            return encodedUri;
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            return url;
        }
    }

    /**
     * Resolves the color from the application's resources with no theme, so theme attributes are
     * not applied.
     */
    public static int getColor2(int id) {
        return MyApp.getInstance().getResources().getColor(id, null);
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the first key in the map's iteration order whose value equals the argument, or the
     * Integer -1 when none matches. Every value must be non-null, because equals is called on each
     * one.
     */
    public static Object findKeyByValue(Map map, Object value) {
        for (Object key: map.keySet()) {
            if (map.get(key).equals(value)) return key;
        }

        return -1;
    }

    /**
     * Searches depth-first, so matches inside a child group are added before the group itself. A
     * view matches when its tag's toString contains the given text, so tag "item_header" matches
     * "item". An exception stops the scan and returns the views found so far.
     */
    public static ArrayList<View> findViewsByTag(ViewGroup root, String tag){
        ArrayList<View> views = new ArrayList<>();
        final int childCount = root.getChildCount();
        try {
            for (int i = 0; i < childCount; i++) {
                final View child = root.getChildAt(i);
                if (child instanceof ViewGroup) {
                    views.addAll(findViewsByTag((ViewGroup) child, tag));
                }

                final Object tagObj = child.getTag();
                if (tagObj != null) {
                    try {
                        final String t = tagObj.toString();
                        if (t != null && t.contains(tag)) {
                            views.add(child);
                        }
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return views;
    }

    /**
     * Uppercases only the first character and leaves the rest as it is, so "hello world" becomes
     * "Hello world". A null or empty input throws inside and ends as "".
     */
    public static String capitalize(final String line) {
        try {
            return line.substring(0, 1).toUpperCase() + line.substring(1, line.length());

        } catch (NullPointerException | IndexOutOfBoundsException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return "";
    }

    /**
     * Same as {@link WebUtils#jsonToBundle(JSONObject)}.
     */
    public Bundle jsonToBundle(JSONObject json) {
        return WebUtils.jsonToBundle(json);
    }

    /**
     * Expects "year-month-day" with a four-digit year. The year keeps its last two digits, and the
     * month is looked up by monthName. The result is the day, a space, the month abbreviation, an
     * apostrophe and the short year. A month outside "01" to "12" prints as "null".
     */
    public String formatDate(String dateString) {
        String[] components = dateString.split("-");
        String year = components[0].substring(2);
        String month = monthName(components[1]);
        String day = components[2];
        return day + " " + month + "'" + year;
    }

    /**
     * Keys are two-digit strings with a leading zero, so "7" returns null while "07" returns
     * "Jul".
     */
    public final String monthName(String number) {
        Map map = new HashMap();
        map.put("01", "Jan");
        map.put("02", "Feb");
        map.put("03", "Mar");
        map.put("04", "Apr");
        map.put("05", "May");
        map.put("06", "Jun");
        map.put("07", "Jul");
        map.put("08", "Aug");
        map.put("09", "Sep");
        map.put("10", "Oct");
        map.put("11", "Nov");
        map.put("12", "Dec");
        return (String) map.get(number);
    }

    /**
     * Entries with null values are skipped. Values are form-encoded as UTF-8, so {"q": "a b"}
     * gives "q=a+b", but keys are appended as they are. The order follows the map's iteration
     * order, and "&" goes only between entries, never at the start.
     */
    public String buildQuery(Map<String, String> params) {
        StringBuilder result = new StringBuilder();

        for (String key: params.keySet()) {
            Object value = params.get(key);
            if (value != null) {
                try {
                    String encodedValue = URLEncoder.encode(String.valueOf(value), "UTF-8");
                    // Checking the builder's length instead of the loop position keeps the output
                    // from starting with "&" when earlier entries were skipped.
                    if (result.length() > 0) {
                        result.append("&");
                    }
                    result.append(key).append("=").append(encodedValue);
                } catch (UnsupportedEncodingException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }
        }

        return result.toString();
    }

}
