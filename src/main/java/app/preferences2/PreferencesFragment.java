/*
 * Preferences screen that builds checkbox chips and option boxes from presenter data, forwards
 * toggles to PreferencesPresenter, and validates the selection counts it is given. Hilt fills
 * presenter and tooltipHelper. onCreateView attaches the presenter, and onViewCreated sets the
 * title, click listeners and the selection callback before calling presenter.start. Two flags
 * shape the layout: readOnly follows the agreement state, and othersSelected marks the switch from
 * the certifications section to the misc section. Together they choose the mode string sent on
 * save and which counts hasSelection requires. Location chips and the autocomplete field draw on
 * suggestion lists that shrink as items are picked and grow when chips are removed.
 */
package app.preferences2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.filters.CategoriesFilterModel;
import com.zalvinix.app.response.preferences.GetPreferencesResponse;
import com.zalvinix.app.utils.FlowLayout;

import app.model.ItemInfo;
import app.preferences3.PreferencesFragment.SelectionListener;
import app.util2.ToastUtils;
import app.util3.ViewHelper;
import app.databinding.ProfileSkillsBaseBinding;
import app.adapters.ListFilterAdapter;
import app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

public class PreferencesFragment extends PreferencesHiltBaseFragment implements PreferencesView {
  public ProfileSkillsBaseBinding binding;
  public PreferencesPresenter presenter;
  public ListFilterAdapter suggestionAdapter;
  public ViewHelper tooltipHelper;
  /**
   * Set in onViewCreated through setupToolbar; getSourceScreen hands it to the selection screen,
   * so a call before that passes null.
   */
  public SelectionListener selectionCallback;

  /**
   * Cleared when the agreement is checked and set when it is not (see setAgreementChecked).
   */
  public boolean readOnly;

  /**
   * Becomes true only in showCategoriesSaved while readOnly is set, and false again in
   * collapseOthers.
   */
  public boolean othersSelected;

  private void setupToolbar() {
    setTitle(getContext().getResources().getString(R.string.preferences));
    setupClickListeners();
    initSelectionCallback();
  }

  private void initSelectionCallback() {
    selectionCallback = selection -> forwardSelection(selection);
  }

