/*
 * Drives the dashboard screen's list of rows. initialize creates an empty row list and requests
 * the initial dashboard; that response sets menu, empty-state, survey and notice state, then
 * triggers the first page of applications. Each applications page is merged into the shared items
 * list. On page 1, the connect banner and trainings block are spliced in at positions computed
 * from server indexes, and the top banner is requested last. The whole list is then handed to the
 * attached ScreenView. Every view call is guarded by a null check, so a request that finishes
 * after detachView still updates fields but not the screen.
 */
package app.dashboard;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import app.common.ErrorHandler;
import app.companysurvey.SurveyForm;
import app.companysurvey.SurveyOption;
import app.companysurvey.SurveyQuestion;
import app.dashboard.items.ApplicationItem;
import app.dashboard.items.BannerItem;
import app.dashboard.items.ContentItem;
import app.dashboard.items.DetailsItem;
import app.dashboard.items.ListItem;
import app.dashboard.items.NavigationItem;
import app.dashboard.items.ProNudgeItem;
import app.dashboard.items.TrainingsItem;
import app.dashboard.viewholders.ApplicationViewHolder;
import app.forms.ApplicationForm;
import app.forms.FormOption;
import app.forms.FormQuestion;
import app.model.Contact;
import app.share.ShareCertificateFragment;
import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import app.util3.AppUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.dashboard.DownloadCertificateResponse;
import com.zalvinix.app.response.dashboard.GetBannerDataResponse;
import com.zalvinix.app.response.dashboard.GetInitialDashboardResponse;
import com.zalvinix.app.response.dashboard.GetOnlineTrainingsDataResponse;
import com.zalvinix.app.response.dashboard.GetPaginatedApplicationsResponse;
import com.zalvinix.app.response.dashboard.GetRatingDialogResponse;
import com.zalvinix.app.response.dashboard.UnlockEmployerEmailResponse;

import dashboardapi.BannerDataRequest;
import dashboardapi.DownloadCertificateRequest;
import dashboardapi.InitialDashboardRequest;
import dashboardapi.OnlineTrainingsRequest;
import dashboardapi.PaginatedApplicationsRequest;
import dashboardapi.RatingDialogRequest;
import dashboardapi.RatingDialogSubmitRequest;
import dashboardapi.SimpleDataRequest;
import dashboardapi.SimplePostRequest;
import dashboardapi.UnlockEmployerEmailRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import com.android.volley.VolleyError;

/**
 * Callers must run initialize before onRefresh, onLoadMore or any paging callback, because items
 * is only created there and those paths dereference it.
 */
public class DashboardPresenterImpl implements DashboardView {
    ErrorHandler responseHandler;
    private Context context;
    private List<ListItem> items;
    private String source = "";
    private boolean showMenu;
    private boolean menuInitialized;
    private String fileName = "";
    private String downloadUrl = "";
    private String applicationUniqueKey = "";
    private String applicationId = "";
    private boolean bannerAdded;
    private boolean notificationPending;
    private boolean showRatingDialog;
    /**
     * Not assigned in this class; it must be set before initialize, since fetchDashboard calls
     * buildQuery on it to encode the source parameter.
     */
    public AppUtils queryEncoder;
    private boolean loadMorePending;
    /**
     * Index of the null placeholder row appended for load-more; applyPaginatedApplications removes
     * that slot only if it still holds null.
     */
    private int loaderPosition;
    /**
     * The server's connect banner fields are packed into a Contact: image goes in email, url in
     * name and action in notes. The row renderer must read them back in that mapping.
     */
    private Contact connectBanner;
    private boolean hasEmptyState;
    private boolean hasHiredFlag;
    private String headerText = "";
    private GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO companySurvey;
    /**
     * A single reused instance, so its heading, description and other fields persist from one
     * applyInitialDashboard call to the next unless overwritten there.
     */
    private final DetailsItem emptyState = new DetailsItem();
    /**
     * Text for the educate modal built from the initial dashboard; the same builder instance is
     * passed to the view.
     */
    private final StringBuilder infoText = new StringBuilder();
    /**
     * In-memory set of row tags the user has hidden; it is not cleared by reloadDashboard or
     * initialize.
     */
    private final HashSet<String> dismissedKeys = new HashSet<>();
    private ScreenView view;
    /**
     * Last page number received from the server, 0 before any page loads; the next request asks
     * for page + 1.
     */
    private int page;
    private int totalPages;
    private boolean hasPendingNotice;
    private BannerDataRequest bannerRepository;
    private InitialDashboardRequest dashboardRepository;
    private PaginatedApplicationsRequest paginatedRepository;
    private RatingDialogRequest ratingDialogRepository;
    private SimplePostRequest actionRepository;
    private DownloadCertificateRequest certificateRepository;
    private RatingDialogSubmitRequest ratingRepository;
    private SimpleDataRequest adRepository;
    private OnlineTrainingsRequest trainingsRepository;
    private UnlockEmployerEmailRequest employerEmailRepository;

    /**
     * Only stores the collaborators; no request is made and items stays null until initialize
     * runs.
     */
    public DashboardPresenterImpl(
            Context context,
            ErrorHandler responseHandler,
            BannerDataRequest bannerRepository,
            InitialDashboardRequest dashboardRepository,
            PaginatedApplicationsRequest paginatedRepository,
            RatingDialogRequest ratingDialogRepository,
            SimplePostRequest actionRepository,
            DownloadCertificateRequest certificateRepository,
            RatingDialogSubmitRequest ratingRepository,
            SimpleDataRequest adRepository,
            OnlineTrainingsRequest trainingsRepository,
            UnlockEmployerEmailRequest employerEmailRepository
    ) {
        this.context = context;
        this.responseHandler = responseHandler;
        this.bannerRepository = bannerRepository;
        this.dashboardRepository = dashboardRepository;
        this.paginatedRepository = paginatedRepository;
        this.ratingDialogRepository = ratingDialogRepository;
        this.actionRepository = actionRepository;
        this.certificateRepository = certificateRepository;
        this.ratingRepository = ratingRepository;
        this.adRepository = adRepository;
        this.trainingsRepository = trainingsRepository;
        this.employerEmailRepository = employerEmailRepository;
    }

