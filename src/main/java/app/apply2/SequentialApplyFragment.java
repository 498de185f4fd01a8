/*
 * Runs one screen of a job or internship application. A presenter attached in onViewCreated pushes
 * in listing details, a job summary, recommendation lists and the application's questions, and the
 * fragment builds or fills the matching views. Input is stored as it changes: availabilityAnswer
 * is set by two radio groups, relocateLocations by the location sheet, and localText or localTags
 * on each question object by listeners made in renderAdditionalQuestions. On submit, isBusy
 * validates the form and getParams gathers it into string pairs; both find per-question rows
 * through their "text_<id>" tags. Results go back to the parent fragment through fragment-result
 * keys, and the activity toolbar is hidden while the screen is shown.
 */
package app.apply2;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import app.application.form.LocationsBottomSheet;
import app.adapters.ChipAdapter;
import app.base.BaseFragment;
import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.databinding.ProfileEditBinding;
import app.internship.detail3.InternshipDetailItem;
import app.raltezo.InternshipDetailAdapter;
import app.jobdetail.FeedAdapter;
import app.resume.NewResumeFragment;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.SnackbarUtils;
import app.util2.ToastUtils;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;
import app.util3.ImageLoader;
import app.util3.StringFormatUtils;
import app.util3.ViewHelper;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.GetJobResponse;
import com.zalvinix.app.response.application.ApplicationResponse;
import com.zalvinix.app.response.ralteZo.RalteZoResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import ispro.IsProFragment;
import renralio.DetailRow;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

/**
 * Implements the SequentialApplyView callbacks the presenter drives. Most members read or write
 * views through binding, so they are usable only between onCreateView and the end of the view's
 * life. The presenter and helpers must be non-null before onViewCreated, because that method calls
 * attachView at once.
 */
public class SequentialApplyFragment extends HiltBaseFragment implements SequentialApplyView {

    /**
     * Set by registerPermissionLauncher, which setupViews calls. Its result goes to
     * onStoragePermissionResult. It stays null when no context was available at that moment.
     * onUploadClicked hands it to AppIntentUtils.checkStoragePermission.
     */
    public ActivityResultLauncher<String> storagePermissionLauncher;

    /**
     * Assigned in onCreateView from the inflated fragment_sequential_apply layout. Every view in
     * this class is reached through it, including the nested photoSection and summarySection
     * groups.
     */
    public ProfileEditBinding binding;

    /**
     * Adapter that showSuggestions attaches to recyclerSecond. showRecommendations attaches
     * tagAdapter to the same RecyclerView, so whichever of the two runs last decides which list is
     * shown.
     */
    public FeedAdapter internshipAdapter;

    public InternshipDetailAdapter tagAdapter;

    /**
     * Attached in initPresenter and detached in onDestroyView. Besides handling submission, it
     * supplies values this class only passes on: link options for the notice dropdown, labels for
     * fragment results, and the flags checked in onBackClicked.
     */
    public PgcSubmissionView presenter;

    public ViewHelper uiHelper;

    /**
     * Pairs inputs with their error views. Its character-limit watchers show an error label, and
     * isBusy treats a visible label as a failed field.
     */
    public FormValidator fieldErrorHelper;

    /**
     * The same list objects the response holds; bindApplicationDetails assigns the reference and
     * does not copy. Listeners created in renderAdditionalQuestions write answers into each
     * element's localText or localTags. getParams later reads those fields back by list position,
     * so the list must not be reordered after rendering.
     */
    public List<ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO> additionalQuestions;

    /**
     * Reset to false at the start of each renderAdditionalQuestions pass and set once the
     * "assessment" heading has been added during that pass.
     */
    public boolean assessmentHeaderShown;

    /**
     * Built in initFormHelpers. Its get() returns the live relocateLocations list rather than a
     * snapshot, so the sheet sees removals made through chip close buttons.
     */
    public LocationsBottomSheet.LocationsListener locationsCallback;

    /**
     * Created at the end of onViewCreated, after setupViews and restoreState. getParams and
     * updateRelocateLocations dereference it, so neither may run before then. It holds the
     * locations that are submitted as the relocate_locations JSON array.
     */
    public ArrayList<String> relocateLocations;

    /**
     * Replaced on each non-empty updateRelocateLocations call. The chip close handler reads this
     * field to notify the adapter that is attached at that moment.
     */
    public ChipAdapter filtersAdapter = null;

    /**
     * Rebuilt by initDatePicker on every showDatePicker call, so each opening starts from the
     * current label text.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Blocks a second show() while a dialog is already open. onDatePickerDismissed clears it, so
     * it depends on the dismiss listener set in initDatePicker.
     */
    public boolean datePickerShowing;

    /**
     * Written by both availability radio groups. It takes "yes" or "no", or "serving-notice" or
     * "to-serve-notice" in the experienced layout, and it starts as an empty string. getParams
     * sends it as confirm_availability and uses the two notice values to decide whether a date or
     * a notice period goes along with it.
     */
    public String availabilityAnswer = "";

    /**
     * Stays true until bindApplicationDetails finds a coverLetter block. While true, isBusy skips
     * both cover-letter checks, even though getParams still sends whatever text the field holds.
     */
    public boolean coverLetterOptional = true;
    /**
     * Null until bindApplicationDetails stores the draft, with null turned into an empty string.
     * onCopyCoverLetter reads its length, which is safe only because the click listener that calls
     * it is attached after that assignment.
     */
    public String coverLetterText;

    /**
     * Receives the picked date from the dialog and writes it into photoSection.labelView. That
     * text is the value initDatePicker parses back, isBusy requires and getParams sends as
     * last_working_date.
     */
    public class DateSetListener implements DatePickerDialog.OnDateSetListener {
        /**
         * Starts at the current instant. Only year, month and day are overwritten later; the time
         * of day is left as it was, but the formatter drops it.
         */
        public Calendar calendar;

        DateSetListener() {
            this.calendar = Calendar.getInstance();
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // 1, 2 and 5 are Calendar.YEAR, Calendar.MONTH and Calendar.DAY_OF_MONTH. The dialog's
            // month counts from 0 and is stored unchanged, so the "MM" pattern adds one back:
            // month 0 is printed as "01".
            this.calendar.set(1, year);
            this.calendar.set(2, month);
            this.calendar.set(5, dayOfMonth);
            SequentialApplyFragment.this.binding.photoSection.labelView.setText(createDateFormat().format(this.calendar.getTime()));
        }

        /**
         * Locale.US keeps the output digits ASCII, so the split and Integer.parseInt in
         * initDatePicker can read the label back. showDatePicker also uses this formatter to parse
         * today's date.
         */
        public SimpleDateFormat createDateFormat() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    }


    /**
     * The dialog cannot be cancelled, so the continue button is the only exit. Before leaving, it
     * posts toRefreshBookmarks to the parent under "dataViaMinoVia".
     */
    @Override
    public void showSubmissionDialog() {
        Dialog dialog = new Dialog(getContext());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_applications_submission_modal);
        // Full width, height of the content. The
        // transparent window background lets the layout's own shape show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        ((Button) dialog.findViewById(R.id.btn_continue_applying)).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("toRefreshBookmarks", true);
            // Goes through the fragment-result API on the parent's manager: a listener registered
            // for "dataViaMinoVia" receives the bundle. If no listener is active, the bundle is
            // held for the next listener registered under that key.
            getParentFragmentManager().setFragmentResult("dataViaMinoVia", bundle);
            onRescheduleSuccess();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Listener for the simpler availability group (linearSixth). It reads the group's current
     * checked id rather than checkedId. After resetForm's clearCheck that id is -1, which matches
     * neither branch, so only the error label is hidden. Picking radioFirst ("No") reveals
     * linearEleventh, whose free-text answer isBusy then requires.
     */
    private void onAvailabilityChanged(RadioGroup group, int checkedId) {
        // Hides the "Choose one" error that isBusy shows when neither option is picked.
        binding.labelTwentyEight.setVisibility(View.GONE);
        if (group.getCheckedRadioButtonId() == binding.radioSecond.getId()) {
            binding.linearEleventh.setVisibility(View.GONE);
            availabilityAnswer = "yes";
        } else if (group.getCheckedRadioButtonId() == binding.radioFirst.getId()) {
            binding.linearEleventh.setVisibility(View.VISIBLE);
            availabilityAnswer = "no";
        }
    }

    /**
     * Listener for the experienced group in photoSection. Fourth maps to "yes", first to
     * "serving-notice" and opens the date row, second to "to-serve-notice" and opens the notice
     * dropdown, third to "no" and opens the free-text row. Each branch hides the other option rows
     * and clears the inputs that belong to other options, but keeps the text of its own input.
     */
    private void onNoticeOptionChanged(RadioGroup group, int checkedId) {
        // Hides the "Choose one" error that isBusy sets on this group.
        binding.photoSection.errorView.setVisibility(View.GONE);
        if (group.getCheckedRadioButtonId() == binding.photoSection.fourthRadioButton.getId()) {
            binding.photoSection.optionTwoLayout.setVisibility(View.GONE);
            binding.photoSection.optionOneLayout.setVisibility(View.GONE);
            binding.photoSection.labelView.setText("");
            binding.photoSection.optionThreeLayout.setVisibility(View.GONE);
            binding.photoSection.cityInput.setText("");
            availabilityAnswer = "yes";
        } else if (group.getCheckedRadioButtonId() == binding.photoSection.firstRadioButton.getId()) {
            binding.photoSection.optionTwoLayout.setVisibility(View.GONE);
            binding.photoSection.optionOneLayout.setVisibility(View.VISIBLE);
            binding.photoSection.optionThreeLayout.setVisibility(View.GONE);
            binding.photoSection.cityInput.setText("");
            availabilityAnswer = "serving-notice";
        } else if (group.getCheckedRadioButtonId() == binding.photoSection.secondRadioButton.getId()) {
            binding.photoSection.optionTwoLayout.setVisibility(View.GONE);
            binding.photoSection.optionOneLayout.setVisibility(View.GONE);
            binding.photoSection.labelView.setText("");
            binding.photoSection.optionThreeLayout.setVisibility(View.VISIBLE);
            availabilityAnswer = "to-serve-notice";
        } else if (group.getCheckedRadioButtonId() == binding.photoSection.thirdRadioButton.getId()) {
            binding.photoSection.optionTwoLayout.setVisibility(View.VISIBLE);
            binding.photoSection.optionOneLayout.setVisibility(View.GONE);
            binding.photoSection.labelView.setText("");
            binding.photoSection.optionThreeLayout.setVisibility(View.GONE);
            binding.photoSection.cityInput.setText("");
            availabilityAnswer = "no";
        }
    }

    /**
     * Only hides labelEighteen. The checkbox's state is read later through canOpen.
     */
    private void onOtherAvailabilityChecked(CompoundButton buttonView, boolean isChecked) {
        binding.labelEighteen.setVisibility(View.GONE);
    }

    /**
     * When presenter.isEnabled() is true, the activity's normal back handling runs. Otherwise the
     * parent first receives the "dataViaSelneLor" result from notifyApplicationsRemoved, and then
     * onRescheduleSuccess runs.
     */
    private void onBackClicked(View view) {
        if (presenter.isEnabled()) {
            MainActivity.getActivity().onBackPressed();
        } else {
            notifyApplicationsRemoved();
            onRescheduleSuccess();
        }
    }

    private void onHelpClicked(View view) {
        presenter.openDetailPage();
    }

    /**
     * Hides the keyboard first so the scroll to an invalid field that validation may trigger is
     * not covered by the keyboard.
     */
    private void onContinueClicked(View view) {
        uiHelper.hideKeyboard(getActivity());
        presenter.sendApplication();
    }

    /**
     * Same path as onContinueClicked; two different buttons in the layout submit the application.
     */
    private void onNextClicked(View view) {
        uiHelper.hideKeyboard(getActivity());
        presenter.sendApplication();
    }

