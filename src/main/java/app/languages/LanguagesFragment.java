/*
 * Shows a language picker made of an autocomplete field and a row of checked chips, coordinated
 * with a LanguagesPresenter. The presenter supplies the dropdown list through showSuggestions.
 * Picking a suggestion appends the language to selectedLanguages and a chip to chipLayout, and
 * unchecking a chip removes both and returns the language to the presenter. Submit hands the list
 * to the LanguageSelectionListener and leaves via onRescheduleSuccess. onDestroyView puts back the
 * title, back navigation and keyboard state that setupViews changed.
 */
package app.languages;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AutoCompleteBaseBinding;

import app.util2.AppConstants;
import app.util2.LogHelper;

import androidx.databinding.DataBindingUtil;

public class LanguagesFragment extends HiltBaseFragment implements
        LanguagesView {
    public LanguagesPresenter presenter;
    public AutoCompleteBaseBinding binding;
    /**
     * Must be set through setSelectionListener before submit, because onSubmitClicked calls it
     * without a null check.
     */
    public LanguageSelectionListener selectionListener;
    /**
     * Index-aligned with chipLayout's children: each pick appends to both, and setupViews clears
     * the chips while onCreateView recreates this list, so position i in one matches position i in
     * the other.
     */
    public ArrayList<String> selectedLanguages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AutoCompleteBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_languages, container, false);
        attachPresenter();
        selectedLanguages = new ArrayList<>();
        return binding.getRoot();
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        // Restores the title and back-navigation state that setupViews changed, before super and
        // before the presenter is detached.
        setTitle(getContext().getResources().getString(R.string.title_personal_details));
        presenter.updateNextButton();
        AppConstants.isSoundEnabled = true;
        AppConstants.isNotificationsEnabled = true;
        if (getActivity() != null)
            getActivity().invalidateOptionsMenu();
        // If no view has focus, getCurrentFocus returns null; the resulting exception is caught
        // and logged.
        try {
            if (getActivity() != null)
                ((InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is already attached in onCreateView, so a restore that calls notifyView can set
        // the adapter right away.
        presenter.restoreState(getArguments());
        setupViews();
    }

    public void setSelectionListener(LanguageSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    private void setupViews() {
        MainActivity.getActivity().bottomNav.setVisibility(View.GONE);
        MainActivity.getActivity().updateBackNavigation(true);
        // Posted so the keyboard request runs after the current main-thread message, once the
        // field's window token is normally available.
        new Handler().post(this::showKeyboard);
        binding.includedBinding.titleText.setVisibility(View.GONE);
        binding.includedBinding.chipLayout.removeAllViews();
        if (getContext() != null)
            setTitle(getContext().getResources().getString(R.string.title_select_languages));
        setupSubmitButton();
    }

    @Override
    public void showMessage(String message) {
        // Messages are not shown on this screen.
    }

    @Override
    public void showSuggestions(List<String> suggestions) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                R.layout.dropdown_menu_popup_item, suggestions);
        binding.autoCompleteView.setAdapter(adapter);
        // AutoCompleteTextView treats thresholds below 1 as 1, so the dropdown appears after one
        // typed character.
        binding.autoCompleteView.setThreshold(0);
        binding.autoCompleteView.setOnItemClickListener(this::onSuggestionClicked);
    }

    private void onSuggestionClicked(AdapterView<?> parent,
                                     View view,
                                     int position,
                                     long id) {
        // The presenter is told false, which removes the language from its list and republishes
        // suggestions, so a picked language leaves the dropdown.
        selectedLanguages.add(parent.getItemAtPosition(position).toString());
        addLanguageChip(parent.getItemAtPosition(position).toString());
        binding.autoCompleteView.setText("");
        presenter.setLanguageSelected(parent.getItemAtPosition(position).toString(), false);
    }

    public final void addLanguageChip(String string) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View chipView = inflater.inflate(R.layout.item_chip_checkbox, null);
        CheckBox chkBox = chipView.findViewById(R.id.chkBox);
        chkBox.setText(string);
        chkBox.setChecked(true);
        chkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_cross_drawable, 0);
        // The listener acts only when the chip is unchecked; checking does nothing.
        chkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onChipUnchecked(chkBox, compoundButton, isChecked));
        binding.includedBinding.chipLayout.addView(chipView);
    }

    private void onChipUnchecked(CheckBox chkBox, CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            // The text's position in selectedLanguages is also the chip's position in chipLayout,
            // so both are removed at the same index; true returns the language to the presenter's
            // suggestions.
            int index = selectedLanguages.indexOf(chkBox.getText().toString());
            if (binding.includedBinding.chipLayout.getChildCount() > index) {
                presenter.setLanguageSelected(chkBox.getText().toString(), true);
                selectedLanguages.remove(index);
                binding.includedBinding.chipLayout.removeViewAt(index);
            }
        }
    }

    private void showKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED toggles the keyboard open for the field's window, and focus then moves
            // to the field.
            imm.toggleSoftInputFromWindow(binding.autoCompleteView.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            binding.autoCompleteView.requestFocus();
        }
    }


    private void setupSubmitButton() {
        binding.actionButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View view) {
        // Passes this fragment's own list object, not a copy, then leaves the screen.
        selectionListener.submitLanguages(selectedLanguages);
        onRescheduleSuccess();
    }

    /**
     * Callback that receives the chosen languages when Submit is tapped.
     */
    public interface LanguageSelectionListener {
        void submitLanguages(ArrayList<String> selectedLanguages);
    }
}
