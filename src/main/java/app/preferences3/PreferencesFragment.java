package app.preferences3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Toast;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;

import app.adapters.ListFilterAdapter;
import app.databinding.SkillsEditBaseBinding;
import app.util2.AppConstants;
import app.util2.ToastUtils;
import app.util3.UiHelper;

/**
 * Fragment for selecting the preferred areas of interest.
 */
public class PreferencesFragment extends HiltBaseFragment implements PreferencesView {

  public SkillsEditBaseBinding binding;
  /**
   * presenter and webViewHelper are assigned through PreferencesFieldSetter. presenter is used
   * from onCreateView on, so it must be set before then.
   */
  public PreferencesPresenter presenter;
  /**
   * Must be set with setListener before the add button is tapped; onClearClicked calls it
   * directly.
   */
  public SelectionListener listener;
  /**
   * Created in showCategories and replaced each time categories are shown.
   */
  public ListFilterAdapter adapter;
  public UiHelper webViewHelper;

  /**
   * Interface for handling selections made in the preferences.
   */
  public interface SelectionListener {
    /**
     * Invoked when the category selection changes.
     *
     * @param categories The updated list of selected categories.
     */
    void onSelectionChanged(ArrayList<String> categories);
  }

  /**
   * @param savedInstanceState Saved state bundle from a previous instance.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Inflates the layout, binds views, and attaches the presenter.
   *
   * @param inflater           LayoutInflater
   * @param container          The parent view.
   * @param savedInstanceState Saved state bundle.
   * @return The root view of the fragment.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (SkillsEditBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_preferences_catagory, container, false);
    // The presenter is attached before the view is returned, so loadArguments in onViewCreated
    // finds a view to call showCategories on.
    attachPresenter();
    return binding.getRoot();
  }

  /**
   * Attaches the presenter to this view.
   */
  public void attachPresenter() {
    presenter.attachView(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupViews();
    // Runs after setupViews because the showCategories callback uses the binding.
    presenter.loadArguments(getArguments());
  }

  /**
   * Initializes UI components.
   */
  private void setupViews() {
    setTitle(getContext().getResources().getString(R.string.areas_of_interest));
    binding.skillsAutoComplete.requestFocus();
    webViewHelper.showKeyboard(getHostActivity());
    MainActivity activity = MainActivity.getActivity();
    // Back navigation stays on while this screen is open. restoreNavigation sets it again from the
    // source when the view is destroyed.
    activity.updateBackNavigation(true);

    binding.skillsHint.setText(getContext().getResources().getString(R.string.search_for_your_preferred_area_of_interest));
    // The add button hands the current selection to the listener, hides the keyboard and then
    // calls onRescheduleSuccess.
    binding.addButton.setOnClickListener(this::onClearClicked);
  }

  @Override
  public void showMessage(String message) {
    if (!TextUtils.isEmpty(message)) {
      ToastUtils.showToast(getContext(), message, Toast.LENGTH_LONG);
    }
  }


  /**
   * Passes the selected categories to the listener and hides the keyboard.
   *
   * @param v The view that was clicked.
   */
  private void onClearClicked(View v) {
    // With PreferencesPresenterImpl this is the presenter's live list, not a copy.
    listener.onSelectionChanged(presenter.getSelectedCategories());
    webViewHelper.hideKeyboard(getHostActivity());
    onRescheduleSuccess();
  }

  /**
   * Cleans up when the view is destroyed.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Back navigation is restored from the presenter's source flag before the view is detached.
    presenter.restoreNavigation();
    AppConstants.isSoundEnabled = true;
    AppConstants.isNotificationsEnabled = true;

    if (getHostActivity() != null) {
      getHostActivity().invalidateOptionsMenu();
    }
    setTitle(getContext().getResources().getString(R.string.preferences));
    presenter.detachView();
  }

  /**
   * Callback triggered when the user removes a selected category chip.
   *
   * @param checkBox     The chip view container being removed.
   * @param itemList     The current list of all available categories.
   * @param view         The CheckBox view that was clicked.
   */
  public final void onChipRemoved(View checkBox, ArrayList<String> itemList, View view) {
    // The removed chip's text is appended to the end of the working list, so it returns at the end
    // of the suggestions rather than at its old place. It is also dropped from the selection.
    binding.skillsFlowLayout.removeView(checkBox);
    CheckBox chkBox = view.findViewById(R.id.chkBox);
    String selectItems = chkBox.getText().toString();
    itemList.add(selectItems);
    adapter.replaceItems(itemList);
    presenter.removeSelectedCategory(selectItems);
  }

  /**
   * @param finalList     The original list of all items.
   * @param cacheList     A temporary list of items used for filtering.
   * @param parent        The AdapterView where the click happened.
   * @param view          The view within the AdapterView that was clicked.
   * @param position      The position of the view in the adapter.
   * @param id            The row id of the item that was clicked.
   */
  public final void onSuggestionSelected(ArrayList<String> finalList,
                                    ArrayList<String> cacheList,
                                    AdapterView<?> parent, View view, int position, long id) {
    // The chip is inflated without a parent, so its root layout_ attributes are ignored and
    // addView applies the flow layout's defaults.
    final View item = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_chip_checkbox, null);
    CheckBox checkBox = item.findViewById(R.id.chkBox);
    // position indexes finalList, so this relies on the clicked row lining up with the same index
    // in finalList.
    String selectedItem = finalList.get(position);

    checkBox.setText(selectedItem);
    checkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.plus_cross_drawable, 0);
    checkBox.setChecked(true);

    // Removal gets the chip root and the same working list, so the text goes back to the list it
    // was taken from.
    checkBox.setOnClickListener(v -> onChipRemoved(item, cacheList, v));
    binding.skillsFlowLayout.addView(item);
    binding.skillsAutoComplete.setText("");
    // Removes by value, so only the first matching entry goes.
    cacheList.remove(selectedItem);
    adapter.replaceItems(cacheList);
    presenter.addSelectedCategory(selectedItem);
  }

  /**
   * Sets external listener for selection changes.
   */
  public void setListener(SelectionListener listener) {
    this.listener = listener;
  }

  /**
   * Adds the category items.
   */
  @Override
  public void showCategories(ArrayList<String> categoryList) {
    // list is a copy that serves as the working list of remaining choices. categoryList stays the
    // list that positions are read from.
    ArrayList<String> list = new ArrayList<>(categoryList);
    adapter = new ListFilterAdapter(getHostActivity(), R.layout.dropdown_menu_popup_item, categoryList);
    // Suggestions appear after one typed character.
    binding.skillsAutoComplete.setThreshold(1);
    binding.skillsAutoComplete.setAdapter(adapter);
    binding.skillsAutoComplete.setOnItemClickListener((parent, view, position, id) -> onSuggestionSelected(categoryList, list, parent, view, position, id));
  }
}
