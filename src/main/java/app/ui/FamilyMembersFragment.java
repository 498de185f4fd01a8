/*
 * Lets a user enter family members, each with a first name, an optional last name and an email,
 * and submit them for one application. On start it reads the application id and key from the
 * arguments and GETs the saved details. It then builds one form per saved member, or a single
 * empty form, fills them, and records a junk-domain correction table and the student's own email.
 * Each new form gets a numeric id that is built into its view tags and stored in memberIds, and
 * validation walks memberIds alongside the container's children to find fields by tag. Submit
 * validates first, then POSTs indexed parameters and pops back on success.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.FormValidator;
import app.common.ServerResponseHandler;
import app.common.JsonParser;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

/**
 * Acts as its own click listener; onClick dispatches the add-member control and the submit button
 * by view id.
 */
@Deprecated
public class FamilyMembersFragment extends MainContentFragment implements View.OnClickListener {

    /*
     * UI Views
     */
    public LinearLayout addMemberContainer;
    /**
     * Points only at the remove button of the most recently bound form, because each
     * bindMemberFields call overwrites it.
     */
    public TextView removeMemberButton;
    /**
     * Likewise holds the email field of the latest form; onClick clears its focus before another
     * form is added.
     */
    public EditText emailInput;
    /**
     * Shows server validation errors after a failed submit; it is hidden again on every submit
     * click.
     */
    public TextView domainErrorText;
    public LinearLayout memberFormContainer;
    public ScrollView scrollView;

    /*
     * Variables
     */
    public int memberCount = 0;
    /**
     * Ids of the forms currently shown, as strings, kept in the same order as
     * memberFormContainer's children. Ids come from memberCount, which is only ever incremented,
     * so a removed form's id is never reused.
     */
    public ArrayList<String> memberIds;
    /**
     * Rebuilt by validateMembers. Submission happens only when every form passes, so at that point
     * each of these three lists holds exactly one entry per form, in form order.
     */
    public ArrayList<String> firstNames;
    public ArrayList<String> lastNames;
    public ArrayList<String> emails;
    /**
     * Addresses already warned about for a junk domain; validating the same address again skips
     * that warning.
     */
    public ArrayList<String> blockedEmails;
    /**
     * Maps a domain the server lists as junk to the approved domain it suggests instead.
     */
    public HashMap<String, String> junkDomainMap;
    /**
     * Holds parallel first-name, last-name and email lists from the server, under three keys; it
     * stays empty when the server returns no members.
     */
    public HashMap<String, ArrayList<String>> familyDetailsMap;
    public String applicationId;
    public String applicationUniqueKey;
    /**
     * The user's own email, rejected as a member email; it stays null until details load.
     */
    public String studentEmail;

    /*
     * Instances
     */
    public Context context;
    /**
     * Set by casting the attached context, which throws ClassCastException if the host is not an
     * Activity.
     */
    public Activity activity;
    public JsonParser jsonHelper;
    public FormValidator formValidator;
    public DialogHelper loadingHelper;
    public ViewHelper suggestionHelper;
    public ServerResponseHandler responseHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_with_family, container, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cta_include_more_members:
                // Clears focus from the last form's email field before the next form is inflated.
                if (emailInput != null) emailInput.clearFocus();
                addMemberForm();
                break;

            case R.id.btn_share_my_accomplishment:
                // Hides any server error left from an earlier submit before validating again.
                domainErrorText.setVisibility(View.GONE);
                submitFamilyMembers();
                break;

