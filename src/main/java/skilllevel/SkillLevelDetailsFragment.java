/*
 * Screen where the user picks beginner, intermediate or advanced for one skill, acting as the view
 * half of a presenter pair. onCreateView inflates the binding and attaches the presenter,
 * onViewCreated wires the three buttons and hands the arguments to the presenter, which calls back
 * into showSkillLevel and the visibility setters; button clicks go to presenter.addSkill and
 * onDestroyView detaches it again. Several view callbacks only forward to inherited methods.
 */
package skilllevel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.common.FormValidator;
import app.databinding.AbstractDialogButtonsBinding;
import app.util2.AppConstants;
import app.util2.ToastUtils;
import app.util3.ViewHelper;

import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingUtil;

public class SkillLevelDetailsFragment extends InjectedFragment implements SkillLevelDetailsView {
    public SkillLevelDetailsPresenter presenter;
    public ViewHelper styler;
    public Bundle arguments;
    public FormValidator navigator;
    public AbstractDialogButtonsBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared on each creation so onViewCreated reloads the fragment arguments; when only the
        // view is recreated the cached bundle is reused.
        arguments = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding has to exist before the presenter is attached, since presenter callbacks
        // write into its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_skill_level_details, container, false);
        attachPresenter();

        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the presenter's null checks on its view skip every UI update from a late
        // network response.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen closes any open soft keyboard.
        styler.hideKeyboard(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (arguments == null)
            arguments = getArguments();
        setupViews();
        presenter.loadArguments(arguments);
    }

    private void setupViews() {
        styler.highlightDelayed(binding.secondaryButton, R.color.b_600);
        styler.highlightDelayed(binding.tertiaryButton, R.color.b_600);
        styler.highlightDelayed(binding.primaryButton, R.color.b_600);

        // secondaryButton means beginner, tertiaryButton intermediate and primaryButton advanced;
        // showSkillLevel uses the same mapping.
        binding.secondaryButton.setOnClickListener(this::onBeginnerClicked);
        binding.tertiaryButton.setOnClickListener(this::onIntermediateClicked);
        binding.primaryButton.setOnClickListener(this::onAdvancedClicked);
        MainActivity.getActivity().updateBackNavigation(true);
        setTitle(getActivity().getResources().getString(R.string.title_skill_level_details));
    }

    @Override
    public void setAddToResumeVisible(boolean visible) {
        binding.confirmCheckBox.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUpdateVisible(boolean visible) {
        binding.buttonLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isAddToResumeChecked() {
        return binding.confirmCheckBox.isChecked();
    }

    @Override
    public void showSaveResult(boolean isUpdate) {
        showMessage(isUpdate ? "Successfully Updated" : "Successfully Added");
    }

    @Override
    public void showSkillLevel(String skillLevel, String skillName, boolean addToResume) {
        // skillLevel must be non-null; an empty or unmatched level leaves every button in its
        // default style. For example a level equal to AppConstants.intermediateLevel, compared
        // ignoring case, turns only tertiaryButton white on the blue background.
        if (!skillLevel.isEmpty()) {
            if (skillLevel.equalsIgnoreCase(AppConstants.beginnerLevel)) {
                binding.secondaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.secondaryButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_blue_background));
            } else if (skillLevel.equalsIgnoreCase(AppConstants.intermediateLevel)) {
                binding.tertiaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.tertiaryButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_blue_background));
            } else if (skillLevel.equalsIgnoreCase(AppConstants.advancedLevel)) {
                binding.primaryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                binding.primaryButton.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.button_blue_background));
            }
        }
        binding.confirmCheckBox.setChecked(addToResume);
        // For skillName Java the title is the rate_yourself string followed by " Java?", while
        // messageText shows just Java.
        String title = getActivity().getResources().getString(R.string.rate_yourself) + " " + skillName + "?";
        binding.messageText.setText(skillName);
        binding.titleText.setText(title);
    }

    @Override
    public void hideLoading2() {
        // Forwards to an inherited method; navigateTo, showRetry and showEmptyState below forward
        // the same way.
        onRescheduleSuccess();
    }

    @Override
    public void navigateTo(String fragment, boolean hideFabLayout, Bundle bundle) {
        applyJob(fragment, hideFabLayout, bundle);
    }

    public void attachPresenter() {
        presenter.attachView(SkillLevelDetailsFragment.this);
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages show no toast; anything else shows as a long toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getActivity(), message, Toast.LENGTH_LONG);
        }
    }

    private void onBeginnerClicked(View view) {
        // Every click sends a request; the presenter ignores clicks while one is pending.
        presenter.addSkill(AppConstants.beginnerLevel);
    }

    private void onIntermediateClicked(View view) {
        presenter.addSkill(AppConstants.intermediateLevel);
    }

    private void onAdvancedClicked(View view) {
        presenter.addSkill(AppConstants.advancedLevel);
    }
}
