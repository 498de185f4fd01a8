/*
 * Static setters storing the presenter and ViewHelper into PreferencesFragment; suggestionAdapter
 * is instead created by the fragment in setupSuggestions.
 */
package app.preferences2;

import app.util3.ViewHelper;

public final class PreferencesFragmentInjections {
  public static void injectPresenter(PreferencesFragment instance,
      PreferencesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTooltipHelper(PreferencesFragment instance,
      ViewHelper tooltipHelper) {
    instance.tooltipHelper = tooltipHelper;
  }
}
