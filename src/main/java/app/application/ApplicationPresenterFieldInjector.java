/*
 * Static setters that put the file helper and the offline-sync helper into an
 * ApplicationPresenterImpl's public fields after construction. They must run before any presenter
 * method that uses these helpers.
 */
package app.application;

import app.common.FileHelper;

import app.util3.OfflineSync;

public final class ApplicationPresenterFieldInjector {
  public static void injectResumeFileHelper(
      ApplicationPresenterImpl instance,
      FileHelper resumeFileHelper) {
    instance.resumeFileHelper = resumeFileHelper;
  }

  public static void injectPrefilledResumeHelper(
      ApplicationPresenterImpl instance,
      OfflineSync prefilledResumeHelper) {
    instance.prefilledResumeHelper = prefilledResumeHelper;
  }
}
