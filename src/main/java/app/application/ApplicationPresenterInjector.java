package app.application;

import app.common.FormValidator;

import helper.DialogHelper;
import app.util3.ViewHelper;

/**
 * Each method assigns exactly one field of the fragment, so those fields must stay visible to this
 * package.
 */
public final class ApplicationPresenterInjector {
  public static void injectSubmitHelper(
      ApplicationFormFragment instance,
      DialogHelper submitHelper) {
    instance.dialogHelper = submitHelper;
  }

  public static void injectView(
      ApplicationFormFragment instance,
      ApplicationPresenter view) {
    instance.presenter = view;
  }

  public static void injectPrefilledHelper(
      ApplicationFormFragment instance,
      ViewHelper prefilledResumeHelper) {
    instance.viewUtils = prefilledResumeHelper;
  }

  public static void injectResumeFileHelper(
      ApplicationFormFragment instance,
      FormValidator resumeFileHelper) {
    instance.validator = resumeFileHelper;
  }
}
