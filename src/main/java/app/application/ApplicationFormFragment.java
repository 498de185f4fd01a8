/*
 * Drives a job or internship application form: it shows the data the presenter loads, collects the
 * answers and checks them before the presenter submits. The lifecycle sets the order: onCreate
 * makes the relocation list, onCreateView inflates the binding and attaches the presenter, and
 * onViewCreated reads the arguments and wires every listener. When data arrives,
 * showApplicationDetails either shows the school-student notice or binds the resume card, the
 * availability radios, the cover letter and the dynamic screening questions. Listeners keep
 * confirmAvailability, selectedLocations and each question's localText or localTags up to date, so
 * isReady and getFormFields can later read that state together with the views.
 */
package app.application;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.application.ApplicationResponse;

import app.application.form.LocationsBottomSheet;
import app.adapters.ChipAdapter;
import app.base.BaseFragment;
import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.databinding.ProfileFormBinding;
import app.databinding.RadioGroupFormBinding;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.StringFormatUtils;
import app.util3.ViewHelper;

import org.json.JSONArray;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.res.ResourcesCompat;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Presenter-backed screen whose ApplicationView callbacks update the layout. Most of its state is
 * in public fields that listeners change and getFormFields reads at submit time.
 */
public class ApplicationFormFragment extends InjectableFragment implements ApplicationView {

    /**
     * Relocation choices sent as relocate_locations; created in onCreate and changed in place by
     * the checkbox, the chip list and the bottom-sheet callback, so every holder of this reference
     * sees the same list.
     */
    public ArrayList<String> selectedLocations;
    /**
     * Shows and clears inline field errors; it is never assigned in this class and must be set
     * before onViewCreated calls setupViews.
     */
    public FormValidator validator;
    /**
     * Screening questions from the response. Their answer listeners store values on these items by
     * list position, so the list must not be replaced or reordered after buildAdditionalQuestions
     * has run.
     */
    public List<ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO> additionalInfos;
    public ChipAdapter filtersAdapter;
    /**
     * Inflated in onCreateView; every view lookup in this class goes through it.
     */
    public ProfileFormBinding binding;
    /**
     * Rebuilt each time the date field is tapped, by setupDatePicker.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Set when the picker is shown and cleared in onDatePickerDismissed, so repeated taps don't
     * open a second dialog.
     */
    public boolean datePickerShowing;
    public DialogHelper dialogHelper;
    /**
     * Makes the "assessment" section heading appear once, above the first assessment question
     * only.
     */
    public boolean assessmentHeaderAdded;
    /**
     * Callback for the locations bottom sheet, created in bindCheckListeners; its get() hands out
     * the live selectedLocations list itself.
     */
    public LocationsBottomSheet.LocationsListener locationsCallback;
    /**
     * Created in registerPermissionLauncher and passed to AppIntentUtils.checkStoragePermission
     * when the resume upload card is tapped.
     */
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Never assigned in this class; it must be set before onCreateView, which attaches this view
     * to it.
     */
    public ApplicationPresenter presenter;
    public ViewHelper viewUtils;
    /**
     * Value sent as confirm_availability: "yes", "no", "serving-notice" or "to-serve-notice", set
     * by whichever availability radio group is showing; it stays empty until a choice is made.
     */
    public String confirmAvailability = "";
    /**
     * Starts true and is changed, to false, only in bindCoverLetter when the response has
     * cover-letter data; while it stays true, isReady skips the empty and length checks on the
     * cover letter.
     */
    public boolean coverLetterOptional = true;
    /**
     * Question id of the job-availability block. It stays 0 when that block is missing, in which
     * case getFormFields sends the answer under "text_0".
     */
    public int availabilityQuestionId;

    /**
     * Runs once from onViewCreated. It wires the counters, the notice-period dropdown, click
     * handlers, the permission launcher and error-reset watchers before any data is bound.
     */
    private void setupViews() {
        viewUtils.bindScrollListener(binding.scrollContainer);
        ViewHelper.bindCharCounter(binding.secondInput, binding.labelTwo, 2048);
        ViewHelper.bindCharCounter(binding.firstInput, binding.labelThree, 2048);
        ViewHelper.bindCharCounter(binding.profileFooter.editInput, binding.profileFooter.subtitleView, 2048);

        // Options for the notice-period dropdown come from the presenter; getFormFields later maps
        // the chosen label back through presenter.mapNoticePeriod.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getContext(), R.layout.dropdown_menu_popup_item, presenter.getNoticePeriodOptions());
        binding.profileFooter.cityInput.setAdapter(adapter1);
        bindClickListeners();
        // The launcher is registered here, during onViewCreated; registerForActivityResult must be
        // called before the fragment reaches the started state, so this call can't be moved into a
        // click handler.
        registerPermissionLauncher();
        applyInputStyles();
    }

    /**
     * Skips registration when there is no context, which leaves permissionLauncher null for later
     * permission checks.
     */
    public final void registerPermissionLauncher() {
        if (getContext() != null) {
            // When permission is granted, the resume picker opens at once, so the user doesn't
            // have to tap the upload card again.
            permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (Boolean isGranted) -> {
                if (isGranted) {
                    presenter.pickResumeFile(this);
                } else if (!PreferencesHelper.getBoolean(getContext().getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
                    ToastUtils.showToast(getContext(), "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Each watcher is given a layout or field together with its error label; editing the field
     * clears the error that validator.showInputError or showTextViewError put there during
     * isReady.
     */
    private void applyInputStyles() {
        validator.addInputResetWatcher(getContext(), binding.inputLayoutTwo2, binding.secondInput, binding.labelSeven);
        validator.addInputResetWatcher(getContext(), binding.inputLayoutThree2, binding.thirdInput, binding.labelThirteen);
        validator.addInputResetWatcher(getContext(), binding.inputLayoutOne2, binding.firstInput, binding.labelOne);
        validator.addInputResetWatcher(getContext(), binding.profileFooter.nameLayout, binding.profileFooter.editInput, binding.profileFooter.titleView);
        validator.addTextViewResetWatcher(getContext(), binding.profileFooter.labelView, binding.profileFooter.hintView);
        validator.addTextViewResetWatcher(getContext(), binding.profileFooter.cityInput, binding.profileFooter.valueView);
    }

    /**
     * Handlers for the collapsible section header, the four-option availability group, the date
     * field and the resume upload card. The two-option group and the relocation checkbox are wired
     * later, in bindCheckListeners.
     */
    public final void bindClickListeners() {
        binding.sectionHeader.arrowIcon.setOnClickListener(this::onToggleClicked);

        binding.sectionHeader.headerTitle.setOnClickListener(this::onToggleSectionClicked);

        // Any change in the four-option group runs onAvailabilityChanged, which also clears the
        // "Choose one" error that isReady shows.
        binding.profileFooter.optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onAvailabilityChanged(group, checkedId);
        });


        binding.profileFooter.optionOneLayout.setOnClickListener(this::onDateFieldClicked);


        binding.profileHeader.footerCardLayout.setOnClickListener(this::onResumeUploadClicked);
    }

    /**
     * Shows or hides the section body according to its current visibility, and rotates the arrow
     * clockwise when opening and anticlockwise when closing.
     */
    private void toggleSection() {
        if (binding.sectionHeader.contentLayout.getVisibility() == View.GONE) {
            Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clockwise);
            binding.sectionHeader.contentLayout.setVisibility(View.VISIBLE);
            binding.sectionHeader.arrowIcon.startAnimation(rotateAnimation);
        } else {
            binding.sectionHeader.contentLayout.setVisibility(View.GONE);
            Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anticlockwise);
            binding.sectionHeader.arrowIcon.startAnimation(rotateAnimation);
        }
    }

    /**
     * Hides the keyboard first, then asks for the media permission that matches the SDK level; the
     * picker opens right away only when checkStoragePermission returns true, and otherwise the
     * launcher callback opens it after a grant.
     */
    public final void onResumeUploadClicked(View v) {
        if (getContext() != null) {
            viewUtils.hideKeyboard(getActivity());
            // On Android 13 (TIRAMISU) and newer, READ_MEDIA_IMAGES is requested; older versions
            // use READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (AppIntentUtils.checkStoragePermission(getContext(), permissionLauncher, "android.permission.READ_MEDIA_IMAGES", this)) {
                    presenter.pickResumeFile(this);
                }
            } else if (AppIntentUtils.checkStoragePermission(getContext(), permissionLauncher, "android.permission.READ_EXTERNAL_STORAGE", this)) {
                presenter.pickResumeFile(this);
            }
        }
    }

