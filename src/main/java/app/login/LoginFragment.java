/*
 * Runs the email-and-password login form. It validates both fields, asks the presenter to check
 * the login state, and later sends the typed credentials to presenter.login when openNextScreen is
 * called. A static reference to the most recently created instance lets onPushMessage route
 * incoming push actions to it. onViewCreated sets up toolbar state, scroll and button styling,
 * click handlers, error-border watchers and the password field, then passes the arguments to the
 * presenter. The presenter is attached in onCreateView and detached in onDestroyView.
 */
package app.login;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.common.FormValidator;
import app.databinding.ApplicationFormBaseBinding;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

public class LoginFragment extends HiltLoginBaseFragment implements LoginView {

    public DialogHelper dialogs;

    public LoginPresenter presenter;

    public FormValidator validator;

    public ViewHelper styler;

    public boolean passwordVisible = false;
    @SuppressLint("StaticFieldLeak")
    public static LoginFragment current;
    public ApplicationFormBaseBinding binding;
    public View navView;

    public static void onPushMessage(String action) {
        // A null or empty action, or no live instance, means nothing happens.
        if (action == null || action.isEmpty() || current == null) {
            return;
        }

        // The match ignores case, so "GCM" also triggers login. Any action other than these two
        // does nothing.
        if (action.equalsIgnoreCase("gcm")) {
            current.openNextScreen();
        } else if (action.equalsIgnoreCase("error")) {
            current.dialogs.dismissProgress();
        }
    }

