/*
 * Shows a full-width dialog where the user confirms, declines or withdraws from an interview with
 * a message, then posts that choice to the chat interview status endpoint. The constructor keeps
 * the request data, and onCreate builds the helpers, binds the views and sets the texts by status.
 * The primary button checks the message and calls submit, which shows a progress indicator and
 * queues an ApiRequest built by buildParams. handleResponse or showError then close the progress.
 * On success the listener is told and the dialog closes; otherwise errors appear as toasts or an
 * error dialog.
 */
package app.interview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import listeners.ChatListener;

import app.base.RequestQueueManager;

import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.ServerResponseHandler;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.util2.ToastUtils;
import app.util2.WebUtils;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import com.android.volley.VolleyError;
import com.android.volley.Request;

public class InterviewResponseDialog extends Dialog {
    // Values of the status argument
    private static final int INTERVIEW_STATUS_CONFIRMED = 1;
    private static final int STATUS_DECLINED = 2;
    private static final int STATUS_WITHDRAWN = 3;

    /**
     * Request data fixed at construction. studentCountryCode must not be null, since onCreate and
     * buildParams call length() on it, and an empty value means no phone is attached.
     */
    public final int messageId;
    public final int status;
    public final String defaultMessage;
    public final String studentCountryCode;
    public final String studentPhone;
    public final int conversationId;
    public final boolean showAlertText;

    public Context context;
    public Activity activity;
    public TextView headingView, descriptionView, submitErrorView, interviewAlertTextView;
    public TextInputEditText messageInput;
    public TextInputLayout messageLayout;
    public Button primaryButton, secondaryButton;
    public LinearLayout alertContainer, submitErrorContainer;
    /**
     * Set through setListener; it must be set before a successful response arrives, because
     * handleResponse calls it.
     */
    public ChatListener listener;

    public JsonParser jsonHelper;
    public ServerResponseHandler errorHelper;
    public DialogHelper loader;
    public FormValidator validator;

