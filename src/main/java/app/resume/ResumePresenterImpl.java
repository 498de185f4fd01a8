/*
 * Drives a resume screen: it reads the launch arguments, may first call an interstitial endpoint,
 * then loads the resume detail and flattens it into an ordered list of ResumeItem rows that the
 * attached ResumeView shows. Each section follows one pattern: a CheckableTextItem title, its
 * content rows or a placeholder, a ResumeSectionItem add-prompt, and a ResumeDataItem marker whose
 * payload names the section. Add, edit, delete, preview, download and apply actions either open
 * another screen through the view or call one of the injected request objects and report back
 * through the view and dialogs. Fields such as source, internshipUrl, arguments, resumeUrl,
 * hasEducation and the external-job pair carry state between these calls. attachView must run
 * before handleArguments for any view work to happen, and detachView clears the view so later
 * callbacks skip their view calls.
 */
package app.resume;

import app.resume.model.AdditionalDetailsItem;
import app.resume.model.CareerObjectiveItem;
import app.resume.model.CheckableTextItem;
import app.resume.model.ContactInfoItem;
import app.resume.model.DividerItem;
import app.resume.model.EducationItem;
import app.resume.model.EmptyItem;
import app.resume.model.ExperienceItem;
import app.resume.model.PersonalDetailsItem;
import app.resume.model.ProjectItem;
import app.resume.model.ResponsibilityItem;
import app.resume.model.ResumeDataItem;
import app.resume.model.ResumeItem;
import app.resume.model.ResumeSectionItem;
import app.resume.model.SectionGroupItem;
import app.resume.model.SeparatorItem;
import app.resume.model.SkillsItem;
import app.resume.model.SummaryItem;
import app.resume.model.TextItem;
import app.resume.model.TitleItem;
import app.resume.model.TrainingBadgeItem;
import app.resume.model.TrainingItem;
import app.resume.model.WorkSampleItem;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.resume.GetIsEmailVerifiedResponse;
import com.zalvinix.app.response.resume.GetResumeDetailResponse;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.AdditionalDetailsDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.CareerObjectivesDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.EducationDetailsDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.EducationDetailsDTO.StudentEducationDetailsDataDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.ExternalJobDataDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.OtherExperiencesDTO.StudentPositionOfResponsibilitiesDataDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.OtherExperiencesDTO.StudentProjectsDataDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsBadgesDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.OtherExperiencesDTO.StudentTrainingsDataDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.SkillsDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.WorkExperiencesDTO;
import com.zalvinix.app.response.resume.GetResumeDetailResponse.LanlaTixDTO;
import com.zalvinix.app.response.resume.StudentExperienceResponse;
import com.zalvinix.app.response.skills.GetSkillLevelResponse;

import app.api.ActionRequest;
import app.api.ApiRequest;
import app.api.EmailVerifiedLoader;
import app.api.ProfileRequest;
import app.api.RatingRepository;
import app.api.ResumeDetailLoader;
import app.api.SettingsRequest;
import app.api.SignedRequest;
import app.api.SimpleRequest;

import app.skills2.SkillLevelContract;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.personaldetails4.PersonalDetailsFragment;

import app.education.ui.EducationTypeBottomSheet;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SessionLists;
import app.util2.ToastUtils;
import app.util2.WebUtils;

import app.util3.AppIntentUtils;
import app.util3.DialogHelper;

import app.common.ErrorHandler;

import app.base.BaseFragment;

import app.education2.CollegeEducationFragment;
import app.education.detail.EducationSchoolFragment;
import app.base.hilt.WorkExperienceFragment;
import meldador.CareerObjectiveFragment;
import app.lanlaTix.WorkSamplesFragment;
import app.base3.OtherExperienceProjectFragment;
import app.experience.por.OtherExperiencePorFragment;
import app.experience.ui.OtherExperienceTrainingFragment;
import app.additionaldetails.AddAdditionalDetailsFragment;
import skilllevel.SkillLevelDetailsFragment;
import app.evdelia.SkillFilterFragment;

import app.network3.ErrorDialogHelper;

import com.android.volley.VolleyError;

/**
 * Holds one request object per remote action plus mutable screen state in public fields. Most
 * calls on the view are guarded by a null check, because network callbacks can arrive after
 * detachView has cleared it.
 */
public class ResumePresenterImpl implements ResumePresenter {
    /**
     * The request objects are each bound to one kind of call: workExperienceDeleteApi deletes work
     * experience, skillDeleteApi removes a skill, and experienceDeleteApi serves trainings,
     * positions of responsibility and projects, told apart only by the "type" parameter each
     * delete method sends. educationApi takes an explicit URL so one object can reach both the
     * college and the school delete endpoints.
     */
    public final ApiRequest workExperienceDeleteApi;
    public final SettingsRequest careerObjectiveApi;
    public final ActionRequest skillDeleteApi;
    public final RatingRepository interstitialApi;
    public final SignedRequest educationApi;
    public final ResumeDetailLoader resumeDetailApi;
    public final EmailVerifiedLoader emailVerificationApi;
    public final SimpleRequest experienceDeleteApi;
    public final ProfileRequest additionalDetailsApi;
    /**
     * Used to read string resources, build dialogs and toasts, and get the system DownloadManager.
     * It must stay valid for as long as callbacks can fire.
     */
    public final Context context;
    /**
     * Shows the modal error and info dialogs. The call pattern used throughout is title, message,
     * icon resource (0 for none), positive label, positive listener, an empty negative label and a
     * null negative listener.
     */
    public final DialogHelper dialogHelper;
    public final SkillLevelContract addSkillApi;
    /**
     * Every success callback first passes the response through handleResponse and acts only when
     * it returns true. On the failure path, handleCommonError is asked first, and getErrorMessage
     * is shown only when that returns false.
     */
    public final ErrorHandler responseHandler;
    /**
     * Null until attachView and again after detachView.
     */
    public ResumeView view;

    /**
     * Starts as an empty string, and handleArguments reads it with an empty default, so the
     * equalsIgnoreCase checks on it do not meet null.
     */
    public String source  ="";
    /**
     * Becomes the path segment between the interstitial base URL and internshipUrl.
     * loadInterstitial fills in a default when it is empty and writes that default back to this
     * field.
     */
    public String interstitialReferral  ="";
    /**
     * Sent as the detail_source query parameter only when non-empty.
     */
    public String detailSource = "";
    /**
     * Key of the row to scroll to once the list is set. It is reset to empty on every
     * handleArguments call without the argument, so a key from an earlier launch does not scroll
     * again.
     */
    public String scrollToView = "";
    /**
     * Passed to showExternalJobRedirect. When empty, handleEmailVerifiedResponse fills it from the
     * external job's employmentType.
     */
    public String searchPageType;

    /**
     * Starts from the launch arguments, and bindResumeDetail later overwrites it with the
     * response's value. It is sent in query strings and placed in the application and detail-page
     * bundles.
     */
    public String internshipUrl;
    /**
     * Passed through unchanged into the application bundle built in handleEmailVerifiedResponse.
     */
    public String applicationFragmentData;

    /**
     * Set from response.isExternal on each bound detail. externalJobData is replaced only when
     * this is true, so an older value can remain, and handleEmailVerifiedResponse checks this flag
     * before it reads that value.
     */
    public boolean hasExternalJob;
    public ExternalJobDataDTO externalJobData;
    /**
     * Copied from response.isEducationDetailsComplete. refresh refuses to proceed while it is
     * false.
     */
    public boolean hasEducation;

    /**
     * Fragment tag taken from resumeBtnValues.btnBrowseFragment. previewResume navigates to it and
     * also uses it as the prefix of its analytics event name.
     */
    public String resumeUrl;
    /**
     * Captured from personalDetails so downloadResume can name the PDF file. If the response had
     * no personal details, they keep their earlier values.
     */
    public String firstName;
    public String lastName;
    /**
     * The original launch bundle. It is handed on unchanged when the interstitial redirects, and
     * copied as the base of the skill-filter bundle.
     */
    public Bundle  arguments;
    /**
     * Extra bundle for previewResume, set only when the response carries btnInternshipBundle.
     */
    public Bundle resumeBundle;


    /**
     * Only stores its collaborators. No request is issued until handleArguments runs.
     */
    public ResumePresenterImpl(RatingRepository interstitialApi, ResumeDetailLoader resumeDetailApi, EmailVerifiedLoader emailVerificationApi, ActionRequest skillDeleteApi, SimpleRequest experienceDeleteApi, ApiRequest workExperienceDeleteApi, SignedRequest educationApi, ProfileRequest additionalDetailsApi, SettingsRequest careerObjectiveApi, SkillLevelContract addSkillApi, Context context, ErrorHandler responseHandler, DialogHelper dialogHelper){
        this.interstitialApi = interstitialApi;
        this.resumeDetailApi = resumeDetailApi;
        this.emailVerificationApi = emailVerificationApi;
        this.skillDeleteApi = skillDeleteApi;
        this.experienceDeleteApi = experienceDeleteApi;
        this.workExperienceDeleteApi = workExperienceDeleteApi;
        this.educationApi = educationApi;
        this.additionalDetailsApi = additionalDetailsApi;
        this.careerObjectiveApi = careerObjectiveApi;
        this.addSkillApi = addSkillApi;
        this.context = context;
        this.responseHandler = responseHandler;
        this.dialogHelper = dialogHelper;
    }

