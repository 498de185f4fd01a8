/*
 * Application subclass that sets up crash reporting, push messaging and app-wide state, then gates
 * the app on version and maintenance flags. attachBaseContext loads preferences and initializes
 * ACRA before onCreate runs, with custom data built from stored cookies and a preference value.
 * onCreate publishes the static instance, resets AppConstants flags, initializes analytics and
 * MoEngage, and fills the preference keys, ApiClient and version comparator that later checks
 * read. checkForceUpdate and the launch methods restart MainActivity in a new, cleared task that
 * carries a flag extra.
 */
package com.zalvinix.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.sqLite.repositories.CookieRepository;
import com.moengage.core.MoEngage;

import com.moengage.core.config.NotificationConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.HttpSenderConfigurationBuilder;
import org.acra.data.StringFormat;
import org.acra.sender.HttpSender;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseApplication;
import base.BuildConfig;
import app.base.RequestQueueManager;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.AutoLoginPushListener;
import app.util2.LogHelper;

import app.util3.AppIntentUtils;

import androidx.multidex.MultiDex;

import common.ApiClient;
import app.common.PreferencesHelper;

import models.CookieEntry;

public class MyApp extends BaseApplication {
	public ApiClient apiClient;
	public SharedPreferences preferences;
	/**
	 * Set only in onCreate, so getInstance returns null before that.
	 */
	public static MyApp instance;
	public static String networkTag;
	public static int versionCode;

	public static synchronized MyApp getInstance() {
		return instance;
	}

	public String appVersionName;
	public String androidVersion;
	public String supportedVersion;
	public String maintenanceKey;
	public AppIntentUtils versionComparator;

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		// Preferences must exist before initAcra because collectCookies reads them; a null here
		// would be caught there, and the gcm_key entry silently skipped.
		if (preferences == null) {
			preferences = PreferenceManager.getDefaultSharedPreferences(this);
		}

