package app.forgotpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import javax.inject.Inject;

import app.common.FormValidator;
import app.databinding.AbstractEmailFormBinding;
import app.ui.ForgotPasswordBottomSheet;
import app.util2.ToastUtils;

/**
 * Email form screen. The presenter is attached in onCreateView and detached in onDestroyView,
 * matching the binding's lifetime.
 */
public class ForgotPasswordFragment extends HiltForgotPasswordBaseFragment implements ForgotPasswordView {

    @Inject public ForgotPasswordPresenter presenter;
    public AbstractEmailFormBinding binding;
    @Inject public FormValidator validator;


    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter attaches only after the binding exists, because the view methods read from
        // it.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        attachPresenter();
        return binding.getRoot();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }


    @Override
    public String getEmail() {
        // Trimmed here, matching the text that validateInput checks.
        return String.valueOf(binding.emailInput.getText()).trim();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (getContext() != null) {
                ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Checks the email field and shows an error on it if it is empty or not a valid email.
     *
     * @return {@code True} if the email is valid, {@code False} otherwise.
     */
    @Override
    public boolean validateInput() {
        // The email check runs only when the field is not empty; the result is false if either fails.
        boolean valid = true;
        final String email = String.valueOf(binding.emailInput.getText()).trim();
        if (TextUtils.isEmpty(email)) {
            valid = false;
            validator.showInputError(getContext(), binding.emailLayout,
                    binding.emailInput, binding.errorText,
                    "This field is required!");
        } else if (!validator.isValidEmail(email)) {
            valid = false;
            validator.showInputError(getContext(), binding.emailLayout,
                    binding.emailInput, binding.errorText,
                    "Invalid email!");
        }


        return valid;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These need the binding, so they run after onCreateView.
        setupToolbar();
        setupValidation();
        bindClickListeners();
    }

    /**
     * Enables back navigation and sets the toolbar title.
     */
    private void setupToolbar() {
        // Relies on MainActivity.getActivity() being non-null here.
        MainActivity.getActivity().updateBackNavigation(true);
        setTitle("Forgot Password");
    }

    /**
     * Sets click listeners on the help text and the submit button.
     */
    public final void bindClickListeners(){
        binding.helpText.setOnClickListener(this::showInfoDialog);
        binding.submitButton.setOnClickListener(this::onSubmitButtonClick);
    }

    public final void onSubmitButtonClick(View v) {
        presenter.onSubmitClicked();
    }

    public final void showInfoDialog(View v) {
        // Does nothing when there is no host activity.
        if (getHostActivity() != null) {
            ForgotPasswordBottomSheet bottomSheet = new ForgotPasswordBottomSheet();
            bottomSheet.show(getHostActivity().getSupportFragmentManager(), bottomSheet.getTag());
        }
    }

    private void setupValidation() {
        // Registered on every view creation, using the fields of the current binding.
        validator.addInputResetWatcher(getContext(), binding.emailLayout,
                binding.emailInput, binding.errorText);
    }

}
