package app.applications;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.wrappers.LinearLayoutManagerWrapper;

import app.model.DashboardItem;
import app.model.Contact;
import app.model.DashboardMessage;
import app.model.TrainingAd;

import app.forms.ApplicationForm;
import app.forms.FormOption;
import app.forms.FormQuestion;

import app.companysurvey.SurveyForm;
import app.companysurvey.SurveyOption;
import app.companysurvey.SurveyQuestion;

import app.survey.CompanySurveyBottomSheet;
import app.survey.SurveyBottomSheet;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util2.WebUtils;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.NetworkUtils;
import app.util3.ViewHelper;

import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.base.RequestQueueManager;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.adapters.DashboardAdapter;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import me.toptas.fancyshowcase.FancyShowCaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import me.toptas.fancyshowcase.FocusShape;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Dashboard fragment class
 *
 * @info This class is responsible for displaying the dashboard of the user
 */
@Deprecated
public class DashboardFragment extends MainContentFragment implements SwipeRefreshLayout.OnRefreshListener, CertificateListener {

    // Used to store the url of the certificate
    public static String downloadUrl = "";

    // Used to store the file name of the certificate
    public static String fileName = "";

    // Used to call methods from the static methods
    @SuppressLint("StaticFieldLeak")
    public static DashboardFragment instance;
    // Used to store the unique key of the application
    public static String applicationUniqueKey = "";
    // Used to store the application id
    public static String applicationId = "";
    // List of applications
    public List<DashboardItem> items;
    /**
     * Taken from the "source" argument when present, otherwise the empty string set in onCreate.
     * Sent with both the dashboard and page requests.
     */
    public String source;
    /**
     * Filled from modal_notification_body_app. If still empty when the modal is shown, it is
     * replaced by two resource strings.
     */
    public StringBuilder modalBodyText = new StringBuilder();
    /**
     * Becomes false after the first notification row. The shown code never sets it back to true.
     */
    public boolean canAddNotification = true;
    // Bind layout views
    public RecyclerView applicationList;
    /**
     * isLoadingMore is set by onLoadMore and cleared by loadPage. hasStudentBanner turns true once
     * the banner is at index 0.
     */
    public boolean isLoadingMore, hasStudentBanner = false;
    /**
     * Guards the one-time enabling of the menu and the education showcase.
     */
    public boolean optionsMenuEnabled;
    public Context context;
    public Activity activity;
    public FancyShowCaseView showcaseView;
    public boolean showApplications;
    public String educationContent;
    public DashboardAdapter adapter;
    /**
     * A currentPage of 0 means nothing has loaded yet. Both values are overwritten from each page
     * response.
     */
    public int currentPage, totalPages;
    public View navView;
    public AppUtils urlHelper;
    /**
     * Registered once in onResume and unregistered in onDestroy.
     */
    public BroadcastReceiver downloadReceiver;
    public ServerResponseHandler apiHandler;
    public JsonParser jsonParser;
    /**
     * Kept from onCreateView as the parent for inflating the guidelines modal.
     */
    public ViewGroup container;
    /**
     * studentHired comes from the dashboard response. modalNotification stays true until the okay
     * button is pressed.
     */
    public boolean studentHired, modalNotification;

    // Launches a permission request for WRITE_EXTERNAL_STORAGE during downloads
    public ActivityResultLauncher<String> permissionLauncher;
    // Used to display the no applications banner
    public boolean showNoApplication;
    // Holds the no applications item
    public DashboardItem noApplicationItem;
    // Used to store the company survey details
    public JSONObject companySurveyContent;
    // Used to store the details of the connect banner
    public Contact connectBanner;
    public ShimmerFrameLayout shimmerLayout;

    /**
     * Returns true if the storage permission is already granted.
     * On Android 11 and above, it returns true without a check.
     *
     * @return boolean Whether storage permission is granted.
     */
    private boolean hasStoragePermission() {
        // On Android 11 and above the check is skipped. Below that, a false return means
        // requestDownload starts nothing, and onStoragePermissionResult resumes the download from
        // the static fields.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Storage Permission check only applicable Android 10 or lower
            return AppIntentUtils.checkStoragePermission(context, permissionLauncher, Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
        }
        // No check needed on Android 11 and above
        return true;
    }

