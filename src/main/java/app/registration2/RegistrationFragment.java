/*
 * Runs a registration form. It validates the email, password and name fields, then asks
 * RegistrationPresenter to submit. It shows headings, prefilled values, errors and dialogs when
 * the presenter calls back through RegistrationView. A static instance, set in onViewCreated and
 * cleared in onDestroyView, lets handleEvent route outside string events to the live fragment.
 * Field roles follow the code, not the binding names: emailInput holds the email, phoneInput the
 * password, passwordInput the first name, and nameInput the last name.
 */
package app.registration2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.common.FormValidator;
import app.databinding.EditProfileFormBinding;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util3.DialogHelper;
import app.util3.UiHelper;

public class RegistrationFragment extends BaseRegistrationHiltFragment implements RegistrationView {
    @SuppressLint("StaticFieldLeak")
    public static RegistrationFragment instance;
    public DialogHelper dialogHelper;
    public FormValidator validator;
    public UiHelper navigator;
    public RegistrationPresenter presenter;
    public AlertDialog errorDialog;
    /**
     * The activity's toolbar shadow, assigned in setupView and hidden in onStop.
     */
    public View activityView;
    public EditProfileFormBinding binding;
    /**
     * Starts false to match the masked transformation set in setupPasswordToggle.
     */
    public boolean passwordVisible = false;

    public RegistrationFragment() {
    }

