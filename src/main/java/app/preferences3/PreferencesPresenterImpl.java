package app.preferences3;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.activities.MainActivity;

import java.util.ArrayList;

/**
 * Presenter implementation for the areas of interest preferences screen.
 * <p>
 * Loads the category list from the arguments, keeps track of the selected
 * categories and restores the back navigation state when leaving.
 */
public class PreferencesPresenterImpl implements PreferencesPresenter {
  public final Context context;
  public PreferencesView view;
  public final ArrayList<String> categoryList = new ArrayList<>();
  public final ArrayList<String> selectedCategories = new ArrayList<>();
  /**
   * Set in loadArguments when the source is "drawer" or empty, and read by restoreNavigation.
   */
  public boolean fromDrawer;

  public PreferencesPresenterImpl(Context context) {
    this.context = context;
  }

  @Override
  public void attachView(PreferencesView view) {
    this.view = view;
  }

  @Override
  public void detachView() {
    this.view = null;
  }

  /**
   * Updates the back navigation of the main activity depending on
   * whether the screen was opened from the drawer.
   */
  @Override
  public void restoreNavigation() {
    // Opened from the drawer, back navigation is turned off; from anywhere else it is left on.
    MainActivity activity = MainActivity.getActivity();
    activity.updateBackNavigation(!fromDrawer);
  }

  @Override
  public void loadArguments(Bundle bundle) {
    // Both lists are cleared first, so loading the arguments again replaces entries instead of
    // appending them.
    categoryList.clear();
    selectedCategories.clear();

    if (bundle != null && bundle.containsKey("categoryList")) {
      // The key can be present with a null value, in which case nothing is added.
      if (bundle.getStringArrayList("categoryList") != null) {
        categoryList.addAll(bundle.getStringArrayList("categoryList"));
      }
    }
    if (bundle != null && bundle.containsKey("source")) {
      // An empty source counts the same as "drawer".
      if (bundle.getString("source").equals("drawer") || bundle.getString("source").isEmpty()) {
        fromDrawer = true;
      }
    }
    // Categories are pushed only while a view is attached, and the presenter's own list instance
    // is passed.
    if (view != null) {
      view.showCategories(categoryList);
    }
  }

  /**
   * Removes the first equal entry; an item that was never added changes nothing.
   */
  @Override
  public void removeSelectedCategory(String selectItems) {
    selectedCategories.remove(selectItems);
  }

  @Override
  public void addSelectedCategory(String selectItems) {
    selectedCategories.add(selectItems);
  }

  /**
   * Returns the live list, so callers see later adds and removes.
   */
  @Override
  public ArrayList<String> getSelectedCategories() {
    return selectedCategories;
  }

}