    public final void onDateFieldClicked(View v) {
        showDatePicker();
    }

    /**
     * Shows only the follow-up input that belongs to the chosen option and empties the inputs of
     * the hidden ones, so stale values aren't sent. fourthRadioButton maps to "yes" with no
     * follow-up; firstRadioButton to "serving-notice" with the date field; secondRadioButton to
     * "to-serve-notice" with the notice-period dropdown; thirdRadioButton to "no" with the
     * free-text area.
     */
    public final void onAvailabilityChanged(RadioGroup group, int checkedId) {
        binding.profileFooter.errorView.setVisibility(View.GONE);
        if (group.getCheckedRadioButtonId() == binding.profileFooter.fourthRadioButton.getId()) {
            binding.profileFooter.optionTwoLayout.setVisibility(View.GONE);
            binding.profileFooter.optionOneLayout.setVisibility(View.GONE);
            binding.profileFooter.labelView.setText("");
            binding.profileFooter.optionThreeLayout.setVisibility(View.GONE);
            binding.profileFooter.cityInput.setText("");
            confirmAvailability = "yes";
        } else if (group.getCheckedRadioButtonId() == binding.profileFooter.firstRadioButton.getId()) {
            binding.profileFooter.optionTwoLayout.setVisibility(View.GONE);
            binding.profileFooter.optionOneLayout.setVisibility(View.VISIBLE);
            binding.profileFooter.optionThreeLayout.setVisibility(View.GONE);
            binding.profileFooter.cityInput.setText("");
            confirmAvailability = "serving-notice";
        } else if (group.getCheckedRadioButtonId() == binding.profileFooter.secondRadioButton.getId()) {
            binding.profileFooter.optionTwoLayout.setVisibility(View.GONE);
            binding.profileFooter.optionOneLayout.setVisibility(View.GONE);
            binding.profileFooter.labelView.setText("");
            binding.profileFooter.optionThreeLayout.setVisibility(View.VISIBLE);
            confirmAvailability = "to-serve-notice";
        } else if (group.getCheckedRadioButtonId() == binding.profileFooter.thirdRadioButton.getId()) {
            binding.profileFooter.optionTwoLayout.setVisibility(View.VISIBLE);
            binding.profileFooter.optionOneLayout.setVisibility(View.GONE);
            binding.profileFooter.labelView.setText("");
            binding.profileFooter.optionThreeLayout.setVisibility(View.GONE);
            binding.profileFooter.cityInput.setText("");
            confirmAvailability = "no";
        }
    }

    public final void onToggleClicked(View v) {
        toggleSection();
    }

    public final void onToggleSectionClicked(View v) {
        toggleSection();
    }

    /**
     * This callback shows the shimmer loader over the scroll container.
     */
    @Override
    public void hideKeyboard() {
        showShimmer(binding.scrollContainer, binding.shimmerLoader, getActivity());
    }

    /**
     * Forwards to showError from the base fragment.
     */
    @Override
    public void showEmptyState() {
        showError();
    }


    /**
     * Forwards to hideError from the base fragment.
     */
    @Override
    public void showRetry() {
        hideError();
    }

    /**
     * Hides the shimmer loader that hideKeyboard showed.
     */
    @Override
    public void onSessionExpired() {
        hideShimmer(binding.scrollContainer, binding.shimmerLoader, getActivity());
    }

    /**
     * Blank or null messages are dropped without a toast.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
        }
    }

    /**
     * Error dialog with a single OK button and no click action.
     */
    @Override
    public void showErrorDetail(String message) {
        dialogHelper.showDialog(getContext(), "Error", message, R.drawable.icon_error, "OK", null, "", null);
    }

    /**
     * The dialog title comes from the cta argument, and OK hands control to presenter.openListing.
     */
    @Override
    public void showSuccessMessage(String message, String cta) {
        dialogHelper.showDialog(getContext(), cta, message, R.drawable.icon_success, "OK", (dialog, which) -> presenter.openListing(), "", null);

    }

    @Override
    public void showSuccess() {
        binding.firstRow.setVisibility(View.VISIBLE);
    }

