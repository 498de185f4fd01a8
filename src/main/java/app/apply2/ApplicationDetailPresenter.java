/*
 * Drives a screen that shows one job or internship, takes a résumé attachment and submits the
 * application. restoreState starts the flow. It either parses detail JSON saved in the Bundle, or
 * fetches the detail with fetchJobDetail or fetchInternshipDetail. Both routes end in
 * processJobDetail or processInternshipDetail, which store the shared ids and build display rows
 * for the attached view. sendApplication and hideProgress (skip) can return the next listing's
 * detail, which goes back through the same process methods, so one screen can walk through several
 * listings. The view can be detached at any time, so most steps check it for null first;
 * filePicker, analytics and dialogHelper must be assigned before the methods that use them run.
 */
package app.apply2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalvinix.app.R;
import com.zalvinix.app.response.application.ApplicationResponse;
import com.zalvinix.app.response.application.ApplicationSubmitResponse;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;
import com.zalvinix.app.response.selneLor.SkipApplicationResponse;

import renralio.DetailRow;
import renralio.EmployerActivityRow;
import renralio.HeadingRow;
import renralio.LabelRow;
import renralio.ListRow;
import renralio.NoteRow;
import renralio.SalaryRow;
import renralio.SkillsRow;
import renralio.TextRow;
import renralio.TextTripleRow;

import app.internship.detail3.AboutCompanyItem;
import app.internship.detail3.DescriptionItem;
import app.internship.detail3.EmployerActivityItem;
import app.internship.detail3.HeadingItem;
import app.internship.detail3.InternshipDetailItem;
import app.internship.detail3.InternshipInfoItem;
import app.internship.detail3.InternshipSkillsItem;
import app.internship.detail3.InternshipTitleItem;
import app.internship.detail3.PerksItem;

import app.common.ErrorHandler;
import app.common.FileHelper;
import app.common.PreferencesHelper;
import app.application2.ApplicationSubmitter;
import app.jobapi.JobDetailApi;
import com.android.volley.VolleyError;
import app.pgc.submission.PgcModalFragment;
import app.preferences2.PreferencesFragment;
import app.skip.apply.SkipApplicationFetcher;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.DialogHelper;
import app.util3.NetworkUtils;
import app.util3.OfflineSync;
import raltezo.InternshipDetailFetcher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The fields below are the state shared by the fetch, submit and skip callbacks; the interface
 * methods near the end mostly hand these fields back to the caller. The constructor does not set
 * filePicker, analytics or dialogHelper, so the owner must assign them before attaching files,
 * going offline or showing error dialogs.
 */
public class ApplicationDetailPresenter implements PgcSubmissionView {
    public final Context context;
    public final ErrorHandler responseHandler;
    public final InternshipDetailFetcher internshipDetailApi;
    public final JobDetailApi jobDetailApi;
    /**
     * Nullable: detachView clears it while network callbacks may still be pending, which is why
     * those callbacks test it before each use.
     */
    public SequentialApplyView view;

    /**
     * Empty means no attachment. attachFile sets it, validateAttachedFile clears it for files of 5
     * MB or more, and restoreState resets it.
     */
    public String attachedFilePath = "";
    /**
     * Filled from the form's prefilled résumé URL in bindApplicationInfo, sent as
     * prefilled_custom_resume, and cleared by clearPrefilledResume.
     */
    public String prefilledResumePath = "";

    /**
     * Listing path read from the "url" state key; restoreState fetches it when no saved detail
     * JSON is present.
     */
    public String url = "";
    /**
     * Replaced by the submit response's internshipUrl and passed on as internshipURL in navigation
     * bundles.
     */
    public String internshipUrl = "";
    /**
     * Chooses between the internships list and the jobs list when navigating. Where it is empty,
     * it falls back to the stored preference and then to "internship".
     */
    public String searchPageType = "";
    /**
     * Read from the "employment_type" state key. A case-insensitive "job" selects the job
     * endpoints and rows; any other value is handled as an internship in restoreState.
     */
    public String employmentType = "";

    public FileHelper filePicker;
    /**
     * Set only when the application form lists exactly one location. sendApplication then sends it
     * as relocate_locations.
     */
    public String relocateLocation = "";
    /**
     * Taken from the response's internshipId. It is recorded in appliedJobIds after a submit and
     * sent as job_id when skipping.
     */
    public String jobId;
    public String applyInfo = "";
    public String source = "";
    public String referralSource = "";
    public OfflineSync analytics;
    public DialogHelper dialogHelper;
    public boolean isProfileLocked = false;
    public final ApplicationSubmitter applicationApi;

    /**
     * Starts true and becomes false once a listing is shown from restored JSON or from a
     * sequential-apply response; it is never set back to true here. It is passed to the view's
     * loading and meta calls and returned by isEnabled.
     */
    public boolean isFresh = true;
    /**
     * Replaced by every successful submit or skip response and sent back with the next submit or
     * skip, so the server sees the chain of listings.
     */
    public String sequentialApplyReferral = "similar_internships";
    public final SkipApplicationFetcher skipApplicationApi;
    /**
     * Last application id and profile from a submit or skip response, or from saved state;
     * hideProgress sends them so the server can pick the next listing.
     */
    public String lastApplicationId;
    /**
     * Gains jobId on every submit success callback, even when the response reports failure.
     * Repeats and null ids are kept as they are.
     */
    public ArrayList<String> appliedJobIds = new ArrayList<>();
    public String lastApplicationProfile;

    /**
     * Target screen tag for navigateToFragment. The submit response can set it; when empty,
     * navigateToFragment derives it from employmentType.
     */
    public String fragmentTag = "";
    public String applicationFragmentData = "";
    public boolean isBookmarked = false;
    /**
     * When true, the submit carries to_skip_similar_jobs_computation and a success shows the
     * view's submission dialog instead of navigating.
     */
    public boolean showSubmissionModal = false;
    /**
     * Guards sendApplication against double submission. It starts false, so nothing is sent before
     * restoreState sets it true. It is false while a submit request is in flight, and both submit
     * callbacks set it true again.
     */
    public boolean ready;

    /**
     * Only stores the collaborators; no request is made until restoreState or one of the fetch
     * methods runs.
     */
    public ApplicationDetailPresenter(Context context, ErrorHandler responseHandler, JobDetailApi jobDetailApi,
                                      InternshipDetailFetcher internshipDetailApi, ApplicationSubmitter applicationApi,
                                      SkipApplicationFetcher skipApplicationApi) {
        this.context = context;
        this.responseHandler = responseHandler;
        this.jobDetailApi = jobDetailApi;
        this.internshipDetailApi = internshipDetailApi;
        this.applicationApi = applicationApi;
        this.skipApplicationApi = skipApplicationApi;
    }