  @Override
  public void showFuturePlan(GetPreferencesResponse.FuturePlanDTO plan) {
    if (plan != null) {
      binding.containerProjects.setVisibility(View.VISIBLE);
      binding.countText.setText(plan.question);
      // Cleared first, so a repeated call replaces the boxes rather than appending to them.
      binding.containerInterests.removeAllViews();

      // plan.selected and plan.options must be non-null whenever plan is. Preselected values are
      // recorded in the presenter first, and each box is checked before its listener is set, so
      // setting the initial state does not report it again through onOptionChecked.
      List<String> preselected = plan.selected;
      for (String item : preselected) {
        presenter.setOptionChecked(item, true);
      }

      List<GetPreferencesResponse.FuturePlanDTO.OptionsDTO> options = plan.options;
      for (final GetPreferencesResponse.FuturePlanDTO.OptionsDTO optionsDTO : options) {
        final View childLayout = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_checkbox, null);
        final CheckBox ch = childLayout.findViewById(R.id.checkbox);
        ch.setText(optionsDTO.label);
        // Matching uses the option value, while the box shows the label.
        if (preselected.contains(optionsDTO.value)) {
          ch.setChecked(true);
        } else {
          ch.setChecked(false);
        }
        ch.setOnCheckedChangeListener((compoundButton, isChecked) -> onOptionChecked(optionsDTO, compoundButton, isChecked));
        binding.containerInterests.addView(childLayout);
      }
    } else {
      binding.containerProjects.setVisibility(View.GONE);
    }
  }

  @Override
  public void setAgreementChecked(boolean isChecked) {
    // A checked agreement clears readOnly, so getPreferenceMode returns "edit". An unchecked
    // agreement sets readOnly and hides the misc section and divider until showCategoriesSaved
    // shows misc again.
    if (isChecked) {
      readOnly = false;
      binding.containerMisc.setVisibility(View.VISIBLE);
      binding.dividerView.setVisibility(View.VISIBLE);
    } else {
      readOnly = true;
      binding.containerMisc.setVisibility(View.GONE);
      binding.dividerView.setVisibility(View.GONE);
    }
    // The certifications section is shown in both cases.
    binding.containerCertifications.setVisibility(View.VISIBLE);
  }

  @Override
  public void showMessage(String toastMessage) {
    if (!TextUtils.isEmpty(toastMessage)) {
      ToastUtils.showToast(getContext(), toastMessage, Toast.LENGTH_LONG);
    }
  }

  @Override
  public void showEmptyState() {
    showError();
  }

  @Override
  public void showRetry() {
    hideError();
  }

  @Override
  public void showPreferenceTypes(ArrayList<String> categories, ArrayList<String> selected) {
    if (categories != null) {
      addChips(categories, selected, binding.flowLayoutLanguages, false);
    }
  }

  @Override
  public void onSessionExpired() {
    Activity activity = getHostActivity();
    hideShimmer(binding.scrollView, binding.shimmerLayout, activity);
  }

  @Override
  public void showCategoriesSaved() {
    // Acts only the first time while readOnly is set: it swaps the certifications section for the
    // misc section, which collapseOthers later reverses.
    if (!othersSelected && readOnly) {
      othersSelected = true;
      binding.containerCertifications.setVisibility(View.GONE);
      binding.containerMisc.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showCategoriesMessage(String message) {
    binding.saveButton.setText(message);
  }

  @Override
  public void setPersonalDetailsMode(boolean show) {
    MainActivity.getActivity().updateBackNavigation(show);
  }

  @Override
  public void showCategories(ArrayList<CategoriesFilterModel> skills,
                             ArrayList<CategoriesFilterModel> education,
                             ArrayList<CategoriesFilterModel> interests) {
    // All three lists must be non-null. Skills toggles the flow layout itself, while the other two
    // toggle their wrapping containers. Each layout is emptied first because addCategoryChips only
    // appends.
    if (skills.size() > 0) {
      binding.flowLayoutSkills.setVisibility(View.VISIBLE);
      binding.flowLayoutSkills.removeAllViews();
      addCategoryChips(skills, binding.flowLayoutSkills, true);
    } else {
      binding.flowLayoutSkills.setVisibility(View.GONE);
    }

    if (education.size() > 0) {
      binding.containerExtra.setVisibility(View.VISIBLE);
      binding.flowLayoutEducation.removeAllViews();
      addCategoryChips(education, binding.flowLayoutEducation, false);
    } else {
      binding.containerExtra.setVisibility(View.GONE);
    }

    if (interests.size() > 0) {
      binding.containerOther.setVisibility(View.VISIBLE);
      binding.flowLayoutInterests.removeAllViews();
      addCategoryChips(interests, binding.flowLayoutInterests, false);
    } else {
      binding.containerOther.setVisibility(View.GONE);
    }

  }

  @Override
  public void setPageVisibility(int visibility) {
    binding.scrollView.setVisibility(visibility);
  }

  @Override
  public void showReferral(String referral) {
    // referral must be non-null; an empty string leaves the button text unchanged.
    if (!referral.isEmpty()) {
      binding.saveButton.setText(referral);
    }
  }

  @Override
  public void showModes(ArrayList<String> options, ArrayList<String> selected) {
    if (options != null) {
      // With enableInfo true, the first mode chip also drives containerEducation, and clicks
      // report isProject as true; preference-type chips above pass false.
      addChips(options, selected, binding.flowLayoutProjects, true);
    }
  }

  /**
   * Appends one checkbox chip per category without clearing the layout; preselect checks every
   * chip and is used for skills. setChecked runs before the click listener is set and does not
   * fire click listeners, so preselected chips are not reported to the presenter here.
   */
  public final void addCategoryChips(ArrayList<CategoriesFilterModel> categories, FlowLayout layout, boolean preselect) {
    for (int i = 0; i < categories.size(); i++) {
      View childLayout = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_chip_checkbox, null);
      CheckBox ch = childLayout.findViewById(R.id.chkBox);
      ch.setText(categories.get(i).getName());
      ch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_cross_drawable, 0);
      if (preselect) {
        ch.setChecked(true);
      }

      // An OnClickListener on a CheckBox runs after the box has toggled, so onCategoryChipClicked
      // sees the new checked state.
      ch.setOnClickListener(view -> onCategoryChipClicked(ch, view));
      layout.addView(childLayout);
    }
  }

  @Override
  public void navigateToScreen(BaseFragment screen, String tag, boolean addToStack,
                               Bundle arguments, boolean useAnimation) {
    replaceFragmentWithAnimation(screen, tag, addToStack, arguments, useAnimation);
  }

  /**
   * Appends one chip per string and checks it when it equals an entry of selected; a null selected
   * checks none. With enableInfo, only index 0 can reveal containerEducation. For example,
   * categories [A, B] with selected [A] checks A and shows containerEducation, while selected [B]
   * checks B and leaves containerEducation as it was.
   */
  public final void addChips(ArrayList<String> categories, ArrayList<String> selected,
                        FlowLayout layout, boolean enableInfo) {
    for (int i = 0; i < categories.size(); i++) {
      View childLayout = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_chip_checkbox, null);
      final CheckBox ch = childLayout.findViewById(R.id.chkBox);
      ch.setText(categories.get(i));
      ch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_cross_drawable, 0);

      if (selected != null) {
        for (int j = 0; j < selected.size(); j++) {
          if (categories.get(i).equals(selected.get(j))) {
            ch.setChecked(true);
            if ((binding.containerEducation.getVisibility() == View.GONE) && enableInfo) {
              binding.containerEducation.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            }
          }
        }
      }

      if ((i == 0) && enableInfo) {
        // Only the first chip gets a checked-change listener, and it is added after the initial
        // setChecked, so it reacts only to later changes.
        ch.setOnCheckedChangeListener((compoundButton, isChecked) -> onOthersToggled(ch, compoundButton, isChecked));
      }

      ch.setOnClickListener(view -> onChipClicked(ch, enableInfo, view));
      layout.addView(childLayout);
    }
  }

  /**
   * items backs the adapter, while staticItems is a separate copy captured by the click listener.
   * Picks remove from staticItems and removed chips add back to it, across calls.
   */
  public final void setupSuggestions(ArrayList<String> items) {
    ArrayList<String> staticItems = new ArrayList<>(items);
    suggestionAdapter = new ListFilterAdapter(getHostActivity(), R.layout.dropdown_menu_popup_item, items);
    // Filtering starts after the first typed character.
    binding.autoCompleteView.setThreshold(1);
    binding.autoCompleteView.setAdapter(suggestionAdapter);
    binding.autoCompleteView.setOnItemClickListener((adapterView, view, i, l) -> onSuggestionSelected(items, staticItems, adapterView, view, i, l));
  }

  /**
   * readOnly false gives "edit" whatever othersSelected holds; readOnly true gives "others" after
   * showCategoriesSaved and "categories" otherwise.
   */
  public String getPreferenceMode() {
    if (readOnly) {
      if (othersSelected) {
        return "others";
      } else {
        return "categories";
      }
    } else {
      return "edit";
    }
  }

  public final void setupClickListeners() {
    binding.saveButton.setOnClickListener(v -> onSaveClick(v));
    binding.titleText.setOnClickListener(v -> onClearClick(v));
    binding.autoCompleteView.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
  }

  public void attachPresenter() {
    presenter.attachView(this);
  }

  /**
   * Returns true only when it undoes the others state: it shows certifications again, hides misc,
   * and asks the presenter to clear others and recount. Otherwise it changes nothing and returns
   * false.
   */
  public boolean collapseOthers() {
    if (othersSelected) {
      binding.containerCertifications.setVisibility(View.VISIBLE);
      binding.containerMisc.setVisibility(View.GONE);
      othersSelected = false;
      presenter.clearOthers();
      presenter.refreshCounts();
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    binding = (ProfileSkillsBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_preferences, container, false);
    // Attached before onViewCreated so that calls made from presenter.start reach this view;
    // detached in onDestroyView.
    attachPresenter();
    return binding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // setupToolbar sets the default title, listeners and selectionCallback before presenter.start
    // can update the screen.
    setupToolbar();
    Bundle arguments = getArguments();
    presenter.start(arguments);
  }

  @Override
  public void hideKeyboard() {
    Activity activity = getHostActivity();
    showShimmer(binding.scrollView, binding.shimmerLayout, activity);
  }

  /**
   * Shows an error label for each empty count and scrolls to the first one, in the order
   * subtitleText, errorText, valueText; returns true only when none was empty. Example: readOnly
   * true, othersSelected false and counts (0, 0, 0) flag only subtitleText and return false.
   * readOnly false with (3, 0, 0) flags errorText and valueText, scrolls to errorText, and returns
   * false.
   */
  @Override
  public boolean hasSelection(int selectedItems, int selectedProjects, int selectedEducation) {
    boolean hasErrors = false;
    TextView errorTarget = null;

    if (selectedItems == 0) {
      binding.subtitleText.setVisibility(View.VISIBLE);
      errorTarget = binding.subtitleText;
      hasErrors = true;
    }
    // Project and education counts are checked only in edit mode or after others was selected.
    if (othersSelected || !readOnly) {
      if (selectedProjects == 0) {
        binding.errorText.setVisibility(View.VISIBLE);
        if (errorTarget == null) {
          errorTarget = binding.errorText;
        }
        hasErrors = true;
      }
      if (selectedEducation == 0) {
        binding.valueText.setVisibility(View.VISIBLE);
        if (errorTarget == null) {
          errorTarget = binding.valueText;
        }
        hasErrors = true;
      }
    }
    if (errorTarget != null) {
      tooltipHelper.scrollToView(binding.scrollView, errorTarget);
    }
    return !hasErrors;
  }

  @Override
  public void showHeading(String title, String subtitle, String description) {
    if (title != null && !title.isEmpty()) {
      binding.hintText.setText(title);
    } else {
      binding.hintText.setVisibility(View.GONE);
    }

    if (subtitle != null && !subtitle.isEmpty()) {
      binding.actionText.setText(subtitle);
    } else {
      binding.actionText.setVisibility(View.GONE);
    }

    if (description != null && !description.isEmpty()) {
      binding.statusText.setText(description);
    } else {
      binding.statusText.setVisibility(View.GONE);
    }

  }

  /**
   * Hides the empty-selection label once a chip is checked; the presenter recounts after every
   * click, checked or not.
   */
  public final void onCategoryChipClicked(CheckBox checkBox, View v) {
    if (checkBox.isChecked()) {
      binding.subtitleText.setVisibility(View.GONE);
      presenter.selectItem(checkBox.getText().toString());
    } else {
      presenter.deselectItem(checkBox.getText().toString());
    }
    presenter.updateSelectionCount();
  }

  /**
   * options is the copy made in showLocations, so the removed code is appended to that list and
   * the adapter is switched to it.
   */
  public final void onPreselectedChipRemoved(View childLayout, ArrayList<String> options, View view) {
    binding.flowLayoutCertifications.removeView(childLayout);
    String name = ((CheckBox) view.findViewById(R.id.chkBox)).getText().toString();
    options.add(name);
    suggestionAdapter.replaceItems(options);
    presenter.removeItem(name);
  }

  @Override
  public void setStep(int step) {
    // Progress is set to the raw step value; zero or a negative step hides the bar.
    if (step > 0) {
      binding.progressBar.setVisibility(View.VISIBLE);
      binding.progressBar.setProgress(step);
    } else {
      binding.progressBar.setVisibility(View.GONE);
    }
  }

  public final void onOthersToggled(CheckBox ch, CompoundButton chip, boolean isChecked) {
    binding.containerEducation.setVisibility(ch.isChecked() ? View.VISIBLE : View.GONE);
  }

  /**
   * isProject is the enableInfo flag from addChips. After the presenter records the new checked
   * state, mode chips hide valueText and preference-type chips hide errorText.
   */
  public final void onChipClicked(CheckBox ch, boolean isProject, View view) {
    String name = ch.getText().toString();
    presenter.toggleOption(name, ch.isChecked(), isProject);
    if (isProject) {
      binding.valueText.setVisibility(View.GONE);
    } else {
      binding.errorText.setVisibility(View.GONE);
    }
  }

  @Override
  public void showMessage(String message, boolean animate, boolean instant) {
    submitApplication(message, animate, null, instant);
  }

  public final void forwardSelection(ArrayList<String> currentSelection) {
    presenter.submitSelections(currentSelection);
  }

  public final void onSuggestionSelected(ArrayList<String> items, ArrayList<String> staticItems,
                                    AdapterView<?> adapterView, View view, int i, long l) {
    View childLayout = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_chip_checkbox, null);
    final CheckBox ch = childLayout.findViewById(R.id.chkBox);
    final String name = items.get(i);
    ch.setText(name);
    ch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_cross_drawable, 0);
    ch.setChecked(true);
    tooltipHelper.animateScrollToView(binding.scrollView, binding.autoCompleteView);
    // Removing this chip returns its name to staticItems through onSelectedChipRemoved.
    ch.setOnClickListener(view1 -> onSelectedChipRemoved(childLayout, staticItems, view1));
    binding.flowLayoutCertifications.addView(childLayout);
    binding.autoCompleteView.setText("");
    // Reassigning the parameter affects only this call. The removal mutates the shared staticItems
    // pool, so a picked suggestion leaves later dropdowns until its chip is removed.
    items = staticItems;
    items.remove(name);
    suggestionAdapter.replaceItems(items);
    presenter.addSuggestion(name);
  }

  @Override
  public BaseFragment getSourceScreen() {
    // The fully qualified name distinguishes the selection screen in app.preferences3 from this
    // class; its listener forwards the result to presenter.submitSelections.
    app.preferences3.PreferencesFragment selectionScreen = new app.preferences3.PreferencesFragment();
    selectionScreen.setListener(selectionCallback);
    return selectionScreen;
  }

  @Override
  public void showLocations(ArrayList<ItemInfo> items, ArrayList<ItemInfo> selected,
                            boolean showLabel) {
    binding.labelText.setVisibility(showLabel ? View.VISIBLE : View.GONE);

    // selected must be non-null; chips and suggestion entries use each item's code.
    ArrayList<String> selectionList = new ArrayList<>();
    for (int j = 0; j < selected.size(); j++) {
      selectionList.add(selected.get(j).getCode());
    }

    // A separate copy, so later chip removals grow it without altering selectionList, which seeds
    // the suggestions.
    final ArrayList<String> selectedItems = new ArrayList<>(selectionList);

    // Every location becomes a checked chip, appended to flowLayoutCertifications without clearing
    // it first.
    for (int i = 0; i < items.size(); i++) {
      final View childLayout = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_chip_checkbox, null);
      final CheckBox ch = childLayout.findViewById(R.id.chkBox);
      ch.setText(items.get(i).getCode());
      ch.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_cross_drawable, 0);
      ch.setChecked(true);
      ch.setOnClickListener(view -> onPreselectedChipRemoved(childLayout, selectedItems, view));
      binding.flowLayoutCertifications.addView(childLayout);
    }
    setupSuggestions(selectionList);
  }

  public final void onSelectedChipRemoved(View childLayout, ArrayList<String> items, View view) {
    binding.flowLayoutCertifications.removeView(childLayout);
    String name = ((CheckBox) view.findViewById(R.id.chkBox)).getText().toString();
    items.add(name);
    suggestionAdapter.replaceItems(items);
    presenter.removeItem(name);
  }

  public final void onSaveClick(View v) {
    // Navigates only when the presenter allows editing, passing the mode from getPreferenceMode.
    if (presenter.canEdit()) {
      String mode = getPreferenceMode();
      presenter.navigateToEdit(mode);
    }
  }

  public final void onClearClick(View v) {
    // Also hides the empty-selection label that hasSelection may have shown.
    presenter.clearSelections();
    binding.subtitleText.setVisibility(View.GONE);
  }

  public final void onSearchFocusChanged(View v, boolean isFocused) {
    if (isFocused) {
      tooltipHelper.animateScrollToView(binding.scrollView, binding.autoCompleteView);
    }
  }

  public final void onOptionChecked(GetPreferencesResponse.FuturePlanDTO.OptionsDTO optionsDTO,
                               CompoundButton compoundButton, boolean isChecked) {
    // Reports the option's value, not its label, matching the preselected values recorded in
    // showFuturePlan.
    presenter.setOptionChecked(optionsDTO.value, isChecked);
  }
}
