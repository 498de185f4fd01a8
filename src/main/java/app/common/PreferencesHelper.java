/*
 * Static wrappers over one SharedPreferences instance, which is fetched from MyApp when the class
 * is first loaded. They give typed reads with fixed defaults and writes committed with apply().
 * Bulk removal keeps either a fixed set of keys or a caller-supplied list. Alias methods delegate
 * to these core reads and writes.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import java.util.Map;

import org.json.JSONArray;

public class PreferencesHelper {
    /**
     * Read once at class initialisation, so MyApp.getInstance() must already return the
     * application before any method here is first called.
     */
    public static final SharedPreferences prefs = MyApp.getInstance().getPreferences();

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply() updates the in-memory map at once and writes to disk in the background, without
        // reporting failure.
        editor.apply();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Removes every stored key except the resource-named keys listed below and the literal
     * "reCaptchaKey", all in one edit. Each resource string is looked up again for every key
     * compared.
     */
    public static void clearPreferencesExcept(Context context) {
        Map<String, ?> allKeys = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : allKeys.entrySet()) {
            String key = entry.getKey();
            if (!key.equals(context.getResources().getString(R.string.preferences_gcm_regId))&&
                    !key.equals(context.getResources().getString(R.string.registered_version)) &&
                    !key.equals(context.getResources().getString(R.string.authUserNameKey)) &&
                    !key.equals(context.getResources().getString(R.string.authUserPasswordKey)) &&
                    !key.equals(context.getResources().getString(R.string.isUsingAuthKey)) &&
                    !key.equals("reCaptchaKey") &&
                    !key.equals(context.getResources().getString(R.string.rsaPubKeyStringName)) &&
                    !key.equals(context.getResources().getString(R.string.searchPageType)) &&
                    !key.equals(context.getResources().getString(R.string.is_firebase_realtime_db_enabled)) &&
                    !key.equals(context.getResources().getString(R.string.notification_data)) &&
                    !key.equals(context.getResources().getString(R.string.last_badge_date)) &&
                    !key.equals(context.getResources().getString(R.string.badge_duration_days)) &&
                    !key.equals(context.getResources().getString(R.string.interviewDialogAlertText)) &&
                    !key.equals(context.getResources().getString(R.string.is_courses_clicked)) &&
                    !key.equals(context.getResources().getString(R.string.job_tracking_duration)) &&
                    !key.equals(context.getResources().getString(R.string.detailPageReferrer))) {
                editor.remove(key);
            }
        }
        editor.apply();
    }

    /**
     * Removes every key not named in the array, matching exactly and case-sensitively. An empty
     * array removes every key. Each stored key scans the whole array, so the cost grows with the
     * number of stored keys times the array length.
     */
    public static void retainKeys(JSONArray keys) {
        JsonParser jsonParser = new JsonParser();
        Map<String, ?> allKeys = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : allKeys.entrySet()) {
            String keyPresentInPrefs = entry.getKey();
            boolean isPresent = false;
            for (int i = 0; i < keys.length(); i++) {
                String keyToRetain = jsonParser.getStringAt(keys, i);
                if (keyPresentInPrefs.equals(keyToRetain)) {
                    isPresent = true;
                    break;
                }
            }
            if (!isPresent) {
                editor.remove(keyPresentInPrefs);
            }
        }
        editor.apply();
    }

    /**
     * Missing keys read as false here, 0 in getLong and an empty string in getString2.
     */
    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public static String getString2(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Unlike remove, this deletes every key that matches ignoring case. With stored keys "Token"
     * and "TOKEN", a call with "token" removes both.
     */
    public static void removeKeyIgnoreCase(String key) {
        Map<String, ?> allKeys = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, ?> entry : allKeys.entrySet()) {
            String keyPresentInPrefs = entry.getKey();
            if (keyPresentInPrefs.equalsIgnoreCase(key)) {
                editor.remove(keyPresentInPrefs);
            }
        }
        editor.apply();
    }

    // The names other callers use for the same reads and writes.

    public static String getString(String key) {
        return getString2(key);
    }

    public static String getStoredString(String key) {
        return getString2(key);
    }

    public static String getStringPreference(String key) {
        return getString2(key);
    }

    public static String getStringValue(String key) {
        return getString2(key);
    }

    public static String getPreference(String key) {
        return getString2(key);
    }

    public static boolean getBooleanPreference(String key) {
        return getBoolean(key);
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    public static void saveValue(String key, String value) {
        putString(key, value);
    }

    public static void saveCookie(String key, String value) {
        putString(key, value);
    }

    public static void setPreference(String key, boolean value) {
        putBoolean(key, value);
    }

    /**
     * Removes only an exact-case match.
     */
    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public static void clearAll(Context context) {
        clearPreferencesExcept(context);
    }

    /**
     * Delegates to retainKeys, so the array lists the keys to keep, not the keys to clear.
     */
    public static void clearAllExcept(JSONArray keys) {
        retainKeys(keys);
    }
}