    private void setupView() {
        // MainActivity.getActivity() must return the live activity here. navView is kept so that
        // onStop can hide it.
        navView = MainActivity.getActivity().getToolbarShadow();
        MainActivity.getActivity().updateBackNavigation(false);
        setTitle("");

        styler.bindScrollListener(binding.formScrollView);
        styler.highlightDelayed(binding.submitButton, R.color.b_600);
        bindListeners();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showDialog(String title, String message, DialogInterface.OnClickListener clickListener) {
        dialogs.showDialog(getContext(), title, message, R.drawable.icon_error, "Ok", clickListener, "", null);
    }

    private boolean validateInput() {
        String email = String.valueOf(binding.secondEditText.getText());
        // Every check runs even after an earlier one fails, so each bad field gets its error in
        // one pass. An empty email fails the required check and also fails the email check if
        // isValidEmail rejects it; the later message is applied last.
        boolean valid = true;

        if (TextUtils.isEmpty(email)) {
            validator.showEditTextError(getContext(), binding.secondEditText, binding.labelOne,
                    "This field is required!");
            valid = false;
        }

        if (!validator.isValidEmail(email)) {
            validator.showEditTextError(getContext(), binding.secondEditText, binding.labelOne,
                    "Invalid email!");
            valid = false;
        }

        String password = String.valueOf(binding.firstEditText.getText());
        if (TextUtils.isEmpty(password)) {
            validator.showEditTextError(getContext(), binding.firstEditText, binding.labelFour,
                    "This field is required!");
            valid = false;
        }

        if (!validator.hasMinLength6(password)) {
            validator.showEditTextError(getContext(), binding.firstEditText, binding.labelFour,
                    "Enter at least 6 characters");
            valid = false;
        }

        return valid;
    }


    //login button validation in this method
    private void onSubmitClick(View view) {
        // Only a fully valid form reaches the presenter. The credentials are not passed here;
        // openNextScreen reads them later.
        if (!validateInput())
            return;
        presenter.checkLoginState();
    }

    //Forgot Password click in this method
    private void onForgotPasswordClick(View view) {

        // Navigation goes through applyJob with the forgot-password tag and no bundle.
        applyJob(getContext().getResources().getString(R.string.nav_item_forgot_password_tag), true, null);
    }


    //Register click in this method
    private void onRegisterClick(View view) {

        AnalyticsHelper.logEvent(getContext(), "hamburger_register_click");
        Bundle bundle = new Bundle();
        // Sends the value of AppConstants.currentScreen at click time under the key internshipUrl,
        // together with the presenter's source.
        bundle.putString("internshipUrl", AppConstants.currentScreen);
        bundle.putString("source", presenter.getSource());
        applyJob(getContext().getResources().getString(R.string.nav_item_google_sign_up), true, bundle);

    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupPasswordField() {
        try {
            // The field starts masked and single-line. A failure is logged at debug level, and
            // setup continues, so the touch listener is still installed.
            binding.firstEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.firstEditText.setMaxLines(1);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        binding.firstEditText.setOnTouchListener(this::onPasswordTouch);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from creation until onDestroy.
        current = this;
    }

    @Override
    public void onDestroy() {
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);

        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        // isReady is cleared both on every resume and on detach.
        AppConstants.isReady = false;

        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConstants.isReady = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // navView is assigned in setupView, so onStop relies on onViewCreated having run first.
        navView.setVisibility(View.GONE);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
        // Called after setupView, so the controls are wired before the presenter reacts to the
        // arguments.
        presenter.loadArguments(getArguments());
        AnalyticsHelper.openPage("login_page_visits", getActivity());
    }

    // Toggles password visibility when the eye icon at the right edge is tapped
    private boolean onPasswordTouch(View v, MotionEvent event) {
        // Index 2 is the right-hand entry in the left, top, right, bottom array that
        // getCompoundDrawables returns.
        final int DRAWABLE_RIGHT = 2;

        // Only a finger lift is handled; down and move events pass through untouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (binding.firstEditText.getCompoundDrawables()[DRAWABLE_RIGHT] != null) {

                // Compares the view-relative X with the view's width minus the icon width. For
                // example, width 1000 and icon width 48 make X ≥ 952 toggle.
                if (event.getX() >= binding.firstEditText.getWidth() - binding.firstEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()) {
                    passwordVisible = !passwordVisible;
                }
            }
            // This runs on every ACTION_UP, not only on icon taps, so the transformation and icon
            // are reapplied to match passwordVisible each time.
            if (passwordVisible) {
                try {
                    binding.firstEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }

                binding.firstEditText.setCompoundDrawables(null, null, null, null);
                // Intrinsic bounds give the icon a real width, which the hit test reads from
                // getBounds on the next tap.
                binding.firstEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.icon_eye_on, 0);
            } else {
                try {
                    binding.firstEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } catch (Exception e) {
                    LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
                }

                binding.firstEditText.setCompoundDrawables(null, null, null, null);
                binding.firstEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.drawable.icon_eye_off, 0);
            }
            // Leaves the cursor at the end after the transformation swap, for example at index 8
            // for an 8-character password.
            binding.firstEditText.setSelection(binding.firstEditText.getText().length());
        }

        // Returning false leaves the event unconsumed, so the EditText still handles the touch
        // itself, including focus and cursor placement.
        return false;
    }



    public void bindListeners() {
        try {
            // The activity itself becomes the click listener. If this fails, the error is logged
            // and the remaining listeners are still bound.
            binding.formLayout.setOnClickListener(MainActivity.getActivity());
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.labelTwo.setOnClickListener(this::onForgotPasswordClick);
        binding.labelFive.setOnClickListener(this::onRegisterClick);


        // Each watcher pairs a field with its label, the same pairs that validateInput marks with
        // errors.
        validator.addBorderResetWatcher(getContext(), binding.secondEditText, binding.labelOne);
        validator.addBorderResetWatcher(getContext(), binding.firstEditText, binding.labelFour);
        setupPasswordField();
    }

    /**
     * After a successful login the typed credentials are cleared and any progress dialog closed.
     */
    @Override
    public void resetLoginState() {
        binding.secondEditText.setText("");
        binding.firstEditText.setText("");
        dialogs.dismissProgress();
    }

    @Override
    public void openNextScreen() {
        // Reads whatever the fields contain at call time; resetLoginState clears them afterwards.
        presenter.login(String.valueOf(binding.secondEditText.getText()), String.valueOf(binding.firstEditText.getText()));


    }
}
