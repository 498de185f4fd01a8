/*
 * Runs one application form screen by sitting between an attached ApplicationPresenter view, a
 * form loader and a submit client. restoreState reads the screen arguments, raises the ready flag
 * and calls loadForm, which keeps the meta id, submit path, company page URL, relocation location
 * and prefilled resume from the response, then hands the response to the view. The user picks a
 * resume through showFragment and startActivityIntent, and updateResumePath then checks its size
 * and uploads it. submitApplication either saves the form offline through OfflineSync or posts it
 * with the resume, then routes to a follow-up screen based on the response. The view is set by
 * attachView, and the public filePicker, tracker and dialogHelper fields are assigned from outside
 * and must be set before the methods that use them run.
 */
package app.application.form;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.application.ApplicationResponse;
import com.zalvinix.app.response.application.ApplicationSubmitResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pgc.submission.PgcModalFragment;
import app.apply2.SequentialApplyFragment;
import app.preferences2.PreferencesFragment;
import app.base2.CompanyPagesFragment;
import app.application2.ApplicationLoader;
import app.application2.ApplicationSubmitter;
import app.common.ErrorHandler;
import app.common.FileHelper;
import app.common.PreferencesHelper;
import app.base.RequestQueueManager;
import app.network3.ApiRequest;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.DialogHelper;
import app.util3.NetworkUtils;
import app.util3.OfflineSync;

import org.json.JSONArray;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import static app.util2.StringUtils.emptyIfNull;
import static app.util3.AppIntentUtils.openUrlInCustomTabOrBrowser;

/**
 * Most overridden accessors read or write one stored field directly, so the interface method names
 * don't describe the value. The stored fields carry state from one call to the next, for example
 * from the form load to the later submission.
 */
public class EasyApplyPresenter implements ApplicationView {

    /*
    * vars
    */
    public final Context context;
    /**
     * Null until attachView and again after detachView; every use in this class checks for null
     * first, so view calls from callbacks that arrive after detach are dropped.
     */
    public ApplicationPresenter view;
    public final ErrorHandler responseHandler;
    public final ApplicationLoader formLoader;
    public final ApplicationSubmitter submitClient;

    /**
     * Never assigned in this class; hideProgress, startActivityIntent, showFragment and
     * validateResumeSize call it without a null check.
     */
    public FileHelper filePicker;

    /**
     * Never assigned in this class; only showOfflineDialog uses it, inside submitApplication's
     * try, so if it is unset the NullPointerException is caught there and only logged.
     */
    public OfflineSync tracker;

    /**
     * Holds the most recent load response serialized to JSON and is sent as "response" in the
     * diagnostic posts. If serialization throws, the earlier value is kept.
     */
    public String lastResponseJson = "";

    /**
     * Local path of the attached resume file, where "" means none. restoreState and an oversize
     * check reset it, getCompanyName returns it, and showError overwrites it.
     */
    public String resumePath = "";

    // prefilled custom resume taken from the loaded form
    public String prefilledResume = "";

    /**
     * Gates submitApplication. restoreState and both submit callbacks set it to true, and it is
     * cleared just before the submit request goes out.
     */
    public boolean ready;

