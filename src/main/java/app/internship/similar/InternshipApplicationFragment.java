/*
 * Loads an internship or job application form from the server, builds it on screen, checks the
 * applicant's answers and posts them back, or stores them for later sending when there is no
 * network. onActivityCreated reads the "url" and "employmentType" arguments, sets the title and
 * calls fetchApplicationForm. The GET response passes through onFormLoaded into
 * applyInternshipDetails, which shows either a school-student notice or the relocate section,
 * cover letter, job-availability block and the dynamic assessment and availability questions. A
 * submit click runs submitApplication: the canSubmit gate, then validateForm, buildSubmitParams,
 * and either saveApplicationOffline or a POST whose reply handleSubmitResponse turns into
 * navigation or a dialog. Static fields (activity, instance, savedArguments and four navigation
 * strings) are shared by all instances and carry state from the submit reply to
 * navigateAfterSuccess.
 */
package app.internship.similar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.application.form.LocationsBottomSheet;
import app.adapters.ChipAdapter;
import app.base.RequestQueueManager;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.NetworkUtils;
import app.util3.OfflineSync;
import app.util3.ViewHelper;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the submit button, the copy-last-answer link and the
 * two cover-letter nudge toggles, and onClick tells them apart by view id.
 */
@Deprecated
public class InternshipApplicationFragment extends MainContentFragment implements View.OnClickListener {


    /**
     * View references are filled by bindViews from onViewCreated and stay null until then, so any
     * method that touches them must run after the view exists.
     */
    public TextInputEditText defaultAnswerEdit;
    public TextView coverLetterQuestion;
    public TextInputEditText jobAvailabilityAnswerEdit;
    public TextView jobAvailabilityMessage;
    public LinearLayout applicationFormContainer;
    public LinearLayout jobAvailabilityContainer;
    public TextView jobAvailabilityQuestion;
    public TextView jobTitle;
    public TextView jobAvailabilityHelper;
    public TextView availabilityError;
    public TextView locationError;

    /**
     * onAttach sets this to the attaching context cast to Activity. Because it is static, every
     * instance sees the activity attached most recently, and navigation, dialogs and the shimmer
     * all use it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Activity activity;

    /**
     * renderQuestions reads this bundle to prefill answers under position keys "text1", "text2"
     * and so on. onCreate, onDestroy and navigateAfterSuccess each reset it to null.
     */
    public static Bundle savedArguments;
    public TextView multipleLocationError;
    public TextInputLayout availabilityLayout;
    public TextView availabilityAnswerError;
    public TextView availabilityCharCounter;
    /**
     * These four statics are shared by every instance and outlive the fragment.
     * handleSubmitResponse writes them, saveApplicationOffline clears internshipUrl and
     * fragmentToStart, and navigateAfterSuccess and saveApplicationOffline read them.
     */
    public static String internshipUrl = "";
    public static String fragmentToStart = "";
    /**
     * onActivityCreated also sets this from the "employmentType" argument, where it picks the
     * screen title, and the copy-last-answer snackbar formats it into its message.
     */
    public static String employmentType = "";
    /**
     * When this is empty at an offline save or at similar-internships navigation, it falls back to
     * the stored searchPageType preference, and then to "internship" if that preference is empty
     * too.
     */
    public static String searchPageType = "";
    public TextView jobAvailabilityAnswerError;
    public TextView copyLastAnswer;
    public ImageView iconDropdown, iconBulb;
    public LinearLayout coverLetterContainer, questionsContainer, coverLetterNudgeLayout;
    public LinearLayout coverLetterNudgeDropdown;
    public LinearLayout relocateContainer, availabilityContainer;
    public LinearLayout multipleCitiesContainer;
    public LinearLayout noAvailabilityContainer;
    public View navigationBar;
    /**
     * Holds the previous cover letter from the response's "coverLetter" key. The copy link shows
     * only when both this and the link title are non-empty, and a click on the link copies this
     * text into defaultAnswerEdit.
     */
    public String coverLetterText = "";
    /**
     * Relocation cities the applicant accepts, created empty in onCreate. The single-city checkbox
     * or the locations bottom sheet fills it, validateForm checks it, and buildSubmitParams sends
     * it as a JSON array.
     */
    public ArrayList<String> selectedLocations;
    public Context context;
    /**
     * A separate MainContentFragment made in onCreate. navigate calls go through it, and it is
     * passed to the eligibility note's web view tracker.
     */
    public MainContentFragment navigator;
    @SuppressLint("StaticFieldLeak")
    public static InternshipApplicationFragment instance;
    public DialogHelper dialogHelper;
    public TextInputLayout jobAvailabilityLayout;
    public ServerResponseHandler dataHelper;
    public ViewHelper viewHelper;
    /**
     * Guards against sending twice. It is set true in onActivityCreated, set false once a POST is
     * queued, and set true again in both onSubmitSuccess and onSubmitError. The offline path does
     * not change it.
     */
    public boolean canSubmit;
    public TextInputLayout defaultAnswerLayout;
    public FormValidator formValidator;
    public OfflineSync offlineStore;
    public ShimmerFrameLayout loadingShimmer;
    public final JsonParser jsonParser = new JsonParser();

    /**
     * The path from internship_meta.url, set in bindApplicationDetails. It is appended to the
     * submit URL resource, or stored as offline_internship_url when the application is saved
     * offline. It stays empty until the form has loaded.
     */
    public String applyUrl = "";
    /**
     * The "url" argument, appended to the form URL resource. If the argument is missing it stays
     * null, and the string concatenation then appends the text "null".
     */
    public String pageUrl;
    /**
     * Chosen in onActivityCreated from employmentType: the job title string for job or
     * job-with-internship types, the internship title string otherwise. It stays 0 if no non-empty
     * employmentType argument is given.
     */
    public int titleResId;
    public View titleDivider;
    /**
     * Filled from msgBackgroundColor and msgColor in bindApplicationDetails.
     */
    public String backgroundColor = "", messageColor = "";
    /**
     * msgTextSize starts at 14 and is overwritten from the form response. availabilityQuestionId
     * is the id of the job_availability question. buildSubmitParams always sends
     * jobAvailabilityAnswerEdit under "text_<id>", so with no such block the key is "text_0".
     */
    public int msgTextSize = 14, availabilityQuestionId;
    /**
     * Replaced in bindApplicationDetails by additional_infos.additional. renderQuestions,
     * validateForm and buildSubmitParams each walk it in the same order and find each answer field
     * again by its "text_<id>" tag.
     */
    public JSONArray additionalQuestions = new JSONArray();
    /**
     * Set to "yes" or "no" by onRelocateChanged and sent as confirm_availability. It stays empty
     * when no radio was ever chosen, which validateForm allows only while the availability section
     * is hidden.
     */
    public String confirmAvailability = "";
    public ConstraintLayout locationsLayout;

    public ScrollView scrollView;
    public TextView defaultAnswerError;
    public TextView messageHeading;
    public LinearLayout eligibilityContainer, eligibilityErrorContainer;
    public TextView eligibilityHeading;
    public SwitchCompat distanceLearningSwitch;
    public SwitchCompat fullTimeSwitch;
    public WebView eligibilityNote;
    public TextView eligibilityError1, eligibilityError2, eligibilityError3;
    public Button eligibilityErrorButton;
    public Button submitButton;
    public CheckBox singleCityCheck;
    public RadioGroup relocateGroup;
    public RadioButton relocateYesRadio, noRadio;
    public TextInputEditText availabilityAnswerEdit;


    /**
     * Stays true unless the response carries a non-empty cover_letter object. While it is true,
     * validateForm skips the required and minimum-length checks on the cover letter.
     */
    public boolean coverLetterOptional = true;
    /**
     * showSelectedLocations rebuilds this adapter each time the picker returns cities, and the
     * chip close callback refreshes it through cityAdapterOf.
     */
    public ChipAdapter cityAdapter = null;
    public RecyclerView citiesRecycler;


    /**
     * Created in setupRelocateListeners and handed to each LocationsBottomSheet so the sheet can
     * read and replace the current selection.
     */
    public LocationsBottomSheet.LocationsListener cityListener;

