/*
 * Shows the full details of one job listing and drives the actions a user can take on it. The
 * order of calls matters: onAttach stores the host activity and context, onCreate builds the
 * helper objects, onViewCreated calls bindViews, and onActivityCreated then starts the load. The
 * load either reads a bookmark JSON cached in BookmarkRepository or queues a GET request whose
 * reply reaches renderJobDetails through onJobDetailsLoaded. renderJobDetails fills every section,
 * stores the button state from the reply in fields through parseButtonData, and applies it with
 * the three bind methods. onClick later acts on those same fields, while bookmark toggles go to
 * the server when online and to the local repository when offline.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.ImageLoader;
import app.util3.NetworkUtils;
import app.util3.ViewHelper;

import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import androidx.core.content.ContextCompat;

import app.survey.GenericBottomSheet;

import entities.Bookmark;

/**
 * Job Detail Fragment that makes a call to the server and get the detailed information
 * of a particular internship.
 */
@Deprecated
public class JobDetailFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * Created in onCreate, so it is null before that callback runs; the same holds for the other
     * three helper fields.
     */
    public JsonParser jsonHelper;
    public ViewHelper webViewHelper;
    public DialogHelper dialogHelper;
    public ServerResponseHandler responseHelper;
    /**
     * Found in bindViews and hidden or shown in onActivityCreated, so it exists before any
     * response arrives, unlike the two misc buttons.
     */
    public Button applyButton;
    /**
     * Looked up only inside a successful renderJobDetails, so this and misc2Button stay null until
     * a job has rendered once.
     */
    public Button misc1Button;
    public Button misc2Button;
    /**
     * Kept GONE by bindViews and made visible only when the response reports success;
     * errorContainer is shown in its place on failure.
     */
    public LinearLayout jobDetailsContainer;
    public LinearLayout errorContainer;
    public LinearLayout employerActivityLayout;
    public TextView hiringSinceText;
    public TextView postedText;
    public TextView hiredText;
    /**
     * Set in onAttach to the attaching context, which is the same object as hostActivity; every
     * resource lookup and toast in the fragment goes through it.
     */
    public Context appContext;
    /**
     * Assigned during rendering before bindApplyButton runs, because bindApplyButton loads the
     * disabled-apply message into it.
     */
    public WebView aboveMessageWebView;
    public WebView bottomMessageWebView;
    public Activity hostActivity;
    public AppUtils miscUtils;
    public ScrollView detailsScrollView;
    /**
     * Argument bundle captured in onActivityCreated; onClick reads it again to merge into the
     * misc1 bundle and to get chat_conversation_id for the decline dialog.
     */
    public Bundle fragmentArguments;
    /**
     * Toolbar shadow view taken from MainActivity; onStop hides it when this fragment leaves the
     * screen.
     */
    public View bottomNavView;
    /**
     * Read from internship_meta.is_external; when true, the apply button opens externalLink
     * instead of navigating inside the app.
     */
    public boolean isExternal = false;
    /**
     * Holds the "source" argument, or null when the argument is absent, because Bundle.getString
     * returns null for a missing key; that is why every use checks for null first.
     */
    public String source;
    public String externalLink = "";
    /**
     * Clickable flags are set false while a click is handled and true again afterwards, so a
     * second tap during that handling is ignored.
     */
    public boolean applyClickable;
    public boolean misc1Clickable;
    public boolean misc2Clickable;
    public String applyTooltip = "";
    /**
     * Tag of the screen the apply button navigates to; an empty value makes onClick choose a
     * default or refuse, depending on applyDefaultSuccess and isExternal.
     */
    public String applySuccessFragment = "";
    /**
     * No initializer, so it stays null until parseButtonData runs; bindApplyButton calls isEmpty
     * on it and therefore must run after parsing.
     */
    public String applyButtonText;
    public boolean applyAddToBackStack;
    public boolean applyVisible;
    /**
     * When true and no success fragment is given, onClick sends the user to the resume screen if
     * logged in and to the login screen otherwise.
     */
    public boolean applyDefaultSuccess;
    /**
     * Raw applicationData string from the response, passed on under applicationFragmentData in
     * every apply navigation.
     */
    public String applicationData = "";
    public boolean applyEnabled = false;
    public String applyDisabledMessage = "";
    public String applyMessageBottom = "";
    /**
     * Extras for the apply navigation built from applyNowButtonData.bundleData; onClick fills in
     * defaults only when it is empty.
     */
    public Bundle applyNowBundle;
    /**
     * Decides whether a misc1 tap that leads to the chat messages screen also receives the
     * fragment's own arguments.
     */
    public boolean alreadyApplied = false;
    public boolean misc1Enabled;
    public String misc1Text = "";
    /**
     * Unlike most string fields this has no initializer and gets its value only from
     * parseButtonData.
     */
    public String misc1Tooltip;
    public String misc1SuccessFragment = "";
    public boolean misc1AddToBackStack;
    public boolean misc1Visible;
    /**
     * Extras for misc1 navigation; the boolean move_to_previous_fragment inside it makes the
     * button pop the back stack instead.
     */
    public Bundle misc1Bundle;
    public boolean misc2Enabled;
    public String misc2Text = "";
    public String misc2Tooltip = "";
    public String misc2SuccessFragment = "";
    public boolean misc2AddToBackStack;
    public boolean misc2Visible;
    public Bundle misc2Bundle;
    /**
     * Chooses the outlined style: when true, the color goes to the border and text; when false, it
     * goes to the fill.
     */
    public boolean misc1Stroked;
    /**
     * Color string taken from buttonColor and passed to Color.parseColor when non-empty; when
     * empty, a theme color is used instead.
     */
    public String misc1Color;
    public String misc1TextColor;
    public boolean misc2Stroked;
    public String misc2Color;
    public String misc2TextColor;


    /**
     * Error listener for fetchJobDetails; it closes the progress dialog opened in
     * onActivityCreated before showing the network error dialog.
     */
    private void onLoadError(VolleyError error) {
        dialogHelper.dismissProgress();

        ErrorDialogHelper.showError(hostActivity, error);
    }

    /**
     * Checkbox listener. Without a connection it writes the whole response to the local database
     * through saveBookmark; with one it sends only the id to the server and leaves the local
     * database untouched.
     */
    private void onBookmarkToggled(JSONObject result, String internshipId, CompoundButton buttonView, boolean isChecked) {
        boolean isConnected = NetworkUtils.isConnected(appContext);
        if (!isConnected) {
            saveBookmark(isChecked, result);
            return;
        }
        if (isChecked) {
            addBookmark(internshipId);
        } else {
            removeBookmark(internshipId);
        }
    }

    /**
     * Click handler for the share icon; it passes the share_url from the response to the system
     * share chooser.
     */
    private void onShareClick(String shareUrl, View v) {
        shareText(shareUrl);
    }

    private void openSocialMediaLink(String socialMediaLink, View v) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(socialMediaLink, appContext);
    }

    /**
     * Handler used for the company website link when the response has no social media link; it
     * opens in a custom tab or the browser.
     */
    private void openWebsite(String companyWebsite, View v) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(companyWebsite, appContext);
    }

    /**
     * Closes the decline dialog when the user taps "no"; nothing is sent to the server.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Sends the bookmark add request; the progress dialog shown here is closed by onBookmarkAdded
     * or onBookmarkAddError.
     */
    private void addBookmark(String internshipId) {
        Map<String, String> request = new HashMap<>();
        request.put("id", internshipId);
        dialogHelper.showProgress(appContext);
        String url = appContext.getResources().getString(R.string.add_bookmark_url);

        ApiRequest postRequest = new ApiRequest(Request.Method.POST, url, request, this::onBookmarkAdded, this::onBookmarkAddError);

        // The queue is obtained from the application instance, not the fragment context, so the
        // request is not tied to this fragment's lifetime.
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(postRequest);
    }

    /**
     * Mirror of addBookmark for removal, with its own success and error callbacks that close the
     * same progress dialog.
     */
    private void removeBookmark(String internshipId) {
        Map<String, String> request = new HashMap<>();
        request.put("id", internshipId);
        dialogHelper.showProgress(appContext);
        String url = appContext.getResources().getString(R.string.remove_bookmark_url);

        ApiRequest postRequest = new ApiRequest(Request.Method.POST, url, request, this::onBookmarkRemoved, this::onBookmarkRemoveError);

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(postRequest);
    }

    /**
     * Show the generic tooltip dialog
     */
    private void showTooltipDialog(String heading, String message) {
        // Only the heading and message are used; the subtext and both buttons get empty strings,
        // so the sheet shows no action buttons.
        GenericBottomSheet fragment = new GenericBottomSheet();
        String subText = "";
        String mainButtonText = "";
        String mainButtonClickUrl = "";
        String secondaryButtonText = "";
        String secondaryButtonClickUrl = "";
        fragment.setContent(heading, message, subText, mainButtonText, mainButtonClickUrl, secondaryButtonText, secondaryButtonClickUrl);
        // Casts the host activity to AppCompatActivity to reach the support fragment manager; a
        // host of any other type throws ClassCastException.
        fragment.show(((AppCompatActivity) hostActivity).getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * Applies the fields set by parseButtonData and renderJobDetails to the apply button and its
     * two message web views, so it must run after both have filled those fields.
     */
    private void bindApplyButton() {
        // Set the text on apply button.
        applyButton.setEnabled(applyEnabled);
        // Three states. When enabled, it shows the apply label with a blue background. When
        // disabled and opened from chat, it shows the already-applied label. Otherwise it shows
        // not-eligible, and both disabled states use the grey outlined background.
        if (applyEnabled) {
            applyButton.setText(appContext.getResources().getString(R.string.apply_now));
            applyButton.setBackground(ContextCompat.getDrawable(appContext, R.drawable.button_blue_background));
            applyButton.setTextColor(appContext.getResources().getColor(R.color.white));
        } else if (source != null && source.equals("chat")) {
            applyButton.setText(appContext.getResources().getString(R.string.already_applied));
            applyButton.setBackground(ContextCompat.getDrawable(appContext, R.drawable.round_solid_n50_stroke_n200_1dp));
            applyButton.setTextColor(appContext.getResources().getColor(R.color.n_700));
        } else {
            applyButton.setText(appContext.getResources().getString(R.string.not_eligible));
            applyButton.setBackground(ContextCompat.getDrawable(appContext, R.drawable.round_solid_n50_stroke_n200_1dp));
            applyButton.setTextColor(appContext.getResources().getColor(R.color.n_700));

        }

        // Text from the server replaces the label chosen above but keeps the background and text
        // color picked for the enabled state.
        if (!applyButtonText.isEmpty()) {
            applyButton.setText(applyButtonText);
        }
        // For dashboard and view_application sources the visibility is left alone, so a button
        // that onActivityCreated hid stays GONE even if the server says isButtonVisible is true.
        if ((source == null) || (!source.equals("dashboard") && !source.equals("view_application"))) {
            applyButton.setVisibility(applyVisible ? View.VISIBLE : View.GONE);
        }
        if (applyDisabledMessage.length() > 0) {
            // Wraps the server HTML in a div and links the bundled webview.css asset, so the
            // message uses the app's stylesheet; a null base URL loads it as plain data.
            String data = applyDisabledMessage = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" +
                    "<div>" + applyDisabledMessage + "</div>";
            aboveMessageWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            webViewHelper.configureWebSettings(aboveMessageWebView, 14);
            aboveMessageWebView.setVisibility(View.VISIBLE);

        } else {
            aboveMessageWebView.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty also treats null as empty, so a missing bottom message simply hides
        // its web view.
        if (!TextUtils.isEmpty(applyMessageBottom)) {
            String data = applyMessageBottom = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" +
                    "<div>" + applyMessageBottom + "</div>";

            bottomMessageWebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            webViewHelper.configureWebSettings(bottomMessageWebView, 14);
            bottomMessageWebView.setVisibility(View.VISIBLE);
        } else {
            bottomMessageWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Styles misc1 from the parsed button data. With no color given it uses one theme color when
     * enabled and another when disabled; otherwise it parses the string, for example "#RRGGBB". An
     * unparseable color throws IllegalArgumentException, which the catch in renderJobDetails
     * stops, ending the render at that point.
     */
    private void bindMisc1Button() {
        misc1Button.setEnabled(misc1Enabled);
        misc1Button.setText(misc1Text);
        misc1Button.setVisibility(misc1Visible ? View.VISIBLE : View.GONE);

        int colorInt;
        if (misc1Color.isEmpty()) {
            if (misc1Enabled) {
                colorInt = AppUtils.getColor2(R.color.b_500);
            } else {
                colorInt = AppUtils.getColor2(R.color.buttonBackgroundDisabled);
            }
        } else {
            colorInt = Color.parseColor(misc1Color);
        }

        // Assumes the layout's background is a GradientDrawable; any other drawable type throws
        // ClassCastException, which is also stopped by renderJobDetails.
        GradientDrawable buttonDrawable = (GradientDrawable) misc1Button.getBackground();

        if (misc1Stroked) {
            misc1Button.setTextColor(colorInt);
            // mutate gives this button its own drawable state, so changing its stroke does not
            // recolor other views that share the same background resource.
            GradientDrawable strokeDrawable = (GradientDrawable) buttonDrawable.mutate();

            // Outlined style: a 2-pixel border and the text take the color, and the fill keeps
            // what the layout defined.
            strokeDrawable.setStroke(2, colorInt);
        } else {
            // Filled style: the background takes the color, and the text color changes only when
            // buttonTextColor is non-empty.
            GradientDrawable strokedDrawable = (GradientDrawable) buttonDrawable.mutate();

            strokedDrawable.setColor(colorInt);
            if (!misc1TextColor.isEmpty()) {
                misc1Button.setTextColor(Color.parseColor(misc1TextColor));
            }
        }
    }

    /**
     * Same rules as bindMisc1Button, applied to the second misc button and its own fields.
     */
    private void bindMisc2Button() {
        misc2Button.setEnabled(misc2Enabled);
        misc2Button.setText(misc2Text);
        misc2Button.setVisibility(misc2Visible ? View.VISIBLE : View.GONE);

        int colorInt;
        if (misc2Color.isEmpty()) {
            if (misc2Enabled) {
                colorInt = AppUtils.getColor2(R.color.b_500);
            } else {
                colorInt = AppUtils.getColor2(R.color.buttonBackgroundDisabled);
            }
        } else {
            colorInt = Color.parseColor(misc2Color);
        }

        // The same GradientDrawable assumption and ClassCastException path as misc1 apply here.
        GradientDrawable buttonDrawable = (GradientDrawable) misc2Button.getBackground();
        if (misc2Stroked) {
            misc2Button.setTextColor(colorInt);
            GradientDrawable strokeDrawable = (GradientDrawable) buttonDrawable.mutate();

            strokeDrawable.setStroke(2, colorInt);
        } else {
            GradientDrawable strokedDrawable = (GradientDrawable) buttonDrawable.mutate();

            strokedDrawable.setColor(colorInt);
            if (!misc2TextColor.isEmpty()) {
                misc2Button.setTextColor(Color.parseColor(misc2TextColor));
            }
        }
    }

    /**
     * Static accessor that returns the activity stored by onAttach for the given fragment.
     */
    public static Activity getHostActivity(JobDetailFragment activity) {
        return activity.hostActivity;
    }

    /**
     * Static accessor that returns the context stored by onAttach for the given fragment.
     */
    public static Context getAppContext(JobDetailFragment context) {
        return context.appContext;
    }

    /**
     * Save or delete Bookmarks here
     */
    private void saveBookmark(boolean isChecked, JSONObject response) {
        // Offline bookmark path. It stores the entire job response as JSON keyed by internship_id,
        // which is what onActivityCreated later reads back to render the page without a network
        // request.
        BookmarkRepository bookmarkRepository = new BookmarkRepository(appContext);
        int internshipId = jsonHelper.getInt(response, "internship_id");
        try {
            // Writes the new checkbox state into the same JSONObject the listener holds, so both
            // the stored copy and any later toggle see the current state; a failure is only
            // printed and the save still goes ahead.
            response.put("already_bookmarked", isChecked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Bookmark bookmark = new Bookmark(internshipId, response.toString());
        if (isChecked) {
            // A snackbar confirms each local change, the same message the server path shows on
            // success.
            bookmarkRepository.insertBookmark(bookmark);
            SnackbarUtils.showSnackbar(getView(), appContext, appContext.getResources().getString(R.string.bookmark_added), 0, false);
        } else {
            // Deletion is keyed only by the numeric internship id; the JSON built above is not
            // used in this branch.
            bookmarkRepository.deleteBookmark(internshipId);
            SnackbarUtils.showSnackbar(getView(), appContext, appContext.getResources().getString(R.string.bookmark_removed), 0, false);
        }
    }

    /**
     * Starts the page load. It runs after onViewCreated, so applyButton already exists when its
     * visibility is set here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Kept so that onStop can hide it when this fragment stops.
        bottomNavView = MainActivity.getActivity().getToolbarShadow();

        source = "";
        String url = "";
        String extraParams = "";
        fragmentArguments = getArguments();
        // url and source come only from the arguments; with no argument bundle, url stays "" and
        // source stays "".
        if (fragmentArguments != null) {
            url = fragmentArguments.getString("url");
            source = fragmentArguments.getString("source");
        }
        // extraParams is optional and is appended after the url and a slash when the request URL
        // is built.
        if (getArguments() != null && getArguments().containsKey("extraParams")) {
            extraParams = getArguments().getString("extraParams");
        }

        setTitleAndToolbar(appContext.getResources().getString(R.string.title_job_details));

        // Resets the click guards and hides both misc buttons until a response decides their
        // state.
        applyClickable = true;
        misc1Clickable = true;
        misc1Visible = false;
        misc2Clickable = true;
        misc2Visible = false;
        // Dashboard and view_application hide the apply button and clear the stored search
        // referrer.
        if (source != null && (source.equals("dashboard") || source.equals("view_application"))) {
            applyVisible = false;
            applyButton.setVisibility(View.GONE);
            PreferencesHelper.putString(appContext.getResources().getString(R.string.detailPageReferrer), "");
        } else {
            // Any other non-null source clears the referrer unless it is jobList or
            // resumeRedirect. With source "jobList", the last search URL survives and is sent as
            // lastInternshipSearchUrl below.
            if (source != null) {
                if (!source.equalsIgnoreCase("jobList") && !source.equalsIgnoreCase("resumeRedirect")) {
                    PreferencesHelper.putString(appContext.getResources().getString(R.string.detailPageReferrer), "");
                }
            }
            applyVisible = true;
            applyButton.setVisibility(View.VISIBLE);
        }

        boolean isOffline = fragmentArguments.getBoolean("is_from_bookmark_offline", false);
        String bookmarkJson = "";
        // Offline bookmark route: the cached JSON is looked up by the internship_id argument,
        // which defaults to 0.
        if (isOffline) {

            int internshipId = fragmentArguments.getInt("internship_id", 0);

            BookmarkRepository bookmarkRepository = new BookmarkRepository(appContext);
            bookmarkJson = bookmarkRepository.getBookmarkDetail(internshipId);
        }
        // An empty cache result falls back to the network request, so an offline bookmark with no
        // stored JSON is still fetched.
        if (isOffline && !bookmarkJson.isEmpty()) {
            renderJobDetails(bookmarkJson);
        } else {
            // This progress dialog is closed in onJobDetailsLoaded or onLoadError.
            dialogHelper.showProgress(appContext);
            Map<String, String> request = new HashMap<>();
            request.put("source", source);
            request.put("internshipUrl", url);
            request.put("lastInternshipSearchUrl", PreferencesHelper.getString2(appContext.getResources().getString(R.string.detailPageReferrer)));

            // Builds base + url + "/" + extraParams, then adds "?" or "&" depending on whether a
            // query already exists. With url "abc" and extraParams "" this gives base + "abc/?"
            // followed by the encoded map; with extraParams "x?y=1" the separator is "&".
            String requestUrl = appContext.getResources().getString(R.string.job_detail_url) + url + "/" + extraParams;
            requestUrl += requestUrl.contains("?") ? "&" : "?";
            requestUrl += miscUtils.buildQuery(request);
            fetchJobDetails(requestUrl);
        }

        MainActivity mainActivity = MainActivity.getActivity();
        // The back arrow is shown when there is anything on the back stack, and always for the
        // dashboard source.
        boolean showBackNavigation = ((FragmentActivity) hostActivity).getSupportFragmentManager().getBackStackEntryCount() != 0
                || (source != null && source.equals("dashboard"));
        mainActivity.updateBackNavigation(showBackNavigation);

        //bind scroll listener on scrollview
        ViewHelper viewHelper = new ViewHelper();
        viewHelper.bindScrollListener(detailsScrollView);
    }

    /**
     * Fetch the job details as JSON Object
     */
    private void fetchJobDetails(String requestUrl) {
        // GET with no body parameters, since all parameters are already in the URL; the reply goes
        // to onJobDetailsLoaded and failures go to onLoadError.
        ApiRequest apiRequest = new ApiRequest(Request.Method.GET, requestUrl, null, this::onJobDetailsLoaded, this::onLoadError);

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);

    }

    /**
     * Bind the views used across the fragment
     */
    private void bindViews(View view) {

        // Called from onViewCreated. It hides the details container so nothing shows until a
        // successful response makes it visible.
        jobDetailsContainer = view.findViewById(R.id.llyt_job_details_container);
        errorContainer = view.findViewById(R.id.llyt_error_container);
        jobDetailsContainer.setVisibility(View.GONE);

        applyButton = view.findViewById(R.id.btn_job_apply);
        detailsScrollView = view.findViewById(R.id.scrollView_job_details);
        employerActivityLayout = view.findViewById(R.id.llyt_employer_activity);
        hiringSinceText = view.findViewById(R.id.txt_hiring_since);
        postedText = view.findViewById(R.id.txt_opportunity_posted);
        hiredText = view.findViewById(R.id.txt_candidate_selected);
    }

    /**
     * Parse data from Buttons
     */
    private void parseButtonData(JSONObject response) {
        // Reads applyNowButtonData, miscButton1Data and miscButton2Data into fields. For the apply
        // button, addToBackStack, visibility and default-success all default to true when missing;
        // for the misc buttons only addToBackStack has a default, and visibility uses plain
        // getBoolean.
        LogHelper.logDebug("res", response.toString());
        JSONObject misc1ButtonData = jsonHelper.getObject(response, "miscButton1Data");
        JSONObject misc2ButtonData = jsonHelper.getObject(response, "miscButton2Data");
        JSONObject applyNowButtonData = jsonHelper.getObject(response, "applyNowButtonData");
        applyEnabled = jsonHelper.getBoolean(applyNowButtonData, "isButtonEnabled");
        applyButtonText = jsonHelper.getString(applyNowButtonData, "buttonValue");
        applySuccessFragment = jsonHelper.getString(applyNowButtonData, "successFragment");
        applyAddToBackStack = jsonHelper.getBooleanOrDefault(applyNowButtonData, "addToBackStack", true);
        applyVisible = jsonHelper.getBooleanOrDefault(applyNowButtonData, "isButtonVisible", true);
        applyDefaultSuccess = jsonHelper.getBooleanOrDefault(applyNowButtonData, "toTakeDefaultApplyNowSuccessFragment", true);
        applyTooltip = jsonHelper.getString(applyNowButtonData, "buttonToolTip");
        JSONObject applyNowBundleData = jsonHelper.getObject(applyNowButtonData, "bundleData");
        // Each button's bundleData object becomes the Bundle later passed to navigate when that
        // button is tapped.
        applyNowBundle = miscUtils.jsonToBundle(applyNowBundleData);

        misc1Enabled = jsonHelper.getBoolean(misc1ButtonData, "isButtonEnabled");
        misc1Text = jsonHelper.getString(misc1ButtonData, "buttonValue");
        misc1Color = jsonHelper.getString(misc1ButtonData, "buttonColor");
        misc1TextColor = jsonHelper.getString(misc1ButtonData, "buttonTextColor");
        misc1SuccessFragment = jsonHelper.getString(misc1ButtonData, "successFragment");
        misc1AddToBackStack = jsonHelper.getBooleanOrDefault(misc1ButtonData, "addToBackStack", true);
        misc1Visible = jsonHelper.getBoolean(misc1ButtonData, "isButtonVisible");
        misc1Tooltip = jsonHelper.getString(misc1ButtonData, "buttonToolTip");
        misc1Stroked = jsonHelper.getBoolean(misc1ButtonData, "is_stroked");

        misc2Enabled = jsonHelper.getBoolean(misc2ButtonData, "isButtonEnabled");
        misc2Text = jsonHelper.getString(misc2ButtonData, "buttonValue");
        misc2Color = jsonHelper.getString(misc2ButtonData, "buttonColor");
        misc2TextColor = jsonHelper.getString(misc2ButtonData, "buttonTextColor");
        misc2SuccessFragment = jsonHelper.getString(misc2ButtonData, "successFragment");
        misc2AddToBackStack = jsonHelper.getBooleanOrDefault(misc2ButtonData, "addToBackStack", true);
        misc2Visible = jsonHelper.getBoolean(misc2ButtonData, "isButtonVisible");
        misc2Tooltip = jsonHelper.getString(misc2ButtonData, "buttonToolTip");
        misc2Stroked = jsonHelper.getBoolean(misc2ButtonData, "is_stroked");

        JSONObject misc1BundleData = jsonHelper.getObject(misc1ButtonData, "bundleData");

        JSONObject misc2BundleData = jsonHelper.getObject(misc2ButtonData, "bundleData");

        misc1Bundle = miscUtils.jsonToBundle(misc1BundleData);
        misc2Bundle = miscUtils.jsonToBundle(misc2BundleData);
    }

    /**
     * Render the job details
     */
    private void renderJobDetails(String response) {

        // Returns quietly if the view has already been destroyed, for example when the response
        // arrives after the user left the screen.
        View currentView = getView();
        if (currentView == null) {
            return;
        }
        try {
            // Parse the Job Details response here
            JSONObject jsonObject = jsonHelper.parseJson(response);

            // A true "success" renders the page; anything else switches to the error container at
            // the end of this method.
            if (jsonHelper.getBoolean(jsonObject, "success")) {
                jobDetailsContainer.setVisibility(View.VISIBLE);
                // The success handler's result decides whether the page is actually filled; when
                // it returns false and preferences are complete, the container is visible but left
                // unpopulated.
                boolean handledSuccess = responseHelper.handleSuccessCode(jsonObject);
                // Only an explicit false for is_user_preferences_complete triggers this. It turns
                // off the global analytics flag and navigates to the preferences screen, with the
                // previous-fragment tag as the place to return to, and skips rendering.
                if (jsonHelper.hasKey(jsonObject, "is_user_preferences_complete") && !jsonHelper.getBoolean(jsonObject, "is_user_preferences_complete")) {
                    AppConstants.isAnalyticsEnabled = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("source", AppConstants.preferenceIncompleteKey);
                    bundle.putString("successFragment", appContext.getResources().getString(R.string.nav_item_previousFragment_tag));
                    navigate(appContext.getResources().getString(R.string.nav_item_preference_tag), hostActivity, true, bundle);
                } else if (handledSuccess) {
                    TextView headingTextView = getView().findViewById(R.id.txt_heading);
                    aboveMessageWebView = getView().findViewById(R.id.webView_apply_now_message_above);
                    bottomMessageWebView = getView().findViewById(R.id.webView_apply_now_message_bottom);
                    // Attaches the tracking page loader to the message web view before
                    // bindApplyButton loads content into it.
                    webViewHelper.loadWebViewPageWithTracker(aboveMessageWebView, hostActivity, this, "", false);

                    RelativeLayout shareLayout = getView().findViewById(R.id.rlyt_applicants_share_container);
                    TextView companyNameTextView = getView().findViewById(R.id.txt_company_name);
                    TextView locationsTextView = getView().findViewById(R.id.txt_locations);
                    TextView stipendTextView = getView().findViewById(R.id.txt_stipend);
                    ImageView stipendTooltipImageView = getView().findViewById(R.id.img_stipend_tooltip);
                    ImageView searchImageView = getView().findViewById(R.id.img_location);
                    LinearLayout laber_container = getView().findViewById(R.id.llyt_label_container);
                    TextView labels_app = getView().findViewById(R.id.txt_extra_benefits);
                    TextView expiringInTextView = getView().findViewById(R.id.txt_expiring_in);
                    TextView postedOnTextView = getView().findViewById(R.id.txt_posted_on);
                    TextView perksTextView = getView().findViewById(R.id.txt_perks);
                    LinearLayout perksContainer = getView().findViewById(R.id.llyt_perks_container);
                    TextView skillsTextView = getView().findViewById(R.id.txt_skills);
                    TextView salaryTextView = getView().findViewById(R.id.txt_salary);
                    TextView fixedPayTextView = getView().findViewById(R.id.txt_fixed_pay);
                    TextView variablePayTextView = getView().findViewById(R.id.txt_variable_pay);
                    TextView otherIncentives = getView().findViewById(R.id.txt_other_incentives);
                    LinearLayout llyt_ctc_breakup_container = getView().findViewById(R.id.llyt_ctc_breakup_container);
                    LinearLayout llyt_skills_container = getView().findViewById(R.id.llyt_skills_container);
                    LinearLayout llyt_salary_container = getView().findViewById(R.id.llyt_salary_container);
                    LinearLayout probationContainer = getView().findViewById(R.id.probationContainer);
                    ImageView logoImageView = getView().findViewById(R.id.img_details_company_logo);
                    ImageView probation_tooltip = getView().findViewById(R.id.probation_message_tooltip);
                    CheckBox bookmarkCheckBox = getView().findViewById(R.id.chk_bookmark);

                    final ImageView shareImageView = getView().findViewById(R.id.img_share);

                    LinearLayout applicantsContainer = getView().findViewById(R.id.llyt_applicants_container);
                    ImageView applicantsImageView = getView().findViewById(R.id.img_applicant_icon);
                    TextView applicantsTextView = getView().findViewById(R.id.txt_applicants);

                    TextView introductionTextView = getView().findViewById(R.id.txt_introduction);

                    TextView aboutCompanyNameTextView = getView().findViewById(R.id.txt_about_company_name);
                    TextView socialMediaTextView = getView().findViewById(R.id.txt_social_media_page);
                    TextView ngoTextView = getView().findViewById(R.id.txt_ngo);
                    TextView probationDurationTextView = getView().findViewById(R.id.probation_duration);
                    TextView probationSalaryTextView = getView().findViewById(R.id.probation_salary);
                    TextView postProbationSalaryTextView = getView().findViewById(R.id.post_probation);
                    LinearLayout socialMediaLayout = getView().findViewById(R.id.llyt_social_media_container);


                    TextView aboutCompanyTextView = getView().findViewById(R.id.txt_company_description);
                    TextView aboutInternshipTextView = getView().findViewById(R.id.txt_about_internship);
                    WebView whoCanApplyWebView = getView().findViewById(R.id.webView_who_can_apply);
                    TextView whoCanApplyHeadingTextView = getView().findViewById(R.id.txt_who_can_apply_heading);

                    LinearLayout opennings_count_container = getView().findViewById(R.id.llyt_no_of_openings_container);
                    TextView opennings_count = getView().findViewById(R.id.txt_openings_count);

                    LinearLayout otherRequirementsContainer = getView().findViewById(R.id.llyt_other_requirements_container);
                    TextView otherRequirements = getView().findViewById(R.id.txt_other_requirements);
                    TextView additionalInfoHeading = getView().findViewById(R.id.txt_additional_information_heading);
                    LinearLayout conclusion = getView().findViewById(R.id.llyt_conclusion);
                    LinearLayout additionalInfo = getView().findViewById(R.id.llyt_additional_information);


                    // The apply button is highlighted unconditionally; the misc buttons below are
                    // highlighted only if they are visible at this point, which is before
                    // bindMisc1Button and bindMisc2Button apply the server's visibility.
                    webViewHelper.highlightDelayed(applyButton, R.color.b_600);
                    WebView additionalMessageWebView = getView().findViewById(R.id.webView_additional_message_on_card);

                    misc1Button = getView().findViewById(R.id.btn_misc_1);

                    misc2Button = getView().findViewById(R.id.btn_misc_2);

                    if (misc1Button.getVisibility() == View.VISIBLE) {
                        webViewHelper.highlightDelayed(misc1Button, R.color.b_600);
                    }
                    if (misc2Button.getVisibility() == View.VISIBLE) {
                        webViewHelper.highlightDelayed(misc2Button, R.color.b_600);
                    }

                    JSONObject internship_meta = jsonHelper.getObject(jsonObject, "internship_meta");
                    JSONObject internship_detail = jsonHelper.getObject(jsonObject, "internship_detail");


                    // setChecked runs before the listener is attached, so restoring the saved
                    // state does not fire a bookmark request.
                    if (jsonHelper.getBoolean(jsonObject, "to_show_bookmarks")) {
                        bookmarkCheckBox.setChecked(jsonHelper.getBoolean(jsonObject, "already_bookmarked"));
                        String internshipId = jsonHelper.getString(jsonObject, "internship_id");
                        // The listener captures this response object; saveBookmark later updates
                        // and stores it when the device is offline.
                        bookmarkCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onBookmarkToggled(jsonObject, internshipId, buttonView, isChecked));
                    } else {
                        bookmarkCheckBox.setVisibility(View.GONE);
                    }

                    // Must come before the three bind calls further down, which read the fields
                    // parsed here.
                    parseButtonData(jsonObject);
                    applyDisabledMessage = jsonHelper.getString(jsonObject, "apply_now_disabled_message");
                    applyMessageBottom = jsonHelper.getString(jsonObject, "apply_now_message_bottom");
                    alreadyApplied = jsonHelper.getBoolean(jsonObject, "already_applied");
                    JSONArray location_names = jsonHelper.getArray(internship_meta, "location_names");
                    boolean is_work_from_home = jsonHelper.getBoolean(internship_meta, "work_from_home");
                    isExternal = jsonHelper.getBoolean(internship_meta, "is_external");
                    externalLink = jsonHelper.getString(internship_detail, "external_link");


                    String type = jsonHelper.getString(internship_meta, "type");
                    // Virtual jobs show the remote label and icon and ignore location_names.
                    if (type.equalsIgnoreCase("virtual")) {
                        searchImageView.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.icon_work_from_home));
                        locationsTextView.setText(appContext.getResources().getString(R.string.remote));
                    } else {
                        // Joins the locations with ", " and appends work from home when flagged.
                        // ["A","B"] with the flag gives "A, B, work from home"; an empty list with
                        // the flag gives "Work from home". A null array leaves the text empty and
                        // ignores the flag.
                        StringBuilder builder = new StringBuilder();

                        if (location_names != null) {
                            int len = location_names.length();
                            String[] location_arr = new String[len];
                            len = location_names.length();
                            for (int i = 0; i < len; i++) {
                                location_arr[i] = jsonHelper.getStringAt(location_names, i);
                            }

                            len = location_arr.length;
                            for (int i = 0; i < len; i++) {
                                String loc = location_arr[i];
                                if (builder.length() == 0) {
                                    builder = new StringBuilder(loc);
                                } else {
                                    builder.append(", ").append(loc);
                                }
                            }
                            if (is_work_from_home) {
                                if (builder.length() == 0) {
                                    builder = new StringBuilder("Work from home");
                                } else {
                                    builder.append(", work from home");
                                }
                            }
                        }
                        locationsTextView.setText(builder.toString());
                    }
                    String shareUrl = jsonHelper.getString(jsonObject, "share_url");
                    JSONObject applicationStatus = jsonHelper.getObject(jsonObject, "applications_status_message");
                    boolean to_show = jsonHelper.getBoolean(applicationStatus, "to_show");
                    // The applicants row appears only when to_show is true; its text changes only
                    // when message is non-empty.
                    if (to_show) {
                        applicantsContainer.setVisibility(View.VISIBLE);
                        String message = jsonHelper.getString(applicationStatus, "message");
                        String type_application = jsonHelper.getString(applicationStatus, "type");
                        if (!message.isEmpty()) {
                            applicantsTextView.setText(message);
                        }
                        // less_applications swaps in the flash icon; high_applications greys the
                        // icon and swaps in the people icon; any other type keeps the layout's
                        // icon.
                        if (!type_application.isEmpty() && type_application.equalsIgnoreCase("less_applications")) {
                            applicantsImageView.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.icon_applicants_flash));
                        } else if (type_application.equalsIgnoreCase("high_applications")) {
                            applicantsImageView.setColorFilter(appContext.getResources().getColor(R.color.n_400));
                            applicantsImageView.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.icon_people));
                        }

                    }

                    // Sharing needs both the status row and a non-empty share_url, so it stays
                    // hidden whenever to_show is false.
                    if (to_show && !TextUtils.isEmpty(shareUrl)) {
                        shareLayout.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(shareUrl)) {

                            shareImageView.setOnClickListener((v) -> onShareClick(shareUrl, v));

                        }
                    } else {
                        shareLayout.setVisibility(View.GONE);
                    }


                    headingTextView.setText(jsonHelper.getString(internship_meta, "job_title"));
                    companyNameTextView.setText(jsonHelper.getString(internship_meta, "company_name"));
                    if (jsonHelper.getBoolean(internship_detail, "is_ngo")) {
                        ngoTextView.setVisibility(View.VISIBLE);
                    } else {
                        ngoTextView.setVisibility(View.GONE);
                    }
                    postedOnTextView.setText(jsonHelper.getString(internship_meta, "posted_on"));
                    // stipend and, further down, ctc both read salary.salary, so one value feeds
                    // both text views.
                    String stipend = jsonHelper.getString(jsonHelper.getObject(internship_meta, "salary"), "salary");
                    stipendTextView.setText(stipend);
                    String tooltip = jsonHelper.getString(jsonHelper.getObject(internship_meta, "salary"), "tooltip");
                    // The stipend tooltip click reaches onClick, which shows the text stored in
                    // this view's tag below.
                    stipendTooltipImageView.setOnClickListener(this);
                    // The card message is HTML styled with webview.css and is loaded only when
                    // to_show_card_message is true.
                    if (jsonHelper.getBoolean(internship_meta, "to_show_card_message")) {
                        additionalMessageWebView.loadDataWithBaseURL(null, "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" +
                                jsonHelper.getString(internship_meta, "message"), "text/html", "utf-8", null);
                        webViewHelper.configureWebSettings(additionalMessageWebView, 14);
                        webViewHelper.loadWebViewPageWithTracker(additionalMessageWebView, hostActivity, this, "", false);
                    }

                    // The openings row is shown only for a non-empty open_positions string.
                    String open_positions = jsonHelper.getString(internship_detail, "open_positions");
                    if (!open_positions.isEmpty()) {
                        opennings_count_container.setVisibility(View.VISIBLE);

                        opennings_count.setText(open_positions);
                    } else {
                        opennings_count_container.setVisibility(View.GONE);

                    }
                    String labels_app_text = jsonHelper.getString(internship_meta, "labels_app");
                    if (!(TextUtils.isEmpty(labels_app_text))) {
                        laber_container.setVisibility(View.VISIBLE);
                        labels_app.setText(labels_app_text);
                    } else {
                        laber_container.setVisibility(View.GONE);
                    }
                    expiringInTextView.setText(jsonHelper.getString(internship_meta, "expiring_in"));
                    aboutCompanyNameTextView.setText("About " + jsonHelper.getString(internship_meta, "company_name"));

                    JSONObject employerActivityObject = jsonHelper.getObject(internship_detail, "employer_activity");
                    String monthAndYearOfJoining = jsonHelper.getString(employerActivityObject, "month_and_year_of_joining");
                    int totalJobsPostedCount = jsonHelper.getInt(employerActivityObject, "total_jobs_posted_count");
                    int totalHiredCount = jsonHelper.getInt(employerActivityObject, "total_hired_count");

                    // The employer activity block disappears only when all three values are
                    // absent. With joining "", posted 3 and hired 0, the block shows just the
                    // posted line.
                    if (TextUtils.isEmpty(monthAndYearOfJoining) && totalJobsPostedCount <= 0 && totalHiredCount <= 0) {
                        employerActivityLayout.setVisibility(View.GONE);
                    } else {
                        employerActivityLayout.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(monthAndYearOfJoining)) {
                            hiringSinceText.setVisibility(View.VISIBLE);
                            hiringSinceText.setText(getString(R.string.hiring_since, monthAndYearOfJoining));
                        } else {
                            hiringSinceText.setVisibility(View.GONE);
                        }

                        if (totalJobsPostedCount > 0) {
                            postedText.setVisibility(View.VISIBLE);
                            postedText.setText(getString(R.string.opportunity_posted, totalJobsPostedCount));
                        } else {
                            postedText.setVisibility(View.GONE);
                        }

                        if (totalHiredCount > 0) {
                            hiredText.setVisibility(View.VISIBLE);
                            hiredText.setText(getString(R.string.candidate_hired, totalHiredCount));
                        } else {
                            hiredText.setVisibility(View.GONE);
                        }
                    }

                    String socialMediaType = jsonHelper.getString(internship_detail, "social_media_type");
                    String socialMediaLink = jsonHelper.getString(internship_detail, "social_media_link");
                    String companyWebsite = jsonHelper.getString(internship_detail, "company_website");
                    // A social media link is used only when both its type and link are present;
                    // otherwise the company website is used, and with neither the row is hidden.
                    if (!TextUtils.isEmpty(socialMediaType) && !TextUtils.isEmpty(socialMediaLink)) {

                        socialMediaTextView.setText(socialMediaType);
                        socialMediaLayout.setOnClickListener((v) -> openSocialMediaLink(socialMediaLink, v));
                    } else if (!TextUtils.isEmpty(companyWebsite)) {
                        socialMediaTextView.setText(appContext.getResources().getString(R.string.website));
                        socialMediaLayout.setOnClickListener((v) -> openWebsite(companyWebsite, v));

                    } else {
                        socialMediaLayout.setVisibility(View.GONE);
                    }
                    // Html.fromHtml parses the markup, but String.valueOf turns it into plain
                    // text, so only the visible characters reach the TextView and the styling is
                    // lost.
                    Spanned introductionText = Html.fromHtml(jsonHelper.getString(internship_detail, "introduction"));


                    if (!TextUtils.isEmpty(String.valueOf(introductionText))) {
                        introductionTextView.setText(String.valueOf(introductionText));
                    } else {
                        introductionTextView.setVisibility(View.GONE);
                    }
                    Spanned aboutCompanyDescription = Html.fromHtml(jsonHelper.getString(internship_detail, "company_description"));
                    aboutCompanyTextView.setText(String.valueOf(aboutCompanyDescription));
                    Spanned aboutInternshipText = Html.fromHtml(jsonHelper.getString(internship_detail, "description"));
                    aboutInternshipTextView.setText(String.valueOf(aboutInternshipText));
                    // The logo URL is the configured base URL followed by company_logo; when the
                    // name is empty nothing is loaded and the layout's image stays.
                    if (!TextUtils.isEmpty(jsonHelper.getString(internship_meta, "company_logo"))) {
                        String logo_url = appContext.getResources().getString(R.string.company_logo_url) + jsonHelper.getString(internship_meta, "company_logo");
                        ImageLoader.loadImage(logoImageView, appContext, logo_url, false, false, null);
                    }
                    // The tooltip text travels in the view tag, and onClick reads it from there;
                    // an empty tooltip hides the icon and stores "".
                    if (tooltip.length() > 0) {
                        stipendTooltipImageView.setVisibility(View.VISIBLE);
                        stipendTooltipImageView.setTag(tooltip);
                    } else {
                        stipendTooltipImageView.setVisibility(View.GONE);
                        stipendTooltipImageView.setTag("");
                    }

                    String skillNames = jsonHelper.getString(internship_detail, "internshipSkillNames");
                    skillsTextView.setText(skillNames);
                    llyt_skills_container.setVisibility(skillNames.isEmpty() ? View.GONE : View.VISIBLE);

                    String ctc = jsonHelper.getString(jsonHelper.getObject(internship_meta, "salary"), "salary");
                    // The annual CTC format string wraps the raw salary text; the row is hidden
                    // when that text is empty.
                    salaryTextView.setText(getString(R.string.annual_ctc, ctc));
                    llyt_salary_container.setVisibility(ctc.isEmpty() ? View.GONE : View.VISIBLE);

                    String probationDuration = jsonHelper.getString(jsonHelper.getObject(internship_meta, "salary"), "probation_duration");
                    String probationSalary = jsonHelper.getString(jsonHelper.getObject(internship_meta, "salary"), "probation_salary");
                    // Probation details appear only when both duration and salary are present, and
                    // only then does the tooltip icon become clickable.
                    if (probationDuration.isEmpty() || probationSalary.isEmpty()) {
                        probationContainer.setVisibility(View.GONE);
                        postProbationSalaryTextView.setVisibility(View.GONE);
                    } else {
                        probationContainer.setVisibility(View.VISIBLE);
                        postProbationSalaryTextView.setVisibility(View.VISIBLE);
                        probationDurationTextView.setText(getString(R.string.probation_duration_dynamic, probationDuration));
                        probationSalaryTextView.setText(getString(R.string.salary_during_probation_dynamic, probationSalary));
                        probation_tooltip.setOnClickListener(this);
                    }

                    String fixedPayBreakUp = jsonHelper.getString(jsonHelper.getObject(internship_meta, "salary"), "fixed_pay");
                    String variablePayBreakUp = jsonHelper.getString(jsonHelper.getObject(internship_meta, "salary"), "variable_pay");
                    String otherIncentivesBreakUp = jsonHelper.getString(jsonHelper.getObject(internship_meta, "salary"), "other_incentives");

                    String breakup_type = jsonHelper.getString(jsonHelper.getObject(internship_meta, "salary"), "breakup_type");
                    // A breakup_type of percentage picks the component labels; any other value
                    // picks the pay labels, for both fixed and variable pay.
                    if (breakup_type.equalsIgnoreCase("percentage")) {
                        fixedPayTextView.setText(getString(R.string.fixed_component_dynamic, fixedPayBreakUp));
                    } else {
                        fixedPayTextView.setText(getString(R.string.fixed_pay_dynamic, fixedPayBreakUp));
                    }

                    // Variable pay is hidden when it is empty, the literal "null", or when ctc
                    // equals the fixed pay, since then the whole amount is fixed; for example, ctc
                    // and fixed both "X" hide it.
                    if (variablePayBreakUp.isEmpty() || variablePayBreakUp.equals("null")) {
                        variablePayTextView.setVisibility(View.GONE);
                    } else if (ctc.equals(fixedPayBreakUp)) {
                        variablePayTextView.setVisibility(View.GONE);
                    } else {
                        variablePayTextView.setVisibility(View.VISIBLE);
                        if (breakup_type.equalsIgnoreCase("percentage")) {
                            variablePayTextView.setText(getString(R.string.variable_component_dynamic, variablePayBreakUp));
                        } else {
                            variablePayTextView.setText(getString(R.string.variable_pay_dynamic, variablePayBreakUp));
                        }
                    }

                    // Other incentives follow the same empty or "null" rule, without the CTC
                    // comparison.
                    if (otherIncentivesBreakUp.isEmpty() || otherIncentivesBreakUp.equals("null")) {
                        otherIncentives.setVisibility(View.GONE);
                    } else {
                        otherIncentives.setVisibility(View.VISIBLE);
                        otherIncentives.setText(getString(R.string.other_incentives_dynamic, otherIncentivesBreakUp));
                    }

                    // The whole CTC breakup block depends only on the fixed pay being present.
                    llyt_ctc_breakup_container.setVisibility(fixedPayBreakUp.isEmpty() ? View.GONE : View.VISIBLE);


                    String perks = jsonHelper.getString(internship_detail, "perks");

                    perksTextView.setText(perks);
                    perksContainer.setVisibility(perks.isEmpty() ? View.GONE : View.VISIBLE);

                    String who_can_apply = jsonHelper.getString(internship_detail, "who_can_apply");
                    // An empty who_can_apply hides both the heading and its web view; otherwise
                    // the HTML is loaded with the shared stylesheet.
                    if (who_can_apply.isEmpty()) {
                        whoCanApplyHeadingTextView.setVisibility(View.GONE);
                        whoCanApplyWebView.setVisibility(View.GONE);
                    } else {

                        whoCanApplyWebView.loadDataWithBaseURL(null, "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" +
                                who_can_apply, "text/html", "utf-8", null);
                        webViewHelper.configureWebSettings(whoCanApplyWebView, 14);
                        webViewHelper.loadWebViewPageWithTracker(whoCanApplyWebView, hostActivity, this, "", false);
                    }


                    // Requirements are numbered from 1 and joined by newlines after trimming. [" a
                    // ", "b"] becomes "1. a" and "2. b" on two lines. An empty array leaves the
                    // layout's text unchanged while the container is still shown.
                    if (jsonHelper.getBoolean(internship_detail, "is_other_requirements_available")) {
                        otherRequirementsContainer.setVisibility(View.VISIBLE);
                        JSONArray otherRequirementsArray = jsonHelper.getArray(internship_detail, "other_requirements_array");
                        if (otherRequirementsArray.length() > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < otherRequirementsArray.length(); i++) {
                                String question = (i + 1) + ". " + jsonHelper.getStringAt(otherRequirementsArray, i).trim();
                                if (i < otherRequirementsArray.length() - 1) {
                                    question += "\n";
                                }
                                builder.append(question);
                            }
                            otherRequirements.setText(builder.toString());
                        }
                    } else {
                        otherRequirementsContainer.setVisibility(View.GONE);
                    }
                    String additional_details = jsonHelper.getString(internship_detail, "additional_details");
                    if (!additional_details.isEmpty()) {
                        additionalInfoHeading.setVisibility(View.VISIBLE);

                        // A new WebView is created and added for the additional details, so its
                        // height follows its content instead of using a fixed view from the
                        // layout.
                        WebView webViewForAdditionalDetails = new WebView(getActivity());
                        webViewForAdditionalDetails.loadDataWithBaseURL(null, "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" + "<div>" +
                                jsonHelper.getString(internship_detail, "additional_details") + "</div>", "text/html", "utf-8", null);
                        additionalInfo.addView(webViewForAdditionalDetails);
                        webViewHelper.configureWebSettings(webViewForAdditionalDetails, 14);
                        webViewHelper.loadWebViewPageWithTracker(webViewForAdditionalDetails, hostActivity, this, "", false);


                    } else {
                        additionalInfoHeading.setVisibility(View.GONE);
                    }
                    // A conclusion equal to "null" hides the section; otherwise the section is
                    // filled only when the text is non-empty.
                    if (!jsonHelper.getString(internship_detail, "conclusion").equalsIgnoreCase("null")) {
                        WebView webViewForConclusion = new WebView(getActivity());

                        if (!TextUtils.isEmpty(jsonHelper.getString(internship_detail, "conclusion"))) {
                            conclusion.setVisibility(View.VISIBLE);

                            webViewForConclusion.loadDataWithBaseURL(null, "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" + "<div>"
                                    + jsonHelper.getString(internship_detail, "conclusion") + "</div>", "text/html", "utf-8", null);
                            conclusion.addView(webViewForConclusion);
                            webViewHelper.configureWebSettings(webViewForConclusion, 14);
                            webViewHelper.loadWebViewPageWithTracker(webViewForConclusion, hostActivity, this, "", false);
                        }
                    } else {
                        conclusion.setVisibility(View.GONE);
                    }

                    // Stored for onClick, which passes it under applicationFragmentData with every
                    // apply navigation.
                    applicationData = jsonHelper.getString(jsonObject, "applicationData");

                    // Set on-click listener and tag to apply button.
                    applyButton.setTag(jsonHelper.getString(internship_meta, "url"));
                    applyButton.setOnClickListener(this);
                    bindApplyButton();
                    misc1Button.setOnClickListener(this);
                    bindMisc1Button();
                    misc2Button.setOnClickListener(this);
                    bindMisc2Button();

                    TextView studentMessageTextView = getView().findViewById(R.id.studentMessage);
                    TextView studentMessageHeadingTextView = getView().findViewById(R.id.studentMessageHeading);
                    JSONObject studentMsgObj = jsonHelper.getObject(jsonObject, "student_message");
                    String studentMessageHeading = jsonHelper.getString(studentMsgObj, "heading");
                    String studentMessage = jsonHelper.getString(studentMsgObj, "message");
                    studentMessageHeadingTextView.setText(studentMessageHeading);

                    // Bold ranges come from bold_positions as character offsets into the message,
                    // with the end excluded; start 0 and end 5 bold the first five characters.
                    SpannableString spannable = new SpannableString(studentMessage);
                    JSONArray boldPositions = jsonHelper.getArray(studentMsgObj, "bold_positions");
                    if (boldPositions.length() > 0) {
                        for (int i = 0; i < boldPositions.length(); ++i) {
                            JSONObject StyleObj = jsonHelper.getObjectAt(boldPositions, i);
                            int startPosition = jsonHelper.getInt(StyleObj, "start_position");
                            int endPosition = jsonHelper.getInt(StyleObj, "end_position");
                            spannable.setSpan(
                                    new StyleSpan(Typeface.BOLD),
                                    startPosition,
                                    endPosition,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            );
                        }
                    }
                    // One range is both clickable and colored; tapping it logs an event and opens
                    // the help center screen with source "drawer".
                    int clickStart = jsonHelper.getInt(studentMsgObj, "click_start_position");
                    int clickEnd = jsonHelper.getInt(studentMsgObj, "click_end_position");

                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "drawer");
                            AnalyticsHelper.logEvent(hostActivity, "jobDetails_helpCenterForm_click");
                            navigate(appContext.getResources().getString(R.string.help_center_further_assistance_tag), hostActivity, true, bundle);
                        }
                    }, clickStart, clickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    spannable.setSpan(
                            new ForegroundColorSpan(appContext.getResources().getColor(R.color.y_700)),
                            clickStart,
                            clickEnd,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );


                    // LinkMovementMethod is needed for the ClickableSpan to receive taps; without
                    // it the colored text would not react.
                    studentMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
                    studentMessageTextView.setText(spannable);

                }
            } else {
                // Failure path: show the error container with a go-back button. The default error
                // text is replaced by errorThrown only when the error handler did not take care of
                // the code and errorThrown is non-empty.
                jobDetailsContainer.setVisibility(View.GONE);
                errorContainer.setVisibility(View.VISIBLE);
                final Button button = errorContainer.findViewById(R.id.btn_go_back);
                button.setOnClickListener(this::onGoBackClick);
                if (!responseHelper.handleErrorCode(jsonObject)) {
                    TextView errorView = (TextView) errorContainer.findViewById(R.id.txt_error);
                    String errorThrown = jsonHelper.getString(jsonObject, "errorThrown");
                    if (!errorThrown.isEmpty()) {
                        errorView.setText(errorThrown);
                    }
                }
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            // Only these runtime exceptions are stopped and logged here; sections filled before
            // the throw stay on screen and the rest remain in their layout state.
            e.printStackTrace();
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Callback for Job Details
     */
    private void onJobDetailsLoaded(String result) {
        // Closes the progress dialog from onActivityCreated before rendering the reply.
        dialogHelper.dismissProgress();
        renderJobDetails(result);
    }


    public final void onGoBackClick(View v) {
        // The error screen's back button clears the whole fragment back stack instead of going
        // back one step.
        MainContentFragment.popAllFragments(hostActivity);
    }

    /**
     * Closes the progress dialog and confirms with a snackbar on success. On failure it shows the
     * server's error message in a toast unless handleErrorCode already handled it.
     */
    public final void onBookmarkAdded(String result) {
        dialogHelper.dismissProgress();
        JSONObject jsonObject = jsonHelper.parseJson(result);
        if (jsonHelper.getBoolean(jsonObject, "success")) {
            SnackbarUtils.showSnackbar(getView(), appContext, appContext.getResources().getString(R.string.bookmark_added), 0, false);
            LogHelper.logVerbose(AppConstants.stackTraceLogKey, "true");
        } else {
            if (!responseHelper.handleErrorCode(jsonObject)) {
                String error = responseHelper.getErrorMessage(jsonObject);
                ToastUtils.showToast(appContext, "Error: " + error, Toast.LENGTH_LONG);
            }
        }

    }

    /**
     * Network failure for the add request; closes the progress dialog and shows the shared error
     * dialog.
     */
    public final void onBookmarkAddError(VolleyError error) {
        dialogHelper.dismissProgress();
        ErrorDialogHelper.showError(hostActivity, error);
    }

    public final void onDeclineInvitationResponse(String result) {
        dialogHelper.dismissProgress();
        // onDeclineResponse closes the progress dialog again, so it is dismissed twice on this
        // path.
        onDeclineResponse(result);
    }

    public final void onDeclineError(VolleyError error) {
        dialogHelper.dismissProgress();
        ErrorDialogHelper.showError(hostActivity, error);
    }

    public final void onBookmarkRemoveError(VolleyError error) {
        dialogHelper.dismissProgress();
        ErrorDialogHelper.showError(hostActivity, error);
    }

    /**
     * Mirror of onBookmarkAdded for removal, using the removed message.
     */
    public final void onBookmarkRemoved(String result) {
        dialogHelper.dismissProgress();
        JSONObject jsonObject = jsonHelper.parseJson(result);
        if (jsonHelper.getBoolean(jsonObject, "success")) {
            SnackbarUtils.showSnackbar(getView(), appContext, appContext.getResources().getString(R.string.bookmark_removed), 0, false);
            LogHelper.logVerbose(AppConstants.stackTraceLogKey, "true");
        } else {

            if (!responseHelper.handleErrorCode(jsonObject)) {
                String error = responseHelper.getErrorMessage(jsonObject);
                ToastUtils.showToast(appContext, "Error: " + error, Toast.LENGTH_LONG);
            }
        }

    }

    /**
     * The "yes" handler of the decline dialog; it closes the dialog before sending the request, so
     * a slow request does not leave it open.
     */
    public final void onDeclineConfirmed(Dialog dialog, int finalChat_conversation_id, View v) {
        dialog.dismiss();
        declineInvitation(finalChat_conversation_id);
    }

    /**
     * Method to handle Decline of Invitation
     *
     * @param chat_conversation_id id of the chat conversation whose invitation is declined
     */
    public final void declineInvitation(int chat_conversation_id) {
        // The progress shown here is dismissed through onDeclineInvitationResponse and
        // onDeclineResponse, or onDeclineError.
        dialogHelper.showProgress(appContext);
        String url = appContext.getResources().getString(R.string.chat_invite_applicant_decline);

        Map<String, String> request = new HashMap<>();
        // The server receives the conversation id as a decimal string.
        request.put("chat_conversation_id", String.valueOf(chat_conversation_id));

        ApiRequest apiRequest = new ApiRequest(Request.Method.POST, url, request, this::onDeclineInvitationResponse, this::onDeclineError);

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context is cast to Activity, so attaching to a context that is not an
        // Activity throws here.
        hostActivity = (Activity) context;
        appContext = context;

    }

    @Override
    public void onClick(View v) {
        // One handler for the apply, misc1, misc2, stipend tooltip and probation tooltip views;
        // each uses state stored by renderJobDetails.
        switch (v.getId()) {
            case R.id.btn_job_apply:
                try {
                    // The guard stays false while the tap is handled and is restored both on the
                    // early error return and after navigation.
                    if (applyClickable) {
                        applyClickable = false;
                        if (applyTooltip.length() > 0) {
                            ToastUtils.showToast(appContext, applyTooltip, Toast.LENGTH_LONG);
                        }
                        // With no target screen, the default flag picks resume or login by login
                        // cookie. Without the default, an internal job shows a generic error and
                        // stops; an external job goes on to open its link.
                        if (applySuccessFragment.isEmpty()) {
                            if (applyDefaultSuccess) {
                                if (MyApp.getInstance().hasLoginCookie()) {
                                    AnalyticsHelper.logEvent(hostActivity, "jobDetails_applyNowResume_click");
                                    applySuccessFragment = getString(R.string.nav_item_resume_tag);
                                } else {
                                    AnalyticsHelper.logEvent(hostActivity, "jobDetails_applyNowLogin_click");
                                    applySuccessFragment = getString(R.string.nav_item_login_tag);
                                }
                            } else if (!isExternal) {
                                ToastUtils.showToast(appContext, AppConstants.genericErrorMessage, Toast.LENGTH_SHORT);
                                applyClickable = true;
                                return;
                            }
                        }
                        // When the server sent no bundleData, the bundle gets the internship url
                        // from the button tag and the source "jobDetail".
                        if (applyNowBundle.size() <= 0) {
                            applyNowBundle.putString("internshipUrl", applyButton.getTag().toString());
                            applyNowBundle.putString("source", "jobDetail");
                        }
                        applyNowBundle.putString("applicationFragmentData", applicationData);
                        // External jobs open the external link in a custom tab or browser and skip
                        // in-app navigation, even when a success fragment is set.
                        if (isExternal) {
                            AppIntentUtils.openUrlInCustomTabOrBrowser(externalLink, appContext);
                        } else {
                            navigate(applySuccessFragment, hostActivity, applyAddToBackStack, applyNowBundle);
                        }
                        applyClickable = true;
                    }
                } catch (NullPointerException | IllegalStateException | ClassCastException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
                break;
            case R.id.btn_misc_1:
                try {
                    if (misc1Clickable) {
                        misc1Clickable = false;
                        if (misc1Tooltip.length() > 0) {
                            ToastUtils.showToast(appContext, misc1Tooltip, Toast.LENGTH_LONG);
                        }
                        // move_to_previous_fragment takes priority over the success fragment and
                        // clears the back stack.
                        if (misc1Bundle.getBoolean("move_to_previous_fragment")) {
                            MainContentFragment.popAllFragments(hostActivity);

                        } else if (misc1SuccessFragment.isEmpty()) {
                            ToastUtils.showToast(appContext, AppConstants.genericErrorMessage, Toast.LENGTH_SHORT);
                            misc1Clickable = true;
                            return;
                        } else {
                            // Only for the chat messages screen, and only before the user has
                            // applied, the fragment's own arguments are merged into the misc1
                            // bundle.
                            if (!alreadyApplied && misc1SuccessFragment.equalsIgnoreCase(appContext.getResources().getString(R.string.nav_item_chat_messages_tag))) {
                                misc1Bundle.putAll(fragmentArguments);
                            }
                            navigate(misc1SuccessFragment, hostActivity, misc1AddToBackStack, misc1Bundle);
                        }
                        misc1Clickable = true;
                    }
                } catch (NullPointerException | IllegalStateException | ClassCastException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
                break;
            case R.id.btn_misc_2:
                try {
                    if (misc2Clickable) {
                        misc2Clickable = false;
                        if (misc2Tooltip.length() > 0) {
                            ToastUtils.showToast(appContext, misc2Tooltip, Toast.LENGTH_LONG);
                        }
                        if (misc2Bundle.getBoolean("move_to_previous_fragment")) {
                            MainContentFragment.popAllFragments(hostActivity);
                        } else if (misc2SuccessFragment.isEmpty()) {
                            ToastUtils.showToast(appContext, AppConstants.genericErrorMessage, Toast.LENGTH_SHORT);
                            misc2Clickable = true;
                            return;
                        } else if (fragmentArguments != null && misc2SuccessFragment.equalsIgnoreCase("decline_dialog")) {
                            misc2Clickable = true;
                            // getInt returns 0 when chat_conversation_id is missing from the
                            // arguments.
                            int chat_conversation_id = fragmentArguments.getInt("chat_conversation_id");

                            final Dialog dialog = new Dialog(hostActivity);
                            dialog.setContentView(R.layout.dialog_invite_applications_decline);
                            TextView heading = dialog.findViewById(R.id.txt_skip_invitation_education);
                            heading.setText(AppConstants.notInterestedJobMessage);
                            Button btnYes = dialog.findViewById(R.id.btn_yes);
                            Button btnNo = dialog.findViewById(R.id.btn_no);
                            final int finalChat_conversation_id = chat_conversation_id;
                            dialog.show();
                            // "Yes" goes through onDeclineConfirmed to declineInvitation; "No"
                            // only closes the dialog.
                            btnYes.setOnClickListener((v1) -> onDeclineConfirmed(dialog, finalChat_conversation_id, v1));
                            btnNo.setOnClickListener((v1) -> dismissDialog(dialog, v1));
                            break;
                        } else {
                            navigate(misc2SuccessFragment, hostActivity, misc2AddToBackStack, misc2Bundle);
                        }
                        misc2Clickable = true;
                    }
                } catch (NullPointerException | IllegalStateException | ClassCastException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
                break;
            case R.id.img_stipend_tooltip:
                try {
                    // Reads the tooltip text stored in the view tag during rendering.
                    String tooltip = ((ImageView) getView().findViewById(R.id.img_stipend_tooltip)).getTag().toString();
                    ToastUtils.showToast(appContext, tooltip, Toast.LENGTH_LONG);
                } catch (NullPointerException | IllegalStateException | ClassCastException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
                break;
            case R.id.probation_message_tooltip:
                // The probation tooltip uses fixed resource strings in the bottom sheet instead of
                // text from the response.
                showTooltipDialog(appContext.getResources().getString(R.string.tooltipProbationHeading),
                        appContext.getResources().getString(R.string.tooltipProbationContent));
                break;
        }
    }

    private void onDeclineResponse(String response) {
        dialogHelper.dismissProgress();
        JSONObject jsonObject = jsonHelper.parseJson(response);
        boolean success = jsonHelper.getBoolean(jsonObject, "success");
        // On success it shows a toast and moves to the chats screen using misc2's back stack flag
        // and bundle; on failure it shows a generic toast unless handleErrorCode took care of the
        // code.
        if (success) {
            ToastUtils.showToast(appContext, "Invitation Declined", Toast.LENGTH_SHORT);
            navigateWithOptions(appContext.getResources().getString(R.string.nav_item_my_chats_tag), hostActivity, misc2AddToBackStack, misc2Bundle, true);
        } else {
            if (!responseHelper.handleErrorCode(jsonObject)) {
                ToastUtils.showToast(appContext, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT);
            }
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout without attaching it; onViewCreated then binds its views.
        return inflater.inflate(R.layout.fragment_job_detail, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers are created here, before any view exists, because every later callback and
        // request handler uses them.
        dialogHelper = new DialogHelper();
        miscUtils = new AppUtils();
        webViewHelper = new ViewHelper();
        responseHelper = new ServerResponseHandler();
        jsonHelper = new JsonParser();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Hides the toolbar shadow taken in onActivityCreated, so it does not stay visible on the
        // next screen.
        bottomNavView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the views that onActivityCreated needs, before that method runs.
        bindViews(view);
    }

    /**
     * Share a text as intent
     *
     * @param text - text to share
     */
    public final void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser has no title. It is started from appContext, which is the host activity, so
        // no new-task flag is needed.
        Intent share = Intent.createChooser(intent, null);
        appContext.startActivity(share);
    }

}
