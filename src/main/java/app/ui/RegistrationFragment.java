/*
 * Runs a sign-up form: it inflates the layout, fills and adjusts the fields from the fragment
 * arguments, and checks the form locally when the register button is tapped. If the checks pass
 * and no push registration id is stored yet, the tap starts push registration. Otherwise it sends
 * the fields through a shared Volley request queue. The response callbacks reopen the submit gate
 * and parse the JSON reply. Depending on the reply, they show a success dialog whose OK button
 * navigates onward, navigate straight away in Google sign-in mode, or show an error dialog. The
 * callbacks depend on lifecycle order: onAttach stores the context, onCreate builds the helpers,
 * onViewCreated binds the views, and onActivityCreated applies the arguments to those bound views.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;

import app.util2.AppConstants;
import app.util2.LogHelper;

import app.util3.DialogHelper;
import app.util3.PlayServicesChecker;
import app.util3.ViewHelper;

import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.common.PushRegistrar;
import app.common.ServerResponseHandler;
import app.common.JsonParser;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

/**
 * The fragment is its own click listener, so the register button and the login link share one
 * onClick that switches on the view id.
 */
@Deprecated
public class RegistrationFragment extends MainContentFragment implements View.OnClickListener {

    /**
     * Each helper is created new in onCreate for every fragment instance, and none of them is
     * shared with other screens through this class.
     */
    public DialogHelper dialogHelper;
    public PlayServicesChecker sessionStore;
    public ServerResponseHandler responseChecker;
    public JsonParser jsonParser;
    public FormValidator formValidator;
    public ViewHelper viewHelper;
    /**
     * Both context and activity are set in onAttach to the same host, so either can be used once
     * the fragment is attached.
     */
    public Context context;
    public Activity activity;
    public AlertDialog successDialog;
    public MainContentFragment navigationFragment;
    /**
     * source, successFragment and internshipUrl start as empty strings in onCreate. googleToken
     * stays null unless the arguments carry one, and TextUtils.isEmpty treats that null as empty
     * when the request is built.
     */
    public String source, successFragment, internshipUrl, googleToken;
    public EditText emailField, passwordField, firstNameField, lastNameField;
    public TextView emailErrorView, passwordErrorView, firstNameErrorView, lastNameErrorView;
    public TextView headingOneView, headingTwoView, termsView, passwordHeadingView;
    public LinearLayout alreadyRegisteredLayout, googleSignInLayout;
    public RelativeLayout orTextLayout;
    public View bottomBar;
    public ScrollView scrollView;
    /**
     * Holds the current eye-toggle state. onActivityCreated resets it to false so a recreated view
     * always starts masked.
     */
    public boolean passwordVisible = false;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so an
     * older instance being destroyed never wipes a newer one.
     */
    @SuppressLint("StaticFieldLeak")
    public static RegistrationFragment instance;
    public boolean isGoogleSignIn;
    /**
     * Gate against repeated submits: onClick closes it, and the two request callbacks reopen it.
     */
    public boolean canSubmit;
    /**
     * Appended verbatim after a "?" to the registration URL, so the empty default yields a URL
     * that ends in "?".
     */
    public String queryString = "";

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first, because setupErrorClearing attaches its watchers to the fields
        // it looks up.
        bindViews(view);
        setupErrorClearing();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(false);
        // Cached here so that onStop can hide the bottom bar. onStop therefore relies on this
        // method having run.
        bottomBar = MainActivity.getActivity().bottomNav;
        String defaultQueryString = "";
        setTitle("");
        // Reopens the submit gate each time the host activity is created, in case a previous
        // request left it closed.
        canSubmit = true;
        passwordVisible = false;
        passwordField.setTransformationMethod(new PasswordTransformationMethod());

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A prefilled email also hides the "or" row. INVISIBLE keeps the row's space in the
            // layout, whereas GONE would collapse it.
            if (arguments.containsKey("email")) {
                emailField.setText(arguments.getString("email"));
                orTextLayout.setVisibility(View.INVISIBLE);
                // A prefilled email can't be edited
                emailField.setFocusable(false);
                emailField.setClickable(false);
                emailField.setFocusableInTouchMode(false);
                emailField.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.n_100)));
            }
            if (arguments.containsKey("first_name")) {
                firstNameField.setText(arguments.getString("first_name"));
            }
            if (arguments.containsKey("last_name")) {
                lastNameField.setText(arguments.getString("last_name"));
            }
            // A supplied password is written into the field but both the field and its heading are
            // hidden. validateForm and buildRequestParams still read it, and the user never
            // retypes it.
            if (arguments.containsKey("password")) {
                passwordField.setText(arguments.getString("password"));
                passwordHeadingView.setVisibility(View.GONE);
                passwordField.setVisibility(View.GONE);
            }
            // With a Google token already in hand, the Google button and the already-registered
            // link are hidden. The token is sent later as google_token.
            if (arguments.containsKey("google_token")) {
                googleToken = arguments.getString("google_token");
                googleSignInLayout.setVisibility(View.GONE);
                alreadyRegisteredLayout.setVisibility(View.GONE);
            }
            if (arguments.containsKey("source")) {
                source = arguments.getString("source");
                // For example, source "Drawer" (any case) or "" shows both default headings. Any
                // other value, such as "apply", swaps heading one for the registration heading and
                // hides heading two.
                if (!source.isEmpty() && !source.equalsIgnoreCase("Drawer")) {
                    headingOneView.setText(context.getResources().getString(R.string.registration_page_heading));
                    headingOneView.setVisibility(View.VISIBLE);
                    headingTwoView.setVisibility(View.GONE);
                } else {
                    headingOneView.setVisibility(View.VISIBLE);
                    headingTwoView.setVisibility(View.VISIBLE);
                }
            } else {
                headingOneView.setVisibility(View.VISIBLE);
                headingTwoView.setVisibility(View.VISIBLE);
            }
            if (arguments.containsKey("internshipUrl")) {
                internshipUrl = arguments.getString("internshipUrl");
            }
            if (arguments.containsKey("isGoogleSignIn")) {
                isGoogleSignIn = arguments.getBoolean("isGoogleSignIn");
            }
            // When the key is absent, queryString falls back to "". It is only read later, in
            // sendRegistrationRequest.
            queryString = arguments.containsKey(AppConstants.queryStringKey)
                    ? arguments.getString(AppConstants.queryStringKey) : defaultQueryString;
        }

        // The host activity acts as the click listener for the Google row. If setting it throws,
        // the failure is only logged and the row stays without a handler.
        try {
            googleSignInLayout.setOnClickListener(MainActivity.getActivity());
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        viewHelper.setupScrollView(scrollView);
        // Only the "Terms and Conditions." phrase inside the terms text gets the span. A tap on it
        // navigates to the terms screen through the helper fragment, and updateDrawState keeps the
        // default link styling but drops the underline.
        viewHelper.setClickableText(termsView,
                context.getResources().getString(R.string.signing_up_terms_and_condition_text),
                "Terms and Conditions.", context.getResources().getColor(R.color.b_600),
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        navigationFragment.navigate(context.getResources()
                                .getString(R.string.nav_item_terms_and_conditions_tag), activity);
                    }

                    @Override
                    public void updateDrawState(TextPaint paint) {
                        super.updateDrawState(paint);
                        paint.setUnderlineText(false);
                    }
                }, false);

        setupPasswordToggle();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps a success dialog that is still showing from outliving the view
        // that opened it.
        if (successDialog != null) {
            successDialog.dismiss();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be an Activity. Any other Context would throw a
        // ClassCastException at attach time.
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogHelper = new DialogHelper();
        sessionStore = new PlayServicesChecker();
        responseChecker = new ServerResponseHandler();
        jsonParser = new JsonParser();
        formValidator = new FormValidator();
        viewHelper = new ViewHelper();
        // A bare MainContentFragment used only to call navigate and navigateWithOptions. It is not
        // added to any fragment manager here.
        navigationFragment = new MainContentFragment();
        instance = this;
        source = "";
        successFragment = "";
        internshipUrl = "";
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void bindViews(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        emailField = view.findViewById(R.id.edt_email);
        firstNameField = view.findViewById(R.id.edt_first_name);
        lastNameField = view.findViewById(R.id.edt_last_name);
        passwordField = view.findViewById(R.id.edt_password);
        alreadyRegisteredLayout = view.findViewById(R.id.llyt_already_registered);
        googleSignInLayout = view.findViewById(R.id.llyt_google_sign_in_cta);
        TextView loginTextView = view.findViewById(R.id.txt_login_registration_page_cta);
        Button registerButton = view.findViewById(R.id.btn_register);
        emailErrorView = view.findViewById(R.id.txt_email_error);
        headingOneView = view.findViewById(R.id.txt_heading_1);
        headingTwoView = view.findViewById(R.id.txt_heading_2);
        termsView = view.findViewById(R.id.txt_signup_terms_and_condition);
        passwordErrorView = view.findViewById(R.id.txt_password_error);
        firstNameErrorView = view.findViewById(R.id.txt_first_name_error);
        lastNameErrorView = view.findViewById(R.id.txt_last_name_error);
        passwordHeadingView = view.findViewById(R.id.txt_password_heading);
        orTextLayout = view.findViewById(R.id.rlyt_or_txt);
        viewHelper.highlightDelayed(registerButton, R.color.b_600);
        // Both clickable views route to this fragment's onClick, which tells them apart by id.
        registerButton.setOnClickListener(this);
        loginTextView.setOnClickListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPasswordToggle() {

        try {
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        passwordField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, since the array
                // order is left, top, right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap on the eye icon toggles password visibility
                    if (passwordField.getCompoundDrawables()[DRAWABLE_RIGHT] != null &&
                            event.getX() >= (passwordField.getWidth() - passwordField.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        passwordVisible = !passwordVisible;
                    }

                    // This block runs on every ACTION_UP, including taps away from the icon. It
                    // re-applies the current state's transformation and icon each time.
                    if (passwordVisible) {
                        passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        // Clearing the drawables first and then setting them with intrinsic bounds
                        // swaps the eye icon to match the new state.
                        passwordField.setCompoundDrawables(null, null, null, null);
                        passwordField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_on, 0);
                    } else {
                        passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        passwordField.setCompoundDrawables(null, null, null, null);
                        passwordField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_off, 0);
                    }
                    // Moves the cursor to the end of the text after the transformation method is
                    // re-applied.
                    passwordField.setSelection(passwordField.getText().length());

                }
                // Returning false lets the EditText still handle the touch itself, so focus,
                // cursor placement and the keyboard behave normally.
                return false;
            }
        });
    }

    private void setupErrorClearing() {
        // Each field is paired with its own error view, and the four calls are independent of one
        // another.
        formValidator.addErrorResetWatcher(context, emailField, emailErrorView);
        formValidator.addErrorResetWatcher(context, passwordField, passwordErrorView);
        formValidator.addErrorResetWatcher(context, firstNameField, firstNameErrorView);
        formValidator.addErrorResetWatcher(context, lastNameField, lastNameErrorView);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the shared bottom bar when this screen stops. This uses the reference captured in
        // onActivityCreated.
        bottomBar.setVisibility(View.GONE);
    }

    @SuppressWarnings("DanglingJavadoc")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:

                /** Avoid multiple clicks */
                if (!canSubmit) {
                    return;
                }

                /** Form validation */
                if (!validateForm()) {
                    return;
                }

                try {
                    String registrationId = sessionStore.getRegistrationId(context);
                    // With no stored registration id, push registration is started with source
                    // registrationKey and toStartNewActivity false. sendRegistrationRequest is not
                    // called in this branch, and the progress dialog shown here is not dismissed
                    // here.
                    if (registrationId.isEmpty()) {
                        /** No registration id yet: register for push notifications first */
                        dialogHelper.showProgress(context);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", AppConstants.registrationKey);
                        bundle.putBoolean("toStartNewActivity", false);
                        PushRegistrar pushRegistrar = new PushRegistrar(getActivity(), bundle);
                        pushRegistrar.registerFcm();
                    } else {
                        sendRegistrationRequest();
                    }
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    dialogHelper.dismissProgress();
                    return;
                }
                // This runs even when the request has not been sent yet (the push-registration
                // branch). Only onRegistrationResponse and
                // onRegistrationError set it back to true, so further taps are ignored until one
                // of them runs.
                canSubmit = false;
                break;
            case R.id.txt_login_registration_page_cta:
                // The login link uses this fragment's own navigate rather than the helper
                // fragment.
                navigate(context.getResources().getString(R.string.nav_item_login_tag), activity);
                break;
            default:
                break;
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so each bad field shows an error.
     * focusView keeps the first failing field in the order email, password, first name, last name.
     */
    private boolean validateForm() {
        boolean isValid = true;
        EditText focusView = null;

        String emailValue = String.valueOf(emailField.getText());
        if (TextUtils.isEmpty(emailValue)) {
            focusView = emailField;
            formValidator.showEditTextError(context, emailField, emailErrorView, "This field is required!");
            isValid = false;
        }

        // Check for a valid email address.
        if (!formValidator.isValidEmail(emailValue)) {
            if (focusView == null) {
                focusView = emailField;
            }
            formValidator.showEditTextError(context, emailField, emailErrorView, "Invalid email!");
            isValid = false;
        }

        String passwordValue = String.valueOf(passwordField.getText());
        if (TextUtils.isEmpty(passwordValue)) {
            if (focusView == null) {
                focusView = passwordField;
            }
            formValidator.showEditTextError(context, passwordField, passwordErrorView, "This field is required!");
            isValid = false;
        }

        // Runs even when the password is empty. If hasMinLength6 rejects it, "Enter at least 6
        // characters" is the message written last to the password error view.
        if (!formValidator.hasMinLength6(passwordValue)) {
            if (focusView == null) {
                focusView = passwordField;
            }
            formValidator.showEditTextError(context, passwordField, passwordErrorView, "Enter at least 6 characters");
            isValid = false;
        }

        String firstNameValue = String.valueOf(firstNameField.getText());
        if (TextUtils.isEmpty(firstNameValue)) {
            if (focusView == null) {
                focusView = firstNameField;
            }
            formValidator.showEditTextError(context, firstNameField, firstNameErrorView, "This field is required!");
            isValid = false;
        }

        if (!formValidator.isValidName(firstNameValue)) {
            if (focusView == null) {
                focusView = firstNameField;
            }
            formValidator.showEditTextError(context, firstNameField, firstNameErrorView, "Invalid name!");
            isValid = false;
        }

        String lastNameValue = String.valueOf(lastNameField.getText());
        // The last name is optional: it is checked only when something was typed, so an empty last
        // name passes.
        if (!TextUtils.isEmpty(lastNameValue) && !formValidator.isValidName(lastNameValue)) {
            if (focusView == null) {
                focusView = lastNameField;
            }
            formValidator.showEditTextError(context, lastNameField, lastNameErrorView, "Invalid name!");
            isValid = false;
        }

        // Scrolls to the first failing field so its error is on screen. The scroll is skipped when
        // the form is valid.
        if (!isValid && focusView != null) {
            viewHelper.scrollToView(scrollView, focusView);
        }
        return isValid;
    }

    private void sendRegistrationRequest() {

        Map<String, String> headers = buildRequestParams();

        String url;
        // The progress dialog opened here is closed by whichever callback runs,
        // onRegistrationResponse or onRegistrationError.
        dialogHelper.showProgress(context);

        // For example, a queryString of "ref=x" produces the registration URL followed by
        // "?ref=x".
        url = context.getResources().getString(R.string.student_registration_url) + "?" + queryString;

        // The lambdas route the reply to the fragment's own public handlers, which close the
        // progress dialog and reopen canSubmit.
        ApiRequest request = new ApiRequest(Request.Method.POST, url, headers,
                response -> onRegistrationResponse(response),
                error -> onRegistrationError(error));

        // The request goes through the queue tied to the application instance rather than this
        // fragment's context.
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    public final Map<String, String> buildRequestParams() {
        String firstName = String.valueOf(firstNameField.getText());
        String lastName = String.valueOf(lastNameField.getText());
        String email = String.valueOf(emailField.getText());
        String password = String.valueOf(passwordField.getText());

        // Generate a csrf token and store it in the preference store
        // add it to the request query params
        String csrfToken = UUID.randomUUID().toString();
        String preferenceKey = context.getResources().getString(R.string.csrf_cookie);
        PreferencesHelper.putString(preferenceKey, csrfToken);

        Map<String, String> query = new HashMap<>();
        query.put("first_name", firstName);
        query.put("last_name", lastName);
        query.put("email", email);
        query.put("password", password);
        // toc is always "on", because tapping register counts as accepting the terms shown in
        // termsView, and the three utm fields are fixed at "app".
        query.put("toc", "on");
        query.put("csrf_test_name", csrfToken);
        query.put("utm_source", "app");
        query.put("utm_medium", "app");
        query.put("utm_campaign", "app");
        // google_token is sent only when a token came in through the arguments. In every other
        // case the key is left out of the map.
        if (!TextUtils.isEmpty(googleToken)) {
            query.put("google_token", googleToken);
        }
        query.put("source", source);
        // gcm_key is read from preferences under the regId key, the same store that decides in
        // onClick whether push registration must run first.
        query.put("gcm_key", PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId)));
        return query;
    }

    public final void onRegistrationResponse(String response) {
        // The progress dialog is closed before processResponse, so any dialog it opens is not
        // stacked under the spinner. canSubmit is reopened only after processing.
        dialogHelper.dismissProgress();
        processResponse(response);
        canSubmit = true;
    }

    public final void onRegistrationError(VolleyError error) {
        // The submit gate reopens before the error is shown, so the user can retry once the error
        // dialog is dismissed.
        canSubmit = true;
        dialogHelper.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
    }

    public final void processResponse(String response) {
        // Only the listed runtime exceptions are caught. They are logged and nothing is shown to
        // the user.
        try {
            JSONObject jsonResponse = jsonParser.parse(response);

            if (jsonParser.getBoolean(jsonResponse, "success")) {
                // When success is true but handleSuccessCode returns false, this method does
                // nothing further.
                if (responseChecker.handleSuccessCode(jsonResponse)) {
                    successFragment = jsonParser.getString(jsonResponse, "successFragment");

                    // An empty successFragment in the reply falls back to the login screen tag.
                    if (successFragment.isEmpty()) {
                        successFragment = context.getResources().getString(R.string.nav_item_login_tag);
                    }

                    // In Google sign-in mode the success dialog is skipped and the next screen
                    // opens at once.
                    if (isGoogleSignIn) {
                        openNextScreen();
                        return;
                    }

                    // Show the success message dialog
                    String successMessage = jsonParser.getString(jsonResponse, "successMsg");
                    // The dialog is kept in a field so onDestroyView can dismiss it. Its OK button
                    // leads to onSuccessDialogOk.
                    successDialog = dialogHelper.showMessageDialog(successMessage, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            onSuccessDialogOk(dialog, which);
                        }
                    });
                }
            } else {
                // The generic error dialog appears only when handleErrorCode returns false.
                if (!responseChecker.handleErrorCode(jsonResponse)) {
                    String errorMessage = responseChecker.getErrorMessage(jsonResponse);
                    // Shows a titled error dialog with the server's message, the error icon and an
                    // "OK" button.
                    dialogHelper.showDialog(
                            context,
                            "Error",
                            errorMessage,
                            R.drawable.icon_error,
                            "OK",
                            null,
                            "",
                            null
                    );
                }
            }
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException | ClassCastException exception) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, exception.getMessage());
        }
    }

    public final void onSuccessDialogOk(DialogInterface dialog, int which) {
        // The dialog is dismissed before navigating, so it does not stay over the next screen.
        dialog.dismiss();
        openNextScreen();
    }

    public final void openNextScreen() {
        // The navigation header is refreshed before leaving this screen.
        MainActivity.getActivity().updateNavHeader();

        // source and internshipUrl are handed on to the target screen, which is named by the
        // successFragment tag chosen in processResponse.
        Bundle bundleToPass = new Bundle();
        bundleToPass.putString("source", source);
        bundleToPass.putString("internshipUrl", internshipUrl);
        navigationFragment.navigateWithOptions(successFragment, activity, false, bundleToPass, false);
    }
}
