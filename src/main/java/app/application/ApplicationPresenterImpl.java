/*
 * Drives the application form. readArguments takes the listing path and employment type from the
 * launch bundle, sets the title and loads the form through the loader. submitApplication gathers
 * the view's fields and the resume file and posts them through the submitter, or stores them with
 * the offline helper when there is no network. processSubmitResponse then routes to a follow-up
 * screen or message. resumePath, prefilledResume, employmentType, searchPageType, internshipUrl
 * and fragmentToStart are shared across these calls, and every view call is null-checked because
 * detachView clears the field.
 */
package app.application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.zalvinix.app.R;
import com.zalvinix.app.response.application.ApplicationResponse;
import com.zalvinix.app.response.application.ApplicationSubmitResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.application2.ApplicationLoader;
import app.application2.ApplicationSubmitter;
import app.common.ErrorHandler;
import app.common.FileHelper;
import app.common.PreferencesHelper;
import app.util3.NetworkUtils;
import app.util3.OfflineSync;
import app.pgc.submission.PgcModalFragment;
import app.apply2.SequentialApplyFragment;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.WebUtils;

import com.android.volley.VolleyError;

public class ApplicationPresenterImpl implements ApplicationPresenter {
    /**
     * Loads the form; submission goes through submitFormApi instead.
     */
    public final ApplicationLoader submitApi;
    public ApplicationView view;
    /**
     * Listing path from the launch bundle; it is appended to the form URL and is also logged when
     * the apply link is missing.
     */
    public String sourceUrl = "";
    public String title = "";
    public String internshipUrl = "";
    /**
     * Target screen tag taken from the submit response; openListing derives and stores one when it
     * is still empty.
     */
    public String fragmentToStart = "";
    public final Context context;
    /**
     * Filled from the submit response, from stored preferences, or with the default "internship";
     * openListing uses it to pick the screen for internships.
     */
    public String searchPageType = "";
    /**
     * Set true by readArguments and by both submit callbacks, and false while a submit request is
     * outstanding, so repeated taps send nothing.
     */
    public boolean canSubmit;
    public final ApplicationSubmitter submitFormApi;
    public OfflineSync prefilledResumeHelper;
    public FileHelper resumeFileHelper;
    public final ErrorHandler responseValidator;
    /**
     * Local path of the picked resume; empty means no resume, and checkResumeSize empties it for
     * an oversize file.
     */
    public String resumePath = "";
    public String employmentType = "";
    /**
     * Name of a resume already on the server, taken from the loaded form; it is sent as
     * prefilled_custom_resume unless cleared.
     */
    public String prefilledResume = "";

    /**
     * Only the final collaborators are set here; resumeFileHelper and prefilledResumeHelper arrive
     * later through field injection.
     */
    public ApplicationPresenterImpl(Context context, ErrorHandler responseValidator, ApplicationLoader submitApi, ApplicationSubmitter submitFormApi) {
        this.context = context;
        this.responseValidator = responseValidator;
        this.submitApi = submitApi;
        this.submitFormApi = submitFormApi;
    }

