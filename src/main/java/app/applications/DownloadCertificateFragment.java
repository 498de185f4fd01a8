/*
 * Screen where the user edits first name, last name and college, then posts them to the server
 * after a confirmation dialog. The call arguments supply the prefilled values, the display texts
 * and the application id and key sent with the save. Lifecycle order matters: onAttach stores the
 * context, onCreate builds the helpers and reads the arguments, onViewCreated binds and fills the
 * views, and onActivityCreated creates the handler, adapter and text watchers. The college field
 * suggests names through a debounced GET whose results fill the dropdown adapter. A successful
 * save pops every fragment off the host activity.
 */
package app.applications;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.adapters.SuggestionAdapter;
import app.base.RequestQueueManager;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.ServerResponseHandler;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.ui.MainContentFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.UiHelper;

public class DownloadCertificateFragment extends MainContentFragment implements View.OnClickListener{

    UiHelper viewStyler;
    Activity activity;
    Context context;
    TextInputLayout firstNameLayout;
    TextInputLayout lastNameLayout;
    TextInputLayout collegeLayout;
    TextInputEditText firstNameInput;
    TextInputEditText lastNameInput;
    AppCompatAutoCompleteTextView collegeInput;
    private SuggestionAdapter collegeAdapter;
    TextView firstNameError;
    TextView lastNameError;
    TextView collegeError;
    /**
     * Read once in onCreate and only while still null; bindViews, saveDetails and
     * handleDownloadResponse all dereference it, so the fragment must be created with arguments.
     */
    Bundle arguments = null;
    DialogHelper progressHelper;
    JsonParser jsonParser;
    FormValidator formValidator;
    /**
     * Reused for every suggestion response and cleared first, so it holds only the latest result
     * set.
     */
    ArrayList<String> colleges;
    ProgressBar progressBar;
    ServerResponseHandler responseErrorHelper;

    /**
     * Created in onActivityCreated; a delayed message with what 200 triggers fetchColleges for
     * lastQuery.
     */
    private Handler handler;
    /**
     * Trimmed text from the newest edit; the handler reads it when the delayed message fires, so
     * only the latest typing is queried.
     */
    private String lastQuery = "";

    public DownloadCertificateFragment() {
    }

    // bind views
    private void bindViews(View view) {
         firstNameLayout = view.findViewById(R.id.til_first_name);
         lastNameLayout = view.findViewById(R.id.til_last_name);
         collegeLayout = view.findViewById(R.id.til_college);
         firstNameInput = view.findViewById(R.id.edt_first_name);
         lastNameInput = view.findViewById(R.id.edt_last_name);
         collegeInput = view.findViewById(R.id.edt_college_name);
         firstNameError = view.findViewById(R.id.txt_first_name_error);
         lastNameError = view.findViewById(R.id.txt_last_name_error);
         collegeError = view.findViewById(R.id.txt_college_error);
         progressBar = view.findViewById(R.id.progress_bar_college);


        Button saveBtn = view.findViewById(R.id.btn_save_details);
        TextView txtPofileName = view.findViewById(R.id.txt_internship_profile);
        TextView txtCompanyName = view.findViewById(R.id.txt_company_name);
        TextView txtHelpermessage = view.findViewById(R.id.txt_helper_message);

        // Missing keys yield null from getString; these values only prefill views here.
        String fName = arguments.getString("first_name");
        String lName = arguments.getString("last_name");
        String college = arguments.getString("college");
        String pofileName = arguments.getString("internship_profile");
        String company = arguments.getString("company_name");
        String instruction = arguments.getString("download_certificate_instruction");
        // Hides the helper message when the instruction is null or empty instead of showing a
        // blank line.
        if(TextUtils.isEmpty(instruction)){
            txtHelpermessage.setVisibility(View.GONE);
        }else {
            txtHelpermessage.setText(instruction);
        }

        firstNameInput.setText(fName);
        lastNameInput.setText(lName);

        // The college text watcher is only added later in onActivityCreated, which runs after
        // onViewCreated, so this prefill does not start a suggestion fetch.
        collegeInput.setText(college);

        txtPofileName.setText(pofileName);
        txtCompanyName.setText(company);

        viewStyler.highlightDelayed(saveBtn, R.color.b_600);
        saveBtn.setOnClickListener(this);


    }

