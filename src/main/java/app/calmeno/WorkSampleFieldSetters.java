/*
 * Static setters that inject the presenter, keyboard helper and validator into a
 * WorkSamplesFragment by writing its fields directly, one field per method.
 */
package app.calmeno;

import app.common.FormValidator;
import app.util3.ViewHelper;

public final class WorkSampleFieldSetters {
  public static void setPresenter(WorkSamplesFragment fragment, WorkSamplesPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void setKeyboardHelper(WorkSamplesFragment fragment, ViewHelper keyboardHelper) {
    fragment.keyboardHelper = keyboardHelper;
  }

  public static void setValidator(WorkSamplesFragment fragment, FormValidator validator) {
    fragment.validator = validator;
  }
}
