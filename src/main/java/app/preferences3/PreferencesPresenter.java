package app.preferences3;

import android.os.Bundle;

import java.util.ArrayList;

import app.base.MvpPresenter;

/**
 * Presenter interface for the areas of interest preferences screen.
 */
public interface PreferencesPresenter extends MvpPresenter<PreferencesView> {
  /**
   * Reads the category list and the source from the arguments.
   */
  void loadArguments(Bundle bundle);

  /**
   * Retrieves the list of selected categories.
   */
  ArrayList<String> getSelectedCategories();

  /**
   * Restores the back navigation state of the main activity.
   */
  void restoreNavigation();
  /**
   * Called as chips are added and removed. getSelectedCategories reflects every call made so far,
   * in order.
   */
  void addSelectedCategory(String selectItems);
  void removeSelectedCategory(String selectItems);

}
