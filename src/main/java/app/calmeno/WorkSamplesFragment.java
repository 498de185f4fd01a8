/*
 * Runs a form with five link fields and a list of additional detail rows, driven by a
 * WorkSamplesPresenter through the WorkSamplesView callbacks. The presenter is attached in
 * onCreateView, primed with the arguments in onViewCreated and detached in onDestroyView. Before
 * saving, the presenter can check the fields with isEditMode and read them with getFormData, and
 * it fills the screen back through showInfo, showDetails, showLink and showSuccess. Edit and
 * delete taps on a detail row go to the presenter keyed by the row's tag.
 */
package app.calmeno;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.lanlaTix.GetLanlaTixAdditionalDetailsResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.additionaldetails.AddAdditionalDetailsFragment;

import app.base.BaseFragment;

import app.common.FormValidator;
import app.common.PreferencesHelper;

import app.databinding.FormWithInputsBinding;
import app.databinding.ImageRowBinding;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.ViewHelper;

import androidx.databinding.DataBindingUtil;

public class WorkSamplesFragment extends HiltBaseFragment implements
        WorkSamplesView {
    public FormWithInputsBinding binding;
    /**
     * Must be assigned before onCreateView, because attachPresenter dereferences it without a null
     * check; keyboardHelper and validator are likewise used unguarded.
     */
    public WorkSamplesPresenter presenter;
    public ViewHelper keyboardHelper;
    public FormValidator validator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // returns the root itself.
        binding = (FormWithInputsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_work_samples_additional_detail, container, false);
        // Attached before the view is returned, so presenter.initialize in onViewCreated can
        // already call back into this view.
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached after super so the presenter stops calling into a binding whose view hierarchy
        // is gone.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called before the listeners are wired, so any text the presenter fills in through
        // showInfo does not pass through them.
        presenter.initialize(getArguments());
        setupInputs();
        setupNavigationClicks();
    }

    private void setupInputs() {
        // Each call pairs an input layout, its field and its label: the same triples isEditMode
        // later passes to showInputError.
        validator.addInputResetWatcher(getContext(), binding.inputLayoutSecond, binding.inputSecond, binding.labelSeventh);
        validator.addInputResetWatcher(getContext(), binding.inputLayoutThird, binding.inputThird, binding.labelEighth);
        validator.addInputResetWatcher(getContext(), binding.inputLayoutFifth, binding.inputFifth, binding.labelTwelfth);
        validator.addInputResetWatcher(getContext(), binding.inputLayoutFirst, binding.inputFirst, binding.labelSixth);
        validator.addInputResetWatcher(getContext(), binding.inputLayoutFourth, binding.inputFourth, binding.labelEleventh);
        // The Next key walks focus second, third, fifth, first, fourth; inputFourth has no
        // handler, so its IME action stays at the default.
        binding.inputSecond.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.inputSecond.setOnEditorActionListener(this::onBlogEditorAction);
        binding.inputThird.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.inputThird.setOnEditorActionListener(this::onGithubEditorAction);
        binding.inputFifth.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.inputFifth.setOnEditorActionListener(this::onPlayStoreEditorAction);
        binding.inputFirst.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        binding.inputFirst.setOnEditorActionListener(this::onBehanceEditorAction);
    }

    /**
     * Returns true for every action id, so any IME action on this field is consumed, not only
     * Next; the keyboard is hidden and reshown around the focus move.
     */
    private boolean onBehanceEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            keyboardHelper.hideKeyboard(getActivity());
            binding.inputFirst.clearFocus();
            binding.inputFourth.requestFocus();
            keyboardHelper.showKeyboard(getActivity());
        }
        return true;
    }

    private boolean onBlogEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            keyboardHelper.hideKeyboard(getActivity());
            binding.inputSecond.clearFocus();
            binding.inputThird.requestFocus();
            keyboardHelper.showKeyboard(getActivity());
        }
        return true;
    }

    private boolean onGithubEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            keyboardHelper.hideKeyboard(getActivity());
            binding.inputThird.clearFocus();
            binding.inputFifth.requestFocus();
            keyboardHelper.showKeyboard(getActivity());
        }
        return true;
    }

    private boolean onPlayStoreEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            keyboardHelper.hideKeyboard(getActivity());
            binding.inputFifth.clearFocus();
            binding.inputFirst.requestFocus();
            keyboardHelper.showKeyboard(getActivity());
        }
        return true;
    }

    public final void setupNavigationClicks() {
        // Both submitButton and imageSecond trigger saveChanges, labelFifth opens the add screen
        // and imageFirst goes through onRescheduleSuccess.
        binding.labelFifth.setOnClickListener(this::onAddDetailClicked);
        binding.submitButton.setOnClickListener(this::onNextClicked);
        binding.imageFirst.setOnClickListener(this::onBackClicked);
        binding.imageSecond.setOnClickListener(this::onSaveClicked);
    }


    private void onAddDetailClicked(View view) {
        // Forwards this fragment's own arguments to the add screen, pushed on the back stack with
        // requiresAuth false.
        openScreen(
                new AddAdditionalDetailsFragment(),
                getContext().getResources().getString(R.string.nav_item_add_additional_work_details_tag),
                true,
                getArguments(),
                false
        );
    }

    private void onNextClicked(View view) {
        presenter.saveChanges();
    }

    private void onBackClicked(View view) {
        onRescheduleSuccess();
    }

    private void onSaveClicked(View view) {
        presenter.saveChanges();
    }

    /**
     * Every check runs even after one fails, so all bad fields show errors at once; invalidInput
     * keeps only the first failure in the order second, third, fifth, first, fourth. Empty fields
     * are always valid.
     */
    @Override
    public boolean isEditMode() {
        boolean isValid = true;
        TextInputEditText invalidInput = null;
        String blog = String.valueOf(binding.inputSecond.getText());
        if (!TextUtils.isEmpty(blog)) {
            if (!Patterns.WEB_URL.matcher(blog).matches() ||
                    !(blog.startsWith("http://") || blog.startsWith("https://"))) {
                invalidInput = binding.inputSecond;
                isValid = false;
                validator.showInputError(getContext(), binding.inputLayoutSecond, binding.inputSecond,
                        binding.labelSeventh, "Enter valid URL starting with https:// or http://");
            }
        }
        String github = String.valueOf(binding.inputThird.getText());
        if (!TextUtils.isEmpty(github)) {
            if (!github.contains("https://github.com/") && !github.contains("http://github.com/") &&
                    !github.contains("https://www.github.com/") && !github.contains("http://www.github.com/")) {
                if (invalidInput == null)
                    invalidInput = binding.inputThird;
                isValid = false;
                validator.showInputError(getContext(), binding.inputLayoutThird, binding.inputThird,
                        binding.labelEighth, "Enter valid GitHub URL starting with https:// or http://");
            }
        }
        String playstore = String.valueOf(binding.inputFifth.getText());
        if (!TextUtils.isEmpty(playstore)) {
            // Accepts either the developer?id= or the dev?id= path, each under http or https.
            if (!playstore.contains("https://play.google.com/store/apps/developer?id=") &&
                    !playstore.contains("http://play.google.com/store/apps/developer?id=") &&
                    !playstore.contains("https://play.google.com/store/apps/dev?id=") &&
                    !playstore.contains("http://play.google.com/store/apps/dev?id=")) {
                if (invalidInput == null)
                    invalidInput = binding.inputFifth;
                isValid = false;
                validator.showInputError(getContext(), binding.inputLayoutFifth, binding.inputFifth,
                        binding.labelTwelfth, "Enter valid Playstore URL starting with https:// or http://");
            }
        }
        String behance = String.valueOf(binding.inputFirst.getText());
        if (!TextUtils.isEmpty(behance)) {
            // Eight accepted prefixes: behance.net and be.net, each with or without www and under
            // http or https.
            if (!behance.contains("https://behance.net/") && !behance.contains("http://behance.net/") &&
                    !behance.contains("https://www.behance.net/") && !behance.contains("http://www.behance.net/") &&
                    !behance.contains("http://www.be.net/") && !behance.contains("https://www.be.net/") &&
                    !behance.contains("http://be.net/") && !behance.contains("https://be.net/")) {
                if (invalidInput == null)
                    invalidInput = binding.inputFirst;
                isValid = false;
                validator.showInputError(getContext(), binding.inputLayoutFirst, binding.inputFirst,
                        binding.labelSixth, "Enter valid Behance URL starting with https:// or http://");
            }
        }
        String portfolio = String.valueOf(binding.inputFourth.getText());
        if (!TextUtils.isEmpty(portfolio)) {
            if (!Patterns.WEB_URL.matcher(portfolio).matches() ||
                    !(portfolio.startsWith("http://") || portfolio.startsWith("https://"))) {
                if (invalidInput == null)
                    invalidInput = binding.inputFourth;
                isValid = false;
                validator.showInputError(getContext(), binding.inputLayoutFourth, binding.inputFourth,
                        binding.labelEleventh, "Enter valid URL starting with https:// or http://");
            }
        }
        // Scrolls to the earliest failing field in check order, not necessarily the one nearest
        // the top of the form.
        if (!isValid && invalidInput != null)
            keyboardHelper.scrollToView(binding.scrollView, invalidInput);
        return isValid;
    }

    @Override
    public void hideLoading() {
        hideShimmer(binding.formLayout, binding.shimmerLayout, getActivity());
    }

    @Override
    public void setTitleVisible(boolean isVisible) {
        // Only false changes the button text, to the next label; true leaves whatever text the
        // button already has.
        MainActivity.getActivity().updateBackNavigation(isVisible);
        if (!isVisible) {
            binding.submitButton.setText(getContext().getResources().getString(R.string.next));
        }
    }

    @Override
    public void showLoading() {
        showShimmer(binding.formLayout, binding.shimmerLayout, getActivity());
    }

    @Override
    public void showProgress(int visibility) {
        // Toggles the form directly, unlike showLoading, which swaps it for the shimmer.
        binding.formLayout.setVisibility(visibility);
    }

    public void showLoader() {
        showLoading();
    }

    public void hideLoader() {
        hideLoading();
    }

    @Override
    public void showInfo(GetLanlaTixAdditionalDetailsResponse.LanlaTixDTO data) {
        // A null DTO changes nothing, and each field is set only when its entry is present, so
        // fields for missing entries keep their current text.
        if (data != null) {
            if (data.blog != null) {
                binding.inputSecond.setText(data.blog.link);
            }
            if (data.github != null) {
                binding.inputThird.setText(data.github.link);
            }
            if (data.developerAccount != null) {
                binding.inputFifth.setText(data.developerAccount.link);
            }
            if (data.behance != null) {
                binding.inputFirst.setText(data.behance.link);
            }
            if (data.portfolio != null) {
                binding.inputFourth.setText(data.portfolio.link);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Null and empty messages are dropped, since TextUtils.isEmpty treats both as empty.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showLink(int visibility, String title, String buttonText) {
        // Any value other than VISIBLE, INVISIBLE included, hides the link row as GONE.
        if (visibility == View.VISIBLE) {
            binding.labelNinth.setText(title);
            binding.labelTenth.setText(buttonText);
            binding.linearSecond.setVisibility(View.VISIBLE);
        } else {
            binding.linearSecond.setVisibility(View.GONE);
        }
    }

    @Override
    public void openScreen(BaseFragment fragment, String tag, boolean isBackStack, Bundle extras, boolean requiresAuth) {
        showFragment(
                fragment,
                tag,
                isBackStack,
                extras,
                requiresAuth
        );
    }

    @Override
    public void showSuccess(String title, boolean isChanged) {
        // title must be non-null; an empty title is replaced by an updated or added message chosen
        // by isChanged.
        if (title.isEmpty()) {
            if (isChanged) {
                title = "Successfully Updated";
            } else {
                title = "Successfully Added";
            }
        }
        showMessage(title);
        keyboardHelper.hideKeyboard(getActivity());
        // After the toast and hiding the keyboard, it navigates to the resume tag with back stack
        // on, passing this fragment's arguments.
        applyJob(
                getContext().getResources().getString(R.string.nav_item_resume_tag),
                true,
                getArguments()
        );
    }

    @SuppressLint("InflateParams")
    public final ImageRowBinding inflateDetailRow() {
        // Inflated with no parent, which is why InflateParams is suppressed; showDetails then adds
        // the row to linearFirst, which gives it layout params.
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return (ImageRowBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_filled_additional_details_list, null, false);
    }

    @Override
    public Map<String, String> getFormData() {
        // Each call stores a new random UUID under the key read from the csrf_cookie string
        // resource; if that resource is missing, the failure is logged and the map is still built.
        String uniqueID = UUID.randomUUID().toString();
        try {
            PreferencesHelper.putString(getContext().getResources().getString(R.string.csrf_cookie), uniqueID);
        } catch (Resources.NotFoundException e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        // Blank fields go in as empty strings, so all five keys are always present.
        Map<String, String> details = new HashMap<>();
        details.put("blog", String.valueOf(binding.inputSecond.getText()));
        details.put("github", String.valueOf(binding.inputThird.getText()));
        details.put("developer_account", String.valueOf(binding.inputFifth.getText()));
        details.put("behance", String.valueOf(binding.inputFirst.getText()));
        details.put("portfolio", String.valueOf(binding.inputFourth.getText()));
        return details;
    }

    @Override
    public void showDetails(LinkedHashMap<String, String> detailLinkedHashMap) {
        // Rows are appended without clearing linearFirst, so a second call adds its rows after the
        // ones already shown. Both icons carry the entry's key as their tag.
        for (String type : detailLinkedHashMap.keySet()) {
            String course = detailLinkedHashMap.get(type);
            ImageRowBinding viewBinding = inflateDetailRow();
            viewBinding.secondIcon.setTag(type);
            viewBinding.firstIcon.setTag(type);
            viewBinding.labelText.setText(course);
            binding.linearFirst.addView(viewBinding.getRoot());
            viewBinding.firstIcon.setOnClickListener(this::showDeleteDialog);
            viewBinding.secondIcon.setOnClickListener(this::onEditDetailClicked);
        }
        // Any entries show the list and label the button next; none hides the list and labels it
        // skip.
        if (detailLinkedHashMap.size() > 0) {
            binding.linearFirst.setVisibility(View.VISIBLE);
            binding.submitButton.setText(getContext().getResources().getString(R.string.next));
        } else {
            binding.linearFirst.setVisibility(View.GONE);
            binding.submitButton.setText(getContext().getResources().getString(R.string.skip));
        }
    }

    /**
     * OK forwards the clicked icon to onDeleteConfirmed, and Cancel has no listener, so it only
     * dismisses the dialog.
     */
    private void showDeleteDialog(final View view) {
        new AlertDialog.Builder(getContext())
                .setTitle("Delete Additional Detail")
                .setMessage("Do you really want to delete this detail?")
                .setIcon(R.drawable.icon_delete)
                .setPositiveButton(getContext().getString(R.string.ok), (dialogInterface, i) -> onDeleteConfirmed(view, dialogInterface, i))
                .setNegativeButton(getContext().getString(R.string.cancel), null).show();
    }

    private void onEditDetailClicked(View view) {
        // The tag is the map key that showDetails set on this icon.
        presenter.openEditScreen(view.getTag().toString());
    }

    private void onDeleteConfirmed(View viewClicked, DialogInterface dialogInterface, int i) {
        presenter.onDeleteClicked(viewClicked.getTag().toString());
    }
}
