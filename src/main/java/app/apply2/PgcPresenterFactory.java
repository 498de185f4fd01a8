/*
 * Builds an ApplicationDetailPresenter from six constructor dependencies, passed in the same
 * order. The fields that PgcPresenterInjector sets (dialogHelper, filePicker, analytics) are not
 * filled here and are left for that class.
 */
package app.apply2;

import android.content.Context;

import app.application2.ApplicationSubmitter;
import app.common.ErrorHandler;
import app.jobapi.JobDetailApi;
import app.skip.apply.SkipApplicationFetcher;
import raltezo.InternshipDetailFetcher;

public final class PgcPresenterFactory {
  public static ApplicationDetailPresenter newInstance(Context context,
      ErrorHandler errorHandler, JobDetailApi jobDetailApi,
      InternshipDetailFetcher internshipDetailFetcher, ApplicationSubmitter applicationSubmitter,
      SkipApplicationFetcher skipApplicationFetcher) {
    return new ApplicationDetailPresenter(context, errorHandler, jobDetailApi, internshipDetailFetcher, applicationSubmitter, skipApplicationFetcher);
  }
}