    //application vars
    public String applicationData = "";
    /**
     * Comes from the "internshipUrl" argument and is appended to the form URL; the load retry
     * reads it again at click time.
     */
    public String internshipUrl = "";
    /**
     * Comes from "is_bookmarked"; isConnected returns it.
     */
    public boolean bookmarked = false;
    /**
     * Employment type taken from a successful submit response; it chooses the similar-listings
     * screen and navigateToResult's fallback destination.
     */
    public String applicationSource = "";
    /**
     * Either copied from the submit response or filled from stored preferences, falling back to
     * "internship"; it decides between the internships and jobs tags.
     */
    public String searchPageType = "";
    /**
     * Starts empty and is replaced by the internship URL from a successful submit response; it is
     * passed on as "internshipURL".
     */
    public String internshipLink = "";
    /**
     * Destination tag from the submit response; navigateToResult fills it in when it is empty.
     */
    public String fragmentToStart = "";
    /**
     * From "toShowApplicationSubmissionModal"; when true, submissions carry
     * to_skip_similar_jobs_computation=true and a plain success shows the view's submission
     * dialog.
     */
    public boolean showSubmissionModal = false;
    /**
     * Never assigned in this class; it must be set before any success, error or offline dialog is
     * shown.
     */
    public DialogHelper dialogHelper;
    /**
     * Set from internshipMeta.id on a successful load; getToken returns it.
     */
    public String metaUrl = "";
    /**
     * Set from internshipMeta.url on a successful load and appended to the submit URL. When it is
     * empty, diagnostic logs are sent; offline saves store it as offline_internship_url.
     */
    public String submitPath = "";
    /**
     * Set in restoreState only when the source argument names a detail or resume screen and a view
     * is attached; isLoading returns it.
     */
    public boolean openedFromSource = false;
    /**
     * Filled only when the loaded internship has exactly one location; it is not reset when a
     * later load has several.
     */
    public String relocateLocation = "";

    /**
     * Set from the loaded internship's company URL; onBackPressed opens the company page only when
     * it is non-empty.
     */
    public String companyPageUrl = "";

    /*
    * Constructor
    */
    public EasyApplyPresenter(Context context, ErrorHandler responseHandler,
                                 ApplicationLoader formLoader, ApplicationSubmitter submitClient) {
        // Only these four collaborators come through the constructor; the file picker, offline
        // tracker and dialog helper are set on their public fields afterwards.
        this.context = context;
        this.responseHandler = responseHandler;
        this.formLoader = formLoader;
        this.submitClient = submitClient;
    }

