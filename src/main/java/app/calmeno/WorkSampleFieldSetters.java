package app.calmeno;

import app.common.FormValidator;
import app.util3.ViewHelper;

/**
 * Assigns the fragment's fields directly; each call overwrites any earlier value without checks.
 */
public final class WorkSampleFieldSetters {
  public static void setPresenter(LanlaTixFragment fragment, LanlaTixPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void setKeyboardHelper(LanlaTixFragment fragment, ViewHelper keyboardHelper) {
    fragment.keyboardHelper = keyboardHelper;
  }

  public static void setValidator(LanlaTixFragment fragment, FormValidator validator) {
    fragment.validator = validator;
  }
}
