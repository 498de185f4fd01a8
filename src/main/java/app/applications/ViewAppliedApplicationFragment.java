/*
 * Shows one submitted application in read-only form. Once the fragment is attached and its view is
 * bound, onActivityCreated sends a GET for the application id taken from the arguments.
 * onApplicationLoaded passes the JSON to loadApplication, which fills the status badge, the
 * listing header, the cover letter (with optional spelling and grammar suggestions), the
 * availability and assessment answers and recommended trainings, then hands the resume object to
 * bindResume. bindResume calls the bind, parse and add methods for each resume section. The lists
 * and maps created in onCreate hold the parsed rows that these methods share, and the views looked
 * up in bindViews must exist before any bind method runs.
 */
package app.applications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.utils.FlowLayout;

import app.model.ExperienceItem;
import app.model.OtherExperience;
import app.model.SessionData;
import app.model.TrainingItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.ColoredUnderlineSpan;
import app.util2.LogHelper;
import app.util2.SessionLists;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.ImageLoader;
import app.util3.ViewHelper;

import app.common.JsonParser;
import app.common.ServerResponseHandler;
import app.common.YearRangeParser;

import app.ui.MainContentFragment;

import app.adapters.PitchTrainingAdapter;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

/**
 * A screen fragment that routes all of its own click listeners through onClick, switching on the
 * view id. It also wires some views to method references such as onEditResumeClick and
 * onEmailClick. Every row it inflates hides its edit and delete icons, so nothing here changes the
 * resume.
 */
