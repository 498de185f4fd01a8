package app.education.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.model.ExperienceItem;
import app.model.OtherExperience;
import app.model.SessionData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SessionLists;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.NetworkUtils;
import app.util3.OfflineSync;
import app.util3.ViewHelper;

import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.common.YearRangeParser;

import app.base.RequestQueueManager;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.ui.MainContentFragment;

import app.events.ConnectivityEvent;

/**
 * Extends MainContentFragment, whose navigate, openFragment, setTitleAndToolbar and
 * popAllFragments it calls, and implements View.OnClickListener so that one onClick method handles
 * the screen buttons and the row icons by switching on the view id.
 */
@Deprecated
public class ResumeFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * Holds the host activity cast from the context in onAttach; it is used as the navigation
     * host, as the error-dialog owner and for hiding the keyboard, and because it is static it is
     * shared by every instance of this fragment.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity27;
    /**
     * Both flags are overwritten from the education_details object each time parseEducationDetails
     * runs, including on the offline path.
     */
    public static boolean secondaryDetailsAvailable, seniorSecondaryDetailsAvailable;
    public JsonParser jsonParser;
    public Context context29;
    public DownloadManager downloadManager;
    /**
     * Keeps the last resume response on disk: onResumeResponse saves the raw text before parsing
     * it, and loadOfflineResume reads it back when there is no connection.
     */
    public OfflineSync resumeCache;
    /**
     * Each section has an outer container that navigateToPendingSection scrolls to and a filled
     * container that receives one inflated row per item; the helper containers hold the
     * empty-section hints that the parsers hide once their array is non-empty.
     */
    public LinearLayout profileContainer, educationContainer, jobContainer, internshipContainer, trainingContainer,
            porContainer, projectContainer, skillsContainer, workSampleContainer, additionalDetailsContainer,
            filledEducationContainer, filledJobContainer, filledInternshipContainer, filledTrainingContainer,
            filledPorContainer, filledProjectContainer, filledSkillContainer, filledWorkSampleContainer,
            filledAdditionalDetailsContainer, sourceResumeContainer, goToApplicationContainer,
            porHelperContainer, trainingsHelperContainer, skillsHelperContainer, additionalDetailsHelperContainer,
            noInternetLoader, downloadResumeButton;
    /**
     * Maps a work-sample key to the label shown beside its link; addWorkSampleViews looks labels
     * up by the same keys that showWorkSamples stores, so a key missing here leaves its label text
     * null.
     */
    public HashMap<String, String> workSampleLabels;
    public ScrollView resumeScrollView;
    public Button goToInternshipsButton, backToInternshipDetailButton;
    public TextView applyingToText, lastUpdatedText, resumeHeader, directEditHelper;
    /**
     * The position of an item in these lists becomes the tag of its row icons, so the lists must
     * stay in the same order between rendering and the click or delete that reads the tag back.
     */
    public List<SessionData> educations;
    public List<ExperienceItem> workExperiences;
    public List<OtherExperience> otherExperiences;
    public YearRangeParser resumeModel;
    /**
     * skillsMap is keyed by the server skill id and workSamplesMap by the sample type;
     * LinkedHashMap keeps insertion order, so rows appear in the order the items were parsed.
     */
    public LinkedHashMap<String, HashMap<String, String>> skillsMap, workSamplesMap;
    /**
     * Additional details keyed by server id, with the description text as the value; the same id
     * is the tag of the detail row icons.
     */
    public LinkedHashMap<String, String> additionalDetailsMap;
    public ImageView editWorkSamplesButton;
    /**
     * internshipBundle is built from the btnInternshipBundle JSON and passed to the browse screen,
     * retryBundle collects errorMessageBundleData for the error-dialog navigation, and arguments
     * caches getArguments() once per creation.
     */
    public Bundle internshipBundle, retryBundle, arguments;
    /**
     * pendingEditSection names the section the user just left for ("skills", "add_skill", and so
     * on); an empty value means no scroll after the next load.
     */
    public String browseFragment, firstName, lastName, source, internshipUrl, pendingEditSection;
    public AppUtils queryBuilder;
    public ViewHelper uiHelper;
    public DialogHelper dialogHelper;
    public ActivityResultLauncher<String> permissionLauncher;

    /**
     * Static accessor for the stored context, used from the ClickableSpan in addTrainingBadges.
     */
    public static Context contextOf(ResumeFragment resumeFragment) {
        return resumeFragment.context29;
    }

    /**
     * Builds the key-to-label table once per creation; the five keys here are the same five that
     * showWorkSamples checks.
     */
    private void initWorkSampleLabels() {
        workSampleLabels = new HashMap<>();

        workSampleLabels.put("blog", "Blog Link");
        workSampleLabels.put("portfolio", "Other Portfolio Link");
        workSampleLabels.put("github", "GitHub Profile");
        workSampleLabels.put("developer_account", "Developer Account Link");
        workSampleLabels.put("behance", "Behance Portfolio Link");
    }

    /**
     * Resolves every view field this screen later fills and wires the fixed buttons to onClick; it
     * must run before any parser or onActivityCreated because those dereference these fields, and
     * it uses uiHelper, which onCreate creates.
     */
    private void bindViews(View view) {
        resumeScrollView = view.findViewById(R.id.scrollView_resume);
        // The scroll view stays invisible until onResumeResponse has a displayable resume or
        // loadOfflineResume draws the cached one.
        resumeScrollView.setVisibility(View.INVISIBLE);
        noInternetLoader = view.findViewById(R.id.llyt_no_internet_loader);
        profileContainer = view.findViewById(R.id.llyt_profile_container);
        educationContainer = view.findViewById(R.id.llyt_education_container);
        filledEducationContainer = view.findViewById(R.id.llyt_filled_education_container);
        jobContainer = view.findViewById(R.id.llyt_job_container);
        filledJobContainer = view.findViewById(R.id.llyt_filled_job_container);
        internshipContainer = view.findViewById(R.id.llyt_internship_container);
        filledInternshipContainer = view.findViewById(R.id.llyt_filled_internship_container);
        trainingContainer = view.findViewById(R.id.llyt_training_container);
        filledTrainingContainer = view.findViewById(R.id.llyt_filled_training_container);
        porContainer = view.findViewById(R.id.llyt_por_container);
        filledPorContainer = view.findViewById(R.id.llyt_filled_por_container);
        projectContainer = view.findViewById(R.id.llyt_project_container);
        filledProjectContainer = view.findViewById(R.id.llyt_filled_project_container);
        skillsContainer = view.findViewById(R.id.llyt_skills_container);
        filledSkillContainer = view.findViewById(R.id.llyt_filled_skill_container);
        workSampleContainer = view.findViewById(R.id.llyt_work_sample_container);
        filledWorkSampleContainer = view.findViewById(R.id.llyt_filled_work_sample_container);
        additionalDetailsContainer = view.findViewById(R.id.llyt_additional_details_container);
        filledAdditionalDetailsContainer =
                view.findViewById(R.id.llyt_filled_additional_details_container);

        RelativeLayout workSampleHeaderContainer = view.findViewById(R.id.rlyt_work_sample_header_container);
        // The work-sample edit icon lives in the section header, not in a row, so one icon edits
        // all samples; showWorkSamples shows it and onResumeResponse hides it when there are none.
        editWorkSamplesButton = workSampleHeaderContainer.findViewById(R.id.img_edit_work_samples_item);
        editWorkSamplesButton.setOnClickListener(this);

        ImageView editProfileButton = profileContainer.findViewById(R.id.img_edit_profile_detail_item);
        editProfileButton.setOnClickListener(this);

        sourceResumeContainer = view.findViewById(R.id.llyt_source_resume_container);
        // Hidden at bind time; updateDownloadVisibility decides whether the download and browse
        // area shows once the response says where the user came from.
        sourceResumeContainer.setVisibility(View.GONE);

        downloadResumeButton = sourceResumeContainer.findViewById(R.id.llyt_download_resume);
        downloadResumeButton.setOnClickListener(this);

        goToInternshipsButton = sourceResumeContainer.findViewById(R.id.btn_go_to_internships);
        goToInternshipsButton.setOnClickListener(this);

        goToApplicationContainer = view.findViewById(R.id.llyt_go_to_application_container);
        // Hidden until updateDownloadVisibility finds is_from_application set.
        goToApplicationContainer.setVisibility(View.GONE);

        Button goToApplicationButton = goToApplicationContainer.findViewById(R.id.btn_go_to_application);
        goToApplicationButton.setOnClickListener(this);
        // Tints the application button with the b_600 colour; the download button gets the same
        // tint at the end of this method and the browse button in onActivityCreated.
        uiHelper.applyTint(goToApplicationButton, R.color.b_600);

        porHelperContainer = view.findViewById(R.id.llyt_por_helper_container);
        trainingsHelperContainer = view.findViewById(R.id.llyt_trainings_helper_container);
        skillsHelperContainer = view.findViewById(R.id.llyt_skills_helper_container);
        additionalDetailsHelperContainer = view.findViewById(R.id.llyt_additional_details_helper_container);

        applyingToText = view.findViewById(R.id.txt_header_applying_to);
        lastUpdatedText = view.findViewById(R.id.txt_header_last_updated_at);
        directEditHelper = view.findViewById(R.id.txt_direct_edit_helper);
        resumeHeader = view.findViewById(R.id.txt_resume_header);
        // Forced visible here; onResumeResponse later fills it with the header text or the
        // disabled-application message.
        resumeHeader.setVisibility(View.VISIBLE);

        TextView txt_add_education_button = view.findViewById(R.id.txt_add_education_button);
        txt_add_education_button.setOnClickListener(this);

        TextView txt_add_job_button = view.findViewById(R.id.txt_add_job_button);
        txt_add_job_button.setOnClickListener(this);

        TextView txt_add_internship_button = view.findViewById(R.id.txt_add_internship_button);
        txt_add_internship_button.setOnClickListener(this);

        TextView txt_add_por_button = view.findViewById(R.id.txt_add_por_button);
        txt_add_por_button.setOnClickListener(this);

        TextView txt_add_training_button = view.findViewById(R.id.txt_add_training_button);
        txt_add_training_button.setOnClickListener(this);

        TextView txt_add_project_button = view.findViewById(R.id.txt_add_project_button);
        txt_add_project_button.setOnClickListener(this);

        TextView txt_add_skill_button = view.findViewById(R.id.txt_add_skill_button);
        txt_add_skill_button.setOnClickListener(this);

        TextView txt_add_work_sample_button = view.findViewById(R.id.txt_add_work_sample_button);
        txt_add_work_sample_button.setOnClickListener(this);

        TextView txt_add_additional_details_button = view.findViewById(R.id.txt_add_additional_details_button);
        txt_add_additional_details_button.setOnClickListener(this);

        // Shown only for the internship-detail-error source by onActivityCreated; its click pops
        // the whole fragment stack.
        backToInternshipDetailButton = view.findViewById(R.id.btn_back_to_internship_detail);
        backToInternshipDetailButton.setOnClickListener(this);
        uiHelper.applyTint(downloadResumeButton, R.color.b_600);
    }

    /**
     * The download continues at once only when this returns true; the launcher registered in
     * onCreate is passed so the helper can ask for the permission, and its callback resumes the
     * download with requestEmailVerification if the user grants it.
     */
    private boolean requestStoragePermission() {
        return AppIntentUtils.checkStoragePermission(context29, permissionLauncher, Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
    }

    /**
     * Picks the toolbar title in three steps: the literal "Resume", then the title_resume_details
     * string, then a "title" argument if present; for example arguments holding title "Edit
     * Resume" give that title, and an exception during lookup keeps whichever value was last
     * assigned.
     */
    private void setupToolbarTitle() {
        String title = "Resume";
        try {
            title = context29.getResources().getString(R.string.title_resume_details);
            if (arguments != null) {

                if (arguments.containsKey("title")) {
                    title = arguments.getString("title");
                }

            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        // Back navigation is turned off here; onActivityCreated turns it on again afterwards for
        // the internship-detail-error source, so that later call wins.
        MainActivity.getActivity().updateBackNavigation(false);

        try {
            // setTitleAndToolbar may throw NullPointerException when the toolbar is not available;
            // it is logged so the rest of the setup still runs.
            setTitleAndToolbar(title);
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * pendingFragment and addToBackstackOnError are written by handleApplyResponse from a failed
     * apply check and read by onErrorDialogOk when the user presses the dialog button.
     */
    public static String pendingFragment = "";
    public static boolean addToBackstackOnError;
    /**
     * Android recreates fragments through a public no-argument constructor, so all setup happens
     * in lifecycle methods instead.
     */
    public ResumeFragment() {
    }

    /**
     * Static self-reference assigned in onCreate; onViewInvitationClick navigates through it and
     * reads its retryBundle.
     */
    @SuppressLint("StaticFieldLeak")
    public static ResumeFragment ResumeFragment;

    /**
     * A separate MainContentFragment created in onCreate, used by onClick and the apply flow to
     * navigate, while the response handlers use this fragment's own navigate.
     */
    public MainContentFragment navigator5;
    /**
     * resumeLoaded turns true when the first interstitial response arrives, which stops
     * onConnected from fetching again; the two is-from flags come from the resume response and
     * drive updateDownloadVisibility.
     */
    public boolean isFromApplication = false, isFromInternshipSearch = false, resumeLoaded = false;
    public ServerResponseHandler responseParser;
    /**
     * applicationFragmentData and interstitialReferral come from arguments; the first is forwarded
     * to the application screen, the second becomes a path segment in fetchInterstitial.
     */
    public String applicationFragmentData = "";
    public String interstitialReferral = "";



    /**
     * Inflates one experience row and places it by type: internships go to
     * filledInternshipContainer, jobs to filledJobContainer, and any other type is inflated but
     * not attached.
     */
    @SuppressLint({"SetTextI18n"})
    private void addWorkExperienceView(String key, ExperienceItem internshipJobExperience) {
        View convertView = createWorkExperienceView();

        TextView txt_job_position = convertView.findViewById(R.id.txt_job_position);
        TextView txt_company_name_and_location = convertView.findViewById(R.id.txt_company_name_and_location);
        TextView txt_job_duration = convertView.findViewById(R.id.txt_job_duration);
        TextView txt_job_description = convertView.findViewById(R.id.txt_job_description);
        ImageView img_edit_experience_item = convertView.findViewById(R.id.img_edit_experience_item);
        img_edit_experience_item.setOnClickListener(this);
        ImageView img_delete_experience_item = convertView.findViewById(R.id.img_delete_experience_item);
        img_delete_experience_item.setOnClickListener(this);
        String experienceTitle = internshipJobExperience.getProfile();
        txt_job_position.setText(experienceTitle);

        String jobDescription = internshipJobExperience.getDescription();

        txt_job_description.setText(jobDescription);
        // The description must be non-null; it is hidden when empty or when it is the literal text
        // "null".
        if (!internshipJobExperience.getDescription().equalsIgnoreCase("") && !internshipJobExperience.getDescription().isEmpty() && !internshipJobExperience.getDescription().equalsIgnoreCase("null"))
            txt_job_description.setVisibility(View.VISIBLE);
        else txt_job_description.setVisibility(View.GONE);

        String txt_company_name = "";
        // Builds the company line: work-from-home rows get the organization plus the virtual
        // string, others get "organization, location" when a location exists, or the organization
        // alone, for example "Acme, Pune" or "Acme" with an empty location.
        if (internshipJobExperience.isWorkFromHome()) {
            txt_company_name = internshipJobExperience.getOrganization() + " " + context29.getResources().getString(R.string.virtual);
            txt_company_name_and_location.setText(txt_company_name);
        } else {
            String companyLocation = internshipJobExperience.getLocation();
            if (companyLocation != null && !companyLocation.equalsIgnoreCase("")) {
                txt_company_name = internshipJobExperience.getOrganization() + ", " + companyLocation;
                txt_company_name_and_location.setText(txt_company_name);
            } else {
                txt_company_name = internshipJobExperience.getOrganization();
                txt_company_name_and_location.setText(txt_company_name);
            }
        }

        // Both icons are tagged with the list index as a string, which onClick and
        // onDeleteConfirmed parse back with Integer.parseInt.
        img_edit_experience_item.setTag(key);
        img_delete_experience_item.setTag(key);

        String startDate = internshipJobExperience.getStartDateDisplay();
        // Ongoing rows end with the present string instead of an end date, so "Jan 2022" ongoing
        // shows "Jan 2022 - " followed by that string, while a finished one shows "Jan 2022 - Mar
        // 2023".
        String endDate = internshipJobExperience.isOngoing() ? context29.getResources().getString(R.string.present) : internshipJobExperience.getEndDateDisplay();
        String dash = " - ";
        String duration = startDate + dash + endDate;
        txt_job_duration.setText(duration);

        if (internshipJobExperience.getType().equalsIgnoreCase(AppConstants.internshipType)) {
            filledInternshipContainer.addView(convertView);
        } else if (internshipJobExperience.getType().equalsIgnoreCase(AppConstants.jobType)) {
            filledJobContainer.addView(convertView);
        }
    }

    /**
     * Builds two display lines for an education entry, a course line and an institute-with-score
     * line, with separate rules for school and college; any other education_type leaves both
     * strings empty.
     */
    private void addEducationView(String key, SessionData education) {

        String education_type = education.getEducationType();

        String courseOrClass = "";
        int endYear = 0;
        String boardOrUniversity = "";
        String instituteMarks = "";

        // School example: type secondary, board "cbse", school "ABC", end year 2018 gives the
        // course "X (Secondary)" followed by the dot_mid string and 2018, and the institute line
        // "CBSE Board (ABC)".
        if (education_type.equalsIgnoreCase("school")) {
            String stream;
            String tenthOrSenior;
            if (education.getType().equalsIgnoreCase(AppConstants.secondaryType))
                courseOrClass = "X (Secondary)";
            else {
                courseOrClass = "XII (Senior Secondary)";
                // The stream is formatted with a leading space and cleared when blank or the text
                // "null"; a stream "Science" gives "XII (Senior Secondary), Science", and a
                // missing stream leaves just "XII (Senior Secondary)".
                stream = " " + AppUtils.formatText(education.getStream());
                if (stream.trim().isEmpty() || stream.equalsIgnoreCase("null") || stream.trim().equalsIgnoreCase("null"))
                    stream = "";
                String comma = ",";
                courseOrClass += stream.isEmpty() ? "" : comma + stream;
            }

            endYear = education.getEndYear();
            boardOrUniversity = education.getBoard();
            tenthOrSenior = boardOrUniversity.toUpperCase();

            // With no school name, or the text "null", the line is just the uppercased board plus
            // " Board".
            if (education.getSchool().isEmpty() || education.getSchool().equalsIgnoreCase("") || education.getSchool().equalsIgnoreCase("null")) {
                tenthOrSenior += " Board";
            } else {

                String boardType = " (" + education.getSchool() + ")";
                tenthOrSenior += " Board" + boardType;
            }
            boardOrUniversity = tenthOrSenior;

        } else if (education_type.equalsIgnoreCase("college")) {
            String graduationType, stream;
            // Diploma and PhD types use fixed names; other college types use the degree field,
            // which parseEducationList does not fill for type "diploma".
            if (education.getType().equalsIgnoreCase(AppConstants.diplomaType)) {
                graduationType = "Diploma";
                stream = education.getStream();
            } else if (education.getType().equalsIgnoreCase(AppConstants.phdType)) {
                graduationType = "PhD";
                stream = education.getStream();
            } else {
                graduationType = education.getDegree();
                stream = education.getStream();
            }
            int startYear = education.getStartYear();
            endYear = education.getEndYear();
            boardOrUniversity = education.getCollege();
            String details = "";
            // College example: degree "B.Tech", stream "CS", years 2019 and 2023 give "B.Tech, CS
            // (2019 - 2023) " with a trailing space; an empty stream drops the ", CS" part; the
            // stream must be non-null for isEmpty.
            if (stream.isEmpty()) {
                details = graduationType
                        + " (" + startYear + " - " + endYear + ") ";
                courseOrClass = details;

            } else {
                details = graduationType + ", " + stream
                        + " (" + startYear + " - " + endYear + ") ";
                courseOrClass = details;

            }
        }

        View convertView = createEducationView();

        TextView txt_stream_details = convertView.findViewById(R.id.txt_stream_details);
        TextView txt_institute_performance_details =
                convertView.findViewById(R.id.txt_institute_performance_details);

        // Only school rows append the separator and end year, because college rows already carry
        // both years in parentheses.
        try {
            if (education_type.equalsIgnoreCase("school"))
                courseOrClass += context29.getResources().getString(R.string.dot_mid) + endYear;
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        ImageView img_edit_education_item = convertView.findViewById(R.id.img_edit_education_item);
        img_edit_education_item.setOnClickListener(this);
        img_edit_education_item.setTag(key);
        ImageView img_delete_education_item = convertView.findViewById(R.id.img_delete_education_item);
        img_delete_education_item.setOnClickListener(this);
        img_delete_education_item.setTag(key);

        // The institute line hides only when both the institute text and the performance are
        // empty.
        if (boardOrUniversity.length() <= 0 && education.getPerformance().length() <= 0) {
            txt_institute_performance_details.setVisibility(View.GONE);
        } else {
            txt_institute_performance_details.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(education.getPerformance())) {
                // The score is appended as performance over scale, except that a scale of "100"
                // becomes a percent sign: "8.5" on "10" gives ", 8.5/10" and "92" on "100" gives
                // ", 92%".
                String scale = "/" + education.getPerformanceScale();

                if (education.getPerformanceScale().equalsIgnoreCase("100"))
                    scale = "%";

                instituteMarks = education.getPerformance() + scale;

                boardOrUniversity += ", " + instituteMarks;
                txt_institute_performance_details.setText(boardOrUniversity);
            } else
                txt_institute_performance_details.setText(boardOrUniversity);
        }
        txt_stream_details.setText(courseOrClass);

        filledEducationContainer.addView(convertView);
    }

    /**
     * One row per map entry in insertion order, with the skill id as the icon tag so onClick and
     * showDeleteSkillDialog can look the skill up again; the caller clears the container first.
     */
    private void addSkillViews(LinkedHashMap<String, HashMap<String, String>> skills) {

        for (String key : skills.keySet()) {

            HashMap<String, String> values = skills.get(key);
            String skillName = values.get("name");
            String skillLevel = values.get("level");

            View convertView = createSkillView();

            TextView txt_skill_name = convertView.findViewById(R.id.txt_skill_name);
            TextView txt_skill_level = convertView.findViewById(R.id.txt_skill_level);

            ImageView img_edit_skill_item = convertView.findViewById(R.id.img_edit_skill_item);

            ImageView img_delete_skill_item = convertView.findViewById(R.id.img_delete_skill_item);

            img_edit_skill_item.setTag(key);
            img_delete_skill_item.setTag(key);
            img_delete_skill_item.setOnClickListener(this);
            img_edit_skill_item.setOnClickListener(this);
            txt_skill_name.setText(skillName);
            txt_skill_level.setText(skillLevel);
            filledSkillContainer.addView(convertView);
        }
    }

    /**
     * One row per additional detail with its id as the icon tag; parseAdditionalDetails clears the
     * container before calling this.
     */
    private void addAdditionalDetailViews(LinkedHashMap<String, String> details) {

        for (String key : details.keySet()) {

            String detail = details.get(key);
            View convertView = createAdditionalDetailView();

            TextView txt_work_additional_details = convertView.findViewById(R.id.txt_work_additional_details);

            ImageView img_edit_additional_detail_item = convertView.findViewById(R.id.img_edit_additional_detail_item);

            ImageView img_delete_additional_detail_item = convertView.findViewById(R.id.img_delete_additional_detail_item);

            img_edit_additional_detail_item.setTag(key);
            img_delete_additional_detail_item.setTag(key);
            img_delete_additional_detail_item.setOnClickListener(this);
            img_edit_additional_detail_item.setOnClickListener(this);
            txt_work_additional_details.setText(detail);
            filledAdditionalDetailsContainer.addView(convertView);
        }
    }

    /**
     * The row inflaters below pass a null parent with attachToRoot false, so the layout parameters
     * declared on each layout root are not applied; the row takes the container's default
     * parameters when added, unless they are set by hand as for the first training badge.
     */
    @SuppressLint("InflateParams")
    public final View createEducationView() {
        LayoutInflater inflater = (LayoutInflater) context29.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.sub_item_education_details, null, false);
    }

    @SuppressLint("InflateParams")
    private View createTrainingBadgeView() {
        LayoutInflater inflater = (LayoutInflater) context29.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.item_training_resume_badge, null, false);
    }

    @SuppressLint("InflateParams")
    private View createAdditionalDetailView() {
        LayoutInflater inflater = (LayoutInflater) context29.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.item_filled_additional_details_list, null, false);
    }

    @SuppressLint("InflateParams")
    public final View createSkillView() {
        LayoutInflater inflater = (LayoutInflater) context29.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.item_filled_skill_level, null, false);
    }

    @SuppressLint("InflateParams")
    public final View createPorView() {
        LayoutInflater inflater = (LayoutInflater) context29.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.sub_item_por_details, null, false);
    }

    @SuppressLint("InflateParams")
    public final View createTrainingProjectView() {
        LayoutInflater inflater = (LayoutInflater) context29.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.sub_item_training_project_details, null, false);
    }

    @SuppressLint("InflateParams")
    public final View createWorkSampleView() {
        LayoutInflater inflater = (LayoutInflater) context29.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.item_work_samples_resume, null, false);
    }

    /**
     * Maps an experience type to the title passed to the edit screen; rebuilt by
     * initExperienceTitles.
     */
    public LinkedHashMap<String, String> experienceTitles = new LinkedHashMap<>();
    /**
     * Maps an education type to the title passed to the school or college edit screen; a type
     * missing from the map gives a null title.
     */
    public final LinkedHashMap<String, String> educationTitles = new LinkedHashMap<>();

    private void initEducationTitles() {
        educationTitles.put(AppConstants.ugPgType, AppConstants.graduationDetailsTitle);
        educationTitles.put(AppConstants.seniorSecondaryType, AppConstants.seniorSecondaryDetailsTitle);
        educationTitles.put(AppConstants.secondaryType, AppConstants.secondaryDetailsTitle);
        educationTitles.put(AppConstants.pgType, AppConstants.postGraduationDetailsTitle);
        educationTitles.put(AppConstants.diplomaType, AppConstants.diplomaDetailsTitle);
        educationTitles.put(AppConstants.phdType, AppConstants.phdDetailsTitle);
    }

    public final void initExperienceTitles() {
        experienceTitles = new LinkedHashMap<>();
        experienceTitles.put(AppConstants.internshipType, AppConstants.internshipDetailsTitle);
        experienceTitles.put(AppConstants.jobType, AppConstants.jobDetailsTitle);
    }

    @NonNull
    public final Bundle buildWorkExperienceBundle(ExperienceItem jobExperience) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);

        PreferencesHelper.putString("work_experience_model", jobExperience.toJson());
        return bundle;
    }

    @NonNull
    public final Bundle buildOtherExperienceBundle(OtherExperience trainingModel) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);

        PreferencesHelper.putString("other_experience_model", trainingModel.toJson());
        return bundle;
    }

    @NonNull
    public final Bundle buildPorBundle(OtherExperience porModel) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpdateMode", true);
        bundle.putString("id", "" + porModel.getId());
        bundle.putString("description", porModel.getDescription());
        return bundle;
    }

    /**
     * Renders the three non-work experience kinds: training and project share one row layout,
     * position of responsibility uses its own; type picks the layout and container, while category
     * decides which text fields fill the shared layout.
     */
    private void addOtherExperienceView(String key, OtherExperience trainingOrProject) {

        String experienceType = trainingOrProject.getType();
        String title;
        String description;

        if (experienceType.equalsIgnoreCase(AppConstants.trainingType) || experienceType.equalsIgnoreCase(AppConstants.projectType)) {
            View convertView = createTrainingProjectView();

            TextView txt_training_title = convertView.findViewById(R.id.txt_training_title);
            TextView txt_company_name_and_location = convertView.findViewById(R.id.txt_company_name_and_location);
            TextView txt_training_duration = convertView.findViewById(R.id.txt_duration);
            TextView txt_training_description = convertView.findViewById(R.id.txt_description);

            ImageView img_edit_training_project_item = convertView.findViewById(R.id.img_edit_other_experience_item);
            img_edit_training_project_item.setOnClickListener(this);

            ImageView img_delete_training_project_item = convertView.findViewById(R.id.img_delete_other_experience_item);
            img_delete_training_project_item.setOnClickListener(this);

            description = trainingOrProject.getDescription();

            txt_training_description.setText(description);

            // The description shows only when non-empty; it must be non-null here.
            if (!trainingOrProject.getDescription().equalsIgnoreCase("") && !trainingOrProject.getDescription().isEmpty())
                txt_training_description.setVisibility(View.VISIBLE);
            else txt_training_description.setVisibility(View.GONE);

            String startDateDisplay = trainingOrProject.getStartDateDisplay();
            String dash = " - ";

            String startDate = startDateDisplay + dash;
            // Builds the date range with a literal "Present" for ongoing items, for example "Jun
            // 2021 - Present", and puts it in the duration view first.
            String endDate = trainingOrProject.isOngoing() ? startDate + "Present" : startDate + trainingOrProject.getEndDateDisplay();

            txt_training_duration.setText(endDate);

            if (trainingOrProject.getCategory().equalsIgnoreCase("project")) {

                title = trainingOrProject.getTitle();

                txt_training_title.setText(title);

                // Project rows have no organization, so the second text line shows the date range
                // and the duration view is reused for the project link.
                txt_company_name_and_location.setText(endDate);

                String projectDisplay = trainingOrProject.getProjectLink();

                // A non-empty link replaces the date in the duration view and is styled as a link;
                // an empty link hides the view.
                if (projectDisplay.length() > 0) {

                    txt_training_duration.setText(projectDisplay);
                    ViewHelper.styleAsLink(context29, txt_training_duration);
                    txt_training_duration.setVisibility(View.VISIBLE);

                } else
                    txt_training_duration.setVisibility(View.GONE);
                if (!trainingOrProject.getProjectLink().isEmpty())
                    txt_training_duration.setVisibility(View.VISIBLE);
                else txt_training_duration.setVisibility(View.GONE);

            } else if (trainingOrProject.getCategory().equalsIgnoreCase("training")) {

                title = trainingOrProject.getTrainingName();
                txt_training_title.setText(title);

                // Training organization line: online trainings get the online_braces string after
                // the organization, others get "organization, location" or just the organization
                // when the location is null or empty.
                if (trainingOrProject.isOnline()) {
                    String txt_company_name = trainingOrProject.getOrganization() + " " + context29.getResources().getString(R.string.online_braces);
                    txt_company_name_and_location.setText(txt_company_name);

                } else {

                    if (trainingOrProject.getLocation() != null && !trainingOrProject.getLocation().equalsIgnoreCase("")) {

                        String txt_company_name = trainingOrProject.getOrganization() + ", " + trainingOrProject.getLocation();
                        txt_company_name_and_location.setText(txt_company_name);

                    } else {

                        String txt_company_name = trainingOrProject.getOrganization();
                        txt_company_name_and_location.setText(txt_company_name);

                    }
                }

            }

            img_edit_training_project_item.setTag(key);
            img_delete_training_project_item.setTag(key);

            // The container follows the type, so a row whose type is neither training nor project
            // is inflated but not attached.
            if (trainingOrProject.getType().equalsIgnoreCase(AppConstants.trainingType)) {

                filledTrainingContainer.addView(convertView);

            } else if (trainingOrProject.getType().equalsIgnoreCase(AppConstants.projectType)) {

                filledProjectContainer.addView(convertView);

            }

            // Non-editable trainings lose their delete icon but keep the edit icon; the flag is
            // set only by parseTrainings.
            if (!trainingOrProject.isEditable()) {
                if (experienceType.equalsIgnoreCase(AppConstants.trainingType))
                    img_delete_training_project_item.setVisibility(View.GONE);
            }

        } else if (experienceType.equalsIgnoreCase(AppConstants.positionOfResponsibilityType)) {

            // Position-of-responsibility rows show only the description and carry the same index
            // tag scheme as other experiences.
            View convertView = createPorView();

            TextView txt_por_description = convertView.findViewById(R.id.txt_por_description);
            ImageView img_edit_por_item = convertView.findViewById(R.id.img_edit_other_experience_por_item);
            img_edit_por_item.setOnClickListener(this);
            ImageView img_delete_por_item = convertView.findViewById(R.id.img_delete_other_experience_por_item);
            img_delete_por_item.setOnClickListener(this);

            description = trainingOrProject.getDescription();

            img_edit_por_item.setTag(key);
            img_delete_por_item.setTag(key);

            txt_por_description.setText(description);

            filledPorContainer.addView(convertView);
        }

    }

    /**
     * Collects work samples in a fixed key order, so the rows follow this list and not the JSON
     * order; a key enters workSamplesMap only when its object is non-empty, keeping its id and
     * link.
     */
    private void showWorkSamples(JSONObject json) {
        ArrayList<String> keys = new ArrayList<>();
        keys.add("blog");
        keys.add("github");
        keys.add("developer_account");
        keys.add("behance");
        keys.add("portfolio");

        for (int i = 0; i < keys.size(); i++) {
            JSONObject workSample = jsonParser.getJsonObject(json, keys.get(i));
            if (workSample.length() > 0) {
                String id = jsonParser.getString(workSample, "id");
                String link = jsonParser.getString(workSample, "link");
                HashMap<String, String> values = new HashMap<>();
                values.put("id", id);
                values.put("detail", link);
                workSamplesMap.put(keys.get(i), values);

            }
        }

        // The edit icon and container are shown even if none of the five keys matched, since the
        // caller only checks that the work_samples object is non-empty.
        editWorkSamplesButton.setVisibility(View.VISIBLE);
        filledWorkSampleContainer.setVisibility(View.VISIBLE);

        addWorkSampleViews(workSamplesMap);
    }

    /**
     * Clears the container before adding, so calling it again redraws instead of duplicating rows;
     * the container must already be visible, which showWorkSamples ensures.
     */
    private void addWorkSampleViews(LinkedHashMap<String, HashMap<String, String>> lanlaTix) {

        filledWorkSampleContainer.removeAllViews();
        for (String key : lanlaTix.keySet()) {

            HashMap<String, String> values = lanlaTix.get(key);
            View convertView = createWorkSampleView();

            TextView txt_work_sample_link = convertView.findViewById(R.id.txt_work_sample_link);
            TextView txt_work_sample_label = convertView.findViewById(R.id.txt_work_sample_label);

            if (values != null) {
                String link = values.get("detail");
                // A stored sample must have a "detail" link; a null link throws
                // NullPointerException, which surfaces through the caller's exception handling.
                Objects.requireNonNull(link);
                txt_work_sample_link.setText(link);
            }

            String label = workSampleLabels.get(key);

            txt_work_sample_label.setText(label);
            ViewHelper.styleAsLink(context29, txt_work_sample_link);

            filledWorkSampleContainer.addView(convertView);
        }
    }

    /**
     * Copies only the location_id under a prefixed key; prefix "experience_location_" gives the
     * key "experience_location_location_id".
     */
    private HashMap<String, String> buildLocationMap(String prefix, JSONObject locationObj) {
        HashMap<String, String> locationMap = new HashMap<>();
        locationMap.put(prefix + "location_id", jsonParser.getString(locationObj, "location_id"));
        return locationMap;
    }

    /**
     * Handles the delete-skill reply the same way as the other delete handlers: success with a
     * valid response dismisses progress, toasts and reopens the screen; a failure dismisses
     * progress and shows the server message unless handleSpecialError took care of it; a success
     * flagged invalid by isValidResponse does nothing further here.
     */
    public final void onSkillDeleted(String response) {

        LogHelper.logVerbose(AppConstants.responseLogKey, response);

        try {

            JSONObject json = jsonParser.toJsonObject(response);

            if (jsonParser.getBoolean(json, "success")) {
                if (responseParser.isValidResponse(json)) {
                    dialogHelper.dismissProgress();
                    ToastUtils.showToast(context29, "Successfully Deleted", Toast.LENGTH_LONG);
                    refreshResume();
                }

            } else {

                dialogHelper.dismissProgress();
                if (!responseParser.handleSpecialError(json)) {
                    String errorMessage = responseParser.getErrorMessage(json);
                    dialogHelper.showDialog(context29, "Error",
                            errorMessage, R.drawable.icon_error, "OK", null, "", null);

                }
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    /**
     * Turns each job JSON object into an ExperienceItem appended to workExperiences; the
     * display_location string becomes the location text, and a location map is stored only for
     * rows that are not work from home and whose location object has a location_id.
     */
    private void parseJobExperiences(JSONArray jsonDataJobs) {

        for (int index = 0; index < jsonDataJobs.length(); index++) {

            JSONObject obj = jsonParser.getJsonObjectAt(jsonDataJobs, index);

            ExperienceItem workExperience = new ExperienceItem();

            workExperience.setDetailsKey(AppConstants.filledExperienceDetailsKey);

            String experienceType = jsonParser.getString(obj, "experience_type");
            workExperience.setType(experienceType);

            int id = jsonParser.getInt(obj, "id");
            workExperience.setId(id);

            String workLocationType = jsonParser.getString(obj, "display_location");
            workExperience.setLocation(workLocationType);

            String experienceTitle = jsonParser.getString(obj, "experience_organization");
            workExperience.setOrganization(experienceTitle);

            String experienceProfile = jsonParser.getString(obj, "profile");
            workExperience.setProfile(experienceProfile);

            boolean isVirtualOrWFH = jsonParser.getBoolean(obj, "is_work_from_home");
            workExperience.setWorkFromHome(isVirtualOrWFH);

            if (!workExperience.isWorkFromHome()) {

                JSONObject locationObj = jsonParser.getJsonObject(obj, "location");

                if (locationObj.has("location_id")) {
                    HashMap<String, String> locationResponse = buildLocationMap("experience_location_", locationObj);

                    workExperience.setLocationMap(locationResponse);

                }
            }

            boolean isCurrentlyAtCompanyJob = jsonParser.getBoolean(obj, "is_on_going");
            workExperience.setOngoing(isCurrentlyAtCompanyJob);

            String experienceDescription = jsonParser.getString(obj, "description");
            workExperience.setDescription(experienceDescription);

            String experienceStartDate = jsonParser.getString(obj, "start_date");
            workExperience.setStartDate(experienceStartDate);

            String experienceEndDate = jsonParser.getString(obj, "end_date");
            workExperience.setEndDate(experienceEndDate);

            String experienceStartDateDisplay = jsonParser.getString(obj, "start_date_display");
            workExperience.setStartDateDisplay(experienceStartDateDisplay);

            String experienceEndDateDisplay = jsonParser.getString(obj, "end_date_display");
            workExperience.setEndDateDisplay(experienceEndDateDisplay);

            // Jobs are appended before internships because parseWorkExperiences calls this first,
            // so with two jobs and one internship the internship gets index 2.
            workExperiences.add(workExperience);

        }
    }

    /**
     * Same mapping as parseJobExperiences, except the location map is built whenever location_id
     * is present, whatever the work-from-home flag says.
     */
    private void parseInternshipExperiences(JSONArray jsonDataInternship) {

        for (int index = 0; index < jsonDataInternship.length(); index++) {

            JSONObject obj = jsonParser.getJsonObjectAt(jsonDataInternship, index);

            ExperienceItem workExperience = new ExperienceItem();

            workExperience.setDetailsKey(AppConstants.filledExperienceDetailsKey);

            String experienceType = jsonParser.getString(obj, "experience_type");
            workExperience.setType(experienceType);

            int id = jsonParser.getInt(obj, "id");
            workExperience.setId(id);

            String workLocationType = jsonParser.getString(obj, "display_location");
            workExperience.setLocation(workLocationType);

            String experienceTitle = jsonParser.getString(obj, "experience_organization");
            workExperience.setOrganization(experienceTitle);

            String experienceProfile = jsonParser.getString(obj, "profile");
            workExperience.setProfile(experienceProfile);

            JSONObject locationObj = jsonParser.getJsonObject(obj, "location");

            if (locationObj.has("location_id")) {
                HashMap<String, String> locationResponse = buildLocationMap(experienceLocationPrefix,
                        locationObj);

                workExperience.setLocationMap(locationResponse);

            }

            boolean isVirtualOrWFH = jsonParser.getBoolean(obj, "is_work_from_home");
            workExperience.setWorkFromHome(isVirtualOrWFH);

            boolean isCurrentlyAtCompanyInternship = jsonParser.getBoolean(obj, "is_on_going");
            workExperience.setOngoing(isCurrentlyAtCompanyInternship);

            String experienceDescription = jsonParser.getString(obj, "description");
            workExperience.setDescription(experienceDescription);

            String experienceStartDate = jsonParser.getString(obj, "start_date");
            workExperience.setStartDate(experienceStartDate);

            String experienceEndDate = jsonParser.getString(obj, "end_date");
            workExperience.setEndDate(experienceEndDate);

            String experienceStartDateDisplay = jsonParser.getString(obj, "start_date_display");
            workExperience.setStartDateDisplay(experienceStartDateDisplay);

            String experienceEndDateDisplay = jsonParser.getString(obj, "end_date_display");
            workExperience.setEndDateDisplay(experienceEndDateDisplay);

            workExperiences.add(workExperience);
        }

    }

    /**
     * Builds training items with category and type both "training"; the server experience_type is
     * kept separately, is_editable drives the delete icon, and the location map is stored only
     * when the location object has a "locality" key.
     */
    private void parseTrainings(JSONArray jsonDataTrainings) {

        for (int index = 0; index < jsonDataTrainings.length(); index++) {

            JSONObject obj = jsonParser.getJsonObjectAt(jsonDataTrainings, index);

            OtherExperience trainingExperience = new OtherExperience();

            trainingExperience.setCategory("training");

            trainingExperience.setDetailsKey(AppConstants.filledOtherTrainingProjectsKey);

            int id = jsonParser.getInt(obj, "id");
            trainingExperience.setId(id);

            String title = jsonParser.getString(obj, "training");
            trainingExperience.setTrainingName(title);

            String trainingOrg = jsonParser.getString(obj, "experience_organization");
            trainingExperience.setOrganization(trainingOrg);

            boolean isVirtual = jsonParser.getBoolean(obj, "is_work_from_home");
            trainingExperience.setOnline(isVirtual);

            boolean isCurrentlyAtCompanyTraining = jsonParser.getBoolean(obj, "is_on_going");
            trainingExperience.setOngoing(isCurrentlyAtCompanyTraining);

            String trainingLocation = jsonParser.getString(obj, "display_location");
            trainingExperience.setLocation(trainingLocation);

            String trainingStartDate = jsonParser.getString(obj, "start_date");
            trainingExperience.setStartDate(trainingStartDate);

            String trainingStartDateDisplay = jsonParser.getString(obj, "start_date_display");
            trainingExperience.setStartDateDisplay(trainingStartDateDisplay);

            String trainingEndDate = jsonParser.getString(obj, "end_date");
            trainingExperience.setEndDate(trainingEndDate);

            String trainingEndDateDisplay = jsonParser.getString(obj, "end_date_display");
            trainingExperience.setEndDateDisplay(trainingEndDateDisplay);

            String trainingDescription = jsonParser.getString(obj, "description");
            trainingExperience.setDescription(trainingDescription);

            trainingExperience.setType("training");

            String trainingExperienceType = jsonParser.getString(obj, "experience_type");
            trainingExperience.setExperienceType(trainingExperienceType);

            boolean isEditable = jsonParser.getBoolean(obj, "is_editable");
            trainingExperience.setEditable(isEditable);
            JSONObject locationObj = jsonParser.getJsonObject(obj, "location");

            if (locationObj.has("locality")) {
                HashMap<String, String> locationResponse = buildLocationMap("other_experiences_location_",
                        locationObj);

                trainingExperience.setLocationMap(locationResponse);
            }
            otherExperiences.add(trainingExperience);
        }

    }

    /**
     * Builds project items with category and type "project"; no editable flag is read, so it keeps
     * whatever OtherExperience defaults to.
     */
    private void parseProjects(JSONArray jsonDataProjects) {

        for (int index = 0; index < jsonDataProjects.length(); index++) {

            JSONObject obj = jsonParser.getJsonObjectAt(jsonDataProjects, index);

            OtherExperience projectExperience = new OtherExperience();

            projectExperience.setDetailsKey(AppConstants.filledOtherTrainingProjectsKey);

            projectExperience.setCategory("project");

            int id = jsonParser.getInt(obj, "id");
            projectExperience.setId(id);

            String title = jsonParser.getString(obj, "title");
            projectExperience.setTitle(title);

            String description = jsonParser.getString(obj, "description");
            projectExperience.setDescription(description);

            String startDate = jsonParser.getString(obj, "start_date");
            projectExperience.setStartDate(startDate);

            String startDateDisplay = jsonParser.getString(obj, "start_date_display");
            projectExperience.setStartDateDisplay(startDateDisplay);

            String endDate = jsonParser.getString(obj, "end_date");
            projectExperience.setEndDate(endDate);

            String endDateDisplay = jsonParser.getString(obj, "end_date_display");
            projectExperience.setEndDateDisplay(endDateDisplay);

            String projectLink = jsonParser.getString(obj, "project_link");
            projectExperience.setProjectLink(projectLink);

            boolean isOngoing = jsonParser.getBoolean(obj, "is_on_going");
            projectExperience.setOngoing(isOngoing);

            projectExperience.setType("project");

            otherExperiences.add(projectExperience);
        }

    }

    /**
     * Position-of-responsibility items carry only id and description; their type string must equal
     * AppConstants.positionOfResponsibilityType, ignoring case, for addOtherExperienceView to draw
     * them.
     */
    private void parsePositionsOfResponsibility(JSONArray jsonDataPor) {

        for (int index = 0; index < jsonDataPor.length(); index++) {

            JSONObject obj = jsonParser.getJsonObjectAt(jsonDataPor, index);

            OtherExperience porExperience = new OtherExperience();

            porExperience.setDetailsKey(AppConstants.filledOtherPositionOfResponsibilityKey);

            int id = jsonParser.getInt(obj, "id");
            porExperience.setId(id);

            String description = jsonParser.getString(obj, "description");
            porExperience.setDescription(description);

            porExperience.setType("position_of_responsibility");

            otherExperiences.add(porExperience);
        }

    }

    /**
     * Stores each skill under its id, so a repeated id replaces the earlier values while keeping
     * the first position, then redraws the rows from skillsMap.
     */
    private void parseSkills(JSONArray jsonDataSkills) {

        // Hides the empty-section hint only when skills exist; it is never shown again here.
        if (jsonDataSkills.length() > 0)
            skillsHelperContainer.setVisibility(View.GONE);

        filledSkillContainer.removeAllViews();
        for (int index = 0; index < jsonDataSkills.length(); index++) {

            JSONObject obj = jsonParser.getJsonObjectAt(jsonDataSkills, index);

            String id = jsonParser.getString(obj, "id");

            String skillLevel = jsonParser.getString(obj, "level");

            String skillName = jsonParser.getString(obj, "name");

            String isToHide = jsonParser.getString(obj, "to_show_in_resume");

            HashMap<String, String> map = new HashMap<>();
            map.put("level", skillLevel);
            map.put("name", skillName);
            map.put("to_show_in_resume", isToHide);

            skillsMap.put(id, map);

            // Skill names also go to SessionLists.listEleven, which only onCreate resets, so each
            // parse within the same creation adds to that list.
            SessionLists.listEleven.add(skillName);
        }

        filledSkillContainer.setVisibility(View.VISIBLE);
        addSkillViews(skillsMap);

    }

    /**
     * Stores each detail under its id, where a repeated id keeps the later text, then redraws the
     * rows.
     */
    private void parseAdditionalDetails(JSONArray jsonDataAdditionalDetails) {

        if (jsonDataAdditionalDetails.length() > 0)
            additionalDetailsHelperContainer.setVisibility(View.GONE);

        filledAdditionalDetailsContainer.removeAllViews();
        for (int index = 0; index < jsonDataAdditionalDetails.length(); index++) {

            JSONObject obj = jsonParser.getJsonObjectAt(jsonDataAdditionalDetails, index);

            String id = jsonParser.getString(obj, "id");

            String description = jsonParser.getString(obj, "description");

            additionalDetailsMap.put(id, description);
        }

        filledAdditionalDetailsContainer.setVisibility(View.VISIBLE);
        addAdditionalDetailViews(additionalDetailsMap);
    }

    /**
     * Parses trainings, then projects, then positions of responsibility into otherExperiences, so
     * their list indexes follow that order: one training, two projects and one position give tags
     * "0" to "3", with the position at "3".
     */
    private void parseOtherExperiences(JSONObject json) {

        JSONArray jsonDataTrainings = jsonParser.getJsonArray(json, "student_trainings_data");

        JSONArray jsonDataTrainingBadges = jsonParser.getJsonArray(json, "student_trainings_badges_data");

        JSONArray jsonDataProjects = jsonParser.getJsonArray(json, "student_projects_data");

        JSONArray jsonDataPor = jsonParser.getJsonArray(json, "student_position_of_responsibilities_data");

        if (jsonDataPor.length() > 0)
            porHelperContainer.setVisibility(View.GONE);

        // The training hint hides if either trainings or badges exist.
        if (jsonDataTrainingBadges.length() > 0 || jsonDataTrainings.length() > 0)
            trainingsHelperContainer.setVisibility(View.GONE);

        filledTrainingContainer.setVisibility(View.VISIBLE);
        parseTrainings(jsonDataTrainings);

        filledProjectContainer.setVisibility(View.VISIBLE);
        parseProjects(jsonDataProjects);

        filledPorContainer.setVisibility(View.VISIBLE);
        parsePositionsOfResponsibility(jsonDataPor);

        // Clearing happens after parsing because the parsers only build models; this removes rows
        // left from an earlier render before the new ones are added.
        filledTrainingContainer.removeAllViews();
        filledProjectContainer.removeAllViews();
        filledPorContainer.removeAllViews();

        // Badges are added before the training rows, so they appear at the top of the training
        // container.
        if (jsonDataTrainingBadges.length() > 0)
            addTrainingBadges(jsonDataTrainingBadges);

        for (int index = 0; index < otherExperiences.size(); index++)
            addOtherExperienceView("" + index, otherExperiences.get(index));
    }

    /**
     * Adds one badge row per entry, headed "Top performer (name)"; the first badge gets a 12 dp
     * top margin by hand because the inflated row has no parent parameters.
     */
    private void addTrainingBadges(JSONArray jsonDataTrainingBadges) {
        for (int index = 0; index < jsonDataTrainingBadges.length(); index++) {

            JSONObject obj = jsonParser.getJsonObjectAt(jsonDataTrainingBadges, index);

            String name = jsonParser.getString(obj, "name");

            String heading ="Top performer ("+name+")";
            String subHeadingText =
                    context29.getResources().getString(R.string.verified_is_trainings_badge);

            View convertView = createTrainingBadgeView();

            TextView txt_training_heading = convertView.findViewById(R.id.txt_training_heading);
            TextView txt_training_sub_heading = convertView.findViewById(R.id.txt_training_sub_heading);

            if (index == 0) {
                ViewGroup.MarginLayoutParams layoutParams_3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams_3.setMargins(0, AppUtils.dpToPx(12), 0, 0);
                convertView.setLayoutParams(layoutParams_3);
            }

            SpannableString ss = new SpannableString(subHeadingText);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The clickable part opens the trainings URL with a utm_source query value
                    // taken from a string resource; contextOf is used because the span is an
                    // anonymous class.
                    String mUrl = AppConstants.trainingsUrl
                            + "?utm_source=" + contextOf(ResumeFragment.this).getResources()
                            .getString(R.string.verified_is_trainings_resume_source);

                    AppIntentUtils.openUrlInCustomTabOrBrowser(mUrl, contextOf(ResumeFragment.this));

                }
            };
            // The click and colour spans cover characters 22 to 43 of the sub-heading string, end
            // exclusive, so that string must be at least 43 characters long or setSpan throws
            // IndexOutOfBoundsException.
            ss.setSpan(clickableSpan, 22, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ForegroundColorSpan(context29.getResources().getColor(R.color.b_600)), 22, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod is what lets a TextView pass taps to a ClickableSpan.
            txt_training_sub_heading.setMovementMethod(LinkMovementMethod.getInstance());

            txt_training_heading.setText(heading);
            txt_training_sub_heading.setText(ss);

            filledTrainingContainer.addView(convertView);
        }
    }

    /**
     * Reads the two availability flags, parses the list into educations, clears the old rows and
     * adds one row per entry tagged with its index.
     */
    private void parseEducationDetails(JSONObject json) {

        secondaryDetailsAvailable = jsonParser.getBoolean(json, "is_secondary_details_available");

        seniorSecondaryDetailsAvailable = jsonParser.getBoolean(json, "is_senior_secondary_details_available");

        JSONArray jsonDataEducation = jsonParser.getJsonArray(json, "student_education_details_data");

        parseEducationList(jsonDataEducation);

        filledEducationContainer.removeAllViews();

        for (int index = 0; index < educations.size(); index++) {
            addEducationView("" + index, educations.get(index));
        }

    }

    /**
     * Reads id, education_type, type and the performance fields for every entry; the college
     * branch adds college, stream, both years and, except for type "diploma", the degree, and the
     * school branch adds school, degree, board, end year and, except for type "tenth", the stream.
     */
    private void parseEducationList(JSONArray jsonDataEducation) {
        for (int index = 0; index < jsonDataEducation.length(); index++) {

            JSONObject obj = jsonParser.getJsonObjectAt(jsonDataEducation, index);

            SessionData edu = new SessionData();

            int id = jsonParser.getInt(obj, "id");
            edu.setId(id);

            String eduType = jsonParser.getString(obj, "education_type");
            edu.setEducationType(eduType);

            String infoType = jsonParser.getString(obj, "type");
            edu.setType(infoType);

            String instituteScore = jsonParser.getString(obj, "performance_scale");
            edu.setPerformanceScale(instituteScore);

            String instituteRating = jsonParser.getString(obj, "performance");
            edu.setPerformance(instituteRating);

            if (eduType.equalsIgnoreCase("college")) {

                String instituteName = jsonParser.getString(obj, "college");
                edu.setCollege(instituteName);

                String streamName = jsonParser.getString(obj, "stream");
                edu.setStream(streamName);
                int startYear = jsonParser.getInt(obj, "start_year");
                edu.setStartYear(startYear);
                int passingYear = jsonParser.getInt(obj, "end_year");
                edu.setEndYear(passingYear);

                if (!jsonParser.getString(obj, "type")
                        .equalsIgnoreCase("diploma")) {

                    String courseName = jsonParser.getString(obj, "degree");
                    edu.setDegree(courseName);
                }

            } else if (eduType.equalsIgnoreCase("school")) {

                String courseName = jsonParser.getString(obj, "school");
                edu.setSchool(courseName);

                String degreeOrCourseName = jsonParser.getString(obj, "degree");
                edu.setDegree(degreeOrCourseName);

                String instituteName = jsonParser.getString(obj, "board");
                edu.setBoard(instituteName);

                int passingYear = jsonParser.getInt(obj, "end_year");
                edu.setEndYear(passingYear);

                if (!jsonParser.getString(obj, "type").equalsIgnoreCase("tenth"))
                    edu.setStream(jsonParser.getString(obj, "stream"));
            }

            // Entries of any other education_type are still added, with only the common fields
            // set.
            educations.add(edu);

        }
    }

    /**
     * Fills the profile block and stores the first and last names, which onDownloadResponse later
     * joins into the PDF file name; the phone shows as "code number".
     */
    public final void bindPersonalDetails(JSONObject json) {

        firstName = jsonParser.getString(json, "first_name");
        lastName = jsonParser.getString(json, "last_name");
        String emailAddress = jsonParser.getString(json, "email");
        String countryCode = jsonParser.getString(json, "country_code");
        String phoneNumber = jsonParser.getString(json, "phone_primary");
        String currentCity = jsonParser.getString(json, "current_city");
        String otherCity = jsonParser.getString(json, "second_city_of_residence");

        TextView nameTxtview = profileContainer.findViewById(R.id.txt_name);
        TextView emailTxtview = profileContainer.findViewById(R.id.txt_email_id);
        TextView phoneTxtview = profileContainer.findViewById(R.id.txt_phone_number);
        TextView locationTxtview = profileContainer.findViewById(R.id.txt_location);
        String fullName = firstName + " " + lastName;

        String fullphoneNumber = countryCode + " " + phoneNumber;
        nameTxtview.setText(fullName);
        emailTxtview.setText(emailAddress);
        phoneTxtview.setText(fullphoneNumber);

        // The second city is appended only when non-empty and not the text "null": "Pune" and
        // "Mumbai" give "Pune, Mumbai".
        if (otherCity.length() > 0 && !otherCity.equalsIgnoreCase("null")) {
            String currentLocation = currentCity + ", " + otherCity;
            locationTxtview.setText(currentLocation);
        } else
            locationTxtview.setText(currentCity);
    }

    /**
     * Hides the toolbar shadow view and drops the ConnectivityEvent subscription that
     * onActivityCreated makes in the offline case.
     */
    @Override
    public void onStop() {
        super.onStop();
        loadingOverlay.setVisibility(View.GONE);
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("InflateParams")
    public final View createWorkExperienceView() {
        LayoutInflater inflater = (LayoutInflater) context29.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.sub_item_work_experience_details, null, false);
    }

    /**
     * Prefix for internship location keys; parseJobExperiences uses the same text as a literal.
     */
    public final String experienceLocationPrefix = "experience_location_";
    /**
     * Set in onActivityCreated from MainActivity's toolbar shadow and hidden in onStop.
     */
    public View loadingOverlay;

    /**
     * Reads the arguments, resets the model containers, sets the buttons for the source, then
     * either draws the cached resume offline or starts a network load; bindViews has run by now
     * through onViewCreated.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingOverlay = MainActivity.getActivity().getToolbarShadow();
        resumeLoaded = false;
        uiHelper.hideKeyboard(activity27);

        // onCreate sets arguments to null, so they are read once per creation and then reused by
        // onClick for the add-skill bundle.
        if (arguments == null)
            arguments = getArguments();

        // setupToolbarTitle runs after arguments is read from getArguments(), so it sees the
        // "title" argument.
        setupToolbarTitle();

        if (arguments != null) {
            if (arguments.containsKey("source")) {
                source = arguments.getString("source");

            }
            if (arguments.containsKey("internshipUrl")) {
                internshipUrl = arguments.getString("internshipUrl");

            }
            if (arguments.containsKey("applicationFragmentData")) {
                applicationFragmentData = arguments.getString("applicationFragmentData");
            }
            if (arguments.containsKey("interstitialReferral")) {
                interstitialReferral = arguments.getString("interstitialReferral");
            }
        }

        // Fresh, empty models for this creation; onResumeResponse clears them again on every
        // reply.
        educations = new ArrayList<>();
        workExperiences = new ArrayList<>();
        otherExperiences = new ArrayList<>();
        skillsMap = new LinkedHashMap<>();
        additionalDetailsMap = new LinkedHashMap<>();
        workSamplesMap = new LinkedHashMap<>();

        // source must be non-null here; onCreate sets it to "" and only a "source" argument
        // replaces it.
        if (source.equals(AppConstants.internshipDetailErrorClickedKey)) {
            MainActivity.getActivity().updateBackNavigation(true);
            goToInternshipsButton.setVisibility(View.GONE);
            downloadResumeButton.setVisibility(View.GONE);
            backToInternshipDetailButton.setVisibility(View.VISIBLE);
        } else {
            goToInternshipsButton.setVisibility(View.VISIBLE);
            uiHelper.applyTint(goToInternshipsButton, R.color.b_600);
        }

        // Offline mode needs both no connection and a cached file; with no connection and no cache
        // it still tries the network path.
        boolean isResumeFileAvailable = resumeCache.fileExists(context29, resumeCache.resumeFile);

        // Subscribing only in the offline case lets onConnected refetch once connectivity returns;
        // onStop unsubscribes.
        if (!NetworkUtils.isConnected(context29) && isResumeFileAvailable)
            EventBus.getDefault().register(this);

        if (!NetworkUtils.isConnected(context29) && isResumeFileAvailable) {
            loadOfflineResume();
        } else {

            // Coming from an internship detail, a job detail, the detail error or an interstitial
            // source goes through fetchInterstitial first; any other source loads the resume
            // directly.
            if (source.equalsIgnoreCase(AppConstants.internshipDetailKey) ||
                    source.equalsIgnoreCase(AppConstants.jobDetailKey) || source.equalsIgnoreCase(AppConstants.internshipDetailErrorClickedKey)
                    || source.equalsIgnoreCase(AppConstants.interstitialSourceKey)) {

                fetchInterstitial();

            } else {
                fetchResumeDetail();
            }
        }

        activity27.invalidateOptionsMenu();

        uiHelper.setupScrollView(resumeScrollView);
    }

    /**
     * Stores the context before onCreate runs, which onCreate relies on to get the DownloadManager
     * and the permission strings.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity27 = (Activity) context;
        context29 = context;
    }

    /**
     * Edit and delete icons for list-backed rows carry a list index that is parsed back with
     * Integer.parseInt, while skill and additional-detail icons carry a map id;
     * NumberFormatException, NullPointerException and missing resources are logged, and the click
     * does nothing.
     */
    @Override
    public void onClick(View view) {
        try {
            String fragmentName = "";
            Bundle bundle;

            switch (view.getId()) {

                case R.id.img_edit_profile_detail_item:

                    bundle = new Bundle();
                    bundle.putString("source", AppConstants.resumeScreenKey);
                    navigator5.navigate(context29.getResources().getString(R.string.nav_item_personal_details_tag),
                            activity27, true, bundle);
                    // pendingEditSection is set on each edit or add path so the next successful
                    // resume load scrolls back to that section.
                    pendingEditSection = "personal_details";
                    break;

                case R.id.img_edit_education_item:

                    int pos = Integer.parseInt(view.getTag().toString());
                    SessionData session = educations.get(pos);

                    String educationType = session.getType();
                    boolean isUpdateMode = true;

                    bundle = new Bundle();
                    bundle.putBoolean("isUpdateMode", isUpdateMode);
                    bundle.putString("type", session.getType());
                    // The education model is handed over through preferences under
                    // "resume_education_model"; secondary and senior secondary types open the
                    // school screen, all other types open the college screen.
                    PreferencesHelper.putString("resume_education_model", session.toJson());

                    if (educationType.equalsIgnoreCase(AppConstants.secondaryType) || educationType.equalsIgnoreCase(AppConstants.seniorSecondaryType)) {
                        fragmentName = context29.getResources().getString(R.string.nav_item_school_details_tag);
                        bundle.putString("title", educationTitles.get(session.getType()));
                    } else {
                        fragmentName = context29.getResources().getString(R.string.nav_item_college_details_tag);
                        bundle.putString("title", educationTitles.get(session.getType()));
                    }
                    navigator5.navigate(fragmentName, activity27, true, bundle);
                    pendingEditSection = "education";
                    break;

                case R.id.img_edit_experience_item:

                    pos = Integer.parseInt(view.getTag().toString());
                    ExperienceItem jobExperience = workExperiences.get(pos);
                    String type = jobExperience.getType();

                    bundle = buildWorkExperienceBundle(jobExperience);
                    bundle.putString("type", type);
                    bundle.putString("source", AppConstants.resumeScreenKey);
                    bundle.putString("title", experienceTitles.get(type));

                    // The edit section follows the type: "internship" scrolls back to internships,
                    // "job" to jobs, and any other type keeps the previous value.
                    if (type.equalsIgnoreCase("internship"))
                        pendingEditSection = "internships";
                    else if (type.equalsIgnoreCase("job"))
                        pendingEditSection = "jobs";

                    fragmentName = context29.getResources().getString(R.string.nav_item_internship_job_experience_details_tag);
                    navigator5.navigate(fragmentName, activity27, true, bundle);
                    break;

                case R.id.img_edit_other_experience_item:

                    pos = Integer.parseInt(view.getTag().toString());
                    OtherExperience trainingProjectExperience = otherExperiences.get(pos);
                    type = trainingProjectExperience.getType();

                    bundle = buildOtherExperienceBundle(trainingProjectExperience);
                    bundle.putString("type", type);

                    // Training and project open different edit screens; a type that is neither
                    // leaves fragmentName empty.
                    if (type.equalsIgnoreCase("training")) {
                        fragmentName = context29.getResources().getString(R.string.nav_item_training_experience_details_tag);
                        pendingEditSection = "trainings";
                    } else if (type.equalsIgnoreCase("project")) {
                        fragmentName = context29.getResources().getString(R.string.nav_item_project_experience_details_tag);
                        pendingEditSection = "projects";
                    }

                    navigator5.navigate(fragmentName, activity27, true, bundle);
                    break;

                case R.id.img_edit_other_experience_por_item:

                    pos = Integer.parseInt(view.getTag().toString());
                    OtherExperience porExperience = otherExperiences.get(pos);
                    type = porExperience.getType();

                    bundle = buildPorBundle(porExperience);
                    bundle.putString("type", type);

                    pendingEditSection = "por";
                    fragmentName = context29.getResources().getString(R.string.nav_item_por_experience_details_tag);

                    navigator5.navigate(fragmentName, activity27, true, bundle);
                    break;

                // Additional-detail edits pass the id tag and its current text from
                // additionalDetailsMap in the bundle.
                case R.id.img_edit_additional_detail_item:

                    bundle = new Bundle();
                    String id = view.getTag().toString();
                    bundle.putString("id", id);
                    bundle.putString("detail", additionalDetailsMap.get(id));
                    bundle.putBoolean("isUpdateMode", true);

                    fragmentName = context29.getResources().getString(R.string.nav_item_add_additional_work_details_tag);
                    navigator5.navigate(fragmentName, activity27, true, bundle);

                    pendingEditSection = "additional_details";
                    break;

                case R.id.img_edit_skill_item:

                    id = view.getTag().toString();

                    // The skill id tag looks up name and level in skillsMap; an id missing from
                    // the map gives null values and the NullPointerException is caught below.
                    HashMap<String, String> values = skillsMap.get(id);
                    String skillName = values.get("name");
                    String skillLevel = values.get("level");

                    bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("skillName", skillName);
                    bundle.putBoolean("isUpdateMode", true);
                    bundle.putString("skillLevel", skillLevel);
                    bundle.putString("source", AppConstants.resumeScreenKey);
                    bundle.putString("actualSource", source);

                    pendingEditSection = "skills";
                    fragmentName = context29.getResources().getString(R.string.nav_item_skill_level_details_tag);

                    navigator5.navigate(fragmentName, activity27, true, bundle);
                    break;

                case R.id.img_edit_work_samples_item:

                    bundle = new Bundle();
                    bundle.putString("source", AppConstants.resumeScreenKey);
                    fragmentName = context29.getResources().getString(R.string.nav_item_work_sample_details_tag);
                    navigator5.navigate(fragmentName, activity27, true, bundle);
                    pendingEditSection = "work_samples";

                    break;

                // Each delete first asks for confirmation; the positive button passes the tapped
                // icon to the handler so its tag can be read when the user confirms.
                case R.id.img_delete_education_item:

                    new AlertDialog
                            .Builder(context29)
                            .setTitle("Delete Education Details")
                            .setMessage("Do you really want to delete this education detail?")
                            .setIcon(R.drawable.icon_delete)
                            .setPositiveButton(context29.getString(R.string.ok), (dialog, which) -> onEducationDeleteConfirmed(view, dialog, which))
                            .setNegativeButton(context29.getString(R.string.cancel), null)
                            .show();

                    break;

                case R.id.img_delete_experience_item:

                    new AlertDialog
                            .Builder(context29)
                            .setTitle("Delete Experience Details")
                            .setMessage("Do you really want to delete this experience?")
                            .setIcon(R.drawable.icon_delete)
                            .setPositiveButton(context29.getString(R.string.ok), (dialog, which) -> onDeleteConfirmed(view, dialog, which))
                            .setNegativeButton(context29.getString(R.string.cancel), null)
                            .show();

                    break;

                case R.id.img_delete_other_experience_item:

                    new AlertDialog
                            .Builder(context29)
                            .setTitle("Delete Experience Details")
                            .setMessage("Do you really want to delete this experience?")
                            .setIcon(R.drawable.icon_delete)
                            .setPositiveButton(context29.getString(R.string.ok), (dialog, which) -> onOtherExperienceDeleteConfirmed(view, dialog, which))
                            .setNegativeButton(context29.getString(R.string.cancel), null)
                            .show();

                    break;

                case R.id.img_delete_other_experience_por_item:

                    new AlertDialog
                            .Builder(context29)
                            .setTitle("Delete Experience Details")
                            .setMessage("Do you really want to delete this experience?")
                            .setIcon(R.drawable.icon_delete)
                            .setPositiveButton(context29.getString(R.string.ok), (dialog, which) -> onOtherPorDeleteConfirmed(view, dialog, which))
                            .setNegativeButton(context29.getString(R.string.cancel), null)
                            .show();

                    break;

                case R.id.img_delete_skill_item:

                    // Skills use their own dialog method, which captures the id string instead of
                    // the view.
                    showDeleteSkillDialog(view.getTag().toString());
                    break;

                case R.id.img_delete_additional_detail_item:

                    new AlertDialog
                            .Builder(context29)
                            .setTitle("Delete Additional Detail")
                            .setMessage("Do you really want to delete this detail?")
                            .setIcon(R.drawable.icon_delete)
                            .setPositiveButton(context29.getString(R.string.ok), (dialog, which) -> onAdditionalDetailDeleteConfirmed(view, dialog, which))
                            .setNegativeButton(context29.getString(R.string.cancel), null)
                            .show();
                    break;

                case R.id.llyt_download_resume:

                    // Download clears pendingEditSection so the next load does not scroll; when
                    // permission is available it logs an analytics event and checks email
                    // verification before the download starts.
                    pendingEditSection = "";
                    if (requestStoragePermission()) {
                        AnalyticsHelper.logEvent(context29, "resume_download_click");
                        requestEmailVerification();
                    }

                    break;

                case R.id.btn_go_to_internships:

                    pendingEditSection = "";

                    // The analytics event name is built from browseFragment, which
                    // onResumeResponse sets from resumeBtnValues, for example the internships nav
                    // tag followed by "_resume_click".
                    String downloadEvent = browseFragment + "_resume_click";
                    AnalyticsHelper.logEvent(activity27, downloadEvent);

                    navigator5.navigate(browseFragment, activity27, true, internshipBundle);
                    break;

                case R.id.btn_go_to_application:

                    pendingEditSection = "";
                    // The application flow also starts with the email-verification request, whose
                    // reply handleApplyResponse reads.
                    requestApplyFlow();

                    break;

                case R.id.txt_add_education_button:

                    EducationTypeBottomSheet bottomSheet = new EducationTypeBottomSheet();
                    bottomSheet.show(((AppCompatActivity) activity27).getSupportFragmentManager(), bottomSheet.getTag());
                    pendingEditSection = "add_education";

                    break;

                case R.id.txt_add_internship_button:

                    bundle = new Bundle();
                    bundle.putString("type", AppConstants.internshipType);
                    bundle.putString("title", AppConstants.internshipDetailsTitle);
                    fragmentName = context29.getResources().getString(R.string.nav_item_internship_job_experience_details_tag);

                    // Only the add-internship path uses navigateAlternate with a trailing false
                    // flag; add-job opens the same screen through navigate.
                    navigator5.navigateAlternate(fragmentName, activity27, true, bundle, false);
                    pendingEditSection = "add_internship";

                    break;

                case R.id.txt_add_job_button:

                    bundle = new Bundle();
                    bundle.putString("type", AppConstants.jobType);
                    bundle.putString("title", AppConstants.jobDetailsTitle);
                    fragmentName = context29.getResources().getString(R.string.nav_item_internship_job_experience_details_tag);

                    navigator5.navigate(fragmentName, activity27, true, bundle);
                    pendingEditSection = "add_job";

                    break;

                case R.id.txt_add_training_button:

                    bundle = new Bundle();
                    bundle.putString("type", AppConstants.trainingType);
                    bundle.putString("title", AppConstants.trainingDetailsTitle);
                    fragmentName = context29.getResources().getString(R.string.nav_item_training_experience_details_tag);

                    navigator5.navigate(fragmentName, activity27, true, bundle);
                    pendingEditSection = "add_training";

                    break;

                case R.id.txt_add_project_button:

                    bundle = new Bundle();
                    bundle.putString("type", AppConstants.projectType);
                    bundle.putString("title", AppConstants.projectDetailsTitle);
                    fragmentName = context29.getResources().getString(R.string.nav_item_project_experience_details_tag);

                    navigator5.navigate(fragmentName, activity27, true, bundle);

                    pendingEditSection = "add_project";

                    break;

                case R.id.txt_add_por_button:

                    bundle = new Bundle();
                    bundle.putString("type", AppConstants.positionOfResponsibilityType);
                    bundle.putString("title", AppConstants.positionOfResponsibilityDetailsTitle);
                    fragmentName = context29.getResources().getString(R.string.nav_item_por_experience_details_tag);

                    navigator5.navigate(fragmentName, activity27, true, bundle);

                    pendingEditSection = "add_por";

                    break;

                case R.id.txt_add_skill_button:

                    // The add-skill bundle copies the screen's own arguments and then overrides
                    // source, keeping the original source as actualSource.
                    if (arguments != null)
                        bundle = new Bundle(arguments);
                    else
                        bundle = new Bundle();

                    bundle.putString("source", AppConstants.resumeScreenKey);
                    bundle.putString("actualSource", source);
                    fragmentName = context29.getResources().getString(R.string.nav_item_skill_details_filter_tag);
                    navigator5.navigate(fragmentName, (Activity) context29, true, bundle);

                    pendingEditSection = "add_skill";
                    break;

                case R.id.txt_add_work_sample_button:

                    bundle = new Bundle();
                    bundle.putString("source", AppConstants.resumeScreenKey);
                    fragmentName = context29.getResources().getString(R.string.nav_item_work_sample_details_tag);
                    navigator5.navigate(fragmentName, (Activity) context29, true, bundle);

                    pendingEditSection = "add_work_sample";

                    break;

                case R.id.txt_add_additional_details_button:

                    bundle = new Bundle();
                    bundle.putString("source", AppConstants.resumeScreenKey);
                    fragmentName = context29.getResources().getString(R.string.nav_item_add_additional_work_details_tag);
                    navigator5.navigate(fragmentName, (Activity) context29, true, bundle);

                    pendingEditSection = "add_additional_detail";
                    break;

                case R.id.btn_back_to_internship_detail:
                    // Leaves the resume by popping every fragment from the activity's stack.
                    MainContentFragment.popAllFragments(activity27);
                    break;

                default:
                    break;
            }
        } catch (Resources.NotFoundException | NumberFormatException | NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * true shows the "applying to" line and hides the direct-edit hint; false does the reverse.
     */
    public final void setHelperVisible(boolean BoolValue) {

        if (!BoolValue) {
            directEditHelper.setVisibility(View.VISIBLE);
            applyingToText.setVisibility(View.GONE);
        } else {
            directEditHelper.setVisibility(View.GONE);
            applyingToText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the helpers this fragment uses, sets source and internshipUrl to "" so later string
     * comparisons have a value, and registers the permission launcher during creation, as the
     * Activity Result API requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = null;
        dialogHelper = new DialogHelper();
        queryBuilder = new AppUtils();
        uiHelper = new ViewHelper();
        jsonParser = new JsonParser();
        resumeCache = new OfflineSync();
        responseParser = new ServerResponseHandler();
        resumeModel = new YearRangeParser();
        navigator5 = new MainContentFragment();
        internshipBundle = new Bundle();
        retryBundle = new Bundle();
        source = "";
        internshipUrl = "";
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // A granted permission continues the download; a refusal toasts unless the
                    // stored flag under the isStoragePermissionPermanentlyDenied key is true.
                    if (isGranted) {
                        requestEmailVerification();
                    } else if (!PreferencesHelper.getBoolean(context29.getResources().getString(R.string.isStoragePermissionPermanentlyDenied)))
                        ToastUtils.showToast(context29, "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
                });
        ResumeFragment = this;
        // context29 is already set here because onAttach runs before onCreate.
        downloadManager = (DownloadManager) context29.getSystemService(Context.DOWNLOAD_SERVICE);
        initEducationTitles();
        initExperienceTitles();
        initWorkSampleLabels();
        // Resets the shared skill-name list that parseSkills fills.
        SessionLists.listEleven = new ArrayList<>();
    }


    /**
     * Inflates without attaching; the fragment framework adds the returned view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_resume, container, false);

        return view;
    }

    /**
     * Binding happens here, before onActivityCreated, so the views exist when loading begins.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    /**
     * Runs on the main thread; once connected and before any interstitial reply has arrived, it
     * hides the offline loader and starts the interstitial request, whatever the source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnected(ConnectivityEvent event) {

        if (event.isConnected())
            if (!resumeLoaded) {
                noInternetLoader.setVisibility(View.GONE);
                fetchInterstitial();
            }
    }

    /**
     * Builds the interstitial URL; detail sources with an internship URL add "/referral/url",
     * where an empty referral defaults to "application" for internship or job detail and
     * "internship_detail" for the error source, and the default stays stored in
     * interstitialReferral for later calls.
     */
    private void fetchInterstitial() {

        Map<String, String> params = new HashMap<>();
        String url;

        responseParser = new ServerResponseHandler();
        url = context29.getResources().getString(R.string.student_resume_interstitial_request_url);

        if (source.equalsIgnoreCase(AppConstants.internshipDetailKey) || source.equalsIgnoreCase(AppConstants.jobDetailKey)) {
            if (!internshipUrl.isEmpty()) {
                if (interstitialReferral.isEmpty())
                    interstitialReferral = "application";

                // Example: source internship detail, internshipUrl "abc-123" and no referral give
                // the base URL plus "/application/abc-123", and then the query with source and
                // internshipUrl is appended.
                String urlEnd = "/" + interstitialReferral + "/" + internshipUrl;

                url += urlEnd;

            }

        } else if (source.equalsIgnoreCase(AppConstants.internshipDetailErrorClickedKey)) {
            if (!internshipUrl.isEmpty()) {
                if (interstitialReferral.isEmpty())
                    interstitialReferral = "internship_detail";
                String urlEnd = "/" + interstitialReferral + "/" + internshipUrl;

                url += urlEnd;

            }
        }
        params.put("source", source);
        params.put("internshipUrl", internshipUrl);

        final String encodedParams = queryBuilder.buildQueryString(params);
        url = url + "?" + encodedParams;
        // The progress shown here is dismissed by the failure branch below or, on success, after
        // the resume detail reply is handled.
        dialogHelper.showProgress(context29);

        // method 0 is a GET request
        ApiRequest request =
                new ApiRequest(0, url, null, this::onInterstitialResponse, this::showRetryError);

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Marks the resume as loaded before parsing, so even a failed reply stops onConnected from
     * refetching; a valid success moves on to fetchResumeDetail without dismissing progress, and a
     * failure dismisses it after any message.
     */
    private void onInterstitialResponse(String response) {

        try {

            resumeLoaded = true;
            JSONObject resume = jsonParser.toJsonObject(response);

            if (jsonParser.getBoolean(resume, "success")) {
                if (responseParser.isValidResponse(resume)) {
                    fetchResumeDetail();
                }
            } else {
                if (!responseParser.handleSpecialError(resume)) {
                    String errorMessage = responseParser.getErrorMessage(resume);
                    ToastUtils.showToast(context29, "Error: " + errorMessage, Toast.LENGTH_LONG);
                }
                dialogHelper.dismissProgress();
            }
        } catch (NullPointerException ex) {
            dialogHelper.dismissProgress();
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
            dialogHelper.showDialog(context29, "Error", ex.getMessage(), R.drawable.icon_error, "OK", null, "", null);
        } catch (Exception ex) {
            dialogHelper.dismissProgress();
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    /**
     * Retry from this dialog goes through onInterstitialRetry, which requests the resume detail
     * directly and skips the interstitial.
     */
    private void showRetryError(VolleyError error) {
        dialogHelper.dismissProgress();

        ErrorDialogHelper.showErrorWithAction(
                activity27,
                error,
                "Retry",
                (dialog, which) -> onInterstitialRetry(dialog, which),
                "Cancel"
        );
    }

    public final void onInterstitialRetry(DialogInterface dialog, int which) {
        fetchResumeDetail();
    }

    /**
     * Requests the resume with source and internshipUrl as query parameters; a fresh
     * ServerResponseHandler is made for each request.
     */
    public final void fetchResumeDetail() {

        Map<String, String> params = new HashMap<>();
        String url;

        responseParser = new ServerResponseHandler();
        url = context29.getResources().getString(R.string.student_resume_detail_url);
        params.put("source", source);
        params.put("internshipUrl", internshipUrl);

        final String encodedParams = queryBuilder.buildQueryString(params);
        url = url + "?" + encodedParams;
        dialogHelper.showProgress(context29);

        // method 0 is a GET request
        ApiRequest request =
                new ApiRequest(0, url, null, this::onResumeDetailLoaded, this::onResumeDetailError);

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);

    }

    /**
     * Progress is dismissed after the whole reply is drawn, so it covers the parsing as well.
     */
    public final void onResumeDetailLoaded(String response) {
        onResumeResponse(response);
        dialogHelper.dismissProgress();
    }

    public final void onResumeDetailError(VolleyError error) {
        dialogHelper.dismissProgress();

        ErrorDialogHelper.showErrorWithAction(
                activity27,
                error,
                "Retry",
                (dialog, which) -> onResumeDetailRetry(dialog, which),
                "Cancel"
        );
    }

    /**
     * Retry asks for the resume detail again with the current source and internship URL.
     */
    public final void onResumeDetailRetry(DialogInterface dialog, int which) {
        fetchResumeDetail();
    }

    /**
     * Saves the raw reply to the cache before checking success, clears all models, and then either
     * redirects or draws every section; errors end in a toast or dialog.
     */
    public final void onResumeResponse(String response) {

        try {

            resumeCache.saveResume(context29, response);

            educations.clear();
            workExperiences.clear();
            otherExperiences.clear();
            skillsMap.clear();
            additionalDetailsMap.clear();
            workSamplesMap.clear();

            JSONObject resume = jsonParser.toJsonObject(response);

            if (jsonParser.getBoolean(resume, "success")) {

                boolean isResumeAvailable = responseParser.isValidResponse(resume);

                // A missing is_user_preferences_complete key counts as complete because the
                // default is true; an incomplete profile clears pendingEditSection, sets the
                // analytics flag to false and opens the preferences screen, passing the
                // previous-fragment tag as successFragment.
                boolean isUserPreferencesIncomplete = !jsonParser.getBooleanOrDefault(resume, "is_user_preferences_complete", true);

                if (isUserPreferencesIncomplete) {

                    pendingEditSection = "";
                    AppConstants.isAnalyticsEnabled = false;
                    Bundle bundle = new Bundle();
                    bundle.putString("source", AppConstants.preferenceIncompleteKey);
                    bundle.putString("successFragment", context29.getResources().getString(R.string.nav_item_previousFragment_tag));
                    navigate(context29.getResources().getString(R.string.nav_item_preference_tag), activity27, true, bundle);

                } else if (isResumeAvailable) {

                    // A server redirect returns before the scroll view becomes visible, so the
                    // resume is not drawn.
                    boolean toStartNewFragment = handleNewFragmentRedirect(resume);

                    if (toStartNewFragment) {
                        dialogHelper.dismissProgress();
                        return;
                    }

                    resumeScrollView.setVisibility(View.VISIBLE);

                    // internshipUrl is replaced by the server value; requestApplyFlow and
                    // handleApplyResponse later pass this value on.
                    internshipUrl = jsonParser.getString(resume, "internship_url");
                    isFromApplication = jsonParser.getBoolean(resume, "is_from_application");
                    isFromInternshipSearch = jsonParser.getBoolean(resume, "is_from_internship_search");

                    final String proceedToApplicationDisabledMessage =
                            jsonParser.getString(resume, "proceedToApplicationDisabledMessage");

                    JSONObject resumeBtnValues = jsonParser.getJsonObject(resume, "resumeBtnValues");
                    String btnInternshipsText = jsonParser.getString(resumeBtnValues, "btnInternshipsText");
                    goToInternshipsButton.setText(btnInternshipsText);

                    browseFragment = jsonParser.getString(resumeBtnValues, "btnBrowseFragment");

                    // "jobs" and "internships" are mapped to their navigation tags; any other
                    // value is used as the navigation name as given.
                    if (browseFragment.equals("jobs"))
                        browseFragment = context29.getResources().getString(R.string.nav_item_jobs_tag);
                    else if (browseFragment.equals("internships"))
                        browseFragment = context29.getResources().getString(R.string.nav_item_internships_tag);

                    final boolean isProceedToApplicationEnabled =
                            jsonParser.getBoolean(resumeBtnValues, "isProceedToApplicationEnabled");

                    // The built-in header text is used when header_text is empty.
                    String resumeHeaderText = "This is the resume that the employer will see, make sure it is up to date. You can add or edit details below.";

                    if (!jsonParser.getString(resume, "header_text").isEmpty())
                        resumeHeaderText = jsonParser.getString(resume, "header_text");

                    String btnInternshipBundle = jsonParser.getString(resumeBtnValues, "btnInternshipBundle");

                    String internshipTitle = jsonParser.getString(resume, "internship_title");

                    if (!internshipTitle.isEmpty())
                        applyingToText.setText(context29.getResources().getString(R.string.applying_to, internshipTitle));

                    String lastEdited = jsonParser.getString(resume, "app_last_edited_header_text");

                    if (!lastEdited.isEmpty()) {
                        lastUpdatedText.setVisibility(View.VISIBLE);
                        lastUpdatedText.setText(lastEdited);
                    }

                    // btnInternshipBundle arrives as a JSON string, parsed into a JSONObject and
                    // converted to the bundle used by the browse button.
                    if (!btnInternshipBundle.isEmpty()) {
                        JSONObject jsonInternshipBundle = jsonParser.toJsonObject(btnInternshipBundle);
                        internshipBundle = queryBuilder.jsonToBundle(jsonInternshipBundle);
                    }
                    resumeModel.parse(resume);

                    // Must follow the reads of is_from_application and is_from_internship_search
                    // above, which it depends on.
                    updateDownloadVisibility();

                    JSONObject personalDetails =
                            jsonParser.getJsonObject(resume, "personal_details");

                    JSONObject educationDetails =
                            jsonParser.getJsonObject(resume, "education_details");

                    // These locals shadow the model fields of the same name; parseWorkExperiences
                    // and parseOtherExperiences write to the fields.
                    JSONObject workExperiences =
                            jsonParser.getJsonObject(resume, "work_experiences");

                    JSONObject otherExperiences =
                            jsonParser.getJsonObject(resume, "other_experiences");

                    JSONArray skillDetails =
                            jsonParser.getJsonArray(resume, "skills");

                    JSONArray additionalDetails =
                            jsonParser.getJsonArray(resume, "additional_details");

                    JSONObject lanlaTix =
                            jsonParser.getJsonObject(resume, "work_samples");

                    // When applying is disabled the header shows the disabled message as HTML, or
                    // stays as it is if that message is empty; otherwise the header text is shown;
                    // API 24 and later use the compact HTML mode.
                    if (!isProceedToApplicationEnabled) {
                        if (proceedToApplicationDisabledMessage.length() > 0) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                resumeHeader.setText(Html.fromHtml(proceedToApplicationDisabledMessage, Html.FROM_HTML_MODE_COMPACT));
                            } else
                                resumeHeader.setText(Html.fromHtml(proceedToApplicationDisabledMessage));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            resumeHeader.setText(Html.fromHtml(resumeHeaderText, Html.FROM_HTML_MODE_COMPACT));
                        else
                            resumeHeader.setText(Html.fromHtml(resumeHeaderText));
                    }

                    bindPersonalDetails(personalDetails);

                    parseEducationDetails(educationDetails);

                    parseWorkExperiences(workExperiences);

                    parseOtherExperiences(otherExperiences);

                    parseSkills(skillDetails);

                    parseAdditionalDetails(additionalDetails);

                    if (lanlaTix.length() > 0)
                        showWorkSamples(lanlaTix);
                    else
                        editWorkSamplesButton.setVisibility(View.GONE);

                    // Scrolling runs after all rows are added so the target section has its final
                    // position.
                    if (!TextUtils.isEmpty(pendingEditSection))
                        navigateToPendingSection();

                    String profileStatus = jsonParser.getString(resume, "profile_status");
                    String profileMessage = jsonParser.getString(resume, "profile_msg");

                    // A not-displayed profile status with a non-empty message shows an
                    // "Important!" dialog with no icon.
                    if (profileStatus.equalsIgnoreCase(AppConstants.resumeNotDisplayedState)
                            && !profileMessage.isEmpty()) {
                        dialogHelper.showDialog(context29, "Important!", profileMessage,
                                0, "OK", null, "", null);
                    }
                }

            } else {
                // An unsuccessful reply shows the server error as a toast unless
                // handleSpecialError handled it.
                if (!responseParser.handleSpecialError(resume)) {
                    String errorMessage = responseParser.getErrorMessage(resume);
                    ToastUtils.showToast(context29, "Error: " + errorMessage, Toast.LENGTH_LONG);
                }
                dialogHelper.dismissProgress();
            }

        } catch (NullPointerException ex) {
            dialogHelper.dismissProgress();
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
            dialogHelper.showDialog(context29, "Error", ex.getMessage(), R.drawable.icon_error, "OK", null, "", null);
        } catch (Exception ex) {
            dialogHelper.dismissProgress();
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    /**
     * Returns true after navigating when toStartNewFragment is set, so the caller stops; toastMsg
     * is shown if non-empty, toAddInBackStack defaults to true, and pendingEditSection is cleared.
     */
    public final boolean handleNewFragmentRedirect(JSONObject resume) {
        if (jsonParser.getBoolean(resume, "toStartNewFragment")) {
            String fragmentName = jsonParser.getString(resume, "fragmentName");
            String toastMessage = jsonParser.getString(resume, "toastMsg");
            JSONObject bundleData = jsonParser.getJsonObject(resume, "bundleData");

            // Without bundle data, forward the current source and internship url to the new screen
            if (bundleData.length() == 0 && (!source.isEmpty() || !internshipUrl.isEmpty())) {
                try {
                    bundleData.put("source", source);
                    bundleData.put("internshipUrl", internshipUrl);
                } catch (JSONException e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            }

            Bundle bundle = queryBuilder.jsonToBundle(bundleData);
            boolean addToBackStack = jsonParser.getBooleanOrDefault(resume, "toAddInBackStack", true);

            if (toastMessage.length() > 0)
                ToastUtils.showToast(context29, toastMessage, Toast.LENGTH_LONG);

            pendingEditSection = "";
            navigate(fragmentName, activity27, addToBackStack, bundle);
            return true;
        }
        return false;
    }

    /**
     * Edit sections scroll with scrollToView and add sections with scrollToAddedView, for example
     * "add_skill" scrolls to the skills container that way; unknown values do nothing, and the
     * value is not cleared here.
     */
    public final void navigateToPendingSection() {

        switch (pendingEditSection) {

            case "education":
                uiHelper.scrollToView(resumeScrollView, educationContainer);
                break;

            case "add_education":
                uiHelper.scrollToAddedView(resumeScrollView, educationContainer);
                break;

            case "jobs":
                uiHelper.scrollToView(resumeScrollView, jobContainer);
                break;

            case "add_job":
                uiHelper.scrollToAddedView(resumeScrollView, jobContainer);
                break;

            case "internships":
                uiHelper.scrollToView(resumeScrollView, internshipContainer);
                break;

            case "add_internship":
                uiHelper.scrollToAddedView(resumeScrollView, internshipContainer);
                break;

            case "por":
                uiHelper.scrollToView(resumeScrollView, porContainer);
                break;

            case "add_por":
                uiHelper.scrollToAddedView(resumeScrollView, porContainer);
                break;

            case "trainings":
                uiHelper.scrollToView(resumeScrollView, trainingContainer);
                break;

            case "add_training":
                uiHelper.scrollToAddedView(resumeScrollView, trainingContainer);
                break;

            case "projects":
                uiHelper.scrollToView(resumeScrollView, projectContainer);
                break;

            case "add_project":
                uiHelper.scrollToAddedView(resumeScrollView, projectContainer);
                break;

            case "skills":
                uiHelper.scrollToView(resumeScrollView, skillsContainer);
                break;

            case "add_skill":
                uiHelper.scrollToAddedView(resumeScrollView, skillsContainer);
                break;

            case "work_samples":
                uiHelper.scrollToView(resumeScrollView, workSampleContainer);
                break;

            case "add_work_sample":
                uiHelper.scrollToAddedView(resumeScrollView, workSampleContainer);
                break;

            case "additional_details":
                uiHelper.scrollToView(resumeScrollView, additionalDetailsContainer);
                break;

            case "add_additional_detail":
                uiHelper.scrollToAddedView(resumeScrollView, additionalDetailsContainer);
                break;

            case "personal_details":
                uiHelper.scrollToView(resumeScrollView, profileContainer);
                break;

            default:
                break;
        }

    }

    /**
     * Parses jobs before internships into the workExperiences field, then clears both containers
     * and adds one row per item tagged with its index.
     */
    private void parseWorkExperiences(JSONObject workExperiences) {

        JSONObject jsonObject = workExperiences;

        JSONArray jsonDataJobs = jsonParser.getJsonArray(jsonObject, "student_experiences_job_data");

        JSONArray jsonDataInternship = jsonParser.getJsonArray(jsonObject, "student_experiences_internship_data");

        filledJobContainer.setVisibility(View.VISIBLE);
        parseJobExperiences(jsonDataJobs);

        filledInternshipContainer.setVisibility(View.VISIBLE);
        parseInternshipExperiences(jsonDataInternship);

        filledJobContainer.removeAllViews();
        filledInternshipContainer.removeAllViews();

        for (int index = 0; index < this.workExperiences.size(); index++)
            addWorkExperienceView(index + "", this.workExperiences.get(index));
    }

    /**
     * From an application: applying-to line and application button shown, browse area hidden. From
     * internship search: browse area shown without download. Otherwise: browse area with download,
     * except for the internship-detail-error source.
     */
    public final void updateDownloadVisibility() {
        if (isFromApplication) {
            setHelperVisible(true);
            sourceResumeContainer.setVisibility(View.GONE);
            goToApplicationContainer.setVisibility(View.VISIBLE);
            downloadResumeButton.setVisibility(View.VISIBLE);

        } else if (isFromInternshipSearch) {
            setHelperVisible(false);
            sourceResumeContainer.setVisibility(View.VISIBLE);
            downloadResumeButton.setVisibility(View.GONE);
            goToApplicationContainer.setVisibility(View.GONE);

        } else {
            setHelperVisible(false);
            sourceResumeContainer.setVisibility(View.VISIBLE);
            goToApplicationContainer.setVisibility(View.GONE);
            if (!source.equals(AppConstants.internshipDetailErrorClickedKey))
                downloadResumeButton.setVisibility(View.VISIBLE);
            else downloadResumeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the cached resume without a success check and without the header, button or redirect
     * handling of onResumeResponse; nothing here catches exceptions, so a parse failure reaches
     * onActivityCreated.
     */
    public final void loadOfflineResume() {

        noInternetLoader.setVisibility(View.VISIBLE);
        resumeScrollView.setVisibility(View.VISIBLE);
        AnalyticsHelper.logEvent(activity27, "resume_offline_opened");
        directEditHelper.setVisibility(View.GONE);
        applyingToText.setVisibility(View.GONE);

        ImageView imgOfflineLoader = noInternetLoader.findViewById(R.id.img_offline_loader);

        // Pivots at half the view's width and height, so the loader spins about its centre, one
        // turn per second with no end until the view is hidden.
        Animation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(1000L);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        imgOfflineLoader.startAnimation(rotateAnimation);

        String resumeDetails = resumeCache.readResume(context29);

        JSONObject resume = jsonParser.toJsonObject(resumeDetails);

        JSONObject jsonObject = jsonParser.getJsonObject(resume, "personal_details");
        JSONObject educationObject = jsonParser.getJsonObject(resume, "education_details");
        JSONObject workExpObject = jsonParser.getJsonObject(resume, "work_experiences");
        JSONObject otherExpObject = jsonParser.getJsonObject(resume, "other_experiences");
        JSONArray skillObject = jsonParser.getJsonArray(resume, "skills");
        JSONArray additionalDetailsObject = jsonParser.getJsonArray(resume, "additional_details");
        JSONObject lanlaTix = jsonParser.getJsonObject(resume, "work_samples");

        bindPersonalDetails(jsonObject);
        parseEducationDetails(educationObject);
        parseWorkExperiences(workExpObject);
        parseOtherExperiences(otherExpObject);
        parseSkills(skillObject);
        parseAdditionalDetails(additionalDetailsObject);

        if (lanlaTix.length() > 0)
            showWorkSamples(lanlaTix);
        else
            editWorkSamplesButton.setVisibility(View.GONE);
    }

    /**
     * Requests the email-verification endpoint; its reply goes to handleApplyResponse, which
     * decides whether the application screen opens.
     */
    public final void requestApplyFlow() {
        dialogHelper.showProgress(context29);
        String url = context29.getResources().getString(R.string.validate_student_email_verified_url);
        ApiRequest request =
                new ApiRequest(0, url, null, this::onApplyResponse, this::onApplyError);

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    public final void onApplyResponse(String response) {
        handleApplyResponse(response);
        dialogHelper.dismissProgress();
    }

    public final void onApplyError(VolleyError error) {
        dialogHelper.dismissProgress();

        ErrorDialogHelper.showError(activity27, error);
    }

    /**
     * A valid success opens the application screen without back stack, passing internshipUrl,
     * applicationFragmentData and the server employmentType; a failure not handled by
     * handleSpecialError shows an invitation dialog or an error dialog whose button can navigate
     * on.
     */
    public final void handleApplyResponse(String response) {

        LogHelper.logVerbose(AppConstants.logsKey, response);

        try {
            final JSONObject resume = jsonParser.toJsonObject(response);

            if (jsonParser.getBoolean(resume, "success")) {
                if (responseParser.isValidResponse(resume)) {

                    Bundle action23Bundle = new Bundle();
                    String employmentType = jsonParser.getString(resume, "employmentType");

                    action23Bundle.putString("url", internshipUrl);
                    action23Bundle.putString("applicationFragmentData", applicationFragmentData);
                    action23Bundle.putString("employmentType", employmentType);
                    navigator5.navigate(context29.getResources().getString(R.string.nav_item_internship_application_tag), activity27, false, action23Bundle);
                }
            } else {
                if (!responseParser.handleSpecialError(resume)) {
                    String errorMessage = responseParser.getErrorMessage(resume);

                    String errorReason, errorMessageButtonValue;

                    pendingFragment = jsonParser.getString(resume, "fragmentToStart");

                    errorMessageButtonValue = jsonParser.getString(resume, "errorMessageButtonValue");

                    // An empty button label falls back to "OK".
                    if (errorMessageButtonValue.isEmpty())
                        errorMessageButtonValue = "OK";

                    addToBackstackOnError = jsonParser.getBoolean(resume, "addToBackstackOnError");
                    final JSONObject errorMessageBundleData = jsonParser.getJsonObject(resume, "errorMessageBundleData");

                    // Copies errorMessageBundleData into retryBundle by value type; retryBundle is
                    // not cleared first, so keys from earlier failures remain unless overwritten.
                    if (errorMessageBundleData.length() > 0) {
                        Iterator<String> iterator = errorMessageBundleData.keys();

                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            // A JSONException from get is caught by the outer handler, which shows
                            // its message in an error dialog.
                            Object object = errorMessageBundleData.get(key);

                            if (object instanceof String) {
                                retryBundle.putString(key, object.toString());
                            } else if (object instanceof Integer) {

                                retryBundle.putInt(key, Integer.parseInt(String.valueOf(object)));
                            } else {
                                try {
                                    // Nested JSON values are JSONObject or JSONArray, not HashMap,
                                    // so this cast throws for them as it does for booleans or
                                    // doubles; the exception is logged and that key is left out.
                                    retryBundle.putSerializable(key, (HashMap<String, String>) object);
                                } catch (Exception e) {
                                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                                }
                            }

                        }
                    }

                    errorReason = jsonParser.getString(resume, "errorReason");

                    // An already-invited reason opens a custom dialog whose button leads to the
                    // invitation; otherwise a non-empty fragmentToStart makes the dialog button
                    // navigate there through onErrorDialogOk.
                    if (errorReason.equalsIgnoreCase(AppConstants.isInvitedKey)) {

                        final Dialog inviteDialog = new Dialog(context29);
                        inviteDialog.setContentView(R.layout.dialog_invite_applications_already_invited);

                        Button btnViewInvite = inviteDialog.findViewById(R.id.btn_view_invitation);
                        TextView txtDialog = inviteDialog.findViewById(R.id.txt_dialog);

                        txtDialog.setText(errorMessage);
                        inviteDialog.show();

                        btnViewInvite.setOnClickListener(v -> onViewInvitationClick(inviteDialog, resume, v));
                    } else {
                        if (!pendingFragment.isEmpty()) {
                            dialogHelper.showDialog(context29, "Error", errorMessage, R.drawable.icon_error,
                                    errorMessageButtonValue, (dialog, which) -> onErrorDialogOk(dialog, which), "", null);
                        } else
                            dialogHelper.showDialog(context29, "Error", errorMessage, R.drawable.icon_error, "OK", null, "", null);
                    }

                    LogHelper.logVerbose(AppConstants.logsKey, retryBundle.toString());
                }
            }
        } catch (JSONException ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
            dialogHelper.showDialog(context29, "Error", ex.getMessage(), R.drawable.icon_error, "OK", null, "", null);
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    /**
     * Uses the static pendingFragment, addToBackstackOnError and retryBundle from the latest
     * failed apply reply.
     */
    public final void onErrorDialogOk(DialogInterface dialog, int which) {
        navigate(pendingFragment, activity27, addToBackstackOnError, retryBundle);
    }

    /**
     * Reads fragmentToStart and the addToBackstack key (a different key from
     * addToBackstackOnError) from the stored reply and navigates through the static fragment
     * reference with its retryBundle.
     */
    public final void onViewInvitationClick(Dialog inviteDialog, JSONObject resume, View view) {
        inviteDialog.dismiss();
        final String fragmentToStart = jsonParser.getString(resume, "fragmentToStart");
        boolean addToBackstack = jsonParser.getBoolean(resume, "addToBackstack");
        inviteDialog.dismiss();
        ResumeFragment resumeFragment = ResumeFragment;
        resumeFragment.navigate(fragmentToStart, activity27, addToBackstack, resumeFragment.retryBundle);
    }

    /**
     * The download also starts with the email-verification request; only a valid success in
     * onDownloadResponse goes on to the file download.
     */
    private void requestEmailVerification() {
        dialogHelper.showProgress(context29);
        String url = context29.getResources().getString(R.string.validate_student_email_verified_url);
        ApiRequest request =
                new ApiRequest(0, url, null, this::onEmailVerifiedResponse, this::onEmailVerifiedError);

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    public final void onEmailVerifiedResponse(String response) {
        onDownloadResponse(response);
        dialogHelper.dismissProgress();
    }

    public final void onEmailVerifiedError(VolleyError error) {
        dialogHelper.dismissProgress();

        ErrorDialogHelper.showError(activity27, error);
    }

    private void onDownloadResponse(String response) {
        try {

            JSONObject json = jsonParser.toJsonObject(response);

            if (jsonParser.getBoolean(json, "success")) {
                if (responseParser.isValidResponse(json)) {
                    String baseUrl = context29.getResources().getString(R.string.student_resume_download_url);
                    // The download URL is a fixed host followed by the path from
                    // student_resume_download_url; the file name joins first and last name with no
                    // space, so "X" and "Y" give a name starting "XY_".
                    String url = "https://app.careerhub.example" + baseUrl;
                    downloadResumePdf(url, firstName + lastName + "_CareerhubResume.pdf");
                }

            } else {

                if (!responseParser.handleSpecialError(json)) {
                    String errorMessage = responseParser.getErrorMessage(json);

                    dialogHelper.showDialog(context29, "Error",
                            errorMessage, R.drawable.icon_error, "OK", null, "", null);
                }
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    /**
     * Reopens the resume screen by its navigation tag without adding to the back stack, so the
     * deleted item disappears after a fresh load.
     */
    public final void refreshResume() {
        try {
            openFragment(context29.getResources().getString(R.string.nav_item_resume_tag), activity27, false);

        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void onSkillDeleteError(VolleyError error) {
        dialogHelper.dismissProgress();

        ErrorDialogHelper.showError(activity27, error);
    }

    /**
     * Posts the skill id under student_skill_id; onSkillDeleted handles the reply.
     */
    public final void deleteSkill(Map<String, String> params) {

        dialogHelper.showProgress(context29);

        final String urlDelete
                = context29.getResources().getString(R.string.student_delete_skill_details_url);

        // method 1 is a POST request
        ApiRequest request = new ApiRequest(
                1,
                urlDelete,
                params,
                this::onSkillDeleted,
                this::onSkillDeleteError
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Same reply handling as onSkillDeleted, for additional details.
     */
    public final void onAdditionalDetailDeleted(String response) {

        LogHelper.logVerbose(AppConstants.responseLogKey, response);

        try {

            JSONObject json = jsonParser.toJsonObject(response);

            if (jsonParser.getBoolean(json, "success")) {
                if (responseParser.isValidResponse(json)) {
                    dialogHelper.dismissProgress();
                    ToastUtils.showToast(context29, "Successfully Deleted", Toast.LENGTH_LONG);
                    refreshResume();
                }

            } else {

                dialogHelper.dismissProgress();
                if (!responseParser.handleSpecialError(json)) {
                    String errorMessage = responseParser.getErrorMessage(json);
                    dialogHelper.showDialog(context29, "Error",
                            errorMessage, R.drawable.icon_error, "OK", null, "", null);

                }
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    public final void onAdditionalDetailDeleteError(VolleyError error) {
        dialogHelper.dismissProgress();

        ErrorDialogHelper.showError(activity27, error);
    }

    /**
     * Posts the detail id and its text to the additional-details delete endpoint.
     */
    public final void deleteAdditionalDetail(Map<String, String> params) {

        dialogHelper.showProgress(context29);

        final String urlDelete
                = context29.getResources().getString(R.string.student_additional_details_delete_url);

        ApiRequest request = new ApiRequest(
                1,
                urlDelete,
                params,
                this::onAdditionalDetailDeleted,
                this::onAdditionalDetailDeleteError
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Same reply handling as onSkillDeleted, for trainings, projects and positions of
     * responsibility.
     */
    public final void onOtherExperienceDeleted(String response) {

        LogHelper.logVerbose(AppConstants.responseLogKey, response);

        try {

            JSONObject json = jsonParser.toJsonObject(response);

            if (jsonParser.getBoolean(json, "success")) {
                if (responseParser.isValidResponse(json)) {
                    dialogHelper.dismissProgress();
                    ToastUtils.showToast(context29, "Successfully Deleted", Toast.LENGTH_LONG);
                    refreshResume();
                }

            } else {

                dialogHelper.dismissProgress();
                if (!responseParser.handleSpecialError(json)) {
                    String errorMessage = responseParser.getErrorMessage(json);
                    dialogHelper.showDialog(context29, "Error",
                            errorMessage, R.drawable.icon_error, "OK", null, "", null);

                }
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    public final void onOtherExperienceDeleteError(VolleyError error) {
        dialogHelper.dismissProgress();

        ErrorDialogHelper.showError(activity27, error);
    }

    /**
     * One endpoint deletes trainings, projects and positions of responsibility, told apart by the
     * "type" parameter.
     */
    public final void deleteOtherExperience(Map<String, String> params) {

        dialogHelper.showProgress(context29);

        final String urlDelete
                = context29.getResources().getString(R.string.student_delete_other_work_experience_url);

        ApiRequest request = new ApiRequest(
                1,
                urlDelete,
                params,
                this::onOtherExperienceDeleted,
                this::onOtherExperienceDeleteError
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Same reply handling as onSkillDeleted, for education entries.
     */
    public final void onEducationDeleted(String response) {

        LogHelper.logVerbose(AppConstants.responseLogKey, response);

        try {

            JSONObject json = jsonParser.toJsonObject(response);

            if (jsonParser.getBoolean(json, "success")) {
                if (responseParser.isValidResponse(json)) {
                    dialogHelper.dismissProgress();
                    ToastUtils.showToast(context29, "Successfully Deleted", Toast.LENGTH_LONG);
                    refreshResume();
                }

            } else {

                dialogHelper.dismissProgress();
                if (!responseParser.handleSpecialError(json)) {
                    String errorMessage = responseParser.getErrorMessage(json);
                    dialogHelper.showDialog(context29, "Error",
                            errorMessage, R.drawable.icon_error, "OK", null, "", null);

                }
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    public final void onEducationDeleteError(VolleyError error) {
        dialogHelper.dismissProgress();

        ErrorDialogHelper.showError(activity27, error);
    }

    /**
     * Secondary and senior secondary entries go to the school delete endpoint and every other type
     * to the college one; params must contain a non-null "type".
     */
    public final void deleteEducation(Map<String, String> params) {

        dialogHelper.showProgress(context29);

        String education_type = params.get("type");

        final String urlDeleteCollege
                = context29.getResources().getString(R.string.student_college_details_delete_url);
        String urlDelete = urlDeleteCollege;

        if (education_type.equalsIgnoreCase(AppConstants.secondaryType) || education_type.equalsIgnoreCase(AppConstants.seniorSecondaryType)) {
            urlDelete = context29.getResources().getString(R.string.student_school_details_delete_url);
        }

        ApiRequest request = new ApiRequest(
                1,
                urlDelete,
                params,
                this::onEducationDeleted,
                this::onEducationDeleteError
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Same reply handling as onSkillDeleted, for jobs and internships.
     */
    public final void onExperienceDeleted(String response) {
        LogHelper.logVerbose(AppConstants.responseLogKey, response);

        try {

            JSONObject json = jsonParser.toJsonObject(response);

            if (jsonParser.getBoolean(json, "success")) {
                if (responseParser.isValidResponse(json)) {
                    dialogHelper.dismissProgress();
                    ToastUtils.showToast(context29, "Successfully Deleted", Toast.LENGTH_LONG);
                    refreshResume();
                }

            } else {

                dialogHelper.dismissProgress();
                if (!responseParser.handleSpecialError(json)) {
                    String errorMessage = responseParser.getErrorMessage(json);
                    dialogHelper.showDialog(context29, "Error",
                            errorMessage, R.drawable.icon_error, "OK", null, "", null);

                }
            }

        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void onExperienceDeleteError(VolleyError error) {
        dialogHelper.dismissProgress();

        ErrorDialogHelper.showError(activity27, error);
    }

    /**
     * Posts id and position to the work-experience delete endpoint.
     */
    private void deleteWorkExperience(Map<String, String> params) {

        dialogHelper.showProgress(context29);

        final String urlDelete
                = context29.getResources().getString(R.string.student_delete_work_experience_url);
        ApiRequest request = new ApiRequest(
                1,
                urlDelete,
                params,
                this::onExperienceDeleted,
                this::onExperienceDeleteError
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * Queues the PDF with DownloadManager into the public Downloads folder under the given title,
     * with a completion notification; the request carries an HTTP Basic Authorization header from
     * two AppConstants values joined by ":" and Base64-encoded without line wraps, plus the
     * headers the app's API client adds.
     */
    public final void downloadResumePdf(String url, String title) {
        try {

            ToastUtils.showToast(context29, "Downloading resume...", Toast.LENGTH_SHORT);

            final DownloadManager.Request request = new
                    DownloadManager
                    .Request(Uri.parse(url));
            request.setDescription("Careerhub Resume");
            request.setTitle(title);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            request
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
            final String auth = AppConstants.pendingReplyText + ":" + AppConstants.pendingDraftText;
            final byte[] data = Base64.encode(auth.getBytes(), Base64.NO_WRAP);

            String authHeader = "Basic " + new String(data, StandardCharsets.UTF_8);
            request.addRequestHeader("Authorization", authHeader);
            HashMap<String, String> unifiedHeaders = new HashMap<>();
            MyApp.getInstance().getApiClient().addHeaders(unifiedHeaders);
            // Copies every header the API client put in the map onto the download request, after
            // the Authorization header.
            for (Map.Entry<String, String> entry : unifiedHeaders.entrySet()) {
                request.addRequestHeader(entry.getKey(), entry.getValue());
            }
            downloadManager.enqueue(request);

        } catch (Exception e) {
            // Any failure is logged, and the user is told that the download could not start.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            ToastUtils.showToast(context29, "Could not download resume", Toast.LENGTH_SHORT);
        }

    }

    /**
     * Turns the icon tag back into a list index, sends the item's id and that position, and sets
     * the section to internships or jobs so the reload scrolls there.
     */
    public final void onDeleteConfirmed(View view, DialogInterface dialog, int which) {

        try {

            int position = Integer.parseInt(view.getTag().toString());
            ExperienceItem experience = workExperiences.get(position);
            int id = experience.getId();

            Map<String, String> params = new HashMap<>();
            params.put("id", "" + id);
            params.put("position", "" + position);

            if (experience.getType().equalsIgnoreCase("internship"))
                pendingEditSection = "internships";
            else if (experience.getType().equalsIgnoreCase("job"))
                pendingEditSection = "jobs";

            deleteWorkExperience(params);

        } catch (NumberFormatException | NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }


    }

    /**
     * Sends id, position and type to the shared delete endpoint and sets the section to trainings
     * or projects; a parse failure here is not caught inside the method.
     */
    public final void onOtherExperienceDeleteConfirmed(View view, DialogInterface dialog, int which) {

        int position = Integer.parseInt(view.getTag().toString());
        OtherExperience otherExperience = otherExperiences.get(position);
        int id = otherExperience.getId();

        String type = otherExperience.getType();

        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("position", "" + position);
        params.put("type", type);


        if (type.equalsIgnoreCase("training"))
            pendingEditSection = "trainings";
        else if (type.equalsIgnoreCase("project"))
            pendingEditSection = "projects";

        deleteOtherExperience(params);

    }

    /**
     * Sets the scroll target to the positions section before sending the delete with the item's
     * id, position and type.
     */
    public final void onOtherPorDeleteConfirmed(View view, DialogInterface dialog, int which) {

        try {

            pendingEditSection = "por";

            int position = Integer.parseInt(view.getTag().toString());
            OtherExperience otherExperience = otherExperiences.get(position);
            int id = otherExperience.getId();

            String type = otherExperience.getType();

            Map<String, String> params = new HashMap<>();
            params.put("id", "" + id);
            params.put("position", "" + position);
            params.put("type", type);

            deleteOtherExperience(params);

        } catch (NumberFormatException | NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    /**
     * Sends id, type and position; the type later chooses the school or college endpoint in
     * deleteEducation.
     */
    public final void onEducationDeleteConfirmed(View view, DialogInterface dialog, int which) {

        try {

            int position = Integer.parseInt(view.getTag().toString());
            SessionData educationModel = educations.get(position);
            int id = educationModel.getId();

            String type = educationModel.getType();

            Map<String, String> params = new HashMap<>();
            params.put("id", "" + id);
            params.put("type", type);
            params.put("position", "" + position);

            deleteEducation(params);

            pendingEditSection = "education";

        } catch (NumberFormatException | NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    /**
     * Reads the text for the tagged id from additionalDetailsMap and sends both to the delete
     * endpoint.
     */
    public final void onAdditionalDetailDeleteConfirmed(View view, DialogInterface dialog, int which) {

        pendingEditSection = "additional_details";
        String id = view.getTag().toString();
        String detail = additionalDetailsMap.get(id);

        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("detail", detail);

        deleteAdditionalDetail(params);

    }

    /**
     * Confirms with yes and no buttons; the captured id goes to onSkillDeleteConfirmed only when
     * the user chooses yes.
     */
    public final void showDeleteSkillDialog(String id) {
        new AlertDialog
                .Builder(context29)
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(context29.getResources().getString(R.string.yes), (dialog, which) -> onSkillDeleteConfirmed(id, dialog, which))
                .setNegativeButton(context29.getResources().getString(R.string.no), null)
                .setTitle("Delete Skill")
                .setMessage("Do you really want to delete this skill?")
                .create()
                .show();
    }

    /**
     * Sets the scroll target to skills and posts the delete; any exception while building the
     * request is logged.
     */
    public final void onSkillDeleteConfirmed(String id, DialogInterface dialog, int which) {

        try {

            pendingEditSection = "skills";
            HashMap<String, String> params = new HashMap<>();
            params.put("student_skill_id", id);

            deleteSkill(params);

        } catch (Exception e) {

            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

}