    /**
     * Builds the callback for one load and keeps the apply link so the Retry action can reload the
     * same URL.
     */
    private ApplicationLoader.ApplicationCallback getApplicationCallback(final String applyButtonDynamicLinkUrl) {
        return new ApplicationLoader.ApplicationCallback() {
            @Override
            public void onSuccess(ApplicationResponse result) {
                if (view != null) {
                    view.onSessionExpired();
                }

                // A null result changes nothing beyond the onSessionExpired call above.
                if (result != null) {
                    if (result.success) {
                        if (view != null) {
                            view.showSuccess();
                        }

                        // Details are shown only when the validator accepts the response, but the
                        // prefilled resume name below is stored either way.
                        if (responseValidator.handleResponse(result)) {
                            if (view != null) {
                                view.showApplicationDetails(result);
                            }
                        }

                        // Either nested object can be absent, and prefilledResume then keeps its
                        // earlier value.
                        if (result.internship != null && result.internship.prefilledCustomResume != null) {
                            prefilledResume = WebUtils.emptyIfNull(result.internship.prefilledCustomResume.name);
                        }
                    } else {
                        if (view != null) {
                            view.onSessionExpired();
                        }

                        // The validator deals with common errors itself; only other errors reach
                        // the view as an "Error: ..." message.
                        if (!responseValidator.handleCommonError(result)) {
                            if (view != null) {
                                final String errorMessage = responseValidator.getErrorMessage(result);
                                view.showMessage("Error: " + errorMessage);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                }

                // Retry calls fetchApplicationForm again with the same link, which creates a fresh
                // callback; Cancel gets no listener here.
                responseValidator.showErrorWithAction(error, "Retry", (dialog, which) -> {
                    fetchApplicationForm(applyButtonDynamicLinkUrl);
                }, "Cancel");
            }
        };
    }

    /**
     * Hides the keyboard, then starts an asynchronous load whose results arrive in the callback
     * from getApplicationCallback.
     */
    public final void fetchApplicationForm(String applyButtonDynamicLinkUrl) {
        if (view != null) {
            view.hideKeyboard();
        }

        submitApi.load(applyButtonDynamicLinkUrl, getApplicationCallback(applyButtonDynamicLinkUrl));
    }

    @Override
    public void attachView(ApplicationView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Reads the launch bundle, picks the title, re-enables submission and starts loading the form.
     */
    @Override
    public void readArguments(final Bundle bundle) {
        // Cleared on every read so that a resume picked for an earlier form is not sent with this
        // one.
        resumePath = "";

        if (bundle != null) {
            // Missing keys leave the earlier field values in place; sourceUrl starts as "", so in
            // that case the load targets the bare base URL.
            if (bundle.containsKey("url")) {
                sourceUrl = bundle.getString("url");
            }

            if (bundle.containsKey("employmentType")) {
                if (!TextUtils.isEmpty(bundle.getString("employmentType"))) {
                    employmentType = bundle.getString("employmentType");

                    // Either job type, in any letter case, gets the job title and every other type
                    // gets the internship title; an absent or empty value leaves title unchanged.
                    if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType) || employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                        title = context.getResources().getString(R.string.title_job_application);
                    } else {
                        title = context.getResources().getString(R.string.title_internships_application);
                    }
                }
            }
        }

        // A freshly read form can always be submitted, even if an earlier submission left the flag
        // false.
        canSubmit = true;

        if (view != null) {
            view.setScreenTitle(title);
        }

        // The load URL is the resource base URL followed directly by sourceUrl, with no separator
        // added.
        final String baseUrl = context.getResources().getString(R.string.internship_application_form_url);
        fetchApplicationForm(baseUrl + sourceUrl);
    }

    @Override
    public String getResumePath() {
        return resumePath;
    }

    /**
     * Resolves the picked URI to a file path through the file helper and hands it to
     * setResumeFile. data must be non-null because getData is called on it.
     */
    @Override
    public void onResumeFilePicked(Intent data) {
        final List<String> paths = new ArrayList<>();
        final String path = resumeFileHelper.getPathFromUri(data.getData(), context);
        paths.add(path);

        setResumeFile(path);
    }

    /**
     * Looks up the exact, case-sensitive label, e.g. "Two months" gives "60" and "More than three
     * months" gives "90+". Any other input, including null, gives "".
     */
    @Override
    public String mapNoticePeriod(String payload) {
        HashMap<String, String> input = new HashMap<>();
        input.put("Less than 15 days", "15");
        input.put("One month", "30");
        input.put("Two months", "60");
        input.put("Three months", "90");
        input.put("More than three months", "90+");

        return (input.containsKey(payload)) ? input.get(payload) : "";
    }

    /**
     * Sends the form unless a submission is pending or the view is missing or not ready.
     */
    @Override
    public void submitApplication(final String applyButtonDynamicLinkUrl) {
        if (!canSubmit) {
            return;
        }

        // Nothing is sent unless the view is attached and reports that it is ready.
        if (view == null || !view.isReady()) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        // The view's map replaces the empty one and is then written to with put, so the map the
        // view returns must be mutable.
        map = view.getFormFields();
        // When offline, the apply link is stored with the fields and the method returns, so no
        // resume file or prefilled resume name is saved and canSubmit stays true.
        if (!NetworkUtils.isConnected(context)) {
            map.put("offline_internship_url", applyButtonDynamicLinkUrl);
            saveOffline(map);
            return;
        }

        final Map<String, File> fileMap = new HashMap<>();
        // The resume is attached as custom_resume only when a path is set and the file still
        // exists.
        if (!TextUtils.isEmpty(resumePath)) {
            final File resumeFile = new File(resumePath);
            if (resumeFile.exists()) {
                fileMap.put("custom_resume", resumeFile);
            }
        }

        if (!TextUtils.isEmpty(prefilledResume)) {
            map.put("prefilled_custom_resume", prefilledResume);
        }

        // Blocks further submissions until one of the callbacks below sets the flag again.
        canSubmit = false;

        if (view != null) {
            view.showEmptyState();
        }

        // An empty apply link is logged as an analytics event, but the request is still sent to
        // the bare submit URL.
        if (TextUtils.isEmpty(applyButtonDynamicLinkUrl)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", sourceUrl);
            bundle.putString("user_id", AppConstants.userId);
            AnalyticsHelper.logEventWithBundle("event_application_error", bundle, context);
        }

        final String internshipApplicationSubmit = context.getResources().getString(R.string.internship_application_submit_url);
        final String applicationURL = internshipApplicationSubmit + applyButtonDynamicLinkUrl;
        // Both outcomes call showRetry and re-enable submission; success also goes on to
        // processSubmitResponse before the flag is reset.
        submitFormApi.submit(applicationURL, fileMap, map, new ApplicationSubmitter.ApplicationSubmitCallback() {
            @Override
            public void onSuccess(ApplicationSubmitResponse result) {
                if (view != null) {
                    view.showRetry();
                }

                processSubmitResponse(result);
                canSubmit = true;
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }

                responseValidator.showError(error);
                canSubmit = true;
            }
        });
    }

    /**
     * Limits the file picker to PDF plus word-processing, presentation and spreadsheet documents,
     * in both their older binary and OpenXML formats.
     */
    @Override
    public void pickResumeFile(Fragment fragment) {
        String[] mimeTypes = {"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        };

        this.resumeFileHelper.openFilePicker(fragment, mimeTypes, 101);
    }

    /**
     * After this, submitApplication no longer sends prefilled_custom_resume.
     */
    @Override
    public void clearPrefilledResume() {
        prefilledResume = "";
    }

    /**
     * Returns a new list on each call, with the same order and spelling that mapNoticePeriod
     * matches. The double-brace form creates an anonymous ArrayList subclass.
     */
    @Override
    public List<String> getNoticePeriodOptions() {
        return new ArrayList<String>() {{
            add("Less than 15 days");
            add("One month");
            add("Two months");
            add("Three months");
            add("More than three months");
        }};
    }

    @Override
    public String getPrefilledResume() {
        return prefilledResume;
    }

    @Override
    public String getEmploymentType() {
        return employmentType;
    }

    /**
     * Deletes by the text after the last '/', e.g. "/a/b/cv.pdf" gives "cv.pdf", and a path with
     * no '/' is used whole. resumePath itself is left unchanged.
     */
    @Override
    public void deleteResumeFile() {
        String fileName = resumePath.substring(resumePath.lastIndexOf("/") + 1);
        resumeFileHelper.deleteFile(fileName, context);
    }

    /**
     * On success it logs analytics, stores listing details and then opens the first follow-up that
     * applies: specialization modal, sequential apply, apply-now preferences, similar listings, or
     * a success screen or message. On failure it shows a retry dialog for the invited case,
     * otherwise an error.
     */
    public final void processSubmitResponse(final ApplicationSubmitResponse result) {
        if (result.success) {
            AnalyticsHelper.logEvent(context, "application_applied_success");

            // A non-empty studentYogGtm value is itself logged as an event name.
            if (!TextUtils.isEmpty(result.studentYogGtm)) {
                AnalyticsHelper.logEvent(context, result.studentYogGtm);
            }

            // Routing happens only when the validator accepts the response; otherwise a success
            // produces just the analytics events.
            if (responseValidator.handleResponse(result)) {
                // Stores the application id in the global selectedTab.
                AppConstants.selectedTab = result.applicationId;
                internshipUrl = WebUtils.emptyIfNull(result.internshipUrl);
                fragmentToStart = WebUtils.emptyIfNull(result.fragmentToStart);

                employmentType = WebUtils.emptyIfNull(result.employmentType);
                // searchPageType is replaced only when the response carries an employment type;
                // otherwise the earlier value stays.
                if (!employmentType.isEmpty()) {
                    searchPageType = WebUtils.emptyIfNull(result.searchPageType);
                }

                // The modal and the sequential flow below each return early, so none of the later
                // branches run.
                if (result.toShowSpecializationPopup) {
                    Bundle bundle = new Bundle();
                    bundle.putString("internshipURL", internshipUrl);
                    bundle.putString("searchPageType", searchPageType);
                    bundle.putParcelable("pgcModal", result.specializationContent);

                    if (view != null) {
                        view.openScreen(
                                new PgcModalFragment(),
                                context.getResources().getString(R.string.title_pgc_modal),
                                false,
                                bundle,
                                false
                        );
                    }
                    return;
                }

                // Needs a non-empty jobData; without it the code falls through to apply-now or the
                // later branches.
                if (result.isSequentialApplyFlow && result.jobData != null && !TextUtils.isEmpty(result.jobData)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lastApplicationId", result.lastAppliedApplicationId);
                    bundle.putString("lastApplicationProfile", result.lastAppliedJobProfile);
                    bundle.putString("employment_type", result.employmentTypeCode);
                    bundle.putString("data", result.jobData);

                    if (view != null) {
                        view.openScreen(
                                new SequentialApplyFragment(),
                                context.getResources().getString(R.string.nav_item_sequential_apply),
                                false,
                                bundle,
                                false
                        );
                    }
                    return;
                }

                // Apply-now takes priority over the similar-listings flag.
                if (result.isApplyNowFlow) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "fromApplication");

                    if (view != null) {
                        view.applyJob(context.getResources().getString(R.string.nav_item_preference_tag), false, bundle);
                    }
                } else if (result.toLoadSimilarInternshipsFragment) {
                    // Similar listings need the metas string; when it is empty, the
                    // success-message rules in the else branch apply instead.
                    if (!TextUtils.isEmpty(result.similarInternshipMetasString)) {
                        // The internship type is matched exactly and case-sensitively, the plain
                        // job type with equals and the job-with-internship type ignoring case; an
                        // employment type matching neither branch opens no screen.
                        if (employmentType.equals(AppConstants.internshipEmploymentType)) {
                            // Falls back to the stored search page type and then to "internship",
                            // the same order saveOffline uses.
                            if (searchPageType.isEmpty()) {
                                searchPageType = PreferencesHelper.getStoredString(context.getResources().getString(R.string.searchPageType));
                                if (searchPageType.isEmpty()) {
                                    searchPageType = "internship";
                                }
                            }

                            Bundle bundle = new Bundle();
                            bundle.putString("welneTroData", result.similarInternshipMetasString);
                            bundle.putString("welneTroHeaderData", WebUtils.emptyIfNull(result.message));
                            bundle.putString("internshipURL", internshipUrl);
                            bundle.putString("searchPageType", searchPageType);
                            bundle.putString("employmentType", AppConstants.internshipEmploymentType);

                            if (view != null) {
                                view.applyJob(context.getResources().getString(R.string.nav_item_welneTro_tag), false, bundle);
                            }
                        } else if (employmentType.equals(AppConstants.jobEmploymentType) || employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("welneTroData", result.similarInternshipMetasString);
                            bundle.putString("welneTroHeaderData", WebUtils.emptyIfNull(result.message));
                            bundle.putString("jobURL", internshipUrl);
                            bundle.putString("employmentType", AppConstants.jobEmploymentType);

                            if (view != null) {
                                view.applyJob(context.getResources().getString(R.string.nav_item_similarJobs_tag), false, bundle);
                            }
                        }
                    } else {
                        // Only the string "false", in any case, opens the applied-message screen;
                        // null or any other value shows a plain success dialog.
                        if (result.toShowNormalSuccessMessage != null) {
                            if (result.toShowNormalSuccessMessage.equalsIgnoreCase("false")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("successMsg", WebUtils.emptyIfNull(result.message));
                                bundle.putString("internshipURL", internshipUrl);
                                bundle.putString("fragmentToStart", fragmentToStart);

                                if (view != null) {
                                    view.applyJob(context.getResources().getString(R.string.nav_item_internship_applied_message_tag), false, bundle);
                                }
                            } else {
                                if (view != null) {
                                    view.showSuccessMessage(WebUtils.emptyIfNull(result.message), "Success");
                                }
                            }
                        } else {
                            if (view != null) {
                                view.showSuccessMessage(WebUtils.emptyIfNull(result.message), "Success");
                            }
                        }
                    }
                } else {
                    // Same success-message rule as in the empty-metas case above.
                    if (result.toShowNormalSuccessMessage != null) {
                        if (result.toShowNormalSuccessMessage.equalsIgnoreCase("false")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("successMsg", WebUtils.emptyIfNull(result.message));
                            bundle.putString("internshipURL", internshipUrl);
                            bundle.putString("fragmentToStart", fragmentToStart);

                            if (view != null) {
                                view.applyJob(
                                        context.getResources().getString(R.string.nav_item_internship_applied_message_tag),
                                        false,
                                        bundle
                                );
                            }
                        } else {
                            if (view != null) {
                                view.showSuccessMessage(WebUtils.emptyIfNull(result.message), "Success");
                            }
                        }
                    } else {
                        if (view != null) {
                            view.showSuccessMessage(WebUtils.emptyIfNull(result.message), "Success");
                        }
                    }
                }
            }
        } else {
            // An errorReason equal to the invited key, ignoring case, opens the retry dialog with
            // the response's target screen, back-stack flag and error code. Any other failure is
            // handled like a load error, and its message is also shown as error detail.
            if (WebUtils.emptyIfNull(result.errorReason).equalsIgnoreCase(AppConstants.isInvitedKey)) {
                if (view != null) {
                    // This local variable shadows the field, so a failed submission leaves the
                    // stored fragmentToStart unchanged.
                    final String fragmentToStart = WebUtils.emptyIfNull(result.fragmentToStart);
                    view.showRetryDialog(fragmentToStart, result.addToBackStack, WebUtils.emptyIfNull(result.errorCode));
                }
            } else {
                if (view != null) {
                    view.onSessionExpired();
                }

                if (!responseValidator.handleCommonError(result)) {
                    if (view != null) {
                        final String errorMessage = responseValidator.getErrorMessage(result);
                        view.showMessage("Error: " + errorMessage);
                        view.showErrorDetail(errorMessage);
                    }
                }
            }
        }
    }

