/*
 * Assigns PreferencesFragment's presenter and webViewHelper fields directly, one static method per
 * field, with no null checks.
 */
package app.preferences3;

import app.util3.UiHelper;

public final class PreferencesFieldSetter {
  public static void setPresenter(PreferencesFragment injectedInstance, PreferencesPresenter p) {
    injectedInstance.presenter = p;
  }

  public static void setWebViewHelper(PreferencesFragment injectedInstance, UiHelper p) {
    injectedInstance.webViewHelper = p;
  }
}
