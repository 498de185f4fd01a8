/*
 * Shows the email and password login form, validates it, and posts the credentials with the stored
 * push registration id, then routes the user onward. The target screen comes from the arguments
 * and is kept in static fields, so it outlives this instance and is handed to the register screen.
 * A login click passes the canLogin gate and the form checks, then either starts push registration
 * or calls login, whose response reaches handleLoginResponse. navigateAfterLogin picks the next
 * screen from a pending token, the dashboard default or the resume screen.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.base.RequestQueueManager;
import app.common.FormValidator;
import app.common.JsonParser;
import app.common.PreferencesHelper;
import app.common.PushRegistrar;
import app.common.ServerResponseHandler;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.MainScreenController;
import app.util3.DialogHelper;
import app.util3.PlayServicesChecker;
import app.util3.ViewHelper;

@Deprecated
public class LoginFragment
        extends MainContentFragment
        implements View.OnClickListener {

    // ================= INSTANCE =================
    @SuppressLint("StaticFieldLeak")
    public static LoginFragment instance;

    /**
     * These are static, so values carry over between instances. initializeLoginScreen overwrites
     * them only when arguments exist, so a later instance without arguments sees the previous
     * values.
     */
    public static String source = "", internshipUrl = AppConstants.dashboardKey, type = "";

    // ================= VIEWS =================
    public ScrollView scrollView;
    public RelativeLayout googleSignInLayout;
    public EditText passwordInput, userIdInput;
    public TextView emailErrorText, passwordErrorText;

    /**
     * Gate against repeated login clicks. It is cleared after a login click passes validation and
     * set back to true by onLoginSuccess, onLoginError and each initializeLoginScreen.
     */
    public boolean canLogin;

    // ================= Helpers =================
    public JsonParser responseParser;
    public DialogHelper loader;
    public ServerResponseHandler errorParser;
    public FormValidator validator;
    public PlayServicesChecker tokenStore;
    public ViewHelper viewStyler;

    /**
     * The toolbar shadow view taken from MainActivity in onActivityCreated and hidden in onStop.
     */
    public View overlay;

    public Activity activity;
    public Context context;

    /**
     * Whether the password text is shown. It is flipped by releases on the right-hand icon and
     * reset to false on each screen initialization.
     */
    public boolean passwordVisible = false;

    // ================= LIFECYCLE =================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static instance is set on every creation, so it points to the most recently created
        // LoginFragment.
        instance = this;

        // ================= Helpers =================
        responseParser = new JsonParser();
        loader = new DialogHelper();
        tokenStore = new PlayServicesChecker();
        viewStyler = new ViewHelper();
        errorParser = new ServerResponseHandler();
        validator = new FormValidator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A login cookie sends the user onward without popping the back stack. The screen is
        // initialized first, so the target comes from this instance's arguments.
        initializeLoginScreen(view);
        if (MyApp.getInstance().hasLoginCookie()) {
            navigateAfterLogin(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        overlay = MainActivity.getActivity().getToolbarShadow();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Relies on onActivityCreated having run, since overlay is only assigned there.
        overlay.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The instance is compared first, so when an older instance is destroyed after a newer one
        // was created, the newer reference is kept.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    // ================= INITIAL VIEW CREATION METHOD =================
    private void initializeLoginScreen(View view) {
        Bundle args = getArguments();

        // Without arguments none of the statics change. With arguments, internshipUrl takes
        // internshipUrl, then url, and falls back to "dashboard". For example, arguments holding
        // only url "abc" set it to "abc", while arguments with neither key set it to "dashboard".
        if (args != null) {
            if (args.containsKey("source")) {
                source = args.getString("source");
            }

            if (args.containsKey("internshipUrl")) {
                internshipUrl = args.getString("internshipUrl");
            } else if (args.containsKey("url")) {
                internshipUrl = args.getString("url");
            } else {
                internshipUrl = "dashboard";
            }

            if (args.containsKey("type")) {
                type = args.getString("type");
            }
        }

        // Back navigation is turned off on the login screen.
        MainActivity.getActivity().updateBackNavigation(false);

        bindViews(view);

        setupErrors();

        setupPasswordToggle();

        // Reset on each view creation, so a returning screen accepts clicks and starts with the
        // password hidden, matching the masking set in setupPasswordToggle.
        canLogin = true;
        passwordVisible = false;

        try {
            // MainActivity handles clicks on the sign-in layout; a failure while setting the
            // listener is only logged.
            googleSignInLayout.setOnClickListener(MainActivity.getActivity());
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        setTitleAndToolbar("");
        viewStyler.bindScrollListener(scrollView);
    }

    // ================= BIND =================
    private void bindViews(View view) {
        scrollView = view.findViewById(R.id.scrollView_login);
        googleSignInLayout = view.findViewById(R.id.rlyt_google_sign_in_cta);
        TextView forgotPassword_cta = view.findViewById(R.id.txt_forgot_password_cta);
        passwordInput = view.findViewById(R.id.edt_password);
        TextView registerButton = view.findViewById(R.id.txt_register_cta);
        Button loginButton = view.findViewById(R.id.btn_login);
        userIdInput = view.findViewById(R.id.edt_userid);
        emailErrorText = view.findViewById(R.id.txt_email_error);
        passwordErrorText = view.findViewById(R.id.txt_password_error);

        // Applies the b_600 highlight to the login button through ViewHelper's delayed highlight.
        viewStyler.highlightDelayed(loginButton, R.color.b_600);

        // All three targets route to this fragment's onClick, which dispatches on the view id.
        loginButton.setOnClickListener(this);
        forgotPassword_cta.setOnClickListener(this);
        registerButton.setOnClickListener(this);
    }

    private void setupErrors() {
        validator.addBorderResetWatcher(context, userIdInput, emailErrorText);
        validator.addBorderResetWatcher(context, passwordInput, passwordErrorText);
    }

    // ================= PASSWORD TOGGLE =================
    @SuppressLint("ClickableViewAccessibility")
    private void setupPasswordToggle() {
        try {
            // The field starts masked and single-line; a failure is logged, and the touch listener
            // below is still installed.
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordInput.setMaxLines(1);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        // Index 2 of getCompoundDrawables is the right drawable, in left, top, right, bottom
        // order. A release counts as a toggle when its X in the field is at or beyond the field's
        // width minus the icon width. For example, width 1000 and icon 48 toggle for X of 952 or
        // more.
        passwordInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int drawableRight = 2;

                // Without a right drawable no release can toggle, but the current state is still
                // reapplied below.
                if (passwordInput.getCompoundDrawables()[drawableRight] != null) {
                    int drawableWidth =
                            passwordInput.getCompoundDrawables()[drawableRight]
                                    .getBounds().width();

                    if (event.getX() >= (passwordInput.getWidth() - drawableWidth)) {
                        passwordVisible = !passwordVisible;
                    }
                }

                Log.d("App Draw", "" + passwordVisible);

                // This runs on every release, not only on icon taps: the transformation and icon
                // are set from passwordVisible each time, with icon_eye_on while the text is shown
                // and icon_eye_off while it is hidden. Clearing the drawables and then setting
                // them with intrinsic bounds gives the new icon real bounds, which the width check
                // reads on the next release.
                if (passwordVisible) {
                    try {
                        passwordInput.setTransformationMethod(
                                HideReturnsTransformationMethod.getInstance());
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }

                    passwordInput.setCompoundDrawables(null, null, null, null);
                    passwordInput.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.icon_eye_on, 0);
                } else {
                    try {
                        passwordInput.setTransformationMethod(
                                PasswordTransformationMethod.getInstance());
                    } catch (Exception e) {
                        LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                    }

                    passwordInput.setCompoundDrawables(null, null, null, null);
                    passwordInput.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.icon_eye_off, 0);
                }

                // Moves the cursor to the end of the text after each release.
                passwordInput.setSelection(passwordInput.getText().length());
            }

            // Returning false lets the EditText also handle the touch, so focus and cursor
            // placement still happen.
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_login) {
            // A tap while canLogin is false, or with an invalid form, does nothing.
            if (!canLogin) return;
            if (!validateForm()) return;

            // Without a login cookie, the push registration id decides the path. An empty id shows
            // progress and starts FCM registration with a bundle marking the login source and
            // toStartNewActivity false; login is not called on that path. A stored id calls login
            // directly. Exceptions on either path are only logged.
            if (!MyApp.getInstance().hasLoginCookie()) {
                try {
                    if (tokenStore
                            .getRegistrationId(context)
                            .isEmpty()) {
                        loader.showProgress(context);

                        Bundle bundle = new Bundle();
                        bundle.putString("source", AppConstants.loginKey);
                        bundle.putBoolean("toStartNewActivity", false);
                        new PushRegistrar(getHostActivity(), bundle)
                                .registerFcm();
                    } else {
                        login();
                    }
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }
            } else {
                // With a cookie present, any progress dialog is closed and a dialog offers a
                // single OK button handled by onAlreadyLoggedInOk, with an empty second label and
                // no second handler.
                loader.dismissProgress();
                loader.showDialog(
                        context,
                        "Already Logged In",
                        "You are already logged in",
                        R.drawable.icon_error,
                        "Ok",
                        LoginFragment::onAlreadyLoggedInOk,
                        "",
                        null
                );
            }

            // Cleared after every path of the login branch, including the cookie dialog and push
            // registration. It becomes true again only through onLoginSuccess, onLoginError or
            // initializeLoginScreen.
            canLogin = false;
        } else if (id == R.id.txt_forgot_password_cta) {
            // Opens the forgot-password screen through a fresh MainContentFragment, passing no
            // arguments.
            new MainContentFragment().navigate(
                    context.getResources().
                            getString(R.string.nav_item_forgot_password_tag),
                    activity,
                    true,
                    null
            );
        } else if (id == R.id.txt_register_cta) {
            AnalyticsHelper.logEvent(activity, "hamburger_register_click");

            // The current internshipUrl and source go into the register screen's arguments, so
            // that screen receives the same target.
            Bundle bundle = new Bundle();
            bundle.putString("internshipUrl", internshipUrl);
            bundle.putString("source", source);

            navigate(
                    context
                            .getResources()
                            .getString(R.string.nav_item_register_tag),
                    activity,
                    true,
                    bundle
            );
        }
    }

    public static void onAlreadyLoggedInOk(DialogInterface dialogInterface, int callBack) {
        // OK on the already-logged-in dialog dispatches "callback" to MainActivity; both
        // parameters are ignored.
        MainActivity.dispatchCallback("callback");
    }

    // ================= Form Validation Method =================
    private boolean validateForm() {
        // All four checks run, so both fields can show errors at once, and for each field the
        // later failing check's message is applied last. For example, an empty email field fails
        // the required check, and isValidEmail is still called on it. Returns true only when every
        // check passes.
        boolean isValid = true;

        String email = String.valueOf(userIdInput.getText());

        if (TextUtils.isEmpty(email)) {
            validator.showEditTextError(
                    context,
                    userIdInput,
                    emailErrorText,
                    "This field is required!"
            );

            isValid = false;
        }

        if (!validator.isValidEmail(email)) {
            validator.showEditTextError(
                    context,
                    userIdInput,
                    emailErrorText,
                    "Invalid email!"
            );

            isValid = false;
        }

        String password = String.valueOf(passwordInput.getText());

        if (TextUtils.isEmpty(password)) {
            validator.showEditTextError(
                    context,
                    passwordInput,
                    passwordErrorText,
                    "This field is required!"
            );
            isValid = false;
        }

        if (!validator.hasMinLength6(password)) {
            validator.showEditTextError(
                    context,
                    passwordInput,
                    passwordErrorText,
                    "Enter at least 6 characters"
            );
            isValid = false;
        }

        return isValid;

    }

    // ================= LOGIN METHODS =================

    private void login() {
        // The params are built before the preferences are cleared, so gcm_key holds the
        // registration id as it was read beforehand.
        Map<String, String> params = buildLoginParams();

        PreferencesHelper.clearPreferencesExcept(context);

        loader.showProgress(context);

        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                context
                        .getResources()
                        .getString(R.string.login_url),
                params,
                this::onLoginSuccess,
                this::onLoginError
        );

        // Marks the request high priority so the queue can dispatch it ahead of normal-priority
        // requests.
        request.setPriority(Request.Priority.HIGH);

        RequestQueueManager
                .getInstance(MyApp.getInstance())
                .addToRequestQueue(request);
    }

    /**
     * Besides email and password, it adds a fixed encryptionStatus of "failed" and gcm_key from
     * the stored registration id, and it logs that id. It also removes the stored key named by
     * rsaPubKeyStringName, matched ignoring case. A missing resource or a NullPointerException is
     * logged, and the map is still returned.
     */
    public final Map<String, String> buildLoginParams() {
        String email = String.valueOf(userIdInput.getText());
        String password = String.valueOf(passwordInput.getText());

        Map<String, String> map = new HashMap<>();
        map.put("encryptionStatus", "failed");
        map.put("email", email);
        map.put("password", password);

        try {
            PreferencesHelper.removeKeyIgnoreCase(context.getResources().getString(R.string.rsaPubKeyStringName));
        } catch (Resources.NotFoundException | NullPointerException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        LogHelper.logVerbose(
                AppConstants.fcmMessageLogKey,
                PreferencesHelper.getString2(
                        context
                                .getResources().
                                getString(R.string.preferences_gcm_regId))
        );

        map.put("gcm_key", PreferencesHelper.getString2(context.getResources().getString(R.string.preferences_gcm_regId))
        );

        return map;
    }

    // ================= Login Response Method =================

    public final void onLoginSuccess(String response) {
        loader.dismissProgress();
        handleLoginResponse(response);
        // canLogin is set only after the response is handled, so clicks stay blocked while the
        // response is processed.
        canLogin = true;
    }

    public final void onLoginError(VolleyError error) {
        loader.dismissProgress();
        ErrorDialogHelper.showError(activity, error);
        canLogin = true;
    }

    public final void handleLoginResponse(String response) {
        try {
            // A parse problem that throws one of the caught runtime exceptions is logged, and
            // nothing else happens.
            JSONObject responseJson = responseParser.parse(response);
            boolean isSuccess = responseParser.getBoolean(responseJson, "success");

            // Follow-up work runs only when handleSuccessCode returns true: updating the nav
            // header, starting the socket service, fetching notifications and navigating. A
            // failure shows a dialog only if handleErrorCode has not already dealt with the
            // response.
            if (isSuccess) {
                if (errorParser.handleSuccessCode(responseJson)) {
                    MainActivity.getActivity().updateNavHeader();
                    MainActivity.getActivity().startSocketService();
                    new MainScreenController()
                            .fetchPersonalNotificationData(true);
                    navigateAfterLogin(true);
                }
            } else {
                if (!errorParser.handleErrorCode(responseJson)) {
                    String errorMessage =
                            errorParser.getErrorMessage(responseJson);

                    loader.showDialog(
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
        } catch (NullPointerException | IllegalArgumentException | IllegalStateException |
                ClassCastException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    // ================= NAVIGATION METHODS =================
    public final void navigateAfterLogin(boolean isLoginMode) {
        // Only the login response pops the back stack. The cookie path from onViewCreated passes
        // false and keeps it.
        if (isLoginMode) {
            popBackStackIfNeeded(activity);
        }

        // A stored pending token takes precedence over internshipUrl. It is navigated to with
        // cachedBundle when that is non-null and non-empty, or with an empty bundle otherwise.
        // Both are then cleared, so the token is used once.
        if (!AppConstants.pendingToken.equalsIgnoreCase("")
                && !AppConstants.pendingToken.isEmpty()) {
            Bundle bundle = new Bundle();

            if (AppConstants.cachedBundle != null &&
                    !AppConstants.cachedBundle.isEmpty()) {
                bundle = AppConstants.cachedBundle;
            }

            navigate(
                    AppConstants.pendingToken,
                    activity,
                    false,
                    bundle
            );

            AppConstants.pendingToken = "";
            AppConstants.cachedBundle = null;
        } else if (internshipUrl.isEmpty()
                || internshipUrl.equals("dashboard")) {
            // An empty internshipUrl or "dashboard" goes to the homepage with no bundle;
            // "dashboard" is also the fallback set in initializeLoginScreen.
            navigate(
                    context
                            .getResources()
                            .getString(R.string.nav_item_homepage_tag),
                    activity,
                    false
            );
        } else {
            // Any other value opens the resume screen with internshipUrl and source. For source
            // "jobList" or "internshipList", compared ignoring case, url and type are added too.
            // For example, source "JOBLIST", internshipUrl "x" and type "t" give internshipUrl
            // "x", source "JOBLIST", url "x" and type "t".
            Bundle bundle = new Bundle();
            bundle.putString("internshipUrl", internshipUrl);
            bundle.putString("source", source);

            if (source.equalsIgnoreCase("jobList")) {
                bundle.putString("url", internshipUrl);
                bundle.putString("type", type);
            } else if (source.equalsIgnoreCase("internshipList")) {
                bundle.putString("url", internshipUrl);
                bundle.putString("type", type);
            }

            navigate(
                    context.getResources().
                            getString(R.string.nav_item_resume_tag),
                    activity,
                    false,
                    bundle
            );
        }
    }
}
