/*
 * Assigns the presenter's textHelper, which its constructor leaves unset.
 */
package app.applied.view;

import app.util3.AppUtils;

public final class PresenterFieldSetter {
  public static void setTextHelper(AppliedApplicationPresenter instance, AppUtils textHelper) {
    instance.textHelper = textHelper;
  }
}