    /**
     * Adds the top banner only when the response has a non-empty image; a response without one is
     * dropped and bannerAdded stays false.
     */
    private void addBannerItem(GetBannerDataResponse response) {
        if (response != null) {
            BannerItem item = new BannerItem();
            item.bannerData = response;
            if (!TextUtils.isEmpty(response.image)) {
                // Index 0 puts the banner above every row already present, including a pro nudge
                // inserted earlier, and shifts all existing positions down by one.
                items.add(0, item);
                bannerAdded = true;
                if (view != null) {
                    view.resetLoading();
                }
            }
        }
    }

    /**
     * Copies flags from the initial dashboard into fields that applyPaginatedApplications reads
     * later, so it must finish before the first page is applied.
     */
    private void applyInitialDashboard(GetInitialDashboardResponse response) {
        showRatingDialog = response.isStudentHiredForApplicationViaApp;
        hasHiredFlag = response.isProStudent;
        boolean toStartNewFragment = response.toStartNewFragment;
        hasPendingNotice = response.modalNotification;
        int recentCount = response.recentApplicationCount;
        int oldCount = response.oldApplicationCount;
        int appCount = response.applicationCount;
        headerText = WebUtils.emptyIfNull(response.oldApplicationsEducationContent);
        if (response.toShowShareExperienceSurveyApp) {
            GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO nonNull = response.hiredExperienceSurveyModalContent;
            if (nonNull != null) {
                addHiredExperienceSurvey(nonNull);
            }
        }
        companySurvey = response.companyExperienceSurveyModalContent;
        // Menu rule with non-negative counts: recent only gives no menu; recent and old both give
        // a menu; old only gives a menu plus the "no recent" empty state. When both counts are 0
        // and appCount is 0, the full no-applications empty state is used. Otherwise showMenu
        // keeps its previous value.
        if (recentCount >= 1 && oldCount == 0) showMenu = false;
        else if (recentCount >= 1 && oldCount >= 1)
            showMenu = true;
        else if (recentCount == 0 && oldCount >= 1) {
            showMenu = true;
            hasEmptyState = true;
            emptyState.heading = WebUtils.emptyIfNull(response.recentDashboardNoApplicationsMessage);
            emptyState.description = WebUtils.emptyIfNull(response.preferenceType);
        } else if (appCount == 0) {
            showMenu = true;
            hasEmptyState = true;
            emptyState.ctaText = context.getResources().getString(R.string.dashboard_view_type_no_application);
            emptyState.imageUrl = WebUtils.emptyIfNull(response.noApplicationsSubheading);
            emptyState.heading = WebUtils.emptyIfNull(response.noApplicationsMessage);
            emptyState.description = WebUtils.emptyIfNull(response.preferenceType);
        }
        List<String> infoTextList = response.modalNotificationBodyApp;
        // Entries are joined with a blank line between them and none after the last: ["A", "B"]
        // becomes "A\n\nB". Null entries become empty strings.
        if (infoTextList != null && infoTextList.size() > 0) {
            for (int i = 0; i < response.modalNotificationBodyApp.size(); i++) {
                if (i != response.modalNotificationBodyApp.size() - 1) {
                    infoText.append(WebUtils.emptyIfNull(response.modalNotificationBodyApp.get(i))).append("\n\n");
                } else {
                    infoText.append(WebUtils.emptyIfNull(response.modalNotificationBodyApp.get(i)));
                }
            }
        }

        // When the server asks to open another screen, the method returns before
        // fetchPaginatedApplications, so no application rows are requested in that case.
        if (toStartNewFragment) {
            String fragmentTag = WebUtils.emptyIfNull(response.fragmentName);
            boolean toAddInBackStack = response.toAddInBackStack;
            String toastMsg = WebUtils.emptyIfNull(response.toastMsg);

            if (toastMsg.length() > 0) {
                if (view != null) {
                    view.showMessage(toastMsg);
                }
            }
            if (view != null) {
                view.onSessionExpired();
                view.navigateTo(fragmentTag, toAddInBackStack);
            }
            return;
        }

        // The first applications page is requested only after the initial dashboard state above is
        // in place, because paging reads hasEmptyState, hasPendingNotice and showRatingDialog.
        fetchPaginatedApplications();
    }

