package app.application.form;

import app.util3.ViewHelper;
import app.common.FormValidator;

/**
 * A class that 'injects' outside fulfilled services into members of {@link EasyApplyFragment}.
 */
public final class ApplicationFragmentInjector {
  /**
   * Each setter assigns one fragment field directly, replacing any earlier value, with no null
   * check.
   */
  public static void setView(EasyApplyFragment instance, ApplicationView view) {
      instance.presenter = view;
  }

  public static void setPresenter(EasyApplyFragment instance, ViewHelper presenter) {
      instance.uiHelper = presenter;
  }

  public static void setEventBus(EasyApplyFragment instance, FormValidator eventBus) {
      instance.inputValidator = eventBus;
  }
}
