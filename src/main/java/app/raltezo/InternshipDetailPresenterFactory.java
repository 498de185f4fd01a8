package app.raltezo;

import android.content.Context;

import app.api.ResumeActionRequest;

import app.common.ErrorHandler;

import app.jobapi.BaseRequestApi;
import app.jobapi.BookmarkApi;
import app.jobapi.GenericApi;
import app.jobapi.TrainingLinkApi;

import raltezo.InternshipDetailFetcher;

/**
 * Static factory taking every presenter dependency. Arguments go to the constructor in the same
 * order, so a new dependency must be added in both places.
 */
public final class InternshipDetailPresenterFactory {
    public static InternshipDetailPresenterImpl newInstance(Context context, ErrorHandler errorHandler, InternshipDetailFetcher internshipDetailFetcher, ResumeActionRequest resumeActionRequest, GenericApi genericApi, BookmarkApi bookmarkApi, BaseRequestApi requestRepository, TrainingLinkApi trainingLinkApi) {
        return new InternshipDetailPresenterImpl(context, errorHandler, internshipDetailFetcher, resumeActionRequest, genericApi, bookmarkApi, requestRepository, trainingLinkApi);
    }
}
