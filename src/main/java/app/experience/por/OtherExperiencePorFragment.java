/*
 * Screen with one text field for a position of responsibility, which is added or edited through
 * the presenter. The view is inflated and handed to the presenter before onViewCreated calls
 * initialize, so the title and saved description reach the field. Taps on submit go to
 * presenter.submitForm, which calls back into validateInput and buildRequestParams here. The
 * presenter, view helper and validator must already be injected on attach, and the view is
 * detached in onDestroyView so late replies find no view.
 */
package app.experience.por;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import androidx.databinding.DataBindingUtil;
import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.databinding.FormFieldBinding;
import app.util2.ToastUtils;
import app.util3.ViewHelper;

/**
 * A simple {@link Fragment} subclass.
 */
public class OtherExperiencePorFragment extends HiltBaseFragment implements PorView {
    public FormFieldBinding binding;

    public ViewHelper viewHelper;

    public FormValidator errorHelper;

    /**
     * PorFragmentInjector assigns this field and the two helpers above it.
     */
    public PorPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_other_experience_position_of_responsibility, container, false);

        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        presenter.initialize(getArguments());
    }

    private void setupViews() {
        viewHelper.highlightDelayed(binding.submitButton, R.color.b_600);
        // Ties the input field to a 250-character counter shown in headingText.
        ViewHelper.bindCharCounter(binding.inputField, binding.headingText, 250);
        bindListeners();
    }

    private void bindListeners() {
        errorHelper.addInputResetWatcher(getContext(), binding.inputLayout, binding.inputField, binding.messageText);
        binding.submitButton.setOnClickListener(v-> onSubmitClick(v));
    }

    private void onSubmitClick(View view) {
        presenter.submitForm();
    }

    @Override
    public void setTitle6(String title) {
        setTitle(title);
    }

    @Override
    public void setDescriptionText(String description) {
        binding.inputField.setText(description);
    }

    @Override
    public void updateMainActivity(boolean setUpdate) {
        MainActivity.getActivity().updateBackNavigation(setUpdate);
    }

    @Override
    public void showMessage(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(getContext(), msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public String getSuccessMessage(boolean isUpdate) {
        // Fallback text the presenter uses when the server reply carries no success message.
        return isUpdate? "Successfully Updated" : "Successfully Added";
    }

    @Override
    public void onSaveComplete() {
        viewHelper.hideKeyboard(getHostActivity());
        onRescheduleSuccess();
    }

    /**
     * The presenter calls this just before sending the request and calls showRetry on every reply,
     * so these two switch the base fragment's error display on and off around the request.
     */
    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public boolean validateInput() {
        boolean requiredFilled = true;
        // TextUtils.isEmpty is false for whitespace, so a field holding only spaces passes the
        // required check.
        if (TextUtils.isEmpty(binding.inputField.getText().toString())) {
            errorHelper.showInputError(getContext(), binding.inputLayout, binding.inputField, binding.messageText,
                    "This field is required!");
            requiredFilled = false;
        }
        return requiredFilled;
    }

    @Override
    public Map<String, String> buildRequestParams() {
        // Each build saves a fresh random token in preferences under the key named by
        // R.string.csrf_cookie; the returned map holds only type and description, and the
        // presenter adds id.
        String csrf = UUID.randomUUID().toString();
        PreferencesHelper.putString(getContext().getResources().getString(R.string.csrf_cookie), csrf);
        Map<String, String> parameter = new HashMap<>();
        parameter.put("type", "position_of_responsibility");
        parameter.put("description", binding.inputField.getText().toString());
        return parameter;
    }
}
