/*
 * Shows a one-field form for adding or updating a work additional detail and posts it to the
 * server. The Android lifecycle order matters. onAttach stores the activity and context, onCreate
 * resets the flags and builds the helpers, onViewCreated binds the views, and onActivityCreated
 * reads the arguments into those views and sets the title. A tap on the save button runs
 * submitDetails, which validates, posts form parameters to the add or update URL and blocks
 * further submits. onSaveSuccess or onSaveError then closes the progress dialog and allows
 * submitting again.
 */
package workdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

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
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

@Deprecated
public class AddWorkAdditionalDetailsFragment extends MainContentFragment implements View.OnClickListener {
    /**
     * canSubmit blocks duplicate posts: it is cleared once a request is queued and set again when
     * either Volley callback runs. isUpdateMode picks both the update URL and the update title.
     */
    public boolean isUpdateMode, canSubmit;
    public Activity activity;
    public DialogHelper loader;
    public ViewHelper viewHelper;
    public String additionalDetailId, detail;
    public JsonParser jsonHelper;
    public ServerResponseHandler responseHelper;
    public Bundle arguments;
    public TextInputEditText detailsInput;
    public TextView errorView;
    public TextInputLayout detailsLayout;
    public FormValidator formHelper;
    public Button saveButton;
    public Context context;

    /**
     * These are the defaults kept when the arguments lack "id" or "detail"; additionalDetailId is
     * sent as additional_detail_id even when it is empty.
     */
    public AddWorkAdditionalDetailsFragment() {
        additionalDetailId = "";
        detail = "";
    }

    /**
     * Only zero-length text fails, so a description made only of spaces passes. On failure the
     * layout shows the required-field error and false is returned.
     */
    private boolean isDescriptionValid() {
        boolean isDetailsValid = true;
        if (TextUtils.isEmpty(detailsInput.getText().toString())) {
            formHelper.showInputError(context, detailsLayout, detailsInput, errorView, "This field is required!");
            isDetailsValid = false;
        }
        LogHelper.logVerbose(AppConstants.errorLogsKey, "" + isDetailsValid);
        return isDetailsValid;
    }

    /**
     * The token saved to preferences is not put into the returned map; the map holds exactly two
     * keys, the detail id and the current input text.
     */
    private HashMap<String, String> buildRequestParams() {
        // A fresh CSRF token is stored before every save request
        String uuid = UUID.randomUUID().toString();
        PreferencesHelper.putString(context.getResources().getString(R.string.csrf_cookie), uuid);
        HashMap<String, String> params = new HashMap<>();
        params.put("additional_detail_id", additionalDetailId);
        params.put("description", detailsInput.getText().toString());
        return params;
    }