    /**
     * Rejects attachments of 5 MB or more. It deletes the picked copy by file name through
     * filePicker, clears the path so nothing is uploaded, and tells the view why.
     */
    private void validateAttachedFile() {
        File attachedFile = new File(attachedFilePath);
        // The ×10 and ÷10 cancel, so this is bytes ÷ 1,048,576. A 5,242,880-byte file gives 5.0
        // and is rejected because the test is >= 5; a 3,145,728-byte file gives 3.0 and is kept.
        float fileSizeInMegabytes = (float) (attachedFile.length() * 10.0 / (1024.0 * 1024.0 * 10.0)) + 0;
        if (fileSizeInMegabytes >= 5) {
            // Takes the part after the last '/', so "/a/b/cv.pdf" gives "cv.pdf". A path without
            // '/' gives index −1 + 1 = 0, which keeps the whole string.
            String fileName = attachedFilePath.substring(attachedFilePath.lastIndexOf("/") + 1);
            filePicker.deleteFile(fileName, context);
            attachedFilePath = "";
            if (view != null)
                view.showMessage("File failed to attach. Maximum allowed file size is 5 MB.");
        }
    }

    /**
     * Holds the internshipMeta.url value, not a numeric id. It is used as the submit URL suffix,
     * the offline URL, the detail-page "url" argument and the getLabel result.
     */
    public String internshipId = "";

