package com.zalvinix.app.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.lists.models.chat.ChatMessageListItemModel;
import com.zalvinix.app.services.AutoCompleteDataSyncIntentService;
import com.zalvinix.app.services.TaskDestroyDetectionService;
import com.zalvinix.app.services.WebSocketService;
import com.zalvinix.app.utils.AppNotficationEnabledWorker;
import com.zalvinix.app.utils.FetchAllNotificationViaPolling;
import com.zalvinix.app.utils.NotificationSettingsWorker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.application.form.EasyApplyFragment;
import app.internship.detail.EasyApplyDetailsFragment;
import autocomplete.LoadingView;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import app.apply2.SequentialApplyFragment;
import app.preferences2.PreferencesFragment;
import com.moengage.core.MoECoreHelper;

import app.notifications2.PushNotificationHandler;
import receivers.NetworkChangeReceiver;
import notifications.NotificationRouter;
import app.events.ConnectivityEvent;
import app.events.MessageEvent;
import app.events.SocketEventMessage;
import app.events.TodoEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.RequestQueueManager;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.ImpressionTracker;
import app.util2.LogHelper;
import app.util2.MainScreenController;
import app.util2.NavHeaderBinder;
import app.util2.ToastUtils;

import app.activity.base.InjectableActivity;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.OfflineSync;
import app.util3.PlayServicesChecker;
import app.util3.ResultCallback;
import app.util3.ViewHelper;

import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.PushRegistrar;
import app.common.ServerResponseHandler;
import app.common.StartupDataLoader;

import app.ui.LoginFragment;
import app.ui.MainContentFragment;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

/**
 * Implements View.OnClickListener for the toolbar icons, the sign-in buttons and the chat action
 * view. It implements LoadingView through showShimmer and hideShimmer, and ResultCallback through
 * showError, hideError, onError and onComplete. onError shows the bottom navigation and onComplete
 * hides it.
 */
