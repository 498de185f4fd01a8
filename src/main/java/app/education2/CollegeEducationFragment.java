/*
 * Fragment for entering or editing one college education record: a college name with suggestions
 * fetched through the presenter, start and end year, a degree field that can be hidden, a stream,
 * and a performance value with its scale. onViewCreated attaches the presenter, binds the year and
 * scale adapters, lets the presenter initialize from the arguments, then creates the search
 * handler and installs the listeners. The presenter reports back through the overridden view
 * callbacks, which fill options, suggestions, saved values and status. Typing in the college field
 * is debounced through what-200 messages on the handler before presenter.searchColleges runs.
 * validateInput marks every bad field and scrolls to the first one, and buildSubmitParams turns
 * the current field text into a map.
 */
package app.education2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import app.adapters.FilterableStringAdapter;
import app.adapters.ListFilterAdapter;
import app.adapters.SuggestionAdapter;
import app.common.FormValidator;
import app.common.PreferencesHelper;
import app.databinding.FormBindingBase;
import app.util2.SessionLists;
import app.util2.ToastUtils;
import app.util3.UiHelper;

import androidx.databinding.DataBindingUtil;

public class CollegeEducationFragment extends InjectableFragment implements CollegeDetailView {

    public FormBindingBase binding;
    public View parentView;
    /**
     * Trimmed college text from the latest keystroke. It is read when the delayed message fires,
     * so a search uses the newest text rather than the text at posting time.
     */
    public String searchText = "";
    /**
     * Created in onViewCreated just before setupListeners, whose college watcher posts and cancels
     * what-200 messages on it; handleSearchMessage consumes them.
     */
    public Handler handler;
    /**
     * These three are created in onCreate, bound in setupViews and refilled by setDropdownOptions.
     * The one named collegeAdapter feeds secondDropdown, whose text is read as the performance
     * scale.
     */
    public FilterableStringAdapter startYearAdapter;
    public FilterableStringAdapter endYearAdapter;
    public FilterableStringAdapter collegeAdapter;
    /**
     * Created only in setDegreeOptions. The college watcher, showCollegeSuggestions,
     * showNoColleges and showCollegeList all use it, so setDegreeOptions must run before any of
     * them.
     */
    public SuggestionAdapter collegeSuggestionAdapter;
    /**
     * These three are assigned from outside through CollegeFragmentInjector and are used from
     * onViewCreated onward.
     */
    public CollegeDetailPresenter presenter;
    public UiHelper viewUtils;
    public FormValidator validator;

    /**
     * Save only calls presenter.submit; no field is checked in this method.
     */
    private void onButtonClick(View view) {
        this.presenter.submit();
    }

    /**
     * After a scale pick, if secondDropdown holds text, this clears the performance error: it
     * hides hintText and counterText and restores inputLayoutFour's normal stroke colour and hint
     * style.
     */
    private void onCollegeItemSelected(AdapterView adapterView, View view, int i, long j) {
        if (!TextUtils.isEmpty(this.binding.secondDropdown.getText().toString())) {
            this.binding.hintText.setVisibility(View.GONE);
            this.binding.inputLayoutFour.setBoxStrokeColor(getActivity().getResources().getColor(R.color.b_500));
            this.binding.inputLayoutFour.setHintTextAppearance(R.style.b_textInputLayout);
            this.binding.counterText.setVisibility(View.GONE);
        }
    }

