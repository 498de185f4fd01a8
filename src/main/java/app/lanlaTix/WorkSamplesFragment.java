/*
 * Shows a form of five optional profile links, fills it from previously saved samples and hands
 * submission to the presenter. onViewCreated attaches the presenter first, then lets it read the
 * arguments and start loading. The presenter calls back into initViews, setupSaveButton,
 * populateWorkSamples and the progress methods. The keyboard's Next action walks focus from
 * inputTwo through inputThree, inputFive and inputOne to inputFour. On submit the presenter calls
 * validateInputs, which checks every field and scrolls to the first one that fails. It then calls
 * getFormData, which records a fresh random cookie value and collects the field texts.
 */
package app.lanlaTix;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.lanlaTix.GetWorkSampleResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.databinding.FormInputBinding;
import app.util3.ViewHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

public class WorkSamplesFragment extends InjectableFragment implements WorkSamplesView {

    /**
     * Set in onCreateView; every other method reads views through it, so they must run after the
     * layout is inflated.
     */
    public FormInputBinding binding;
    public ViewHelper uiHelper;
    /**
     * Never assigned here, so it has to be supplied before onViewCreated calls it. It keeps a
     * reference to this view until onDestroyView.
     */
    public WorkSamplesPresenter presenter;
    /**
     * Assigned in initViews to the toolbar shadow from MainActivity. onStop hides it, so initViews
     * must have run before the fragment stops.
     */
    public View bottomNav;
    public FormValidator validator;

