/*
 * Builds a DashboardPresenterImpl from twelve dependencies and passes each one straight to the
 * constructor in parameter order. The dependencies are a Context, an ErrorHandler and ten request
 * objects. Nothing is cached, so every call returns a new presenter.
 */
package app.dashboard;

import android.content.Context;

import app.common.ErrorHandler;
import dashboardapi.BannerDataRequest;
import dashboardapi.DownloadCertificateRequest;
import dashboardapi.UnlockEmployerEmailRequest;
import dashboardapi.InitialDashboardRequest;
import dashboardapi.PaginatedApplicationsRequest;
import dashboardapi.RatingDialogRequest;
import dashboardapi.RatingDialogSubmitRequest;
import dashboardapi.SimpleDataRequest;
import dashboardapi.SimplePostRequest;
import dashboardapi.OnlineTrainingsRequest;

public final class PresenterFactory {

    /**
     * The Context parameter is named appUtils, but AppUtils itself is not among these
     * dependencies; PresenterFieldInjector supplies it separately as queryEncoder.
     */
    public static DashboardPresenterImpl newInstance(Context appUtils, ErrorHandler errorHandler,
        BannerDataRequest getBannerDataRequest, InitialDashboardRequest getInitialDashboard,
        PaginatedApplicationsRequest getPaginatedApplications, RatingDialogRequest getUserRating,
        SimplePostRequest postDataToLinkRequest,
        DownloadCertificateRequest studentCertificateDownloadRequest,
        RatingDialogSubmitRequest userRatingRepo, SimpleDataRequest viewDataFromLinkRequest,
        OnlineTrainingsRequest trainingsRepository, UnlockEmployerEmailRequest employerEmailRepository) {
        return new DashboardPresenterImpl(appUtils, errorHandler, getBannerDataRequest, getInitialDashboard, getPaginatedApplications, getUserRating, postDataToLinkRequest, studentCertificateDownloadRequest, userRatingRepo, viewDataFromLinkRequest, trainingsRepository, employerEmailRepository);
    }
}
