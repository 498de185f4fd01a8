/*
 * Builds an ExperiencePresenter from the same five dependencies its constructor takes, passing
 * them through in the same order.
 */
package app.experience2;

import android.content.Context;

import app.common.ErrorHandler;
import app.experience4.DeleteExperienceSender;
import app.experience4.DeleteOtherExperienceSender;
import app.experience4.WorkExperienceSender;

public final class ExperiencePresenterFactory {
  /**
   * Each call returns a new presenter; no instance is kept.
   */
  public static ExperiencePresenter newInstance(Context context, ErrorHandler errorHandler,
      WorkExperienceSender workExperienceApi, DeleteExperienceSender deleteExperienceApi,
      DeleteOtherExperienceSender deleteOtherExperienceApi) {
    return new ExperiencePresenter(context, errorHandler, workExperienceApi, deleteExperienceApi, deleteOtherExperienceApi);
  }
}