    private void setupListeners() {

        formValidator.addInputResetWatcher(context, firstNameLayout, firstNameInput, firstNameError);
        formValidator.addInputResetWatcher(context, lastNameLayout, lastNameInput, lastNameError);
        formValidator.addDropdownResetWatcher(context, collegeLayout, collegeInput, collegeError);
        collegeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While a dropdown choice is being written into the field the text changes too;
                // returning here avoids fetching suggestions for the chosen value.
                if (collegeInput.isPerformingCompletion()) return; // Selected from dropdown
                lastQuery = s.toString().trim();
                // Cancelling the pending message restarts the debounce: typing "abc" then "abcd"
                // within 300 ms leaves one fetch, for "abcd", 300 ms after the last keystroke.
                handler.removeMessages(200);

                // Uses the untrimmed length, so "  a" schedules a fetch while lastQuery is "a";
                // two characters or fewer clear the suggestions instead.
                if (s.length() > 2) {
                    handler.sendEmptyMessageDelayed(200, 300); // debounce by 300 milliseconds
                } else {
                    collegeAdapter.clearItems();
                    collegeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void setupAdapter() {
        collegeAdapter = new SuggestionAdapter(context, R.layout.dropdown_menu_popup_item);
        // Three characters matches the length test in the text watcher that decides when to fetch.
        collegeInput.setThreshold(3);
        collegeInput.setAdapter(collegeAdapter);
    }

    /**
     * Runs every check without stopping early so each failing field gets its error shown; returns
     * false if any check failed.
     */
    private boolean validate() {
        boolean valid = true;
        // validate first name
        String fname = firstNameInput.getText().toString();
        if (TextUtils.isEmpty(fname)) {
            formValidator.showInputError(context, firstNameLayout, firstNameInput, firstNameError, "This field is required!");
            valid = false;
        }
        if(fname.length() > 100){
            formValidator.showInputError(context, firstNameLayout, firstNameInput, firstNameError, "Maximum 100 characters allowed");
            valid = false;
        }
        if (!formValidator.isValidName(fname)) {
            formValidator.showInputError(context, firstNameLayout, firstNameInput, firstNameError, "Invalid name!");
            valid = false;
        }

        // validate last name
        String lname = lastNameInput.getText().toString();
        // Last name is optional: only the length limit applies, plus the name check when the
        // trimmed text is non-empty.
        if(lname.length() > 100){
            formValidator.showInputError(context, lastNameLayout, lastNameInput, lastNameError, "Maximum 100 characters allowed");
            valid = false;
        }
        if (!TextUtils.isEmpty(lastNameInput.getText().toString().trim())){
            if (!formValidator.isValidName(lname)) {
                formValidator.showInputError(context, lastNameLayout, lastNameInput, lastNameError, "Invalid name!");
                valid = false;
            }
        }

        // validate college name
        String college = collegeInput.getText().toString();
        if (TextUtils.isEmpty(college)) {
            formValidator.showDropdownError(context, collegeLayout, collegeInput, collegeError, "This field is required!");
            valid = false;
        }
        // College allows up to 200 characters, twice the name limit, and hasNoDigits must accept
        // it.
        if(college.length() > 200){
            formValidator.showDropdownError(context, collegeLayout, collegeInput, collegeError, "Maximum 200 characters allowed");
            valid = false;
        }
        if (!formValidator.hasNoDigits(college)){
            formValidator.showDropdownError(context, collegeLayout, collegeInput, collegeError, "Enter only valid characters");
            valid = false;
        }

        return valid;
    }

    // set up appbar
    private void setupActionBar() {
        MainActivity.getActivity().updateBackNavigation(true);
        // A NullPointerException while setting the title is logged and swallowed so the screen
        // still opens.
        try {
            setTitleAndToolbar("Edit Details");
        } catch (NullPointerException exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupActionBar();
        // The original background and key listener are captured before applyEditableStyle receives
        // them together with the field.
        Drawable editTextBackground = collegeInput.getBackground();
        final KeyListener textInputKeyListener = collegeInput.getKeyListener();

        viewStyler.applyEditableStyle(collegeInput, textInputKeyListener, editTextBackground, context);

        // Built here rather than in a field initializer; the callback checks what 200, the value
        // the watcher posts, and skips empty queries such as three spaces trimmed to nothing.
        handler = new Handler(msg -> {
            if (msg.what == 200 && !TextUtils.isEmpty(lastQuery)) {
                fetchColleges(lastQuery);
            }
            return false;
        });
        // Must precede setupListeners because the college watcher uses both collegeAdapter and
        // handler.
        setupAdapter();
        setupListeners();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the context, so the host must be an Activity or this throws ClassCastException.
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save_details) {

            // The confirmation dialog cannot be cancelled by back or outside taps, so only the yes
            // or no button closes it.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialog_download_certificate_modal);
            dialog.setCancelable(false);
            dialog.show();
            Button yesBtn = dialog.findViewById(R.id.btn_yes);
            Button noBtn = dialog.findViewById(R.id.btn_no);
            yesBtn.setOnClickListener(v -> onConfirmSave(dialog, v));
            noBtn.setOnClickListener(v -> dismissDialog(dialog, v));
        }
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Progress is shown before saveDetails; if validation fails there, saveDetails dismisses it
     * again.
     */
    private void onConfirmSave(Dialog dialog, View v) {
        dialog.dismiss();
        progressHelper.showProgress(context);
        saveDetails(context.getResources().getString(R.string.edit_certificate_details_url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.viewStyler = new UiHelper();
        this.progressHelper = new DialogHelper();
        this.jsonParser = new JsonParser();
        this.formValidator = new FormValidator();
        this.colleges = new ArrayList<>();
        this.responseErrorHelper = new ServerResponseHandler();

        if (arguments == null) {
            arguments = getArguments();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_download_certificate, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    // callback
    private void onSaveResponse(String response) {
        // Progress is shown again here; handleDownloadResponse dismisses it on both the success
        // and the failure branch.
        progressHelper.showProgress(context);
        handleDownloadResponse(response);
    }

    // callback
    private void onSaveError(VolleyError error) {
        progressHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
    }

    private void handleDownloadResponse(String response) {
        // The success flag decides the branch; its absence is handled through
        // jsonParser.getBoolean.
        JSONObject data = jsonParser.parseJson(response);
        boolean success = jsonParser.getBoolean(data, "success");
        if (success) {
            progressHelper.dismissProgress();
            String fileName = arguments.getString("file_name");
            String url = arguments.getString("download_url");
            Bundle bundle = new Bundle();
            bundle.putString("application_id", arguments.getString("application_id"));
            bundle.putString("application_unique_key", arguments.getString("application_unique_key"));
            bundle.putString("download_url", url);
            bundle.putString("file_name", fileName);
            if ((AppConstants.employmentTypeDownloadCertificateKey).equals("internship")) {
                bundle.putString("employment_type", "internship");
            } else if ((AppConstants.employmentTypeDownloadCertificateKey).equals("job")) {
                bundle.putString("employment_type", "job");
            }
            // On success the screen returns by clearing the host activity's fragment stack.
            popAllFragments(getActivity());
        } else {
            // A server error code is first offered to handleErrorCode; only when that reports it
            // unhandled is the server message shown as a long toast prefixed with "Error: ".
            boolean handled = responseErrorHelper.handleErrorCode(data);
            if (!handled) {
                String message = responseErrorHelper.getErrorMessage(data);
                ToastUtils.showToast(context, "Error: " + message, Toast.LENGTH_LONG);
            }
            progressHelper.dismissProgress();
        }
    }

    /**
     * Validation runs only after the user confirms the dialog, and on failure the request is never
     * built.
     */
    private void saveDetails(String url) {
        boolean valid = validate();

        if (!valid) {
            progressHelper.dismissProgress();
            return;
        }

        // create data map
        Map<String, String> params = new HashMap<>();
        params.put("first_name", firstNameInput.getText().toString());
        params.put("last_name", lastNameInput.getText().toString());
        params.put("college", collegeInput.getText().toString());
        // The application id and key come unchanged from the arguments so the server can match the
        // edited details to the application.
        params.put("application_id", arguments.getString("application_id"));
        params.put("application_unique_key", arguments.getString("application_unique_key"));
        // create request
        ApiRequest request = new ApiRequest(Request.Method.POST, url, params,
                response -> onSaveResponse(response),
                error -> onSaveError(error)
        );
        // The request goes on the shared queue obtained with the application instance, so it does
        // not hold this fragment's context.
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    // api to fetch college name suggestions
    private void fetchColleges(final String query) {

        // The query is encoded and appended as a path segment: "St Mary" becomes ".../St%20Mary".
        String url = context.getResources().getString(R.string.colleges_autocomplete_url) + "/"+ Uri.encode(query);

        // The spinner is hidden again by both handleCollegesResponse and onCollegesError.
        progressBar.setVisibility(View.VISIBLE);

        // request api call
        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                url,
                null,
                response -> handleCollegesResponse(response),
                error -> onCollegesError(error)
        );
        RequestQueueManager.getInstance(MyApp.getInstance())
                .addToRequestQueue(request);

    }


    private void handleCollegesResponse(String response) {
        // A response can arrive after the fragment is detached; returning here avoids touching
        // views and resources then.
        if (!isAdded()) { return; }
        progressBar.setVisibility(View.GONE);
        // Cleared before parsing, so a response whose success is false leaves the adapter's old
        // items in place while this list is emptied.
        colleges.clear();
        JSONObject data = jsonParser.parseJson(response);
        boolean success = jsonParser.getBoolean(data, "success");
        if (success) {
            JSONArray records = jsonParser.getArray(data, "colleges");
            // An empty result closes the open dropdown as well as clearing the adapter, so no
            // stale suggestions remain visible.
            if (records.length() > 0) {
                for (int i = 0; i < records.length(); i++) {
                    String college = jsonParser.getString(records, i);
                    colleges.add(college);
                }
                collegeAdapter.replaceItems(colleges);
            } else {
                collegeInput.dismissDropDown();
                collegeAdapter.clearItems();
            }
            collegeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the spinner and shows the network error through ErrorDialogHelper with the stored
     * activity.
     */
    private void onCollegesError(VolleyError error) {
        progressBar.setVisibility(View.GONE);
        ErrorDialogHelper.showError(activity, error);
    }

}
