/*
 * Password-change screen: it collects the old, new and retyped passwords, checks them locally and
 * passes them to the presenter, which reports back through the UpdatePasswordView callbacks. The
 * lifecycle order matters: the base onAttach injects dependencies, onCreateView inflates the
 * binding and attaches this view to the presenter, onViewCreated wires listeners and then calls
 * presenter.start, and onDestroyView detaches. secondEdit holds the old password, firstEdit the
 * new one, and thirdEdit the retype, whose errors go to charLimitText. Each field gets a touch
 * listener that toggles masking when a touch is released over its right-hand eye icon.
 */
package app.updatepassword;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.util2.ToastUtils;

import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.databinding.AdditionalInfoFormBinding;

import app.common.FormValidator;

public class UpdatePasswordFragment extends BaseInjectFragment implements
        UpdatePasswordView {

    /**
     * Public so UpdatePasswordFragmentSetters can assign it; every handler below assumes it is set
     * by the time the view exists.
     */
    public UpdatePasswordPresenter presenter;

    public DialogHelper dialogHelper;

    public ViewHelper navigator;

    public FormValidator validator;

    /**
     * Assigned in onCreateView; every listener and view callback reads it, so none may run before
     * inflation.
     */
    public AdditionalInfoFormBinding binding;

    /**
     * One flag per field, flipped only by a release over that field's icon but reapplied on every
     * release.
     */
    public boolean isOldPasswordVisible = false;
    public boolean isNewPasswordVisible = false;
    public boolean isConfirmPasswordVisible = false;

    /**
     * Validates the Update Password form fields
     *
     * @return True if form data is valid, else false
     */
    private boolean validateForm() {
        // Check if old password is required: Reset form not required
        boolean isValid = true;
        // The old-password checks are skipped when the presenter reports that the field is not
        // needed, which is also when the presenter hides its layout.
        if (presenter.isOldPasswordRequired()) {

            // Old Password editText
            String oldPassword = binding.secondEdit.getText().toString();
            if (TextUtils.isEmpty(oldPassword)) {
                validator.showInputError(getContext(), binding.secondLayout, binding.secondEdit, binding.secondErrorText, "This field is required!");
                isValid = false;
            }

            // Checks don't short-circuit, so one field can get two errors in a row and the later
            // message is the one left showing.
            if (!validator.hasMinLength6(oldPassword)) {
                isValid = false;
                validator.showInputError(getContext(), binding.secondLayout, binding.secondEdit, binding.secondErrorText, "Enter at least 6 characters");
            }
        }
        // New Password editText
        String newPassword = binding.firstEdit.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            validator.showInputError(getContext(), binding.firstLayout, binding.firstEdit, binding.firstErrorText, "This field is required!");
            isValid = false;
        }

        if (!validator.hasMinLength6(newPassword)) {
            isValid = false;
            validator.showInputError(getContext(), binding.firstLayout, binding.firstEdit, binding.firstErrorText, "Enter at least 6 characters");
        }

        // Retype Password editText
        String retypePassword = binding.thirdEdit.getText().toString();
        if (TextUtils.isEmpty(retypePassword)) {
            validator.showInputError(getContext(), binding.thirdLayout, binding.thirdEdit, binding.charLimitText, "This field is required!");
            isValid = false;
        }

        // Exact string comparison, so a case difference counts as a mismatch; when both fields are
        // empty this passes, and the required check above catches it.
        if (!retypePassword.equals(newPassword)) {
            isValid = false;
            validator.showInputError(getContext(), binding.thirdLayout, binding.thirdEdit, binding.charLimitText, "Passwords do not match");
        }
        return isValid;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupEyeToggles() {
        // Each listener returns false, so the EditText still handles the touch itself for cursor
        // placement and the keyboard.
        binding.secondEdit.setOnTouchListener((v, event) -> toggleOldPasswordVisibility(v, event));

        binding.firstEdit.setOnTouchListener((v, event) -> toggleNewPasswordVisibility(v, event));

        binding.thirdEdit.setOnTouchListener((v, event) -> toggleConfirmPasswordVisibility(v, event));
    }

    private boolean toggleConfirmPasswordVisibility(View v, MotionEvent event) {
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the trailing eye
        // icon.
        final int rightDrawableIndex = 2;
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // Without a right drawable there is no hit area, so only the current state is
            // reapplied.
            if (binding.thirdEdit.getCompoundDrawables()[rightDrawableIndex] != null) {
                // Example: getWidth() 900 and an icon 60 wide give 840, so a release at x >=
                // 840 toggles. getX and getWidth are both measured from the field itself.
                final int leftEdgeOfRightDrawable = binding.thirdEdit.getWidth() -
                        binding.thirdEdit.getCompoundDrawables()[rightDrawableIndex].getBounds().width();
                // when icon is tapped
                if (event.getX() >= leftEdgeOfRightDrawable) {
                    // run code for tap/click
                    isConfirmPasswordVisible = !isConfirmPasswordVisible;
                }
            }

            // On toggle, change icons & transformation method as per current isVisible state
            if (isConfirmPasswordVisible) {
                binding.thirdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Any release, even on the text, reapplies masking and the icon from the flag, so
                // the icon always matches the state.
                binding.thirdEdit.setCompoundDrawables(null, null, null, null);
                binding.thirdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_on, 0);
            } else {
                binding.thirdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.thirdEdit.setCompoundDrawables(null, null, null, null);
                binding.thirdEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_off, 0);
            }

            // Always move cursor to the end
            binding.thirdEdit.setSelection(binding.thirdEdit.getText().length());
        }
        // Not consuming the event lets the field's own touch handling continue.
        return false;
    }

    /**
     * Same logic as the confirm toggle, applied to the old-password field and its flag.
     */
    public final boolean toggleOldPasswordVisibility(View v, MotionEvent event) {
        final int rightDrawableIndex = 2;
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            if (binding.secondEdit.getCompoundDrawables()[rightDrawableIndex] != null) {
                final int leftEdgeOfRightDrawable = binding.secondEdit.getWidth() -
                        binding.secondEdit.getCompoundDrawables()[rightDrawableIndex].getBounds().width();
                // when icon is tapped
                if (event.getX() >= leftEdgeOfRightDrawable) {
                    // run code for tap/click
                    isOldPasswordVisible = !isOldPasswordVisible;
                }
            }

            // On toggle, change icons & transformation method as per current isVisible state
            if (isOldPasswordVisible) {
                binding.secondEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.secondEdit.setCompoundDrawables(null, null, null, null);
                binding.secondEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_on, 0);
            } else {
                binding.secondEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.secondEdit.setCompoundDrawables(null, null, null, null);
                binding.secondEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_off, 0);
            }

            // Always move cursor to the end
            binding.secondEdit.setSelection(binding.secondEdit.getText().length());
        }
        return false;
    }

    /**
     * Same logic again, applied to the new-password field.
     */
    private boolean toggleNewPasswordVisibility(View v, MotionEvent event) {
        final int rightDrawableIndex = 2;
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            if (binding.firstEdit.getCompoundDrawables()[rightDrawableIndex] != null) {
                final int leftEdgeOfRightDrawable = binding.firstEdit.getWidth() -
                        binding.firstEdit.getCompoundDrawables()[rightDrawableIndex].getBounds().width();
                // when icon is tapped
                if (event.getX() >= leftEdgeOfRightDrawable) {
                    // run code for tap/click
                    isNewPasswordVisible = !isNewPasswordVisible;
                }
            }

            // On toggle, change icons & transformation method as per current isVisible state
            if (isNewPasswordVisible) {
                binding.firstEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.firstEdit.setCompoundDrawables(null, null, null, null);
                binding.firstEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_on, 0);
            } else {
                binding.firstEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.firstEdit.setCompoundDrawables(null, null, null, null);
                binding.firstEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_eye_off, 0);
            }

            // Always move cursor to the end
            binding.firstEdit.setSelection(binding.firstEdit.getText().length());
        }
        return false;
    }

    private void onSubmitClicked(View v) {
        // Validate form data
        if (!validateForm()) return;

        // The old password is read even when its layout is hidden, so the presenter then gets
        // whatever text that field holds, possibly empty.
        String oldPassword = binding.secondEdit.getText().toString();
        String newPassword = binding.firstEdit.getText().toString();
        String retypePassword = binding.thirdEdit.getText().toString();

        presenter.updatePassword(oldPassword, newPassword, retypePassword);
    }

    private void setupView() {
        // Relies on MainActivity's static instance existing; getContext is non-null here because
        // the view exists only after attach.
        MainActivity.getInstance().updateBackNavigation(true);
        setTitle(getContext().getResources().getString(R.string.title_update_password));

        // EditText Customization
        binding.secondEdit.setTransformationMethod(new PasswordTransformationMethod());
        binding.firstEdit.setTransformationMethod(new PasswordTransformationMethod());
        binding.thirdEdit.setTransformationMethod(new PasswordTransformationMethod());
        binding.secondEdit.setMaxLines(1);
        binding.firstEdit.setMaxLines(1);
        binding.thirdEdit.setMaxLines(1);

        navigator.highlightDelayed(binding.submitButton, R.color.b_600);

        // Listeners are added after the masking setup so that a touch is handled against fields
        // already configured.
        setupListeners();
    }

    private void setupListeners() {
        // Each watcher gets the same layout, field and error-text triple that validateForm reports
        // errors on.
        validator.addInputResetWatcher(getContext(), binding.secondLayout, binding.secondEdit, binding.secondErrorText);
        validator.addInputResetWatcher(getContext(), binding.firstLayout, binding.firstEdit, binding.firstErrorText);
        validator.addInputResetWatcher(getContext(), binding.thirdLayout, binding.thirdEdit, binding.charLimitText);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        setupEyeToggles();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
    }

    @Override
    public void showEmptyState() {
        // The presenter calls showEmptyState before every request and showRetry when it ends, so
        // here they map to the base class's showError() and hideError().
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void setFormVisibility(int visibility) {
        // Only the old-password layout changes, since that is the one field the presenter shows or
        // hides.
        binding.secondLayout.setVisibility(visibility);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Create fragment view and return it to main UI thread for rendering on screen
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before attachPresenter, because the presenter's first calls in
        // start touch the view.
        binding = (AdditionalInfoFormBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_update_password, container, false);
        attachPresenter();
        return binding.getRoot();
    }

    // Called after onCreateView is finished and UI thread returns from onCreateView
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();

        // Load initial data for the view
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the presenter's view is null, so late network callbacks skip the UI.
        presenter.detachView();
    }

    /*

       UPDATE PASSWORD VIEW IMPL METHODS

    */

    @Override
    public void navigateBack() {
        // Only hides the keyboard; the actual screen change comes from applyJob afterwards.
        navigator.hideKeyboard(getActivity());
    }

    @Override
    public void showError(String message) {
        // A dialog with a single OK button and no click listener, so dismissing it only closes it.
        dialogHelper.showDialog(getContext(), "Error", message,
                R.drawable.icon_error, "OK", null, "", null);
    }
}
