/*
 * Presenter-side contract for the dashboard, bound through MvpPresenter to ScreenView.
 * FragmentFieldInjector.injectCallback stores an implementation in DashboardFragment's presenter
 * field. The methods take setup from a saved-state Bundle, paging and refresh, banner and
 * certificate taps, ratings, dismissals, navigation and clipboard requests. isDismissed is the
 * only method that returns a value.
 */
package app.dashboard;

import android.os.Bundle;

import app.base.MvpPresenter;
import app.dashboard.items.ApplicationItem;
import app.dashboard.items.BannerItem;
import app.dashboard.items.NavigationItem;
import app.dashboard.viewholders.ApplicationViewHolder;

import java.util.Map;

public interface DashboardView extends MvpPresenter<ScreenView> {
    void initialize(Bundle savedInstanceState);

    void onLoadMore();

    void onRefresh();

    void onBannerClick(BannerItem item);

    void onConnectBannerClick(String trainingsOnlyMode, String resumeUrl);

    /**
     * The callback has the same type as the parameter of ScreenView.deliverText, so the requesting
     * row's callback can be passed through to the view along with the text.
     */
    void unlockEmployerEmail(String applicationId, ApplicationViewHolder.TextCallback callback);

    void onAppliedApplicationClick(String detailUrl, String applicationId);

    void onCertificateClick(String applicationId, String certificateUrl, ApplicationItem currentItem, String coinsUrl);

    void retryCertificateDownload();

    void onBottomSheetAction(String applicationId, ApplicationItem item);

    void onHelpCenterClick(NavigationItem item);

    void fetchOnlineTrainings(String trainingsUrl);

    void showCompanySurvey();

    void submitRating(Map<String, String> rating);

    void dismissItem(String applicationId);

    void submitModalNotification(String actionLink, Map<String, String> action);

    boolean isDismissed(String applicationLink);

    void openJobOrInternshipDetail(String url, String action);

    void copyToClipboard(String url);
}