    @Override
    public void attachView(ApplicationPresenter view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public String getCompanyName() {
        return resumePath;
    }

    @Override
    public boolean isLoading() {
        return openedFromSource;
    }

    @Override
    public void showError(String path) {
        // Stores the given path as the resume without updateResumePath's size check or upload.
        this.resumePath = path;
    }

    @Override
    public String getToken() {
        // An empty submitPath means no load has supplied internshipMeta.url. The method then
        // records an analytics event and posts the URL with the last load response as a
        // diagnostic, but still returns metaUrl, which may be "".
        if(TextUtils.isEmpty(submitPath)) {
            Bundle log = new Bundle();
            log.putString("url", internshipUrl);
            log.putString("user_id", AppConstants.userId);
            AnalyticsHelper.logEventWithBundle("event_application_bookmark_error", log, context);
            Map<String,String> logParams = new HashMap<>();
            logParams.put("url", internshipUrl);
            logParams.put("response", lastResponseJson);

            // The log request's success and error handlers are empty static methods, so its result
            // is ignored.
            ApiRequest logRequest = new ApiRequest(
                    Request.Method.POST,
                    context.getResources().getString(R.string.app_dump_logs),
                    logParams,
                    EasyApplyPresenter::onBookmarkLogSent,
                    EasyApplyPresenter::onBookmarkLogError
            );
            // Queued through the application-wide queue singleton rather than through this
            // presenter's context.
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(logRequest);
        }
        return metaUrl;
    }

    @Override
    public void onBackPressed() {
        // Does nothing unless a successful load supplied a company page URL.
        if(!TextUtils.isEmpty(companyPageUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", companyPageUrl);
            if (view != null)
                view.openScreen(new CompanyPagesFragment(),
                        context.getString(R.string.nav_item_company_pages_tag),
                        true, bundle, false);
        }
    }

    @Override
    public String getUserId() {
        return applicationData;
    }

    @Override
    public String getUserName() {
        return prefilledResume;
    }

    @Override
    public void submitApplication() {
        // ready is set to true by showApplication and by both submit callbacks. It is cleared
        // before the request is sent, so a second tap while a request is in flight is blocked here.
        if (!ready) {
            return;
        }
        // An invalid form stops submission. A null view passes this check but is stopped just below.
        if (view != null && !view.validateForm()) {
            return;
        }
        // Any NullPointerException thrown in this block is caught below and only logged; if that
        // happens before ready is cleared, ready stays true.
        try {
            // gather form data
            if (view == null) {
                return;
            }
            Map<String, String> formData = view.getFormData();

            // internet check
            if (!NetworkUtils.isConnected(context)) {
                if(showSubmissionModal) {
                    formData.put("to_skip_similar_jobs_computation", "true");
                }
                formData.put("offline_internship_url", submitPath);
                showOfflineDialog(formData);
                // stop processing
                return;
            }

            if (view != null) {
                // auto-fill relocate location if not added by user
                if (!TextUtils.isEmpty(relocateLocation) && !formData.containsKey("relocate_locations") && view.isSubmitting()) {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(relocateLocation);
                    formData.put("relocate_locations", jsonArray.toString());
                }

                view.showEmptyState();
            }

            if(showSubmissionModal) {
                formData.put("to_skip_similar_jobs_computation", "true");
            }

            // collect supporting documents
            Map<String, File> files = new HashMap<>();
            // The resume file is attached only if the path is set and the file still exists; a
            // missing file is silently left out.
            if (!TextUtils.isEmpty(resumePath)) {
                File f = new File(resumePath);
                if (f.exists()) {
                    files.put("custom_resume", f);
                }
            }

            if (!TextUtils.isEmpty(prefilledResume)) {
                //if prefilled resume url is not empty, we will add it to formData 
                formData.put("prefilled_custom_resume", prefilledResume);
            }

            // An empty submit path doesn't stop the submission: the URL below becomes just the
            // base submit URL. Only the error event and a diagnostic post record it.
            if(TextUtils.isEmpty(submitPath)) {
                // analytics
                Bundle log = new Bundle();
                log.putString("url", internshipUrl);
                log.putString("user_id", AppConstants.userId);
                AnalyticsHelper.logEventWithBundle("event_application_error", log, context);

                Map<String,String> logParams = new HashMap<>();
                logParams.put("url", internshipUrl);
                logParams.put("response", lastResponseJson);

                ApiRequest logRequest = new ApiRequest(
                        Request.Method.POST,
                        context.getResources().getString(R.string.app_dump_logs),
                        logParams,
                        EasyApplyPresenter::onSubmitLogSent,
                        EasyApplyPresenter::onSubmitLogError
                );
                RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(logRequest);
            }

            // submit data and files to server
            String url = context.getResources().getString(R.string.internship_application_submit_url) + submitPath;

            // Cleared only after every early return above, so a blocked or offline attempt leaves
            // ready true for the next tap.
            ready = false;

            submitClient.submit(url, files, formData, new ApplicationSubmitter.ApplicationSubmitCallback() {
                @Override
                public void onError(VolleyError apiError) {
                    // Reports the failure through the view and the error handler, then raises
                    // ready again so the user can retry.
                    if (view != null) {
                        view.onSessionExpired();
                    }
                    if (view != null) {
                        view.showRetry();
                    }

                    responseHandler.showError(apiError);

                    ready = true;
                }

                @Override
                public void onSuccess(ApplicationSubmitResponse applicationSubmitResponse) {
                    AnalyticsHelper.logEvent(context, "application_minoViaSubmit_click");
                    if (view != null) {
                        view.showRetry();
                    }

                    // The follow-up screens below run only when the response reports success and
                    // the error handler accepts it. Otherwise nothing further happens except ready
                    // being raised again.
                    if (applicationSubmitResponse != null && applicationSubmitResponse.success) {
                        AnalyticsHelper.logEvent(context, "application_applied_success");
                        if (!TextUtils.isEmpty(applicationSubmitResponse.studentYogGtm)) {
                            AnalyticsHelper.logEvent(context, applicationSubmitResponse.studentYogGtm);
                        }
                        if (responseHandler.handleResponse(applicationSubmitResponse)) {

                            // check if pgc application
                            if (applicationSubmitResponse.toShowSpecializationPopup) {

                                Bundle bundle = new Bundle();
                                bundle.putString("internshipURL", internshipLink);
                                bundle.putString("searchPageType", searchPageType);
                                bundle.putParcelable("pgcModal", applicationSubmitResponse.specializationContent);

                                if (view != null) {
                                    view.openScreen(new PgcModalFragment(),
                                            context.getResources().getString(R.string.title_pgc_modal),
                                            false, bundle, false);
                                }
                                return;

                            }

                            // check if sequentialApply is required
                            else if (applicationSubmitResponse.isSequentialApplyFlow && applicationSubmitResponse.jobData != null && !TextUtils.isEmpty(applicationSubmitResponse.jobData)) {

                                Bundle bundle = new Bundle();
                                bundle.putString("lastApplicationId", applicationSubmitResponse.lastAppliedApplicationId);
                                bundle.putString("lastApplicationProfile", applicationSubmitResponse.lastAppliedJobProfile);
                                bundle.putString("employment_type", applicationSubmitResponse.employmentTypeCode);
                                bundle.putString("data", applicationSubmitResponse.jobData);

                                if (view != null) {
                                    view.openScreen(new SequentialApplyFragment(),
                                            context.getResources().getString(R.string.nav_item_sequential_apply),
                                            false, bundle, false);
                                }
                                return;

                            } else {

                                // With the modal enabled and a view attached, this returns before
                                // the response values are stored or ready is raised. Without a
                                // view, it falls through to the normal handling.
                                if (showSubmissionModal) {
                                    if (view != null) {
                                        view.showSubmissionDialog();
                                        return;
                                    }
                                }

                                // These stored values feed navigateToResult when the user later
                                // taps OK on a success dialog.
                                String successMessage = emptyIfNull(applicationSubmitResponse.successMsg);
                                AppConstants.selectedTab = applicationSubmitResponse.applicationId;
                                internshipLink = emptyIfNull(applicationSubmitResponse.internshipUrl);
                                fragmentToStart = emptyIfNull(applicationSubmitResponse.fragmentToStart);
                                applicationSource = emptyIfNull(applicationSubmitResponse.employmentType);

                                // The search page type from the response is taken only when an
                                // employment type came with it.
                                if (!applicationSource.isEmpty()) {
                                    searchPageType = emptyIfNull(applicationSubmitResponse.searchPageType);
                                }

                                // Apply-now opens preferences and similar listings open a list
                                // screen. If neither flag is set, no screen or dialog follows,
                                // apart from the modal case above.
                                if (applicationSubmitResponse.isApplyNowFlow) {
                                    if(view != null) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("source","fromApplication");
                                        view.openScreen(new PreferencesFragment(),
                                                context.getResources().getString(R.string.nav_item_preference_tag),
                                                false,
                                                bundle, false);
                                    }
                                } else if (applicationSubmitResponse.toLoadSimilarInternshipsFragment) {
                                    // show similar internships or jobs, or the success message
                                    if (!TextUtils.isEmpty(applicationSubmitResponse.similarInternshipMetasString)) {
                                        // Needs both the raw similar-listings string and its
                                        // parsed list. If the employment type matches none of the
                                        // three constants, nothing is shown.
                                        if (applicationSubmitResponse.similarInternshipMetas != null) {
                                            String similarInternshipsData = emptyIfNull(applicationSubmitResponse.similarInternshipMetasString);
                                            String similarInternshipsHeaderData = emptyIfNull(applicationSubmitResponse.successMsg);
                                            if (applicationSource.equals(AppConstants.internshipEmploymentType)) {
                                                if (searchPageType.isEmpty()) {
                                                    // Same fallback as the offline path: the stored
                                                    // preference first, then "internship" when that is
                                                    // empty too.
                                                    searchPageType = PreferencesHelper.getString2(context.getResources().getString(R.string.searchPageType));
                                                    if (searchPageType.isEmpty())
                                                        searchPageType = "internship";
                                                }

                                                Bundle bundle = new Bundle();
                                                bundle.putString("welneTroData", similarInternshipsData);
                                                bundle.putString("welneTroHeaderData", similarInternshipsHeaderData);
                                                bundle.putString("internshipURL", internshipLink);
                                                bundle.putString("searchPageType", searchPageType);
                                                if (view != null) {
                                                    view.submitApplication(context.getResources().getString(R.string.nav_item_welneTro_tag),
                                                            false, bundle, false);
                                                }
                                            } else if (applicationSource.equals(AppConstants.jobEmploymentType) || applicationSource.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("welneTroData", similarInternshipsData);
                                                bundle.putString("welneTroHeaderData", similarInternshipsHeaderData);
                                                bundle.putString("jobURL", internshipLink);
                                                if (view != null) {
                                                    view.submitApplication(context.getResources().getString(R.string.nav_item_similarJobs_tag),
                                                            false, bundle, false);
                                                }
                                            }
                                        }
                                    } else if (applicationSubmitResponse.toShowNormalSuccessMessage != null) {
                                        // Only the string "false" (in any case) opens the
                                        // applied-message screen; any other value, and a null
                                        // value below, show the success dialog instead.
                                        if (emptyIfNull(applicationSubmitResponse.toShowNormalSuccessMessage).equalsIgnoreCase("false")) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("successMsg", successMessage);
                                            bundle.putString("internshipURL", internshipLink);
                                            bundle.putString("fragmentToStart", fragmentToStart);
                                            if (view != null) {
                                                view.submitApplication(context.getResources().getString(R.string.nav_item_internship_applied_message_tag),
                                                        false, bundle, false);
                                            }
                                        } else {
                                            // Tapping OK goes to navigateToResult, which uses the
                                            // fields stored just above.
                                            dialogHelper.showDialog(context,
                                                    "Success",
                                                    successMessage,
                                                    R.drawable.icon_success,
                                                    "OK",
                                                    (dialogInterface, i) -> {
                                                        navigateToResult();
                                                    }, "",
                                                    null);
                                        }
                                    } else {
                                        dialogHelper.showDialog(context,
                                                "Success",
                                                successMessage,
                                                R.drawable.icon_success,
                                                "OK",
                                                (dialogInterface, i) -> {
                                                    navigateToResult();
                                                }, "",
                                                null);
                                    }
                                }
                            }
                        }
                    } else if (applicationSubmitResponse != null) {
                        // A not-successful response marked as already invited shows a custom
                        // dialog. Anything else goes to the common error handler first and, if
                        // that doesn't handle it, to a generic error dialog.
                        if (emptyIfNull(applicationSubmitResponse.errorReason).equalsIgnoreCase(AppConstants.isInvitedKey)) {
                            String message = emptyIfNull(applicationSubmitResponse.message);
                            Dialog dialog = new Dialog(context);
                            dialog.setContentView(R.layout.dialog_invite_applications_already_invited);
                            Button viewInvitationButton = (Button) dialog.findViewById(R.id.btn_view_invitation);
                            TextView dialogText = (TextView) dialog.findViewById(R.id.txt_dialog);
                            dialogText.setText(message);
                            dialog.show();

                            // listener for view invitation button
                            viewInvitationButton.setOnClickListener(button -> {
                                dialog.dismiss();
                                String fragmentToStart = emptyIfNull(applicationSubmitResponse.fragmentToStart);
                                boolean skipSimilarJobsComputation = applicationSubmitResponse.addToBackStack;
                                dialog.dismiss();
                                if (view != null) {
                                    view.submitApplication(fragmentToStart,
                                            skipSimilarJobsComputation, null, false);
                                }
                            });
                        } else if (!responseHandler.handleCommonError(applicationSubmitResponse)) {
                            String errorMessage = responseHandler.getErrorMessage(applicationSubmitResponse);
                            dialogHelper.showDialog(context,
                                    "Error",
                                    errorMessage,
                                    R.drawable.icon_error,
                                    "OK",
                                    null,
                                    "",
                                    null);
                        }
                    }
                    // Reached on every path except the three early returns above.
                    ready = true;
                }
            });
        } catch (NullPointerException e) {
            LogHelper.debug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Opens the destination after a success or offline dialog. After an offline save, the fields
     * hold values from an earlier successful submission or their initial empty strings.
     */
    public final void navigateToResult() {
        Bundle bundle = new Bundle();
        bundle.putString("internshipURL", internshipLink);
        // derive the destination screen when the response gave none
        if (fragmentToStart.isEmpty() && !applicationSource.isEmpty()) {
            if (applicationSource.equalsIgnoreCase(AppConstants.jobEmploymentType)
                    || applicationSource.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                fragmentToStart = context.getResources().getString(R.string.nav_item_jobs_tag);
            } else if (applicationSource.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                if (searchPageType.equalsIgnoreCase("internship"))
                    fragmentToStart = context.getResources().getString(R.string.nav_item_internships_tag);
                else
                    fragmentToStart = context.getResources().getString(R.string.nav_item_jobs_tag);
            }
        }
        if(view != null) {
            view.submitApplication(fragmentToStart, false, bundle, false);
        }
    }

    @Override
    public void showLinkText(SpannableString spannableString, URLSpan url) {
        // Start, end and flags are read before the span is removed, because afterwards the string
        // no longer reports a position for it.
        int start = spannableString.getSpanStart(url);
        int end = spannableString.getSpanEnd(url);
        int flags = spannableString.getSpanFlags(url);

        // Swaps the URLSpan for a ClickableSpan over the same range with the same flags, so a tap
        // opens the URL in a custom tab or a browser instead.
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String destinationUrl = url.getURL();
                openUrlInCustomTabOrBrowser(destinationUrl, context);
            }
        };
        spannableString.setSpan(clickable, start, end, flags);
        spannableString.removeSpan(url);
    }