    public InterviewResponseDialog(Context context, int status, String defaultMessage, int chatConversationId, int messageId, String studentCountryCode, String studentPhone, boolean showAlertText) {
        super(context, R.style.fullWidthDialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
        this.context = context;
        this.messageId = messageId;
        this.defaultMessage = defaultMessage;
        this.status = status;
        this.conversationId = chatConversationId;
        this.studentCountryCode = studentCountryCode;
        this.studentPhone = studentPhone;
        this.showAlertText = showAlertText;
    }

    public void setListener(final ChatListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context given to the constructor must be an Activity, or this cast throws
        // ClassCastException; showError needs the activity.
        activity = (Activity) context;
        // The helpers are created before bindViews, because bindViews uses validator to add its
        // watcher.
        jsonHelper = new JsonParser();
        errorHelper = new ServerResponseHandler();
        loader = new DialogHelper();
        validator = new FormValidator();
        setContentView(R.layout.dialog_interview_response_modal);
        bindViews();
        if (showAlertText) {
            final String alertText = PreferencesHelper.getString2(context.getString(R.string.interviewDialogAlertText));
            // A blank or missing stored text leaves the layout's own alert text in place, but the
            // container is still shown.
            if (!WebUtils.emptyIfNull(alertText).trim().isEmpty()) {
                interviewAlertTextView.setText(alertText);
            }
            alertContainer.setVisibility(View.VISIBLE);
        } else {
            alertContainer.setVisibility(View.GONE);
        }

        if (studentCountryCode.length() > 0) {
            final String message = defaultMessage + " I am reachable at " + studentCountryCode + studentPhone;
            messageInput.setText(message);
        } else {
            messageInput.setText(defaultMessage);
        }

        // Status 1 hides the description, while 2 and 3 show it. Only withdrawal replaces the
        // description text, and it keeps the layout's placeholder. Any other status leaves the
        // layout's texts unchanged.
        if (status == INTERVIEW_STATUS_CONFIRMED) {
            descriptionView.setVisibility(View.GONE);
            headingView.setText(context.getString(R.string.accept_interview));
            primaryButton.setText(context.getString(R.string.accept));
            messageLayout.setPlaceholderText(context.getString(R.string.accept_interview_placeholder));
        } else if (status == STATUS_DECLINED) {
            descriptionView.setVisibility(View.VISIBLE);
            headingView.setText(context.getString(R.string.want_to_decline));
            primaryButton.setText(context.getString(R.string.decline));
            messageLayout.setPlaceholderText(context.getString(R.string.decline_interview_placeholder));
        } else if (status == STATUS_WITHDRAWN) {
            descriptionView.setVisibility(View.VISIBLE);
            headingView.setText(String.format("%s?", context.getString(R.string.withdraw_application)));
            primaryButton.setText(context.getString(R.string.confirm));
            descriptionView.setText(context.getString(R.string.withdraw_application_placeholder));
        }

        primaryButton.setOnClickListener(this::onPrimaryClick);
        secondaryButton.setOnClickListener(this::onSecondaryClick);
    }

    /**
     * bindViews() loads the variables with views from the modal layout.
     */
    public final void bindViews() {
        descriptionView = findViewById(R.id.txt_modal_description);
        headingView = findViewById(R.id.txt_modal_heading);
        TextView charCounter = findViewById(R.id.txt_char_limit);
        messageInput = findViewById(R.id.edt_message);
        messageLayout = findViewById(R.id.til_message);
        primaryButton = findViewById(R.id.btn_primary_cta);
        secondaryButton = findViewById(R.id.btn_secondary_cta);
        alertContainer = findViewById(R.id.llyt_alert_message);
        submitErrorContainer = findViewById(R.id.llyt_submit_error_container);
        submitErrorView = findViewById(R.id.txt_submit_error);
        interviewAlertTextView = findViewById(R.id.txt_interview_alert_text);
        // Ties the character counter view to the message input with a limit of 2048.
        ViewHelper.bindCharCounter(messageInput, charCounter, 2048);

        validator.addClearOnChangeWatcher(context, submitErrorContainer, messageInput, submitErrorView);
    }

    public final void onPrimaryClick(View v) {
        final String message = messageInput.getText().toString().trim();
        // The check uses the trimmed text, so a message of only spaces is rejected, while
        // buildParams sends the text untrimmed.
        if (TextUtils.isEmpty(message)) {
            validator.showErrorWithLayout(context, messageInput, submitErrorView, submitErrorContainer, "This field is required!");
        } else {
            submit();
        }
    }

    public final void onSecondaryClick(View v) {
        dismiss();
    }

    public final void showError(VolleyError error) {
        loader.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
    }

    public final void handleResponse(String response) {
        loader.dismissProgress();
        JSONObject jsonObject = jsonHelper.parse(response);

        // A true "success" flag notifies the listener and closes the dialog; otherwise errorHelper
        // gets the first chance to handle the error code.
        if (jsonHelper.getBoolean(jsonObject, "success")) {
            listener.onChatCleared();
            dismiss();
        } else {
            boolean isErrorCodeHandled = errorHelper.handleErrorCode(jsonObject);
            if (!isErrorCodeHandled) {
                // When errorHelper does not handle the code, a non-empty "errorThrown" text is
                // shown as it is; otherwise errorHelper's message is shown with the prefix "Error:
                // ".
                String error = jsonHelper.getString(jsonObject, "errorThrown");
                if (WebUtils.emptyIfNull(error).isEmpty()) {
                    error = errorHelper.getErrorMessage(jsonObject);
                    ToastUtils.showToast(context, "Error: " + error, Toast.LENGTH_LONG);
                } else {
                    ToastUtils.showToast(context, error, Toast.LENGTH_LONG);
                }
            }
        }
    }

    public final Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("message", messageInput.getText().toString());
        params.put("chat_conversation_id", String.valueOf(conversationId));
        params.put("message_id", String.valueOf(messageId));
        // Phone fields are sent only when a country code exists, which matches the prefilled
        // message built in onCreate.
        if (studentCountryCode.length() > 0) {
            params.put("student_country_code", studentCountryCode);
            params.put("student_phone", studentPhone);
        }
        // Declining and withdrawing are both sent as "declined", and an unknown status sends an
        // empty interview_status.
        if (status == STATUS_DECLINED || status == STATUS_WITHDRAWN) {
            params.put("interview_status", "declined");
        } else if (status == INTERVIEW_STATUS_CONFIRMED) {
            params.put("interview_status", "confirmed");
        } else {
            params.put("interview_status", "");
        }
        return params;
    }

    public final void submit() {
        // The progress indicator stays up until handleResponse or showError dismisses it.
        loader.showProgress(context);
        String apiUrl = context.getString(R.string.chat_interview_status_update);
        ApiRequest request = new ApiRequest(Request.Method.POST, apiUrl, buildParams(), this::handleResponse, this::showError);
        // The request goes to the queue that RequestQueueManager returns for the application
        // instance.
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }
}
