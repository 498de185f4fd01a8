/*
 * Shows the details of one internship and handles its apply button, two extra action buttons,
 * bookmark, share and tooltips. onActivityCreated either takes a stored bookmark's JSON (when
 * opened with is_from_bookmark_offline) or builds a detail URL and requests it through
 * fetchDetails. Either way the JSON string reaches renderDetails. renderDetails fills the views,
 * calls parseApplyButtons to copy button settings into fields, then styles the buttons through
 * updateApplyButton, updateMisc1Button and updateMisc2Button. onClick later reads those same
 * fields, so a successful render must come before any button acts. Bookmark toggles go to server
 * requests when a network is available, or to BookmarkRepository when it is not.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.FlowLayout;
import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppConstants;
import app.util2.AnalyticsHelper;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;
import app.util2.WebUtils;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.NetworkUtils;
import app.util3.ViewHelper;

import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.survey.GenericBottomSheet;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

import entities.Bookmark;
import com.android.volley.Request;

@Deprecated
public class InternshipDetailFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * onAttach assigns context and activity to the same object. Every resource lookup and request
     * callback in this class reads them, so they must be set before onActivityCreated.
     */
    public Context context;
    public Activity activity;
    public AppUtils appUtils;
    /**
     * ViewHelper used to bind the scroll listener, configure the WebViews, attach the load tracker
     * and delay-highlight the buttons.
     */
    public ViewHelper webHelper;
    /**
     * Checks server responses. In every callback here, handleErrorCode returning false means the
     * error was not handled, and only then is a local toast or error text shown.
     */
    public ServerResponseHandler responseChecker;
    public JsonParser jsonParser;

    public WebView aboveMessageWebView, bottomMessageWebView;
    /**
     * arguments keeps the fragment arguments so the misc1 chat path can merge them later. The
     * three button bundles come from the server's bundleData in parseApplyButtons and stay null
     * until a successful render.
     */
    public Bundle arguments, applyBundle, misc1Bundle, misc2Bundle;
    public CheckBox bookmarkCheckBox;
    public Button applyButton, misc1Button, misc2Button;
    public LinearLayout detailContainer, errorContainer, employerActivityContainer, postedByContainer;
    public ConstraintLayout studentMessageContainer, stipendExpiringLayout;
    public ScrollView scrollView;
    public TextView hiringSinceText, opportunityPostedText, candidateSelectedText, postedByText;
    public View mainOverlayView, viewSpace;
    public ShimmerFrameLayout shimmerLayout;


    /**
     * These strings start empty so the length and isEmpty checks in onClick and updateApplyButton
     * have a value before a render. parseApplyButtons and renderDetails overwrite them with what
     * JsonParser.getString returns.
     */
    public String externalLink = "", applyToolTip = "", applyDisabledMessage = "", applySuccessFragment = "", applicationData = "", chatConversationId = "";
    /**
     * applyButtonColor and applyButtonTextColor have no initial value. parseApplyButtons fills
     * them from the misc button 1 data, and updateMisc1Button calls isEmpty on them, so
     * parseApplyButtons must run before that method.
     */
    public String misc1Text = "", misc1SuccessFragment = "", applyButtonColor, applyButtonTextColor;
    public String applyMessageBottom = "";
    /**
     * misc1ToolTip and applyButtonText also start as null. They are only dereferenced after
     * parseApplyButtons has assigned them during renderDetails.
     */
    public String misc2Text = "", misc2SuccessFragment = "", misc2Color, misc2TextColor, misc2ToolTip = "", source, misc1ToolTip, applyButtonText;

    /**
     * The *Clickable flags act as re-entry guards. Each onClick branch sets its flag to false
     * while it works and sets it back to true on the normal and early-return paths.
     */
    public boolean applyEnabled = false, applyVisible, applyAddToBackStack, applyClickable, isExternal = false, takeDefaultSuccessFragment, alreadyApplied = false;
    public boolean misc1Enabled, misc1Visible, misc1AddToBackStack, misc1Clickable, bookmarkEnabled = false, misc1Stroked;
    /**
     * eligibleForEasyApply decides which default success fragment the apply button uses.
     * alreadyBookmarked mirrors the checkbox after each toggle.
     */
    public boolean eligibleForEasyApply = false, alreadyBookmarked = false;
    public boolean misc2Enabled, misc2Visible, misc2AddToBackStack, misc2Clickable, misc2Stroked;

    /**
     * Reads the launch arguments, sets the title and the guard flags, then picks where the detail
     * JSON comes from: the local bookmark store or a network request. It finishes by updating back
     * navigation and attaching the scroll listener.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps a reference to the toolbar shadow so that onStop can hide it when the fragment
        // leaves the screen.
        mainOverlayView = MainActivity.getActivity().getToolbarShadow();

        String internshipUrl = "";
        String bookmarkJson = "";
        String extraLoggingParams = "";

        // source may still become null below if the arguments carry no "source" entry, which is
        // why every later use checks for null first.
        source = "";
        arguments = getArguments();

        if (arguments != null) {
            internshipUrl = arguments.getString("url");
            source = arguments.getString("source");
        }

        // extraParams is appended directly after internshipUrl and a slash when the detail URL is
        // built below.
        if (getArguments() != null && getArguments().containsKey("extraParams")) {
            extraLoggingParams = getArguments().getString("extraParams");
        }

        setTitleAndToolbar(context.getResources().getString(R.string.title_internship_details));

        // Resets the guard flags and hides both misc buttons until updateMisc1Button and
        // updateMisc2Button apply the server's values.
        applyClickable = true;
        misc1Clickable = true;
        misc1Visible = false;
        misc2Clickable = true;
        misc2Visible = false;

        // Opened from the dashboard or from an application view, the apply button is hidden and
        // the stored referrer is cleared. updateApplyButton later respects the same two sources
        // and leaves the button hidden.
        if (source != null && (source.equals("dashboard") || source.equals("view_application"))) {
            applyVisible = false;
            applyButton.setVisibility(View.GONE);
            PreferencesHelper.putString(context.getResources().getString(R.string.detailPageReferrer), "");
        } else {
            // The stored referrer survives only for the internshipList, jobList and resumeRedirect
            // sources, where it is sent as lastInternshipSearchUrl. Any other non-null source
            // clears it.
            if (source != null && !source.equalsIgnoreCase("internshipList") && !source.equalsIgnoreCase("jobList") && !source.equalsIgnoreCase("resumeRedirect")) {
                PreferencesHelper.putString(context.getResources().getString(R.string.detailPageReferrer), "");
            }
            applyVisible = true;
            applyButton.setVisibility(View.VISIBLE);
        }

        // Offline bookmark path. internship_id defaults to 0 when absent, and the stored JSON is
        // the same string that updateBookmark saved from an earlier render.
        boolean isFromBookmark = arguments.getBoolean("is_from_bookmark_offline", false);
        if (isFromBookmark) {
            int internshipId = arguments.getInt("internship_id", 0);
            BookmarkRepository bookmarkRepository = new BookmarkRepository(context);
            bookmarkJson = bookmarkRepository.getBookmarkDetail(internshipId);
        }

        // An empty stored string falls back to the network request, so a bookmark that is missing
        // locally still shows online data.
        if (isFromBookmark && !bookmarkJson.isEmpty()) {
            renderDetails(bookmarkJson);
        } else {
            // The shimmer stays visible until either callback in fetchDetails hides it.
            showShimmer(scrollView, shimmerLayout, activity);

            Map<String, String> internshipDetailsParams = new HashMap<>();
            internshipDetailsParams.put("source", source);
            internshipDetailsParams.put("internshipUrl", internshipUrl);
            internshipDetailsParams.put("lastInternshipSearchUrl", PreferencesHelper.getString2(context.getResources().getString(R.string.detailPageReferrer)));
            // For example, with internshipUrl "abc" and no extraParams the base becomes base +
            // "abc/". That contains no '?', so the query is added after '?'. If extraParams
            // already carried "?x=1", the query would be joined with '&' instead.
            String internshipDetailUrl = context.getResources().getString(R.string.internship_detail_url) + internshipUrl + "/" + extraLoggingParams;

            char separator = internshipDetailUrl.contains("?") ? '&' : '?';
            internshipDetailUrl += separator + appUtils.buildQuery(internshipDetailsParams);

            fetchDetails(internshipDetailUrl);
        }

        MainActivity mainActivity = MainActivity.getActivity();
        // The cast assumes the host activity is a FragmentActivity. The count decides whether a
        // back arrow replaces the default navigation.
        int backStackCount = ((FragmentActivity) activity).getSupportFragmentManager().getBackStackEntryCount();
        // Back navigation is shown when there is a back stack or the page was opened from the dashboard
        boolean isBack = backStackCount != 0 || (source != null && source.equals("dashboard"));
        mainActivity.updateBackNavigation(isBack);

        // Attached after the data request is started. It works on the scroll view bound in
        // bindViews, not on the loaded content.
        webHelper.bindScrollListener(scrollView);
    }

    /**
     * Stores the host for resource access and for the request error dialogs. The cast requires the
     * attaching context to be an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;
    }

    /**
     * Dispatches by view id for the apply button, the two misc buttons and the two tooltip icons.
     * All of them read state filled during renderDetails. Each branch catches null, state and cast
     * failures and only logs them.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_internship_apply: {
                try {
                    if (applyClickable) {
                        applyClickable = false;
                        // A tooltip from the server is shown as a long toast before any navigation
                        // decision.
                        if (applyToolTip.length() > 0)
                            ToastUtils.showToast(context, applyToolTip, Toast.LENGTH_LONG);
                        // When the server sent no success fragment: if default handling is
                        // allowed, the target depends on login state (login screen, easy apply or
                        // resume). Otherwise, a non-external internship shows a generic error and
                        // frees the button. An external one continues with the empty fragment.
                        if (applySuccessFragment.isEmpty()) {
                            if (takeDefaultSuccessFragment) {
                                if (MyApp.getInstance().hasLoginCookie()) {
                                    AnalyticsHelper.logEvent(activity, "internshipDetails_ApplyNowResume_click");
                                    // Easy apply is chosen only for logged-in users whose detail
                                    // meta marked them eligible. All other logged-in users go to
                                    // the resume screen.
                                    if (eligibleForEasyApply) {
                                        AnalyticsHelper.logEvent(context, "detailPage_minoVia_click");
                                        applySuccessFragment = context.getResources().getString(R.string.nav_item_easy_apply_application);
                                    } else {
                                        applySuccessFragment = context.getResources().getString(R.string.nav_item_resume_tag);
                                    }
                                } else {
                                    AnalyticsHelper.logEvent(activity, "internshipDetails_ApplyNowLogin_click");
                                    applySuccessFragment = context.getResources().getString(R.string.nav_item_login_tag);
                                }
                            } else if (!isExternal) {
                                ToastUtils.showToast(context, AppConstants.genericErrorMessage, Toast.LENGTH_SHORT);
                                applyClickable = true;
                                return;
                            }
                        }

                        // An empty bundle means the server sent no bundleData. Defaults are then
                        // filled in: the internship URL from the button tag set in renderDetails,
                        // the detail source key and, for easy apply, the current bookmark state.
                        if (applyBundle.size() <= 0) {
                            if (eligibleForEasyApply) {
                                applyBundle.putBoolean("is_bookmarked", bookmarkCheckBox.isChecked());
                            }
                            applyBundle.putString("internshipUrl", applyButton.getTag().toString());
                            applyBundle.putString("source", AppConstants.internshipDetailKey);
                        }

                        // applicationData is put into the bundle on every click, even when the
                        // server supplied its own bundle.
                        applyBundle.putString("applicationFragmentData", applicationData);

                        // For external internships, a logged-out user goes straight to
                        // applySuccessFragment (the login tag under default handling). A logged-in
                        // user goes through the resume interstitial request. For non-external ones
                        // the two login cases take the opposite routes.
                        if (isExternal) {
                            applyBundle.putString("searchPageType", "internship");
                            if (!MyApp.getInstance().hasLoginCookie()) {
                                navigate(applySuccessFragment, activity, applyAddToBackStack, applyBundle);
                                return;
                            }
                            // The interstitial is asynchronous. Its response may navigate to a
                            // server-chosen fragment instead of applySuccessFragment.
                            openResumeInterstitial(applyButton.getTag().toString(), applyBundle);
                        } else {
                            if (!MyApp.getInstance().hasLoginCookie())
                                openResumeInterstitial(applyButton.getTag().toString(), applyBundle);
                            else
                                navigate(applySuccessFragment, activity, applyAddToBackStack, applyBundle);
                        }


                        // Freed right after the synchronous part. Any navigation that
                        // openResumeInterstitial performs happens later, in its own callback.
                        applyClickable = true;
                    }
                } catch (NullPointerException | IllegalStateException | ClassCastException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
                break;
            }

            case R.id.btn_misc_1: {
                try {
                    if (misc1Clickable) {
                        misc1Clickable = false;
                        if (misc1ToolTip.length() > 0)
                            ToastUtils.showToast(context, misc1ToolTip, Toast.LENGTH_LONG);

                        // A bundle flag of move_to_previous_fragment makes the button pop the
                        // fragments instead of navigating, and skips the success fragment check.
                        if (misc1Bundle.getBoolean("move_to_previous_fragment")) {
                            popAllFragments(activity);
                        } else {
                            if (misc1SuccessFragment.isEmpty()) {
                                ToastUtils.showToast(context, AppConstants.genericErrorMessage, Toast.LENGTH_SHORT);
                                misc1Clickable = true;
                                return;
                            }

                            // When the target is the chat messages screen and the user has not yet
                            // applied, the fragment's own arguments are merged into the bundle, so
                            // the chat screen receives the original url and source as well.
                            if (!alreadyApplied && misc1SuccessFragment.equalsIgnoreCase(context.getResources().getString(R.string.nav_item_chat_messages_tag))) {
                                misc1Bundle.putAll(arguments);
                            }

                            navigate(misc1SuccessFragment, activity, misc1AddToBackStack, misc1Bundle);
                        }
                        misc1Clickable = true;
                    }
                } catch (NullPointerException | IllegalStateException | ClassCastException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
                break;
            }

            case R.id.btn_misc_2: {
                try {
                    if (misc2Clickable) {
                        misc2Clickable = false;
                        if (misc2ToolTip.length() > 0)
                            ToastUtils.showToast(context, misc2ToolTip, Toast.LENGTH_LONG);

                        // Same pop shortcut as misc button 1, driven by misc2Bundle.
                        if (misc2Bundle.getBoolean("move_to_previous_fragment")) {
                            popAllFragments(activity);
                        } else {
                            if (misc2SuccessFragment.isEmpty()) {
                                ToastUtils.showToast(context, AppConstants.genericErrorMessage, Toast.LENGTH_SHORT);
                                misc2Clickable = true;
                                return;
                            }
                            // The value decline_dialog is a special success fragment that opens a
                            // confirmation dialog instead of navigating. It is only treated that
                            // way when arguments exist. Otherwise it is passed to navigate as a
                            // tag.
                            if (arguments != null && misc2SuccessFragment.equalsIgnoreCase("decline_dialog")) {
                                // Freed before showing the dialog because the dialog's buttons
                                // respond later, outside this handler.
                                misc2Clickable = true;
                                final Dialog dialog = new Dialog(context);
                                dialog.setContentView(R.layout.dialog_invite_applications_decline);
                                final TextView messageTextView = dialog.findViewById(R.id.txt_skip_invitation_education);
                                messageTextView.setText(AppConstants.notInterestedInternshipMessage);

                                final Button positiveButton = dialog.findViewById(R.id.btn_yes);
                                final Button negativeButton = dialog.findViewById(R.id.btn_no);

                                dialog.show();
                                // Only the positive button sends the decline request.
                                // declineInvite uses chatConversationId from the last render.
                                positiveButton.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    declineInvite();
                                });

                                negativeButton.setOnClickListener(v -> dialog.dismiss());
                            } else {
                                navigate(misc2SuccessFragment, activity, misc2AddToBackStack, misc2Bundle);
                            }
                        }

                        misc2Clickable = true;
                    }
                } catch (NullPointerException | IllegalStateException | ClassCastException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
                break;
            }
            case R.id.img_stipend_tooltip: {
                try {
                    // The tooltip text comes from the icon's tag, which renderDetails sets to the
                    // stipend tooltip or to an empty string.
                    String tooltip = ((ImageView) getView().findViewById(R.id.img_stipend_tooltip)).getTag().toString();
                    GenericBottomSheet genericBottomSheet = new GenericBottomSheet();
                    // Only the title and the tooltip are passed. The remaining five content
                    // arguments are empty.
                    genericBottomSheet.setContent("Performance based stipend", tooltip, "", "", "", "","");
                    genericBottomSheet.show(((AppCompatActivity) activity).getSupportFragmentManager(), genericBottomSheet.getTag());

                } catch (NullPointerException | IllegalStateException | ClassCastException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
                break;
            }case R.id.img_start_date_tooltip: {
                try {
                    // Same tag mechanism for the flexible start date tooltip, shown as a long
                    // toast instead of a bottom sheet.
                    String tooltip = ((ImageView) getView().findViewById(R.id.img_start_date_tooltip)).getTag().toString();
                    ToastUtils.showToast(context,tooltip,Toast.LENGTH_LONG);

                } catch (NullPointerException | IllegalStateException | ClassCastException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
                break;
            }
        }
    }

    /**
     * Creates the helper objects before any view or data work, so every later lifecycle method can
     * rely on them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appUtils = new AppUtils();
        webHelper = new ViewHelper();
        responseChecker = new ServerResponseHandler();
        jsonParser = new JsonParser();
    }

    /**
     * The container is given for layout parameters only. Attaching the view is left to the
     * fragment manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_internship_detail, container, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the toolbar shadow captured in onActivityCreated when the fragment stops.
        mainOverlayView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding here, before onActivityCreated, is what lets that method set the apply button's
        // visibility and start the shimmer on bound views.
        bindViews(view);
    }

    /**
     * Sends a POST with the internship id. showError is called before queuing, and hideError in
     * both callbacks before the result is handled.
     */
    private void addBookmark(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        String url = context.getResources().getString(R.string.add_bookmark_url);

        showError();
        ApiRequest addBookmarkRequest = new ApiRequest(Request.Method.POST, url, params
                , response -> {
            hideError();
            onBookmarkAdded(jsonParser.parseJson(response));
        }, error -> {
            hideError();
            // Network or HTTP failures go to a shared error dialog. Server-reported failures
            // arrive in the success callback and are handled by onBookmarkAdded.
            ErrorDialogHelper.showError(activity, error);
        });

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(addBookmarkRequest);
    }

    /**
     * The detail container starts hidden and becomes visible only when renderDetails sees success,
     * so a failed load never shows empty detail fields.
     */
    private void bindViews(View view) {
        detailContainer = view.findViewById(R.id.llyt_detail_fragment_container);
        errorContainer = view.findViewById(R.id.llyt_error_container);
        studentMessageContainer = view.findViewById(R.id.clyt_student_message_container);
        detailContainer.setVisibility(View.GONE);
        applyButton = view.findViewById(R.id.btn_internship_apply);
        scrollView = view.findViewById(R.id.scrollView_internship_details);
        viewSpace = view.findViewById(R.id.view_space);
        employerActivityContainer = view.findViewById(R.id.llyt_employer_activity);
        hiringSinceText = view.findViewById(R.id.txt_hiring_since);
        opportunityPostedText = view.findViewById(R.id.txt_opportunity_posted);
        candidateSelectedText = view.findViewById(R.id.txt_candidate_selected);
        stipendExpiringLayout = view.findViewById(R.id.clyt_stipend_expiring);
        postedByContainer = view.findViewById(R.id.llyt_posted_by_container);
        postedByText = view.findViewById(R.id.txt_posted_by);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);
    }

    /**
     * A success flag shows the "added" snackbar. Otherwise the error goes to handleErrorCode
     * first, and the server message is toasted only if that call returns false.
     */
    private void onBookmarkAdded(JSONObject responseJson) {
        if (jsonParser.getBoolean(responseJson, "success")) {
            SnackbarUtils.showSnackbar(getView(), context, context.getResources().getString(R.string.bookmark_added), 0, false);
            LogHelper.logVerbose(AppConstants.stackTraceLogKey, "true");
        } else {
            if (!responseChecker.handleErrorCode(responseJson)) {
                String errorMessage = responseChecker.getErrorMessage(responseJson);
                ToastUtils.showToast(context, "Error: " + errorMessage, Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Mirror of onBookmarkAdded for removal, with the "removed" snackbar.
     */
    private void onBookmarkDeleted(JSONObject responseJson) {
        if (jsonParser.getBoolean(responseJson, "success")) {
            SnackbarUtils.showSnackbar(getView(), context, context.getResources().getString(R.string.bookmark_removed), 0, false);
            LogHelper.logVerbose(AppConstants.stackTraceLogKey, "true");
        } else {
            if (!responseChecker.handleErrorCode(responseJson)) {
                String errorMessage = responseChecker.getErrorMessage(responseJson);
                ToastUtils.showToast(context, "Error: " + errorMessage, Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Requests the resume interstitial for one internship and navigates based on the reply. For
     * example, internshipUrl "abc" gives base + "/application/abc?" followed by the source and
     * internshipUrl parameters. Navigation always adds to the back stack and uses the bundle
     * prepared in onClick.
     */
    public final void openResumeInterstitial(String internshipUrl, Bundle bundle) {
        Map<String, String> params = new HashMap<>();
        String url = context.getResources().getString(R.string.student_resume_interstitial_request_url);
        url += "/application/" + internshipUrl;
        params.put("source", AppConstants.internshipDetailKey);
        params.put("internshipUrl", internshipUrl);

        url += "?" + WebUtils.buildQueryString(params);

        showError();
        ApiRequest apiRequest = new ApiRequest(Request.Method.GET, url, null, responseJson -> {
            hideError();
            JSONObject responseObject = jsonParser.parseJson(responseJson);
            if (jsonParser.getBoolean(responseObject, "success")) {
                // Navigation happens only when both the success flag and handleSuccessCode agree.
                if (responseChecker.handleSuccessCode(responseObject)) {
                    String fragmentToStart = jsonParser.getString(responseObject, "fragmentToStart");

                    // A non-empty fragmentToStart from the server takes precedence over
                    // applySuccessFragment.
                    if (!TextUtils.isEmpty(fragmentToStart)) {
                        navigate(fragmentToStart, getHostActivity(), true, bundle);
                    } else {
                        navigate(applySuccessFragment, getHostActivity(), true, bundle);
                    }
                }
            } else {
                if (!responseChecker.handleErrorCode(responseObject)) {
                    String errorMessage = responseChecker.getErrorMessage(responseObject);
                    ToastUtils.showToast(context, "Error: " + errorMessage, Toast.LENGTH_LONG);
                }
            }
        }, error -> {
            hideError();
            ErrorDialogHelper.showError(activity, error);
        });

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(apiRequest);
    }

    /**
     * POSTs chatConversationId, which was read from the last detail response. The response goes to
     * onInviteDeclined.
     */
    public final void declineInvite() {
        showError();
        String url = context.getResources().getString(R.string.chat_invite_applicant_decline);
        Map<String, String> params = new HashMap<>();
        params.put("chat_conversation_id", chatConversationId);
        ApiRequest declineRequest = new ApiRequest(Request.Method.POST, url, params
                , response -> {
            hideError();
            onInviteDeclined(response);
        }, error -> {
            hideError();
            ErrorDialogHelper.showError(activity, error);
        });

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(declineRequest);
    }

    /**
     * On success, shows a confirmation toast and goes to the chats list, reusing misc button 2's
     * back-stack setting and bundle. Failures unhandled by handleErrorCode show a generic toast.
     */
    public final void onInviteDeclined(String response) {
        hideError();
        JSONObject responseJson = jsonParser.parseJson(response);
        if (jsonParser.getBoolean(responseJson, "success")) {
            ToastUtils.showToast(context, "Invitation Declined", Toast.LENGTH_SHORT);
            navigateWithOptions(context.getResources().getString(R.string.nav_item_my_chats_tag), activity, misc2AddToBackStack, misc2Bundle, true);
        } else {
            if (!responseChecker.handleErrorCode(responseJson)) {
                ToastUtils.showToast(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * GETs the detail URL built in onActivityCreated. Both callbacks hide the shimmer first, so it
     * never stays on screen after a reply.
     */
    public final void fetchDetails(String url) {
        ApiRequest detailsRequest = new ApiRequest(Request.Method.GET, url, null, response -> {
            hideShimmer(scrollView, shimmerLayout, activity);
            renderDetails(response);
        }
                , error -> {
            hideShimmer(scrollView, shimmerLayout, activity);
            ErrorDialogHelper.showError(activity, error);
        });

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(detailsRequest);
    }

    /**
     * Copies the apply, misc 1 and misc 2 button settings from the detail response into fields.
     * updateApplyButton, updateMisc1Button, updateMisc2Button and onClick all read these fields.
     * renderDetails calls this before those update methods.
     */
    public final void parseApplyButtons(JSONObject detailJsonObject) {
        JSONObject misc1DataObject = jsonParser.getJsonObject(detailJsonObject, "miscButton1Data");
        JSONObject misc2DataObject = jsonParser.getJsonObject(detailJsonObject, "miscButton2Data");
        JSONObject applyNowDataObject = jsonParser.getJsonObject(detailJsonObject, "applyNowButtonData");

        // Apply Button Data
        applyEnabled = jsonParser.getBoolean(applyNowDataObject, "isButtonEnabled");
        applyButtonText = jsonParser.getString(applyNowDataObject, "buttonValue");
        applySuccessFragment = jsonParser.getString(applyNowDataObject, "successFragment");
        // addToBackStack, apply visibility and default success fragment handling all default to
        // true when the key is missing. The misc visibility flags use plain getBoolean instead.
        applyAddToBackStack = jsonParser.getBooleanOrDefault(applyNowDataObject, "addToBackStack", true);
        applyVisible = jsonParser.getBooleanOrDefault(applyNowDataObject, "isButtonVisible", true);
        takeDefaultSuccessFragment = jsonParser.getBooleanOrDefault(applyNowDataObject, "toTakeDefaultApplyNowSuccessFragment", true);
        applyToolTip = jsonParser.getString(applyNowDataObject, "buttonToolTip");
        final JSONObject applyNowBundleData = jsonParser.getJsonObject(applyNowDataObject, "bundleData");
        // applyBundle is rebuilt on every parse. An empty result makes onClick fill in its default
        // entries.
        applyBundle = appUtils.jsonToBundle(applyNowBundleData);

        // Misc 1 Button Data
        misc1Enabled = jsonParser.getBoolean(misc1DataObject, "isButtonEnabled");
        misc1Text = jsonParser.getString(misc1DataObject, "buttonValue");
        // Misc button 1's colours are stored in the applyButtonColor and applyButtonTextColor
        // fields. updateMisc1Button reads them from there, not from fields named after misc 1.
        applyButtonColor = jsonParser.getString(misc1DataObject, "buttonColor");
        applyButtonTextColor = jsonParser.getString(misc1DataObject, "buttonTextColor");
        misc1SuccessFragment = jsonParser.getString(misc1DataObject, "successFragment");
        misc1AddToBackStack = jsonParser.getBooleanOrDefault(misc1DataObject, "addToBackStack", true);
        misc1Visible = jsonParser.getBoolean(misc1DataObject, "isButtonVisible");
        misc1ToolTip = jsonParser.getString(misc1DataObject, "buttonToolTip");
        misc1Stroked = jsonParser.getBoolean(misc1DataObject, "is_stroked");

        // Misc 2 Button Data
        misc2Enabled = jsonParser.getBoolean(misc2DataObject, "isButtonEnabled");
        misc2Text = jsonParser.getString(misc2DataObject, "buttonValue");
        misc2Color = jsonParser.getString(misc2DataObject, "buttonColor");
        misc2TextColor = jsonParser.getString(misc2DataObject, "buttonTextColor");
        misc2SuccessFragment = jsonParser.getString(misc2DataObject, "successFragment");
        misc2AddToBackStack = jsonParser.getBooleanOrDefault(misc2DataObject, "addToBackStack", true);
        misc2Visible = jsonParser.getBoolean(misc2DataObject, "isButtonVisible");
        misc2ToolTip = jsonParser.getString(misc2DataObject, "buttonToolTip");
        misc2Stroked = jsonParser.getBoolean(misc2DataObject, "is_stroked");
        JSONObject misc1Obj = jsonParser.getJsonObject(misc1DataObject, "bundleData");
        JSONObject misc2Obj = jsonParser.getJsonObject(misc2DataObject, "bundleData");
        // Both misc bundles are replaced together. onClick reads move_to_previous_fragment from
        // them.
        misc1Bundle = appUtils.jsonToBundle(misc1Obj);
        misc2Bundle = appUtils.jsonToBundle(misc2Obj);
    }

    /**
     * Fills the whole detail screen from a response string that came from the network or from a
     * stored bookmark. It returns at once if the fragment has no view, for example when a reply
     * arrives after the view was destroyed. A false success flag switches to the error container.
     */
    public final void renderDetails(String detailJsonString) {
        if (getView() == null) return;
        try {
            JSONObject responseJsonObject = jsonParser.parseJson(detailJsonString);
            if (jsonParser.getBoolean(responseJsonObject, "success")) {
                detailContainer.setVisibility(View.VISIBLE);
                // handleSuccessCode is called before the preference check. Its result only gates
                // the view filling further down.
                boolean responseCodeValid = responseChecker.handleSuccessCode(responseJsonObject);

                // Incomplete preferences turn off the global analytics flag and open the
                // preference screen, with previousFragment as the screen to return to. The method
                // returns before any field is filled, although the detail container was already
                // made visible.
                boolean preferenceComplete = jsonParser.getBooleanOrDefault(responseJsonObject, "is_user_preferences_complete", true);
                if (!preferenceComplete) {
                    AppConstants.isAnalyticsEnabled = false;
                    Bundle fragmentBundle = new Bundle();
                    fragmentBundle.putString("source", AppConstants.preferenceIncompleteKey);
                    fragmentBundle.putString("successFragment", context.getResources().getString(R.string.nav_item_previousFragment_tag));
                    navigate(context.getResources().getString(R.string.nav_item_preference_tag), activity, true, fragmentBundle);
                    return;
                }

                if (responseCodeValid) {
                    TextView headingTextView = getView().findViewById(R.id.txt_heading);
                    aboveMessageWebView = getView().findViewById(R.id.webView_apply_now_message_above);
                    bottomMessageWebView = getView().findViewById(R.id.webView_apply_now_message_bottom);

                    // The tracker is attached to the above-message WebView now. Its content is
                    // loaded later in updateApplyButton.
                    webHelper.loadWebViewPageWithTracker(aboveMessageWebView, activity, this, "", false);

                    RelativeLayout shareContainer = getView().findViewById(R.id.rlyt_applicants_share_container);
                    TextView companyNameTextView = getView().findViewById(R.id.txt_company_name);
                    TextView dateLocationsTextView = getView().findViewById(R.id.txt_locations);
                    TextView startDateTextView = getView().findViewById(R.id.txt_start_date);
                    TextView durationTextView = getView().findViewById(R.id.txt_duration);
                    TextView stipendTextView = getView().findViewById(R.id.txt_stipend);
                    TextView isNgoTextView = getView().findViewById(R.id.txt_ngo);
                    ImageView stipendTooltipView = getView().findViewById(R.id.img_stipend_tooltip);
                    ImageView imgStartDateToolTip = getView().findViewById(R.id.img_start_date_tooltip);
                    ImageView imgLocationView = getView().findViewById(R.id.img_location);

                    final LinearLayout applicantsLinearLayout = getView().findViewById(R.id.llyt_applicants_container);
                    final ImageView imgApplicant = getView().findViewById(R.id.img_applicant_icon);
                    final LinearLayout activelyHiringLayout = getView().findViewById(R.id.layout_actively_hiring_chip);
                    final TextView applicantTextView = getView().findViewById(R.id.txt_applicants);
                    final LinearLayout labelLinearLayout = getView().findViewById(R.id.llyt_label_container);
                    final TextView labelTextView = getView().findViewById(R.id.txt_extra_benefits);
                    TextView expiringInText = getView().findViewById(R.id.txt_expiring_in);

                    final TextView skillsHeadingTextView = getView().findViewById(R.id.txt_skills);
                    final FlowLayout skillsFlowLayout = getView().findViewById(R.id.flowLayout_skills);

                    final LinearLayout trainingSkillsParentLayout = getView().findViewById(R.id.llyt_training_skills);
                    final FlowLayout trainingLinksFlowLayout = getView().findViewById(R.id.flowLayout_training_links);
                    final TextView trainingSkillsHeadingTextView = getView().findViewById(R.id.txt_training_skills_heading);

                    final FlowLayout perksFlowLayout = getView().findViewById(R.id.flowLayout_perks);

                    final LinearLayout perksParentLayout = getView().findViewById(R.id.llyt_perks_container);
                    final LinearLayout skillsParentLayout = getView().findViewById(R.id.llyt_skills_container);
                    final ImageView companyLogoImageView = getView().findViewById(R.id.img_details_company_logo);
                    ImageView shareImageView = getView().findViewById(R.id.img_share);
                    bookmarkCheckBox = getView().findViewById(R.id.chk_bookmark);

                    TextView introductionTextView = getView().findViewById(R.id.txt_introduction);
                    TextView aboutCompanyNameTextView = getView().findViewById(R.id.txt_about_company_name);
                    TextView socialMediaTextView = getView().findViewById(R.id.txt_social_media_page);
                    TextView companyDescriptionTextView = getView().findViewById(R.id.txt_company_description);
                    TextView aboutInternshipHeadingTextView = getView().findViewById(R.id.txt_about_internship);

                    final LinearLayout socialMediaContainer = getView().findViewById(R.id.llyt_social_media_container);
                    final WebView whoCanApplyWebView = getView().findViewById(R.id.webView_who_can_apply);

                    final LinearLayout numOpeningsContainer = getView().findViewById(R.id.llyt_no_of_openings_container);
                    TextView numOpeningsTextView = getView().findViewById(R.id.txt_no_of_openings);

                    final LinearLayout otherRequirementsContainer = getView().findViewById(R.id.llyt_other_requirements_container);
                    TextView otherRequirementsTextView = getView().findViewById(R.id.txt_other_requirements);

                    final TextView additionalInfoHeadingTextView = getView().findViewById(R.id.txt_additional_information_heading);
                    final LinearLayout conclusionParentLayout = getView().findViewById(R.id.llyt_conclusion);
                    final LinearLayout additionalInformationParentLayout = getView().findViewById(R.id.llyt_additional_information);

                    final WebView webView = getView().findViewById(R.id.webView_additional_message_on_card);

                    // Misc buttons are highlighted only if already visible. At this point their
                    // visibility is still the state from the layout or an earlier render, because
                    // updateMisc1Button and updateMisc2Button run later.
                    webHelper.highlightDelayed(applyButton, R.color.b_600);
                    misc1Button = getView().findViewById(R.id.btn_misc_1);
                    misc2Button = getView().findViewById(R.id.btn_misc_2);
                    if (misc1Button.getVisibility() == View.VISIBLE)
                        webHelper.highlightDelayed(misc1Button, R.color.b_600);
                    if (misc2Button.getVisibility() == View.VISIBLE)
                        webHelper.highlightDelayed(misc2Button, R.color.b_600);

                    bookmarkCheckBox.setButtonDrawable(context.getResources()
                            .getDrawable(R.drawable.bookmark_selector));

                    // Kept for declineInvite. It is read before the button data so that a later
                    // decline always uses the current response.
                    chatConversationId = jsonParser.getString(responseJsonObject, "chat_conversation_id");
                    JSONObject applicationMetaObject = jsonParser.getJsonObject(responseJsonObject, "internship_meta");
                    JSONObject applicationDetailObject = jsonParser.getJsonObject(responseJsonObject, "internship_detail");

                    boolean shouldShowBookmark = jsonParser.getBoolean(responseJsonObject, "to_show_bookmarks");

                    if (shouldShowBookmark) {
                        // The chained assignment stores the server's state both in the field and
                        // in the local used for setChecked.
                        boolean selected = alreadyBookmarked = jsonParser.getBoolean(responseJsonObject, "already_bookmarked");
                        bookmarkCheckBox.setChecked(selected);
                        bookmarkEnabled = true;
                        String id = jsonParser.getString(responseJsonObject, "internship_id");
                        // The listener is attached after setChecked, so setting the initial state
                        // does not send a bookmark request. The captured response object is what
                        // the offline path saves.
                        bookmarkCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            onBookmarkToggled(responseJsonObject, id, buttonView, isChecked);
                        });
                    } else {
                        bookmarkCheckBox.setVisibility(View.GONE);
                    }

                    // Must run before updateApplyButton and the misc updates below, and before any
                    // click. Otherwise those methods would see null strings.
                    parseApplyButtons(responseJsonObject);

                    applyDisabledMessage = jsonParser.getString(responseJsonObject, "apply_now_disabled_message");
                    applyMessageBottom = jsonParser.getString(responseJsonObject, "apply_now_message_bottom");
                    // alreadyApplied controls whether misc button 1 merges the fragment arguments
                    // when it opens chat.
                    alreadyApplied = jsonParser.getBoolean(responseJsonObject, "already_applied");
                    // Meta
                    final JSONArray locationNames = jsonParser.getJsonArray(applicationMetaObject, "location_names");
                    boolean workFromHome = jsonParser.getBoolean(applicationMetaObject, "work_from_home");

                    // isExternal affects both this render (employer activity, about-company block)
                    // and the apply flow in onClick.
                    isExternal = jsonParser.getBoolean(applicationMetaObject, "is_external");
                    eligibleForEasyApply = jsonParser.getBoolean(applicationMetaObject, "eligible_for_easy_apply");

                    // Detail
                    externalLink = jsonParser.getString(applicationDetailObject, "external_link");

                    final String shareUrl = jsonParser.getString(responseJsonObject, "share_url");
                    final JSONObject applicationStatusMessageJsonObject = jsonParser.getJsonObject(responseJsonObject, "applications_status_message");
                    boolean toShow = jsonParser.getBoolean(applicationStatusMessageJsonObject, "to_show");

                    // less_applications swaps in the flash icon. high_applications tints grey and
                    // shows the people icon. Any other type keeps the layout's icon. An empty
                    // message keeps the layout's text.
                    if (toShow) {
                        applicantsLinearLayout.setVisibility(View.VISIBLE);
                        String message = jsonParser.getString(applicationStatusMessageJsonObject, "message");
                        String type = jsonParser.getString(applicationStatusMessageJsonObject, "type");
                        if (!message.isEmpty()) applicantTextView.setText(message);
                        if (!type.isEmpty() && type.equalsIgnoreCase("less_applications")) {
                            imgApplicant.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_applicants_flash));
                        } else {
                            if (type.equalsIgnoreCase("high_applications")) {
                                imgApplicant.setColorFilter(context.getResources().getColor(R.color.n_400));
                                imgApplicant.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_people));
                            }
                        }
                    }

                    // Share appears only when the status message is shown and a share URL exists.
                    // Otherwise the whole share row is hidden.
                    if (toShow && !TextUtils.isEmpty(shareUrl)) {
                        shareContainer.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(shareUrl)) {
                            shareImageView.setOnClickListener(view -> shareInternship(shareUrl, view));
                        }
                    } else {
                        shareContainer.setVisibility(View.GONE);
                    }

                    // Work from home replaces the location list with a fixed string and icon.
                    // Otherwise the names are joined with ", ", for example ["A","B"] becomes "A,
                    // B".
                    if (workFromHome) {
                        imgLocationView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_work_from_home));
                        String workFromHomeString = context.getResources().getString(R.string.work_from_home);
                        dateLocationsTextView.setText(workFromHomeString);
                    } else {
                        StringBuilder dateLocationString = new StringBuilder();
                        String[] locationsArray = null;
                        if (locationNames != null) {
                            locationsArray = new String[locationNames.length()];
                            for (int i = 0; i < locationNames.length(); i++) {
                                locationsArray[i] = jsonParser.getStringAt(locationNames, i);
                            }
                        }

                        if (locationsArray != null) {
                            for (String date : locationsArray) {
                                // The builder is restarted whenever it is still empty, so a
                                // leading empty name is dropped: ["","B"] becomes "B".
                                if (dateLocationString.length() == 0) {
                                    dateLocationString = new StringBuilder(date);
                                } else {
                                    dateLocationString.append(", ").append(date);
                                }
                            }
                        }
                        dateLocationsTextView.setText(dateLocationString.toString());
                    }


                    String profileName = jsonParser.getString(applicationMetaObject, "profile_name");
                    String companyName = jsonParser.getString(applicationMetaObject, "company_name");
                    boolean isNgo = jsonParser.getBoolean(applicationDetailObject, "is_ngo");
                    String startDate = jsonParser.getString(applicationMetaObject, "start_date");
                    String duration = jsonParser.getString(applicationMetaObject, "duration");
                    JSONObject stipend = jsonParser.getJsonObject(applicationMetaObject, "stipend");
                    String salary = jsonParser.getString(stipend, "salary");
                    headingTextView.setText(profileName);
                    companyNameTextView.setText(companyName);
                    if (isNgo) {
                        isNgoTextView.setVisibility(View.VISIBLE);
                    } else {
                        isNgoTextView.setVisibility(View.GONE);
                    }
                    startDateTextView.setText(startDate);
                    durationTextView.setText(duration);
                    stipendTextView.setText(salary);

                    // A stipend text longer than 20 characters moves the expiring block below the
                    // stipend block, 16dp lower and aligned to the container's start, so the two
                    // no longer sit side by side.
                    if (salary.length() > 20) {
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(stipendExpiringLayout);
                        constraintSet.connect(R.id.llyt_expiring, ConstraintSet.TOP, R.id.llyt_stipend, ConstraintSet.BOTTOM, AppUtils.dpToPx(16));
                        constraintSet.connect(R.id.llyt_expiring, ConstraintSet.START, R.id.clyt_stipend_expiring, ConstraintSet.START, 0);
                        constraintSet.applyTo(stipendExpiringLayout);
                    }

                    // The stipend object is looked up again here only to read its tooltip, which
                    // is applied to the icon further down.
                    JSONObject stipendData = jsonParser.getJsonObject(applicationMetaObject, "stipend");
                    String stipendTooltip = jsonParser.getString(stipendData, "tooltip");

                    String startDateTooltip =  jsonParser.getString(applicationMetaObject,"start_date_flexible_tooltip_value");
                    // The start date icon appears only when the date is flexible and a tooltip
                    // exists. Its tag carries the text that onClick shows. A hidden icon gets an
                    // empty tag.
                    if (jsonParser.getBoolean(applicationMetaObject,"is_start_date_flexible")
                            && startDateTooltip.length() > 0) {
                        imgStartDateToolTip.setVisibility(View.VISIBLE);
                        imgStartDateToolTip.setTag(jsonParser.getString(applicationMetaObject,"start_date_flexible_tooltip_value"));
                    } else {
                        imgStartDateToolTip.setVisibility(View.GONE);
                        imgStartDateToolTip.setTag("");
                    }

                    // Click listeners are attached even to hidden icons. A hidden view cannot be
                    // tapped, so onClick only runs for visible ones.
                    stipendTooltipView.setOnClickListener(this);
                    imgStartDateToolTip.setOnClickListener(this);

                    boolean toShowCardMessage = jsonParser.getBoolean(applicationMetaObject, "to_show_card_message");
                    if (toShowCardMessage) {
                        // Server HTML is prefixed with a link to the bundled stylesheet. The null
                        // base URL means relative links in the content do not resolve against any
                        // site.
                        webView.loadDataWithBaseURL(null, "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" + jsonParser.getString(applicationMetaObject, "message"), "text/html", "utf-8", null);
                        webHelper.configureWebSettings(webView, 14);
                        webHelper.loadWebViewPageWithTracker(webView, activity, this, "", false);
                        webView.setVisibility(View.VISIBLE);
                    } else {
                        webView.setVisibility(View.GONE);
                    }

                    String postedByLabel = jsonParser.getString(applicationMetaObject, "posted_by_label");
                    String postedByLabelType = jsonParser.getString(applicationMetaObject, "posted_by_label_type");
                    boolean isPremium = jsonParser.getBoolean(applicationMetaObject, "is_premium_internship");

                    // The label needs both its text and its type. The text is lowercased after
                    // "Posted ". success, info and inactive each pick a background, clock icon and
                    // colour. Other types keep the layout's styling.
                    if (!TextUtils.isEmpty(postedByLabel) && !TextUtils.isEmpty(postedByLabelType)) {
                        postedByText.setText("Posted " + postedByLabel.toLowerCase());
                        postedByText.setVisibility(View.VISIBLE);
                        postedByContainer.setVisibility(View.VISIBLE);

                        if (postedByLabelType.equalsIgnoreCase("success")) {
                            postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_g50));
                            postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                            postedByText.setTextColor(context.getResources().getColor(R.color.g_500));
                        } else if (postedByLabelType.equalsIgnoreCase("info")) {
                            postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_db50));
                            postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                            postedByText.setTextColor(context.getResources().getColor(R.color.db_400));
                        } else if (postedByLabelType.equalsIgnoreCase("inactive")) {
                            postedByContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.label_round_4dp_bg_n100));
                            postedByText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                            postedByText.setTextColor(context.getResources().getColor(R.color.n_500));
                        }

                        postedByText.setCompoundDrawablePadding(AppUtils.dpToPx(4));

                    } else {
                        postedByText.setVisibility(View.GONE);
                        postedByContainer.setVisibility(View.GONE);
                    }

                    // The actively hiring chip follows is_premium_internship.
                    activelyHiringLayout.setVisibility(isPremium ? View.VISIBLE : View.GONE);

                    // Open positions arrive as a string. An empty value hides the row.
                    String numOpenings = jsonParser.getString(applicationDetailObject, "open_positions");
                    if (!numOpenings.isEmpty()) {
                        numOpeningsContainer.setVisibility(View.VISIBLE);
                        numOpeningsTextView.setText(numOpenings);
                    } else {
                        numOpeningsContainer.setVisibility(View.GONE);
                    }

                    String labelsApp = jsonParser.getString(applicationMetaObject, "labels_app");
                    if (!TextUtils.isEmpty(labelsApp)) {
                        labelLinearLayout.setVisibility(View.VISIBLE);
                        labelTextView.setText(labelsApp);
                    } else {
                        labelLinearLayout.setVisibility(View.GONE);
                    }

                    String expiringInTextView = jsonParser.getString(applicationMetaObject, "expiring_in");

                    expiringInText.setText(expiringInTextView);

                    // The company name is read again from the meta object for the "About" heading.
                    aboutCompanyNameTextView.setText("About " + jsonParser.getString(applicationMetaObject, "company_name"));
                    final JSONObject employerActivity = jsonParser.getJsonObject(applicationDetailObject, "employer_activity");
                    final String monthYearHiring = jsonParser.getString(employerActivity, "month_and_year_of_joining");
                    final int jobsPostedCount = jsonParser.getInt(employerActivity, "total_jobs_posted_count");
                    final int candidateHiredCount = jsonParser.getInt(employerActivity, "total_hired_count");

                    // Employer activity shows only for non-external internships with at least one
                    // value, and each row is shown independently. For example, an empty month, 3
                    // jobs and 0 hires shows only the opportunities row.
                    if (!isExternal && (!TextUtils.isEmpty(monthYearHiring) || jobsPostedCount > 0 || candidateHiredCount > 0)) {
                        employerActivityContainer.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(monthYearHiring)) {
                            hiringSinceText.setVisibility(View.VISIBLE);
                            hiringSinceText.setText(getString(R.string.hiring_since, monthYearHiring));
                        } else {
                            hiringSinceText.setVisibility(View.GONE);
                        }

                        if (jobsPostedCount > 0) {
                            opportunityPostedText.setVisibility(View.VISIBLE);
                            opportunityPostedText.setText(getString(R.string.opportunity_posted, jobsPostedCount));
                        } else {
                            opportunityPostedText.setVisibility(View.GONE);
                        }

                        if (candidateHiredCount > 0) {
                            candidateSelectedText.setVisibility(View.VISIBLE);
                            candidateSelectedText.setText(getString(R.string.candidate_hired, candidateHiredCount));
                        } else {
                            candidateSelectedText.setVisibility(View.GONE);
                        }
                    } else {
                        employerActivityContainer.setVisibility(View.GONE);
                        // The spacer is hidden together with employer activity. The company
                        // description check below may show it again.
                        viewSpace.setVisibility(View.GONE);
                    }

                    // Html.fromHtml followed by String.valueOf keeps only the plain text, so
                    // styling and links in the introduction are lost.
                    final String introduction = String.valueOf(Html.fromHtml(jsonParser.getString(applicationDetailObject, "introduction")));
                    if (!TextUtils.isEmpty(introduction)) {
                        introductionTextView.setText(introduction);
                    } else {
                        introductionTextView.setVisibility(View.GONE);
                    }

                    final String socialMediaType = jsonParser.getString(applicationDetailObject, "social_media_type");
                    final String socialMediaLink = jsonParser.getString(applicationDetailObject, "social_media_link");
                    final String companyWebsite = jsonParser.getString(applicationDetailObject, "company_website");

                    // A social media link with a type takes precedence over the company website.
                    // With neither, the link row is hidden.
                    if (!TextUtils.isEmpty(socialMediaType) && !TextUtils.isEmpty(socialMediaLink)) {
                        socialMediaTextView.setText(socialMediaType);
                        socialMediaContainer.setOnClickListener(view -> openSocialMedia(socialMediaLink, view));
                    } else if (!TextUtils.isEmpty(companyWebsite)) {
                        socialMediaTextView.setText(context.getResources().getString(R.string.website));
                        socialMediaContainer.setOnClickListener(view -> openWebsite(companyWebsite, view));
                    } else {
                        socialMediaContainer.setVisibility(View.GONE);
                    }

                    final String companyDescription = String.valueOf(Html.fromHtml(jsonParser.getString(applicationDetailObject, "company_description")));
                    companyDescriptionTextView.setText(companyDescription);

                    // An external internship without a description hides the whole about-company
                    // block, including the heading and introduction.
                    if (isExternal && companyDescription.isEmpty()) {
                        socialMediaContainer.setVisibility(View.GONE);
                        companyDescriptionTextView.setVisibility(View.GONE);
                        introductionTextView.setVisibility(View.GONE);
                        aboutCompanyNameTextView.setVisibility(View.GONE);
                    }

                    // The spacer returns when a description exists but employer activity is
                    // hidden, so the description keeps its gap.
                    if (!companyDescription.isEmpty() && employerActivityContainer.getVisibility() == View.GONE) {
                        viewSpace.setVisibility(View.VISIBLE);
                    }
                    // The internship description is set as plain text on the view named for the
                    // about-internship heading.
                    aboutInternshipHeadingTextView.setText(String.valueOf(Html.fromHtml(jsonParser.getString(applicationDetailObject, "description"))));
                    // Relative logo paths are appended to the configured logo base URL. No logo
                    // leaves the layout's image.
                    if (!TextUtils.isEmpty(jsonParser.getString(applicationMetaObject, "company_logo"))) {
                        String imageUrl = context.getString(R.string.company_logo_url) + jsonParser.getString(applicationMetaObject, "company_logo");
                        ImageLoader.loadImage(companyLogoImageView, context, imageUrl, false, false, null);
                    }

                    // The tag keeps the tooltip text for onClick. An empty tooltip hides the icon
                    // and clears the tag.
                    if (stipendTooltip.length() > 0) {
                        stipendTooltipView.setVisibility(View.VISIBLE);
                        stipendTooltipView.setTag(stipendTooltip);
                    } else {
                        stipendTooltipView.setVisibility(View.GONE);
                        stipendTooltipView.setTag("");
                    }

                    final JSONArray skillsArray = jsonParser.getJsonArray(applicationDetailObject, "skill_name");
                    if (skillsArray != null && skillsArray.length() > 0) {
                        skillsParentLayout.setVisibility(View.VISIBLE);

                        // Children are cleared before adding, so a second render does not
                        // duplicate skill chips. An unreadable entry gets a null text.
                        skillsFlowLayout.removeAllViews();
                        for (int i = 0; i < skillsArray.length(); i++) {
                            String skill = null;
                            try {
                                skill = skillsArray.getString(i);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Rows are inflated without a parent and take their layout from the
                            // FlowLayout when added.
                            View child = LayoutInflater.from(getHostActivity()).inflate(R.layout.row_detail_skills_item, null);
                            ((TextView) child.findViewById(R.id.txt_skill)).setText(skill);

                            skillsFlowLayout.addView(child);
                        }
                    } else {
                        skillsParentLayout.setVisibility(View.GONE);
                    }

                    final JSONArray trainingJSONArray = jsonParser.getJsonArray(applicationDetailObject, "internship_skill_with_training_link");
                    if (trainingJSONArray != null && trainingJSONArray.length() > 0) {
                        trainingSkillsParentLayout.setVisibility(View.VISIBLE);
                        trainingSkillsHeadingTextView.setText(getString(R.string.learn_skills_on_zalvinix_training));
                        trainingLinksFlowLayout.removeAllViews();

                        // Each training entry needs both text and link. An entry missing either
                        // one throws JSONException and is skipped, while the rest are still added.
                        for (int i = 0; i < trainingJSONArray.length(); i++) {
                            JSONObject linkJSONObject = jsonParser.getJsonObjectAt(trainingJSONArray, i);
                            try {
                                String text = linkJSONObject.getString("text");
                                final String link = linkJSONObject.getString("link");
                                View child = LayoutInflater.from(getHostActivity()).inflate(R.layout.row_detail_training_links_item, null);
                                final TextView trainingTextView = child.findViewById(R.id.txt_training_links);
                                trainingTextView.setText(text);
                                // The link is captured per row, so each chip opens its own URL
                                // through the host activity.
                                trainingTextView.setOnClickListener(view -> openTrainingLink(link, view));

                                trainingLinksFlowLayout.addView(child);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        trainingSkillsParentLayout.setVisibility(View.GONE);
                    }

                    final JSONArray perksArray = jsonParser.getJsonArray(applicationDetailObject, "perks_list");
                    if (perksArray != null && perksArray.length() > 0) {
                        perksParentLayout.setVisibility(View.VISIBLE);

                        perksFlowLayout.removeAllViews();

                        for (int i = 0; i < perksArray.length(); i++) {
                            String perk = null;
                            try {
                                perk = perksArray.getString(i);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Perks reuse the skill row layout, so they look the same as skill
                            // chips.
                            View perkChild = LayoutInflater.from(getHostActivity()).inflate(R.layout.row_detail_skills_item, null);
                            ((TextView) perkChild.findViewById(R.id.txt_skill)).setText(perk);

                            perksFlowLayout.addView(perkChild);
                        }
                    } else {
                        perksParentLayout.setVisibility(View.GONE);
                    }

                    // Who can Apply
                    whoCanApplyWebView.loadDataWithBaseURL(null, "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" + jsonParser.getString(applicationDetailObject, "who_can_apply"), "text/html", "utf-8", null);
                    webHelper.configureWebSettings(whoCanApplyWebView, 14);
                    webHelper.loadWebViewPageWithTracker(whoCanApplyWebView, activity, this, "", false);

                    boolean isOtherRequirementsAvailable = jsonParser.getBoolean(applicationDetailObject, "is_other_requirements_available");
                    if (isOtherRequirementsAvailable) {
                        otherRequirementsContainer.setVisibility(View.VISIBLE);

                        // Requirements are numbered and trimmed, with newlines only between items.
                        // For example, [" a","b "] becomes "1. a\n2. b". An empty array leaves the
                        // container visible with the layout's text.
                        final JSONArray otherRequirementsArray = jsonParser.getJsonArray(applicationDetailObject, "other_requirements_array");
                        if (otherRequirementsArray.length() > 0) {
                            StringBuilder requirementsStringBuilder = new StringBuilder();

                            for (int i = 0; i < otherRequirementsArray.length(); i++) {
                                String requirementString = jsonParser.getStringAt(otherRequirementsArray, i);
                                int tempInt = i + 1;
                                requirementString = tempInt + ". " + requirementString.trim();
                                if (i < otherRequirementsArray.length() - 1) {
                                    requirementString += "\n";
                                }

                                requirementsStringBuilder.append(requirementString);
                            }

                            otherRequirementsTextView.setText(requirementsStringBuilder.toString());
                        }
                    } else {
                        otherRequirementsContainer.setVisibility(View.GONE);
                    }

                    // A new WebView is created for the additional details and appended to the
                    // parent layout on each render that has details.
                    if (!jsonParser.getString(applicationDetailObject, "additional_details").isEmpty()) {
                        additionalInfoHeadingTextView.setVisibility(View.VISIBLE);
                        WebView webview = new WebView(context);
                        webview.loadDataWithBaseURL(null, "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" +
                                "<div>" + jsonParser.getString(applicationDetailObject, "additional_details") + "</div>", "text/html", "utf-8", null);
                        additionalInformationParentLayout.addView(webview);
                        webHelper.configureWebSettings(webview, 14);
                        webHelper.loadWebViewPageWithTracker(webview, activity, this, "", false);
                    } else {
                        additionalInfoHeadingTextView.setVisibility(View.GONE);
                    }


                    // The literal text "null" counts as absent and hides the section. An empty
                    // string leaves the section's visibility unchanged and adds nothing.
                    if (!jsonParser.getString(applicationDetailObject, "conclusion").equalsIgnoreCase("null")) {
                        final WebView webViewConclusion = new WebView(context);
                        if (!TextUtils.isEmpty(jsonParser.getString(applicationDetailObject, "conclusion"))) {
                            conclusionParentLayout.setVisibility(View.VISIBLE);
                            webViewConclusion.loadDataWithBaseURL(null, "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" +
                                    "<div>" + jsonParser.getString(applicationDetailObject, "conclusion") + "</div>", "text/html", "utf-8", null);
                            conclusionParentLayout.addView(webViewConclusion);
                            webHelper.configureWebSettings(webViewConclusion, 14);
                            webHelper.loadWebViewPageWithTracker(webViewConclusion, activity, this, "", false);
                        }
                    } else {
                        conclusionParentLayout.setVisibility(View.GONE);
                    }

                    // Stored so onClick can pass it as applicationFragmentData.
                    applicationData = jsonParser.getString(responseJsonObject, "applicationData");

                    // The tag holds the internship url that onClick and openResumeInterstitial
                    // read, so it must be set before the click listener is attached.
                    applyButton.setTag(jsonParser.getString(applicationMetaObject, "url"));
                    applyButton.setOnClickListener(this);

                    // Runs after parseApplyButtons and after the disabled and bottom messages have
                    // been read, which this method renders.
                    updateApplyButton();

                    misc1Button.setOnClickListener(this);
                    updateMisc1Button();
                    misc2Button.setOnClickListener(this);
                    updateMisc2Button();

                    final JSONObject studentMessage = jsonParser.getJsonObject(responseJsonObject, "student_message");
                    // Builds the help message: the server sends text, bold ranges and one
                    // clickable range. Offsets must satisfy 0 ≤ start ≤ end ≤ message length for
                    // setSpan to accept them.
                    if (studentMessage.length() > 0) {
                        final TextView studentMessageTextView = getView().findViewById(R.id.txt_student_message);
                        final TextView studentMessageHeadingTextView = getView().findViewById(R.id.txt_student_message_heading);

                        final String heading = jsonParser.getString(studentMessage, "heading");
                        final String message = jsonParser.getString(studentMessage, "message");

                        studentMessageHeadingTextView.setText(heading);
                        final SpannableString spannableText = new SpannableString(message);

                        final JSONArray boldedTextPositions = jsonParser.getJsonArray(studentMessage, "bold_positions");

                        if (boldedTextPositions.length() > 0) {
                            for (int i = 0; i < boldedTextPositions.length(); i++) {
                                final JSONObject positionObject = jsonParser.getJsonObjectAt(boldedTextPositions, i);
                                int start = jsonParser.getInt(positionObject, "start_position");
                                int end = jsonParser.getInt(positionObject, "end_position");
                                spannableText.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        final int clickableTextStart = jsonParser.getInt(studentMessage, "click_start_position");
                        final int clickableTextEnd = jsonParser.getInt(studentMessage, "click_end_position");

                        // Tapping the clickable range logs an analytics event and opens the help
                        // center screen with source "drawer".
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                Bundle fragmentBundle = new Bundle();
                                fragmentBundle.putString("source", "drawer");
                                AnalyticsHelper.logEvent(activity, "internshipDetails_helpCenterForm_click");
                                navigate(context.getResources().getString(R.string.help_center_further_assistance_tag), activity, true, fragmentBundle);
                            }
                        };
                        spannableText.setSpan(clickableSpan, clickableTextStart, clickableTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.y_700)), clickableTextStart, clickableTextEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod lets the TextView pass taps to the ClickableSpan.
                        // Without it the coloured range would not respond.
                        studentMessageTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        studentMessageTextView.setText(spannableText);

                        studentMessageContainer.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Error path: the detail container is hidden and the error container is shown. Its
                // go-back button pops all fragments.
                detailContainer.setVisibility(View.GONE);

                errorContainer.setVisibility(View.VISIBLE);

                Button goBackButton = errorContainer.findViewById(R.id.btn_go_back);
                goBackButton.setOnClickListener(this::goBack);

                // The server's errorThrown text replaces the default error text only when
                // handleErrorCode did not handle the code and the text is non-empty.
                if (!responseChecker.handleErrorCode(responseJsonObject)) {
                    TextView errorMessageTextView = errorContainer.findViewById(R.id.txt_error);
                    String errorMessage = jsonParser.getString(responseJsonObject, "errorThrown");
                    if (!errorMessage.isEmpty()) errorMessageTextView.setText(errorMessage);
                }
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            // A caught failure only logs. Any views filled before the failure stay as they were.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Passes the share URL on as plain text for the system share sheet.
     */
    private void shareInternship(String url, View view) {
        shareText(url);
    }

    /**
     * Opens the link in a custom tab or browser through AppIntentUtils.
     */
    private void openSocialMedia(String url, View view) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(url, context);
    }

    private void openWebsite(String url, View view) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(url, context);
    }

    /**
     * Static, so it reaches the host through the MainActivity singleton rather than this
     * fragment's fields.
     */
    public static void openTrainingLink(String link, View view) {
        MainActivity.getActivity().openLink(link);
    }

    /**
     * Same effect as the pop shortcut in the misc buttons: all fragments are popped.
     */
    private void goBack(View view) {
        popAllFragments(activity);
    }

    /**
     * Wraps a plain-text ACTION_SEND intent in a chooser with no title and starts it from the
     * attached context.
     */
    public final void shareText(String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, null);
        context.startActivity(shareIntent);
    }

    /**
     * With no network, the toggle is saved locally through updateBookmark. With a network,
     * checking sends addBookmark, and unchecking sends removeBookmark only if bookmarks were
     * enabled by the render. alreadyBookmarked follows the checkbox whatever the request outcome.
     */
    private void onBookmarkToggled(JSONObject data, String id, CompoundButton buttonView, boolean isChecked) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            updateBookmark(isChecked, data);
        } else {
            if (isChecked) {
                AnalyticsHelper.logEvent(context, "detailPage_bookmark_click");
                addBookmark(id);
            } else {
                if (bookmarkEnabled)
                    removeBookmark(id);
            }
        }
        alreadyBookmarked = isChecked;
    }

    /**
     * Removal counterpart of addBookmark. The same id parameter is sent to the remove URL, with
     * the same showError and hideError pairing.
     */
    public final void removeBookmark(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        String url = context.getResources().getString(R.string.remove_bookmark_url);

        showError();
        ApiRequest removeBookmarkRequest = new ApiRequest(Request.Method.POST, url, params
                , response -> {
            hideError();
            onBookmarkDeleted(jsonParser.parseJson(response));
        }, error -> {
            hideError();
            ErrorDialogHelper.showError(activity, error);
        });

        RequestQueueManager.getInstance(MyApp.getInstance())
                .addToRequestQueue(removeBookmarkRequest);
    }

    /**
     * Writes the new state into the captured detail JSON and saves the whole response under its
     * internship_id. onActivityCreated later renders this same string when the bookmark is opened
     * offline. Unchecking deletes the row by id instead.
     */
    public final void updateBookmark(boolean isChecked, JSONObject data) {
        BookmarkRepository bookmarkRepository = new BookmarkRepository(context);
        int internshipId = jsonParser.getInt(data, "internship_id");
        try {
            // Setting already_bookmarked here makes the checkbox start in the saved state when the
            // stored copy is rendered.
            data.put("already_bookmarked", isChecked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Bookmark bookmark = new Bookmark(internshipId, data.toString());
        if (isChecked) {
            bookmarkRepository.insertBookmark(bookmark);
            SnackbarUtils.showSnackbar(getView(), context, context.getResources().getString(R.string.bookmark_added), 0, false);
        } else {
            bookmarkRepository.deleteBookmark(internshipId);
            SnackbarUtils.showSnackbar(getView(), context, context.getResources().getString(R.string.bookmark_removed), 0, false);
        }
    }

    /**
     * Text is chosen in this order: enabled gives "apply now"; disabled from a chat gives "already
     * applied"; otherwise "not eligible". A non-empty server buttonValue then replaces whichever
     * was chosen.
     */
    public final void updateApplyButton() {
        applyButton.setEnabled(applyEnabled);

        if (applyEnabled) {
            applyButton.setText(context.getResources().getString(R.string.apply_now));
            applyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_blue_background));
            applyButton.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            if (source != null && source.equals("chat")) {
                applyButton.setText(context.getResources().getString(R.string.already_applied));
                applyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.round_solid_n50_stroke_n200_1dp));
                applyButton.setTextColor(context.getResources().getColor(R.color.n_700));
            } else {
                applyButton.setText(context.getResources().getString(R.string.not_eligible));
                applyButton.setBackground(ContextCompat.getDrawable(context, R.drawable.round_solid_n50_stroke_n200_1dp));
                applyButton.setTextColor(context.getResources().getColor(R.color.n_700));
            }
        }

        if (!applyButtonText.isEmpty()) {
            applyButton.setText(applyButtonText);
        }

        // The dashboard and view_application sources keep the button hidden as set in
        // onActivityCreated. Every other source follows the server's visibility.
        if (source == null || (!source.equals("dashboard") && !source.equals("view_application")))
            applyButton.setVisibility(applyVisible ? View.VISIBLE : View.GONE);

        // The disabled message is wrapped with the stylesheet and a div, and the field itself is
        // replaced with the wrapped HTML before loading.
        if (applyDisabledMessage.length() > 0) {
            applyDisabledMessage = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" +
                    "<div>" + applyDisabledMessage + "</div>";
            aboveMessageWebView.loadDataWithBaseURL(null, applyDisabledMessage, "text/html", "utf-8", null);
            webHelper.configureWebSettings(aboveMessageWebView, 14);
            aboveMessageWebView.setVisibility(View.VISIBLE);
        } else {
            aboveMessageWebView.setVisibility(View.GONE);
        }

        // The bottom message follows the same wrap-and-load pattern and also replaces its field's
        // text.
        if (!TextUtils.isEmpty(applyMessageBottom)) {
            applyMessageBottom = "<link rel='stylesheet' type='text/css' href='file:///android_asset/webview.css' />" +
                    "<div>" + applyMessageBottom + "</div>";
            bottomMessageWebView.loadDataWithBaseURL(null, applyMessageBottom, "text/html", "utf-8", null);
            webHelper.configureWebSettings(bottomMessageWebView, 14);
            bottomMessageWebView.setVisibility(View.VISIBLE);
        } else {
            bottomMessageWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies misc button 1's state, text and visibility. Its colour comes from applyButtonColor,
     * where parseApplyButtons stored misc 1's colour. An empty colour falls back to blue when
     * enabled or the disabled colour when not. Color.parseColor throws IllegalArgumentException on
     * a bad value, which the renderDetails catch logs.
     */
    public final void updateMisc1Button() {
        misc1Button.setEnabled(misc1Enabled);
        misc1Button.setText(misc1Text);
        misc1Button.setVisibility(misc1Visible ? View.VISIBLE : View.GONE);

        final int color;

        if (applyButtonColor.isEmpty()) {
            color = misc1Enabled ? AppUtils.getColor2(R.color.b_500) : AppUtils.getColor2(R.color.buttonBackgroundDisabled);
        } else {
            color = Color.parseColor(applyButtonColor);
        }

        // The cast requires the button's background to be a GradientDrawable. mutate() gives this
        // button its own copy, so the stroke or fill change does not reach other views sharing the
        // same drawable.
        GradientDrawable bgDrawable = (GradientDrawable) misc1Button.getBackground();

        // Stroked buttons get the colour on their text and a 2-pixel outline. Filled buttons get
        // it as the background, plus an optional separate text colour.
        if (misc1Stroked) {
            misc1Button.setTextColor(color);
            ((GradientDrawable) bgDrawable.mutate()).setStroke(2, color);
        } else {
            ((GradientDrawable) bgDrawable.mutate()).setColor(color);
            if (!applyButtonTextColor.isEmpty())
                misc1Button.setTextColor(Color.parseColor(applyButtonTextColor));
        }
    }

    /**
     * Same rules as updateMisc1Button, using misc 2's own colour, text colour and stroke fields.
     */
    public final void updateMisc2Button() {
        misc2Button.setEnabled(misc2Enabled);
        misc2Button.setText(misc2Text);
        misc2Button.setVisibility(misc2Visible ? View.VISIBLE : View.GONE);

        final int color;

        if (misc2Color.isEmpty()) {
            color = misc2Enabled ? AppUtils.getColor2(R.color.b_500) : AppUtils.getColor2(R.color.buttonBackgroundDisabled);
        } else {
            color = Color.parseColor(misc2Color);
        }

        GradientDrawable bgDrawable = (GradientDrawable) misc2Button.getBackground();

        // Outline versus fill follows misc2Stroked. The text colour is set from misc2TextColor
        // only in the filled case, and only when it is non-empty.
        if (misc2Stroked) {
            misc2Button.setTextColor(color);
            ((GradientDrawable) bgDrawable.mutate()).setStroke(2, color);
        } else {
            ((GradientDrawable) bgDrawable.mutate()).setColor(color);
            if (!misc2TextColor.isEmpty())
                misc2Button.setTextColor(Color.parseColor(misc2TextColor));
        }
    }
}