    /**
     * Only the resume path is reset; the other fields keep their values unless an argument
     * replaces them.
     */
    @Override
    public void restoreState(Bundle arguments) {
        // reset the attached resume
        resumePath = "";

        if (arguments != null) {
            if (arguments.containsKey("internshipUrl"))
                internshipUrl = arguments.getString("internshipUrl");

            if (arguments.containsKey("applicationFragmentData"))
                applicationData = arguments.getString("applicationFragmentData");

            if (arguments.containsKey("is_bookmarked")) {
                bookmarked = arguments.getBoolean("is_bookmarked");
            }

            if (arguments.containsKey("toShowApplicationSubmissionModal")) {
                showSubmissionModal = arguments.getBoolean("toShowApplicationSubmissionModal");
            }

            if(arguments.containsKey("source")) {
                String source = arguments.getString("source");
                // This branch runs only when a view is already attached, so restoring before
                // attachView leaves openedFromSource false.
                if(source.equalsIgnoreCase(AppConstants.internshipDetailKey) ||
                        source.equalsIgnoreCase(AppConstants.jobDetailKey) ||
                        source.equalsIgnoreCase(AppConstants.resumeScreenKey) ||
                        source.equalsIgnoreCase(AppConstants.resumeWebViewKey)) {
                    if(view != null) {
                        openedFromSource = true;
                        view.showSecondaryButton();
                    }
                }
            }
        }

        // Raised before the form request, so submission doesn't wait for the load to finish.
        ready = true;
        // The form URL is the base form URL followed by internshipUrl. With no URL, the view's
        // onRescheduleSuccess runs instead.
        if (!TextUtils.isEmpty(internshipUrl)) {
            String url = context.getResources().getString(R.string.internship_application_form_url) + internshipUrl;
            loadForm(url);
        } else if (view != null) {
            view.onRescheduleSuccess();
        }
    }

