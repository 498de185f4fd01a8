/*
 * Screen for entering one career-objective text, acting as the view for CareerObjectivePresenter.
 * Its presenter, ViewHelper and FormValidator are public fields filled by injection when the
 * fragment attaches, so they are set before onCreateView attaches the presenter. onViewCreated
 * focuses the input and opens the keyboard, then calls presenter.initialize with the fragment
 * arguments before wiring listeners. The button forwards to presenter.submit, which calls back
 * into isInputValid, getParams and the other view methods. onDestroyView detaches the presenter.
 */
package meldador;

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

import androidx.databinding.DataBindingUtil;
import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.databinding.ButtonInputBinding;
import app.util3.ViewHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import java.util.HashMap;
import java.util.UUID;

public class CareerObjectiveFragment extends HiltBaseFragment implements CareerObjectiveView {
    /**
     * Public so CareerObjectiveFragmentInjector can assign it, like inputErrorHelper and
     * presenter.
     */
    public ViewHelper uiHelper;

    /**
     * Created in onCreateView; every view method below reads it, so none of them can run before
     * inflation.
     */
    private ButtonInputBinding binding;

    public FormValidator inputErrorHelper;

    public CareerObjectivePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_career_objective, container, false);
        // Attached before onViewCreated calls initialize, so showDetail and setTitle4 reach this
        // fragment.
        attachPresenter();
       return binding.getRoot();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }
    @Override
    public void showMessage(String string) {
        if (!TextUtils.isEmpty(string)) {
            ToastUtils.showToast(getContext(), string, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showEmptyState() {
        // The presenter calls this when a request starts; here it shows BaseFragment's error
        // state, and showRetry hides it again when the response arrives.
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupInitialFocus();
        presenter.initialize(getArguments());
        setupListeners();
    }

    private void setupInitialFocus() {
        MainActivity.getActivity().updateBackNavigation(true);
        uiHelper.highlightDelayed(binding.actionButton, R.color.b_600);
        binding.editInput.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open for the input focused just above.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Binds a 250-character counter for the input to labelView.
        ViewHelper.bindCharCounter(binding.editInput, binding.labelView, 250);
    }

    private void setupListeners() {
        // Uses the same layout, input and hint trio that isInputValid passes to showInputError.
        inputErrorHelper.addInputResetWatcher(getContext(),
                binding.inputLayout,
                binding.editInput,
                binding.hintView);
        binding.actionButton.setOnClickListener(v -> onSubmitClicked(v));
    }

    private void onSubmitClicked(View view) {
        presenter.submit();
    }

    @Override
    public HashMap<String, String> getParams() {
        // Each call stores a fresh random UUID under the csrf_cookie key in preferences; the
        // returned map holds only "description", and the presenter adds the id.
        String csrfToken = UUID.randomUUID().toString();
        PreferencesHelper.putString(getContext().getResources().getString(R.string.csrf_cookie), csrfToken);
        final HashMap<String, String> params = new HashMap<>();
        params.put("description", binding.editInput.getText().toString());
        return params;
    }

    @Override
    public boolean isInputValid() {
        boolean result = true;
        // Only an empty string fails, so input of spaces passes because TextUtils.isEmpty("  ") is
        // false.
        if (TextUtils.isEmpty(binding.editInput.getText().toString())) {
            inputErrorHelper.showInputError(getContext(), binding.inputLayout,
                    binding.editInput, binding.hintView, "This field is required!");
            result = false;
        }
        LogHelper.logVerbose(AppConstants.errorLogsKey, result + "");
        return result;
    }

    @Override
    public void setTitle4(String string) {
        setTitle(string);
    }

    @Override
    public String getSuccessMessage(boolean updateMode) {
        String message;
        if (updateMode) {
            message = "Successfully Updated";
        } else {
            message = "Successfully Added";
        }
        return message;
    }

    @Override
    public void onSaved() {
        uiHelper.hideKeyboard(getHostActivity());
        onRescheduleSuccess();
    }

    @Override
    public void showDetail(String id, String detail) {
        // The id is kept as the button's tag, and the input is prefilled with the existing text.
        binding.actionButton.setTag(id);
        binding.editInput.setText(detail);
    }

    @Override
    public void hideKeyboard3() {
        uiHelper.hideKeyboard(getHostActivity());
    }
}
