/*
 * Shows one text field for adding or editing an additional detail and passes submission to an
 * injected presenter. The fragment attaches itself to the presenter once its view is inflated and
 * detaches when the view is destroyed. In between, the presenter calls back through the view
 * interface to fill the field, set the title, validate input, collect form data and close the
 * screen. Dependencies are set by the injecting base class before the view exists.
 */
package app.additionaldetails;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.HashMap;
import java.util.UUID;

import app.common.FormValidator;
import app.common.PreferencesHelper;

import app.databinding.FormFieldActionBinding;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.UiHelper;

import androidx.databinding.DataBindingUtil;

public class AddAdditionalDetailsFragment extends BaseHiltFragment implements AdditionalDetailsView {

    /**
     * Set by injection during attach, and must be non-null by onCreateView, which attaches this
     * fragment to it.
     */
    public AdditionalDetailsPresenter presenter;
    public FormValidator inputErrorHelper;
    public UiHelper uiHelper;
    public FormFieldActionBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_work_additional_details, container, false);
        // Attaching right after inflation means the presenter already has a view, and the binding
        // exists, when start runs in onViewCreated.
        attachPresenter();
        return binding.getRoot();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the view cleared, callbacks from a request that finishes after the view is gone
        // return early instead of touching the destroyed binding.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // start reads the arguments and pushes the stored text and the title into this view, after
        // setupViews has focused the field.
        presenter.start(getArguments());
        setupInputValidation();
    }

    private void setupViews() {
        MainActivity.getActivity().updateBackNavigation(true);
        uiHelper.highlightDelayed(binding.confirmButton, R.color.b_600);

        binding.valueField.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the focused field can be typed into at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Links a 250-character counter to the field, shown in labelText.
        UiHelper.bindCharCounter(binding.valueField, binding.labelText, 250);
    }

    private void setupInputValidation() {
        inputErrorHelper.addInputResetWatcher(getContext(), binding.valueLayout, binding.valueField, binding.errorText);
        binding.confirmButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        presenter.submit();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message))
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void showDetails(String detailId, String detailText) {
        binding.confirmButton.setTag(detailId);
        binding.valueField.setText(detailText);
    }

    @Override
    public void showEmptyState() {
        // The presenter calls this just before sending its request, and calls showRetry once a
        // response or error arrives; here they map to the inherited showError and hideError.
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public boolean validateInput() {
        boolean isFormValid = true;
        // Only emptiness is checked, so a single space counts as filled.
        if (TextUtils.isEmpty(binding.valueField.getText().toString())) {
            inputErrorHelper.showInputError(getContext(), binding.valueLayout, binding.valueField, binding.errorText, "This field is required!");
            isFormValid = false;
        }

        LogHelper.logVerbose(AppConstants.errorLogsKey, isFormValid + "");
        return isFormValid;
    }

    @Override
    public void closeScreen() {
        // Runs after the success message; hides the keyboard before the inherited
        // onRescheduleSuccess takes over.
        uiHelper.hideKeyboard(getActivity());
        onRescheduleSuccess();
    }

    @Override
    public HashMap<String, String> getFormData() {
        // Each call stores a fresh random UUID in preferences under the csrf_cookie key; the
        // returned map carries only the description, and the presenter adds the detail id to it.
        String csrf = UUID.randomUUID().toString();
        PreferencesHelper.putString(getContext().getResources().getString(R.string.csrf_cookie), csrf);
        HashMap<String, String> formMap = new HashMap<>();
        formMap.put("description", binding.valueField.getText().toString());
        return formMap;
    }

    @Override
    public void setTitle3(String title) {
        setTitle(title);
    }

    @Override
    public String getSuccessMessage(boolean isUpdateMode) {
        return isUpdateMode ? "Successfully Updated" : "Successfully Added";
    }

    @Override
    public void hideKeyboard2() {
        uiHelper.hideKeyboard(getActivity());
    }
}