    public static void handleEvent(String event) {
        // Event names match ignoring case. A null, empty or unknown event, or no live fragment,
        // does nothing. gcm starts onRegisterRequested and error dismisses dialogHelper's
        // progress.
        if (event != null && !event.isEmpty() && instance != null) {
            if (event.equalsIgnoreCase("gcm")) {
                instance.onRegisterRequested();
            } else if (event.equalsIgnoreCase("error")) {
                instance.dialogHelper.dismissProgress();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registration, container, false);
        injectPresenter();
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the toolbar shadow while this screen is stopped; nothing in this class makes it
        // visible again.
        activityView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because errorDialog may still be null.
        if (errorDialog != null) errorDialog.dismiss();
        presenter.detachView();
        // Clears the static reference only if it still points here, so a newer fragment that
        // already set instance keeps it.
        if (instance == this) instance = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume as well as in setupView.
        AppConstants.isReady = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Published once the view exists so handleEvent can reach this fragment.
        instance = this;
        setupView();
        presenter.restoreState(getArguments());
        AnalyticsHelper.openPage("registration_page_visits", requireContext());
    }

    private void setupView() {
        activityView = MainActivity.getActivity().getToolbarShadow();
        MainActivity.getActivity().updateBackNavigation(false);
        setTitle("");
        navigator.bindScrollListener(binding.scrollView);
        navigator.highlightDelayed(binding.submitButton, R.color.b_600);
        AppConstants.isReady = false;
        setupFormListeners();
        // Makes the phrase Terms and Conditions. inside the terms string a link in the b_600
        // color. A click navigates to the terms tag, and updateDrawState turns off the default
        // underline.
        navigator.setLinkSpan(binding.hintText, getContext().getResources().getString(R.string.signing_up_terms_and_condition_text), "Terms and Conditions.", getContext().getResources().getColor(R.color.b_600), new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigateTo(getContext().getResources().getString(R.string.nav_item_terms_and_conditions_tag), true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, false);
    }

    private void setupFormListeners() {
        // Each input is paired with the same label view that validateInputs passes when showing
        // that field's error.
        validator.addBorderResetWatcher(getContext(), binding.emailInput, binding.subtitleText);
        validator.addBorderResetWatcher(getContext(), binding.phoneInput, binding.helperText);
        validator.addBorderResetWatcher(getContext(), binding.passwordInput, binding.labelOne);
        validator.addBorderResetWatcher(getContext(), binding.nameInput, binding.labelFour);

        binding.submitButton.setOnClickListener(this::onSignUpClick);
        binding.labelFive.setOnClickListener(this::onLoginClick);

        // If setting the activity as click listener fails, the message is logged and setup
        // continues.
        try {
            binding.buttonsLayout.setOnClickListener(MainActivity.getActivity());
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        setupPasswordToggle();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPasswordToggle() {
        try {
            // Starts the password field masked, matching passwordVisible being false.
            binding.phoneInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        binding.phoneInput.setOnTouchListener(this::togglePasswordVisibility);
    }

    public final boolean togglePasswordVisibility(View v, MotionEvent event) {
        // Only the finger release is handled. The mask and icon are reapplied on every release,
        // even when the tap missed the icon.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A tap on the end (right) drawable toggles the password visibility.
            if (binding.phoneInput.getCompoundDrawables()[2] != null
                    && event.getX() >= (binding.phoneInput.getWidth() - binding.phoneInput.getCompoundDrawables()[2].getBounds().width())) {
                // With getWidth() at 600 and a 48 px wide icon, a release at x 552 or more
                // toggles.
                passwordVisible = !passwordVisible;
            }

            if (passwordVisible) {
                binding.phoneInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.phoneInput.setCompoundDrawables(null, null, null, null);
                binding.phoneInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_on, 0);
            } else {
                binding.phoneInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.phoneInput.setCompoundDrawables(null, null, null, null);
                binding.phoneInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_off, 0);
            }
            // Puts the cursor back at the end of the text after the transformation changes.
            binding.phoneInput.setSelection(binding.phoneInput.getText().length());
        }
        // Returning false leaves the touch unconsumed, so the EditText still handles focus and
        // cursor placement.
        return false;
    }

    private boolean validateInputs() {
        // Every check runs even after a failure, so all invalid fields show errors together; a
        // later failing check on the same field calls showEditTextError again with its own
        // message.
        boolean[] isValid = {true};
        // Records the first invalid field in check order: email, password, first name, last name.
        // For example, an invalid email plus an empty password scrolls to the email field.
        EditText firstInvalidInput = null;

        String email = String.valueOf(binding.emailInput.getText());
        if (TextUtils.isEmpty(email)) {
            firstInvalidInput = binding.emailInput;
            validator.showEditTextError(getContext(), binding.emailInput, binding.subtitleText, "This field is required!");
            isValid[0] = false;
        }

        if (!validator.isValidEmail(email)) {
            isValid[0] = false;
            if (firstInvalidInput == null)
                firstInvalidInput = binding.emailInput;
            validator.showEditTextError(getContext(), binding.emailInput, binding.subtitleText, "Invalid email!");
        }

        String password = String.valueOf(binding.phoneInput.getText());
        if (TextUtils.isEmpty(password)) {
            isValid[0] = false;
            if (firstInvalidInput == null)
                firstInvalidInput = binding.phoneInput;
            validator.showEditTextError(getContext(), binding.phoneInput, binding.helperText, "This field is required!");
        }
        if (!validator.hasMinLength6(password)) {
            isValid[0] = false;
            if (firstInvalidInput == null)
                firstInvalidInput = binding.phoneInput;
            validator.showEditTextError(getContext(), binding.phoneInput, binding.helperText, "Enter at least 6 characters");
        }

        String firstName = String.valueOf(binding.passwordInput.getText());
        if (TextUtils.isEmpty(firstName)) {
            isValid[0] = false;
            if (firstInvalidInput == null)
                firstInvalidInput = binding.passwordInput;
            validator.showEditTextError(getContext(), binding.passwordInput, binding.labelOne, "This field is required!");
        }
        if (!validator.isValidName(firstName)) {
            isValid[0] = false;
            if (firstInvalidInput == null)
                firstInvalidInput = binding.passwordInput;
            validator.showEditTextError(getContext(), binding.passwordInput, binding.labelOne, "Invalid name!");
        }


        // Last name is optional, but must be valid when given.
        String lastName = String.valueOf(binding.nameInput.getText());
        if (!TextUtils.isEmpty(lastName)) {
            if (!validator.isValidName(lastName)) {
                isValid[0] = false;
                if (firstInvalidInput == null)
                    firstInvalidInput = binding.nameInput;
                validator.showEditTextError(getContext(), binding.nameInput, binding.labelFour, "Invalid name!");
            }
        }

        // firstInvalidInput is non-null whenever isValid is false, because every failing branch
        // sets it first.
        if (!isValid[0])
            navigator.scrollToView(binding.scrollView, firstInvalidInput);

        return isValid[0];
    }

    private void onSignUpClick(View view) {
        if (!validateInputs()) return;
        // Valid input only triggers submitRegistration; the field values are read later, in
        // onRegisterRequested.
        presenter.submitRegistration();
    }

    private void onLoginClick(View view) {
        navigateTo(getContext().getResources().getString(R.string.nav_item_login_tag), true);
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void setPassword(String password) {
        // The password stays in the hidden field, so onRegisterRequested still reads it.
        binding.phoneInput.setText(password);
        binding.errorText.setVisibility(View.GONE);
        binding.phoneInput.setVisibility(View.GONE);
    }

    @Override
    public void setFirstName(String firstName) {
        binding.passwordInput.setText(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        binding.nameInput.setText(lastName);
    }

    @Override
    public void setEmailAndLock(String email) {
        binding.emailInput.setText(email);
        binding.subtitleText.setVisibility(View.INVISIBLE);
        // Turning off focus, focus in touch mode and clicks stops the email from being edited, and
        // the n_100 tint marks it as locked.
        binding.emailInput.setFocusable(false);
        binding.emailInput.setClickable(false);
        binding.emailInput.setFocusableInTouchMode(false);
        ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.n_100));
        binding.emailInput.setBackgroundTintList(colorStateList);
    }

    @Override
    public void showErrorDialog(String error) {
        // Shows the error text under a fixed Error title, with the error icon and an OK label.
        dialogHelper.showDialog(getContext(), "Error",
                error,
                R.drawable.icon_error,
                "OK", null, "", null);
    }

    @Override
    public void hideSocialLogin() {
        binding.buttonsLayout.setVisibility(View.GONE);
        binding.formLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRegisterRequested() {
        // Argument order follows register(firstName, lastName, email, password), taking the first
        // name from passwordInput and the password from phoneInput.
        presenter.register(
                binding.passwordInput.getText().toString(),
                binding.nameInput.getText().toString(),
                binding.emailInput.getText().toString(),
                binding.phoneInput.getText().toString());
    }

    @Override
    public void showHeading(String event) {
        // Drawer, ignoring case, shows both labels with their existing text. Any other value,
        // including null or empty, sets the registration heading and hides labelThree.
        if (!TextUtils.isEmpty(event) && event.equalsIgnoreCase("Drawer")) {
            binding.labelTwo.setVisibility(View.VISIBLE);
            binding.labelThree.setVisibility(View.VISIBLE);
        } else {
            binding.labelTwo.setText(getContext().getResources().getString(R.string.registration_page_heading));
            binding.labelTwo.setVisibility(View.VISIBLE);
            binding.labelThree.setVisibility(View.GONE);
        }
    }

    public void injectPresenter() {
        // Runs from onCreateView, after onAttach has injected presenter.
        presenter.attachView(this);
    }
}