    /**
     * Inflates the work samples layout.
     *
     * @param inflater           Inflater used to inflate the layout.
     * @param container          ViewGroup to associate the fragment.
     * @param savedInstanceState Bundle containing information about the current state of the fragment.
     * @return the root View of the fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_samples, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's reference, so network callbacks that arrive later skip their UI
        // updates.
        presenter.detachView();
    }

    @Override
    public void onStop() {
        super.onStop();
        bottomNav.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before handleArguments, because the presenter only calls initViews, setTitle2
        // and setupSaveButton while a view is attached.
        attachPresenter();
        presenter.handleArguments(getArguments());
        presenter.loadWorkSamples();
        uiHelper.highlightDelayed(binding.submitButton, R.color.b_600);
        setupInputFields();
    }

    private void setupInputFields() {
        // Registers an error-reset watcher on all five fields, including inputFour, which gets no
        // editor action listener below.
        validator.addInputResetWatcher(getHostActivity(), binding.layoutTwo, binding.inputTwo, binding.labelTwo);
        validator.addInputResetWatcher(getHostActivity(), binding.inputLayoutThree, binding.inputThree, binding.labelThree);
        validator.addInputResetWatcher(getHostActivity(), binding.inputLayoutFive, binding.inputFive, binding.labelFive);
        validator.addInputResetWatcher(getHostActivity(), binding.inputLayoutOne, binding.inputOne, binding.labelOne);
        validator.addInputResetWatcher(getHostActivity(), binding.inputLayoutFour, binding.inputFour, binding.labelFour);

        // Next on each field moves focus to the following field: inputTwo, then inputThree,
        // inputFive, inputOne and finally inputFour.
        binding.inputTwo.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.inputTwo.setOnEditorActionListener((v, actionId, event) -> onBlogEditorAction(v, actionId, event));

        binding.inputThree.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.inputThree.setOnEditorActionListener((v, actionId, event) -> onGithubEditorAction(v, actionId, event));

        binding.inputFive.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.inputFive.setOnEditorActionListener((v, actionId, event) -> onDeveloperEditorAction(v, actionId, event));

        binding.inputOne.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.inputOne.setOnEditorActionListener((v, actionId, event) -> onBehanceEditorAction(v, actionId, event));
    }

    /**
     * Always returns true, so every editor action is consumed, not only Next. The keyboard is
     * hidden before the focus change and shown again after it.
     */
    private boolean onBlogEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            uiHelper.hideKeyboard(getHostActivity());
            binding.inputTwo.clearFocus();
            binding.inputThree.requestFocus();
            uiHelper.showKeyboard(getHostActivity());
        }
        return true;
    }

    /**
     * Same pattern as onBlogEditorAction, moving focus from inputThree to inputFive.
     */
    public final boolean onGithubEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            uiHelper.hideKeyboard(getHostActivity());
            binding.inputThree.clearFocus();
            binding.inputFive.requestFocus();
            uiHelper.showKeyboard(getHostActivity());
        }
        return true;
    }

    /**
     * Same pattern, moving focus from inputFive to inputOne.
     */
    public final boolean onDeveloperEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            uiHelper.hideKeyboard(getHostActivity());
            binding.inputFive.clearFocus();
            binding.inputOne.requestFocus();
            uiHelper.showKeyboard(getHostActivity());
        }
        return true;
    }

    /**
     * Same pattern, moving focus from inputOne to inputFour, the last field.
     */
    private boolean onBehanceEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            uiHelper.hideKeyboard(getHostActivity());
            binding.inputOne.clearFocus();
            binding.inputFour.requestFocus();
            uiHelper.showKeyboard(getHostActivity());
        }
        return true;
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void setSourceFlag(String source) {
        // Back navigation is flagged when source equals resumeScreenKey, ignoring case. source
        // must not be null here; the presenter defaults it to an empty string.
        MainActivity.getActivity()
                .updateBackNavigation(source.equalsIgnoreCase(AppConstants.resumeScreenKey));
    }

    @Override
    public void setTitle2(String title) {
        setTitle(title);
    }

    @Override
    public void setupSaveButton() {
        // A click goes to presenter.onSubmit, which ignores it while a save request is still
        // outstanding.
        binding.submitButton.setOnClickListener(this::onSaveClicked);
    }

    public final void onSaveClicked(View v) {
        presenter.onSubmit();
    }

    @Override
    public void showSaveSuccess(String message) {
        uiHelper.hideKeyboard(getHostActivity());
        showMessage(message);
    }

    @Override
    public void showSavingProgress() {
        // Calls the base class's loader directly, bypassing this class's showLoading override.
        // Saving therefore shows the base loader, while loading samples shows the form shimmer.
        super.showLoading();
    }

    @Override
    public void hideSavingProgress() {
        super.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message produces no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getHostActivity(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void hideLoading() {
        hideShimmer(binding.formRow, binding.loaderLayout, getHostActivity());
    }

    @Override
    public void showLoading() {
        showShimmer(binding.formRow, binding.loaderLayout, getHostActivity());
    }

    /**
     * Only non-null entries overwrite a field, so a missing sample leaves that field's current
     * text. Each filled field keeps its sample's id as a tag. The mapping is github to inputThree,
     * developerAccount to inputFive, portfolio to inputFour, blog to inputTwo and behance to
     * inputOne.
     */
    @Override
    public void populateWorkSamples(GetWorkSampleResponse.LanlaTixDTO data) {
        int id;

        if (data.github != null) {
            id = data.github.id;
            binding.inputThree.setText(data.github.link);
            binding.inputThree.setTag(id);
        }

        if (data.developerAccount != null) {
            id = data.developerAccount.id;
            binding.inputFive.setText(data.developerAccount.link);
            binding.inputFive.setTag(id);
        }
        if (data.portfolio != null) {
            id = data.portfolio.id;
            binding.inputFour.setText(data.portfolio.link);
            binding.inputFour.setTag(id);
        }
        if (data.blog != null) {
            id = data.blog.id;
            binding.inputTwo.setText(data.blog.link);
            binding.inputTwo.setTag(id);
        }
        if (data.behance != null) {
            id = data.behance.id;
            binding.inputOne.setText(data.behance.link);
            binding.inputOne.setTag(id);
        }
    }

    @Override
    public Map<String, String> getFormData() {
        // A new random value is generated on every call and stored as a cookie named by the
        // csrf_cookie string. If that resource is missing, the error is logged and the form data
        // is still returned.
        String csrfToken = UUID.randomUUID().toString();
        try {
            PreferencesHelper.saveCookie(getHostActivity().getResources().getString(R.string.csrf_cookie), csrfToken);
        } catch (Resources.NotFoundException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        Map<String, String> formData = new HashMap<>();

        // Keys pair with fields as blog/inputTwo, github/inputThree, developer_account/inputFive,
        // behance/inputOne and portfolio/inputFour. Empty fields are sent as empty strings.
        formData.put("blog", binding.inputTwo.getText().toString());
        formData.put("github", binding.inputThree.getText().toString());
        formData.put("developer_account", binding.inputFive.getText().toString());
        formData.put("behance", binding.inputOne.getText().toString());
        formData.put("portfolio", binding.inputFour.getText().toString());
        return formData;
    }

    @Override
    public boolean validateInputs() {
        // Every field is checked without stopping early, so all errors show at once.
        // firstInvalidView keeps the first failure in check order (inputTwo, inputThree,
        // inputFive, inputOne, inputFour) for scrolling.
        TextInputEditText firstInvalidView = null;
        boolean isValid = true;

        String blog = binding.inputTwo.getText().toString();
        // Empty is valid. Otherwise the text must match WEB_URL and contain a scheme;
        // "example.com" fails for lack of one. The scheme must open the text.
        if (!TextUtils.isEmpty(blog) && !(Patterns.WEB_URL.matcher(blog).matches() &&
                (blog.startsWith("http://") || blog.startsWith("https://")))) {
            firstInvalidView = binding.inputTwo;
            validator.showInputError(getHostActivity(), binding.layoutTwo, binding.inputTwo, binding.labelTwo,
                    "Enter valid URL starting with https:// or http://");
            isValid = false;
        }
        String github = binding.inputThree.getText().toString();
        if (!TextUtils.isEmpty(github) && !(github.contains("https://github.com/") ||
                github.contains("http://github.com/") ||
                github.contains("https://www.github.com/") ||
                github.contains("http://www.github.com/"))) {
            if (firstInvalidView == null) {
                firstInvalidView = binding.inputThree;
            }
            validator.showInputError(getHostActivity(), binding.inputLayoutThree, binding.inputThree, binding.labelThree,
                    "Enter valid GitHub URL starting with https:// or http://");
            isValid = false;
        }

        String playstore = binding.inputFive.getText().toString();
        if (!TextUtils.isEmpty(playstore) && !(playstore.contains("https://play.google.com/store/apps/developer?id=") ||
                playstore.contains("http://play.google.com/store/apps/developer?id=") ||
                playstore.contains("https://play.google.com/store/apps/dev?id=") ||
                playstore.contains("http://play.google.com/store/apps/dev?id="))) {
            if (firstInvalidView == null) {
                firstInvalidView = binding.inputFive;
            }
            validator.showInputError(getHostActivity(), binding.inputLayoutFive, binding.inputFive, binding.labelFive,
                    "Enter valid Playstore URL starting with https:// or http://");
            isValid = false;
        }

        String behance = binding.inputOne.getText().toString();
        // Eight prefixes are accepted: behance.net and be.net, each with or without www, over http
        // or https.
        if (!TextUtils.isEmpty(behance) && !(behance.contains("https://behance.net/") ||
                behance.contains("http://behance.net/") ||
                behance.contains("https://www.behance.net/") ||
                behance.contains("http://www.behance.net/") ||
                behance.contains("http://www.be.net/") ||
                behance.contains("https://www.be.net/") ||
                behance.contains("http://be.net/") ||
                behance.contains("https://be.net/"))) {
            if (firstInvalidView == null) {
                firstInvalidView = binding.inputOne;
            }
            validator.showInputError(getHostActivity(), binding.inputLayoutOne, binding.inputOne, binding.labelOne,
                    "Enter valid Behance URL starting with https:// or http://");
            isValid = false;
        }

        String portfolio = binding.inputFour.getText().toString();
        if (!TextUtils.isEmpty(portfolio) && !(Patterns.WEB_URL.matcher(portfolio).matches() &&
                (portfolio.startsWith("http://") || portfolio.startsWith("https://")))) {
            if (firstInvalidView == null) {
                firstInvalidView = binding.inputFour;
            }
            validator.showInputError(getHostActivity(), binding.inputLayoutFour, binding.inputFour, binding.labelFour,
                    "Enter valid URL starting with https:// or http://");
            isValid = false;
        }
        if (!isValid && firstInvalidView != null) {
            // Scrolls the container so that the first failing field is visible.
            uiHelper.scrollToView(binding.scrollContainer, firstInvalidView);
        }
        return isValid;
    }

    @Override
    public void initViews() {
        uiHelper.bindScrollListener(binding.scrollContainer);
        // Runs from the presenter's handleArguments, so bottomNav stays null until then.
        bottomNav = MainActivity.getActivity().getToolbarShadow();
    }
}
