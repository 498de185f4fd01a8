/*
 * Drives a job detail screen. renderBundle reads the screen arguments, builds a detail URL with
 * query parameters and fetches it through JobDetailApi. bindJobDetail then turns the response into
 * an ordered list of DetailRow items and hands it to the attached view. The fetched response,
 * internship id, bookmark flag, easy-apply flag and chat conversation id are kept in fields, so
 * the later actions (apply buttons, bookmark toggling, invitation decline and training links) all
 * work on the last loaded job. Every UI call checks view for null, because attachView and
 * detachView can change it while a request is in flight.
 */
package app.jobdetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.jobDetail.AddBookmarkResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;
import com.zalvinix.app.response.jobDetail.GetTrainingLinkResponse;
import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;

import app.api.ResumeActionRequest;
import entities.Bookmark;
import app.common.ErrorHandler;
import app.common.PreferencesHelper;
import app.jobapi.BaseRequestApi;
import app.jobapi.BookmarkApi;
import app.jobapi.GenericApi;
import app.jobapi.JobDetailApi;
import app.jobapi.TrainingLinkApi;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.NetworkUtils;

import renralio.ApplicationsStatusRow;
import renralio.ApplyNowFlagRow;
import renralio.ApplyNowRow;
import renralio.DetailRow;
import renralio.EmployerActivityRow;
import renralio.HeadingRow;
import renralio.InternshipMetaRow;
import renralio.LabelRow;
import renralio.ListRow;
import renralio.NoteRow;
import renralio.ProRow;
import renralio.SalaryRow;
import renralio.SkillsRow;
import renralio.StudentMessageRow;
import renralio.SubtitleRow;
import renralio.TextRow;
import renralio.TextTripleRow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;

public class JobDetailPresenterImpl implements JobDetailView {

    /**
     * Collaborators are supplied once by the constructor and never reassigned. Each network action
     * below goes through one of them with an anonymous callback that reports back to the view.
     */
    private final Context context;
    private final JobDetailApi jobDetailFetcher;
    private final BookmarkApi addBookmarkApi;
    private final BaseRequestApi removeBookmarkApi;
    private final GenericApi invitationApi;
    private final ErrorHandler responseHandler;
    private final TrainingLinkApi trainingLinkApi;
    private final ResumeActionRequest applyApi;

    /**
     * Only a fetch whose response is non-null assigns this. renderApplyButton, showApplyNow and
     * updateBookmark read it, so those actions expect a detail response to have been loaded first.
     */
    private GetJobDetailResponse jobDetailResponse;
    /**
     * Server-side id of the loaded job, copied from the response. It is sent as the id parameter
     * of both bookmark requests and parsed to an int key for the offline bookmark store.
     */
    private String internshipId;
    private String source;
    /**
     * Seeded from alreadyBookmarked on every fetch and also overwritten by setLoading.
     * showApplyNow copies it into the bundle as is_bookmarked when the job is eligible for easy
     * apply.
     */
    private boolean bookmarked = false;
    /**
     * Starts empty rather than null, and bindJobDetail maps a null value to empty, because
     * renderJobDetails always sends it as the chat_conversation_id parameter.
     */
    private String chatConversationId = "";
    /**
     * Arguments from the last renderBundle call that had any. renderApplyButton merges them into
     * the bundle for the chat route.
     */
    private Bundle arguments;
    /**
     * Receiver of all UI updates. It is null before attachView and after detachView, which is why
     * every use below is guarded.
     */
    private JobDetailPresenter view;
    /**
     * Copied from the metadata's eligibleForEasyApply in bindJobDetail. In showApplyNow it chooses
     * the sequential-apply screen over the resume screen for a logged-in user.
     */
    private boolean easyApply = false;

    public JobDetailPresenterImpl(Context context, JobDetailApi jobDetailFetcher,
            BookmarkApi addBookmarkApi, BaseRequestApi removeBookmarkApi,
            GenericApi invitationApi, ErrorHandler responseHandler, TrainingLinkApi trainingLinkApi,
            ResumeActionRequest applyApi) {

        this.context = context;
        this.jobDetailFetcher = jobDetailFetcher;
        this.addBookmarkApi = addBookmarkApi;
        this.removeBookmarkApi = removeBookmarkApi;
        this.invitationApi = invitationApi;
        this.responseHandler = responseHandler;
        this.trainingLinkApi = trainingLinkApi;
        this.applyApi = applyApi;
    }

    /**
     * Requests started before attaching or after detaching still run to completion, but their UI
     * updates are dropped by the null checks.
     */
    @Override public void attachView(JobDetailPresenter view) {

        this.view = view;
    }

    @Override public void detachView() {

        this.view = null;
    }

