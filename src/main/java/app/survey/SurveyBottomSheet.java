/*
 * Shows a survey form in a bottom sheet, builds one question row per form question with tappable
 * option cards, collects the answers, and posts them to a survey endpoint. A host sets the
 * callback through the one-argument constructor and the form through setSurveyForm before the
 * sheet is shown; onViewCreated then binds views and populateQuestions builds the rows. Answers
 * accumulate in selectedOptions, keyed by question id, while questionIds records which questions
 * must be answered. A question using the duration layout starts hidden and is revealed or hidden
 * by a Yes or No answer to the first question, and its date pickers and checkbox write to fixed
 * keys in selectedOptions. Submit validates those two collections before sending; close sends a
 * close action without answers.
 */
package app.survey;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import app.fonts.FontUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util2.AppConstants;
import app.util2.LogHelper;

import app.common.JsonParser;
import app.common.ServerResponseHandler;

import app.util3.AppUtils;
import app.util3.DialogHelper;

import app.base.RequestQueueManager;

import app.applications.CertificateListener;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.forms.ApplicationForm;
import app.forms.FormOption;
import app.forms.FormQuestion;

public class SurveyBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Set in onAttach from the host context; option cards, colours and the date picker are all
     * built from it.
     */
    public Context context;
    public Activity activity;
    public ApplicationForm surveyForm;
    public CertificateListener callback;
    public JsonParser analytics;
    /**
     * Ids of questions that need an answer, filled in form order by populateQuestions and adjusted
     * in onClick before validation.
     */
    public ArrayList<Integer> questionIds;
    /**
     * Number labels in form order, kept so renumberQuestions can rewrite them when the duration
     * question is shown or hidden.
     */
    public ArrayList<TextView> questionNumberViews;
    /**
     * True after the first question was answered Yes; decides in onClick whether the date answers
     * are required or discarded.
     */
    public boolean stillWorking;
    /**
     * Tag of the duration question's row, as "question_" plus its id, used to find that row again;
     * stays null when no question uses the duration layout.
     */
    public String durationTag;
    public String startDate = "";
    public DatePickerDialog datePickerDialog;
    /**
     * Guards against a second date dialog opening while one is shown; cleared by the dialog's
     * dismiss listener.
     */
    public boolean datePickerOpen;
    /**
     * Maps question id to the chosen option id, an Integer, except the date keys, which hold
     * formatted date strings or the still-working marker "1".
     */
    public HashMap<Integer, Object> selectedOptions;
    public Button submitButton;
    public Button closeButton;
    public LinearLayout questionsContainer;
    public TextView titleView;
    public TextView companyNameView;
    public TextView profileView;
    public TextView descriptionView;
    /**
     * The error label of the duration question's row; null until such a row is built, hence the
     * null checks wherever it is used.
     */
    public TextView durationErrorView;

    /**
     * The system recreates a shown sheet through this constructor; the form and callback are gone
     * then, so onViewCreated closes the sheet.
     */
    public SurveyBottomSheet() {
    }

    /**
     * Applies the modal bottom sheet style from resources to the dialog.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetConnectModalTheme;
    }

    /**
     * The collections are created here, before any view exists, so populateQuestions and the click
     * handlers can rely on them being non-null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = new JsonParser();
        questionIds = new ArrayList<>();
        questionNumberViews = new ArrayList<>();
        selectedOptions = new HashMap<>();
        datePickerOpen = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // populateQuestions reads surveyForm right away, so without a form the sheet closes before
        // any view is bound.
        if (surveyForm == null) {
            dismiss();
            return;
        }
        bindViews(view);
    }

    /**
     * Finds the header views and buttons, then builds the question rows; populateQuestions needs
     * every one of these found first.
     */
    private void bindViews(View view) {
        questionsContainer = view.findViewById(R.id.llyt_questions_options_view_container);
        titleView = view.findViewById(R.id.txt_survey_modal_title);
        companyNameView = view.findViewById(R.id.txt_survey_modal_company_name);
        profileView = view.findViewById(R.id.txt_survey_modal_profile);
        descriptionView = view.findViewById(R.id.txt_survey_modal_description);
        closeButton = view.findViewById(R.id.btn_close);
        submitButton = view.findViewById(R.id.btn_submit);
        populateQuestions();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host context must be an Activity, otherwise this cast throws; the activity is used
        // later to show network errors.
        this.activity = (Activity) context;
    }

    /**
     * Fills the header from the form, then inflates one row per question and appends it to the
     * container in form order. Each row gets the tag "question_" plus its id, and each option card
     * gets its option id as a String tag, so highlightOption can find it later. A non-duration
     * error label gets the question id as an Integer tag, which never equals the String tags, so
     * the two kinds of lookup don't collide.
     */
    private void populateQuestions() {
        titleView.setText(surveyForm.getTitle());
        companyNameView.setText(surveyForm.getCompanyName());
        profileView.setText(surveyForm.getProfile());
        descriptionView.setText(surveyForm.getDescription());
        ArrayList<FormQuestion> questions = surveyForm.getQuestions();
        // Displayed numbers start at 1 and count every question, including the duration one, which
        // renumberQuestions later adjusts.
        int questionIndex = 1;
        for (int i = 0; i < questions.size(); i++) {
            FormQuestion question = questions.get(i);
            int questionId = question.getId();
            String questionText = question.getText();
            String layoutType = question.getLayoutType();
            // The layout type decides between option cards and the date controls; the comparison
            // ignores case.
            boolean isDurationLayout = layoutType.equalsIgnoreCase("duration_options_layout");
            questionIds.add(questionId);
            // Inflated without a parent; the row is attached to questionsContainer once its
            // options are added.
            @SuppressLint("InflateParams") View questionView = LayoutInflater.from(getContext()).inflate(R.layout.item_survey_modal_question, null);
            TextView questionNumberView = questionView.findViewById(R.id.txt_survey_question_number);
            TextView questionTextView = questionView.findViewById(R.id.txt_survey_question);
            TextView errorView = questionView.findViewById(R.id.txt_error);
            LinearLayout optionsContainer = questionView.findViewById(R.id.llyt_options_container);
            LinearLayout durationOptionsContainer = questionView.findViewById(R.id.llyt_duration_options_container);
            // Wires the start date, end date and still-working controls; their views are captured
            // by the lambdas, so each handler edits this row only.
            if (isDurationLayout) {
                RelativeLayout startDateContainer = questionView.findViewById(R.id.rlyt_start_date_duration_container);
                RelativeLayout endDateContainer = questionView.findViewById(R.id.rlyt_end_date_duration_container);
                CheckBox stillWorkingCheckbox = questionView.findViewById(R.id.checkbox_still_working_here);
                TextView startDateView = questionView.findViewById(R.id.txt_start_date_view);
                TextView endDateView = questionView.findViewById(R.id.txt_end_date_view);
                ImageView endDateImg = questionView.findViewById(R.id.img_end_date_calendar);
                durationErrorView = questionView.findViewById(R.id.txt_error_duration);
                startDateContainer.setOnClickListener(v -> onStartDateClick(startDateView, v));
                endDateContainer.setOnClickListener(v -> onEndDateClick(endDateView, v));
                stillWorkingCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> onStillWorkingChanged(endDateView, endDateContainer, endDateImg, buttonView, isChecked));
            }
            questionView.setTag("question_" + questionId);
            questionNumberViews.add(questionNumberView);
            questionNumberView.setText(questionIndex + ".");
            questionTextView.setText(questionText);
            if (!isDurationLayout) {
                // Only non-duration rows get this tag, so showMissingErrors can reach their error
                // labels by question id.
                errorView.setTag(questionId);
            }
            ArrayList<FormOption> options = question.getOptions();
            for (int j = 0; j < options.size(); j++) {
                FormOption option = options.get(j);
                int optionId = option.getId();
                String optionText = option.getText();
                // A duration question shows its date controls instead of option cards; its options
                // create no views.
                if (layoutType.equalsIgnoreCase("duration_options_layout")) {
                    optionsContainer.setVisibility(View.GONE);
                    durationOptionsContainer.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout.LayoutParams cardLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    cardLayoutParams.setMargins(AppUtils.dpToPx(0), AppUtils.dpToPx(0), AppUtils.dpToPx(12), AppUtils.dpToPx(0));
                    LinearLayout cardLayout = new LinearLayout(context);
                    cardLayout.setLayoutParams(cardLayoutParams);
                    cardLayout.setOrientation(LinearLayout.HORIZONTAL);
                    cardLayout.setGravity(Gravity.CENTER);
                    cardLayout.setBackgroundResource(R.drawable.bg_rounded_rectangle_filled_white_stroke_n200_1dp);
                    LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textLayoutParams.setMargins(AppUtils.dpToPx(20), AppUtils.dpToPx(12), AppUtils.dpToPx(20), AppUtils.dpToPx(12));
                    TextView optionTextView = new TextView(context);
                    optionTextView.setLayoutParams(textLayoutParams);
                    optionTextView.setTextColor(context.getResources().getColor(R.color.n_500));
                    optionTextView.setTextSize(14);
                    optionTextView.setTypeface(FontUtils.getTypeface(context, R.font.inter_regular));
                    optionTextView.setText(optionText);
                    cardLayout.addView(optionTextView);
                    cardLayout.setTag(String.valueOf(optionId));
                    // Copied into a final local because the click lambda can't capture the
                    // changing questionIndex.
                    int questionCount = questionIndex;
                    cardLayout.setOnClickListener(v -> onOptionClick(cardLayout, errorView, questionId, optionId, questionCount, optionText, v));
                    optionsContainer.addView(cardLayout);
                }
            }
            questionsContainer.addView(questionView);
            // The duration row stays hidden until the first question is answered Yes.
            if (isDurationLayout) {
                durationTag = String.valueOf(questionView.getTag());
                questionView.setVisibility(View.GONE);
            }
            questionIndex++;
        }
        // Called with false because the duration row starts hidden; the numbers then skip it.
        renumberQuestions(false);
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Opens the picker for the start date and hides any earlier duration error.
     */
    public final void onStartDateClick(TextView dateView, View rootView) {
        showDatePicker(dateView, "start_date");
        if (durationErrorView != null) durationErrorView.setVisibility(View.GONE);
    }

    public final void onEndDateClick(TextView dateView, View rootView) {
        showDatePicker(dateView, "end_date");
        if (durationErrorView != null) durationErrorView.setVisibility(View.GONE);
    }

    /**
     * Checked means the person still works there: the end date shows the "present" text, can no
     * longer be picked, and the answer becomes key 8 set to "1" with any end date (key 7) dropped.
     * Unchecked drops key 8 and makes the end date pickable again, so a fresh end date or a fresh
     * check is needed before submit passes.
     */
    public final void onStillWorkingChanged(TextView endDateView, RelativeLayout endDateContainer, ImageView endDateImg, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            endDateView.setText(context.getResources().getString(R.string.present));
            endDateView.setTextColor(context.getResources().getColor(R.color.n_600));
            endDateContainer.setOnClickListener(null);
            endDateImg.setVisibility(View.GONE);
            selectedOptions.remove(7);
            selectedOptions.remove(8);
            selectedOptions.put(8, "1");
        } else {
            endDateView.setText(context.getResources().getString(R.string.select_date));
            endDateView.setTextColor(context.getResources().getColor(R.color.n_400));
            endDateContainer.setOnClickListener(v -> onEndDateReselect(endDateView, v));
            selectedOptions.remove(8);
            endDateImg.setVisibility(View.VISIBLE);
        }
        if (durationErrorView != null) durationErrorView.setVisibility(View.GONE);
    }

    /**
     * Listener set when the still-working box is unchecked; unlike onEndDateClick it leaves the
     * duration error as it is.
     */
    public final void onEndDateReselect(TextView dateView, View rootView) {
        showDatePicker(dateView, "end_date");
    }

    /**
     * Builds a fresh dialog each call with today's date preselected, then shows it only when no
     * other picker is open. Exceptions from show are logged and leave the dialog unshown.
     */
    public final void showDatePicker(TextView dateView, String dateFlag) {
        Calendar calendar = Calendar.getInstance();
        DateSetListener dateSetListener = new DateSetListener();
        // The returned format is discarded; only the dialog built by configureDatePicker carries a
        // listener with a view and a flag.
        dateSetListener.dateFormat();
        configureDatePicker(calendar, dateView, dateFlag);
        try {
            if (!datePickerOpen) {
                datePickerOpen = true;
                datePickerDialog.show();
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Receives the picked date, writes it into the given label as yyyy-MM-dd with US digits, and
     * records it under the matching date key.
     */
    public class DateSetListener implements DatePickerDialog.OnDateSetListener {
        public TextView dateView;
        public String dateFlag;
        public Calendar myCalendar = Calendar.getInstance();

        public SimpleDateFormat dateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }

        public DateSetListener(TextView dateView, String dateFlag) {
            this.dateView = dateView;
            this.dateFlag = dateFlag;
        }

        public DateSetListener() {
        }

        /**
         * monthOfYear is zero-based like Calendar.MONTH, so it is set directly with no offset.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String date = dateFormat().format(myCalendar.getTime());
            dateView.setText(date);
            dateView.setTextColor(context.getResources().getColor(R.color.n_600));
            // A start date goes to key 6 and is kept in startDate, which showMissingErrors checks.
            if (dateFlag.equalsIgnoreCase("start_date")) {
                startDate = date;
                if (!TextUtils.isEmpty(startDate)) {
                    selectedOptions.remove(6);
                    selectedOptions.put(6, startDate);
                }
            } else if (dateFlag.equalsIgnoreCase("end_date") && !TextUtils.isEmpty(date)) {
                selectedOptions.remove(7);
                selectedOptions.remove(8);
                selectedOptions.put(7, date);
            }
        }
    }

    /**
     * Records the chosen option for the question, replacing any earlier choice and swapping the
     * highlight. When the card belongs to the first question and a duration row exists, an answer
     * of Yes (any case) shows that row and No hides it, with stillWorking and the numbering
     * following. Any other text leaves the duration row alone.
     */
    public final void onOptionClick(LinearLayout cardLayout, TextView errorView, int questionId, int optionId, int questionCount, String optionText, View clickedView) {
        String tag = String.valueOf(cardLayout.getTag());
        errorView.setVisibility(View.GONE);
        if (selectedOptions.containsKey(questionId)) {
            // The stored value is the old option id, and its String form is exactly the tag given
            // to that option's card, so the old card can be found and un-highlighted.
            String oldOptionKey = String.valueOf(selectedOptions.get(questionId));
            highlightOption(oldOptionKey, false);
            selectedOptions.remove(questionId);
            selectedOptions.put(questionId, optionId);
            highlightOption(tag, true);
            if (questionCount == 1 && !TextUtils.isEmpty(durationTag)) {
                View durationLayout = questionsContainer.findViewWithTag(durationTag);
                if (optionText.equalsIgnoreCase("Yes")) {
                    durationLayout.setVisibility(View.VISIBLE);
                    stillWorking = true;
                    renumberQuestions(true);
                } else if (optionText.equalsIgnoreCase("No")) {
                    durationLayout.setVisibility(View.GONE);
                    stillWorking = false;
                    renumberQuestions(false);
                }
            }
        } else {
            selectedOptions.put(questionId, optionId);
            if (questionCount == 1 && !TextUtils.isEmpty(durationTag)) {
                View durationLayout = questionsContainer.findViewWithTag(durationTag);
                if (optionText.equalsIgnoreCase("Yes")) {
                    durationLayout.setVisibility(View.VISIBLE);
                    stillWorking = true;
                    renumberQuestions(true);
                } else if (optionText.equalsIgnoreCase("No")) {
                    durationLayout.setVisibility(View.GONE);
                    stillWorking = false;
                    renumberQuestions(false);
                }
            }
            highlightOption(tag, true);
        }
    }

    /**
     * Seeds the dialog with the given calendar's date; if building it fails, the label is reset to
     * the "select date" text.
     */
    public final void configureDatePicker(Calendar cal, TextView dateView, String dateFlag) {
        try {
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH);
            int year = cal.get(Calendar.YEAR);
            datePickerDialog = new DatePickerDialog(context, new DateSetListener(dateView, dateFlag), year, month, day);
            // Resetting the flag here lets the next date tap open a new dialog.
            datePickerDialog.setOnDismissListener(dialog -> onDatePickerDismissed(dialog));
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            dateView.setText(context.getString(R.string.select_date));
            dateView.setTextColor(context.getResources().getColor(R.color.n_400));
        }
    }

    private void onDatePickerDismissed(DialogInterface dialog) {
        datePickerOpen = false;
    }

    /**
     * Close sends a close action and dismisses right away without waiting for the reply. Submit
     * adjusts questionIds so its size can be compared with selectedOptions and either sends the
     * answers or marks what is missing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close) {
            submitSurvey(false);
            dismiss();
        } else if (view.getId() == R.id.btn_submit) {
            // Removes by value, not by index, because the argument is boxed.
            questionIds.remove(Integer.valueOf(9999));
            // answer keys: 6 = start date, 7 = end date, 8 = still working there
            boolean isDateSelected = true;
            // With stillWorking, a start date plus either an end date or the still-working marker
            // is required; each date key present is added to questionIds so the size check counts
            // it. Example: start date and end date chosen gives keys 6 and 7, both added, and
            // isDateSelected is true.
            if (stillWorking) {
                isDateSelected = false;
                if (selectedOptions.containsKey(6)) {
                    if (!questionIds.contains(6)) questionIds.add(6);
                    if (selectedOptions.containsKey(7)) {
                        if (!questionIds.contains(7)) questionIds.add(7);
                        isDateSelected = true;
                    } else if (selectedOptions.containsKey(8)) {
                        if (!questionIds.contains(8)) questionIds.add(8);
                        isDateSelected = true;
                    }
                }
            } else {
                selectedOptions.remove(6);
                selectedOptions.remove(7);
                selectedOptions.remove(8);
                questionIds.remove(Integer.valueOf(6));
                questionIds.remove(Integer.valueOf(7));
                questionIds.remove(Integer.valueOf(8));
            }
            // Any questionIds entry lacking an answer, or any answer key not in questionIds, makes
            // the sizes differ and blocks sending.
            if (questionIds.size() == selectedOptions.size() && isDateSelected) {
                submitSurvey(true);
            } else {
                ArrayList<Integer> missingQuestions = new ArrayList<>();
                // Collects each required id that has no answer so its error label can be shown.
                for (int i = 0; i < questionIds.size(); i++) {
                    int questionId = questionIds.get(i);
                    if (!selectedOptions.containsKey(questionId)) {
                        missingQuestions.add(questionId);
                    }
                }
                if (missingQuestions.size() > 0) {
                    showMissingErrors(missingQuestions);
                }
                if (!isDateSelected && durationErrorView != null) durationErrorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Error labels are found by their Integer tag; ids without such a label, such as the date
     * keys, are skipped by the null check.
     */
    private void showMissingErrors(ArrayList<Integer> missingQuestions) {
        for (int i = 0; i < missingQuestions.size(); i++) {
            TextView errorView = questionsContainer.findViewWithTag(missingQuestions.get(i));
            if (errorView != null) errorView.setVisibility(View.VISIBLE);
        }
        // Also flags the duration row when the person still works there but no start date was
        // chosen.
        if (stillWorking && TextUtils.isEmpty(startDate)) {
            if (durationErrorView != null) durationErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both actions send the form id, version and application id. Submit adds one field per answer
     * named "selected_options_" plus the key, holding a one-element JSON array of the answer as a
     * string; for example key 3 with option id 12 becomes selected_options_3 = ["12"]. Close sends
     * no answers.
     */
    private void submitSurvey(boolean isToSubmit) {
        HashMap<String, String> params = new HashMap<>();
        params.put("form_id", String.valueOf(surveyForm.getFormId()));
        params.put("version", String.valueOf(surveyForm.getVersion()));
        params.put("application_id", String.valueOf(surveyForm.getApplicationId()));
        if (isToSubmit) {
            params.put("form_action", "submit");
            for (Map.Entry<Integer, Object> entry : selectedOptions.entrySet()) {
                Integer key = entry.getKey();
                Object value = entry.getValue();
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(String.valueOf(value));
                params.put("selected_options_" + key, jsonArray.toString());
            }
        } else {
            params.put("form_action", "close");
        }
        try {
            String url = context.getResources().getString(R.string.experience_survey_submit_url);
            // The reply goes to handleSubmitResponse with the action kept, and network errors go
            // to ErrorDialogHelper on the host activity.
            ApiRequest jsonObjReq = new ApiRequest(Request.Method.POST, url, params,
                    response -> handleSubmitResponse(isToSubmit, response),
                    error -> handleSubmitError(error));
            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void handleSubmitResponse(boolean isToSubmit, String response) {
        handleResponse(response, isToSubmit);
    }

    private void handleSubmitError(VolleyError error) {
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * On success the callback hears onSaved when the reply's show flag is true; otherwise
     * onCancelled, but only after a submit. The sheet is dismissed in both cases. On failure it
     * stays open and shows the server's error message in a dialog.
     */
    private void handleResponse(String response, boolean isToSubmit) {
        JSONObject jsonObject = analytics.parse(response);
        if (analytics.getBoolean(jsonObject, "success")) {
            if (analytics.getBoolean(jsonObject, "to_show_company_experience_survey_app")) {
                callback.onSaved();
            } else {
                if (isToSubmit) callback.onCancelled();
            }
            dismiss();
        } else {
            ServerResponseHandler serverResponseHandler = new ServerResponseHandler();
            DialogHelper dialogHelper = new DialogHelper();
            String errorMessage = serverResponseHandler.getErrorMessage(jsonObject);
            dialogHelper.showDialog(context, "Error", errorMessage, R.drawable.icon_error, "OK", null, "", null);
        }
    }

    /**
     * Rewrites the labels 1, 2, 3 and so on in order. With false, the entry at position 1 is left
     * out of the copy, so with four questions the numbers become 1, 2, 3 on the other three and
     * the left-out label keeps its old text. This needs at least two questions, or the removal
     * throws.
     */
    public final void renumberQuestions(boolean forDurationQuestion) {
        ArrayList<TextView> tempQuestionNumberViews = new ArrayList<>(questionNumberViews);
        if (!forDurationQuestion) tempQuestionNumberViews.remove(1);
        int questionCount = 1;
        for (int i = 0; i < tempQuestionNumberViews.size(); i++) {
            TextView textView = tempQuestionNumberViews.get(i);
            textView.setText(questionCount + ".");
            questionCount++;
        }
    }

    /**
     * Finds the option card by its String tag and recolours the card and its first child, the
     * option text; a tag with no matching card makes the lookup null and the cast or call throws.
     */
    public final void highlightOption(String tag, boolean isSelect) {
        LinearLayout optionLayout = questionsContainer.findViewWithTag(tag);
        TextView textView = (TextView) optionLayout.getChildAt(0);
        if (isSelect) {
            optionLayout.setBackgroundResource(R.drawable.bg_rectangle_filled_b600);
            textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            optionLayout.setBackgroundResource(R.drawable.bg_rounded_rectangle_filled_white_stroke_n200_1dp);
            textView.setTextColor(context.getResources().getColor(R.color.n_500));
        }
    }

    /**
     * The constructor hosts use; the form still has to be set through setSurveyForm before the
     * sheet is shown.
     */
    public SurveyBottomSheet(CertificateListener callback) {
        this.callback = callback;
    }

    public void setSurveyForm(ApplicationForm surveyForm) {
        this.surveyForm = surveyForm;
    }
}