    /**
     * Sends the view to the list screen after a submit. A server-given fragmentTag wins. Otherwise
     * job and job-with-internship types go to the jobs tag. An internship goes to the internships
     * tag only when searchPageType is "internship", and to the jobs tag otherwise. Any other
     * employment type leaves the tag empty, and it is still passed on.
     */
    private void navigateToFragment() {
        Bundle navigationData = new Bundle();
        navigationData.putString("internshipURL", internshipUrl);

        if (fragmentTag.isEmpty() && !employmentType.isEmpty()) {
            if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType) || employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                fragmentTag = context.getResources().getString(R.string.nav_item_jobs_tag);
            } else if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                if (searchPageType.equalsIgnoreCase("internship"))
                    fragmentTag = context.getResources().getString(R.string.nav_item_internships_tag);
                else
                    fragmentTag = context.getResources().getString(R.string.nav_item_jobs_tag);
            }
        }

        if (view != null) {
            view.submitApplication(fragmentTag, false, navigationData, false);
        }
    }

    /**
     * Applies an internship detail response. Nothing happens if success is false, the handler
     * rejects the response, or no view is attached. Otherwise it stores the bookmark state and ids
     * before any view call, then shows loading and meta, then either the summary or the section
     * list, then the form, then the pro banner.
     */
    private void processInternshipDetail(RalteZoResponse response) {
        if (response.success == false
                || !responseHandler.handleResponse(response)
                || view == null)
            return;

        isBookmarked = response.alreadyBookmarked;
        // With no meta block, internshipId keeps its previous value, so a later submit still
        // targets the last known listing.
        if (response.internshipMeta != null)
            internshipId = WebUtils.emptyIfNull(response.internshipMeta.url);
        jobId = response.internshipId;

        view.setLoading(isFresh);
        view.showInternshipMeta(response.internshipMeta, isFresh);
        if (response.jobSummaryData != null) {
            showJobSummary(response.jobSummaryData);
        } else {
            buildInternshipSections(response);
        }
        // Passes a null employment type when meta is missing, so the view must accept null there.
        bindApplicationInfo(response.internshipForm, response.coverLetter, response
                .copyCoverLetterTitle, response.internshipMeta != null ? response.internshipMeta.employmentType : null, response.resumeLastUpdatedText);

        // Show pro banner
        if (response.proData != null) {
            // The banner is shown only when the pro data says the user is eligible; otherwise the
            // view is left untouched.
            if (response.proData.isEligible) {
                view.showProBanner(response.proData.proBannerUrl);
            }
        }
    }

    /**
     * Job counterpart of processInternshipDetail with the same guards and order. It adds
     * view.openDetail for the top and bottom banners after the form is bound, and it reads
     * internshipMeta.employmentType without a null test, so job responses are expected to carry
     * meta.
     */
    private void processJobDetail(GetJobDetailResponse response) {
        if (response.success == false
                || !responseHandler.handleResponse(response)
                || view == null)
            return;

        isBookmarked = response.alreadyBookmarked;
        if (response.internshipMeta != null)
            internshipId = WebUtils.emptyIfNull(response.internshipMeta.url);
        jobId = response.internshipId;

        view.setLoading(isFresh);
        view.showJobMeta(response.internshipMeta, isFresh);
        if (response.jobSummaryData != null) {
            showJobSummary(response.jobSummaryData);
        } else {
            buildJobSections(response);
        }
        bindApplicationInfo(response.internshipForm, response.coverLetter, response.copyCoverLetterTitle, response.internshipMeta.employmentType, response.resumeLastUpdatedText);
        view.openDetail(response.topBannerImage, response.showTopBanner, response.bottomBannerImage, response.showBottomBanner);

        if (response.proData != null) {
            if (response.proData.isEligible) {
                view.showProBanner(response.proData.isProBannerUrl);
            }
        }
    }

    /**
     * Offline path: hands the form data to analytics.saveApplicationData for later delivery
     * instead of sending it now, then shows a success-style dialog whose OK button leads to
     * onOkClicked and so to navigateToFragment.
     */
    private void showOfflineSubmitDialog(Map<String, String> applicationData) {
        analytics.saveApplicationData(context, applicationData);

        // navigateToFragment uses searchPageType to pick a list. It is filled here from the stored
        // preference, then from the default "internship", so the offline route always has a value.
        if (searchPageType.isEmpty()) {
            searchPageType = PreferencesHelper.getString2(context.getResources().getString(R.string.searchPageType));
            if (searchPageType.isEmpty())
                searchPageType = "internship";
        }

        dialogHelper.showDialog(context,
                "Sit back. Relax",
                "Your application is on its way to the employer. It will reach them once your internet connection is restored.",
                R.drawable.icon_success,
                "OK",
                (dialog, which) -> {
                    onOkClicked(dialog, which);
                },
                "",
                null);
    }

    /**
     * Re-picking the same path does nothing. A new path is size-checked first, and the view's
     * saveFile runs only if validateAttachedFile did not clear the path.
     */
    private void attachFile(String filePath) {
        if (!attachedFilePath.equals(filePath)) {
            attachedFilePath = filePath;
            validateAttachedFile();
            // validateAttachedFile may have emptied attachedFilePath, so the path is tested again
            // here rather than trusting the filePath argument.
            if (attachedFilePath.isEmpty() == false) {
                File attachmentFile = new File(attachedFilePath);
                String attachedFileStr = attachedFilePath;
                SequentialApplyView presenter = this.view;
                if (presenter != null) {
                    presenter.saveFile(attachedFileStr, attachmentFile);
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return employmentType;
    }

    /**
     * Callbacks that arrive later skip their view calls. openDetailPage and bindApplicationInfo
     * call the view without a check, so they must run only while a view is attached.
     */
    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public String getSubtitle() {
        return attachedFilePath;
    }

    @Override
    public boolean isEnabled() {
        return isFresh;
    }

    /**
     * Unlike attachFile, this stores the path without the 5 MB check or the saveFile call.
     */
    @Override
    public void setAttachedFilePath(String filePath) {
        attachedFilePath = filePath;
    }

    /**
     * Builds the detail request: source, the listing path, the last search URL from preferences,
     * and referral only when it is non-empty. These become a query string on the detail base URL
     * joined with the path. The result goes to processInternshipDetail.
     */
    public final void fetchInternshipDetail(String internshipUrl1, String referralSource) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("internshipUrl", internshipUrl1);
        String lastSearchUrl = PreferencesHelper.getString2(
                context.getResources().getString(R.string.detailPageReferrer));
        params.put("lastInternshipSearchUrl", lastSearchUrl);
        if (!TextUtils.isEmpty(referralSource))
            params.put("referral", referralSource);

        // Build url
        String url = context.getResources().getString(R.string.internship_detail_url) + internshipUrl1;
        // Keeps the URL well formed when the path already has a query. "x?y=1" gets "&source=…",
        // and a plain path gets "?source=…".
        url = url + (url.contains("?") ? "&" : "?") + WebUtils.buildQueryString(params);

        internshipDetailApi.fetch(url, false, 0,
                new InternshipDetailFetcher.InternshipDetailCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        // On error, view.onSessionExpired is called first, as in the success
                        // branch, and then the error goes to responseHandler.
                        if (view != null)
                            view.onSessionExpired();
                        responseHandler.showError(error);
                    }

                    @Override
                    public void onSuccess(RalteZoResponse response, boolean fromCache) {
                        // The fromCache flag is ignored, so cached and network responses are
                        // handled the same way; a null response is dropped.
                        if (view != null)
                            view.onSessionExpired();
                        if (response != null)
                            processInternshipDetail(response);
                    }
                });
    }

    /**
     * Same query and URL building as fetchInternshipDetail, but against the job detail base URL
     * and JobDetailApi, with results sent to processJobDetail.
     */
    public final void fetchJobDetail(String jobUrl, String referralSource) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        params.put("internshipUrl", jobUrl);
        String lastSearchUrl = PreferencesHelper.getString2(
                context.getResources().getString(R.string.detailPageReferrer));
        params.put("lastInternshipSearchUrl", lastSearchUrl);
        if (!TextUtils.isEmpty(referralSource))
            params.put("referral", referralSource);

        // Build url
        String url = context.getResources().getString(R.string.job_detail_url) + jobUrl;
        url = url + (url.contains("?") ? "&" : "?") + WebUtils.buildQueryString(params);

        jobDetailApi.getJobDetail(url, false, 0,
                new JobDetailApi.JobDetailCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        if (view != null)
                            view.onSessionExpired();
                        responseHandler.showError(error);
                    }

                    @Override
                    public void onSuccess(GetJobDetailResponse response, boolean fromCache) {
                        if (view != null)
                            view.onSessionExpired();
                        if (response != null)
                            processJobDetail(response);
                    }
                });
    }

    /**
     * Opens the full detail screen for the current internshipId, passing source. A
     * case-insensitive "job" picks the job detail tag and anything else picks the internship one.
     * Unlike the other navigation calls, it passes true for the back-stack argument.
     */
    @Override
    public void openDetailPage() {
        Bundle navigationData = new Bundle();
        navigationData.putString("url", internshipId);
        navigationData.putString("source", source);

        if (employmentType.equalsIgnoreCase("job")) {
            view.submitApplication(context.getResources()
                    .getString(R.string.nav_item_job_detail_tag), true, navigationData, false);

        } else {
            view.submitApplication(context.getResources()
                    .getString(R.string.nav_item_internship_detail_tag), true, navigationData, false);
        }
    }

    /**
     * Submits the filled form. It returns early unless ready is set and the view reports isBusy.
     * When offline, the data is queued and no request is made. When online, it adds relocation,
     * flags, the attachment and the referral, marks ready false and posts a multipart request. The
     * success callback checks outcomes in a fixed order: specialization popup, next listing,
     * submission modal, then navigation.
     */
    @Override
    public void sendApplication() {
        if (!ready) return;
        // Goes on only when the view's isBusy() returns true. With no view attached, the view !=
        // null test below ends the call anyway.
        if (view != null && !view.isBusy())
            return;
        try {
            if (view != null) {
                // The map from view.getParams is filled in place with every extra field below, and
                // that same map is sent or queued.
                Map<String, String> applicationData = view.getParams();

                // The offline route returns before ready is cleared, so the user can submit again.
                // The saved data carries offline_internship_url so the queued copy knows its
                // listing.
                if (!NetworkUtils.isConnected(context)) {
                    if (showSubmissionModal) {
                        applicationData.put("to_skip_similar_jobs_computation", "true");
                    }

                    applicationData.put("offline_internship_url", internshipId);
                    showOfflineSubmitDialog(applicationData);
                    return;
                }

                if (view != null) {
                    // Adds the single known location as a one-item JSON array, e.g. ["X"], only
                    // when the form has not already supplied relocate_locations and view.canOpen()
                    // allows it.
                    if (!TextUtils.isEmpty(relocateLocation) && !applicationData.containsKey("relocate_locations") && view.canOpen()) {
                        JSONArray relocateLocationJSON = new JSONArray();
                        relocateLocationJSON.put(relocateLocation);
                        String relocateLocations = relocateLocationJSON.toString();
                        applicationData.put("relocate_locations", relocateLocations);
                    }
                    // Called before the request; each submit callback later calls showRetry, which
                    // pairs with this call.
                    view.showEmptyState();
                }

                if (showSubmissionModal) {
                    applicationData.put("to_skip_similar_jobs_computation", "true");
                }

                // Collect the attached files
                Map<String, File> fileMap = new HashMap<>();
                // The résumé file is attached under custom_resume only when the path is set and
                // the file still exists on disk. A vanished file is dropped without a message.
                if (TextUtils.isEmpty(attachedFilePath) == false) {
                    File attachedFile = new File(attachedFilePath);
                    if (attachedFile.exists())
                        fileMap.put("custom_resume", attachedFile);
                }
                if (!TextUtils.isEmpty(prefilledResumePath)) {
                    applicationData.put("prefilled_custom_resume", prefilledResumePath);
                }

                applicationData.put("sequential_apply_referral", sequentialApplyReferral);

                // The submit endpoint is the base URL with internshipId appended, so the detail
                // response must have been applied first.
                String url = context.getResources().getString(R.string.internship_application_submit_url) +
                        internshipId;
                // Cleared just before the request so repeat taps are ignored until one of the
                // callbacks sets it back.
                ready = false;
                applicationApi.submit(url, fileMap, applicationData,
                        new ApplicationSubmitter.ApplicationSubmitCallback() {
                            @Override
                            public void onError(VolleyError error) {
                                if (view != null)
                                    view.onSessionExpired();

                                if (view != null) {
                                    view.showRetry();
                                }

                                responseHandler.showError(error);

                                // Set back only after the error is shown, so the user can retry
                                // the same submission.
                                ready = true;
                            }

                            @Override
                            public void onSuccess(ApplicationSubmitResponse response) {
                                // Set back before any branching, so each success route below
                                // leaves submission enabled again.
                                ready = true;
                                AnalyticsHelper.logEvent(context, "application_minoViaSubmit_click");
                                // Recorded before the response is checked, so a rejected
                                // application also adds its id.
                                appliedJobIds.add(jobId);

                                if (view != null) {
                                    view.showRetry();
                                }

                                if (response != null && response.success) {
                                    AnalyticsHelper.logEvent(context, "application_applied_success");
                                    if (!TextUtils.isEmpty(response.studentYogGtm)) {
                                        AnalyticsHelper.logEvent(context, response.studentYogGtm);
                                    }
                                    // The next submit or skip continues the chain with the
                                    // referral the server just returned.
                                    sequentialApplyReferral = response.sequentialApplyReferral;
                                    if (responseHandler.handleResponse(response)) {
                                        // The specialization popup takes priority over every other
                                        // success route and ends the handling here.
                                        if (response.toShowSpecializationPopup) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("internshipURL", internshipUrl);
                                            bundle.putString("searchPageType", searchPageType);
                                            bundle.putParcelable("pgcModal", response.specializationContent);
                                            if (view != null) {
                                                view.openScreen(new PgcModalFragment(), context.getResources().getString(R.string.title_pgc_modal), false, bundle, false);
                                            }
                                            return;
                                        }
                                        // Sequential apply: the server sends the next listing's
                                        // detail. The screen stays put, shows a toast, marks the
                                        // content as not fresh and stores the ids a later skip
                                        // needs, then applies the detail. A case-insensitive type
                                        // "job" chooses the job route; anything else is treated as
                                        // an internship.
                                        if (response.jobDetailResponse != null || response.internshipDetailResponse != null) {
                                            showSequentialToast();
                                            isFresh = false;
                                            lastApplicationId = response.lastAppliedApplicationId;
                                            lastApplicationProfile = response.lastAppliedJobProfile;
                                            if (response.type.equalsIgnoreCase("job")) {
                                                processJobDetail(response.jobDetailResponse);
                                            } else {
                                                processInternshipDetail(response.internshipDetailResponse);
                                            }
                                            return;
                                        }

                                        // With the modal flag set and no next listing, the view's
                                        // dialog replaces all navigation below.
                                        if (showSubmissionModal && view != null) {
                                            view.showSubmissionDialog();
                                            return;
                                        }

                                        String message = WebUtils.emptyIfNull(response.message);

                                        // Writes a static field in AppConstants, so other screens
                                        // that read selectedTab see this application id.
                                        AppConstants.selectedTab = response.applicationId;


                                        internshipUrl = WebUtils.emptyIfNull(response.internshipUrl);
                                        // An empty server value makes navigateToFragment derive
                                        // the tag from employmentType later.
                                        fragmentTag = WebUtils.emptyIfNull(response.fragmentToStart);

                                        // The response's page type is taken only when
                                        // employmentType is known; otherwise the existing
                                        // searchPageType stays.
                                        if (!employmentType.isEmpty()) {
                                            searchPageType = WebUtils.emptyIfNull(response.searchPageType);
                                        }

                                        // The apply-now flow opens the preferences screen, with
                                        // "fromApplication" as the source, in place of any success
                                        // page.
                                        if (response.isApplyNowFlow) {// shows the preference page
                                            if (view != null) {
                                                Bundle info = new Bundle();
                                                info.putString("source", "fromApplication");
                                                view.openScreen(new PreferencesFragment(), context
                                                        .getResources().getString(R.string.nav_item_preference_tag), false, info, false);
                                            }

                                        } else if (response.showNextPage) {


                                            // The similar-listings page opens only when the metas
                                            // list is present, but it receives the list's string
                                            // form. With no list, nothing navigates.
                                            if (response.toLoadSimilarInternshipsFragment) {
                                                // shows the similar jobs/internships page
                                                if (response.similarInternshipMetas != null) {
                                                    String similarInternshipsData = WebUtils.emptyIfNull(response.similarInternshipMetasString);
                                                    String HeaderData = WebUtils.emptyIfNull(response.message);

                                                    // Internship is matched case-sensitively here, while
                                                    // the job-with-internship type is matched ignoring
                                                    // case. An employment type matching neither branch
                                                    // leads to no navigation.
                                                    if (employmentType.equals(AppConstants.internshipEmploymentType)) {
                                                        if (searchPageType.isEmpty()) {
                                                            searchPageType = PreferencesHelper.getString2(context.getResources().getString(R.string.searchPageType));
                                                            if (searchPageType.isEmpty())
                                                                searchPageType = "internship";
                                                        }
                                                        Bundle navigationData = new Bundle();
                                                        navigationData.putString("welneTroData", similarInternshipsData);
                                                        navigationData.putString("welneTroHeaderData", HeaderData);
                                                        navigationData.putString("internshipURL", internshipUrl);
                                                        navigationData.putString("searchPageType", searchPageType);
                                                        if (view != null) {
                                                            view.submitApplication(context.getResources().getString(R.string.nav_item_welneTro_tag), false, navigationData, false);
                                                        }
                                                    } else if (employmentType.equals(AppConstants.jobEmploymentType) || employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {

                                                        Bundle navigationData = new Bundle();
                                                        navigationData.putString("welneTroData", similarInternshipsData);
                                                        navigationData.putString("welneTroHeaderData", HeaderData);
                                                        navigationData.putString("jobURL", internshipUrl);
                                                        if (view != null) {
                                                            view.submitApplication(context.getResources().getString(R.string.nav_item_similarJobs_tag), false, navigationData, false);
                                                        }
                                                    }
                                                }
                                            } else {
                                                // toShowNormalSuccessMessage is text. Only "false",
                                                // in any case, opens the success-message page with
                                                // the server message. Any other text, or null, goes
                                                // through navigateToFragment. When showNextPage is
                                                // false and this is not the apply-now flow, no
                                                // navigation happens at all.
                                                if (response.toShowNormalSuccessMessage != null)
                                                {
                                                    if (WebUtils.emptyIfNull(response.toShowNormalSuccessMessage).equalsIgnoreCase("false")) {
                                                        // Go to the success page
                                                        Bundle navigationData = new Bundle();
                                                        navigationData.putString("successMsg", message);
                                                        navigationData.putString("internshipURL", internshipUrl);
                                                        navigationData.putString("fragmentToStart", fragmentTag);
                                                        if (view != null) {
                                                            view.submitApplication(context.getResources().getString(R.string.nav_item_internship_applied_message_tag), false, navigationData, false);
                                                        }
                                                    } else
                                                        navigateToFragment();
                                                } else
                                                    navigateToFragment();
                                            }

                                        }

                                    }
                                } else if (response != null) {
                                    // "Already invited" failures show a dialog with the server's
                                    // errorCode text. Its button closes the dialog and opens the
                                    // screen the server named, with the server's back-stack
                                    // choice.
                                    if (WebUtils.emptyIfNull(response.errorReason).equalsIgnoreCase(AppConstants.isInvitedKey)) {
                                        String text = WebUtils.emptyIfNull(response.errorCode);
                                        final Dialog dialog = new Dialog(context);
                                        dialog.setContentView(R.layout.dialog_invite_applications_already_invited);
                                        Button done = dialog.findViewById(R.id.btn_view_invitation);
                                        TextView txtDialog = dialog.findViewById(R.id.txt_dialog);
                                        txtDialog.setText(text);
                                        dialog.show();
                                        done.setOnClickListener(v -> {
                                            dialog.dismiss();
                                            // This local variable shadows the field, so the
                                            // fragmentTag field is left unchanged by this dialog.
                                            String fragmentTag = WebUtils.emptyIfNull(response.fragmentToStart);
                                            boolean addToBackStack = response.addToBackStack;
                                            dialog.dismiss();
                                            if (view != null) {
                                                view.submitApplication(fragmentTag, addToBackStack, null, false);
                                            }
                                        });
                                    } else {
                                        // Other failures go first to the common error handler; the
                                        // generic error dialog appears only when that handler does
                                        // not take the response.
                                        if (!responseHandler.handleCommonError(response)) {
                                            String errMsg = responseHandler
                                                    .getErrorMessage(response);
                                            dialogHelper.showDialog(context,
                                                    "Error",
                                                    errMsg,
                                                    R.drawable.icon_error,
                                                    "OK",
                                                    null,
                                                    "",
                                                    null);
                                        }
                                    }
                                }
                            }
                        });
            }
        } catch (NullPointerException e) {
            // A NullPointerException raised while the request is being prepared is only logged at
            // debug level, and the call ends without a message to the user.
            LogHelper.logDebug(AppConstants.errorLogTag, e.getMessage());
        }
    }

    /**
     * OK handler of the offline dialog; the dialog and button arguments are not used.
     */
    public final void onOkClicked(DialogInterface dialog, int which) {
        navigateToFragment();
    }

    /**
     * Copies the application form's extra data into fields that sendApplication reads: info text,
     * a relocation city when exactly one is listed, and the prefilled résumé URL. With two or more
     * locations, relocateLocation keeps its earlier value. The view is then given the form even
     * when the form is null.
     */
    public final void bindApplicationInfo(ApplicationResponse.InternshipDTO internshipDTO, String coverLetter, String copyCoverLtrTitle, String employmentType, String lastUpdatedText) {
        if (internshipDTO != null) {
            applyInfo = WebUtils.emptyIfNull(internshipDTO.applicationInfo);

            if (internshipDTO.location != null && internshipDTO.location.size() == 1) {
                relocateLocation = WebUtils.emptyIfNull(internshipDTO.location.get(0));
            }

            if (internshipDTO.prefilledCustomResume != null) {
                prefilledResumePath = WebUtils.emptyIfNull(internshipDTO.prefilledCustomResume.url);
            }
        }

        view.showApplication(internshipDTO, coverLetter, copyCoverLtrTitle, employmentType, lastUpdatedText);
    }

    @Override
    public ArrayList<String> getItems() {
        // Returns the live list, not a copy, so changes by the caller also change the presenter's
        // record.
        return appliedJobIds;
    }

    /**
     * Builds the internship page as an ordered list of items. An "About <company>" title comes
     * first, so internshipMeta must be present. When details exist, each later section is added
     * only if its data is present: an info item, introduction, company text, employer activity,
     * description, skills, training links, eligibility, perks, openings, other requirements,
     * additional info and conclusion.
     */
    public final void buildInternshipSections(RalteZoResponse response) {
        ArrayList<InternshipDetailItem> before = new ArrayList<>();

        RalteZoResponse.InternshipMetaDTO meta = response.internshipMeta;
        RalteZoResponse.RalteZoDTO internship;
        internship = response.internshipDetails;

        InternshipTitleItem about = new InternshipTitleItem();
        about.title = "About " + meta.companyName;
        before.add(about);

        // When internship details are fetched
        if (internship != null)
        {
            InternshipInfoItem info = new InternshipInfoItem();
            // The info item's stipend, duration and start-date slots are filled from
            // socialMediaType, socialMediaLink and companyWebsite as they stand.
            info.stipend = internship.socialMediaType;
            info.duration = internship.socialMediaLink;
            info.startDate = internship.companyWebsite;
            before.add(info);

            if (!TextUtils.isEmpty(internship.introduction)) {
                DescriptionItem description = new DescriptionItem();
                description.description = internship.introduction;
                before.add(description);
            }

            if (!TextUtils.isEmpty(internship.companyDescription)) {
                DescriptionItem description = new DescriptionItem();
                description.description = internship.companyDescription;
                before.add(description);
            }

            // Internship employer activity
            RalteZoResponse.RalteZoDTO.EmployerActivityDTO employerActivity = internship.employerActivity;
            if (employerActivity != null) {
                EmployerActivityItem activity = new EmployerActivityItem();
                activity.employerActivity = employerActivity;
                before.add(activity);
            }

            if (!TextUtils.isEmpty(internship.description)) {
                InternshipTitleItem title = new InternshipTitleItem();
                title.title = context.getString(R.string.about_the_internship);
                before.add(title);

                DescriptionItem description = new DescriptionItem();
                description.description = internship.description;
                before.add(description);
            }

            // The gate tests the skill-name text, but the item shows the skillNames list, so both
            // must agree for the section to make sense.
            if (!TextUtils.isEmpty(internship.internshipSkillNames)) {
                InternshipTitleItem title = new InternshipTitleItem();
                title.title = context.getString(R.string.skill_s_required);
                before.add(title);

                PerksItem skills = new PerksItem();
                skills.perks = internship.skillNames;
                before.add(skills);
            }

            List<RalteZoResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skillsWithTrainingLinks = internship.skillsWithTrainingLinks;
            if (skillsWithTrainingLinks != null && !skillsWithTrainingLinks.isEmpty()) {
                AboutCompanyItem title = new AboutCompanyItem();
                title.aboutCompany = context.getString(R.string.learn_skills_on_zalvinix_training);
                before.add(title);

                InternshipSkillsItem skills = new InternshipSkillsItem();
                skills.skills = internship.skillsWithTrainingLinks;
                before.add(skills);
            }

            if (!TextUtils.isEmpty(internship.whoCanApply)) {
                InternshipTitleItem title = new InternshipTitleItem();
                title.title = context.getString(R.string.who_can_apply);
                before.add(title);

                HeadingItem whoCanApply = new HeadingItem();
                whoCanApply.heading = internship.whoCanApply;
                before.add(whoCanApply);
            }

            if (internship.perksList != null && !internship.perksList.isEmpty()) {
                InternshipTitleItem title = new InternshipTitleItem();
                title.title = context.getString(R.string.perks);
                before.add(title);

                PerksItem perks = new PerksItem();
                perks.perks = internship.perksList;
                before.add(perks);
            }

            // Zero or negative counts hide the openings section entirely.
            if (internship.openPositions > 0) {
                InternshipTitleItem title = new InternshipTitleItem();
                title.title = context.getString(R.string.noOfOpenings);
                before.add(title);
                DescriptionItem description = new DescriptionItem();
                description.description = String.valueOf(internship.openPositions);
                before.add(description);
            }

            // The heading is added whenever the flag is set, even if the list below is null or
            // empty, which leaves a heading with no body.
            if (internship.isOtherRequirementsAvailable) {
                InternshipTitleItem title = new InternshipTitleItem();
                title.title = context.getString(R.string.other_requirements);
                before.add(title);

                if (internship.otherRequirementsArray != null && !internship.otherRequirementsArray.isEmpty()) {
                    StringBuilder otherRequirements = new StringBuilder();
                    for (int index = 0; index < internship.otherRequirementsArray.size(); index++) {
                        // The + operators run left to right: index + 1 is integer addition and the
                        // string joins after it. So ["Laptop ", "Hindi"] gives "1. Laptop\n2.
                        // Hindi", trimmed, with no trailing newline.
                        String requirement = index + 1 + ". " + internship.otherRequirementsArray.get(index).trim();
                        if (index < internship.otherRequirementsArray.size() - 1) {
                            requirement += "\n";
                        }
                        otherRequirements.append(requirement);
                    }
                    DescriptionItem requirements = new DescriptionItem();
                    requirements.description = otherRequirements.toString();
                    before.add(requirements);
                }
            }

            if (!TextUtils.isEmpty(internship.additionalDetails)) {
                InternshipTitleItem title = new InternshipTitleItem();
                title.title = context.getString(R.string.additional_information);
                before.add(title);
                HeadingItem additionalDetails = new HeadingItem();
                additionalDetails.heading = internship.additionalDetails;
                before.add(additionalDetails);
            }

            if (!TextUtils.isEmpty(internship.conclusion)) {
                HeadingItem conclusion = new HeadingItem();
                conclusion.heading = internship.conclusion;
                before.add(conclusion);
            }
        }

        // Without a view, the built list is thrown away; nothing is cached for a later attach.
        if (view != null) {
            view.showRecommendations(before);
        }
    }

    /**
     * Job counterpart of buildInternshipSections, using row types. It returns early for a null
     * response and needs internshipMeta present. The social/website row appears only if one of its
     * three texts is non-empty. External listings with no company text lose the About title and
     * that row, and they never show employer activity. A salary row is added when meta.salary is
     * set, carrying the perks text.
     */
    public final void buildJobSections(GetJobDetailResponse response) {
        if (response == null) return;
        GetJobDetailResponse.InternshipMetaDTO meta = response.internshipMeta;
        GetJobDetailResponse.RalteZoDTO internship = response.internshipDetails;

        ArrayList<DetailRow> rows = new ArrayList<>();

        TextRow about = new TextRow();
        about.text = "About " + meta.companyName;
        rows.add(about);

        if (internship != null) {
            TextTripleRow icons = new TextTripleRow();
            icons.primaryText = WebUtils.emptyIfNull(internship.socialMediaType);
            icons.secondaryText = WebUtils.emptyIfNull(internship.socialMediaLink);
            icons.tertiaryText = WebUtils.emptyIfNull(internship.companyWebsite);
            if (!icons.primaryText.isEmpty()
                    || !icons.secondaryText.isEmpty()
                    || !icons.tertiaryText.isEmpty()) {
                rows.add(icons);
            }

            if (response.internshipMeta.isExternal) {
                String companyDescription = WebUtils.emptyIfNull(internship.companyDescription);
                if (companyDescription.isEmpty()) {
                    // List.remove returns false for an element that was never added, so removing
                    // the icons row is harmless when it was skipped above.
                    rows.remove(about);
                    rows.remove(icons);
                }
            }

            if (!TextUtils.isEmpty(internship.introduction)) {
                NoteRow description = new NoteRow();
                description.text = internship.introduction;
                rows.add(description);
            }
            if (!TextUtils.isEmpty(internship.companyDescription)) {
                NoteRow description = new NoteRow();
                description.text = internship.companyDescription;
                rows.add(description);
            }

            GetJobDetailResponse.RalteZoDTO.EmployerActivityDTO employerActivity = internship.employerActivity;
            if (employerActivity != null) {
                if (response.internshipMeta.isExternal == false) {
                    EmployerActivityRow activity = new EmployerActivityRow();
                    activity.employerActivity = employerActivity;
                    rows.add(activity);
                }
            }
            if (!TextUtils.isEmpty(internship.description)) {
                TextRow label = new TextRow();
                label.text = context.getString(R.string.about_the_job);
                rows.add(label);

                NoteRow description = new NoteRow();
                description.text = internship.description;
                rows.add(description);
            }

            if (!TextUtils.isEmpty(internship.internshipSkillNames)) {
                TextRow label = new TextRow();
                label.text = context.getString(R.string.skill_s_required);
                rows.add(label);

                ListRow skills = new ListRow();
                skills.items = internship.skillNames;
                rows.add(skills);
            }

            List<GetJobDetailResponse.RalteZoDTO.InternshipSkillWithTrainingLinkDTO> skillsWithTrainingLinks = internship.skillsWithTrainingLinks;
            if (skillsWithTrainingLinks != null && !skillsWithTrainingLinks.isEmpty()) {
                HeadingRow title = new HeadingRow();
                title.text = context.getString(R.string.learn_skills_on_zalvinix_training);
                rows.add(title);

                SkillsRow skills = new SkillsRow();
                skills.skills = internship.skillsWithTrainingLinks;
                rows.add(skills);
            }

            if (!TextUtils.isEmpty(internship.whoCanApply)) {
                TextRow label = new TextRow();
                label.text = context.getString(R.string.who_can_apply);
                rows.add(label);

                LabelRow description = new LabelRow();
                description.text = internship.whoCanApply;
                rows.add(description);
            }

            // For jobs, perks appear inside the salary row and are skipped entirely when no salary
            // is given.
            if (meta.salary != null) {
                SalaryRow perks = new SalaryRow();
                perks.salary = meta.salary;
                perks.text = internship.perks;
                rows.add(perks);
            }

            if (internship.openPositions > 0) {
                TextRow label = new TextRow();
                label.text = context.getString(R.string.noOfOpenings);
                rows.add(label);

                NoteRow description = new NoteRow();
                description.text = String.valueOf(internship.openPositions);
                rows.add(description);
            }

            if (internship.otherRequirementsAvailable) {
                TextRow title = new TextRow();
                title.text = context.getString(R.string.other_requirements);
                rows.add(title);

                if (internship.otherRequirementsArray != null && !internship.otherRequirementsArray.isEmpty()) {
                    StringBuilder otherRequirements = new StringBuilder();
                    for (int index = 0; index < internship.otherRequirementsArray.size(); index++) {
                        // Same numbering as the internship builder: index 0 gives "1. " and each
                        // item except the last ends with "\n".
                        String requirement = index + 1 + ". " + internship.otherRequirementsArray.get(index).trim();
                        if (index < internship.otherRequirementsArray.size() - 1) {
                            requirement += "\n";
                        }
                        otherRequirements.append(requirement);
                    }
                    NoteRow requirements = new NoteRow();
                    requirements.text = otherRequirements.toString();
                    rows.add(requirements);
                }
            }

            if (!TextUtils.isEmpty(internship.additionalDetails)) {
                TextRow title = new TextRow();
                title.text = context.getString(R.string.additional_information);
                rows.add(title);

                LabelRow additionalDetails = new LabelRow();
                additionalDetails.text = internship.additionalDetails;
                rows.add(additionalDetails);
            }
            if (!TextUtils.isEmpty(internship.conclusion)) {
                LabelRow conclusion = new LabelRow();
                conclusion.text = internship.conclusion;
                rows.add(conclusion);
            }
        }

        if (view != null) {
            view.showSuggestions(rows);
        }
    }

    /**
     * Replaces a URLSpan in place with a ClickableSpan over the same range and flags, so a tap
     * opens the link in a custom tab or the browser.
     */
    @Override
    public void showLinkedText(SpannableString span, URLSpan link) {
        // The range and flags are read before anything changes, because removeSpan detaches the
        // link, and after that its start and end are reported as −1.
        int start = span.getSpanStart(link);
        int end = span.getSpanEnd(link);
        int flags = span.getSpanFlags(link);

        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = link.getURL();
                AppIntentUtils.openUrlInCustomTabOrBrowser(url, context);
            }
        };

        span.setSpan(click, start, end, flags);
        span.removeSpan(link);
    }

    /**
     * Skip action: asks the server for the next listing after the current one and sends the chain
     * state with the request. On success, it stores the new referral and ids and shows the next
     * detail. If the server gives no matching detail, it goes back to the listing. On error, it
     * only restores the view.
     */
    @Override
    public void hideProgress() {
        if (view != null) {
            view.showEmptyState();
        }

        Map<String, String> skipParams = new HashMap<>();
        skipParams.put("sequential_apply_referral", sequentialApplyReferral);
        skipParams.put("source", "easy_apply_modal");
        skipParams.put("job_id", jobId);
        // Comes from the last submit or skip response, or from saved state; it may still be null
        // if neither has happened.
        skipParams.put("last_applied_application_id", lastApplicationId);
        if (!TextUtils.isEmpty(lastApplicationProfile))
            skipParams.put("last_applied_job_profile", lastApplicationProfile);

        skipApplicationApi.fetchSkipApplication(skipParams, new SkipApplicationFetcher.SkipApplicationCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }
            }

            @Override
            public void onSuccess(SkipApplicationResponse response) {
                if (view != null) {
                    view.showRetry();
                }

                if (response.success) {
                    sequentialApplyReferral = response.sequentialApplyReferral;
                    lastApplicationId = response.lastAppliedApplicationId;
                    lastApplicationProfile = response.lastAppliedJobProfile;
                    // A case-insensitive "job" with jobDetail shows the job detail, and
                    // "internship" with internshipDetails shows the internship detail. Any other
                    // mix, including a missing type, returns to the listing.
                    if (response.employmentType != null) {
                        if (response.employmentType.equalsIgnoreCase("job") && response.jobDetail != null)
                            processJobDetail(response.jobDetail);
                        else if (response.employmentType.equalsIgnoreCase("internship") && response.internshipDetails != null)
                            processInternshipDetail(response.internshipDetails);
                        else
                            navigateToListing();
                    } else {
                        navigateToListing();
                    }
                }
            }
        });
    }

    public final void showJobSummary(GetJobDetailResponse.JobSummaryDataDTO summaryData) {
        if (view != null) {
            view.showJobSummary(summaryData);
        }
    }


    /**
     * Only internship listings navigate. The internships list is used when searchPageType is
     * "internship", otherwise the jobs list; no bundle is passed and the back stack is not used.
     * Other employment types stay on the screen.
     */
    public final void navigateToListing() {
        if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
            if (searchPageType.equalsIgnoreCase("internship")) {
                if (view != null) {
                    view.submitApplication(
                            context.getResources().getString(R.string.nav_item_internships_tag),
                            false, null, false);
                }
            } else {
                if (view != null) {
                    view.submitApplication(
                            context.getResources().getString(R.string.nav_item_jobs_tag),
                            false, null, false);
                }
            }
        }
    }

    /**
     * Entry point after the view is attached. It clears any old attachment, copies known keys from
     * the Bundle and enables submitting. It then shows saved detail JSON if there is any, or
     * fetches the url, or tells the view nothing can load.
     */
    @Override
    public void restoreState(Bundle state) {
        attachedFilePath = "";
        String detail = "";

        if (state != null) {
            // Read without a containsKey check, so source becomes null when the key is absent,
            // unlike the fields below, which keep their defaults.
            source = state.getString("source");

            if (state.containsKey("url"))
                url = state.getString("url");
            if (state.containsKey("referralSource"))
                referralSource = state.getString("referralSource");
            if (state.containsKey("employment_type"))
                employmentType = state.getString("employment_type");

            if (state.containsKey("applicationFragmentData")) {
                applicationFragmentData = state.getString("applicationFragmentData");
            }

            if (state.containsKey("is_bookmarked"))
                isBookmarked = state.getBoolean("is_bookmarked");

            if (state.containsKey("toShowApplicationSubmissionModal"))
                showSubmissionModal = state.getBoolean("toShowApplicationSubmissionModal");

            if (state.containsKey("lastApplicationId")) {
                lastApplicationId = state.getString("lastApplicationId");
            }
            if (state.containsKey("lastApplicationProfile")) {
                lastApplicationProfile = state.getString("lastApplicationProfile");
            }

            if (state.containsKey("data"))
                detail = state.getString("data");
        }

        // Enabled before loading starts, so a submit is possible as soon as the form appears.
        ready = true;

        if (!TextUtils.isEmpty(detail)) {
            // Saved JSON is parsed with LoganSquare into the job or internship response type
            // according to employmentType. The content is marked not fresh because it was restored
            // rather than newly loaded. A parse failure is rethrown as a RuntimeException.
            if (employmentType.equalsIgnoreCase("job")) {
                try {
                    GetJobDetailResponse response = LoganSquare.parse(detail, GetJobDetailResponse.class);
                    if (view != null) {
                        view.onSessionExpired();
                    }
                    isFresh = false;
                    processJobDetail(response);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else {
                try {
                    RalteZoResponse response = LoganSquare.parse(detail, RalteZoResponse.class);
                    if (view != null) {
                        view.onSessionExpired();
                    }
                    isFresh = false;
                    processInternshipDetail(response);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        } else if (!TextUtils.isEmpty(url)) {
            if (employmentType.equalsIgnoreCase("job")) {
                fetchJobDetail(url, referralSource);
            } else {
                fetchInternshipDetail(url, referralSource);
            }
        } else {
            // Neither saved data nor a url is available, so the view's onRescheduleSuccess is
            // called and no request is made.
            if (view != null)
                view.onRescheduleSuccess();
        }
    }

    /**
     * Short toast with a custom layout, centred on screen, shown when the server moves the user
     * straight to the next listing.
     */
    public final void showSequentialToast() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_sequential_apply, null);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void dismiss() {
        // Deletes the attached copy by its file name through filePicker; attachedFilePath itself
        // is not cleared.
        filePicker.deleteFile(attachedFilePath.substring(attachedFilePath.lastIndexOf("/") + 1), context);
    }

    @Override
    public String getLabel() {
        return internshipId;
    }

    @Override
    public void attachView(SequentialApplyView view) {
        this.view = view;
    }

    @Override
    public void startActivityFor(Intent data) {
        // Takes the picker's result Intent, turns its Uri into a file path through filePicker, and
        // passes it to attachFile for the size check and save.
        attachFile(filePicker.getPath(data.getData(), context));
    }

    @Override
    public boolean isVisible() {
        return isBookmarked;
    }

    /**
     * Converts an availability label into a day count, e.g. "Two months" → "60" and "More than
     * three months" → "90+". Any label not in the map, including a null argument, gives "".
     */
    @Override
    public String formatText(String availableFrom) {
        HashMap<String, String> mapping = new HashMap<>();
        mapping.put("Less than 15 days", "15");
        mapping.put("One month", "30");
        mapping.put("Two months", "60");
        mapping.put("Three months", "90");
        mapping.put("More than three months", "90+");

        if (mapping.containsKey(availableFrom)) return mapping.get(availableFrom);

        return "";
    }

    @Override
    public void addFragment(Fragment targetFragment) {
        // Limits picking to PDF, Word, PowerPoint and Excel files, in both the older binary and
        // the newer XML-based formats.
        String[] mimeTypes = new String[]{
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        };

        // Request code 101 labels this pick so the result can be told apart when it comes back to
        // the fragment.
        filePicker.pickFile(targetFragment, mimeTypes, 101);
    }

    @Override
    public void clearPrefilledResume() {
        prefilledResumePath = "";
    }

    @Override
    public List<String> getLinks() {
        // These are the five labels formatText understands, in increasing order. A new label must
        // be added both here and to formatText's mapping.
        return new ArrayList<String>() {{
            add("Less than 15 days");
            add("One month");
            add("Two months");
            add("Three months");
            add("More than three months");
        }};
    }

    @Override
    public String getHeading() {
        // Returns jobId, which stays null until a detail response has been applied.
        return jobId;
    }

    @Override
    public String getBody() {
        // Returns the raw applicationFragmentData string from saved state, or empty if it was
        // never set.
        return applicationFragmentData;
    }

    @Override
    public String getFooter() {
        // Returns the prefilled résumé URL, empty after clearPrefilledResume or when the form has
        // none.
        return prefilledResumePath;
    }
}
