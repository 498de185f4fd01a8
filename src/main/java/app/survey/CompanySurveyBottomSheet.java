/*
 * Shows a survey form as a bottom sheet, builds one row per question (star ratings or a free-text
 * box), collects the answers and posts them to the survey submit URL. The host must call
 * setCallback with the form before the view is created. onViewCreated then binds the views, and
 * bindViews calls populateQuestions, which fills requiredQuestionIds and wires answer listeners
 * that write into selectedOptions. Submit checks every required id against selectedOptions before
 * sending a "submit" action, while close sends a "close" action and dismisses at once. A
 * successful submit response notifies dismissListener and closes the sheet.
 */
package app.survey;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import app.applications.CertificateListener;
import app.base.RequestQueueManager;
import app.common.JsonParser;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.companysurvey.SurveyForm;
import app.companysurvey.SurveyOption;
import app.companysurvey.SurveyQuestion;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util3.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class CompanySurveyBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * The survey definition; populateQuestions and submitSurvey read the title, questions and form
     * ids from it, so it must be set before the view exists.
     */
    public SurveyForm callback;
    public JsonParser surveyHelper;
    public Context context;
    public Activity activity;
    /**
     * Notified through onCancelled only after a successful final submission; the no-argument
     * constructor leaves it unset.
     */
    public CertificateListener dismissListener;
    public TextView titleView, descriptionView;
    public LinearLayout questionsContainer;
    public Button closeButton, submitButton;
    /**
     * Ids of required questions, appended in question order while populateQuestions runs; the
     * submit check in onClick walks this list.
     */
    public ArrayList<Integer> requiredQuestionIds;
    /**
     * Answers keyed by question id: an Integer option id for rating questions, or the typed String
     * for text questions. A key is present once a star is tapped, or while the text is non-empty.
     */
    public HashMap<Integer, Object> selectedOptions;

    /**
     * The system recreates a shown sheet through this constructor; the form and listener are gone
     * then, so onViewCreated closes the sheet.
     */
    public CompanySurveyBottomSheet() {
    }

    public CompanySurveyBottomSheet(CertificateListener dismissListener) {
        this.dismissListener = dismissListener;
    }
    /**
     * Must run after callback is set, because populateQuestions reads it; the button listeners are
     * attached at the end of that population.
     */
    private void bindViews(View view) {

        questionsContainer = (LinearLayout) view.findViewById(R.id.llyt_questions_options_view_container);

        titleView = (TextView) view.findViewById(R.id.txt_survey_modal_title);
        descriptionView = (TextView) view.findViewById(R.id.txt_survey_modal_description);
        closeButton = (Button) view.findViewById(R.id.btn_close);
        submitButton = (Button) view.findViewById(R.id.btn_submit);

        populateQuestions();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetConnectModalTheme;
    }

    /**
     * Both fields take the host context. The cast requires it to be an Activity and throws
     * ClassCastException otherwise; activity is later used for the error dialog and context for
     * resources.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (Activity) context;
    }

    @Override
    public void onClick(View view) {
        // Closing records a "close" action on the server but does not wait for its response before
        // dismissing.
        if (view.getId() == R.id.btn_close) {
            submitSurvey(false);
            dismiss();
        } else if (view.getId() == R.id.btn_submit) {
            // A required question counts as answered only if its id is a key in selectedOptions;
            // e.g. required ids [3, 5] with an answer only for 3 gives missing [5] and blocks the
            // submit.
            boolean isFormValid = true;
            ArrayList<Integer> missingAnswersQuestionIds = new ArrayList<>();

            for (Integer questionId : requiredQuestionIds) {
                if (!selectedOptions.containsKey(questionId)) {
                    isFormValid = false;
                    missingAnswersQuestionIds.add(questionId);
                }
            }

            if (isFormValid) {
                // The sheet stays open here; handleSubmitResponse dismisses it once the server
                // reports success.
                submitSurvey(true);
            } else {
                if (missingAnswersQuestionIds.size() > 0) {
                    showMissingAnswers(missingAnswersQuestionIds);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fresh collections per fragment instance; they must exist before populateQuestions
        // appends to them.
        surveyHelper = new JsonParser();
        requiredQuestionIds = new ArrayList<>();
        selectedOptions = new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_survey_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callback == null) {
            dismiss();
            return;
        }
        bindViews(view);
    }

    public void setCallback(SurveyForm callback) {
        this.callback = callback;
    }

    /**
     * Each question inflates its own row view, and the visibility of the star and text containers
     * follows the question type. Types other than "rating" and "textarea" get no answer controls
     * and no listeners.
     */
    public final void populateQuestions() {
        titleView.setText(callback.getTitle());
        descriptionView.setText(callback.getDescription());
        ArrayList<SurveyQuestion> questions = callback.getQuestions();
        for (int questionIndex = 0; questionIndex < questions.size(); questionIndex++) {
            final View questionView = LayoutInflater.from(getContext()).inflate(R.layout.item_company_survey_modal_question, null);
            TextView questionNumberView, questionTextView, messageTextView;
            LinearLayout starRatingOptionsContainer, textAnswerOptionContainer;
            TextInputLayout textAnswerInputLayout;
            TextInputEditText answerInput;

            questionNumberView = (TextView) questionView.findViewById(R.id.txt_survey_question_number);
            questionTextView = (TextView) questionView.findViewById(R.id.txt_survey_question);
            messageTextView = (TextView) questionView.findViewById(R.id.txt_error);
            starRatingOptionsContainer = (LinearLayout) questionView.findViewById(R.id.llyt_star_rating_options_container);
            textAnswerOptionContainer = (LinearLayout) questionView.findViewById(R.id.llyt_text_answer_option_container);
            textAnswerInputLayout = (TextInputLayout) questionView.findViewById(R.id.til_text_answer);
            answerInput = (TextInputEditText) questionView.findViewById(R.id.edt_answer);

            SurveyQuestion question = questions.get(questionIndex);
            final int questionId = question.getId();
            String questionText = question.getText();
            String questionType = question.getType();
            String questionPlaceholder = question.getPlaceholder();
            boolean isRequired = question.isRequired();

            questionView.setTag("question_" + questionId);
            // Numbering is by position, not id: the third question shows "3." whatever its id.
            questionNumberView.setText((questionIndex + 1) + ".");
            questionTextView.setText(questionText);
            // The error view is tagged with the question id so it can be found on validation
            messageTextView.setTag(questionId);
            // Required ids feed the submit check. Only optional text questions get the colored
            // "(Optional)" suffix; optional rating questions show their text unchanged.
            if (isRequired) {
                requiredQuestionIds.add(questionId);
            } else {
                if (questionType.equalsIgnoreCase("textarea")) {
                    String texWithOptional = questionText + " (Optional)";
                    new ViewHelper().colorSubstring(questionTextView, texWithOptional, "(Optional)", R.color.n_400);
                }
            }

            if (questionType.equalsIgnoreCase("rating")) {
                starRatingOptionsContainer.setVisibility(View.VISIBLE);
                textAnswerOptionContainer.setVisibility(View.GONE);
            } else if (questionType.equalsIgnoreCase("textarea")) {
                starRatingOptionsContainer.setVisibility(View.GONE);
                textAnswerOptionContainer.setVisibility(View.VISIBLE);
                textAnswerInputLayout.setPlaceholderText(questionPlaceholder);
            }

            ArrayList<SurveyOption> options = question.getOptions();
            // Star positions start at 1 and rise by one per option, so star k is the k-th option
            // in list order; starViewIds maps each position to its image for repainting.
            int optionStartValue = 1;
            HashMap<Integer, ImageView> starViewIds = new HashMap<>();
            for (int optionIndex = 0; optionIndex < options.size(); optionIndex++) {
                final SurveyOption option = options.get(optionIndex);
                final int optionId = option.getId();
                option.getValue();

                if (questionType.equalsIgnoreCase("rating")) {
                    View starRatingView = LayoutInflater.from(getContext()).inflate(R.layout.item_rating_star, null);
                    ImageView starImage = (ImageView) starRatingView.findViewById(R.id.img_star);
                    starImage.setTag(optionStartValue);
                    starViewIds.put(optionStartValue, starImage);
                    // On tap: hide the error, reset stars 1 to 5 to outline, fill every star up to
                    // the tapped position and record that option's id. For options with ids 11 to
                    // 15, tapping the third star fills stars 1 to 3 and stores 13.
                    starImage.setOnClickListener((starView) -> {
                        messageTextView.setVisibility(View.GONE);
                        for (int starId = 1; starId <= 5; starId++) {
                            ImageView star = starViewIds.get(starId);
                            if (star != null) {
                                star.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_star_outline));
                            }
                        }

                        // The tag set at creation gives the tapped star's position; it is read
                        // back through its string form.
                        int optionStar = Integer.parseInt(String.valueOf(starView.getTag()));
                        for (int starIndex = 1; starIndex <= optionStar; starIndex++) {
                            ImageView currentStarView = starViewIds.get(starIndex);
                            if (currentStarView != null) {
                                currentStarView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_star_filled));
                            }
                        }
                        selectedOptions.remove(questionId);
                        selectedOptions.put(questionId, optionId);
                    });
                    starRatingOptionsContainer.addView(starImage);
                    optionStartValue++;
                } else if (questionType.equalsIgnoreCase("textarea")) {
                    // The listener reads the whole current text on every change rather than only
                    // the changed range.
                    answerInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            String chosenAnswer = String.valueOf(answerInput.getText());
                            // Empty text removes the entry. Non-empty text stores the whole String, so
                            // selectedOptions mixes Integer option ids with String answers.
                            selectedOptions.remove(questionId);
                            if (!TextUtils.isEmpty(chosenAnswer)) {
                                selectedOptions.put(questionId, chosenAnswer);
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                }
            }
            // Rows are appended in question order, so the visible order matches the numbering.
            questionsContainer.addView(questionView);
        }
        // Listeners are attached only after every question is built, so submit cannot run against
        // a partly filled requiredQuestionIds.
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Looks each id up by the Integer tag that populateQuestions puts on that question's error
     * view and makes that view visible; a star tap on the question hides it again. Ids with no
     * matching view are skipped.
     */
    public final void showMissingAnswers(ArrayList<Integer> missingAnswersQuestionIds) {
        for (int questionIndex = 0; questionIndex < missingAnswersQuestionIds.size(); questionIndex++) {
            int missingQuestionId = missingAnswersQuestionIds.get(questionIndex);
            TextView messageTextView = questionsContainer.findViewWithTag(missingQuestionId);
            if (messageTextView != null) {
                messageTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Always sends form_id, version and application_id from the form; answers are added only for a
     * final submission.
     */
    public final void submitSurvey(boolean isFinalSubmission) {

        HashMap<String, String> params = new HashMap<>();
        params.put("form_id", String.valueOf(callback.getFormId()));
        params.put("version", String.valueOf(callback.getVersion()));
        params.put("application_id", String.valueOf(callback.getApplicationId()));
        if (isFinalSubmission) {
            params.put("form_action", "submit");

            // Each answer goes under its own key holding a one-element JSON array of its string
            // form: question 7 with option 23 gives selected_options_7 = ["23"], and a text answer
            // Good gives ["Good"].
            for (Map.Entry option : selectedOptions.entrySet()) {
                JSONArray currentQuestionOptions = new JSONArray();
                currentQuestionOptions.put(String.valueOf(option.getValue()));
                params.put("selected_options_" + option.getKey(), currentQuestionOptions.toString());
            }
        } else {
            params.put("form_action", "close");
        }

        // Any exception while reading the URL resource or queueing the request is logged by its
        // message and swallowed, which leaves the sheet open with no response callback.
        try {
            final String CONNECT_MODAL_SUBMIT_URL = context.getResources().getString(R.string.experience_survey_submit_url);
            // Both callbacks route back into this fragment; isFinalSubmission is captured so the
            // response handler knows which action it answers.
            final ApiRequest request = new ApiRequest(
                    Request.Method.POST,
                    CONNECT_MODAL_SUBMIT_URL,
                    params,
                    (response) -> onSubmitResponse(isFinalSubmission, response),
                    (error) -> onSubmitError(error)
            );

            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Shows the Volley error in a dialog on the attached activity and leaves the sheet as it is.
     */
    public final void onSubmitError(VolleyError error) {
        ErrorDialogHelper.showError(activity, error);
    }

    public final void onSubmitResponse(boolean isFinalSubmission, String response) {
        handleSubmitResponse(response, isFinalSubmission);
    }

    /**
     * Reads the "success" flag from the JSON body through surveyHelper. Only a successful final
     * submission notifies the listener and dismisses; a failed one leaves the sheet open, and a
     * "close" response is ignored.
     */
    public final void handleSubmitResponse(String response, boolean isFinalSubmission) {
        JSONObject json = surveyHelper.parse(response);
        boolean success = surveyHelper.getBoolean(json, "success");
        if (success) {
            if (isFinalSubmission) {
                dismissListener.onCancelled();
                dismiss();
            }
        }
    }
}
