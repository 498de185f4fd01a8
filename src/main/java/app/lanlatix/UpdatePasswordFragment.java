/*
 * Changes the account password. Once the activity exists, it checks for a login cookie and GETs
 * initial data that decides whether the old-password field is shown. It also wires validation and
 * show/hide toggles onto three password fields. Tapping the update button validates the form and
 * POSTs the passwords with a freshly generated CSRF token. On success it navigates to the fragment
 * tag the server names, or to the dashboard. canSubmit, showOldPassword and the three visibility
 * flags are the state shared by the lifecycle callbacks, the click handler and the response
 * handlers.
 */
package app.lanlatix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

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

/**
 * Lifecycle order matters. onAttach sets activity and context, onCreate builds the helpers,
 * onViewCreated binds the views, and onActivityCreated uses all of them. Moving work into an
 * earlier callback would meet null fields.
 */
@Deprecated
public class UpdatePasswordFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * Set by onAttach from the attached Context; the cast throws ClassCastException if the host is
     * not an Activity.
     */
    public Activity activity;
    public Context context;
    public MainContentFragment navigationFragment;
    public ViewHelper viewHelper;
    public DialogHelper dialogHelper;
    public ServerResponseHandler responseHandler;
    public JsonParser jsonParser;
    public FormValidator formValidator;

    public TextInputLayout oldPasswordLayout;
    public TextInputLayout newPasswordLayout;
    public TextInputLayout retypePasswordLayout;
    public TextInputEditText newPasswordEditText;
    public TextInputEditText oldPasswordEditText;
    public TextInputEditText retypePasswordEditText;

    public TextView oldPasswordError;
    public TextView newPasswordError;
    public TextView retypePasswordError;
    /**
     * Empty until an update succeeds, then holds the navigation target taken from the response or
     * the dashboard tag.
     */
    public String successFragmentTag;
    /**
     * true means the field currently shows plain text; each flag is flipped only by a tap on its
     * field's right-hand icon.
     */
    public boolean isOldPasswordVisible = false;
    public boolean isNewPasswordVisible = false;
    public boolean isRetypePasswordVisible = false;
    // whether the server asks for the old password
    public boolean showOldPassword = true;
    // prevents a second submit while an update request is running
    public boolean canSubmit;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);
        setTitleAndToolbar(context.getResources().getString(R.string.title_update_password));

        // Without a login cookie it navigates to login and returns, so the initial data request
        // below is not sent.
        if (!MyApp.getInstance().hasLoginCookie()) {
            try {
                navigationFragment.navigate(context.getResources().getString(R.string.nav_item_login_tag), activity, false);
                return;
            } catch (Resources.NotFoundException e) {
                // If the login tag cannot be resolved, the exception is only printed and execution
                // falls through to loadInitialData as though a cookie were present.
                e.printStackTrace();
            }
        }

        // Runs after onViewCreated has bound the views, which handleInitialResponse needs so it
        // can hide or show oldPasswordLayout.
        loadInitialData();
        setupValidation();
        setupPasswordToggles();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_update_password) {
            // Taps are ignored while an update is in flight; either update callback sets canSubmit
            // back to true.
            if (!canSubmit) return;
            if (!validateForm()) return;
            submitUpdate();
            // Cleared only after validation passed and the request was queued, so a failed
            // validation leaves the button usable.
            canSubmit = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before any view exists because bindViews, setupValidation and the response
        // handlers all use these helpers.
        viewHelper = new ViewHelper();
        dialogHelper = new DialogHelper();
        responseHandler = new ServerResponseHandler();
        jsonParser = new JsonParser();
        // A separate instance, used here only to call navigate.
        navigationFragment = new MainContentFragment();
        formValidator = new FormValidator();

        successFragmentTag = "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_update_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Set true on every view creation, regardless of any request still pending from an earlier
        // view.
        canSubmit = true;

        // Reset to the masked state so the flags match the PasswordTransformationMethod that
        // bindViews just applied.
        isOldPasswordVisible = false;
        isNewPasswordVisible = false;
        isRetypePasswordVisible = false;
    }

    public final void loadInitialData() {
        // Both onInitialDataLoaded and onInitialDataError dismiss this dialog, so every outcome of
        // the request closes it.
        dialogHelper.showProgress(context);
        String url = context.getResources().getString(R.string.update_password_initial_data_url);

        ApiRequest request = new ApiRequest(
                Request.Method.GET,
                url,
                null,
                this::onInitialDataLoaded,
                this::onInitialDataError
        );

        // Queued on the app-wide queue from RequestQueueManager, not on a queue owned by this
        // fragment.
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    public final void onInitialDataLoaded(String response) {
        dialogHelper.dismissProgress();
        handleInitialResponse(response);
    }

    public final void onInitialDataError(VolleyError error) {
        dialogHelper.dismissProgress();
        // Network and HTTP failures land here; failures the server reports inside a delivered
        // reply are handled by handleInitialResponse instead.
        ErrorDialogHelper.showError(activity, error);
    }

    public final void submitUpdate() {
        // buildUpdateParams also saves the CSRF token to preferences, and it runs before the
        // request is queued, so the stored token exists before the request is sent.
        Map<String, String> params = buildUpdateParams();
        dialogHelper.showProgress(context);
        String url = context.getResources().getString(R.string.update_password_url);

        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                url,
                params,
                this::onUpdateResponse,
                this::onUpdateError
        );

        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    public final void onUpdateResponse(String response) {
        dialogHelper.dismissProgress();
        handleUpdateResponse(response);
        // Submit is re-enabled only after the response is handled, including any navigation away.
        canSubmit = true;
    }

    public final void onUpdateError(VolleyError error) {
        dialogHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
        // Re-enables submit after a failed request so the user can retry.
        canSubmit = true;
    }

    private void bindViews(View view) {
        oldPasswordEditText = view.findViewById(R.id.edt_old_password);
        newPasswordEditText = view.findViewById(R.id.edt_new_password);
        retypePasswordEditText = view.findViewById(R.id.edt_retype_password);
        oldPasswordLayout = view.findViewById(R.id.til_old_password);
        newPasswordLayout = view.findViewById(R.id.til_new_password);
        retypePasswordLayout = view.findViewById(R.id.til_retype_password);
        oldPasswordError = view.findViewById(R.id.txt_old_password_error);
        newPasswordError = view.findViewById(R.id.txt_new_password_error);
        retypePasswordError = view.findViewById(R.id.txt_retype_password_error);
        Button submitButton = view.findViewById(R.id.btn_update_password);

        // Every field starts masked; the toggles later swap in HideReturnsTransformationMethod to
        // show plain text.
        oldPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
        newPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
        retypePasswordEditText.setTransformationMethod(new PasswordTransformationMethod());

        oldPasswordEditText.setMaxLines(1);
        newPasswordEditText.setMaxLines(1);
        retypePasswordEditText.setMaxLines(1);

        submitButton.setOnClickListener(this);
        // The click listener set here is the only route to onClick's submit branch.
        viewHelper.applyButtonColor(submitButton, R.color.b_600);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPasswordToggles() {
        // Each listener returns false, which lets the EditText still handle the touch itself for
        // focus and cursor placement.
        oldPasswordEditText.setOnTouchListener((view, event) -> toggleOldPasswordVisibility(view, event));
        newPasswordEditText.setOnTouchListener((view, event) -> toggleNewPasswordVisibility(view, event));
        retypePasswordEditText.setOnTouchListener((view, event) -> toggleRetypePasswordVisibility(view, event));
    }

    /**
     * Flips visibility only on an ACTION_UP inside the icon area, but reapplies the transformation
     * and icon on every ACTION_UP. If the layout gives the field no right-hand drawable, the first
     * tap cannot toggle, yet it installs icon_eye_off, so a later tap on that icon can.
     */
    private boolean toggleOldPasswordVisibility(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right-hand compound drawable. A tap counts only if its X lies
            // within that drawable's width of the field's right edge. With getWidth 1000 and width
            // 48, an X of 952 or more toggles.
            if (oldPasswordEditText.getCompoundDrawables()[2] != null &&
                    event.getX() >= (oldPasswordEditText.getWidth() - oldPasswordEditText.getCompoundDrawables()[2].getBounds().width())) {
                isOldPasswordVisible = !isOldPasswordVisible;
            }

            // icon_eye_on marks the plain-text state and icon_eye_off the masked state.
            if (isOldPasswordVisible) {
                oldPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                oldPasswordEditText.setCompoundDrawables(null, null, null, null);
                oldPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_on, 0);
            } else {
                oldPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                oldPasswordEditText.setCompoundDrawables(null, null, null, null);
                oldPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_off, 0);
            }
            // Puts the cursor back at the end of the text after the transformation is swapped.
            oldPasswordEditText.setSelection(oldPasswordEditText.getText().length());
        }
        return false;
    }

    /**
     * Uses the same hit test and icon swap as toggleOldPasswordVisibility, applied to the
     * new-password field and its own flag.
     */
    private boolean toggleNewPasswordVisibility(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (newPasswordEditText.getCompoundDrawables()[2] != null &&
                    event.getX() >= (newPasswordEditText.getWidth() - newPasswordEditText.getCompoundDrawables()[2].getBounds().width())) {
                isNewPasswordVisible = !isNewPasswordVisible;
            }

            if (isNewPasswordVisible) {
                newPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                newPasswordEditText.setCompoundDrawables(null, null, null, null);
                newPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_on, 0);
            } else {
                newPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                newPasswordEditText.setCompoundDrawables(null, null, null, null);
                newPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_off, 0);
            }
            newPasswordEditText.setSelection(newPasswordEditText.getText().length());
        }
        return false;
    }

    /**
     * Uses the same hit test and icon swap as toggleOldPasswordVisibility, applied to the retype
     * field and its own flag.
     */
    private boolean toggleRetypePasswordVisibility(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (retypePasswordEditText.getCompoundDrawables()[2] != null &&
                    event.getX() >= (retypePasswordEditText.getWidth() - retypePasswordEditText.getCompoundDrawables()[2].getBounds().width())) {
                isRetypePasswordVisible = !isRetypePasswordVisible;
            }

            if (isRetypePasswordVisible) {
                retypePasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                retypePasswordEditText.setCompoundDrawables(null, null, null, null);
                retypePasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_on, 0);
            } else {
                retypePasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                retypePasswordEditText.setCompoundDrawables(null, null, null, null);
                retypePasswordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_off, 0);
            }
            retypePasswordEditText.setSelection(retypePasswordEditText.getText().length());
        }
        return false;
    }

    private void setupValidation() {
        // Each watcher is given the same layout, field and error-view triple that validateForm
        // later passes to showInputError.
        formValidator.addInputResetWatcher(context, oldPasswordLayout, oldPasswordEditText, oldPasswordError);
        formValidator.addInputResetWatcher(context, newPasswordLayout, newPasswordEditText, newPasswordError);
        formValidator.addInputResetWatcher(context, retypePasswordLayout, retypePasswordEditText, retypePasswordError);
    }

    public final Map<String, String> buildUpdateParams() {
        String oldPassword = oldPasswordEditText.getText().toString();
        String newPassword = newPasswordEditText.getText().toString();
        String retypePassword = retypePasswordEditText.getText().toString();
        // Each submit creates a new random UUID as the CSRF token. It is saved under the
        // csrf_cookie resource key and posted as csrf_test_name, so the stored value and the
        // posted field match for the latest submit.
        String csrf = UUID.randomUUID().toString();
        PreferencesHelper.putString(context.getResources().getString(R.string.csrf_cookie), csrf);

        Map<String, String> params = new HashMap<>();
        // old_password is sent even when showOldPassword has hidden the field, carrying whatever
        // text that hidden field holds.
        params.put("old_password", oldPassword);
        params.put("password", newPassword);
        params.put("retype_password", retypePassword);
        params.put("csrf_test_name", csrf);
        return params;
    }

    public final void handleInitialResponse(String response) {
        try {
            JSONObject json = jsonParser.parse(response);
            // A success response that fails handleSuccessCode returns silently, with no alert.
            if (jsonParser.getBoolean(json, "success")) {
                if (responseHandler.handleSuccessCode(json)) {
                    // The field defaults to true, so if this reply never arrives or fails,
                    // validateForm still requires the old password.
                    showOldPassword = jsonParser.getBoolean(json, "to_show_old_password");
                    if (!showOldPassword) {
                        oldPasswordLayout.setVisibility(View.GONE);
                    } else {
                        oldPasswordLayout.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            // Errors that handleErrorCode does not consume get a generic alert with the server's
            // message.
            if (!responseHandler.handleErrorCode(json)) {
                String msg = responseHandler.getErrorMessage(json);
                dialogHelper.showDialog(context, "Error", msg, R.drawable.icon_error, "OK", null, "", null);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            // Malformed or unexpected JSON is only logged; the user sees no dialog, and the caller
            // has already dismissed the progress dialog.
            LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
        }
    }

    public final void handleUpdateResponse(String response) {
        try {
            JSONObject json = jsonParser.parse(response);
            // Uses the same success and error dispatch as handleInitialResponse, except that a
            // handled success leads to handleSuccess.
            if (jsonParser.getBoolean(json, "success")) {
                if (responseHandler.handleSuccessCode(json)) {
                    handleSuccess(json);
                }
                return;
            }
            if (!responseHandler.handleErrorCode(json)) {
                String msg = responseHandler.getErrorMessage(json);
                dialogHelper.showDialog(context, "Error", msg, R.drawable.icon_error, "OK", null, "", null);
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException e) {
            LogHelper.logError(AppConstants.LOG_TAG, e.getMessage());
        }
    }

    public final void handleSuccess(JSONObject json) {
        // successFragment names the navigation target; an empty value falls back to the dashboard,
        // so "" becomes the nav_item_dashboard_tag string.
        successFragmentTag = jsonParser.getString(json, "successFragment");
        // The keyboard is hidden before the screen is navigated away from.
        viewHelper.hideKeyboard(activity);

        if (successFragmentTag.isEmpty()) {
            successFragmentTag = context.getResources().getString(R.string.nav_item_dashboard_tag);
        }

        String successMsg = jsonParser.getString(json, "successMsg");
        // No toast is shown when the server sends an empty successMsg.
        if (!successMsg.isEmpty()) {
            ToastUtils.showToast(context, successMsg, Toast.LENGTH_LONG);
        }

        // Navigates through the separate navigationFragment instance; onUpdateResponse restores
        // canSubmit after this returns.
        navigationFragment.navigate(successFragmentTag, activity, false, null);
    }

    private boolean validateForm() {
        // Every check runs even after one fails, so all invalid fields show their errors together.
        // When two checks fail on one field, the later showInputError call is the last applied.
        boolean isValid = true;

        // The old password is checked only when handleInitialResponse left showOldPassword true.
        if (showOldPassword) {
            String resultOldPass = oldPasswordEditText.getText().toString();
            if (TextUtils.isEmpty(resultOldPass)) {
                formValidator.showInputError(context, oldPasswordLayout, oldPasswordEditText, oldPasswordError, "This field is required!");
                isValid = false;
            }

            if (!formValidator.hasMinLength6(resultOldPass)) {
                formValidator.showInputError(context, oldPasswordLayout, oldPasswordEditText, oldPasswordError, "Enter at least 6 characters");
                isValid = false;
            }
        }

        String resultNewPass = newPasswordEditText.getText().toString();
        if (TextUtils.isEmpty(resultNewPass)) {
            formValidator.showInputError(context, newPasswordLayout, newPasswordEditText, newPasswordError, "This field is required!");
            isValid = false;
        }
        if (!formValidator.hasMinLength6(resultNewPass)) {
            formValidator.showInputError(context, newPasswordLayout, newPasswordEditText, newPasswordError, "Enter at least 6 characters");
            isValid = false;
        }

        String resultRetypePass = retypePasswordEditText.getText().toString();
        if (TextUtils.isEmpty(resultRetypePass)) {
            formValidator.showInputError(context, retypePasswordLayout, retypePasswordEditText, retypePasswordError, "This field is required!");
            isValid = false;
        }
        // The retype field has no length check of its own; once it equals the new password, the
        // new password's checks cover it. With abc123 and abc124, the mismatch message appears
        // even though both fields are non-empty.
        if (!resultRetypePass.equals(resultNewPass)) {
            formValidator.showInputError(context, retypePasswordLayout, retypePasswordEditText, retypePasswordError, "Passwords do not match");
            isValid = false;
        }

        return isValid;
    }
}