    @Override
    public void copyToClipboard(String copyContent) {
        AppIntentUtils.openUrlInCustomTabOrBrowser(copyContent, context);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the applications list; the initial dashboard flags from the
        // first load are kept.
        if (view != null) {
            view.hideKeyboard();
        }
        reloadDashboard();
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Requested only at the end of page 1 in applyPaginatedApplications, so the banner arrives
     * after that page's rows are placed and is prepended by addBannerItem.
     */
    private void fetchBanner() {
        bannerRepository.requestBanners(new BannerDataRequest.BannerDataCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                }
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(GetBannerDataResponse response) {
                addBannerItem(response);
            }

        });
    }

    private void fetchDashboard() {
        // Runs only while the list is empty; once any row exists, a repeated initialize-style call
        // or a retry does nothing.
        if (items.isEmpty()) {
            if (view != null) {
                view.hideKeyboard();
            }
            Map<String, String> params = new HashMap<>();
            params.put("source", source);
            // The only query parameter is the source taken from the initialize bundle, or "" when
            // none was given.
            String url = context.getResources().getString(R.string.dashboard_url) + "?" + queryEncoder.buildQuery(params);
            dashboardRepository.requestInitialDashboard(url, new InitialDashboardRequest.InitialDashboardCallback() {
                @Override
                public void onError(VolleyError error) {
                    if (view != null) {
                        view.onSessionExpired();
                    }
                    // Retry re-enters fetchDashboard through onRetry, so it is still subject to
                    // the empty-list guard above.
                    responseHandler.showErrorWithAction(
                            error,
                            "Retry",
                            (dialog, which) -> onRetry(dialog, which),
                            "Cancel"
                    );
                }

                @Override
                public void onSuccess(GetInitialDashboardResponse response) {
                    if (response.success) {
                        // An incomplete-preferences response turns off the global analytics flag
                        // in AppConstants for the whole app, not just this screen.
                        if (!response.isPreferencesComplete) {
                            AppConstants.isAnalyticsEnabled = false;
                        }
                        // url_referral tells the next screen why it was opened: both flags give
                        // the combined value, otherwise the single flag that is set.
                        if (response.toReconfirmPreferences || response.toReconfirmPersonalDetails) {
                            String fragment = WebUtils.emptyIfNull(response.fragmentToStart);
                            Bundle bundle = new Bundle();
                            bundle.putString("source", context.getResources().getString(R.string.nav_item_dashboard_tag));
                            if (response.toReconfirmPreferences && response.toReconfirmPersonalDetails) {
                                bundle.putString("url_referral", "reconfirm_personal_details_and_preferences");
                            } else if (response.toReconfirmPersonalDetails) {
                                bundle.putString("url_referral", "reconfirm_personal_details");
                            } else if (response.toReconfirmPreferences) {
                                bundle.putString("url_referral", "reconfirm_preferences");
                            }
                            // The redirect happens only when a fragment name is present and a view
                            // is attached. Otherwise execution falls through and the dashboard is
                            // applied normally.
                            if (!fragment.isEmpty()) {
                                if (view != null) {
                                    view.applyJob(fragment, false, bundle);
                                    return;
                                }
                            }
                        }
                        // applyInitialDashboard runs only if the error handler accepts the
                        // response; a rejected response leaves the list empty.
                        if (responseHandler.handleResponse(response)) {
                            applyInitialDashboard(response);
                        }
                    } else {
                        if (view != null) {
                            view.onSessionExpired();
                        }
                        WebUtils.handleError(responseHandler, view, response);
                    }
                }

                private void onRetry(DialogInterface dialog, int which) {
                    fetchDashboard();
                }
            });

        }
    }

    private void fetchPaginatedApplications() {
        // For load-more, a null row is appended as the loading indicator before the request. Its
        // index is recorded only while a view is attached, and that index is what
        // applyPaginatedApplications later checks.
        if (loadMorePending) {
            loadMorePending = false;
            items.add(null);
            if (view != null) {
                loaderPosition = items.size() - 1;
                view.updateLoadingPosition(items.size() - 1);
            }
        }
        Map<String, String> params = new HashMap<>();
        // page holds the last page received, so from 0 this asks for page 1; after page 2 has
        // loaded, it asks for page 3. Results are sorted by created_at, newest first.
        params.put("page_number", String.valueOf(page + 1));
        params.put("sidx", "created_at");
        params.put("sord", "desc");
        params.put("source", source);
        paginatedRepository.requestApplications(params, new PaginatedApplicationsRequest.PaginatedApplicationsCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.onSessionExpired();
                }
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(GetPaginatedApplicationsResponse response) {
                if (response.success) {
                    if (responseHandler.handleResponse(response)) {
                        applyPaginatedApplications(response);
                    }
                } else {
                    if (view != null) {
                        view.onSessionExpired();
                    }
                    WebUtils.handleError(responseHandler, view, response);
                }
            }
        });
    }

    /**
     * Appends one server page to items and, on page 1 only, inserts the connect banner and
     * trainings block. It then shows modals, sets up the menu once, pushes the list to the view
     * and requests the banner. The placement order matters: notification, applications or empty
     * state, connect banner, trainings, then the pro nudge at index 0.
     */
    private void applyPaginatedApplications(GetPaginatedApplicationsResponse response) {
        int trainingsIndex;
        boolean toShowNotification = response.toShowNotificationMessageOnDashboard;
        // Server positions count the banner slot, so without a banner they are shifted back by
        // one: trainingsAdsPosition 3 with no banner gives index 2.
        if (bannerAdded) {
            trainingsIndex = response.trainingsAdsPosition;
        } else {
            trainingsIndex = response.trainingsAdsPosition - 1;
        }
        // totalPages from the response bounds onLoadMore; once page equals totalPages, no further
        // pages are requested.
        page = response.currentPageNumber;
        totalPages = response.totalPages;
        LogHelper.logVerbose(AppConstants.pageLogKey, page + " " + totalPages);
        if (page < totalPages) {
            LogHelper.logVerbose(AppConstants.pageLogKey, "" + page);
            if (view != null) {
                view.showProgress();
            }
        }
        // The placeholder is removed only while a view is attached, matching how loaderPosition
        // was recorded in fetchPaginatedApplications.
        if (view != null) {
            // Drop the load-more placeholder that was appended before the request
            if (!items.isEmpty() && items.size() > loaderPosition && items.get(loaderPosition) == null) {
                items.remove(loaderPosition);
            }
            view.hideProgress();
        }
        // A page without a connect banner keeps the Contact built from an earlier page, because
        // the field is only overwritten, never cleared.
        if (response.connectBanner != null) {
            connectBanner = new Contact();
            connectBanner.setEmail(WebUtils.emptyIfNull(response.connectBanner.image));
            connectBanner.setName(WebUtils.emptyIfNull(response.connectBanner.url));
            connectBanner.setNotes(WebUtils.emptyIfNull(response.connectBanner.action));
        }
        int connectIndex;
        if (bannerAdded) {
            connectIndex = response.connectBannerPosition;
        } else {
            connectIndex = response.connectBannerPosition - 1;
        }
        String recTrainingHeading = WebUtils.emptyIfNull(response.recommendedTrainingsHeading);
        int trainingSize = 0;
        int applicationsSize = 0;
        if (response.trainingsAds != null) {
            trainingSize = response.trainingsAds.size();
        }
        if (response.applicationsData != null) {
            applicationsSize = response.applicationsData.size();
        }
        // The notification row is appended before this page's applications, but
        // addNotificationItem adds it only once per initialize.
        if (applicationsSize > 0 && toShowNotification) {
            addNotificationItem(response.notification);
        }
        if (response.applicationsData != null && (response.applicationsData.size() > 0)) {
            for (int i = 0; i < applicationsSize; i++) {
                GetPaginatedApplicationsResponse.ApplicationsDataDTO data = response.applicationsData.get(i);
                ApplicationItem item = new ApplicationItem();
                item.isHighlighted = response.isProStudent;
                item.count = response.totalEmailCredit;
                item.maxCount = response.unlockEmailCreditLeft;
                item.position = response.unlockedEmailCount;
                item.isVisible = response.isFromParser;
                item.applicationData = data;
                // The label records whether this application's certificate download is enabled;
                // onCertificateClick receives its own value string from the caller.
                if (response.applicationsData.get(i).downloadCertificate) {
                    item.label = "certificate_enable";
                } else {
                    item.label = "certificate_disable";
                }
                // Marks the last application of the final page when that page is not the first and
                // the response carries trainings. For example, page 3 of 3 with trainings gives
                // the third page's last row isExpanded = true.
                if (page == totalPages && page != 1 && trainingSize > 0 && i == applicationsSize - 1) {
                    item.isExpanded = true;
                }
                items.add(item);
            }
        } else {
            // With no applications on this page, the shared emptyState row goes first, or second
            // when the banner already occupies index 0.
            if (hasEmptyState) {
                int pos = 0;
                if (bannerAdded) pos = 1;
                items.add(pos, emptyState);
            }
        }
        // Example: connectBannerPosition 4 with no banner gives connectIndex 3. With 2
        // applications and a notification shown, connectPos becomes 3, after the notification and
        // both applications. With 10 applications and a notification, it becomes 4.
        if (page == 1 && connectBanner != null) {
            int connectPos = connectIndex;
            ContentItem contentItem = new ContentItem();
            contentItem.contentItem = connectBanner;
            // Shift the position past the items placed before the connect banner
            if (applicationsSize < connectIndex) {
                if (hasEmptyState || toShowNotification) {
                    connectPos = applicationsSize + 1;
                } else {
                    connectPos = applicationsSize;
                }
                if (bannerAdded) {
                    connectPos = connectPos + 1;
                }
            } else {
                if (toShowNotification) {
                    connectPos = connectPos + 1;
                }
            }

            Bundle bundle = null;
            AnalyticsHelper.logEventWithBundle("dashboard_connectBanner_shown", bundle, context);
            items.add(connectPos, contentItem);
        }

        if (page == 1 && trainingSize > 0) {
            // Example: trainingsAdsPosition 6 with no banner gives index 5. With 2 applications,
            // no empty state and no notification, trainingsPos starts at 2 and becomes 3 with a
            // connect banner, landing just after it.
            int trainingsPos = trainingsIndex;
            ArrayList<GetPaginatedApplicationsResponse.TrainingsAdsDTO> trainingAds = new ArrayList<>();
            TrainingsItem trainingsItem = new TrainingsItem();
            if (hasEmptyState) {
                trainingsItem.hasMore = true;
            }
            for (int i = 0; i < trainingSize; i++) {
                trainingAds.add(response.trainingsAds.get(i));
            }
            trainingsItem.trainingAds = trainingAds;
            trainingsItem.sectionTitle = recTrainingHeading;
            // Shift the position past the items placed before the trainings block
            if (applicationsSize < trainingsIndex) {
                if (hasEmptyState) {
                    trainingsPos = applicationsSize + 1;
                    if (connectBanner != null) {
                        trainingsPos = applicationsSize + 2;
                    }
                } else if (toShowNotification) trainingsPos = applicationsSize + 1;
                else {
                    trainingsPos = applicationsSize;
                }
                if (bannerAdded) trainingsPos = trainingsPos + 1;
                if (connectBanner != null) trainingsPos = trainingsPos + 1;
            } else {
                if (toShowNotification) trainingsPos = trainingsPos + 1;
            }

            Bundle bundle = null;
            AnalyticsHelper.logEventWithBundle("dashboard_trainingsAd_shown", bundle, context);

            // If the computed position is past the end, the block is appended rather than letting
            // add throw IndexOutOfBoundsException. For example, position 3 with only 2 rows
            // appends at index 2.
            if (items.size() >= trainingsPos) {
                items.add(trainingsPos, trainingsItem);
            } else {
                items.add(items.size(), trainingsItem);
            }
        }

        // A pending educate notice takes precedence; the rating dialog is requested only when no
        // notice is pending and this is page 1.
        if (hasPendingNotice) {
            if (view != null) {
                view.showEducateStudentsModal(infoText);
            }
        } else if (showRatingDialog && page == 1) {
            fetchRatingDialog(new HashMap<>());
        }
        // menuInitialized limits the options menu and the archived-applications tooltip to the
        // first page that qualifies; reloadDashboard does not reset it.
        if (!menuInitialized && showMenu) {
            if (view != null) {
                view.setHasOptionsMenu(true);
            }
            menuInitialized = true;
            if (!headerText.equals("")) {
                if (view != null) {
                    view.showArchivedApplicationsTooltip(headerText);
                }
            }
        }
        // The nudge is inserted at index 0 after every other position has been computed, so it
        // shifts all rows down by one without affecting those calculations.
        GetPaginatedApplicationsResponse.IsProNudgeDataDTO nudgeData = response.isProNudgeData;
        if (nudgeData != null) {
            if (nudgeData.toShow) {
                ProNudgeItem nudgeItem = new ProNudgeItem();
                nudgeItem.nudgeData = response.isProNudgeData;
                nudgeItem.isDismissed = response.isProStudent;
                items.add(0, nudgeItem);
            }
        }
        // The view receives the same items list object that this presenter keeps mutating on later
        // pages.
        if (view != null) {
            view.onItemsLoaded(items);
            view.resetLoading();
            view.onSessionExpired();
        }
        // Requesting the banner only after page 1 means bannerAdded is still false during that
        // page's own placement unless an earlier banner response already set it.
        if (page == 1) {
            fetchBanner();
        }
    }

    /**
     * Called with an empty parameter map from applyPaginatedApplications; a successful, accepted
     * response goes to handleRatingDialog.
     */
    private void fetchRatingDialog(Map<String, String> params) {
        ratingDialogRepository.requestRatingDialog(params, new RatingDialogRequest.RatingDialogCallback() {
            @Override
            public void onError(VolleyError error) {
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(GetRatingDialogResponse response) {
                if (response.success) {
                    if (responseHandler.handleResponse(response)) {
                        handleRatingDialog(response);
                    }
                } else {
                    WebUtils.handleError(responseHandler, view, response);
                }
            }

        });
    }

    /**
     * Resets paging to page 1 and clears the rows. It requests applications only, not the initial
     * dashboard. `bannerAdded` is cleared with the rows, while `menuInitialized` and
     * `notificationPending` keep their values.
     */
    private void reloadDashboard() {
        page = 0;
        totalPages = 1;
        items.clear();
        bannerAdded = false;
        if (view != null) {
            view.resetLoading();
        }
        fetchPaginatedApplications();
    }

    /**
     * Lines of content are joined with single newlines: ["x", "y"] gives "x\ny". content and
     * bundleData are dereferenced without null checks.
     */
    private void addNotificationItem(GetPaginatedApplicationsResponse.NotificationDTO notificationAlert) {

        StringBuilder text = new StringBuilder();
        for (int i = 0; i < notificationAlert.content.size(); i++) {
            String item = notificationAlert.content.get(i);
            if (i != notificationAlert.content.size() - 1) {
                text.append(item).append("\n");
            } else {
                text.append(item);
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("fragmentName", notificationAlert.bundleData.fragmentName);
        bundle.putString("source", notificationAlert.bundleData.source);
        bundle.putString("selected_subject", notificationAlert.bundleData.selectedSubject);
        NavigationItem navigationItem = new NavigationItem();
        navigationItem.title = notificationAlert.heading;
        navigationItem.subtitle = notificationAlert.subheading;
        navigationItem.link = notificationAlert.cta;
        navigationItem.isEnabled = notificationAlert.toUnderlineCta;
        navigationItem.extras = bundle;
        navigationItem.buttonText = text.toString();
        // notificationPending is set only in initialize and cleared here, so at most one
        // notification row is added per initialize, even across refreshes.
        if (notificationPending) {
            items.add(navigationItem);
            notificationPending = false;
            if (view != null) {
                view.onItemsLoaded(items);
            }
        }
    }

    /**
     * showModal wins over any external action. Otherwise externalActionType, compared
     * case-insensitively, opens the Play Store for "play_store" or a feedback email for
     * "feedback"; any other value does nothing.
     */
    private void handleRatingDialog(GetRatingDialogResponse response) {
        boolean toShowModal = response.showModal;
        boolean takeExternalAction = response.takeExternalAction;
        if (toShowModal) {
            String message = WebUtils.emptyIfNull(response.modalMessage);
            String type = WebUtils.emptyIfNull(response.appRatingModalType);
            if (view != null) {
                view.showRatingModal(message, type);
            }
        } else {
            if (takeExternalAction) {
                String external = WebUtils.emptyIfNull(response.externalActionType);
                if (external.equalsIgnoreCase("play_store")) {
                    AppIntentUtils.openPlayStore(context);
                } else if (external.equalsIgnoreCase("feedback")) {
                    MainActivity.getActivity().sendFeedbackEmail();
                }
            }
        }
    }

    /**
     * Ignored once the last page has loaded; otherwise it flags the next fetch to append the
     * loading placeholder row.
     */
    @Override
    public void onLoadMore() {
        if (page < totalPages) {
            loadMorePending = true;
            fetchPaginatedApplications();
        }
    }

    /**
     * Records a banner ad click by id; success is ignored, and only errors are shown.
     */
    private void sendAdClick(String adId) {
        Map<String, String> params = new HashMap<>();
        params.put("ad_id", adId);
        adRepository.request(params, new SimpleDataRequest.SimpleDataCallback() {
            @Override
            public void onError(VolleyError error) {
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {

            }
        });
    }

    /**
     * Posts the user's rating answers; the response goes through the same handleRatingDialog as
     * the fetch, so it can open another modal or an external action.
     */
    @Override
    public void submitRating(Map<String, String> params) {
        ratingRepository.submitRatingDialog(params, new RatingDialogSubmitRequest.RatingDialogSubmitCallback() {
            @Override
            public void onError(VolleyError error) {
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(GetRatingDialogResponse response) {
                if (response.success) {
                    if (responseHandler.handleResponse(response)) {
                        handleRatingDialog(response);
                    }
                } else {
                    WebUtils.handleError(responseHandler, view, response);
                }
            }

        });
    }

    /**
     * Asks the server for a training URL. If the request succeeds with no URL, or fails at the
     * response level, the given url is opened instead. Network errors only show the error.
     */
    @Override
    public void fetchOnlineTrainings(String url) {
        HashMap<String, String> params = new HashMap<>();
        params.put("url", url);
        trainingsRepository.requestOnlineTrainings(params, new OnlineTrainingsRequest.OnlineTrainingsCallback() {
            @Override
            public void onError(VolleyError error) {
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(GetOnlineTrainingsDataResponse response) {
                if (response.success) {
                    if (responseHandler.handleResponse(response)) {
                        handleOnlineTrainings(response, url);
                    }
                } else {
                    // The given url is opened in the browser before the error is reported.
                    showToast(url);
                    WebUtils.handleError(responseHandler, view, response);
                }

            }

        });

    }

    /**
     * Adding an existing tag has no effect because dismissedKeys is a set.
     */
    @Override
    public void dismissItem(String tag) {
        dismissedKeys.add(tag);
    }

    @Override
    public boolean isDismissed(String tag) {
        return dismissedKeys.contains(tag);
    }

    /**
     * The unlocked email, or "" when the response has none, is passed back through the view to the
     * row's callback. It is only delivered while a view is attached.
     */
    @Override
    public void unlockEmployerEmail(String id, ApplicationViewHolder.TextCallback textCb) {
        Map<String, String> params = new HashMap<>();
        params.put("application_id", id);
        employerEmailRepository.requestUnlockEmail(params, new UnlockEmployerEmailRequest.UnlockEmployerEmailCallback() {
            @Override
            public void onError(VolleyError error) {
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(UnlockEmployerEmailResponse response) {
                if (response.success) {
                    if (responseHandler.handleResponse(response)) {
                        String email = WebUtils.emptyIfNull(response.employerEmail);
                        if (view != null) {
                            view.deliverText(textCb, email);
                        }
                    }
                } else {
                    WebUtils.handleError(responseHandler, view, response);
                }
            }

        });

    }

    /**
     * hasPendingNotice is cleared before the request is sent, so later pages stop showing the
     * educate modal even if this post fails.
     */
    @Override
    public void submitModalNotification(String url, Map<String, String> params) {
        hasPendingNotice = false;
        actionRepository.postRequest(url, params, new SimplePostRequest.SimplePostCallback() {
            @Override
            public void onError(VolleyError error) {
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                if (response.success) {
                    LogHelper.logVerbose(AppConstants.modalNotificationLogKey, "true");
                } else {
                    WebUtils.handleError(responseHandler, view, response);
                }
            }
        });
    }

    /**
     * A non-empty URL from the response is preferred; null or "" falls back to the URL the caller
     * passed.
     */
    private void handleOnlineTrainings(GetOnlineTrainingsDataResponse response, String defaultUrl) {
        String url = response.url;
        if (url != null && url.length() > 0) {
            AppIntentUtils.openUrlInBrowser(url, context, -1);
        } else {
            showToast(defaultUrl);
        }
    }

    private void showToast(String url) {
        AppIntentUtils.openUrlInBrowser(url, context, -1);
    }

    /**
     * The click is logged in every case, but navigation needs item.extras with a non-empty
     * fragmentName, as built by addNotificationItem.
     */
    @Override
    public void onHelpCenterClick(NavigationItem item) {
        Bundle bundle = null;
        AnalyticsHelper.logEvent(context, "dashboard_helpCenterForm_click");
        if (item.extras != null) {
            bundle = item.extras;
            String fragmentName = "";
            if (bundle.containsKey("fragmentName")) {
                fragmentName = bundle.getString("fragmentName");
            }
            if (!TextUtils.isEmpty(fragmentName)) {
                if (view != null) {
                    view.applyJob(fragmentName, true, bundle);
                }
            }
        }
    }

    /**
     * Opens the applied-application screen with the application id and listing URL in the bundle.
     */
    @Override
    public void onAppliedApplicationClick(String applicationId, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("application_id", applicationId);
        bundle.putString("internship_url", url);
        if (view != null) {
            view.applyJob(context.getResources().getString(R.string.nav_item_view_applied_application_tag), true, bundle);
        }
    }

    /**
     * Only the "browser" action (case-insensitive) opens the link; the click is logged for every
     * action.
     */
    @Override
    public void onConnectBannerClick(String action, String link) {
        if (action.equalsIgnoreCase("browser")) {
            MainActivity.getActivity().openLink(link);
        }
        AnalyticsHelper.logEvent(context, "dashboard_connectBanner_click");
    }

    /**
     * view.showEmptyState is called before the request and view.showRetry after it completes, on
     * both the error and success paths.
     */
    private void fetchCertificate(String downloadUrl, String applicationUniqueKey, String applicationId, String fileName) {
        if (view != null) {
            view.showEmptyState();
        }
        Map<String, String> params = new HashMap<>();
        params.put("application_id", applicationId);
        params.put("application_unique_key", applicationUniqueKey);
        certificateRepository.requestCertificate(params, new DownloadCertificateRequest.DownloadCertificateCallback() {
            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.showRetry();
                }
                responseHandler.showError(error);
            }

            @Override
            public void onSuccess(DownloadCertificateResponse response) {
                if (view != null) {
                    view.showRetry();
                }
                boolean isCertificateReady = response.isStudentCertificateDetailsFilled;
                // When certificate details are already filled, the download proceeds without
                // checking success or handleResponse. Otherwise both checks must pass before the
                // details form opens.
                if (isCertificateReady) {
                    handleCertificateDownload(response, downloadUrl, applicationUniqueKey, fileName);
                } else {
                    if (response.success) {
                        if (responseHandler.handleResponse(response)) {
                            handleCertificateDownload(response, downloadUrl, applicationUniqueKey, fileName);
                        }
                    } else {
                        WebUtils.handleError(responseHandler, view, response);
                    }
                }
            }

        });
    }

    /**
     * applicationId in the bundle is the field set by startCertificateDownload, not a parameter of
     * this method.
     */
    private void handleCertificateDownload(DownloadCertificateResponse response, String downloadUrl, String applicationUniqueKey, String fileName) {
        boolean isCertificateReady = response.isStudentCertificateDetailsFilled;
        Bundle bundle = new Bundle();
        bundle.putString("application_id", applicationId);
        bundle.putString("application_unique_key", applicationUniqueKey);
        bundle.putString("download_url", downloadUrl);
        bundle.putString("file_name", fileName);
        if (isCertificateReady) {
            // The target screen depends on the global key set in onCertificateClick. A value other
            // than "internship" or "job" opens nothing.
            if (AppConstants.employmentTypeDownloadCertificateKey.equals("internship")) {
                bundle.putString("employment_type", "internship");
                ShareCertificateFragment shareCertificateFragment = new ShareCertificateFragment();
                if (view != null) {
                    view.openScreen(shareCertificateFragment, context.getResources().getString(R.string.nav_item_share_certificate_tag), true, bundle, false);
                }
            } else if (AppConstants.employmentTypeDownloadCertificateKey.equals("job")) {
                bundle.putString("employment_type", "job");
                ShareCertificateFragment shareCertificateFragment = new ShareCertificateFragment();
                if (view != null) {
                    view.openScreen(shareCertificateFragment, context.getResources().getString(R.string.nav_item_share_certificate_tag), true, bundle, false);
                }
            }
        } else {
            // When details are missing, the prefill values from the response are added, with nulls
            // turned into "", and the download-certificate form opens.
            bundle.putString("application_unique_key", applicationUniqueKey);
            bundle.putString("application_id", applicationId);
            bundle.putString("download_url", downloadUrl);
            bundle.putString("file_name", fileName);
            bundle.putString("first_name", WebUtils.emptyIfNull(response.firstName));
            bundle.putString("last_name", WebUtils.emptyIfNull(response.lastName));
            bundle.putString("college", WebUtils.emptyIfNull(response.college));
            bundle.putString("internship_profile", WebUtils.emptyIfNull(response.internshipProfile));
            bundle.putString("company_name", WebUtils.emptyIfNull(response.companyName));
            bundle.putString("download_certificate_instruction", WebUtils.emptyIfNull(response.downloadCertificateInstruction));
            if (view != null) {
                view.applyJob(context.getResources().getString(R.string.nav_item_download_certificate_tag), true, bundle);
            }
        }
    }

    /**
     * The type match is case-sensitive for the two spellings checked, and internship is tested
     * first. "Internship" opens the internship detail, "job" the job detail, and "INTERNSHIP"
     * neither.
     */
    @Override
    public void openJobOrInternshipDetail(String type, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("source", "dashboard");
        if (type.contains("Internship") || type.contains("internship")) {
            if (view != null) {
                view.applyJob(context.getResources().getString(R.string.nav_item_internship_detail_tag), true, bundle);
            }
        } else if (type.contains("job") || type.contains("Job")) {
            if (view != null) {
                view.applyJob(context.getResources().getString(R.string.nav_item_job_detail_tag), true, bundle);
            }
        }
    }

    /**
     * Does nothing until an initial dashboard response has set companySurvey. Null question
     * entries are skipped, and options are attached only when the list is non-empty.
     */
    @Override
    public void showCompanySurvey() {
        if (companySurvey != null) {
            int formId = companySurvey.formId;
            int version = companySurvey.version;
            int applicationId = companySurvey.applicationId;
            String title = WebUtils.emptyIfNull(companySurvey.title);
            String description = WebUtils.emptyIfNull(companySurvey.description);

            SurveyForm forms = new SurveyForm();
            forms.setFormId(formId);
            forms.setVersion(version);
            forms.setApplicationId(applicationId);
            forms.setTitle(title);
            forms.setDescription(description);
            ArrayList<SurveyQuestion> questions = new ArrayList<>();
            List<GetInitialDashboardResponse.CompanyExperienceSurveyModalContentDTO.QuestionsDTO> ques = companySurvey.questions;
            if (ques != null && (ques.size() > 0)) {
                for (int i = 0; i < companySurvey.questions.size(); i++) {
                    if (companySurvey.questions.get(i) != null) {
                        int questionId = companySurvey.questions.get(i).questionId;
                        String question = WebUtils.emptyIfNull(companySurvey.questions.get(i).question);
                        String type = WebUtils.emptyIfNull(companySurvey.questions.get(i).type);
                        String placeholder = WebUtils.emptyIfNull(companySurvey.questions.get(i).placeholder);
                        boolean isRequired = companySurvey.questions.get(i).isRequired;
                        SurveyQuestion questions1 = new SurveyQuestion();
                        questions1.setQuestionId(questionId);
                        questions1.setQuestion(question);
                        questions1.setType(type);
                        questions1.setPlaceholder(placeholder);
                        questions1.setRequired(isRequired);
                        if (companySurvey.questions.get(i).questionOptions != null && companySurvey.questions.get(i).questionOptions.size() > 0) {
                            ArrayList<SurveyOption> options = new ArrayList<>();
                            for (int j = 0; j < companySurvey.questions.get(i).questionOptions.size(); j++) {
                                SurveyOption options1 = new SurveyOption();
                                options1.setOptionId(companySurvey.questions.get(i).questionOptions.get(j).optionId);
                                options1.setLabel(WebUtils.emptyIfNull(companySurvey.questions.get(i).questionOptions.get(j).option));
                                options.add(options1);
                            }
                            questions1.setOptions(options);
                        }
                        questions.add(questions1);
                    }
                }
            }
            forms.setQuestions(questions);
            if (view != null) {
                view.showSurveyModal(forms);
            }
        }
    }

    /**
     * Converts the hired-experience survey into an ApplicationForm and shows it at once from
     * applyInitialDashboard. surveyContent.questions must be non-null, since its size is read
     * directly.
     */
    private void addHiredExperienceSurvey(GetInitialDashboardResponse.HiredExperienceSurveyModalContentDTO surveyContent) {
        int formId = surveyContent.formId;
        int version = surveyContent.version;
        int applicationId = surveyContent.applicationId;
        String title = WebUtils.emptyIfNull(surveyContent.title);
        String company = WebUtils.emptyIfNull(surveyContent.company);
        String profile = WebUtils.emptyIfNull(surveyContent.profile);
        String description = WebUtils.emptyIfNull(surveyContent.description);
        ApplicationForm forms = new ApplicationForm();
        forms.setFormId(formId);
        forms.setVersion(version);
        forms.setApplicationId(applicationId);
        forms.setTitle(title);
        forms.setCompany(company);
        forms.setProfile(profile);
        forms.setDescription(description);
        ArrayList<FormQuestion> questions = new ArrayList<>();
        // Example: questions [q0, q1, q2(date), q3] become [q0, duration, q3]. The original entry
        // at index 1 is discarded even if it is null.
        if (surveyContent.questions.size() > 0) {
            for (int i = 0; i < surveyContent.questions.size(); i++) {
                // The second slot is replaced by a fixed duration question
                if (i == 1) {
                    ArrayList<FormOption> finalOptions = new ArrayList<>();
                    finalOptions.add(new FormOption(9999, ""));
                    String durationString = WebUtils.emptyIfNull(surveyContent.employmentType);
                    String question = "What was the duration of your " + durationString + "?";
                    FormQuestion durationQuestion = new FormQuestion(9999, question, "duration_options_layout", finalOptions);
                    questions.add(durationQuestion);
                    forms.setQuestions(questions);
                } else {
                    if (surveyContent.questions.get(i) != null) {
                        int questionId = surveyContent.questions.get(i).questionId;
                        String question = WebUtils.emptyIfNull(surveyContent.questions.get(i).question);
                        String type = WebUtils.emptyIfNull(surveyContent.questions.get(i).type);
                        // Date and checkbox questions are left out of the form entirely, along
                        // with their options.
                        if (!type.equalsIgnoreCase("date") && !type.equalsIgnoreCase("checkbox")) {
                            FormQuestion questions1 = new FormQuestion();
                            questions1.setQuestionId(questionId);
                            questions1.setQuestion(question);
                            questions1.setType(type);
                            // questionOptions is read without a null check for every kept
                            // question, so it must be at least an empty list; null option entries
                            // are skipped.
                            if (surveyContent.questions.get(i).questionOptions.size() > 0) {
                                ArrayList<FormOption> options = new ArrayList<>();
                                for (int j = 0; j < surveyContent.questions.get(i).questionOptions.size(); j++) {
                                    if (surveyContent.questions.get(i).questionOptions.get(j) != null) {
                                        FormOption options1 = new FormOption();
                                        options1.setOptionId(surveyContent.questions.get(i).questionOptions.get(j).optionId);
                                        options1.setLabel(WebUtils.emptyIfNull(surveyContent.questions.get(i).questionOptions.get(j).option));
                                        options.add(options1);
                                    }
                                }
                                questions1.setOptions(options);
                            }
                            questions.add(questions1);
                        }
                    }
                }
            }
        }
        forms.setQuestions(questions);
        if (view != null) {
            view.showFeedbackModal(forms);
        }
    }

    /**
     * value "false" (case-insensitive) only shows a message. Otherwise jobType picks the suffix
     * and the global employment key, e.g. fileName "abc" with an internship becomes
     * "abc_internship_certificate.pdf". A jobType matching neither spelling does nothing.
     */
    @Override
    public void onCertificateClick(String value, String jobType, ApplicationItem item, String fileName) {
        if (value.equalsIgnoreCase("false")) {
            if (view != null) {
                view.showMessage("Download Certificate of Selection from JobPortal 8 days after being hired for the internship.");
            }
        } else if (jobType.contains("Internship") || jobType.contains("internship")) {
            String downloadCertificateUrl = item.applicationData.downloadCertificateUrl;
            String uniqueKey = item.applicationData.uniqueKey;
            String applicationId = item.applicationData.applicationId;
            AppConstants.employmentTypeDownloadCertificateKey = "internship";
            startCertificateDownload(downloadCertificateUrl, uniqueKey, applicationId, fileName + "_internship_certificate.pdf");
        } else if (jobType.contains("job") || jobType.contains("Job")) {
            String downloadCertificateUrl = item.applicationData.downloadCertificateUrl;
            String uniqueKey = item.applicationData.uniqueKey;
            String applicationId = item.applicationData.applicationId;
            AppConstants.employmentTypeDownloadCertificateKey = "job";
            startCertificateDownload(downloadCertificateUrl, uniqueKey, applicationId, fileName + "_job_certificate.pdf");
        }
    }

    /**
     * The arguments are stored in fields before the permission check. The request is made only
     * when a view is attached and storage permission is granted, and retryCertificateDownload can
     * later reuse the stored values.
     */
    private void startCertificateDownload(String downloadCertificateUrl, String uniqueKey, String applicationId, String fileName) {
        this.fileName = fileName;
        downloadUrl = downloadCertificateUrl;
        this.applicationId = applicationId;
        applicationUniqueKey = uniqueKey;
        if (view != null && view.hasStoragePermission()) {
            fetchCertificate(downloadUrl, applicationUniqueKey, this.applicationId, fileName);
        }
    }

    /**
     * Needs both the stored unique key and application id to be non-empty, which holds only after
     * startCertificateDownload has run with such values.
     */
    @Override
    public void retryCertificateDownload() {

        if (applicationUniqueKey != null && applicationId != null) {
            if (applicationUniqueKey.equals("") || applicationId.equals(""))
                return;
            fetchCertificate(downloadUrl, applicationUniqueKey, applicationId, fileName);

        }

    }

    /**
     * bottomSheetData and its status must be non-null. The chat session values are filled only for
     * the "In-touch" status (case-insensitive); any other status replaces the global map with an
     * empty one.
     */
    @Override
    public void onBottomSheetAction(String actionType, ApplicationItem item) {
        String msgTooltip = item.applicationData.msgTooltip;
        String primaryCtaText = item.applicationData.bottomSheetData.primaryCtaText;
        String secondaryCtaText = item.applicationData.bottomSheetData.secondaryCtaText;
        String primaryCtaFragmentTag = item.applicationData.bottomSheetData.primaryCtaFragmentToStart;
        String secondaryCtaFragmentTag = item.applicationData.bottomSheetData.secondaryCtaFragmentToStart;
        String sheetApplicationStatus = item.applicationData.bottomSheetData.sheetApplicationStatus;
        HashMap<String, String> existingSessionValues = new HashMap<>();
        if (sheetApplicationStatus.equalsIgnoreCase("In-touch")) {
            String chatConversationId = item.applicationData.bottomSheetData.chatConversationId;
            String chatConversationInternshipId = item.applicationData.bottomSheetData.chatConversationInternshipId;
            String chatApplicationId = item.applicationData.bottomSheetData.chatApplicationId;
            String chatProfileName = item.applicationData.bottomSheetData.chatProfileName;
            String sheetCompanyName = item.applicationData.bottomSheetData.bottomSheetCompanyName;
            String sheetInternshipUrl = item.applicationData.bottomSheetData.bottomSheetInternshipUrl;
            String employerName = item.applicationData.bottomSheetData.employerName;
            existingSessionValues.put("chat_conversation_id", chatConversationId);
            existingSessionValues.put("chat_conversation_internship_id", chatConversationInternshipId);
            existingSessionValues.put("chat_application_id", chatApplicationId);
            existingSessionValues.put("chat_profile_name", chatProfileName);
            existingSessionValues.put("company_name", sheetCompanyName);
            existingSessionValues.put("internship_url", sheetInternshipUrl);
            existingSessionValues.put("employer_name", employerName);
            if (item.applicationData.employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
                existingSessionValues.put("employment_type", "internship");
            } else if (item.applicationData.employmentType.equalsIgnoreCase(AppConstants.jobEmploymentType)) {
                existingSessionValues.put("employment_type", "job");
            }
        }
        // This overwrites AppConstants.sessionValues globally, so the most recent bottom-sheet
        // action decides what later screens read.
        AppConstants.sessionValues = existingSessionValues;
        if (view != null) {
            view.showApplicationStatus(actionType, msgTooltip, primaryCtaText, secondaryCtaText, primaryCtaFragmentTag, secondaryCtaFragmentTag);
        }

    }

    /**
     * The view can be attached before or after initialize; callbacks that arrive while no view is
     * attached skip their screen updates.
     */
    @Override
    public void attachView(ScreenView view) {
        this.view = view;
    }

    /**
     * Resets paging and the banner flag, arms the one-time notification row, takes the optional
     * source from the bundle, then requests the initial dashboard. Fields such as menuInitialized,
     * hasEmptyState and dismissedKeys are not reset here.
     */
    @Override
    public void initialize(Bundle bundle) {
        notificationPending = true;
        items = new ArrayList<>();
        if (bundle != null && bundle.containsKey("source")) {
            this.source = bundle.getString("source");
        }
        bannerAdded = false;
        page = 0;
        totalPages = 1;
        fetchDashboard();
    }

    /**
     * The "browser" action opens the URL, and the "fragment" action navigates to fragmentTag with
     * source "dashboard" and the URL when present. Any other action only records the click.
     */
    @Override
    public void onBannerClick(BannerItem item) {
        if (item.bannerData.action.equalsIgnoreCase("browser")) {
            String link = item.bannerData.url;
            MainActivity.getActivity().openLink(link);
        } else if (item.bannerData.action.equalsIgnoreCase("fragment")) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(item.bannerData.url)) {
                bundle.putString("url", item.bannerData.url);
            }
            bundle.putString("source", "dashboard");
            if (!TextUtils.isEmpty(item.bannerData.fragmentTag)) {
                if (view != null) {
                    view.applyJob(item.bannerData.fragmentTag, true, bundle);
                }
            }
        }
        // The ad click is recorded for every action, including ones that open nothing.
        sendAdClick(item.bannerData.adId);
    }

}