    /**
     * Clears the shimmer and error overlays so a recreated view does not start with them showing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        hideShimmer(applicationList, shimmerLayout, activity);
        hideError();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding here runs before onActivityCreated, which uses applicationList.
        bindViews(view);
    }

    // Bind views from the layout
    private void bindViews(View view) {
        applicationList = view.findViewById(R.id.recyclerView_dashboard_application_list);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated only once setHasOptionsMenu(true) has been called after a page load.
        inflater.inflate(R.menu.dashboard_fragment_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_archived_applications) {
            new MainContentFragment().navigate(context.getResources().getString(R.string.nav_item_archived_applications_tag), activity, true);
        }
        // Runs for every item selected, not only the archived entry.
        activity.invalidateOptionsMenu();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.container = container;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Get the toolbar and title
        navView = MainActivity.getActivity().getToolbarShadow();
        MainActivity.getActivity().updateBackNavigation(false);
        setTitleAndToolbar(context.getResources().getString(R.string.title_dashboard));
        activity.invalidateOptionsMenu();

        // Without a "source" argument the empty string from onCreate is kept.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("source"))
            source = bundle.getString("source");

        // Load the dashboard
        loadDashboard();

        applicationList.setLayoutManager(new LinearLayoutManagerWrapper(context));

        adapter = new DashboardAdapter(context, items, applicationList, activity);
        applicationList.setAdapter(adapter);

        // Set the listener of callback methods
        adapter.setListener(this::onLoadMore);

        new ViewHelper().bindRecyclerScrollListener(applicationList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the attaching context is not an Activity.
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The static reference is replaced by every newly created fragment, and the shown code
        // never clears it. Static calls always act on the latest instance.
        instance = this;
        // Create the list of items
        items = new ArrayList<>();
        // Reset the current page
        currentPage = 0;
        // Set the total pages to one
        totalPages = 1;

        // Only the file name and url are reset. applicationUniqueKey and applicationId keep their
        // earlier values, and those two are what retryDownload checks.
        fileName = "";
        downloadUrl = "";
        source = "";

        // Set the page loading flag to false
        isLoadingMore = false;
        // Set the show applications flag to false
        showApplications = false;
        // Set the no application banner visibility flag to false
        showNoApplication = false;
        // Set the student hired flag to false
        studentHired = false;
        // Set the modal notification flag to false
        modalNotification = false;
        // Initialize the utils
        urlHelper = new AppUtils();
        // Initialize api handler
        apiHandler = new ServerResponseHandler();
        // Initialize json parser
        jsonParser = new JsonParser();
        // Initialize the no application item
        noApplicationItem = new DashboardItem();

        // Registration has to happen before the fragment reaches STARTED, which is why it sits in
        // onCreate.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onStoragePermissionResult);

        // The menu stays hidden until a page response arrives with showApplications set.
        setHasOptionsMenu(false);
        // Set the menu flag to false
        optionsMenuEnabled = false;
    }

    /**
     * Handles callback for WRITE_EXTERNAL_STORAGE permission
     *
     * @param isGranted True if the permission has been granted, false otherwise
     */
    private void onStoragePermissionResult(Boolean isGranted) {
        // A grant replays the download stored by requestDownload; a denial never does.
        if (isGranted) {
            // If permission granted then retry the download request
            retryDownload();
        } else {
            // Show permission denied message only if not already permanently denied
            if (!PreferencesHelper.getBoolean(context.getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
                // The toast is suppressed once the stored preference marks the permission as
                // permanently denied.
                ToastUtils.showToast(context, "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // activity is null until onAttach has run.
        if (activity != null)
            activity.invalidateOptionsMenu();

        // Register the download receiver if not already registered
        if (downloadReceiver == null) {
            // Register the download receiver
            registerDownloadReceiver();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the call is guarded.
        try {
            // Unregister the broadcast receiver
            if (downloadReceiver != null && getHostActivity() != null)
                getHostActivity().unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Keeps the shimmer from running while the fragment is not in the foreground.
        hideShimmer(applicationList, shimmerLayout, activity);
    }

    @Override
    public void onStop() {
        // navView is set in onActivityCreated, which must have run before this.
        super.onStop();
        // Hide the toolbar shadow
        navView.setVisibility(View.GONE);
    }

    // Response handler for the dashboard api
    public final void onDashboardResponse(String response) {
        // Runtime errors from parsing are logged and the shimmer is hidden.
        // IndexOutOfBoundsException is not caught here.
        try {
            // Initialize data as json object
            JSONObject data = jsonParser.parse(response);
            // Get the success flag
            boolean canLoad = jsonParser.getBoolean(data, "success");
            // Check the success flag
            if (canLoad) {
                // Validate the response
                boolean success = apiHandler.handleSuccessCode(data);

                // This check runs before the isResponseValid result is used, so a reconfirm
                // redirect can happen even when that validation fails.
                if (jsonParser.getBoolean(data, "to_reconfirm_preferences") || jsonParser.getBoolean(data, "to_reconfirm_personal_details")) {
                    String fragmentToStart = WebUtils.emptyIfNull(jsonParser.getString(data, "fragmentToStart"));

                    Bundle recommendedFragmentBundle = new Bundle();
                    recommendedFragmentBundle.putString("source", context.getResources().getString(R.string.nav_item_dashboard_tag));

                    // Both flags map to a combined referral, and a single flag maps to its own
                    // referral. The bundle is only used when fragmentToStart is non-empty.
                    if (jsonParser.getBoolean(data, "to_reconfirm_preferences") && jsonParser.getBoolean(data, "to_reconfirm_personal_details")) {
                        recommendedFragmentBundle.putString("url_referral", "reconfirm_personal_details_and_preferences");
                    } else if (jsonParser.getBoolean(data, "to_reconfirm_personal_details")) {
                        recommendedFragmentBundle.putString("url_referral", "reconfirm_personal_details");
                    } else if (jsonParser.getBoolean(data, "to_reconfirm_preferences")) {
                        recommendedFragmentBundle.putString("url_referral", "reconfirm_preferences");
                    }

                    // With an empty fragmentToStart the referral bundle is dropped and the normal
                    // dashboard load continues below.
                    if (!fragmentToStart.isEmpty()) {
                        navigate(fragmentToStart, activity, false, recommendedFragmentBundle);
                        return;
                    }
                }
                // Check if the preferences are complete
                if (!jsonParser.getBooleanOrDefault(data, "is_preferences_complete", true)) {
                    // Clear the flag when preferences are not complete
                    AppConstants.isAnalyticsEnabled = false;
                }
                // Check the success flag
                if (success) {
                    // Positions in onApplicationsResponse read hasStudentBanner. That flag becomes
                    // true only once this request's response has been handled and the banner
                    // inserted.
                    fetchStudentBanner();
                    // Check if a student is hired for an application
                    studentHired = jsonParser.getBooleanOrDefault(data, "is_student_hired_for_application_via_app", false);
                    // Check if we need to start a new fragment or not
                    boolean toStartNewFragment = jsonParser.getBoolean(data, "toStartNewFragment");
                    // Check if we need to show modal notification or not
                    modalNotification = jsonParser.getBoolean(data, "modal_notification");
                    // Get the count of the recently updated applications
                    int recentApplicationCount = jsonParser.getInt(data, "recent_application_count");
                    // Get the count of the old applications
                    int oldApplicationCount = jsonParser.getInt(data, "old_application_count");
                    // Get the application count
                    int applicationCount = jsonParser.getInt(data, "applicationCount");
                    // Get the education message
                    educationContent = jsonParser.getString(data, "old_applications_education_content");
                    // Check if a student needs to be surveyed for hiring experience
                    if (jsonParser.getBoolean(data, "to_show_share_experience_survey_app")) {
                        // Get the hired experience survey form
                        JSONObject surveyForm = jsonParser.getJsonObject(data, "hired_experience_survey_modal_content");
                        // Show the hired student survey bottom sheet
                        showHiredExperienceSurvey(surveyForm);
                    }
                    // Get the company experience form
                    companySurveyContent = jsonParser.getJsonObject(data, "company_experience_survey_modal_content");

                    // Count cases: recent ≥1 and old 0 hides applications; recent ≥1 and old ≥1
                    // shows them; recent 0 and old ≥1 shows them with a no-application row.
                    // Otherwise a total of 0 shows the no-application row. Recent 0, old 0 and a
                    // non-zero total changes nothing.
                    if (recentApplicationCount >= 1 && oldApplicationCount == 0) {
                        showApplications = false;
                    } else if ((recentApplicationCount >= 1) && (oldApplicationCount >= 1)) {
                        showApplications = true;
                    } else if ((recentApplicationCount == 0) && (oldApplicationCount >= 1)) {
                        showApplications = true;
                        showNoApplication = true;

                        // setComment holds a dashboard_view_type string on every item built in
                        // this class. The other setters here serve as plain slots: birth date
                        // holds the message and notes hold preference_type.
                        noApplicationItem.setComment(context.getResources().getString(R.string.dashboard_view_type_no_application));
                        noApplicationItem.setBirthDateValue(jsonParser.getString(data, "recent_dashboard_no_applications_message"));
                        noApplicationItem.setNotes(jsonParser.getString(data, "preference_type"));
                    } else if (applicationCount == 0) {
                        showApplications = true;
                        showNoApplication = true;

                        noApplicationItem.setComment(context.getResources().getString(R.string.dashboard_view_type_no_application));
                        // Only the zero-total case fills the expiry-date slot, which holds the
                        // subheading. The recent-only case leaves it unset.
                        noApplicationItem.setExpiryDate(jsonParser.getString(data, "no_applications_subheading"));
                        noApplicationItem.setBirthDateValue(jsonParser.getString(data, "no_applications_message"));
                        noApplicationItem.setNotes(jsonParser.getString(data, "preference_type"));
                    }

                    // Get the modal notification body
                    JSONArray modalNotificationBody = jsonParser.getJsonArray(data, "modal_notification_body_app");

                    // Entries are joined with a blank line between them, so ["a","b"] appends
                    // "a\n\nb". Text is appended to whatever the builder already holds.
                    if (modalNotificationBody.length() > 0) {
                        // Loop through the modal notification elements
                        for (int i = 0; i < modalNotificationBody.length(); i++) {
                            // Check if we need to insert a newline or not
                            if (i != modalNotificationBody.length() - 1)
                                modalBodyText.append(jsonParser.getStringAt(modalNotificationBody, i)).append("\n\n");
                            else
                                modalBodyText.append(jsonParser.getStringAt(modalNotificationBody, i));
                        }
                    }
                    // Check if new fragment needs to be started or not
                    if (toStartNewFragment) {
                        // Get the fragment tag to be started
                        String fragmentToStart = jsonParser.getString(data, "fragmentName");
                        // Check if fragment needs to be added in the back stack or whether to replace existing
                        boolean isFragmentToAdd = jsonParser.getBooleanOrDefault(data, "toAddInBackStack", true);
                        // Get the toast message
                        String toastMsg = jsonParser.getString(data, "toastMsg");
                        // Check if toast message needs to be shown or not
                        if (toastMsg.length() > 0)
                            ToastUtils.showToast(context, toastMsg, Toast.LENGTH_LONG);
                        // Hide the shimmer view
                        hideShimmer(applicationList, shimmerLayout, activity);
                        // Start the new fragment
                        navigate(fragmentToStart, activity, isFragmentToAdd);
                    } else {
                        // Load the page as per retrieved values
                        loadPage();
                    }
                }
            } else {
                // Check if the error is not already handled
                if (!apiHandler.handleErrorCode(data)) {
                    // Get the error message
                    String error_message = apiHandler.getErrorMessage(data);
                    // Show the error message
                    ToastUtils.showToast(context, "Error: " + error_message, Toast.LENGTH_LONG);
                    // Hide the shimmer view
                    hideShimmer(applicationList, shimmerLayout, activity);
                }
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            // The log holds only the exception message.
            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
            hideShimmer(applicationList, shimmerLayout, activity);
        }
    }

    // Error response handler for the dashboard api
    public final void onDashboardError(VolleyError error) {
        // Hide the shimmer view
        hideShimmer(applicationList, shimmerLayout, activity);
        // Show the error with retry and cancel options
        ErrorDialogHelper.showErrorWithAction(activity, error, "Retry", this::onRetryDashboard, "Cancel");
    }

    // Response handler for the application paging api
    public final void onApplicationsResponse(String response) {
        // Rows are inserted in this order: the notification row (at the end, ahead of this page's
        // applications), then the applications or the no-application row, then the connect banner,
        // then the trainings ad. Later positions depend on the earlier inserts.
        try {
            // Initialize data as json object
            JSONObject data = jsonParser.parse(response);
            // Get the success flag
            boolean canLoad = jsonParser.getBoolean(data, "success");
            // Check the success flag
            if (canLoad) {
                // Validate the response
                boolean success = apiHandler.handleSuccessCode(data);
                // Check the success flag
                if (success) {
                    // Get the applications
                    JSONArray todayActivities = jsonParser.getJsonArray(data, "applications_data");
                    // Get the connect banner details
                    JSONObject connectBannerData = jsonParser.getJsonObject(data, "connect_banner");
                    // Check if connect banner data is not empty
                    if (connectBannerData.length() > 0) {
                        // Get the image value
                        String image = jsonParser.getString(connectBannerData, "image");
                        // Get the action value
                        String action = jsonParser.getString(connectBannerData, "action");
                        // Get the url value
                        String url = jsonParser.getString(connectBannerData, "url");
                        // Initialize the contact reference
                        connectBanner = new Contact();
                        // Set the image value
                        connectBanner.setEmail(image);
                        // Set the action value
                        connectBanner.setName(action);
                        // Set the url value
                        connectBanner.setNotes(url);
                    }
                    // Check if student banner is present or not
                    int connectBannerPosition;
                    // Server positions count the student banner slot. With a
                    // connect_banner_position of 3, the index is 3 when that banner is shown and 2
                    // when it is not.
                    if (hasStudentBanner) {
                        // Get the position of the connect banner
                        connectBannerPosition = jsonParser.getInt(data, "connect_banner_position");
                    } else {
                        // Get the position of the connect banner
                        connectBannerPosition = jsonParser.getInt(data, "connect_banner_position") - 1;
                    }
                    // Get the trainings ads
                    JSONArray trainingsAds = jsonParser.getJsonArray(data, "trainings_ads");
                    // Check if the education notification needs to be shown or not
                    boolean isNotification = jsonParser.getBoolean(data, "to_show_notification_message_on_dashboard");

                    // Check if student banner is present or not
                    int trainingsAdsPosition;
                    // Same adjustment as the connect banner. The server value is used as is only
                    // when the student banner occupies index 0.
                    if (hasStudentBanner) {
                        // Get the position of the trainings ad
                        trainingsAdsPosition = jsonParser.getInt(data, "trainings_ads_position");
                    } else {
                        // Get the position of the trainings ad
                        trainingsAdsPosition = jsonParser.getInt(data, "trainings_ads_position") - 1;
                    }
                    // Get the trainings heading subtitle
                    String headingSubTitle = jsonParser.getString(data, "recommended_trainings_heading");
                    // Set the current page and the total pages value
                    currentPage = jsonParser.getInt(data, "current_page_number");
                    // Set the page total pages
                    totalPages = jsonParser.getInt(data, "total_pages");

                    // Print the server current page and total pages
                    LogHelper.logVerbose(AppConstants.pageLogKey, currentPage + " " + totalPages);

                    // Check if the current page number is lower than the total pages
                    if (currentPage < totalPages) {
                        // setLoaded is called only while more pages remain; on the last page it is
                        // skipped.
                        LogHelper.logVerbose(AppConstants.pageLogKey, "" + currentPage);
                        // Mark the adapter as loaded
                        adapter.resetLoading();
                    }

                    // Remove the loading item
                    adapter.removeEmptyItems();
                    // Get the trainings ad length
                    int trainingsAdsLength = trainingsAds.length();
                    // Get the current length
                    int dataLength = todayActivities.length();
                    // Check if data is not empty
                    if (dataLength > 0) {
                        // Check if the education notification needs to be added or not
                        if (isNotification) {
                            // Get the notification data
                            JSONObject notificationData = jsonParser.getJsonObject(data, "notification");
                            // Add the notification to the items
                            addNotificationBanner(notificationData);
                        }
                        // Notify the adapter
                        adapter.notifyDataSetChanged();
                    }
                    // Iterate over the data
                    ArrayList<String> testingApplications = new ArrayList<>();
                    // Each application arrives as a string that is parsed on its own. Index i of
                    // testingApplications matches index i of todayActivities because the list
                    // starts empty.
                    if (todayActivities.length() > 0) {
                        // Parse the data and add it to the items
                        for (int i = 0; i < dataLength; i++) {
                            testingApplications.add(jsonParser.getStringAt(todayActivities, i));
                            // Add the row
                            DashboardItem temp = parseApplication(jsonParser.parse(testingApplications.get(i)));
                            items.add(temp);
                        }
                        // Notify the adapter
                        adapter.notifyDataSetChanged();
                    } else {
                        // Only on a page with no applications. The row goes to index 1 behind a
                        // student banner and to index 0 otherwise.
                        if (showNoApplication) {
                            // Set the position of the no application item
                            int noApplicationItemPosition = hasStudentBanner ? 1 : 0;
                            // Add the item to the items list
                            items.add(noApplicationItemPosition, noApplicationItem);
                            // Notify the adapter
                            adapter.notifyItemChanged(noApplicationItemPosition);
                        }
                    }
                    // Check if this is the first page and a connect banner exists
                    if ((currentPage == 1) && connectBanner != null) {
                        // Initialize the connect banner
                        DashboardItem banner = new DashboardItem();
                        // Set the comment of the banner
                        banner.setComment(context.getResources().getString(R.string.dashboard_view_type_connect_banner));
                        // Check if no application banner is present
                        if (showNoApplication) {
                            // Lock the connect banner
                            banner.setLocked(true);
                        }
                        // Set the reference of the banner
                        banner.setReference(connectBanner);
                        // Check if the current position is lower than the banner(s) position
                        if (dataLength < connectBannerPosition) {
                            // Set the position of the object depending upon active elements and which should come first
                            int thisPos;
                            // Assigning position if there are applications
                            if (showNoApplication || isNotification) {
                                // Place the connect banner just after this page's rows, one
                                // further down when a no-application row or a notification row
                                // also sits before it. With 2 applications and a notification,
                                // thisPos is 3; a student banner moves it to 4.
                                thisPos = dataLength + 1;
                            } else {
                                // With only application rows ahead of it, the banner's index
                                // equals dataLength, and one more is added below when a student
                                // banner leads the list.
                                thisPos = dataLength;
                            }
                            // Check if student banner is present or not
                            if (hasStudentBanner)
                                connectBannerPosition = thisPos + 1;
                            else
                                connectBannerPosition = thisPos;
                        } else {
                            // The server position is used as it stands, moved down by one when a
                            // notification row was inserted ahead of it on this page.
                            if (isNotification)
                                connectBannerPosition++;
                        }
                        // Log the banner shown event
                        AnalyticsHelper.logEventWithBundle("dashboard_connectBanner_shown", null, context);
                        // Add the banner to the list
                        items.add(connectBannerPosition, banner);
                        // Notify the adapter of the new item
                        adapter.notifyItemChanged(connectBannerPosition);
                    }
                    // Check if this is the first page and there are trainings ads
                    if ((currentPage == 1) && (trainingsAdsLength > 0)) {
                        // Initialize the list of raw ads
                        ArrayList<String> contacts = new ArrayList<>();
                        // Initialize the list of parsed ads
                        ArrayList<TrainingAd> trainings = new ArrayList<>();
                        // Initialize a new ad banner
                        DashboardItem advertisement = new DashboardItem();
                        // Set the ad comment
                        advertisement.setComment(context.getResources().getString(R.string.dashboard_view_type_trainings_ad));
                        // Check if the no application banner is present
                        if (showNoApplication) {
                            // Lock the banner
                            advertisement.setLocked(true);
                        }
                        // Iterate over the ads
                        for (int i = 0; i < trainingsAdsLength; i++) {
                            // Append to the raw ads list
                            contacts.add(jsonParser.getStringAt(trainingsAds, i));
                            // Append the parsed ad
                            trainings.add(parseTrainingAd(jsonParser.parse(contacts.get(i))));
                        }
                        // Set the ads of the banner
                        advertisement.setContacts(trainings);
                        // Set the ad sub heading of the ad, using the sign date param
                        advertisement.setSignDate(headingSubTitle);
                        // Check if the current position is lower than the position of the trainings ad
                        if (dataLength < trainingsAdsPosition) {
                            // Set the position of the object depending upon active elements and which should come first
                            int thisPos;
                            // Mirrors the connect-banner rule, starting after the loaded rows plus
                            // the no-application row. A notification row sits before the loaded
                            // rows, so the ad moves one place further down.
                            if (showNoApplication || isNotification) {
                                thisPos = dataLength + 1;
                            } else {
                                thisPos = dataLength;
                            }

                            // Check if student banner is present or not
                            if (hasStudentBanner) {
                                // The student banner at index 0 shifts every later slot by one.
                                thisPos = thisPos + 1;
                            }
                            // Check if connect banner is present or not
                            if (connectBanner != null) {
                                // Counts the connect banner inserted just above. With 2
                                // applications, a notification, a student banner and a connect
                                // banner, the index becomes 3, then 4, then 5.
                                thisPos = thisPos + 1;
                            }
                            // Set the position of the item
                            trainingsAdsPosition = thisPos;
                        } else {
                            // Same shift as the connect banner when a notification row was
                            // inserted ahead of it.
                            if (isNotification)
                                trainingsAdsPosition = trainingsAdsPosition + 1;
                        }
                        // Log the ad shown event
                        AnalyticsHelper.logEventWithBundle("dashboard_trainingsAd_shown", null, context);
                        // Add the ad item to the list
                        items.add(trainingsAdsPosition, advertisement);
                        // Notify the adapter about new items
                        adapter.notifyItemChanged(trainingsAdsPosition);
                    }

                    // The guidelines modal and the rating request exclude each other within one
                    // response. This dialog is shown again on every page response until
                    // onOkayClicked clears modalNotification.
                    if (modalNotification) {
                        // Initialize the context for the dialog
                        Dialog dialog = new Dialog(context);
                        // The dialog layout is inflated against the fragment's container but not
                        // attached to it, so the dialog owns the view.
                        LayoutInflater inflater = LayoutInflater.from(getContext());
                        // Inflate the content view to the dialog
                        View contentView = inflater.inflate(R.layout.dialog_educate_students_modal, container, false);
                        // Get references to the rendering message view of the dialog
                        TextView message = contentView.findViewById(R.id.txt_message);
                        // Set the content view of the dialog
                        dialog.setContentView(contentView);
                        // Set the cancelable flag to false
                        dialog.setCancelable(false);
                        // Check if the modal body text is present or not
                        if (TextUtils.isEmpty(modalBodyText.toString())) {
                            // Fetch the string from the resources
                            String ensurePoint1 = context.getResources().getString(R.string.ensure_point_1);
                            // Fetch the string from the resources
                            String ensurePoint2 = context.getResources().getString(R.string.ensure_point_2);
                            // Append the elements
                            modalBodyText = new StringBuilder().append(ensurePoint1).append("\n\n").append(ensurePoint2);
                        }
                        // Set the rendering message
                        message.setText(modalBodyText.toString());
                        // Show the dialog
                        dialog.show();
                        // Initialize a new instance of the window layout parameters
                        final WindowManager.LayoutParams windowLayoutParams = new WindowManager.LayoutParams();
                        // Copy the dialog window attributes to the layout parameters
                        windowLayoutParams.copyFrom(dialog.getWindow().getAttributes());
                        // Set the width of the dialog
                        windowLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        // Set the height of the dialog
                        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        // Set the attributes for the dialog
                        dialog.getWindow().setAttributes(windowLayoutParams);
                        // Get the reference to the help center button
                        Button helpCenter = dialog.findViewById(R.id.btn_help_center);
                        // Get the reference to the okay button
                        Button okAction = dialog.findViewById(R.id.btn_okay);
                        // Attach the click listener to the help center button
                        helpCenter.setOnClickListener(helpView -> DashboardFragment.this.onHelpCenterClicked(dialog, helpView));
                        // Attach the click listener to the okay button
                        okAction.setOnClickListener(okayView -> onOkayClicked(dialog, okayView));

                        // Check if student is hired and the current page is the first page
                    } else if (studentHired && currentPage == 1) {
                        // Empty request parameters
                        Map<String, String> params = new HashMap<>();
                        // Send rating modal request
                        postRatingModalRequest(params);
                    }
                    // Check if the post load process needs to be executed or not
                    if (!optionsMenuEnabled && showApplications) {
                        // Enable the options menu for the fragment
                        setHasOptionsMenu(true);
                        // Set the enabled flag to true
                        optionsMenuEnabled = true;
                        // Check if we need to show education dialog
                        if (!educationContent.equals("")) {
                            // Show the education showcase
                            showEducationShowcase();
                        }
                    }
                }
                // Hide the shimmer view
                hideShimmer(applicationList, shimmerLayout, activity);
            } else {
                // Hide the shimmer view
                hideShimmer(applicationList, shimmerLayout, activity);
                // The shimmer is hidden even when the error was already handled elsewhere.
                if (!apiHandler.handleErrorCode(data)) {
                    // Get the error message
                    String error_message = apiHandler.getErrorMessage(data);
                    // Show the error message
                    ToastUtils.showToast(context, "Error: " + error_message, Toast.LENGTH_LONG);
                }
            }
        } catch (NullPointerException | IndexOutOfBoundsException | IllegalArgumentException | IllegalStateException |
                 ClassCastException e) {
            // IndexOutOfBoundsException is caught here because banner positions from the server
            // are used directly as list indexes, and add throws when an index exceeds the current
            // size.
            hideShimmer(applicationList, shimmerLayout, activity);
            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
        }
    }

    // Error response handler for the application paging api
    public final void onPageError(VolleyError error) {
        // Check if items size is greater than zero or not
        if (items.size() > 0) {
            // Remove the loading item
            adapter.removeEmptyItems();
        }
        // Hide the shimmer view
        hideShimmer(applicationList, shimmerLayout, activity);
        // Show the error with retry and cancel options
        ErrorDialogHelper.showErrorWithAction(activity, error, "Retry", this::onRetryPage, "Cancel");
    }

    // Handles the click event for the retry button
    public final void onRetryDashboard(DialogInterface dialog, int which) {
        // Load the dashboard again
        loadDashboard();
    }

    // Handles the click event for the retry button
    public final void onRetryPage(DialogInterface dialog, int which) {
        // Load the page again
        loadPage();
    }

    // Handles response from rating modal request
    public final void onRatingModalResponse(String response) {
        // Replies to submitted ratings come through here as well, so a submit reply can open
        // another modal.
        try {
            // Initialize data as json object
            JSONObject data = jsonParser.parse(response);
            // Get the success flag
            boolean canLoad = jsonParser.getBoolean(data, "success");
            // Check the success flag
            if (canLoad) {
                // Validate the response
                boolean success = apiHandler.handleSuccessCode(data);
                // Check the success flag
                if (success)
                    showRatingModal(data);
            } else {
                // Check if the error is not already handled
                if (!apiHandler.handleErrorCode(data)) {
                    // Get the error message
                    String error_message = apiHandler.getErrorMessage(data);
                    // Show the error message
                    ToastUtils.showToast(context, "Error: " + error_message, Toast.LENGTH_LONG);
                }
            }
        } catch (NullPointerException | IndexOutOfBoundsException | IllegalArgumentException | IllegalStateException |
                 ClassCastException e) {
            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
        }
    }

    // Handles the send feedback action
    public final void onShareFeedbackClicked(Dialog dialog, View view) {
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the rating modal name
        params.put("modal_name", "1_new");
        // Add the rating modal response
        params.put("response", "share_feedback");
        // Post the rating modal response
        postRatingModalResponse(params);
        // Call the main activity to mail the feedback
        MainActivity.getActivity().sendFeedbackEmail();
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Handles the close action
    public final void onRatingNoClicked(Dialog dialog, View view) {
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the rating modal name
        params.put("modal_name", "1_new");
        // Add the rating modal response
        params.put("response", "no");
        // Post the rating modal response
        postRatingModalResponse(params);
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Handles the yes button on modal 1
    public final void onModal1YesClicked(Dialog dialog, View view) {
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the rating modal name
        params.put("modal_name", "1");
        // Add the rating modal response
        params.put("response", "yes");
        // Post the rating modal response
        postRatingModalResponse(params);
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Handles the no button on modal 1
    public final void onModal1NoClicked(Dialog dialog, View view) {
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the rating modal name
        params.put("modal_name", "1");
        // Add the rating modal response
        params.put("response", "no");
        // Post the rating modal response
        postRatingModalResponse(params);
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Handles the yes button on modal 2
    public final void onModal2YesClicked(Dialog dialog, View view) {
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the rating modal name
        params.put("modal_name", "2");
        // Add the rating modal response
        params.put("response", "yes");
        // Post the rating modal response
        postRatingModalResponse(params);
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Handles the not now button in modal 2
    public final void onModal2NotNowClicked(Dialog dialog, View view) {
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the rating modal name
        params.put("modal_name", "2");
        // Add the rating modal response
        params.put("response", "not_now");
        // Post the rating modal response
        postRatingModalResponse(params);
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Handles the already rated action in modal 2
    public final void onModal2AlreadyRatedClicked(Dialog dialog, View view) {
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the rating modal name
        params.put("modal_name", "2");
        // Add the rating modal response
        params.put("response", "already_rated");
        // Post the rating modal response
        postRatingModalResponse(params);
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Handles the yes button in modal 3
    public final void onModal3YesClicked(Dialog dialog, View view) {
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the rating modal name
        params.put("modal_name", "3");
        // Add the rating modal response
        params.put("response", "yes");
        // Post the rating modal response
        postRatingModalResponse(params);
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Handles the no button in modal 3
    public final void onModal3NoClicked(Dialog dialog, View view) {
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the rating modal name
        params.put("modal_name", "3");
        // Add the rating modal response
        params.put("response", "no");
        // Post the rating modal response
        postRatingModalResponse(params);
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Show the rating modal based on the response
    public final void showRatingModal(JSONObject data) {
        // Indicates if it is necessary to show the modal
        boolean toShowModal = jsonParser.getBooleanOrDefault(data, "toShowModal", false);
        // Indicates if it is necessary to take an external action
        boolean toTakeExternalAction = jsonParser.getBooleanOrDefault(data, "toTakeExternalAction", false);
        // Check if it is necessary to show the modal or not
        if (toShowModal) {
            // Get the modal message
            String modalMessage = jsonParser.getString(data, "modalMessage");
            // Get the modal type
            String modalType = jsonParser.getString(data, "appRatingModalType");
            // Check if the modal type is 1_new
            if (modalType.equalsIgnoreCase("1_new")) {
                // Initialize an instance of the dialog
                Dialog dialog = new Dialog(context);
                // Inflate the content view in the dialog
                dialog.setContentView(R.layout.dialog_custom_app_rating_modal);
                // Set that the dialog is not cancellable
                dialog.setCancelable(false);
                // Show the dialog on screen
                if (!activity.isFinishing()) {
                    // For type 1_new the dialog is shown before its views are wired. findViewById
                    // still works because the content view is already set.
                    dialog.show();
                }
                // Get the reference of the modal message view
                TextView txt_message = dialog.findViewById(R.id.txt_message);
                // Get the rate us button
                Button rateUsButton = dialog.findViewById(R.id.btn_rate_us);
                // Get the reference of the share feedback button
                Button shareFeedbackButton = dialog.findViewById(R.id.btn_share_feedback);
                // Get the reference of the close button
                ImageView closeButton = dialog.findViewById(R.id.img_close_button);
                // Set the text of the view
                txt_message.setText(modalMessage);
                // Set the onClick listener for the buttons
                rateUsButton.setOnClickListener(rateUsView -> onRateUsClicked(dialog, rateUsView));
                // Sends modal 1_new with share_feedback, then opens the feedback email.
                shareFeedbackButton.setOnClickListener(shareFeedbackView -> onShareFeedbackClicked(dialog, shareFeedbackView));
                // Closing modal 1_new is recorded as the answer "no".
                closeButton.setOnClickListener(closeView -> onRatingNoClicked(dialog, closeView));
            } else if (modalType.equalsIgnoreCase("1")) {
                // Initialize an instance of the dialog
                Dialog dialog = new Dialog(context);
                // Inflate the content view in the dialog
                dialog.setContentView(R.layout.dialog_custom_rating_modal_1);
                // Set that the dialog is not cancellable
                dialog.setCancelable(false);
                // Get the reference of the modal message view
                TextView txt_message = dialog.findViewById(R.id.txt_message);
                // Get the reference of the yes button
                Button yesButton = dialog.findViewById(R.id.btn_yes);
                // Get the reference of the no button
                Button noButton = dialog.findViewById(R.id.btn_no);
                // Set the text of the view
                txt_message.setText(modalMessage);
                // Set the onClick listener for the buttons
                yesButton.setOnClickListener(yesView -> onModal1YesClicked(dialog, yesView));
                // Modal 1 records yes or no against modal name "1".
                noButton.setOnClickListener(noView -> onModal1NoClicked(dialog, noView));
                // Show the dialog on screen
                if (!activity.isFinishing()) {
                    // Skipped while the activity is finishing, so the dialog is never attached to
                    // a dying window.
                    dialog.show();
                }
            } else if (modalType.equalsIgnoreCase("2")) {
                // Initialize an instance of the dialog
                Dialog dialog = new Dialog(context);
                // Inflate the content view in the dialog
                dialog.setContentView(R.layout.dialog_custom_rating_modal_2);
                // Set that the dialog is not cancellable
                dialog.setCancelable(false);
                // Get the reference of the modal message view
                TextView txt_message = dialog.findViewById(R.id.txt_message);
                // Get the reference of the yes button
                Button yesButton = dialog.findViewById(R.id.btn_yes);
                // Get the reference of the no button
                Button noButton = dialog.findViewById(R.id.btn_no);
                // Only modal 2 has the extra already-rated link.
                TextView txt_already_done = dialog.findViewById(R.id.txt_already_done);
                // Set the text of the view
                txt_message.setText(modalMessage);
                // Set the onClick listener for the buttons
                yesButton.setOnClickListener(yesView -> onModal2YesClicked(dialog, yesView));
                // On modal 2 the no button is recorded as "not_now", not "no".
                noButton.setOnClickListener(noView -> onModal2NotNowClicked(dialog, noView));
                // Records already_rated against modal name "2".
                txt_already_done.setOnClickListener(alreadyDoneView -> onModal2AlreadyRatedClicked(dialog, alreadyDoneView));
                // Show the dialog on screen
                if (!activity.isFinishing()) {
                    dialog.show();
                }
            } else if (modalType.equalsIgnoreCase("3")) {
                // Initialize an instance of the dialog
                Dialog dialog = new Dialog(context);
                // Inflate the content view in the dialog
                dialog.setContentView(R.layout.dialog_custom_rating_modal_3);
                // Set that the dialog is not cancellable
                dialog.setCancelable(false);
                // Get the reference of the modal message view
                TextView txt_message = dialog.findViewById(R.id.txt_message);
                // Get the reference of the yes button
                Button yesButton = dialog.findViewById(R.id.btn_yes);
                // Get the reference of the no button
                Button noButton = dialog.findViewById(R.id.btn_no);
                // Set the text of the view
                txt_message.setText(modalMessage);
                // Set the onClick listener for the buttons
                yesButton.setOnClickListener(yesView -> onModal3YesClicked(dialog, yesView));
                // Modal 3 records yes or no against modal name "3".
                noButton.setOnClickListener(noView -> onModal3NoClicked(dialog, noView));
                // Show the dialog on screen
                if (!activity.isFinishing()) {
                    dialog.show();
                }
            }
        } else {
            // Check if we need to take an external action or not
            if (toTakeExternalAction) {
                // Get the external action type
                String externalActionType = jsonParser.getString(data, "externalActionType");
                // Check if the external action type is play store
                if (externalActionType.equalsIgnoreCase("play_store")) {
                    // Open play store
                    AppIntentUtils.openPlayStore(context);
                } else if (externalActionType.equalsIgnoreCase("feedback")) {
                    // Send feedback
                    MainActivity.getActivity().sendFeedbackEmail();
                }
            }
        }
    }

    /**
     * Shows the hired experience survey bottom sheet
     *
     * @param hiredExperienceSurvey Json object that contains the survey form
     */
    public final void showHiredExperienceSurvey(JSONObject hiredExperienceSurvey) {
        // Check if hiredExperienceSurvey is not empty
        if (hiredExperienceSurvey.length() > 0) {
            // Get the form id
            int formId = jsonParser.getInt(hiredExperienceSurvey, "form_id");
            // Get the version id
            int versionId = jsonParser.getInt(hiredExperienceSurvey, "version");
            // Get the application id
            int applicationId = jsonParser.getInt(hiredExperienceSurvey, "application_id");
            // Get the title
            String title = jsonParser.getString(hiredExperienceSurvey, "title");
            // Get the company name
            String company = jsonParser.getString(hiredExperienceSurvey, "company");
            // Get the profile name
            String profile = jsonParser.getString(hiredExperienceSurvey, "profile");
            // Get the description
            String description = jsonParser.getString(hiredExperienceSurvey, "description");
            // Get the employment type
            String employmentType = jsonParser.getString(hiredExperienceSurvey, "employment_type");
            // Initialize the form reference
            ApplicationForm surveyForm = new ApplicationForm();
            // Set the form id
            surveyForm.setFormId(formId);
            // Set the version
            surveyForm.setVersion(versionId);
            // Set the application id
            surveyForm.setApplicationId(applicationId);
            // Set the title
            surveyForm.setTitle(title);
            // Set the company name
            surveyForm.setCompany(company);
            // Set the profile name
            surveyForm.setProfile(profile);
            // Set the description
            surveyForm.setDescription(description);
            // Get the questions json
            JSONArray questions = jsonParser.getJsonArray(hiredExperienceSurvey, "questions");
            // Initialize the questions list
            ArrayList<FormQuestion> questionsList = new ArrayList<>();
            // Check if there are any questions
            if (questions.length() > 0) {
                // Iterate through all the questions
                for (int i = 0; i < questions.length(); i++) {
                    // Check if the index is at the duration field
                    if (i == 1) {
                        // Initialize the list of options
                        ArrayList<FormOption> options = new ArrayList<>();
                        // Add a placeholder option
                        options.add(new FormOption(9999, ""));
                        // Initialize the duration question object
                        FormQuestion questionObject = new FormQuestion(9999, "What was the duration of your " + employmentType + "?", "duration_options_layout", options);
                        // Add the question object to the list
                        questionsList.add(questionObject);
                        // Set the questions in the object
                        surveyForm.setQuestions(questionsList);
                    } else {
                        // Get the current question
                        JSONObject question = jsonParser.getJsonObjectAt(questions, i);
                        // Get the question id
                        int questionId = jsonParser.getInt(question, "id");
                        // Get the question value
                        String title1 = jsonParser.getString(question, "question");
                        // Get the question type
                        String type = jsonParser.getString(question, "type");
                        // Skip date and checkbox questions
                        if (!type.equalsIgnoreCase("date") && !type.equalsIgnoreCase("checkbox")) {
                            // Initialize the object
                            FormQuestion questionObject = new FormQuestion();
                            // Set the question id
                            questionObject.setId(questionId);
                            // Set the question value
                            questionObject.setQuestion(title1);
                            // Set the question type
                            questionObject.setType(type);
                            // Get the options for the question
                            JSONArray quesOptions = jsonParser.getJsonArray(question, "question_options");
                            // Check if the options count is greater than zero
                            if (quesOptions.length() > 0) {
                                // Initialize the options list
                                ArrayList<FormOption> options = new ArrayList<>();
                                // Iterate through all the options
                                for (int j = 0; j < quesOptions.length(); j++) {
                                    // Get the current option
                                    JSONObject option = jsonParser.getJsonObjectAt(quesOptions, j);
                                    // Get the option id
                                    int optionId = jsonParser.getInt(option, "id");
                                    // Get the option value
                                    String title2 = jsonParser.getString(option, "option");
                                    // Initialize the option object
                                    FormOption optionObject = new FormOption();
                                    // Set the id
                                    optionObject.setId(optionId);
                                    // Set the value
                                    optionObject.setOption(title2);
                                    // Add the option to the list
                                    options.add(optionObject);
                                }
                                // Add the options to the question
                                questionObject.setOptions(options);
                            }
                            // Add the question to the list
                            questionsList.add(questionObject);
                        }
                    }
                }
            }
            // Set the questions for the form
            surveyForm.setQuestions(questionsList);
            // Check if the view is currently visible or not
            if (isVisible()) {
                // Initialize an instance of the bottom sheet fragment
                SurveyBottomSheet hiredExperienceSurveyBottomSheet = new SurveyBottomSheet(this);
                // Disable cancellation of the bottom sheet
                hiredExperienceSurveyBottomSheet.setCancelable(false);
                // Add the survey form to the bottom sheet
                hiredExperienceSurveyBottomSheet.setSurveyForm(surveyForm);
                // Show the bottom sheet on screen
                hiredExperienceSurveyBottomSheet.show(((AppCompatActivity) activity).getSupportFragmentManager(), hiredExperienceSurveyBottomSheet.getTag());
            }
        }
    }

    // Initialize the rating modal response post request
    public final void postRatingModalResponse(Map<String, String> params) {
        // Errors while building the request are only logged, and the user sees nothing.
        try {
            String url = context.getResources().getString(R.string.ratingModalSubmitUrl);
            // Code 1 with a params map, as on the other requests that carry parameters.
            ApiRequest request = new ApiRequest(Request.Method.POST, url, params, this::onRatingSubmitResponse, this::onRatingSubmitError);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException | IllegalArgumentException |
                 IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
        }
    }

    // Initialize the rating modal request post request
    public final void postRatingModalRequest(Map<String, String> params) {
        try {
            String url = context.getResources().getString(R.string.ratingModalRequestUrl);
            // The reply goes to onRatingModalResponse, which may open one of the rating modals.
            ApiRequest request = new ApiRequest(Request.Method.POST, url, params, this::onRatingModalResponse, this::onRatingRequestError);
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException | IllegalArgumentException |
                 IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
        }
    }

    // Handles the response from the rating submit response api
    public final void onRatingSubmitResponse(String response) {
        // Pass the control to the method to display the modal
        onRatingModalResponse(response);
    }

    // Handles errors from the rating submit response api
    public final void onRatingSubmitError(VolleyError error) {
        // Shows the error without a retry action.
        ErrorDialogHelper.showError(activity, error);
    }

    // Handles errors from the rating request api
    public final void onRatingRequestError(VolleyError error) {
        ErrorDialogHelper.showError(activity, error);
    }

    // Handles the rate us action
    public final void onRateUsClicked(Dialog dialog, View view) {
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the rating modal name
        params.put("modal_name", "1_new");
        // Add the rating modal response
        params.put("response", "rate_us");
        // Post the rating modal response
        postRatingModalResponse(params);
        // Open the play store
        AppIntentUtils.openPlayStore(context);
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Handles the clicks on the education showcase cta
    public final void onOldApplicationsClicked(View view) {
        // Initialize url
        String url = context.getResources().getString(R.string.insert_student_notification_by_name);
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the student notification name
        params.put("notification_name", "student_old_applications_education");
        // Close the current showcase view
        skipShowcase();
        // Post the notification request
        postNotificationRequest(url, params);
    }

    // Binds the content of the education showcase
    public final void showEducationContent(View sampleView) {
        // Get the reference to the view displaying education message
        TextView educationMessage = sampleView.findViewById(R.id.txt_education_message);
        // Get the reference to the got it button
        Button confirmButton = sampleView.findViewById(R.id.btn_got_it);
        // Set the education message
        educationMessage.setText(educationContent);
        // Set the listener for the got it button
        confirmButton.setOnClickListener(this::onOldApplicationsClicked);
    }

    // Initialize the notification post request
    public final void postNotificationRequest(String url, Map<String, String> params) {
        // Failures are only logged, and no dialog is shown.
        ApiRequest request = new ApiRequest(Request.Method.POST, url, params, this::onNotificationResponse, DashboardFragment::logVolleyError);
        // Add the request to the request queue
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    // Handles the okay button clicks
    public final void onOkayClicked(Dialog dialog, View view) {
        // Initialize url
        String url = context.getResources().getString(R.string.insert_student_notification_by_name);
        // Response map to be sent
        Map<String, String> params = new HashMap<>();
        // Add the student notification name
        params.put("notification_name", "student_guidelines_modal");
        // Dismiss the dialog
        dialog.dismiss();
        // Set the modal notification flag to false
        modalNotification = false;
        // Post the notification request
        postNotificationRequest(url, params);
    }

    // Handles the help center button clicks
    public final void onHelpCenterClicked(Dialog dialog, View view) {
        // Open the help center
        new MainContentFragment().navigate(context.getResources().getString(R.string.nav_item_help_center_tag), activity);
        // Dismiss the dialog
        dialog.dismiss();
    }

    // Handles response from the notification insert request
    public final void onNotificationResponse(String response) {
        // Initialize data as json object
        JSONObject data = jsonParser.parse(response);
        // Get the success flag
        boolean canLoad = jsonParser.getBoolean(data, "success");
        // Check the success flag
        if (canLoad) {
            // Log the success flag
            LogHelper.logVerbose(AppConstants.errorLogKey, "" + canLoad);
        }
    }

    // Initialize page load process
    public final void loadDashboard() {
        // Check if the items are empty
        if (items.isEmpty()) {
            // Show the shimmer view
            showShimmer(applicationList, shimmerLayout, activity);
            // Response map to be sent
            Map<String, String> params = new HashMap<>();
            // Add the source
            params.put("source", source);
            // Get the complete dashboard url
            String url = context.getResources().getString(R.string.dashboard_url) + "?" + urlHelper.buildQuery(params);
            // Initialize the dashboard request
            ApiRequest request = new ApiRequest(Request.Method.GET, url, null, this::onDashboardResponse, this::onDashboardError);
            // Add the request to the request queue
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        }
    }

    // Initialize the page load process
    public final void loadPage() {
        // Build failures are logged and the shimmer is hidden. The loading row added above stays
        // in the list.
        try {
            // Check if the page is loading
            if (isLoadingMore) {
                // Set a flag that the page is no longer loading
                isLoadingMore = false;
                // Add a null value to the item
                items.add(null);
                // Notify the adapter something was added
                adapter.notifyItemChanged(items.size() - 1);
            }
            // Parameters are rebuilt on every call from the current page and source.
            Map<String, String> params = new HashMap<>();
            params.put("page_number", String.valueOf(currentPage + 1));
            params.put("sidx", "created_at");
            params.put("sord", "desc");
            params.put("source", source);
            String url = context.getResources().getString(R.string.get_internships_for_student_dashboard);
            // page_number is currentPage + 1, so after a reset to 0 the request is for page 1.
            // Results are sorted by created_at, newest first.
            ApiRequest request = new ApiRequest(Request.Method.POST, url, params, this::onApplicationsResponse, this::onPageError);
            // Drop the cached entry for this url when the network is available
            if (NetworkUtils.isNetworkAvailable(activity))
                RequestQueueManager.getInstance(MyApp.getInstance()).getRequestQueue().getCache().remove(request.getCacheKey());
            // The request is queued after any cached entry for this url has been dropped, which
            // happens only when the network is available.
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (NullPointerException | ArrayIndexOutOfBoundsException | IllegalArgumentException |
                 IllegalStateException | ClassCastException e) {

            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
            hideShimmer(applicationList, shimmerLayout, activity);
        }
    }

    // Parses json data and adds it to TrainingAd list
    public final TrainingAd parseTrainingAd(JSONObject rowData) {
        // Initialize the output item
        TrainingAd row = new TrainingAd();
        // Try parsing the training
        try {
            // Set the name of the ad
            row.setName(jsonParser.getString(rowData, "name"));
            // Set the cta of the ad
            row.setCaption(jsonParser.getString(rowData, "caption"));
            // Set the duration of the ad
            row.setDuration(jsonParser.getString(rowData, "duration"));
            // Set the url of the ad
            row.setUrl(jsonParser.getString(rowData, "url"));
            // Set the image of the ad
            row.setImage(jsonParser.getString(rowData, "image"));
        } catch (Exception e) {
            // Fields set before a failure are kept, and the partial ad is still returned.
            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
        }
        // Return the ad item
        return row;
    }

    // Parses json data into an application item
    public final DashboardItem parseApplication(JSONObject rowData) {
        // Initialize the output item
        DashboardItem application = new DashboardItem();
        try {
            // The view-type string marks this item as an application row.
            application.setComment(context.getResources().getString(R.string.dashboard_view_type_application));
            application.setStreet(jsonParser.getString(rowData, "company_name"));
            application.setTitle(jsonParser.getString(rowData, "apply_by"));
            application.setStatus(jsonParser.getString(rowData, "application_status"));
            application.setLine1(jsonParser.getString(rowData, "application_count"));
            application.setCityName(jsonParser.getString(rowData, "internship_url"));
            application.setLine2(jsonParser.getString(rowData, "id"));
            application.setPhone(jsonParser.getString(rowData, "internship_type"));
            application.setStateName(jsonParser.getString(rowData, "internship_type_tooltip"));
            application.setSchool(jsonParser.getString(rowData, "company_logo"));
            application.setCountryName(jsonParser.getString(rowData, "label"));
            application.setCompany(jsonParser.getString(rowData, "trainings_web_link"));
            application.setActive(jsonParser.getBoolean(rowData, "to_show_feedback_dot"));
            // Get the employment type
            String employmentType = jsonParser.getString(rowData, "employment_type");
            application.setEmail(employmentType);
            // Use the profile for internships and the job title for jobs
            if (employmentType.equalsIgnoreCase(AppConstants.internshipTypeKey)) {
                // Internships use profile and jobs use job_title. Any other type leaves the
                // profile unset.
                application.setSuffix(jsonParser.getString(rowData, "profile"));
            } else if (employmentType.equalsIgnoreCase(AppConstants.jobTypeKey)) {
                application.setSuffix(jsonParser.getString(rowData, "job_title"));
            }
            // Get the trainings data
            JSONObject trainingsData = jsonParser.getJsonObject(rowData, "bcs_trainings_data");
            // The trainings fields come from a nested object, not from the row itself.
            application.setSubmitted(jsonParser.getBoolean(trainingsData, "to_show"));
            application.setOccupation(jsonParser.getString(trainingsData, "name"));
            application.setNationality(jsonParser.getString(trainingsData, "url"));
            // Get the job skill trainings
            JSONArray skillTrainings = jsonParser.getJsonArray(rowData, "job_skill_trainings");
            ArrayList<String> trainingNames = new ArrayList<>();
            ArrayList<String> trainingUrls = new ArrayList<>();
            for (int i = 0; i < skillTrainings.length(); i++) {
                JSONObject training = jsonParser.getJsonObjectAt(skillTrainings, i);
                // These are org.json getString calls, which throw JSONException when a key is
                // missing. The general catch below then returns the item filled only up to this
                // point.
                trainingNames.add(training.getString("name"));
                trainingUrls.add(training.getString("url"));
            }
            application.setTags(trainingNames);
            application.setLabels(trainingUrls);
            // Get the bottom sheet data
            JSONObject bottomSheetData = jsonParser.getJsonObject(rowData, "bottom_sheet_data");
            application.setMiddleName(jsonParser.getString(bottomSheetData, "primary_cta_text"));
            application.setBirthDateValue(jsonParser.getString(bottomSheetData, "secondary_cta_text"));
            application.setEmployer(jsonParser.getString(bottomSheetData, "primary_cta_fragment_to_start"));
            application.setZip(jsonParser.getString(bottomSheetData, "secondary_cta_fragment_to_start"));
            application.setType(jsonParser.getString(bottomSheetData, "message"));
            // Add the chat details for applications that are in touch
            if (jsonParser.getString(bottomSheetData, "application_status").equalsIgnoreCase("In-touch")) {
                // Chat details are kept only for rows whose bottom-sheet status equals In-touch,
                // compared without case. The company name is read from the camelCase "companyName"
                // key.
                String conversationId = jsonParser.getString(bottomSheetData, "chat_conversation_id");
                String conversationInternshipId = jsonParser.getString(bottomSheetData, "chat_conversation_internship_id");
                String chatApplicationId = jsonParser.getString(bottomSheetData, "chat_application_id");
                String profileName = jsonParser.getString(bottomSheetData, "chat_profile_name");
                String companyName = jsonParser.getString(bottomSheetData, "companyName");
                String internshipUrl = jsonParser.getString(bottomSheetData, "internship_url");
                String employerName = jsonParser.getString(bottomSheetData, "employer_name");
                HashMap<String, String> chatDetails = new HashMap<>();
                chatDetails.put("chat_conversation_id", conversationId);
                chatDetails.put("chat_conversation_internship_id", conversationInternshipId);
                chatDetails.put("chat_application_id", chatApplicationId);
                chatDetails.put("chat_profile_name", profileName);
                chatDetails.put("company_name", companyName);
                chatDetails.put("internship_url", internshipUrl);
                chatDetails.put("employer_name", employerName);
                // employment_type is reduced to plain "internship" or "job". Any other type leaves
                // the key out of the map.
                if (employmentType.equalsIgnoreCase(AppConstants.internshipTypeKey)) {
                    chatDetails.put("employment_type", "internship");
                } else if (employmentType.equalsIgnoreCase(AppConstants.jobTypeKey)) {
                    chatDetails.put("employment_type", "job");
                }
                application.setAttributes(chatDetails);
            }
            // Get the message tooltip
            String messageTooltip = jsonParser.getString(rowData, "msg_tooltip");
            // An empty tooltip leaves the item's own value unchanged.
            if (messageTooltip.length() > 0) {
                application.setLastName(messageTooltip);
            }
            application.setDeleted(jsonParser.getBoolean(rowData, "is_expired"));
            application.setApprovedValue(jsonParser.getBoolean(rowData, "download_certificate"));
            // Set the certificate details
            if (jsonParser.getBoolean(rowData, "download_certificate")) {
                // The unique key is stored only when a certificate can be downloaded; otherwise
                // the url is blanked.
                application.setFax("certificate_enable");
                application.setMobile(jsonParser.getString(rowData, "download_certificate_url"));
                application.setPostcode(jsonParser.getString(rowData, "unique_key"));
            } else {
                application.setFax("certificate_disable");
                application.setMobile("");
            }
        } catch (Exception e) {
            // Any failure leaves a partly filled item, which is still returned and added to the
            // list.
            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
        }
        // Return the application item
        return application;
    }

    // Visible method that skips the showcase
    public void skipShowcase() {
        // Check if the showcase view is null
        if (showcaseView != null) {
            showcaseView.hide();
        }
    }

    // Handles the scroll to end event from the list
    public final void onLoadMore() {
        // Print the server current page and total pages
        LogHelper.logVerbose(AppConstants.pageLogKey, currentPage + " " + totalPages);
        // Check if the current page number is lower than the total pages
        if (currentPage < totalPages) {
            // Set a flag that the page is loading
            isLoadingMore = true;
            // Load the page
            loadPage();
        }
    }

    // Register the download receiver
    public final void registerDownloadReceiver() {
        // Register for ACTION_NOTIFICATION_CLICKED
        IntentFilter filter = new IntentFilter(
                DownloadManager.ACTION_NOTIFICATION_CLICKED);
        // Initialize the broadcastReceiver instance
        downloadReceiver = new BroadcastReceiver() {
            // Fragment.startActivity throws IllegalStateException when the fragment is not
            // attached. The receiver stays registered until onDestroy.
            @Override
            public void onReceive(Context context, Intent intent) {
                // When downloads are clicked start Download Manager Activity
                startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
            }
        };
        // Register The broadcastReceiver
        activity.registerReceiver(downloadReceiver, filter);
    }

    // Show the education showcase view
    public void showEducationShowcase() {
        // Hide the shimmer view
        hideShimmer(applicationList, shimmerLayout, activity);
        // Showcase view generated
        showcaseView = new FancyShowCaseView.Builder(MainActivity.getActivity())
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(4)
                .focusBorderSize(4)
                .disableFocusAnimation()
                .focusBorderColor(Color.WHITE)
                .delay(0)
                .customView(R.layout.dialog_archived_applications_education, this::showEducationContent)
                .closeOnTouch(false)
                .build();
        // Initialize the ServerResponseHandler
        apiHandler = new ServerResponseHandler();
        showcaseView.show();
    }

    // Logs the error of the certificate check api
    public static void logFeedError(VolleyError error) {
        // Used as the failure callback of the certificate check request.
        LogHelper.logVerbose("response", "Error: " + " " + error.getMessage());
    }

    // Logs the error of the notification api
    public static void logVolleyError(VolleyError error) {
        // Used as the failure callback of the notification insert request.
        LogHelper.logDebug(AppConstants.errorLogKey, error.getMessage());
    }

    /**
     * Resets pagination state and the list, then reloads the dashboard data
     * when the user triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // Show the shimmer view
        showShimmer(applicationList, shimmerLayout, activity);
        // Reset and reload data for pagination.
        resetAndReload();
    }

    // Resets the pagination state and reloads the first page
    public final void resetAndReload() {
        // Page 0 with 1 total makes the next loadPage request page 1. hasStudentBanner and
        // canAddNotification are left as they were.
        currentPage = 0;
        totalPages = 1;
        // Clears every row, banners included. The first page's response then rebuilds the connect
        // banner and the ad.
        items.clear();
        adapter.notifyDataSetChanged();
        // Goes through the static instance, which is the most recently created fragment.
        handleRetry("refresh");
    }

    /**
     * Reloads the page when the action is retry or refresh
     *
     * @param filter the requested action
     */
    public static void handleRetry(String filter) {
        // Any filter other than "retry" or "refresh" is ignored. The page loaded belongs to the
        // static instance, not necessarily to the caller.
        if (filter.equals("retry") || filter.equals("refresh"))
            instance.loadPage();
    }

    /**
     * Shows the thank you dialog after the survey
     */
    @Override
    public void onCancelled() {
        // Initialize the context for the dialog
        Dialog dialog = new Dialog(instance.context);
        // Inflate the content view to the dialog
        dialog.setContentView(R.layout.dialog_thank_you_survey_modal);
        // Get the reference of the okay button
        Button closeButton = dialog.findViewById(R.id.btn_okay);
        // Set the onClick listener for the buttons
        closeButton.setOnClickListener(closeView -> DashboardFragment.dismissDialog(dialog, closeView));
        // Show the dialog on screen
        dialog.show();
        // Make layout width fill the entire screen
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the company experience survey bottom sheet
     */
    @Override
    public void onSaved() {
        // Initialize the json parser instance
        JsonParser jsonParser = new JsonParser();
        // Check if companySurveyContent is not empty
        if (companySurveyContent != null && companySurveyContent.length() > 0) {
            // Get the form id
            int formId = jsonParser.getInt(companySurveyContent, "form_id");
            // Get the version id
            int versionId = jsonParser.getInt(companySurveyContent, "version");
            // Get the application id
            int applicationId = jsonParser.getInt(companySurveyContent, "application_id");
            // Get the survey title
            String survey_title = jsonParser.getString(companySurveyContent, "title");
            // Get the survey description
            String description = jsonParser.getString(companySurveyContent, "description");
            // Initialize the form reference
            SurveyForm companySurveyForm = new SurveyForm();
            // Set the form id
            companySurveyForm.setFormId(formId);
            // Set the version
            companySurveyForm.setVersion(versionId);
            // Set the application id
            companySurveyForm.setApplicationId(applicationId);
            // Set the title
            companySurveyForm.setTitle(survey_title);
            // Set the description
            companySurveyForm.setDescription(description);
            // Get the questions json
            JSONArray questions = jsonParser.getJsonArray(companySurveyContent, "questions");
            // Initialize the questions list
            ArrayList<SurveyQuestion> questionsList = new ArrayList<>();
            // Check if there are any questions
            if (questions.length() > 0) {
                // Iterate through all the questions
                for (int i = 0; i < questions.length(); i++) {
                    // Get the current question
                    JSONObject question = jsonParser.getJsonObjectAt(questions, i);
                    // Get the question id
                    int questionId = jsonParser.getInt(question, "id");
                    // Get the question value
                    String title = jsonParser.getString(question, "question");
                    // Get the question type
                    String type = jsonParser.getString(question, "type");
                    // Get the question placeholder
                    String placeholder = jsonParser.getString(question, "placeholder");
                    // Check if the question is mandatory
                    boolean isMandatory = jsonParser.getBoolean(question, "is_required");
                    // Initialize the object
                    SurveyQuestion questionObject = new SurveyQuestion();
                    // Set the question id
                    questionObject.setId(questionId);
                    // Set the question value
                    questionObject.setQuestion(title);
                    // Set the question type
                    questionObject.setType(type);
                    // Set the question placeholder
                    questionObject.setPlaceholder(placeholder);
                    // Set the mandatory flag
                    questionObject.setRequired(isMandatory);
                    // Get the options for the question
                    JSONArray quesOptions = jsonParser.getJsonArray(question, "question_options");
                    // Check if the options count is greater than zero
                    if (quesOptions.length() > 0) {
                        // Initialize the options list
                        ArrayList<SurveyOption> options = new ArrayList<>();
                        // Iterate through all the options
                        for (int j = 0; j < quesOptions.length(); j++) {
                            // Get the current option
                            JSONObject option = jsonParser.getJsonObjectAt(quesOptions, j);
                            // Get the option id
                            int optionId = jsonParser.getInt(option, "id");
                            // Get the option value
                            String opt_title = jsonParser.getString(option, "option");
                            // Initialize the option object
                            SurveyOption optionObject = new SurveyOption();
                            // Set the id
                            optionObject.setId(optionId);
                            // Set the value
                            optionObject.setOption(opt_title);
                            // Add the option to the list
                            options.add(optionObject);
                        }
                        // Add the options to the question
                        questionObject.setOptions(options);
                    }
                    // Add the question to the list
                    questionsList.add(questionObject);
                }
            }
            // Set the questions for the form
            companySurveyForm.setQuestions(questionsList);
            // Initialize the bottom sheet with the objects
            CompanySurveyBottomSheet companySurveyBottomSheet = new CompanySurveyBottomSheet(this);
            // Disable cancellation of the bottom sheet
            companySurveyBottomSheet.setCancelable(false);
            // Set the form of the bottom sheet
            companySurveyBottomSheet.setCallback(companySurveyForm);
            // Show the bottom sheet on screen
            companySurveyBottomSheet.show(MainActivity.getActivity().getSupportFragmentManager(), companySurveyBottomSheet.getTag());
        }
    }

    /**
     * Dismisses the given dialog.
     *
     * @param dialog The dialog to be dismissed.
     * @param view   The view that triggers the dismissal.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        // The view parameter lets this match the click-listener signature.
        dialog.dismiss();
    }

    // Handles the callback for certificate check api
    public final void onCertificateDetails(String applicationKey, String uniqueKey, String url, String fileName, String responseString) {

        // Hide the error view
        hideError();

        // Parse the response as json object
        JSONObject response = jsonParser.parse(responseString);

        // Check if the details are added
        boolean isDetailsAdded = jsonParser.getBoolean(response, "is_student_certificate_details_filled");

        // Initialize the bundle for the share certificate fragment
        Bundle bundle = new Bundle();

        // These four keys appear in both target bundles so either screen can identify the
        // certificate.
        bundle.putString("application_id", applicationKey);
        bundle.putString("application_unique_key", uniqueKey);
        bundle.putString("download_url", url);
        bundle.putString("file_name", fileName);

        // When the details are already filled, the share screen opens with the employment type
        // taken from the global key. A value other than "internship" or "job" navigates nowhere.
        if (isDetailsAdded) {
            // Check if the employment type is internship or not
            if (AppConstants.employmentTypeDownloadCertificateKey.equals("internship")) {
                // Add the employment type to the bundle
                bundle.putString("employment_type", "internship");
                // Call the fragment
                new MainContentFragment().navigate(context.getResources().getString(R.string.nav_item_share_certificate_tag), activity, true, bundle);
            } else if (AppConstants.employmentTypeDownloadCertificateKey.equals("job")) {
                // Add the employment type to the bundle
                bundle.putString("employment_type", "job");
                // Call the fragment
                new MainContentFragment().navigate(context.getResources().getString(R.string.nav_item_share_certificate_tag), activity, true, bundle);
            }
        } else {

            // Initialize the instance of the download fragment
            MainContentFragment fragment = new MainContentFragment();

            // Initialize the bundle for the download certificate fragment
            Bundle bundleCertificate = new Bundle();

            // The download screen gets the same four keys plus the name, college, profile, company
            // and instruction fields read from the check response.
            bundleCertificate.putString("application_unique_key", uniqueKey);
            bundleCertificate.putString("application_id", applicationKey);
            bundleCertificate.putString("download_url", url);
            bundleCertificate.putString("file_name", fileName);
            // Add the first name to the bundle
            bundleCertificate.putString("first_name", jsonParser.getString(response, "first_name"));

            // Add the last name to the bundle
            bundleCertificate.putString("last_name", jsonParser.getString(response, "last_name"));

            // Add the college name to the bundle
            bundleCertificate.putString("college", jsonParser.getString(response, "college"));

            // Add the internship profile to the bundle
            bundleCertificate.putString("internship_profile", jsonParser.getString(response, "internship_profile"));

            // Add the company name to the bundle
            bundleCertificate.putString("company_name", jsonParser.getString(response, "company_name"));

            // Add the certificate download instruction to the bundle
            bundleCertificate.putString("download_certificate_instruction", jsonParser.getString(response, "download_certificate_instruction"));

            // Call the fragment
            fragment.navigate(context.getResources().getString(R.string.nav_item_download_certificate_tag), activity, true, bundleCertificate);

        }
    }

    // Call for downloads the certificate
    public static void requestDownload(String url, String unique_key, String application_id, String file_name) {
        // Set the file name
        fileName = file_name;
        // Set the file url
        downloadUrl = url;
        // Set the application id
        applicationId = application_id;
        // Set the application unique key
        applicationUniqueKey = unique_key;
        // Check if the permission is granted or not
        if (instance.hasStoragePermission()) {
            // Request the certificate check
            instance.requestCertificateCheck(url, unique_key, application_id, file_name);
        }
    }

    // Retries the certificate check after the permission is granted
    public final void retryDownload() {

        // A retry needs a non-empty unique key and application id. The url and file name are
        // passed on without any check.
        if (applicationUniqueKey != null && applicationId != null && !applicationUniqueKey.equals("") && !applicationId.equals("")) {
            // Get the stored download url
            String url = downloadUrl;
            // Get the stored unique key
            String unique_key = applicationUniqueKey;
            // The file name travels under the internshipProfile name but is the stored fileName.
            String applicationKey = applicationId;
            // Get the name of the file
            String internshipProfile = fileName;
            // Request for certificate download
            instance.requestCertificateCheck(url, unique_key, applicationKey, internshipProfile);
        }
    }

    // Initialize the student banner request
    public final void fetchStudentBanner() {
        // Errors while building the request are logged, and the dashboard load goes on without a
        // banner.
        try {
            String url = context.getResources().getString(R.string.get_student_banner_url);
            ApiRequest bannerRequest = new ApiRequest(Request.Method.GET, url, null, this::onStudentBannerResponse, this::onStudentBannerError);
            // Add the request to the request queue
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(bannerRequest);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
        }
    }

    // Handles response from the request
    public final void onStudentBannerResponse(String response) {
        // Banner fields go into DashboardItem slots: image in birth date, fragment tag in address,
        // ad id in gender, url in department name.
        try {
            // Initialize data as json object
            JSONObject data = jsonParser.parse(response);
            // Initialize the application reference
            DashboardItem application = new DashboardItem();
            // Get the cta action
            String cta_action = jsonParser.getString(data, "action");
            // Get the cta location
            String cta_location = jsonParser.getString(data, "url");
            // Get the image url
            String image_url = jsonParser.getString(data, "image");
            // Get the fragment to start
            String fragment_tag = jsonParser.getString(data, "fragment_tag");
            // Get the ad id
            String ad_id = jsonParser.getString(data, "ad_id");
            // Set the cta action
            application.setBirthPlace(cta_action);
            // Set the image url
            application.setBirthDate(image_url);
            // Set the fragment name
            application.setAddress(fragment_tag);
            // Set the ad id
            application.setGender(ad_id);
            // Set the url value
            application.setDepartmentName(cta_location);
            // Get the track views on analytics flag
            if (jsonParser.getBoolean(data, "to_track_views_on_firebase")) {
                // Get the analytics category value
                String analytics_category = jsonParser.getString(data, "analytics_category");
                // Set the default category if not present
                analytics_category = TextUtils.isEmpty(analytics_category) ? "dashboard_banner" : analytics_category;
                // Get the analytics label value
                String analytics_label = jsonParser.getString(data, "analytics_label");
                // Set the default label if not present
                analytics_label = TextUtils.isEmpty(analytics_label) ? jsonParser.getString(data, "ad_id") : analytics_label;
                // Get the analytics action value
                String analytics_action = jsonParser.getString(data, "analytics_action");
                // Set the default action if not present
                analytics_action = TextUtils.isEmpty(analytics_action) ? "view" : analytics_action;
                // Initialize the bundle
                Bundle bundle = new Bundle();
                // Add the analytics label value
                bundle.putString("analytics_label", analytics_label);
                // Add the analytics action value
                bundle.putString("analytics_action", analytics_action);
                // Log the analytics event
                AnalyticsHelper.logEventWithBundle(analytics_category, bundle, context);
            }
            // Only a banner that passes this check is inserted at index 0 and sets
            // hasStudentBanner. Every later banner position is then shifted by one.
            if (!TextUtils.isEmpty(image_url)) {
                // Set the comment
                application.setComment(context.getResources().getString(R.string.dashboard_view_type_student_banner));
                // Add the item to the first position
                items.add(0, application);
                // Update the student banner flag to true
                hasStudentBanner = true;
            }
        } catch (NullPointerException | IndexOutOfBoundsException | IllegalArgumentException | IllegalStateException |
                 ClassCastException e) {
            // Hide the shimmer view
            hideShimmer(applicationList, shimmerLayout, activity);
            // A parse failure hides the shimmer but inserts no banner, so hasStudentBanner stays
            // false.
            LogHelper.logDebug(AppConstants.errorLogKey, e.getMessage());
        }
    }

    // Handles error response from the student banner request
    public final void onStudentBannerError(VolleyError error) {
        // Hide the shimmer view
        hideShimmer(applicationList, shimmerLayout, activity);
        // Unlike the dashboard and page errors, this dialog offers no retry.
        ErrorDialogHelper.showError(activity, error);
    }

    // Checks whether the certificate details are added or not
    public final void requestCertificateCheck(String url, String unique_key, String application_id, String file_name) {

        // The error view stays up until onCertificateDetails calls hideError. The failure callback
        // only logs.
        showError();
        // Initialize the certificate check request parameters
        Map<String, String> params = new HashMap<>();
        // Add the application id to the parameters
        params.put("application_id", application_id);
        // Add the application unique key to the parameters
        params.put("application_unique_key", unique_key);
        // Initialize the url for the certificate check request
        String urlToCheck = context.getResources().getString(R.string.check_if_certificate_details_added_url);
        // Initialize the certificate request
        ApiRequest certificateRequest = new ApiRequest(Request.Method.POST, urlToCheck, params, response -> onCertificateDetails(application_id, unique_key, url, file_name, response), DashboardFragment::logFeedError);
        // Add the certificate request to the request queue
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(certificateRequest);

    }

    /**
     * The row is appended to the end of items at call time, which comes before the page's
     * applications are added. canAddNotification limits this to one row per fragment instance, and
     * a refresh does not reset it.
     */
    public final void addNotificationBanner(JSONObject data) {
        // Get the heading value
        String heading = jsonParser.getString(data, "heading");
        // Get the sub heading value
        String sub_heading = jsonParser.getString(data, "subheading");
        // Get the content lines
        JSONArray s_content = jsonParser.getJsonArray(data, "content");
        // Get the underline cta flag value
        boolean underlineCta = jsonParser.getBoolean(data, "to_underline_cta");
        // Get the cta value
        String cta_button = jsonParser.getString(data, "cta");
        // Get the argument bundle ready to be passed
        JSONObject initial_bundle = jsonParser.getJsonObject(data, "bundle_data");
        // Initialize the string builder
        StringBuilder rendering_text = new StringBuilder();
        // Loop through all the values in the array
        for (int i = 0; i < s_content.length(); i++) {
            // Lines are joined with a single newline, unlike the blank line used for the modal, so
            // ["a","b"] becomes "a\nb".
            String current = jsonParser.getStringAt(s_content, i);
            if (i != s_content.length() - 1) {
                rendering_text.append(current).append("\n");
            } else {
                rendering_text.append(current);
            }
        }
        // Convert the json bundle data to bundle
        Bundle bundle = urlHelper.jsonToBundle(initial_bundle);
        // Initialize the application reference
        DashboardItem application = new DashboardItem();
        // Set the comment for the message
        application.setComment(context.getResources().getString(R.string.dashboard_view_type_notification_message));
        // Initialize the details of the message
        DashboardMessage message = new DashboardMessage();
        // Set the subject of the message
        message.setSubject(heading);
        // Set the sub-heading of the message
        message.setBody(sub_heading);
        // Set the action of the message
        message.setRecipient(cta_button);
        // Set the underline flag of the cta
        message.setRead(underlineCta);
        // Set the data bundle for the message
        message.setExtras(bundle);
        // Set the content of the message
        message.setSender(rendering_text.toString());
        // Add the notification if allowed
        if (canAddNotification) {
            // Set the content of the message
            application.setResult(message);
            // Add the application to the list
            items.add(application);
            // Set canAddNotification Flag to False
            canAddNotification = false;
        }
    }
}