    /**
     * Both year pickers share this logic. Each hides the required label of whichever year is now
     * filled (footerText for start, helperText for end). It then re-runs the range check, which
     * can show the range error again, e.g. start 2020 with end 2018.
     */
    private void onStartYearItemSelected(AdapterView adapterView, View view, int i, long j) {
        if (!TextUtils.isEmpty(this.binding.thirdDropdown.getText().toString())) {
            this.binding.footerText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.binding.firstDropdown.getText().toString())) {
            this.binding.helperText.setVisibility(View.GONE);
        }
        validateYearRange(true);
    }

    /**
     * Same steps as the start-year handler, so picking either year re-validates the pair.
     */
    private void onEndYearItemSelected(AdapterView adapterView, View view, int i, long j) {
        if (!TextUtils.isEmpty(this.binding.thirdDropdown.getText().toString())) {
            this.binding.footerText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.binding.firstDropdown.getText().toString())) {
            this.binding.helperText.setVisibility(View.GONE);
        }
        validateYearRange(true);
    }

    /**
     * Runs after presenter.initialize, so text set during initialize fires none of these watchers.
     * Visibility set during initialize decides whether the degree reset watcher is added.
     */
    private void setupListeners() {
        this.binding.saveButton.setOnClickListener(view -> onButtonClick(view));
        this.binding.fourthDropdown.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Skips text inserted by choosing a suggestion, so picking one does not start a
                // new search.
                if (!binding.fourthDropdown.isPerformingCompletion()) {
                    searchText = charSequence.toString().trim();
                    // Cancels any pending search, so only the last keystroke within 300 ms
                    // triggers one.
                    CollegeEducationFragment.this.handler.removeMessages(200);
                    // Uses the untrimmed length, matching the 3-character threshold set in
                    // setDegreeOptions. For example, "ab" clears the suggestions and "abc"
                    // schedules a search after 300 ms. "   " also schedules one, but
                    // handleSearchMessage drops it because searchText trims to empty.
                    if (charSequence.length() > 2) {
                        CollegeEducationFragment.this.handler.sendEmptyMessageDelayed(200, 300);
                        return;
                    }
                    CollegeEducationFragment.this.collegeSuggestionAdapter.clearItems();
                    CollegeEducationFragment.this.collegeSuggestionAdapter.notifyDataSetChanged();
                }
            }
        });
        this.binding.fifthDropdown.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Every keystroke posts its own delayed check on a new Handler for the current
                // thread. Each check reads the text when it runs, so the degree error clears once
                // the field holds anything 500 ms after a change.
                new Handler().postDelayed(() -> clearErrorIfFilled(), 500);
            }

            private void clearErrorIfFilled() {
                if (!binding.fifthDropdown.getText().toString().equalsIgnoreCase("")) {
                    CollegeEducationFragment.this.resetDegreeError();
                }
            }
        });
        this.binding.fifthDropdown.setOnItemClickListener((adapterView, view, i, j) -> onDegreeItemSelected(adapterView, view, i, j));
        FormValidator formValidator = this.validator;
        FormBindingBase formBindingBase = this.binding;
        formValidator.setDropdownItemListener(formBindingBase.secondDropdown, formBindingBase.hintText);
        FragmentActivity activity = getActivity();
        FormBindingBase formBindingBase2 = this.binding;
        this.validator.addDropdownResetWatcher(activity, formBindingBase2.inputLayoutOne, formBindingBase2.fourthDropdown, formBindingBase2.titleText);
        // The degree reset watcher is added only if the degree layout is visible at this moment;
        // showing it later through setFieldsEnabled adds no watcher.
        if (this.binding.inputLayoutTwo.getVisibility() == View.VISIBLE) {
            FragmentActivity activity2 = getActivity();
            FormBindingBase formBindingBase3 = this.binding;
            this.validator.addDropdownResetWatcher(activity2, formBindingBase3.inputLayoutTwo, formBindingBase3.fifthDropdown, formBindingBase3.subtitleText);
        }
        FragmentActivity activity3 = getActivity();
        FormBindingBase formBindingBase4 = this.binding;
        this.validator.addDropdownResetWatcher(activity3, formBindingBase4.inputLayoutSix, formBindingBase4.sixthDropdown, formBindingBase4.actionText);
        FragmentActivity activity4 = getActivity();
        FormBindingBase formBindingBase5 = this.binding;
        this.validator.addInputResetWatcher(activity4, formBindingBase5.inputLayoutFour, formBindingBase5.textInput, formBindingBase5.counterText);
        this.binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Any edit to the performance value clears its error display at once, whether or
                // not the new text is valid.
                binding.hintText.setVisibility(View.GONE);
                binding.inputLayoutFour.setBoxStrokeColor(getActivity().getResources().getColor(R.color.b_500));
                binding.inputLayoutFour.setHintTextAppearance(R.style.b_textInputLayout);
                binding.counterText.setVisibility(View.GONE);
            }
        });
        // setOnItemClickListener keeps only one listener. When the performance field is empty at
        // setup, the handler set just below replaces this one for secondDropdown.
        this.binding.secondDropdown.setOnItemClickListener((adapterView, view, i, j) -> onCollegeItemSelected(adapterView, view, i, j));
        this.binding.thirdDropdown.setOnItemClickListener((adapterView, view, i, j) -> onStartYearItemSelected(adapterView, view, i, j));
        this.binding.firstDropdown.setOnItemClickListener((adapterView, view, i, j) -> onEndYearItemSelected(adapterView, view, i, j));
        // Decided once at setup: with an empty performance value, picking a scale moves focus and
        // the keyboard to the value field instead of clearing the performance error.
        if (TextUtils.isEmpty(this.binding.textInput.getText().toString())) {
            this.binding.secondDropdown.setOnItemClickListener((adapterView, view, i, j) -> moveFocusToPerformance(adapterView, view, i, j));
        }
    }

    /**
     * parentView is the toolbar shadow, kept so onStop can hide it. The three adapters must
     * already exist from onCreate.
     */
    private void setupViews() {
        this.parentView = MainActivity.getActivity().getToolbarShadow();
        MainActivity.getActivity().updateBackNavigation(true);
        this.viewUtils.highlightDelayed(this.binding.saveButton, R.color.b_600);
        this.binding.thirdDropdown.setAdapter(this.startYearAdapter);
        this.binding.firstDropdown.setAdapter(this.endYearAdapter);
        this.binding.secondDropdown.setAdapter(this.collegeAdapter);
        this.viewUtils.bindScrollListener(this.binding.scrollView);
    }

    /**
     * Returns false and shows the range error under both year fields only when both values are
     * numeric and end is before start, e.g. start 2020, end 2018; equal years pass. Otherwise it
     * returns z unchanged, so callers pass true just to trigger the error, or pass their running
     * result to combine with it.
     */
    private boolean validateYearRange(boolean z) {
        String obj = this.binding.thirdDropdown.getText().toString();
        String obj2 = this.binding.firstDropdown.getText().toString();
        if (!TextUtils.isEmpty(obj2) && !TextUtils.isEmpty(obj) && this.validator.isValidNumber(obj) && this.validator.isValidNumber(obj2) && Integer.parseInt(obj2) < Integer.parseInt(obj)) {
            FormValidator formValidator = this.validator;
            TextView textView = this.binding.footerText;
            Objects.requireNonNull(formValidator);
            String str = "Invalid input. Please try again!";
            formValidator.showError(textView, str);
            FormValidator formValidator2 = this.validator;
            TextView textView2 = this.binding.helperText;
            Objects.requireNonNull(formValidator2);
            formValidator2.showError(textView2, str);
            return false;
        }
        return z;
    }

    @Override
    public void showMessage(String str) {
        // TextUtils.isEmpty treats null as empty too, so a null or empty message shows no toast.
        if (!TextUtils.isEmpty(str)) {
            ToastUtils.showToast(getActivity(), str, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showCollegeSuggestions() {
        this.collegeSuggestionAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFieldsEnabled(boolean z) {
        // true shows the degree layout; validateInput checks the degree only while that layout is
        // visible.
        this.binding.inputLayoutTwo.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoColleges() {
        // Closes any open college popup before emptying the suggestion list.
        this.binding.fourthDropdown.dismissDropDown();
        this.collegeSuggestionAdapter.clearItems();
    }

    /**
     * Each adapter is cleared and then refilled. The first list goes to start years, the second to
     * end years, and the third to the adapter behind secondDropdown.
     */
    @Override
    public void setDropdownOptions(ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3) {
        this.startYearAdapter.clearItems();
        this.startYearAdapter.replaceItems(arrayList);
        this.startYearAdapter.notifyDataSetChanged();
        this.endYearAdapter.clearItems();
        this.endYearAdapter.replaceItems(arrayList2);
        this.endYearAdapter.notifyDataSetChanged();
        this.collegeAdapter.clearItems();
        this.collegeAdapter.replaceItems(arrayList3);
        this.collegeAdapter.notifyDataSetChanged();
    }

    /**
     * Runs every check without stopping at the first failure, so all errors show together. z makes
     * the stream field required. textView records the first failing view for scrolling, and z2
     * holds the overall result.
     */
    @Override
    public boolean validateInput(boolean z) {
        TextView textView;
        boolean z2;
        // An empty college gets the required error. Otherwise it must consist wholly of letters,
        // digits, spaces and ' . , ( ) & + -. For example, "St. Mary's (Arts) & Science" passes
        // and "Arts/Science" fails.
        String obj = this.binding.fourthDropdown.getText().toString();
        if (TextUtils.isEmpty(obj)) {
            textView = this.binding.fourthDropdown;
            FormValidator formValidator = this.validator;
            FormBindingBase formBindingBase = this.binding;
            formValidator.showDropdownError(getActivity(), formBindingBase.inputLayoutOne, formBindingBase.fourthDropdown, formBindingBase.titleText, "This field is required!");
            z2 = false;
        } else {
            textView = null;
            z2 = true;
            if (!obj.equalsIgnoreCase("")) {
                FormValidator formValidator2 = this.validator;
                Objects.requireNonNull(formValidator2);
                if (!Pattern.matches("[a-zA-Z0-9 '.,()&+-]*", obj)) {
                    textView = this.binding.fourthDropdown;
                    FormValidator formValidator3 = this.validator;
                    FragmentActivity activity = getActivity();
                    FormBindingBase formBindingBase2 = this.binding;
                    TextInputLayout textInputLayout = formBindingBase2.inputLayoutOne;
                    AppCompatAutoCompleteTextView appCompatAutoCompleteTextView = formBindingBase2.fourthDropdown;
                    TextView textView2 = formBindingBase2.titleText;
                    FormValidator formValidator4 = this.validator;
                    Objects.requireNonNull(formValidator4);
                    formValidator3.showDropdownError(activity, textInputLayout, appCompatAutoCompleteTextView, textView2, "Only special characters . , - ( ) ' & are allowed");
                    z2 = false;
                }
            }
        }
        // For the start year the scroll target is footerText, the error label, not the dropdown.
        // The number check runs on the text even when it is empty.
        String obj2 = this.binding.thirdDropdown.getText().toString();
        if (TextUtils.isEmpty(obj2)) {
            if (textView == null) {
                textView = this.binding.footerText;
            }
            FormValidator formValidator5 = this.validator;
            TextView textView3 = this.binding.footerText;
            Objects.requireNonNull(formValidator5);
            formValidator5.showError(textView3, "This field is required!");
            z2 = false;
        }
        if (!this.validator.isValidNumber(obj2)) {
            if (textView == null) {
                textView = this.binding.thirdDropdown;
            }
            FormValidator formValidator6 = this.validator;
            TextView textView4 = this.binding.footerText;
            String str = "Invalid input. Please try again!";
            Objects.requireNonNull(formValidator6);
            formValidator6.showError(textView4, str);
            z2 = false;
        }
        // End-year failures show errors under helperText but never set the scroll target.
        String obj3 = this.binding.firstDropdown.getText().toString();
        if (TextUtils.isEmpty(obj3)) {
            FormValidator formValidator7 = this.validator;
            TextView textView5 = this.binding.helperText;
            Objects.requireNonNull(formValidator7);
            formValidator7.showError(textView5, "This field is required!");
            z2 = false;
        }
        if (!this.validator.isValidNumber(obj3)) {
            FormValidator formValidator8 = this.validator;
            TextView textView6 = this.binding.helperText;
            Objects.requireNonNull(formValidator8);
            formValidator8.showError(textView6, "Invalid input. Please try again!");
            z2 = false;
        }
        // Folds in the range result: z2 ends false if the range check fails or z2 already was
        // false.
        boolean validateYearRange = validateYearRange(z2);
        if (!(validateYearRange && z2)) {
            z2 = false;
        }
        // The degree is checked only while its layout is visible. It allows letters, digits,
        // spaces and . , ( ) & / - but neither ' nor +, so "B.Sc/B.Ed" passes.
        if (this.binding.inputLayoutTwo.getVisibility() == View.VISIBLE) {
            String obj4 = this.binding.fifthDropdown.getText().toString();
            if (TextUtils.isEmpty(obj4)) {
                if (textView == null) {
                    textView = this.binding.fifthDropdown;
                }
                FormValidator formValidator9 = this.validator;
                FragmentActivity activity2 = getActivity();
                FormBindingBase formBindingBase3 = this.binding;
                TextInputLayout textInputLayout2 = formBindingBase3.inputLayoutTwo;
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView2 = formBindingBase3.fifthDropdown;
                TextView textView7 = formBindingBase3.subtitleText;
                FormValidator formValidator10 = this.validator;
                Objects.requireNonNull(formValidator10);
                formValidator9.showDropdownError(activity2, textInputLayout2, appCompatAutoCompleteTextView2, textView7, "This field is required!");
                z2 = false;
            } else if (!obj4.equalsIgnoreCase("")) {
                FormValidator formValidator11 = this.validator;
                Objects.requireNonNull(formValidator11);
                if (!Pattern.matches("[a-zA-Z0-9 .,()&/-]*", obj4)) {
                    if (textView == null) {
                        textView = this.binding.fifthDropdown;
                    }
                    FormValidator formValidator12 = this.validator;
                    FragmentActivity activity3 = getActivity();
                    FormBindingBase formBindingBase4 = this.binding;
                    TextInputLayout textInputLayout3 = formBindingBase4.inputLayoutTwo;
                    AppCompatAutoCompleteTextView appCompatAutoCompleteTextView3 = formBindingBase4.fifthDropdown;
                    TextView textView8 = formBindingBase4.subtitleText;
                    FormValidator formValidator13 = this.validator;
                    Objects.requireNonNull(formValidator13);
                    formValidator12.showDropdownError(activity3, textInputLayout3, appCompatAutoCompleteTextView3, textView8, "Only special characters . , - ( ) / & are allowed");
                    z2 = false;
                }
            }
        }
        // The stream is required only when z is true, but its character rule, the same set as for
        // the degree, applies whenever it has text.
        String obj5 = this.binding.sixthDropdown.getText().toString();
        if (z && TextUtils.isEmpty(obj5)) {
            if (textView == null) {
                textView = this.binding.sixthDropdown;
            }
            FormValidator formValidator14 = this.validator;
            FragmentActivity activity4 = getActivity();
            FormBindingBase formBindingBase5 = this.binding;
            TextInputLayout textInputLayout4 = formBindingBase5.inputLayoutSix;
            AppCompatAutoCompleteTextView appCompatAutoCompleteTextView4 = formBindingBase5.sixthDropdown;
            TextView textView9 = formBindingBase5.actionText;
            FormValidator formValidator15 = this.validator;
            Objects.requireNonNull(formValidator15);
            formValidator14.showDropdownError(activity4, textInputLayout4, appCompatAutoCompleteTextView4, textView9, "This field is required!");
            z2 = false;
        }
        if (!obj5.equalsIgnoreCase("")) {
            FormValidator formValidator16 = this.validator;
            Objects.requireNonNull(formValidator16);
            if (!Pattern.matches("[a-zA-Z0-9 .,()&/-]*", obj5)) {
                if (textView == null) {
                    textView = this.binding.sixthDropdown;
                }
                FormValidator formValidator17 = this.validator;
                FragmentActivity activity5 = getActivity();
                FormBindingBase formBindingBase6 = this.binding;
                TextInputLayout textInputLayout5 = formBindingBase6.inputLayoutSix;
                AppCompatAutoCompleteTextView appCompatAutoCompleteTextView5 = formBindingBase6.sixthDropdown;
                TextView textView10 = formBindingBase6.actionText;
                FormValidator formValidator18 = this.validator;
                Objects.requireNonNull(formValidator18);
                formValidator17.showDropdownError(activity5, textInputLayout5, appCompatAutoCompleteTextView5, textView10, "Only special characters . , - ( ) / & are allowed");
                z2 = false;
            }
        }
        // The performance value is optional. When given, it must pass isValidNumber and also
        // isWithinMax against the int from getGradeScaleValue for secondDropdown's text. Both
        // checks run independently.
        String obj6 = this.binding.textInput.getText().toString();
        if (!TextUtils.isEmpty(obj6)) {
            if (!this.validator.isValidNumber(obj6)) {
                if (textView == null) {
                    textView = this.binding.textInput;
                }
                FormValidator formValidator19 = this.validator;
                FragmentActivity activity6 = getActivity();
                FormBindingBase formBindingBase7 = this.binding;
                TextInputLayout textInputLayout6 = formBindingBase7.inputLayoutFour;
                TextInputEditText textInputEditText = formBindingBase7.textInput;
                TextView textView11 = formBindingBase7.counterText;
                FormValidator formValidator20 = this.validator;
                Objects.requireNonNull(formValidator20);
                formValidator19.showInputError(activity6, textInputLayout6, textInputEditText, textView11, "Enter numbers only");
                z2 = false;
            }
            int gradeScaleValue = this.validator.getGradeScaleValue(this.binding.secondDropdown.getText().toString());
            if (!TextUtils.isEmpty(String.valueOf(gradeScaleValue)) && !FormValidator.isWithinMax(this.binding.textInput, gradeScaleValue)) {
                if (textView == null) {
                    textView = this.binding.textInput;
                }
                FormValidator formValidator21 = this.validator;
                FragmentActivity activity7 = getActivity();
                FormBindingBase formBindingBase8 = this.binding;
                TextInputLayout textInputLayout7 = formBindingBase8.inputLayoutFour;
                TextInputEditText textInputEditText2 = formBindingBase8.textInput;
                TextView textView12 = formBindingBase8.counterText;
                FormValidator formValidator22 = this.validator;
                Objects.requireNonNull(formValidator22);
                formValidator21.showInputError(activity7, textInputLayout7, textInputEditText2, textView12, "Invalid input. Please try again!");
                z2 = false;
            }
        }
        // Scrolls only on failure, and only when some failing view was recorded.
        if (!z2 && textView != null) {
            this.viewUtils.scrollToView(this.binding.scrollView, textView);
        }
        return z2;
    }

    /**
     * The parameters are college, degree, stream, performance, scale, start year and end year. A
     * non-empty scale must parse as an int, or Integer.parseInt throws NumberFormatException; an
     * empty one leaves secondDropdown unchanged. Passing false to setText skips dropdown
     * filtering. If this runs after setupListeners, a college name of three or more characters
     * schedules a search.
     */
    @Override
    public void fillForm(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.binding.fourthDropdown.setText(str);
        this.binding.fifthDropdown.setText(str2);
        this.binding.sixthDropdown.setText(str3);
        this.binding.textInput.setText(str4);
        if (!TextUtils.isEmpty(str5)) {
            FormValidator formValidator = this.validator;
            this.binding.secondDropdown.setText(formValidator.getGradeScaleLabel(Integer.parseInt(str5)), false);
        }
        this.binding.thirdDropdown.setText(str6, false);
        this.binding.firstDropdown.setText(str7, false);
    }

    @Override
    public List<String> getSelectableItems() {
        // Arrays.asList returns a fixed-size list backed by the array: add or remove throws
        // UnsupportedOperationException, and element changes write through.
        return Arrays.asList(this.validator.gradeScales);
    }

    /**
     * Called first in onViewCreated; onDestroyView detaches it, so the presenter holds this view
     * only while the view exists.
     */
    public void attachPresenter() {
        this.presenter.attachView(this);
    }

    /**
     * z chooses the update or add wording. The keyboard is hidden before onRescheduleSuccess runs.
     */
    @Override
    public void showSaveSuccess(boolean z) {
        String str = "Successfully Added";
        if (z) {
            str = "Successfully Updated";
        }
        showMessage(str);
        this.viewUtils.hideKeyboard(getActivity());
        onRescheduleSuccess();
    }

    @Override
    public void showCollegeList(ArrayList<String> arrayList) {
        // Does not notify the adapter; the new items appear once showCollegeSuggestions or another
        // notify runs.
        this.collegeSuggestionAdapter.replaceItems(arrayList);
    }

    /**
     * Stores the chosen degree text in the static SessionLists.stringFour, where it outlives this
     * fragment.
     */
    public final void onDegreeItemSelected(AdapterView adapterView, View view, int i, long j) {
        SessionLists.stringFour = this.binding.fifthDropdown.getText().toString();
    }

    @Override
    public void setLoading(boolean z) {
        this.binding.progressView.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Serves as the scale-pick handler when the performance value starts empty, sending the user
     * straight to typing it.
     */
    public final void moveFocusToPerformance(AdapterView adapterView, View view, int i, long j) {
        this.binding.secondDropdown.clearFocus();
        this.binding.textInput.requestFocus();
        this.viewUtils.showKeyboard(getActivity());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created before any view exists, so setupViews can bind these and setDropdownOptions can
        // refill them.
        this.startYearAdapter = new FilterableStringAdapter(getActivity(), R.layout.dropdown_menu_popup_item);
        this.endYearAdapter = new FilterableStringAdapter(getActivity(), R.layout.dropdown_menu_popup_item);
        this.collegeAdapter = new FilterableStringAdapter(getActivity(), R.layout.dropdown_menu_popup_item);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (FormBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_education_detail_college, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachPresenter in onViewCreated.
        this.presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.viewUtils.hideKeyboard(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // parentView is set only in setupViews, so that must have run before this.
        this.parentView.setVisibility(View.GONE);
    }

    /**
     * Order matters here. The presenter is attached before initialize, and views and adapters are
     * bound first. The handler is created before setupListeners, because the college watcher uses
     * it.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        attachPresenter();
        setupViews();
        this.presenter.initialize(getArguments());
        this.handler = new Handler(message -> handleSearchMessage(message));
        setupListeners();
    }

    // Message 200 is the debounced trigger for the college search.
    public final boolean handleSearchMessage(Message message) {
        // An empty query is dropped. Returning false lets the Handler fall through to its own
        // handleMessage, which does nothing for a plain Handler.
        if (message.what == 200 && !TextUtils.isEmpty(this.searchText)) {
            this.presenter.searchColleges(this.searchText);
        }
        return false;
    }

    /**
     * Returns the degree field to its normal look: hides subtitleText and restores
     * inputLayoutTwo's stroke colour and hint style.
     */
    public final void resetDegreeError() {
        this.binding.subtitleText.setVisibility(View.GONE);
        this.binding.inputLayoutTwo.setBoxStrokeColor(getActivity().getResources().getColor(R.color.b_500));
        this.binding.inputLayoutTwo.setHintTextAppearance(R.style.b_textInputLayout);
    }

    /**
     * The first list feeds the degree and the second the stream, both suggesting from one typed
     * character. The college field gets a fresh, empty suggestion adapter with a 3-character
     * threshold, replacing any earlier one.
     */
    @Override
    public void setDegreeOptions(ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3) {
        ListFilterAdapter listFilterAdapter = new ListFilterAdapter(getActivity(), R.layout.dropdown_menu_popup_item, arrayList);
        this.binding.fifthDropdown.setThreshold(1);
        this.binding.fifthDropdown.setAdapter(listFilterAdapter);
        ListFilterAdapter listFilterAdapter2 = new ListFilterAdapter(getActivity(), R.layout.dropdown_menu_popup_item, arrayList2);
        this.binding.sixthDropdown.setThreshold(1);
        this.binding.sixthDropdown.setAdapter(listFilterAdapter2);
        this.collegeSuggestionAdapter = new SuggestionAdapter(getActivity(), R.layout.dropdown_menu_popup_item);
        this.binding.fourthDropdown.setThreshold(3);
        this.binding.fourthDropdown.setAdapter(this.collegeSuggestionAdapter);
    }

    /**
     * true shows errorText and hides formLayout; false shows the form and hides errorText.
     */
    @Override
    public void setFormVisible(boolean z) {
        if (z) {
            this.binding.errorText.setVisibility(View.VISIBLE);
            this.binding.formLayout.setVisibility(View.GONE);
            return;
        }
        this.binding.errorText.setVisibility(View.GONE);
        this.binding.formLayout.setVisibility(View.VISIBLE);
    }

    /**
     * str is sent as type and str2 as id. First a fresh random UUID is stored under the preference
     * key named by R.string.csrf_cookie, overwriting the value from any earlier call.
     * performance_scale is the int from secondDropdown's text, not the text itself.
     */
    @Override
    public Map<String, String> buildSubmitParams(String str, String str2) {
        PreferencesHelper.putString(getActivity().getResources().getString(R.string.csrf_cookie), UUID.randomUUID().toString());
        int gradeScaleValue = this.validator.getGradeScaleValue(this.binding.secondDropdown.getText().toString());
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", str);
        hashMap.put("start_year", this.binding.thirdDropdown.getText().toString());
        hashMap.put("end_year", this.binding.firstDropdown.getText().toString());
        hashMap.put("degree", this.binding.fifthDropdown.getText().toString());
        hashMap.put("performance_scale", String.valueOf(gradeScaleValue));
        hashMap.put("performance", this.binding.textInput.getText().toString());
        hashMap.put("stream", this.binding.sixthDropdown.getText().toString());
        hashMap.put("college", this.binding.fourthDropdown.getText().toString());
        hashMap.put("id", str2);
        return hashMap;
    }
}
