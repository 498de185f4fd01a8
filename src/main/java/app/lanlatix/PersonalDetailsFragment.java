/*
 * Shows and edits the user's personal details: it loads the saved profile with a GET, fills the
 * form, offers server-backed city and language suggestions, validates the input and sends it back
 * with a POST. The Android lifecycle sets the call order. onCreate builds the helpers and
 * collections, onViewCreated binds the views and listeners, and onActivityCreated reads the
 * arguments, attaches the city adapters, starts the profile fetch and installs the city text
 * watchers and their debounce handlers. The locationParams map is the main shared state. It holds
 * one "<prefix>_location_id" entry per city, which the profile response, suggestion clicks and
 * location-creation replies fill in, and which each edit of a city field resets to empty. The map
 * is merged into the submit parameters, and a city counts as chosen only while its entry holds an
 * id.
 */
package app.lanlatix;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.model.ItemInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.CityParser;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.adapters.ListFilterAdapter;
import app.adapters.LocationSuggestionAdapter;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import com.android.volley.VolleyError;

import app.base.RequestQueueManager;

@Deprecated
public class PersonalDetailsFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * Prefix for the current city's entry in locationParams; for example "current_city" becomes
     * the key "current_city_location_id".
     */
    public final String currentCityKey = "current_city";

    /**
     * Prefix for the second city's entry in locationParams, used the same way as currentCityKey.
     */
    public final String secondCityKey = "second_city_of_residence";
    /**
     * Labels shown in the gender dropdown. They must match the keys of genderValues exactly, or
     * buildRequestParams looks up null for the chosen label.
     */
    public final String[] genderOptions = {
            "Male",
            "Female",
            "Other",
            "Prefer not to say"
    };
    /**
     * Maps a server gender value to its dropdown label, e.g. "undesirous" to "Prefer not to say".
     * It is filled in onActivityCreated and used when prefilling the dropdown.
     */
    public final HashMap<String, String> genderLabels = new HashMap<>();
    /**
     * Inverse of genderLabels: maps a shown label to the value sent to the server on submit.
     */
    public final HashMap<String, String> genderValues = new HashMap<>();
    public View overlayView;
    public Activity activity;
    public Context context;
    public LinearLayout greetingPlaceholder;
    public ScrollView scrollView;
    public LinearLayout rootContainer;
    public TextInputEditText firstNameField;
    public TextInputEditText lastNameField;
    public TextInputEditText countryCodeField;
    public TextInputEditText mobileNumberField;
    public AutoCompleteTextView genderDropdown;
    public AppCompatAutoCompleteTextView currentCityField;
    public AppCompatAutoCompleteTextView secondCityField;
    public AppCompatAutoCompleteTextView languageField;
    public TextView genderError;
    public TextView firstNameError;
    public TextView lastNameError;
    public TextView countryCodeError;
    public TextView mobileNumberError;
    public TextView currentCityError;
    public TextView secondCityError;
    public TextView languageError;
    /**
     * Taken from the profile response and sent back unchanged on submit, since no field on the
     * form shows or edits it.
     */
    public String email = "";
    public TextView greetingText;
    public TextView userMessageText;
    public TextView initialsText;
    public Button submitButton;
    public ImageView clearLocationIcon;
    /**
     * Holds the id of the location behind each city field, keyed "<prefix>_location_id". An empty
     * value means the typed text is not tied to a chosen suggestion, and validation then rejects
     * it through isValidCitySelection.
     */
    public Map<String, String> locationParams;
    public MainContentFragment fragmentNavigator;
    public String source;
    public String internshipUrl;
    /**
     * Fragment tag from the profile response. When it is non-empty, navigateAfterSave opens that
     * screen instead of the default next one.
     */
    public String fragmentToStart = "";
    public String buttonText = "";
    public DialogHelper progressHelper;
    /**
     * Maps a language display name to its server key. parseLanguages fills it, validation requires
     * the trimmed language text to be a key here, and buildRequestParams sends the mapped key as
     * mother_tongue_id.
     */
    public Map<String, String> languageKeys;
    public ArrayList<String> languageNames;
    public FormValidator validator;
    public JsonParser jsonHelper;
    public ViewHelper viewHelper;
    public CityParser cityParser;
    public ServerResponseHandler responseHelper;
    /**
     * First holds the server's mother_tongue text, then the text of the last picked language item.
     * The submit parameters are built from languageKeys, not from this field.
     */
    public String motherTongue = "";
    public ArrayList<ItemInfo> currentCitySuggestions;
    public ArrayList<ItemInfo> secondCitySuggestions;
    public LocationSuggestionAdapter currentCityAdapter;
    public LocationSuggestionAdapter secondCityAdapter;
    public TextInputLayout firstNameLayout;
    public TextInputLayout lastNameLayout;
    public TextInputLayout countryCodeLayout;
    public TextInputLayout mobileNumberLayout;
    public TextInputLayout currentCityLayout;
    public TextInputLayout secondCityLayout;
    public TextInputLayout languageLayout;

    public TextView radioError;

    public RadioButton englishRadio;
    public RadioButton motherTongueRadio;

    /**
     * Debounce handlers for the two city searches. They are created at the end of
     * onActivityCreated, after the text watchers that post to them are attached.
     */
    public Handler currentCityHandler;
    public Handler secondCityHandler;
    /**
     * Latest trimmed text of each city field. The handler reads it when the delayed message fires,
     * so only the newest text is searched.
     */
    public String pendingCurrentCity = "";
    public String pendingSecondCity = "";
    /**
     * One-shot flags set just before the profile response writes into the city fields. Each
     * watcher skips one change and clears its flag, so the location ids loaded from the server are
     * not wiped by that programmatic setText.
     */
    public boolean suppressCurrentCityWatch = false;
    public boolean suppressSecondCityWatch = false;
    /**
     * Result of the most recent validateForm run.
     */
    public boolean isFormValid;
    /**
     * Cleared while a submit request is in flight so repeated taps do not send duplicate POSTs.
     * Both onSubmitSuccess and onSubmitError set it back to true.
     */
    public boolean submitEnabled;

    /**
     * Called when the profile response reports is_phone_editable as false, so the user cannot
     * change the number or the country code.
     */
    public final void lockPhoneFields() {
        viewHelper.disableInput(mobileNumberField, context);
        viewHelper.disableInput(countryCodeField, context);
    }

    /**
     * The progress dialog shown here is dismissed by whichever callback runs. When source is
     * non-empty it is appended as a query parameter, e.g. "resume" gives "<details
     * url>?source=resume".
     */
    public final void fetchPersonalDetails() {
        progressHelper.showProgress(context);

        String requestUrl = context.getResources().getString(R.string.student_personal_details_url);
        if (source != null && !source.isEmpty()) {
            requestUrl += "?source=" + source;
        }
        // method 0: GET
        ApiRequest personalDetailsRequest = new ApiRequest(0, requestUrl, null,
                response -> onPersonalDetailsLoaded(response),
                error -> onPersonalDetailsError(error)
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(personalDetailsRequest);
    }

    /**
     * Asks the server to store or look up the place chosen from the suggestions. whichLocationKey
     * is captured by the success lambda, so the returned id goes into the entry of the field that
     * made the request.
     */
    public final void createOrFetchLocation(String arg, String inputName, final String whichLocationKey) {
        Map<String, String> createLocParams = new HashMap<>();
        createLocParams.put("place_id", arg);
        createLocParams.put("input_name", inputName);

        progressHelper.showProgress(context);

        // method 1: POST
        ApiRequest getOrCreateLocationsRequest = new ApiRequest(1, context.getResources().getString(R.string.get_or_create_locations_autocomplete_url), createLocParams,
                response -> onLocationCreated(whichLocationKey, response),
                error -> onLocationCreateError(error)
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(getOrCreateLocationsRequest);

    }

    /**
     * On success the server's location_id is written under the prefixed key; for example
     * "current_city" with id 42 stores "current_city_location_id" = "42", and an empty prefix
     * stores plain "location_id". On failure a toast shows the server message, unless the response
     * handler reports it has already dealt with the error.
     */
    public final void handleLocationResponse(String response, String whichLocation) {
        JSONObject json = jsonHelper.parse(response);

        if (jsonHelper.getBoolean(json, "success")) {
            if (!whichLocation.isEmpty()) {
                whichLocation += "_";
            }
            locationParams.put(whichLocation + "location_id", String.valueOf(jsonHelper.getInt(json, "location_id")));
        } else {
            /* Failure */
            if (!responseHelper.isErrorHandled(json)) {
                String errorMsg = responseHelper.getErrorMessage(json);
                ToastUtils.showToast(context, "Error: " + errorMsg, Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Dismisses the progress dialog before parsing, so it closes even when the fragment's view is
     * gone and the parse step returns early.
     */
    public final void onPersonalDetailsLoaded(String response) {
        progressHelper.dismissProgress();
        onPersonalDetailsResponse(response);
    }

    public final void onPersonalDetailsError(VolleyError error) {
        progressHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * Keeps the order of the suggestion list, so a dropdown position indexes the same entry in the
     * list that the item click handlers read.
     */
    public final ArrayList<String> extractLocationNames(ArrayList<ItemInfo> locations) {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < locations.size(); i++) {
            names.add(locations.get(i).getName());
        }
        return names;
    }

    /**
     * Runs on every user edit of a city field. It sets that city's id to empty, so text changed
     * after a selection no longer passes validation until the user picks a suggestion again. For
     * example, prefix "second_city_of_residence" resets "second_city_of_residence_location_id".
     */
    public final void initLocationIdParam(String prefix) {

        if (!prefix.isEmpty()) {
            prefix += "_";
        }

        Map<String, String> params = new HashMap<>();
        params.put(prefix + "location_id", "");
        LogHelper.debug(AppConstants.dataLogKey, "Initialize");
        locationParams.putAll(params);
    }

    /**
     * The check is delegated to FormValidator.isLocationSelected with the shared locationParams
     * map and the field's prefix.
     */
    public final boolean isValidCitySelection(AppCompatAutoCompleteTextView field, String prefix) {
        return FormValidator.isLocationSelected(field, locationParams, prefix);
    }

    /**
     * Runs every check instead of stopping at the first failure, so all errors are shown at once.
     * invalidEdt records only the first failing view in top-to-bottom order, and the form scrolls
     * to it. The result is also stored in isFormValid.
     */
    private boolean validateForm() {
        TextView invalidEdt = null;

        isFormValid = true;

        String firstName = firstNameField.getText().toString();

        if (TextUtils.isEmpty(firstName)) {
            isFormValid = false;
            invalidEdt = firstNameField;
            validator.showInputError(
                    context,
                    firstNameLayout,
                    firstNameField,
                    firstNameError,
                    "This field is required!"
            );
        }

        // This check is not in an else branch, so an empty first name is also passed to
        // isValidName and may receive a second error call.
        if (!validator.isValidName(firstName)) {
            isFormValid = false;

            if (invalidEdt == null) {
                invalidEdt = firstNameField;
            }

            validator.showInputError(
                    context,
                    firstNameLayout,
                    firstNameField,
                    firstNameError,
                    "Invalid name!"
            );
        }

        String lastName = lastNameField.getText().toString();
        // The last name is optional and is checked only when the user entered one.
        if (!TextUtils.isEmpty(lastName) && !validator.isValidName(lastName)) {
            isFormValid = false;

            if (invalidEdt == null) {
                invalidEdt = lastNameField;
            }

            validator.showInputError(
                    context,
                    lastNameLayout,
                    lastNameField,
                    lastNameError,
                    "Invalid name!"
            );
        }

        String gender = genderDropdown.getText().toString();
        if (TextUtils.isEmpty(gender)) {
            isFormValid = false;

            if (invalidEdt == null) {
                invalidEdt = genderDropdown;
            }

            validator.showError(genderError, "This field is required!");
        }

        String countryCode = countryCodeField.getText().toString();
        if (TextUtils.isEmpty(countryCode)) {
            isFormValid = false;

            if (invalidEdt == null) {
                invalidEdt = countryCodeField;
            }

            validator.showInputError(
                    context,
                    countryCodeLayout,
                    countryCodeField,
                    countryCodeError,
                    "This field is required!"
            );
        }

        // The country code must be "+" followed by 1 to 3 digits: "+91" and "+1" pass, while "+"
        // (the field's initial text), "91" and "+1234" fail. It also runs when the code is empty,
        // which adds a second error call.
        if (!Pattern.matches("[+][0-9]{1,3}", countryCode)) {
            isFormValid = false;

            if (invalidEdt == null) {
                invalidEdt = countryCodeField;
            }

            validator.showInputError(
                    context,
                    countryCodeLayout,
                    countryCodeField,
                    countryCodeError,
                    "Enter a valid country code"
            );
        }

        // The phone rule depends on the country code. For "+91" the number needs exactly 10 digits
        // starting with 6 to 9, so "9876543210" passes and "5876543210" fails. Any other non-empty
        // code allows 1 to 12 digits. With an empty code, only the required check on the number
        // runs.
        String mobileNumber = mobileNumberField.getText().toString();
        if (TextUtils.isEmpty(mobileNumber)) {
            isFormValid = false;

            if (invalidEdt == null) {
                invalidEdt = mobileNumberField;
            }

            validator.showInputError(
                    context,
                    mobileNumberLayout,
                    mobileNumberField,
                    mobileNumberError,
                    "This field is required!"
            );
        } else if (!TextUtils.isEmpty(countryCode) && countryCode.equals("+91")) {
            if (!Pattern.matches("^[6-9][0-9]{9}$", mobileNumber)) {
                isFormValid = false;

                if (invalidEdt == null) {
                    invalidEdt = mobileNumberField;
                }

                validator.showInputError(
                        context,
                        mobileNumberLayout,
                        mobileNumberField,
                        mobileNumberError,
                        "Invalid phone number"
                );
            }

        } else if (!TextUtils.isEmpty(countryCode) && !countryCode.equals("+91")) {
            if (!Pattern.matches("^[0-9]{1,12}$", mobileNumber)) {
                isFormValid = false;

                if (invalidEdt == null) {
                    invalidEdt = mobileNumberField;
                }

                validator.showInputError(
                        context,
                        mobileNumberLayout,
                        mobileNumberField,
                        mobileNumberError,
                        "Invalid phone number"
                );
            }
        }

        // The current city is required. The next check also requires a location id picked from the
        // dropdown.
        if (TextUtils.isEmpty(currentCityField.getText().toString())) {
            isFormValid = false;

            if (invalidEdt == null) {
                invalidEdt = currentCityField;
            }

            validator.showDropdownError(
                    context,
                    currentCityLayout,
                    currentCityField,
                    currentCityError,
                    "This field is required!"
            );
        }

        // Text typed but not chosen from the suggestions leaves the id empty in locationParams, so
        // it fails here even when the field is non-empty.
        if (!isValidCitySelection(currentCityField, currentCityKey)) {
            isFormValid = false;

            if (invalidEdt == null) {
                invalidEdt = currentCityField;
            }

            validator.showDropdownError(
                    context,
                    currentCityLayout,
                    currentCityField,
                    currentCityError,
                    "Choose city from dropdown"
            );
        }

        // The second city is optional and is checked only when text is present. The assignment and
        // the following if both test the same selection; the if adds the error display and the
        // scroll target.
        if (!TextUtils.isEmpty(secondCityField.getText().toString())) {
            isFormValid = isValidCitySelection(secondCityField, secondCityKey) && isFormValid;

            if (!isValidCitySelection(secondCityField, secondCityKey)) {
                isFormValid = false;

                if (invalidEdt == null) {
                    invalidEdt = secondCityField;
                }

                validator.showDropdownError(
                        context,
                        secondCityLayout,
                        secondCityField,
                        secondCityError,
                        "Choose city from dropdown"
                );
            }
        }

        // The language is required, and the next check requires the trimmed text to be an exact
        // key of languageKeys, i.e. a name from the server's list.
        if (TextUtils.isEmpty(languageField.getText().toString().trim())) {
            isFormValid = false;

            if (invalidEdt == null) {
                invalidEdt = languageField;
            }

            validator.showDropdownError(
                    context,
                    languageLayout,
                    languageField,
                    languageError,
                    "Please select language from the drop-down"
            );
        }

        if (!TextUtils.isEmpty(languageField.getText().toString().trim()) && !languageKeys.containsKey(languageField.getText().toString().trim())) {
            isFormValid = false;

            if (invalidEdt == null) {
                invalidEdt = languageField;
            }

            validator.showDropdownError(
                    context,
                    languageLayout,
                    languageField,
                    languageError,
                    "Please select language from the drop-down"
            );
        }

        // At least one preferred-language radio must be checked. The error label is itself used as
        // the scroll target when nothing earlier failed.
        if (!englishRadio.isChecked() && !motherTongueRadio.isChecked()) {
            isFormValid = false;
            radioError.setVisibility(View.VISIBLE);
            radioError.setText("Please choose atleast one");

            if (invalidEdt == null) {
                invalidEdt = radioError;
            }
        }

        if (!isFormValid) {
            if (invalidEdt != null) {
                viewHelper.scrollToView(scrollView, invalidEdt);
            }
        }

        return isFormValid;
    }

    /**
     * Collects the form values into the submit map. Gender goes through genderValues and the
     * language through languageKeys, so a label missing from those maps yields a null value.
     * English wins when both radios are checked.
     */
    private Map<String, String> buildRequestParams() {

        String currentCity = currentCityField.getText().toString();

        String secondCity = secondCityField.getText().toString();

        String mobileNumber = mobileNumberField.getText().toString();

        String firstName = firstNameField.getText().toString();

        String lastName = lastNameField.getText().toString();

        String countryCode = countryCodeField.getText().toString();

        String gender = genderDropdown.getText().toString();

        String motherTongue = languageKeys.get(languageField.getText().toString().trim());

        String preferredLanguage = "";

        if (englishRadio.isChecked()) {
            preferredLanguage = "english";
        } else if (motherTongueRadio.isChecked()) {
            preferredLanguage = "mother_tongue";
        }

        // A fresh random UUID is generated on each submit and saved in preferences under the key
        // named by the csrf_cookie string resource, before the request is queued.
        String CSRFKey = UUID.randomUUID().toString();;
        PreferencesHelper.saveString(context.getResources().getString(R.string.csrf_cookie), CSRFKey);

        Map<String, String> signUpParams = new HashMap<>();

        signUpParams.put("gender", genderValues.get(gender));
        signUpParams.put("first_name", firstName);
        signUpParams.put("last_name", lastName);
        signUpParams.put("email", email);
        signUpParams.put("country_code", countryCode);
        signUpParams.put("phone_primary", mobileNumber);
        signUpParams.put("current_city", currentCity);
        signUpParams.put("second_city_of_residence", secondCity);
        signUpParams.put("mother_tongue_id", motherTongue);
        signUpParams.put("preferred_language", preferredLanguage);

        // Merged last, so the "<prefix>_location_id" entries, and any other key already in the
        // map, overwrite same-named values set above.
        signUpParams.putAll(locationParams);

        return signUpParams;
    }

    /**
     * Does nothing while a submit is pending or validation fails. submitEnabled is cleared only
     * after the request is queued, so a failed validation leaves the button usable.
     */
    public final void submitForm() {

        if (!submitEnabled) {
            return;
        }
        if (!validateForm()) {
            return; /// if there are errors in validation then don't indulge the further process
        }

        Map<String, String> requestParams = buildRequestParams();

        progressHelper.showProgress(context);

        // method 1: POST
        ApiRequest updatePersonalDetailsRequest = new ApiRequest(1, context.getResources().getString(R.string.student_personal_details_submit_url), requestParams,
                response -> onSubmitSuccess(response),
                error -> onSubmitError(error)
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(updatePersonalDetailsRequest);
        submitEnabled = false;
    }


    /**
     * Returns early when the fragment's view is already gone, since the reply can arrive after the
     * view is destroyed. On a valid success, languages are parsed first so the dropdown and
     * languageKeys exist before the field is filled. Then the server's location ids are merged,
     * the form container is shown and every field is prefilled. Runtime exceptions from parsing
     * are logged, not thrown.
     */
    public final void onPersonalDetailsResponse(String response) {

        if (getView() == null) {
            return;
        }

        try {

            JSONObject json = jsonHelper.parse(response);

            if (jsonHelper.getBoolean(json, "success")) {
                String msg;
                // Set before the city fields are written so their watchers ignore that one change.
                // They are set even if isResponseValid fails and no text is written.
                suppressCurrentCityWatch = true;
                suppressSecondCityWatch = true;
                if (responseHelper.isResponseValid(json)) {
                    parseLanguages(json);

                    JSONObject currentCityArray = jsonHelper.getJSONObject(json, "current_city_array");

                    JSONObject secondCityArray = jsonHelper.getJSONObject(json, "second_city_of_residence_array");

                    // cityParser turns the *_array objects into prefixed location entries. Merging
                    // them makes prefilled cities count as selected without the user picking them
                    // again.
                    Map<String, String> currentCityParam = cityParser.parseLocationParams(currentCityArray, currentCityKey);

                    Map<String, String> secondCityParam = cityParser.parseLocationParams(secondCityArray, secondCityKey);

                    locationParams.putAll(currentCityParam);

                    locationParams.putAll(secondCityParam);

                    rootContainer.setVisibility(View.VISIBLE);

                    String gender = jsonHelper.getString(json, "gender");

                    String firstName = jsonHelper.getString(json, "first_name");

                    String lastName = jsonHelper.getString(json, "last_name");

                    email = jsonHelper.getString(json, "email");

                    String currentCity = jsonHelper.getString(json, "current_city");

                    String secondCity = jsonHelper.getString(json, "second_city_of_residence");

                    String phoneNumber = jsonHelper.getString(json, "phone_primary");

                    String countryCode = jsonHelper.getString(json, "country_code");

                    fragmentToStart = jsonHelper.getString(json, "fragmentToStart");

                    buttonText = jsonHelper.getString(json, "buttonTextToDisplay");

                    motherTongue = jsonHelper.getString(json, "mother_tongue");

                    String preferredLanguage = jsonHelper.getString(json, "preferred_language");

                    // Only the exact values "english" and "mother_tongue" (in any case) set the
                    // radios; any other text leaves both as they are.
                    if (!TextUtils.isEmpty(preferredLanguage)) {
                        if (preferredLanguage.equalsIgnoreCase("english")) {
                            englishRadio.setChecked(true);
                            motherTongueRadio.setChecked(false);
                        } else if (preferredLanguage.equalsIgnoreCase("mother_tongue")) {
                            motherTongueRadio.setChecked(true);
                            englishRadio.setChecked(false);
                        }
                    }
                    if (!TextUtils.isEmpty(motherTongue)) {
                        languageField.setText(motherTongue);
                    }
                    // A profile with no saved country code defaults to "+91", which also selects
                    // the 10-digit phone rule in validateForm.
                    if (countryCode.isEmpty()) {
                        countryCode = "+91";
                    }


                    if (!buttonText.isEmpty()) {
                        submitButton.setText(buttonText);
                    }
                    if (!TextUtils.isEmpty(gender)) {


                        // Converts the server value to its dropdown label. Passing false to
                        // setText stops the AutoCompleteTextView from filtering, so the suggestion
                        // popup does not open.
                        String genderAfterChangingTheKey = genderLabels.get(gender);

                        genderDropdown.setText(genderAfterChangingTheKey, false);
                    }

                    currentCityField.setText(currentCity);

                    // The server may send the literal text "null" for an absent second city, and
                    // it is shown as an empty field.
                    if (secondCity.equalsIgnoreCase("null")) {
                        secondCity = "";
                    }

                    secondCityField.setText(secondCity);

                    mobileNumberField.setText(phoneNumber);

                    firstNameField.setText(firstName);

                    lastNameField.setText(lastName);

                    countryCodeField.setText(countryCode);

                    mobileNumberField.setError(null);
                    currentCityField.setError(null);

                    // The phone fields are locked only when the key is present and false; a
                    // missing key leaves them editable.
                    if (json.has("is_phone_editable")) {
                        if (!jsonHelper.getBoolean(json, "is_phone_editable")) {
                            lockPhoneFields();
                        }
                    }

                    // A non-empty header shows the header and content as one toast. Otherwise
                    // profile_msg is shown only when profile_status matches the incomplete-state
                    // constant, so at most one toast appears.
                    JSONObject headerInfo = jsonHelper.getJSONObject(json, "ralteZoHeaderMessage");
                    String header = jsonHelper.getString(headerInfo, "header");
                    String content = jsonHelper.getString(headerInfo, "content");
                    msg = header + "\n" + content;
                    String profileStatus = jsonHelper.getString(json, "profile_status");
                    String profile_msg = jsonHelper.getString(json, "profile_msg");
                    if (!header.isEmpty()) {
                        ToastUtils.showToast(context, msg, Toast.LENGTH_LONG);
                    } else if (profileStatus.equalsIgnoreCase(AppConstants.personalDetailsIncompleteState) && !profile_msg.isEmpty()) {
                        ToastUtils.showToast(context, profile_msg, Toast.LENGTH_LONG);
                    }
                    showGreeting(firstName);
                }
            } else {
                /* Failure */
                if (!responseHelper.isErrorHandled(json)) {
                    String errorMsg = responseHelper.getErrorMessage(json);
                    ToastUtils.showToast(context, "Error: " + errorMsg, Toast.LENGTH_LONG);
                }
            }

        } catch (NullPointerException |
                IllegalArgumentException | IllegalStateException |
                ClassCastException e) {
            LogHelper.error(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * The progress dialog is closed before the reply is parsed into locationParams.
     */
    public final void onLocationCreated(String whichLocationKey, String response) {
        progressHelper.dismissProgress();
        handleLocationResponse(response, whichLocationKey);
    }

    /**
     * Only the dialog is closed here, so the city's id stays empty and validation keeps asking for
     * a dropdown choice.
     */
    public final void onLocationCreateError(VolleyError error) {
        progressHelper.dismissProgress();
    }

    /**
     * submitEnabled is restored only after onSubmitResponse has run, including any navigation it
     * starts.
     */
    public final void onSubmitSuccess(String response) {
        progressHelper.dismissProgress();
        onSubmitResponse(response);
        submitEnabled = true;
    }

    public final void onSubmitError(VolleyError error) {
        progressHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
        submitEnabled = true;
    }

    /**
     * The search text becomes an encoded path segment after the autocomplete URL, e.g. "new york"
     * gives ".../new%20york". No progress dialog is shown, because this runs while the user types.
     */
    public final void searchCurrentCity(String text) {


        String url = context.getResources().getString(R.string.locations_autocomplete_url) + "/" + Uri.encode(text);

        // method 0: GET
        ApiRequest locationsAutoCompleteRequest = new ApiRequest(0, url, null,
                response -> onCurrentCitySearchResult(response),
                error -> onCurrentCityLookupError(error)
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(locationsAutoCompleteRequest);

    }

    public final void searchSecondCity(String text) {

        String url = context.getResources().getString(R.string.locations_autocomplete_url) + "/" + Uri.encode(text);

        // method 0: GET
        ApiRequest secondCityLookupRequest = new ApiRequest(0, url, null,
                response -> onSecondCitySearchResult(response),
                error -> onSecondCityLookupError(error)
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(secondCityLookupRequest);

    }

    /**
     * The old suggestions are cleared first, so item clicks never index stale entries. Each result
     * becomes an ItemInfo with id, place_id and name, and only the names go to the adapter. An
     * empty result closes the dropdown and shows a toast, and a failed response closes it
     * silently.
     */
    public final void onCurrentCitySearchResult(String response) {
        currentCitySuggestions.clear();
        JSONObject json = jsonHelper.parse(response);

        if (jsonHelper.getBoolean(json, "success")) {
            JSONArray array = jsonHelper.getJSONArray(json, "result");

            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject locationObj = jsonHelper.getObjectAt(array, i);
                    ItemInfo location = new ItemInfo();
                    location.setId(jsonHelper.getInt(locationObj, "id"));
                    location.setPlaceId(jsonHelper.getString(locationObj, "place_id"));
                    location.setName(jsonHelper.getString(locationObj, "name"));
                    currentCitySuggestions.add(location);
                }
                currentCityAdapter.setSuggestions(extractLocationNames(currentCitySuggestions));
                currentCityAdapter.notifyDataSetChanged();
            } else {
                currentCityField.dismissDropDown();
                currentCityAdapter.clearSuggestions();
                ToastUtils.showToast(context, "No location found", Toast.LENGTH_SHORT);
            }
        } else {
            currentCityField.dismissDropDown();
            currentCityAdapter.clearSuggestions();
        }
    }

    /**
     * Same flow as onCurrentCitySearchResult, applied to the second city's list, adapter and
     * field.
     */
    public final void onSecondCitySearchResult(String response) {
        secondCitySuggestions.clear();
        JSONObject json = jsonHelper.parse(response);

        if (jsonHelper.getBoolean(json, "success")) {
            JSONArray array = jsonHelper.getJSONArray(json, "result");

            if (array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject locationObj = jsonHelper.getObjectAt(array, i);
                    ItemInfo location = new ItemInfo();
                    location.setId(jsonHelper.getInt(locationObj, "id"));
                    location.setPlaceId(jsonHelper.getString(locationObj, "place_id"));
                    location.setName(jsonHelper.getString(locationObj, "name"));
                    secondCitySuggestions.add(location);

                }
                secondCityAdapter.setSuggestions(extractLocationNames(secondCitySuggestions));
                secondCityAdapter.notifyDataSetChanged();
            } else {
                secondCityField.dismissDropDown();
                secondCityAdapter.clearSuggestions();
                ToastUtils.showToast(context, "No location found", Toast.LENGTH_SHORT);
            }
        } else {
            secondCityField.dismissDropDown();
            secondCityAdapter.clearSuggestions();
        }
    }


    public final void onCurrentCityLookupError(VolleyError error) {

        ErrorDialogHelper.showError(activity, error);

    }

    public final void onSecondCityLookupError(VolleyError error) {
        ErrorDialogHelper.showError(activity, error);
    }

    /**
     * The drawer extras are refreshed before parsing, whatever the outcome. On a valid success the
     * server's successMsg is shown, or "Successfully Updated" when it is empty, and then the
     * fragment navigates on.
     */
    public final void onSubmitResponse(String response) {
        MainActivity.getActivity().fetchDrawerExtras(false, false);

        try {

            JSONObject json = jsonHelper.parse(response);

            if (jsonHelper.getBoolean(json, "success")) {
                /* Success */
                if (responseHelper.isResponseValid(json)) {

                    String successMessage = jsonHelper.getString(json, "successMsg");
                    if (successMessage.isEmpty()) {
                        successMessage = "Successfully Updated";
                    }

                    ToastUtils.showToast(context, successMessage, Toast.LENGTH_LONG);
                    navigateAfterSave();
                }
            } else {
                /* Failure */
                if (!responseHelper.isErrorHandled(json)) {
                    String errorMsg = responseHelper.getErrorMessage(json);
                    ToastUtils.showToast(context, "Error: " + errorMsg, Toast.LENGTH_LONG);
                }
            }

        } catch (NullPointerException |
                IllegalArgumentException | IllegalStateException |
                ClassCastException e) {
            LogHelper.error(AppConstants.stackTraceLogKey, e.getMessage());
        }

    }

    /**
     * Sources "resume" and salutation-incomplete (any case) clear the whole fragment stack and
     * return to the caller's screen. Otherwise the server-chosen fragmentToStart opens, or the
     * education details screen when none was given. Both forward paths pass source and
     * internshipUrl.
     */
    public final void navigateAfterSave() {
        Bundle args = new Bundle();

        if (source.equalsIgnoreCase(AppConstants.resumeScreenKey) || source.equalsIgnoreCase(AppConstants.salutationIncompleteKey)) {
            viewHelper.hideKeyboard(activity);
            MainContentFragment.popAllFragments((Activity) AppConstants.appContext);

        } else if (!fragmentToStart.isEmpty()) {

            args.putString("source", source);
            args.putString("internshipUrl", internshipUrl);

            fragmentNavigator.navigate(fragmentToStart, activity, true, args);

        } else {

            args.putString("source", source);
            args.putString("internshipUrl", internshipUrl);

            fragmentNavigator.navigate(context.getResources().getString(R.string.nav_item_education_details_tag), activity, true, args);
        }
    }

    /**
     * Hides the "choose at least one" error as soon as either radio is checked. Unchecking does
     * not show the error again.
     */
    private void onEnglishCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            radioError.setVisibility(View.GONE);
        }
    }

    private void onMotherTongueCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            radioError.setVisibility(View.GONE);
        }
    }

    /**
     * The initial is the first character of the first name, e.g. "Asha" gives "A". An empty name
     * gives no initial, which avoids charAt on an empty string.
     */
    public final void showGreeting(String firstName) {

        String hi_message_placeholder = "Hi " + firstName + ",";

        greetingText.setText(hi_message_placeholder);

        userMessageText.setText("Let's build you an awesome profile that you will need to apply");

        String nameInitials = firstName.isEmpty() ? "" : String.valueOf(firstName.charAt(0));

        initialsText.setText(nameInitials);
    }

    /**
     * A threshold of 1 shows matching languages after the first typed character. The adapter is
     * rebuilt from languageNames each time this runs.
     */
    public final void setupLanguageDropdown() {

        ListFilterAdapter languageListFilterAdapter = new ListFilterAdapter(context, R.layout.dropdown_menu_popup_item, languageNames);
        languageField.setThreshold(1);
        languageField.setAdapter(languageListFilterAdapter);

        languageField.setOnItemClickListener((parent, view, position, id) -> onLanguageItemClick(parent, view, position, id));
    }

    /**
     * languageNames is cleared but languageKeys is not, so keys from earlier loads remain.
     * Duplicate names keep the last key while the name appears twice in the list. A JSONException
     * from a bad entry stops the loop and is logged, leaving the entries parsed so far.
     */
    public final void parseLanguages(JSONObject json) {

        try {
            JSONArray array = jsonHelper.getJSONArray(json, "languages");
            languageNames.clear();

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String key = jsonHelper.getString(object, "key");
                String name = jsonHelper.getString(object, "name");
                languageKeys.put(name, key);
                languageNames.add(name);
            }

            setupLanguageDropdown();

        } catch (NullPointerException |
                IllegalArgumentException | IllegalStateException |
                ClassCastException | JSONException e) {
            LogHelper.error(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Always shows the action bar with a blank title, and sets the personal-details title only for
     * the resume and salutation-incomplete sources. requireNonNull throws if the activity has no
     * support action bar.
     */
    private void updateActionBar() {

        if (getActivity() == null) {
            return;
        }

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.show();

        setTitleAndToolbar("");

        if (source.equalsIgnoreCase(AppConstants.resumeScreenKey) || source.equalsIgnoreCase(AppConstants.salutationIncompleteKey)) {
            setTitleAndToolbar(context.getResources().getString(R.string.title_personal_details));
        }
    }

    /**
     * The shared validator attaches watchers, so each field's error display reacts to edits.
     * Gender and the radios get their own handlers, which hide their separate error labels.
     */
    private void setupListeners() {

        validator.addInputWatcher(
                context,
                firstNameLayout,
                firstNameField,
                firstNameError
        );

        validator.addInputWatcher(
                context,
                lastNameLayout,
                lastNameField,
                lastNameError
        );

        validator.addInputWatcher(
                context,
                countryCodeLayout,
                countryCodeField,
                countryCodeError
        );

        validator.addInputWatcher(
                context,
                mobileNumberLayout,
                mobileNumberField,
                mobileNumberError
        );

        validator.addDropdownWatcher(
                context,
                currentCityLayout,
                currentCityField,
                currentCityError
        );

        validator.addDropdownWatcher(
                context,
                secondCityLayout,
                secondCityField,
                secondCityError
        );

        validator.addDropdownWatcher(
                context,
                languageLayout,
                languageField,
                languageError
        );

        genderDropdown.setOnItemClickListener((parent, view, position, id) -> onGenderItemClick(parent, view, position, id));
        englishRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onEnglishCheckedChanged(buttonView, isChecked));
        motherTongueRadio.setOnCheckedChangeListener((buttonView, isChecked) -> onMotherTongueCheckedChanged(buttonView, isChecked));
    }

    /**
     * The greeting block is hidden when the screen is opened from the resume or
     * salutation-incomplete flows, and shown otherwise.
     */
    public final void updateGreetingVisibility() {
        if (!source.isEmpty() && (source.equalsIgnoreCase(AppConstants.resumeScreenKey) || source.equalsIgnoreCase(AppConstants.salutationIncompleteKey))) {
            greetingPlaceholder.setVisibility(View.GONE);
        } else {
            greetingPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onViewCreated, so the bound views used below already exist.
        super.onActivityCreated(savedInstanceState);

        overlayView = MainActivity.getActivity().getToolbarShadow();
        source = "";
        internshipUrl = "";
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("source")) {
                source = bundle.getString("source");
                // Only the exact value "resume" binds the scroll listener and turns on back
                // navigation. Any other source turns back navigation off.
                if (source.equals("resume")) {
                    viewHelper.bindScrollListener(scrollView);
                    MainActivity.getActivity().updateBackNavigation(true);
                } else {
                    MainActivity.getActivity().updateBackNavigation(false);
                }
            }
            if (bundle.containsKey("internshipUrl")) {
                internshipUrl = bundle.getString("internshipUrl");
            }
            // A button label from the arguments is applied now. A non-empty buttonTextToDisplay in
            // the profile response replaces it later.
            if (bundle.containsKey("buttonTextToDisplay")) {
                buttonText = bundle.getString("buttonTextToDisplay");
                if (buttonText != null && !buttonText.isEmpty())
                    submitButton.setText(buttonText);
            }
        }


        // Both gender maps are filled before the profile fetch below, so the response can
        // translate the server's gender value.
        genderLabels.put("male", "Male");
        genderLabels.put("female", "Female");
        genderLabels.put("other", "Other");
        genderLabels.put("undesirous", "Prefer not to say");

        genderValues.put("Male", "male");
        genderValues.put("Female", "female");
        genderValues.put("Other", "other");
        genderValues.put("Prefer not to say", "undesirous");

        updateActionBar();
        updateGreetingVisibility();

        // A threshold of 3 matches the watcher's length check below, so the dropdown and the
        // server search both start at three characters.
        currentCityAdapter = new LocationSuggestionAdapter(context, android.R.layout.simple_dropdown_item_1line);
        currentCityField.setThreshold(3);
        currentCityField.setAdapter(currentCityAdapter);

        secondCityAdapter = new LocationSuggestionAdapter(context, android.R.layout.simple_dropdown_item_1line);
        secondCityField.setThreshold(3);
        secondCityField.setAdapter(secondCityAdapter);

        if (bundle != null) {
            LogHelper.info("BundleData", bundle.toString());
        }

        // The fetch is asynchronous. Its reply arrives after the watchers below are attached,
        // which is why the suppress flags are needed when the reply fills the city fields.
        fetchPersonalDetails();

        currentCityField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // skip the change caused by filling the field from the server response
                if (suppressCurrentCityWatch) {
                    suppressCurrentCityWatch = false;
                    return;
                }

                // Each edit resets the id, stores the trimmed text, cancels the pending message
                // 100 and schedules a new one after 300 ms when there are more than 2 characters.
                // Typing "Pun" and then "Pune" within 300 ms sends a single search, for "Pune".
                initLocationIdParam(currentCityKey);
                pendingCurrentCity = s.toString().trim();
                currentCityHandler.removeMessages(100);
                if (s.length() > 2) {
                    currentCityHandler.sendEmptyMessageDelayed(100, 300);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        currentCityField.setOnItemClickListener((parent, view, position, id) -> onCurrentCityItemClick(parent, view, position, id));

        secondCityField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // skip the change caused by filling the field from the server response
                if (suppressSecondCityWatch) {
                    suppressSecondCityWatch = false;
                    return;
                }

                // Same debounce as for the current city, on the second city's handler, flag and
                // pending text.
                initLocationIdParam(secondCityKey);
                pendingSecondCity = s.toString().trim();
                secondCityHandler.removeMessages(100);
                if (s.length() > 2) {
                    secondCityHandler.sendEmptyMessageDelayed(100, 300);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        secondCityField.setOnItemClickListener((parent, view, position, id) -> onSecondCityItemClick(parent, view, position, id));
        // A Handler built with only a callback uses the looper of the current thread, here the
        // main thread, so searches start on the UI thread.
        currentCityHandler = new Handler(msg -> handleCurrentCityMessage(msg));
        secondCityHandler = new Handler(msg -> handleSecondCityMessage(msg));
    }

    /**
     * Searches only for message 100 with non-empty pending text. A text of spaces passes the
     * length check but trims to empty and is skipped. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    public final boolean handleCurrentCityMessage(Message msg) {
        if (msg.what == 100 && !TextUtils.isEmpty(pendingCurrentCity)) {
            searchCurrentCity(pendingCurrentCity);
        }
        return false;
    }

    public final boolean handleSecondCityMessage(Message msg) {
        if (msg.what == 100 && !TextUtils.isEmpty(pendingSecondCity)) {
            searchSecondCity(pendingSecondCity);
        }
        // Returning false leaves the message to the Handler's own handleMessage as well.
        return false;
    }

    /**
     * A suggestion with a place_id must first be stored on the server to get an id. One without a
     * place_id already has an id, which is written directly. pos indexes currentCitySuggestions in
     * the order that extractLocationNames gave the adapter.
     */
    private void onCurrentCityItemClick(AdapterView<?> adapterView, View view, int pos, long id) {

        if (!currentCitySuggestions.get(pos).getPlaceId().isEmpty()) {
            createOrFetchLocation(currentCitySuggestions.get(pos).getPlaceId(), currentCitySuggestions.get(pos).getName(), currentCityKey);
        } else {
            String prefix = currentCityKey + "_";
            locationParams.put(prefix + "location_id", String.valueOf(currentCitySuggestions.get(pos).getId()));
        }
    }

    /**
     * Same rule as onCurrentCityItemClick, using the second city's suggestions and prefix.
     */
    public final void onSecondCityItemClick(AdapterView<?> adapterView, View view, int pos, long id) {

        if (!secondCitySuggestions.get(pos).getPlaceId().isEmpty()) {
            createOrFetchLocation(secondCitySuggestions.get(pos).getPlaceId(), secondCitySuggestions.get(pos).getName(), secondCityKey);
        } else {
            String prefix = secondCityKey + "_";
            locationParams.put(prefix + "location_id", String.valueOf(secondCitySuggestions.get(pos).getId()));
        }
    }

    /**
     * Records the picked language text and closes the keyboard. Validation reads the field text,
     * not this value.
     */
    public final void onLanguageItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        motherTongue = languageField.getText().toString();
        viewHelper.hideKeyboard(activity);
    }

    /**
     * Clearing focus after a pick keeps the read-only style dropdown from staying active.
     */
    public final void onGenderItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
        genderError.setVisibility(View.GONE);

        genderDropdown.clearFocus();
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        // The cast assumes the host context is an Activity. Both references are kept for the
        // dialogs, toasts and navigation used elsewhere.
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Only the save button is routed here; any other view id is ignored.
        if (view.getId() == R.id.btn_save_personal_details) {
            submitForm();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Collections and helpers are created here, before any view or network callback can touch
        // them. The locationParams and suggestion lists must exist before the text watchers or
        // responses run.
        this.locationParams = new HashMap<>();
        this.languageKeys = new HashMap<>();
        this.cityParser = new CityParser();
        this.progressHelper = new DialogHelper();
        this.viewHelper = new ViewHelper();
        this.jsonHelper = new JsonParser();

        this.responseHelper = new ServerResponseHandler();
        // A separate MainContentFragment instance is used only to call navigate in
        // navigateAfterSave.
        this.fragmentNavigator = new MainContentFragment();
        this.validator = new FormValidator();
        this.isFormValid = true;
        this.currentCitySuggestions = new ArrayList<>();
        this.secondCitySuggestions = new ArrayList<>();
        this.languageNames = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_details, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Makes sure the action bar is visible when leaving this screen. A missing action bar is
        // logged rather than thrown.
        if (getActivity() == null) {
            return;
        }

        ActionBar actionBar;
        try {
            actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

            Objects.requireNonNull(actionBar);
            actionBar.show();
        } catch (NullPointerException e) {
            LogHelper.error(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateActionBar();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the toolbar shadow view obtained in onActivityCreated when the screen stops.
        overlayView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here so that onActivityCreated can configure them afterwards.
        bindViews(view);

    }

    private void bindViews(View view) {
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        mobileNumberField = (TextInputEditText) view.findViewById(R.id.edt_mobile_number);
        firstNameField = (TextInputEditText) view.findViewById(R.id.edt_first_name);
        lastNameField = (TextInputEditText) view.findViewById(R.id.edt_last_name);
        submitButton = (Button) view.findViewById(R.id.btn_save_personal_details);
        greetingText = (TextView) view.findViewById(R.id.txt_message_hi_user);
        userMessageText = (TextView) view.findViewById(R.id.txt_message_for_user);
        greetingPlaceholder = (LinearLayout) view.findViewById(R.id.llyt_hi_message_placeholder);
        rootContainer = (LinearLayout) view.findViewById(R.id.llyt_root_container);
        countryCodeField = (TextInputEditText) view.findViewById(R.id.edt_country_code);
        currentCityField = (AppCompatAutoCompleteTextView) view.findViewById(R.id.edt_current_city);
        secondCityField = (AppCompatAutoCompleteTextView) view.findViewById(R.id.edt_second_city_of_residence);
        clearLocationIcon = (ImageView) view.findViewById(R.id.img_clear_location);
        genderDropdown = (AutoCompleteTextView) view.findViewById(R.id.dropdown_gender);
        genderError = (TextView) view.findViewById(R.id.txt_gender_error);
        firstNameError = (TextView) view.findViewById(R.id.txt_first_name_error);
        lastNameError = (TextView) view.findViewById(R.id.txt_last_name_error);
        countryCodeError = (TextView) view.findViewById(R.id.txt_country_code_error);
        mobileNumberError = (TextView) view.findViewById(R.id.txt_mobile_number_error);
        currentCityError = (TextView) view.findViewById(R.id.txt_current_city_error);
        secondCityError = (TextView) view.findViewById(R.id.txt_second_city_error);
        firstNameLayout = (TextInputLayout) view.findViewById(R.id.til_first_name);
        lastNameLayout = (TextInputLayout) view.findViewById(R.id.til_last_name);
        countryCodeLayout = (TextInputLayout) view.findViewById(R.id.til_country_code);
        mobileNumberLayout = (TextInputLayout) view.findViewById(R.id.til_mobile_number);
        currentCityLayout = (TextInputLayout) view.findViewById(R.id.til_current_city);
        secondCityLayout = (TextInputLayout) view.findViewById(R.id.til_secondary_city);
        initialsText = (TextView) view.findViewById(R.id.txt_name_initials);
        submitButton.setOnClickListener(this);
        // Delayed highlight of the submit button, using the b_600 colour resource.
        viewHelper.highlightDelayed(submitButton, R.color.b_600);

        // The field starts with "+" so the user only types the digits. The profile response
        // overwrites it with the saved or default code.
        countryCodeField.setText("+");


        // Enables submission once the views and listeners exist, before the profile has loaded.
        submitEnabled = true;
        setupListeners();

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(
                context,
                R.layout.dropdown_menu_popup_item,
                genderOptions
        );
        // The gender labels come from genderOptions, which must match genderValues for the submit
        // lookup.
        genderDropdown.setAdapter(genderAdapter);
    }
}
