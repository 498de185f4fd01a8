/*
 * Builds a JobListPresenter by passing the context, error handler and four API clients to its
 * constructor in the same order; nothing is cached, so each call yields a new presenter.
 */
package app.jobs;

import android.content.Context;

import app.common.ErrorHandler;
import app.network2.GetJobApi;
import app.network2.NativeAdApi;
import app.network2.PostFormApi;
import app.network2.StringRequestApi;

// This class is used to create an instance of JobListPresenter
public final class JobsPresenterFactory {

    public static JobListPresenter create(Context context, ErrorHandler errorHandler, GetJobApi getJobApi, NativeAdApi nativeAdApi, StringRequestApi stringRequestApi, PostFormApi postFormApi) {
        return new JobListPresenter(context, errorHandler, getJobApi, nativeAdApi, stringRequestApi, postFormApi);
    }
}
