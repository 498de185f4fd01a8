/*
 * Shows one text field for a position-of-responsibility description and posts it to the server as
 * a new entry or as an update. The lifecycle sets it up in order: onCreate builds the helper
 * objects, onViewCreated finds the views and opens submission, and onActivityCreated reads the
 * arguments, sets the title and fills the field. A click on the save button runs submitForm, which
 * validates the text, builds the POST parameters and queues the request. onSaveResponse or
 * onSaveError then closes the progress dialog and opens submission again, and a successful save
 * shows a toast and pops every fragment off the back stack.
 */
package app.experience3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import app.util2.AppConstants;
import app.util2.ToastUtils;
import app.util2.LogHelper;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;
import com.android.volley.Request;

@Deprecated
public class OtherExperienceResponsibilityFragment extends MainContentFragment implements View.OnClickListener {

    public TextInputLayout inputLayout;
    public TextInputEditText inputEditText;
    public TextView errorText;

    public String description = "";
    public String experienceId = "";
    /**
     * Selects the update URL over the add URL and picks the matching default success text; it
     * comes from the isUpdateMode argument and is otherwise false.
     */
    public boolean isUpdateMode;
    public Bundle arguments;
    public FormValidator validator;
    /**
     * Blocks a second submission while a request is in flight: submitForm clears it after queuing,
     * and both response callbacks set it back to true.
     */
    public boolean canSubmit;

    public Activity activity;
    public Context context;
    public ViewHelper loader;
    public DialogHelper progress;
    public JsonParser jsonUtil;
    public ServerResponseHandler dataHandler;

    /**
     * Returns false and shows the required-field error only when the text has length zero; a value
     * of only spaces, such as "  ", passes because TextUtils.isEmpty does not trim.
     */
    private boolean validateInput() {
        boolean isValid;
        if (TextUtils.isEmpty(inputEditText.getText().toString())) {
            validator.showInputError(context, inputLayout, inputEditText, errorText,
                    "This field is required!");
            isValid = false;
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * A save counts as done only if the success flag is true and handleSuccessCode accepts the
     * response. The server's successMsg is then shown, or "Successfully Updated" / "Successfully
     * Added" when it is empty, and the form closes. When success is false and handleErrorCode does
     * not handle the code itself, the server's error message is toasted with an "Error: " prefix.
     * Failures of the four caught exception types are only logged, and the screen stays open.
     */
    private void handleSaveResponse(String response) {
        try {
            JSONObject r = jsonUtil.parse(response);
            if (jsonUtil.getBoolean(r, "success")) {
                if (dataHandler.handleSuccessCode(r)) {
                    String msg = jsonUtil.getString(r, "successMsg");
                    if (msg.isEmpty()) {
                        msg = isUpdateMode ? "Successfully Updated" : "Successfully Added";
                    }
                    ToastUtils.showToast(context, msg, Toast.LENGTH_LONG);
                    onSaveSuccess();
                }
            } else {
                if (!dataHandler.handleErrorCode(r)) {
                    String errMsg = dataHandler.getErrorMessage(r);
                    ToastUtils.showToast(context, "Error: " + errMsg, Toast.LENGTH_LONG);
                }
            }
        } catch (NullPointerException | IllegalArgumentException
                | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void initViews(View v) {
        TextView charCount = v.findViewById(R.id.txt_char_limit_count);
        Button saveBtn = v.findViewById(R.id.btn_save_experience_details);
        inputLayout = v.findViewById(R.id.til_description);
        inputEditText = v.findViewById(R.id.edt_experience_description);
        errorText = v.findViewById(R.id.txt_description_error);

        saveBtn.setOnClickListener(this);
        loader.highlightDelayed(saveBtn, R.color.b_600);
        // Binds the character counter to the field with a limit of 250.
        ViewHelper.bindCharCounter(inputEditText, charCount, 250);
    }

    /**
     * Runs after onViewCreated, so an isUpdateMode argument overrides the false set there. Missing
     * keys keep the defaults of empty strings and false, and the field is filled with the
     * description in every case.
     */
    private void populateFromArguments() {
        if (arguments == null)
            return;
        if (arguments.containsKey("description")) {
            description = arguments.getString("description");
        }
        if (arguments.containsKey("id")) {
            experienceId = arguments.getString("id");
        }
        if (arguments.containsKey("isUpdateMode")) {
            isUpdateMode = arguments.getBoolean("isUpdateMode");
        }
        inputEditText.setText(description);
    }

    /**
     * A title argument takes precedence over the string resource. If arguments is null,
     * containsKey throws, the NullPointerException is logged and no title is set.
     */
    private void setToolbarTitle() {
        MainActivity.getActivity().updateBackNavigation(true);
        try {
            String defaultTitle = context.getResources()
                    .getString(R.string.title_other_experience_por_details);
            String title = arguments.containsKey("title")
                    ? arguments.getString("title")
                    : defaultTitle;
            setTitleAndToolbar(title);
        } catch (NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    private void setupErrorView() {
        validator.addInputResetWatcher(context, inputLayout, inputEditText, errorText);
    }

    /**
     * Before it builds the map, this stores a fresh random UUID in preferences under the key named
     * by the csrf_cookie resource. In add mode the id keeps its empty-string default, so a new
     * entry sends type=position_of_responsibility, an empty id and the typed description.
     */
    private Map<String, String> buildRequestParams() {
        String xsrf = UUID.randomUUID().toString();
        PreferencesHelper.putString(
                context.getResources().getString(R.string.csrf_cookie), xsrf);
        Map<String, String> params = new HashMap<>();
        params.put("type", "position_of_responsibility");
        params.put("id", experienceId);
        params.put("description", inputEditText.getText().toString());
        return params;
    }

    public final void submitForm() {
        if (!canSubmit) return;
        if (!validateInput()) return;

        Map<String, String> params = buildRequestParams();
        progress.showProgress(context);

        String addUrl = context.getResources()
                .getString(R.string.student_add_other_work_experience_url);
        // Update mode posts to the update URL; otherwise the add URL is used.
        String url = isUpdateMode
                ? context.getResources().getString(R.string.student_update_other_work_experience_url)
                : addUrl;

        ApiRequest request = new ApiRequest(Request.Method.POST, url, params,
                this::onSaveResponse, this::onSaveError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        canSubmit = false;
    }

    public final void onSaveSuccess() {
        loader.hideKeyboard(activity);
        // Pops through AppConstants.appContext cast to an Activity, not through this fragment's
        // activity field.
        MainContentFragment.popAllFragments((Activity) AppConstants.appContext);
    }

    public final void onSaveResponse(String r) {
        progress.dismissProgress();
        handleSaveResponse(r);
        canSubmit = true;
    }

    public final void onSaveError(com.android.volley.VolleyError e) {
        progress.dismissProgress();
        ErrorDialogHelper.showError(activity, e);
        canSubmit = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreate resets arguments to null, so they are read again from getArguments on each
        // creation. This must happen before setToolbarTitle and populateFromArguments, which both
        // read them.
        if (arguments == null) {
            arguments = getArguments();
        }
        setToolbarTitle();
        setupErrorView();
        populateFromArguments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save_experience_details) {
            submitForm();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = null;
        progress = new DialogHelper();
        loader = new ViewHelper();
        jsonUtil = new JsonParser();
        dataHandler = new ServerResponseHandler();
        validator = new FormValidator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_other_experience_position_of_responsibility, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initViews(v);
        // Opening submission and clearing isUpdateMode here come before onActivityCreated, which
        // restores the mode from the arguments.
        canSubmit = true;
        isUpdateMode = false;
    }
}