    @Override
    public void attachView(ResumeView view) {
        this.view = view;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            this.arguments = arguments;
            if (this.arguments.containsKey("searchPageType")) {
                searchPageType = this.arguments.getString("searchPageType");
            }
            if (this.arguments.containsKey("source")) {
                // getString with a default returns "" both when the key is absent and when it maps
                // to null, which keeps source non-null.
                source = this.arguments.getString("source", "");
            }

            if (this.arguments.containsKey("internshipUrl")) {
                internshipUrl = this.arguments.getString("internshipUrl");
            }

            if (this.arguments.containsKey("applicationFragmentData")) {
                applicationFragmentData = this.arguments.getString("applicationFragmentData");
            }
            if (this.arguments.containsKey("interstitialReferral")) {
                interstitialReferral = this.arguments.getString("interstitialReferral", "");
            }

            if (this.arguments.containsKey("detail_source")) {
                detailSource = this.arguments.getString("detail_source");
            }

            if (this.arguments.containsKey("scroll_to_view")) {
                scrollToView = this.arguments.getString("scroll_to_view");
            } else {
                scrollToView = "";
            }
        }
        // SessionLists.addedSkillNames is static and shared. buildSkillItems and
        // handleSkillLevelResponse append to it, so it is replaced here to make each load start
        // from an empty list.
        SessionLists.addedSkillNames = new ArrayList<String>();
        // Both maps must be filled before editEducation or editExperience look up titles in them.
        populateEducationTitles();
        populateExperienceTitles();

        // Only the error-clicked source asks the view to show its navigation.
        if (source.equalsIgnoreCase(AppConstants.internshipDetailErrorClickedKey)){
            if (view != null) view.setNavVisible(true);
        }

