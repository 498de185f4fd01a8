package app.preferences3;

import java.util.ArrayList;

import app.base.MvpView;

/**
 * View interface for the areas of interest preferences screen.
 */
public interface PreferencesView extends MvpView<PreferencesPresenter> {
  /**
   * Displays the categories available for selection.
   */
  void showCategories(ArrayList<String> categories);
}
