/*
 * Screen for submitting an assignment: a required description, optional link attachments typed
 * into a URL field, and files chosen from a picker, all handed to a ChatPresenter that keeps the
 * attachment list and sends the submission. The presenter, mediaHelper, linkHelper and utils
 * fields are never assigned here and must be injected (see FragmentInjector) before onCreateView,
 * which attaches this view to the presenter. onCreate registers the permission launcher,
 * onCreateView inflates the binding, onViewCreated wires listeners and lets the presenter restore
 * state from the arguments, and onDestroyView detaches the presenter. Each attachment change ends
 * in updateSubmitState, which locks the attachment inputs once the presenter holds three or more.
 */
package app.assignment3;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.io.File;
import java.util.ArrayList;

import app.util2.SnackbarUtils;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.StringFormatUtils;
import app.util3.UiHelper;

import app.databinding.ConstraintFormBinding;
import app.databinding.ProfileCardBaseBinding;

import app.common.FileHelper;
import app.common.FormValidator;
import app.common.PreferencesHelper;

import androidx.databinding.DataBindingUtil;

import androidx.core.content.ContextCompat;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

public class AssignmentSubmissionFragment extends BaseChatFragment implements ChatView {
    /**
     * Assigned in onCreateView; every handler below reads views through it, so they only work
     * while the view exists.
     */
    public ConstraintFormBinding binding;

    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered during
     * fragment creation, before the fragment starts.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    public UiHelper utils;
    public ChatPresenter presenter;
    public FileHelper mediaHelper;
    public FormValidator linkHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assignment_submission,
                container, false);

        // Throws if the presenter has not been injected yet.
        attachPresenter();

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionLauncher =
                registerForActivityResult(new RequestPermission(),
                        isGranted -> onPermissionResult(isGranted));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and UI are set up before the presenter restores state, so any attachments it
        // re-adds find the views ready.
        setupUi();
        presenter.restoreState(getArguments());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops the presenter calling back into a view whose binding no longer matches a
        // live layout.
        presenter.detachView();
    }

    private void setupUi() {
        MainActivity.getActivity().updateBackNavigation(true);
        setupListeners();
    }

    private void setupListeners() {
        // Enables the add-link button (titleText) only while the URL field has text.
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.titleText.setEnabled(true);
                    // Re-applies the attachment limit; at the limit updateSubmitState clears this
                    // field, which fires this watcher again with empty text and disables the
                    // button.
                    updateSubmitState();
                } else {
                    binding.titleText.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        binding.titleText.setOnClickListener(this::onAddLinkClicked);
        binding.sectionLayout3.setOnClickListener(this::onAttachFileClicked);
        // Receives the same three views that showInputError gets in onSubmitClicked.
        linkHelper.addInputResetWatcher(getContext(),
                binding.inputLayout,
                binding.descriptionInput,
                binding.labelText);
        // Character counter for the description, limited to 2048.
        UiHelper.bindCharCounter(binding.descriptionInput,
                binding.hintText,
                2048);
    }

    // Submit button click listener
    public final void onSubmitClicked(View v) {

        // Trimmed, so a description of only spaces counts as empty and shows the required-field
        // error.
        if (binding.descriptionInput.getText().toString().trim().length() == 0) {
            linkHelper.showInputError(getContext(), binding.inputLayout,
                    binding.descriptionInput, binding.labelText, "This field is required!");
        } else {
            String checkingForLinkUrlText = binding.inputField.getText().toString();
            if (checkingForLinkUrlText.trim().length() > 0) {
                // Uses UiHelper's URL check, whereas onAddLinkClicked uses FormValidator's
                // isValidHttpUrl.
                if (utils.isValidUrl(checkingForLinkUrlText)) {
                    if (presenter.isAttached(checkingForLinkUrlText)) {
                        presenter.sendMessage(binding.descriptionInput.getText().toString().trim());
                    } else {
                        addLinkAttachment();
                        presenter.sendMessage(binding.descriptionInput.getText().toString().trim());
                    }
                } else {
                    ToastUtils.showToast(getContext(), "Invalid URL", Toast.LENGTH_SHORT);
                }
            } else {
                presenter.sendMessage(binding.descriptionInput.getText().toString().trim());
            }
        }

    }

    @Override
    public void onSubmitSuccess() {
        SnackbarUtils.showSnackbar(binding.getRoot(), getContext(),
                getContext().getResources().getString(R.string.assignment_submitted_message),
                0, true);
    }

    // Add Url button click listener
    public final void onAddLinkClicked(View v) {

        // The link is added only after it passes FormValidator's check.
        if (linkHelper.isValidHttpUrl(binding.inputField.getText().toString())) {

            addLinkAttachment();

        } else {
            ToastUtils.showToast(getContext(), "Invalid URL", Toast.LENGTH_SHORT);
        }
    }

    // Attach file layout click listener
    public final void onAttachFileClicked(View v) {
        // Hides the keyboard before any permission dialog or picker appears.
        utils.hideKeyboard(getActivity());
        // getContext is null once the fragment is detached, so nothing is opened then.
        if (getContext() != null) {
            // API 33 and above requests READ_MEDIA_IMAGES; older versions request
            // READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The picker opens here only when the check returns true; the launcher is passed
                // along so a permission request can report back through onPermissionResult.
                if (AppIntentUtils.checkStoragePermission(getContext(), permissionLauncher,
                        Manifest.permission.READ_MEDIA_IMAGES, this)) {
                    mediaHelper.openFilePicker(this, false, getContext(),
                            true, true);
                }
            } else {
                if (AppIntentUtils.checkStoragePermission(getContext(), permissionLauncher,
                        Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
                    mediaHelper.openFilePicker(this, false, getContext(),
                            true, true);
                }
            }
        }
    }

    public final void onPermissionResult(Boolean isGranted) {
        // Unboxes the Boolean delivered by the permission launcher.
        if (isGranted) {
            mediaHelper.openFilePicker(this, false, getContext(),
                    true, true);
        } else {
            // The denial toast is skipped when the stored preference, keyed by a string resource,
            // marks the permission as permanently denied.
            if (!PreferencesHelper.getBoolean(getContext().getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
                ToastUtils.showToast(getContext(), "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onAttachmentAdded(String attachmentUrl) {
        // attachmentUrl is treated as a local path; it feeds the file-size lookup below.
        File attachmentFile = new File(attachmentUrl);
        ProfileCardBaseBinding bindingUploadedAttachment = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_assignment_submission_attachment,
                binding.sectionLayout1, false);
        bindingUploadedAttachment.profileImageThree.setVisibility(View.INVISIBLE);
        bindingUploadedAttachment.profileTextOne.setVisibility(View.VISIBLE);
        // The path stored as the delete icon's tag is what onDeleteAttachment later passes to the
        // presenter to identify this attachment.
        bindingUploadedAttachment.profileImageOne.setTag(attachmentUrl);
        // Full width, wrap height, with a 16dp top margin separating cards.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,
                AppUtils.dpToPx(16), 0, 0);
        bindingUploadedAttachment.profileCardLayout.setLayoutParams(layoutParams);
        // Delete image from view
        bindingUploadedAttachment.profileImageOne.setOnClickListener(v -> onDeleteAttachment(bindingUploadedAttachment, v));

        String extension = StringFormatUtils.getFileExtension(attachmentUrl);
        utils.setAttachmentBackground(bindingUploadedAttachment.profileTextOne, extension, getContext());

        // Text after the last '/', e.g. "/storage/docs/report.pdf" gives "report.pdf"; with no '/'
        // lastIndexOf is -1 and the whole string is used.
        String attachmentName = attachmentUrl.substring(attachmentUrl.lastIndexOf("/") + 1);
        bindingUploadedAttachment.profileTextOne.setText(extension);
        bindingUploadedAttachment.profileTextTwo.setText(attachmentName);
        // The size line is left as inflated when the path does not exist as a file.
        if (attachmentFile.exists()) {
            bindingUploadedAttachment.profileTextThree.setText(StringFormatUtils.formatFileSize(attachmentFile.length()));
        }
        binding.sectionLayout1.addView(bindingUploadedAttachment.getRoot());

        updateSubmitState();
    }

    public final void onDeleteAttachment(ProfileCardBaseBinding bindingUploadedAttachment, View v) {
        // false marks a file attachment; a negative index means the presenter removed nothing and
        // the card stays visible.
        int removeIndex = presenter.removeAttachment(bindingUploadedAttachment.profileImageOne.getTag().toString(), false);
        if (removeIndex >= 0) {
            // The card is hidden with GONE rather than removed from sectionLayout1.
            bindingUploadedAttachment.profileCardLayout.setVisibility(View.GONE);
            updateSubmitState();
        }
    }

    public final void onDeleteLinkAttachment(ProfileCardBaseBinding bindingUploadedAttachment, View v) {
        // Same as onDeleteAttachment, with true marking a link attachment.
        int removeIndex = presenter.removeAttachment(bindingUploadedAttachment.profileImageOne.getTag().toString(), true);
        if (removeIndex >= 0) {
            bindingUploadedAttachment.profileCardLayout.setVisibility(View.GONE);
            updateSubmitState();
        }
    }

    /**
     * Builds a link card from the current URL field text. The tag, label and presenter entry all
     * read that text before it is cleared, so this order must stay.
     */
    public final void addLinkAttachment() {
        ProfileCardBaseBinding bindingUploadedAttachment = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_assignment_submission_attachment,
                binding.sectionLayout1, false);
        // ConstraintLayout params here, unlike the LinearLayout params on file cards, with the
        // same 16dp top margin.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,
                AppUtils.dpToPx(16), 0, 0);
        bindingUploadedAttachment.getRoot().setLayoutParams(layoutParams);
        bindingUploadedAttachment.profileImageOne.setTag(binding.inputField.getText().toString());
        bindingUploadedAttachment.profileTextTwo.setText(binding.inputField.getText().toString());
        // Link cards hide the size text and profileImageTwo.
        bindingUploadedAttachment.profileTextThree.setVisibility(View.INVISIBLE);
        bindingUploadedAttachment.profileImageTwo.setVisibility(View.INVISIBLE);
        presenter.addUploadedAttachment(binding.inputField.getText().toString());
        bindingUploadedAttachment.profileImageOne.setOnClickListener(v -> onDeleteLinkAttachment(bindingUploadedAttachment, v));
        binding.sectionLayout1.addView(bindingUploadedAttachment.getRoot());
        // Clearing the field also fires the text watcher, which disables the add-link button
        // again.
        binding.inputField.setText("");
        binding.titleText.setEnabled(false);
        updateSubmitState();
    }

    /**
     * Example: with 2 attachments the URL field, add-link button and file row stay usable; adding
     * a third reaches the threshold of 3, showing sectionLayout2, clearing and disabling the URL
     * field and greying the file row; deleting one unlocks them.
     */
    public final void updateSubmitState() {
        if (presenter.getAttachmentCount() >= 3) {
            binding.sectionLayout2.setVisibility(View.VISIBLE);
            binding.inputField.setText("");
            binding.sectionLayout3.setEnabled(false);
            binding.titleText.setEnabled(false);
            binding.iconImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.n_400), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.footerText.setTextColor(getContext().getResources().getColor(R.color.n_400));
            binding.inputField.setEnabled(false);
            binding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.border_background_filled_n_50));

        } else {
            binding.sectionLayout2.setVisibility(View.GONE);
            binding.sectionLayout3.setEnabled(true);
            // Below the limit the add-link button is re-enabled only if the URL field still has
            // text.
            if (binding.inputField.getText().toString().length() > 0){
                binding.titleText.setEnabled(true);
            }
            binding.iconImage.setColorFilter(ContextCompat.getColor(getContext(), R.color.b_600), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.footerText.setTextColor(getContext().getResources().getColor(R.color.b_600));
            binding.inputField.setEnabled(true);
            binding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.round_border_stroke_n200_1dp));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked; a successful result adds the single Uri from data.getData()
        // as a one-element list.
        ArrayList<String> attachmentList = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            attachmentList.add(mediaHelper.getFilePath(data.getData(), getContext()));
            presenter.addAttachments(attachmentList);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
    }

    @Override
    public void showEmptyState() {
        // The empty state is shown through the base class's error display.
        showError();
    }

    @Override
    public void showRetry() {
        // Retry hides the base class's error display.
        hideError();
    }

    @Override
    public void onAttachmentsAdded() {
        // Clears every card from sectionLayout1, link cards included.
        binding.sectionLayout1.removeAllViews();
    }

    public void attachPresenter() {
       presenter.attachView(this);
    }

    @Override
    public FileHelper getFileCleaner() {
        // Hands the injected FileHelper to the ChatView contract.
        return this.mediaHelper;
    }
}
