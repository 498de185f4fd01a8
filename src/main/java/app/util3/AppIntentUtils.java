/*
 * Launches external screens through intents (browser, Chrome, Play Store, this app's settings) and
 * turns launch failures into logs, toasts or a fallback launch instead of throwing. The date and
 * version helpers are instance methods, so callers need an instance to use them. The
 * storage-permission flow spans checkStoragePermission and the two dialog callbacks, which share
 * the storagePermissionDeniedOnce preference. addAlpParameter rewrites links on one host so they
 * carry a stored token.
 */
package app.util3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.activity.result.ActivityResultLauncher;

import com.zalvinix.app.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.common.PreferencesHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

public class AppIntentUtils {

    /**
     * An intentFlags of -1 keeps the default flags; any other value replaces them all through
     * setFlags rather than adding to them. Every failure, including no matching activity, is only
     * logged.
     */
    public static void openUrlInBrowser(String url, Context context, int intentFlags) {
        try {
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intentFlags != -1) {
                browser.setFlags(intentFlags);
            }
            context.startActivity(browser);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Pins the Custom Tabs intent to Chrome only when isChromeInstalled finds it; otherwise the
     * default handler resolves it. Any exception falls back to openUrlInBrowser with default
     * flags.
     */
    public static void openUrlInCustomTabOrBrowser(String url, Context context) {
        try {
            androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
            builder.setShowTitle(true);
            androidx.browser.customtabs.CustomTabsIntent customTabsIntent = builder.build();
            if (isChromeInstalled(context)) {
                customTabsIntent.intent.setPackage("com.android.chrome");
            }
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            openUrlInBrowser(url, context, -1);
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Sends a plain ACTION_VIEW intent restricted to the Chrome package; FLAG_ACTIVITY_NEW_TASK
     * lets a non-activity context start it. Only ActivityNotFoundException is caught and shown as
     * a toast.
     */
    public static void openInChromeCustomTab(String url, Context context) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Supported browser not found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The market: URI lets an installed store app open the listing; if that launch throws, the
     * same listing opens on the Play Store website.
     */
    public static void openPlayStore(Context context) {
        String packageName = context.getPackageName();
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
        } catch (Exception anfe) {
            ToastUtils.showToast(context, "Woah! You don't have Playstore installed", Toast.LENGTH_LONG);
            LogHelper.logDebug(AppConstants.stackTraceLogKey, anfe.getMessage());
            openUrlInBrowser("https://play.google.com/store/apps/details?id=" + packageName, context, -1);
        }
    }

    /**
     * Returns Date.compareTo of now against the parsed moment, so -1, 0 or 1, where 1 means the
     * moment has already passed. Unparseable text keeps -2, which compareTo never returns.
     */
    public Integer compareDateWithNow(String date) {
        int diff = -2;
        try {
            DateFormat format = new SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss zzz", Locale.US);
            Date currentTime = new Date();
            Date outTime = format.parse(date);
            diff = currentTime.compareTo(outTime);

        } catch (ParseException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return diff;
    }

    //Double dot separated versions are supported.
    public Integer compareVersionStrings(String oldV, String newV) {
        // The dot is escaped because split takes a regex, where a bare dot matches any character.
        String[] version1Arr = oldV.split("\\.");
        String[] version2Arr = newV.split("\\.");
        int i = 0;
        while (i < version1Arr.length && i < version2Arr.length && version1Arr[i].equals(version2Arr[i])) {
            i++;
        }

        // At the first differing segment the numeric values decide: "1.2.10" against "1.2.9" stops
        // at i=2 and returns 1. A non-numeric segment here makes Integer.valueOf throw
        // NumberFormatException.
        if (i < version1Arr.length && i < version2Arr.length) {
            Integer diff = Integer.valueOf(version1Arr[i]).compareTo(Integer.valueOf(version2Arr[i]));
            return Integer.signum(diff);
        } else {
            // All shared segments match, so the longer list counts as greater: "1.2" against
            // "1.2.1" gives signum(2 - 3) = -1, and equal strings give 0.
            return Integer.signum(version1Arr.length - version2Arr.length);
        }
    }

    /**
     * An invalid pattern throws IllegalArgumentException from the SimpleDateFormat constructor,
     * which is not caught here.
     */
    public String formatCurrentDate(String newPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(newPattern, Locale.US);
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * TimeUnit.toDays truncates toward zero, so a moment 36 hours ago gives 1 and one 12 hours
     * ahead gives 0. A ParseException leaves -2.
     */
    public Integer daysSinceDate(String dateString, String pattern) {
        int elapsedDays = -2;
        try {
            DateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            Date currentDate = new Date();
            Date oldDate = sdf.parse(dateString);

            long diff = currentDate.getTime() - oldDate.getTime();
            elapsedDays = (int) TimeUnit.MILLISECONDS.toDays(diff);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return elapsedDays;
    }

    /**
     * DateFormat.parse(String) needs only a leading part of the text to match, and the formatter
     * is lenient by default, so true means the pattern can read the start of date.
     */
    public boolean isValidDate(String date, String pattern) {
        DateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
        try {
            formatter.parse(date);
            return true;
        } catch (ParseException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        return false;
    }

    public static void openAppSettings(Context context) {
        if (context != null) {
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                context.startActivity(intent);
            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }

    /**
     * Has the DialogInterface.OnClickListener shape plus a leading context, so dialog lambdas can
     * forward to it; dialog and which are unused.
     */
    public static void onOpenSettingsClicked(Context context, DialogInterface dialog, int which) {
        openAppSettings(context);
    }

    /**
     * Recording storagePermissionDeniedOnce after the rationale is accepted is what later lets
     * checkStoragePermission tell a permanent denial apart from a first request.
     */
    public static void onPermissionRationaleClicked(ActivityResultLauncher<String> requestPermissionLauncher, String storagePermission, Context context, DialogInterface dialog, int which) {
        requestPermissionLauncher.launch(storagePermission);
        PreferencesHelper.putBoolean(context.getResources().getString(R.string.storagePermissionDeniedOnce), true);
    }

    public static boolean isChromeInstalled(Context context) {
        Intent customTabIntent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null));
        // Lists the handlers for a browsable http view intent, so true means Chrome, matched by
        // exact package name, can open web links.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(customTabIntent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (TextUtils.equals(packageName, "com.android.chrome"))
                return true;
        }
        return false;
    }

    /**
     * Returns true only when the permission is already granted. Every other path returns false
     * after showing a dialog or starting a request whose answer arrives through the launcher's
     * callback.
     */
    public static boolean checkStoragePermission(Context context, ActivityResultLauncher<String> requestPermissionLauncher, String storagePermission, Fragment fragment) {
        boolean isPermissionDeniedOnce = PreferencesHelper.getBoolean(context.getResources().getString(R.string.storagePermissionDeniedOnce));
        // A missing rationale occurs both before the first request and after the user blocks
        // further prompts. storagePermissionDeniedOnce separates the two cases, and in the blocked
        // case the user is sent toward app settings and isStoragePermissionPermanentlyDenied is
        // recorded.
        if (!fragment.shouldShowRequestPermissionRationale(storagePermission) && androidx.core.content.ContextCompat.checkSelfPermission(context, storagePermission) == PackageManager.PERMISSION_DENIED && isPermissionDeniedOnce) {
            PreferencesHelper.putBoolean(context.getResources().getString(R.string.isStoragePermissionPermanentlyDenied), true);
            new DialogHelper().showOkCancelDialog(AppConstants.storagePermissionMessage, (dialog, which) -> onOpenSettingsClicked(context, dialog, which));
            return false;
        }
        // Reached only when the permanent-denial case above did not apply.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, storagePermission) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            // Should we show an explanation?
            if (fragment.shouldShowRequestPermissionRationale(storagePermission)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                new DialogHelper().showOkCancelDialog(AppConstants.storagePermissionMessage, (dialog, which) -> onPermissionRationaleClicked(requestPermissionLauncher, storagePermission, context, dialog, which));
            } else {
                // No explanation needed, we can request the permission.
                // You can directly ask for the permission.
                requestPermissionLauncher.launch(storagePermission);
            }
            return false;
        }
    }

    public static String addAlpParameter(Context context, String url) {
        Uri uriObject = Uri.parse(url);
        String appendString = "";
        String host = uriObject.getHost();
        // Runs only for jobportal.example or its subdomains when no alp parameter exists yet, so a
        // second call leaves the URL unchanged.
        if (host != null && (host.equals("jobportal.example") || host.endsWith(".jobportal.example")) && uriObject.getQueryParameter("alp") == null) {
            if (uriObject.getFragment() != null) {
                // The fragment is cut off first because the query must come before '#'. uriObject
                // still holds the original parse, so the fragment can be restored afterwards.
                int lastHashPosition = url.lastIndexOf("#");
                url = url.substring(0, lastHashPosition);
            }
            appendString = PreferencesHelper.getString2(context.getResources().getString(R.string.userNotificationToken));
            if (url.contains("?")) {
                int lastQuestionMaskPosition = url.lastIndexOf('?');
                if (lastQuestionMaskPosition == url.length() - 1) {
                    url += "alp=" + appendString;
                } else {
                    url += "&alp=" + appendString;
                }
            } else {
                url += "?alp=" + appendString;
            }
            if (uriObject.getFragment() != null) {
                String fragment = uriObject.getFragment();
                url += "#" + fragment;
            }
        }
        return url;
    }
}