        if (source.equalsIgnoreCase(AppConstants.internshipDetailKey) ||
                source.equalsIgnoreCase(AppConstants.jobDetailKey) ||
                source.equalsIgnoreCase("internshipList") ||
                source.equalsIgnoreCase("jobList") ||
                source.equalsIgnoreCase(AppConstants.internshipDetailErrorClickedKey) ||
                source.equalsIgnoreCase(AppConstants.drawerKey)) {
            loadInterstitial();
        } else {
            fetchResume(true);
        }
    }

    /**
     * Maps an education type to the title of its edit screen, as read by editEducation. Because
     * the map is final and reused, repeated handleArguments calls overwrite the same six keys
     * instead of adding duplicates. A type with no entry makes get return null as the title.
     */
    public final LinkedHashMap<String, String> educationTitles = new LinkedHashMap<>();
    /**
     * Unlike educationTitles, this map is replaced with a new instance each time
     * populateExperienceTitles runs.
     */
    public LinkedHashMap<String, String> experienceTitles = new LinkedHashMap<>();

    private void populateEducationTitles() {
        educationTitles.put(AppConstants.ugPgType, AppConstants.graduationDetailsTitle);
        educationTitles.put(AppConstants.seniorSecondaryType, AppConstants.seniorSecondaryDetailsTitle);
        educationTitles.put(AppConstants.secondaryType, AppConstants.secondaryDetailsTitle);
        educationTitles.put(AppConstants.pgType, AppConstants.postGraduationDetailsTitle);
        educationTitles.put(AppConstants.diplomaType, AppConstants.diplomaDetailsTitle);
        educationTitles.put(AppConstants.phdType, AppConstants.phdDetailsTitle);
    }

    public final void populateExperienceTitles(){
        experienceTitles = new LinkedHashMap<>();
        experienceTitles.put(AppConstants.internshipType, AppConstants.internshipDetailsTitle);
        experienceTitles.put(AppConstants.jobType, AppConstants.jobDetailsTitle);
    }

    /**
     * Builds the interstitial URL and loads it. For a detail or job-detail source with
     * internshipUrl "abc" and no referral, the URL becomes base + "/application/abc" followed by
     * "?" and the query string built from source and internshipUrl. The error-clicked source uses
     * "internship_detail" as its default segment. Any other source keeps the bare base URL plus
     * the query.
     */
    private void loadInterstitial() {
        Map<String, String> params = new HashMap<>();

        String interstitialUrl = context.getResources().getString(R.string.student_resume_interstitial_request_url);
        if ((source.equalsIgnoreCase(AppConstants.internshipDetailKey) ||
                source.equalsIgnoreCase(AppConstants.jobDetailKey)) &&
                        !internshipUrl.isEmpty()) {
            // The default is written into the field, so a later call reuses "application" even if
            // the source changes.
            if (interstitialReferral.isEmpty()) {
                interstitialReferral = "application";
            }
            interstitialUrl = interstitialUrl + "/" + interstitialReferral + "/" + internshipUrl;
        } else if (source.equalsIgnoreCase(AppConstants.internshipDetailErrorClickedKey) && !internshipUrl.isEmpty()) {
            if (interstitialReferral.isEmpty()) {
                interstitialReferral = "internship_detail";
            }
            interstitialUrl = interstitialUrl + "/" + interstitialReferral + "/" + internshipUrl;
        }
        params.put("source", source);
        params.put("internshipUrl", internshipUrl);
        // The query string is appended in every case, even when no path segments were added.
        interstitialUrl += "?" + WebUtils.buildQueryString(params);
        if (view != null) view.hideKeyboard();
        interstitialApi.load(interstitialUrl, new RatingRepository.Callback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // A handled success whose fragmentToStart is non-empty and differs from the resume
                // tag sends the user to that fragment with the original arguments and returns
                // early. Any other handled success goes on to fetch the resume.
                if (response.success) {
                    if (responseHandler.handleResponse(response)) {
                        if (view != null) {
                            if (!TextUtils.isEmpty(WebUtils.emptyIfNull(response.fragmentToStart))
                                    && !response.fragmentToStart.equalsIgnoreCase(
                                            context.getResources()
                                                    .getString(R.string.nav_item_resume_tag))) {
                                view.submitApplication(
                                        response.fragmentToStart, true, arguments, false);
                                return;
                            }
                        }
                        fetchResume(true);
                    }
                } else if (!responseHandler.handleCommonError(response)) {
                    String error = responseHandler.getErrorMessage(response);
                    if (view != null) view.showMessage("Error: " + error);
                }
                // Reached after every outcome except the early redirect, and also called from
                // onError.
                if (view != null) view.onSessionExpired();
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) view.onSessionExpired();
            }
        });
    }

    /**
     * Appends source, internshipUrl and an optional detail_source to the detail URL, then loads
     * it. With isToHideKeyboard true only the keyboard is hidden; with false the view is put into
     * its empty state instead. The response goes to bindResumeDetail only while a view is
     * attached, so a reply that arrives after detachView is dropped.
     */
    public final void fetchResume(boolean isToHideKeyboard) {
        Map<String, String> params = new HashMap<>();
        String url = context.getResources().getString(R.string.student_resume_detail_url);
        params.put("source", source);
        params.put("internshipUrl", internshipUrl);
        if (!TextUtils.isEmpty(detailSource)) {
            params.put("detail_source", detailSource);
        }
        url += "?" + WebUtils.buildQueryString(params);

        if (view != null) {
            if (isToHideKeyboard) {
                view.hideKeyboard();
            } else {
                view.showEmptyState();
            }
        }
        resumeDetailApi.loadDetail(
                url,
                new ResumeDetailLoader.Callback() {
                    @Override
                    public void onSuccess(GetResumeDetailResponse response) {
                        // The two view calls run before binding, so the view's state changes
                        // before the list is replaced.
                        if (view != null) {
                            view.onSessionExpired();
                            view.showRetry();
                            bindResumeDetail(response);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) {
                            view.onSessionExpired();
                            view.showRetry();
                            // Shows the Volley error with a Retry button wired to retry, which
                            // repeats fetchResume(true). The Cancel button has no listener, so it
                            // only closes the dialog.
                            ErrorDialogHelper.showErrorWithAction(
                                    context,
                                    error,
                                    "Retry",
                                    (dialog, which) -> this.retry(dialog, which),
                                    "Cancel");
                        }
                    }

         // Declared inside the anonymous callback so the Retry lambda can reach it. It always
         // hides the keyboard instead of showing the empty state.
         public final void retry(DialogInterface dialog, int which) {
                        fetchResume(true);
                    }
                });
    }

    /**
     * Decides what the detail response leads to, in priority order: a web view of the resume, a
     * server-chosen fragment, a redirect to the job or internship detail page, and otherwise the
     * full item list. The first two branches return before the list is built. A null response is
     * ignored, and a response with success false only reports its error.
     */
    public final void bindResumeDetail(GetResumeDetailResponse response) {
        if (response == null) {
            return;
        }

        if (response.success) {
            if (responseHandler.handleResponse(response)) {
                // isExternal is stored on every handled response, while externalJobData is
                // replaced only when it is true.
                hasExternalJob = response.isExternal;
                if (hasExternalJob) {
                    externalJobData = response.externalJobData;
                }

                // resumeToShow equal to "webview", compared case-insensitively, opens the resume
                // web-view screen with a bundle holding url, internshipUrl and a fixed "Resume"
                // title, without adding it to the back stack.
                if ((!TextUtils.isEmpty(response.resumeToShow)
                        && response.resumeToShow.equalsIgnoreCase("webview"))) {
                    Bundle bundle = new Bundle();

                    // The server-given URL is passed through AppIntentUtils.addAlpParameter before
                    // it is placed in the bundle.
                    String url = AppIntentUtils.addAlpParameter(context, response.urlToMakeRequest);
                    String internshipUrl = response.internshipUrl;
                    bundle.putString("url", url);
                    bundle.putString("internshipUrl", internshipUrl);
                    bundle.putString("title", "Resume");

                    if (view != null) {
                        view.submitApplication(
                                context.getResources()
                                        .getString(R.string.nav_item_resume_webview),
                                false,
                                bundle,
                                false);
                    }
                    return;
                }

                // The server names the next fragment and supplies its bundle data. The back-stack
                // flag is also taken from the response.
                if (response.toStartNewFragment) {
                    String fragmentName = response.fragmentName;
                    Bundle bundle = WebUtils.toBundle(response.bundleData);
                    // source and internshipUrl are added only when the server bundle is not empty
                    // and at least one of them has text. internshipUrl here is still the value
                    // from the arguments, because the field is overwritten further down.
                    if (!bundle.isEmpty()) {
                        if (!TextUtils.isEmpty(this.source) ||
                                !TextUtils.isEmpty(internshipUrl)) {
                            bundle.putString("source", this.source);
                            bundle.putString("internshipUrl", internshipUrl);
                        }
                    }

                    // url_referral is chosen from the two reconfirm flags. Both set gives the
                    // combined value, one set gives that flag's value, and neither leaves the key
                    // absent.
                    if (response.toReconfirmPreferences
                            && response.toReconfirmPersonalDetails) {
                        bundle.putString(
                                "url_referral",
                                "reconfirm_personal_details_and_preferences");
                    } else if (response.toReconfirmPersonalDetails) {
                        bundle.putString("url_referral", "reconfirm_personal_details");
                    } else if (response.toReconfirmPreferences) {
                        bundle.putString("url_referral", "reconfirm_preferences");
                    }
                    // Whenever either reconfirm flag is set, "source" is replaced with the resume
                    // tag, overriding the source copied above.
                    if (response.toReconfirmPreferences
                            || response.toReconfirmPersonalDetails) {
                        bundle.putString(
                                "source",
                                this.context
                                        .getResources()
                                        .getString(R.string.nav_item_resume_tag));
                    }

                    // An optional toast message from the server is shown before navigating.
                    if (!TextUtils.isEmpty(response.toastMsg) && view != null) {
                        view.showMessage(response.toastMsg);
                    }

                    if (view != null) {
                        view.submitApplication(
                                fragmentName, response.toAddInBackStack, bundle, false);
                    }
                    return;
                }

                // Reached only when neither early branch returned. The field may become null if
                // the response has no internshipUrl, and that value then flows into later
                // application and detail bundles.
                this.internshipUrl = response.internshipUrl;

                // This branch does not return, so after the navigation request the item list below
                // is still built and set. An employmentType of "job", compared case-insensitively,
                // picks the job-detail screen; anything else, including empty, picks the
                // internship-detail screen. Both bundles put internshipUrl under "internshipUrl"
                // and "url", and add source only when it has text.
                if (response.toRedirectDetailPage) {
                    Bundle bundle = new Bundle();
                    bundle.putString("internshipUrl", internshipUrl);
                    bundle.putString("url", internshipUrl);
                    if (!TextUtils.isEmpty(source)) bundle.putString("source", source);

                    if (!TextUtils.isEmpty(response.employmentType)
                            && response.employmentType.equalsIgnoreCase("job")) {
                            view.submitApplication(
                                context.getResources().getString(R.string.nav_item_job_detail_tag),
                                false,
                                bundle,
                                false);
                    } else {
                        view.submitApplication(
                                context.getResources()
                                        .getString(R.string.nav_item_internship_detail_tag),
                                false,
                                bundle,
                                false);
                    }
                }

                // Rows are appended in display order: header, personal details, career objective,
                // education, an optional nudge title, work experience, the three other-experience
                // sections, skills, portfolio and accomplishments, then an optional separator.
                ArrayList<ResumeItem> items = new ArrayList<>();
                // Stored here for refresh to use later.
                hasEducation = response.isEducationDetailsComplete;

                // Three header variants exist. For an application, ContactInfoItem carries
                // application header values in its fields: name holds internshipTitle, phone the
                // last-edited text, email the header text, emailVerified the proceed-enabled flag,
                // address the disabled message, and phoneVerified the progress-bar flag. For
                // internship search and the default case the header is an EmptyItem plus a
                // SummaryItem with the button text.
                if (response.isFromApplication) {
                    ContactInfoItem contactInfo = new ContactInfoItem();
                    contactInfo.name = response.internshipTitle;
                    contactInfo.phone = response.appLastEditedHeaderText;
                    contactInfo.email = response.headerText;
                    if (response.resumeBtnValues != null) {
                        contactInfo.emailVerified = response.resumeBtnValues.isProceedToApplicationEnabled;
                    }
                    contactInfo.address = response.proceedToApplicationDisabledMessage;
                    contactInfo.phoneVerified = response.toShowProgressBar;
                    items.add(contactInfo);
                } else if (response.isFromInternshipSearch) {
                    items.add(new EmptyItem());
                    SummaryItem summaryItem = new SummaryItem();
                    if (response.resumeBtnValues != null) {
                        summaryItem.summary = response.resumeBtnValues.btnInternshipsText;
                    }
                    items.add(summaryItem);
                } else {
                    items.add(new EmptyItem());
                    // The divider is left out only when source equals the error-clicked key
                    // exactly; this is a case-sensitive check, unlike most source checks here.
                    if (!source.equals(AppConstants.internshipDetailErrorClickedKey)) {
                        items.add(new DividerItem());
                    }

                    SummaryItem summaryItem = new SummaryItem();
                    if (response.resumeBtnValues != null) {
                        summaryItem.summary = response.resumeBtnValues.btnInternshipsText;
                    }
                    items.add(summaryItem);
                }

                // A ResumeDataItem with no payload follows the header in all three variants.
                items.add(new ResumeDataItem());

                // resumeUrl and resumeBundle change only when resumeBtnValues is present, so
                // otherwise previewResume reuses values from an earlier load.
                if (response.resumeBtnValues != null) {
                    resumeUrl = response.resumeBtnValues.btnBrowseFragment;
                    if (response.resumeBtnValues.btnInternshipBundle != null) {
                        resumeBundle =
                                WebUtils.toBundle(response.resumeBtnValues.btnInternshipBundle);
                    }
                }

                // Year limits are written into static AppConstants fields that other screens read.
                // Each pair is copied only when both values are positive, so a zero or missing
                // value keeps the earlier limits. For example, values 2015 and 1990 would set
                // currentYear to 2015 and minBirthYear to 1990.
                if (response.collegeDetailsCompletionStartYearStart > 0
                        && response.collegeDetailsCompletionStartYearEnd > 0) {
                    AppConstants.currentYear =
                            response.collegeDetailsCompletionStartYearStart;
                    AppConstants.minBirthYear =
                            response.collegeDetailsCompletionStartYearEnd;
                }

                if (response.collegeDetailsCompletionEndYearStart > 0
                        && response.collegeDetailsCompletionEndYearEnd > 0) {
                    AppConstants.maxGraduationYear =
                            response.collegeDetailsCompletionEndYearStart;
                    AppConstants.minExperienceYear =
                            response.collegeDetailsCompletionEndYearEnd;
                }

                if (response.schoolDetailsCompletionStartYear > 0
                        && response.schoolDetailsCompletionEndYear > 0) {
                    AppConstants.cutoffYear = response.schoolDetailsCompletionStartYear;
                    AppConstants.minYear = response.schoolDetailsCompletionEndYear;
                }

                // The personal-details block, with its title, details row, rating and marker,
                // appears only when the response has personalDetails. The names are saved for the
                // download file name.
                if (response.personalDetails != null) {
                    this.firstName = response.personalDetails.firstName;
                    this.lastName = response.personalDetails.lastName;

                    CheckableTextItem personalDetailsTitle = new CheckableTextItem();
                    personalDetailsTitle.text = "PERSONAL DETAILS";
                    items.add(personalDetailsTitle);
                    PersonalDetailsItem personalDetailsItem = new PersonalDetailsItem();
                    personalDetailsItem.personalDetails = response.personalDetails;
                    personalDetailsItem.score = response.rating;
                    items.add(personalDetailsItem);
                    ResumeDataItem dataItem = new ResumeDataItem();
                    dataItem.payload = SectionType.personal_details;
                    items.add(dataItem);
                }
                // The career-objective title is always added. It is followed either by the
                // objective row, when a description exists, or by an add-prompt.
                CheckableTextItem meldaDor = new CheckableTextItem();
                meldaDor.text = "CAREER OBJECTIVE";
                items.add(meldaDor);
                if (response.careerObjectives != null
                        && !TextUtils.isEmpty(response.careerObjectives.description)) {
                    CareerObjectiveItem careerObjectiveItem = new CareerObjectiveItem();
                    careerObjectiveItem.careerObjectives = response.careerObjectives;
                    items.add(careerObjectiveItem);
                } else {
                    ResumeSectionItem section = new ResumeSectionItem();
                    section.sectionType =
                            ResumeSectionItem.SectionType.CAREER_OBJECTIVE;
                    items.add(section);
                }

                // An education marker is placed before the education block, and
                // buildEducationItems appends another one at its end.
                ResumeDataItem dataItem2 = new ResumeDataItem();
                dataItem2.payload = SectionType.education;
                items.add(dataItem2);

                items.addAll(buildEducationItems(response.educationDetails));
                // The low-experience nudge title appears only in the application flow and only
                // when the message is non-empty.
                if (response.isFromApplication
                        && !TextUtils.isEmpty(response.lowExperienceNudgeMsg)) {
                    TitleItem titleItem = new TitleItem();
                    titleItem.title = WebUtils.emptyIfNull(response.lowExperienceNudgeMsg);
                    items.add(titleItem);
                }
                items.addAll(buildWorkExperienceItems(response.workExperiences));

                // A null otherExperiences drops all three sections, titles included. Education,
                // skills, portfolio and accomplishments, by contrast, always add at least their
                // title.
                if (response.otherExperiences != null) {
                    items.addAll(
                            buildExtraCurricularItems(
                                    response.otherExperiences
                                            .studentPositionOfResponsibilitiesData));
                    items.addAll(
                            buildTrainingItems(
                                    response.otherExperiences.studentTrainingsData,
                                    response.otherExperiences.studentTrainingsBadgesData));
                    items.addAll(
                            buildProjectItems(
                                    response.otherExperiences.studentProjectsData));
                }
                // The heading for recommended skills comes from preferences.resumeSkillString,
                // falling back to "" when it or preferences is null.
                items.addAll(
                        buildSkillItems(
                                response.skills,
                                response.recommendedSkills,
                                response.preferences != null
                                        ? WebUtils.emptyIfNull(
                                                response.preferences.resumeSkillString)
                                        : ""));
                            items.addAll(buildPortfolioItems(response.lanlaTix));
                            items.addAll(buildAccomplishmentItems(response.additionalDetails));
                            // The trailing separator is added only in the application flow.
                            if (response.isFromApplication) {
                                items.add(new SeparatorItem());
                            }
                            // The whole list is handed over with true as the second argument. The
                            // delayed scroll is requested only when a scroll key was supplied.
                            if (view != null) {
                                view.setItems(items, true);
                                if (!TextUtils.isEmpty(scrollToView)) {
                                    if (view != null) {
                                        view.scrollToItemDelayed(scrollToView);
                                    }
                                }
                            }

                // After any handled response that builds the list, a status equal to
                // resumeNotDisplayedState with a non-empty message shows an "Important!" dialog.
                // This dialog goes through dialogHelper and does not depend on a view being
                // attached.
                String status = WebUtils.emptyIfNull(response.profileStatus);
                String msg = WebUtils.emptyIfNull(response.profileMsg);
                if (status.equalsIgnoreCase(AppConstants.resumeNotDisplayedState)
                        && !msg.isEmpty()) {
                                        dialogHelper.showDialog(
                        context, "Important!", msg, 0, "OK", null, "", null);
                }
            }

        } else {
            // Error path for success false: messages that handleCommonError does not take are
            // shown as "Error: " plus the text.
            if (!responseHandler.handleCommonError(response)) {
                String error = responseHandler.getErrorMessage(response);
                if (view != null) {
                    view.showMessage("Error: " + error);
                }
            }
        }
    }

    /**
     * Always returns at least the title, an EDUCATION add-prompt and an education marker, with one
     * EducationItem per entry in between. Two entries give five items, and an empty or null list
     * gives three. A non-null DTO also updates the two static availability flags on
     * EducationTypeBottomSheet; a null DTO leaves them unchanged.
     */
    public final List<ResumeItem> buildEducationItems(EducationDetailsDTO educationDetails) {
        ArrayList<ResumeItem> result = new ArrayList<>();

        CheckableTextItem title = new CheckableTextItem();
        title.text = "EDUCATION";
        result.add(title);
        if (educationDetails != null) {
            EducationTypeBottomSheet.secondaryDetailsAvailable =
                    educationDetails.isSecondaryDetailsAvailable;
            EducationTypeBottomSheet.seniorSecondaryDetailsAvailable =
                    educationDetails.isSeniorSecondaryDetailsAvailable;

            if (educationDetails.studentEducationDetailsData != null
                    && !educationDetails.studentEducationDetailsData.isEmpty()) {
                for (StudentEducationDetailsDataDTO item :
                        educationDetails.studentEducationDetailsData) {
                    EducationItem educationItem = new EducationItem();
                    educationItem.educationDetails = item;
                    result.add(educationItem);
                }
            }
        }
        ResumeSectionItem section = new ResumeSectionItem();
        section.sectionType = ResumeSectionItem.SectionType.EDUCATION;
        result.add(section);
        ResumeDataItem dataItem2 = new ResumeDataItem();
        dataItem2.payload = SectionType.education;
        result.add(dataItem2);
        return result;
    }

    /**
     * Returns an empty list when workExperiences is null, so the section disappears entirely.
     * Otherwise the title is "WORK EXPERIENCE " with totalWorkExperience appended, followed by one
     * ExperienceItem per entry, the WORK_EXPERIENCE add-prompt and the experience marker.
     */
    public final List<ResumeItem> buildWorkExperienceItems(
            WorkExperiencesDTO workExperiences) {
        ArrayList<ResumeItem> result = new ArrayList<>();
        if (workExperiences != null) {
            CheckableTextItem title = new CheckableTextItem();
            title.text =
                    "WORK EXPERIENCE " + workExperiences.totalWorkExperience;
            result.add(title);

            if (workExperiences.studentExperiencesData != null
                    && !workExperiences.studentExperiencesData.isEmpty()) {
                for (StudentExperienceResponse workExperience :
                        workExperiences.studentExperiencesData) {
                    ExperienceItem experienceItem = new ExperienceItem();
                    experienceItem.experience = workExperience;
                    result.add(experienceItem);
                }
            }

            ResumeSectionItem section = new ResumeSectionItem();
            section.sectionType = ResumeSectionItem.SectionType.WORK_EXPERIENCE;
            result.add(section);
            ResumeDataItem dataItem2 = new ResumeDataItem();
            dataItem2.payload = SectionType.experience;
            result.add(dataItem2);
        }
        return result;
    }

    /**
     * An empty or null list gets a placeholder TextItem with the resource hint instead of rows.
     * The add-prompt and the pos marker follow in either case.
     */
    public List<ResumeItem> buildExtraCurricularItems(
            List<StudentPositionOfResponsibilitiesDataDTO>
                    studentPositionOfResponsibilitiesData) {
        ArrayList<ResumeItem> result = new ArrayList<>();
        CheckableTextItem title = new CheckableTextItem();
        title.text = "EXTRA CURRICULAR ACTIVITIES";
        result.add(title);
        if (studentPositionOfResponsibilitiesData != null
                && !studentPositionOfResponsibilitiesData.isEmpty()) {
            for (StudentPositionOfResponsibilitiesDataDTO dto :
                    studentPositionOfResponsibilitiesData) {
                ResponsibilityItem responsibilityItem = new ResponsibilityItem();
                responsibilityItem.responsibility = dto;
                result.add(responsibilityItem);
            }
        } else {
            TextItem emptyItem = new TextItem();
            emptyItem.description =
                    context.getResources().getString(R.string.if_you_have_been_are_an_active_part);
            result.add(emptyItem);
        }

        ResumeSectionItem section = new ResumeSectionItem();
        section.sectionType = ResumeSectionItem.SectionType.POSITION_OF_RESPONSIBILITY;
        result.add(section);

        ResumeDataItem dataItem = new ResumeDataItem();
        dataItem.payload = SectionType.pos;
        result.add(dataItem);

        return result;
    }

    /**
     * All badges come first and then the trainings. The placeholder text depends only on the
     * training list, so three badges and no trainings give the title, three badge rows, the
     * placeholder, the add-prompt and the marker.
     */
    public List<ResumeItem> buildTrainingItems(
            List<StudentTrainingsDataDTO> studentTrainingsData,
            List<StudentTrainingsBadgesDTO> badges) {
        ArrayList<ResumeItem> result = new ArrayList<>();

        CheckableTextItem title = new CheckableTextItem();
        title.text = "TRAININGS/COURSES";
        result.add(title);

        if (badges != null && !badges.isEmpty()) {
            for (StudentTrainingsBadgesDTO badge : badges) {
                TrainingBadgeItem badgeItem = new TrainingBadgeItem();
                badgeItem.badge = badge;
                result.add(badgeItem);
            }
        }

        if (studentTrainingsData != null && !studentTrainingsData.isEmpty()) {
            for (StudentTrainingsDataDTO internshipData : studentTrainingsData) {
                TrainingItem trainingItem = new TrainingItem();
                trainingItem.training = internshipData;
                result.add(trainingItem);
            }
        } else {
            TextItem emptyItem = new TextItem();
            emptyItem.description =
                    context.getResources()
                            .getString(R.string.add_online_or_offline_trainings_courses_here);
            result.add(emptyItem);
        }

        ResumeSectionItem section = new ResumeSectionItem();
        section.sectionType = ResumeSectionItem.SectionType.TRAINING_COURSE;
        result.add(section);

        ResumeDataItem dataItem = new ResumeDataItem();
        dataItem.payload = SectionType.training;
        result.add(dataItem);

        return result;
    }

    /**
     * Unlike the sibling sections, an empty project list adds no placeholder, only the title, the
     * add-prompt and the marker.
     */
    public List<ResumeItem> buildProjectItems(
            List<StudentProjectsDataDTO> studentProjectsData) {
        ArrayList<ResumeItem> result = new ArrayList<>();

        CheckableTextItem title = new CheckableTextItem();
        title.text = "ACADEMIC/PERSONAL PROJECTS";
        result.add(title);

        if (studentProjectsData != null && !studentProjectsData.isEmpty()) {
            for (StudentProjectsDataDTO projectData : studentProjectsData) {
                ProjectItem projectItem = new ProjectItem();
                projectItem.project = projectData;
                result.add(projectItem);
            }
        }

        ResumeSectionItem section = new ResumeSectionItem();
        section.sectionType = ResumeSectionItem.SectionType.ACADEMIC_PROJECT;
        result.add(section);

        ResumeDataItem dataItem = new ResumeDataItem();
        dataItem.payload = SectionType.projects;
        result.add(dataItem);

        return result;
    }

    /**
     * The title is marked selected whenever the DTO exists, even if all its links are null. Each
     * non-null link becomes a WorkSampleItem with a fixed caption, in the order behance, github,
     * blog, developerAccount, portfolio. With only github and blog set, two rows appear.
     */
    public List<ResumeItem> buildPortfolioItems(LanlaTixDTO lanlaTix) {
        ArrayList<ResumeItem> result = new ArrayList<>();

        CheckableTextItem title = new CheckableTextItem();
        title.text = "PORTFOLIO/ WORK SAMPLES";
        if (lanlaTix != null) {
            title.selected = true;
        }
        result.add(title);

        if (lanlaTix != null) {
            if (lanlaTix.behance != null) {
                WorkSampleItem blogItem = new WorkSampleItem();
                blogItem.sample = lanlaTix.behance;
                blogItem.caption = "Behance Portfolio Link";
                result.add(blogItem);
            }

            if (lanlaTix.github != null) {
                WorkSampleItem blogItem = new WorkSampleItem();
                blogItem.sample = lanlaTix.github;
                blogItem.caption = "GitHub Profile";
                result.add(blogItem);
            }

            if (lanlaTix.blog != null) {
                WorkSampleItem blogItem = new WorkSampleItem();
                blogItem.sample = lanlaTix.blog;
                blogItem.caption = "Blog Link";
                result.add(blogItem);
            }

            if (lanlaTix.developerAccount != null) {
                WorkSampleItem blogItem = new WorkSampleItem();
                blogItem.sample = lanlaTix.developerAccount;
                blogItem.caption = "Developer Account Link";
                result.add(blogItem);
            }

            if (lanlaTix.portfolio != null) {
                WorkSampleItem blogItem = new WorkSampleItem();
                blogItem.sample = lanlaTix.portfolio;
                blogItem.caption = "Other Portfolio Link";
                result.add(blogItem);
            }
        }

        ResumeSectionItem section = new ResumeSectionItem();
        section.sectionType = ResumeSectionItem.SectionType.PORTFOLIO;
        result.add(section);

        ResumeDataItem dataItem = new ResumeDataItem();
        dataItem.payload = SectionType.work_samples;
        result.add(dataItem);

        return result;
    }

    /**
     * Each skill becomes a SkillsItem, and its name is recorded in SessionLists.addedSkillNames. A
     * null entry still yields an item but records nothing. With recommendations, an unchecked
     * entry per suggestion is added plus a final add-other entry, all grouped under the heading.
     * For example, ["Java", "SQL"] gives three entries. Without recommendations a plain SKILL
     * add-prompt is added instead of the group.
     */
    public List<ResumeItem> buildSkillItems(
            List<SkillsDTO> skills,
            List<String> recommendedSkills,
            String recommendedSkillString) {
        ArrayList<ResumeItem> result = new ArrayList<>();

        CheckableTextItem title = new CheckableTextItem();
        title.text = "SKILLS";
        result.add(title);

        if (skills != null && !skills.isEmpty()) {
            for (SkillsDTO blogItem : skills) {
                SkillsItem skillsItem = new SkillsItem();
                skillsItem.skills = blogItem;
                result.add(skillsItem);
                if (blogItem != null) SessionLists.addedSkillNames.add(blogItem.name);
            }
        }

        if (recommendedSkills != null && !recommendedSkills.isEmpty()) {
            // suggested skills, followed by an entry for adding other skills
            java.util.List<app.resume.model.SectionGroupItem.SectionEntry> entries =
                    new java.util.ArrayList<>();
            for (int i = 0; i < recommendedSkills.size(); i++) {
                app.resume.model.SectionGroupItem.SectionEntry e =
                        new app.resume.model.SectionGroupItem.SectionEntry();
                e.label = recommendedSkills.get(i);
                e.checked = false;
                entries.add(e);
            }
            app.resume.model.SectionGroupItem.SectionEntry other =
                    new app.resume.model.SectionGroupItem.SectionEntry();
            other.label = context.getString(R.string.add_other_skills);
            other.checked = false;
            entries.add(other);

            app.resume.model.SectionGroupItem group = new app.resume.model.SectionGroupItem();
            group.heading = recommendedSkillString;
            group.entries = entries;
            result.add(group);
        } else {
            ResumeSectionItem section = new ResumeSectionItem();
            section.sectionType = ResumeSectionItem.SectionType.SKILL;
            result.add(section);
        }

        ResumeDataItem dataItem = new ResumeDataItem();
        dataItem.payload = SectionType.skills;
        result.add(dataItem);

        return result;
    }

    /**
     * An empty or null list is replaced by a single placeholder TextItem. The ADDITION_DETAILS
     * add-prompt and the additional marker are always appended.
     */
    public List<ResumeItem> buildAccomplishmentItems(
            List<AdditionalDetailsDTO> additionalDetails) {
        ArrayList<ResumeItem> result = new ArrayList<>();

        CheckableTextItem title = new CheckableTextItem();
        title.text = "ACCOMPLISHMENTS/ ADDITIONAL DETAILS";
        result.add(title);

        if (additionalDetails != null && !additionalDetails.isEmpty()) {
            for (AdditionalDetailsDTO additionalData : additionalDetails) {
                AdditionalDetailsItem detailsItem = new AdditionalDetailsItem();
                detailsItem.additionalDetails = additionalData;
                result.add(detailsItem);
            }
        } else {
            TextItem textItem = new TextItem();
            textItem.description =
                    context.getResources().getString(R.string.add_your_accomplishments);
            result.add(textItem);
        }

        ResumeSectionItem section = new ResumeSectionItem();
        section.sectionType = ResumeSectionItem.SectionType.ADDITION_DETAILS;
        result.add(section);

        ResumeDataItem dataItem = new ResumeDataItem();
        dataItem.payload = SectionType.additional;
        result.add(dataItem);

        return result;
    }

    /**
     * Secondary and senior-secondary entries go to the school delete URL; every other type goes to
     * the college one. The type is compared after emptyIfNull, but the raw value is what is sent.
     * Only a response with success true is acted on: a handled one refreshes the row at index,
     * confirms, and clears the matching static availability flag; an unhandled one gets an error
     * dialog unless handleCommonError took it.
     */
    @Override
    public void removeEducation(
            EducationDetailsDTO.StudentEducationDetailsDataDTO educationDetail,
            int index) {
        if (view != null) view.showEmptyState();
        String type = WebUtils.emptyIfNull(educationDetail.type);
        String url = context.getResources().getString(R.string.student_college_details_delete_url);

        Map<String, String> params = new HashMap<>();
        params.put("id", educationDetail.id);
        params.put("type", educationDetail.type);

        if (type.equalsIgnoreCase(AppConstants.secondaryType)
                || type.equalsIgnoreCase(AppConstants.seniorSecondaryType)) {
            url = context.getResources().getString(R.string.student_school_details_delete_url);
        }

        educationApi.loadWithUrl(
                url,
                params,
                new SignedRequest.Callback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.success) {
                            if (responseHandler.handleResponse(response)) {
                                if (view != null) {
                                    view.refreshItem(index);
                                    view.showMessage("Successfully Deleted");
                                    view.showRetry();
                                    // The flags are cleared by matching the literal strings
                                    // "secondary" and "senior_secondary", not the AppConstants
                                    // type values used above.
                                    if (!TextUtils.isEmpty(educationDetail.type)) {
                                        if (educationDetail.type.equalsIgnoreCase(
                                                "secondary")) {
                                            EducationTypeBottomSheet.secondaryDetailsAvailable = false;
                                        }
                                        if (educationDetail.type.equalsIgnoreCase(
                                                "senior_secondary")) {
                                            EducationTypeBottomSheet.seniorSecondaryDetailsAvailable =
                                                    false;
                                        }
                                    }
                                }
                            } else {
                                if (view != null) view.showRetry();
                                if (!responseHandler.handleCommonError(response)) {
                                    String error = responseHandler.getErrorMessage(response);
                                    dialogHelper.showDialog(
                                            context,
                                            "Error",
                                            error,
                                            R.drawable.icon_error,
                                            "OK",
                                            null,
                                            "",
                                            null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) view.showRetry();
                        ErrorDialogHelper.showError(context, error);
                    }
                });
    }

    /**
     * Sends the detail's id and its description text. The response handling follows the same
     * pattern as removeEducation, without any flag updates.
     */
    @Override
    public void removeAdditionalDetail(AdditionalDetailsDTO detail, int index) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(detail.additionalDetailsId));
        params.put("detail", detail.description);
        if (view != null) view.showEmptyState();
        additionalDetailsApi.load(
                params,
                new ProfileRequest.Callback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.success) {
                            if (responseHandler.handleResponse(response)) {
                                if (view != null) {
                                    view.refreshItem(index);
                                    view.showRetry();
                                    view.showMessage("Successfully Deleted");
                                }
                            } else {
                                if (view != null) view.showRetry();
                                if (!responseHandler.handleCommonError(response)) {
                                    String error = responseHandler.getErrorMessage(response);
                                    dialogHelper.showDialog(
                                            context,
                                            "Error",
                                            error,
                                            R.drawable.icon_error,
                                            "OK",
                                            null,
                                            "",
                                            null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) view.showRetry();
                        ErrorDialogHelper.showError(context, error);
                    }
                });
    }

    /**
     * Only the experience id is sent, through the dedicated work-experience delete request.
     */
    @Override
    public void removeExperience(StudentExperienceResponse experience, int index) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(experience.experienceId));
        if (view != null) view.showEmptyState();
        workExperienceDeleteApi.load(
                params,
                new ApiRequest.Callback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.success) {
                            if (responseHandler.handleResponse(response)) {
                                if (view != null) {
                                    view.refreshItem(index);
                                    view.showMessage("Successfully Deleted");

                                    view.showRetry();
                                }
                            } else {
                                if (view != null) view.showRetry();
                                if (!responseHandler.handleCommonError(response)) {
                                    String error = responseHandler.getErrorMessage(response);
                                    dialogHelper.showDialog(
                                            context,
                                            "Error",
                                            error,
                                            R.drawable.icon_error,
                                            "OK",
                                            null,
                                            "",
                                            null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) view.showRetry();
                        ErrorDialogHelper.showError(context, error);
                    }
                });
    }

    /**
     * The id is sent under student_skill_id. The name is not taken out of
     * SessionLists.addedSkillNames here.
     */
    @Override
    public void removeSkill(SkillsDTO skill, int index) {
        HashMap<String, String> params = new HashMap<>();
        params.put("student_skill_id", String.valueOf(skill.skillId));
        if (view != null) view.showEmptyState();
        skillDeleteApi.load(
                params,
                new ActionRequest.Callback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.success) {
                            if (responseHandler.handleResponse(response)) {
                                if (view != null) {
                                    view.refreshItem(index);
                                    view.showRetry();
                                    view.showMessage("Successfully Deleted");
                                }

                            } else {
                                if (view != null) view.showRetry();
                                if (!responseHandler.handleCommonError(response)) {

                                    String error = responseHandler.getErrorMessage(response);

                                    dialogHelper.showDialog(
                                            context,
                                            "Error",
                                            error,
                                            R.drawable.icon_error,
                                            "OK",
                                            null,
                                            "",
                                            null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) view.showRetry();
                        ErrorDialogHelper.showError(context, error);
                    }
                });
    }

    /**
     * Shares experienceDeleteApi with removeResponsibility and removeProject; the "type" value,
     * here "training", selects the record kind. The row index is also sent as "position".
     */
    @Override
    public void removeTraining(StudentTrainingsDataDTO training, int index) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(training.id));
        params.put("position", String.valueOf(index));
        params.put("type", "training");
        if (view != null) view.showEmptyState();
        experienceDeleteApi.load(
                params,
                new SimpleRequest.Callback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.success) {
                            if (responseHandler.handleResponse(response)) {
                                if (view != null) {
                                    view.refreshItem(index);
                                    view.showRetry();
                                    view.showMessage("Successfully Deleted");
                                }
                            } else {
                                if (view != null) view.showRetry();
                                if (!responseHandler.handleCommonError(response)) {
                                    String error = responseHandler.getErrorMessage(response);
                                    dialogHelper.showDialog(
                                            context,
                                            "Error",
                                            error,
                                            R.drawable.icon_error,
                                            "OK",
                                            null,
                                            "",
                                            null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) view.showRetry();
                        ErrorDialogHelper.showError(context, error);
                    }
                });
    }

    /**
     * Same request as removeTraining with type "position_of_responsibility".
     */
    @Override
    public void removeResponsibility(
            StudentPositionOfResponsibilitiesDataDTO extracurricular, int index) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(extracurricular.id));
        params.put("position", String.valueOf(index));
        params.put("type", "position_of_responsibility");
        if (view != null) view.showEmptyState();
        experienceDeleteApi.load(
                params,
                new SimpleRequest.Callback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.success) {
                            if (responseHandler.handleResponse(response)) {
                                if (view != null) {
                                    view.refreshItem(index);
                                    view.showRetry();
                                    view.showMessage("Successfully Deleted");
                                }
                            } else {
                                if (view != null) view.showRetry();
                                if (!responseHandler.handleCommonError(response)) {
                                    String error = responseHandler.getErrorMessage(response);
                                    dialogHelper.showDialog(
                                            context,
                                            "Error",
                                            error,
                                            R.drawable.icon_error,
                                            "OK",
                                            null,
                                            "",
                                            null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) view.showRetry();
                        ErrorDialogHelper.showError(context, error);
                    }
                });
    }

    /**
     * Same request as removeTraining with type "project".
     */
    @Override
    public void removeProject(StudentProjectsDataDTO project, int index) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(project.id));
        params.put("position", String.valueOf(index));
        params.put("type", "project");
        if (view != null) view.showEmptyState();
        experienceDeleteApi.load(
                params,
                new SimpleRequest.Callback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.success) {
                            if (responseHandler.handleResponse(response)) {
                                if (view != null) {
                                    view.refreshItem(index);
                                    view.showRetry();
                                    view.showMessage("Successfully Deleted");
                                }
                            } else {
                                if (view != null) view.showRetry();
                                if (!responseHandler.handleCommonError(response)) {
                                    String error = responseHandler.getErrorMessage(response);
                                    dialogHelper.showDialog(
                                            context,
                                            "Error",
                                            error,
                                            R.drawable.icon_error,
                                            "OK",
                                            null,
                                            "",
                                            null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) view.showRetry();
                        ErrorDialogHelper.showError(context, error);
                    }
                });
    }

    /**
     * Maps an add-prompt's section type to its action. EDUCATION opens the bottom sheet to pick a
     * type; the others open their add screen with either a type and title pair or a resume source
     * marker. Types without a case, such as WORK_EXPERIENCE, fall to default and do nothing, as
     * does a null type.
     */
    @Override
    public void onItemSelected(
            ResumeSectionItem.SectionType type,
            int index) {
        if (type == null) return;

        switch (type) {
            case EDUCATION:
                {
                    if (view != null) view.showBottomSheet();
                    break;
                }

            case INTERNSHIP:
                {
                    Bundle bundle = new Bundle();

                    bundle.putString("type", AppConstants.internshipType);
                    bundle.putString("title", AppConstants.internshipDetailsTitle);

                    if (view != null) {
                        view.openScreen(
                                new WorkExperienceFragment(),
                                context.getResources()
                                        .getString(
                                                R.string
                                                        .nav_item_internship_job_experience_details_tag),
                                true,
                                bundle,
                                false);
                    }
                    break;
                }

            case JOB:
                {
                    Bundle bundle = new Bundle();

                    bundle.putString("type", AppConstants.jobType);
                    bundle.putString("title", AppConstants.jobDetailsTitle);

                    if (view != null) {
                        view.openScreen(
                                new WorkExperienceFragment(),
                                context.getResources()
                                        .getString(
                                                R.string
                                                        .nav_item_internship_job_experience_details_tag),
                                true,
                                bundle,
                                false);
                    }
                    break;
                }

            case POSITION_OF_RESPONSIBILITY:
                {
                    Bundle bundle = new Bundle();

                    bundle.putString("type", AppConstants.positionOfResponsibilityType);
                    bundle.putString(
                            "title", AppConstants.positionOfResponsibilityDetailsTitle);
                    if (view != null) {
                        view.openScreen(
                                new OtherExperiencePorFragment(),
                                context.getResources()
                                        .getString(
                                                R.string.nav_item_por_experience_details_tag),
                                true,
                                bundle,
                                false);
                    }
                    break;
                }

            case ACADEMIC_PROJECT:
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", AppConstants.projectType);
                    bundle.putString("title", AppConstants.projectDetailsTitle);
                    if (view != null) {
                        view.openScreen(
                                new OtherExperienceProjectFragment(),
                                context.getResources()
                                        .getString(
                                                R.string.nav_item_project_experience_details_tag),
                                true,
                                bundle,
                                false);
                    }
                    break;
                }

            case TRAINING_COURSE:
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", AppConstants.trainingType);
                    bundle.putString("title", AppConstants.trainingDetailsTitle);
                    if (view != null) {
                        view.openScreen(
                                new OtherExperienceTrainingFragment(),
                                context.getResources()
                                        .getString(
                                                R.string
                                                        .nav_item_training_experience_details_tag),
                                true,
                                bundle,
                                false);
                    }
                    break;
                }

            case ADDITION_DETAILS:
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", AppConstants.resumeScreenKey);
                    if (view != null) {
                        view.openScreen(
                                new AddAdditionalDetailsFragment(),
                                context.getResources()
                                        .getString(
                                                R.string
                                                        .nav_item_add_additional_work_details_tag),
                                true,
                                bundle,
                                false);
                    }
                    break;
                }

            case PORTFOLIO:
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", AppConstants.resumeScreenKey);
                    if (view != null) {
                        view.openScreen(
                                new WorkSamplesFragment(),
                                context.getResources()
                                        .getString(
                                                R.string.nav_item_work_sample_details_tag),
                                true,
                                bundle,
                                false);
                    }
                    break;
                }

            case SKILL:
                {
                    // Copies the launch arguments so their keys travel with the skill filter.
                    // source is then overridden with the resume key, and the original source is
                    // kept as actualSource.
                    Bundle bundle = arguments != null ? new Bundle(arguments) : new Bundle();
                    bundle.putString("source", AppConstants.resumeScreenKey);
                    bundle.putString("actualSource", source);
                    if (view != null) {
                        view.openScreen(
                                new SkillFilterFragment(),
                                context.getResources()
                                        .getString(
                                                R.string
                                                        .nav_item_skill_details_filter_tag),
                                true,
                                bundle,
                                false);
                    }
                    break;
                }

            case CAREER_OBJECTIVE:
                {
                    Bundle bundle = new Bundle();
                    bundle.putString("source", AppConstants.resumeScreenKey);
                    if (view != null) {
                        view.openScreen(
                                new CareerObjectiveFragment(),
                                context.getResources()
                                        .getString(
                                                R.string.nav_item_add_career_objective_tag),
                                true,
                                bundle,
                                false);
                    }
                    break;
                }

            default:
                break;
        }
    }

    @Override
    public void editEducation(StudentEducationDetailsDataDTO educationDetail, int index) {
        String type = educationDetail.type;
        BaseFragment fragment = null;
        String title = null;

        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);
        bundle.putString("type", type);
        bundle.putParcelable("resume_education_model", educationDetail);

        if (!type.equalsIgnoreCase(AppConstants.secondaryType)
                && !type.equalsIgnoreCase(AppConstants.seniorSecondaryType)) {
            bundle.putString("title", educationTitles.get(type));
            title =
                    context.getResources()
                            .getString(R.string.nav_item_college_details_tag);
            fragment = new CollegeEducationFragment();
        } else {
            bundle.putString("title", educationTitles.get(type));
            title =
                    context.getResources()
                            .getString(R.string.nav_item_school_details_tag);
            fragment = new EducationSchoolFragment();
        }

        if (view != null) view.openScreen(fragment, title, true, bundle, false);
    }

    @Override
    public void editExperience(StudentExperienceResponse experience, int index) {
        String type = experience.experienceType;
        String title = null;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);
        bundle.putParcelable("work_experience_model", experience);
        bundle.putString("type", type);
        bundle.putString("source", AppConstants.resumeScreenKey);
        bundle.putString("title", experienceTitles.get(type));
        title =
                context.getResources()
                        .getString(
                                R.string.nav_item_internship_job_experience_details_tag);

        if (view != null) view.openScreen(new WorkExperienceFragment(), title, true, bundle, false);
    }

    @Override
    public void showMessage(
            String skillName, String addSkillFrom, int index) {
        Map<String, String> params = new HashMap<>();
        params.put("skill_name", skillName);
        params.put("add_skill_from", AppConstants.resumeScreenKey);

        if (view != null) view.showEmptyState();
        String url = context.getResources().getString(R.string.student_add_skill_details_url);
        addSkillApi.load(
                url,
                params,
                new SkillLevelContract.SkillLevelCallback() {
                    @Override
                    public void onSuccess(GetSkillLevelResponse response) {
                        if (view != null) view.showRetry();
                        if (response != null) {
                            handleSkillLevelResponse(response, index);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) view.showRetry();
                        responseHandler.showError(error);
                    }
                });
    }

    /**
     * On a handled success, builds a SkillsItem from the returned id, name and level. For index
     * above zero the name is recorded and the row at index is replaced. In every handled case the
     * suggestion is then removed from the group expected one row below. For example, index 7
     * replaces row 7 and edits row 8; index 0 replaces nothing but still edits row 1.
     */
    public final void handleSkillLevelResponse(
            GetSkillLevelResponse response, int index) {
        // A null or failed response is passed to WebUtils.handleError together with the handler
        // and the view.
        if (response == null || !response.success) {
            WebUtils.handleError(responseHandler, view, response);
            return;
        } else {
            if (responseHandler.handleResponse(response)) {
                SkillsItem item = new SkillsItem();
                SkillsDTO skills = new SkillsDTO();
                skills.skillId = response.studentSkillId;
                skills.name = response.skillName;
                skills.level = response.skillLevel;
                item.skills = skills;
                if (index > 0) {
                    SessionLists.addedSkillNames.add(skills.name);
                    if (view != null) view.replaceItem(index, item);
                }
                removeSkillFromList(skills.name, index + 1);
            }
        }
    }

    /**
     * Looks up the SectionGroupItem at index and removes the first entry whose label matches
     * skillTitle, ignoring case. The row is updated while entries remain and refreshed once the
     * list is empty. For example, entries Java, SQL and add-other with title "java" leave two
     * entries and trigger an update. A negative index, a detached view or no item at index returns
     * without change.
     */
    public final void removeSkillFromList(String skillTitle, int index) {
        if (index < 0 || view == null) return;
        SectionGroupItem item =
                view.getItem(
                        index);
        if (item == null) return;

        for (int i = 0; i < item.entries.size(); i++) {
            if (item.entries.get(i).label.equalsIgnoreCase(skillTitle)) {
                item.entries.remove(i);
                break;
            }
        }

        if (!item.entries.isEmpty()) {
            if (view != null) view.updateItem(index, item, true);
        } else {
            if (view != null) view.refreshItem(index);
        }
    }

    @Override
    public void editCareerObjective(CareerObjectivesDTO meldaDor, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(meldaDor.careerObjectiveId));
        bundle.putString("detail", meldaDor.description);
        bundle.putBoolean("isUpdateMode", true);
        if (view != null)
            view.openScreen(
                    new CareerObjectiveFragment(),
                    context.getResources()
                            .getString(R.string.nav_item_add_career_objective_tag),
                    true,
                    bundle,
                    false);
    }

    @Override
    public void removeCareerObjective(CareerObjectivesDTO item, final int index) {
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(item.careerObjectiveId));
        params.put("detail", item.description);
        if (view != null) view.showEmptyState();
        careerObjectiveApi.load(
                params,
                new SettingsRequest.Callback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.success) {
                            if (responseHandler.handleResponse(response)) {
                                if (view != null) {
                                    view.refreshItem(index);
                                    view.showRetry();
                                    view.showMessage("Successfully Deleted");
                                    fetchResume(true);
                                }
                            } else {
                                if (view != null) view.showRetry();
                                if (!responseHandler.handleCommonError(response)) {
                                    String error = responseHandler.getErrorMessage(response);
                                    dialogHelper.showDialog(
                                            context,
                                            "Error",
                                            error,
                                            R.drawable.icon_error,
                                            "OK",
                                            null,
                                            "",
                                            null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) view.showRetry();
                        ErrorDialogHelper.showError(context, error);
                    }
                });
    }

    @Override
    public void start() {
        Bundle bundle = new Bundle();
        bundle.putString("source", AppConstants.resumeScreenKey);
        if (view != null) {
            view.openScreen(
                    new WorkSamplesFragment(),
                    context.getResources()
                            .getString(R.string.nav_item_work_sample_details_tag),
                    true,
                    bundle,
                    false);
        }
    }

    @Override
    public void previewResume() {
        String event = resumeUrl + "_resume_click";
        AnalyticsHelper.logEvent(context, event);
        if (!TextUtils.isEmpty(source) && source.equals(AppConstants.internshipDetailErrorClickedKey)) {
            resumeUrl = context.getResources().getString(R.string.nav_item_previousFragment_tag);
        }
        if (view != null) view.submitApplication(resumeUrl, true, resumeBundle, false);
    }

    @Override
    public void downloadResume() {
        AnalyticsHelper.logEvent(context, "resume_download_click");
        if (view != null) view.showEmptyState();
        emailVerificationApi.loadEmailVerified(
                new EmailVerifiedLoader.Callback() {
                    @Override
                    public void onSuccess(GetIsEmailVerifiedResponse response) {
                        if (view != null) view.showRetry();
                        if (response.success) {
                            if (responseHandler.handleResponse(response)) {
                                String url = "https://app.jobboard.example" + context.getResources().getString(
                                                        R.string.student_resume_download_url);
                                enqueueDownload(
                                        url, firstName + lastName + "_JobboardResume.pdf");
                            }
                        } else {
                            if (!responseHandler.handleCommonError(response)) {
                                String error = responseHandler.getErrorMessage(response);
                                dialogHelper.showDialog(
                                        context,
                                        "Error",
                                        error,
                                        R.drawable.icon_error,
                                        "OK",
                                        null,
                                        "",
                                        null);
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (view != null) view.showRetry();
                        ErrorDialogHelper.showError(context, error);
                    }
                });
    }

    @Override
    public void refresh() {
        if (hasEducation) {
            if (view != null) view.showEmptyState();
            emailVerificationApi.loadEmailVerified(
                    new EmailVerifiedLoader.Callback() {
                        @Override
                        public void onSuccess(GetIsEmailVerifiedResponse response) {
                            if (view != null) view.showRetry();
                            handleEmailVerifiedResponse(response);
                        }

                        @Override
                        public void onError(VolleyError error) {
                            if (view != null) view.showRetry();
                            ErrorDialogHelper.showError(context, error);
                        }
                    });
        } else {
            if (view != null) view.showMessage("Please add education details to proceed");
        }
    }

    @Override
    public void editProject(
            StudentProjectsDataDTO project, int index) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);
        bundle.putParcelable("other_experience_model", project);
        bundle.putBoolean("isFromResume", true);
        bundle.putString("type", "project");
        String title =
                context.getResources()
                        .getString(R.string.nav_item_project_experience_details_tag);
        if (view != null) view.openScreen(new OtherExperienceProjectFragment(), title, true, bundle, false);
    }

    @Override
    public void editTraining(
            StudentTrainingsDataDTO training, int index) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);
        bundle.putParcelable("other_experience_model", training);
        bundle.putString("type", "training");
        bundle.putBoolean("isFromResume", true);
        String title =
                context.getResources()
                        .getString(R.string.nav_item_training_experience_details_tag);
        if (view != null) view.openScreen(new OtherExperienceTrainingFragment(), title, true, bundle, false);
    }

    @Override
    public void editResponsibility(
            StudentPositionOfResponsibilitiesDataDTO responsibility,
            int index) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);
        bundle.putString("id", String.valueOf(responsibility.id));
        bundle.putString("description", responsibility.description);
        if (view != null)
            view.openScreen(
                    new OtherExperiencePorFragment(),
                    context.getResources()
                            .getString(R.string.nav_item_por_experience_details_tag),
                    true,
                    bundle,
                    false);
    }

    @Override
    public void editAdditionalDetail(AdditionalDetailsDTO details, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(details.additionalDetailsId));
        bundle.putString("detail", details.description);
        bundle.putBoolean("isUpdateMode", true);
        if (view != null)
            view.openScreen(
                    new AddAdditionalDetailsFragment(),
                    context.getResources()
                            .getString(
                                    R.string.nav_item_add_additional_work_details_tag),
                    true,
                    bundle,
                    false);
    }

    @Override
    public void updateSkill(SkillsDTO skill, int index) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(skill.skillId));
        bundle.putString("skillName", skill.name);
        bundle.putBoolean("isUpdateMode", true);
        bundle.putString("skillLevel", skill.level);
        bundle.putString("source", AppConstants.resumeScreenKey);
        bundle.putString("actualSource", source);
        if (view != null)
            view.openScreen(
                    new SkillLevelDetailsFragment(),
                    context.getResources()
                            .getString(R.string.nav_item_skill_level_details_tag),
                    true,
                    bundle,
                    false);
    }

    @Override
    public void removeItem(int index) {
        Bundle bundle = new Bundle();
        bundle.putString("source", AppConstants.resumeScreenKey);

        if (view != null)
            view.openScreen(
                    new PersonalDetailsFragment(),
                    context.getResources()
                            .getString(R.string.nav_item_personal_details_tag),
                    true,
                    bundle,
                    false);
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Queues the file with the system DownloadManager into the public Downloads directory. A
     * notification shows progress and stays after completion, and the media scanner may index the
     * file. The "Downloading" toast is shown before the request is built, so a setup failure shows
     * it followed by the failure toast.
     */
    public final void enqueueDownload(String url, String fileName) {
        try {
            DownloadManager mManager =
                    (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            ToastUtils.showToast(context, "Downloading resume...", Toast.LENGTH_SHORT);

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDescription("Jobboard Resume");
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

            // basic auth header, followed by the app's common request headers
            byte[] encodeValue = Base64.encode((AppConstants.basicAuthUsername + ":" + AppConstants.basicAuthPassword).getBytes(), Base64.NO_WRAP);
            String authorization = "Basic " + new String(encodeValue, StandardCharsets.UTF_8);
            request.addRequestHeader("Authorization", authorization);

            HashMap<String, String> headers = new HashMap<>();
            // The app's common request headers are gathered into a fresh map and then copied onto
            // the download request after the Authorization header.
            MyApp.getInstance().getApiClient().addHeaders(headers);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.addRequestHeader(header.getKey(), header.getValue());
            }

            mManager.enqueue(request);
        } catch (Exception e) {
            // Any exception is logged, and the user is told that the download could not start.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            ToastUtils.showToast(context, "Could not download resume", Toast.LENGTH_SHORT);
        }
    }

    /**
     * On a handled success, an external job with data opens the external redirect; otherwise the
     * internship application screen opens with internshipUrl, the passed-through application data
     * and the employment type from the reply. On failure that handleCommonError does not take, one
     * of three dialogs appears, as described below. The whole body sits in a try block, so an
     * exception only produces a debug log.
     */
    public final void handleEmailVerifiedResponse(
            GetIsEmailVerifiedResponse response) {
        try {
            if (response.success) {
                if (responseHandler.handleResponse(response)) {
                    if (hasExternalJob && view != null && externalJobData != null) {
                        if (TextUtils.isEmpty(searchPageType)) {
                            searchPageType = WebUtils.emptyIfNull(externalJobData.employmentType);
                        }
                        view.showExternalJobRedirect(externalJobData, searchPageType);
                    } else {
                        Bundle bundle = new Bundle();
                        String employmentType = response.employmentType;
                        bundle.putString("url", internshipUrl);
                        bundle.putString("source", AppConstants.resumeScreenKey);
                        bundle.putString("internshipUrl", internshipUrl);
                        bundle.putString("applicationFragmentData", applicationFragmentData);
                        bundle.putString("employmentType", employmentType);
                        if (view != null) {
                            view.submitApplication(
                                    context.getResources()
                                            .getString(
                                                    R.string
                                                            .nav_item_internship_application_tag),
                                    false,
                                    bundle,
                                    false);
                        }
                    }
                }
            } else {
                if (!responseHandler.handleCommonError(response)) {
                    String error = responseHandler.getErrorMessage(response);
                    String fragmentToStart = response.fragmentToStart;
                    String errorMessageButtonValue = response.errorMessageButtonValue;

                    // An empty button value falls back to "OK". The value is expected to be
                    // non-null, since isEmpty is called on it.
                    String buttonValue =
                            errorMessageButtonValue.isEmpty() ? "OK" : errorMessageButtonValue;
                    boolean addToBackstackOnError = response.addToBackstackOnError;

                    Bundle bundle = new Bundle();
                    // Extra bundle data from the error response, when present, is copied in so it
                    // can go with the follow-up navigation.
                    if (response.errorMessageBundleData != null
                            && !response.errorMessageBundleData.isEmpty()) {
                        bundle.putAll(WebUtils.toBundle(response.errorMessageBundleData));
                    }

                    // An errorReason equal to the invited key shows a custom dialog whose button
                    // hands control to handleInvitationDialog.
                    if (response.errorReason.equalsIgnoreCase(AppConstants.isInvitedKey)) {
                        Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.dialog_invite_applications_already_invited);
                        Button viewInvitation = dialog.findViewById(R.id.btn_view_invitation);
                        TextView txtMessage = dialog.findViewById(R.id.txt_dialog);
                        txtMessage.setText(error);
                        dialog.show();
                        viewInvitation.setOnClickListener(
                                clickedView -> handleInvitationDialog(dialog, response, bundle, clickedView));
                    } else if (!fragmentToStart.isEmpty()) {
                        dialogHelper.showDialog(
                                context,
                                "Error",
                                error,
                                R.drawable.icon_error,
                                buttonValue,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface dialog, int which) {
                                        if (view != null) {
                                            view.submitApplication(
                                                    fragmentToStart,
                                                    addToBackstackOnError,
                                                    bundle,
                                                    false);
                                        }
                                    }
                                },
                                "",
                                null);
                    } else {
                        dialogHelper.showDialog(
                                context,
                                "Error",
                                error,
                                R.drawable.icon_error,
                                "OK",
                                null,
                                "",
                                null);
                    }
                }
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Dismisses the invited dialog and navigates to the response's fragmentToStart. This path uses
     * the addToBackStack flag, while the generic error dialog uses addToBackstackOnError.
     */
    public final void handleInvitationDialog(
            Dialog dialog,
            GetIsEmailVerifiedResponse response,
            Bundle errorResponseBundle,
            View clickedView) {
        dialog.dismiss();
        String fragmentToStart = response.fragmentToStart;
        boolean addToBackStack = response.addToBackStack;

        dialog.dismiss();
        if (view != null) {
            view.submitApplication(
                    fragmentToStart, addToBackStack, errorResponseBundle, false);
        }
    }
}