@Deprecated
public class ViewAppliedApplicationFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * Parsed skills keyed by the server's skill id. Each value holds "name", "level" and
     * "to_show_in_resume". The linked map keeps rows in the order the server sent them.
     */
    public LinkedHashMap<String, HashMap<String, String>> skillsMap;
    /**
     * Work-sample links keyed by link kind ("blog", "github" and so on), each holding "id" and
     * "detail". Insertion order follows the fixed kind list in bindWorkSamples.
     */
    public LinkedHashMap<String, HashMap<String, String>> workSamplesMap;
    /**
     * Display label for each work-sample kind. It is filled by initWorkSampleLabels and read by
     * addWorkSamples; a kind with no entry here gets a null label.
     */
    public HashMap<String, String> workSampleLabels;
    /**
     * Listing url read from the "internship" object in loadApplication. It is passed in the bundle
     * when the profile name is tapped.
     */
    public String profileUrl;
    public TextView skillsHeader, coverLetterQuestion, coverLetterAnswer, availabilityQuestion, availabilityAnswer;
    /**
     * Education, work and other-experience rows produced by the parse methods. onViewCreated
     * clears them, and each row's list position becomes the string tag on its edit and delete
     * icons.
     */
    public List<SessionData> educationList;
    public List<ExperienceItem> workExperienceList;
    public List<OtherExperience> otherExperienceList;
    /**
     * Adapter built in onViewCreated around the same trainingAds list that bindPitchTrainings
     * later clears and refills.
     */
    public PitchTrainingAdapter trainingsAdapter;
    /**
     * Both are set in onAttach to the host. Nearly every later method reads context for resources,
     * so none of them may run before attachment.
     */
    public Activity activity;
    public Context context;
    public DialogHelper dialogHelper;
    public ServerResponseHandler responseValidator;
    public JsonParser jsonHelper;
    /**
     * Receives the full resume object through parseCompletionYears at the start of bindResume,
     * before any section is bound.
     */
    public YearRangeParser applicationCache;
    /**
     * Set to null in onCreate so that onViewCreated copies getArguments() into it on the first
     * view creation.
     */
    public Bundle arguments;
    public LinearLayout educationContainer, jobContainer, internshipContainer, trainingContainer, projectContainer,
            skillsContainer, editResumeLayout, invitedApplicationLayout;
    public AppUtils commonUtils;
    public ScrollView scrollView;
    public TextView educationHeader, jobHeader, internshipHeader, trainingHeader, projectHeader;
    public TextView companyName, employmentType, internshipProfileName;
    public LayoutInflater inflater;
    public CardView assessmentCard;
    public LinearLayout coverLetterContainer, availabilityContainer, assessmentContainer, viewErrorLayout;
    public ImageView companyLogo;
    public View bottomBar;
    public LinearLayout viewLayout;
    public LinearLayout porContainer;
    public TextView porHeader;
    public ImageView closeButton;
    public TextView trainingsPromoText;
    public LinearLayout pitchTrainingsContainer;
    public Button viewAllTrainingsButton;
    public RecyclerView pitchTrainingsRecycler;
    public List<TrainingItem> trainingAds;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Used for three jobs: binding the scroll listener, pulling URLs out of answer text, and
     * applying one clickable span per URL.
     */
    public ViewHelper spellCheckHelper;
    public ImageView statusIcon;
    public TextView applicationStatusText;
    public LinearLayout applicationStatusContainer;
    /**
     * Prefix for location-map keys of jobs and internships. Trainings pass a different prefix to
     * buildLocationMap.
     */
    public final String locationKeyPrefix = "experience_location_";
    public LinearLayout feedbackSundayContainer,feedbackContainer,feedbackListContainer;
    public TextView sampleCoverLettersLink,feedbackSundayHeading,feedbackSundaySubHeading,sampleCoverLetterFeedbackHeading,
    appliedAgoText;
    public ImageView suggestionsCloseButton;
    public FlowLayout suggestionsFlowLayout;
    /**
     * Built once in showSuggestionsPopup. It is refilled by populateSuggestions and shown beside
     * the tapped word each time a flagged span is clicked.
     */
    public PopupWindow suggestionsPopup;
    /**
     * Maps an exact cover-letter substring flagged by the server to its replacement suggestions.
     * Only keys with at least one suggestion stay in the map.
     */
    public HashMap<String, ArrayList<String>> suggestionsMap;
    public TextView suggestionsText;
    /**
     * Zero-based position of the sample shown in the cover-letter dialog. It is reset to 0 each
     * time the dialog opens and moved by the arrow handlers.
     */
    public int sampleIndex;
    public ArrayList<String> sampleCoverLetters;
    public ArrayList<String> feedbackList;
    public LinearLayout additionalDetailsContainer;
    public TextView additionalDetailsHeader;
    public LinkedHashMap<String, String> additionalDetailsMap;
    public TextView workSampleHeader;
    public LinearLayout workSampleContainer;
    /**
     * Raw "employment_type" of the listing. It selects the badge text in loadApplication and the
     * detail screen tag when the profile name is tapped; when empty, that tap shows a toast
     * instead.
     */
    public String employmentType2;

    /**
     * Inflates without attaching to the container. The views inside are looked up later in
     * onViewCreated through bindViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_view_applied_application,
                container, false);
    }

    /**
     * Starts the load. The suggestions popup is built first, and the shimmer is shown before the
     * request is sent so it covers the content until a callback hides it. The request url is the
     * base string resource with the id appended, so id "42" gives the base followed by "42". When
     * there are no arguments, no request is made and the shimmer stays on.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Toolbar shadow kept so onStop can hide it when the screen goes away.
        bottomBar = MainActivity.getActivity().getToolbarShadow();
        showSuggestionsPopup();
        MainActivity.getActivity().updateBackNavigation(true);
        showShimmer(scrollView, shimmerLayout, activity);
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (getArguments() != null) {
            String appId = getArguments().getString("application_id");
            String viewUrl = context.getResources().getString(R.string.view_applied_application_url) + appId;
            requestApplication(viewUrl);
        }
        setTitleAndToolbar(context.getResources().getString(R.string.title_view_applied_application));
        spellCheckHelper.bindScrollListener(scrollView);
        // The labels must exist before a response reaches addWorkSamples, which looks each kind up
        // in this map.
        initWorkSampleLabels();
    }

    /**
     * The cast requires the host context to be an Activity. activity and context then refer to the
     * same object.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;

    }

    /**
     * Handles every view registered with this fragment as listener: the five views in bindViews
     * and the popup's close icon. A fresh MainContentFragment is created only to call its navigate
     * method for the profile-name case.
     */
    @Override
    public void onClick(View view) {
        MainContentFragment mainFragment = new MainContentFragment();

        switch (view.getId()) {

            case R.id.txt_see_sample_cover_letters: {
                showCoverLetterSamples();
                break;
            }
            case R.id.img_cross: {
                pitchTrainingsContainer.setVisibility(View.GONE);
                break;
            }
            case R.id.txt_zalvinix_trainings: {
                AppIntentUtils.openUrlInBrowser("https://trainings.learning.example/?utm_source=is_app_review_app_page", context, -1);
                break;
            }

            // With more than one ad, opens the general trainings page. With exactly one, opens
            // that ad's own url. The button sits in pitchTrainingsContainer, which
            // bindPitchTrainings makes visible only when at least one ad arrived.
            case R.id.btn_view_all_trainings: {
                if (trainingAds.size() > 1) {
                    AppIntentUtils.openUrlInBrowser("https://trainings.learning.example/?utm_source=is_app_review_app_page", context, -1);
                } else {
                    AppIntentUtils.openUrlInBrowser(trainingAds.get(0).getUrl(), context, -1);
                }
                break;
            }

            // Opens the listing detail screen chosen by getDetailTag for the stored employment
            // type, passing the listing url and a source marker. If no type was read, a toast is
            // shown and nothing navigates.
            case R.id.txt_internship_profile_name: {
                Bundle bundle = new Bundle();
                bundle.putString("url", profileUrl);
                bundle.putString("source", "view_application");
                if (!TextUtils.isEmpty(employmentType2)) {
                    mainFragment.navigate(getDetailTag(employmentType2), activity, true, bundle);
                } else {
                    ToastUtils.showToast(context, "Something went wrong, please try again later!", Toast.LENGTH_SHORT);
                }
                break;
            }

            case R.id.img_close_suggestions: {
                suggestionsPopup.dismiss();
                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * Creates the helpers and every shared collection once per fragment instance. It also resets
     * the shared static SessionLists.addedSkillNames, which parseSkills appends to on each load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        dialogHelper = new DialogHelper();
        responseValidator = new ServerResponseHandler();
        jsonHelper = new JsonParser();
        applicationCache = new YearRangeParser();
        commonUtils = new AppUtils();
        spellCheckHelper = new ViewHelper();
        educationList = new ArrayList<>();
        workExperienceList = new ArrayList<>();
        otherExperienceList = new ArrayList<>();
        skillsMap = new LinkedHashMap<>();
        additionalDetailsMap = new LinkedHashMap<>();
        workSamplesMap = new LinkedHashMap<>();
        SessionLists.addedSkillNames = new ArrayList<>();
        trainingAds = new ArrayList<>();
        feedbackList=new ArrayList<>();
        sampleCoverLetters=new ArrayList<>();
        suggestionsMap=new HashMap<>();
        // Forces onViewCreated to read the arguments on the first view creation.
        arguments = null;

    }

    /**
     * bindViews must run first because the recycler setup below and every later bind method use
     * the views it finds. Only the three row lists are cleared here, so rows from an earlier view
     * are not rendered again. The adapter is given trainingAds by reference.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        if (arguments == null) {
            arguments = getArguments();
        }

        educationList.clear();
        otherExperienceList.clear();
        workExperienceList.clear();
        trainingsAdapter = new PitchTrainingAdapter(context, activity, trainingAds);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        pitchTrainingsRecycler.setLayoutManager(linearLayoutManager);
        pitchTrainingsRecycler.setAdapter(trainingsAdapter);
    }
	
	 /**
	  * Hides the toolbar shadow captured in onActivityCreated whenever the fragment stops.
	  */
	 @Override
    public void onStop() {
        super.onStop();
        bottomBar.setVisibility(View.GONE);
    }

    /**
     * Queues a GET with no body on the app-wide request queue. Success goes to onApplicationLoaded
     * with the raw string, and failure goes to onApplicationError.
     */
    public final void requestApplication(String url) {
        ApiRequest request = new ApiRequest(Request.Method.GET, url, null,
                this::onApplicationLoaded,
                this::onApplicationError
        );
        RequestQueueManager.getInstance(MyApp.getInstance())
                .addToRequestQueue(request);
    }

    /**
     * Hides the shimmer before parsing so the content, or the error layout, becomes visible.
     */
    public final void onApplicationLoaded(String response) {
        hideShimmer(scrollView, shimmerLayout, activity);
        loadApplication(response);
    }

    /**
     * Stops the shimmer and hands the network error to the shared error dialog helper. No content
     * is bound on this path.
     */
    public final void onApplicationError(VolleyError error) {
        hideShimmer(scrollView, shimmerLayout, activity);
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Opens the user's mail app through an ACTION_VIEW intent with a mailto uri. It is wired to
     * the error layout's email text in loadApplication.
     */
    public final void onEmailClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse("mailto:student@helpdesk.example");
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Logs the analytics event first, then navigates to the profile screen tag from resources.
     */
    public final void onEditResumeClick(View view) {
        AnalyticsHelper.logEvent(activity, "application_editResume_click");
        navigate(context.getResources().getString(R.string.nav_item_profile_tag), activity);
    }

    /**
     * Steps the dialog back one sample and refreshes the title, text and counter. The left arrow
     * is greyed on reaching the first sample, and the right arrow turns blue whenever the new
     * index is not the last. Example with three samples at index 2: the index becomes 1, the title
     * reads "Cover letter - Sample 2", the counter "2/3", and the right arrow is recolored. At
     * index 0 nothing happens.
     */
    public final void onPreviousSample(ImageView imgLeftArrow, ImageView imgRightArrow, TextView txtPageNo, TextView txtCoverLetter, TextView txtSampleNo, View view) {
        if (sampleIndex > 0) {
            sampleIndex--;
            if (sampleIndex==0)
            imgLeftArrow.setColorFilter(getContext().getResources().getColor(R.color.n_500));

            if (sampleIndex<sampleCoverLetters.size()-1)
            imgRightArrow.setColorFilter(getContext().getResources().getColor(R.color.b_600));

            txtPageNo.setText("Cover letter - Sample "+ (sampleIndex+1));
            txtCoverLetter.setText(sampleCoverLetters.get(sampleIndex));
            txtSampleNo.setText(sampleIndex+1+"/"+sampleCoverLetters.size());
        }
    }

    /**
     * Mirror of onPreviousSample. Example with three samples at index 1: the index becomes 2,
     * which is the last, so the right arrow is greyed, the left is blue, and the counter reads
     * "3/3". At the last index nothing happens.
     */
    public final void onNextSample(ImageView imgRightArrow,ImageView imgLeftArrow, TextView txtPageNo, TextView txtCoverLetter, TextView txtSampleNo, View view) {
        if (sampleIndex<sampleCoverLetters.size()-1){
           sampleIndex++;

           if (sampleIndex==sampleCoverLetters.size()-1){
               imgRightArrow.setColorFilter(getContext().getResources().getColor(R.color.n_500));
           }

           if (sampleIndex>0){
               imgLeftArrow.setColorFilter(getContext().getResources().getColor(R.color.b_600));
           }

           txtPageNo.setText("Cover letter - Sample "+ (sampleIndex+1));
           txtCoverLetter.setText(sampleCoverLetters.get(sampleIndex));
           txtSampleNo.setText(sampleIndex+1+"/"+sampleCoverLetters.size());
       }
    }

    /**
     * Renders one education row from a SessionData whose fields parseEducation fills as follows.
     * Issuer is education_type, refreshToken is type, avatar is stream, tokenType is board,
     * username is school, email is degree, accessToken is college, retryCount and limit are the
     * start and end years, scope is performance, and provider is performance_scale. The variable
     * stream ends up holding the first line of text and instituteName the second. When the issuer
     * is neither "school" nor "college", both stay empty.
     */
    public final void addEducationView(String index, SessionData item) {
        String issuer = item.getIssuer();
        String stream = "";
        String instituteName = "";
        if (issuer.equalsIgnoreCase("school")) {
            String classType, std, board;
            // School rows: the secondary type shows no stream; any other school type is shown as
            // senior secondary with its stream.
            if (item.getRefreshToken().equalsIgnoreCase(AppConstants.secondaryType)) {
                std = "X (Secondary)";
                stream = "";
            } else {
                std = "XII (Senior Secondary)";
                stream = " " + AppUtils.capitalize(item.getAvatar());
                // The stream carries the leading space added above, so the trimmed comparison is
                // what catches a stored text of "null". Any of these checks empties the stream.
                if (stream.trim().isEmpty() || (stream.equalsIgnoreCase("null"))
                        || (stream.trim().equalsIgnoreCase("null"))) {
                    stream = "";
                }
            }
            board = item.getTokenType();
            // Example: board "cbse" with school "City School" gives "CBSE Board (City School)".
            // With no usable school name it gives "CBSE Board".
            if (!item.getUsername().isEmpty()
                    && !item.getUsername().equalsIgnoreCase("")
                    && !item.getUsername().equalsIgnoreCase("null")) {
                instituteName = board.toUpperCase() + " Board (" + item.getUsername() + ")";
            } else {
                instituteName = board.toUpperCase() + " Board";
            }
            // Example: if capitalize returns "Science", the first line reads "XII (Senior
            // Secondary), Science", because the stream already starts with a space. For the
            // secondary type it is just "X (Secondary)".
            if (!stream.isEmpty()) {
                classType = std + "," + stream;
            } else {
                classType = std;
            }
            stream = classType;
        } else if (issuer.equalsIgnoreCase("college")) {
            // Diploma and PhD use fixed labels; parseEducation does not store a degree for the
            // diploma type. Other college types show the stored degree.
            String degreeShown = "", branch = "";
            if (item.getRefreshToken().equalsIgnoreCase(AppConstants.diplomaType)) {
                degreeShown = "Diploma";
                branch = item.getAvatar();
            } else if (item.getRefreshToken().equalsIgnoreCase(AppConstants.phdType)) {
                degreeShown = "PhD";
                branch = item.getAvatar();
            } else {
                degreeShown = item.getEmail();
                branch = item.getAvatar();
            }
            int sYear = item.getRetryCount(), eYear = item.getLimit();
            instituteName = item.getAccessToken();
            // Example: degree "B.Tech", branch "CSE", years 2018 and 2022 give "B.Tech, CSE (2018
            // - 2022) ". With an empty branch it gives "B.Tech (2018 - 2022) ". Both keep the
            // trailing space.
            if (branch.isEmpty()) {
                stream = degreeShown + " (" + sYear
                        + " - " + eYear + ") ";
            } else {
                stream = degreeShown + ", " + branch
                        + " (" + sYear + " "
                        + "- " + eYear + ") ";
            }
        }
        View education_sub_item = inflater.inflate(
                R.layout.sub_item_education_details, null, false);
        TextView txt_stream_details = (TextView) education_sub_item
                .findViewById(R.id.txt_stream_details);
        TextView txt_institute_performance_details = (TextView) education_sub_item
                .findViewById(R.id.txt_institute_performance_details);
        ImageView edit = (ImageView) education_sub_item
                .findViewById(R.id.img_edit_education_item);
        // Edit and delete stay hidden on this read-only screen. The index tag is still set on
        // them.
        edit.setVisibility(View.GONE);
        edit.setTag(index);
        ImageView delete = (ImageView) education_sub_item
                .findViewById(R.id.img_delete_education_item);
        delete.setVisibility(View.GONE);
        delete.setTag(index);


        // The second line appears when there is an institute name or a performance value. A scale
        // of "100" is shown as a percent: "85" with scale "100" gives "…, 85%", while "8.2" with
        // scale "10" gives "…, 8.2/10".
        if ((instituteName.length() > 0) || (item.getScope().length() > 0)) {
            txt_institute_performance_details.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getScope())) {
                String scope = item.getScope();
                String provider = "/" + item.getProvider();
                if (item.getProvider().equalsIgnoreCase("100")) {
                    provider = "%";
                }
                String grade = scope + provider;
                txt_institute_performance_details.setText(instituteName + ", " + grade);
            } else {
                txt_institute_performance_details.setText(instituteName);
            }
        } else {
            txt_institute_performance_details.setVisibility(View.GONE);
        }

        txt_stream_details.setText(stream);
        educationContainer.addView(education_sub_item);
    }

    /**
     * Renders one other-experience row. Trainings and projects share a layout and go to their own
     * containers, chosen by type; positions of responsibility use a description-only layout in
     * porContainer. Types matching none of these constants add nothing.
     */
    public final void addOtherExperienceView(String index, OtherExperience item) {
        String type = item.getType();
        if (type.equalsIgnoreCase(AppConstants.trainingType)
                || type.equalsIgnoreCase(AppConstants.projectType)) {
            View experience_sub_item = inflater.inflate(R.layout.sub_item_training_project_details, null, false);
            TextView txtTrainingTitle = (TextView) experience_sub_item.findViewById(R.id.txt_training_title);
            TextView txtCompanyNameAndLocation = (TextView) experience_sub_item.findViewById(R.id.txt_company_name_and_location);
            TextView txtDuration = (TextView) experience_sub_item.findViewById(R.id.txt_duration);
            TextView txtDescription = (TextView) experience_sub_item.findViewById(R.id.txt_description);
            ImageView edit = (ImageView) experience_sub_item.findViewById(R.id.img_edit_other_experience_item);
            edit.setVisibility(View.GONE);
            ImageView delete = (ImageView) experience_sub_item.findViewById(R.id.img_delete_other_experience_item);
            delete.setVisibility(View.GONE);
            txtDescription.setText(item.getDescription());

            // The description view is hidden when the text is empty.
            if (item.getDescription().equalsIgnoreCase("") || item.getDescription().isEmpty()) {
                txtDescription.setVisibility(View.GONE);
            } else {
                txtDescription.setVisibility(View.VISIBLE);
            }
            // Uses the raw start and end values, not the display variants. An ongoing item reads
            // like "Jan 2020 - Present".
            String startDate = item.getStartDate() + " - ";
            if (item.isOnGoing()) {
                startDate = startDate + "Present";
            } else {
                startDate = startDate + item.getEndDate();
            }
            txtDuration.setText(startDate);

            // Projects move the date range to the second line and reuse the third line for the
            // project link, styled as an external link. That line is shown only when a link
            // exists; both checks below apply the same rule.
            if (item.getSubtype().equalsIgnoreCase("project")) {
                txtTrainingTitle.setText(item.getTitle());
                txtCompanyNameAndLocation.setText(startDate);
                if (item.getProjectLink().length() > 0) {
                    txtDuration.setText(item.getProjectLink());
                    txtDuration.setVisibility(View.VISIBLE);
                    ViewHelper.styleExternalLink(context, txtDuration);
                } else {
                    txtDuration.setVisibility(View.GONE);
                }
                if (!item.getProjectLink().isEmpty()) {
                    txtDuration.setVisibility(View.VISIBLE);
                } else {
                    txtDuration.setVisibility(View.GONE);
                }

            } else if (item.getSubtype().equalsIgnoreCase("training")) {
                txtTrainingTitle.setText(item.getTraining());
                txtCompanyNameAndLocation.setText(item.getOrganization());

                // Training location text. Work-from-home adds the "online" string resource after
                // the organization. Otherwise a non-empty location is appended in parentheses
                // after a comma, for example "Acme, (Pune)". A null or empty location shows the
                // organization alone.
                if (item.isWorkFromHome()) {
                    txtCompanyNameAndLocation.setText(item.getOrganization() + " " + context.getResources().getString(R.string.online_braces));
                } else if (item.getDisplayLocation() == null || item.getDisplayLocation().equalsIgnoreCase("")) {
                    txtCompanyNameAndLocation.setText(item.getOrganization());
                } else {
                    String location = "(" + item.getDisplayLocation() + ")";
                    txtCompanyNameAndLocation.setText(item.getOrganization() + ", " + location);
                }
            }
            edit.setTag(index);
            delete.setTag(index);

            if (item.getType().equalsIgnoreCase(AppConstants.trainingType)) {
                trainingContainer.addView(experience_sub_item);
            } else if (item.getType().equalsIgnoreCase(AppConstants.projectType)) {
                projectContainer.addView(experience_sub_item);
            }
        } else if (type
                .equalsIgnoreCase(AppConstants.positionOfResponsibilityType)) {
            // Positions of responsibility show only their description text.
            View experience_sub_item = inflater.inflate(R.layout.sub_item_por_details, null, false);
            TextView txtDescription = (TextView) experience_sub_item
                    .findViewById(R.id.txt_por_description);
            ImageView edit = (ImageView) experience_sub_item
                    .findViewById(R.id.img_edit_other_experience_por_item);
            edit.setVisibility(View.GONE);
            ImageView delete = (ImageView) experience_sub_item
                    .findViewById(R.id.img_delete_other_experience_por_item);
            delete.setVisibility(View.GONE);
            edit.setTag(index);
            delete.setTag(index);
            txtDescription.setText(item.getDescription());
            porContainer.addView(experience_sub_item);
        }
    }

    /**
     * Renders one job or internship row. The row is added to the internship or job container
     * according to its experience type; a row whose type matches neither is inflated but not added
     * anywhere.
     */
    public final void addWorkExperienceView(String index, ExperienceItem item) {
        String location = null;
        View experience_sub_item = inflater.inflate(R.layout.sub_item_work_experience_details, null, false);
        TextView txtJobPosition = (TextView) experience_sub_item.findViewById(R.id.txt_job_position);
        TextView txtCompanyName = (TextView) experience_sub_item.findViewById(R.id.txt_company_name_and_location);
        TextView txtDuration = (TextView) experience_sub_item.findViewById(R.id.txt_job_duration);
        TextView txtDescription = (TextView) experience_sub_item.findViewById(R.id.txt_job_description);
        ImageView edit = (ImageView) experience_sub_item.findViewById(R.id.img_edit_experience_item);
        edit.setVisibility(View.GONE);
        ImageView delete = (ImageView) experience_sub_item.findViewById(R.id.img_delete_experience_item);
        delete.setVisibility(View.GONE);

        txtJobPosition.setText(item.getProfile());
        txtDescription.setText(item.getDescription());

        // Hidden when the description is empty or the literal text "null".
        if (item.getDescription().equalsIgnoreCase("") || item.getDescription().isEmpty() || item.getDescription().equalsIgnoreCase("null")) {
            txtDescription.setVisibility(View.GONE);
        } else {
            txtDescription.setVisibility(View.VISIBLE);
        }
        String city = item.getDisplayLocation();
        // Work-from-home shows "(Virtual)". Otherwise a non-empty city shows as "(Pune)" after the
        // organization, for example "Acme (Pune)". A null or empty city leaves the organization
        // alone.
        if (item.isWorkFromHome()) {
            location = "(" + "Virtual" + ")";
        } else if (!(city == null) && !(city.equalsIgnoreCase(""))) {
            location = "(" + city + ")";
        }
        edit.setTag(index);
        delete.setTag(index);
        // Same date rule as the other rows: raw start date, then "Present" or the raw end date.
        String startDate = item.getStartDate() + " - ";
        if (item.isOnGoing()) {
            startDate = startDate + "Present";
        } else {
            startDate = startDate + item.getEndDate();
        }
        txtDuration.setText(startDate);
        if (!(location == null)) {
            txtCompanyName.setText(item.getOrganization() + " " + location);
        } else {
            txtCompanyName.setText(item.getOrganization());
        }
        if (item.getExperienceType().equalsIgnoreCase(
                AppConstants.internshipType)) {
            internshipContainer.addView(experience_sub_item);
        } else if (item.getExperienceType().equalsIgnoreCase(
                AppConstants.jobType)) {
            jobContainer.addView(experience_sub_item);
        }
    }

    /**
     * Adds one row per skill in map order, showing the name and level. The skill id becomes the
     * tag on the hidden edit and delete icons.
     */
    private void addSkillViews(LinkedHashMap<String, HashMap<String, String>> skillMap) {

        for (String i : skillMap.keySet()) {
            HashMap<String, String> hashMap = skillMap.get(i);
            String skillName = hashMap.get("name");
            String skillLevel = hashMap.get("level");
            View skill_sub_item = inflater.inflate(R.layout.item_filled_skill_level, null, false);
            TextView txtSkillName = skill_sub_item.findViewById(R.id.txt_skill_name);
            TextView txtSkillLevel = skill_sub_item.findViewById(R.id.txt_skill_level);
            ImageView edit = skill_sub_item.findViewById(R.id.img_edit_skill_item);
            ImageView delete = skill_sub_item.findViewById(R.id.img_delete_skill_item);

            edit.setTag(i);
            delete.setTag(i);
            delete.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
            txtSkillName.setText(skillName);
            txtSkillLevel.setText(skillLevel);
            skillsContainer.addView(skill_sub_item);
        }
    }

    /**
     * Adds one text row per additional detail in map order, tagged with the detail's id.
     */
    private void addAdditionalDetails(LinkedHashMap<String, String> additionalDetailsMap) {
        for (String i : additionalDetailsMap.keySet()) {
            String detail = additionalDetailsMap.get(i);
            View additionalDetails_sub_item = inflater.inflate(R.layout.item_filled_additional_details_list, null, false);
            TextView txtAdditionalDetail = additionalDetails_sub_item.findViewById(R.id.txt_work_additional_details);
            ImageView edit = additionalDetails_sub_item.findViewById(R.id.img_edit_additional_detail_item);
            ImageView delete = additionalDetails_sub_item.findViewById(R.id.img_delete_additional_detail_item);

            edit.setTag(i);
            delete.setTag(i);
            delete.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
            txtAdditionalDetail.setText(detail);
            additionalDetailsContainer.addView(additionalDetails_sub_item);
        }
    }

    /**
     * Binds the resume sections only when the response's success code passes. Sections are bound
     * in a fixed order: education, work, other experience, skills, additional details, then work
     * samples. A NullPointerException shows an error dialog with its message; any other exception
     * is only logged. Both catches hide the shimmer, and loadApplication carries on to
     * bindPitchTrainings either way.
     */
    public final void bindResume(JSONObject response) {
        try {
            if (responseValidator.handleSuccessCode(response)) {
                applicationCache.parseCompletionYears(response);
                // The edit-resume button is wired only after the success check, so a failed resume
                // leaves it inert.
                editResumeLayout.setOnClickListener(this::onEditResumeClick);
                JSONObject educationObject = jsonHelper.getObject(response,
                        "education_details");
                JSONObject workExperienceObject = jsonHelper.getObject(response,
                        "work_experiences");
                JSONObject otherExperienceObject = jsonHelper.getObject(response,
                        "other_experiences");
                JSONArray skillArray = jsonHelper.getArray(response, "skills");
                JSONArray additionalDetailsArray = jsonHelper.getArray(response,"additional_details");
                JSONObject workSampleObject = jsonHelper.getObject(response,"work_samples");


                bindEducation(educationObject);
                bindWorkExperiences(workExperienceObject);
                bindOtherExperiences(otherExperienceObject);
                parseSkills(skillArray);
                bindAdditionalDetails(additionalDetailsArray);
                bindWorkSamples(workSampleObject);

                String profileStatus = jsonHelper.getString(response, "profile_status");
                String profileMessage = jsonHelper.getString(response, "profile_msg");

                // The "Important!" dialog appears only when the resume is in the not-displayed
                // state and the server sent a non-empty message.
                if (profileStatus.equalsIgnoreCase(AppConstants.resumeNotDisplayedState)
                        && !profileMessage.isEmpty()) {
                    dialogHelper.showDialog(context, "Important!", profileMessage, 0,
                            "OK", null, "", null);
                }
            }
        } catch (NullPointerException e) {
            hideShimmer(scrollView, shimmerLayout, activity);
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            dialogHelper.showDialog(context, "Error", e.getMessage(), R.drawable.icon_error, "OK", null, "", null);
        } catch (Exception e) {
            hideShimmer(scrollView, shimmerLayout, activity);
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Parses first, then renders. The header is hidden only when no education item arrived; the
     * rows use their list position as tag.
     */
    public final void bindEducation(JSONObject eduObject) {


        JSONArray educationDataMapArray = jsonHelper.getArray(eduObject,"student_education_details_data");
        parseEducation(educationDataMapArray);


        if (educationList.size() == 0) {
            educationHeader.setVisibility(View.GONE);
        }

        for (int i = 0; i < educationList.size(); i++) {
            addEducationView(i + "", educationList.get(i));
        }
    }

    /**
     * Replaces the feedback list with the array's strings. Only when the array is non-empty does
     * showFeedback add rows and reveal the feedback container.
     */
    public final void bindFeedback(JSONArray jsonArray){
        feedbackList.clear();
        String feedback;
        if (jsonArray.length()>0){
            for (int i=0;i<jsonArray.length();i++){
                feedback=jsonHelper.getStringAt(jsonArray,i);
                feedbackList.add(feedback);
            }
            showFeedback();
        }
    }

    /**
     * Collects the details keyed by id. A repeated id keeps its first position but takes the last
     * description, as LinkedHashMap.put does. The header and container are hidden when nothing
     * arrived.
     */
    public final void bindAdditionalDetails(JSONArray jsonArray){
        for (int i=0;i<jsonArray.length();i++){
            JSONObject additionalDetails=jsonHelper.getObjectAt(jsonArray,i);
            String id,description;
            id=jsonHelper.getString(additionalDetails,"id");
            description=jsonHelper.getString(additionalDetails,"description");
            additionalDetailsMap.put(id,description);
        }

        if (additionalDetailsMap.size()>0){
            additionalDetailsContainer.setVisibility(View.VISIBLE);
            addAdditionalDetails(additionalDetailsMap);
        }else {
            additionalDetailsHeader.setVisibility(View.GONE);
            additionalDetailsContainer.setVisibility(View.GONE);
        }

    }
    /**
     * Each entry's "full_cover_letter" is read in array order. An exception stops collection but
     * keeps the samples already read. When none were read, the "see samples" link is hidden.
     */
    public final void bindSampleCoverLetters(JSONArray jsonArray){
        sampleCoverLetters.clear();

        try {
            for (int i=0;i<jsonArray.length();i++){
                JSONObject sample_cover_letter_data=jsonHelper.getObjectAt(jsonArray,i);
                sampleCoverLetters.add(jsonHelper.getString(sample_cover_letter_data,"full_cover_letter"));
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        if (sampleCoverLetters.size()==0){
            sampleCoverLettersLink.setVisibility(View.GONE);
        }
    }


    /**
     * Converts each education entry into a SessionData using the field mapping described on
     * addEducationView. Only college entries get a start year and college name. The degree is
     * skipped for the "diploma" type, and a school stream is skipped for the "tenth" type.
     */
    public final void parseEducation(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            JSONObject educationDataMap=jsonHelper.getObjectAt(array,i);
            SessionData educationItem = new SessionData();
            educationItem.setLifetime(jsonHelper.getInteger(educationDataMap, "id"));
            String educationType = jsonHelper.getString(educationDataMap, "education_type");
            educationItem.setIssuer(educationType);
            educationItem.setRefreshToken(jsonHelper.getString(educationDataMap, "type"));
            educationItem.setProvider(jsonHelper.getString(educationDataMap, "performance_scale"));
            educationItem.setScope(jsonHelper.getString(educationDataMap, "performance"));

            if (educationType.equalsIgnoreCase("college")) {
                educationItem.setAccessToken(jsonHelper.getString(educationDataMap, "college"));
                educationItem.setAvatar(jsonHelper.getString(educationDataMap, "stream"));
                educationItem.setRetryCount(jsonHelper.getInteger(educationDataMap, "start_year"));
                educationItem.setLimit(jsonHelper.getInteger(educationDataMap, "end_year"));

                if (!jsonHelper.getString(educationDataMap, "type").equalsIgnoreCase("diploma")) {
                    educationItem.setEmail(jsonHelper.getString(educationDataMap, "degree"));
                }
            } else if (educationType.equalsIgnoreCase("school")) {
                educationItem.setUsername(jsonHelper.getString(educationDataMap, "school"));
                educationItem.setEmail(jsonHelper.getString(educationDataMap, "degree"));
                educationItem.setTokenType(jsonHelper.getString(educationDataMap, "board"));
                educationItem.setLimit(jsonHelper.getInteger(educationDataMap, "end_year"));

                if (!jsonHelper.getString(educationDataMap, "type").equalsIgnoreCase("tenth")) {
                    educationItem.setAvatar(jsonHelper.getString(educationDataMap, "stream"));
                }
            }

            educationList.add(educationItem);
        }

    }

    /**
     * Builds one ExperienceItem per internship entry and appends it to workExperienceList. A
     * location map is stored only when the location object has a "locality" key. Both raw and
     * display dates are kept.
     */
    public final void parseInternships(JSONArray array) {

        for (int i = 0; i < array.length(); i++) {
            JSONObject internshipDataMap=jsonHelper.getObjectAt(array,i);
            ExperienceItem experienceItem = new ExperienceItem();
            String category = AppConstants.filledExperienceDetailsKey;
            String jobType = jsonHelper.getString(internshipDataMap, "experience_type");
            int id = jsonHelper.getInteger(internshipDataMap, "id");
            String displayLocation = jsonHelper.getString(internshipDataMap, "display_location");
            String company = jsonHelper.getString(internshipDataMap, "experience_organization");
            String profile = jsonHelper.getString(internshipDataMap, "profile");
            JSONObject locationMap = jsonHelper.getObject(internshipDataMap, "location");
            if (locationMap.has("locality")) {
                HashMap<String, String> location = buildLocationMap(locationKeyPrefix, locationMap);
                experienceItem.setLocationMap(location);
            }

            boolean workFromHome = jsonHelper.getBoolean(internshipDataMap, "is_work_from_home");
            boolean ongoing = jsonHelper.getBoolean(internshipDataMap, "is_on_going");
            String description = jsonHelper.getString(internshipDataMap, "description");
            String startDate = jsonHelper.getString(internshipDataMap, "start_date");
            String endDate = jsonHelper.getString(internshipDataMap, "end_date");
            String startDateDisplay = jsonHelper.getString(internshipDataMap, "start_date_display");
            String endDateDisplay = jsonHelper.getString(internshipDataMap, "end_date_display");

            experienceItem.setCategory(category);
            experienceItem.setExperienceType(jobType);
            experienceItem.setId(id);
            experienceItem.setDisplayLocation(displayLocation);
            experienceItem.setOrganization(company);
            experienceItem.setProfile(profile);
            experienceItem.setWorkFromHome(workFromHome);
            experienceItem.setOnGoing(ongoing);
            experienceItem.setDescription(description);
            experienceItem.setStartDate(startDate);
            experienceItem.setEndDate(endDate);
            experienceItem.setStartDateDisplay(startDateDisplay);
            experienceItem.setEndDateDisplay(endDateDisplay);
            workExperienceList.add(experienceItem);
        }
    }

    /**
     * Same shape as parseInternships, except the location object is read only for entries that are
     * not work-from-home.
     */
    public final void parseJobs(JSONArray jobArray) {

        for (int i = 0; i < jobArray.length(); i++) {
            JSONObject jobDataMap=jsonHelper.getObjectAt(jobArray,i);
            ExperienceItem experienceItem = new ExperienceItem();

            String category = AppConstants.filledExperienceDetailsKey;
            String jobType = jsonHelper.getString(jobDataMap, "experience_type");
            int id = jsonHelper.getInteger(jobDataMap, "id");
            String displayLocation = jsonHelper.getString(jobDataMap, "display_location");
            String company = jsonHelper.getString(jobDataMap, "experience_organization");
            String profile = jsonHelper.getString(jobDataMap, "profile");
            boolean workFromHome = jsonHelper.getBoolean(jobDataMap, "is_work_from_home");

            if (!workFromHome) {
                JSONObject locationMap = jsonHelper.getObject(jobDataMap, "location");
                if (locationMap.has("locality")) {
                    HashMap<String, String> location = buildLocationMap(locationKeyPrefix, locationMap);
                    experienceItem.setLocationMap(location);
                }
            }

            boolean ongoing = jsonHelper.getBoolean(jobDataMap, "is_on_going");
            String description = jsonHelper.getString(jobDataMap, "description");
            String startDate = jsonHelper.getString(jobDataMap, "start_date");
            String endDate = jsonHelper.getString(jobDataMap, "end_date");
            String startDateDisplay = jsonHelper.getString(jobDataMap, "start_date_display");
            String endDateDisplay = jsonHelper.getString(jobDataMap, "end_date_display");

            experienceItem.setCategory(category);
            experienceItem.setExperienceType(jobType);
            experienceItem.setId(id);
            experienceItem.setDisplayLocation(displayLocation);
            experienceItem.setOrganization(company);
            experienceItem.setProfile(profile);
            experienceItem.setWorkFromHome(workFromHome);
            experienceItem.setOnGoing(ongoing);
            experienceItem.setDescription(description);
            experienceItem.setStartDate(startDate);
            experienceItem.setEndDate(endDate);
            experienceItem.setStartDateDisplay(startDateDisplay);
            experienceItem.setEndDateDisplay(endDateDisplay);
            workExperienceList.add(experienceItem);
        }
    }

    /**
     * Positions of responsibility keep only id and description. The type constant set here is what
     * routes them to porContainer in addOtherExperienceView.
     */
    public final void parseResponsibilities(JSONArray porArray) {

        for (int i = 0; i < porArray.length(); i++) {
            JSONObject porDataMap=jsonHelper.getObjectAt(porArray,i);
            OtherExperience otherExperience = new OtherExperience();
            String category = AppConstants.positionOfResponsibilityType;
            int id = jsonHelper.getInteger(porDataMap, "id");
            String description = jsonHelper.getString(porDataMap, "description");

            otherExperience.setType(category);
            otherExperience.setId(id);
            otherExperience.setDescription(description);
            otherExperience.setKind("position_of_responsibility");
            otherExperienceList.add(otherExperience);
        }
    }

    /**
     * The "project" subtype set here selects the project branch of addOtherExperienceView, and the
     * type constant selects projectContainer.
     */
    public final void parseProjects(JSONArray projectArray) {

        for (int i = 0; i < projectArray.length(); i++) {
            JSONObject projectDataMap=jsonHelper.getObjectAt(projectArray,i);

            OtherExperience otherExperience = new OtherExperience();

            String category = AppConstants.projectType;
            String subtype = "project";
            int id = jsonHelper.getInteger(projectDataMap, "id");
            String title = jsonHelper.getString(projectDataMap, "title");
            String description = jsonHelper.getString(projectDataMap, "description");
            String startDate = jsonHelper.getString(projectDataMap, "start_date");
            String startDateDisplay = jsonHelper.getString(projectDataMap, "start_date_display");
            String endDate = jsonHelper.getString(projectDataMap, "end_date");
            String endDateDisplay = jsonHelper.getString(projectDataMap, "end_date_display");
            String projectLink = jsonHelper.getString(projectDataMap, "project_link");
            boolean isOnGoing = jsonHelper.getBoolean(projectDataMap, "is_on_going");

            otherExperience.setType(category);
            otherExperience.setSubtype(subtype);
            otherExperience.setId(id);
            otherExperience.setTitle(title);
            otherExperience.setDescription(description);
            otherExperience.setStartDate(startDate);
            otherExperience.setStartDateDisplay(startDateDisplay);
            otherExperience.setEndDate(endDate);
            otherExperience.setEndDateDisplay(endDateDisplay);
            otherExperience.setProjectLink(projectLink);
            otherExperience.setOnGoing(isOnGoing);
            otherExperience.setKind("project");
            otherExperienceList.add(otherExperience);
        }
    }

    /**
     * Unlike the other parse methods, this one also renders. Each skill is stored by id, so a
     * repeated id replaces the earlier details, and every name is appended to the shared
     * SessionLists.addedSkillNames. The header and container are hidden when no skill arrived.
     */
    public final void parseSkills(JSONArray skillArray) {
        for (int i = 0; i < skillArray.length(); i++) {
            JSONObject skillMap =jsonHelper.getObjectAt(skillArray,i);
            String index = jsonHelper.getString(skillMap, "id");
            String skillLevel = jsonHelper.getString(skillMap, "level");
            String skillName = jsonHelper.getString(skillMap, "name");
            String toShowInResume = jsonHelper.getString(skillMap, "to_show_in_resume");
            HashMap<String, String> skillDetails = new HashMap<>();
            skillDetails.put("level", skillLevel);
            skillDetails.put("name", skillName);
            skillDetails.put("to_show_in_resume", toShowInResume);
            skillsMap.put(index, skillDetails);
            SessionLists.addedSkillNames.add(skillName);
        }
        if (skillsMap.size() > 0) {
            skillsContainer.setVisibility(View.VISIBLE);
            addSkillViews(skillsMap);
        } else {
            skillsHeader.setVisibility(View.GONE);
            skillsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Builds training rows with subtype "training". Location keys use the other-experiences prefix
     * rather than locationKeyPrefix.
     */
    public final void parseTrainings(JSONArray trainingArray) {
        for (int i = 0; i < trainingArray.length(); i++) {
            JSONObject trainingDataMap=jsonHelper.getObjectAt(trainingArray,i);
            OtherExperience otherExperience = new OtherExperience();
            String subtype = "training";
            String category = AppConstants.trainingType;
            int id = jsonHelper.getInteger(trainingDataMap, "id");
            String trainingName = jsonHelper.getString(trainingDataMap, "training");
            String organization = jsonHelper.getString(trainingDataMap, "experience_organization");
            boolean workFromHome = jsonHelper.getBoolean(trainingDataMap, "is_work_from_home");
            boolean isOngoing = jsonHelper.getBoolean(trainingDataMap, "is_on_going");
            String displayLocation = jsonHelper.getString(trainingDataMap, "display_location");
            String startDate = jsonHelper.getString(trainingDataMap, "start_date");
            String startDateDisplay = jsonHelper.getString(trainingDataMap, "start_date_display");
            String endDate = jsonHelper.getString(trainingDataMap, "end_date");
            String endDateDisplay = jsonHelper.getString(trainingDataMap, "end_date_display");
            String description = jsonHelper.getString(trainingDataMap, "description");

            otherExperience.setSubtype(subtype);
            otherExperience.setType(category);
            otherExperience.setId(id);
            otherExperience.setTraining(trainingName);
            otherExperience.setOrganization(organization);
            otherExperience.setWorkFromHome(workFromHome);
            otherExperience.setOnGoing(isOngoing);
            otherExperience.setDisplayLocation(displayLocation);
            otherExperience.setStartDate(startDate);
            otherExperience.setStartDateDisplay(startDateDisplay);
            otherExperience.setEndDate(endDate);
            otherExperience.setEndDateDisplay(endDateDisplay);
            otherExperience.setDescription(description);
            otherExperience.setKind("training");
            JSONObject locationMap = jsonHelper.getObject(trainingDataMap, "location");
            if (locationMap.has("locality")) {
                HashMap<String, String> location = buildLocationMap("other_experiences_location_", locationMap);
                otherExperience.setLocationMap(location);
            }
            otherExperienceList.add(otherExperience);
        }
    }
    /**
     * Checks the five link kinds in this fixed order, which becomes the display order. An empty
     * object for a kind means no link of that kind. Example: when only "github" has data, one row
     * labelled "GitHub Profile" is shown. With no links, the header and container are hidden.
     */
    public final void bindWorkSamples(JSONObject jsonObject){
        ArrayList<String> links=new ArrayList<>();
        links.add("blog");
        links.add("github");
        links.add("developer_account");
        links.add("behance");
        links.add("portfolio");
        for (int i=0;i<links.size();i++){
            JSONObject resumeLinks=jsonHelper.getObject(jsonObject,links.get(i));
            if (resumeLinks.length()>0){
                String id=jsonHelper.getString(resumeLinks,"id");
                String link=jsonHelper.getString(resumeLinks,"link");
                HashMap<String,String> links_map=new HashMap<>();
                links_map.put("id",id);
                links_map.put("detail",link);
                workSamplesMap.put(links.get(i),links_map);
            }

        }
        if (workSamplesMap.size()>0){
            workSampleContainer.setVisibility(View.VISIBLE);
            addWorkSamples(workSamplesMap);
        }else {
            workSampleHeader.setVisibility(View.GONE);
            workSampleContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the four other-experience arrays and sets each section's visibility. Trainings,
     * projects and responsibilities are parsed into otherExperienceList and rendered by the loop
     * at the end.
     */
    public final void bindOtherExperiences(JSONObject experienceObject) {
        JSONArray trainingsDataArray = jsonHelper.getArray(experienceObject,
                "student_trainings_data");

        JSONArray trainingBadgesArray = jsonHelper.getArray(experienceObject,
                "student_trainings_badges_data");

        JSONArray projectArray = jsonHelper.getArray(experienceObject,
                "student_projects_data");
        JSONArray porArray = jsonHelper.getArray(experienceObject,
                "student_position_of_responsibilities_data");

        if (trainingsDataArray.length() > 0) {
            trainingContainer.setVisibility(View.VISIBLE);
            parseTrainings(trainingsDataArray);
        } else {
            trainingHeader.setVisibility(View.GONE);
            trainingContainer.setVisibility(View.GONE);
        }

        // Runs after the trainings check so that badges alone can show the training section again.
        // Example: no training data and two badges hides the header first, then shows it with the
        // two badge rows. Badges are added here, so they sit above any training rows added by the
        // final loop.
        if (trainingBadgesArray.length() > 0) {
            trainingHeader.setVisibility(View.VISIBLE);
            trainingContainer.setVisibility(View.VISIBLE);
            addTrainingBadges(trainingBadgesArray);
        }

        if (projectArray.length() > 0) {
            projectContainer.setVisibility(View.VISIBLE);
            parseProjects(projectArray);
        } else {
            projectHeader.setVisibility(View.GONE);
            projectContainer.setVisibility(View.GONE);
        }

        if (porArray.length() > 0) {
            porContainer.setVisibility(View.VISIBLE);
            parseResponsibilities(porArray);
        } else {
            porHeader.setVisibility(View.GONE);
            porContainer.setVisibility(View.GONE);
        }


        for (int i = 0; i < otherExperienceList.size(); i++) {
            addOtherExperienceView(i + "", otherExperienceList.get(i));
        }
    }

    /**
     * trainingAds is the same list instance held by the PitchTrainingAdapter created in onViewCreated.
     * The container and the analytics event appear only when at least one ad arrives.
     */
    public final void bindPitchTrainings(JSONArray trainingsAdsArray) {

        trainingAds.clear();
        if (trainingsAdsArray.length() > 0) {
            for (int i = 0; i < trainingsAdsArray.length(); i++) {
                JSONObject trainingAd = jsonHelper.getObjectAt(trainingsAdsArray, i);
                TrainingItem trainingItem = new TrainingItem();
                trainingItem.setName(jsonHelper.getString(trainingAd, "name"));
                trainingItem.setCaption(jsonHelper.getString(trainingAd, "caption"));
                trainingItem.setUrl(jsonHelper.getString(trainingAd, "url"));
                trainingAds.add(trainingItem);
            }
            // With more than one ad the button text switches to the view-all string. With a single
            // ad it keeps its layout text, and onClick opens that ad directly.
            if (trainingAds.size() > 1) {
                viewAllTrainingsButton.setText(context.getString(R.string.view_all_trainings));
            }

            pitchTrainingsContainer.setVisibility(View.VISIBLE);
            AnalyticsHelper.logEventWithBundle("application_trainingsAd_shown",null,context);
        }
    }

    /**
     * Adds one badge row per entry, with the heading "Top performer (<name>)" and the subheading
     * from a string resource. The link span opens the trainings page with a source parameter from
     * resources.
     */
    public final void addTrainingBadges(JSONArray trainingBadgesArray) {
        for (int i = 0; i < trainingBadgesArray.length(); i++) {
            JSONObject jsonObject = jsonHelper.getObjectAt(trainingBadgesArray, i);
            String heading = "Top performer (" + jsonHelper.getString(jsonObject, "name") + ")";
            String subheading = context.getResources().getString(R.string.verified_is_trainings_badge);
            View trainingBadge = newTrainingBadgeView();
            TextView txtHeading = trainingBadge.findViewById(R.id.txt_training_heading);
            TextView txtSubHeading = trainingBadge.findViewById(R.id.txt_training_sub_heading);

            // Rows inflated without a parent carry no layout params from XML. Only the first badge
            // gets explicit params, with a 12dp top margin separating it from the header.
            if (i == 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                params.setMargins(0, AppUtils.dpToPx(12), 0, 0);
                trainingBadge.setLayoutParams(params);
            }

            SpannableString ss = new SpannableString(subheading);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    AppIntentUtils.openUrlInCustomTabOrBrowser(AppConstants.trainingsUrl + "?utm_source=" +
                            context.getResources().getString(R.string.verified_is_trainings_application_source), context);
                }
            };

            // The clickable range is a fixed pair of character positions inside the subheading
            // string resource. Changing that text requires changing both bounds here and in the
            // color span.
            ss.setSpan(clickableSpan, 22, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.b_600)),
                    22, 43, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            txtSubHeading.setMovementMethod(LinkMovementMethod.getInstance());

            txtHeading.setText(heading);
            txtSubHeading.setText(ss);
            trainingContainer.addView(trainingBadge);
        }
    }

    /**
     * Jobs are parsed before internships, so workExperienceList holds jobs first. Each row is then
     * routed to its container by experience type in addWorkExperienceView.
     */
    public final void bindWorkExperiences(JSONObject
                                             workExperienceObject) {
        JSONArray jobDataArray = jsonHelper.getArray(workExperienceObject,
                "student_experiences_job_data");

        JSONArray internshipDataMap = jsonHelper.getArray(workExperienceObject,
                "student_experiences_internship_data");

        if (jobDataArray.length() > 0) {
            jobContainer.setVisibility(View.VISIBLE);
            parseJobs(jobDataArray);
        } else {
            jobHeader.setVisibility(View.GONE);
            jobContainer.setVisibility(View.GONE);
        }

        if (internshipDataMap.length() > 0) {
            internshipContainer.setVisibility(View.VISIBLE);
            parseInternships(internshipDataMap);
        } else {
            internshipHeader.setVisibility(View.GONE);
            internshipContainer.setVisibility(View.GONE);
        }
        for (int i = 0; i < workExperienceList.size(); i++) {
            addWorkExperienceView(i + "", workExperienceList.get(i));
        }
    }

    /**
     * Entry point for the raw response. Nothing is done if the view is already gone, since every
     * step writes to views. Parsing and binding run inside one try, and the four caught exception
     * types are only logged.
     */
    public final void loadApplication(String applicationResponse) {

        if (getView() != null) {
            try {
                JSONObject resultObject = jsonHelper
                        .parseObject(applicationResponse);
                if (jsonHelper.getBoolean(resultObject, "success")) {
                    // When "success" is true but the success code fails, nothing here changes the
                    // layouts.
                    if (responseValidator.handleSuccessCode(resultObject)) {
                        viewLayout.setVisibility(View.VISIBLE);
                        viewErrorLayout.setVisibility(View.GONE);
                        boolean to_hide_assessment = jsonHelper.getBoolean(resultObject, "to_hide_assessment");
                        boolean to_show_user_feedback = jsonHelper.getBoolean(resultObject, "to_show_feedback");
                        // Hiding the assessment card takes priority: with to_hide_assessment set,
                        // feedback and sample cover letters are not bound even when
                        // to_show_feedback is true.
                        if (to_hide_assessment) {
                            assessmentCard.setVisibility(View.GONE);
                        } else if (to_show_user_feedback){
                            JSONArray feedbackArray=jsonHelper.getArray(resultObject,"application_feedback");
                            JSONArray sampleCoverLetterArray=jsonHelper.getArray(resultObject,"sample_cover_letters");
                            bindFeedback(feedbackArray);
                            bindSampleCoverLetters(sampleCoverLetterArray);
                            sampleCoverLetterFeedbackHeading.setText(jsonHelper.getString(resultObject,"sample_cover_letter_feedback_heading"));
                        }
                        // The feedback headings and container are set on every successful load.
                        // They are hidden again later when there is no cover letter or the
                        // application was invited.
                        feedbackSundayHeading.setText(jsonHelper.getString(resultObject,"application_feedback_heading"));
                        feedbackSundaySubHeading.setText(jsonHelper.getString(resultObject,"application_feedback_subheading"));
                        feedbackSundayContainer.setVisibility(View.VISIBLE);
                        JSONObject internship = jsonHelper.getObject(resultObject,"internship");
                        JSONObject applicationObject = jsonHelper.getObject(resultObject,"application_new");
                   
                        String status = jsonHelper.getString(resultObject,"application_status");
                        int daysAgo = jsonHelper.getInteger(applicationObject,"days_applied");
                        // Example: 0 gives "Applied Today", 1 gives "Applied 1 day ago", and 5
                        // gives "Applied 5 days ago".
                        if (daysAgo == 0)
                            appliedAgoText.setText("Applied Today");
                        else if (daysAgo>1)
                            appliedAgoText.setText("Applied "+daysAgo+" days ago");
                        else
                        appliedAgoText.setText("Applied "+daysAgo+" day ago");

                        // Colors by status group: Applied or Seen, In-touch or Shortlisted, Hired,
                        // and Not selected or Response unlikely. Any other non-empty status uses
                        // the not-selected style. An empty status leaves the layout's defaults
                        // untouched.
                        if (!TextUtils.isEmpty(status)){
                            switch (status){
                                case "Applied": case "Seen": {
                                   applicationStatusContainer.setBackground(ContextCompat.getDrawable(context,R.drawable.status_seen_bg));
                                   statusIcon.setColorFilter(context.getResources().getColor(R.color.b_700));
                                   applicationStatusText.setText(status);
                                   applicationStatusText.setTextColor(context.getResources().getColor(R.color.b_700));

                                   break;
                                }
                                case "In-touch": case "Shortlisted": {
                                    applicationStatusContainer.setBackground(ContextCompat.getDrawable(context,R.drawable.status_shortlisted_bg));
                                    statusIcon.setColorFilter(context.getResources().getColor(R.color.y_700));
                                    applicationStatusText.setText(status);
                                    applicationStatusText.setTextColor(context.getResources().getColor(R.color.y_700));

                                    break;
                                }
                                case "Hired":{

                                    applicationStatusContainer.setBackground(ContextCompat.getDrawable(context,R.drawable.status_hired_bg));
                                    statusIcon.setColorFilter(context.getResources().getColor(R.color.g_700));
                                    applicationStatusText.setText(status);
                                    applicationStatusText.setTextColor(context.getResources().getColor(R.color.g_700));

                                    break;
                                }
                                case "Not selected":case "Response unlikely":{
                                    applicationStatusContainer.setBackground(ContextCompat.getDrawable(context,R.drawable.status_not_selected_bg));
                                    statusIcon.setColorFilter(context.getResources().getColor(R.color.n_700));
                                    applicationStatusText.setText(status);
                                    applicationStatusText.setTextColor(context.getResources().getColor(R.color.n_700));

                                    break;
                                }

                                default: {

                                    applicationStatusContainer.setBackground(ContextCompat.getDrawable(context,R.drawable.status_not_selected_bg));
                                    statusIcon.setColorFilter(context.getResources().getColor(R.color.n_700));
                                    applicationStatusText.setText(status);
                                    applicationStatusText.setTextColor(context.getResources().getColor(R.color.n_700));
                                }
                            }
                        }


                        profileUrl = jsonHelper.getString(internship, "url");
                        String company_logo_name = jsonHelper
                                .getString(internship, "company_logo");
                        // The logo url is the base string resource followed by the logo name. An
                        // empty name skips loading.
                        if (!TextUtils.isEmpty(company_logo_name)) {
                            String logoUrl = context.getString(R.string.company_logo_url) + company_logo_name;
                            ImageLoader.loadImage(companyLogo, context,
                                    logoUrl, false, false, null);
                        }

                        internshipProfileName.setText(jsonHelper.getString(internship,
                                "profile_name"));
                        companyName.setText(jsonHelper.getString(internship,
                                "company_name"));

                        employmentType2 = jsonHelper.getString(internship, "employment_type");
                        // Case-sensitive match against the two employment constants. Any other
                        // value leaves the badge text from the layout.
                        if (employmentType2.equals(AppConstants.internshipEmploymentType))
                            employmentType.setText(context.getResources().getString(R.string.internship));
                        else if (employmentType2.equals(AppConstants.jobEmploymentType))
                            employmentType.setText(context.getResources().getString(R.string.job));

                        JSONObject coverLetter = jsonHelper.getObject(
                                applicationObject, "cover_letter");
                        // An empty cover-letter object hides both the cover letter and the
                        // feedback block.
                        if (coverLetter.length()>0){
                            coverLetterContainer.setVisibility(View.VISIBLE);
                            String questionText=jsonHelper.getString(coverLetter,"question");
                            coverLetterQuestion.setText(questionText);

                            String value = jsonHelper.getString(coverLetter, "value");
                            // Trimmed first. Each "<br />" then becomes the system line separator,
                            // while raw newlines in the cover letter are kept.
                            value = value.trim();
                            if (value.contains("<br />")) {
                                String lineSeparator = System
                                        .getProperty("line.separator");
                                if (lineSeparator != null) {
                                    value = value.replaceAll("<br />", lineSeparator);
                                }
                            }
                            showCoverLetter(value,resultObject,to_show_user_feedback);


                        }else {
                           coverLetterContainer.setVisibility(View.GONE);
                           feedbackSundayContainer.setVisibility(View.GONE);
                        }

                        // An empty availability object leaves availabilityContainer as the layout
                        // set it.
                        JSONObject availability = jsonHelper.getObject(applicationObject, "availability");
                        if (availability.length()>0){
                            availabilityContainer.setVisibility(View.VISIBLE);

                            String questionText=jsonHelper.getString(availability,"question");
                            availabilityQuestion.setText(questionText);

                            String value = jsonHelper.getString(availability, "value");
                            value = value.trim();
                            // Raw newlines are dropped before "<br />" tags become line
                            // separators, so only the tags produce line breaks. Example: "Yes<br
                            // />\nimmediately" becomes "Yes", a separator, then "immediately".
                            if (value.contains("\n")) {
                                value = value.replaceAll("\n","");
                            }
                            if (value.contains("<br />")) {
                                String lineSeparator = System
                                        .getProperty("line.separator");
                                if (lineSeparator != null) {
                                    value = value.replaceAll("<br />",
                                            lineSeparator);
                                }
                            }

                            // One ClickableSpan is made per URL found, in the same order as urls,
                            // for applyMultipleLinks. Each span's onClick reads its own start and
                            // end in the displayed text, so it opens whatever text it covers.
                            ArrayList<String> urls = spellCheckHelper.extractUrls(value);
                            if (!urls.isEmpty()) {
                                ArrayList<ClickableSpan> mListClickableSpan = new ArrayList<>();
                                for (int j = 0; j < urls.size(); j++) {

                                    mListClickableSpan.add(new ClickableSpan() {
                                        @Override
                                        public void onClick(View textView) {
                                            Spanned s = (Spanned) ((TextView) textView).getText();
                                            int start = s.getSpanStart(this);
                                            int end = s.getSpanEnd(this);

                                            AppIntentUtils.openUrlInCustomTabOrBrowser(String.valueOf(s.subSequence(start, end)), context);

                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            ds.setUnderlineText(true);
                                        }
                                    });
                                }

                                spellCheckHelper.applyMultipleLinks(availabilityAnswer, value, urls, mListClickableSpan, context);
                            }else {
                                availabilityAnswer.setText(value);

                            }
                        }
                        // Adds a question and answer TextView pair per entry, built in code with
                        // fixed fonts, colors, 12sp text and 4dp extra line spacing.
                        JSONArray assessmentArray = jsonHelper.getArray(applicationObject,"assessment");
                        if (assessmentArray.length()>0){
                            assessmentContainer.setVisibility(View.VISIBLE);
                            int questionNumber=1;
                            for (int i=0;i<assessmentArray.length();i++){
                                // Each array entry is a JSON string, so it is read as a string and
                                // parsed again.
                                JSONObject assessment = jsonHelper.parseObject(jsonHelper.getStringAt(assessmentArray,i));
                                String questionText=jsonHelper.getString(assessment,"question");
                                String answerValue=jsonHelper.getString(assessment,"value");
                                // Numbering starts at 1, for example "Q1. " followed by the
                                // question text, and advances once per pair.
                                String questionNumberText = "Q" + questionNumber + ". " + questionText;
                                String answerText=answerValue.trim();
                                if (answerText.contains("\n")) {
                                   answerText=answerText.replaceAll("\n","");
                                }
                                if (answerText.contains("<br />")) {
                                    String lineSeparator = System
                                            .getProperty("line.separator");
                                    if (lineSeparator != null) {
                                        answerText = answerText.replaceAll("<br />",lineSeparator);
                                    }
                                }
                                TextView txtQuestion = new TextView(context);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);

                                params.setMargins(0, AppUtils.dpToPx(12), 0, 0);
                                txtQuestion.setLayoutParams(params);
                                Typeface font = ResourcesCompat.getFont(context, R.font.inter_medium);
                                txtQuestion.setText(questionNumberText);
                                txtQuestion.setTypeface(font);
                                txtQuestion.setTextColor(context.getResources().getColor(R.color.n_700));
                                txtQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                                txtQuestion.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,4,
                                        getResources().getDisplayMetrics()),1);
                                assessmentContainer.addView(txtQuestion);

                                TextView txtAnswer = new TextView(context);
                                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);

                                // The question gets 12dp above it; the answer gets 8dp above and
                                // 4dp below.
                                params1.setMargins(0, AppUtils.dpToPx(8), 0, AppUtils.dpToPx(4));

                                txtAnswer.setLayoutParams(params1);
                                Typeface font1 = ResourcesCompat.getFont(context, R.font.inter_regular);
                                txtAnswer.setTypeface(font1);
                                txtAnswer.setTextColor(context.getResources().getColor(R.color.n_600));
                                txtAnswer.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                                txtAnswer.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,4,
                                        getResources().getDisplayMetrics()),1);

                                // Answer links use the same per-URL span scheme as availability;
                                // answers without URLs are set as plain text.
                                ArrayList<String> urls = spellCheckHelper.extractUrls(answerText);
                                if (!urls.isEmpty()) {
                                    ArrayList<ClickableSpan> mListClickableSpan = new ArrayList<>();
                                    for (int j = 0; j < urls.size(); j++) {

                                        mListClickableSpan.add(new ClickableSpan() {
                                            @Override
                                            public void onClick(View textView) {
                                                Spanned s = (Spanned) ((TextView) textView).getText();
                                                int start = s.getSpanStart(this);
                                                int end = s.getSpanEnd(this);
                                                AppIntentUtils.openUrlInCustomTabOrBrowser(String.valueOf(s.subSequence(start, end)), context);

                                            }

                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                ds.setUnderlineText(true);
                                            }
                                        });
                                    }

                                    spellCheckHelper.applyMultipleLinks(txtAnswer, answerText, urls, mListClickableSpan, context);
                                }else {
                                    txtAnswer.setText(answerText);

                                }
                                assessmentContainer.addView(txtAnswer);
                                questionNumber++;
                            }
                        }

                        JSONObject resume = jsonHelper.getObject(resultObject,
                                "resume");

                        JSONArray trainingsAdsArray = jsonHelper.getArray(resultObject, "recommended_trainings");

                        // Invited applications hide the status badge and both feedback blocks;
                        // others show the status badge.
                        boolean isInvited = jsonHelper.getBoolean(resultObject, "is_invited");
                        if (isInvited) {
                            invitedApplicationLayout.setVisibility(View.VISIBLE);
                            applicationStatusContainer.setVisibility(View.GONE);
                            feedbackSundayContainer.setVisibility(View.GONE);
                            feedbackContainer.setVisibility(View.GONE);
                        } else {
                            invitedApplicationLayout.setVisibility(View.GONE);
                            applicationStatusContainer.setVisibility(View.VISIBLE);
                        }
                        // bindResume catches its own exceptions, so bindPitchTrainings still runs
                        // when a resume section fails.
                        bindResume(resume);
                        bindPitchTrainings(trainingsAdsArray);
                    }
                } else {
                    // A false "success" hides the content. The error layout and the email link are
                    // set up only when handleErrorCode returns false; otherwise no error view is
                    // shown here.
                    viewLayout.setVisibility(View.GONE);
                    if (!responseValidator.handleErrorCode(resultObject)) {
                        ToastUtils.showToast(context, "Invalid URL", Toast.LENGTH_LONG);
                        viewErrorLayout.setVisibility(View.VISIBLE);
                        TextView txtMail = (TextView) getView().findViewById(R.id.txt_application_view_error_email);
                        txtMail.setOnClickListener(this::onEmailClick);
                    }
                }
            } catch (NullPointerException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            } catch (IllegalArgumentException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            } catch (IllegalStateException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            } catch (ClassCastException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }

    /**
     * Copies six fixed location fields into a new map, each key prefixed. Example: prefix
     * "experience_location_" and field "locality" give the key "experience_location_locality".
     */
    public final HashMap<String, String> buildLocationMap(String locationPrefix, JSONObject locationMap) {
        HashMap<String, String> location = new HashMap<>();
        location.put(locationPrefix + "administrative_area_level_1", jsonHelper.getString(locationMap, "administrative_area_level_1"));
        location.put(locationPrefix + "administrative_area_level_2", jsonHelper.getString(locationMap, "administrative_area_level_2"));
        location.put(locationPrefix + "country", jsonHelper.getString(locationMap, "country"));
        location.put(locationPrefix + "locality", jsonHelper.getString(locationMap, "locality"));
        location.put(locationPrefix + "sublocality_level_1", jsonHelper.getString(locationMap, "sublocality_level_1"));
        location.put(locationPrefix + "sublocality_level_2", jsonHelper.getString(locationMap, "sublocality_level_2"));
        return location;
    }

    /**
     * Looks up every view the bind methods write to, and registers this fragment as click listener
     * for the profile name, promo close icon, promo text, view-all button and sample-letters link.
     * It must run before any response is handled.
     */
    private void bindViews(View view) {
        assessmentCard = view.findViewById(R.id.cardview_assessment_questions);
        viewLayout = view.findViewById(R.id.llyt_view_layout);
        scrollView = view.findViewById(R.id.scrollView_view_application);
        invitedApplicationLayout = view.findViewById(R.id.llyt_invited_application);
        educationHeader = view.findViewById(R.id.txt_education_container_text);
        jobHeader = view.findViewById(R.id.txt_job_header);
        internshipHeader = view
                .findViewById(R.id.txt_internship_header_text);
        porHeader = view.findViewById(R.id.txt_por_header);
        trainingHeader = view
                .findViewById(R.id.txt_training_header_text);
        projectHeader = view.findViewById(R.id.txt_project_header);
        skillsHeader = view.findViewById(R.id.txt_skills_header);
        workSampleHeader = view.findViewById(R.id.txt_work_sample_header);
        additionalDetailsHeader = view.findViewById(R.id.txt_additional_details_header);
        educationContainer = view
                .findViewById(R.id.llyt_education_container);
        jobContainer = view
                .findViewById(R.id.llyt_job_container);
        internshipContainer = view.findViewById(R.id.llyt_internship_container);
        trainingContainer = view.findViewById(R.id.llyt_training_container);
        porContainer = view.findViewById(R.id.llyt_por_container);
        projectContainer = view
                .findViewById(R.id.llyt_project_container);
        skillsContainer = view.findViewById(R.id.llyt_skills_container);
        editResumeLayout = view.findViewById(R.id.llyt_edit_resume);
        workSampleContainer = view.findViewById(R.id.llyt_work_sample_container);
        additionalDetailsContainer = view.findViewById(R.id.llyt_additional_details_container);
        companyName = view.findViewById(R.id.txt_company_name);
        employmentType = view.findViewById(R.id.txt_employment_type_badge);
        internshipProfileName = view
                .findViewById(R.id.txt_internship_profile_name);
        coverLetterContainer = view.findViewById(R.id.llyt_cover_letter_container);
        availabilityContainer = view.findViewById(R.id.llyt_availability_container);
        assessmentContainer = view.findViewById(R.id.llyt_assessment_container);

        coverLetterQuestion = (TextView) view.findViewById(R.id.txt_cover_letter_question);
        coverLetterAnswer = (TextView) view.findViewById(R.id.txt_cover_letter_answer);
        availabilityQuestion = (TextView) view.findViewById(R.id.txt_availability_question);
        availabilityAnswer = (TextView) view.findViewById(R.id.txt_availability_answer);


        viewErrorLayout = view.findViewById(R.id.llyt_view_application_error);
        companyLogo = view.findViewById(R.id.img_company_logo);
        closeButton = view.findViewById(R.id.img_cross);
        trainingsPromoText = view.findViewById(R.id.txt_zalvinix_trainings);
        pitchTrainingsContainer = view.findViewById(R.id.llyt_pitch_trainings_container);
        viewAllTrainingsButton = view.findViewById(R.id.btn_view_all_trainings);
        pitchTrainingsRecycler = view.findViewById(R.id.recyclerview_pitch_trainings);
        statusIcon = view.findViewById(R.id.img_status_icon);
        applicationStatusText = view.findViewById(R.id.txt_application_status);
        applicationStatusContainer = view.findViewById(R.id.llyt_application_status_container);
        feedbackSundayContainer = view.findViewById(R.id.llyt_feedback_sunday);
        feedbackContainer = view.findViewById(R.id.llyt_feedback_container);
        feedbackListContainer = view.findViewById(R.id.llyt_feedback_list_container);
        sampleCoverLettersLink = view.findViewById(R.id.txt_see_sample_cover_letters);
        feedbackSundayHeading = view.findViewById(R.id.txt_feedback_sunday_heading);
        feedbackSundaySubHeading = view.findViewById(R.id.txt_feedback_sunday_sub_heading);
        sampleCoverLetterFeedbackHeading = view.findViewById(R.id.txt_sample_cover_letter_feedback_heading);
        appliedAgoText = view.findViewById(R.id.txt_applied_ago);
        shimmerLayout = view.findViewById(R.id.shimmer_lyt);

        internshipProfileName.setOnClickListener(this);

        closeButton.setOnClickListener(this);

        trainingsPromoText.setOnClickListener(this);

        viewAllTrainingsButton.setOnClickListener(this);

        sampleCoverLettersLink.setOnClickListener(this);
    }

    /**
     * Picks one of four paths, depending on whether the letter contains URLs and whether feedback
     * is enabled. With feedback on, parseSuggestions must run before applySuggestionSpans, because
     * spans are only attached for keys it stored. applySuggestionSpans then sets the text. Without
     * feedback, either applyMultipleLinks or plain text fills the answer view.
     */
    public final void showCoverLetter(String coverLetter, JSONObject resultObject,boolean to_show_user_feedback) {

        ArrayList<String> Urls = spellCheckHelper.extractUrls(coverLetter);
        if (!Urls.isEmpty()) {
            ArrayList<ClickableSpan> mListClickableSpan = new ArrayList<>();
            for (int j = 0; j < Urls.size(); j++) {

                mListClickableSpan.add(new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        Spanned s = (Spanned) ((TextView) textView).getText();
                        int start = s.getSpanStart(this);
                        int end = s.getSpanEnd(this);
                        AppIntentUtils.openUrlInCustomTabOrBrowser(String.valueOf(s.subSequence(start, end)), context);

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(true);
                    }
                });
            }

            // URL spans go onto this string first, so the suggestion spans added later share the
            // same text, and both kinds of link stay clickable.
            SpannableString originalSpannableString = new SpannableString(coverLetter);

            for (int j = 0; j < Urls.size(); j++) {
                // Each URL is located by indexOf, that is, at its first occurrence in the letter.
                int startIndexOfURL = coverLetter.indexOf(Urls.get(j));
                int endIndexOfURL = startIndexOfURL + Urls.get(j).length();
                originalSpannableString.setSpan(mListClickableSpan.get(j), startIndexOfURL, endIndexOfURL, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                originalSpannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor
                            (R.color.b_600)), startIndexOfURL, endIndexOfURL, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if(to_show_user_feedback){

                    parseSuggestions(jsonHelper.getArray(resultObject, "application_grammar_and_spell_check_response"),
                            coverLetter);
                    applySuggestionSpans(jsonHelper.getArray(resultObject, "application_grammar_and_spell_check_response"),
                            coverLetter,originalSpannableString);
            }else {

                spellCheckHelper.applyMultipleLinks(coverLetterAnswer, coverLetter,Urls,mListClickableSpan,context);
            }
        }else {

            // Without URLs, a fresh spannable copy of the letter receives only the suggestion
            // spans.
            if(to_show_user_feedback){
                parseSuggestions(jsonHelper.getArray(resultObject, "application_grammar_and_spell_check_response"),
                        coverLetter);
                SpannableString spannableString=new SpannableString(coverLetter);
                applySuggestionSpans(jsonHelper.getArray(resultObject, "application_grammar_and_spell_check_response"),
                        coverLetter,spannableString);
            }else {
                coverLetterAnswer.setText(coverLetter);
            }
        }
    }



    /**
     * Marks every flagged range of the cover letter that has suggestions: clickable, recolored and
     * underlined in a fixed color. The touch coordinates recorded below are shared, through
     * one-element arrays, with every span's click handler.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void applySuggestionSpans(JSONArray suggestionsArray,
                                      String coverLetter,SpannableString spannableString) {

        final int[] x = new int[1];
        final int[] y = new int[1];

        // Remember the last touch point so the suggestions popup opens next to it
        coverLetterAnswer.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                x[0] = (int) motionEvent.getX();
                y[0] = (int) motionEvent.getY();
            }
            // Returning false lets the same touch reach LinkMovementMethod, so the spans still
            // receive the click.
            return false;
        });


        for (int i = 0; i < suggestionsArray.length(); i++) {

            JSONObject suggestion = jsonHelper.getObjectAt(suggestionsArray, i);
            int offset = jsonHelper.getInteger(suggestion, "offset");
            int length = jsonHelper.getInteger(suggestion, "length");

            // length now holds the exclusive end index. Example: offset 10 and length 4 give end
            // 14 and the key letter[10..13]. Ranges ending past the text are skipped.
            length+=offset;
            if (length <= coverLetter.length()) {
                final String key = coverLetter.substring(offset,length);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                        populateSuggestions(suggestionsMap.get(key));
                        // showAsDropDown places the popup below the text view. Moving it up by the
                        // height minus the touch y lands it at the touched line. Example: height
                        // 600 and touch y 150 give an offset of -450, with x taken from the touch.
                        int height = widget.getHeight();
                        int commentY = height - y[0];
                        suggestionsPopup.showAsDropDown(coverLetterAnswer, x[0], -commentY);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };

                // A span is attached only when the key is non-empty and suggestionsMap holds a
                // non-empty list for it. This guarantees the click handler finds a list.
                if (key.length()>0&&suggestionsMap.get(key)!=null&&suggestionsMap.get(key).size()>0){
                    ForegroundColorSpan FCS = new ForegroundColorSpan(context.getResources().getColor(R.color.n_600));
                    spannableString.setSpan(clickableSpan, offset, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(FCS, offset, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ColoredUnderlineSpan cus = new ColoredUnderlineSpan(Color.parseColor("#FF514A"));
                    spannableString.setSpan(cus, offset, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // The movement method is needed here too for the suggestion spans to receive clicks.
        coverLetterAnswer.setMovementMethod(LinkMovementMethod.getInstance());
        coverLetterAnswer.setText(spannableString);
    }

    /**
     * Inflated with no parent, so the root's XML layout params are dropped; addTrainingBadges sets
     * params itself for the first badge.
     */
    @SuppressLint("InflateParams")
    private View newTrainingBadgeView() {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(R.layout.item_training_resume_badge, null, false);
    }


    /**
     * Keys must match the kinds listed in bindWorkSamples for every shown link to get a label.
     */
    public final void initWorkSampleLabels(){
        workSampleLabels=new HashMap<>();
        workSampleLabels.put("blog", "Blog Link");
        workSampleLabels.put("portfolio", "Other Portfolio Link");
        workSampleLabels.put("github", "GitHub Profile");
        workSampleLabels.put("developer_account", "Developer Account Link");
        workSampleLabels.put("behance", "Behance Portfolio Link");
    }

    /**
     * Adds one row per stored link, showing the link from "detail" styled as an external link,
     * under the label looked up by kind.
     */
    public final void addWorkSamples(LinkedHashMap<String,HashMap<String,String>> workSamplesMap){
        for (String s : workSamplesMap.keySet()) {
            HashMap<String,String> hashMap = workSamplesMap.get(s);

            View item_work_sample=inflater.inflate(R.layout.item_work_samples_resume,null,false);
            TextView workLink=item_work_sample.findViewById(R.id.txt_work_sample_link);
            TextView workSampleLabel=item_work_sample.findViewById(R.id.txt_work_sample_label);

            workLink.setText(hashMap.get("detail"));
            String sampleName=workSampleLabels.get(s);
            workSampleLabel.setText(sampleName);
            ViewHelper.styleExternalLink(context,workLink);
            workSampleContainer.addView(item_work_sample);
        }
    }

    /**
     * Appends one row per feedback string to the list container, then reveals the whole feedback
     * block.
     */
    public final void showFeedback(){

        for (int i=0;i<feedbackList.size();i++){
            String feedback=feedbackList.get(i);
            View feedbackView=newFeedbackView();
            TextView txtFeedback=feedbackView.findViewById(R.id.txt_feedback);
            txtFeedback.setText(feedback);
            feedbackListContainer.addView(feedbackView);
        }
        feedbackContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the server's suggestions under the flagged substring. Example: offset 5 and length 3
     * with suggestions ["their"] map letter[5..7] to ["their"]. The same text flagged twice keeps
     * only the later list, and entries with no suggestions are removed.
     */
    public final void parseSuggestions(JSONArray suggestionsFeedback,String text){

        for (int i=0;i<suggestionsFeedback.length();i++){
            JSONObject suggestionFeedback=jsonHelper.getObjectAt(suggestionsFeedback,i);
            int offset=jsonHelper.getInteger(suggestionFeedback,"offset");
            int length=jsonHelper.getInteger(suggestionFeedback,"length");
            length+=offset;
            JSONArray suggestions=jsonHelper.getArray(suggestionFeedback,"suggestions");
            if (length<=text.length()){
                String key=text.substring(offset,length);

                suggestionsMap.put(key,new ArrayList<>());
                for (int j=0;j<suggestions.length();j++){
                    suggestionsMap.get(key).add(jsonHelper.getStringAt(suggestions,j));
                }
                if (suggestionsMap.get(key).size()==0){
                    suggestionsMap.remove(key);
                }
            }

        }

    }

    /**
     * Builds the suggestions popup once, using the fragment's context. It is focusable and wraps
     * its content; its close icon is routed to onClick.
     */
    private void showSuggestionsPopup(){
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupSuggestion = layoutInflater.inflate(
                R.layout.layout_popup_menu_suggestions, null);

         suggestionsText=popupSuggestion.findViewById(R.id.txt_suggestions);
         suggestionsCloseButton=popupSuggestion.findViewById(R.id.img_close_suggestions);

        suggestionsCloseButton.setOnClickListener(this);
        suggestionsFlowLayout=popupSuggestion.findViewById(R.id.flowlayout_suggestions);

        suggestionsPopup = new PopupWindow(popupSuggestion,ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Replaces the popup's suggestion items with one per suggestion. The caption is singular for
     * one item and plural for more; for example, three items give "suggestions".
     */
    private void populateSuggestions(ArrayList<String> suggestions){

        suggestionsFlowLayout.removeAllViews();

        for (int i=0;i<suggestions.size();i++){
            String suggestion=suggestions.get(i);

            View item_suggestion=LayoutInflater.from(getActivity()).inflate(R.layout.item_suggestions,null);
            TextView txtSuggestion=item_suggestion.findViewById(R.id.txt_suggestion);
            txtSuggestion.setText(suggestion);
            suggestionsFlowLayout.addView(item_suggestion);
        }

        if(suggestions.size()>1){
            suggestionsText.setText("suggestions");
        }
        else {
            suggestionsText.setText("suggestion");
        }



    }

    /**
     * Inflates one feedback row with no parent for showFeedback to fill.
     */
    @SuppressLint("InflateParams")
    private View newFeedbackView() {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return layoutInflater.inflate(R.layout.item_feedback, null, false);
    }

    /**
     * Opens the sample dialog at the first sample every time. The window is full width with a
     * transparent background. Views are looked up after show(), and the initial arrow tints come
     * from the layout. The arrow listeners pass the two arrows in the order each handler's
     * parameters expect.
     */
    private void showCoverLetterSamples(){

        sampleIndex = 0;
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_sample_cover_letter);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        ImageView imgClose=dialog.findViewById(R.id.img_cross);
        TextView txtPageNo=dialog.findViewById(R.id.txt_page_no_title);
        TextView txtCoverLetter= dialog.findViewById(R.id.txt_cover_letter);
        TextView txtSampleNo=dialog.findViewById(R.id.txt_current_sample_cover_letter);
        ImageView imgLeft=dialog.findViewById(R.id.img_left_arrow);
        ImageView imgRight=dialog.findViewById(R.id.img_right_arrow);


        // Reads index 0, so this relies on the samples list being non-empty.
        // bindSampleCoverLetters hides the link that opens the dialog when no samples were read.
        txtCoverLetter.setText(sampleCoverLetters.get(sampleIndex));
        txtSampleNo.setText(sampleIndex+1+"/"+sampleCoverLetters.size());
        txtPageNo.setText("Cover letter - Sample "+ (sampleIndex+1));
        imgClose.setOnClickListener(view -> dismissDialog(dialog,view));

        imgLeft.setOnClickListener(view -> {
            onPreviousSample(imgLeft,imgRight,txtPageNo,txtCoverLetter,txtSampleNo,view);
        });

        imgRight.setOnClickListener(view -> {
            onNextSample(imgRight,imgLeft,txtPageNo,txtCoverLetter,txtSampleNo,view);
        });
    }

    /**
     * Closes the given dialog; the view parameter only matches the click listener's signature.
     */
    public static void dismissDialog(Dialog dialog,View view){
        dialog.dismiss();
    }

}
