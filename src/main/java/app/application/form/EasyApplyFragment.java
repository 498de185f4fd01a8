/*
 * Drives an easy-apply screen: it fills a data-bound form from an ApplicationResponse, checks it,
 * and turns it into a flat map of request parameters. The entry point is showApplication, which
 * calls bindResponse, bindHeader and bindInternshipDetails in turn. Several handlers share
 * fragment state: the availability code, the additionalQuestions list (answers are written back
 * into each item's localText or localTags), relocateLocations and the date-picker fields.
 * Presenter calls go through the presenter field. Because of that, initPresenter runs in
 * onViewCreated before setupViews reads presenter.getSelectedItems. validateForm and getFormData
 * both read the same views and question list, so any new field must be handled in both.
 */
package app.application.form;

import static app.util2.StringUtils.emptyIfNull;

import android.Manifest;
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
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ChipAdapter;
import app.base.BaseFragment;
import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.databinding.PageLayoutBinding;
import app.resume.NewResumeFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.StringFormatUtils;
import app.util3.ViewHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.application.ApplicationResponse;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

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

import org.json.JSONArray;
import androidx.appcompat.app.AlertDialog;

public class EasyApplyFragment extends InjectableFragment implements ApplicationPresenter {

    public PageLayoutBinding binding;
    /**
     * Cover-letter text from the response that onCopyAnswerClicked can paste into the cover-letter
     * input. bindResponse sets it to an empty string, never null, when the response carries none.
     */
    public String copyableText;
    /**
     * Starts true and is set false only when the response defines a cover-letter question.
     * validateForm enforces a non-empty letter of at least 10 characters only when this is false.
     */
    public boolean coverLetterOptional = true;
    public ViewHelper uiHelper;
    public FormValidator inputValidator;
    /**
     * Reassigned by showDatePicker each time the picker is opened. datePickerShown stops a second
     * show while the current dialog is open, and onDatePickerDismissed resets that flag.
     */
    public DatePickerDialog datePicker;
    public ApplicationView presenter;
    public boolean datePickerShown;
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Questions from the response. Each item also carries the user's answer in localText (single
     * value) or localTags (multiple choice), written by listeners that buildQuestions attaches and
     * read by getFormData.
     */
    public List<ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO> additionalQuestions;
    /**
     * Value sent as confirm_availability. The radio listeners set it to "yes", "no",
     * "serving-notice" or "to-serve-notice". It stays empty if no option was ever picked.
     */
    public String availability = "";
    /**
     * Makes sure the assessment heading is added only once per buildQuestions pass. buildQuestions
     * resets it at the start of each pass.
     */
    public boolean assessmentHeaderShown;
    public ChipAdapter filterAdapter = null;
    /**
     * Assigned a new empty list at the end of onViewCreated. showRelocateLocations and getFormData
     * dereference it without a null check, so they rely on that assignment having run.
     */
    public ArrayList<String> relocateLocations;
    /**
     * Built in setupValidators. Its get() returns the fragment's live relocateLocations list, not
     * a copy, so a caller sees later removals made through the chip close button.
     */
    public LocationsBottomSheet.LocationsListener filterCallback;

    /**
     * Builds the dialog starting from the date already in the label when there is one, else from
     * the given calendar. The date text is expected as yyyy-MM-dd, the format DateListener writes.
     */
    private void showDatePicker(Calendar calendar) {
        if (binding.footerBinding.labelView.getText().toString().length() > 0) {
            // Splitting "yyyy-MM-dd" on "-" gives exactly three parts. Any other shape skips
            // creating a new dialog in this branch.
            String[] date = binding.footerBinding.labelView.getText().toString().split("-");
            if (date.length == 3) {
                // The label holds a one-based month, but DatePickerDialog takes a zero-based
                // month. So a month part of "03" becomes index 2.
                datePicker = new DatePickerDialog(getActivity(), new DateListener(), Integer.parseInt(date[0]), (Integer.parseInt(date[1]) - 1), Integer.parseInt(date[2]));
            }
        } else {
            datePicker = new DatePickerDialog(getActivity(), new DateListener(), calendar.get(Calendar.YEAR), calendar
                    .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        // Registered on every new dialog so datePickerShown is cleared whenever the user closes
        // it.
        datePicker.setOnDismissListener(this::onDatePickerDismissed);
    }

    /**
     * Bounds the picker from today to 90 days ahead, shows it once, and moves focus to the date
     * label. Each dialog uses a fresh DateListener, whose onDateSet writes the picked date back
     * into that label.
     */
    private void openDatePicker() {
        Calendar calendar = Calendar.getInstance();
        DateListener d = new DateListener();
        DateFormat dateFormatter = d.createDateFormat();
        showDatePicker(calendar);
        // Read before any change to calendar, so it is the current time. It is the base for the
        // 90-day upper limit below.
        long maxDate = calendar.getTimeInMillis();
        Date calendarDate = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String todayDate = formatter.format(calendarDate);
        try {
            // Today is formatted with the default locale and parsed back with the US-locale
            // yyyy-MM-dd format, which gives midnight at the start of today as the lower limit. On
            // a ParseException the stack trace is printed and no minimum is set.
            long minDate = dateFormatter.parse(todayDate).getTime();
            datePicker.getDatePicker().setMinDate(minDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 1000 * 60 * 60 * 24 * 90 = 7,776,000,000 ms, which is 90 days. The long literal keeps
        // the product in long arithmetic.
        datePicker.getDatePicker().setMaxDate(maxDate + (1000L * 60 * 60 * 24 * 90));
        // Guards against showing the same picker twice on repeated taps. The flag goes back to
        // false only in onDatePickerDismissed.
        if (!datePickerShown) {
            datePickerShown = true;
            datePicker.show();
        }
        binding.footerBinding.labelView.requestFocus();
    }

    /**
     * One-time view setup called from onViewCreated. It sets the title and back navigation, adds
     * counters and touch handling to the three free-text inputs, fills the notice-period dropdown
     * from the presenter, then wires listeners, the permission launcher and validators.
     */
    private void setupViews() {
        String headerTitle = getActivity().getResources().getString(R.string.title_application);
        setTitle(headerTitle);
        MainActivity.getActivity().updateBackNavigation(true);
        uiHelper.highlightDelayed(binding.primaryButton, R.color.b_600);
        // The cover-letter input (passwordInput, as getFormData's cover_letter key shows), the
        // availability text (emailInput) and the footer's other-availability text each get a
        // 2048-character counter.
        ViewHelper.bindCharCounter(binding.passwordInput, binding.thirdLabelText, 2048);
        ViewHelper.setTouchInterceptor(binding.passwordInput);
        ViewHelper.bindCharCounter(binding.emailInput, binding.fourthLabelText, 2048);
        ViewHelper.bindCharCounter(binding.footerBinding.editInput, binding.footerBinding.subtitleView, 2048);
        // Dropdown choices for the to-serve-notice option come from presenter.getSelectedItems.
        // That is why initPresenter must run before this method.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_menu_popup_item, presenter.getSelectedItems());
        binding.footerBinding.cityInput.setAdapter(adapter);
        // The order matters because setupValidators also creates filterCallback. Both steps run
        // before the fragment is started, which the activity-result registration inside
        // registerPermissionLauncher needs.
        setupListeners();
        registerPermissionLauncher();
        setupValidators();
    }

    /**
     * Applies the response's question data. It sets additionalQuestions, decides whether a cover
     * letter is required and sets its prompt, then either ends the flow for an application already
     * sent or sets up the copy-answer nudge and builds the question views. A null response,
     * internship or additionalInfos leaves everything untouched.
     */
    private void bindResponse(ApplicationResponse response) {
        if (response != null && response.internship != null && response.internship.additionalInfos != null) {
            if (response.internship.additionalInfos.additional != null)
                additionalQuestions = response.internship.additionalInfos.additional;
            // A cover-letter object in the response both shows the cover-letter section and makes
            // the field required through coverLetterOptional.
            if (response.internship.additionalInfos.coverLetter != null) {
                coverLetterOptional = false;
                binding.thirdStripLayout.setVisibility(View.VISIBLE);
                binding.secondInputLayout.setPlaceholderText(emptyIfNull(response.internship.additionalInfos.coverLetter.placeholder));
                String coverError = emptyIfNull(response.internship.additionalInfos.coverLetter.question);
                // The default prompt is used when the response's question text is null or empty.
                if (TextUtils.isEmpty(coverError)) {
                    coverError = "Why should you be hired for this role? (maximum 2048 characters)";
                }
                binding.eighthLabelText.setText(coverError);

            } else {
                binding.thirdStripLayout.setVisibility(View.GONE);
            }

            // For an application that was already sent, the user sees a toast and
            // onRescheduleSuccess runs. Returning here skips the copy nudge and buildQuestions.
            // showApplication still calls the other binders afterwards.
            if (response.isAlreadyApplied) {
                showMessage("Already Applied");
                onRescheduleSuccess();
                return;
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, AppUtils.dpToPx(30), 0, 0);
            // The nudge label appears only when both the text to copy and its title are non-empty.
            // If either is missing, the label is hidden and clicking it has no visible target.
            copyableText = emptyIfNull(response.coverLetter);
            String nudgeText = emptyIfNull(response.copyCoverLetterTitle);
            if (copyableText.length() > 0 && nudgeText.length() > 0) {
                binding.seventhLabelText.setVisibility(View.VISIBLE);
                binding.seventhLabelText.setText(nudgeText);
            } else {
                binding.seventhLabelText.setVisibility(View.GONE);
            }
            // Called after additionalQuestions was possibly replaced above. If the response had no
            // additional list, the previous value, null by default, is used.
            buildQuestions();

            // The listener captures this response so onCopyAnswerClicked can read internshipMeta
            // for the snackbar text.
            binding.seventhLabelText.setOnClickListener(v -> onCopyAnswerClicked(response, v));
        }
    }

    /**
     * Routes each control to its handler method. The radio-group listeners keep the availability
     * field in step with the selected option.
     */
    private void setupListeners() {
        binding.radioGroup.setOnCheckedChangeListener(this::onAvailabilityChanged);
        binding.footerBinding.optionGroup.setOnCheckedChangeListener(this::onNoticeChanged);
        binding.rememberCheckBox.setOnCheckedChangeListener(this::onOptionChecked);
        binding.secondLabelText.setOnClickListener(this::onBackClicked);
        binding.primaryButton.setOnClickListener(this::onStartClicked);
        binding.secondaryButton.setOnClickListener(this::onSecondaryStartClicked);
        binding.includeBinding.companyNameText.setOnClickListener(this::onCustomizeClicked);
        binding.footerBinding.optionOneLayout.setOnClickListener(this::onDatePickerClicked);
        binding.attachmentBinding.footerCardLayout.setOnClickListener(this::onPickFileClicked);
    }

    /**
     * The first three calls attach character-limit watchers to the cover letter, the availability
     * text and the footer's other-availability text. The error label of each is what validateForm
     * later checks for visibility. The two reset watchers cover the date label and the
     * notice-period dropdown.
     */
    private void setupValidators() {
        inputValidator.addCharacterLimitWatcher(getContext(), binding.secondInputLayout, binding.passwordInput, binding.tenthLabelText);
        inputValidator.addCharacterLimitWatcher(getContext(), binding.firstInputLayout, binding.emailInput, binding.firstLabelText);
        inputValidator.addCharacterLimitWatcher(getContext(), binding.footerBinding.emailLayout, binding.footerBinding.editInput, binding.footerBinding.titleView);
        inputValidator.addTextViewResetWatcher(getContext(), binding.footerBinding.labelView, binding.footerBinding.hintView);
        inputValidator.addTextViewResetWatcher(getContext(), binding.footerBinding.cityInput, binding.footerBinding.valueView);
        // Callback for a location picker sheet. A selection is shown through
        // showRelocateLocations, and get() gives the sheet the fragment's current list.
        filterCallback = new LocationsBottomSheet.LocationsListener() {
            @Override
            public void onLocationsSelected(ArrayList<String> locations) {
                showRelocateLocations(locations);
            }

            @Override
            public ArrayList<String> get() {
                return EasyApplyFragment.this.relocateLocations;
            }
        };
    }

    /**
     * Adds one helper line under a question. The text is parsed as HTML, so tags in the server
     * string render and anchors become tappable links through LinkMovementMethod.
     */
    private void addHelperText(String helper, LinearLayout rootLayout) {
        LinearLayout.LayoutParams helperTextWrapperParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        helperTextWrapperParams.setMargins(0, AppUtils.dpToPx(4), 0, 0);
        LinearLayout helperTextWrapper = new LinearLayout(getContext());
        helperTextWrapper.setLayoutParams(helperTextWrapperParams);
        TextView helperTextView = new TextView(getContext());
        // Tag that lets helper lines be found later with findViewsByTag.
        helperTextView.setTag("helper_text");
        helperTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        helperTextView.setGravity(Gravity.START);
        final Typeface helperTextViewFace = ResourcesCompat.getFont(getContext(), R.font.inter_regular);
        helperTextView.setText(Html.fromHtml(helper));
        helperTextView.setTextColor(getContext().getResources().getColor(R.color.n_400));
        helperTextView.setLinkTextColor(getContext().getResources().getColor(R.color.b_600));
        helperTextView.setMovementMethod(LinkMovementMethod.getInstance());
        helperTextView.setTypeface(helperTextViewFace);
        helperTextView.setLineSpacing(10, 1);
        helperTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        helperTextWrapper.addView(helperTextView);

        rootLayout.addView(helperTextWrapper);
    }

    // Recursively collects all descendants of root whose tag equals the given tag
    private ArrayList<View> findViewsByTag(ViewGroup root, String tag) {
        ArrayList<View> views = new ArrayList<View>();
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = root.getChildAt(i);
            // Depth-first: a nested group's matching descendants are added before the group itself
            // is tested. So the result lists inner matches ahead of their containers.
            if (child instanceof ViewGroup) {
                views.addAll(findViewsByTag((ViewGroup) child, tag));
            }

            final Object tagObj = child.getTag();
            if (tagObj != null && tagObj.equals(tag)) {
                views.add(child);
            }

        }
        return views;
    }

    /**
     * registerForActivityResult has to be called before the fragment reaches STARTED. That is why
     * it runs from onViewCreated by way of setupViews. Without a context, permissionLauncher stays
     * null.
     */
    private void registerPermissionLauncher() {
        if (getContext() != null) {
            permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);
        }

    }

    /**
     * Result of the storage permission request. A grant continues to presenter.showFragment, as an
     * immediate grant in onPickFileClicked does. A denial shows a toast only when the stored
     * permanently-denied flag is false.
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            presenter.showFragment(this);
        } else {
            boolean permissionPermanentlyDenied = PreferencesHelper.getBoolean(getContext().getResources().getString(R.string.isStoragePermissionPermanentlyDenied));
            if (!permissionPermanentlyDenied) {
                ToastUtils.showToast(getContext(), "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Pastes copyableText into the cover-letter field and hides the nudge so it can be used once
     * per bind. The snackbar needs internshipMeta, whose employment type is put into the message.
     */
    public final void onCopyAnswerClicked(ApplicationResponse response, View v) {
        if (copyableText.length() > 0) {
            binding.seventhLabelText.setVisibility(View.GONE);
            binding.passwordInput.setText(copyableText);
            if (response.internshipMeta != null) {
                SnackbarUtils.showSnackbar(getView(), getContext(), getContext().getResources().getString(R.string.cover_letter_nudge_answer_copied, emptyIfNull(response.internshipMeta.employmentType)), 0, true);
            }
        }
    }

    @Override
    public void onSessionExpired() {
        hideShimmer(binding.headerLayout, binding.shimmerLayout, getActivity());

    }

    /**
     * Any change of the checkbox, checked or not, hides the label shown next to it. isSubmitting
     * reports the box's state.
     */
    public final void onOptionChecked(CompoundButton buttonView, boolean isChecked) {
        binding.fifthLabelText.setVisibility(View.GONE);
    }

    /**
     * Hides the keyboard, then checks the storage permission. When the check returns true,
     * presenter.showFragment runs at once. The launcher is passed in so a later grant can still
     * arrive through onPermissionResult.
     */
    public final void onPickFileClicked(View v) {
        if (getContext() != null) {
            uiHelper.hideKeyboard(getActivity());
            // On API 33 (TIRAMISU) and above, the media permission READ_MEDIA_IMAGES is checked.
            // Older versions use READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (AppIntentUtils.checkStoragePermission(getContext(), permissionLauncher, Manifest.permission.READ_MEDIA_IMAGES, this)) {
                    presenter.showFragment(this);
                }

            } else {
                if (AppIntentUtils.checkStoragePermission(getContext(), permissionLauncher, Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
                    presenter.showFragment(this);
                }
            }
        }
    }

    /**
     * Removes an uploaded attachment from view and shows the picker card again. When the presenter
     * reports a non-empty company name, it also calls hideProgress and showError with an empty
     * message.
     */
    public final void onAttachmentRemoved(View v) {
        if (!TextUtils.isEmpty(presenter.getCompanyName())) {
            presenter.hideProgress();
            presenter.showError("");
        }
        binding.attachmentBinding.cardLayout.setVisibility(View.GONE);
        binding.attachmentBinding.footerCardLayout.setVisibility(View.VISIBLE);
        binding.attachmentBinding.footerText.setVisibility(View.VISIBLE);
    }

    public final void onDatePickerClicked(View v) {
        openDatePicker();
    }

    /**
     * Yes/no availability handler. secondRadioButton (labelled with the response's availability
     * text) means "yes" and hides the explanation strip. firstRadioButton means "no" and shows
     * that strip, whose text getFormData sends as confirm_availability_textarea.
     */
    public final void onAvailabilityChanged(RadioGroup group, int checkedId) {
        binding.twelfthLabelText.setVisibility(View.GONE);
        if (group.getCheckedRadioButtonId() == binding.secondRadioButton.getId()) {
            binding.sixthStripLayout.setVisibility(View.GONE);
            availability = "yes";
        } else if (group.getCheckedRadioButtonId() == binding.firstRadioButton.getId()) {
            binding.sixthStripLayout.setVisibility(View.VISIBLE);
            availability = "no";
        }
    }

    /**
     * Four-option handler for the footer used when jobId is non-zero. Each choice shows only its
     * own input, sets availability, and clears the inputs of the hidden options so a later switch
     * starts empty.
     */
    public final void onNoticeChanged(RadioGroup group, int checkedId) {
        binding.footerBinding.errorView.setVisibility(View.GONE);
        // For fourthRadioButton, labelled with the response's availability text, the answer is
        // "yes" and no extra input is shown. getFormData then sends neither last_working_date nor
        // notice_period.
        if (group.getCheckedRadioButtonId() == binding.footerBinding.fourthRadioButton.getId()) {
            binding.footerBinding.optionTwoLayout.setVisibility(View.GONE);
            binding.footerBinding.optionOneLayout.setVisibility(View.GONE);
            binding.footerBinding.labelView.setText("");
            binding.footerBinding.optionThreeLayout.setVisibility(View.GONE);
            binding.footerBinding.cityInput.setText("");
            availability = "yes";
        } else if (group.getCheckedRadioButtonId() == binding.footerBinding.firstRadioButton.getId()) {
            binding.footerBinding.optionTwoLayout.setVisibility(View.GONE);
            binding.footerBinding.optionOneLayout.setVisibility(View.VISIBLE);
            binding.footerBinding.optionThreeLayout.setVisibility(View.GONE);
            binding.footerBinding.cityInput.setText("");
            availability = "serving-notice";
        } else if (group.getCheckedRadioButtonId() == binding.footerBinding.secondRadioButton.getId()) {
            binding.footerBinding.optionTwoLayout.setVisibility(View.GONE);
            binding.footerBinding.optionOneLayout.setVisibility(View.GONE);
            binding.footerBinding.labelView.setText("");
            binding.footerBinding.optionThreeLayout.setVisibility(View.VISIBLE);
            availability = "to-serve-notice";
        } else if (group.getCheckedRadioButtonId() == binding.footerBinding.thirdRadioButton.getId()) {
            binding.footerBinding.optionTwoLayout.setVisibility(View.VISIBLE);
            binding.footerBinding.optionOneLayout.setVisibility(View.GONE);
            binding.footerBinding.labelView.setText("");
            binding.footerBinding.optionThreeLayout.setVisibility(View.GONE);
            binding.footerBinding.cityInput.setText("");
            availability = "no";
        }
    }

    public final void onBackClicked(View v) {
        onRescheduleSuccess();
    }

    /**
     * Shows the error in an alert that cannot be cancelled. Its only button calls
     * onRescheduleSuccess, so the user cannot stay on the form after it.
     */
    @Override
    public void onItemSelected(String error) {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(requireContext());
        alertDialogBuilder.setCancelable(false).setMessage(error).setTitle("Error").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                onRescheduleSuccess();
            }
        }).show();
    }

    /**
     * Binds the resume attachment card and picks one of two availability layouts. Either way it
     * needs a non-null internship and an attached context.
     */
    public final void bindInternshipDetails(ApplicationResponse response) {
        if (response != null) {
            // When availabilityText is empty, the whole availability section is hidden. The resume
            // attachment below is still bound, and the method returns before the availability options.
            if (response.internship != null && TextUtils.isEmpty(emptyIfNull(response.internship.availabilityString))) {
                binding.firstStripLayout.setVisibility(View.GONE);
            }
            // Without a context, the resume card and availability options are left as they are.
            // The section hiding above has already happened by this point.
            if (response.internship != null && getContext() != null) {
                // A prefilled resume replaces the picker card with a filled card showing
                // extension, name and size. The last-used line is shown only when that text is
                // non-empty. Its remove icon calls onResumeRemoveClicked.
                if (response.internship.prefilledCustomResume != null) {
                    binding.attachmentBinding.cardLayout.setVisibility(View.VISIBLE);
                    binding.attachmentBinding.footerCardLayout.setVisibility(View.GONE);
                    binding.attachmentBinding.footerText.setVisibility(View.GONE);

                    uiHelper.setAttachmentBackground(binding.attachmentBinding.subtitleText, emptyIfNull(response.internship.prefilledCustomResume.ext), getContext());
                    binding.attachmentBinding.subtitleText.setText(emptyIfNull(response.internship.prefilledCustomResume.ext));
                    binding.attachmentBinding.detailText.setText(response.internship.prefilledCustomResume.name);
                    binding.attachmentBinding.statusText.setText(response.internship.prefilledCustomResume.readableSize);
                    if (!TextUtils.isEmpty(emptyIfNull(response.internship.prefilledCustomResume.lastUsed))) {
                        binding.attachmentBinding.footerText.setText(response.internship.prefilledCustomResume.lastUsed);
                        binding.attachmentBinding.footerText.setVisibility(View.VISIBLE);
                    }
                    binding.attachmentBinding.iconImage.setOnClickListener(this::onResumeRemoveClicked);
                }

                if (TextUtils.isEmpty(emptyIfNull(response.internship.availabilityString))) {
                    return;
                }
                // A non-zero jobId selects the four-option footer (notice period, date, other) and
                // hides the yes/no strip. Zero selects the yes/no strip instead. validateForm uses
                // secondStripLayout's visibility to tell which set to check.
                if (response.internship.jobId != 0) {
                    binding.secondStripLayout.setVisibility(View.GONE);
                    binding.footerBinding.getRoot().setVisibility(View.VISIBLE);
                    binding.footerBinding.fourthRadioButton.setText(response.internship.availabilityString);
                    binding.footerBinding.emailLayout.setPlaceholderText(emptyIfNull(response.internship.availabilityStringPlaceholder));
                    SpannableString string = new SpannableString("Other (Please specify your availability)");
                    // "Other " is 6 characters and the whole string is 40, so the span 6..40 greys
                    // exactly "(Please specify your availability)".
                    string.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.n_400)), 6, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.footerBinding.thirdRadioButton.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.footerBinding.thirdRadioButton.setText(string);
                } else {
                    binding.secondStripLayout.setVisibility(View.VISIBLE);
                    binding.footerBinding.getRoot().setVisibility(View.GONE);
                    binding.firstInputLayout.setPlaceholderText(emptyIfNull(response.internship.availabilityStringPlaceholder));

                    binding.secondRadioButton.setText(response.internship.availabilityString);
                    SpannableString string = new SpannableString("No (Please specify your availability)");
                    // "No " is 3 characters and the string is 37 long, so the span 3..37 greys
                    // exactly the parenthetical hint.
                    string.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.n_400)), 3, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.firstRadioButton.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.firstRadioButton.setText(string);
                }
            }
        }

    }

    /**
     * Builds a view group for each question whose type is "assessment" and appends it to
     * seventhStripLayout. Questions of other types get no view. Each input writes its answer back
     * into the question item at the same list position, where getFormData reads it.
     */
    public final void buildQuestions() {
        // Reset here so the heading appears once for this pass even if the method ran before.
        assessmentHeaderShown = false;
        if (additionalQuestions != null && additionalQuestions.size() > 0) {
            try {
                binding.seventhStripLayout.setVisibility(View.VISIBLE);
                for (int position = 0; position < additionalQuestions.size(); position++) {
                    int id = additionalQuestions.get(position).id;
                    String question = emptyIfNull(additionalQuestions.get(position).question);
                    String section = emptyIfNull(additionalQuestions.get(position).type);
                    String helper = emptyIfNull(additionalQuestions.get(position).helperText);
                    String fallbackHelper = emptyIfNull(additionalQuestions.get(position).tip);
                    String placeholder = emptyIfNull(additionalQuestions.get(position).placeholder);
                    String inputType = emptyIfNull(additionalQuestions.get(position).questionType);
                    // Only assessment questions are built. The type check is case-insensitive, so
                    // "Assessment" also matches.
                    if (section.equalsIgnoreCase("assessment")) {
                        LinearLayout rootTextWrapper = new LinearLayout(getContext());
                        LinearLayout.LayoutParams rootWrapperParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        rootTextWrapper.setOrientation(LinearLayout.VERTICAL);
                        rootTextWrapper.setLayoutParams(rootWrapperParams);

                        // The assessment header goes only into the wrapper of the first assessment
                        // question. The flag is reset at the start of each build.
                        if (section.equalsIgnoreCase("assessment") && !assessmentHeaderShown) {
                            TextView header = new TextView(getContext());
                            header.setTag("question_section_" + id);
                            LinearLayout.LayoutParams assHeadParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            assHeadParams.setMargins(0, AppUtils.dpToPx(16), 0, 0);
                            header.setLayoutParams(assHeadParams);
                            header.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_semi_bold));
                            header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                            header.setTextColor(getContext().getResources().getColor(R.color.n_700));
                            header.setText(getContext().getResources().getString(R.string.assessment));
                            rootTextWrapper.addView(header);
                            assessmentHeaderShown = true;
                        }

                        TextView questionView = new TextView(getContext());
                        questionView.setTag("question_" + id);
                        LinearLayout.LayoutParams offPlatformApplyTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        offPlatformApplyTextViewParams.setMargins(0, AppUtils.dpToPx(16), 0, 0);
                        questionView.setLayoutParams(offPlatformApplyTextViewParams);
                        SpannableString spannableString = new SpannableString(question);
                        Linkify.addLinks(spannableString, Linkify.ALL);
                        final URLSpan[] spans = spannableString.getSpans(0, spannableString.length(),
                                URLSpan.class);
                        // Each URL span found by Linkify is handed to presenter.showLinkText
                        // together with the spannable. The text is set only after this loop so any
                        // changes made there are shown.
                        for (URLSpan span : spans) {
                            questionView.setLinksClickable(true);
                            presenter.showLinkText(spannableString, span);
                        }

                        questionView.setText(spannableString);
                        questionView.setMovementMethod(LinkMovementMethod.getInstance());
                        questionView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_medium));
                        questionView.setTextColor(getContext().getResources().getColor(R.color.n_700));
                        questionView.setLineSpacing(10, 1);
                        questionView.setTextSize(14);
                        rootTextWrapper.addView(questionView);

                        // The helper text is preferred. The tip is used only when the helper is
                        // empty, and nothing is added when both are empty.
                        if (helper.isEmpty()) {
                            if (!fallbackHelper.isEmpty()) {
                                addHelperText(fallbackHelper, rootTextWrapper);
                            }
                        } else {
                            addHelperText(helper, rootTextWrapper);
                        }

                        // questionType picks the input. "boolean" builds a radio per option, "mcq"
                        // a checkbox per option, "numeric" a text field, "linear_scale" a dropdown
                        // of the options, and anything else, "text" included, builds a free-text
                        // field tagged "text_" + id.
                        switch (inputType) {
                            case "boolean":
                                View radioView = LayoutInflater.from(getContext()).inflate(R.layout.row_application_screening_type_boolean, null);
                                RadioGroup radioGroup = radioView.findViewById(R.id.radioGroup);
                                // Boolean and mcq questions with no options get neither an input
                                // view nor answers, though the question text and helper are still
                                // added.
                                if (additionalQuestions.get(position).questionData != null && additionalQuestions.get(position).questionData.options != null && !additionalQuestions.get(position).questionData.options.isEmpty()) {
                                    for (String option : additionalQuestions.get(position).questionData.options) {
                                        RadioButton radioButton = new RadioButton(getActivity());
                                        radioButton.setText(option);
                                        // A final copy of the loop index so the listener writes
                                        // into this question's item. The loop variable itself
                                        // changes on each pass.
                                        final int q = position;
                                        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(
                                                    CompoundButton buttonView,
                                                    boolean isChecked) {
                                                if (isChecked) {
                                                    additionalQuestions.get(q).localText = buttonView.getText().toString();
                                                }
                                            }
                                        });
                                        radioGroup.addView(radioButton);
                                    }
                                    rootTextWrapper.addView(radioView);
                                }
                                break;
                            case "mcq":
                                View mcqView = LayoutInflater.from(getContext()).inflate(R.layout.row_application_scrrening_type_mcq, null);
                                LinearLayout rootLayout = mcqView.findViewById(R.id.layout_root);
                                if (additionalQuestions.get(position).questionData != null && additionalQuestions.get(position).questionData.options != null && !additionalQuestions.get(position).questionData.options.isEmpty()) {
                                    for (String option : additionalQuestions.get(position).questionData.options) {
                                        CheckBox mcqOption = new CheckBox(getActivity());
                                        mcqOption.setText(option);
                                        final int optionPosition = position;
                                        // Checkbox changes go to onMcqOptionChanged with this
                                        // question's position. That method keeps localTags free of
                                        // duplicates.
                                        mcqOption.setOnCheckedChangeListener((buttonView, isChecked) -> onMcqOptionChanged(optionPosition, buttonView, isChecked));
                                        rootLayout.addView(mcqOption);
                                    }
                                    rootTextWrapper.addView(mcqView);
                                }
                                break;
                            case "numeric":
                                View numericView = LayoutInflater.from(getContext()).inflate(R.layout.row_application_screening_type_numeric, null);
                                TextInputEditText numericInputEditText = numericView.findViewById(R.id.edt_answer);
                                numericInputEditText.setHint(placeholder);
                                final int finalPosition = position;
                                numericInputEditText.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        // The answer is stored on each keystroke, so localText
                                        // always holds the field's current text, including an
                                        // empty string after clearing.
                                        additionalQuestions.get(finalPosition).localText = s.toString();
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                    }
                                });
                                rootTextWrapper.addView(numericView);
                                break;
                            case "linear_scale":
                                // Without question data or options, linear_scale gets no dropdown
                                // and its localText stays as received.
                                if (additionalQuestions.get(position).questionData == null || additionalQuestions.get(position).questionData.options == null) {
                                    break;
                                }
                                View linearView = LayoutInflater.from(getContext()).inflate(R.layout.row_application_screening_type_linear_scale, null);
                                AutoCompleteTextView autoCompleteTextView = linearView.findViewById(R.id.dropdown_completion_year);
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                                        android.R.layout.simple_list_item_1, additionalQuestions.get(position).questionData.options);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                autoCompleteTextView.setAdapter(adapter);
                                final int pos = position;
                                autoCompleteTextView.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        additionalQuestions.get(pos).localText = s.toString();
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                    }
                                });
                                rootTextWrapper.addView(linearView);
                                break;
                            default:
                                View textView = LayoutInflater.from(getContext()).inflate(R.layout.item_application_form_text_input_edit_text, null);
                                // This tag is how validateForm and getFormData find the free-text
                                // field again through findViewsByTag("text_" + id).
                                textView.setTag("text_" + id);
                                TextInputLayout textInputLayout = textView.findViewById(R.id.til_answer);
                                TextInputEditText textInputEditText = textView.findViewById(R.id.edt_answer);
                                TextView mErrorText = textView.findViewById(R.id.txt_answer_error);
                                TextView mCounterText = textView.findViewById(R.id.txt_char_limit_rest_answers);
                                textInputLayout.setPlaceholderTextAppearance(R.style.b_textInputPlaceholder);
                                textInputLayout.setPlaceholderTextColor(ContextCompat.getColorStateList(getContext(), R.color.n_400));
                                textInputLayout.setPlaceholderText(placeholder);
                                ViewHelper.bindCharCounter(textInputEditText, mCounterText, 2048);
                                ViewHelper.setTouchInterceptor(textInputEditText);
                                // The limit watcher controls the txt_answer_error label.
                                // validateForm treats a visible label as a failed answer.
                                inputValidator.addCharacterLimitWatcher(getContext(), textInputLayout, textInputEditText, mErrorText);
                                final int posi = position;
                                textInputEditText.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        additionalQuestions.get(posi).localText = s.toString();
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {

                                    }
                                });
                                rootTextWrapper.addView(textView);

                                break;
                        }
                        // Each question's wrapper is added in list order, so the on-screen order
                        // follows additionalQuestions.
                        binding.seventhStripLayout.addView(rootTextWrapper);
                    }
                }
            } catch (NullPointerException nullPointerException) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, nullPointerException.getMessage());
            }


        }

    }

    /**
     * Removes the prefilled resume from view and shows the picker card with the size hint from
     * custom_resume_size_format. presenter.showProgress is called only when the presenter reports
     * a non-empty user name.
     */
    public final void onResumeRemoveClicked(View v) {
        if (!TextUtils.isEmpty(presenter.getUserName())) {
            presenter.showProgress();

        }
        binding.attachmentBinding.cardLayout.setVisibility(View.GONE);
        binding.attachmentBinding.footerCardLayout.setVisibility(View.VISIBLE);
        binding.attachmentBinding.footerText.setVisibility(View.VISIBLE);
        binding.attachmentBinding.footerText.setText(getString(R.string.custom_resume_size_format));
    }

    public final void onStartClicked(View v) {
        presenter.submitApplication();
    }

    public final void onSecondaryStartClicked(View v) {
        presenter.submitApplication();
    }

    public final void onCustomizeClicked(View v) {
        presenter.onBackPressed();
    }

    /**
     * Adds the option's text to localTags when checked, skipping it if already present, and
     * removes it when unchecked. getFormData sends the list in its current order, so option order
     * is selection order.
     */
    public final void onMcqOptionChanged(int position, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!additionalQuestions.get(position).localTags.contains(buttonView.getText().toString()))
                additionalQuestions.get(position).localTags.add(buttonView.getText().toString());
        } else {
            additionalQuestions.get(position).localTags.remove(buttonView.getText().toString());
        }
    }

    /**
     * Publishes a "toRefreshBookmarks" = true result to the parent fragment manager under the
     * listed key, leaves through onRescheduleSuccess, then dismisses the modal passed in.
     */
    public final void onContinueApplying(Dialog modal, View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("toRefreshBookmarks", true);
        getParentFragmentManager().setFragmentResult("dataViaMinoVia", bundle);
        onRescheduleSuccess();
        modal.dismiss();
    }

    /**
     * Shows the chosen relocation cities as chips. The fragment's list object is kept, with its
     * contents replaced, so filterCallback.get keeps returning the same instance.
     */
    public void showRelocateLocations(ArrayList<String> locations) {
        // An empty selection clears the list and hides the chips. getFormData then omits
        // relocate_locations.
        if (locations.isEmpty()) {
            relocateLocations.clear();
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.eleventhLabelText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            relocateLocations.clear();
            relocateLocations.addAll(locations);
            // A new adapter is built on each selection over the shared list. Removals made through
            // it change relocateLocations directly.
            filterAdapter = new ChipAdapter(relocateLocations, getActivity(), "filtersFragment", new ChipAdapter.ChipListener() {
                @Override
                public void onCloseClick(View v, int position) {
                    // Removal is by adapter position, and the list is hidden once the last chip
                    // goes, matching the empty case above.
                    EasyApplyFragment.this.relocateLocations.remove(position);
                    filterAdapter.notifyDataSetChanged();
                    if (EasyApplyFragment.this.relocateLocations.isEmpty()) {
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTextClick(View v, int position) {
                }
            });

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            binding.recyclerView.setAdapter(filterAdapter);
        }
    }

    /**
     * Writes the picked date into the footer's date label as yyyy-MM-dd in the US locale, the same
     * format showDatePicker splits and getFormData sends as last_working_date.
     */
    public class DateListener implements DatePickerDialog.OnDateSetListener {

        public Calendar calendar;

        public DateListener() {
            calendar = Calendar.getInstance();
        }

        public SimpleDateFormat createDateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }

        @Override
        public void onDateSet(DatePicker dp, int i, int j, int k) {
            calendar.set(Calendar.YEAR, i);
            calendar.set(Calendar.MONTH, j);
            calendar.set(Calendar.DAY_OF_MONTH, k);
            String YesterdayDate = createDateFormat().format(calendar.getTime());
            binding.footerBinding.labelView.setText(YesterdayDate);

        }
    }

    /**
     * Called first in onViewCreated. onDestroyView calls detachView to undo it.
     */
    public void initPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showApplication(ApplicationResponse response) {
        bindResponse(response);
        bindHeader(response);
        bindInternshipDetails(response);
        onSessionExpired();
    }

    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void showMessage(String message) {
        if (getContext() != null) {
            ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showRetry() {
        hideError();
    }

    /**
     * The submission modal cannot be cancelled, so its continue button, handled by
     * onContinueApplying, is the only way out.
     */
    @Override
    public void showSubmissionDialog() {

        Dialog modal = new Dialog(getContext());
        modal.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        modal.setContentView(R.layout.dialog_applications_submission_modal);
        modal.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        modal.setCancelable(false);
        Button button = modal.findViewById(R.id.btn_continue_applying);
        button.setOnClickListener(v -> onContinueApplying(modal, v));
        modal.show();
    }

    @Override
    public void hideActionButtons() {
        binding.primaryButton.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.GONE);
    }

    /**
     * Clearing the flag lets openDatePicker show the dialog again. The logs record the label's
     * text at dismissal.
     */
    public final void onDatePickerDismissed(DialogInterface dialog) {
        datePickerShown = false;
        LogHelper.logVerbose("date", binding.footerBinding.labelView.getText().toString());
        LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Dismiss");
    }

    /**
     * Fills the header with company, title and employment type, and switches the relocation
     * sentence to say "job" for job postings. It also builds the "Edit resume" link. The link and
     * location line are set even when internshipMeta is absent.
     */
    public final void bindHeader(ApplicationResponse response) {
        if (response != null) {
            if (response.internship != null && response.internshipMeta != null) {
                binding.includeBinding.companyNameText.setText(emptyIfNull(response.internship.companyName));
                binding.includeBinding.profileText.setText(String.format("Applying for %s %s", emptyIfNull(response.internship.jobTitle), emptyIfNull(response.internshipMeta.employmentType)));
                // replace changes each "internship" in the string resource to "job" when the
                // employment type equals "job", ignoring case.
                if (emptyIfNull(response.internshipMeta.employmentType).equalsIgnoreCase("job")) {
                    String updateText = getContext().getString(R.string.this_internship_will_require_you_to_relocate).replace("internship", "job");
                    binding.thirteenthLabelText.setText(updateText);
                }
                if (response.internship.earlyApplicant != null) {
                    if (response.internship.earlyApplicant.toShow) {
                        binding.includeBinding.earlyApplicantContainer.setVisibility(View.VISIBLE);
                        binding.includeBinding.applicantsText.setText(response.internship.earlyApplicant.message);
                    } else {
                        binding.includeBinding.earlyApplicantContainer.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (response != null && response.internship != null) {
            // Prefixes the location with two spaces, a bullet (U+2022) and two spaces. A null
            // locationString is appended as the text "null".
            binding.fourteenthLabelText.setText("  " + "\u2022" + "  " + response.internship.locationString);
        }

        // Opens NewResumeFragment with a source key chosen by employment type, the internshipUrl
        // argument and presenter.getUserId. It reads the captured response when tapped, not when
        // bound.
        ClickableSpan editResume = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                if (response.internshipMeta != null && emptyIfNull(response.internshipMeta.employmentType).equalsIgnoreCase(AppConstants.jobEmploymentType)) {
                    b.putString("source", AppConstants.jobDetailKey);
                } else {
                    b.putString("source", AppConstants.internshipDetailKey);
                }
                b.putString("internshipUrl", getArguments().getString("internshipUrl"));
                b.putString("applicationFragmentData", presenter.getUserId());
                showFragment(new NewResumeFragment(), EasyApplyFragment.this.getContext().getResources().getString(R.string.nav_item_resume_tag), false, b, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        SpannableString string = new SpannableString("Your current resume will be submitted along with this application. Edit resume");
        // The first sentence with its period is 66 characters, followed by a space, so 67..78
        // covers exactly "Edit resume". Colour and click share that range.
        string.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.b_600)), 67, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(editResume, 67, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        binding.ninthLabelText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.ninthLabelText.setText(string);
    }

    @Override
    public void openScreen(BaseFragment fragment, String tag, boolean addToBackStack, Bundle bundle, boolean clearBackStack) {
        showFragment(fragment, tag, addToBackStack, bundle, clearBackStack);
    }

    /**
     * Runs every check and shows each error. focusView keeps only the first failing control in
     * check order, and the scroll view moves to it at the end. For example, a required 5-character
     * cover letter gets "Please enter at least 10 characters" and is scrolled to.
     */
    @Override
    public boolean validateForm() {
        boolean isValid = true;
        View focusView = null;
        // A visible tenthLabelText is the cover letter's error label, shown by the limit watcher
        // or an earlier check, so it fails the form on its own.
        if (binding.tenthLabelText.getVisibility() == View.VISIBLE) {
            focusView = binding.passwordInput;
            isValid = false;
        }
        String coverLetterText = binding.passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(coverLetterText) && !coverLetterOptional) {
            if (focusView == null) {
                focusView = binding.passwordInput;
            }
            inputValidator.showInputError(getContext(), binding.secondInputLayout, binding.passwordInput, binding.tenthLabelText, "This field is required!");
            isValid = false;
        }

        // The length is counted after trim, so leading and trailing spaces do not count toward the
        // 10 characters.
        if (!TextUtils.isEmpty(coverLetterText) && coverLetterText.length() < 10 && !coverLetterOptional) {
            if (focusView == null) {
                focusView = binding.passwordInput;
            }
            inputValidator.showInputError(getContext(), binding.secondInputLayout, binding.passwordInput, binding.tenthLabelText, "Please enter at least 10 characters");
            isValid = false;
        }

        // Availability is checked only when its section is visible. bindInternshipDetails hides it
        // when the response has no availability text. secondStripLayout's visibility then tells
        // which of the two option sets was bound.
        if (binding.firstStripLayout.getVisibility() == View.VISIBLE) {
            if (binding.secondStripLayout.getVisibility() == View.VISIBLE) {
                if (!binding.firstRadioButton.isChecked() && !binding.secondRadioButton.isChecked()) {
                    binding.twelfthLabelText.setVisibility(View.VISIBLE);
                    if (focusView == null) {
                        focusView = binding.radioGroup;
                    }
                    binding.twelfthLabelText.setText("Choose one");
                    isValid = false;
                }

                if (binding.firstRadioButton.isChecked()) {
                    if (TextUtils.isEmpty(binding.emailInput.getText().toString().trim())) {
                        if (focusView == null) {
                            focusView = binding.emailInput;
                        }
                        inputValidator.showInputError(getContext(), binding.firstInputLayout, binding.emailInput, binding.firstLabelText, "This field is required!");
                        isValid = false;
                    }
                }
            } else {
                // Each of the four footer options needs its own input only when that option is
                // checked. The date label, the dropdown and the other-text field each show their
                // own "required" error.
                if (!binding.footerBinding.fourthRadioButton.isChecked() && !binding.footerBinding.firstRadioButton.isChecked() && !binding.footerBinding.secondRadioButton.isChecked() && !binding.footerBinding.thirdRadioButton.isChecked()) {
                    binding.footerBinding.errorView.setVisibility(View.VISIBLE);
                    if (focusView == null) {
                        focusView = binding.footerBinding.optionGroup;
                    }
                    binding.footerBinding.errorView.setText("Choose one");
                    isValid = false;
                }

                if (binding.footerBinding.firstRadioButton.isChecked()) {
                    if (TextUtils.isEmpty(binding.footerBinding.labelView.getText().toString().trim())) {
                        if (focusView == null) {
                            focusView = binding.footerBinding.labelView;
                        }
                        inputValidator.showTextViewError(getContext(), binding.footerBinding.labelView, binding.footerBinding.hintView, "This field is required!");
                        isValid = false;
                    }
                }

                if (binding.footerBinding.secondRadioButton.isChecked()) {
                    if (TextUtils.isEmpty(binding.footerBinding.cityInput.getText().toString().trim())) {
                        if (focusView == null) {
                            focusView = binding.footerBinding.cityInput;
                        }
                        inputValidator.showDropdownError(getContext(), binding.footerBinding.nameLayout, (AppCompatAutoCompleteTextView) binding.footerBinding.cityInput, binding.footerBinding.valueView, "This field is required!");
                        isValid = false;
                    }
                }

                if (binding.footerBinding.thirdRadioButton.isChecked()) {
                    if (TextUtils.isEmpty(binding.footerBinding.editInput.getText().toString().trim())) {
                        if (focusView == null) {
                            focusView = binding.footerBinding.editInput;
                        }
                        inputValidator.showInputError(getContext(), binding.footerBinding.emailLayout, binding.footerBinding.editInput, binding.footerBinding.titleView, "This field is required!");
                        isValid = false;
                    }
                }
            }
        }
        // Questions of type assessment or availability are checked only if a view tagged "text_" +
        // id exists. Radio, checkbox, numeric and scale answers have no such tag and are not
        // checked here.
        if (additionalQuestions != null && additionalQuestions.size() > 0) {
            try {
                for (int position = 0; position < additionalQuestions.size(); position++) {
                    ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO question = additionalQuestions.get(position);
                    String section = emptyIfNull(question.type);
                    int id = question.id;
                    if (section.equalsIgnoreCase("assessment") || section.equalsIgnoreCase("availability")) {
                        // A question with no view carrying the tag has no text input and is
                        // skipped, so the remaining question checks still run.
                        ArrayList<View> inputLayouts = findViewsByTag(binding.seventhStripLayout, "text_" + id);
                        if (inputLayouts.isEmpty()) {
                            continue;
                        }
                        View inputLayout = inputLayouts.get(0);
                        TextInputLayout inputLayoutCrude = inputLayout.findViewById(R.id.til_answer);
                        TextInputEditText inputEditText = inputLayout.findViewById(R.id.edt_answer);
                        TextView errorView = inputLayout.findViewById(R.id.txt_answer_error);
                        // An error label already showing, such as over the limit, fails the
                        // question even when text is present.
                        if (errorView.getVisibility() == View.VISIBLE) {
                            isValid = false;
                            if (focusView == null) {
                                focusView = inputEditText;
                            }
                        }
                        if (TextUtils.isEmpty(inputEditText.getText().toString().trim())) {
                            if (focusView == null) {
                                focusView = inputEditText;
                            }
                            isValid = false;
                            inputValidator.showInputError(getContext(), inputLayoutCrude, inputEditText, errorView, "This field is required!");
                        }
                    }
                }
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }

        }

        // The form scrolls only on failure and only to the first failing control.
        if (!isValid && focusView != null) {
            uiHelper.scrollToView(binding.scrollView, focusView);
        }

        return isValid;
    }

    /**
     * Reports the checkbox whose change handler is onOptionChecked.
     */
    @Override
    public boolean isSubmitting() {
        return binding.rememberCheckBox.isChecked();
    }

    public boolean isDraftSaved() {
        return presenter.isLoading();
    }

    /**
     * Flattens the form into string parameters. Question answers come first, then the cover letter
     * and fixed fields, then availability and relocation. Keys collide only if two questions share
     * an id, in which case the later one wins.
     */
    @Override
    public Map<String, String> getFormData() {
        Map<String, String> params = new HashMap<>();
        if (additionalQuestions != null && additionalQuestions.size() > 0) {
            try {
                for (int position = 0; position < additionalQuestions.size(); position++) {
                    ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO question = additionalQuestions.get(position);
                    String section = emptyIfNull(question.type);
                    int id = question.id;
                    // Availability-type answers are read straight from their tagged text field,
                    // not from localText. Without that field the question adds nothing.
                    if (section.equalsIgnoreCase("availability")) {
                        ArrayList<View> inputLayouts = findViewsByTag(binding.seventhStripLayout, "text_" + id);
                        if (inputLayouts.isEmpty()) {
                            continue;
                        }
                        View inputLayout = inputLayouts.get(0);
                        TextInputEditText inputEditText = inputLayout.findViewById(R.id.edt_answer);
                        params.put("text_" + id, inputEditText.getText().toString());
                    } else if (section.equalsIgnoreCase("assessment")) {
                        // For example, customQuestionId 0 with id 42 gives questionId "42", and an
                        // mcq answer with two choices gives keys custom_question_mcq_42[0] and
                        // custom_question_mcq_42[1].
                        int serialId = question.customQuestionId;
                        String inputType = emptyIfNull(question.questionType);
                        // Answers are keyed by the serial id when one is set, else by the question id
                        String questionId = serialId > 0 ? String.valueOf(serialId) : String.valueOf(question.id);
                        switch (inputType) {
                            case "text":
                                params.put("custom_question_text_" + questionId, question.localText);
                                break;
                            case "boolean":
                                params.put("custom_question_radio_" + questionId, question.localText);
                                break;
                            case "mcq":
                                // Indexes follow localTags order. An mcq with nothing selected
                                // adds no key at all.
                                for (int k = 0; k < question.localTags.size(); k++) {
                                    String valueMcq = question.localTags.get(k);
                                    params.put("custom_question_mcq_" + questionId + "[" + k + "]", valueMcq);
                                }
                                break;
                            case "numeric":
                                params.put("custom_question_numeric_" + questionId, question.localText);
                                break;
                            case "linear_scale":
                                params.put("custom_question_range_" + questionId, question.localText);
                                break;
                            default:
                                break;
                        }

                    }
                }
            } catch (NullPointerException nullPointerException) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, nullPointerException.getMessage());
            }


        }
        // The cover-letter input (binding.passwordInput) is always sent, untrimmed and possibly
        // empty, whether or not a letter was required.
        params.put("cover_letter", binding.passwordInput.getText().toString());
        params.put("_wysihtml5_mode", "1");
        params.put("is_resume", "1");
        String detailPageReferrer = PreferencesHelper.getStringValue(getContext().getResources().getString(R.string.detailPageReferrer));
        params.put("detailPageReferrer", detailPageReferrer);
        String searchPageType = PreferencesHelper.getStringValue(getContext().getResources().getString(R.string.searchPageType));
        params.put("searchPageType", searchPageType);
        params.put("submit", "Next");

        // Sent even when empty. The extra date or notice field is added only for the two
        // notice-period values set by onNoticeChanged.
        params.put("confirm_availability", availability);
        if (availability.equalsIgnoreCase("serving-notice")) {
            params.put("last_working_date", binding.footerBinding.labelView.getText().toString().trim());
        } else if (availability.equalsIgnoreCase("to-serve-notice")) {
            params.put("notice_period", presenter.getLocalizedText(binding.footerBinding.cityInput.getText().toString().trim()));
        }

        // Only one of the two availability groups is bound at a time. If both radios were checked,
        // the footer text below would overwrite this value.
        if (binding.firstRadioButton.isChecked()) {
            params.put("confirm_availability_textarea", binding.emailInput.getText().toString().trim());
        }

        if (binding.footerBinding.thirdRadioButton.isChecked()) {
            params.put("confirm_availability_textarea", binding.footerBinding.editInput.getText().toString().trim());
        }
        // The cities are sent as one JSON array string, for example ["A","B"]. The key is left out
        // when the list is empty.
        if (!relocateLocations.isEmpty()) {
            JSONArray locations = new JSONArray();

            for (int i = 0; i < relocateLocations.size(); i++) {
                locations.put(relocateLocations.get(i));
            }
            params.put("relocate_locations", locations.toString());
        }

        return params;
    }

    /**
     * Hands a successful result with data to presenter.startActivityIntent. The shared
     * awaitingActivityResult flag is cleared whatever the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            presenter.startActivityIntent(data);
        }
        AppConstants.awaitingActivityResult = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_easy_apply_application, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * The order matters: the presenter is attached before setupViews uses it, and state is
     * restored from the arguments after the views and listeners exist.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        setupViews();
        presenter.restoreState(getArguments());
        // Assigned after restoreState, so nothing during the steps above may reach
        // showRelocateLocations or getFormData.
        relocateLocations = new ArrayList<>();
    }

    @Override
    public void onRefresh() {
        binding.fourthStripLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        showShimmer(binding.headerLayout, binding.shimmerLayout, getActivity());
    }

    /**
     * Swaps the primary button and its surrounding layout for the secondary button. Both buttons
     * call presenter.submitApplication.
     */
    @Override
    public void showSecondaryButton() {
        binding.secondLabelText.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.VISIBLE);
        uiHelper.highlightDelayed(binding.secondaryButton, R.color.b_600);
    }

    public String getDraftText() {
        return presenter.getToken();
    }

    public boolean hasSavedState() {
        return presenter.isConnected();
    }

    /**
     * Shows an attached file's card with extension badge, file name and size. Its remove icon is
     * tagged with the full file name and wired to onAttachmentRemoved.
     */
    @Override
    public void uploadFile(String fileName, File file) {
        binding.attachmentBinding.cardLayout.setVisibility(View.VISIBLE);
        binding.attachmentBinding.footerCardLayout.setVisibility(View.GONE);
        binding.attachmentBinding.footerText.setVisibility(View.GONE);
        binding.attachmentBinding.subtitleText.setVisibility(View.VISIBLE);
        binding.attachmentBinding.iconImage.setTag(fileName);

        LinearLayout.LayoutParams offPlatformApplyTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        offPlatformApplyTextViewParams.setMargins(0, AppUtils.dpToPx(16), 0, 0);
        binding.attachmentBinding.iconImage.setOnClickListener(this::onAttachmentRemoved);

        String type = StringFormatUtils.getFileExtension(fileName);
        uiHelper.setAttachmentBackground(binding.attachmentBinding.subtitleText, type, getContext());
        // Keeps the part after the last "/", so "docs/cv.pdf" becomes "cv.pdf". With no "/",
        // lastIndexOf gives -1 and the whole name is kept.
        String name = fileName.substring((fileName.lastIndexOf("/")) + 1);
        binding.attachmentBinding.subtitleText.setText(type);
        binding.attachmentBinding.detailText.setText(name);
        // The size line is set only for an existing file. Otherwise statusText keeps whatever text
        // it had before.
        if (file != null && file.exists()) {
            binding.attachmentBinding.statusText.setText(StringFormatUtils.formatFileSize(file.length()));
        }
    }
}