    /**
     * School students get a notice with a call-to-action button in place of the form. Everyone
     * else gets the resume card and availability section, then the cover letter and screening
     * questions, in that order. When eligibility must be proven, the question area starts disabled
     * until one of the two eligibility toggles is checked.
     */
    @Override
    public void showApplicationDetails(ApplicationResponse data) {
        binding.labelSeventeen.setText(WebUtils.emptyIfNull(data.internship.title));
        if (data.isSchoolStudent) {
            binding.tenthRow.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.GONE);
            binding.dividerBottom.setVisibility(View.GONE);
            binding.labelSeventeen.setGravity(Gravity.CENTER);
            binding.sixthRow.setVisibility(View.VISIBLE);
            binding.labelEight.setText(data.isSchoolStudentText1);
            binding.labelNine.setText(data.isSchoolStudentText2);
            binding.labelTen.setText(data.isSchoolStudentText3);
            binding.secondaryButton.setText(data.isSchoolStudentCtaText);
            binding.secondaryButton.setOnClickListener(v -> {
                this.openResumeLink(data, v);
            });
        } else {
            bindInternshipInfo(data);
            bindCoverLetter(data);
            if (data.toProveEligibleForJob) {
                binding.dividerBottom.setVisibility(View.GONE);
                binding.fifthRow.setVisibility(View.VISIBLE);
                binding.labelEleven.setText(data.toProveEligibleForJobHeading);
                binding.toggleEmail.setText(data.toProveEligibleForJobDistanceLearningLabel);
                binding.toggleSms.setText(data.toProveEligibleForJobCollegeAllowFullTimeLabel);
                String dataGeneratedByServer2 = WebUtils.emptyIfNull(data.toProveEligibleForJobNote);
                String html = "<link rel='stylesheet' type='text/css' href='file:///android_asset/marginsfix.css' />" + dataGeneratedByServer2;
                viewUtils.configureWebSettings(binding.termsWebView, 14);
                WebUtils.setupWebViewClient(binding.termsWebView, getContext(), this, "");
                binding.termsWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                // Runs after bindCoverLetter has added the screening questions to tenthRow, so
                // they too are greyed out and disabled.
                setFormEnabled(false, binding.tenthRow);
                setupToggleListeners();
            }
        }
    }

    /**
     * The two toggles act as a pair where at most one is on. Checking one unchecks the other,
     * hides the note and enables the form. Trace: with SMS checked, checking email calls
     * toggleSms.setChecked(false); the SMS listener disables the form and shows the note, and then
     * the email listener hides the note and enables the form again, which is the final state.
     */
    public final void setupToggleListeners() {
        binding.toggleEmail.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.toggleSms.setChecked(false);
                binding.termsWebView.setVisibility(View.GONE);
                setFormEnabled(true, binding.tenthRow);
            } else {
                setFormEnabled(false, binding.tenthRow);
                binding.termsWebView.setVisibility(View.VISIBLE);
            }
        });

        binding.toggleSms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.toggleEmail.setChecked(false);
                binding.termsWebView.setVisibility(View.GONE);
                setFormEnabled(true, binding.tenthRow);
            } else {
                setFormEnabled(false, binding.tenthRow);
                binding.termsWebView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Must run before buildAdditionalQuestions, because it stores additionalInfos, which that
     * method reads. It also fills the cover-letter prompt, the job-availability block and the
     * copy-previous-answer link.
     */
    public final void bindCoverLetter(ApplicationResponse data) {
        additionalInfos = data.internship.additionalInfos.additional;
        ApplicationResponse.InternshipDTO.AdditionalInfosDTO.CoverLetterDTO coverLetterData = data.internship.additionalInfos.coverLetter;
        if (coverLetterData != null) {
            binding.inputLayoutTwo2.setPlaceholderText(WebUtils.emptyIfNull(coverLetterData.placeholder));
            coverLetterOptional = false;
            binding.fourthRow.setVisibility(View.VISIBLE);
            String coverLetterString = WebUtils.emptyIfNull(data.internship.additionalInfos.coverLetter.question);
            String coverLetterHint = WebUtils.emptyIfNull(data.internship.additionalInfos.coverLetter.placeholder);
            binding.inputLayoutTwo2.setPlaceholderText(coverLetterHint);
            // A question that is missing or empty falls back to this fixed prompt, whose
            // 2048-character limit matches the counter bound in setupViews.
            if (coverLetterString.isEmpty()) {
                coverLetterString = "Why should you be hired for this role? (maximum 2048 characters)";
            }
            binding.labelSix.setText(coverLetterString);
        } else {
            binding.fourthRow.setVisibility(View.GONE);
        }
        // The block is hidden when the DTO is missing, but with a DTO and an empty question,
        // seventhRow keeps whatever visibility the layout gave it.
        ApplicationResponse.InternshipDTO.AdditionalInfosDTO.JobAvailabilityDTO jobAvailabilityDTO = data.internship.additionalInfos.jobAvailability;
        if (jobAvailabilityDTO != null) {
            String availabilityLabel = WebUtils.emptyIfNull(jobAvailabilityDTO.question);
            String availabilityHint = WebUtils.emptyIfNull(data.internship.additionalInfos.jobAvailability.placeholder);
            binding.inputLayoutThree2.setPlaceholderText(availabilityHint);
            String thirdInnerTitle = WebUtils.emptyIfNull(data.internship.additionalInfos.jobAvailability.helperText);
            // Kept for getFormFields, which sends thirdInput under "text_" plus this id.
            availabilityQuestionId = data.internship.additionalInfos.jobAvailability.id;
            binding.labelSixteen.setText(availabilityLabel);
            String labelFifteenString = WebUtils.emptyIfNull(data.availabilityMessage);
            String thirdInputString = WebUtils.emptyIfNull(data.availabilityAnswer);
            if (!TextUtils.isEmpty(labelFifteenString)) {
                binding.labelFifteen.setText(labelFifteenString);
            } else {
                binding.labelFifteen.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(thirdInnerTitle)) {
                binding.labelFourteen.setText(thirdInnerTitle);
            } else {
                binding.labelFourteen.setVisibility(View.GONE);
            }
            // An answer given earlier is filled back into thirdInput.
            if (!TextUtils.isEmpty(thirdInputString)) {
                binding.thirdInput.setText(thirdInputString);
            }
            if (!availabilityLabel.isEmpty()) {
                binding.seventhRow.setVisibility(View.VISIBLE);
            }
        } else {
            binding.seventhRow.setVisibility(View.GONE);
        }

        // An already-applied response shows a toast and goes to onRescheduleSuccess; the copy
        // link, screening questions and button handlers below are then skipped.
        if (data.isAlreadyApplied) {
            showMessage("Already Applied");
            onRescheduleSuccess();
        } else {
            LinearLayout.LayoutParams floatTxtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            floatTxtParams.setMargins(0, AppUtils.dpToPx(30), 0, 0);
            String copyAnswerHTML = WebUtils.emptyIfNull(data.coverLetter);
            String copyAnswerlabel = WebUtils.emptyIfNull(data.copyCoverLetterTitle);
            // The copy link is shown only when both the previous cover letter and its label are
            // non-empty.
            if (copyAnswerHTML.length() > 0 && copyAnswerlabel.length() > 0) {
                binding.labelFive.setVisibility(View.VISIBLE);
                binding.labelFive.setText(copyAnswerlabel);
            } else {
                binding.labelFive.setVisibility(View.GONE);
            }
            String additionalQuestions = "";
            buildAdditionalQuestions(additionalQuestions);
            String sampleResumeLink = WebUtils.emptyIfNull(data.internshipMeta.url);
            // Both URL and copy text are read here, at bind time, so the handlers keep these
            // values even if the response changes later.
            binding.primaryButton.setOnClickListener(v -> {
                this.onSampleLinkClicked(sampleResumeLink, v);
            });
            binding.labelFive.setOnClickListener(v -> {
                this.onCopyAnswerClicked(copyAnswerHTML, v);
            });
        }
    }

    /**
     * Pastes the earlier cover letter into the cover-letter field, hides the link so it can be
     * used once, and shows a snackbar whose text includes the presenter's employment type.
     */
    public final void onCopyAnswerClicked(String copyAnswerHTML, View v) {
        if (copyAnswerHTML.length() > 0) {
            binding.labelFive.setVisibility(View.GONE);
            binding.secondInput.setText(copyAnswerHTML);
            SnackbarUtils.showSnackbar(getView(), getContext(), getContext().getResources().getString(R.string.cover_letter_nudge_answer_copied, presenter.getEmploymentType()), 0, true);
        }
    }

    /**
     * The primary button submits the application, passing the listing URL captured in
     * bindCoverLetter.
     */
    public final void onSampleLinkClicked(String sampleResumeLink, View v) {
        presenter.submitApplication(sampleResumeLink);
    }

    /**
     * Builds one vertical block per "assessment" or "availability" item in additionalInfos and
     * adds it to tenthRow; items of any other type are skipped. Each block has an optional section
     * heading, a linkified title tagged "question_<id>", optional helper text and an answer
     * control chosen by questionType. A NullPointerException ends the loop, so questions after the
     * failing item are not added.
     */
    public final void buildAdditionalQuestions(String additionalQuestions) {
        assessmentHeaderAdded = false;
        if (additionalInfos != null && additionalInfos.size() > 0) {
            try {
                for (int i = 0; i < additionalInfos.size(); i++) {
                    int questionId = additionalInfos.get(i).id;
                    String questionTitle = WebUtils.emptyIfNull(additionalInfos.get(i).question);
                    String additionalQuestionType = WebUtils.emptyIfNull(additionalInfos.get(i).type);
                    String v3helperText = WebUtils.emptyIfNull(additionalInfos.get(i).helperText);
                    String qidHelperText = WebUtils.emptyIfNull(additionalInfos.get(i).tip);
                    String hint = WebUtils.emptyIfNull(additionalInfos.get(i).placeholder);
                    String type = WebUtils.emptyIfNull(additionalInfos.get(i).questionType);
                    // Matching is case-insensitive, so "Assessment" and "ASSESSMENT" both count.
                    if (additionalQuestionType.equalsIgnoreCase("assessment") || additionalQuestionType.equalsIgnoreCase("availability")) {
                        LinearLayout containingView = new LinearLayout(getContext());
                        LinearLayout.LayoutParams containingViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        containingView.setOrientation(LinearLayout.VERTICAL);
                        containingView.setLayoutParams(containingViewParams);

                        // The assessment header is added once per build, because
                        // assessmentHeaderAdded is reset at its start. An availability question gets
                        // its own header every time.
                        if (additionalQuestionType.equalsIgnoreCase("assessment")) {
                            if (!assessmentHeaderAdded) {
                                TextView sectionHeader = new TextView(getContext());
                                sectionHeader.setTag("question_section_" + questionId);
                                LinearLayout.LayoutParams floatTxtParams33 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                floatTxtParams33.setMargins(0, AppUtils.dpToPx(16), 0, 0);
                                sectionHeader.setLayoutParams(floatTxtParams33);
                                Typeface rubik3 = ResourcesCompat.getFont(getContext(), R.font.inter_semi_bold);
                                sectionHeader.setTypeface(rubik3);
                                sectionHeader.setTextSize(COMPLEX_UNIT_SP, 18);
                                sectionHeader.setTextColor(getContext().getResources().getColor(R.color.n_700));
                                sectionHeader.setText(getContext().getResources().getString(R.string.assessment));
                                containingView.addView(sectionHeader);
                                assessmentHeaderAdded = true;
                            }
                        } else if (additionalQuestionType.equalsIgnoreCase("availability")) {
                            TextView sectionHeader = new TextView(getContext());
                            sectionHeader.setTag("question_section_" + questionId);
                            LinearLayout.LayoutParams floatTxtParams33 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            floatTxtParams33.setMargins(0, AppUtils.dpToPx(16), 0, 0);
                            sectionHeader.setLayoutParams(floatTxtParams33);
                            Typeface rubik4 = ResourcesCompat.getFont(getContext(), R.font.inter_semi_bold);
                            sectionHeader.setTypeface(rubik4);
                            sectionHeader.setTextSize(COMPLEX_UNIT_SP, 18);
                            sectionHeader.setTextColor(getContext().getResources().getColor(R.color.n_700));
                            sectionHeader.setText(getContext().getResources().getString(R.string.availability));
                            containingView.addView(sectionHeader);
                        }

                        // The "question_" tag lets setFormEnabled find this title and change its
                        // text and link colours.
                        TextView questionTitleTextView = new TextView(getContext());
                        questionTitleTextView.setTag("question_" + questionId);
                        LinearLayout.LayoutParams floatTxtParams33 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        floatTxtParams33.setMargins(0, AppUtils.dpToPx(16), 0, 0);
                        questionTitleTextView.setLayoutParams(floatTxtParams33);
                        // Linkify first adds URLSpans for web, email, phone and map matches; each
                        // is then swapped for a ClickableSpan. getSpans returns an array copy, so
                        // replacing spans inside this loop is allowed.
                        SpannableString sb = new SpannableString(questionTitle);
                        Linkify.addLinks(sb, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
                        for (URLSpan url : sb.getSpans(0, sb.length(), URLSpan.class)) {
                            questionTitleTextView.setLinksClickable(true);
                            replaceLinkSpan(sb, url);
                        }
                        questionTitleTextView.setText(sb);
                        questionTitleTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        Typeface rubik4 = ResourcesCompat.getFont(getContext(), R.font.inter_medium);
                        questionTitleTextView.setTypeface(rubik4);
                        questionTitleTextView.setTextColor(getContext().getResources().getColor(R.color.n_700));
                        questionTitleTextView.setLineSpacing(10, 1);
                        questionTitleTextView.setTextSize(14);
                        containingView.addView(questionTitleTextView);
                        // The API helper text takes priority; the tip is used only when helper
                        // text is empty, and at most one of them is shown.
                        if (!v3helperText.isEmpty()) {
                            addHelperText(v3helperText, containingView);
                        } else if (!qidHelperText.isEmpty()) {
                            addHelperText(qidHelperText, containingView);
                        }
                        // Copied into a final local so the answer listeners below write to this
                        // question's item, not to the loop counter's later value.
                        final int position = i;
                        switch (type) {
                            // Yes/no style question. Its radio buttons sit inside one RadioGroup,
                            // so only one can be checked, and checking one copies its label into
                            // localText.
                            case "boolean":
                                View answerBooleanView = LayoutInflater.from(getContext()).inflate(R.layout.row_application_screening_type_boolean, null);
                                RadioGroup booleanRadioGroup = answerBooleanView.findViewById(R.id.radioGroup);
                                // With null or empty options the case breaks before the inflated
                                // view is added, so the title shows with no answer control.
                                if (additionalInfos.get(i).questionData == null || additionalInfos.get(i).questionData.options == null || additionalInfos.get(i).questionData.options.isEmpty()) {
                                    break;
                                } else {
                                    for (final String boolOption : additionalInfos.get(i).questionData.options) {
                                        RadioButton booleanOption = new RadioButton(getActivity());
                                        booleanOption.setText(boolOption);
                                        booleanOption.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    additionalInfos.get(position).localText = compoundButton.getText().toString();
                                                }
                                            }
                                        });
                                        booleanRadioGroup.addView(booleanOption);
                                    }
                                    containingView.addView(answerBooleanView);
                                    break;
                                }
                            // Each checked box adds its label to localTags through
                            // onMcqOptionChanged; getFormFields later sends each tag under its own
                            // index.
                            case "mcq":
                                View answerMCQView = LayoutInflater.from(getContext())
                                        .inflate(R.layout.row_application_scrrening_type_mcq, null);
                                LinearLayout mcqContainer = answerMCQView.findViewById(R.id.layout_root);

                                if (additionalInfos.get(i).questionData == null || additionalInfos.get(i).questionData.options == null || additionalInfos.get(i).questionData.options.isEmpty()) {
                                    break;
                                } else {
                                    for (final String mcqOption : additionalInfos.get(i).questionData.options) {
                                        CheckBox mcqOptionCheckBox = new CheckBox(getActivity());
                                        mcqOptionCheckBox.setText(mcqOption);
                                        mcqOptionCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
                                            onMcqOptionChanged(position, compoundButton, b);
                                        });
                                        mcqContainer.addView(mcqOptionCheckBox);
                                    }
                                    containingView.addView(answerMCQView);
                                    break;
                                }

                            // Unlike boolean and mcq, only null options stop this case here; an
                            // empty list still builds a dropdown with nothing to choose.
                            case "linear_scale":
                                if (additionalInfos.get(i).questionData == null || additionalInfos.get(i).questionData.options == null) {
                                    break;
                                }
                                View answerLinearScaleView = LayoutInflater.from(getContext()).inflate(R.layout.row_application_screening_type_linear_scale, null);
                                AutoCompleteTextView mDropdownCompletionYear = answerLinearScaleView.findViewById(R.id.dropdown_completion_year);
                                // The chosen dropdown value reaches localText through the
                                // TextWatcher below, since picking an item changes the field text.
                                ArrayAdapter<String> mAdapterValues = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, additionalInfos.get(i).questionData.options);
                                mAdapterValues.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                mDropdownCompletionYear.setAdapter(mAdapterValues);
                                mDropdownCompletionYear.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        additionalInfos.get(position).localText = s.toString();
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                    }
                                });
                                containingView.addView(answerLinearScaleView);
                                break;

                            // Every keystroke copies the full text into localText; nothing here
                            // checks that it is numeric.
                            case "numeric":
                                View answerNumericView = LayoutInflater.from(getContext()).inflate(R.layout.row_application_screening_type_numeric, null);
                                TextInputEditText numericEditText = answerNumericView.findViewById(R.id.edt_answer);
                                numericEditText.setHint(hint);
                                numericEditText.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        additionalInfos.get(position).localText = s.toString();
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                    }
                                });
                                containingView.addView(answerNumericView);
                                break;
                            default:

                                // Any questionType not matched above, including "text", gets a
                                // free-text input limited to 2048 characters.
                                View answerTextView = LayoutInflater.from(getContext())
                                        .inflate(R.layout.item_application_form_text_input_edit_text, null);
                                // This "text_<id>" tag is how isReady and getFormFields find the
                                // input again; only this branch sets it.
                                answerTextView.setTag("text_" + questionId);
                                TextInputLayout textInputLayout = answerTextView.findViewById(R.id.til_answer);
                                TextInputEditText textEditText = answerTextView.findViewById(R.id.edt_answer);
                                TextView textAnswerError = answerTextView.findViewById(R.id.txt_answer_error);
                                TextView txtCharLimitRestOfAnswers = answerTextView.findViewById(R.id.txt_char_limit_rest_answers);
                                textInputLayout.setPlaceholderTextAppearance(R.style.b_textInputPlaceholder);
                                textInputLayout.setPlaceholderTextColor(ContextCompat.getColorStateList(getContext(), R.color.n_400));
                                textInputLayout.setPlaceholderText(hint);
                                ViewHelper.bindCharCounter(textEditText, txtCharLimitRestOfAnswers, 2048);
                                ViewHelper.setTouchInterceptor(textEditText);
                                validator.addInputResetWatcher(getContext(), textInputLayout, textEditText,
                                        textAnswerError);
                                textEditText.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        additionalInfos.get(position).localText = s.toString();


                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                    }
                                });
                                containingView.addView(answerTextView);
                                break;

                        }
                        // Each question block is appended, so the order of additionalInfos decides
                        // the order on screen.
                        binding.tenthRow.addView(containingView);
                    }
                }
            } catch (NullPointerException npe) {
                // The exception message is only logged; the questions added before the failure
                // stay on screen.
                LogHelper.logDebug(AppConstants.stackTraceLogKey, npe.getMessage());
            }
        }
    }

    /**
     * Keeps localTags free of duplicates: a label is added when checked and not already present,
     * and removed when unchecked, so the list follows the checked boxes in the order they were
     * checked.
     */
    public final void onMcqOptionChanged(int i, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (!additionalInfos.get(i).localTags.contains(compoundButton.getText().toString())) {
                additionalInfos.get(i).localTags.add(compoundButton.getText().toString());
            }
        } else {
            additionalInfos.get(i).localTags.remove(compoundButton.getText().toString());
        }
    }

    /**
     * Puts a ClickableSpan over the exact range and flags of the URLSpan and then drops the
     * original, so tapping a link opens it through AppIntentUtils.openUrlInCustomTabOrBrowser
     * instead of the default URLSpan handling.
     */
    public final void replaceLinkSpan(final SpannableString spannableString, final URLSpan span) {
        final int start = spannableString.getSpanStart(span);
        final int end = spannableString.getSpanEnd(span);
        final int flags = spannableString.getSpanFlags(span);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                AppIntentUtils.openUrlInCustomTabOrBrowser(span.getURL(), getContext());
            }
        }, start, end, flags);
        spannableString.removeSpan(span);
    }

    /**
     * Wraps the helper text in its own row 4dp below the title. The text is parsed as HTML so its
     * links can be tapped, and the "helper_text" tag lets setFormEnabled recolour those links.
     */
    public final void addHelperText(String helperText, LinearLayout containingView) {
        LinearLayout.LayoutParams containingViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        containingViewParams.setMargins(0, AppUtils.dpToPx(4), 0, 0);
        LinearLayout helperTextContainingView = new LinearLayout(getContext());
        helperTextContainingView.setLayoutParams(containingViewParams);
        TextView helperTextView = new TextView(getContext());
        helperTextView.setTag("helper_text");
        LinearLayout.LayoutParams floatTxtParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        helperTextView.setLayoutParams(floatTxtParams3);
        helperTextView.setGravity(Gravity.START);
        Typeface rubik3 = ResourcesCompat.getFont(getContext(), R.font.inter_regular);
        helperTextView.setText(Html.fromHtml(helperText));
        helperTextView.setTextColor(getContext().getResources().getColor(R.color.n_400));
        helperTextView.setLinkTextColor(getContext().getResources().getColor(R.color.b_600));
        helperTextView.setMovementMethod(LinkMovementMethod.getInstance());
        helperTextView.setTypeface(rubik3);
        helperTextView.setLineSpacing(10, 1);
        helperTextView.setTextSize(COMPLEX_UNIT_SP, 14);
        helperTextContainingView.addView(helperTextView);
        containingView.addView(helperTextContainingView);
    }

    /**
     * Recursively enables or disables every descendant of vg and greys out tagged question text
     * when disabled. The header styling and primaryButton update after the loop run once for each
     * ViewGroup the recursion visits; when disabling, that also collapses the section and replays
     * the anticlockwise arrow animation.
     */
    public final void setFormEnabled(boolean enabled, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            child.setEnabled(enabled);
            try {
                // A tag such as "question_section_12" contains "question_" as well, so section
                // headings pass both of the first two checks and also get their link colour set;
                // "question_12" passes only the second.
                if (child.getTag() != null && child instanceof TextView) {
                    if ((child.getTag().toString().contains("question_section_"))
                    ) {
                        TextView textView = ((TextView) child);
                        if (enabled) {
                            textView.setTextColor(getContext().getResources().getColor(R.color.n_700));
                        } else {
                            textView.setTextColor(getContext().getResources().getColor(R.color.n_300));
                        }
                    }
                    if ((child.getTag().toString().contains("question_"))
                    ) {
                        TextView textView = ((TextView) child);
                        if (enabled) {
                            textView.setTextColor(getContext().getResources().getColor(R.color.n_700));
                            textView.setLinkTextColor(getContext().getResources().getColor(R.color.b_600));
                        } else {
                            textView.setTextColor(getContext().getResources().getColor(R.color.n_300));
                            textView.setLinkTextColor(getContext().getResources().getColor(R.color.n_300));
                        }
                    }
                    if ((child.getTag().toString().contains("helper_text"))
                    ) {
                        TextView textView = ((TextView) child);
                        textView.setLinkTextColor(
                                enabled
                                        ? getContext().getResources().getColor(R.color.b_600)
                                        : getContext().getResources().getColor(R.color.n_300)
                        );
                    }
                }
            } catch (NullPointerException | IllegalStateException | IllegalArgumentException | ClassCastException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
            // Recursion happens after the child itself is enabled or disabled, so the whole
            // subtree ends up in the same state.
            if (child instanceof ViewGroup) {
                setFormEnabled(enabled, (ViewGroup) child);
            }
        }
        if (enabled) {
            binding.sectionHeader.headerLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_solid_db50));
            binding.sectionHeader.headerTitle.setTextColor(getContext().getResources().getColor(R.color.b_600));
            binding.sectionHeader.iconView.clearColorFilter();
            binding.sectionHeader.arrowIcon.clearColorFilter();
        } else {
            binding.sectionHeader.headerLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_solid_n300));
            binding.sectionHeader.headerTitle.setTextColor(getContext().getResources().getColor(R.color.white));
            binding.sectionHeader.iconView.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
            binding.sectionHeader.arrowIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
            binding.sectionHeader.contentLayout.setVisibility(View.GONE);
            Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anticlockwise);
            binding.sectionHeader.arrowIcon.startAnimation(rotateAnimation);
        }
        // The primary button follows the form state, so it can't be used while eligibility is
        // unconfirmed.
        binding.primaryButton.setEnabled(enabled);
    }

    /**
     * Depth-first search for an exact tag match; a child's matching descendants are added before
     * the child itself. Returns an empty list when nothing matches.
     */
    public final ArrayList<View> findViewsByTag(ViewGroup root, final String tag) {
        ArrayList<View> views = new ArrayList<>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                views.addAll(findViewsByTag((ViewGroup) child, tag));
            }
            final Object tagObj = child.getTag();
            if (tagObj != null && tagObj.equals(tag)) {
                views.add(views.size(), (child));
            }
        }
        return views;
    }

    /**
     * Opens the picker on the date already in the field, or on the given calendar's date when the
     * field is empty. The field holds yyyy-MM-dd text written by DateSetListener, so splitting on
     * "-" gives year, month and day; the month is lowered by one because DatePickerDialog months
     * are zero-based, so "07" becomes 6.
     */
    public final void setupDatePicker(Calendar calendar) {
        if (binding.profileFooter.labelView.getText().toString().length() > 0) {
            String appliedOn = binding.profileFooter.labelView.getText().toString();
            // Only a three-part split builds a new dialog; any other text leaves datePickerDialog
            // as it was before this call.
            String[] splittedArray = appliedOn.split("-");
            if (splittedArray.length == 3) {
                datePickerDialog = new DatePickerDialog(getActivity(),
                        new DateSetListener(), Integer.parseInt(splittedArray[0]), Integer.parseInt(splittedArray[1]) - 1, Integer.parseInt(splittedArray[2]));
            }
        } else {
            datePickerDialog = new DatePickerDialog(getActivity(),
                    new DateSetListener(), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        datePickerDialog.setOnDismissListener(this::onDatePickerDismissed);
    }

    /**
     * Clearing the flag lets the next tap on the date field show the picker again.
     */
    public final void onDatePickerDismissed(DialogInterface dial) {
        datePickerShowing = false;
        LogHelper.logVerbose("date", binding.profileFooter.labelView.getText().toString());
        LogHelper.logVerbose(AppConstants.datePickerLogKey, "Dismiss");
    }

    /**
     * Restricts picking to the range from the start of today to the later bound set below, then
     * shows the dialog unless one is already open.
     */
    public final void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = new DateSetListener().createDateFormat();
        setupDatePicker(calendar);
        long timeInMillis = calendar.getTimeInMillis();
        Date date = Calendar.getInstance().getTime();
        // Today's date is formatted without a time and parsed back, which yields midnight, so
        // today itself stays selectable as the minimum date.
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        try {
            Date latestDate = dateFormat.parse(todayDate);
            datePickerDialog.getDatePicker().setMinDate(latestDate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Latest selectable date is 90 days from now
        datePickerDialog.getDatePicker().setMaxDate(timeInMillis + 7776000000L);
        // The guard stops a second show() when a tap comes before the dismiss listener has reset
        // the flag.
        if (!datePickerShowing) {
            datePickerShowing = true;
            datePickerDialog.show();
        }
        binding.profileFooter.labelView.requestFocus();

    }

    /**
     * Shows the chosen file in the resume card. The path is kept as the delete icon's tag, so
     * onResumeRemoveClicked can check it against the presenter's path. The file name is the text
     * after the last "/", so ".../docs/cv.pdf" shows "cv.pdf", and the size appears only if the
     * file exists.
     */
    @Override
    public void uploadResume(String resumePath, File resume) {
        binding.profileHeader.cardLayout.setVisibility(View.VISIBLE);
        binding.profileHeader.footerCardLayout.setVisibility(View.GONE);
        binding.profileHeader.footerText.setVisibility(View.GONE);
        binding.profileHeader.subtitleText.setVisibility(View.VISIBLE);
        binding.profileHeader.iconImage.setTag(resumePath);
        LinearLayout.LayoutParams floatTxtParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        floatTxtParams3.setMargins(0, AppUtils.dpToPx(16), 0, 0);

        // This replaces any change-resume handler that bindInternshipInfo set on the same icon.
        binding.profileHeader.iconImage.setOnClickListener(this::onResumeRemoveClicked);
        String fileExtension = StringFormatUtils.getFileExtension(resumePath);
        viewUtils.setAttachmentBackground(binding.profileHeader.subtitleText, fileExtension, getContext());
        String filename = resumePath.substring(resumePath.lastIndexOf("/") + 1);
        binding.profileHeader.subtitleText.setText(fileExtension);
        binding.profileHeader.detailText.setText(filename);
        if (resume.exists()) {
            binding.profileHeader.statusText.setText(StringFormatUtils.formatFileSize(resume.length()));
        }
    }

    /**
     * Deletes the file and clears the presenter's path only when that path matches the tag set in
     * uploadResume, ignoring case; then it shows the upload card again.
     */
    public final void onResumeRemoveClicked(View v) {
        if (!TextUtils.isEmpty(presenter.getResumePath())) {
            if (presenter.getResumePath().equalsIgnoreCase(binding.profileHeader.iconImage.getTag().toString())) {
                presenter.deleteResumeFile();
                presenter.setResumePath("");
                binding.profileHeader.cardLayout.setVisibility(View.GONE);
                binding.profileHeader.footerCardLayout.setVisibility(View.VISIBLE);
                binding.profileHeader.footerText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows a dialog with the given title. Its button closes the dialog and calls applyJob with
     * the same internship id and applyNow flag.
     */
    @Override
    public void showRetryDialog(String internshipId, boolean applyNow, String dialogTitle) {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_invite_applications_already_invited);
        final Button btnViewApplication =
                (Button) dialog.findViewById(R.id.btn_view_invitation);
        final TextView txtDialog = (TextView) dialog.findViewById(R.id.txt_dialog);
        txtDialog.setText(dialogTitle);
        dialog.show();
        btnViewApplication.setOnClickListener((view) -> {
            onAlreadyInvitedViewClicked(dialog, internshipId, applyNow, view);
        });
    }

    public final void onAlreadyInvitedViewClicked(Dialog dialog, String internshipId, boolean applyNow, View view) {
        dialog.dismiss();
        applyJob(internshipId, applyNow, null);
    }

    /**
     * Forwards navigation requests from the presenter to the base fragment's showFragment.
     */
    @Override
    public void openScreen(BaseFragment fragment, String tag, boolean isStackablePage, Bundle arguments, boolean addCurrentToBackStack) {
        showFragment(fragment, tag, isStackablePage, arguments, addCurrentToBackStack);
    }

    /**
     * Builds the submit parameters from the question items, the toggles, the fixed fields and the
     * availability state. Later puts replace earlier ones with the same key. For example, if an
     * availability question's id equals availabilityQuestionId, the thirdInput value put after the
     * loop replaces that question's answer.
     */
    @Override
    public Map<String, String> getFormFields() {
        Map<String, String> params = new HashMap<>();
        if (additionalInfos != null && additionalInfos.size() > 0) {
            try {
                for (int i = 0; i < additionalInfos.size(); i++) {
                    ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO item = additionalInfos.get(i);
                    String questionType = WebUtils.emptyIfNull(additionalInfos.get(i).type);
                    int id = additionalInfos.get(i).id;
                    // Availability answers are read straight from the tagged input view rather
                    // than from localText; a question without a tagged view is skipped.
                    if (questionType.equalsIgnoreCase("availability")) {
                        ArrayList<View> tagged = findViewsByTag(binding.tenthRow, "text_" + id);
                        if (tagged.isEmpty()) {
                            continue;
                        }
                        View view = tagged.get(0);
                        TextInputEditText editText = view.findViewById(R.id.edt_answer);
                        String resultText = editText.getText().toString();
                        params.put("text_" + id, resultText);
                    } else if (questionType.equalsIgnoreCase("assessment")) {
                        String type = WebUtils.emptyIfNull(item.questionType);
                        // Assessment keys use customQuestionId when it is positive and the item id
                        // otherwise; with customQuestionId 0 and id 42, a linear_scale answer is
                        // sent as "custom_question_range_42".
                        int idx = item.customQuestionId > 0 ? item.customQuestionId : item.id;
                        switch (type) {
                            case "boolean":
                                params.put("custom_question_radio_" + idx, item.localText);
                                break;
                            case "mcq":
                                // Each selected option gets its own indexed key, such as
                                // custom_question_mcq_42[0] and custom_question_mcq_42[1], in the
                                // order the options were checked.
                                for (int j = 0; j < item.localTags.size(); j++) {
                                    params.put("custom_question_mcq_" + idx + "[" + j + "]", item.localTags.get(j));
                                }
                                break;
                            case "linear_scale":
                                params.put("custom_question_range_" + idx, item.localText);
                                break;
                            case "numeric":
                                params.put("custom_question_numeric_" + idx, item.localText);
                                break;
                            case "text":
                                params.put("custom_question_text_" + idx, item.localText);
                                break;
                        }
                    }
                }
            } catch (NullPointerException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
        // A flag is sent only when exactly one of the two eligibility toggles is checked; with
        // both or neither checked, neither key is added.
        if (binding.toggleEmail.isChecked() && !binding.toggleSms.isChecked()) {
            params.put("is_distance_learning", "1");
        }
        if (binding.toggleSms.isChecked() && !binding.toggleEmail.isChecked()) {
            params.put("college_allow_full_time_job", "1");
        }
        params.put("cover_letter", binding.secondInput.getText().toString());
        params.put("text_" + availabilityQuestionId, binding.thirdInput.getText().toString());
        // Fixed values sent with every submission.
        params.put("_wysihtml5_mode", "1");
        params.put("is_resume", "1");
        params.put("detailPageReferrer", PreferencesHelper.getString(getContext().getResources().getString(R.string.detailPageReferrer)));
        params.put("searchPageType", PreferencesHelper.getString(getContext().getResources().getString(R.string.searchPageType)));
        params.put("submit", "Next");
        params.put("confirm_availability", confirmAvailability);
        // The follow-up value is sent only for the two notice options: the picked date for
        // "serving-notice", and the mapped dropdown choice for "to-serve-notice".
        if (confirmAvailability.equalsIgnoreCase("serving-notice")) {
            params.put("last_working_date", binding.profileFooter.labelView.getText().toString().trim());
        } else if (confirmAvailability.equalsIgnoreCase("to-serve-notice")) {
            params.put("notice_period", presenter.mapNoticePeriod(binding.profileFooter.cityInput.getText().toString().trim()));
        }
        // Both radio layouts write the same key. If radioYes and the "other" option were both
        // checked, the second put wins.
        if (binding.radioYes.isChecked()) {
            params.put("confirm_availability_textarea", binding.firstInput.getText().toString().trim());
        }
        if (binding.profileFooter.thirdRadioButton.isChecked()) {
            params.put("confirm_availability_textarea", binding.profileFooter.editInput.getText().toString().trim());
        }
        // Locations are sent as a JSON array string, for example ["A","B"], and only when at least
        // one is selected.
        if (!selectedLocations.isEmpty()) {
            JSONArray relocationLocations = new JSONArray();
            for (int i = 0; i < selectedLocations.size(); i++) {
                relocationLocations.put(selectedLocations.get(i));
            }
            params.put("relocate_locations", relocationLocations.toString());
        }
        return params;
    }

    /**
     * Replaces the selection with the bottom sheet's result. An empty result clears the list and
     * hides the chip row. Otherwise a new ChipAdapter is built over the same selectedLocations
     * object, so closing a chip removes that location from what getFormFields will send.
     */
    public void setRelocateLocations(ArrayList<String> locations) {
        if (locations.isEmpty()) {
            selectedLocations.clear();
            binding.recyclerList.setVisibility(View.GONE);
        } else {
            binding.labelEighteen.setVisibility(View.GONE);
            binding.recyclerList.setVisibility(View.VISIBLE);
            selectedLocations.clear();
            selectedLocations.addAll(locations);
            // Initialize the ChipAdapter before setting it to the RecyclerView
            filtersAdapter = new ChipAdapter(selectedLocations, getActivity(), "filtersFragment",
                    new ChipAdapter.ChipListener() {
                        @Override
                        public void onCloseClick(View view, int position) {
                            selectedLocations.remove(position);
                            filtersAdapter.notifyDataSetChanged();
                            if (selectedLocations.isEmpty()) {
                                binding.recyclerList.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onTextClick(View view, int position) {

                        }
                    });

            // The chips scroll horizontally in a single row.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerList.setLayoutManager(mLayoutManager);
            binding.recyclerList.setAdapter(filtersAdapter);
        }
    }

    /**
     * Called from bindInternshipInfo each time data is bound. It wires the two-option availability
     * group, the relocation checkbox and the bottom-sheet callback, which all write to shared
     * fields.
     */
    public final void bindCheckListeners() {

        binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            this.onNoticeRadioChanged(group, checkedId);
        });

        binding.termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.onRelocateLocationChanged(buttonView, isChecked);
        });

        locationsCallback = new LocationsBottomSheet.LocationsListener() {
            @Override
            public void onLocationsSelected(ArrayList<String> locations) {
                setRelocateLocations(locations);
            }

            @Override
            public ArrayList<String> get() {
                return selectedLocations;
            }
        };
    }

    /**
     * Adds or removes the checkbox's own label in selectedLocations, so this one location is sent
     * together with any picked in the bottom sheet. It also hides the relocation error label.
     */
    public final void onRelocateLocationChanged(CompoundButton buttonView, boolean isChecked) {
        binding.labelFour.setVisibility(View.GONE);
        if (isChecked) {
            selectedLocations.add(binding.termsCheckBox.getText().toString().trim());
        } else {
            if (selectedLocations.contains(binding.termsCheckBox.getText().toString().trim())) {
                selectedLocations.remove(binding.termsCheckBox.getText().toString().trim());
            }
        }
    }

    /**
     * In this two-option group, radioNo carries the availability statement and maps to "yes",
     * while radioYes carries the "No (Please specify…)" text, maps to "no" and shows the free-text
     * input.
     */
    public final void onNoticeRadioChanged(RadioGroup group, int checkedId) {
        binding.labelNineteen.setVisibility(View.GONE);
        if (group.getCheckedRadioButtonId() == binding.radioNo.getId()) {
            binding.inputLayoutOne2.setVisibility(View.GONE);
            confirmAvailability = "yes";
        } else if (group.getCheckedRadioButtonId() == binding.radioYes.getId()) {
            binding.inputLayoutOne2.setVisibility(View.VISIBLE);
            confirmAvailability = "no";
        }
    }

    /**
     * Binds the prefilled resume card, and then, when availabilityString is set, the matching
     * availability layout. A non-zero jobId selects the four-option group in profileFooter; zero
     * selects the two-option group in thirdRow.
     */
    public final void bindInternshipInfo(ApplicationResponse data) {
        if (data != null) {
            bindCheckListeners();
            // An empty availabilityText hides the whole availability row. The resume header below
            // is still bound, but not the job or internship layouts.
            if (data.internship != null && TextUtils.isEmpty(data.internship.availabilityString)) {
                binding.secondRow.setVisibility(View.GONE);
            }
                if (data.internship != null) {
                    if (getContext() != null) {
                        if (data.internship.prefilledCustomResume != null) {
                            binding.profileHeader.cardLayout.setVisibility(View.VISIBLE);
                            binding.profileHeader.footerCardLayout.setVisibility(View.GONE);
                            binding.profileHeader.footerText.setVisibility(View.GONE);
                            viewUtils.setAttachmentBackground(binding.profileHeader.subtitleText, WebUtils.emptyIfNull(data.internship.prefilledCustomResume.ext), getContext());
                            binding.profileHeader.subtitleText.setText(WebUtils.emptyIfNull(data.internship.prefilledCustomResume.ext));
                            binding.profileHeader.detailText.setText(data.internship.prefilledCustomResume.name);
                            binding.profileHeader.statusText.setText(data.internship.prefilledCustomResume.readableSize);
                            if (!TextUtils.isEmpty(WebUtils.emptyIfNull(data.internship.prefilledCustomResume.lastUsed))) {
                                binding.profileHeader.footerText.setText(data.internship.prefilledCustomResume.lastUsed);
                                binding.profileHeader.footerText.setVisibility(View.VISIBLE);
                            }
                            binding.profileHeader.iconImage.setOnClickListener((v) -> {
                                this.onChangeResumeClicked(v);
                            });
                        }
                        if (TextUtils.isEmpty(data.internship.availabilityString)) {
                            // This early return comes after the resume card has been bound, so a
                            // prefilled resume still shows when there is no availability text.
                            return;
                        }
                        if (data.internship.jobId != 0) {
                            binding.thirdRow.setVisibility(View.GONE);
                            binding.profileFooter.getRoot().setVisibility(View.VISIBLE);
                            String thirdRadioButtonText = WebUtils.emptyIfNull(data.internship.availabilityString);
                            binding.profileFooter.fourthRadioButton.setText(thirdRadioButtonText);
                            String thirdFormFieldLabel = WebUtils.emptyIfNull(data.internship.availabilityStringPlaceholder);
                            if (!TextUtils.isEmpty(thirdFormFieldLabel)) {
                                binding.profileFooter.nameLayout.setPlaceholderText(thirdFormFieldLabel);
                            }
                            // The span runs from index 6, just after "Other ", to 40, the string's
                            // length, so only the parenthesised hint is greyed out.
                            SpannableString secondOptionText = new SpannableString("Other (Please specify your availability)");
                            secondOptionText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.n_400)), 6, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            binding.profileFooter.thirdRadioButton.setMovementMethod(LinkMovementMethod.getInstance());
                            binding.profileFooter.thirdRadioButton.setText(secondOptionText);
                        } else {
                            binding.thirdRow.setVisibility(View.VISIBLE);
                            binding.profileFooter.getRoot().setVisibility(View.GONE);
                            String secondRadioButtonText = WebUtils.emptyIfNull(data.internship.availabilityString);
                            binding.radioNo.setText(secondRadioButtonText);
                            String FormField = WebUtils.emptyIfNull(data.internship.availabilityStringPlaceholder);
                            if (!TextUtils.isEmpty(FormField)) {
                                binding.inputLayoutOne2.setPlaceholderText(FormField);
                            }
                            // Here "No " is 3 characters and the whole string is 37, so the span
                            // again greys out only the parenthesised hint.
                            SpannableString secondOptionText = new SpannableString("No (Please specify your availability)");
                            secondOptionText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.n_400)), 3, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            binding.radioYes.setMovementMethod(LinkMovementMethod.getInstance());
                            binding.radioYes.setText(secondOptionText);
                        }
                    }
                }
        }
    }

    /**
     * Drops the prefilled resume, if the presenter holds one, and shows the upload card again with
     * the size hint in place of the last-used text.
     */
    public final void onChangeResumeClicked(View v) {
        if (!TextUtils.isEmpty(presenter.getPrefilledResume())) {
            presenter.clearPrefilledResume();
        }
        binding.profileHeader.cardLayout.setVisibility(View.GONE);
        binding.profileHeader.footerCardLayout.setVisibility(View.VISIBLE);
        binding.profileHeader.footerText.setVisibility(View.VISIBLE);
        binding.profileHeader.footerText.setText(getString(R.string.custom_resume_size_format));
    }

    /**
     * Turns off the activity's back-navigation mode and sets the title only when a company name is
     * given; otherwise the current title stays.
     */
    @Override
    public void setScreenTitle(String companyName) {
        MainActivity.getActivity().updateBackNavigation(false);
        if (!TextUtils.isEmpty(companyName)) {
            setTitle(companyName);
        }
    }

    /**
     * Navigates to the screen named in the response; an empty name leaves the button doing
     * nothing.
     */
    public final void openResumeLink(ApplicationResponse data,
                                     View v) {
        if (!TextUtils.isEmpty(data.isSchoolStudentCtaFragmentName)) {
            navigateTo(data.isSchoolStudentCtaFragmentName, true);
        }
    }

    /**
     * Checks every visible section, flags each problem, and scrolls to the first failing field
     * only. focusView is set just once, so the first check that fails wins the scroll target,
     * while cnfg collects the overall result.
     */
    @Override
    public boolean isReady() {
        boolean cnfg = true;
        View focusView = null;
        // A visible error label from earlier validation or the counter already fails the cover
        // letter before the checks below run.
        if (binding.labelSeven.getVisibility() == View.VISIBLE) {
            focusView = binding.secondInput;
            cnfg = false;
        }
        if (TextUtils.isEmpty(binding.secondInput.getText().toString().trim())) {
            if (!coverLetterOptional) {
                if (focusView == null) {
                    focusView = binding.secondInput;
                }
                validator.showInputError(getContext(), binding.inputLayoutTwo2,
                        binding.secondInput, binding.labelSeven, "This field is required!");
                cnfg = false;
            }
        }
        // With the cover letter required, a trimmed text shorter than 10 characters fails; for
        // example "Hi there" has 8 characters and is rejected.
        if (!TextUtils.isEmpty(binding.secondInput.getText().toString().trim())) {
            if (binding.secondInput.getText().toString().trim().length() < 10) {
                if (!coverLetterOptional) {
                    if (focusView == null) {
                        focusView = binding.secondInput;
                    }
                    validator.showInputError(getContext(), binding.inputLayoutTwo2,
                            binding.secondInput, binding.labelSeven, "Please " +
                                    "enter at least 10 characters");
                    cnfg = false;
                }
            }
        }
        // Availability is checked only when its row is visible; which of the two radio layouts is
        // showing decides which set of checks runs.
        if (binding.secondRow.getVisibility() == View.VISIBLE) {
            if (binding.thirdRow.getVisibility() == View.VISIBLE) {
                if (!binding.radioYes.isChecked() && !binding.radioNo.isChecked()) {
                    binding.labelNineteen.setVisibility(View.VISIBLE);
                    if (focusView == null) {
                        focusView = binding.optionGroup;
                    }
                    binding.labelNineteen.setText("Choose one");
                    cnfg = false;
                }
                if (binding.radioYes.isChecked() && TextUtils.isEmpty(binding.firstInput.getText().toString().trim())) {
                    if (focusView == null) {
                        focusView = binding.firstInput;
                    }
                    validator.showInputError(getContext(), binding.inputLayoutOne2, binding.firstInput, binding.labelOne, "This field is required!");
                    cnfg = false;
                }
            } else {
                // In the four-option layout, each option that needs a follow-up must have it: a
                // date for firstRadioButton, a notice period for secondRadioButton and text for
                // thirdRadioButton.
                RadioGroupFormBinding fmtBinding = binding.profileFooter;
                if (!fmtBinding.fourthRadioButton.isChecked() && !fmtBinding.firstRadioButton.isChecked()
                        && !fmtBinding.secondRadioButton.isChecked() && !fmtBinding.thirdRadioButton.isChecked()) {
                    fmtBinding.errorView.setVisibility(View.VISIBLE);
                    if (focusView == null) {
                        focusView = fmtBinding.optionGroup;
                    }
                    fmtBinding.errorView.setText("Choose one");
                    cnfg = false;
                }
                if (fmtBinding.firstRadioButton.isChecked() && TextUtils.isEmpty(fmtBinding.labelView.getText().toString().trim())) {
                    if (focusView == null) {
                        focusView = fmtBinding.labelView;
                    }
                    validator.showTextViewError(getContext(), fmtBinding.labelView, fmtBinding.hintView, "This field is required!");
                    cnfg = false;
                }
                if (fmtBinding.secondRadioButton.isChecked() && TextUtils.isEmpty(fmtBinding.cityInput.getText().toString().trim())) {
                    if (focusView == null) {
                        focusView = fmtBinding.cityInput;
                    }
                    validator.showDropdownError(getContext(), fmtBinding.emailLayout, (AppCompatAutoCompleteTextView) fmtBinding.cityInput, fmtBinding.valueView, "This field is required!");
                    cnfg = false;
                }
                if (fmtBinding.thirdRadioButton.isChecked() && TextUtils.isEmpty(fmtBinding.editInput.getText().toString().trim())) {
                    if (focusView == null) {
                        focusView = fmtBinding.editInput;
                    }
                    validator.showInputError(getContext(), fmtBinding.nameLayout, fmtBinding.editInput, fmtBinding.titleView, "This field is required!");
                    cnfg = false;
                }
            }
        }
        if (additionalInfos != null && additionalInfos.size() > 0) {
            try {
                for (int i = 0; i < additionalInfos.size(); i++) {
                    String type = WebUtils.emptyIfNull(additionalInfos.get(i).type);
                    int id = additionalInfos.get(i).id;
                    if (type.equalsIgnoreCase("assessment") || type.equalsIgnoreCase("availability")) {
                        // Only free-text answers carry this tag. Questions without a tagged view
                        // are skipped and the loop goes on.
                        ArrayList<View> tagged = findViewsByTag(binding.tenthRow, "text_" + id);
                        if (tagged.isEmpty()) {
                            continue;
                        }
                        View view = tagged.get(0);
                        TextInputLayout textInputLayout = view.findViewById(R.id.til_answer);
                        TextInputEditText textEditText = view.findViewById(R.id.edt_answer);
                        TextView textAnswerError = view.findViewById(R.id.txt_answer_error);
                        // An error already shown under the answer fails the check even when the
                        // text is not empty.
                        if (textAnswerError.getVisibility() == View.VISIBLE) {
                            cnfg = false;
                            if (focusView == null) {
                                focusView = textEditText;
                            }
                        }
                        if (TextUtils.isEmpty(textEditText.getText().toString().trim())) {
                            if (focusView == null) {
                                focusView = textEditText;
                            }
                            cnfg = false;
                            validator.showInputError(getContext(), textInputLayout,
                                    textEditText, textAnswerError, "This field is required!");
                        }
                    }
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }
        // Scrolls only when a check failed and a target was recorded.
        if (!cnfg && focusView != null) {
            viewUtils.scrollToView(binding.scrollContainer, focusView);
        }
        return cnfg;
    }


    /**
     * Hands a successful pick with data to the presenter. The shared pending flag is cleared for
     * every result, cancelled ones included.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            presenter.onResumeFilePicked(data);
        }
        AppConstants.isActivityResultPending = false;
    }

    /**
     * Inner class, so it can write the picked date straight into the date field of this fragment's
     * binding.
     */
    public class DateSetListener implements DatePickerDialog.OnDateSetListener {

        public Calendar calendar;

        public DateSetListener() {
            calendar = Calendar.getInstance();
        }

        /**
         * Uses Locale.US, so the digits stay ASCII and setupDatePicker can parse the text back
         * with Integer.parseInt.
         */
        public SimpleDateFormat createDateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }

        /**
         * Formats the picked date as yyyy-MM-dd into the field. That text is what getFormFields
         * sends as last_working_date and what isReady checks for being empty.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String selectedDate = createDateFormat().format(calendar.getTime());
            binding.profileFooter.labelView.setText(selectedDate);
        }
    }

    /**
     * The list is made here, before any view exists, so listeners and getFormFields never see it
     * null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedLocations = new ArrayList<>();
    }

    /**
     * The presenter is attached as soon as the binding exists, so it can call back into the view
     * from onViewCreated on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstance) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_internship_application, root, false);
        initPresenter();
        return binding.getRoot();
    }

    public void initPresenter() {
        presenter.attachView(this);
    }

    /**
     * Detaching the presenter here, when the view goes away, stops it from calling back into a
     * binding that no longer exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * Arguments are read before setupViews runs, so the presenter's notice-period options and
     * other state are ready when the views are wired.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.readArguments(getArguments());
        setupViews();
    }
}
