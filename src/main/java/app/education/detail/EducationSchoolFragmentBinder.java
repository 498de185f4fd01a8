/*
 * Static setters that assign the presenter, sessionManager and validator fields on an
 * EducationSchoolFragment; they must run before onCreateView uses the presenter and before any
 * view method relies on the helpers.
 */
package app.education.detail;

import app.util3.UiHelper;

import app.common.FormValidator;

public final class EducationSchoolFragmentBinder {
  public static void setPresenter(EducationSchoolFragment instance, EducationDetailPresenter presenter
      ) {
    instance.presenter = presenter;
  }

  public static void setSessionManager(EducationSchoolFragment instance, UiHelper sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void setValidator(EducationSchoolFragment instance, FormValidator validator) {
    instance.validator = validator;
  }
}