		initAcra();
		MultiDex.install(this);
	}

	public final void checkForceUpdate() {
		if (isForceUpdateRequired()) {

			LogHelper.logVerbose(AppConstants.appBlockLogKey, "Force Update");

			// Pending requests tagged zalvinixRequest are cancelled before the relaunch; this
			// relies on getInstance having been set by onCreate.
			RequestQueueManager.getInstance(getInstance()).
					getRequestQueue().cancelAll("zalvinixRequest");
			launchBlockActivity();
		}
	}

	/**
	 * Returns a builder with no sender; initAcra attaches the HTTP POST plugin before calling
	 * ACRA.init.
	 */
	public final CoreConfigurationBuilder createAcraConfig() {
		return new CoreConfigurationBuilder()
				// core configuration:
				.withBuildConfigClass(BuildConfig.class)
				.withReportFormat(StringFormat.KEY_VALUE_LIST)

				// Report fields to be sent to acra; the others are not needed
				.withReportContent(ReportField.REPORT_ID, ReportField.ANDROID_VERSION, ReportField.APP_VERSION_CODE, ReportField.APP_VERSION_NAME, ReportField.BRAND, ReportField.PHONE_MODEL, ReportField.STACK_TRACE, ReportField.CUSTOM_DATA);
	}

	public String getSdkVersion() {
		return String.valueOf(Build.VERSION.SDK_INT);
	}

	public String getAndroidVersion() {
		return this.androidVersion;
	}

	public String getPackageVersionName() {
		// Starts empty, so a missing package (caught and logged) or a null PackageInfo yields an
		// empty string rather than an exception.
		String versionName = "";
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			if (packageInfo == null)
				return "";
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException ex) {
			LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
		}
		return versionName;
	}

	public String getAppVersionName() {
		return appVersionName;
	}

	public SharedPreferences getPreferences() {
		return preferences;
	}

	/**
	 * Keeps only the five listed cookie names; if two entries share a name, the later one in
	 * iteration order overwrites the earlier. Example: entries gcmKey, theme and sessionToken give
	 * a map of gcmKey and sessionToken.
	 */
	public final HashMap<String, String> collectCookies() {
		HashMap<String, String> cookies = new HashMap<>();

		CookieRepository repository = new CookieRepository(this);
		List<CookieEntry> cookiesList = repository.getCookies();

		for (CookieEntry cookie : cookiesList) {
			String cookieName = cookie.getName();
			String cookieValue = cookie.getValue();

			if (cookieName.equals("gcmKey") ||
					cookieName.equals("pdc_new") ||
					cookieName.equals("persistentSession") ||
					cookieName.equals("user_id_cookie") ||
					cookieName.equals("sessionToken")) {
				cookies.put(cookieName, cookieValue);
			}
		}

		try {
			// The stored registration id is added under gcm_key only when non-empty; any
			// exception, such as a missing resource or null preferences, is logged and leaves the
			// map as built from the cookies.
			String gcmRegId = this.preferences.getString(getResources().getString(R.string.preferences_gcm_regId), "");
			if (gcmRegId != null && !gcmRegId.isEmpty()) {
				cookies.put("gcm_key", gcmRegId);
			}
		} catch (Exception e) {
			LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
		}

		return cookies;
	}

	public static Context getStaticContext() {
		return AppConstants.appContext;
	}

	public ApiClient getApiClient() {
		// onCreate already assigns a client, so this lazy branch matters only before onCreate or
		// after the field is cleared.
		if (this.apiClient == null) {
			this.apiClient = new ApiClient(this);
		}

		return this.apiClient;
	}

	public final void initAcra() {
		// initialize acra
		CoreConfigurationBuilder builder = createAcraConfig();

		builder
				// HttpSender Aspect
				.withPluginConfigurations(java.util.Collections.singletonList(new HttpSenderConfigurationBuilder()
				.withUri("https://app.jobboard.example" + getResources().getString(R.string.crash_report))
				.withHttpMethod(HttpSender.Method.POST)
				.withEnabled(true).build()));

		ACRA.init(this, builder);

		// Sets acra CustomData
		HashMap<String, String> cookies = collectCookies();

		JSONObject object = new JSONObject();

		// The three session-related keys are skipped, so at most gcmKey, pdc_new and gcm_key reach
		// the JSON; with no matching cookies the custom data is the string {}.
		if (cookies.size() > 0) {
			for (Map.Entry<String, String> entry : cookies.entrySet()) {
				if (entry.getKey().equals("sessionToken") ||
						entry.getKey().equals("persistentSession") ||
						entry.getKey().equals("user_id_cookie")) {
					continue;
				}
				try {
					object.put(entry.getKey(), entry.getValue());
				} catch (JSONException e) {
					LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
				}
			}
		}
		ACRA.getErrorReporter().putCustomData("acra_custom_data", object.toString());
	}

	public boolean isUnderMaintenance() {
		// maintenanceKey is a resource string set in onCreate; a missing preference entry reads as
		// false.
		return preferences.getBoolean(this.maintenanceKey, false);
	}

	public boolean hasLoginCookie() {
		try {
			CookieRepository repository = new CookieRepository(this);
			// A Resources.NotFoundException or a NullPointerException during the lookup gives
			// false instead of propagating.
			return repository.isCookieActive(getResources().getString(R.string.l_cookie));
		} catch (NullPointerException | Resources.NotFoundException e) {
			LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
			return false;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before the SDK initializers so getInstance is non-null for the rest of
		// onCreate.
		instance = this;
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// Global flags reset on each process start; appContext is cleared, so getStaticContext
		// returns null until something assigns it again.
		AppConstants.isOnline = false;
		AppConstants.isRefreshing = false;
		AppConstants.isSyncing = false;
		AppConstants.appContext = null;

		AnalyticsHelper.initialize(this);
		MoEngage.initialiseDefaultInstance(new MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID", com.moengage.core.DataCenter.DATA_CENTER_3)
				.configureNotificationMetaData(new NotificationConfig(R.drawable.notification_lollipop, R.drawable.zalvinix_logo, R.color.intern_blue, true,
						true, true, true)).build());
		com.moengage.pushbase.MoEPushHelper.getInstance().registerMessageListener(new AutoLoginPushListener());

		// These resource strings serve as preference keys, not values; isForceUpdateRequired and
		// isUnderMaintenance read preferences under them, so both need onCreate to have run.
		this.supportedVersion = getApplicationContext().getResources().getString(R.string.supportedVersion);
		this.maintenanceKey = getApplicationContext().getResources().getString(R.string.is_app_under_maintenance);

		networkTag = "ZalvinixNetwork";

		versionCode = 119;

		this.apiClient = new ApiClient(this);

		this.versionComparator = new AppIntentUtils();

		this.appVersionName = getPackageVersionName();
		if (!this.appVersionName.isEmpty())
			LogHelper.logVerbose(AppConstants.logsKey, "Version: " + this.appVersionName);

		this.androidVersion = getSdkVersion();
		if (!this.appVersionName.isEmpty())
			LogHelper.logVerbose(AppConstants.logsKey, "Android Version API: " + this.androidVersion);

		String registeredVersion = PreferencesHelper.getString(getApplicationContext().getResources().getString(R.string.registered_version));
		LogHelper.logVerbose(AppConstants.logsKey, "Registered Version: " + registeredVersion);
	}

	public void launchBlockActivity() {
		Intent intent = new Intent(getBaseContext(), MainActivity.class);

		// Uses this to ensure Main Activity gets destroyed
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// NEW_TASK is required when starting an activity from a non-activity context such as this
		// Application, and combined with CLEAR_TASK it replaces the existing task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

		intent.putExtra("blockApp", true);
		intent.setAction(getResources().getString(R.string.action_block_app));
		startActivity(intent);
	}

	/**
	 * Performs the same restart as launchBlockActivity but carries the AppUnderMaintenance extra
	 * and the maintenance action; it does not consult isUnderMaintenance itself.
	 */
	public void launchMaintenanceActivity() {
		LogHelper.logVerbose(AppConstants.logsKey, "Maintenance: In MyApp");

		// Clearing application task

		Intent intent = new Intent(getBaseContext(), MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // Make sure any
		// accumulated
		// activities are
		// cleared
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

		intent.putExtra("AppUnderMaintenance", true);
		intent.setAction(getResources().getString(R.string.action_app_under_maintenance));
		startActivity(intent);
	}

	public boolean isForceUpdateRequired() {
		// Returns false while a refresh is in progress, before any version is read.
		if (AppConstants.isRefreshing)
			return false;

		int versionDiff;
		// The value stored under the supportedVersion key is compared with the installed version
		// name. compareVersionStrings is consulted only when both are non-empty, and only a
		// positive result forces an update; zero, a negative result or an empty string gives
		// false.
		String savedVersion = this.preferences.getString(this.supportedVersion, "");
		String currentVersion = getPackageVersionName();

		if (savedVersion.length() > 0 && currentVersion.length() > 0) {
			versionDiff = this.versionComparator.compareVersionStrings(savedVersion, currentVersion);
			LogHelper.logVerbose(AppConstants.logsKey, "Version Diff: " + versionDiff + " " + savedVersion + " " + currentVersion + " ");
			if (versionDiff > 0) {
				return true;
			}
		}
		return false;
	}

	public void saveRegisteredVersion(String version) {
		Resources resources = getApplicationContext().getResources();
		PreferencesHelper.putString(resources.getString(R.string.registered_version), version);
	}

	public void updateGcmRegId(String gcmRegId) {
		String oldKey = PreferencesHelper.getString(getResources().getString(R.string.preferences_gcm_regId));
		// The comparison ignores case, so AbC replacing abc writes nothing; on a real change the
		// previous id is kept under the old-id key. The installed version is recorded as
		// registered on every call, changed or not.
		if (!oldKey.equalsIgnoreCase(gcmRegId)) {
			PreferencesHelper.putString(getResources().getString(R.string.preferences_gcm_regId), gcmRegId);
			PreferencesHelper.putString(getResources().getString(R.string.preferences_gcm_regId_old), oldKey);
		}
		saveRegisteredVersion(getPackageVersionName());
	}
}