            default:
                break;
        }
    }

    @Override
    public void onAttach(Context activityContext) {
        super.onAttach(activityContext);
        context = activityContext;
        activity = (Activity) activityContext;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Helpers and collections are created once per fragment instance, before any view binding
        // or network callback uses them.
        super.onCreate(bundle);

        jsonHelper = new JsonParser();
        formValidator = new FormValidator();
        loadingHelper = new DialogHelper();
        suggestionHelper = new ViewHelper();
        responseHelper = new ServerResponseHandler();
        familyDetailsMap = new HashMap<>();
        junkDomainMap = new HashMap<>();
        firstNames = new ArrayList<>();
        lastNames = new ArrayList<>();
        emails = new ArrayList<>();
        memberIds = new ArrayList<>();
        blockedEmails = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated has bound the views, so the request started below can add forms
        // to memberFormContainer.
        MainActivity.getActivity().updateBackNavigation(true);

        // Getting the arguments passed.
        Bundle bundle = getArguments();
        // Missing arguments leave both values null, and they are then used as they are in the
        // request URL.
        if (bundle != null) {
            applicationId = bundle.getString("application_id");
            applicationUniqueKey = bundle.getString("application_unique_key");
        }

        fetchFamilyDetails();
    }

    private void bindViews(View view) {
        addMemberContainer = view.findViewById(R.id.cta_include_more_members);
        memberFormContainer = view.findViewById(R.id.member_form_container);
        scrollView = view.findViewById(R.id.scroll_view);
        domainErrorText = view.findViewById(R.id.email_domain_blocked_error);
        Button btnShare = view.findViewById(R.id.btn_share_my_accomplishment);

        // The fragment handles both clicks itself through onClick.
        addMemberContainer.setOnClickListener(this);
        btnShare.setOnClickListener(this);
    }

    /* ****************************************************************
     * Adding the member form and data handling
     * ****************************************************************/
    private void addMemberForm() {

        // Inflated without a parent; the form is attached to memberFormContainer only after its
        // fields are tagged.
        View formRoot = getLayoutInflater().inflate(R.layout.item_share_with_family_contact, null);

        // Incremented before binding so the new form's tags use the new id; the first form ever
        // created gets id 1.
        memberCount++;

        bindMemberFields(formRoot);

        // Only the form with id 1 hides its remove button, so that form can never be removed,
        // while later forms keep theirs.
        if (memberCount == 1) removeMemberButton.setVisibility(View.GONE);

        memberFormContainer.addView(formRoot);
    }

    /**
     * Checks every shown form and returns true only if all fields passed, collecting valid values
     * into firstNames, lastNames and emails. It does not stop at the first error: each invalid
     * field gets its message and requestFocus. The last invalid field ends up focused, while
     * focusedField keeps the first one so the scroll view lands there.
     */
    private boolean validateMembers() {
        boolean openPage = true;
        firstNames.clear();
        lastNames.clear();
        emails.clear();

        EditText focusedField = null;
        int index = 0;
        for (String id : memberIds) {
            // The form is taken by position, which matches its id only because memberIds and the
            // container's children are added and removed together.
            LinearLayout formRoot = (LinearLayout) memberFormContainer.getChildAt(index);
            EditText firstName = formRoot.findViewWithTag("first_name-" + id);
            TextView firstNameError = formRoot.findViewWithTag("first_name_error-" + id);
            String firstNameStr = firstName.getText().toString();

            // First name is required and must pass the name check.
            if (TextUtils.isEmpty(firstNameStr)) {
                if (focusedField == null) focusedField = firstName;

                firstName.requestFocus();
                formValidator.showEditTextError(context, firstName, firstNameError, "This field is required!");
                openPage = false;
            } else if (!formValidator.isValidName(firstNameStr)) {
                if (focusedField == null) focusedField = firstName;

                firstName.requestFocus();
                formValidator.showEditTextError(context, firstName, firstNameError, "Invalid name!");
                openPage = false;
            } else {
                firstNames.add(firstNameStr);
            }

            EditText lastName = formRoot.findViewWithTag("last_name-" + id);
            TextView lastNameError = formRoot.findViewWithTag("last_name_error-" + id);
            String lastNameStr = lastName.getText().toString();

            // Last name is optional; an empty value is still recorded as "" so the three lists
            // stay aligned.
            if (!TextUtils.isEmpty(lastNameStr)) {
                if (!formValidator.isValidName(lastNameStr)) {
                    if (focusedField == null) focusedField = lastName;

                    lastName.requestFocus();
                    formValidator.showEditTextError(context, lastName, lastNameError, "Invalid name!");
                    openPage = false;
                } else {
                    lastNames.add(lastNameStr);
                }
            } else {
                lastNames.add("");
            }

            EditText email = formRoot.findViewWithTag("email_id-" + id);
            TextView emailError = formRoot.findViewWithTag("email_id_error-" + id);
            LinearLayout errorContainer = formRoot.findViewWithTag("llyt_email_id_error_container-" + id);

            // Lowercased before all checks, so the duplicate and own-email comparisons ignore
            // case.
            String emailStr = email.getText().toString().toLowerCase();

            if (TextUtils.isEmpty(emailStr)) {
                if (focusedField == null) focusedField = email;

                email.requestFocus();
                formValidator.showErrorWithLayout(context, email, emailError, errorContainer, "This field is required!");
                openPage = false;
            } else if (!formValidator.isValidEmail(emailStr)) {
                if (focusedField == null) focusedField = email;

                email.requestFocus();
                formValidator.showErrorWithLayout(context, email, emailError, errorContainer, "Invalid email!");
                openPage = false;
            } else {
                String[] splittedEmail = emailStr.split("@", 2);
                String userId = splittedEmail[0];
                String emailDomain = splittedEmail[1];

                // A plus sign in the local part is rejected for every domain except one fixed
                // exception.
                if (userId.contains("+") && !emailDomain.equals("examplecorp.example")) {
                    if (focusedField == null) focusedField = email;

                    email.requestFocus();
                    formValidator.showErrorWithLayout(context, email, emailError, errorContainer, "Invalid email!");
                    openPage = false;
                } else if (junkDomainMap.containsKey(emailDomain) && !blockedEmails.contains(emailStr)) {
                    if (focusedField == null) focusedField = email;

                    blockedEmails.add(emailStr);
                    String suggestedEmail = splittedEmail[0] + "@" + junkDomainMap.get(emailDomain);
                    email.requestFocus();
                    formValidator.showErrorWithLayout(context, email, emailError, errorContainer, "Did you mean: " + suggestedEmail);
                    // Makes the suggested address tappable; tapping copies it into the field and
                    // hides the error.
                    suggestionHelper.setLinkSpan(emailError, "Did you mean: " + suggestedEmail, suggestedEmail,
                            context.getResources().getColor(R.color.r_500), new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    email.setText(suggestedEmail);
                                    emailError.setVisibility(View.GONE);
                                }
                            }, true);
                    openPage = false;
                } else if (emailStr.equalsIgnoreCase(studentEmail)) {
                    if (focusedField == null) focusedField = email;

                    email.requestFocus();
                    formValidator.showErrorWithLayout(context, email, emailError, errorContainer, "You have entered your own email id. Please enter your family member's email id.");
                    openPage = false;
                } else if (emails.size() > 0 && emails.contains(emailStr)) {
                    if (focusedField == null) focusedField = email;

                    email.requestFocus();
                    formValidator.showErrorWithLayout(context, email, emailError, errorContainer, "This email id has already been added. Please enter unique email id.");
                    openPage = false;
                } else {
                    emails.add(emailStr);
                }
            }

            index += 1;
        }

        // Scrolls to the first invalid field, not to the focused one.
        if (!openPage) suggestionHelper.scrollToView(scrollView, focusedField);
        return openPage;
    }

    /**
     * Tags every field of a freshly inflated form with the current memberCount so validateMembers
     * and fillMemberFields can find it later. It then registers the id and attaches watchers that
     * reset each error when its field is edited.
     */
    public final void bindMemberFields(View root) {
        LinearLayout memberEmailErrorContainer = root.findViewById(R.id.email_id_error_container);

        removeMemberButton = root.findViewById(R.id.cta_remove_member);
        EditText firstName = root.findViewById(R.id.first_name);
        EditText lastName = root.findViewById(R.id.last_name);
        emailInput = root.findViewById(R.id.email_id);

        TextView firstNameError = root.findViewById(R.id.first_name_error);
        TextView lastNameError = root.findViewById(R.id.last_name_error);
        TextView emailIdError = root.findViewById(R.id.email_id_error);

        // The tag format is "<field>-<id>", for example "first_name-3"; removeMemberForm reads the
        // id back out of the remove button's tag.
        firstName.setTag("first_name-" + memberCount);
        lastName.setTag("last_name-" + memberCount);
        emailInput.setTag("email_id-" + memberCount);
        firstNameError.setTag("first_name_error-" + memberCount);
        lastNameError.setTag("last_name_error-" + memberCount);
        emailIdError.setTag("email_id_error-" + memberCount);
        memberEmailErrorContainer.setTag("llyt_email_id_error_container-" + memberCount);
        removeMemberButton.setTag("remove_cta-" + memberCount);

        memberIds.add(String.valueOf(memberCount));

        formValidator.addErrorResetWatcher(context, firstName, firstNameError);
        formValidator.addErrorResetWatcher(context, lastName, lastNameError);
        formValidator.addClearOnChangeWatcher(context, memberEmailErrorContainer, emailInput, emailIdError);

        // Once five forms are registered, the add-member control is hidden.
        if (memberIds.size() > 4) addMemberContainer.setVisibility(View.GONE);
        // Each form's remove button is wired here, though removeMemberButton itself only keeps the
        // newest one.
        removeMemberButton.setOnClickListener(v -> removeMemberForm(v));
    }

    private void removeMemberForm(View view) {
        // Recovers the id from the tag: "remove_cta-3" splits into "remove_cta" and "3", and
        // remove(Object) then deletes that string from memberIds.
        String memberId = view.getTag().toString().split("-", 2)[1];
        memberIds.remove(memberId);
        // Shows the add control again once four or fewer forms remain.
        if (memberIds.size() <= 4) addMemberContainer.setVisibility(View.VISIBLE);
        // Removes the button's parent view from its own parent, keeping the container's children
        // aligned with memberIds.
        LinearLayout formRoot = (LinearLayout) view.getParent().getParent();
        formRoot.removeView((LinearLayout) view.getParent());
    }

    /* ****************************************************************
     * Network Call for fetching the details of family
     * ****************************************************************/
    private void fetchFamilyDetails() {
        // Progress is shown before the GET; both the success and the error callback dismiss it.
        loadingHelper.showProgress(context);

        // The URL is the configured base followed by applicationId, a slash and
        // applicationUniqueKey.
        String url = context.getResources().getString(R.string.share_certificate_with_family_url) + applicationId + "/" + applicationUniqueKey;

        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                url,
                null,
                this::onFamilyDetailsLoaded,
                this::onFamilyDetailsError
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * handleFamilyDetailsResponse catches its own exceptions, so the progress dialog is dismissed
     * even when parsing fails.
     */
    public final void onFamilyDetailsLoaded(String response) {
        handleFamilyDetailsResponse(response);
        loadingHelper.dismissProgress();
    }

    /**
     * Dismisses progress before showing the error dialog for the failed request.
     */
    public final void onFamilyDetailsError(VolleyError error) {
        loadingHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Builds forms only when both "success" and "toExecuteSuccess" are true; if "success" is
     * false, an error code the handler does not take care of becomes a toast. Any exception while
     * parsing is logged, and processing stops at that point.
     */
    private void handleFamilyDetailsResponse(String response) {
        try {
            JSONObject responseObject = jsonHelper.parseJson(response);

            if (jsonHelper.getBoolean(responseObject, "success")) {

                if (jsonHelper.getBoolean(responseObject, "toExecuteSuccess")) {
                    JSONArray junkDomains = jsonHelper.getJsonArray(responseObject, "junk_email_domain_names");
                    String studentEmailId = jsonHelper.getString(responseObject, "student_email");
                    JSONArray familyArray = jsonHelper.getJsonArray(responseObject, "family_details");
                    final int familyDetailLength = familyArray.length();

                    // Cleared first so a repeated load replaces old entries; the map then gets all
                    // three lists or none.
                    familyDetailsMap.clear();
                    if (familyDetailLength > 0) {
                        ArrayList<String> firstNamesTmp = new ArrayList<>();
                        ArrayList<String> lastNamesTmp = new ArrayList<>();
                        ArrayList<String> emailsTmp = new ArrayList<>();

                        for (int index = 0; index < familyDetailLength; index++) {
                            String firstName = jsonHelper.getString(familyArray.getJSONObject(index), "first_name");
                            String lastName = jsonHelper.getString(familyArray.getJSONObject(index), "last_name");
                            String email = jsonHelper.getString(familyArray.getJSONObject(index), "email");

                            firstNamesTmp.add(firstName);
                            lastNamesTmp.add(lastName);
                            emailsTmp.add(email);
                        }

                        familyDetailsMap.put("first_name_list", firstNamesTmp);
                        familyDetailsMap.put("last_name_list", lastNamesTmp);
                        familyDetailsMap.put("email_list", emailsTmp);
                    }

                    // With saved members, one form is added per member before filling. For
                    // example, two members on a first load give forms with ids 1 and 2, which
                    // fillMemberFields finds by tags 1 and 2 and fills with list entries 0 and 1.
                    if (familyDetailsMap.size() > 0) {
                        for (int index = 0; index < familyDetailsMap.get("first_name_list").size(); index++) {
                            addMemberForm();
                        }
                        fillMemberFields();
                    } else {
                        // With no saved members, a single empty form is added.
                        addMemberForm();
                    }

                    final int junkDomainLength = junkDomains.length();
                    // Rebuilt on each load; a later duplicate junk domain overwrites the earlier
                    // suggestion.
                    junkDomainMap.clear();

                    if (junkDomainLength > 0) {
                        for (int index = 0; index < junkDomainLength; index++) {
                            String junkDomain = jsonHelper.getString(junkDomains.getJSONObject(index), "junk_domain_name");
                            String approvedDomain = jsonHelper.getString(junkDomains.getJSONObject(index), "approved_domain_name");

                            junkDomainMap.put(junkDomain, approvedDomain);
                        }
                    }

                    // Assigned last, so an exception earlier in parsing leaves the previous value
                    // in place.
                    studentEmail = studentEmailId;
                }
            } else {
                // The server's message is toasted only when handleErrorCode returns false.
                if (!responseHelper.handleErrorCode(responseObject)) {
                    String responseMessage = responseHelper.getErrorMessage(responseObject);
                    ToastUtils.showToast(context, "Error: " + responseMessage, Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Walks form ids 1 to n alongside child positions 0 to n-1 and writes each saved value into
     * the field with the matching tag.
     */
    public final void fillMemberFields() {
        firstNames.clear();
        lastNames.clear();
        emails.clear();

        int index = 0;
        for (int id = 1; id <= familyDetailsMap.get("first_name_list").size(); id++) {
            LinearLayout formRoot = (LinearLayout) memberFormContainer.getChildAt(index);
            EditText firstName = formRoot.findViewWithTag("first_name-" + id);
            // Reassigns firstNames, lastNames and emails to the lists stored in familyDetailsMap,
            // so afterwards they are the same list objects as the map's entries.
            firstNames = familyDetailsMap.get("first_name_list");

            if (firstNames != null && firstNames.size() > 0) {
                firstName.setText(firstNames.get(index));
            }

            EditText lastName = formRoot.findViewWithTag("last_name-" + id);
            lastNames = familyDetailsMap.get("last_name_list");

            if (lastNames != null && lastNames.size() > 0) {
                lastName.setText(lastNames.get(index));
            }

            EditText emailInput = formRoot.findViewWithTag("email_id-" + id);
            emails = familyDetailsMap.get("email_list");

            if (emails != null && emails.size() > 0) {
                emailInput.setText(emails.get(index));
            }

            index += 1;
        }
    }

    /* ****************************************************************
     * Network Call for submitting details of the family
     * ****************************************************************/
    public final void submitFamilyMembers() {
        // Nothing is sent unless every form validates, and the lists read below are the ones that
        // pass filled.
        if (validateMembers()) {
            String url = context.getResources().getString(R.string.certificate_share_with_family_submit_url);

            // LinkedHashMap keeps insertion order: all first names, then last names, then emails,
            // then the two keys. Two members give first_name[0], first_name[1], last_name[0],
            // last_name[1], email[0], email[1], application_id, application_unique_key.
            Map<String, String> params = new LinkedHashMap<>();

            for (int index = 0; index < firstNames.size(); index++) {
                params.put("first_name[" + index + "]", firstNames.get(index));
            }

            for (int index = 0; index < lastNames.size(); index++) {
                params.put("last_name[" + index + "]", lastNames.get(index));
            }

            for (int index = 0; index < emails.size(); index++) {
                params.put("email[" + index + "]", emails.get(index));
            }

            params.put("application_id", applicationId);
            params.put("application_unique_key", applicationUniqueKey);

            // Progress is shown only once a request is actually sent; both callbacks dismiss it.
            loadingHelper.showProgress(context);

            ApiRequest request = new ApiRequest(
                    Request.Method.POST,
                    url,
                    params,
                    this::onSubmitSuccess,
                    this::onSubmitError
            );

            RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        }
    }

    /**
     * handleSubmitResponse catches its own exceptions, so progress is dismissed even when parsing
     * fails.
     */
    public final void onSubmitSuccess(String response) {
        handleSubmitResponse(response);
        loadingHelper.dismissProgress();
    }

    public final void onSubmitError(VolleyError error) {
        loadingHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * On full success it sets the shared familyShareSubmitted flag and pops all fragments. On
     * failure it lists the server's validation messages in domainErrorText under an "ERROR:"
     * header. Any exception is logged and followed by a generic retry toast.
     */
    public final void handleSubmitResponse(String response) {
        try {
            JSONObject responseObject = jsonHelper.parseJson(response);

            if (jsonHelper.getBoolean(responseObject, "success")) {

                if (jsonHelper.getBoolean(responseObject, "toExecuteSuccess")) {
                    // A static flag shared through AppConstants, so whoever reads it sees that a
                    // submission completed.
                    AppConstants.familyShareSubmitted = true;
                    popAllFragments(activity);
                }
            } else {
                // When the validation array is empty, nothing is shown and the forms stay as they
                // are.
                JSONObject errorObject = jsonHelper.getJsonObject(responseObject, "errorThrown");
                JSONArray errorsArray = jsonHelper.getJsonArray(errorObject, "validationError");
                int errorLength = errorsArray.length();

                if (errorLength > 0) {
                    StringBuilder errorMessages = new StringBuilder();
                    errorMessages.append("ERROR:\n");

                    for (int index = 0; index < errorLength; index++) {
                        // A newline goes only between entries: ["a","b"] gives "ERROR:\na\nb" with
                        // no trailing line break.
                        if (index == errorLength - 1) {
                            errorMessages.append(errorsArray.getString(index));
                        } else {
                            errorMessages.append(errorsArray.getString(index));
                            errorMessages.append("\n");
                        }
                    }

                    domainErrorText.setText(errorMessages.toString());
                    domainErrorText.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            // Unlike the details load, a failed submit parse also tells the user to try again.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            ToastUtils.showToast(context, "Something went wrong. Please try again.", Toast.LENGTH_LONG);
        }
    }
}