    /**
     * Wires the views that exist in the static layout. Called once, from setupViews. Listeners
     * that depend on the data (resume remove icons, tooltips, copy nudge, pro banner) are attached
     * by the bind and show methods when their data arrives.
     */
    private void bindClickListeners() {
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onAvailabilityChanged(group, checkedId));
        binding.photoSection.optionGroup.setOnCheckedChangeListener((group, checkedId) ->
                onNoticeOptionChanged(group, checkedId));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                onOtherAvailabilityChecked(buttonView, isChecked));
        binding.imageThird.setOnClickListener(v -> onBackClicked(v));
        binding.labelFortyFour.setOnClickListener(v -> onHelpClicked(v));
        binding.labelForty.setOnClickListener(v -> onContinueClicked(v));
        binding.labelFortyOne.setOnClickListener(v -> onNextClicked(v));
        binding.cardSecond.setOnClickListener(v -> onSaveClicked(v));
        binding.photoSection.optionOneLayout.setOnClickListener(v -> onDateFieldClicked(v));
        binding.summarySection.footerCardLayout.setOnClickListener(v -> onUploadClicked(v));
    }

    /**
     * Despite the button it hangs on, it only asks the presenter to hide its progress.
     */
    private void onSaveClicked(View view) {
        presenter.hideProgress();
    }

    private void onDateFieldClicked(View view) {
        showDatePicker();
    }

    /**
     * Clearing the flag lets the next tap on the date row open a fresh dialog. The current label
     * is logged for tracing.
     */
    private void onDatePickerDismissed(DialogInterface dialog) {
        datePickerShowing = false;
        LogHelper.logVerbose("date", binding.photoSection.labelView.getText().toString());
        LogHelper.logVerbose(AppConstants.dialogBoxLogKey, "Dismiss");
    }

    /**
     * Keeps localTags as a set of option texts, in the order they were checked. For example,
     * checking B, then A, then unchecking B leaves [A]. getParams turns the list positions into
     * mcq_[0], mcq_[1] and so on, so that order is what gets submitted. Two options with identical
     * text share one entry.
     */
    private void onMcqOptionChecked(int position, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!additionalQuestions.get(position).localTags.contains(buttonView.getText().toString())) {
                additionalQuestions.get(position).localTags.add(buttonView.getText().toString());
            }
        } else {
            additionalQuestions.get(position).localTags.remove(buttonView.getText().toString());
        }
    }

    /**
     * Swaps the prompt card (cardFirst) for the upload area (cardThird with linearFourth). The
     * scroll is posted so it runs after layout, when linearFourth has its new top.
     */
    private void onUploadToggled(View view) {
        binding.cardFirst.setVisibility(View.GONE);
        binding.cardThird.setVisibility(View.VISIBLE);
        binding.dividerSecond.setVisibility(View.VISIBLE);
        binding.linearFourth.setVisibility(View.VISIBLE);
        binding.scrollView.post(() -> scrollToResume());
    }

    /**
     * Remove handler for a file chosen through saveFile. When the presenter reports a non-empty
     * subtitle, it is told to dismiss and its attached path is cleared. The summary card then goes
     * back to its upload state either way.
     */
    private void onResumeDeleted(View view) {
        if (!TextUtils.isEmpty(presenter.getSubtitle())) {
            presenter.dismiss();
            presenter.setAttachedFilePath("");
        }
        binding.summarySection.cardLayout.setVisibility(View.GONE);
        binding.summarySection.footerCardLayout.setVisibility(View.VISIBLE);
        binding.summarySection.titleText.setVisibility(View.VISIBLE);
    }

    /**
     * Remove handler for the prefilled resume card that bindAvailability shows. The presenter
     * clears it only when getFooter() is non-empty. The title then changes from the last-used text
     * to the size-format hint string.
     */
    private void onResumeRemoveClicked(View view) {
        if (!TextUtils.isEmpty(presenter.getFooter())) {
            presenter.clearPrefilledResume();
        }
        binding.summarySection.cardLayout.setVisibility(View.GONE);
        binding.summarySection.footerCardLayout.setVisibility(View.VISIBLE);
        binding.summarySection.titleText.setVisibility(View.VISIBLE);
        binding.summarySection.titleText.setText(getString(R.string.custom_resume_size_format));
    }

    /**
     * Opens the picker through presenter.addFragment when checkStoragePermission reports true.
     * Android 13 (TIRAMISU, API 33) and later need READ_MEDIA_IMAGES; older releases need
     * READ_EXTERNAL_STORAGE. Otherwise the launcher's result comes back in
     * onStoragePermissionResult, which makes the same addFragment call on grant. Nothing happens
     * without a context.
     */
    private void onUploadClicked(View view) {
        if (getContext() != null) {
            uiHelper.hideKeyboard(getActivity());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (AppIntentUtils.checkStoragePermission(getContext(), storagePermissionLauncher, Manifest.permission.READ_MEDIA_IMAGES, this)) {
                    presenter.addFragment(this);
                }
            } else if (AppIntentUtils.checkStoragePermission(getContext(), storagePermissionLauncher, Manifest.permission.READ_EXTERNAL_STORAGE, this)) {
                presenter.addFragment(this);
            }
        }
    }

    /**
     * The tooltip is anchored to imageFifth whatever view was tapped; gravity 80 is
     * Gravity.BOTTOM, so it opens below the icon. showJobMeta wires this only when officeDays is
     * non-empty.
     */
    private void onJobHybridClicked(GetJobDetailResponse.InternshipMetaDTO job, View anchor) {
        new SimpleTooltip.Builder(requireContext())
                .anchorView(binding.imageFifth)
                .text(job.officeDays)
                .gravity(80)
                .animated(false)
                .transparentOverlay(true)
                .build()
                .show();
    }

    /**
     * Internship counterpart of onJobHybridClicked, with the same anchor, gravity and officeDays
     * text.
     */
    private void onInternshipHybridClicked(RalteZoResponse.InternshipMetaDTO internship, View anchor) {
        new SimpleTooltip.Builder(requireContext())
                .anchorView(binding.imageFifth)
                .text(internship.officeDays)
                .gravity(80)
                .animated(false)
                .transparentOverlay(true)
                .build()
                .show();
    }

    /**
     * Shows the salary tooltip as a long toast. showJobMeta attaches this only when the tooltip is
     * non-empty.
     */
    private void onJobDocumentClicked(GetJobDetailResponse.InternshipMetaDTO job, View view) {
        String str = job.salary.tooltip;
        ToastUtils.showToast(getActivity(), str, Toast.LENGTH_LONG);
    }

    /**
     * Same as onJobDocumentClicked, but reads the tooltip from the internship stipend.
     */
    private void onInternshipDocumentClicked(RalteZoResponse.InternshipMetaDTO internship, View view) {
        String str = internship.stipend.tooltip;
        ToastUtils.showToast(getActivity(), str, Toast.LENGTH_LONG);
    }

    private void onProHomeClicked(View view) {
        showFragment(IsProFragment.newInstance(), getActivity().getResources().getString(R.string.nav_is_pro_homepage), true, null, false);
    }

    /**
     * Copies the stored draft into the cover-letter input and hides the nudge. label is the value
     * showApplication passes as the employment type, also given to showResumeNotice, and it is
     * placed into the snackbar text. An empty draft makes the tap do nothing.
     */
    private void onCopyCoverLetter(String label, View view) {
        if (coverLetterText.length() > 0) {
            binding.labelTwenty.setVisibility(View.GONE);
            binding.inputSecond.setText(coverLetterText);
            SnackbarUtils.showSnackbar(getView(), getContext(), getContext().getResources().getString(R.string.cover_letter_nudge_answer_copied, WebUtils.emptyIfNull(label)), 0, true);
        }
    }

    // Collects every view below root, at any depth, whose tag equals the given tag.
    private ArrayList<View> findViewsByTag(ViewGroup root, String tag) {
        ArrayList<View> foundViews = new ArrayList<>();

        int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);

            // Recurses before testing the child itself, so matching descendants come before their
            // matching ancestor. For root → A(tag t) → B(tag t) the result is [B, A]. The root
            // passed in is never tested.
            if (child instanceof ViewGroup) {
                foundViews.addAll(findViewsByTag((ViewGroup) child, tag));
            }

            Object v = child.getTag();
            if (v != null && v.equals(tag)) {
                foundViews.add(child);
            }
        }

        return foundViews;
    }

    /**
     * On grant the picker opens at once. On denial a short toast appears, unless the stored
     * preference marks the permission as permanently denied.
     */
    private void onStoragePermissionResult(Boolean isGranted) {
        if (isGranted) {
            presenter.addFragment(this);
        } else if (!PreferencesHelper.getBoolean(getContext().getResources().getString(R.string.isStoragePermissionPermanentlyDenied))) {
            ToastUtils.showToast(getContext(), "External Storage Access Permission Denied", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Seeds the dialog from the label when it holds a date. For example, "YYYY-03-15" splits into
     * three parts, and month 03 becomes 2 because DatePickerDialog months count from 0. If the
     * text is non-empty but does not split into three parts, no dialog is built on this call and
     * the field keeps whatever an earlier call stored. An empty label seeds from
     * calendar.get(YEAR, MONTH, DAY_OF_MONTH).
     */
    private void initDatePicker(Calendar calendar) {
        if (binding.photoSection.labelView.getText().toString().length() > 0) {
            String[] split = binding.photoSection.labelView.getText().toString().split("-");
            if (split.length == 3) {
                this.datePickerDialog = new DatePickerDialog(getActivity(), new DateSetListener(), Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
            }
        } else {
            this.datePickerDialog = new DatePickerDialog(getActivity(), new DateSetListener(), calendar.get(1), calendar.get(2), calendar.get(5));
        }
        // Re-attaches the dismiss listener to whatever dialog the field now holds, so
        // datePickerShowing is reset on close.
        this.datePickerDialog.setOnDismissListener(dialog -> onDatePickerDismissed(dialog));
    }

    /**
     * Limits the selectable range to today through about 90 days ahead. The dialog must exist
     * before the limits are set, which is why initDatePicker runs first.
     */
    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat yyyyMMddDateFormat = new DateSetListener().createDateFormat();
        initDatePicker(calendar);
        // The calendar was created at entry and initDatePicker only reads it, so this is the
        // current instant.
        long timeInMillis = calendar.getTimeInMillis();
        // Formatting today without a time and parsing it back with the US formatter gives the
        // local midnight that starts today. That value becomes the minimum, so today itself stays
        // selectable.
        String yyyyMMddDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime());
        try {
            this.datePickerDialog.getDatePicker().setMinDate(yyyyMMddDateFormat.parse(yyyyMMddDateFormat1).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // last working date may lie at most 90 days ahead
        this.datePickerDialog.getDatePicker().setMaxDate(timeInMillis + 7776000000L);
        if (!this.datePickerShowing) {
            this.datePickerShowing = true;
            this.datePickerDialog.show();
        }
        binding.photoSection.labelView.requestFocus();
    }

    /**
     * Rebuilds the question area in linearTwelfth from additionalQuestions. It runs from
     * bindApplicationDetails after that list is assigned. Each answer control writes into its list
     * element, and the free-text rows get a "text_<id>" tag that isBusy and getParams look up
     * later.
     */
    private void renderAdditionalQuestions() {

        // Old rows and their listeners are dropped before rebuilding, so calling this again does
        // not duplicate questions.
        binding.linearTwelfth.removeAllViews();
        assessmentHeaderShown = false;

        // A null or empty list returns right after clearing, leaving linearTwelfth's visibility as
        // it was.
        if (additionalQuestions == null || additionalQuestions.size() <= 0) {
            return;
        }

        try {
            binding.linearTwelfth.setVisibility(View.VISIBLE);

            for (int i=0; i<additionalQuestions.size();i++){

                int id = additionalQuestions.get(i).id;
                String question = WebUtils.emptyIfNull(additionalQuestions.get(i).question);
                String screeningType = WebUtils.emptyIfNull(additionalQuestions.get(i).type);
                String helperText = WebUtils.emptyIfNull(additionalQuestions.get(i).helperText);
                String helperTextKey1 = WebUtils.emptyIfNull(additionalQuestions.get(i).tip);
                String placeholder = WebUtils.emptyIfNull(additionalQuestions.get(i).placeholder);
                String answerType = WebUtils.emptyIfNull(additionalQuestions.get(i).questionType);

                // Only "assessment" questions get views. "availability" questions have no row
                // here, so the lookups by tag in isBusy and getParams find nothing for them and
                // skip them.
                if (!screeningType.equalsIgnoreCase("assessment")) {
                    continue;
                }

                // One vertical container per rendered question. It holds the heading (first
                // assessment question only), the question text, an optional helper line and the
                // answer row, and it is appended to linearTwelfth at the end of the iteration.
                LinearLayout layout_container = new LinearLayout(getContext());
                LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layout_container.setOrientation(LinearLayout.VERTICAL);
                layout_container.setLayoutParams(containerParams);

                if (screeningType.equalsIgnoreCase("assessment")) {
                    // assessmentHeaderShown is reset at the start of each build. The heading is
                    // therefore created once per build, inside the first assessment question's
                    // container.
                    if (!assessmentHeaderShown) {
                        TextView txtAssessment = new TextView(getContext());
                        // The heading's tag uses the id of the first assessment question, since it
                        // is made only once.
                        txtAssessment.setTag("question_section_" + id);

                        LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        txtParams.setMargins(0, AppUtils.dpToPx(16), 0, 0);
                        txtAssessment.setLayoutParams(txtParams);
                        txtAssessment.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_semi_bold));
                        txtAssessment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        txtAssessment.setTextColor(getContext().getResources().getColor(R.color.n_700));

                        txtAssessment.setText(getContext().getResources().getString(R.string.assessment));
                        layout_container.addView(txtAssessment);

                        assessmentHeaderShown = true;
                    }
                }

                TextView txtQuestion = new TextView(getContext());
                txtQuestion.setTag("question_" + id);

                LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                // i counts every question, including the skipped ones. With [availability,
                // assessment], the first shown question has i = 1 and gets the 12dp margin, not
                // 6dp.
                if (i==0) {
                    txtParams.setMargins(0, AppUtils.dpToPx(6), 0, 0);
                } else {
                    txtParams.setMargins(0, AppUtils.dpToPx(12), 0, 0);
                }

                txtQuestion.setLayoutParams(txtParams);

                // Linkify.ALL puts a URLSpan on each match of the patterns it covers. Every span,
                // together with the whole string, goes to presenter.showLinkedText before the text
                // is set, so any changes made to the spannable appear in the view.
                int mask = Linkify.ALL;
                SpannableString spannableString = new SpannableString(question);
                Linkify.addLinks(spannableString, mask);
                URLSpan[] allSpans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                for (URLSpan span: allSpans) {
                    txtQuestion.setLinksClickable(true);
                    presenter.showLinkedText(spannableString , span);
                }

                txtQuestion.setText(spannableString);
                // LinkMovementMethod is what makes the spans respond to taps; without it the links
                // would only be coloured.
                txtQuestion.setMovementMethod(LinkMovementMethod.getInstance());

                txtQuestion.setTypeface(ResourcesCompat.getFont(getContext(), R.font.inter_regular));
                txtQuestion.setTextColor(getContext().getResources().getColor(R.color.n_700));
                txtQuestion.setLineSpacing(10.0f, 1.0f);
                txtQuestion.setTextSize(12.0f);
                layout_container.addView(txtQuestion);

                // the first helper text wins, the description is the fallback
                if (helperText.isEmpty()) {
                    if (!helperTextKey1.isEmpty()) {
                        addHelperText(helperTextKey1,layout_container);
                    }
                }   else {
                    addHelperText(helperText,layout_container);
                }

                // A null questionType was turned into "" above, so it falls to the default
                // free-text row, as does any unknown type.
                switch (answerType) {
                    case "boolean":

                        // Copy of i that the listener captures, because a lambda or anonymous
                        // class needs an effectively final value.
                        final int position = i;
                        View row_boolean = LayoutInflater.from(getContext()).inflate(R.layout.row_application_screening_type_boolean, null);
                        RadioGroup radioGroup = (RadioGroup) row_boolean.findViewById(R.id.radioGroup);
                        // Clears whatever the inflated layout holds so the server's options are
                        // the only choices.
                        radioGroup.removeAllViews();
                        // With no options the row is not added, and localText keeps its earlier
                        // value. getParams still sends that value under the radio key.
                        if (additionalQuestions.get(i).questionData != null && additionalQuestions.get(i).questionData.options != null && !additionalQuestions.get(i).questionData.options.isEmpty()) {
                            for (String answer: additionalQuestions.get(i).questionData.options) {
                                RadioButton radioButton = new RadioButton(getActivity());
                                radioButton.setText(answer);
                                radioButton.setTextSize(12.0f);
                                radioButton.setTextColor(Color.parseColor("#484848"));
                                // States are matched in order: the first entry (-state_checked,
                                // meaning unchecked) gets n_400, and a checked button gets b_700.
                                radioButton.setButtonTintList(new ColorStateList(
                                        new int[][]{
                                                new int[]{-android.R.attr.state_checked},
                                                new int[]{android.R.attr.state_checked}
                                        },
                                        new int[]{
                                                getActivity().getResources().getColor(R.color.n_400),
                                                getActivity().getResources().getColor(R.color.b_700)
                                        }
                                ));
                                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        // Only the checked side is stored; the group unchecks the
                                        // previous option itself. localText therefore holds the
                                        // text of the option picked last.
                                        if (isChecked) {
                                            additionalQuestions.get(position).localText = buttonView.getText().toString();
                                        }
                                    }
                                });
                                radioGroup.addView(radioButton);
                            }
                            layout_container.addView(row_boolean);
                        }
                        break;
                    case "mcq":

                        final int j = i;
                        View row_mcq = LayoutInflater.from(getContext()).inflate(R.layout.row_application_scrrening_type_mcq, null);
                        LinearLayout layoutRoot = (LinearLayout) row_mcq.findViewById(R.id.layout_root);
                        layoutRoot.removeAllViews();

                        // Same guard as the boolean case: without options, no checkbox row is
                        // added and localTags stays as it was.
                        if (additionalQuestions.get(i).questionData != null && additionalQuestions.get(i).questionData.options != null && !additionalQuestions.get(i).questionData.options.isEmpty()) {
                            for (String answer: additionalQuestions.get(i).questionData.options) {
                                CheckBox checkBox = new CheckBox(getActivity());
                                checkBox.setTextSize(12.0f);
                                checkBox.setText(answer);
                                checkBox.setTextColor(Color.parseColor("#484848"));
                                checkBox.setButtonTintList(new ColorStateList(
                                        new int[][]{
                                                new int[]{-android.R.attr.state_checked},
                                                new int[]{android.R.attr.state_checked}
                                        },
                                        new int[]{
                                                getActivity().getResources().getColor(R.color.n_400),
                                                getActivity().getResources().getColor(R.color.b_700)
                                        }
                                ));
                                // j ties each checkbox to its question's element, so its toggles
                                // change only that element's localTags.
                                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onMcqOptionChecked(j, buttonView, isChecked));
                                layoutRoot.addView(checkBox);
                            }
                            layout_container.addView(row_mcq);
                        }
                        break;
                    case "numeric":

                        // Needs no options. The field's text is copied into localText on every
                        // change, so a cleared field leaves "".
                        View row_numeric = LayoutInflater.from(getContext()).inflate(R.layout.row_application_screening_type_numeric, null);
                        TextInputEditText edtNumeric = (TextInputEditText) row_numeric.findViewById(R.id.edt_answer);
                        edtNumeric.setText("");
                        edtNumeric.setHint(placeholder);

                        final int j1 = i;
                        edtNumeric.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                additionalQuestions.get(j1).localText =s.toString();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });

                        layout_container.addView(row_numeric);
                        break;
                    case "linear_scale":
                        // Without options, nothing at all is added for this question's answer; the
                        // container still gets its text and helper.
                        if (additionalQuestions.get(i).questionData == null || additionalQuestions.get(i).questionData.options == null) {
                            break;
                        }

                        View row_linear_scale = LayoutInflater.from(getContext()).inflate(R.layout.row_application_screening_type_linear_scale, null);
                        AutoCompleteTextView dropdownEducation = (AutoCompleteTextView) row_linear_scale.findViewById(R.id.dropdown_completion_year);
                        dropdownEducation.setText("");

                        // Picking an item writes its text into the AutoCompleteTextView, which
                        // fires the watcher below and stores the chosen option in localText.
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, additionalQuestions.get(i).questionData.options);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        dropdownEducation.setAdapter(adapter);

                        final int j2 = i;
                        dropdownEducation.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                additionalQuestions.get(j2).localText = s.toString();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        layout_container.addView(row_linear_scale);
                        break;
                    default:
                        View row_text_input = LayoutInflater.from(getContext()).inflate(R.layout.item_application_form_text_input_edit_text, null);
                        // isBusy and getParams look up this row by its tag, so the tag format must
                        // match "text_" + id in both places.
                        row_text_input.setTag("text_" + id);

                        TextInputLayout tilAnswer = (TextInputLayout) row_text_input.findViewById(R.id.til_answer);
                        TextInputEditText edtAnswer = (TextInputEditText) row_text_input.findViewById(R.id.edt_answer);
                        TextView txtAnswerError = (TextView) row_text_input.findViewById(R.id.txt_answer_error);
                        TextView realCharCount = (TextView) row_text_input.findViewById(R.id.txt_char_limit_rest_answers);

                        edtAnswer.setText("");
                        edtAnswer.setHint(placeholder);
                        tilAnswer.setPlaceholderTextAppearance(R.style.b_textInputPlaceholder);
                        tilAnswer.setPlaceholderTextColor(ContextCompat.getColorStateList(getContext(), R.color.n_400));

                        // Caps the counter at 2048 characters. The character-limit watcher shows
                        // txt_answer_error when the limit is passed, and isBusy treats that
                        // visible error as a failure even when text is present.
                        ViewHelper.setCharacterCounter(edtAnswer, realCharCount, 2048);
                        ViewHelper.setupScrollableInput(edtAnswer);
                        fieldErrorHelper.addCharacterLimitWatcher(getContext(), tilAnswer, edtAnswer, txtAnswerError);

                        final int j3 = i;
                        edtAnswer.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                additionalQuestions.get(j3).localText = s.toString();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });

                        layout_container.addView(row_text_input);
                }
                // Containers are added in list order, so the on-screen order follows
                // additionalQuestions.
                binding.linearTwelfth.addView(layout_container);
            }

        }catch (NullPointerException e) {
            // Any null field stops the loop here. Containers already added stay on screen, and
            // later questions are not shown.
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    /**
     * Adds one helper line under a question. Html.fromHtml turns markup in the text into spans,
     * links are coloured b_600, and LinkMovementMethod makes them tappable. A wrapper layout adds
     * the 4dp top margin.
     */
    private void addHelperText(String helperText, LinearLayout layoutContainer) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, AppUtils.dpToPx(4),0,0);

        LinearLayout helperTextLayout = new LinearLayout(getContext());
        helperTextLayout.setLayoutParams(params);

        TextView textView = new TextView(getContext());
        textView.setTag("helper_text");
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.00f));
        textView.setGravity(Gravity.START);

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.inter_regular);
        textView.setText(Html.fromHtml(helperText));
        textView.setTextColor(getContext().getResources().getColor(R.color.n_400));
        textView.setLinkTextColor(getContext().getResources().getColor(R.color.b_600));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setTypeface(typeface);
        textView.setLineSpacing(10.0f, 1.0f);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        helperTextLayout.addView(textView);
        layoutContainer.addView(helperTextLayout);
    }

    /**
     * Pairs each input with the error label that isBusy fills: inputSecond with labelTwentyThree,
     * inputFirst with labelFifteen, editInput with titleView. The date label and notice dropdown
     * are paired with hintView and valueView through reset watchers.
     */
    private void initFormHelpers() {
        fieldErrorHelper.addCharacterLimitWatcher(getContext(), binding.inputLayoutSecond, binding.inputSecond, binding.labelTwentyThree);
        fieldErrorHelper.addCharacterLimitWatcher(getContext(), binding.inputLayoutFirst, binding.inputFirst, binding.labelFifteen);
        fieldErrorHelper.addCharacterLimitWatcher(getContext(), binding.photoSection.nameLayout, binding.photoSection.editInput, binding.photoSection.titleView);
        fieldErrorHelper.addTextViewResetWatcher(getContext(), binding.photoSection.labelView, binding.photoSection.hintView);
        fieldErrorHelper.addTextViewResetWatcher(getContext(), binding.photoSection.cityInput, binding.photoSection.valueView);
        // The location sheet calls back here. Its selection replaces relocateLocations, and get()
        // hands it the current list.
        locationsCallback = new LocationsBottomSheet.LocationsListener() {

            @Override
            public void onLocationsSelected(ArrayList<String> selectedLocations) {
                updateRelocateLocations(selectedLocations);
            }

            @Override
            public ArrayList<String> get() {
                return relocateLocations;
            }
        };
    }

    /**
     * The contract asks for a single permission and delivers the grant as a Boolean to
     * onStoragePermissionResult.
     */
    private void registerPermissionLauncher() {
        if (getContext() != null) {
            storagePermissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    this::onStoragePermissionResult);
        }
    }

    /**
     * Called from onViewCreated after initPresenter, so the presenter can supply the notice-period
     * options used for the cityInput dropdown.
     */
    private void setupViews() {
        // Hides the activity's shared toolbar. onResume hides it again, and onPause and onDestroy
        // show it.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        MainActivity.getActivity().updateBackNavigation(true);
        // 2048 matches the limit named in the default cover-letter question text set in
        // bindApplicationDetails.
        ViewHelper.setCharacterCounter(binding.inputSecond, binding.labelSixteen, 2048);
        ViewHelper.setupScrollableInput(binding.inputSecond);
        ViewHelper.setCharacterCounter(binding.inputFirst, binding.labelSeventeen, 2048);
        ViewHelper.setCharacterCounter(binding.photoSection.editInput, binding.photoSection.subtitleView, 2048);

        ArrayAdapter<String> dp_adapter = new ArrayAdapter<>(
                getContext(),
                R.layout.dropdown_menu_popup_item,
                presenter.getLinks());
        binding.photoSection.cityInput.setAdapter(dp_adapter);

        // Listeners come first; the launcher they rely on exists before any tap can happen,
        // because the view is not on screen yet.
        bindClickListeners();
        registerPermissionLauncher();
        initFormHelpers();

    }

    @Override
    public void showMessage(String str) {
        // Guards against messages that arrive while the fragment is detached, when there is no
        // context for the toast.
        if (getContext() != null) {
            ToastUtils.showToast(getContext(), str, Toast.LENGTH_LONG);
        }
    }

    public boolean isSequentialFlow() {
        return presenter.isVisible();
    }

    public String getSourceTag() {
        return presenter.getLabel();
    }

    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    public boolean isLoggedIn() {
        return presenter.isEnabled();
    }

    public void initPresenter() {
        presenter.attachView(this);
    }

    /**
     * Only hides the shimmer through the base hideShimmer. showApplication also calls it once all
     * content is bound.
     */
    @Override
    public void onSessionExpired() {
        hideShimmer(binding.constraintFirst, binding.shimmerLayout, getActivity());
    }

    @Override
    public void showProBanner(String str) {
        // An empty URL leaves the image and its click untouched. Otherwise the image is loaded and
        // a tap opens the pro home screen.
        if (!TextUtils.isEmpty(str)) {
            ImageLoader.loadUriImage(getActivity(), binding.imageSixth, Uri.parse(str));
            binding.imageSixth.setOnClickListener(v -> onProHomeClicked(v));
        }
    }

    private void scrollAfterApply() {
        // 33 is View.FOCUS_UP, so this jumps to the top. The other scrollAfter methods do the
        // same, each posted from a different show method.
        binding.scrollView.fullScroll(33);
    }

    @Override
    public void openScreen(BaseFragment fragment, String str, boolean addToBackStack, Bundle bundle, boolean b1) {
        showFragment(fragment, str, addToBackStack, bundle, b1);
    }

    private void scrollAfterJobDetails() {
        binding.scrollView.fullScroll(33);
    }

    private void scrollAfterRecommendations() {
        binding.scrollView.fullScroll(33);
    }

    /**
     * Replaces the job summary (linearThird) with the list. The scroll
     * is posted so it runs after the new items are laid out.
     */
    @Override
    public void showSuggestions(ArrayList<DetailRow> items) {
        binding.linearThird.setVisibility(View.GONE);
        binding.recyclerSecond.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerSecond.setLayoutManager(layoutManager);
        binding.recyclerSecond.setAdapter(internshipAdapter);
        internshipAdapter.setItems(items, true);
        binding.scrollView.post(() -> scrollAfterCandidates());
    }

    private void scrollAfterInternshipDetails() {
        binding.scrollView.fullScroll(33);
    }

    private void scrollAfterCandidates() {
        binding.scrollView.fullScroll(33);
    }

    private void scrollToResume() {
        // Runs posted from onUploadToggled, after layout, so getTop reflects linearFourth once it
        // is visible.
        binding.scrollView.smoothScrollTo(0, binding.linearFourth.getTop());
    }

    /**
     * Clears the static inputs and hides their error labels. clearCheck fires both radio listeners
     * with id -1, which matches none of their branches. The question rows, relocateLocations and
     * the resume card are left to the bind methods.
     */
    public final void resetForm() {
        binding.radioGroup.clearCheck();
        binding.inputSecond.setText("");
        binding.photoSection.optionGroup.clearCheck();
        binding.labelTwentyThree.setVisibility(View.GONE);
        binding.linearEleventh.setVisibility(View.GONE);
        binding.inputFirst.setText("");
        binding.labelFifteen.setVisibility(View.GONE);
        binding.photoSection.errorView.setVisibility(View.GONE);
        binding.photoSection.optionOneLayout.setVisibility(View.GONE);
        binding.photoSection.labelView.setText("");
        binding.photoSection.hintView.setVisibility(View.GONE);
        binding.photoSection.optionThreeLayout.setVisibility(View.GONE);
        binding.photoSection.cityInput.setText("");
        binding.photoSection.valueView.setVisibility(View.GONE);
        binding.photoSection.optionTwoLayout.setVisibility(View.GONE);
        binding.photoSection.editInput.setText("");
        binding.photoSection.titleView.setVisibility(View.GONE);
    }

    /**
     * Fills the availability section and the prefilled resume card. isStudentExperienced decides
     * which of the two radio layouts is shown, and that choice steers both validation and
     * getParams.
     */
    public final void bindAvailability(ApplicationResponse.InternshipDTO application) {
        if (application == null) {
            return;
        }
        // A null or empty availabilityString hides the whole section and returns before the resume
        // card code, so the prefilled resume is not shown in that case either.
        if (TextUtils.isEmpty(WebUtils.emptyIfNull(application.availabilityString))) {
            binding.linearFifth.setVisibility(View.GONE);
            return;
        }
        if (getContext() != null) {
            // A prefilled resume replaces the upload prompt with a filled card. Its remove icon
            // goes to onResumeRemoveClicked.
            if (application.prefilledCustomResume != null) {
                binding.summarySection.cardLayout.setVisibility(View.VISIBLE);
                binding.summarySection.footerCardLayout.setVisibility(View.GONE);
                binding.summarySection.titleText.setVisibility(View.GONE);
                uiHelper.setAttachmentBackground(binding.summarySection.subtitleText, WebUtils.emptyIfNull(application.prefilledCustomResume.ext), getContext());
                binding.summarySection.subtitleText.setText(WebUtils.emptyIfNull(application.prefilledCustomResume.ext));
                binding.summarySection.detailText.setText(application.prefilledCustomResume.name);
                binding.summarySection.statusText.setText(application.prefilledCustomResume.readableSize);
                // The last-used line replaces the hidden title only when present; otherwise the
                // title stays hidden.
                if (!TextUtils.isEmpty(WebUtils.emptyIfNull(application.prefilledCustomResume.lastUsed))) {
                    binding.summarySection.titleText.setText(application.prefilledCustomResume.lastUsed);
                    binding.summarySection.titleText.setVisibility(View.VISIBLE);
                }
                binding.summarySection.iconImage.setOnClickListener(view -> onResumeRemoveClicked(view));
            }
            if (application.isStudentExperienced) {
                binding.linearSixth.setVisibility(View.GONE);
                binding.photoSection.getRoot().setVisibility(View.VISIBLE);
                binding.photoSection.fourthRadioButton.setText(application.availabilityString);
                binding.photoSection.nameLayout.setPlaceholderText(WebUtils.emptyIfNull(application.availabilityStringPlaceholder));
                // "Other " is 6 characters and the bracketed part is 34, so the span from 6 to 40
                // greys exactly "(Please specify your availability)".
                SpannableString spannableString = new SpannableString("Other (Please specify your availability)");
                spannableString.setSpan(
                        new ForegroundColorSpan(getContext().getResources().getColor(R.color.n_400)),
                        6,
                        40,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Lets the spans in the button text handle touches.
                binding.photoSection.thirdRadioButton.setMovementMethod(LinkMovementMethod.getInstance());
                binding.photoSection.thirdRadioButton.setText(spannableString);
            } else {
                binding.linearSixth.setVisibility(View.VISIBLE);
                binding.photoSection.getRoot().setVisibility(View.GONE);
                binding.inputLayoutFirst.setPlaceholderText(WebUtils.emptyIfNull(application.availabilityStringPlaceholder));
                binding.radioSecond.setText(application.availabilityString);
                // "No " is 3 characters, so the span from 3 to 37 greys the same 34-character
                // bracketed text.
                SpannableString spannableString2 = new SpannableString("No (Please specify your availability)");
                spannableString2.setSpan(
                        new ForegroundColorSpan(getContext().getResources().getColor(R.color.n_400)),
                        3,
                        37,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.radioFirst.setMovementMethod(LinkMovementMethod.getInstance());
                binding.radioFirst.setText(spannableString2);
            }
        }
    }

    /**
     * An empty selection clears the list and hides the chips. Otherwise the error label is hidden,
     * the list is refilled and a new ChipAdapter is built over it. The adapter shares the list
     * object, so chip removals change what getParams sends.
     */
    public void updateRelocateLocations(ArrayList<String> selectedLocations) {
        if (selectedLocations.isEmpty()) {
            relocateLocations.clear();
            binding.recyclerFirst.setVisibility(View.GONE);
            return;
        }
        binding.labelTwentySeven.setVisibility(View.GONE);
        binding.recyclerFirst.setVisibility(View.VISIBLE);
        relocateLocations.clear();
        relocateLocations.addAll(selectedLocations);
        filtersAdapter = new ChipAdapter(relocateLocations, getActivity(), "filtersFragment", new ChipAdapter.ChipListener() {

            @Override
            public void onCloseClick(View view, int position) {
                relocateLocations.remove(position);
                filtersAdapter.notifyDataSetChanged();
                if (relocateLocations.isEmpty()) {
                    binding.recyclerFirst.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextClick(View view, int position) {
            }
        });
        // The chips scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerFirst.setLayoutManager(layoutManager);
        binding.recyclerFirst.setAdapter(filtersAdapter);
    }

    /**
     * str is the employment type and str2 is a message shown after a bullet. For "job", every
     * "internship" in the relocation string resource is replaced with "job". The trailing "Edit
     * resume" becomes a link that opens NewResumeFragment with the listing's details.
     */
    public final void showResumeNotice(final String str, String str2) {
        if (WebUtils.emptyIfNull(str).equalsIgnoreCase("job")) {
            binding.labelTwentyNine.setText(getContext().getString(R.string.this_internship_will_require_you_to_relocate).replace("internship", "job"));
        }
        binding.labelThirtyOne.setText("  •  " + str2);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // The resume screen is told which detail page started it, based on the employment
                // type.
                if (WebUtils.emptyIfNull(str).equalsIgnoreCase(AppConstants.jobEmploymentType)) {
                    bundle.putString("source", AppConstants.jobDetailKey);
                } else {
                    bundle.putString("source", AppConstants.internshipDetailKey);
                }
                bundle.putString("internshipUrl", presenter.getLabel());
                bundle.putString("applicationFragmentData", presenter.getBody());
                // addToBackStack is false for the resume screen.
                showFragment(
                        new NewResumeFragment(),
                        getContext().getResources().getString(R.string.nav_item_resume_tag),
                        false,
                        bundle,
                        false);
            }

            // Keeps the link colour from the ForegroundColorSpan but removes the default
            // underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        SpannableString spannableString = new SpannableString("Your current resume will be submitted along with this application. Edit resume");
        // The sentence before "Edit resume" is 66 characters plus a space, so the link runs from
        // 67 to 78, covering the 11 characters of "Edit resume".
        spannableString.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.b_600)),
                67,
                78,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 67, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.labelTwentyTwo.setMovementMethod(LinkMovementMethod.getInstance());
        binding.labelTwentyTwo.setText(spannableString);
    }

    /**
     * The parent receives presenter.getItems() under applicationsToRemove and presenter.getTitle()
     * under employmentType, keyed "dataViaSelneLor".
     */
    public void notifyApplicationsRemoved() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("applicationsToRemove", presenter.getItems());
        bundle.putString("employmentType", presenter.getTitle());
        getParentFragmentManager().setFragmentResult("dataViaSelneLor", bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Shows the toolbar again before super so other screens get it back.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
        super.onDestroy();
    }

    /**
     * Order matters: resetForm clears the previous answers first, bindApplicationDetails sets the
     * questions and cover letter, then the resume notice and availability are filled. The shimmer
     * is hidden once content is in place, and the scroll is posted so it runs after layout.
     */
    @Override
    public void showApplication(ApplicationResponse.InternshipDTO application, String draftCoverLetter, String optionalText, String str2, String optionalMessage) {
        resetForm();
        bindApplicationDetails(application, draftCoverLetter, optionalText, str2);
        showResumeNotice(str2, optionalMessage);
        bindAvailability(application);
        onSessionExpired();
        binding.scrollView.post(() -> scrollAfterApply());
    }

    /**
     * isLoading true shows cardFourth and the upload area and hides constraintThird; false does
     * the reverse. In both cases the upload section goes back to its prompt card, whose tap runs
     * onUploadToggled.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            binding.cardFourth.setVisibility(View.VISIBLE);
            binding.constraintThird.setVisibility(View.GONE);
            binding.linearFourth.setVisibility(View.VISIBLE);
            binding.dividerSecond.setVisibility(View.VISIBLE);
        } else {
            binding.cardFourth.setVisibility(View.GONE);
            binding.constraintThird.setVisibility(View.VISIBLE);
            binding.linearFourth.setVisibility(View.GONE);
            binding.dividerSecond.setVisibility(View.GONE);
        }
        binding.cardThird.setVisibility(View.GONE);
        binding.cardFirst.setVisibility(View.VISIBLE);
        binding.cardFirst.setOnClickListener(v -> onUploadToggled(v));
    }

    /**
     * The top scroll is posted before the null check, so it happens even when job is null. z
     * chooses between the "Applying to …" heading on white and the recommendations heading on
     * n_50.
     */
    @Override
    public void showJobMeta(GetJobDetailResponse.InternshipMetaDTO job, boolean z) {
        binding.scrollView.post(() -> scrollAfterJobDetails());
        uiHelper.hideKeyboard(getActivity());

        if (job == null) {
            return;
        }

        if (z) {
            binding.labelTwentyFive.setText("Applying to " + job.title + " " + job.employmentType);
            binding.cardFifth.setCardBackgroundColor(getActivity().getResources().getColor(R.color.white));
        } else {
            binding.labelTwentyFive.setText("Recommended jobs for you");
            binding.cardFifth.setCardBackgroundColor(getActivity().getResources().getColor(R.color.n_50));
        }

        binding.labelFortyThree.setText(job.title);
        binding.labelNineteen.setText(job.companyName);
        binding.labelSix.setVisibility(job.isPremium ? View.VISIBLE : View.GONE);

        GetJobDetailResponse.InternshipMetaDTO.JobExperienceDTO jobExperienceDTO = job.jobExperience;
        // A null jobExperience leaves linearNinth as the previous call set it.
        if (jobExperienceDTO != null) {
            String experience = WebUtils.emptyIfNull(jobExperienceDTO.experienceTextMobile);
            if (experience.isEmpty()) {
                binding.linearNinth.setVisibility(View.GONE);
            } else {
                binding.linearNinth.setVisibility(View.VISIBLE);
                binding.labelTwentyFour.setText(experience);
            }
        }

        // The logo address is a string resource prefix joined with companyLogo.
        ImageLoader.loadUriImage(requireActivity(), binding.imageSecond, Uri.parse(requireActivity().getResources().getString(R.string.company_logo_url) + job.companyLogo));

        // A "virtual" job shows the remote icon and text. Other types build a location line, and
        // imageSeventh keeps its earlier icon.
        if (job.type.equalsIgnoreCase("virtual")) {
            binding.imageSeventh.setImageDrawable(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.icon_work_from_home, null));
            binding.labelTwentySix.setText(getActivity().getResources().getString(R.string.remote));
        } else {
            // For example, locationNames [A, B] with officeDays set and workFromHome true gives
            // "A, B (Hybrid), work from home". With null locationNames the line is empty and
            // imageFifth is not touched.
            StringBuilder shortBuilder = new StringBuilder();
            if (job.locationNames != null) {
                for (String str2 : job.locationNames) {
                    if (shortBuilder.length() == 0) {
                        shortBuilder = new StringBuilder(str2);
                    } else {
                        shortBuilder.append(", ");
                        shortBuilder.append(str2);
                    }
                }
                if (!TextUtils.isEmpty(job.officeDays)) {
                    shortBuilder.append(" (Hybrid)");
                    binding.imageFifth.setVisibility(View.VISIBLE);
                    binding.imageFifth.setOnClickListener(view -> onJobHybridClicked(job, view));
                } else {
                    binding.imageFifth.setVisibility(View.GONE);
                }
                if (job.workFromHome) {
                    if (shortBuilder.length() == 0) {
                        shortBuilder = new StringBuilder("Work from home");
                    } else {
                        shortBuilder.append(", work from home");
                    }
                }
            }
            binding.labelTwentySix.setText(shortBuilder.toString());
        }

        if (job.salary != null) {
            binding.labelThirtyFour.setVisibility(View.VISIBLE);
            binding.labelThirtyFour.setText(job.salary.salary);
            if (!TextUtils.isEmpty(job.salary.tooltip)) {
                binding.imageEighth.setVisibility(View.VISIBLE);
                binding.imageEighth.setOnClickListener(view -> onJobDocumentClicked(job, view));
            } else {
                binding.imageEighth.setVisibility(View.GONE);
            }
        } else {
            // INVISIBLE keeps the row's space, so the layout does not shift when there is no
            // salary.
            binding.labelThirtyFour.setVisibility(View.INVISIBLE);
        }

        // The chip flow is cleared on every call so repeated calls do not stack chips.
        binding.flowSecond.removeAllViews();
        binding.flowSecond.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(job.postedByLabel) && !TextUtils.isEmpty(job.postedByLabelType)) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_posted_by, null);
            TextView textView = (TextView) inflate.findViewById(R.id.txt_posted_by);
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.llyt_posted_by_container);
            textView.setText(WebUtils.emptyIfNull(job.postedByLabel));
            textView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            // Only "success", "info" and "inactive" restyle the chip; any other type keeps the
            // inflated layout's default look.
            if (WebUtils.emptyIfNull(job.postedByLabelType).equalsIgnoreCase("success")) {
                linearLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.label_round_4dp_bg_g50));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                textView.setTextColor(getActivity().getResources().getColor(R.color.g_500));
            } else if (WebUtils.emptyIfNull(job.postedByLabelType).equalsIgnoreCase("info")) {
                linearLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.label_round_4dp_bg_db50));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                textView.setTextColor(getActivity().getResources().getColor(R.color.db_400));
            } else if (WebUtils.emptyIfNull(job.postedByLabelType).equalsIgnoreCase("inactive")) {
                linearLayout.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.label_round_4dp_bg_n100));
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                textView.setTextColor(getActivity().getResources().getColor(R.color.n_500));
            }
            textView.setCompoundDrawablePadding(AppUtils.dpToPx(4));
            binding.flowSecond.addView(inflate);
        }

        if (job.applicationStatusMessage != null) {
            View inflate2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_early_applicant, null);
            TextView textView2 = (TextView) inflate2.findViewById(R.id.txt_early_applicant);
            GetJobResponse.InternshipsMetaDTO.ApplicationStatusMessageDTO applicationStatusMessageDTO = job.applicationStatusMessage;
            String message = applicationStatusMessageDTO.message;
            boolean toShow = applicationStatusMessageDTO.toShow;
            // The early-applicant chip is added only when the message is non-empty and toShow is
            // true.
            if (!TextUtils.isEmpty(message) && toShow) {
                textView2.setText(message);
                binding.flowSecond.addView(inflate2);
            }
        }

        List<String> list2 = job.labelsAppInCard;
        if (list2 != null && !list2.isEmpty()) {
            for (int i = 0; i < job.labelsAppInCard.size(); i++) {
                View inflate3 = LayoutInflater.from(getActivity()).inflate(R.layout.item_internship_job_tags, null);
                TextView textView3 = (TextView) inflate3.findViewById(R.id.txt_tag);
                textView3.setText(job.labelsAppInCard.get(i));
                binding.flowSecond.addView(inflate3);
            }
        }

        // Vacancy chips appear for 3 or more openings; for example, 3 reads "3 vacancies".
        if (job.openPositions > 2) {
            View inflate4 = LayoutInflater.from(getActivity()).inflate(R.layout.item_internship_job_tags, null);
            TextView textView4 = (TextView) inflate4.findViewById(R.id.txt_tag);
            textView4.setText(job.openPositions + " vacancies");
            binding.flowSecond.addView(inflate4);
        }
    }

    /**
     * Switches recyclerSecond off and fills the summary sections, each gated by its showSection
     * flag. A null summary hides linearThird only.
     */
    @Override
    public void showJobSummary(GetJobDetailResponse.JobSummaryDataDTO jobSummaryDataDTO) {
        if (jobSummaryDataDTO != null) {
            binding.linearThird.setVisibility(View.VISIBLE);
            binding.recyclerSecond.setVisibility(View.GONE);
            GetJobDetailResponse.JobSummaryDataDTO.RoleOverviewDTO roleOverviewDTO = jobSummaryDataDTO.roleOverview;
            if (roleOverviewDTO != null && roleOverviewDTO.showSection) {
                binding.linearSixteenth.setVisibility(View.VISIBLE);
                binding.labelThirtyThree.setText(jobSummaryDataDTO.roleOverview.heading);
                if (jobSummaryDataDTO.roleOverview.content != null) {
                    // One entry is shown plain. Several are bulleted and joined by newlines, with
                    // none after the last: ["a", "b"] gives "• a\n• b".
                    if (jobSummaryDataDTO.roleOverview.content.size() == 1) {
                        binding.labelThirtyTwo.setText(jobSummaryDataDTO.roleOverview.content.get(0));
                    } else {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < jobSummaryDataDTO.roleOverview.content.size(); i++) {
                            String str = jobSummaryDataDTO.roleOverview.content.get(i);
                            stringBuilder.append("• ");
                            stringBuilder.append(str);
                            if (i != jobSummaryDataDTO.roleOverview.content.size() - 1) {
                                stringBuilder.append("\n");
                            }
                        }
                        binding.labelThirtyTwo.setText(stringBuilder);
                    }
                }
            } else {
                binding.linearSixteenth.setVisibility(View.GONE);
            }

            GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO requirementsDTO = jobSummaryDataDTO.requirements;
            if (requirementsDTO != null && requirementsDTO.showSection) {
                binding.linearFourteenth.setVisibility(View.VISIBLE);
                binding.labelThirty.setText(jobSummaryDataDTO.requirements.heading);
                // The points container is cleared only when requirements are shown. The skills row
                // below is added to the same container.
                binding.linearFifteenth.removeAllViews();
                GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.RequirementsArrayDTO requirementsArrayDTO = jobSummaryDataDTO.requirements.content.requirementsArray;
                if (requirementsArrayDTO != null && requirementsArrayDTO.showSection) {
                    List<String> list = requirementsArrayDTO.content;
                    if (list != null && !list.isEmpty()) {
                        for (String str2 : jobSummaryDataDTO.requirements.content.requirementsArray.content) {
                            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.row_requirements_point_sequential, null);
                            ((TextView) inflate.findViewById(R.id.txt_requirements_point)).setText("• " + str2);
                            binding.linearFifteenth.addView(inflate);
                        }
                    }
                }
            } else {
                binding.linearFourteenth.setVisibility(View.GONE);
            }

            // Skills are read only when requirements and their content exist, so a missing
            // requirements block cannot throw here.
            GetJobDetailResponse.JobSummaryDataDTO.RequirementsDTO.ContentDTO.SkillsDTO skillsDTO = requirementsDTO != null && requirementsDTO.content != null ? requirementsDTO.content.skills : null;
            if (skillsDTO != null && skillsDTO.showSection) {
                List<String> list = skillsDTO.content;
                if (list != null && !list.isEmpty()) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("• Skills: ");
                    for (int i = 0; i < jobSummaryDataDTO.requirements.content.skills.content.size(); i++) {
                        stringBuilder2.append(jobSummaryDataDTO.requirements.content.skills.content.get(i));
                        if (i != jobSummaryDataDTO.requirements.content.skills.content.size() - 1) {
                            stringBuilder2.append(", ");
                        }
                    }
                    View inflate2 = LayoutInflater.from(getActivity()).inflate(R.layout.row_requirements_point_sequential, null);
                    TextView textView = (TextView) inflate2.findViewById(R.id.txt_requirements_point);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder2);
                    // bold "Skills:"
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 1, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableStringBuilder);
                    binding.linearFifteenth.addView(inflate2);
                }
            }

            GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO compensationBreakupDTO = jobSummaryDataDTO.compensationBreakup;
            if (compensationBreakupDTO != null && compensationBreakupDTO.showSection) {
                GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.SalaryBreakupDTO salaryBreakupDTO = compensationBreakupDTO.content.salaryBreakup;
                if (salaryBreakupDTO != null && salaryBreakupDTO.showSection) {
                    binding.linearSeventeenth.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(jobSummaryDataDTO.compensationBreakup.content.salaryBreakup.heading)) {
                        binding.labelThirtyFive.setText(jobSummaryDataDTO.compensationBreakup.content.salaryBreakup.heading);
                    }
                    StringBuilder stringBuilder3 = new StringBuilder();
                    // Gives three lines: annual CTC, an "Incentive pay:" header, and numbered
                    // fixed and incentive pay.
                    stringBuilder3.append("Annual CTC: ")
                            .append(jobSummaryDataDTO.compensationBreakup.content.salaryBreakup.content.salary)
                            .append("\n")
                            .append("Incentive pay:\n")
                            .append("1. Fixed pay: ")
                            .append(jobSummaryDataDTO.compensationBreakup.content.salaryBreakup.content.fixedPay)
                            .append("\n")
                            .append("2. Incentive pay: ")
                            .append(jobSummaryDataDTO.compensationBreakup.content.salaryBreakup.content.variablePay);
                    binding.labelThirtySix.setText(stringBuilder3);
                } else {
                    binding.linearSeventeenth.setVisibility(View.GONE);
                }

                GetJobDetailResponse.JobSummaryDataDTO.CompensationBreakupDTO.ContentDTO.StipendBreakupDTO stipendBreakupDTO = jobSummaryDataDTO.compensationBreakup.content.stipendBreakup;
                if (stipendBreakupDTO != null && stipendBreakupDTO.showSection) {
                    binding.linearNineteenth.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(jobSummaryDataDTO.compensationBreakup.content.stipendBreakup.heading)) {
                        binding.labelThirtyEight.setText(jobSummaryDataDTO.compensationBreakup.content.stipendBreakup.heading);
                    }
                    StringBuilder stringBuilder4 = new StringBuilder();
                    stringBuilder4.append("1. Fixed pay: ")
                            .append(jobSummaryDataDTO.compensationBreakup.content.stipendBreakup.content.fixedPay)
                            .append("\n")
                            .append("2. Incentive pay: ")
                            .append(jobSummaryDataDTO.compensationBreakup.content.stipendBreakup.content.variablePay);
                    binding.labelThirtyNine.setText(stringBuilder4);
                } else {
                    binding.linearNineteenth.setVisibility(View.GONE);
                }
            } else {
                binding.linearSeventeenth.setVisibility(View.GONE);
                binding.linearNineteenth.setVisibility(View.GONE);
            }

            GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO additionalInformationDTO = jobSummaryDataDTO.additionalInformation;
            if (additionalInformationDTO != null && additionalInformationDTO.showSection) {
                binding.linearSecond.setVisibility(View.VISIBLE);
                binding.labelSeven.setText(jobSummaryDataDTO.additionalInformation.heading);

                GetJobDetailResponse.JobSummaryDataDTO.AdditionalInformationDTO.ContentDTO.AdditionalDetailDTO additionalDetailDTO = jobSummaryDataDTO.additionalInformation.content.additionalDetail;
                if (additionalDetailDTO != null && additionalDetailDTO.showSection) {
                    List<String> list = additionalDetailDTO.content;
                    if (list != null && !list.isEmpty()) {
                        binding.labelEight.setVisibility(View.VISIBLE);
                        StringBuilder stringBuilder5 = new StringBuilder();
                        for (int i = 0; i < jobSummaryDataDTO.additionalInformation.content.additionalDetail.content.size(); i++) {
                            stringBuilder5.append(jobSummaryDataDTO.additionalInformation.content.additionalDetail.content.get(i));
                            if (i != jobSummaryDataDTO.additionalInformation.content.additionalDetail.content.size() - 1) {
                                stringBuilder5.append(", ");
                            }
                        }
                        binding.labelEight.setText(stringBuilder5);
                    } else {
                        binding.labelEight.setVisibility(View.GONE);
                    }
                } else {
                    binding.labelEight.setVisibility(View.GONE);
                }

                if (jobSummaryDataDTO.additionalInformation.content.compensationBreakup == null || !jobSummaryDataDTO.additionalInformation.content.compensationBreakup.showSection) {
                    binding.labelEleven.setVisibility(View.GONE);
                    binding.labelTwelve.setVisibility(View.GONE);
                } else {
                    binding.labelEleven.setVisibility(View.VISIBLE);
                    binding.labelTwelve.setVisibility(View.VISIBLE);
                    binding.labelEleven.setText(jobSummaryDataDTO.additionalInformation.content.compensationBreakup.heading);
                    StringBuilder stringBuilder6 = new StringBuilder();
                    // This block puts the rupee sign in the text itself, unlike the salary breakup
                    // above.
                    stringBuilder6.append("1. Fixed pay:₹ ")
                            .append(jobSummaryDataDTO.additionalInformation.content.compensationBreakup.content.fixedPay)
                            .append("\n")
                            .append("2. Incentive pay:₹ ")
                            .append(jobSummaryDataDTO.additionalInformation.content.compensationBreakup.content.variablePay);
                    binding.labelTwelve.setText(stringBuilder6);
                }

                if (jobSummaryDataDTO.additionalInformation.content.ppoStatement == null || !jobSummaryDataDTO.additionalInformation.content.ppoStatement.showSection) {
                    binding.labelNine.setVisibility(View.GONE);
                    binding.labelTen.setVisibility(View.GONE);
                } else {
                    binding.labelNine.setVisibility(View.VISIBLE);
                    binding.labelTen.setVisibility(View.VISIBLE);
                    binding.labelNine.setText(jobSummaryDataDTO.additionalInformation.content.ppoStatement.heading);
                    StringBuilder stringBuilder7 = new StringBuilder();
                    stringBuilder7.append("On successful conversion to a permanent employee, the candidate can expect a salary of ")
                            .append(jobSummaryDataDTO.additionalInformation.content.ppoStatement.content.currency)
                            .append(jobSummaryDataDTO.additionalInformation.content.ppoStatement.content.salary1)
                            .append(" to ")
                            .append(jobSummaryDataDTO.additionalInformation.content.ppoStatement.content.salary2);
                    binding.labelTen.setText(stringBuilder7);
                }
            } else {
                binding.linearSecond.setVisibility(View.GONE);
            }

            GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO aboutCompanyDTO = jobSummaryDataDTO.aboutCompany;
            if (aboutCompanyDTO != null && aboutCompanyDTO.showSection) {
                binding.linearFirst.setVisibility(View.VISIBLE);
                binding.labelFour.setText(jobSummaryDataDTO.aboutCompany.heading);

                GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.CompanyDescriptionDTO companyDescriptionDTO = jobSummaryDataDTO.aboutCompany.content.companyDescription;
                if (companyDescriptionDTO != null && companyDescriptionDTO.showSection) {
                    List<String> list = companyDescriptionDTO.content;
                    if (list != null && !list.isEmpty()) {
                        StringBuilder stringBuilder8 = new StringBuilder();
                        // Only the first description entry is shown, as a single bullet.
                        stringBuilder8.append("• ").append(jobSummaryDataDTO.aboutCompany.content.companyDescription.content.get(0));
                        binding.labelTwo.setText(stringBuilder8);
                        binding.labelTwo.setVisibility(View.VISIBLE);
                    } else {
                        binding.labelTwo.setVisibility(View.GONE);
                    }
                } else {
                    binding.labelTwo.setVisibility(View.GONE);
                }

                GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.PerksDTO perksDTO = jobSummaryDataDTO.aboutCompany.content.perks;
                if (perksDTO == null || !perksDTO.showSection) {
                    binding.labelFive.setVisibility(View.GONE);
                } else {
                    List<String> list = perksDTO.content;
                    if (list != null && !list.isEmpty()) {
                        StringBuilder stringBuilder9 = new StringBuilder();
                        stringBuilder9.append("• Perks: ");
                        for (int i = 0; i < jobSummaryDataDTO.aboutCompany.content.perks.content.size(); i++) {
                            stringBuilder9.append(jobSummaryDataDTO.aboutCompany.content.perks.content.get(i));
                            if (i != jobSummaryDataDTO.aboutCompany.content.perks.content.size() - 1) {
                                stringBuilder9.append(", ");
                            }
                        }
                        binding.labelFive.setText(stringBuilder9);
                        binding.labelFive.setVisibility(View.VISIBLE);
                    } else {
                        binding.labelFive.setVisibility(View.GONE);
                    }
                }

                GetJobDetailResponse.JobSummaryDataDTO.AboutCompanyDTO.ContentDTO.EmployerActivityDTO employerActivityDTO = jobSummaryDataDTO.aboutCompany.content.employerActivity;
                if (employerActivityDTO != null && employerActivityDTO.showSection) {
                    StringBuilder stringBuilder10 = new StringBuilder();
                    stringBuilder10.append("• Activity on HireCompass: Hiring since: ");
                    stringBuilder10.append(jobSummaryDataDTO.aboutCompany.content.employerActivity.content.hiringSince);
                    stringBuilder10.append(";");
                    stringBuilder10.append(" Opportunities posted: ");
                    stringBuilder10.append(jobSummaryDataDTO.aboutCompany.content.employerActivity.content.opportunitiesPosted);
                    // Hired candidates are added only when the count is above zero; the first two
                    // facts are always present when this block runs.
                    if (jobSummaryDataDTO.aboutCompany.content.employerActivity.content.candidatesHired > 0) {
                        stringBuilder10.append(";");
                        stringBuilder10.append(" Candidates hired: ");
                        stringBuilder10.append(jobSummaryDataDTO.aboutCompany.content.employerActivity.content.candidatesHired);
                    }
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(stringBuilder10);
                    // bold the "Activity on ...:" heading
                    spannableStringBuilder2.setSpan(new StyleSpan(Typeface.BOLD), 1, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.labelThree.setText(spannableStringBuilder2);
                }
            } else {
                binding.linearFirst.setVisibility(View.GONE);
            }
        } else {
            binding.linearThird.setVisibility(View.GONE);
        }
    }

    /**
     * Validates the form, shows the field errors and scrolls to the first invalid field.
     */
    @Override
    public boolean isBusy() {
        // Returns true when every check passes. defaultValue drops to false on any failure, and
        // firstNullView keeps the first failing view, checked in this order: cover letter,
        // availability, then questions. That view is where the scroll ends.
        boolean defaultValue = true;
        View firstNullView = null;
        String answer = binding.inputSecond.getText().toString().trim();

        // The two cover-letter checks cannot both fire: an empty answer fails as required, and a
        // trimmed answer of 1 to 9 characters fails the minimum. For example, "123456789" fails
        // and "1234567890" passes.
        if (TextUtils.isEmpty(answer) && !coverLetterOptional) {
            defaultValue = false;
            firstNullView = binding.inputSecond;
            fieldErrorHelper.showInputError(
                    getContext(),
                    binding.inputLayoutSecond,
                    binding.inputSecond,
                    binding.labelTwentyThree,
                    "This field is required!");
        }

        if (!TextUtils.isEmpty(answer) && answer.length() < 10 && !coverLetterOptional) {
            defaultValue = false;
            if (firstNullView==null) {
                firstNullView = binding.inputSecond;
            }
            fieldErrorHelper.showInputError(
                    getContext(),
                    binding.inputLayoutSecond,
                    binding.inputSecond,
                    binding.labelTwentyThree,
                    "Please enter at least 10 characters");
        }

        // Availability is checked only while its section is visible, and the visible layout
        // decides which set of checks runs.
        if (binding.linearFifth.getVisibility()==View.VISIBLE) {
            if (binding.linearSixth.getVisibility()==View.VISIBLE) {
                if (!binding.radioFirst.isChecked() && !binding.radioSecond.isChecked()) {
                    defaultValue = false;
                    binding.labelTwentyEight.setVisibility(View.VISIBLE);
                    if (firstNullView==null) {
                        firstNullView = binding.radioGroup;
                    }
                    binding.labelTwentyEight.setText("Choose one");
                }

                // Picking "No" makes the explanation in inputFirst required.
                if (binding.radioFirst.isChecked()) {
                    if (TextUtils.isEmpty(binding.inputFirst.getText().toString().trim())) {
                        if (firstNullView==null) {
                            firstNullView = binding.inputFirst;
                        }
                        defaultValue = false;

                        fieldErrorHelper.showInputError(getContext(), binding.inputLayoutFirst, binding.inputFirst, binding.labelFifteen, "This field is required!");
                    }
                }
            } else {
                if (!binding.photoSection.fourthRadioButton.isChecked() && !binding.photoSection.firstRadioButton.isChecked() &&
                        !binding.photoSection.secondRadioButton.isChecked() && !binding.photoSection.thirdRadioButton.isChecked()) {
                    defaultValue = false;
                    binding.photoSection.errorView.setVisibility(View.VISIBLE);
                    if (firstNullView==null) {
                        firstNullView = binding.photoSection.optionGroup;
                    }
                    binding.photoSection.errorView.setText("Choose one");
                }

                // Each experienced option with its own input requires that input: the date label
                // for option one, the notice dropdown for option two, the free text for option
                // three.
                if (binding.photoSection.firstRadioButton.isChecked()) {
                    if (TextUtils.isEmpty(binding.photoSection.labelView.getText().toString().trim())) {
                        if (firstNullView == null) {
                            firstNullView = binding.photoSection.labelView;
                        }
                        defaultValue = false;

                        fieldErrorHelper.showTextViewError(
                                getContext(),
                                binding.photoSection.labelView,
                                binding.photoSection.hintView,
                                "This field is required!");
                    }
                }

                if (binding.photoSection.secondRadioButton.isChecked()) {
                    if (TextUtils.isEmpty((binding.photoSection.cityInput.getText().toString().trim()))) {
                        if (firstNullView == null) {
                            firstNullView = binding.photoSection.cityInput;
                        }
                        defaultValue = false;

                        fieldErrorHelper.showDropdownError(
                                getContext(),
                                binding.photoSection.emailLayout,
                                (androidx.appcompat.widget.AppCompatAutoCompleteTextView) binding.photoSection.cityInput,
                                binding.photoSection.valueView,
                                "This field is required!");
                    }
                }

                if (binding.photoSection.thirdRadioButton.isChecked()) {
                    if (TextUtils.isEmpty(binding.photoSection.editInput.getText().toString().trim())) {
                        if (firstNullView==null) {
                            firstNullView = binding.photoSection.editInput;
                        }
                        defaultValue = false;
                        fieldErrorHelper.showInputError(
                                getContext(),
                                binding.photoSection.nameLayout,
                                binding.photoSection.editInput,
                                binding.photoSection.titleView,
                                "This field is required!");
                    }
                }
            }

        }

        // Only questions whose type is "assessment" or "availability" and that have a tagged text
        // row are checked. Boolean, mcq, numeric and linear_scale answers are not validated here.
        if (additionalQuestions != null && additionalQuestions.size()>0) {
            try {
                for (int i=0; i<additionalQuestions.size();i++){
                    ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO details = additionalQuestions.get(i);
                    String screeningType = WebUtils.emptyIfNull(details.type);
                    int id = details.id;
                    if (screeningType.equalsIgnoreCase("assessment") ||
                            screeningType.equalsIgnoreCase("availability")) {
                        // Finds the free-text row by the text_<id> tag set in
                        // renderAdditionalQuestions. Any exception in this loop is caught below:
                        // checking stops at that question, but failures already recorded still
                        // count.
                        // Questions without such a row are skipped.
                        ArrayList<View> textRows = findViewsByTag(binding.linearTwelfth,"text_" + id);
                        if (textRows.isEmpty()) {
                            continue;
                        }
                        View editLayout = textRows.get(0);
                        TextInputLayout tilAnswer = (TextInputLayout) editLayout.findViewById(R.id.til_answer);
                        TextInputEditText edtAnswer = (TextInputEditText) editLayout.findViewById(R.id.edt_answer);
                        TextView answerError = (TextView) editLayout.findViewById(R.id.txt_answer_error);

                        if (answerError.getVisibility() == View.VISIBLE) {
                            defaultValue = false;

                            if (firstNullView == null) {
                                firstNullView = edtAnswer;
                            }
                        }

                        if (TextUtils.isEmpty(edtAnswer.getText().toString().trim())) {
                            if (firstNullView == null) {
                                firstNullView = edtAnswer;
                            }

                            defaultValue = false;
                            fieldErrorHelper.showInputError(getContext(), tilAnswer, edtAnswer, answerError, "This field is required!");
                        }
                    }
                }
            }catch (NullPointerException | IndexOutOfBoundsException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }

        // Scrolls to the first failing field, whose position comes from the order of the checks
        // above.
        if (!defaultValue && firstNullView != null) {
            uiHelper.scrollNestedToView(binding.scrollView, firstNullView);
        }
        return defaultValue;
    }

    @Override
    public boolean canOpen() {
        // Reflects the checkbox whose toggling onOtherAvailabilityChecked only uses to hide an
        // error.
        return binding.checkBox.isChecked();
    }

    /**
     * Each image shows only when its flag is true and its URL is non-empty; otherwise it is
     * hidden.
     */
    @Override
    public void openDetail(String companyLogo, boolean showCity, String safeLogo, boolean isEnabled) {
        if (showCity && !TextUtils.isEmpty(companyLogo)) {
            binding.imageNinth.setVisibility(View.VISIBLE);
            ImageLoader.loadUriImage(getActivity(), binding.imageNinth, Uri.parse(companyLogo));
        } else {
            binding.imageNinth.setVisibility(View.GONE);
        }

        if (isEnabled && !TextUtils.isEmpty(safeLogo)) {
            binding.imageFirst.setVisibility(View.VISIBLE);
            ImageLoader.loadUriImage(getActivity(), binding.imageFirst, Uri.parse(safeLogo));
        } else {
            binding.imageFirst.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the resume card for a newly picked file: its extension badge, its file name and, when
     * the file exists, its size. The remove icon carries the path as its tag and goes to
     * onResumeDeleted.
     */
    @Override
    public void saveFile(String filePath, File fileResource) {
        binding.summarySection.cardLayout.setVisibility(View.VISIBLE);
        binding.summarySection.footerCardLayout.setVisibility(View.GONE);
        binding.summarySection.titleText.setVisibility(View.GONE);
        binding.summarySection.subtitleText.setVisibility(View.VISIBLE);
        binding.summarySection.iconImage.setTag(filePath);
        LinearLayout.LayoutParams removeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        removeParams.setMargins(0, AppUtils.dpToPx(16), 0, 0);

        binding.summarySection.iconImage.setOnClickListener(view -> onResumeDeleted(view));

        String extension = StringFormatUtils.getFileExtension(filePath);
        uiHelper.setAttachmentBackground(binding.summarySection.subtitleText, extension, getContext());
        // Takes the text after the last "/": "/a/b/cv.pdf" gives "cv.pdf". A path without a slash
        // yields lastIndexOf -1 + 1 = 0, so the whole string is kept.
        String trimmedString = filePath.substring(filePath.lastIndexOf("/") + 1);
        binding.summarySection.subtitleText.setText(extension);
        binding.summarySection.detailText.setText(trimmedString);
        if (fileResource != null && fileResource.exists()) {
            binding.summarySection.statusText.setText(StringFormatUtils.formatFileSize(fileResource.length()));
        }
    }

    /**
     * Returns early when additionalInfos is null, leaving the previous questions, cover-letter
     * state and nudge in place. Otherwise it stores the questions, sets up the cover-letter block,
     * shows the copy nudge and renders the questions.
     */
    public final void bindApplicationDetails(ApplicationResponse.InternshipDTO application, String coverLetter, String nudge, String str) {
        if (application == null || application.additionalInfos == null) {
            return;
        }

        additionalQuestions = application.additionalInfos.additional;

        // A coverLetter block makes the cover letter required in isBusy; its absence hides the
        // block and marks it optional.
        if (application.additionalInfos.coverLetter != null) {
            coverLetterOptional = false;
            binding.linearSeventh.setVisibility(View.VISIBLE);
            binding.inputSecond.setHint(WebUtils.emptyIfNull(application.additionalInfos.coverLetter.placeholder));

            String duration = WebUtils.emptyIfNull(application.additionalInfos.coverLetter.question);
            // A null or empty question falls back to the built-in prompt.
            if (TextUtils.isEmpty(duration)) {
                duration = "Why should you be hired for this role? (maximum 2048 characters)";
            }
            binding.labelTwentyOne.setText(duration);
        } else {
            binding.linearSeventh.setVisibility(View.GONE);
            coverLetterOptional = true;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, AppUtils.dpToPx(30), 0, 0);

        coverLetterText = WebUtils.emptyIfNull(coverLetter);
        String copyNudge = WebUtils.emptyIfNull(nudge);

        // The nudge shows only when both a saved draft and nudge text exist.
        if (coverLetterText.length() > 0 && copyNudge.length() > 0) {
            binding.labelTwenty.setVisibility(View.VISIBLE);
            binding.labelTwenty.setText(copyNudge);
        } else {
            binding.labelTwenty.setVisibility(View.GONE);
        }


        // Must follow the additionalQuestions assignment above, since rendering reads that field.
        renderAdditionalQuestions();
        binding.labelTwenty.setOnClickListener(view -> onCopyCoverLetter(str, view));
    }

    /**
     * Internship version of showJobMeta. It differs in setting the calendar icon, showing duration
     * where jobs show experience, and showing the stipend where jobs show salary. The chip rules
     * are the same.
     */
    @Override
    public void showInternshipMeta(RalteZoResponse.InternshipMetaDTO internshipMetaDTO, boolean z) {
        binding.scrollView.post(() -> scrollAfterInternshipDetails());
        uiHelper.hideKeyboard(getActivity());
        if (internshipMetaDTO == null) {
            return;
        }
        if (z) {
            binding.labelTwentyFive.setText("Applying to " + internshipMetaDTO.title + " " + internshipMetaDTO.employmentType);
            binding.cardFifth.setCardBackgroundColor(getActivity().getResources().getColor(R.color.white));
        } else {
            binding.labelTwentyFive.setText("Recommended internships for you");
            binding.cardFifth.setCardBackgroundColor(getActivity().getResources().getColor(R.color.n_50));
        }

        binding.imageFourth.setImageDrawable(getActivity().getDrawable(R.drawable.icon_calendar));

        binding.labelFortyThree.setText(internshipMetaDTO.title);
        binding.labelNineteen.setText(internshipMetaDTO.companyName);
        binding.labelSix.setVisibility(internshipMetaDTO.isPremium ? View.VISIBLE : View.GONE);

        // A null duration leaves linearNinth as it was; an empty one hides it.
        if (internshipMetaDTO.duration != null) {
            String safeDuration = WebUtils.emptyIfNull(internshipMetaDTO.duration);
            if (safeDuration.isEmpty()) {
                binding.linearNinth.setVisibility(View.GONE);
            } else {
                binding.linearNinth.setVisibility(View.VISIBLE);
                binding.labelTwentyFour.setText(safeDuration);
            }
        }
        ImageLoader.loadUriImage(requireActivity(), binding.imageSecond, Uri.parse(requireActivity().getResources().getString(R.string.company_logo_url) + internshipMetaDTO.companyLogo));

        if (internshipMetaDTO.type.equalsIgnoreCase("virtual")) {
            binding.imageSeventh.setImageDrawable(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.icon_work_from_home, null));
            binding.labelTwentySix.setText(getActivity().getResources().getString(R.string.remote));
        } else {
            // Built the same way as for jobs: [A] with officeDays set and workFromHome false gives
            // "A (Hybrid)".
            StringBuilder shortLocationBuilder = new StringBuilder();
            if (internshipMetaDTO.locations != null) {
                for (String locationStringItem : internshipMetaDTO.locations) {
                    if (shortLocationBuilder.length() == 0) {
                        shortLocationBuilder = new StringBuilder(locationStringItem);
                    } else {
                        shortLocationBuilder.append(", ").append(locationStringItem);
                    }
                }
                if (TextUtils.isEmpty(internshipMetaDTO.officeDays)) {
                    binding.imageFifth.setVisibility(View.GONE);
                } else {
                    shortLocationBuilder.append(" (Hybrid)");
                    binding.imageFifth.setVisibility(View.VISIBLE);
                    binding.imageFifth.setOnClickListener(view -> onInternshipHybridClicked(internshipMetaDTO, view));
                }
                if (internshipMetaDTO.workFromHome) {
                    if (shortLocationBuilder.length() == 0) {
                        shortLocationBuilder = new StringBuilder("Work from home");
                    } else {
                        shortLocationBuilder.append(", work from home");
                    }
                }

            }
            binding.labelTwentySix.setText(shortLocationBuilder.toString());
        }
        if (internshipMetaDTO.stipend != null) {
            binding.labelThirtyFour.setVisibility(View.VISIBLE);
            binding.labelThirtyFour.setText(internshipMetaDTO.stipend.salary);
            if (TextUtils.isEmpty(internshipMetaDTO.stipend.tooltip)) {
                binding.imageEighth.setVisibility(View.GONE);
            } else {
                binding.imageEighth.setVisibility(View.VISIBLE);
                binding.imageEighth.setOnClickListener(view -> onInternshipDocumentClicked(internshipMetaDTO, view));
            }
        } else {
            // INVISIBLE keeps the stipend row's space.
            binding.labelThirtyFour.setVisibility(View.INVISIBLE);
        }
        binding.flowSecond.removeAllViews();
        binding.flowSecond.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(internshipMetaDTO.postedByLabel) && !TextUtils.isEmpty(internshipMetaDTO.postedByLabelType)) {
            View inflateView = LayoutInflater.from(getActivity()).inflate(R.layout.item_posted_by, null);
            TextView postedByTextView = inflateView.findViewById(R.id.txt_posted_by);
            LinearLayout llytContainer = inflateView.findViewById(R.id.llyt_posted_by_container);
            String postedByTextViewText = WebUtils.emptyIfNull(internshipMetaDTO.postedByLabel);
            postedByTextView.setText(postedByTextViewText);
            postedByTextView.setVisibility(View.VISIBLE);
            llytContainer.setVisibility(View.VISIBLE);
            if (WebUtils.emptyIfNull(internshipMetaDTO.postedByLabelType).equalsIgnoreCase("success")) {
                llytContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.label_round_4dp_bg_g50));
                postedByTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_g500, 0, 0, 0);
                postedByTextView.setTextColor(getActivity().getResources().getColor(R.color.g_500));
            } else if (WebUtils.emptyIfNull(internshipMetaDTO.postedByLabelType).equalsIgnoreCase("info")) {
                llytContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.label_round_4dp_bg_db50));
                postedByTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_db400, 0, 0, 0);
                postedByTextView.setTextColor(getActivity().getResources().getColor(R.color.db_400));
            } else if (WebUtils.emptyIfNull(internshipMetaDTO.postedByLabelType).equalsIgnoreCase("inactive")) {
                llytContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.label_round_4dp_bg_n100));
                postedByTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_post_clock_n500, 0, 0, 0);
                postedByTextView.setTextColor(getActivity().getResources().getColor(R.color.n_500));
            }
            postedByTextView.setCompoundDrawablePadding(AppUtils.dpToPx(4));
            binding.flowSecond.addView(inflateView);

        }
        if (internshipMetaDTO.applicationStatusMessage != null) {
            View inflate3 = LayoutInflater.from(getActivity()).inflate(R.layout.item_early_applicant, null);
            TextView earlyApplicantTxt = inflate3.findViewById(R.id.txt_early_applicant);
            String message = internshipMetaDTO.applicationStatusMessage.message;
            boolean info = internshipMetaDTO.applicationStatusMessage.toShow;
            if (!TextUtils.isEmpty(message) && info) {
                earlyApplicantTxt.setText(message);
                binding.flowSecond.addView(inflate3);
            }
        }

        if (internshipMetaDTO.labelsAppInCard != null && !internshipMetaDTO.labelsAppInCard.isEmpty()) {

            for (int i = 0; i < internshipMetaDTO.labelsAppInCard.size(); i++) {

                View inflate4 = LayoutInflater.from(getActivity()).inflate(R.layout.item_internship_job_tags, null);
                TextView txtTag = inflate4.findViewById(R.id.txt_tag);
                txtTag.setText(internshipMetaDTO.labelsAppInCard.get(i));
                binding.flowSecond.addView(inflate4);
            }
        }

        if (internshipMetaDTO.openPositions > 2) {
            View inflate4 = LayoutInflater.from(getActivity()).inflate(R.layout.item_internship_job_tags, null);
            TextView vacanciesTxt = inflate4.findViewById(R.id.txt_tag);
            vacanciesTxt.setText(internshipMetaDTO.openPositions + " vacancies");
            binding.flowSecond.addView(inflate4);
        }

    }

    /**
     * Same as showSuggestions, but uses tagAdapter; both replace the job summary with
     * recyclerSecond.
     */
    @Override
    public void showRecommendations(ArrayList<InternshipDetailItem> linkList) {
        binding.linearThird.setVisibility(View.GONE);
        binding.recyclerSecond.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerSecond.setLayoutManager(layoutManager);
        binding.recyclerSecond.setAdapter(tagAdapter);
        tagAdapter.setItems(linkList, true);
        binding.scrollView.post(() -> scrollAfterRecommendations());
    }

    /**
     * Collects the submission as string pairs: per-question answers, cover letter, fixed form
     * flags, saved referrer values, availability and its extra details, and relocation choices. It
     * depends on relocateLocations existing, so it must run after onViewCreated.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        if (additionalQuestions != null && additionalQuestions.size()>0) {
            try {
                for (int i=0; i<additionalQuestions.size();i++){
                    ApplicationResponse.InternshipDTO.AdditionalInfosDTO.AdditionalDTO item = additionalQuestions.get(i);
                    String screeningType = WebUtils.emptyIfNull(item.type);
                    int key = item.id;
                    // Availability questions send the text of their tagged row as text_<id>.
                    // renderAdditionalQuestions gives them no row, so they are skipped.
                    if (screeningType.equalsIgnoreCase("availability")) {
                        ArrayList<View> textRows = findViewsByTag(binding.linearTwelfth,"text_" + key);
                        if (textRows.isEmpty()) {
                            continue;
                        }
                        View editLayout = textRows.get(0);
                        TextInputEditText edtAnswer = (TextInputEditText) editLayout.findViewById(R.id.edt_answer);
                        params.put("text_" + key, edtAnswer.getText().toString());
                    } else if (screeningType.equalsIgnoreCase("assessment")) {
                        String answerType = WebUtils.emptyIfNull(item.questionType);

                        // prefer the custom question id, fall back to the question's own id
                        String uniqueKey = "";
                        int internshipid = item.customQuestionId;
                        if (internshipid>0) {
                            uniqueKey = String.valueOf(internshipid);
                        } else {
                            uniqueKey =String.valueOf(item.id);
                        }

                        // The answer types are the ones renderAdditionalQuestions handles. Other
                        // types, which get a free-text row, add no key here, and a null localText
                        // is stored as a null value.
                        switch (answerType) {
                            case "boolean":
                                params.put("custom_question_radio_" + uniqueKey, item.localText);
                                break;
                            case "mcq":
                                // Each checked option gets its own indexed key: tags [B, A] give
                                // ..._mcq_<key>[0]=B and ..._mcq_<key>[1]=A.
                                for (int j=0; j<item.localTags.size(); j++) {
                                    params.put("custom_question_mcq_" + uniqueKey + "[" + j + "]",item.localTags.get(j));
                                }
                                break;
                            case "text":
                                params.put("custom_question_text_" + uniqueKey, item.localText);
                                break;
                            case "numeric":
                                params.put("custom_question_numeric_" + uniqueKey, item.localText);
                                break;
                            case "linear_scale":
                                params.put("custom_question_range_" + uniqueKey, item.localText);
                                break;
                        }
                    }
                }
            }catch (NullPointerException e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }
        }

        params.put("cover_letter", binding.inputSecond.getText().toString());
        params.put("_wysihtml5_mode", "1");
        params.put("is_resume", "1");
        params.put("detailPageReferrer", PreferencesHelper.getString(getContext().getResources().getString(R.string.detailPageReferrer)));
        params.put("searchPageType", PreferencesHelper.getString(getContext().getResources().getString(R.string.searchPageType)));
        params.put("submit", "Next");
        params.put("confirm_availability", availabilityAnswer);

        // Only the two notice answers add extra detail: the picked date for "serving-notice", or
        // the dropdown text passed through presenter.formatText for "to-serve-notice".
        if (availabilityAnswer.equalsIgnoreCase("serving-notice")) {
            params.put("last_working_date", binding.photoSection.labelView.getText().toString().trim());
        } else if (availabilityAnswer.equalsIgnoreCase("to-serve-notice")) {
            params.put("notice_period", presenter.formatText(binding.photoSection.cityInput.getText().toString().trim()));
        }

        // Both layouts write the same key. Map.put replaces any earlier value, so if both buttons
        // were checked the photoSection text would win.
        if(binding.radioFirst.isChecked()) {
            params.put("confirm_availability_textarea", binding.inputFirst.getText().toString().trim());
        }

        if(binding.photoSection.thirdRadioButton.isChecked()){
            params.put("confirm_availability_textarea", binding.photoSection.editInput.getText().toString().trim());
        }

        // Sent only when non-empty, as a JSON array string: [A, B] gives ["A","B"].
        if(!relocateLocations.isEmpty()) {
            JSONArray array_j = new JSONArray();
            for (int i=0; i<relocateLocations.size(); i++) {
                array_j.put(relocateLocations.get(i));
            }
            params.put("relocate_locations",array_j.toString());
        }

        return params;
    }

    /**
     * Only successful results carrying data reach the presenter. The
     * pending flag is cleared for every result, cancellations included.
     */
    @Override
    public void onActivityResult(int r, int s, Intent intent) {
        // The request code r is not consulted; any OK result with data is forwarded.
        if (s == Activity.RESULT_OK && intent != null) {
            presenter.startActivityFor(intent);
        }
        AppConstants.activityResultPending = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding and keeps the binding for every later view access.
        return (this.binding = (ProfileEditBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sequential_apply, container, false)).getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaching stops the presenter from driving views after the binding's views are gone.
        super.onDestroyView();
        this.presenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows the toolbar while another screen may be in front; onResume hides it again.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters: the presenter is attached before setupViews asks it for links, and
     * restoreState reads the arguments after the views are wired. relocateLocations is created
     * last, so nothing that runs in this method may read it.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initPresenter();
        setupViews();
        this.presenter.restoreState(getArguments());
        relocateLocations = new ArrayList<>();
    }

}
