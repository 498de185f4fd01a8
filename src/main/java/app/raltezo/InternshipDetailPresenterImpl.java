/*
 * Drives an internship detail screen: it reads the screen's arguments, fetches the detail
 * response, turns that response into an ordered list of section items for the attached view, and
 * handles the apply, bookmark, invitation-decline and training-link actions. Each network action
 * goes through an injected API object with a callback. Callbacks call the view only after a null
 * check, because detachView may clear it while a request is pending. The load callback caches the
 * response, internship id, bookmark flag and conversation id in fields, and later actions read
 * them, so those actions expect onArgumentsRead to have run and its load to have succeeded.
 */
package app.raltezo;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;
import com.zalvinix.app.response.jobDetail.AddBookmarkResponse;
import com.zalvinix.app.response.jobDetail.GetTrainingLinkResponse;
import com.zalvinix.app.utils.sqLite.repositories.BookmarkRepository;

import app.api.ResumeActionRequest;
import app.common.ErrorHandler;
import app.common.PreferencesHelper;
import raltezo.InternshipDetailFetcher;
import app.internship.detail3.AboutCompanyItem;
import app.internship.detail3.ApplicationsStatusItem;
import app.internship.detail3.ApplyNowButtonItem;
import app.internship.detail3.ApplyStatusItem;
import app.internship.detail3.DescriptionItem;
import app.internship.detail3.EmployerActivityItem;
import app.internship.detail3.HeadingItem;
import app.internship.detail3.InternshipDetailItem;
import app.internship.detail3.InternshipInfoItem;
import app.internship.detail3.InternshipLocationItem;
import app.internship.detail3.InternshipMetaItem;
import app.internship.detail3.InternshipSkillsItem;
import app.internship.detail3.InternshipTitleItem;
import app.internship.detail3.IsProItem;
import app.internship.detail3.PerksItem;
import app.internship.detail3.StudentMessageItem;
import app.jobapi.BaseRequestApi;
import app.jobapi.BookmarkApi;
import app.jobapi.GenericApi;
import app.jobapi.TrainingLinkApi;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.NetworkUtils;
import com.android.volley.VolleyError;
import entities.Bookmark;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one detail screen at a time, because each load overwrites the cached
 * response and ids that every later action reads.
 */
public class InternshipDetailPresenterImpl implements InternshipDetailPresenter {

    // UI #################################################################

    private InternshipDetailView view;

    /**
     * Latest detail response, set only by the load callback and only when it is non-null. The
     * apply and offline-bookmark paths dereference it, so they assume a load has finished.
     */
    private RalteZoResponse internshipDetailResponse;

    /**
     * Chat conversation id taken from the response, or "" when absent. It is set only when the
     * response carries internshipMeta, and stays null before any such load. It is sent when
     * declining an invitation.
     */
    private String conversationId;

    /**
     * Seeded from response.alreadyBookmarked on each load and overwritten by setLoading. It is
     * read only when building a sequential-apply bundle.
     */
    private boolean isBookmarked;

    /**
     * Set to false just before showApplyNowButton builds its apply request, and set back to true
     * on each exit after that point. onArgumentsRead also resets it to true.
     */
    private boolean canApply;

    /**
     * Screen arguments saved by onArgumentsRead. The decline flow passes them on, and the
     * chat-accept flow merges them into its bundle with putAll.
     */
    private Bundle arguments;

    // Helpers #################################################################

    private final Context context;
    /**
     * Shared handler for Volley errors and unsuccessful responses. Its handleResponse and
     * handleCommonError return values decide whether this class shows its own message.
     */
    private final ErrorHandler responseHandler;
    /**
     * Turns the detail request's parameter map into the query string in loadInternshipDetail.
     */
    public AppUtils queryBuilder;

    // API #################################################################

    private final InternshipDetailFetcher internshipDetailApi;
    /**
     * Sends the resume interstitial request in checkResumeAndApply.
     */
    private final ResumeActionRequest applyApi;
    /**
     * Posts the conversation id when an invitation is declined.
     */
    private final GenericApi invitationApi;
    /**
     * Adds an online bookmark for the cached internship id.
     */
    private final BookmarkApi addBookmarkApi;
    /**
     * Removes an online bookmark for the cached internship id.
     */
    private final BaseRequestApi removeBookmarkApi;
    /**
     * Resolves a skill's training link before a browser is opened.
     */
    private final TrainingLinkApi trainingLinkApi;

    // Data Fields #############################################################

    private String source;
    /**
     * Internship id as text, copied from the response and "" when absent. It is the "id" parameter
     * for bookmark calls, and the offline bookmark path parses it with Integer.parseInt, so that
     * path needs it to hold decimal digits.
     */
    private String internshipId;
    /**
     * Copied from internshipMeta.eligibleForEasyApply on each load. It chooses the
     * sequential-apply target and adds is_bookmarked to the default apply bundle.
     */
    private boolean isSequentialApply;

