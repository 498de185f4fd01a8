/*
 * Shows the report-a-complaint form: a list of selected issue items, a complaint text field and up
 * to ten file attachments, with a presenter handling the submission. Selected issues live in the
 * shared AppConstants.otherItems list; onCreate empties it, showReportedItems copies it into
 * reportedItems, removeReportedItem trims it and validateFields checks it. Attachment paths are
 * collected in the attachments field. showAttachments merges new paths, removes duplicates,
 * applies the 10 MB cap and redraws one row per file, while removeAttachment deletes a file and
 * its row. The presenter is attached in onCreateView, given the arguments in onViewCreated and
 * detached in onDestroyView.
 */
package complaint;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import app.base.BaseFragment;

import app.model.Permission;
import app.model.SpacingItemDecoration;

import app.filter2.HelpCenterSubCategoryFragment;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.AppIntentUtils;
import app.util3.DialogHelper;
import app.util3.StringFormatUtils;
import app.util3.ViewHelper;

import app.common.FileHelper;
import app.common.FormValidator;
import app.common.PreferencesHelper;

import app.databinding.ComplaintsBaseBinding;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class ReportComplaintFragment extends BaseInjectFragment implements ReportComplaintView {

  public ViewHelper uiHelper;
  public DialogHelper dialogHelper;
  public FileHelper filePicker;
  public FormValidator inputValidator;
  String employmentType;
  ArrayList<Permission> reportedItems;
  ArrayList<String> attachments;
  /**
   * Registered in onCreate, before the fragment is started, as registerForActivityResult requires;
   * its result goes to handleStoragePermission.
   */
  androidx.activity.result.ActivityResultLauncher<String> permissionLauncher;
  /**
   * After setupViews it shares the reportedItems list by reference, so changes to that list only
   * need a notify call.
   */
  ReportItemAdapter adapter;
  private ComplaintsBaseBinding binding;
  ReportComplaintPresenter presenter;

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // This local list shadows the field. showAttachments merges it into the field, so one picked
    // file is appended to those already held.
    ArrayList<String> attachments = new ArrayList<String>();
    if (resultCode == Activity.RESULT_OK && data != null) {
      attachments.add(filePicker.getFilePath(data.getData(), requireActivity()));
      showAttachments(attachments);
    }
    // Cleared on every result, including a cancel, so the shared flag does not stay set after the
    // picker returns.
    AppConstants.isFilePickerOpen = false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reportedItems = new ArrayList<>();
    attachments = new ArrayList<>();
    // Empties the shared selection before this screen uses it, so validateFields and
    // showReportedItems start with no issues selected.
    AppConstants.otherItems.clear();
    permissionLauncher =
        registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), result -> handleStoragePermission(result));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =
        (ComplaintsBaseBinding)
            DataBindingUtil.inflate(inflater, R.layout.fragment_report_complaint, container, false);
    // presenter must already be assigned here; the view is attached before onViewCreated hands the
    // presenter the arguments.
    attachPresenter();
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Child views are dropped before the base teardown, and the presenter is detached after it.
    binding.contentScrollView.removeAllViews();
    super.onDestroyView();
    presenter.detachView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
    // Runs after setupViews so the adapter and list are in place before the presenter can call
    // showReportedItems.
    presenter.handleArguments(getArguments());
  }

  private void setupViews() {
    setTitle(requireActivity().getResources().getString(R.string.report_a_complaint_sentence_case));
    MainActivity.getActivity().updateBackNavigation(true);
    requireActivity().invalidateOptionsMenu();

    // Passing the field itself makes showAttachments add the list to itself; the LinkedHashSet
    // step then removes the doubled copies, so a recreated view redraws each kept file once.
    if (attachments.isEmpty()) {
      showAttachments(new ArrayList<>());
    } else {
      showAttachments(attachments);
    }

    // The adapter keeps this same list, and removeReportedItem is called with the clicked item and
    // its position.
    adapter.setItems(reportedItems, this::removeReportedItem);
    LinearLayoutManager llm = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
    binding.reportedItemsList.setLayoutManager(llm);
    SpacingItemDecoration itemDecoration =
        new SpacingItemDecoration(
            (int) requireActivity().getResources().getDimension(R.dimen.dp_4dp));
    binding.reportedItemsList.addItemDecoration(itemDecoration);
    binding.reportedItemsList.setAdapter(adapter);
    binding.reportedItemsList.setNestedScrollingEnabled(false);
  }

  private void handleStoragePermission(Boolean isGranted) {
    if (isGranted) {
      filePicker.pickFile(this, false, requireActivity(), true, false);
    } else {
      // The toast is skipped when the preference marks the permission as permanently denied.
      if (!PreferencesHelper.getBoolean(requireActivity().getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
        ToastUtils.showToast(requireActivity(), "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
      }
    }
  }

  @Override
  public void showError(String errorMessage) {
    dialogHelper.showDialog(
        requireActivity(),
        "Error",
        errorMessage,
        R.drawable.icon_error,
        "OK",
        null,
        "",
        null);
  }

  @Override
  public void showMessage(String message) {
    if (!TextUtils.isEmpty(message)) {
      ToastUtils.showToast(requireActivity(), message, Toast.LENGTH_LONG);
    }
  }

  @Override
  public void showEmptyState() {
    // Calls the base showError with no arguments, not the dialog version above.
    showError();
  }

  @Override
  public void showRetry() {
    hideError();
  }

  @Override
  public void setClickListeners() {
    binding.addIssueButton.setOnClickListener(this::onHelpCenterClick);
    binding.submitButton.setOnClickListener(this::onSubmitClick);
    binding.attachButton.setOnClickListener(this::onAttachClick);
  }

  @Override
  public void onSessionExpired() {
    // In this fragment, onSessionExpired hides the shimmer over the content, and hideKeyboard
    // further down shows it.
    hideShimmer(binding.contentScrollView, binding.shimmerLayout, requireActivity());
  }

  @Override
  public void showAttachmentsView() {
    binding.attachmentsView.setVisibility(View.VISIBLE);
  }

  @Override
  public void openScreen(
      BaseFragment fragment,
      String tag,
      boolean addToStack,
      Bundle args,
      boolean isChildFragment) {
    showFragment(fragment, tag, addToStack, args, isChildFragment);
  }

  @Override
  public void showReportSubmittedDialog(
      String heading, String message, final String navigationUrl) {
    final Dialog dialog = new Dialog(requireActivity());
    dialog.setContentView(R.layout.dialog_report_submitted_modal);
    // Not cancelable, so the dialog closes only through the okay button or the cross, and both
    // navigate the same way.
    dialog.setCancelable(false);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.show();
    TextView headingText = dialog.findViewById(R.id.txt_report_submitted_heading_message);
    TextView messageText = dialog.findViewById(R.id.txt_report_submitted_content_message);
    headingText.setText(heading);
    messageText.setText(message);
    Button okayButton = dialog.findViewById(R.id.btn_okay);
    okayButton.setOnClickListener(v -> onSubmitDialogOkClick(dialog, navigationUrl, v));
    ImageView cross = dialog.findViewById(R.id.img_cross);
    cross.setOnClickListener(v -> onSubmitDialogCloseClick(dialog, navigationUrl, v));
  }

  @Override
  public void setFieldHint(String hintText) {
    binding.complaintInputLayout.setHint(hintText);
  }

  @Override
  public boolean validateFields() {
    boolean isValid = true;
    View scrollView = null;

    // Checks run in screen order, the issue list first and then the text. The scroll target is the
    // first invalid field, while every invalid field gets its error shown.
    if (AppConstants.otherItems.size() == 0) {
      isValid = false;
      scrollView = binding.issueSelectionView;
      inputValidator.showError(binding.issueErrorText, "This field is required!");
    }
    // Whitespace-only text counts as empty, matching the trimmed value that getComplaintText
    // returns.
    if (TextUtils.isEmpty(String.valueOf(binding.complaintInput.getText()).trim())) {
      isValid = false;
      if (scrollView == null) {
        scrollView = binding.complaintInput;
      }
      inputValidator.showInputError(
          requireActivity(),
          binding.complaintInputLayout,
          binding.complaintInput,
          binding.complaintErrorText,
          "This field is required!");
    }
    if (!isValid && scrollView != null) {
      uiHelper.scrollToView(binding.contentScrollView, scrollView);
    }
    return isValid;
  }

  @Override
  public void hideAttachments() {
    // Hiding the agreement checkbox also makes isAgreementChecked return false from then on.
    binding.agreementCheckBox.setVisibility(View.GONE);
  }

  // Keeps attachments until their combined size reaches 10 MB; the file that crosses it is deleted
  private void filterAttachmentSize() {
    float size = 0.0f;
    ArrayList<String> list = new ArrayList<>();
    for (int i = 0; i < attachments.size(); i++) {
      // Each length is converted to megabytes and added to the running sum. With files of 4, 5 and
      // 3 MB the sum goes 4, 9, 12, so the third file is deleted and the first two are kept.
      size += ((new File(attachments.get(i))).length() * 10.0) / (1024 * 1024 * 10.0);
      if (size >= 10) {
        FileHelper fh = new FileHelper();
        fh.deleteFile(attachments.get(i).substring(attachments.get(i).lastIndexOf("/") + 1), requireActivity());
        ToastUtils.showToast(requireActivity(), "File failed to attach. Maximum allowed file size is 10 MB.", Toast.LENGTH_LONG);
        // Breaking here also drops any later paths from the list, though only the crossing file is
        // deleted from disk.
        break;
      }
      list.add(attachments.get(i));
    }
    // The field is refilled in place, so onSubmitClick passes the filtered list.
    attachments.clear();
    attachments.addAll(list);
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override
  public boolean isAgreementChecked() {
    return binding.agreementCheckBox.getVisibility() == View.VISIBLE && binding.agreementCheckBox.isChecked();
  }

  private void onHelpCenterClick(View v) {
    Bundle args = new Bundle();
    args.putString("source", "report_complaint_fragment");
    // employmentType is set by showReportedItems; until that call it is null in these arguments.
    args.putString("employment_type", employmentType);
    openScreen(
        new HelpCenterSubCategoryFragment(),
        requireActivity().getString(R.string.help_center_sub_category_tag),
        true,
        args,
        false);
  }

  private void onSubmitClick(View v) {
    presenter.submitAttachments(attachments);
  }

  private void onAttachClick(View v) {
    uiHelper.hideKeyboard(requireActivity());
    // From API 33 (TIRAMISU) the media-image permission is checked, and on earlier versions the
    // external storage one. When the check returns true the picker opens at once; the launcher
    // registered in onCreate delivers any later result to handleStoragePermission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      if (AppIntentUtils.checkStoragePermission(
          requireActivity(), permissionLauncher, Manifest.permission.READ_MEDIA_IMAGES, this)) {
        filePicker.pickFile(this, false, requireActivity(), true, false);
      }
    } else {
      if (AppIntentUtils.checkStoragePermission(
          requireActivity(), permissionLauncher, Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
        filePicker.pickFile(this, false, requireActivity(), true, false);
      }

    }
  }

  @Override
  public void hideKeyboard() {
    showShimmer(binding.contentScrollView, binding.shimmerLayout, requireActivity());
  }

  private void onSubmitDialogOkClick(Dialog dialog, String url, View v) {
    dialog.dismiss();
    Bundle arguments = new Bundle();
    // A non-empty URL navigates through applyJob with empty arguments; an empty one closes the
    // keyboard and calls onRescheduleSuccess.
    if (!url.isEmpty()) {
      applyJob(url, true, arguments);
    } else {
      uiHelper.hideKeyboard(requireActivity());
      onRescheduleSuccess();
    }
  }

  private void onSubmitDialogCloseClick(Dialog dialog, String url, View v) {
    dialog.dismiss();
    Bundle arguments = new Bundle();
    // Same outcome as the okay button, so closing with the cross does not skip the navigation.
    if (!url.isEmpty()) {
      applyJob(url, true, arguments);
    } else {
      uiHelper.hideKeyboard(requireActivity());
      onRescheduleSuccess();
    }
  }

  private void removeAttachment(ImageButton removeButton, ConstraintLayout container, View v) {
    // -99 marks not found; a path that matches no row leaves the list and views untouched.
    int position = -99;
    for (int i = 0; i < attachments.size(); i++) {
      if (attachments.get(i) != null) {
        // Rows are matched by the path stored in the button tag, ignoring case, and the first
        // match wins.
        if (attachments.get(i).equalsIgnoreCase(removeButton.getTag().toString())) {
          position = i;
          break;
        }
      }
    }
    if (position >= 0) {
      FileHelper fh = new FileHelper();
      // Only the file name after the last slash is passed, so FileHelper gets the name, not the
      // full path.
      fh.deleteFile(
          attachments
              .get(position)
              .substring(attachments.get(position).lastIndexOf("/") + 1), requireActivity());
      attachments.remove(position);
      container.setVisibility(View.GONE);
      if (attachments.size() == 0) {
        binding.attachmentsContainer.setVisibility(View.GONE);
      }
      // One fewer attachment is below the ten-file limit, so the attach button is shown again.
      binding.attachButton.setVisibility(View.VISIBLE);
    }
  }

  private void removeReportedItem(View v, Permission data, int position) {
    try {
      // The item is removed from the shared list too; otherwise validateFields would still count
      // it as selected.
      reportedItems.remove(data);
      adapter.notifyItemRemoved(position);
      AppConstants.otherItems.remove(data);
    } catch (Exception e) {
      LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
    }

    // The list hides when it is empty, and the add button returns because at least one item is
    // unselected again.
    if (reportedItems.size() == 0) {
      binding.reportedItemsList.setVisibility(View.GONE);
    }
    binding.addIssueButton.setVisibility(View.VISIBLE);
  }

  @Override
  public String getComplaintText() {
    return String.valueOf(binding.complaintInput.getText()).trim();
  }

  @Override
  public void showReportedItems(final String type) {
    employmentType = type;
    if (AppConstants.otherItems.isEmpty()) {
      // With no selection, the previous list and its visibility stay as they were, though the type
      // is still stored.
      return;
    }
    reportedItems.clear();
    reportedItems.addAll(AppConstants.otherItems);
    binding.reportedItemsList.setVisibility(View.VISIBLE);
    adapter.notifyDataSetChanged();
    // Hide the add button once every item of the employment type is selected
    if (type.equalsIgnoreCase(AppConstants.internshipEmploymentType)
        && reportedItems.size() == AppConstants.internshipItems.size()) {
      binding.addIssueButton.setVisibility(View.GONE);
    }
    // Both checks compare counts only, with the type matched ignoring case.
    if (type.equalsIgnoreCase(AppConstants.jobEmploymentType)
        && reportedItems.size() == AppConstants.jobItems.size()) {
      binding.addIssueButton.setVisibility(View.GONE);
    }
  }

  @Override
  public void addTextWatcher() {
    binding.complaintInput.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit clears the error text and sets the stroke colour and hint style back to the
            // normal ones.
            binding.complaintErrorText.setVisibility(View.GONE);
            binding.complaintInputLayout.setBoxStrokeColor(
                requireActivity().getResources().getColor(R.color.b_500));
            binding.complaintInputLayout.setHintTextAppearance(R.style.b_textInputLayout);
            binding.complaintErrorText.setVisibility(View.GONE);
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });
  }

  private void showAttachments(ArrayList<String> attachments) {
    // An empty input leaves the container's visibility as it was; the container is made visible
    // only here.
    if (attachments.size() > 0) {
      binding.attachmentsContainer.setVisibility(View.VISIBLE);
    }
    try {
      // All rows are rebuilt from the list on each call, so the old rows must be cleared first.
      binding.attachmentsContainer.removeAllViews();
    } catch (Exception e) {
      e.printStackTrace();
    }
    this.attachments.addAll(attachments);
    // Remove duplicates while keeping order
    Set<String> set = new LinkedHashSet<>(this.attachments);
    this.attachments.clear();
    this.attachments.addAll(set);
    filterAttachmentSize();
    // Ten files is the cap: once ten are kept, the attach button hides.
    if (this.attachments.size() < 10) {
      binding.attachButton.setVisibility(View.VISIBLE);
    } else {
      binding.attachButton.setVisibility(View.GONE);
    }
    for (int i = 0; i < this.attachments.size(); i++) {
      String path = this.attachments.get(i);
      File file = new File(path);
      ViewGroup.MarginLayoutParams lp;
      View view =
          requireActivity()
              .getLayoutInflater()
              .inflate(R.layout.layout_chat_attachments, null);
      ConstraintLayout constraintLayout =
          view.findViewById(R.id.clyt_attachment_parent_view);
      TextView triangleTag = view.findViewById(R.id.txt_file_preview);
      TextView fileName = view.findViewById(R.id.txt_file_preview_name);
      TextView fileSize = view.findViewById(R.id.txt_file_preview_size);
      ImageButton removeButton =
          view.findViewById(R.id.imgBtn_file_close_attachment_preview);
      // The tag is the key that removeAttachment uses to find this row's path.
      removeButton.setTag(path);
      ViewHelper helper = new ViewHelper();
      // A 20 px bottom gap between rows.
      lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      lp.setMargins(0, 0, 0, 20);
      constraintLayout.setLayoutParams(lp);
      removeButton.setOnClickListener(v -> removeAttachment(removeButton, constraintLayout, v));
      String s = StringFormatUtils.getFileExtension(path);
      String name = path.substring(path.lastIndexOf("/") + 1);
      helper.setAttachmentBackground(triangleTag, s, requireActivity());
      triangleTag.setText(s);
      fileName.setText(name);
      // Size text is set only for files that exist; for others the layout's default stays.
      if (file.exists()) {
        fileSize.setText(StringFormatUtils.formatFileSize(file.length()));
      }
      binding.attachmentsContainer.addView(view);
    }
  }
}
