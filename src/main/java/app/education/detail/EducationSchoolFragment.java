/*
 * Shows and edits a school education record as a form, acting as the EducationDetailView for an
 * EducationDetailPresenter. Dependencies are assigned before attach, onCreateView inflates the
 * binding and attaches the presenter, and onViewCreated fetches the toolbar shadow view and hands
 * the fragment arguments to the presenter. Titles, option lists and stored values reach the form
 * through the view methods below. setDropdownOptions installs the dropdown adapters and only then
 * wires listeners, including focus chains that jump to the next field after a pick. validateForm
 * marks every empty or malformed field and scrolls to the first one, and collectFormData turns the
 * fields into a string map.
 */
package app.education.detail;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.util3.UiHelper;

import app.databinding.SchoolDetailsBinding;

import app.common.PreferencesHelper;
import app.common.FormValidator;

import androidx.databinding.DataBindingUtil;

import app.adapters.ListFilterAdapter;

import app.util2.ToastUtils;

public class EducationSchoolFragment extends InjectableFragment
        implements EducationDetailView {

    /**
     * Assigned through EducationSchoolFragmentBinder; sessionManager handles keyboard, scrolling
     * and highlight effects, while validator shows and clears field errors and maps grade-scale
     * labels to numbers.
     */
    public UiHelper sessionManager;
    public FormValidator validator;
    /**
     * Set in onCreateView; every UI method reads it, so none of them may run before the view is
     * inflated.
     */
    public SchoolDetailsBinding binding;
    /**
     * Fetched in initViews and hidden in onStop; it stays null until onViewCreated has run.
     */
    public View bannerView;
    public EducationDetailPresenter presenter;

    /**
     * Listener for the status radio group: it switches the completion-year hint between the
     * expected and actual wording and unchecks the opposite button. If neither button is checked,
     * nothing changes.
     */
    public final void onInstituteTypeChanged(RadioGroup group, int checkedId) {
        if (binding.rdBtnStatusPursuing.isChecked()) {
            binding.tilCompletionYear.setHint("Expected year of completion");

            binding.rdBtnStatusCompleted.setChecked(false);
            binding.tilCompletionYear.requestFocus();
            binding.tilCompletionYear.clearFocus();
        } else if (binding.rdBtnStatusCompleted.isChecked()) {
            binding.tilCompletionYear.setHint("Year of completion");

            binding.rdBtnStatusPursuing.setChecked(false);
            binding.tilCompletionYear.requestFocus();
            binding.tilCompletionYear.clearFocus();
        }
    }

    private void onSubmitClicked(View view) {
        presenter.submit();
    }

    /**
     * Bound to the performance-scale dropdown: once a scale label is present, it hides the scale
     * and performance error texts and restores the normal stroke colour and hint style of the
     * performance box.
     */
    private void onSchoolNameSelected(AdapterView parent, View view, int position, long id) {
        if (!TextUtils.isEmpty(binding.dropdownPerformanceScale.getText().toString())) {
            binding.txtPerformanceScaleError.setVisibility(View.GONE);
            binding.tilPerformance.setBoxStrokeColor(getHostActivity().getResources().getColor(R.color.b_500));
            binding.tilPerformance.setHintTextAppearance(R.style.b_textInputLayout);
            binding.txtPerformanceError.setVisibility(View.GONE);
        }
    }

    /**
     * Focus-chain step bound to the completion-year dropdown: after a year is picked, focus moves
     * to the board field and the keyboard opens.
     */
    private void onStreamSelected(AdapterView parent, View view, int position, long id) {
        binding.dropdownCompletionYear.clearFocus();
        binding.edtBoard.requestFocus();
        sessionManager.showKeyboard(getHostActivity());
    }

    /**
     * Bound to the stream dropdown: after a pick, focus moves to the school field with the
     * keyboard shown.
     */
    private void onPerformanceSelected(AdapterView parent, View view, int position, long id) {
        binding.dropdownStream.clearFocus();
        binding.edtSchool.requestFocus();
        sessionManager.showKeyboard(getHostActivity());
    }

    /**
     * Bound to the performance-scale dropdown: after a scale is picked, focus moves to the
     * performance box so the value can be typed next.
     */
    private void onMarksSelected(AdapterView parent, View view, int position, long id) {
        binding.dropdownPerformanceScale.clearFocus();
        binding.edtPerformance.requestFocus();
        sessionManager.showKeyboard(getHostActivity());
    }

    /**
     * Editor-action handler for the board field: on Next, it hides the keyboard, moves focus to
     * the school field and reopens the keyboard. It returns true for every action id, so the
     * default IME handling never runs for this field.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            sessionManager.hideKeyboard(getHostActivity());
            binding.edtBoard.clearFocus();
            binding.edtSchool.requestFocus();
            sessionManager.showKeyboard(getHostActivity());
        }
        return true;
    }

    /**
     * Runs from onViewCreated, so bannerView is set before onStop can hide it. The save button
     * also gets a delayed highlight through sessionManager.
     */
    private void initViews() {
        bannerView = MainActivity.getActivity().getToolbarShadow();
        sessionManager.highlightDelayed(binding.saveButton, R.color.b_600);
    }

    /**
     * Called from setDropdownOptions, after the adapters exist. The focus-chain listeners are
     * attached only for fields that are still empty when this runs, so a form already filled by
     * populateFields gets fewer auto-advance steps.
     */
    private void setupListeners() {
        FormValidator validator = this.validator;
        SchoolDetailsBinding binding = this.binding;
        binding.rdGrpSchoolStatus.setOnCheckedChangeListener(this::onInstituteTypeChanged);
        binding.saveButton.setOnClickListener(this::onSubmitClicked);

        validator.bindRadioHideError(binding.rdBtnStatusPursuing, binding.txtStatusError);
        validator.bindRadioHideError(binding.rdBtnStatusCompleted, binding.txtStatusError);
        validator.setDropdownItemListener(binding.dropdownCompletionYear, binding.txtCompletionYearError);
        validator.addDropdownResetWatcher(getHostActivity(), binding.tilBoard, binding.edtBoard, binding.txtBoardError);
        validator.setDropdownItemListener(binding.dropdownStream, binding.txtStreamError);
        validator.addDropdownResetWatcher(getHostActivity(), binding.tilSchool, binding.edtSchool, binding.txtSchoolError);
        // Typing in the performance box hides any scale or performance error and resets its stroke
        // colour and hint style, so errors shown by validateForm clear on edit. A setText from
        // populateFields also fires this once the watcher exists.
        binding.edtPerformance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                getBinding(EducationSchoolFragment.this).txtPerformanceScaleError.setVisibility(View.GONE);
                getBinding(EducationSchoolFragment.this).tilPerformance.setBoxStrokeColor(getHostActivity().getResources().getColor(R.color.b_500));
                getBinding(EducationSchoolFragment.this).tilPerformance.setHintTextAppearance(R.style.b_textInputLayout);
                getBinding(EducationSchoolFragment.this).txtPerformanceError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // This listener hides performance errors when a scale is picked. It is replaced below when
        // the performance box is empty, because the dropdown holds a single item-click listener.
        binding.dropdownPerformanceScale.setOnItemClickListener(this::onSchoolNameSelected);

        // Auto-advance from completion year to board is attached only while the board field is
        // still blank.
        if (TextUtils.isEmpty(binding.edtBoard.getText().toString())) {
            binding.dropdownCompletionYear.setOnItemClickListener(this::onStreamSelected);
        }
        // The Next action on the board field is wired only when stream is hidden and school is
        // blank, since the handler always jumps to the school field.
        if (binding.tilStream.getVisibility() != View.VISIBLE && TextUtils.isEmpty(binding.edtSchool.getText().toString())) {
            binding.edtBoard.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            binding.edtBoard.setOnEditorActionListener(this::onEditorAction);
        }
        if (TextUtils.isEmpty(binding.edtSchool.getText().toString())) {
            binding.dropdownStream.setOnItemClickListener(this::onPerformanceSelected);
        }
        // When this branch runs, onMarksSelected replaces onSchoolNameSelected as the scale
        // dropdown's click listener.
        if (TextUtils.isEmpty(binding.edtPerformance.getText().toString())) {
            binding.dropdownPerformanceScale.setOnItemClickListener(this::onMarksSelected);
        }
    }

    /**
     * Shows a long toast; null or empty messages are dropped without notice.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(getHostActivity(), message, Toast.LENGTH_LONG);
        }
    }

    /**
     * Enables the activity's back navigation before applying the title.
     */
    @Override
    public void setToolbarTitle(String title) {
        MainActivity.getActivity().updateBackNavigation(true);
        setTitle(title);
    }

    @Override
    public void showEmptyState() {
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    /**
     * The details container and contentLayout are set opposite each other, so exactly one of the
     * two is visible after each call.
     */
    @Override
    public void showContent(boolean show) {
        if (show) {
            binding.llytSchoolDetailsContainer.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        } else {
            binding.llytSchoolDetailsContainer.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the stream box depends on this. populateFields and setupListeners read its visibility,
     * so its state at the moment they run decides their behaviour.
     */
    @Override
    public void setOptionalFieldVisible(boolean visible) {
        binding.tilStream.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps the arguments by position, not by name: institute goes to school, board to board,
     * stream to stream, yog to the performance box, yoc to completion year and pct to the scale
     * dropdown. The dropdowns use setText with filtering off so no suggestion popup opens; stream
     * gets that treatment only when its box is visible, after a first plain setText.
     */
    @Override
    public void populateFields(String institute, String board, String stream, String yog, String yoc, String pct) {
        binding.edtSchool.setText(institute);
        binding.edtBoard.setText(board);
        binding.dropdownStream.setText(stream);
        binding.edtPerformance.setText(yog);
        binding.dropdownCompletionYear.setText(yoc, false);
        binding.dropdownPerformanceScale.setText(pct, false);

        if (binding.tilStream.getVisibility() == View.VISIBLE) {
            binding.dropdownStream.setText(stream, false);
        }

    }

    /**
     * message must not be null, since isEmpty is called on it directly. An empty message falls
     * back to fixed text: editing gives "Successfully Updated", otherwise "Successfully Added".
     * The toast is followed by hiding the keyboard and calling onRescheduleSuccess.
     */
    @Override
    public void showSaveSuccess(String message, boolean isEditing) {
        if (message.isEmpty()) {
            message = isEditing
                    ? "Successfully Updated"
                    : "Successfully Added";
        }

        showMessage(message);
        sessionManager.hideKeyboard(getHostActivity());
        onRescheduleSuccess();
    }

    /**
     * Returns a new map of eight entries: educationType and id pass through unchanged, and the
     * rest are read from the fields as displayed.
     */
    @Override
    public Map<String, String> collectFormData(String educationType, String id) {
        // A fresh CSRF token is stored before the form data is built.
        String token = UUID.randomUUID().toString();
        PreferencesHelper.putString(getHostActivity().getResources().getString(R.string.csrf_cookie), token);

        // The scale label is converted to the validator's integer value and turned into a string,
        // so a value of 100 becomes "100". The same string goes both to the presenter and into the
        // map.
        String performanceScaleValue = String.valueOf(
                validator.getGradeScaleValue(binding.dropdownPerformanceScale.getText().toString())
        );

        presenter.setPerformanceScale(performanceScaleValue);

        Map<String, String> formData = new HashMap<>();
        formData.put("type", educationType);
        formData.put("year_of_completion", binding.dropdownCompletionYear.getText().toString());
        formData.put("board", binding.edtBoard.getText().toString());
        formData.put("performance_scale", performanceScaleValue);
        formData.put("performance", binding.edtPerformance.getText().toString());
        formData.put("stream", binding.dropdownStream.getText().toString());
        formData.put("school", binding.edtSchool.getText().toString());
        formData.put("id", id);

        return formData;
    }

    /**
     * Checks exactly one status button, chosen by isCurrent. Once setupListeners has bound the
     * radio group, that check also runs onInstituteTypeChanged, which overwrites this hint with
     * its fixed wording.
     */
    @Override
    public void setYearOfCompletionHint(String hint, boolean isCurrent) {
        binding.tilCompletionYear.setHint(hint);
        if (isCurrent) {
            binding.rdBtnStatusPursuing.setChecked(true);
        } else {
            binding.rdBtnStatusCompleted.setChecked(true);
        }
    }

    /**
     * Board and school use ListFilterAdapter for their suggestions, while stream and the other
     * dropdowns use a plain ArrayAdapter.
     */
    @Override
    public void setBoardOptions(ArrayList<String> options) {
        ListFilterAdapter adapter = new ListFilterAdapter(getHostActivity(), R.layout.dropdown_menu_popup_item, options);
        binding.edtBoard.setAdapter(adapter);
    }

    /**
     * setDropdownOptions also sets the stream adapter, so whichever of the two runs last decides
     * the stream options.
     */
    @Override
    public void setStreamOptions(ArrayList<String> options) {
        ArrayAdapter adapter = new ArrayAdapter(getHostActivity(), R.layout.dropdown_menu_popup_item, options);
        binding.dropdownStream.setAdapter(adapter);
    }

    @Override
    public void setSchoolOptions(ArrayList<String> options) {
        ListFilterAdapter adapter = new ListFilterAdapter(getHostActivity(), R.layout.dropdown_menu_popup_item, options);
        binding.edtSchool.setAdapter(adapter);
    }

    /**
     * Installs the completion-year, stream and scale adapters, with the scale labels taken from
     * validator.shortGradeScales, then binds the scroll listener and calls setupListeners. Calling
     * it again adds a second TextWatcher to the performance box, because addTextChangedListener
     * accumulates watchers.
     */
    @Override
    public void setDropdownOptions(ArrayList<String> yearList, ArrayList<String> streamOptions) {
        ArrayAdapter completionYearAdapter = new ArrayAdapter<>(getHostActivity(), R.layout.dropdown_menu_popup_item, yearList);
        binding.dropdownCompletionYear.setAdapter(completionYearAdapter);

        ArrayAdapter streamAdapter = new ArrayAdapter<>(getHostActivity(), R.layout.dropdown_menu_popup_item, streamOptions);
        binding.dropdownStream.setAdapter(streamAdapter);

        ArrayAdapter performanceScaleAdapter = new ArrayAdapter(getHostActivity(), R.layout.dropdown_menu_popup_item, validator.shortGradeScales);
        binding.dropdownPerformanceScale.setAdapter(performanceScaleAdapter);

        sessionManager.bindScrollListener(binding.scrollView);
        setupListeners();

    }

    @Override
    public void setTitleText(String title) {
        binding.txtEducationStatus.setText(title);
    }

    /**
     * Checks status, completion year, board, school and performance in that order and shows an
     * error on every failing field rather than stopping at the first. firstInvalidField keeps the
     * earliest failure for scrolling: with board and school both blank, both errors show and the
     * scroll targets the board field.
     */
    @Override
    public boolean validateForm() {
        boolean isValid = true;
        View firstInvalidField = null;

        // The status is required, so one of the two radio buttons must be checked.
        if (!binding.rdBtnStatusPursuing.isChecked() && !binding.rdBtnStatusCompleted.isChecked()) {
            firstInvalidField = binding.rdBtnStatusPursuing;

            binding.txtStatusError.setVisibility(View.VISIBLE);
            binding.txtStatusError.setText("This field is required!");

            isValid = false;
        }

        if (TextUtils.isEmpty(binding.dropdownCompletionYear.getText().toString())) {
            if (firstInvalidField == null) {
                firstInvalidField = binding.dropdownCompletionYear;
            }

            validator.showDropdownError(getHostActivity(), binding.tilCompletionYear, (AppCompatAutoCompleteTextView) binding.dropdownCompletionYear, binding.txtCompletionYearError, "This field is required!");
            isValid = false;
        }

        if (TextUtils.isEmpty(binding.edtBoard.getText().toString())) {
            if (firstInvalidField == null) {
                firstInvalidField = binding.edtBoard;
            }

            validator.showDropdownError(getHostActivity(), binding.tilBoard, binding.edtBoard, binding.txtBoardError, "This field is required!");
            isValid = false;
        }

        if (TextUtils.isEmpty(binding.edtSchool.getText().toString())) {
            if (firstInvalidField == null) {
                firstInvalidField = binding.edtSchool;
            }

            validator.showDropdownError(getHostActivity(), binding.tilSchool, binding.edtSchool, binding.txtSchoolError, "This field is required!");
            isValid = false;
        }

        // Performance is optional: an empty value skips both its number and range checks, and the
        // scale is consulted only when a value has been typed.
        String performance = binding.edtPerformance.getText().toString();
        if (!TextUtils.isEmpty(performance)) {
            if (!validator.isValidNumber(performance)) {
                firstInvalidField = firstInvalidField != null ? firstInvalidField : binding.edtPerformance;
                validator.showInputError(getHostActivity(), binding.tilPerformance, binding.edtPerformance, binding.txtPerformanceError, "Enter numbers only");
                isValid = false;
            }

            // The entered value is checked with FormValidator.isWithinMax against the integer
            // value of the selected scale label.
            String selectedScale = binding.dropdownPerformanceScale.getText().toString();
            int performanceScaleValue = validator.getGradeScaleValue(selectedScale);

            if (!TextUtils.isEmpty(String.valueOf(performanceScaleValue)) && !FormValidator.isWithinMax(binding.edtPerformance, performanceScaleValue)) {
                // Here the scroll target is the text-input layout rather than the edit box used
                // for the number check.
                firstInvalidField = firstInvalidField != null ? firstInvalidField : binding.tilPerformance;
                validator.showInputError(getHostActivity(), binding.tilPerformance, binding.edtPerformance, binding.txtPerformanceError, "Invalid input. Please try again!");
                isValid = false;
            }
        }

        // Scroll to the first field that failed validation.
        if (!isValid && firstInvalidField != null) {
            sessionManager.scrollToView(binding.scrollView, firstInvalidField);
        }

        return isValid;
    }

    /**
     * Called from onCreateView after the binding exists, so presenter callbacks can reach the
     * views; onDestroyView detaches it again.
     */
    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SchoolDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_education_detail_school, container, false);
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * Hides the view that initViews stored, so it relies on onViewCreated having run first.
     */
    @Override
    public void onStop() {
        super.onStop();
        bannerView.setVisibility(View.GONE);
    }

    /**
     * initViews must come before loadArguments so bannerView is set. The presenter receives the
     * fragment arguments, which may be null, only once the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        presenter.loadArguments(getArguments());
    }

    /**
     * Static accessor used by the anonymous TextWatcher in setupListeners to reach the binding.
     */
    public static SchoolDetailsBinding getBinding(EducationSchoolFragment fragment) {
        return fragment.binding;
    }

}