    /**
     * Only stores the collaborators. No request starts until onArgumentsRead is called.
     */
    public InternshipDetailPresenterImpl(Context context, ErrorHandler handler,
                                     InternshipDetailFetcher internshipDetailFetcher,
                                     ResumeActionRequest resumeActionRequest,
                                     GenericApi genericApi,
                                     final BookmarkApi addBookmarkApi,
                                     final BaseRequestApi removeBookmarkApi,
                                     final TrainingLinkApi trainingLinkApi) {
        this.context = context;
        this.responseHandler = handler;

        this.internshipDetailApi = internshipDetailFetcher;
        this.applyApi = resumeActionRequest;
        this.invitationApi = genericApi;

        this.addBookmarkApi = addBookmarkApi;
        this.removeBookmarkApi = removeBookmarkApi;
        this.trainingLinkApi = trainingLinkApi;
    }

    @Override
    public void attachView(InternshipDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Clearing the reference makes any callback still pending skip its UI updates, because
        // each one checks the view for null first.
        this.view = null;
    }

    /**
     * Declines the invitation tied to the cached conversation id. On success it shows a
     * confirmation and passes the cached screen arguments to submitApplication, with the tag read
     * from the string resource and a final true.
     */
    @Override
    public void showDetailsWithArgs(Bundle bundle, boolean isLastFragment) {

        Map<String, String> jobInviationParams = new HashMap<>();
        // The key is sent even when conversationId is still null, which happens when no load with
        // internshipMeta has completed.
        jobInviationParams.put("chat_conversation_id", conversationId);

        invitationApi.execute(jobInviationParams, new GenericApi.GenericCallback() {
            @Override
            public void onError(VolleyError error) {
                // Network failures go only to the error handler. The view gets no message from
                // this path.
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.success) {
                    if (view != null){
                        view.showMessage("Invitation Declined");
                        view.submitApplication(context.getResources().getString(R.string.nav_item_my_chats_tag),
                                isLastFragment, arguments, true);
                    }
                } else {
                    // The generic message appears only when handleCommonError returns false, so
                    // the handler and this code never both report the same failure.
                    if(!responseHandler.handleCommonError(response) && view != null){
                        view.showMessage("Something went wrong. Please try again later.");
                    }
                }
            }
        });
    }

    /**
     * Entry point for a new screen. It saves the arguments, resets canApply, starts the detail
     * load, and then updates the view straight away, without waiting for the load.
     */
    @Override
    public void onArgumentsRead(Bundle arguments) {
        // A null bundle returns early, so nothing is loaded and earlier field values remain.
        if (arguments == null) {
            return;
        }
        this.arguments = arguments;
        String url = "";
        source = "";

        url = arguments.getString("url"); // Internship-URL
        source = arguments.getString("source"); // Source
        // Optional keys default to "" when the bundle lacks them, so the load call never receives
        // an absent-key null for these two.
        String referralSource = arguments.containsKey("referralSource") ? arguments.getString("referralSource") : "";
        String extraParams = arguments.containsKey("extraParams") ? arguments.getString("extraParams") : "";

        canApply = true;
        boolean isOffline = arguments.getBoolean("is_from_bookmark_offline", false);
        int internshipId = 0;
        // Offline opens from a saved bookmark pass the stored int id (0 when missing) together
        // with the offline flag. Online opens always pass 0.
        if(isOffline){
            internshipId = arguments.getInt("internship_id", 0);
            loadInternshipDetail(url, extraParams, true, internshipId, referralSource);
        }else {
            loadInternshipDetail(url, extraParams, false, 0, referralSource);
        }

        // These calls run right after the asynchronous load has only been started, so the response
        // has not arrived yet.
        if (view != null) {
            view.showCompanyName(source);
            view.onRetry();
        }
    }

    /**
     * Bookmark toggle. With a network connection, showSnackBar true adds a bookmark; otherwise it
     * removes one only when item.isShortlisted is set, and item is read only on that branch.
     * Without a network connection, the change is written to the local bookmark store instead.
     */
    @Override
    public void showSection(boolean showSnackBar, int position, ApplicationsStatusItem item) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (showSnackBar) { /* Add Bookmark */
                addBookmark();
            } else if (item.isShortlisted) { /* Remove Bookmark */
                removeBookmark();
            }
        } else {
            updateOfflineBookmark(showSnackBar);
        }

    }

    /**
     * Asks the server for a training URL tied to the given url. It opens the returned trainingUrl
     * only when the response succeeds, the handler accepts it and the URL is non-empty; in every
     * other success case it opens the original url. A network error opens nothing.
     */
    @Override
    public void showTitle(final String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);

        // Called before the request, and paired with showRetry in both callbacks, so the two calls
        // bracket the request.
        if (view != null) view.showEmptyState();

        trainingLinkApi.getTrainingLink(params, new TrainingLinkApi.TrainingLinkCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) view.showRetry();
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(GetTrainingLinkResponse response) {
                if (view != null) view.showRetry();
                if (response.success) {
                    if (responseHandler.handleResponse(response) && !TextUtils.isEmpty(response.trainingUrl)) {
                        openInBrowser(response.trainingUrl);
                    } else {
                        openInBrowser(url);
                    }
                } else {
                    openInBrowser(url);
                }
            }
        });
    }

    /**
     * Only stores the given flag in isBookmarked, which a later sequential-apply bundle carries as
     * "is_bookmarked".
     */
    @Override
    public void setLoading(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    /**
     * Forwards the caller's bundle unchanged to applyJob, using the tag from the string resource
     * and addToBackStack true.
     */
    @Override
    public void openApplyNow(Bundle bundle) {
        if (view != null)
            view.applyJob(context.getResources().getString(R.string.help_center_further_assistance_tag),
                            true, bundle);
    }

    /**
     * Apply flow. External listings that have a link open in a custom tab or browser and stop
     * there. Otherwise it decodes the server's bundleData into a Bundle, fills a target in
     * buttonValue when the server sent none, adds default keys, and then routes. An external
     * listing with a logged-out user goes straight to applyJob. A logged-in external user gets a
     * resume check with no fallback target. A logged-out non-external user gets a resume check
     * that falls back to buttonValue. A logged-in non-external user goes straight to applyJob.
     */
    @Override
    public void showApplyNowButton(RalteZoResponse.ApplyNowButtonDataDTO aNowButtonDTO) {
        if (!canApply) {
            return;
        }
        // This return happens before canApply is cleared, so the flag stays true for the next
        // click.
        if (internshipDetailResponse.internshipMeta.isExternal &&
                !TextUtils.isEmpty(internshipDetailResponse.internshipMeta.externalLink)) {
            AppIntentUtils.openUrlInCustomTabOrBrowser(
                    internshipDetailResponse.internshipMeta.externalLink,
                    context);
            return;
        }
        canApply = false;

        Bundle bundle = new Bundle();
        // bundleData is serialized to JSON with LoganSquare, parsed into a JSONObject and
        // converted to a Bundle. A JSON or IO failure is only logged and leaves the bundle empty,
        // so the defaults below fill it instead.
        try {
            if (aNowButtonDTO.bundleData != null) {
                String json = LoganSquare.serialize(aNowButtonDTO.bundleData);
                bundle = WebUtils.jsonToBundle(new JSONObject(json));
            }
        } catch (JSONException | IOException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        // Both reads tolerate a missing response or meta: isExternal becomes false and url becomes
        // "".
        boolean isExternal = internshipDetailResponse != null && internshipDetailResponse.internshipMeta != null ? internshipDetailResponse.internshipMeta.isExternal : false;
        String url = internshipDetailResponse != null && internshipDetailResponse.internshipMeta != null ? internshipDetailResponse.internshipMeta.url : "";
        if (!TextUtils.isEmpty(aNowButtonDTO.buttonToolTip)) {
            if (view != null) {
                view.showMessage(aNowButtonDTO.buttonToolTip);
            }
        }

        // Sent on every path, as "" when the response has no applicationFragmentData.
        String applicationFragment = "";
        if (internshipDetailResponse != null) {
            applicationFragment = WebUtils.emptyIfNull(internshipDetailResponse.applicationFragmentData);
        }

        boolean isLoggedIn = MyApp.getInstance().hasLoginCookie();
        // A target is chosen only when the server left buttonValue empty. It is written back into
        // the DTO, so later clicks on the same button reuse it. Logged-in users get the
        // sequential-apply tag when isSequentialApply is set and the resume tag otherwise;
        // logged-out users get the login tag.
        if (TextUtils.isEmpty(aNowButtonDTO.buttonValue)) {
            if (aNowButtonDTO.takeDefaultApplyNowSuccessFragment) {
                if (isLoggedIn) {
                    AnalyticsHelper.logEvent(context, "internshipDetails_ApplyNowResume_click");
                    if (isSequentialApply) {
                        AnalyticsHelper.logEvent(context, "detailPage_minoVia_click");
                        aNowButtonDTO.buttonValue = context.getResources().getString(R.string.nav_item_sequential_apply);
                    } else {
                        aNowButtonDTO.buttonValue = context.getString(R.string.nav_item_resume_tag);
                    }
                } else {
                    AnalyticsHelper.logEvent(context, "internshipDetails_ApplyNowLogin_click");
                    aNowButtonDTO.buttonValue = context.getString(R.string.nav_item_login_tag);
                }
            } else {
                // When the server gave no value and no default applies, non-external listings show
                // the generic error. The method still continues with an empty buttonValue.
                if (!isExternal) {
                    if (view != null) {
                        view.showMessage(AppConstants.genericErrorMessage);
                    }
                    canApply = true;
                }
            }

        }
        // Defaults are added only when bundleData produced no keys, so a server-supplied bundle is
        // never mixed with them. applicationFragmentData is added in both cases.
        if (bundle.size() <= 0) {
            if (isSequentialApply) {
                bundle.putBoolean("is_bookmarked", isBookmarked);
            }
            bundle.putString("internshipUrl", url);
            bundle.putString("url", url);
            bundle.putString("employment_type", "internship");
            bundle.putString("source", AppConstants.internshipDetailKey);
        }
        bundle.putString("applicationFragmentData", applicationFragment);

        if (isExternal) {
            bundle.putString("searchPageType", "internship");
            // A logged-out external apply navigates directly and returns. When the view is null
            // this branch is skipped and the code falls through to the resume check.
            if (!isLoggedIn) {
                if (view != null) {
                    view.applyJob(aNowButtonDTO.buttonValue, aNowButtonDTO.addToBackStack, bundle);
                    canApply = true;
                    return;
                }
            }
            // The empty fallback means navigation happens only if the server's response names
            // fragmentToStart.
            checkResumeAndApply(url, bundle, "");
        } else if (!isLoggedIn) {
            // Here buttonValue, for example the login tag chosen above, is used when the server's
            // resume response names no fragment.
            checkResumeAndApply(url, bundle, aNowButtonDTO.buttonValue);
        } else {
            if (view != null) {
                view.applyJob(aNowButtonDTO.buttonValue, aNowButtonDTO.addToBackStack, bundle);
            }
        }
        canApply = true;
    }

    /**
     * Handles the accept and decline buttons of an offer or invitation card, and does nothing when
     * the DTO is null. If the decoded bundle sets move_to_previous_fragment, it only reports
     * success to the view. Otherwise an accept click opens chat when the value matches the chat
     * tag and chat is not hidden, and a decline click opens the decline section when the value is
     * "decline_dialog", compared without regard to case.
     */
    @Override
    public void updateApplyNowButton(RalteZoResponse.ApplyNowButtonDataDTO aNowButtonDTO, boolean isAcceptClick) {
        if (aNowButtonDTO != null) {

            if (!TextUtils.isEmpty(aNowButtonDTO.buttonToolTip)) {
                if (view != null) {
                    view.showMessage(aNowButtonDTO.buttonToolTip);
                }
            }
            Bundle bundle = new Bundle();
            boolean isOnSuccessClose = false;
            try {
                if (aNowButtonDTO.bundleData != null) {
                    String json = LoganSquare.serialize(aNowButtonDTO.bundleData);
                    bundle = WebUtils.jsonToBundle(new JSONObject(json));
                    // getBoolean returns false when the key is absent, so a bundle without this
                    // key keeps the normal handling.
                    isOnSuccessClose = bundle.getBoolean("move_to_previous_fragment");
                }
            } catch (JSONException | IOException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }

            if (isOnSuccessClose) {
                if(view != null)
                    view.onRescheduleSuccess();
            } else {
                // The generic error is shown, but both branches below also require a non-empty
                // value, so in that case nothing else happens.
                if (TextUtils.isEmpty(aNowButtonDTO.buttonValue)) {
                    if (view != null)
                        view.showMessage(AppConstants.genericErrorMessage);
                }

                if (isAcceptClick) {
                    if (!internshipDetailResponse.isChatHidden &&
                            !TextUtils.isEmpty(aNowButtonDTO.buttonValue) &&
                            aNowButtonDTO.buttonValue.equalsIgnoreCase(context.getResources().getString(R.string.nav_item_chat_messages_tag))) {

                        // putAll copies the screen arguments over the decoded bundle, so on a key
                        // clash the argument value replaces the server value.
                        bundle.putAll(arguments);

                        if (view != null)
                            view.applyJob(aNowButtonDTO.buttonValue, aNowButtonDTO.addToBackStack, bundle);
                    }
                } else {
                    if (!TextUtils.isEmpty(aNowButtonDTO.buttonValue) &&
                            aNowButtonDTO.buttonValue.equalsIgnoreCase("decline_dialog")) {
                        if (view != null)
                            view.onSectionClicked(bundle, aNowButtonDTO.addToBackStack);
                    }
                }
            }
        }
    }

    /**
     * Offline bookmark toggle. It sets alreadyBookmarked on the cached response, serializes the
     * whole response to JSON, and then either stores it under the int id or deletes the row with
     * that id. The snapshot lets the detail screen be reopened from the bookmark without a network
     * connection.
     */
    private void updateOfflineBookmark(boolean favourite) {
        BookmarkRepository repository = new BookmarkRepository(context);
        // The flag is set before serializing, so the stored snapshot already shows the new
        // bookmark state when it is reopened.
        internshipDetailResponse.alreadyBookmarked = favourite;

        int id = Integer.parseInt(internshipId);
        String json = null;
        try {
            // If serialization throws, the failure is only logged and the Bookmark is built with a
            // null JSON string.
            json = LoganSquare.serialize(internshipDetailResponse);
        } catch (IOException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        Bookmark bookmark = new Bookmark(id, json);
        if (favourite) {
            repository.insertBookmark(bookmark);
            if (view != null) {
                view.showRole(context.getResources().getString(R.string.bookmark_added));
            }
        } else {
            repository.deleteBookmark(id);
            if (view != null) {
                view.showRole(context.getResources().getString(R.string.bookmark_removed));
            }
        }
    }

    /**
     * Online bookmark add for the cached internship id. Neither isBookmarked nor the cached
     * response is updated here.
     */
    private void addBookmark() {
        Map<String, String> params = new HashMap<>();
        params.put("id", internshipId);

        if (view != null) view.showEmptyState();

        addBookmarkApi.addBookmark(params, new BookmarkApi.BookmarkCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) view.showRetry();
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(AddBookmarkResponse response) {
                if (response.success) {
                    if (view != null) {
                        view.showRetry();
                        view.showRole(context.getString(R.string.bookmark_added));
                    }
                } else {
                    if (view != null) view.showRetry();
                    // Failure details go to WebUtils.handleError together with the handler and the
                    // current view, which may be null.
                    WebUtils.handleError(responseHandler, view, response);
                }
            }
        });
    }

    /**
     * Builds the detail URL and fetches it. The URL is the resource base, then url, "/",
     * extraParam, then "?" or "&", then the encoded map. For example, with a base B that has no
     * "?", url "abc" and extraParam "" it gives "Babc/?" followed by the query; with extraParam
     * "?x=1" it gives "Babc/?x=1&" followed by the query.
     */
    private void loadInternshipDetail(String url, String extraParam, final boolean isOffline, int bookmarkedInternshipId, String referralSource) {
        if (view != null) {
            view.hideKeyboard();
        }

        Map map = new HashMap<>();
        map.put("source", source);
        map.put("internshipUrl", url);
        // The referrer search URL is read from preferences under the key held in a string
        // resource, and sent so the server receives the previous search page.
        String previousFragment = PreferencesHelper.getString(context.getResources().getString(R.string.detailPageReferrer));
        map.put("lastInternshipSearchUrl", previousFragment);
        // The referral key is left out entirely when the value is empty, instead of being sent
        // blank.
        if (!(TextUtils.isEmpty(referralSource))) {
            map.put("referral", referralSource);
        }
        String refinedUrl = "";
        refinedUrl += context.getResources().getString(R.string.internship_detail_url) + url + "/" + extraParam;

        refinedUrl += refinedUrl.contains("?") ? "&" : "?";
        refinedUrl += queryBuilder.buildQuery(map);

        // The offline flag and bookmarked id go to the fetcher together with the URL. The success
        // callback also receives an isOnline flag, which this code does not read.
        internshipDetailApi.fetch(refinedUrl, isOffline, bookmarkedInternshipId, new InternshipDetailFetcher.InternshipDetailCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    // Both callbacks make this same view call before anything else.
                    view.onSessionExpired();
                }
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(RalteZoResponse response, boolean isOnline) {
                if (view != null) {
                    view.onSessionExpired();
                }
                // A null response is ignored, so no sections appear and the cached fields keep
                // their previous values.
                if (response != null) {
                    internshipDetailResponse = response;
                    internshipId = WebUtils.emptyIfNull(response.internshipId);
                    isBookmarked = response.alreadyBookmarked;
                    buildDetailItems(response);
                }
            }
        });
    }

    private void openInBrowser(String url) {
        AppIntentUtils.openUrlInBrowser(url, context, -1);
    }

    /**
     * Turns a response into view sections. An unsuccessful response goes to handleCommonError and
     * a snackbar. Incomplete user preferences send the user to the preference screen instead of
     * the details. Otherwise, when the handler accepts the response, it builds the list in display
     * order. Without internshipMeta the list stays empty but is still shown; without
     * internshipDetails only the header sections are added.
     */
    private void buildDetailItems(RalteZoResponse response) {
        if (response.success) {
            boolean isSuccess = responseHandler.handleResponse(response);
            if (!response.isUserPreferencesComplete) {
                // This is a static flag, so turning analytics off here lasts beyond this screen.
                AppConstants.isAnalyticsEnabled = false;
                Bundle bundle = new Bundle();
                bundle.putString("source", AppConstants.preferenceIncompleteKey);
                // successFragment tells the preference screen where to go when it finishes, using
                // the tag from the string resource.
                bundle.putString("successFragment", context.getResources().getString(R.string.nav_item_previousFragment_tag));

                if (view != null) {
                    view.applyJob(context.getResources().getString(R.string.nav_item_preference_tag), true, bundle);
                }
            } else {
                if (isSuccess) {
                    ArrayList<InternshipDetailItem> sectionList = new ArrayList<>();
                    RalteZoResponse.InternshipMetaDTO companyMeta = response.internshipMeta;
                    RalteZoResponse.RalteZoDTO detail = response.internshipDetails;

                    if (companyMeta != null) {
                        // Refreshed on every load, so a later apply uses the eligibility from the
                        // latest response.
                        isSequentialApply = companyMeta.eligibleForEasyApply;

                        // A banner is added only when the flag is set and the image is non-empty.
                        // The bottom banner below follows the same rule.
                        if (response.showTopBanner && !TextUtils.isEmpty(response.topBannerImage)) {
                            InternshipLocationItem bannerItem = new InternshipLocationItem();
                            bannerItem.location = response.topBannerImage;
                            sectionList.add(bannerItem);
                        }

                        InternshipMetaItem metaItem = new InternshipMetaItem();
                        metaItem.meta = companyMeta;
                        if(response.internshipDetails != null)
                            metaItem.isApplied = response.internshipDetails.isNgo;
                        sectionList.add(metaItem);

                        conversationId = WebUtils.emptyIfNull(response.chatConversationId);

                        RalteZoResponse.ApplicationsStatusMessageDTO statusMessage = response.applicationsStatusMessage;
                        // The status card appears when the status message is marked to show or
                        // when shareUrl is non-empty. It always sets isShortlisted to true, which
                        // is the flag showSection checks before removing a bookmark.
                        if ((statusMessage != null && statusMessage.toShow) || !TextUtils.isEmpty(WebUtils.emptyIfNull(response.shareUrl))) {
                            ApplicationsStatusItem statusItem = new ApplicationsStatusItem();
                            statusItem.statusMessage = statusMessage;
                            statusItem.statusText = WebUtils.emptyIfNull(response.shareUrl);
                            statusItem.isWithdrawn = response.showBookmarks;
                            statusItem.isClosed = response.alreadyBookmarked;
                            statusItem.isShortlisted = true;
                            statusItem.applyNowButtonData = response.applyNowButtonData;
                            sectionList.add(statusItem);
                        }

                        // The pro section needs the data, a non-empty banner URL and eligibility,
                        // all at once.
                        if (response.proData != null &&
                                !TextUtils.isEmpty(response.proData.proBannerUrl) &&
                                response.proData.isEligible) {
                            IsProItem proItem = new IsProItem();
                            proItem.isProData = response.proData;
                            sectionList.add(proItem);
                        }

                        if (response.showBottomBanner && !TextUtils.isEmpty(response.bottomBannerImage)) {
                            InternshipLocationItem bannerItem = new InternshipLocationItem();
                            bannerItem.location = response.bottomBannerImage;
                            sectionList.add(bannerItem);
                        }

                        InternshipTitleItem companyItem = new InternshipTitleItem();
                        // String concatenation gives "About null" when companyName is null.
                        companyItem.title = "About " + companyMeta.companyName;
                        sectionList.add(companyItem);

                        // Every section from here down comes from the details object, so a
                        // response without it shows only the sections added above.
                        if (detail != null) {
                            InternshipInfoItem infoItem = new InternshipInfoItem();
                            // The three info fields are filled from these detail fields as
                            // written.
                            infoItem.stipend = detail.socialMediaType;
                            infoItem.duration = detail.socialMediaLink;
                            infoItem.startDate = detail.companyWebsite;
                            sectionList.add(infoItem);

                            if (!TextUtils.isEmpty(detail.introduction)) {
                                DescriptionItem descriptionItem = new DescriptionItem();
                                descriptionItem.description = detail.introduction;
                                sectionList.add(descriptionItem);
                            }

                            if( !TextUtils.isEmpty(detail.companyDescription) ){
                                DescriptionItem descriptionItem = new DescriptionItem();
                                descriptionItem.description = detail.companyDescription;
                                sectionList.add(descriptionItem);
                            }

                            RalteZoResponse.RalteZoDTO.EmployerActivityDTO employerActivity = detail.employerActivity;
                            if (employerActivity != null) {
                                EmployerActivityItem employerActivityItem = new EmployerActivityItem();
                                employerActivityItem.employerActivity = employerActivity;
                                sectionList.add(employerActivityItem);
                            }

                            if (!TextUtils.isEmpty(detail.description)) {
                                InternshipTitleItem titleItem = new InternshipTitleItem();
                                titleItem.title = context.getString(R.string.about_the_internship);
                                sectionList.add(titleItem);

                                DescriptionItem descriptionItem = new DescriptionItem();
                                descriptionItem.description = detail.description;
                                sectionList.add(descriptionItem);
                            }

                            if( !TextUtils.isEmpty(detail.internshipSkillNames) ){
                                InternshipTitleItem titleItem = new InternshipTitleItem();
                                titleItem.title = context.getString(R.string.skill_s_required);
                                sectionList.add(titleItem);

                                PerksItem perksItem = new PerksItem();
                                perksItem.perks = detail.skillNames;
                                sectionList.add(perksItem);
                            }

                            List<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skillsTraining =
                                    detail.skillsWithTrainingLinks;
                            // The heading is added only together with a non-empty skills list, so
                            // a heading never appears without its list.
                            if (skillsTraining != null && !skillsTraining.isEmpty()) {

                                AboutCompanyItem titleItem = new AboutCompanyItem();
                                titleItem.aboutCompany = context.getString(R.string.learn_skills_on_zalvinix_training);
                                sectionList.add(titleItem);

                                InternshipSkillsItem skillsItem = new InternshipSkillsItem();
                                skillsItem.skills = detail.skillsWithTrainingLinks;
                                sectionList.add(skillsItem);
                            }

                            if (!TextUtils.isEmpty(detail.whoCanApply)) {
                                InternshipTitleItem titleItem = new InternshipTitleItem();
                                titleItem.title = context.getString(R.string.who_can_apply);
                                sectionList.add(titleItem);

                                HeadingItem headingItem = new HeadingItem();
                                headingItem.heading = detail.whoCanApply;
                                sectionList.add(headingItem);
                            }

                            List<String> perksList = detail.perksList;
                            if (perksList != null && !perksList.isEmpty()) {

                                InternshipTitleItem perksTitleItem = new InternshipTitleItem();
                                perksTitleItem.title = context.getString(R.string.perks);
                                sectionList.add(perksTitleItem);

                                PerksItem perksItem = new PerksItem();
                                perksItem.perks = detail.perksList;
                                sectionList.add(perksItem);
                            }

                            // Shown only for a positive count, and as plain text, so 3 becomes
                            // "3".
                            if( detail.openPositions > 0 ) {
                                InternshipTitleItem openingTitleItem = new InternshipTitleItem();
                                openingTitleItem.title = context.getString(R.string.noOfOpenings);
                                sectionList.add(openingTitleItem);

                                DescriptionItem descriptionItem = new DescriptionItem();
                                descriptionItem.description = String.valueOf(detail.openPositions);
                                sectionList.add(descriptionItem);
                            }

                            // The heading is added whenever the flag is set, even if the array
                            // below is null or empty.
                            if (detail.isOtherRequirementsAvailable) {
                                InternshipTitleItem requirementsItem = new InternshipTitleItem();
                                requirementsItem.title = context.getString(R.string.other_requirements);
                                sectionList.add(requirementsItem);

                                if (detail.otherRequirementsArray != null && !detail.otherRequirementsArray.isEmpty()) {

                                    StringBuilder builder = new StringBuilder();
                                    // Each entry is trimmed and numbered from 1, with a newline
                                    // only between entries. For example, [" Laptop ", "Hindi"]
                                    // gives "1. Laptop\n2. Hindi".
                                    for (int i = 0; i < detail.otherRequirementsArray.size(); i++) {
                                        String temp = (i + 1) + ". " + detail.otherRequirementsArray.get(i).trim();
                                        if (i < detail.otherRequirementsArray.size() - 1) {
                                            temp += "\n";
                                        }
                                        builder.append(temp);
                                    }

                                    DescriptionItem descriptionItem = new DescriptionItem();
                                    descriptionItem.description = builder.toString();
                                    sectionList.add(descriptionItem);
                                }
                            }

                            if (!TextUtils.isEmpty(detail.additionalDetails)) {
                                InternshipTitleItem additionalDetails = new InternshipTitleItem();
                                additionalDetails.title = context.getString(R.string.additional_information);
                                sectionList.add(additionalDetails);

                                HeadingItem headingItem = new HeadingItem();
                                headingItem.heading = detail.additionalDetails;
                                sectionList.add(headingItem);
                            }

                            if (!TextUtils.isEmpty(detail.conclusion)) {
                                HeadingItem headingItem = new HeadingItem();
                                headingItem.heading = detail.conclusion;
                                sectionList.add(headingItem);
                            }

                            if (!TextUtils.isEmpty(response.applyNowDisabledMessage)) {
                                HeadingItem headingItem = new HeadingItem();
                                headingItem.heading = response.applyNowDisabledMessage;
                                sectionList.add(headingItem);
                            }

                            // The apply button is left out when the screen was opened from
                            // "dashboard" or "view_application". A null source still shows it,
                            // provided the server marks it visible.
                            if (source == null ||
                                    !(source.equals("dashboard") ||
                                            source.equals("view_application")
                                    )
                            ) {
                                RalteZoResponse.ApplyNowButtonDataDTO dataDTO = response.applyNowButtonData;
                                if (dataDTO.isButtonVisible) {
                                    ApplyNowButtonItem buttonItem = new ApplyNowButtonItem();
                                    buttonItem.applyNowButtonData = dataDTO;
                                    sectionList.add(buttonItem);
                                }
                            }

                            if (!TextUtils.isEmpty(response.applyNowMessageBottom)) {
                                HeadingItem headingItem = new HeadingItem();
                                headingItem.heading = response.applyNowMessageBottom;
                                sectionList.add(headingItem);
                            }

                            // Both misc buttons reuse ApplyStatusItem. The first is marked enabled
                            // and the second disabled.
                            if (response.miscButton1Data != null && response.miscButton1Data.isButtonVisible) {
                                ApplyStatusItem applyStatusItem = new ApplyStatusItem();
                                applyStatusItem.isEnabled = true;
                                applyStatusItem.applyNowButtonData = response.miscButton1Data;
                                sectionList.add(applyStatusItem);
                            }

                            if (response.miscButton2Data != null && response.miscButton2Data.isButtonVisible) {
                                ApplyStatusItem applyStatusItem = new ApplyStatusItem();
                                applyStatusItem.isEnabled = false;
                                applyStatusItem.applyNowButtonData = response.miscButton2Data;
                                sectionList.add(applyStatusItem);
                            }

                            if (response.studentMessage != null) {
                                StudentMessageItem studentMessageItem = new StudentMessageItem();
                                studentMessageItem.studentMessage = response.studentMessage;
                                sectionList.add(studentMessageItem);
                            }

                        }

                    }

                    // The list is shown even when it is empty, which happens when the response has
                    // no internshipMeta.
                    if (view != null)
                        view.showSections(sectionList, true);
                }
            }

        } else {
            // The snackbar receives handleCommonError's result together with the server's
            // errorThrown text.
            boolean isSuccess = responseHandler.handleCommonError(response);
            if (view != null)
                view.showSnackbar(response.errorThrown, isSuccess);
        }
    }

    /**
     * Online bookmark removal for the cached internship id. showRetry runs first on every outcome,
     * and a failed response goes to WebUtils.handleError.
     */
    private void removeBookmark() {
        Map<String, String> params = new HashMap<>();
        params.put("id", internshipId);

        if (view != null) view.showEmptyState();

        removeBookmarkApi.submit(params, new BaseRequestApi.BaseRequestCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) view.showRetry();
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) view.showRetry();
                if (response.success) {
                    if (view != null) {
                        view.showRole(context.getString(R.string.bookmark_removed));
                    }
                } else {
                    WebUtils.handleError(responseHandler, view, response);
                }
            }
        });
    }

    /**
     * Asks the resume interstitial endpoint where the apply flow should go. A fragmentToStart in
     * the server's response wins over the caller's fallback; if neither is present, nothing opens.
     * A network error only calls showRetry and shows no message.
     */
    private void checkResumeAndApply(String url, Bundle bundle, final String fragmentToStart) {
        Map<String, String> params = new HashMap<String, String>();
        String api = context.getResources().getString(R.string.student_resume_interstitial_request_url);
        // The internship url is appended as a path segment after "/application/".
        api += "/application/" + url;

        params.put("source", AppConstants.internshipDetailKey);
        params.put("internshipUrl", url);

        // "?" is always used here because this base path is not expected to carry a query yet,
        // unlike the check in loadInternshipDetail.
        String refinedUrl = api + "?" + WebUtils.buildQueryString(params);

        if (view != null) view.showEmptyState();
        applyApi.submit(refinedUrl, new ResumeActionRequest.Callback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) view.showRetry();
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.success) {
                    if (responseHandler.handleResponse(baseResponse)) {
                        if (view != null) {
                            if (!TextUtils.isEmpty(WebUtils.emptyIfNull(baseResponse.fragmentToStart))) {
                                view.applyJob(baseResponse.fragmentToStart, true, bundle);
                            } else if (!TextUtils.isEmpty(fragmentToStart)) {
                                view.applyJob(fragmentToStart, true, bundle);
                            }
                        }
                    }
                } else {
                    // An error message with the "Error: " prefix is shown only when
                    // handleCommonError did not handle the failure itself.
                    if (!responseHandler.handleCommonError(baseResponse)) {
                        String error = responseHandler.getErrorMessage(baseResponse);

                        if (view != null) {
                            view.showMessage("Error: " + error);
                        }
                    }
                }

                // This runs after every success-callback outcome, closing the showEmptyState call
                // made before the request.
                if (view != null) view.showRetry();
            }
        });
    }


}