public class MainActivity extends InjectableActivity
        implements View.OnClickListener, LoadingView, ResultCallback {
    /**
     * Request code that launchGoogleSignIn passes to startActivityForResult. onActivityResult only
     * handles results that carry this code.
     */
    private static final int RC_SIGN_IN = 0;
    /**
     * Set to this in onCreate. dispatchCallback, handleRetryMessage, handleGcmMessage and
     * handleSessionMessage call methods on it without a null check, so they must only run after
     * onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    public static MainActivity instance;
    /**
     * Also set to this in onCreate. Many navigate and dialog calls cast it to Activity, so it must
     * hold an Activity. registerEventBus and unregisterEventBus register and unregister this
     * object with EventBus.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Set true by updateBackNavigation(true) and false by updateBackNavigation(false). While it is
     * true, onOptionsItemSelected returns false without default handling.
     */
    public static boolean isBackStackActive;
    /**
     * Created in onCreate. Every fragment switch in this class goes through its navigate,
     * navigateWithOptions or popBackStackIfNeeded methods.
     */
    @SuppressLint("StaticFieldLeak")
    public static MainContentFragment navigator;
    /**
     * Mirrors the last argument passed to updateBackNavigation. applyNavExtras reads it to
     * suppress the hamburger badge while the back arrow is showing.
     */
    public static boolean isNavHidden;
    /**
     * Bound in bindViews. showRibbon and hideRibbon only change its visibility and background.
     */
    @SuppressLint("StaticFieldLeak")
    public static LinearLayout ribbonContainer;
    /**
     * Created in onCreate, and again in sendFeedbackEmail when it is null. The preference reads
     * and writes in this class go through static PreferencesHelper methods, not through this
     * object.
     */
    public static PreferencesHelper preferences;
    /**
     * Non-null from the time startSocketService starts WebSocketService until stopSocketService
     * stops it. The null check in startSocketService keeps a second start from being issued while
     * it is set.
     */
    public static Intent socketIntent;
    /**
     * Bound in bindViews. handleIntent passes its current text to the search handler, so search
     * results know which screen the query came from.
     */
    @SuppressLint("StaticFieldLeak")
    public static TextView toolbarTitle;
    /**
     * Tag of the fragment whose bottom navigation item should be checked. It starts as the
     * homepage tag in onCreate, is set by onError and onBottomNavItemSelected, and is re-applied
     * by selectNavItem in onResume.
     */
    public String currentTag = "";
    /**
     * Arguments for the pendingTag navigation that onResume performs when needsReload is set.
     */
    public Bundle savedBundle;
    public DrawerLayout drawerLayout;

    public ViewHelper drawerHelper;          // hides the soft keyboard
    /**
     * Id of the Google account returned to onActivityResult. fetchGoogleLogin builds the login URL
     * from it and stops when it is null. It is reset to null when sign-in is cancelled or fails.
     */
    public String googleAccountId;
    public TextView trainingsTitle;         // nav drawer trainings title text view
    public GoogleSignInClient googleSignInClient; // google sign in client instance
    /**
     * System.nanoTime() value of the last back press made with an empty back stack. onCreate sets
     * it to 0, and handleBackNavigation compares the next press against it.
     */
    public long lastBackPress;
    /**
     * Shown by showError and hidden by hideError, together with the dimmed drawer.
     */
    public ProgressBar apiProgressBar;
    /**
     * updateOfferBadge casts its background to GradientDrawable, so the layout must give it that
     * kind of drawable.
     */
    public LinearLayout offerBadgeContainer;
    public TextView hamburgerBadge;         // hamburger icon notification badge
    public DialogHelper progressDialogHelper; // progress/error dialog helper
    public NetworkChangeReceiver connectivityReceiver; // connectivity receiver registered below API 24
    /**
     * Together with pendingTag and savedBundle, this describes a navigation that onResume performs
     * once and then clears.
     */
    public boolean needsReload;
    public String pendingTag;
    public TextView offerBadgeText;         // offer badge text on trainings nav item
    public ServerResponseHandler responseValidator; // server response validation helper
    public JsonParser jsonParser;              // JSON parsing utility
    public PlayServicesChecker networkHelper; // play services / checks helper
    public NavHeaderBinder navigationHelper;          // opens fragments for nav drawer items
    /**
     * Stops updateNavHeader from starting a second drawer-extras request while one is in flight.
     * It is cleared at the end of applyNavExtras, in handleDrawerExtrasError and when
     * fetchDrawerExtras throws, so the next header refresh can fetch again.
     */
    public boolean isLoadingExtras = false;  // whether nav drawer extras are being fetched
    public OfflineSync sessionHelper;         // offline/cache helper
    public MainScreenController startupHelper;            // handles startup work
    /**
     * showError only dims the screen while this is true, so the request overlay appears only after
     * a shimmer placeholder has been hidden.
     */
    public boolean isShimmerShowing = false;  // set in hideShimmer, cleared in showShimmer
    /**
     * onBackPressed does nothing while this is false. showShimmer and showError clear it, and
     * hideShimmer and hideError set it again.
     */
    public boolean isBackEnabled = true;      // whether back navigation is allowed
    /**
     * Set back to true at the end of handleTodoCountResponse, whatever that response contained.
     */
    public boolean isReadyForUpdate = true;
    /**
     * Decides whether the hamburger badge is shown in updateBackNavigation, in the search collapse
     * listener and at the end of the binding branch of applyNavExtras.
     */
    public boolean showNotificationBadge;
    public boolean hasOfferBadge;
    /**
     * Filled from the isStudyAbroadTabVisible and isOnlineDegreeTabVisible fields of the
     * drawer-extras response, and used to show or hide the matching drawer rows.
     */
    public boolean isStudyAbroadVisible;
    public boolean isOnlineDegreeVisible = false;

    public Toolbar toolbar;
    public ImageView hamburgerIcon;          // hamburger menu icon (opens drawer)
    public ImageView hamburgerBackButton;    // back arrow icon in toolbar
    public boolean isPgcVisible = false;     // whether PGC tab is visible in nav

    /**
     * Holds the keys "tag", "text", "textColor" and "backgroundColor" for the online training
     * offer, as filled by applyNavExtras. updateOfferBadge shows the badge when the map has
     * entries and hides it when the map is empty.
     */
    public HashMap<String, String> offerBadgeData;
    /**
     * Filled from to_show_courses_hamburger_tab, with false as the default. It decides whether the
     * online trainings drawer row is shown.
     */
    public boolean showCoursesTab;
    public SearchView searchView; // toolbar search view
    /**
     * Local broadcast receiver that onStart registers for the "networkStateChanged" action and
     * onStop unregisters. It reads a boolean extra of the same name, treating a missing extra as
     * false, and posts it as a ConnectivityEvent. When the network is back it submits any pending
     * application and syncs bookmarks through OfflineSync.
     */
    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing extra counts as offline, so the pending-work branch below does not run.
            boolean hasNetwork = intent.getBooleanExtra("networkStateChanged", false);
            EventBus.getDefault().post(new ConnectivityEvent(hasNetwork));

            if (hasNetwork) {

                getSessionHelper(MainActivity.this).submitPendingApplication(getInstance(), getAppContext());
                getSessionHelper(MainActivity.this).syncBookmarks(getAppContext());
            }
        }
    };
    public View bottomPadding;
    public BottomNavigationView bottomNav;
    public View toolbarShadow;
    /**
     * A single listener object, so the remove-then-add pair in handleBackNavigation leaves exactly
     * one registration however often back is pressed.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = this::resetToolbarForFragment;

    /**
     * Gets the toolbar shadow view.
     *
     * @return Toolbar shadow view.
     */
    public View getToolbarShadow() {
        return toolbarShadow;
    }

    /**
     * Gets the fragment navigator.
     *
     * @return MainContentFragment instance.
     */
    public static MainContentFragment getNavigator() {
        return navigator;
    }

    /**
     * Opens the landing fragment when a callback message arrives.
     */
    public static void dispatchCallback(String source) {
        // Only the exact string "callback" opens the landing fragment. source must not be null,
        // because equals is called on it.
        if (source.equals("callback")) {
            instance.openLandingFragment();
        }
    }


    /**
     * When the source is "dialogMsg", the pending title in AppConstants is non-empty and
     * appContext is set, it navigates again to that title with the stored add-to-back-stack flag
     * and bundle. Exceptions thrown during navigation are logged, not rethrown.
     */
    public static void showDialogMessage(String source) {
        if (source.equals("dialogMsg") &&
                !AppConstants.currentTitle.isEmpty() && appContext != null) {
            try {
                navigator.navigate(AppConstants.currentTitle,
                        (Activity) appContext, AppConstants.pendingAddToBackStack, AppConstants.restoredBundle);
            } catch (Exception error) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            }
        }
    }

    /**
     * Hides the ribbon container.
     */
    public static void hideRibbon() {
        // The check is on instance, but the view used is the static ribbonContainer bound by the
        // last bindViews call.
        if (instance != null) {
            try {
                ribbonContainer.setVisibility(View.GONE);

            } catch (Exception error) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            }
        }
    }

    /**
     * Opens offline centre in custom tab or browser.
     */
    public static void openOfflineCentre(String url, View view) {
        // Opens the URL with the stored context. The view argument is not read; it gives the
        // method the shape of the click lambda used in applyNavExtras.
        AppIntentUtils.openUrlInCustomTabOrBrowser(url, appContext);
    }

    /**
     * Unregisters the stored context from the event bus.
     */
    public static void unregisterEventBus() {
        // Errors from EventBus, such as unregistering an object that is not registered, are logged
        // instead of thrown.
        try {
            EventBus.getDefault().unregister(appContext);
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
    }

    /**
     * Logs an exception passed as a param.
     */
    public static void logError(VolleyError error) {
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
    }

    /**
     * Shows ribbons based on type - TEXT/HTML.
     * <p>
     * Ribbon view visibility is also changed as per param following hide/unhide event.
     *
     * @param backgroundColor background display color set for ribbon.
     * @param textColor       text display color inside ribbon.
     * @param isHTML          check to identify html cta styling.
     * @param text            text to display in ribbon.
     * @param htmlText        html text to display as ribbon.
     */
    public static void showRibbon(String text, String backgroundColor, String textColor, String htmlText, boolean isHTML) {
        // With no live activity it hides the ribbon and stops. ribbonContainer is static, so it
        // still refers to the last bound view.
        if (instance == null) {
            ribbonContainer.setVisibility(View.GONE);
            return;
        }

        // textView stays null when the lookup throws, and both branches below check it before use.
        TextView textView = null;

        try {
            textView = instance.findViewById(R.id.txt_ribbonText);
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }

        LinearLayout webContainer = instance.findViewById(R.id.llyt_webView_container);
        WebView webView = instance.findViewById(R.id.webView);

        // HTML mode: an empty htmlText returns without changing any visibility. Otherwise the
        // markup is loaded into the WebView with no base URL, and the web container is shown in
        // place of the text.
        if (isHTML) {
            if (htmlText.isEmpty())
                return;

            try {
                webView.loadDataWithBaseURL(null, "" + htmlText,
                        "text/html", "utf-8", null);
                ribbonContainer.setVisibility(View.VISIBLE);
                if (textView != null)
                    textView.setVisibility(View.GONE);
                webContainer.setVisibility(View.VISIBLE);
            } catch (Exception error) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            }
        } else {
            // Text mode: empty colours fall back to white text and a fixed hex background.
            // textColor and backgroundColor must not be null, because isEmpty is called on them.
            // Color.parseColor throws on a malformed value. The catch then logs it, and any steps
            // already done stay applied.
            if (textColor.isEmpty())
                textColor = "#FFFFFF";
            if (backgroundColor.isEmpty())
                backgroundColor = "#38ad6a";
            try {
                if (textView != null) {
                    textView.setText(text);
                    textView.setTextColor(Color.parseColor(textColor));
                    textView.setVisibility(View.VISIBLE);
                }
                ribbonContainer.setBackgroundColor(Color.parseColor(backgroundColor));
                ribbonContainer.setVisibility(View.VISIBLE);
                webContainer.setVisibility(View.GONE);
            } catch (Exception error) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            }
        }
    }

    /**
     * Helper method to set instance of GoogleSignInClient initialized.
     *
     * @param googleSignInClient destination object to set value.
     * @return an instance of GoogleSignIn client.
     */
    public static GoogleSignInClient setGoogleSignInClient(MainActivity context, GoogleSignInClient googleSignInClient) {
        // The assignment expression returns the client it stored. StartupTask calls this from its
        // background thread.
        return context.googleSignInClient = googleSignInClient;
    }

    /**
     * Gets the StartupHelper instance.
     *
     * @return StartupHelper instance.
     */
    public static MainScreenController getStartupHelper(MainActivity context) {
        return context.startupHelper;
    }

    /**
     * Gets the stored context.
     *
     * @return Stored context.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Gets the toolbar instance.
     *
     * @return Toolbar instance.
     */
    public static Toolbar getToolbar(MainActivity context) {
        return context.toolbar;
    }

    /**
     * Dismisses a provided dialog from the user.
     *
     * @param dialog Dialog to dismiss.
     * @param view   View inside dialog.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        // Only dismisses the dialog. The view argument lets the method match the click-listener
        // lambda in showEasyApplyExitDialog.
        dialog.dismiss();
    }

    /**
     * Gets the Drawer instance.
     *
     * @return DrawerLayout instance.
     */
    public static DrawerLayout getDrawerLayout(MainActivity context) {
        return context.drawerLayout;
    }

    /**
     * Gets the MainActivity instance.
     *
     * @return MainActivity instance.
     */
    public static MainActivity getInstance() {
        return instance;
    }

    /**
     * Gets the OfflineSync/LocalSessionManager helper instance.
     *
     * @return OfflineSync helper instance.
     */
    public static OfflineSync getSessionHelper(MainActivity context) {
        return context.sessionHelper;
    }

    /**
     * Handle retry operation if data fetch fails.
     *
     * @param source Source of the call message.
     */
    public static void handleRetryMessage(String source) {
        // AppConstants.currentSubtitle is the URL that retryRequest repeats, so a retry only
        // happens when a URL is stored. Exceptions thrown by the retry are logged.
        if (source.equals("dialogMsg") &&
                !AppConstants.currentSubtitle.isEmpty() && appContext != null) {
            try {
                instance.retryRequest();
            } catch (Exception error) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            }
        }
    }

    /**
     * Sets the title to toolbar textView in MainActivity.
     *
     * @param title Title to be set at toolbar.
     */
    public static void setToolbarTitle(String title) {
        toolbarTitle.setText(title);
    }

    /**
     * Clears the fragment stack and, for a dialog message, opens the Play Store listing.
     *
     * @param source Source of the call message.
     */
    public static void handleSessionMessage(String source) {
        // The fragment stack is always cleared, whatever the source. Only the "dialogMsg" source,
        // together with a non-empty current title and a set appContext, also opens the Play Store
        // listing.
        MainContentFragment.popAllFragments(instance);
        try {
            if (source.equals("dialogMsg") &&
                    !AppConstants.currentTitle.isEmpty() && appContext != null)
                AppIntentUtils.openPlayStore(instance);
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
    }

    /**
     * Provides the stored context.
     *
     * @return Stored context.
     */
    public static Context getActivityContext() {
        // Returns the same static field as getAppContext.
        return appContext;
    }

    /**
     * Recreates the activity from the beginning with its
     * previous information in case context is not null.
     */
    public static void restartActivity(Activity context) {
        // Reuses the activity's own intent. CLEAR_TASK together with NEW_TASK starts the screen in
        // a fresh task.
        try {
            // Pass intent in current activity to reset the activity stack
            Intent intent = context.getIntent();
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_NO_ANIMATION
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            // Restart activity from the beginning without animation
            context.finish();
            // Calling overridePendingTransition(0, 0) after both finish and startActivity
            // suppresses the exit and enter animations.
            context.overridePendingTransition(0, 0);
            context.startActivity(intent);
            context.overridePendingTransition(0, 0);
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
    }

    /**
     * Registers the stored context on the event bus.
     */
    public static void registerEventBus() {
        try {
            // Registers the activity held in appContext so that its @Subscribe onEvent methods
            // receive events. EventBus throws if the object is already registered, and the
            // exception is logged here, so repeated calls from startSocketService are harmless.
            EventBus.getDefault().register(appContext);
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
    }

    /**
     * Gets the MainActivity instance.
     *
     * @return MainActivity instance.
     */
    public static MainActivity getActivity() {
        return instance;
    }

    /**
     * Manages the Google response status if login is performed via Google+.
     *
     * @param source Returned source string upon calling google login action.
     */
    public static void handleGcmMessage(String source) {
        // A null or empty source is ignored. "gcm" (any case) continues the Google login through
        // fetchGoogleLogin, "error" only closes the progress dialog, and any other value does
        // nothing.
        if ((source != null) && (!source.isEmpty())) {
            if (source.equalsIgnoreCase("gcm"))
                instance.fetchGoogleLogin();
            else if (source.equalsIgnoreCase("error"))
                instance.progressDialogHelper.dismissProgress();
        }
    }

    /**
     * Checks the bottom nav item matching the given fragment tag.
     *
     * @param tag Tag to be used to fetch the required fragment.
     */
    public final void selectNavItem(String tag) {
        // An empty or null tag is ignored. onResume passes currentTag.
        if (TextUtils.isEmpty(tag))
            return;
        // Matching ignores case. Homepage and home map to the home item, the list and detail tags
        // map to the internships and jobs items, and the trainings webview tag maps to the courses
        // item. A tag that matches none leaves the current check unchanged.
        if (tag.equalsIgnoreCase(getResources().getString(R.string.nav_item_homepage_tag)) ||
                tag.equalsIgnoreCase(getResources().getString(R.string.nav_item_home_tag)))
            bottomNav.getMenu().findItem(R.id.home_nav).setChecked(true);
        else if (tag.equalsIgnoreCase(getResources().getString(R.string.nav_item_internships_tag)) ||
                tag.equalsIgnoreCase(getResources().getString(R.string.nav_item_internship_detail_tag)))
            bottomNav.getMenu().findItem(R.id.internships_nav).setChecked(true);
        else if (tag.equalsIgnoreCase(getResources().getString(R.string.nav_item_jobs_tag)) ||
                tag.equalsIgnoreCase(getResources().getString(R.string.nav_item_job_detail_tag)))
            bottomNav.getMenu().findItem(R.id.jobs_nav).setChecked(true);
        else if (tag.equalsIgnoreCase(getResources().getString(R.string.nav_item_study_abroad)))
            bottomNav.getMenu().findItem(R.id.study_abroad_nav).setChecked(true);
        else if (tag.equalsIgnoreCase(getResources().getString(R.string.nav_item_trainings_webview_tag)))
            bottomNav.getMenu().findItem(R.id.courses_nav).setChecked(true);
    }

    /**
     * Fetches the notification count on basis of an event occurrence.
     */
    public final void loadNotificationCount(String Url) {
        // The argument is sent as the "internship_id" POST field. handleChatEvent passes it an
        // internship id from a "message_bulk" event. A success goes to handleNotificationCount,
        // and a failure is only logged.
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("internship_id", Url);

        String notification_Url = getResources().getString(R.string.notification_count_details);
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, notification_Url, stringMap,
                response -> MainActivity.this.handleNotificationCount(response),
                error -> logError(error)
        );
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * Updates the Navigation drawer header according to the user login status.
     */
    public void updateNavHeader() {
        // Starts a drawer-extras fetch unless one is already in flight. The badge flags are reset
        // here so the response can set them again. Fields are read through the static instance,
        // which is this object after onCreate.
        boolean isLoggedIn = MyApp.getInstance().hasLoginCookie();
        if (!instance.isLoadingExtras) {
            instance.loadNavExtras();
            instance.isLoadingExtras = true;
            instance.hasOfferBadge = false;
            instance.showNotificationBadge = false;
        }

        // The views are looked up by id on every call, so this method needs the activity layout to
        // be in place.
        LinearLayout loggedOutContainer = MainActivity.instance.findViewById(R.id.llyt_nav_header_logged_out_container);
        LinearLayout loggedInContainer = MainActivity.instance.findViewById(R.id.llyt_nav_header_logged_in_container);
        ImageView closeButton = MainActivity.instance.findViewById(R.id.img_nav_close_button);
        LinearLayout navItemInternships = MainActivity.instance.findViewById(R.id.llyt_nav_item_internships);
        LinearLayout navItemOnlineTrainings = MainActivity.instance.findViewById(R.id.llyt_nav_item_online_trainings);
        LinearLayout navItemJobs = MainActivity.instance.findViewById(R.id.llyt_nav_item_jobs);
        LinearLayout navItemHelpCenter = MainActivity.instance.findViewById(R.id.llyt_nav_item_help_center);
        LinearLayout navItemReportComplaint = MainActivity.instance.findViewById(R.id.llyt_nav_item_report_a_complaint);
        LinearLayout navItemMoreOptions = MainActivity.instance.findViewById(R.id.llyt_nav_item_more);

        LinearLayout onlyTrainings = MainActivity.instance.findViewById(R.id.llyt_nav_item_specializations);
        LinearLayout studyAbroad = MainActivity.instance.findViewById(R.id.llyt_nav_item_studyabroad);
        LinearLayout onlineDegree = MainActivity.instance.findViewById(R.id.llyt_nav_item_online_degree);
        LinearLayout studyInIndia = MainActivity.instance.findViewById(R.id.llyt_nav_item_study_in_india);

        // These click listeners are set whatever the login state. Each one passes its string tag
        // to onNavItemClicked, which hands it to NavHeaderBinder.openFragment.
        setNavItemClick(navItemInternships, appContext.getResources().getString(R.string.nav_item_internships_tag));
        setNavItemClick(navItemOnlineTrainings, appContext.getResources().getString(R.string.nav_item_vtc_online_training_tag));
        setNavItemClick(navItemJobs, appContext.getResources().getString(R.string.nav_item_jobs_tag));
        setNavItemClick(navItemHelpCenter, appContext.getResources().getString(R.string.nav_item_help_center_tag));
        setNavItemClick(navItemReportComplaint, appContext.getResources().getString(R.string.help_center_further_assistance_tag));
        setNavItemClick(navItemMoreOptions, appContext.getResources().getString(R.string.nav_item_more_options_tag));

        setNavItemClick(onlyTrainings, appContext.getResources().getString(R.string.nav_item_specializations_tag));
        setNavItemClick(studyAbroad, appContext.getResources().getString(R.string.nav_item_study_abroad_tag));
        setNavItemClick(onlineDegree, appContext.getResources().getString(R.string.nav_item_online_degree_tag));
        setNavItemClick(studyInIndia, appContext.getResources().getString(R.string.nav_item_study_in_india));


        closeButton.setOnClickListener(v -> MainActivity.this.onNavCloseClicked(v));

        // A logged-in user sees the preferences, resume and applications rows, and a logged-out
        // user sees the register and login rows. Only the rows in the visible container get click
        // listeners here.
        if (isLoggedIn) {
            loggedOutContainer.setVisibility(View.GONE);
            loggedInContainer.setVisibility(View.VISIBLE);

            LinearLayout navItemPreferences = MainActivity.instance.findViewById(R.id.llyt_nav_item_preferences);
            LinearLayout navItemResume = MainActivity.instance.findViewById(R.id.llyt_nav_item_resume);
            LinearLayout navItemApplications = MainActivity.instance.findViewById(R.id.llyt_nav_item_applications);

            setNavItemClick(navItemPreferences, appContext.getResources().getString(R.string.nav_item_preference_tag));
            setNavItemClick(navItemResume, appContext.getResources().getString(R.string.nav_item_resume_tag));
            setNavItemClick(navItemApplications, appContext.getResources().getString(R.string.nav_item_dashboard_tag));
        } else {
            loggedInContainer.setVisibility(View.GONE);
            loggedOutContainer.setVisibility(View.VISIBLE);

            LinearLayout navItemRegister = MainActivity.instance.findViewById(R.id.llyt_nav_item_register);
            LinearLayout navItemLogin = MainActivity.instance.findViewById(R.id.llyt_nav_item_login);
            // This is the same id that bindViews looks up for the toolbar logo, so while logged
            // out the onClick(this) listener set there is replaced by a nav-item listener for the
            // home tag.
            ImageView ivLogo = MainActivity.instance.findViewById(R.id.img_zalvinix_logo);
            setNavItemClick(navItemRegister, appContext.getResources().getString(R.string.nav_item_google_sign_up));
            setNavItemClick(navItemLogin, appContext.getResources().getString(R.string.nav_item_login_tag));
            setNavItemClick(ivLogo, appContext.getResources().getString(R.string.nav_item_home_tag));
        }

    }

    /**
     * A null or empty URL is ignored. The URL gets the parameter added by addAlpParameter and
     * opens in an external browser, whereas openNavLink prefers a custom tab.
     */
    public void openLink(String url) {
        if (url != null && url.length() > 0) {

            url = AppIntentUtils.addAlpParameter(appContext, url);
            AppIntentUtils.openUrlInBrowser(url, appContext, -1);
        }

    }

    /**
     * Updates the Navigation drawer when back button is selected.
     *
     * @param isBackButtonVisible Flag denoting whether back press should update nav drawer or not.
     */
    public void updateBackNavigation(boolean isBackButtonVisible) {
        // isNavHidden records the requested state even when the view changes below do not happen.
        isNavHidden = isBackButtonVisible;
        try {
            // Back-arrow mode always hides the hamburger, but the arrow only appears and the
            // drawer only locks when the back stack has entries. With zero entries the arrow keeps
            // its previous visibility.
            if (isBackButtonVisible) {
                isBackStackActive = true;
                setHamburgerVisible(false);
                if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                    LogHelper.logVerbose(AppConstants.backStackLogsKey, "" + instance.getSupportFragmentManager().getBackStackEntryCount());
                    hamburgerIcon.setVisibility(View.GONE);
                    hamburgerBackButton.setVisibility(View.VISIBLE);
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                    try {
                        hamburgerBadge.setVisibility(View.GONE);
                    } catch (Exception error) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
                    }
                }
            } else {
                // Hamburger mode unlocks the drawer and shows the badge again only if the last
                // drawer-extras response asked for it.
                hamburgerIcon.setVisibility(View.VISIBLE);
                hamburgerBackButton.setVisibility(View.GONE);
                isBackStackActive = false;
                setHamburgerVisible(true);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                try {
                    if (showNotificationBadge)
                        hamburgerBadge.setVisibility(View.VISIBLE);
                } catch (Exception error) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
                }
            }
        } catch (NullPointerException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
    }

    /**
     * Sets up the bottom navigation on the screen.
     */
    public final void setupBottomNav() {
        // Every tap and reselection of a bottom navigation item goes to onBottomNavItemSelected.
        bottomNav.setOnItemSelectedListener(this::onBottomNavItemSelected);
    }

    /**
     * Processes successful Google+ response successfully.
     *
     * @param jsonObject Google+ response data as a JSON string.
     */
    public final void handleGoogleLoginResponse(String jsonObject) {
        // A parse failure or a wrong type in the response ends in one of the catches below, each
        // of which closes the progress dialog.
        String destination = "";
        JSONObject json;
        boolean isSuccess;
        try {
            json = jsonParser.parseObject(jsonObject);
            isSuccess = jsonParser.getBoolean(json, "success");
            try {
                // fragmentName is optional. When it is missing, destination stays empty and the
                // homepage is opened after login.
                destination = json.getString("fragmentName");
            } catch (Exception ignored) {
                // fragmentName not present in response; use default empty string
            }
            LogHelper.logVerbose(AppConstants.responseLogKey, isSuccess + "");
            // The progress dialog is closed before branching, so every parsed outcome clears it.
            progressDialogHelper.dismissProgress();
            if (isSuccess) {
                // When handleSuccessCode returns false, nothing further happens on the success
                // path.
                if (responseValidator.handleSuccessCode(json)) {
                    AnalyticsHelper.logEvent(this, "login_success");
                    // After a successful login: start the socket service and EventBus
                    // registration, pass the email to MoEngage, refresh personal notifications and
                    // the drawer header, pop the back stack if needed, then open fragmentName or
                    // the homepage.
                    startSocketService();
                    try {
                        String emailString = json.getJSONObject("user_data").getString("email");
                        MoEAnalyticsHelper.INSTANCE.setEmailId(appContext, emailString);
                    } catch (JSONException e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }
                    startupHelper.fetchPersonalNotificationData(true);
                    updateNavHeader();
                    navigator.popBackStackIfNeeded(MainActivity.this);
                    if (!TextUtils.isEmpty(destination))
                        navigator.navigate(destination, (Activity) appContext, false);
                    else
                        navigator.navigate(getResources().getString(R.string.nav_item_homepage_tag),
                                (Activity) appContext, false);
                }
            } else {
                // On failure, the Google session is signed out and revoked, so the next attempt
                // shows the account chooser again.
                if (GoogleSignIn.getLastSignedInAccount(appContext) != null) {
                    googleSignInClient.signOut();
                    googleSignInClient.revokeAccess();
                }

                String type = jsonParser.getString(json, "type");
                // "complete_registration" opens the register fragment. The bundle holds the
                // details from the response plus LoginFragment's static URL and source, and is
                // marked as a Google sign-in.
                if (type.equals("complete_registration")) {
                    Bundle bundle = buildLoginBundle(json);
                    bundle.putString("internshipUrl", LoginFragment.internshipUrl);
                    bundle.putString("source", LoginFragment.source);
                    bundle.putBoolean("isGoogleSignIn", true);
                    navigator.popBackStackIfNeeded(MainActivity.this);
                    navigator.navigate(getResources().getString(R.string.nav_item_register_tag), (Activity) appContext, false, bundle);
                } else if (type.equals("not_student")) {
                    progressDialogHelper.showDialog(appContext, "Error", "Google Plus Login only available for students", R.drawable.icon_error, "OK", null, "", null);
                } else {
                    if (!responseValidator.handleErrorCode(json)) {
                        String error = responseValidator.getErrorMessage(json);
                        progressDialogHelper.showDialog(appContext,
                                "Error", error,
                                R.drawable.icon_error, "OK", null, "", null);
                    }
                }
            }
        } catch (NullPointerException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            progressDialogHelper.dismissProgress();
        } catch (IllegalArgumentException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            progressDialogHelper.dismissProgress();
        } catch (IllegalStateException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            progressDialogHelper.dismissProgress();
        } catch (ClassCastException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            progressDialogHelper.dismissProgress();
        }
    }

    /**
     * Displays the easy apply exit dialog if the user wants to exit application session.
     */
    public final void showEasyApplyExitDialog(boolean isBookmarked) {
        // Built on appContext and not cancelable, so the user must choose Exit or Cancel. The
        // argument comes from hasUnsavedChanges, and when it is true the bookmark checkbox is
        // hidden, so onEasyApplyExit will not bookmark.
        Dialog customDialog = new Dialog(appContext);
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customDialog.setContentView(R.layout.dialog_custom_easy_apply_close);
        customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        customDialog.setCancelable(false);

        CheckBox bookmarkCheckbox = customDialog.findViewById(R.id.chk_add_bookmark);
        Button btExit = customDialog.findViewById(R.id.btn_exit);
        if (isBookmarked)
            bookmarkCheckbox.setVisibility(View.GONE);
        btExit.setOnClickListener(view -> onEasyApplyExit(bookmarkCheckbox, customDialog, view));
        // Set click listener for button
        Button btCancel = customDialog.findViewById(R.id.btn_cancel);
        btCancel
                .setOnClickListener(view -> dismissDialog(customDialog, view));
        // The dialog is not shown once the activity is finishing.
        if (!isFinishing())
            customDialog.show();
    }

    /**
     * Starts the Google Sign In flow, signing out any previously signed in account first.
     */
    public final void startGoogleSignIn() {
        // The progress dialog shown here is closed later by onActivityResult, fetchGoogleLogin or
        // the login response handlers.
        progressDialogHelper.showProgress(appContext);
        try {
            // A previous Google session is signed out and revoked so that the chooser appears. The
            // sign-in is launched even if this step throws.
            if (GoogleSignIn.getLastSignedInAccount(appContext) != null) {
                googleSignInClient.signOut();
                googleSignInClient.revokeAccess();
            }
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
        launchGoogleSignIn();
    }

    /**
     * Redirects the user to the landing screen based on the pending navigation state.
     */
    public final void openLandingFragment() {
        // Logged out: open the home tag. Logged in: a pending token is handled first, then a
        // stored internship URL, and otherwise the homepage opens.
        if (!MyApp.getInstance().hasLoginCookie()) {
            navigator.navigate(getResources().getString(R.string.nav_item_home_tag), (Activity) appContext, false);
        } else {
            // The pending token and its cached bundle are cleared after navigating, so the
            // redirect happens only once. An empty cached bundle is replaced with a fresh one.
            if (!AppConstants.pendingToken.equalsIgnoreCase("") && !AppConstants.pendingToken.isEmpty()) {
                Bundle bundle = new Bundle();
                if (AppConstants.cachedBundle != null && !AppConstants.cachedBundle.isEmpty())
                    bundle = AppConstants.cachedBundle;
                navigator.navigate(AppConstants.pendingToken, (Activity) appContext, false, bundle);
                AppConstants.pendingToken = "";
                AppConstants.cachedBundle = null;
            } else if (!LoginFragment.internshipUrl.isEmpty() && !LoginFragment.internshipUrl.equals("dashboard")) {
                Bundle bundle = new Bundle();
                bundle.putString("internshipUrl", LoginFragment.internshipUrl);
                bundle.putString("source", LoginFragment.source);
                if (LoginFragment.source.equalsIgnoreCase("jobList")) {
                    bundle.putString("url", LoginFragment.internshipUrl);
                    bundle.putString("type", LoginFragment.type);
                    navigator.navigate(appContext.getResources().getString(R.string.nav_item_job_detail_tag),
                            (Activity) appContext, false, bundle);
                } else if (LoginFragment.source.equalsIgnoreCase("internshipList")) {
                    bundle.putString("url", LoginFragment.internshipUrl);
                    bundle.putString("type", LoginFragment.type);
                    navigator.navigate(appContext.getResources().getString(R.string.nav_item_internship_detail_tag),
                            (Activity) appContext, false, bundle);
                } else {
                    navigator.navigate(appContext.getResources().getString(R.string.nav_item_resume_tag),
                            (Activity) appContext, false, bundle);
                }
            } else {
                navigator.navigate(getResources().getString(R.string.nav_item_homepage_tag),
                        (Activity) appContext, false);
            }
        }
    }

    /**
     * Handles intents from various sources.
     */
    public final void handleIntent(Intent intent) {
        // A null intent is ignored. The drawer header is refreshed before any routing.
        if (intent == null)
            return;
        updateNavHeader();
        String action = intent.getAction();
        String query;
        // This local MainScreenController hides the field of the same name. Search and deep-link
        // handling use this fresh object.
        MainScreenController startupHelper = new MainScreenController();
        // The block-app and maintenance actions close any progress dialog before opening their
        // screens.
        if (action != null && action.equalsIgnoreCase(getResources().getString(R.string.action_block_app))) {
            progressDialogHelper.dismissProgress();
            openAppBlock();
        } else if (action != null && action.equalsIgnoreCase(getResources().getString(R.string.action_app_under_maintenance))) {
            progressDialogHelper.dismissProgress();
            openMaintenance();
        } else if (action != null && action.equalsIgnoreCase(Intent.ACTION_SEARCH)) {
            // ACTION_SEARCH carries the query in SearchManager.QUERY, which is delivered through
            // the searchable info set in onCreateOptionsMenu.
            query = intent.getStringExtra(SearchManager.QUERY);
            startupHelper.handleSearchSubmit(query, toolbarTitle.getText().toString(), searchView, navigator);
        } else if (action != null && action.equalsIgnoreCase("fresher_job_shortcut")) {
            Bundle bundle = new Bundle();
            navigator.navigateWithOptions(appContext.getResources().getString(R.string.nav_item_jobs_tag), this, false, bundle, true);
        } else if (action != null && action.equalsIgnoreCase("internship_shortcut")) {
            Bundle bundle = new Bundle();
            navigator.navigateWithOptions(appContext.getResources().getString(R.string.nav_item_internships_tag), this, false, bundle, true);
        } else if (action != null && action.equalsIgnoreCase("notificationActivity_openFragment")) {
            // A missing or empty "fragment" extra falls back to the notifications tag. All extras
            // are passed on as the fragment's arguments.
            String fragment = intent.getStringExtra("fragment");
            if (fragment == null || fragment.isEmpty())
                fragment = MyApp.getInstance().getResources().getString(R.string.nav_item_notification_tag);
            Bundle bundle = intent.getExtras();
            navigator.navigate(fragment, this, false, bundle);
        } else {
            // No recognised action: activationRedirect=true opens the dashboard, any other extras
            // go to deep-link handling, and an intent with no extras, such as a plain launcher
            // start, opens the landing fragment.
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("activationRedirect") && bundle.getBoolean("activationRedirect")) {
                navigator.navigateWithOptions(appContext.getResources().getString(R.string.nav_item_dashboard_tag),
                        (Activity) appContext, false, null, true);
            } else if (bundle != null) {
                startupHelper.handleDeepLink(bundle, navigator);
            } else {
                openLandingFragment();
            }
        }
    }

    /**
     * Logs the user out from the application, thus removing the session cookies.
     */
    public final void logout() {
        // The progress dialog is shown first and closed by handleLogoutResponse or
        // handleLogoutError. Pending requests with the shared queue tag are cancelled before the
        // logout request is added.
        progressDialogHelper.showProgress(appContext);
        RequestQueueManager.getInstance(MyApp.getInstance()).getRequestQueue().cancelAll("zalvinixRequest");
        Map<String, String> params = new HashMap<>();
        // The push registration id is sent as gcm_key with the logout POST.
        params.put("gcm_key", networkHelper.getRegistrationId(appContext));
        String url = appContext.getResources().getString(R.string.logout_url);
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, url, params,
                MainActivity.this::handleLogoutResponse,
                MainActivity.this::handleLogoutError
        );
        // HIGH priority lets the queue run the logout ahead of requests with normal priority.
        apiRequest.setPriority(Request.Priority.HIGH);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * Sets onClick click listener on nav items
     */
    public final void setNavItemClick(View view, String tag) {
        // view must not be null. The listener passes the string tag to onNavItemClicked.
        view.setOnClickListener(v -> MainActivity.this.onNavItemClicked(tag, v));
    }

    /**
     * This method starts the socket service.
     * There can only be one socket service running at a time.
     */
    public void startSocketService() {
        // The service is only started when no socketIntent is held and the user is logged in. The
        // EventBus registration below runs in every case.
        try {
            if (socketIntent == null && MyApp.getInstance().hasLoginCookie()) {
                LogHelper.logInfo(AppConstants.webSocketLogKey, "Socket service started");
                socketIntent = new Intent(getActivity(), WebSocketService.class);
                getActivity().startService(socketIntent);
            }
            registerEventBus();
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
    }

    /**
     * Updates offer badge based on the provided input.
     */
    public final void updateOfferBadge() {
        try {
            // String.valueOf turns a missing key into "null", which Color.parseColor rejects. The
            // catch then logs the error, and any steps already done, such as setting the text,
            // stay applied.
            if (offerBadgeData.size() > 0) {
                offerBadgeContainer.setVisibility(View.VISIBLE);
                String offerText = String.valueOf(offerBadgeData.get("text"));
                offerBadgeText.setText(offerText);
                offerBadgeText.setTextColor(Color.parseColor(String.valueOf(offerBadgeData.get("textColor"))));
                GradientDrawable shape = (GradientDrawable) offerBadgeContainer.getBackground();
                shape.setColor(Color.parseColor(String.valueOf(offerBadgeData.get("backgroundColor"))));
            } else {
                offerBadgeContainer.setVisibility(View.GONE);
            }
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
    }

    /**
     * This method stops the socket service.
     * There can only be one socket service running at a time.
     */
    public void stopSocketService() {
        // The service is stopped only when startSocketService started it. The EventBus
        // unregistration below runs in every case.
        try {
            if (socketIntent != null) {
                LogHelper.logInfo(AppConstants.webSocketLogKey, "Socket service stopped");
                getActivity().stopService(socketIntent);
                socketIntent = null;
            }
            unregisterEventBus();
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
    }

    /**
     * Finds the views of the main activity and initializes those.
     */
    public final void bindViews() {
        // Must run after setContentView. The first three lookups go through instance, which
        // onCreate sets to this before calling this method.
        offerBadgeText = instance.findViewById(R.id.txt_trainings_offer_badge_tv);
        trainingsTitle = instance.findViewById(R.id.txt_trainings_title);
        offerBadgeContainer = instance.findViewById(R.id.llyt_training_offer_badge_container);
        ribbonContainer = findViewById(R.id.llyt_ribbon);
        hamburgerBadge = findViewById(R.id.txt_hamburger_notification);
        hamburgerIcon = findViewById(R.id.img_hamburger_icon);
        hamburgerBackButton = findViewById(R.id.img_hamburger_back_btn);
        drawerLayout = findViewById(R.id.drawer_layout);
        ImageView ivToolbarLogo = findViewById(R.id.img_zalvinix_logo);
        toolbar = findViewById(R.id.toolbar);
        toolbarShadow = findViewById(R.id.view_line_toolbarShadow);
        toolbarTitle = findViewById(R.id.txt_toolbar_title);
        apiProgressBar = findViewById(R.id.api_progress_bar);
        bottomNav = findViewById(R.id.bottom_nav);
        bottomPadding = findViewById(R.id.view_bottom_padding);

        // getSupportActionBar can return null, and the resulting exception is caught and logged.
        setSupportActionBar(toolbar);
        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (NullPointerException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
        // These three icons route their clicks to onClick.
        hamburgerIcon.setOnClickListener(this);
        hamburgerBackButton.setOnClickListener(this);
        ivToolbarLogo.setOnClickListener(this);
    }

    /**
     * Queries the current apply fragment for the flag used by the easy apply exit dialog.
     */
    public final boolean hasUnsavedChanges() {
        // Returns the open apply fragment's own flag: isBookmarked, hasSavedState or
        // isSequentialFlow. Any other fragment, or none, gives false.
        Fragment currentFragment = (getSupportFragmentManager()).findFragmentById(R.id.flyt_container_body);

        if (currentFragment != null) {
            if (currentFragment instanceof EasyApplyDetailsFragment) {
                EasyApplyDetailsFragment fragment = (EasyApplyDetailsFragment) currentFragment;
                return fragment.isBookmarked();
            } else if (currentFragment instanceof EasyApplyFragment) {
                EasyApplyFragment easyApplyFragment = (EasyApplyFragment) currentFragment;
                return easyApplyFragment.hasSavedState();

            } else if (currentFragment instanceof SequentialApplyFragment) {
                SequentialApplyFragment parentFragment = (SequentialApplyFragment) currentFragment;
                return parentFragment.isSequentialFlow();
            }
        }
        return false;
    }

    // ─── Courses Badge Logic ─────────────────────────────────────────────────

    /**
     * Determines whether the Courses nav tab badge should be visible.
     * The badge shows when the user hasn't viewed the Courses tab within the configured duration.
     * The visibility period can be configured via the preference {@code badge_duration_days};
     * defaults to 30 days when the preference does not exist.
     *
     * @return {@code true} if the courses badge should be shown, {@code false} otherwise
     */
    public final boolean shouldShowCoursesBadge() {
        // Reads the last badge date, stored as yyyy-MM-dd, and the configured duration. Any
        // exception, including a non-numeric duration or an unparseable date, is caught below and
        // gives false.
        try {
            String lastBadgeDateStr = PreferencesHelper.getString2(getResources().getString(R.string.last_badge_date));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String todayStr = sdf.format(new Date());
            String badgeDurationDaysStr = PreferencesHelper.getString2(getResources().getString(R.string.badge_duration_days));
            int badgeDurationDays = 30;

            // An empty preference keeps the default of 30 days. A non-numeric value throws
            // NumberFormatException, and the method then returns false.
            if (!TextUtils.isEmpty(badgeDurationDaysStr))
                badgeDurationDays = Integer.parseInt(badgeDurationDaysStr);

            // First run: today becomes the badge date, and the badge shows unless Courses has
            // already been clicked.
            if (TextUtils.isEmpty(lastBadgeDateStr)) {
                PreferencesHelper.putString(getResources().getString(R.string.last_badge_date), todayStr);
                return !PreferencesHelper.getBoolean(getResources().getString(R.string.is_courses_clicked));
            }

            // Same day as the stored date: the badge shows until Courses is clicked.
            if (lastBadgeDateStr.equalsIgnoreCase(todayStr)) {
                return !PreferencesHelper.getBoolean(getResources().getString(R.string.is_courses_clicked));
            }

            Date lastDate = sdf.parse(lastBadgeDateStr);
            Date today = sdf.parse(todayStr);

            if (today == null || lastDate == null)
                return false;

            // Whole days between the two midnights, taken modulo 365. With a 30-day duration: 40
            // days gives 40, which is above 30, so the badge shows; 10 days gives false; 400 days
            // gives 35, so it shows; 370 days gives 5, so false.
            long diffInDays = (today.getTime() - lastDate.getTime()) / (24 * 60 * 60 * 1000);
            long yearInDays = 365;
            long daysDifference = diffInDays % yearInDays;

            if (daysDifference > badgeDurationDays) {
                // Past the duration, the date resets to today and the clicked flag is cleared.
                // Later calls on the same day then go through the same-day branch and show the
                // badge until Courses is clicked.
                PreferencesHelper.putString(getResources().getString(R.string.last_badge_date), todayStr);

                if (PreferencesHelper.getBoolean(getResources().getString(R.string.is_courses_clicked))) {
                    PreferencesHelper.putBoolean(getResources().getString(R.string.is_courses_clicked), false);
                }

                return true;
            } else {
                return false;
            }
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }

        return false;
    }

    /**
     * Handles click on "is_pro_home" nav item.
     */
    public final void onProHomeClicked(View view) {
        // Opens the pro homepage fragment with add-to-back-stack set and no arguments.
        String tag = getResources().getString(R.string.nav_is_pro_homepage);
        navigator.navigate(tag, MainActivity.this, true, null);
    }

    /**
     * Processes the Todo count response from the server and updates UI accordingly.
     *
     * @param responseData The server response in JSON format.
     */
    public final void handleTodoCountResponse(String responseData) {
        ServerResponseHandler responseHandler = new ServerResponseHandler();
        JSONObject jsonObject = jsonParser.parseObject(responseData);
        boolean isSuccess = jsonParser.getBoolean(jsonObject, "success");

        if (isSuccess) {
            if (responseHandler.handleSuccessCode(jsonObject)) {
                String todoCount = jsonParser.getString(jsonObject, "todo_list_count");

                if (!TextUtils.isEmpty(todoCount))
                    showBadgeCount(todoCount);
                updateCoursesBadge(false);
            }
        } else {
            if (!responseHandler.handleErrorCode(jsonObject)) {
                String errorMessage = responseHandler.getErrorMessage(jsonObject);
                ToastUtils.showToast(getApplicationContext(), "Error: " + errorMessage, Toast.LENGTH_LONG);
            }
        }

        isReadyForUpdate = true;
    }

    /**
     * Passes the drawer extras response on to {@link #applyNavExtras}.
     */
    public final void handleDrawerExtras(boolean fromUserCall, boolean binding, String response) {
        // Only reorders the arguments for applyNavExtras, so the request lambda in
        // fetchDrawerExtras can pass the response last.
        applyNavExtras(response, fromUserCall, binding);
    }

    /**
     * Setter method to set hamburger icon according to updates.
     *
     * @param isVisible indicates if hamburger icon should be set as visible.
     */
    public final void setHamburgerVisible(boolean isVisible) {
        if (isVisible)
            hamburgerIcon.setVisibility(View.VISIBLE);
        else
            hamburgerIcon.setVisibility(View.GONE);
    }

    /**
     * Handles error response of Drawer extras.
     *
     * @param error Log error to be processed from received source.
     */
    public final void handleDrawerExtrasError(VolleyError error) {
        // Resets the in-flight flag and the badge flags so the next updateNavHeader fetches the
        // extras again.
        isLoadingExtras = false;
        hasOfferBadge = false;
        showNotificationBadge = false;
        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.toString());
    }

    @Override
    public void hideShimmer(View viewList, ShimmerFrameLayout shimmerContainer, Activity activity) {
        // Needs all three arguments to be non-null. It marks the shimmer as gone (which lets
        // showError dim the screen), re-enables back, fades the content in and removes the
        // untouchable window flag that showShimmer set.
        if (viewList != null && shimmerContainer != null && activity != null) {
            isShimmerShowing = true;
            isBackEnabled = true;
            shimmerContainer.stopShimmer();
            viewList.animate().alpha(1);
            shimmerContainer.animate().alpha(0);
            viewList.setVisibility(View.VISIBLE);
            shimmerContainer.setVisibility(View.GONE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }


    /**
     * Handle the logout response, clear data and prepares for next login action.
     *
     * @param processedLogoutData Completed processed string for logged out data.
     */
    public final void handleLogoutResponse(String processedLogoutData) {
        // processLogout runs first, so the preferences are already cleared when the follow-up
        // steps below run. The progress dialog closes whatever the result.
        boolean isSuccess = processLogout(processedLogoutData);
        progressDialogHelper.dismissProgress();
        if (isSuccess) {
            // On success: refresh notification data, delete the cached resume file, clear the
            // Volley cache, end the Google session, rebuild the logged-out header and go to the
            // home tag.
            startupHelper.fetchPersonalNotificationData(true);
            sessionHelper.deleteFile(appContext, sessionHelper.resumeFile);
            RequestQueueManager.getInstance(MyApp.getInstance()).getRequestQueue().getCache().clear();
            try {
                if (GoogleSignIn.getLastSignedInAccount(appContext) != null) {
                    googleSignInClient.signOut();
                    googleSignInClient.revokeAccess();
                }
            } catch (Exception error) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            }
            updateNavHeader();
            navigator.navigateWithOptions(getResources().getString(R.string.nav_item_home_tag),
                    (Activity) appContext, false, null, true);
        }
    }

    /**
     * Shows the logout error to the user.
     *
     * @param error Error received from the API.
     */
    public final void handleLogoutError(VolleyError error) {
        ErrorDialogHelper.showError((Activity) appContext, error);
        progressDialogHelper.dismissProgress();
    }

    /**
     * Called when the user taps on any item on the Navigation Drawer.
     *
     * @param tag  The tag of the particular item in the nav drawer.
     * @param view The view of the item that was clicked.
     */
    public final void onNavItemClicked(String tag, View view) {
        // The analytics event name wraps the tag. A tag t gives the event "is_t_hamburger_click".
        AnalyticsHelper.logEvent(this, "is_" + tag + "_hamburger_click");
        navigationHelper.openFragment(tag);
    }

    /**
     * Handles the response of the add bookmark request.
     *
     * @param responseString Response from the server.
     */
    public final void handleBookmarkResponse(String responseString) {
        // hideError removes the overlay that addBookmark showed before sending the request.
        hideError();
        JSONObject jsonObject = jsonParser.parseObject(responseString);
        handleAddBookmarkResult(jsonObject);
    }

    /**
     * Shows proper dialog error in case bookmark fails to be added.
     *
     * @param error Log error to be processed from received source.
     */
    public final void handleBookmarkError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(this, error);
    }

    /**
     * Handles the response of a retried request.
     *
     * @param responseString Response of the retried request.
     */
    public final void handleRetrySuccess(String responseString) {
        // Only removes the request overlay. The response body is not read.
        hideError();
    }

    /**
     * Click listener to be triggered when retry is pressed.
     *
     * @param dialog Dialog that was clicked.
     * @param which  View index inside dialog.
     */
    public final void onRetryClicked(DialogInterface dialog, int which) {
        // Sends the stored request again, through the same path as the first retry.
        MainActivity.this.retryRequest();
    }

    /**
     * Shows a retry dialog when the retried request fails.
     *
     * @param error Log error to be processed.
     */
    public final void handleRetryError(VolleyError error) {
        // A failed retry shows an error dialog whose Retry button calls retryRequest again, so
        // retries can repeat until the user cancels.
        ErrorDialogHelper.showErrorWithAction(
                (Activity) appContext,
                error,
                "Retry",
                (dialog, which) -> onRetryClicked(dialog, which),
                "Cancel"
        );
        hideError();
    }

    @Override
    public void showShimmer(View viewList, ShimmerFrameLayout shimmerContainer, Activity activity) {
        // The reverse of hideShimmer. It sets isShimmerShowing false, which keeps showError from
        // dimming the screen, and blocks both touches and back presses until hideShimmer runs.
        if (viewList != null && shimmerContainer != null && activity != null) {
            isShimmerShowing = false;
            isBackEnabled = false;
            shimmerContainer.startShimmer();
            viewList.animate().alpha(0);
            shimmerContainer.animate().alpha(1);
            viewList.setVisibility(View.GONE);
            shimmerContainer.setVisibility(View.VISIBLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Shows or hides the bottom navigation depending on the current fragment in the container.
     */
    public final void resetToolbarForFragment() {
        // Runs as the back-stack listener. Top-level list, detail and trainings tags show the
        // bottom navigation through onError; any other fragment, or a fragment with no tag, hides
        // it through onComplete.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.flyt_container_body);
        if (currentFragment != null && currentFragment.getTag() != null && (
                currentFragment.getTag().equalsIgnoreCase(getResources().getString(R.string.nav_item_home_tag)) ||
                        currentFragment.getTag().equalsIgnoreCase(getResources().getString(R.string.nav_item_homepage_tag)) ||
                        currentFragment.getTag().equalsIgnoreCase(getResources().getString(R.string.nav_item_jobs_tag)) ||
                        currentFragment.getTag().equalsIgnoreCase(getResources().getString(R.string.nav_item_internships_tag)) ||
                        currentFragment.getTag().equalsIgnoreCase(getResources().getString(R.string.nav_item_internship_detail_tag)) ||
                        currentFragment.getTag().equalsIgnoreCase(getResources().getString(R.string.nav_item_job_detail_tag)) ||
                        currentFragment.getTag().equalsIgnoreCase(getResources().getString(R.string.nav_item_trainings_webview_tag)))) {
            onError(currentFragment.getTag());
        } else {
            onComplete();
        }
    }

    @Override
    public void onComplete() {
        // Hides the bottom navigation and its padding view.
        bottomNav.setVisibility(View.GONE);
        bottomPadding.setVisibility(View.GONE);
    }

    /**
     * Opens bookmarks from the application toolbar.
     *
     * @param item The menu item which was clicked on.
     * @return false, to signal that the event is not consumed.
     */
    public final boolean onBookmarksClicked(MenuItem item) {
        // Returning false lets the menu system continue its default handling after the bookmarks
        // fragment opens.
        AnalyticsHelper.logEvent(this, "toolbar_bookmark_click");
        navigator.navigate(appContext.getResources().getString(R.string.nav_item_my_bookmarks_tag), (Activity) appContext);
        return false;
    }

    /**
     * Customizes search appearance depending on its state.
     *
     * @param view     Search view instance.
     * @param hasFocus Flag representing whether the search view has focus.
     */
    public final void onSearchFocusChanged(View view, boolean hasFocus) {
        // Losing focus also clears the SearchView's focus. Gaining focus turns the toolbar
        // background white.
        if (!hasFocus) {
            searchView.clearFocus();
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(appContext, R.color.white));
        }
    }

    /**
     * Shows google login error in case of failure.
     *
     * @param error Error received from server.
     */
    public final void handleGoogleAccountError(VolleyError error) {
        progressDialogHelper.dismissProgress();
        ErrorDialogHelper.showError(this, error);
    }

    @Override
    public void onError(String nav) {
        // Records the tag, then builds the courses and study abroad items from the preferences
        // written by applyNavExtras, shows the bar, checks the matching item and removes badges
        // when logged out.
        currentTag = nav;
        bottomNav.getMenu().findItem(R.id.courses_nav).setVisible(PreferencesHelper.getBoolean(getResources().getString(R.string.to_show_courses_bottom_nav_tab)));
        bottomNav.getMenu().findItem(R.id.courses_nav).setTitle(PreferencesHelper.getString2(getResources().getString(R.string.courses_bottom_nav_title)));
        // When the study abroad item is about to change from hidden to visible, the existing
        // badges are cleared first.
        if (PreferencesHelper.getBoolean(getResources().getString(R.string.is_study_abroad_tab_visible))) {
            if (!bottomNav.getMenu().findItem(R.id.study_abroad_nav).isVisible()) {
                clearBadges();
            }
            String text = PreferencesHelper.getString2(getResources().getString(R.string.studyabroad_nev_text));
            bottomNav.getMenu().findItem(R.id.study_abroad_nav).setVisible(true);
            // An empty stored label falls back to "Study Abroad".
            if (TextUtils.isEmpty(text)) {
                bottomNav.getMenu().findItem(R.id.study_abroad_nav).setTitle("Study Abroad");
            } else {
                bottomNav.getMenu().findItem(R.id.study_abroad_nav).setTitle(text);
            }
        } else {
            bottomNav.getMenu().findItem(R.id.study_abroad_nav).setVisible(false);
        }
        bottomNav.setVisibility(View.VISIBLE);
        bottomPadding.setVisibility(View.VISIBLE);
        selectNavItem(nav);

        if (!MyApp.getInstance().hasLoginCookie())
            clearBadges();
    }

    /**
     * Click listener on close button for closing the nav drawer.
     *
     * @param view Close button view.
     */
    public final void onNavCloseClicked(View view) {
        closeDrawer();
    }

    /**
     * Handles the bottom navigation item selection events (pressed or reselected).
     *
     * @param item The selected menu item
     */
    public final boolean onBottomNavItemSelected(MenuItem item) {
        // item_string starts as currentTag, so the browser tabs (courses, study abroad) leave
        // currentTag unchanged. Tapping the item that is already selected does nothing.
        Bundle bundle = new Bundle();
        bundle.putString("source", AppConstants.drawerKey);
        String item_string = currentTag;
        switch (item.getItemId()) {

            case R.id.home_nav:
                if (bottomNav.getSelectedItemId() != R.id.home_nav) {
                    // Logged-in users go to the homepage tag and logged-out users go to the home
                    // tag. Both are added to the back stack with the drawer source.
                    if (MyApp.getInstance().hasLoginCookie()) {
                        item_string = getResources().getString(R.string.nav_item_homepage_tag);
                        navigator.navigate(item_string, MainActivity.this, true, bundle);
                    } else {
                        item_string = getResources().getString(R.string.nav_item_home_tag);
                        navigator.navigate(item_string, MainActivity.this, true, bundle);
                    }
                }
                break;

            case R.id.internships_nav:
                if (bottomNav.getSelectedItemId() != R.id.internships_nav) {
                    item_string = getResources().getString(R.string.nav_item_internships_tag);
                    navigator.navigate(item_string, MainActivity.this, true, bundle);
                }
                break;

            case R.id.jobs_nav:
                if (bottomNav.getSelectedItemId() != R.id.jobs_nav) {
                    item_string = getResources().getString(R.string.nav_item_jobs_tag);
                    navigator.navigate(item_string, MainActivity.this, true, bundle);
                }
                break;

            case R.id.courses_nav:
                if (bottomNav.getSelectedItemId() != R.id.courses_nav) {
                    String coursesLink = PreferencesHelper.getString2(getResources().getString(R.string.courses_bottom_nav_link));
                    // The clicked flag is stored and the badge hidden before the link opens.
                    // selectNavItem(currentTag) re-checks the tab of the fragment that is still on
                    // screen.
                    PreferencesHelper.putBoolean(getResources().getString(R.string.is_courses_clicked), true);
                    updateCoursesBadge(true);
                    selectNavItem(item_string);
                    AppIntentUtils.openUrlInCustomTabOrBrowser(AppIntentUtils.addAlpParameter(this, coursesLink), this);
                }
                break;

            case R.id.study_abroad_nav:
                if (bottomNav.getSelectedItemId() != R.id.study_abroad_nav) {
                    String StudyAbroadLink = PreferencesHelper.getString2(getResources().getString(R.string.studyabroad_bottom_nev_link));
                    selectNavItem(item_string);
                    // An empty study abroad link opens nothing.
                    if (!TextUtils.isEmpty(StudyAbroadLink)) {
                        AppIntentUtils.openUrlInCustomTabOrBrowser(AppIntentUtils.addAlpParameter(this, StudyAbroadLink), this);
                    }
                }
                break;

        }

        currentTag = item_string;
        return true;
    }

    /**
     * Adds a bookmark if requested and leaves the easy apply flow.
     */
    public final void onEasyApplyExit(CheckBox bookmarkCheckbox, Dialog dialog, View view) {
        // The bookmark is only added when the checkbox is visible and checked. The id comes from
        // getCurrentFragmentAction(true). Back navigation happens whether or not a bookmark was
        // added.
        if (bookmarkCheckbox.isChecked() && bookmarkCheckbox.getVisibility() == View.VISIBLE) {
            addBookmark(getCurrentFragmentAction(true));
        }
        AnalyticsHelper.logEvent(this, "application_minoViaDialog_backClick");
        handleBackNavigation();
        dialog.dismiss();
    }

    /**
     * Called when logout is chosen from the nav drawer.
     */
    public void onLogoutClicked() {
        logout();
        AnalyticsHelper.logEvent(instance, "hamburger_logout_click");
    }

    /**
     * Processes the logout response and clears the stored user data.
     *
     * @return true if the logout succeeded.
     */
    public final boolean processLogout(String response) {
        // A successful, validated response logs the MoEngage user out and clears the preferences:
        // all of them except a fixed set when keys_to_not_be_deleted is empty, otherwise only the
        // listed keys are kept. It also clears LoginFragment's stored URL and source.
        try {
            JSONObject jsonObject = jsonParser.parseObject(response);
            if (jsonParser.getBoolean(jsonObject, "success")) {
                if (responseValidator.handleSuccessCode(jsonObject)) {
                    MoECoreHelper.INSTANCE.logoutUser(appContext);
                    JSONArray keysToKeep = jsonParser.getJSONArray(jsonObject, "keys_to_not_be_deleted");
                    if (keysToKeep.length() == 0) {
                        PreferencesHelper.clearPreferencesExcept(appContext);
                    } else {
                        PreferencesHelper.retainKeys(keysToKeep);
                    }
                    LoginFragment.internshipUrl = "";
                    LoginFragment.source = "";
                }
                // Whenever success is true, the socket is stopped and true is returned, even when
                // handleSuccessCode rejected the response.
                stopSocketService();
                return true;
            }
            // On failure a dialog shows the server message unless handleErrorCode has dealt with
            // it, and false is returned. The caught exceptions also give false.
            if (!responseValidator.handleErrorCode(jsonObject)) {
                String error = responseValidator.getErrorMessage(jsonObject);
                progressDialogHelper.showDialog(appContext, "Error", error, R.drawable.icon_error, "OK", null, "", null);
            }
            return false;
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                 ClassCastException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
        return false;
    }

    /**
     * Sends a request to bookmark the item with the given id.
     */
    public final void addBookmark(String id) {
        // showError dims the screen first, and handleBookmarkResponse or handleBookmarkError
        // removes the overlay again.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        showError();
        ApiRequest apiRequest = new ApiRequest(Request.Method.POST,
                appContext.getResources().getString(R.string.add_bookmark_url), params,
                this::handleBookmarkResponse,
                this::handleBookmarkError
        );
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * Shows or hides the badge on the courses bottom nav item.
     *
     * @param hide hides the badge regardless of its schedule.
     */
    public final void updateCoursesBadge(boolean hide) {
        // getOrCreateBadge creates the badge on first use. hide=true always hides it; otherwise
        // shouldShowCoursesBadge decides, and that call can also rewrite the badge date and
        // clicked flag in preferences.
        BadgeDrawable badge = bottomNav.getOrCreateBadge(R.id.courses_nav);
        if (hide) {
            badge.setVisible(false);
            return;
        }
        if (shouldShowCoursesBadge()) {
            badge.setBackgroundColor(getResources().getColor(R.color.o_600));
            badge.setVisible(true);
        } else {
            badge.setVisible(false);
        }
    }

    /**
     * Repeats the stored request that previously failed.
     */
    public final void retryRequest() {
        // showError dims the screen. handleRetrySuccess and handleRetryError remove the overlay.
        showError();
        HashMap<String, String> params = new HashMap<>();
        // The retry repeats the stored URL with no parameters. The method is POST when requestMethod
        // is "post" in any case, and GET otherwise.
        String url = AppConstants.currentSubtitle;
        ApiRequest apiRequest = new ApiRequest(false,
                AppConstants.requestMethod.equalsIgnoreCase("post") ? Request.Method.POST : Request.Method.GET,
                url, params,
                this::handleRetrySuccess,
                this::handleRetryError
        );
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * Shows an error if adding the bookmark failed.
     */
    public final void handleAddBookmarkResult(JSONObject jsonObject) {
        // A success is only logged. A failure shows a toast unless handleErrorCode has dealt with
        // it.
        if (jsonParser.getBoolean(jsonObject, "success")) {
            LogHelper.logVerbose(AppConstants.stackTraceLogKey, "true");
        } else if (!responseValidator.handleErrorCode(jsonObject)) {
            String error = responseValidator.getErrorMessage(jsonObject);
            ToastUtils.showToast(appContext, "Error: " + error, Toast.LENGTH_LONG);
        }
    }

    /**
     * Shows the todo count badge on the first bottom nav item.
     */
    public final void showBadgeCount(String count) {
        // Works on the first item view of the bottom bar. Child index 2 is removed first, so an
        // earlier count badge is not drawn twice.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNav.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(0);
        itemView.removeView(itemView.getChildAt(2));
        View badgeView;
        // A count containing "+", for example "99+", uses the plus layout. With attachToRoot true,
        // inflate returns itemView itself, so the lookup finds notifications_badge inside that
        // item.
        if (count.contains("+")) {
            badgeView = LayoutInflater.from(this).inflate(R.layout.item_badge_counter_plus, itemView, true);
        } else {
            badgeView = LayoutInflater.from(this).inflate(R.layout.item_badge_counter, itemView, true);
        }
        ((TextView) badgeView.findViewById(R.id.notifications_badge)).setText(count);
        bottomNav.getOrCreateBadge(badgeView.getId());
        // Hides the Material badge on the home item so that only the inflated count view shows.
        bottomNav.getOrCreateBadge(R.id.home_nav).setVisible(false);
    }

    /**
     * Opens the courses link from the nav drawer.
     */
    public void openCoursesLink() {
        // Opens the stored courses link through openLink, so it goes to the external browser.
        openLink(PreferencesHelper.getString2(getResources().getString(R.string.courses_hamburger_link)));
    }

    /**
     * Updates the chat notification count from the server response.
     */
    public final void handleNotificationCount(String response) {
        // On success the count is stored in AppConstants.selectedPosition, and
        // invalidateOptionsMenu makes onPrepareOptionsMenu redraw the chat badge.
        try {
            JSONObject jsonObject = jsonParser.parseObject(response);
            if (jsonParser.getBoolean(jsonObject, "success")) {
                AppConstants.selectedPosition = jsonParser.getInt(jsonObject, "notification_count");
                invalidateOptionsMenu();
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                 ClassCastException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
    }

    @Override
    public void showError() {
        // Dims the screen only when the activity exists and isShimmerShowing is true. While
        // dimmed, back presses are ignored, the drawer is at half opacity, the progress bar shows
        // and touches are blocked until hideError.
        if (instance != null && isShimmerShowing) {
            isBackEnabled = false;
            drawerLayout.setAlpha(0.5F);
            apiProgressBar.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Closes the navigation drawer.
     */
    public void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START, true);
    }

    /**
     * Pops the current fragment, or exits the app on a second back press within two seconds.
     */
    public void handleBackNavigation() {
        // A preferences fragment that collapses an open section consumes the back press. A
        // sequential apply fragment is told that applications were removed before it is popped.
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.flyt_container_body);
        if (currentFragment != null && currentFragment instanceof PreferencesFragment
                && ((PreferencesFragment) currentFragment).collapseOthers()) {
            return;
        }
        if (currentFragment instanceof SequentialApplyFragment) {
            ((SequentialApplyFragment) currentFragment).notifyApplicationsRemoved();
        }
        // With an empty back stack, two presses within 2,000,000,000 ns (2 s) exit. Example: the
        // first press at time t shows a toast and stores t; a press at t+1.5 s releases resources
        // and finishes; a press at t+3 s shows the toast again and stores the new time.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            long nanoTime = System.nanoTime();
            LogHelper.logVerbose(AppConstants.myActivityLogKey, "Time %s", nanoTime + " " + lastBackPress + " ");
            if (nanoTime - lastBackPress <= 2000000000L) {
                releaseResources();
                finish();
            } else {
                ToastUtils.showToast(this, "Tap again to exit", Toast.LENGTH_SHORT);
                lastBackPress = nanoTime;
            }
        } else if (currentFragment != null) {
            try {
                // The current fragment is removed in its own transaction before the default back
                // handling runs. The listener recomputes bottom nav visibility for whatever fragment
                // is left in the container.
                fragmentManager.beginTransaction().remove(currentFragment).commit();
                // Removing before adding keeps exactly one registration of the same listener
                // object, however many times back is pressed.
                fragmentManager.removeOnBackStackChangedListener(backStackListener);
                fragmentManager.addOnBackStackChangedListener(backStackListener);
                super.onBackPressed();
            } catch (Exception error) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.logVerbose(AppConstants.myActivityLogKey, "G+: %s", "onActivityResult:" + requestCode + ":" + resultCode + ":" + data);
        if (requestCode == RC_SIGN_IN) {
            if (resultCode != Activity.RESULT_OK) {
                progressDialogHelper.dismissProgress();
                googleAccountId = null;
            } else {
                try {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    if (task != null) {
                        try {
                            // getResult throws when the sign-in task failed, and the catch below
                            // closes the progress dialog and clears the id.
                            googleAccountId = task.getResult().getId();
                            // Without a push registration id, FCM registration starts with the
                            // Google sign-in source, and the login is not fetched here. With an id
                            // already stored, the Google login request is sent at once.
                            if (networkHelper.getRegistrationId(appContext).isEmpty()) {
                                progressDialogHelper.showProgress(appContext);
                                Bundle bundle = new Bundle();
                                bundle.putString("source", AppConstants.googleSignInSource);
                                bundle.putBoolean("toStartNewActivity", false);
                                new PushRegistrar(appContext, bundle).registerFcm();
                            } else {
                                fetchGoogleLogin();
                            }
                        } catch (Exception error) {
                            progressDialogHelper.dismissProgress();
                            googleAccountId = null;
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
                        }
                    }
                } catch (Exception error) {
                    progressDialogHelper.dismissProgress();
                    googleAccountId = null;
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Presses are ignored while a shimmer or request overlay is active. An open drawer is
        // closed first. The sequential apply flow asks for confirmation, and everything else goes
        // to handleBackNavigation.
        if (isBackEnabled) {
            LogHelper.logVerbose(AppConstants.backStackLogsKey, getSupportFragmentManager().getBackStackEntryCount() + " ");
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START, true);
            } else {
                String action = getCurrentFragmentAction(false);
                if (action != null && !TextUtils.isEmpty(action)
                        && action.equalsIgnoreCase(getString(R.string.nav_item_sequential_apply))) {
                    showEasyApplyExitDialog(hasUnsavedChanges());
                } else {
                    handleBackNavigation();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The four Google sign-in ids all start sign-in. The chat action view opens the chats
        // fragment, the hamburger opens the drawer, and the logo opens home with the drawer
        // source, then closes the drawer.
        switch (view.getId()) {
            case R.id.btn_google_login:
            case R.id.llyt_google_sign_in_cta:
            case R.id.llyt_sign_in_google:
            case R.id.rlyt_google_sign_in_cta:
                startGoogleSignIn();
                break;
            case R.id.clyt_chat_item_root_layout:
                navigator.navigate(appContext.getResources().getString(R.string.nav_item_my_chats_tag), (Activity) appContext);
                break;
            case R.id.img_hamburger_back_btn:
                try {
                    // The back arrow hides the keyboard. On the easy apply details screen it asks
                    // for confirmation, and otherwise it behaves like a hardware back press. Any
                    // exception still falls back to onBackPressed.
                    drawerHelper.hideKeyboard(this);
                    String action = getCurrentFragmentAction(false);
                    if (action != null && !TextUtils.isEmpty(action)
                            && action.equalsIgnoreCase(getString(R.string.nav_item_easy_apply_details))) {
                        showEasyApplyExitDialog(hasUnsavedChanges());
                        // This break is inside the try and leaves the switch, so onBackPressed is
                        // skipped once the dialog is shown.
                        break;
                    }
                    onBackPressed();
                } catch (Exception error) {
                    onBackPressed();
                }
                break;
            case R.id.img_hamburger_icon:
                toggleDrawer();
                break;
            case R.id.img_zalvinix_logo: {
                Bundle bundle = new Bundle();
                bundle.putString("source", AppConstants.drawerKey);
                getNavigator().navigate(appContext.getResources().getString(R.string.nav_item_home_tag),
                        (Activity) MyApp.getInstance().getStaticContext(), true, bundle);
                closeDrawer();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static instance and appContext are set before setContentView and bindViews, because
        // bindViews looks views up through instance.
        super.onCreate(savedInstanceState);
        AppConstants.isMainActivityCreated = true;
        appContext = this;
        instance = this;
        setContentView(R.layout.activity_main);
        bindViews();
        setupBottomNav();
        currentTag = getResources().getString(R.string.nav_item_homepage_tag);
        lastBackPress = 0L;
        progressDialogHelper = new DialogHelper();
        drawerHelper = new ViewHelper();
        networkHelper = new PlayServicesChecker();
        responseValidator = new ServerResponseHandler();
        sessionHelper = new OfflineSync();
        jsonParser = new JsonParser();
        navigationHelper = new NavHeaderBinder();
        navigator = new MainContentFragment();
        preferences = new PreferencesHelper();
        offerBadgeData = new HashMap<>();
        startupHelper = new MainScreenController();
        startupHelper.init();
        startupHelper.resetFontScale(getResources().getConfiguration());
        AppConstants.context = this;
        LogHelper.logVerbose(AppConstants.startupLogKey, "1");
        // Either early return leaves the setup below undone: no intent handling, socket-related
        // setup, receivers or scheduled work run in this onCreate.
        if (AppConstants.skipMainSetup)
            return;
        if (!MyApp.getInstance().hasLoginCookie() && !new PlayServicesChecker().checkPlayServices(this))
            return;
        needsReload = false;
        pendingTag = "";
        savedBundle = new Bundle();
        isLoadingExtras = false;
        hasOfferBadge = false;
        showNotificationBadge = false;
        isStudyAbroadVisible = false;
        isOnlineDegreeVisible = false;
        // StartupTask creates the Google sign-in client and starts the sync and task-destroy
        // services on a background thread.
        new StartupTask().execute("");
        // Scheduled only once a push registration id exists: a settings sync every 7 days, an
        // enabled-check daily and notification polling hourly. Each needs a network connection and
        // uses a linear backoff of 10 s.
        if (!new PlayServicesChecker().getRegistrationId(this).isEmpty()) {
            new StartupDataLoader(this).fetchInitialData();
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            PeriodicWorkRequest settingsWork = new PeriodicWorkRequest.Builder(NotificationSettingsWorker.class, 7L, TimeUnit.DAYS)
                    .addTag("UPDATE_NOTIFICATION_SETTINGS").setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS).build();
            PeriodicWorkRequest enabledWork = new PeriodicWorkRequest.Builder(AppNotficationEnabledWorker.class, 1L, TimeUnit.DAYS)
                    .addTag("IS_APP_NOTIFICATIONS_ENABLED").setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS).build();
            PeriodicWorkRequest pollingWork = new PeriodicWorkRequest.Builder(FetchAllNotificationViaPolling.class, 1L, TimeUnit.HOURS)
                    .addTag("GET_ALL_NOTIFICATIONS").setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS).build();
            // Unique work names with KEEP leave an existing schedule in place, so launching again
            // does not reset the timers.
            WorkManager.getInstance(getApplicationContext())
                    .enqueueUniquePeriodicWork("NOTIFICATION_SETTINGS_PERIODIC_WORK", ExistingPeriodicWorkPolicy.KEEP, settingsWork);
            WorkManager.getInstance(getApplicationContext())
                    .enqueueUniquePeriodicWork("NOTIFICATION_ENABLED_PERIODIC_WORK", ExistingPeriodicWorkPolicy.KEEP, enabledWork);
            WorkManager.getInstance(getApplicationContext())
                    .enqueueUniquePeriodicWork("POLLING_NOTIFICATION_PERIODIC_WORK", ExistingPeriodicWorkPolicy.KEEP, pollingWork);
        }
        // The launch intent is routed through the same path that onNewIntent uses.
        handleIntent(getIntent());
        startupHelper.checkFlexibleUpdate();
        // From API 24 the network job is scheduled through MainScreenController. Older versions
        // register a CONNECTIVITY_CHANGE receiver, which releaseResources unregisters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startupHelper.scheduleNetworkJob();
        } else {
            connectivityReceiver = new NetworkChangeReceiver();
            registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        new PushNotificationHandler(this, null, (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).setup();
        new ImpressionTracker().flushImpressions(this, true);
        // The registration id is sent to the server only until the stored preference says the
        // server has it.
        if (!PreferencesHelper.getBoolean(getResources().getString(R.string.preferences_gcm_regId_updated_on_server))) {
            new PushRegistrar(this).sendRegistrationToServer();
        }
        startupHelper.fetchPersonalNotificationData(false);
        NotificationRouter.getInstance().register(this);
        startupHelper.requestNotificationPermissionIfNeeded();
        startupHelper.trackPendingNotificationClicks();
        // When a registration id is stored, it is also passed to MoEngage's Firebase helper as the
        // push token.
        if (!TextUtils.isEmpty(PreferencesHelper.getString2(appContext.getResources().getString(R.string.preferences_gcm_regId)))) {
            com.moengage.firebase.MoEFireBaseHelper.getInstance().passPushToken(getApplicationContext(),
                    PreferencesHelper.getString2(appContext.getResources().getString(R.string.preferences_gcm_regId)));
        }
    }

    /**
     * This method releases all the resources and unregisters event bus.
     */
    public final void releaseResources() {
        // Called from onDestroy and from the double-press exit, so it can run twice. The progress
        // dialog may not exist yet, hence the NullPointerException catch.
        try {
            progressDialogHelper.dismissProgress();
        } catch (NullPointerException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }

        startupHelper.clearFileUploadCache();
        startupHelper.clearCookies();
        stopSocketService();
        // AppConstants.context is cleared only while it still points to this activity.
        if (AppConstants.context != null && AppConstants.context.equals(this))
            AppConstants.context = null;
        if (connectivityReceiver != null) {
            // Nulling the field after unregistering keeps a second call to this method from
            // unregistering again.
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    /**
     * Performs sign in through Google+ sign in.
     */
    public final void launchGoogleSignIn() {
        // StartupTask normally sets the client. If it has not run yet, the client is created here.
        if (googleSignInClient == null)
            googleSignInClient = startupHelper.getGoogleSignInClient();
        startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    /**
     * Applies drawer extras on success of data fetch.
     *
     * @param response drawer extras response from the server.
     */
    public final void applyNavExtras(String response, boolean fromUserCall, boolean binding) {
        // A user-started fetch removes the request overlay. A failed response shows a toast unless
        // handleErrorCode has dealt with it.
        if (fromUserCall)
            hideError();
        ServerResponseHandler responseHandler = new ServerResponseHandler();
        try {
            JSONObject json = jsonParser.parseObject(response);
            if (!jsonParser.getBoolean(json, "success")) {
                if (!responseHandler.handleErrorCode(json)) {
                    String error = responseHandler.getErrorMessage(json);
                    ToastUtils.showToast(getApplicationContext(), "Error: " + error, Toast.LENGTH_LONG);
                }
            } else {
                if (responseHandler.handleSuccessCode(json)) {
                    // The fields below fill in visibility flags and a title. The preference writes
                    // that follow are what onError, onBottomNavItemSelected, openCoursesLink and
                    // the other link openers read later.
                    AppConstants.isAnalyticsEnabled = jsonParser.getBooleanOrDefault(json, "is_user_preferences_complete", true);
                    String title = jsonParser.getString(json, "courses_hamburger_title");
                    isStudyAbroadVisible = jsonParser.getBoolean(json, "isStudyAbroadTabVisible");
                    isOnlineDegreeVisible = jsonParser.getBoolean(json, "isOnlineDegreeTabVisible");
                    showCoursesTab = jsonParser.getBooleanOrDefault(json, "to_show_courses_hamburger_tab", false);
                    isPgcVisible = jsonParser.getBooleanOrDefault(json, "to_show_pgc_hamburger_tab", false);
                    boolean isStudyInIndiaVisible = jsonParser.getBoolean(json, "isStudyInIndiaVisible");
                    if (!TextUtils.isEmpty(title))
                        trainingsTitle.setText(title);

                    PreferencesHelper.putBoolean(appContext.getResources().getString(R.string.is_clubs_tab_visible), jsonParser.getBooleanOrDefault(json, "isClubsTabVisible", false));
                    PreferencesHelper.putBoolean(appContext.getResources().getString(R.string.is_study_abroad_tab_visible), jsonParser.getBooleanOrDefault(json, "isStudyAbroadBottomNavTabVisible", true));
                    PreferencesHelper.putString(appContext.getResources().getString(R.string.studyabroad_bottom_nev_link), jsonParser.getStringOrDefault(json, "studyAbroadBottomNavUrl", ""));
                    PreferencesHelper.putString(appContext.getResources().getString(R.string.studyabroad_nev_text), jsonParser.getStringOrDefault(json, "studyAbroadText", ""));
                    // Missing keys fall back to fixed default links, an empty string, "Course" or
                    // false, as given in each call.
                    PreferencesHelper.putString(appContext.getResources().getString(R.string.pgc_hamburger_link), jsonParser.getStringOrDefault(json, "pgc_hamburger_link", "https://trainings.example/#specializations"));
                    PreferencesHelper.putString(appContext.getResources().getString(R.string.studyabroad_hamburger_link), jsonParser.getStringOrDefault(json, "studyAbroadUrl", ""));
                    PreferencesHelper.putString(appContext.getResources().getString(R.string.onlinedegree_hamburger_link), jsonParser.getStringOrDefault(json, "onlineDegreeUrl", ""));
                    PreferencesHelper.putString(appContext.getResources().getString(R.string.study_in_india_hamburger_link), jsonParser.getStringOrDefault(json, "studyInIndiaUrl", ""));
                    PreferencesHelper.putString(appContext.getResources().getString(R.string.courses_hamburger_link), jsonParser.getStringOrDefault(json, "courses_hamburger_link", "https://trainings.example/"));
                    PreferencesHelper.putString(appContext.getResources().getString(R.string.courses_bottom_nav_title), jsonParser.getStringOrDefault(json, "courses_bottom_nav_title", "Course"));
                    PreferencesHelper.putString(appContext.getResources().getString(R.string.courses_bottom_nav_link), jsonParser.getStringOrDefault(json, "courses_bottom_nav_link", "https://trainings.example/"));
                    PreferencesHelper.putBoolean(appContext.getResources().getString(R.string.to_show_courses_bottom_nav_tab), jsonParser.getBooleanOrDefault(json, "to_show_courses_bottom_nav_tab", false));

                    String pgcTitle = jsonParser.getString(json, "pgc_hamburger_title");
                    if (!TextUtils.isEmpty(pgcTitle))
                        ((TextView) MainActivity.instance.findViewById(R.id.txt_pgc_nav_drawer)).setText(pgcTitle);

                    // binding is true on the updateNavHeader path through loadNavExtras. Only then
                    // are the drawer rows, the offer badge and the offline centre rebuilt.
                    if (binding) {
                        JSONArray extraArray = jsonParser.getJSONArray(json, "extras");

                        for (int i = 0; i < extraArray.length(); i++) {
                            JSONObject extras = jsonParser.getJSONObjectAt(extraArray, i);
                            boolean tagSwitch = jsonParser.getBoolean(extras, "toShowExtras");
                            String tag = jsonParser.getString(extras, "tag");
                            String text = jsonParser.getString(extras, "text");
                            String textColor = jsonParser.getString(extras, "textColor");
                            String bgColor = jsonParser.getString(extras, "backgroundColor");

                            // Only an extra with toShowExtras true and the online training tag
                            // fills offerBadgeData and turns on both badge flags.
                            if (tagSwitch && tag.equalsIgnoreCase(getString(R.string.nav_item_vtc_online_training_tag))) {
                                hasOfferBadge = true;
                                showNotificationBadge = true;
                                offerBadgeData.put("tag", tag);
                                offerBadgeData.put("text", text);
                                offerBadgeData.put("textColor", textColor);
                                offerBadgeData.put("backgroundColor", bgColor);
                                updateOfferBadge();
                            }
                        }

                        if (showNotificationBadge)
                            hamburgerBadge.setVisibility(View.VISIBLE);
                        else
                            hamburgerBadge.setVisibility(View.GONE);

                        // The offline centre row takes its title and visibility from the response,
                        // and its click opens the returned URL.
                        JSONObject offlineData = jsonParser.getJSONObject(json, "offline_centre_data");
                        String offlineTitle = jsonParser.getString(offlineData, "title");
                        String offlineUrl = jsonParser.getString(offlineData, "url");
                        boolean showOffline = jsonParser.getBoolean(offlineData, "to_show");


                        LinearLayout llytStudyAbroadLayout = instance.findViewById(R.id.llyt_nav_item_studyabroad);
                        LinearLayout llytOnlineDegree = instance.findViewById(R.id.llyt_nav_item_online_degree);

                        LinearLayout llytStudyInIndiaLayout = instance.findViewById(R.id.llyt_nav_item_study_in_india);
                        LinearLayout llytOnlineTrainings = instance.findViewById(R.id.llyt_nav_item_online_trainings);
                        LinearLayout llytOnlyTrainings = instance.findViewById(R.id.llyt_nav_item_specializations);
                        LinearLayout llytOfflineCentre = instance.findViewById(R.id.llyt_nav_offline_center);

                        TextView offlineCenterTitle = instance.findViewById(R.id.txt_offline_center_nav_drawer);
                        offlineCenterTitle.setText(offlineTitle);

                        llytStudyAbroadLayout.setVisibility(isStudyAbroadVisible ? View.VISIBLE : View.GONE);
                        llytOnlineDegree.setVisibility(isOnlineDegreeVisible ? View.VISIBLE : View.GONE);
                        llytStudyInIndiaLayout.setVisibility(isStudyInIndiaVisible ? View.VISIBLE : View.GONE);
                        llytOnlineTrainings.setVisibility(showCoursesTab ? View.VISIBLE : View.GONE);
                        llytOnlyTrainings.setVisibility(isPgcVisible ? View.VISIBLE : View.GONE);
                        llytOfflineCentre.setVisibility(showOffline ? View.VISIBLE : View.GONE);
                        llytOfflineCentre.setOnClickListener(view -> openOfflineCentre(offlineUrl, view));

                        // While the back arrow is showing, the hamburger badge is turned off, even
                        // when an extra asked for it.
                        if (isNavHidden) {
                            showNotificationBadge = false;
                            hamburgerBadge.setVisibility(View.GONE);
                        }
                    }

                    // The pro row is set up whether or not binding is true, and its click opens
                    // the pro homepage fragment.
                    JSONObject isProObject = jsonParser.getJSONObject(json, "is_pro_data");
                    boolean isProVisible = jsonParser.getBoolean(isProObject, "to_show");
                    String isProUrl = jsonParser.getString(isProObject, "url");
                    String isProTitle = jsonParser.getString(isProObject, "title");
                    LinearLayout llytIsProHome = instance.findViewById(R.id.llyt_nav_item_is_pro);
                    llytIsProHome.setVisibility(isProVisible ? View.VISIBLE : View.GONE);
                    llytIsProHome.setOnClickListener(v -> MainActivity.this.onProHomeClicked(v));
                    TextView isProTitleTextView = instance.findViewById(R.id.txt_is_pro_nav_drawer);
                    isProTitleTextView.setText(isProTitle);

                    // Bell icon notification data

                    JSONObject temp = jsonParser.getJSONObject(json, "bellNotificationData");
                    // The bell settings are stored under literal preference keys, with false and
                    // an empty string as defaults.
                    boolean toShowBell = jsonParser.getBooleanOrDefault(temp, "toShowBellIcon", false);
                    String notificationUrl = jsonParser.getStringOrDefault(temp, "notificationUrl", "");

                    PreferencesHelper.putBoolean("toShowBellIcon", toShowBell);
                    PreferencesHelper.putString("notificationUrl", notificationUrl);

                    // Chat icon notification data

                    JSONObject temp2 = jsonParser.getJSONObject(json, "chatDetailsData");
                    // The chat count goes into AppConstants.selectedPosition, and the menu is
                    // rebuilt to redraw the badge.
                    int count = jsonParser.getInt(temp2, "notificationCount");
                    AppConstants.selectedPosition = count;
                    invalidateOptionsMenu();

                    JSONObject temp3 = jsonParser.getJSONObject(json, "loginDetailsData");
                    NavHeaderBinder headerBinder = new NavHeaderBinder();
                    // Header binding errors are caught on their own, so the settings stored above
                    // stay applied.
                    try {
                        headerBinder.bindNavHeader(temp3);
                    } catch (Exception error) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
                    }

                }
            }
        } catch (NullPointerException | IndexOutOfBoundsException | IllegalArgumentException |
                 IllegalStateException | ClassCastException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
        // Reached after success, failure or any of the caught exceptions, so a later
        // updateNavHeader can start a new fetch.
        isLoadingExtras = false;
    }

    public void openNavLink(String url) {
        // Like openLink, but it opens a custom tab when possible instead of an external browser.
        if (url != null && url.length() > 0) {
            url = AppIntentUtils.addAlpParameter(appContext, url);
            AppIntentUtils.openUrlInCustomTabOrBrowser(url, appContext);
        }

    }

    /**
     * Processes the chat response sent from server to determine whether
     * chat count has been updated or read.
     *
     * @param response response from server on chat update.
     */
    public final void handleChatEvent(String response) {
        // Returns early when no fragment manager can be obtained.
        FragmentManager fragmentManager = null;
        try {
            fragmentManager = getSupportFragmentManager();
        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }
        if (fragmentManager == null)
            return;
        final JSONObject jsonObject = jsonParser.parseObject(response);
        String type = jsonParser.getString(jsonObject, "type");
        final JSONObject messageObject = jsonParser.getJSONObject(jsonObject, "data");
        // "message" cancels the matching email by its chat_email_sent_id with type 1 and takes the
        // new count directly from the event.
        if (type.equalsIgnoreCase("message")) {
            String emailSentId = jsonParser.getString(messageObject, "chat_email_sent_id");
            if (!emailSentId.isEmpty())
                startupHelper.cancelEmailByIdType(emailSentId, 1);
            int count = jsonParser.getInt(messageObject, "notification_count");
            AppConstants.selectedPosition = count;
            invalidateOptionsMenu();
        } else if (type.equalsIgnoreCase("message_bulk")) {
            String emailSentId = jsonParser.getString(messageObject, "internship_id");
            if (!emailSentId.isEmpty()) {
                startupHelper.cancelEmailByIdType(emailSentId, 2);
                loadNotificationCount(emailSentId);
            }
        } else if (type.equalsIgnoreCase("conversation_messages_seen")) {
            int count = jsonParser.getInt(messageObject, "notification_count");
            AppConstants.selectedPosition = count;
            invalidateOptionsMenu();
        }
    }

    /**
     * Hides the keyboard and opens the navigation drawer.
     */
    public void toggleDrawer() {
        // Always opens the drawer. Closing goes through closeDrawer, the close button or back.
        drawerHelper.hideKeyboard(this);
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void hideError() {
        // Reverses showError: back presses work again, the drawer is fully opaque, the progress
        // bar is hidden and touches are accepted.
        if (instance != null) {
            isBackEnabled = true;
            drawerLayout.setAlpha(1);
            apiProgressBar.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Opens an email app to send feedback.
     */
    public void sendFeedbackEmail() {
        // The stored subject is used when present, otherwise the resource default. The email app
        // is opened with a mailto URI through ACTION_VIEW.
        String mailSubject = PreferencesHelper.getString2(getString(R.string.feedbackEmailSubjectLine));
        if (mailSubject.isEmpty())
            mailSubject = appContext.getResources().getString(R.string.feedback_subject);

        String mailTo = appContext.getResources().getString(R.string.feedback_mailto);
        if (null == preferences) {
            preferences = new PreferencesHelper();
        }
        //send an email intent
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse("mailto:" + mailTo);
        intent.setData(data);
        intent.putExtra(Intent.EXTRA_SUBJECT, mailSubject);
        startActivity(intent);
    }

    /**
     * Builds the bundle for registration from the login response.
     *
     * @param json Login response to be processed.
     */
    public final Bundle buildLoginBundle(JSONObject json) {
        // When a lookup throws, the keys already added stay in the returned bundle and the rest
        // are absent.
        Bundle bundle = new Bundle();
        try {
            String email = jsonParser.getString(json, "email");
            String firstName = jsonParser.getString(json, "first_name");
            String lastName = jsonParser.getString(json, "last_name");
            String password = jsonParser.getString(json, "password");
            String googleToken = jsonParser.getString(json, "google_token");
            bundle.putString("email", email);
            bundle.putString("first_name", firstName);
            bundle.putString("last_name", lastName);
            bundle.putString("password", password);
            bundle.putString("google_token", googleToken);
            bundle.putString("url", LoginFragment.internshipUrl);
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                 ClassCastException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }

        return bundle;
    }

    /**
     * Initializes the fetch call to load nav drawer extras on bottom loading.
     */
    public final void loadNavExtras() {
        // Fetches in the background (no overlay) and with binding, so the drawer rows are rebuilt.
        fetchDrawerExtras(false, true);
    }

    /**
     * Clears the badges from the bottom nav items.
     */
    public final void clearBadges() {
        // Removes child index 2 from each item view that has at least two children, then hides the
        // Material badge on the home item.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNav.getChildAt(0);
        for (int i = 0; i < bottomNav.getMenu().size(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
            if (itemView != null && itemView.getChildCount() >= 2) {
                itemView.removeView(itemView.getChildAt(2));
            }
        }
        bottomNav.getOrCreateBadge(R.id.home_nav).setVisible(false);
    }

    /**
     * Performs drawer extras fetch call for nav item loading.
     *
     * @param fromUserCall indicates as to whether the method was called from user end or
     *                     performed from background without registering actions by the user.
     */
    public void fetchDrawerExtras(boolean fromUserCall, boolean binding) {
        // Only user-started fetches show the overlay. The GET request sends no parameters, and the
        // response lambda carries both flags through to applyNavExtras.
        if (fromUserCall) {
            showError();
        }
        try {
            String url = appContext.getResources().getString(R.string.get_drawer_extras_url);
            ApiRequest apiRequest = new ApiRequest(Request.Method.GET, url, null,
                    response -> handleDrawerExtras(fromUserCall, binding, response),
                    this::handleDrawerExtrasError
            );
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException | IllegalArgumentException |
                 IllegalStateException | ClassCastException error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            // A failure while building or queueing the request resets the flag, so the fetch can
            // be tried again.
            isLoadingExtras = false;
        }
    }

    /**
     * Removes a chat message if the user has dismissed it from the screen.
     */
    public final void removeChatMessage(ChatMessageListItemModel message) {
        // Lists in AppConstants.messageListsById are keyed by the message's status. The first
        // entry with the same message type is removed, and the list is stored back under the same
        // key.
        int id = message.getStatus();
        if (AppConstants.messageListsById.containsKey(id)) {
            ArrayList<ChatMessageListItemModel> messages = AppConstants.messageListsById.get(id);
            if (messages != null) {
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getMessageType() == message.getMessageType()) {
                        messages.remove(i);
                        break;
                    }
                }
            }
            AppConstants.messageListsById.put(id, messages);
        }
    }

    /**
     * Getter instance for the Drawer Layout instance.
     *
     * @return DrawerLayout instance.
     */
    public DrawerLayout getDrawer() {
        return drawerLayout;
    }

    // Restores the plain white toolbar background
    public void resetToolbarStyle() {
        // Clearing the background drawable removes the search-mode background before the plain
        // white colour is set.
        toolbar.setBackground(null);
        toolbar.setBackgroundColor(ContextCompat.getColor(appContext, R.color.white));
    }

    /**
     * With isAction true it returns the fragment's data string, which onEasyApplyExit uses as the
     * bookmark id. With false it returns a flow tag when the fragment's condition holds. Any other
     * case gives "".
     */
    public final String getCurrentFragmentAction(boolean isAction) {
        Fragment currentFragment = (getSupportFragmentManager()).findFragmentById(R.id.flyt_container_body);

        if (currentFragment != null) {

            if (currentFragment instanceof EasyApplyDetailsFragment) {

                EasyApplyDetailsFragment fragment = (EasyApplyDetailsFragment) currentFragment;

                if (isAction) {
                    return fragment.getPresenterData();
                } else {
                    if (fragment.isApplyEnabled()) {
                        // onClick compares this tag for the back arrow, and onBackPressed compares
                        // the sequential apply tag below.
                        return getString(R.string.nav_item_easy_apply_details);
                    }
                }
            } else if (currentFragment instanceof EasyApplyFragment) {

                EasyApplyFragment fragment = (EasyApplyFragment) currentFragment;

                if (isAction) {
                    return fragment.getDraftText();
                } else {
                    if (fragment.isDraftSaved()) {
                        return getString(R.string.nav_item_easy_apply_details);
                    }
                }
            } else if (currentFragment instanceof SequentialApplyFragment) {

                SequentialApplyFragment parentFragment = (SequentialApplyFragment) currentFragment;

                if (isAction) {
                    return parentFragment.getSourceTag();
                } else {
                    if (parentFragment.isLoggedIn()) {
                        return getString(R.string.nav_item_sequential_apply);
                    }
                }
            }
        }
        return "";
    }

    /**
     * Performs API call for Google+ login.
     */
    public void fetchGoogleLogin() {
        // Without an account id there is nothing to send, so only the progress dialog is closed.
        if (googleAccountId == null) {
            progressDialogHelper.dismissProgress();      // If access token for google is not fetched
            return;
        }
        // The URL is the login base, then the Google account id, "/" and the stored push
        // registration id.
        String url = getResources().getString(R.string.google_login_url) +
                googleAccountId + "/" + PreferencesHelper.getString2(getResources().getString(R.string.preferences_gcm_regId));
        ApiRequest apiRequest = new ApiRequest(Request.Method.GET, url, null,
                response -> handleGoogleLoginResponse(response),
                this::handleGoogleAccountError
        );
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * Handles the todo count event and updates the badge count UI accordingly.
     *
     * @param event The TodoEvent containing the server response data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TodoEvent event) {
        // EventBus delivers this on the main thread, and only while the activity is registered,
        // between startSocketService and stopSocketService.
        handleTodoCountResponse(event.getData());
    }

    /**
     * Handles the event response from server to modify the chat icon badge count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketEventMessage event) {
        // The socket message goes to handleChatEvent on the main thread.
        handleChatEvent(event.getData());
    }

    /**
     * Releases resources when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * Removes a chat message in case the user dismisses it from the screen.
     *
     * @param messageEvent Event pulled up when a message is dismissed by the user from the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // The dismissed message's data goes to removeChatMessage on the main thread.
        removeChatMessage(messageEvent.getData());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for an existing instance is routed the same way as the launch intent in
        // onCreate.
        handleIntent(intent);
    }

    /**
     * Ignores options item clicks while the back button is shown.
     *
     * @param item Selected item to be processed.
     * @return false while the back button is shown, otherwise the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LogHelper.logVerbose(AppConstants.myActivityLogKey, "-1");
        // While the back arrow is active, menu selections are reported as not handled and skip the
        // default handling.
        if (isBackStackActive) {
            LogHelper.logVerbose(AppConstants.myActivityLogKey, "0");
            return false;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Updates the visibility of the toolbar menu items and the chat count badge.
     *
     * @param menu menu panel to be checked.
     * @return boolean to indicate status.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        try {
            // Chats show when logged in and AppConstants.isNotificationsEnabled is set, search
            // shows when AppConstants.isReady is set, and bookmarks show when logged in and
            // AppConstants.isSoundEnabled is set. Any exception is logged and the default result
            // is still returned.
            boolean isUserLoggedIn = MyApp.getInstance().hasLoginCookie();

            MenuItem search = menu.findItem(R.id.search);
            MenuItem chats = menu.findItem(R.id.my_chats_btn);
            MenuItem bookmarks = menu.findItem(R.id.bookmarks_btn);
            menu.findItem(R.id.notifications_btn);

            chats.setVisible(isUserLoggedIn && AppConstants.isNotificationsEnabled);
            search.setVisible(AppConstants.isReady);
            bookmarks.setVisible(isUserLoggedIn && AppConstants.isSoundEnabled);

            ConstraintLayout rootView = (ConstraintLayout) chats.getActionView();
            ConstraintLayout rootLayout = rootView.findViewById(R.id.clyt_chat_item_root_layout);
            LinearLayout itemContainer = rootView.findViewById(R.id.llyt_chat_count_container);
            TextView countText = rootView.findViewById(R.id.txt_chat_count);
            // The count bubble is anchored to the chat icon's top, start, end and bottom edges,
            // and its start margin shifts with the number of digits.
            ConstraintLayout.LayoutParams lParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            lParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lParams.startToStart = R.id.img_icon;
            lParams.endToEnd = R.id.img_icon;
            lParams.bottomToBottom = R.id.img_icon;

            // Examples: 150 gives side padding of 4 dp and a 6 dp start margin; 42 gives 4 dp
            // padding and a 10 dp margin; 7 gives no padding and a 12 dp margin. Zero or less
            // makes the bubble INVISIBLE, so it keeps its space.
            if (AppConstants.selectedPosition > 0) {
                itemContainer.setVisibility(View.VISIBLE);
                countText.setText(AppConstants.selectedPosition + "");

                if (AppConstants.selectedPosition > 99) {
                    itemContainer.setPadding(AppUtils.dpToPx(4), 0, AppUtils.dpToPx(4), 0);
                    lParams.setMargins(AppUtils.dpToPx(6), 0, 0, AppUtils.dpToPx(12));
                } else if (AppConstants.selectedPosition > 9) {
                    itemContainer.setPadding(AppUtils.dpToPx(4), 0, AppUtils.dpToPx(4), 0);
                    lParams.setMargins(AppUtils.dpToPx(10), 0, 0, AppUtils.dpToPx(12));
                } else {
                    itemContainer.setPadding(0, 0, 0, 0);
                    lParams.setMargins(AppUtils.dpToPx(12), 0, 0, AppUtils.dpToPx(12));
                }

                itemContainer.setLayoutParams(lParams);
            } else {
                itemContainer.setVisibility(View.INVISIBLE);
            }

        } catch (Exception error) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * This is only called once, the first time the options menu is displayed.
     * To update the menu every time it is displayed, see onPrepareOptionsMenu().
     *
     * @param menu The options menu that is to be populated. Can be used for placing menu items in the toolbar.
     *             Inflate menu and add items to action bar.
     * @return boolean to indicate whether the menu was populated successfully.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The chat item's action view sends its clicks to onClick, which opens the chats fragment
        // for the clyt_chat_item_root_layout id.
        getMenuInflater().inflate(R.menu.menu, menu);
        View notificationsView = menu.findItem(R.id.my_chats_btn).getActionView();
        notificationsView.setOnClickListener(this);

        // Associate searchable configuration with the SearchView
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search);

        MenuItem bookmarks = menu.findItem(R.id.bookmarks_btn);
        menu.findItem(R.id.notifications_btn);
        bookmarks.setOnMenuItemClickListener(this::onBookmarksClicked);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // Giving the magnifier icon 0×0 layout params hides it while it stays in the layout.
        ImageView searchMag = searchView.findViewById(R.id.search_mag_icon);
        LinearLayout.LayoutParams searchlineParams =
                new LinearLayout.LayoutParams(0, 0);
        searchMag.setLayoutParams(searchlineParams);

        // With iconified-by-default off, the search field shows as a full text box once the item
        // expands.
        searchView.setIconifiedByDefault(false);


        // Expanding hides the other menu items, gives the toolbar the white search background,
        // locks the drawer and hides the badge. Collapsing restores all of these and shows the
        // badge again only when the last extras response asked for it.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                MainActivity.getStartupHelper(MainActivity.this).updateMenuVisibility(menu, searchItem, true);
                resetToolbarStyle();
                MainActivity.getDrawerLayout(MainActivity.this)
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                if (showNotificationBadge)
                    hamburgerBadge.setVisibility(View.VISIBLE);
                return true;  // Return true to collapse action view
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                MainActivity.getStartupHelper(MainActivity.this).updateMenuVisibility(menu, searchItem, false);
                getToolbar(MainActivity.this).setBackground(ContextCompat.getDrawable(
                        getAppContext(),
                        R.drawable.search_view_white_background
                ));

                MainActivity.getDrawerLayout(MainActivity.this)
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                hamburgerBadge.setVisibility(View.GONE);
                return true;  // Return true to expand action view
            }
        });

        if (null != searchManager) {
            try {
                // The searchable info makes submitted queries arrive as ACTION_SEARCH intents,
                // which handleIntent handles.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            } catch (Exception error) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            }
        }

        // Capitalize sentences in the search field
        EditText searchBarText = searchView.findViewById(R.id.search_src_text);
        // The text class is combined with the cap-sentences flag.
        // This is the type the search field then uses.
        searchBarText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Focus changes go to onSearchFocusChanged, which switches the toolbar colour.
        searchBarText.setOnFocusChangeListener(this::onSearchFocusChanged);

        return true;
    }

    /**
     * Refreshes the navigation state and opens a pending fragment, if any.
     */
    @Override
    public void onResume() {
        // The bottom item for currentTag is checked again and the courses badge re-evaluated on
        // every resume.
        super.onResume();
        AppConstants.appContext = this;

        selectNavItem(currentTag);
        updateCoursesBadge(false);

        // The stored navigation runs once. A pending dashboard tag changes to login when logged
        // out, and the fragment is added to the back stack only when the stack already has entries
        // and the tag is non-empty.
        if (needsReload) {
            needsReload = false;
            if (pendingTag.equals(getResources().getString(R.string.nav_item_dashboard_tag))
                    && !MyApp.getInstance().hasLoginCookie())
                pendingTag = getResources().getString(R.string.nav_item_login_tag);
            if (instance.getSupportFragmentManager().getBackStackEntryCount() > 0 && !pendingTag.isEmpty())
                navigator.navigate(pendingTag, (Activity) appContext, true, savedBundle);
            else
                navigator.navigate(pendingTag, (Activity) appContext, false, savedBundle);
        }
        AppConstants.context = this;
        resetToolbarStyle();
        // The immediate-update check runs on every resume, after the toolbar has been reset.
        startupHelper.checkImmediateUpdate();
    }

    /**
     * Initiates socket service upon MainActivity start.
     */
    @Override
    public void onStart() {
        // Starts the socket service and EventBus registration, and listens for the local
        // network-state broadcast until onStop.
        super.onStart();
        startSocketService();
        LocalBroadcastManager.getInstance(appContext).registerReceiver(networkReceiver,
                new IntentFilter("networkStateChanged"));
    }

    /**
     * Stops the socket service unless it should keep running.
     */
    @Override
    public void onStop() {
        // The receiver is always unregistered. The socket and EventBus registration stay active
        // only when AppConstants.keepSocketOnStop is set.
        super.onStop();
        LocalBroadcastManager.getInstance(appContext).unregisterReceiver(networkReceiver);
        if (!AppConstants.keepSocketOnStop) stopSocketService();
    }

    /**
     * Runs startup work off the main thread.
     */
    public class StartupTask extends AsyncTask<String, Void, String> {
        /**
         * Runs once per onCreate that passes the early returns. An IllegalStateException from
         * starting the service is logged. The returned null is not used.
         */
        @Override
        public String doInBackground(String... params) {
            setGoogleSignInClient(MainActivity.this, getStartupHelper(MainActivity.this).getGoogleSignInClient());
            AutoCompleteDataSyncIntentService.enqueue(getAppContext(), new Intent());
            try {
                MainActivity.this.startService(new Intent(getAppContext(), TaskDestroyDetectionService.class));
            } catch (IllegalStateException error) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, error.getMessage());
            }
            return null;
        }
    }

    /**
     * Callback for item clicks and long clicks that passes the view with an int argument.
     */
    public interface NavItemListener {
        void onItemClick(View view, int type);

        void onItemLongClick(View view, int changePosition);
    }
}