    /**
     * Looks up every view in the inflated layout and wires the nudge toggles. It runs from
     * onViewCreated, after onCreate has created viewHelper, which the submit-button highlight
     * below needs.
     */
    private void bindViews(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        defaultAnswerEdit = view.findViewById(R.id.edt_default_answer);
        coverLetterQuestion = view.findViewById(R.id.txt_cover_letter_question);
        jobAvailabilityAnswerEdit = view.findViewById(R.id.edt_job_availability_answer);
        jobAvailabilityMessage = view.findViewById(R.id.txt_job_availability_message);
        applicationFormContainer = view.findViewById(R.id.llyt_application_form_container);
        jobAvailabilityContainer = view.findViewById(R.id.llyt_job_availability_container);
        jobAvailabilityQuestion = view.findViewById(R.id.txt_job_availability_question);
        jobTitle = view.findViewById(R.id.txt_job_title);
        jobAvailabilityHelper = view.findViewById(R.id.txt_job_availability_helper_text);
        titleDivider = view.findViewById(R.id.view_title_divider);
        eligibilityContainer = view.findViewById(R.id.llyt_eligibility_container);
        eligibilityHeading = view.findViewById(R.id.txt_eligibility_heading);
        distanceLearningSwitch = view.findViewById(R.id.switch_distance_learning);
        fullTimeSwitch = view.findViewById(R.id.switch_full_time_employment);
        eligibilityNote = view.findViewById(R.id.webView_eligibility_note);
        eligibilityErrorContainer = view.findViewById(R.id.llyt_eligibility_error);
        eligibilityError1 = view.findViewById(R.id.txt_eligibility_error_1);
        eligibilityError2 = view.findViewById(R.id.txt_eligibility_error_2);
        eligibilityError3 = view.findViewById(R.id.txt_eligibility_error_3);
        eligibilityErrorButton = view.findViewById(R.id.btn_eligibility_error);
        copyLastAnswer = view.findViewById(R.id.txt_cover_letter_copy_last_answer);
        submitButton = view.findViewById(R.id.btn_application_submit);
        questionsContainer = view.findViewById(R.id.llyt_questions_container);
        coverLetterNudgeLayout = view.findViewById(R.id.coverLetterNudgeLayout);
        coverLetterContainer = view.findViewById(R.id.llyt_cover_letter_container);
        messageHeading = view.findViewById(R.id.messageHeading);
        iconDropdown = view.findViewById(R.id.iconDropdown);
        iconBulb = view.findViewById(R.id.iconBulb);
        coverLetterNudgeDropdown = view.findViewById(R.id.coverLetterNudgeDropdownView);
        defaultAnswerLayout = view.findViewById(R.id.til_default_answer);
        jobAvailabilityLayout = view.findViewById(R.id.til_job_availability_answer);
        defaultAnswerError = view.findViewById(R.id.txt_default_answer_error);
        jobAvailabilityAnswerError = view.findViewById(R.id.txt_job_availability_answer_error);
        loadingShimmer = view.findViewById(R.id.shimmer_lyt);
        singleCityCheck = view.findViewById(R.id.chk_single_city);
        relocateGroup = view.findViewById(R.id.rdGrp_relocate);
        relocateYesRadio = view.findViewById(R.id.rdBtn_relocate_yes);
        noRadio = view.findViewById(R.id.rdBtn_relocate_no);
        locationsLayout = view.findViewById(R.id.clyt_bottom_sheet_locations);
        relocateContainer = view.findViewById(R.id.llyt_relocate);
        availabilityContainer = view.findViewById(R.id.llyt_availability);
        multipleCitiesContainer = view.findViewById(R.id.llyt_multiple_cities);
        availabilityError = view.findViewById(R.id.txt_rdBtn_availability_error);
        noAvailabilityContainer = view.findViewById(R.id.llyt_no_availability_answer);
        locationError = view.findViewById(R.id.txt_chk_location_error);
        availabilityAnswerEdit = view.findViewById(R.id.edt_availability_answer);
        citiesRecycler = view.findViewById(R.id.recyclerView_cities);
        multipleLocationError = view.findViewById(R.id.txt_multiple_location_error);
        availabilityLayout = view.findViewById(R.id.til_availability_answer);
        availabilityAnswerError = view.findViewById(R.id.txt_availability_answer_error);
        availabilityCharCounter = view.findViewById(R.id.txt_char_limit_counter_availability);
        // These two counters are kept only as locals because they are needed just for the
        // bindCharCounter calls below.
        TextView charLimitCounterCoverLetter = view.findViewById(R.id.txt_char_limit_counter);
        TextView jobAvailabilityCharCounter = view.findViewById(R.id.txt_job_availability_answer_char_limit_counter);
        iconDropdown.setOnClickListener(this);
        messageHeading.setOnClickListener(this);
        viewHelper.highlightDelayed(submitButton, R.color.b_600);
        // Each free-text field gets a counter bound to a limit of 2048, the same maximum named in
        // the default cover-letter question text.
        ViewHelper.bindCharCounter(defaultAnswerEdit, charLimitCounterCoverLetter, 2048);
        ViewHelper.setTouchInterceptor(defaultAnswerEdit);
        ViewHelper.bindCharCounter(defaultAnswerEdit, charLimitCounterCoverLetter, 2048);
        ViewHelper.bindCharCounter(availabilityAnswerEdit, availabilityCharCounter, 2048);
        ViewHelper.bindCharCounter(jobAvailabilityAnswerEdit, jobAvailabilityCharCounter, 2048);
    }