    /**
     * Handles a press of an apply-type button described by the server DTO; a null DTO does
     * nothing. A true move_to_previous_fragment flag in the DTO's bundle data ends in
     * onRescheduleSuccess. Otherwise a logged-in user who has not yet applied is routed only when
     * the success fragment equals the chat messages tag, with the screen arguments merged in. A
     * logged-out user is routed only when it equals decline_dialog, through restoreState.
     */
    @Override public void renderApplyButton(final GetJobDetailResponse.ApplyNowButtonDataDTO applyNowButtonDataDTO, boolean loggedIn) {

        if (applyNowButtonDataDTO != null) {

            // The tooltip is shown before any routing decision, so it appears whichever branch
            // follows.
            if (!TextUtils.isEmpty(applyNowButtonDataDTO.buttonToolTip) && view != null) {
                view.showMessage(applyNowButtonDataDTO.buttonToolTip);
            }

            // Starts as an empty Bundle so that the later branches still have one when bundleData
            // is null or the conversion below throws.
            Bundle bundle = new Bundle();
            boolean moveToPreviousFragment = false;
            // bundleData is serialized by LoganSquare to JSON text, parsed, and converted to a
            // Bundle. Any IO or JSON error is only logged, leaving the flag false and the bundle
            // empty.
            try {
                if (applyNowButtonDataDTO.bundleData != null) {
                    String jsonData = LoganSquare.serialize(applyNowButtonDataDTO.bundleData);
                    JSONObject jsonObject = new JSONObject(jsonData);
                    bundle = WebUtils.jsonToBundle(jsonObject);
                    moveToPreviousFragment = bundle.getBoolean("move_to_previous_fragment");
                }
            } catch (JSONException | IOException e) {
                LogHelper.logDebug("JobDetailPresenter", e.toString());
            }

            if (moveToPreviousFragment) {
                if (view != null) {
                    view.onRescheduleSuccess();
                }
            } else {

                // An empty success fragment shows the generic error but does not return. The
                // branches below then route nothing, because each of them also requires a
                // non-empty fragment.
                if (TextUtils.isEmpty(applyNowButtonDataDTO.successFragment)) {
                    if (view != null) {
                        view.showMessage(AppConstants.genericErrorMessage);
                    }
                }

                if (loggedIn) {
                    // Reads the last fetched response, so this path expects fetchJobDetail to have
                    // succeeded before the button is pressed.
                    if (!jobDetailResponse.alreadyApplied) {
                        if (!TextUtils.isEmpty(applyNowButtonDataDTO.successFragment)) {
                            if (applyNowButtonDataDTO.successFragment.equalsIgnoreCase(
                                    context.getResources().getString(R.string.nav_item_chat_messages_tag))) {
                                // Bundle.putAll overwrites existing keys, so a key present in both
                                // the server bundle and the screen arguments ends up with the
                                // argument's value.
                                bundle.putAll(arguments);

                                if (view != null) {
                                    view.applyJob(applyNowButtonDataDTO.successFragment, applyNowButtonDataDTO.addToBackStack, bundle);
                                }
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(applyNowButtonDataDTO.successFragment)) {
                        if (applyNowButtonDataDTO.successFragment.equalsIgnoreCase("decline_dialog")) {

                            if (view != null) {
                                view.restoreState(bundle, applyNowButtonDataDTO.addToBackStack);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles a bookmark. With a connection, showBookmark true adds it remotely, and false removes
     * it only when the status row is marked visible. Offline, the change is written straight to
     * the local store through updateBookmark, whatever the row's visibility.
     */
    @Override public void showApplyStatus(boolean showBookmark, final int indexToUpdate, final ApplicationsStatusRow applicationsStatusRow) {

        if (NetworkUtils.isConnected(context)) {
            if (showBookmark) {
                addBookmark(indexToUpdate, applicationsStatusRow);
            } else {

                if (applicationsStatusRow.isVisible) {
                    removeBookmark();
                }
            }
        } else {
            updateBookmark(showBookmark);
        }
    }

    /**
     * Entry point for a new screen. It reads url, source, internship_id, referralSource,
     * extraParams and is_from_bookmark_offline from the arguments, clears the stored referrer for
     * most sources, starts the fetch, and then asks the view to load and refresh.
     */
    @Override public void renderBundle(Bundle arguments) {

        // Defaults used when arguments is null. source is a field, so in that case it keeps
        // whatever value it had before.
        String url = "";
        String referralSource = "";
        String extraParams = "";
        int internshipId = 0;
        boolean isFromBookmark = false;// is user opening page from bookmarks

        if (arguments != null) {
            this.arguments = arguments;
            url = arguments.getString("url");
            source = arguments.getString("source");
            // Falls back to 0 when the key is absent; the value is only passed on for pages opened
            // from an offline bookmark.
            internshipId = arguments.getInt("internship_id", 0);

            if (arguments.containsKey("referralSource")) {
                referralSource = arguments.getString("referralSource");
            }

            if (arguments.containsKey("extraParams")) {
                extraParams = arguments.getString("extraParams");
            }
            isFromBookmark = arguments.getBoolean("is_from_bookmark_offline", false);
        }

        // Taken together, the two branches clear the referrer for every non-null source except
        // jobList and resumeRedirect, which are compared ignoring case. For example, "dashboard"
        // clears it, while "JOBLIST" and a null source keep it. This must run before
        // fetchJobDetail, which sends the same preference as lastInternshipSearchUrl.
        if (source != null && (source.equals("dashboard") || source.equals("view_application"))) {
            PreferencesHelper.putString(context.getResources()
                    .getString(R.string.detailPageReferrer), "");
        } else if (source != null && !source.equalsIgnoreCase("jobList") && !source.equalsIgnoreCase("resumeRedirect")) {
            PreferencesHelper.putString(context.getResources()
                    .getString(R.string.detailPageReferrer), "");
        }

        // Only a page opened from an offline bookmark passes true and the real id to JobDetailApi;
        // every other page passes false and 0.
        if (isFromBookmark) {
            fetchJobDetail(url, extraParams, true, internshipId, referralSource);
        } else {
            fetchJobDetail(url, extraParams, false, 0, referralSource);
        }

        // These calls follow the fetch call directly; the response itself is handled later, in the
        // fetch callback.
        if (view != null) {
            view.loadJobDetails(source);
            view.refresh();
        }
    }

    /**
     * Asks TrainingLinkApi for a training link for the given url and opens a browser. It opens the
     * returned trainingUrl only when the response succeeds, responseHandler accepts it and the URL
     * is non-empty; in every other success case it opens the original url. A network error opens
     * nothing and shows the error instead.
     */
    @Override public void showError(final String url) {

        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);

        if (view != null) {
            // showEmptyState before the request and showRetry in both callbacks bracket the
            // request on the view.
            view.showEmptyState();
        }

        trainingLinkApi.getTrainingLink(params, new TrainingLinkApi.TrainingLinkCallback() {
            @Override public void onError(VolleyError apiError) {

                if (view != null) {
                    view.showRetry();
                }
                responseHandler.showError(apiError);
            }

            @Override public void onSuccess(GetTrainingLinkResponse getTrainingLinkResponse) {

                if (view != null) {
                    view.showRetry();
                }

                // Example: with success true, an accepted response and an empty trainingUrl, the
                // original url is opened. With success false, the original url is opened without
                // consulting responseHandler.
                if (getTrainingLinkResponse.success) {

                    boolean handledByList = responseHandler.handleResponse(getTrainingLinkResponse);

                    if (handledByList && !TextUtils.isEmpty(getTrainingLinkResponse.trainingUrl)) {
                        openLink(getTrainingLinkResponse.trainingUrl);
                    } else {
                        openLink(url);
                    }
                } else {
                    openLink(url);
                }
            }
        });
    }

    /**
     * Every browser open made by showError goes through this single helper.
     */
    private void openLink(String url) {

        AppIntentUtils.openUrlInBrowser(url, context, -1);
    }

    /**
     * Only overwrites the bookmarked field with the argument; nothing else in this class changes.
     */
    @Override public void setLoading(boolean loading) {

        bookmarked = loading;
    }

    /**
     * Routes to the help center's further-assistance screen with the caller's bundle, adding it to
     * the back stack.
     */
    @Override public void renderExtras(Bundle bundle) {

        if (view != null) {
            view.applyJob(context.getResources().getString(R.string.help_center_further_assistance_tag), true, bundle);
        }
    }

    /**
     * Handles the main Apply Now press. An external job with an external link just opens that
     * link. Otherwise it builds a bundle (from the DTO's bundleData or from defaults), fills an
     * empty success fragment from the login state and easy-apply eligibility, and then either
     * routes directly or first runs checkResumeAndApply.
     */
    @Override public void showApplyNow(GetJobDetailResponse.ApplyNowButtonDataDTO applyNowDTO) {

        String externalLink = "";
        boolean isExternal = false;
        Bundle bundle = new Bundle();
        String internshipUrl = "";
        String applicationFragmentData = "";

        // Reads internshipMeta of the last fetched response ahead of the null checks below, so a
        // loaded response with metadata is expected here.
        if (jobDetailResponse.internshipMeta.isExternal && !TextUtils.isEmpty(jobDetailResponse.internshipMeta.externalLink)) {
            AppIntentUtils.openUrlInCustomTabOrBrowser(jobDetailResponse.internshipMeta.externalLink, context);
            return;
        }

        // Same LoganSquare-to-JSON-to-Bundle conversion as in renderApplyButton. On failure the
        // bundle stays empty, and the defaults below fill it.
        try {
            if (applyNowDTO.bundleData != null) {
                String jsonData = LoganSquare.serialize(applyNowDTO.bundleData);
                JSONObject jsonObject = new JSONObject(jsonData);
                bundle = WebUtils.jsonToBundle(jsonObject);
            }
        } catch (JSONException | IOException e) {
            LogHelper.logDebug("JobDetailPresenter", e.toString());
        }

        if (jobDetailResponse != null && jobDetailResponse.internshipDetails != null) {
            externalLink = jobDetailResponse.internshipDetails.externalLink;
        }

        if (jobDetailResponse != null && jobDetailResponse.internshipMeta != null) {
            isExternal = jobDetailResponse.internshipMeta.isExternal;
        }

        if (jobDetailResponse != null && jobDetailResponse.internshipMeta != null) {
            internshipUrl = jobDetailResponse.internshipMeta.url;
        }

        if (!TextUtils.isEmpty(applyNowDTO.buttonToolTip) && view != null) {
            view.showMessage(applyNowDTO.buttonToolTip);
        }

        if (jobDetailResponse != null) {
            applicationFragmentData = jobDetailResponse.applicationFragmentData;
        }

        // The login state is read once here and used for the fragment choice and for the routing
        // of external jobs.
        boolean login = MyApp.getInstance().hasLoginCookie();

        // The DTO's successFragment is overwritten in place, so the chosen screen stays on this
        // DTO object for later presses. Logged in with easy apply gives sequential apply, logged
        // in without it gives the resume screen, and logged out gives the login screen. Each
        // choice logs its own analytics event.
        if (TextUtils.isEmpty(applyNowDTO.successFragment)) {
            if (applyNowDTO.toTakeDefaultApplyNowSuccessFragment) {
                if (login) {

                    if (easyApply) {
                        AnalyticsHelper.logEvent(context, "detailPage_minoVia_click");
                        applyNowDTO.successFragment = context.getResources().getString(R.string.nav_item_sequential_apply);
                    } else {
                        AnalyticsHelper.logEvent(context, "jobDetails_applyNowResume_click");
                        applyNowDTO.successFragment = context.getString(R.string.nav_item_resume_tag);
                    }
                } else {
                    // easy apply not allowed
                    AnalyticsHelper.logEvent(context, "jobDetails_applyNowLogin_click");
                    applyNowDTO.successFragment = context.getString(R.string.nav_item_login_tag);
                }
            } else {
                // Without the default-fragment flag, an empty fragment stays empty, and only
                // non-external jobs show the generic error. Routing below still runs with the
                // empty fragment.
                if (!isExternal && view != null) {
                    view.showMessage(AppConstants.genericErrorMessage);
                }
            }
        }

        // Defaults are used only when the server bundle is empty, so a non-empty server bundle is
        // passed on as it is. applicationFragmentData is added in both cases, and stays empty when
        // no response is loaded.
        if (bundle.size() <= 0) {
            if (easyApply) {
                bundle.putBoolean("is_bookmarked", bookmarked);
            }
            bundle.putString("internshipUrl", internshipUrl);
            bundle.putString("url", internshipUrl);
            bundle.putString("employment_type", "job");
            bundle.putString("source", "jobDetail");
        }
        bundle.putString("applicationFragmentData", applicationFragmentData);

        // Routing follows four cases. External and logged in, or with no view, runs the resume
        // check. External and logged out with a view routes directly. Non-external and logged out
        // runs the resume check. Non-external and logged in routes directly. The non-external
        // branch reads the login cookie again instead of using login.
        if (isExternal) {
            bundle.putString("searchPageType", "job");
            if (login || view == null) {
                checkResumeAndApply(internshipUrl, bundle, applyNowDTO.successFragment);
            } else {
                view.applyJob(applyNowDTO.successFragment, applyNowDTO.addToBackStack, bundle);
            }

        } else {
            if (!MyApp.getInstance().hasLoginCookie()) {
                checkResumeAndApply(internshipUrl, bundle, applyNowDTO.successFragment);
            } else {
                if (view != null) {
                    view.applyJob(applyNowDTO.successFragment, applyNowDTO.addToBackStack, bundle);
                }
            }
        }
    }

    /**
     * Builds the detail URL from job_detail_url, internshipUrl, "/" and extraParams, then appends
     * source, internshipUrl, lastInternshipSearchUrl and, when set, referral as a query string.
     * For example, internshipUrl "abc" with extraParams "x?y=1" gives a base that already contains
     * '?', so the query is joined with '&'; with an empty extraParams it is joined with '?'.
     */
    private void fetchJobDetail(String internshipUrl, String extraParams, boolean isfromBookmark, int internshipId, String referralSource) {

        if (view != null) {
            view.hideKeyboard();
        }

        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("internshipUrl", internshipUrl);
        params.put("lastInternshipSearchUrl", PreferencesHelper.getString2(context.getResources().getString(R.string.detailPageReferrer)));

        if (!TextUtils.isEmpty(referralSource)) {
            params.put("referral", referralSource);
        }

        String baseUrl = context.getResources().getString(R.string.job_detail_url) + internshipUrl + "/" + extraParams;
        String url = baseUrl + (baseUrl.contains("?") ? "&" : "?") + WebUtils.buildQueryString(params);

        jobDetailFetcher.getJobDetail(url, isfromBookmark, internshipId, new JobDetailApi.JobDetailCallback() {
            // onSessionExpired is called first on both error and success, so the view gets it
            // whatever the outcome of the request.
            @Override public void onError(VolleyError apiError) {

                if (view != null) {
                    view.onSessionExpired();
                }
                responseHandler.showError(apiError);
            }

            @Override public void onSuccess(GetJobDetailResponse response, boolean successful) {

                if (view != null) {
                    view.onSessionExpired();
                }

                // A null response changes no state and binds nothing; the fields keep the values
                // from any earlier fetch.
                if (response != null) {
                    jobDetailResponse = response;
                    // The qualifier is required because the method parameter internshipId (an int)
                    // shadows the String field here.
                    JobDetailPresenterImpl.this.internshipId = response.internshipId;
                    bookmarked = response.alreadyBookmarked;

                    bindJobDetail(response);
                }
            }
        });
    }

    /**
     * Turns a fetched response into display rows. A failed response goes to handleCommonError and
     * then updateJob with the server message. A successful response with incomplete user
     * preferences routes to the preferences screen instead of showing the job. Otherwise, when
     * responseHandler accepts it, rows are appended in a fixed top-to-bottom order and delivered
     * in one addItems call.
     */
    private void bindJobDetail(GetJobDetailResponse response) {

        if (response.success) {
            // handleResponse is called before the preferences check, so its effects happen even
            // when the screen then redirects.
            boolean handledByList = responseHandler.handleResponse(response);

            if (!response.userPreferencesComplete) {
                // Disables analytics through a static flag before redirecting; no method in this
                // class sets it back.
                AppConstants.isAnalyticsEnabled = false;
                Bundle bundle1 = new Bundle();
                bundle1.putString("source", AppConstants.preferenceIncompleteKey);
                // This successFragment tells the preferences screen where to go afterwards, namely
                // back to the previous screen.
                bundle1.putString("successFragment", context.getResources()
                        .getString(R.string.nav_item_previousFragment_tag));

                if (view != null) {
                    view.applyJob(context.getResources().getString(R.string.nav_item_preference_tag), true, bundle1);
                }
            } else if (handledByList) {

                ArrayList<DetailRow> items = new ArrayList<>();
                GetJobDetailResponse.InternshipMetaDTO meta = response.internshipMeta;
                GetJobDetailResponse.RalteZoDTO details = response.internshipDetails;

                // With null metadata no rows are built, and an empty list is still sent to the
                // view. easyApply also keeps its previous value in that case.
                if (meta != null) {
                    easyApply = meta.eligibleForEasyApply;

                    // Top banner
                    if (response.showTopBanner && !TextUtils.isEmpty(response.topBannerImage)) {
                        SubtitleRow subtitleItem = new SubtitleRow();
                        subtitleItem.text = response.topBannerImage;
                        items.add(subtitleItem);
                    }

                    {
                        // Added whenever metadata exists. enabled mirrors the details' isNgo flag
                        // and stays at the row's default when details is null.
                        InternshipMetaRow internshipMetaItem = new InternshipMetaRow();
                        internshipMetaItem.internshipMeta = meta;
                        if (response.internshipDetails != null) {
                            internshipMetaItem.enabled = response.internshipDetails.isNgo;
                        }
                        items.add(internshipMetaItem);
                    }

                    // Card message
                    if (meta.showCardMessage) {
                        LabelRow item = new LabelRow();
                        item.text = meta.message;
                        items.add(item);
                    }

                    {// Show Apply Status
                        // Stored even when the status row is hidden, because renderJobDetails
                        // needs it later to decline an invitation.
                        chatConversationId = WebUtils.emptyIfNull(response.chatConversationId);

                        // The status row appears when a status message exists with showSection
                        // true, or when a share URL is present.
                        if ((response.applicationsStatusMessage != null
                                && response.applicationsStatusMessage.showSection) || !TextUtils.isEmpty(response.shareUrl)) {
                            // The status row also carries the bookmark state: showBookmarks
                            // becomes isUrgent and alreadyBookmarked becomes isHighlighted.
                            // isVisible true is the condition showApplyStatus checks before
                            // removing a bookmark.
                            ApplicationsStatusRow applicationsStatusRow = new ApplicationsStatusRow();
                            applicationsStatusRow.statusMessage = response.applicationsStatusMessage;
                            applicationsStatusRow.text = response.shareUrl;
                            applicationsStatusRow.isUrgent = response.showBookmarks;
                            applicationsStatusRow.isHighlighted = response.alreadyBookmarked;
                            applicationsStatusRow.isVisible = true;
                            applicationsStatusRow.applyNowButton = response.applyNowButtonData;
                            items.add(applicationsStatusRow);
                        }
                    }

                    // Pro banner
                    if (response.proData != null
                            && !TextUtils.isEmpty(response.proData.isProBannerUrl) && response.proData.isEligible) {

                        ProRow proItem = new ProRow();
                        proItem.isPro = response.proData;
                        items.add(proItem);
                    }

                    // Bottom banner
                    if (response.showBottomBanner && !TextUtils.isEmpty(response.bottomBannerImage)) {
                        SubtitleRow subtitleItem = new SubtitleRow();
                        subtitleItem.text = response.bottomBannerImage;
                        items.add(subtitleItem);
                    }

                    // "About <company>" heading
                    TextRow aboutItem = new TextRow();
                    // Added before details is checked, so a response without details still shows
                    // this heading after the banners.
                    aboutItem.text = "About " + meta.companyName;
                    items.add(aboutItem);

                    if (details != null) {

                        {// Show TextTripleRows
                            TextTripleRow item = new TextTripleRow();
                            item.primaryText = WebUtils.emptyIfNull(details.socialMediaType);
                            item.secondaryText = WebUtils.emptyIfNull(details.socialMediaLink);
                            item.tertiaryText = WebUtils.emptyIfNull(details.companyWebsite);
                            // The links row is added only when at least one of social media type,
                            // social media link or company website is non-empty after nulls are
                            // turned into "".
                            if (!item.primaryText.isEmpty() || !item.secondaryText.isEmpty() || !item.tertiaryText.isEmpty()) {
                                items.add(item);
                            }

                            // For an external job with no company description, the About heading
                            // and the links row are taken out again; remove does nothing for a row
                            // that was never added.
                            if (response.internshipMeta.isExternal && WebUtils.emptyIfNull(details.companyDescription)
                                    .isEmpty()) {
                                items.remove(aboutItem);
                                items.remove(item);
                            }
                        }

                        {// Intro row
                            if (!TextUtils.isEmpty(details.introduction)) {
                                NoteRow item = new NoteRow();
                                item.text = details.introduction;
                                items.add(item);
                            }
                        }

                        {// Show Company description
                            if (!TextUtils.isEmpty(details.companyDescription)) {
                                NoteRow item = new NoteRow();
                                item.text = details.companyDescription;
                                items.add(item);
                            }
                        }

                        {// Show EmployerActivity
                            GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO employerActivity = details.employerActivity;

                            // Employer activity is shown only for non-external jobs, even when the
                            // data is present.
                            if (employerActivity != null && !response.internshipMeta.isExternal) {
                                EmployerActivityRow item = new EmployerActivityRow();
                                item.employerActivity = employerActivity;
                                items.add(item);
                            }
                        }

                        {// Show Major Description
                            if (!TextUtils.isEmpty(details.description)) {
                                TextRow item = new TextRow();
                                item.text = context.getString(R.string.about_the_job);
                                items.add(item);

                                NoteRow item1 = new NoteRow();
                                item1.text = details.description;
                                items.add(item1);
                            }
                        }

                        {// Show Skills
                            // Visibility is decided by the internshipSkillNames text, but the list
                            // row shows the separate skillNames collection.
                            if (!TextUtils.isEmpty(details.internshipSkillNames)) {
                                TextRow item = new TextRow();
                                item.text = context.getString(R.string.skill_s_required);
                                items.add(item);

                                ListRow ite1 = new ListRow();
                                ite1.items = details.skillNames;
                                items.add(ite1);
                            }
                        }

                        {// Show Skills With Link
                            List<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skillsWithTrainingLinks = details.skillsWithTrainingLinks;

                            if (skillsWithTrainingLinks != null && !skillsWithTrainingLinks.isEmpty()) {

                                HeadingRow headingRow = new HeadingRow();
                                headingRow.text = context.getString(R.string.learn_skills_on_zalvinix_training);
                                items.add(headingRow);

                                SkillsRow item = new SkillsRow();
                                item.skills = details.skillsWithTrainingLinks;

                                items.add(item);
                            }
                        }

                        {// Show WhoCanApply Data
                            if (!TextUtils.isEmpty(details.whoCanApply)) {
                                TextRow item = new TextRow();
                                item.text = context.getString(R.string.who_can_apply);
                                items.add(item);

                                LabelRow item1 = new LabelRow();
                                item1.text = details.whoCanApply;
                                items.add(item1);
                            }
                        }

                        {// Show Salary
                            // Keyed on the metadata's salary; the details' perks travel with it as
                            // the row text.
                            if (meta.salary != null) {
                                SalaryRow item = new SalaryRow();
                                item.salary = meta.salary;
                                item.text = details.perks;
                                items.add(item);
                            }
                        }

                        {// Openings count
                            // Zero or negative counts hide the section. For example, 3 adds the
                            // openings heading and a note reading "3".
                            if (details.openPositions > 0) {
                                TextRow item = new TextRow();
                                item.text = context.getString(R.string.noOfOpenings);
                                items.add(item);

                                NoteRow item1 = new NoteRow();
                                item1.text = String.valueOf(details.openPositions);
                                items.add(item1);
                            }
                        }

                        {// Show OtherRequirementsAvailable
                            if (details.otherRequirementsAvailable) {
                                TextRow item = new TextRow();
                                item.text = context.getString(R.string.other_requirements);
                                // The heading is added whenever the flag is set, even if the list
                                // checked below is null or empty.
                                items.add(item);

                                // Both conditions must hold: otherRequirementsArray is non-null
                                // and non-empty. The loop below
                                // walks only otherRequirementsArray. For example, ["a ", " b"]
                                // becomes "1. a\n2. b", with a newline only between entries.
                                if (details.otherRequirementsArray != null && !details.otherRequirementsArray.isEmpty()) {
                                    StringBuilder otherRequirements = new StringBuilder();

                                    int listCounter = 0;

                                    while (listCounter < details.otherRequirementsArray.size()) {
                                        // listCounter is incremented inside this expression, so
                                        // the check below already compares the index of the next
                                        // entry. The number prefix uses the old value plus one.
                                        String xyzItem = (listCounter + 1) + ". " + details.otherRequirementsArray.get(listCounter++)
                                                .trim();
                                        if (listCounter < details.otherRequirementsArray.size()) {
                                            xyzItem += "\n";
                                        }
                                        otherRequirements.append(xyzItem);
                                    }

                                    NoteRow item1 = new NoteRow();
                                    item1.text = otherRequirements.toString();
                                    items.add(item1);
                                }
                            }
                        }

                        {// Additional information
                            if (!TextUtils.isEmpty(details.additionalDetails)) {
                                TextRow item = new TextRow();
                                item.text = context.getString(R.string.additional_information);
                                items.add(item);

                                LabelRow item1 = new LabelRow();
                                item1.text = details.additionalDetails;
                                items.add(item1);
                            }
                        }

                        {// Conclusion
                            if (!TextUtils.isEmpty(details.conclusion)) {
                                LabelRow item = new LabelRow();
                                item.text = details.conclusion;
                                items.add(item);
                            }
                        }

                        {// Apply now disabled message
                            if (!TextUtils.isEmpty(response.applyNowDisabledMessage)) {
                                LabelRow item = new LabelRow();
                                item.text = response.applyNowDisabledMessage;
                                items.add(item);
                            }
                        }

                        {// Apply Now
                            // The Apply Now row is left out for the dashboard and view_application
                            // sources and kept for a null source. It requires the response to
                            // carry applyNowButtonData.
                            if (source == null || (!source.equals("dashboard") && !source.equals("view_application"))) {
                                if (response.applyNowButtonData.isButtonVisible) {
                                    ApplyNowRow item = new ApplyNowRow();
                                    item.applyNowButton = response.applyNowButtonData;
                                    items.add(item);
                                }
                            }
                        }

                        {// Show Bottom Message
                            if (!TextUtils.isEmpty(response.applyNowMessageBottom)) {
                                LabelRow item = new LabelRow();
                                item.text = response.applyNowMessageBottom;
                                items.add(item);
                            }
                        }

                        {// Show misc button 1
                            if (response.miscButton1Data != null && response.miscButton1Data.isButtonVisible) {

                                ApplyNowFlagRow item = new ApplyNowFlagRow();
                                // The enabled flag is the only difference between the two misc
                                // button rows: true for button 1 and false for button 2.
                                item.enabled = true;
                                item.applyNowButton = response.miscButton1Data;
                                items.add(item);
                            }
                        }

                        {// Show misc button 2
                            if (response.miscButton2Data != null && response.miscButton2Data.isButtonVisible) {

                                ApplyNowFlagRow item = new ApplyNowFlagRow();
                                item.enabled = false;
                                item.applyNowButton = response.miscButton2Data;
                                items.add(item);
                            }
                        }

                        {// Show student message
                            if (response.studentMessage != null) {
                                StudentMessageRow item = new StudentMessageRow();
                                item.message = response.studentMessage;
                                items.add(item);
                            }
                        }
                    }
                }

                // The list is rebuilt from scratch on every accepted fetch and handed over whole.
                // A successful response that responseHandler does not accept shows nothing new.
                if (view != null) {
                    view.addItems(items, true);
                }
            }
        } else {

            // Failure path: the view gets the server's errorMsg together with whether the common
            // handler already dealt with it.
            boolean handledByList = responseHandler.handleCommonError(response);
            if (view != null) {
                view.updateJob(response.errorMsg, handledByList);
            }
        }
    }

    /**
     * Sends the loaded job's id to the add-bookmark endpoint, with showEmptyState before the
     * request and showRetry in every callback. On success the view reloads the apply status with
     * the added message. A server-side failure goes to WebUtils.handleError, and a network error
     * goes to responseHandler.
     */
    private void addBookmark(int indexToUpdate, final ApplicationsStatusRow applicationsStatusRow) {

        Map<String, String> params = new HashMap<>();
        params.put("id", internshipId);

        if (view != null) {
            view.showEmptyState();
        }

        addBookmarkApi.addBookmark(params, new BookmarkApi.BookmarkCallback() {
            @Override public void onError(VolleyError apiError) {

                if (view != null) {
                    view.showRetry();
                }
                responseHandler.showError(apiError);
            }

            @Override public void onSuccess(AddBookmarkResponse addBookmarkResponse) {

                if (addBookmarkResponse.success) {
                    if (view != null) {
                        view.showRetry();
                        view.loadApplyStatus(context.getString(R.string.bookmark_added));
                    }
                } else {
                    if (view != null) {
                        view.showRetry();
                    }

                    WebUtils.handleError(responseHandler, view, addBookmarkResponse);
                }
            }
        });
    }

    /**
     * Counterpart of addBookmark, using the generic request API with the same id parameter. Here
     * showRetry is called before the success check, so both outcomes end the loading state the
     * same way.
     */
    private void removeBookmark() {

        Map<String, String> params = new HashMap<>();
        params.put("id", internshipId);

        if (view != null) {
            view.showEmptyState();
        }

        removeBookmarkApi.submit(params, new BaseRequestApi.BaseRequestCallback() {
            @Override public void onError(VolleyError apiError) {

                if (view != null) {
                    view.showRetry();
                }
                responseHandler.showError(apiError);
            }

            @Override public void onSuccess(BaseResponse baseResponse) {

                if (view != null) {
                    view.showRetry();
                }
                if (baseResponse.success) {
                    if (view != null) {
                        view.loadApplyStatus(context.getString(R.string.bookmark_removed));
                    }
                } else {
                    WebUtils.handleError(responseHandler, view, baseResponse);
                }
            }
        });
    }

    /**
     * Asks the resume-interstitial endpoint about applying for url, then routes. The request URL
     * is the resource base, "/application/", url, "?" and a query with source jobDetail and
     * internshipUrl. On an accepted success, a non-empty fragmentToStart from the server replaces
     * successFragment; for example, a null fragmentToStart routes to successFragment. Both routes
     * add to the back stack.
     */
    private void checkResumeAndApply(String url, Bundle bundle, String successFragment) {

        Map<String, String> params = new HashMap<>();
        String checkUrl = context.getResources()
                .getString(R.string.student_resume_interstitial_request_url) + "/application/" + url;
        params.put("source", "jobDetail");
        params.put("internshipUrl", url);

        String finalUrl = checkUrl + "?" + WebUtils.buildQueryString(params);

        if (view != null) {
            view.showEmptyState();
        }

        applyApi.submit(finalUrl, new ResumeActionRequest.Callback() {
            // A network error only ends the loading state; unlike the other requests, no error is
            // passed to responseHandler.
            @Override public void onError(VolleyError apiError) {

                if (view != null) {
                    view.showRetry();
                }
            }

            @Override public void onSuccess(BaseResponse baseResponse) {

                if (baseResponse.success) {
                    boolean handledByList = responseHandler.handleResponse(baseResponse);

                    if (handledByList && view != null) {

                        // move to another fragment on the basis of server response
                        if (!TextUtils.isEmpty(WebUtils.emptyIfNull(baseResponse.fragmentToStart))) {
                            view.applyJob(baseResponse.fragmentToStart, true, bundle);
                        } else {
                            view.applyJob(successFragment, true, bundle);
                        }
                    }
                } else {
                    // A failure that handleCommonError does not handle is shown as "Error: "
                    // followed by the handler's message for this response.
                    boolean handledByList = responseHandler.handleCommonError(baseResponse);

                    if (!handledByList) {
                        String error = responseHandler.getErrorMessage(baseResponse);

                        if (view != null) {
                            view.showMessage("Error: " + error);
                        }
                    }
                }

                // Runs after both the success and failure branches, so the loading state ends
                // either way.
                if (view != null) {
                    view.showRetry();
                }
            }
        });
    }

    /**
     * Offline bookmark toggle. It sets alreadyBookmarked on the cached response, serializes the
     * whole response with LoganSquare, and either inserts it into the local store under the
     * numeric id or deletes that id. Either way the view reloads the apply status with the
     * matching message.
     */
    private void updateBookmark(boolean showBookmark) {

        BookmarkRepository bookmarkRepository = new BookmarkRepository(context);

        // Set before serialization so that the saved copy reflects the new bookmark state.
        jobDetailResponse.alreadyBookmarked = showBookmark;

        // parseInt throws NumberFormatException for a null or non-numeric id; for example, "1234"
        // becomes the key 1234.
        int id = Integer.parseInt(internshipId);
        String data = null;
        try {
            // If serialization fails, the error is only logged, and the Bookmark is built with
            // null data.
            data = LoganSquare.serialize(jobDetailResponse);
        } catch (IOException e) {
            LogHelper.logDebug("JobDetailPresenter", e.toString());
        }

        Bookmark bookmark = new Bookmark(id, data);

        if (showBookmark) {
            bookmarkRepository.insertBookmark(bookmark);
            if (view != null) {
                view.loadApplyStatus(context.getResources().getString(R.string.bookmark_added));
            }
        } else {
            bookmarkRepository.deleteBookmark(id);
            if (view != null) {
                view.loadApplyStatus(context.getResources().getString(R.string.bookmark_removed));
            }
        }
    }

    /**
     * Declines the chat invitation identified by the stored chatConversationId. On success it
     * shows a fixed message and submits to the my-chats screen, passing bool and bundle through. A
     * failure not handled by handleCommonError shows a generic retry message, and a network error
     * goes to responseHandler. No loading state is shown for this request.
     */
    @Override public void renderJobDetails(final Bundle bundle, final boolean bool) {

        Map<String, String> params = new HashMap<>();
        params.put("chat_conversation_id", chatConversationId);

        invitationApi.execute(params, new GenericApi.GenericCallback() {
            @Override public void onError(VolleyError apiError) {

                responseHandler.showError(apiError);
            }

            @Override public void onSuccess(BaseResponse baseResponse) {

                if (baseResponse.success) {
                    if (view != null) {
                        view.showMessage("Invitation Declined");
                        view.submitApplication(context.getResources()
                                .getString(R.string.nav_item_my_chats_tag), bool, bundle, true);
                    }
                } else {

                    boolean handledByList = responseHandler.handleCommonError(baseResponse);
                    if (!handledByList && view != null) {
                        view.showMessage("Something went wrong. Please try again later.");
                    }
                }
            }
        });
    }
}