    /**
     * Opens the listing screen with internshipUrl. If the submit response gave no target, it picks
     * the jobs tag for either job type; for internships it picks the internships tag only when
     * searchPageType is "internship" in any case, and otherwise the jobs tag.
     */
    @Override
    public void openListing() {
        final Bundle mArgs = new Bundle();
        mArgs.putString("internshipURL", internshipUrl);

        // The derived tag is written back to the field, so later calls reuse it. An empty or
        // unrecognised employmentType leaves the tag empty.
        if (fragmentToStart.isEmpty()) {
            if (!employmentType.isEmpty()) {
                if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType) || employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                    fragmentToStart = context.getResources().getString(R.string.nav_item_jobs_tag);
                } else if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                    if (searchPageType.equalsIgnoreCase("internship")) {
                        fragmentToStart = context.getResources().getString(R.string.nav_item_internships_tag);
                    } else {
                        fragmentToStart = context.getResources().getString(R.string.nav_item_jobs_tag);
                    }
                }
            }
        }

        if (view != null) {
            view.applyJob(fragmentToStart, false, mArgs);
        }
    }

    /**
     * Does nothing when the same path is picked again. Otherwise it stores the path, lets
     * checkResumeSize drop an oversize file, and uploads only if the path is still set.
     */
    public final void setResumeFile(String filePath) {
        if (!this.resumePath.equals(filePath)) {
            this.resumePath = filePath;
            checkResumeSize();

            if (!this.resumePath.isEmpty()) {
                final String resumePath = this.resumePath;
                final File resumeFile = new File(resumePath);
                if (view != null) {
                    view.uploadResume(resumePath, resumeFile);
                }
            }
        }
    }

    // Drops the picked file when it is 5 MB or larger.
    public final void checkResumeSize() {
        // Size is computed in whole tenths of a MiB with integer truncation. For example,
        // 5,000,000 bytes gives 47, i.e. 4.7, and is kept, while 5,242,880 bytes gives 50, i.e.
        // 5.0, and is dropped. A missing file has length 0 and passes.
        final File file = new File(resumePath);
        long size = file.length();
        size = size * 10 / (1024 * 1024);
        final float finalSize = (float)size / 10;

        if (finalSize >= 5) {
            // Deletes by file name, as deleteResumeFile does, and clears the path so the file is
            // neither uploaded nor submitted.
            String fileName = resumePath.substring(resumePath.lastIndexOf("/") + 1);
            resumeFileHelper.deleteFile(fileName, context);
            resumePath = "";

            if (view != null) {
                view.showMessage("File failed to attach. Maximum allowed file size is 5 MB.");
            }
        }
    }

    /**
     * Passes the fields to the offline helper and shows a queued message. It also fills
     * searchPageType if it is unset, so a later openListing sees a value.
     */
    public void saveOffline(Map<String, String> fields) {
        prefilledResumeHelper.saveApplicationData(context, fields);

        if (searchPageType.isEmpty()) {
            searchPageType = PreferencesHelper.getStoredString(context.getResources().getString(R.string.searchPageType));
            if (searchPageType.isEmpty()) {
                searchPageType = "internship";
            }
        }

        if (view != null) {
            view.showSuccessMessage(
                    "Your application is on its way to the employer. It will reach them once your internet connection is restored.",
                    "Sit back. Relax"
            );
        }
    }

    /**
     * Sets the path directly, without setResumeFile's size check or upload.
     */
    @Override
    public void setResumePath(String path) {
        this.resumePath = path;
    }
}