    @Override
    public void hideProgress() {
        // Deletes the file named by the last path segment, for example "/a/b/cv.pdf" becomes
        // "cv.pdf"; a path without "/" is used whole. resumePath itself is not cleared.
        filePicker.deleteFile(this.resumePath.substring(resumePath.lastIndexOf("/") + 1), context);
    }

    @Override
    public void startActivityIntent(Intent result) {
        // Turns the picked Uri into a local path and hands it to updateResumePath.
        String path = filePicker.getPathFromUri(result.getData(), context);
        // update resume path and run related functionality
        updateResumePath(path);
    }

    @Override
    public boolean isConnected() {
        return bookmarked;
    }

    @Override
    public String getLocalizedText(String duration) {
        // Maps each duration label to a day count; the singular and plural forms of two and three
        // months give the same value. Unknown labels, and null, return "".
        HashMap<String, String> map = new HashMap<>();

        map.put("Less than 15 days", "15");
        map.put("One month", "30");
        map.put("Two month", "60");
        map.put("Three month", "90");
        map.put("Two months", "60");
        map.put("Three months", "90");
        map.put("More than three months", "90+");

        if (map.containsKey(duration))
            return map.get(duration);

        return "";
    }

    @Override
    public void showFragment(Fragment uploadResumeFragment) {
        // Lets the user choose a PDF or Word, PowerPoint or Excel document file (older or newer
        // format) through the file picker, passing 101 as the request code.
        String mimeTypes[] = {"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
        filePicker.openFilePicker(uploadResumeFragment, mimeTypes, 101);
    }

    @Override
    public void showProgress() {
        // Clears the prefilled resume, so the next submission leaves out prefilled_custom_resume.
        prefilledResume = "";
    }

    @Override
    public List<String> getSelectedItems() {
        // Returns a new list on every call, holding five labels that getLocalizedText maps. The
        // singular "Two month" key in that map is not offered here.
        return new ArrayList<String>() {
            {
                add("Less than 15 days");
                add("One month");
                add("Two months");
                add("Three months");
                add("More than three months");
            }
        };
    }

    private void validateResumeSize() {
        // resume master size
        File fileInput = new File(resumePath);
        // Multiplying the length by 10 and dividing by 10 MiB gives the size in MiB. For example,
        // 5,242,880 bytes gives 5.0 and is rejected because the check uses >=, while 4 MiB gives
        // 4.0 and is kept. An empty path reads as length 0.
        double fileSize = (double) fileInput.length() * 10;
        float MAX_SIZE = 1024.0F * 1024.0F * 10.0F;

        float finalFileSize = (float) (fileSize / MAX_SIZE);
        if (finalFileSize + 0.0f >= 5.0f) {
            filePicker.deleteFile(this.resumePath.substring(resumePath.lastIndexOf("/") + 1), context);
            resumePath = "";

            if (view != null) {
                view.showMessage("File failed to attach. Maximum allowed file size is 5 MB.");
            }
        }
    }

    /**
     * Hides the keyboard, then requests the form; the response either fills the stored fields or
     * goes to error handling.
     */
    private void loadForm(String url) {
        if (view != null) {
            view.hideKeyboard();
        }

        formLoader.load(url, new ApplicationLoader.ApplicationCallback() {

            // Rebuilds the full form URL from the given internship URL, which is read from the
            // field when Retry is tapped.
            private void onRetryClick(String url, DialogInterface dialogInterface, int which) {
                String applicationFormUrl = context.getResources().getString(R.string.internship_application_form_url) + url;
                loadForm(applicationFormUrl);
            }

            @Override
            public void onError(VolleyError apiError) {
                // The view's session-expired and refresh handlers are run before the error dialog
                // with Retry and Cancel appears.
                if (view != null) {
                    view.onSessionExpired();
                    view.onRefresh();
                }

                responseHandler.showErrorWithAction(apiError, "Retry", (dialogInterface, which) -> onRetryClick(internshipUrl, dialogInterface, which), "Cancel");

            }

            @Override
            public void onSuccess(ApplicationResponse applicationResponse) {
                if (applicationResponse != null) {
                    try {
                        // A serialization failure is swallowed, and the previous JSON stays for
                        // diagnostics.
                        lastResponseJson = LoganSquare.serialize(applicationResponse);
                    } catch (Exception e) {}

                    if (applicationResponse.success) {
                        // Fields are stored and the form shown only if the handler accepts the
                        // response and a view is attached; otherwise the old values stay.
                        if (responseHandler.handleResponse(applicationResponse) && view != null) {
                            if (applicationResponse.internshipMeta != null) {
                                metaUrl = emptyIfNull(applicationResponse.internshipMeta.id);
                                submitPath = emptyIfNull(applicationResponse.internshipMeta.url);
                            }
                            if (applicationResponse.internship != null) {
                                // company page url
                                companyPageUrl = emptyIfNull(applicationResponse.internship.companyUrl);
                                if (applicationResponse.internship.location != null) {
                                    // One location is recorded; with none or several,
                                    // relocateLocation keeps its earlier value.
                                    if (applicationResponse.internship.location.size() == 1) {
                                        relocateLocation = emptyIfNull(applicationResponse.internship.location.get(0));
                                    }
                                }

                                //get prepopulated resume url if present
                                ApplicationResponse.InternshipDTO.PrefilledCustomResumeDTO prefilledCustomResumeDTO = applicationResponse.internship.prefilledCustomResume;
                                if (prefilledCustomResumeDTO != null) {
                                    prefilledResume = emptyIfNull(prefilledCustomResumeDTO.name);
                                }
                            }

                            view.showApplication(applicationResponse);
                        }
                    } else {
                        if (view != null) {
                            view.onSessionExpired();
                        }
                        // Errors the common handler doesn't take are shown as text through the
                        // view, and the action buttons are hidden.
                        if (!responseHandler.handleCommonError(applicationResponse)) {
                            if (view != null) {
                                String errorMessage = responseHandler.getErrorMessage(applicationResponse);
                                view.onItemSelected(errorMessage);
                                view.hideActionButtons();
                            }
                        }
                    }
                } else {
                    // A null response only triggers the view's session-expired handler.
                    if (view != null)
                        view.onSessionExpired();
                }
            }
        });
    }

    /**
     * Empty handlers for the fire-and-forget diagnostic log requests sent by getToken and
     * submitApplication.
     */
    public static void onBookmarkLogSent(String log) {}
    public static void onBookmarkLogError(VolleyError error) {}
    public static void onSubmitLogSent(String log) {}
    public static void onSubmitLogError(VolleyError error) {}

    /**
     * The form data is saved before the dialog appears, so dismissing the dialog doesn't lose it;
     * OK then goes to navigateToResult.
     */
    private void showOfflineDialog(Map<String, String> formData) {
        // save data
        tracker.saveApplicationData(context, formData);
        if (searchPageType.isEmpty()) {
            // fall back to the stored search page type
            searchPageType = PreferencesHelper.getString2(context.getResources().getString(R.string.searchPageType));
            if (searchPageType.isEmpty())
                searchPageType = "internship";
        }
        dialogHelper.showDialog(context,
                "Sit back. Relax",
                "Your application is on its way to the employer. It will reach them once your internet connection is restored.",
                R.drawable.icon_success,
                "OK",
                (dialogInterface, i) -> {
                    onOfflineDialogOk(dialogInterface, i);
                }, "",
                null);
    }

    /**
     * The same path again does nothing. A new path is size-checked first, and if the check cleared
     * it, nothing is uploaded.
     */
    private void updateResumePath(String path) {
        if (!this.resumePath.equals(path)) {
            this.resumePath = path;
            validateResumeSize();
            if (!resumePath.isEmpty()) {
                File f = new File(resumePath);
                if (view != null) {
                    view.uploadFile(resumePath, f);
                }
            }
        }
    }

    /**
     * The dialog and button arguments are ignored; OK always leads to the result screen.
     */
    public final void onOfflineDialogOk(DialogInterface dialogInterface, int i) {
        navigateToResult();
    }
}