    /**
     * Replaces a Linkify URLSpan with a ClickableSpan over the same range and with the same flags,
     * so a tap opens the link through AppIntentUtils in a custom tab or the browser. The new span
     * is set before the old one is removed, while the start, end and flags read from it are still
     * the ones in use, and the URL is read from the captured span when the tap happens.
     */
    private void replaceUrlSpan(SpannableString spannableString, URLSpan span) {
        int start = spannableString.getSpanStart(span);
        int end = spannableString.getSpanEnd(span);
        int flag = spannableString.getSpanFlags(span);
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                AppIntentUtils.openUrlInCustomTabOrBrowser(span.getURL(), contextOf(InternshipApplicationFragment.this));
            }
        };
        spannableString.setSpan(clickableSpan, start, end, flag);
        spannableString.removeSpan(span);
    }

    /**
     * Makes sure the "Assessment" heading is added only above the first assessment question.
     * Nothing in this class sets it back to false, so a second renderQuestions call on the same
     * instance adds no heading.
     */
    public boolean assessmentHeaderAdded = false;

    /**
     * Builds one vertical block per assessment or availability question and appends it to
     * questionsContainer. A block holds an optional section heading, the question title with
     * clickable links, an optional helper line, and an inflated answer field whose root is tagged
     * "text_<id>". A NullPointerException ends the loop and keeps the blocks already added.
     */
    private void renderQuestions(String availabilityAnswer) {

        if (additionalQuestions.length() > 0) {
            try {
                // Counts assessment questions only. For example, types availability, assessment,
                // assessment give an unnumbered availability title followed by "Q1. ..." and "Q2.
                // ...".
                int questionNumber = 1;
                for (int i = 0; i < additionalQuestions.length(); i++) {
                    JSONObject question = jsonParser.getObjectAt(additionalQuestions, i);
                    int questionId = jsonParser.getInt(question, "id");
                    String questionText = jsonParser.getString(question, "question");
                    String questionType = jsonParser.getString(question, "type");
                    String questionTip = jsonParser.getString(question, "tip");
                    String questionHelperText = jsonParser.getString(question, "helper_text");
                    String questionPlaceHolderText = jsonParser.getString(question, "placeholder");
                    // only assessment and availability questions get an answer field
                    if (!questionType.equalsIgnoreCase("assessment") && !questionType.equalsIgnoreCase("availability")) {
                        continue;
                    }
                    LinearLayout topLinearLayout = new LinearLayout(context);
                    LinearLayout.LayoutParams topLinearLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    topLinearLayout.setOrientation(LinearLayout.VERTICAL);
                    topLinearLayout.setLayoutParams(topLinearLayoutParams);
                    if (questionType.equalsIgnoreCase("assessment")) {
                        questionText = "Q" + questionNumber + ". " + questionText;
                        if (!assessmentHeaderAdded) {
                           TextView sectionHeading = new TextView(context);
                            // The "question_section_" tag lets setFormEnabled grey this heading
                            // out while the form is disabled.
                            sectionHeading.setTag("question_section_" + questionId);
                            LinearLayout.LayoutParams sectionLayoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            sectionLayoutParams.setMargins(0, AppUtils.dpToPx(16), 0, 0);
                            sectionHeading.setLayoutParams(sectionLayoutParams);
                            sectionHeading.setTypeface(ResourcesCompat.getFont(context, R.font.inter_semi_bold));
                            sectionHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            sectionHeading.setTextColor(context.getResources().getColor(R.color.n_700));
                            sectionHeading.setText(context.getResources().getString(R.string.assessment));
                            topLinearLayout.addView(sectionHeading);
                            assessmentHeaderAdded = true;
                        }
                        questionNumber++;
                    } else if (questionType.equalsIgnoreCase("availability")) {
                       TextView sectionHeading = new TextView(context);
                        sectionHeading.setTag("question_section_" + questionId);
                        LinearLayout.LayoutParams sectionLayoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        sectionLayoutParams.setMargins(0, AppUtils.dpToPx(16), 0, 0);
                        sectionHeading.setLayoutParams(sectionLayoutParams);
                        sectionHeading.setTypeface(ResourcesCompat.getFont(context, R.font.inter_semi_bold));
                        sectionHeading.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        sectionHeading.setTextColor(context.getResources().getColor(R.color.n_700));
                        sectionHeading.setText(context.getResources().getString(R.string.availability));
                        topLinearLayout.addView(sectionHeading);
                    }
                    TextView questionTitle = new TextView(context);
                    // setFormEnabled recolours the title and its links through this "question_"
                    // tag.
                    questionTitle.setTag("question_" + questionId);
                    LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    titleLayoutParams.setMargins(0, AppUtils.dpToPx(16), 0, 0);
                    questionTitle.setLayoutParams(titleLayoutParams);
                    final SpannableString spannableString = new SpannableString(questionText);
                    // Linkify.ALL marks every kind of link Linkify recognises. Each URLSpan it
                    // creates, including mail and phone ones, is then replaced so that the tap
                    // goes through openUrlInCustomTabOrBrowser.
                    Linkify.addLinks(spannableString, Linkify.ALL);
                    final URLSpan[] urls = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                    for (URLSpan span : urls) {
                        questionTitle.setLinksClickable(true);
                        replaceUrlSpan(spannableString, span);
                    }
                    questionTitle.setText(spannableString);
                    // LinkMovementMethod is needed for the ClickableSpans to receive taps at all.
                    questionTitle.setMovementMethod(LinkMovementMethod.getInstance());
                    questionTitle.setTypeface(ResourcesCompat.getFont(context,
                            R.font.inter_medium));
                    questionTitle.setTextColor(context.getResources().getColor(R.color.n_700));
                    float extraSpaceInBetween = 10;// pixels
                    float extraLineSpacingMultiplier = 1;// no need to change, this is usual value
                    questionTitle.setLineSpacing(extraSpaceInBetween, extraLineSpacingMultiplier);
                    // setTextSize without a unit is in sp, so the title matches the 14sp helper
                    // text below it.
                    questionTitle.setTextSize(14);
                    topLinearLayout.addView(questionTitle);
                    // A tip takes precedence over helper_text, so at most one helper line is shown
                    // per question.
                    if (!questionTip.isEmpty()) {
                        addHelperText(questionTip, topLinearLayout);
                    } else if (!questionHelperText.isEmpty()) {
                        addHelperText(questionHelperText, topLinearLayout);
                    }
                    // Inflating with a null parent drops the layout_ attributes of the XML root,
                    // so the row gets the default LinearLayout params of the block it is added to.
                    View layout = LayoutInflater.from(context).inflate(R.layout.item_application_form_text_input_edit_text, null);
                    layout.setTag("text_" + questionId);
                    TextInputLayout textInputLayout = layout.findViewById(R.id.til_answer);
                    TextInputEditText textInputEditText = layout.findViewById(R.id.edt_answer);
                    TextView questionErrorTextView = layout.findViewById(R.id.txt_answer_error);
                    TextView characterLimitCounter = layout.findViewById(R.id.txt_char_limit_rest_answers);
                    textInputLayout.setPlaceholderTextAppearance(R.style.b_textInputPlaceholder);
                    textInputLayout.setPlaceholderTextColor(ContextCompat.getColorStateList(context, R.color.n_400));
                    textInputLayout.setPlaceholderText(questionPlaceHolderText);
                    ViewHelper.bindCharCounter(textInputEditText, characterLimitCounter, 2048);
                    ViewHelper.setTouchInterceptor(textInputEditText);
                    formValidator.addCharacterLimitWatcher(context, textInputLayout, textInputEditText, questionErrorTextView);
                    // Availability questions are prefilled with the response's availabilityAnswer
                    // when it is non-empty.
                    if (questionType.equalsIgnoreCase("availability") && availabilityAnswer.length() > 0) {
                        textInputEditText.setText(availabilityAnswer);
                    }
                    // Keys go by array position, counting skipped types too. For example, the
                    // third array entry reads "text3" even if the first two were skipped. When the
                    // bundle is present, this overwrites the availability prefill, with "" if the
                    // key is absent.
                    if (savedArguments != null && !savedArguments.isEmpty()) {
                        try {
                            textInputEditText.setText(savedArguments.getString("text" + (i + 1), ""));
                        } catch (Exception e) {
                            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                        }
                    }
                    topLinearLayout.addView(layout);
                    questionsContainer.addView(topLinearLayout);
                }
            } catch (NullPointerException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
    }


    /**
     * Calls updateBackNavigation(false) on the main activity, then applies titleResId. A
     * NullPointerException from setting the title is only logged.
     */
    private void setupTitle() {
        MainActivity.getActivity().updateBackNavigation(false);
        try {
            setTitleResource(titleResId);
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }


    /**
     * Appends a wrapper row holding a TextView whose text is parsed as HTML, so markup and anchors
     * in a tip render, and LinkMovementMethod makes the anchors tappable. The "helper_text" tag
     * lets setFormEnabled recolour its links.
     */
    private void addHelperText(String helperText, LinearLayout topLinearLayout) {
        LinearLayout.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        viewLayoutParams.setMargins(0, AppUtils.dpToPx(4), 0, 0);
       final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(viewLayoutParams);
        TextView helperTextView = new TextView(context);
        helperTextView.setTag("helper_text");
        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        helperTextView.setLayoutParams(textViewLayoutParams);
        helperTextView.setGravity(Gravity.START);
        Typeface font = ResourcesCompat.getFont(context, R.font.inter_regular);
        helperTextView.setText(Html.fromHtml(helperText));
        helperTextView.setTextColor(context.getResources().getColor(R.color.n_400));
        helperTextView.setLinkTextColor(context.getResources().getColor(R.color.b_600));
        helperTextView.setMovementMethod(LinkMovementMethod.getInstance());
        helperTextView.setTypeface(font);
        float extraSpaceInBetween1 = 10;// pixels
        float extraLineSpacingMultiplier1 = 1;// no need to change, this is usual value
        helperTextView.setLineSpacing(extraSpaceInBetween1, extraLineSpacingMultiplier1);
        helperTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        linearLayout.addView(helperTextView);
        topLinearLayout.addView(linearLayout);
    }

    /**
     * Recursively enables or disables every descendant of parentLayout and recolours the tagged
     * headings, titles and helper links: n_700 and b_600 when enabled, n_300 when disabled. The
     * nudge restyle and submitButton.setEnabled after the loop run at every recursion level, once
     * per nested ViewGroup, so a disable starts the dropdown rotation once for each of them.
     */
    private void setFormEnabled(boolean enabled, ViewGroup parentLayout) {
        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View childView  = parentLayout.getChildAt(i);
            childView.setEnabled(enabled);
            try {
                // Most views carry no tag and only get setEnabled. A tag that is not a String is
                // still matched through toString.
                if (childView.getTag() != null) {
                    if (childView instanceof TextView) {
                        if (childView.getTag().toString().contains("question_section_")) {
                            TextView questionSection = (TextView) childView;
                            if (enabled) {
                                questionSection.setTextColor(context.getResources().getColor(R.color.n_700));
                            } else {
                                questionSection.setTextColor(context.getResources().getColor(R.color.n_300));
                            }
                        }
                        // "question_section_" tags also contain "question_", so section headings
                        // pass this check too. Both branches set the same text colour, and this
                        // one adds only the link colour.
                        if (childView.getTag().toString().contains("question_")) {
                            TextView questionLabel = (TextView) childView;
                            if (enabled) {
                                questionLabel.setTextColor(context.getResources().getColor(R.color.n_700));
                                questionLabel.setLinkTextColor(context.getResources().getColor(R.color.b_600));
                            } else {
                                questionLabel.setTextColor(context.getResources().getColor(R.color.n_300));
                                questionLabel.setLinkTextColor(context.getResources().getColor(R.color.n_300));
                            }
                        }
                        if (childView.getTag().toString().contains("helper_text")) {
                            TextView helperTextView = (TextView) childView;
                            helperTextView.setLinkTextColor(enabled ? context.getResources().getColor(R.color.b_600) : context.getResources().getColor(R.color.n_300));
                        }
                    }
                }
            } catch (NullPointerException | IllegalStateException | IllegalArgumentException | ClassCastException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
            if (childView instanceof ViewGroup) {
                setFormEnabled(enabled, (ViewGroup) childView);
            }
        }
        // The cover-letter nudge is greyed and collapsed while the form is disabled, so it cannot
        // be expanded over inactive fields.
        if (enabled) {
            coverLetterNudgeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.round_solid_db50));
            messageHeading.setTextColor(context.getResources().getColor(R.color.b_600));
            iconBulb.clearColorFilter();
            iconDropdown.clearColorFilter();
        } else {
            coverLetterNudgeLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.round_solid_n300));
            messageHeading.setTextColor(context.getResources().getColor(R.color.white));
            iconBulb.setColorFilter(ContextCompat.getColor(context, R.color.white));
            iconDropdown.setColorFilter(ContextCompat.getColor(context, R.color.white));
            coverLetterNudgeDropdown.setVisibility(View.GONE);
            Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_anticlockwise);
            iconDropdown.startAnimation(rotate);
        }
        // Submit follows the form state, so while the eligibility switches are both off the
        // applicant cannot submit.
        submitButton.setEnabled(enabled);
    }

    /**
     * Checks each visible part of the form in screen order: cover letter, availability radio and
     * its text, relocation cities, then the dynamic questions. Each failure shows an inline error,
     * the first one recorded becomes firstErrorView, and the scroll view moves to it. Returns
     * false if any check failed.
     */
    private boolean validateForm() {
        boolean valid = true;
        View firstErrorView = null;
        // An error already showing, such as one from the character-limit watcher, counts as a
        // failure even when the field has text.
        if (defaultAnswerError.getVisibility() == View.VISIBLE) {
            valid = false;
            firstErrorView = defaultAnswerEdit;
        }
        String coverLetterAnswer = defaultAnswerEdit.getText().toString().trim();
        // Both cover-letter checks apply only when a cover letter is required. For example, "Good
        // fit" trims to 8 characters, so it is not empty but under 10, and the at-least-10 message
        // is shown.
        if (TextUtils.isEmpty(coverLetterAnswer) && !coverLetterOptional) {
            if (null == firstErrorView) {
                firstErrorView = defaultAnswerEdit;
            }
            formValidator.showInputError(context, defaultAnswerLayout, defaultAnswerEdit, defaultAnswerError, "This field is required!");
            valid = false;
        }
        if (!TextUtils.isEmpty(coverLetterAnswer) && coverLetterAnswer.length() < 10 && !coverLetterOptional) {
            if (null == firstErrorView) {
                firstErrorView = defaultAnswerEdit;
            }
            formValidator.showInputError(context, defaultAnswerLayout, defaultAnswerEdit, defaultAnswerError, "Please enter at least 10 characters");
            valid = false;
        }
        // The radio, its explanation and the relocation choices are checked only while the
        // availability section is visible. bindRelocateSection hides it when availability_string
        // is empty.
        if (availabilityContainer.getVisibility() == View.VISIBLE) {
            if (!noRadio.isChecked() && !relocateYesRadio.isChecked()) {
                availabilityError.setVisibility(View.VISIBLE);
                if (null == firstErrorView) {
                    firstErrorView = relocateGroup;
                }
                availabilityError.setText("Choose one");
                valid = false;
            }
            // Choosing "No" makes the explanation field required.
            if (noRadio.isChecked()) {
                String availabilityAnswer = availabilityAnswerEdit.getText().toString().trim();
                if (TextUtils.isEmpty(availabilityAnswer)) {
                    if (null == firstErrorView) {
                        firstErrorView = availabilityAnswerEdit;
                    }
                    formValidator.showInputError(getContext(), availabilityLayout, availabilityAnswerEdit, availabilityAnswerError, "This field is required!");
                    valid = false;
                }
            }
            // The visibility set by bindRelocateSection decides the rule: with several locations
            // at least one must be picked, and with a single location its checkbox must be ticked.
            if (relocateContainer.getVisibility() == View.VISIBLE) {
                if (multipleCitiesContainer.getVisibility() == View.VISIBLE) {
                    if (selectedLocations.isEmpty()) {
                        multipleLocationError.setVisibility(View.VISIBLE);
                        if (null == firstErrorView) {
                            firstErrorView = multipleCitiesContainer;
                        }
                        multipleLocationError.setText("Please choose atleast one");
                        valid = false;
                    }
                } else if (singleCityCheck.getVisibility() == View.VISIBLE) {
                    if (!singleCityCheck.isChecked()) {
                        locationError.setVisibility(View.VISIBLE);
                        if (null == firstErrorView) {
                            firstErrorView = singleCityCheck;
                        }
                        locationError.setText("This field is required!");
                        valid = false;
                    }
                }
            }
        }
        // Each question of a rendered type must have a non-empty answer and no visible error. If a
        // block with the expected tag is missing, get(0) throws IndexOutOfBoundsException, which
        // ends the loop, and valid keeps whatever the earlier checks set.
        if (additionalQuestions.length() > 0) {
            try {
                for (int i = 0; i < additionalQuestions.length(); i++) {
                    JSONObject question = jsonParser.getObjectAt(additionalQuestions, i);
                    String questionType = jsonParser.getString(question, "type");
                    int questionId = jsonParser.getInt(question, "id");
                    if (questionType.equalsIgnoreCase("assessment") || questionType.equalsIgnoreCase("availability")) {
                        ArrayList<View> assessmentViewList = findViewsByTag(questionsContainer, "text_" + questionId);
                        View assessmentView = assessmentViewList.get(0);
                        TextInputLayout textInputLayout = assessmentView.findViewById(R.id.til_answer);
                        TextInputEditText textInputEditText = assessmentView.findViewById(R.id.edt_answer);
                        TextView questionErrorTextView = assessmentView.findViewById(R.id.txt_answer_error);
                        if(questionErrorTextView.getVisibility() == View.VISIBLE){
                            valid = false;
                            if (null == firstErrorView) {
                                firstErrorView = textInputEditText;
                            }
                        }
                        String assessmentAnswer = textInputEditText.getText().toString().trim();
                        if (TextUtils.isEmpty(assessmentAnswer)) {
                            if (null == firstErrorView) {
                                firstErrorView = textInputEditText;
                            }
                            formValidator.showInputError(context, textInputLayout, textInputEditText, questionErrorTextView, "This field is required!");
                            valid = false;
                        }
                    }
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
        // A scroll happens only when a failing view was recorded, and the check is needed because
        // firstErrorView can stay null.
        if (!valid && null != firstErrorView) {
            viewHelper.scrollToView(scrollView, firstErrorView);
        }
        return valid;
    }

    /**
     * Wires the availability radio group and the single-city checkbox to their handlers and
     * creates cityListener. Its get() hands the bottom sheet the live selectedLocations list, and
     * its callback passes the chosen cities to showSelectedLocations. bindRelocateSection calls it
     * before its early return, so the listeners exist even when the section is hidden.
     */
    private void setupRelocateListeners() {
        relocateGroup.setOnCheckedChangeListener((group, checkedId) -> onRelocateChanged(group, checkedId));
        singleCityCheck.setOnCheckedChangeListener((buttonView, checked) -> onSingleCityChanged(buttonView, checked));
        cityListener = new LocationsBottomSheet.LocationsListener() {
            @Override
            public void onLocationsSelected(ArrayList<String> selectedLocations) {
                showSelectedLocations(selectedLocations);
            }

            @Override
            public ArrayList<String> get() {
                return selectedLocations;
            }
        };
    }

    /**
     * Collects the POST fields as a flat string map. Dynamic answers go first under "text_<id>"
     * exactly as typed, without trimming. Because later puts overwrite earlier ones, a dynamic
     * question whose id equals availabilityQuestionId is replaced by the jobAvailabilityAnswerEdit
     * text further down.
     */
    private Map<String, String> buildSubmitParams() {
        Map<String, String> params = new HashMap<>();
        if (additionalQuestions.length() > 0) {
            try {
                for (int i = 0; i < additionalQuestions.length(); i++) {
                    JSONObject question = jsonParser.getObjectAt(additionalQuestions, i);
                    String questionType = jsonParser.getString(question, "type");
                    int questionId = jsonParser.getInt(question, "id");
                    if (questionType.equalsIgnoreCase("assessment") || questionType.equalsIgnoreCase("availability")) {
                        // A missing block makes get(0) throw IndexOutOfBoundsException, which this
                        // catch does not handle, so it leaves the method and submitApplication
                        // does not catch it either.
                        ArrayList<View> assessmentViewList = findViewsByTag(questionsContainer, "text_" + questionId);
                        View assessmentView = assessmentViewList.get(0);
                        TextInputEditText textInputEditText = assessmentView.findViewById(R.id.edt_answer);
                        params.put("text_" + questionId, textInputEditText.getText().toString());
                    }
                }
            } catch (NullPointerException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
        // Each flag is sent as "1" only when its switch alone is on. The switch handlers keep at
        // most one on, and when neither is on both keys are left out.
        if (distanceLearningSwitch.isChecked() && !fullTimeSwitch.isChecked()) {
            params.put("is_distance_learning", "1");
        }
        if (fullTimeSwitch.isChecked() && !distanceLearningSwitch.isChecked()) {
            params.put("college_allow_full_time_job", "1");
        }
        params.put("cover_letter", defaultAnswerEdit.getText().toString());
        params.put("text_" + availabilityQuestionId, jobAvailabilityAnswerEdit.getText().toString());
        params.put("_wysihtml5_mode", "1");
        params.put("is_resume", "1");
        // Both preference values are looked up with keys taken from string resources, so changing
        // those resources changes which stored values are sent.
        params.put("detailPageReferrer", PreferencesHelper.getString2(context.getResources().getString(R.string.detailPageReferrer)));
        params.put("searchPageType", PreferencesHelper.getString2(context.getResources().getString(R.string.searchPageType)));
        params.put("submit", "Next");
        params.put("confirm_availability", confirmAvailability);
        // The explanation is sent, trimmed, only when "No" is chosen. Text left in the field after
        // switching back to "yes" is not sent.
        if (noRadio.isChecked()) {
            params.put("confirm_availability_textarea", availabilityAnswerEdit.getText().toString().trim());
        }
        // The list is encoded as a JSON array string, for example cities A and B give ["A","B"].
        // The key is left out when the list is empty.
        if (!selectedLocations.isEmpty()) {
            JSONArray locationsSelected = new JSONArray();
            for (int i = 0; i < selectedLocations.size(); i++) {
                locationsSelected.put(selectedLocations.get(i));
            }
            params.put("relocate_locations", locationsSelected.toString());
        }
        return params;
    }

    /**
     * Attaches character-limit watchers to the three fixed text fields. Dynamic answer fields get
     * their watchers in renderQuestions.
     */
    private void setupValidators() {
        formValidator.addCharacterLimitWatcher(context, defaultAnswerLayout, defaultAnswerEdit, defaultAnswerError);
        formValidator.addCharacterLimitWatcher(context, jobAvailabilityLayout, jobAvailabilityAnswerEdit, jobAvailabilityAnswerError);
        formValidator.addCharacterLimitWatcher(getContext(), availabilityLayout, availabilityAnswerEdit, availabilityAnswerError);
    }

    /**
     * Depth-first search that checks each child's subtree before the child itself, matching tags
     * with equals. Returns an empty list when nothing matches, and the callers' get(0) then throws
     * IndexOutOfBoundsException.
     */
    private static ArrayList<View> findViewsByTag(ViewGroup root, String tag) {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(findViewsByTag((ViewGroup) child, tag));
            }
            Object tagObject = child.getTag();
            if (tagObject != null && tagObject.equals(tag)) {
                views.add(child);
            }
        }
        return views;
    }

    /**
     * Switch listeners are attached only when eligibility proof is requested, so in every other
     * case the switches do nothing.
     */
    private void setupEligibilitySwitches() {
        distanceLearningSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onDistanceLearningChanged(buttonView, isChecked));
        fullTimeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onFullTimeChanged(buttonView, isChecked));
    }

    /**
     * Parses the form response and decides what the screen shows. On success with
     * handleSuccessCode true it fills the title, then shows either the school-student notice or
     * the form, plus the eligibility switches when to_prove_eligible_for_job is set. On failure it
     * hides the form, and an "incomplete profile" error opens the resume screen with redirectUrl.
     * Exceptions of the caught types are only logged, leaving the screen partly filled.
     */
    private void applyInternshipDetails(String response) {
        try {
            JSONObject jsonObject = jsonParser.parseObject(response);
            boolean success = jsonParser.getBoolean(jsonObject, "success");
            if (success) {
                applicationFormContainer.setVisibility(View.VISIBLE);
                msgTextSize = jsonParser.getInt(jsonObject, "msgTextSize");
                // A false result keeps the form hidden without any message here, so what the user
                // sees is left to ServerResponseHandler.
                boolean isResume = dataHelper.handleSuccessCode(jsonObject);
                if (isResume) {
                    JSONObject internship = jsonParser.getJSONObject(jsonObject, "internship");
                    String title = jsonParser.getString(internship, "job_title");
                    jobTitle.setText(title);
                    boolean isSchoolStudent = jsonParser.getBoolean(jsonObject, "is_school_student");
                    boolean isEligible = jsonParser.getBoolean(jsonObject, "to_prove_eligible_for_job");
                    if (isSchoolStudent) {
                        //school student case
                        questionsContainer.setVisibility(View.GONE);
                        submitButton.setVisibility(View.GONE);
                        titleDivider.setVisibility(View.GONE);
                        // CENTER_HORIZONTAL and CENTER_VERTICAL use separate bits, so adding them
                        // gives the same value as OR-ing them, which is CENTER.
                        jobTitle.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
                        eligibilityErrorContainer.setVisibility(View.VISIBLE);
                        String schoolStudentText1 = jsonParser.getString(jsonObject, "is_school_student_text_1");
                        String schoolStudentText2 = jsonParser.getString(jsonObject, "is_school_student_text_2");
                        String schoolStudentText3 = jsonParser.getString(jsonObject, "is_school_student_text_3");
                        String schoolStudentButtonText = jsonParser.getString(jsonObject, "is_school_student_cta_text");
                        String schoolStudentButtonFragment = jsonParser.getString(jsonObject, "is_school_student_cta_fragment_name");
                        eligibilityError1.setText(schoolStudentText1);
                        eligibilityError2.setText(schoolStudentText2);
                        eligibilityError3.setText(schoolStudentText3);
                        eligibilityErrorButton.setText(schoolStudentButtonText);
                        // The notice button opens whichever screen the server names in
                        // is_school_student_cta_fragment_name, added to the back stack.
                        eligibilityErrorButton.setOnClickListener(view -> openFragmentFromButton(schoolStudentButtonFragment, view));
                    } else {
                        //not school student case
                        bindRelocateSection(jsonObject);
                        bindApplicationDetails(jsonObject);
                        if (isEligible) {
                            titleDivider.setVisibility(View.GONE);
                            eligibilityContainer.setVisibility(View.VISIBLE);
                            String eligibilityHeadingText = jsonParser.getString(jsonObject, "to_prove_eligible_for_job_heading");
                            String distanceLearningLabel = jsonParser.getString(jsonObject, "to_prove_eligible_for_job_distance_learning_label");
                            String fullTimeEmploymentLabel = jsonParser.getString(jsonObject, "to_prove_eligible_for_job_college_allow_full_time_label");
                            String eligibilityNoteGiven = jsonParser.getString(jsonObject, "to_prove_eligible_for_job_note");
                            // A stylesheet link from the app's assets is prepended to the server's
                            // HTML note before it is loaded.
                            String customCSS = "<link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css' />";
                            eligibilityNoteGiven = customCSS + eligibilityNoteGiven;
                            eligibilityHeading.setText(eligibilityHeadingText);
                            distanceLearningSwitch.setText(distanceLearningLabel);
                            fullTimeSwitch.setText(fullTimeEmploymentLabel);
                            viewHelper.configureWebSettings(eligibilityNote, 14);
                            viewHelper.loadWebViewPageWithTracker(eligibilityNote, activity, navigator, "", false);
                            eligibilityNote.loadDataWithBaseURL(null, eligibilityNoteGiven, "text/html", "utf-8", null);
                            // Questions and submit start disabled here and become usable only when
                            // one of the two eligibility switches is turned on.
                            setFormEnabled(false, questionsContainer);
                            setupEligibilitySwitches();
                        }
                    }
                } else {
                    applicationFormContainer.setVisibility(View.GONE);
                }
            } else {
                applicationFormContainer.setVisibility(View.GONE);
                boolean isResumeIssue = dataHelper.handleErrorCode(jsonObject);
                if (!isResumeIssue) {
                    String errorMessage = dataHelper.getErrorMessage(jsonObject);
                    String redirectUrl = jsonParser.getString(jsonObject, "redirectUrl");
                    // The comparison is exact and case-sensitive. Any other error message leaves
                    // the hidden form with nothing further done here.
                    if (errorMessage.equals("incomplete profile")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", redirectUrl);
                        navigate(context.getResources().getString(R.string.nav_item_resume_tag), activity, false, bundle);
                    }
                }
            }
        } catch (NullPointerException | IllegalStateException | IllegalArgumentException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * These static accessors let the anonymous classes, the link span and the chip listener, read
     * this fragment's fields.
     */
    public static Context contextOf(InternshipApplicationFragment fragment) {
        return fragment.context;
    }
    public static ChipAdapter cityAdapterOf(InternshipApplicationFragment fragment) {
        return fragment.cityAdapter;
    }

    public static RecyclerView citiesListOf(InternshipApplicationFragment fragment) {
        return fragment.citiesRecycler;
    }

    /**
     * Keeps the two switches mutually exclusive. Turning this one on unchecks the other, which
     * fires onFullTimeChanged(false) to disable the form and show the note, then this branch hides
     * the note and enables it again. Turning it off greys the form and shows the note.
     */
    public final void onDistanceLearningChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fullTimeSwitch.setChecked(false);
            eligibilityNote.setVisibility(View.GONE);
            setFormEnabled(true, questionsContainer);
        } else {
            setFormEnabled(false, questionsContainer);
            eligibilityNote.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as onDistanceLearningChanged with the roles swapped. If neither switch is on, the
     * questions and submit stay disabled.
     */
    public final void onFullTimeChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            distanceLearningSwitch.setChecked(false);
            eligibilityNote.setVisibility(View.GONE);
            setFormEnabled(true, questionsContainer);
        } else {
            setFormEnabled(false, questionsContainer);
            eligibilityNote.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The view argument is ignored. The named screen is opened and added to the back stack.
     */
    public final void openFragmentFromButton(String fragmentToStart, View view) {
        navigator.navigate(fragmentToStart, activity, true);
    }

    /**
     * Shows the shimmer in place of the scroll view, then queues a GET whose result goes to
     * onFormLoaded or onFormLoadError. Both handlers hide the shimmer first.
     */
    public final void fetchApplicationForm(String pageUrl) {
        showShimmer(scrollView, loadingShimmer, activity);
        ApiRequest applicationFormRequest = new ApiRequest(Request.Method.GET, pageUrl, null,
                response -> onFormLoaded(response),
                error -> onFormLoadError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(applicationFormRequest);
    }

    public final void onFormLoaded(String response) {
        hideShimmer(scrollView, loadingShimmer, activity);
        applyInternshipDetails(response);
    }

    /**
     * Retry rebuilds the URL from the fragment's "url" argument rather than from the pageUrl field
     * and fetches again. Cancel passes no action.
     */
    public final void onFormLoadError(VolleyError error) {
        hideShimmer(scrollView, loadingShimmer, activity);
        ErrorDialogHelper.showErrorWithAction(activity, error, "Retry", (dialog, which) -> {
            String pageUrl = MyApp.getInstance().getResources().getString(R.string.internship_application_form_url) + getArguments().getString("url");
            fetchApplicationForm(pageUrl);
        }, "Cancel");
    }

    /**
     * Clears savedArguments and opens fragmentToStart with internshipURL. When the server sent no
     * fragmentToStart but employmentType is set, it picks the jobs tab for job types, and for the
     * internship type it picks the internships tab only if searchPageType is "internship". For
     * example, internship with "job" gives jobs. Otherwise fragmentToStart is passed on unchanged.
     */
    public void navigateAfterSuccess() {
        savedArguments = null;
        MainContentFragment fragmentManager = new MainContentFragment();
        Bundle args = new Bundle();
        args.putString("internshipURL", internshipUrl);
        if (fragmentToStart.isEmpty() && !employmentType.isEmpty()) {
            if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType) || employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                fragmentToStart = activity.getResources().getString(R.string.nav_item_jobs_tag);
            } else if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                if (searchPageType.equalsIgnoreCase("internship")) {
                    fragmentToStart = activity.getResources().getString(R.string.nav_item_internships_tag);
                } else {
                    fragmentToStart = activity.getResources().getString(R.string.nav_item_jobs_tag);
                }
            }
        }
        fragmentManager.navigate(fragmentToStart, activity, false, args);
    }

    /**
     * hideError undoes the showError call made before the POST, and canSubmit is set back to true
     * only after the reply has been handled.
     */
    public final void onSubmitSuccess(String response) {
        hideError();
        handleSubmitResponse(response);
        canSubmit = true;
    }

    /**
     * Any network failure shows the error dialog and allows the user to submit again.
     */
    public final void onSubmitError(VolleyError error) {
        hideError();
        ErrorDialogHelper.showError(activity, error);
        canSubmit = true;
    }

    /**
     * On success with handleSuccessCode true it stores the application id and the navigation
     * statics, then picks one next step. That step is the preference screen for is_apply_now_flow,
     * similar listings when toLoadWelneTroFragment is true, the applied-message screen when
     * to_show_normal_success_message is "false", or else a Success dialog whose OK calls
     * navigateAfterSuccess. A failure shows the already-invited dialog or an error.
     */
    public final void handleSubmitResponse(String response) {
        try {
            JSONObject jsonObject = jsonParser.parseObject(response);
            boolean success = jsonParser.getBoolean(jsonObject, "success");
            if (success) {
                boolean isResume = dataHelper.handleSuccessCode(jsonObject);
                if (isResume) {
                    //Success
                    String successMessage = jsonParser.getString(jsonObject, "successMsg");
                    AppConstants.selectedTab = jsonParser.getInt(jsonObject, "applicationId");
                    internshipUrl = jsonParser.getString(jsonObject, "internshipUrl");
                    fragmentToStart = jsonParser.getString(jsonObject, "fragmentToStart");
                    employmentType = jsonParser.getString(jsonObject, "employmentType");
                    // searchPageType is replaced from the reply only when employmentType is
                    // non-empty. Otherwise it keeps its previous static value, which may come from
                    // an earlier application.
                    String toLoadSolveTabs = jsonParser.getString(jsonObject, "employmentType");
                    searchPageType = !toLoadSolveTabs.isEmpty() ? jsonParser.getString(jsonObject, "searchPageType") : searchPageType;
                    boolean toShowPreferenceFragmentFirst = jsonParser.getBoolean(jsonObject, "is_apply_now_flow");
                    if (toShowPreferenceFragmentFirst) {
                        Bundle bundle = new Bundle();
                        bundle.putString("source", "fromApplication");
                        navigate(context.getResources().getString(R.string.nav_item_preference_tag), getHostActivity(), false, bundle);
                    } else if (jsonParser.has(jsonObject, "toLoadWelneTroFragment")) {
                        boolean toLoadSimilarInternshipsFragment = jsonParser.getBoolean(jsonObject, "toLoadWelneTroFragment");
                        if (toLoadSimilarInternshipsFragment) {
                            JSONObject similarInternshipMetas = jsonParser.getJSONObject(jsonObject, "similarInternshipMetas");
                            String dataJson = similarInternshipMetas.toString();
                            String headerData = jsonParser.getString(jsonObject, "successMsg");
                            // Matching is exact for the internship and job types but ignores case
                            // for job-with-internship. An employmentType that fits no branch leads
                            // to no navigation and no dialog.
                            if (employmentType.equals(AppConstants.internshipEmploymentType)) {
                                //load SimilarInternships
                                if (searchPageType.isEmpty()) {
                                    searchPageType = PreferencesHelper.getString2(context.getResources().getString(R.string.searchPageType));
                                    searchPageType = searchPageType.isEmpty() ? "internship" : searchPageType;
                                }
                                Bundle bundleSimilarInternships = new Bundle();
                                bundleSimilarInternships.putString("welneTroData", dataJson);
                                bundleSimilarInternships.putString("welneTroHeaderData", headerData);
                                bundleSimilarInternships.putString("internshipURL", internshipUrl);
                                bundleSimilarInternships.putString("searchPageType", searchPageType);
                                navigator.navigate(context.getResources().getString(R.string.nav_item_welneTro_tag), activity, false, bundleSimilarInternships);
                            } else if (employmentType.equals(AppConstants.jobEmploymentType) || employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                                //load similarJobs
                                Bundle bundleSimilarJobs = new Bundle();
                                // The jobs screen receives the URL under "jobURL" and gets no
                                // searchPageType.
                                bundleSimilarJobs.putString("welneTroData", dataJson);
                                bundleSimilarJobs.putString("welneTroHeaderData", headerData);
                                bundleSimilarJobs.putString("jobURL", internshipUrl);
                                navigator.navigate(context.getResources().getString(R.string.nav_item_similarJobs_tag), activity, false, bundleSimilarJobs);
                            }
                        } else { // if toLoadSimilarInternshipsFragment  is false
                            // Only the text "false", in any case, selects the applied-message
                            // screen. Any other value, including "true" or "", shows the dialog.
                            if (jsonParser.has(jsonObject, "to_show_normal_success_message")) {
                                String showNormalSuccessMessage = jsonParser.getString(jsonObject, "to_show_normal_success_message");
                                if (showNormalSuccessMessage.equalsIgnoreCase("false")) {
                                    // show the applied message screen
                                    Bundle bundle = new Bundle();
                                    bundle.putString("successMsg", successMessage);
                                    bundle.putString("internshipURL", internshipUrl);
                                    bundle.putString("fragmentToStart", fragmentToStart);
                                    navigator.navigate(context.getResources().getString(R.string.nav_item_internship_applied_message_tag), activity, false, bundle);
                                } else {
                                    // show normal success message
                                    dialogHelper.showDialog(activity,
                                            "Success",
                                            successMessage,
                                            R.drawable.icon_success,
                                            "OK",
                                            (dialog, which) -> onAppliedDialogOk(dialog, which), "", null);
                                }
                            } else {
                                // show normal success message
                                dialogHelper.showDialog(activity,
                                        "Success",
                                        successMessage,
                                        R.drawable.icon_success,
                                        "OK",
                                        (dialog, which) -> onSimilarInternshipsDialogOk(dialog, which), "", null);
                            }
                        }
                    } else{ // if toLoadSimilarInternshipsFragment doesn't exist
                        if (jsonParser.has(jsonObject, "to_show_normal_success_message")) {
                            String showNormalSuccessMessage = jsonParser.getString(jsonObject, "to_show_normal_success_message");
                            if (showNormalSuccessMessage.equalsIgnoreCase("false")) {
                                // show the applied message screen
                                Bundle bundle = new Bundle();
                                bundle.putString("successMsg", successMessage);
                                bundle.putString("internshipURL", internshipUrl);
                                bundle.putString("fragmentToStart", fragmentToStart);
                                navigator.navigate(context.getResources().getString(R.string.nav_item_internship_applied_message_tag), activity, false, bundle);
                            } else {
                                // show normal success message
                                dialogHelper.showDialog(context,
                                        "Success",
                                        successMessage,
                                        R.drawable.icon_success,
                                        "OK",
                                        (dialog, which) -> onOtherSuccessOk(dialog, which), "", null);
                            }
                        } else { // else show normal success message
                            dialogHelper.showDialog(context,
                                    "Success",
                                    successMessage,
                                    R.drawable.icon_success,
                                    "OK",
                                    (dialog, which) -> onDefaultSuccessOk(dialog, which), "", null);
                        }
                    }
                }
            } else {
                //Error in success not true
                String response1 = jsonParser.getString(jsonObject, "errorReason");
                // The server's errorCode text is shown as the dialog message. The button then
                // opens the screen and back-stack setting named in the same reply, casting context
                // to Activity.
                if (response1.equalsIgnoreCase(AppConstants.isInvitedKey)) {
                    String errorCode = jsonParser.getString(jsonObject, "errorCode");
                    Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.dialog_invite_applications_already_invited);
                    Button viewInvitationButton = dialog.findViewById(R.id.btn_view_invitation);
                    TextView errorMessage = dialog.findViewById(R.id.txt_dialog);
                    errorMessage.setText(errorCode);
                    dialog.show();
                    viewInvitationButton.setOnClickListener(viewInvitation -> {
                        dialog.dismiss();
                        String response2 = jsonParser.getString(jsonObject, "fragmentToStart");
                        boolean response3 = jsonParser.getBoolean(jsonObject, "addToBackstack");
                        dialog.dismiss();
                        InternshipApplicationFragment.instance.navigate(response2,
                                (Activity) context, response3, null);
                    });
                } else {
                    // A resume issue is left to ServerResponseHandler. Every other error shows a
                    // plain Error dialog with no follow-up action.
                    boolean isResumeIssue = dataHelper.handleErrorCode(jsonObject);
                    if (!isResumeIssue) {
                        String errorMessage = dataHelper.getErrorMessage(jsonObject);
                        dialogHelper.showDialog(context,
                                "Error",
                                errorMessage,
                                R.drawable.icon_error,
                                "OK",
                                null, "", null);
                    }
                }
            }
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Every success dialog's OK ends in navigateAfterSuccess, and the handlers below do the same
     * thing under different names.
     */
    public final void onAppliedDialogOk(DialogInterface dialog, int which) {
        navigateAfterSuccess();
    }

    public final void onSimilarInternshipsDialogOk(DialogInterface dialog, int which) {
        navigateAfterSuccess();
    }

    public final void onOtherSuccessOk(DialogInterface dialog, int which) {
        navigateAfterSuccess();
    }

    public final void onDefaultSuccessOk(DialogInterface dialog, int which) {
        navigateAfterSuccess();
    }

    /**
     * Hides the "Choose one" error and records the answer. "No" reveals the explanation box and
     * "yes" hides it. A cleared group returns -1, matches neither branch, and keeps the previous
     * confirmAvailability.
     */
    public final void onRelocateChanged(RadioGroup group, int checkedId) {
        availabilityError.setVisibility(View.GONE);
        if (group.getCheckedRadioButtonId() == relocateYesRadio.getId()) {
            noAvailabilityContainer.setVisibility(View.GONE);
            confirmAvailability = "yes";
        } else if (group.getCheckedRadioButtonId() == noRadio.getId()) {
            noAvailabilityContainer.setVisibility(View.VISIBLE);
            confirmAvailability = "no";
        }
    }

    /**
     * Adds or removes the single city stored in the checkbox tag by bindRelocateSection, trimmed.
     * The contains check makes unticking harmless when the city is absent. If the tag was never
     * set, String.valueOf yields "null".
     */
    public final void onSingleCityChanged(CompoundButton buttonView, boolean checked) {
        locationError.setVisibility(View.GONE);
        if (checked) {
            selectedLocations.add(String.valueOf(singleCityCheck.getTag()).trim());
        } else {
            if (selectedLocations.contains(String.valueOf(singleCityCheck.getTag()).trim())) {
                 selectedLocations.remove(String.valueOf(singleCityCheck.getTag()).trim()) ;
            }
        }
    }

    /**
     * Replaces the contents of selectedLocations with the picked cities and shows them as
     * removable chips in a horizontal list. An empty pick clears the selection and hides the list.
     * The adapter and layout manager are recreated on every call.
     */
    public void showSelectedLocations(ArrayList<String> selectedLocations1) {
        if (selectedLocations1.isEmpty()) {
            selectedLocations.clear();
            citiesRecycler.setVisibility(View.GONE);
        } else {
            multipleLocationError.setVisibility(View.GONE);
            citiesRecycler.setVisibility(View.VISIBLE);
            selectedLocations.clear();
            selectedLocations.addAll(selectedLocations1);
            cityAdapter = new ChipAdapter(selectedLocations, getHostActivity(), "filtersFragment", new ChipAdapter.ChipListener() {
                @Override
                public void onCloseClick(View v, int position) {
                    // A chip's close button removes that position from the shared list, so
                    // validateForm and buildSubmitParams see the change. The list is hidden once
                    // it is empty.
                    selectedLocations.remove(position);
                    cityAdapterOf(InternshipApplicationFragment.this).notifyDataSetChanged();
                    if (selectedLocations.isEmpty()) {
                        citiesListOf(InternshipApplicationFragment.this).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTextClick(View v, int position) {

                }

            });
            LinearLayoutManager llm = new LinearLayoutManager(getHostActivity(), LinearLayoutManager.HORIZONTAL, false);
            citiesRecycler.setLayoutManager(llm);
            citiesRecycler.setAdapter(cityAdapter);
        }
    }

    /**
     * The locations list is the one captured when the relocate section was bound, and the view
     * argument is ignored.
     */
    public final void onLocationsClicked(ArrayList<String> locations, View view) {
        showLocationPicker(locations);
    }

    /**
     * The picker opens only for a non-empty list, and cityListener carries the choice back to
     * showSelectedLocations.
     */
    public final void showLocationPicker(ArrayList<String> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            LocationsBottomSheet locationsBottomSheet = new LocationsBottomSheet(arrayList, cityListener);
            locationsBottomSheet.show(getHostActivity().getSupportFragmentManager(), locationsBottomSheet.getTag());
        }
    }

    /**
     * Runs the canSubmit gate and validateForm, then builds the params. Offline, they are stored
     * with offline_internship_url and canSubmit stays true. Online, showError runs, a
     * high-priority POST goes to the submit URL plus applyUrl, and canSubmit is cleared so further
     * clicks are ignored until the reply. Only a NullPointerException is caught.
     */
    public final void submitApplication() {
        if (!canSubmit) {
            return;
        }
        if (!validateForm()) {
            return;
        }
        try {
            Map<String, String> params = buildSubmitParams();
            if (!NetworkUtils.isConnected(context)) {
                params.put("offline_internship_url", applyUrl);
                saveApplicationOffline(params);
            } else {
                showError();
                String submitUrl = context.getResources().getString(R.string.internship_application_submit_url) + applyUrl;
                ApiRequest submitRequest = new ApiRequest(Request.Method.POST, submitUrl, params, response -> onSubmitSuccess(response), error -> onSubmitError(error));
                submitRequest.setPriority(Request.Priority.HIGH);
                RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(submitRequest);
                canSubmit = false;
            }
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Hands the params to OfflineSync and clears internshipUrl and fragmentToStart.
     * navigateAfterSuccess then chooses the tab from employmentType and searchPageType, with
     * searchPageType given the same preference-then-"internship" fallback. The dialog's OK
     * navigates.
     */
    public final void saveApplicationOffline(Map<String, String> params) {
        offlineStore.saveApplicationData(context, params);
        internshipUrl = "";
        fragmentToStart = "";
        if (searchPageType.isEmpty()) {
            searchPageType = PreferencesHelper.getString2(context.getResources().getString(R.string.searchPageType));
            searchPageType = searchPageType.isEmpty() ? "internship" : searchPageType;
        }
        dialogHelper.showDialog(context, "Sit back. Relax",
                "Your application is on its way to the employer. It will reach them once your internet connection is restored.",
                R.drawable.icon_success, "OK",
                (dialog, which) -> onOfflineDialogOk(dialog, which), "", null);
    }

    public final void onOfflineDialogOk(DialogInterface dialog, int which) {
        navigateAfterSuccess();
    }

    /**
     * Binds the availability and relocation part. An empty availability_string hides the whole
     * availability section and returns early. Otherwise relocation shows only when is_eligible is
     * false. More than one location gives a tappable picker, exactly one gives a checkbox labelled
     * and tagged with that city, and none leaves both at their layout visibility.
     */
    public final void bindRelocateSection(JSONObject jsonObject) {
        if (jsonObject != null) {
            setupRelocateListeners();
            JSONObject internship = jsonParser.getJSONObject(jsonObject, "internship");
            if (internship != null) {
                String availabilityString = jsonParser.getString(internship, "availability_string");
                if (TextUtils.isEmpty(availabilityString)) {
                    availabilityContainer.setVisibility(View.GONE);
                    return;
                }
            }
            ArrayList<String> locations = new ArrayList<>();
                boolean isEligible = jsonParser.getBoolean(jsonObject, "is_eligible");
                if (isEligible) {
                    relocateContainer.setVisibility(View.GONE);
                } else {
                    relocateContainer.setVisibility(View.VISIBLE);
                    JSONArray locationsArray = jsonParser.getJSONArray(internship, "location");
                    if (locationsArray.length() > 1) {
                        multipleCitiesContainer.setVisibility(View.VISIBLE);
                        singleCityCheck.setVisibility(View.GONE);
                        for (int i = 0; i < locationsArray.length(); i++) {
                            try {
                                locations.add(locationsArray.getString(i));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The click opens the picker with the locations read here. A location that
                        // fails to read is skipped and left out of the list.
                        locationsLayout.setOnClickListener(view -> onLocationsClicked(locations, view));
                    } else if (locationsArray.length() == 1) {
                        multipleCitiesContainer.setVisibility(View.GONE);
                        singleCityCheck.setVisibility(View.VISIBLE);
                        // If reading the single city fails, the label stays null and the tag stays
                        // unset, so ticking the box would store "null".
                        String singleCityString = null;
                        try {
                            singleCityString = "I can relocate to " + locationsArray.getString(0);
                            singleCityCheck.setTag(locationsArray.getString(0));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        singleCityCheck.setText(singleCityString);
                    }
                }
            if (internship != null) {
                String availabilityString = jsonParser.getString(internship, "availability_string");
                relocateYesRadio.setText(availabilityString);
                String availabilityPlaceHolder = jsonParser.getString(internship, "availability_string_placeholder");
                if (!TextUtils.isEmpty(availabilityPlaceHolder)) {
                    availabilityLayout.setPlaceholderText(availabilityPlaceHolder);
                }
            }
            // The grey span covers indices 3 to 37. "No " takes 0 to 2, and the 34-character
            // "(Please specify your availability)" ends the 37-character string, so any change to
            // this text needs new indices.
            SpannableString str = new SpannableString("No (Please specify your availability)");
            str.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.n_400)), 3, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            noRadio.setMovementMethod(LinkMovementMethod.getInstance());
            noRadio.setText(str);
        }
    }

    /**
     * Fills the cover letter, job availability, copy-last link, dynamic questions and apply URL
     * from the response. If the user has already applied, it shows a toast, pops all fragments and
     * returns before the questions are rendered or the submit listener is set. Submit therefore
     * does nothing until a form load reaches the end of this method.
     */
    public final void bindApplicationDetails(JSONObject jsonObject) {
        coverLetterText = jsonParser.getString(jsonObject, "coverLetter");
        String copyLastCoverLetterTitle = jsonParser.getString(jsonObject, "copyCoverLetterTitle");
        Boolean isAlreadyApplied = jsonParser.getBoolean(jsonObject, "is_already_applied");
        JSONObject internship = jsonParser.getJSONObject(jsonObject, "internship");
        JSONObject internshipMetas = jsonParser.getJSONObject(jsonObject, "internship_meta");
        JSONObject additionalInfo = jsonParser.getJSONObject(internship, "additional_infos");
        additionalQuestions = jsonParser.getJSONArray(additionalInfo, "additional");
        backgroundColor = jsonParser.getString(jsonObject, "msgBackgroundColor");
        messageColor = jsonParser.getString(jsonObject, "msgColor");
        JSONObject coverLetter = jsonParser.getJSONObject(additionalInfo, "cover_letter");
        // length() counts keys, so an empty object means no cover letter, and coverLetterOptional
        // stays true.
        if (coverLetter.length() > 0) {
            coverLetterOptional = false;
            coverLetterContainer.setVisibility(View.VISIBLE);
            String question = jsonParser.getString(coverLetter, "question");
            String placeHolder = jsonParser.getString(coverLetter, "placeholder");
            defaultAnswerLayout.setPlaceholderText(placeHolder);
            if (question.isEmpty()) {
                // A blank question from the server is replaced with a default prompt that names
                // the 2048-character limit.
                question = "Why should you be hired for this role? (maximum 2048 characters)";
            }
            coverLetterQuestion.setText(question);
        } else {
            coverLetterContainer.setVisibility(View.GONE);
        }
        boolean jobAvailabilityExists = jsonParser.has(additionalInfo, "job_availability");
        if (jobAvailabilityExists) {
            JSONObject jobAvailability = jsonParser.getJSONObject(additionalInfo, "job_availability");
            String jobAvailabilityQuestionText = jsonParser.getString(jobAvailability, "question");
            String placeHolder = jsonParser.getString(jobAvailability, "placeholder");
            jobAvailabilityLayout.setPlaceholderText(placeHolder);
            String helperText = jsonParser.getString(jobAvailability, "helper_text");
            availabilityQuestionId = jsonParser.getInt(jobAvailability, "id");
            jobAvailabilityQuestion.setText(jobAvailabilityQuestionText);
            String jobAvailabilityMessageText = jsonParser.getString(jsonObject, "jobAvailabilityMessage");
            String jobAvailabilityAnswerGiven = jsonParser.getString(jsonObject, "jobAvailabilityAnswer");

            if (!TextUtils.isEmpty(jobAvailabilityMessageText)) {
                jobAvailabilityMessage.setText(jobAvailabilityMessageText);
            } else {
                jobAvailabilityMessage.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(helperText)) {
                jobAvailabilityHelper.setText(helperText);
            } else {
                jobAvailabilityHelper.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(jobAvailabilityAnswerGiven)) {
                jobAvailabilityAnswerEdit.setText(jobAvailabilityAnswerGiven);
            }

            // The container is made visible only for a non-empty question. Otherwise it keeps the
            // visibility from the layout.
            if (!jobAvailabilityQuestionText.isEmpty()) {
                jobAvailabilityContainer.setVisibility(View.VISIBLE);
            }
        } else {
            jobAvailabilityContainer.setVisibility(View.GONE);
        }
        // An already-applied user is sent back out after this point, even though the fields above
        // were already filled.
        if (isAlreadyApplied) {
            ToastUtils.showToast(context, "Already Applied", Toast.LENGTH_LONG);
            MainContentFragment.popAllFragments(activity);
            return;
        }
        LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        fieldParams.setMargins(0, AppUtils.dpToPx(30), 0, 0);
        if (coverLetterText.length() > 0 && copyLastCoverLetterTitle.length() > 0) {
            copyLastAnswer.setVisibility(View.VISIBLE);
            copyLastAnswer.setText(copyLastCoverLetterTitle);
        } else {
            copyLastAnswer.setVisibility(View.GONE);
        }
        // The server's availabilityAnswer is passed on so renderQuestions can prefill availability
        // questions.
        String availabilityAnswerGiven = jsonParser.getString(jsonObject, "availabilityAnswer");
        renderQuestions(availabilityAnswerGiven);
        applyUrl = jsonParser.getString(internshipMetas, "url");
        submitButton.setOnClickListener(this);
        copyLastAnswer.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, as a fragment view must be, and the
        // framework attaches it later.
        return inflater.inflate(R.layout.fragment_internship_application, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the toolbar shadow that onActivityCreated stored in navigationBar.
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here, before onActivityCreated uses them to fetch and fill the form.
        bindViews(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navigator = new MainContentFragment();
        dialogHelper = new DialogHelper();
        dataHelper = new ServerResponseHandler();
        viewHelper = new ViewHelper();
        formValidator = new FormValidator();
        offlineStore = new OfflineSync();
        selectedLocations = new ArrayList<>();
        instance = this;
        savedArguments = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static prefill bundle so a later instance starts with empty answers.
        savedArguments = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        navigationBar = MainActivity.getActivity().getToolbarShadow();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("url")) {
                pageUrl = bundle.getString("url");
            }
            if (bundle.containsKey("employmentType") &&
                    !TextUtils.isEmpty(bundle.getString("employmentType"))) {
                employmentType = bundle.getString("employmentType");
                // The job title is used for the job and job-with-internship types, and any other
                // non-empty value gets the internship title.
                if (employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType) || employmentType.equalsIgnoreCase(AppConstants.jobWithInternshipEmploymentType)) {
                    titleResId = R.string.title_job_application;
                } else {
                    titleResId = R.string.title_internships_application;
                }
            }
        }
        viewHelper.bindScrollListener(scrollView);
        canSubmit = true;
        setupTitle();
        String pageUrl1 = context.getResources().getString(R.string.internship_application_form_url) + pageUrl;
        fetchApplicationForm(pageUrl1);
        setupValidators();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_application_submit:
                submitApplication();
                break;
            case R.id.iconDropdown:
            case R.id.messageHeading:
                // Toggles the nudge panel, turning the arrow clockwise when it opens and
                // anticlockwise when it closes.
                if (coverLetterNudgeDropdown.getVisibility() == View.GONE) {
                    // Load the rotation animation
                    Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise);

                    // Apply the animation to the ImageView
                    coverLetterNudgeDropdown.setVisibility(View.VISIBLE);
                    iconDropdown.startAnimation(rotate);
                } else {
                    coverLetterNudgeDropdown.setVisibility(View.GONE);

                    // Load the rotation animation
                    Animation rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_anticlockwise);

                    // Apply the animation to the ImageView
                    iconDropdown.startAnimation(rotate);
                }
                break;
            case R.id.txt_cover_letter_copy_last_answer:
                // Copies the previous cover letter into the field, hides the link so the copy
                // happens once, and shows a snackbar whose text includes employmentType.
                if (coverLetterText.length() > 0) {
                    copyLastAnswer.setVisibility(View.GONE);
                    defaultAnswerEdit.setText(coverLetterText);
                    View toastView = getView();
                    SnackbarUtils.showSnackbar(toastView, context, context.getResources().getString(R.string.cover_letter_nudge_answer_copied, employmentType), 0, true);
                }
                break;
        }
    }

}