    /**
     * Needs viewHelper from onCreate and activity from onAttach, so it runs after both. It must
     * also come before readArguments, which writes into saveButton and detailsInput.
     */
    private void bindViews(View view) {
        detailsInput = view.findViewById(R.id.edt_additional_details);
        saveButton = view.findViewById(R.id.btn_save_work_additional_details);
        detailsLayout = view.findViewById(R.id.til_details);
        errorView = view.findViewById(R.id.txt_details_error);
        TextView charLimitView = view.findViewById(R.id.txt_char_limit);
        saveButton.setOnClickListener(this);
        viewHelper.highlightDelayed(saveButton, R.color.b_600);
        // Focus and keyboard display are best effort: any exception is only logged, so binding
        // goes on to the character counter.
        try {
            detailsInput.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        ViewHelper.bindCharCounter(detailsInput, charLimitView, 250);
    }

    private void initFormViews() {
        formHelper.addInputResetWatcher(context, detailsLayout, detailsInput, errorView);
    }

    /**
     * The steps run in a fixed order: the canSubmit guard, hiding the keyboard, validation,
     * params, progress, then the request. canSubmit is cleared only after the request is queued,
     * so a failed validation leaves the button usable.
     */
    public final void submitDetails() {
        if (!canSubmit) {
            return;
        }
        viewHelper.hideKeyboard(activity);
        if (!isDescriptionValid()) {
            return;
        }
        HashMap<String, String> params = buildRequestParams();
        loader.showProgress(context);
        String addUrl = context.getResources().getString(R.string.student_additional_details_add_url);
        // Example: with isUpdateMode true the same params go to the update URL; otherwise they go
        // to the add URL.
        String url = isUpdateMode ? context.getResources().getString(R.string.student_additional_details_update_url) : addUrl;
        ApiRequest request =
            new ApiRequest(Request.Method.POST, url, params, response -> this.onSaveSuccess(response), error -> this.onSaveError(error));
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
        canSubmit = false;
    }

    /**
     * There are three outcomes. If success is true and handleSuccessCode accepts the response,
     * successMsg is shown, or a default when it is empty, and all fragments are popped. If success
     * is false and handleErrorCode does not consume it, "Error: " plus the server message is
     * shown. If success is true but the code is rejected, nothing is shown here. Example: success
     * true with an empty successMsg in update mode toasts "Successfully Updated".
     */
    public final void handleSaveResponse(String response) {
        try {
            JSONObject parsedResponse = jsonHelper.toJsonObject(response);
            if (jsonHelper.getBoolean(parsedResponse, "success")) {
                if (responseHelper.handleSuccessCode(parsedResponse)) {
                    String successMsg = jsonHelper.getString(parsedResponse, "successMsg");
                    if (successMsg.isEmpty()) {
                        successMsg = isUpdateMode ? "Successfully Updated" : "Successfully Added";
                    }
                    ToastUtils.showToast(context, successMsg, Toast.LENGTH_LONG);
                    MainContentFragment.popAllFragments((Activity) AppConstants.appContext);
                }
            } else if (!responseHelper.handleErrorCode(parsedResponse)) {
                String errorMsg = responseHelper.getErrorMessage(parsedResponse);
                ToastUtils.showToast(context, "Error: " + errorMsg, Toast.LENGTH_LONG);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Runs the response handling first and then sets canSubmit, so the button works again whether
     * the server accepted the save or reported an error.
     */
    public final void onSaveSuccess(String response) {
        loader.dismissProgress();
        handleSaveResponse(response);
        canSubmit = true;
    }

    /**
     * For network or HTTP failures, the progress dialog is closed, the error dialog is shown and
     * submitting is allowed again for a retry.
     */
    public final void onSaveError(VolleyError error) {
        loader.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
        canSubmit = true;
    }

    /**
     * Missing keys keep the current values: an empty string for id and detail and false for
     * isUpdateMode. A "detail" key holding null also becomes an empty string. Example: a bundle
     * holding only id "42" and isUpdateMode true leaves the input empty and sends the save to the
     * update URL.
     */
    public final void readArguments() {
        if (arguments != null) {
            if (arguments.containsKey("id")) {
                additionalDetailId = arguments.getString("id");
            }
            if (arguments.containsKey("detail")) {
                detail = arguments.getString("detail") != null ? arguments.getString("detail") : "";
            }
            if (arguments.containsKey("isUpdateMode")) {
                isUpdateMode = arguments.getBoolean("isUpdateMode");
            }
        }
        saveButton.setTag(additionalDetailId);
        detailsInput.setText(detail);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onCreate sets arguments to null, so unless it is assigned directly in between, the
        // fragment's own arguments are used.
        if (arguments == null) {
            arguments = getArguments();
        }
        readArguments();
        MainActivity.getActivity().updateBackNavigation(true);
        String titleAdd = context.getResources().getString(R.string.title_add_additional_work_details);
        // The add title is set first and then replaced by the update title when isUpdateMode is
        // true.
        setTitleAndToolbar(titleAdd);
        if (isUpdateMode) {
            String titleUpdate = context.getResources().getString(R.string.title_update_additional_work_details);
            setTitleAndToolbar(titleUpdate);
        }
        initFormViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save_work_additional_details) {
            submitDetails();
        }
    }

    /**
     * Resets the submit guard and mode on every creation and builds the helper objects that the
     * later lifecycle methods use.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = null;
        canSubmit = true;
        isUpdateMode = false;
        loader = new DialogHelper();
        viewHelper = new ViewHelper();
        jsonHelper = new JsonParser();
        responseHelper = new ServerResponseHandler();
        formHelper = new FormValidator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_work_additional_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }
}
