/*
 * Drives the logged-in home screen: loadScreen reads a saved scroll target, then either requests
 * the home page and the to-do count or opens the logged-out fragment. The home page response goes
 * through fetchHomePage, which may send the user to a reconfirmation screen, and otherwise into
 * applyHomePage, which pushes each section to the attached view in a fixed order using one shared
 * item list. A hired-student flag in that response starts a rating-dialog request, and
 * applyRatingDialog turns its result into a prompt, a store link or a feedback email. The view is
 * held between attachView and detachView, and most view calls check it for null because network
 * callbacks can arrive after detach. The to-do count goes out on the event bus, not to the view.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import app.base.MvpPresenter;
import app.base.RequestQueueManager;
import app.common.ErrorHandler;
import app.events.TodoEvent;
import app.homefeed.item.CertificationItem;
import app.homefeed.item.InternshipJobItem;
import app.homefeed.item.ListItem;
import app.homefeed.item.OfflineCourseItem;
import app.homefeed.item.SpecializationItem;
import app.homefeed.item.TrendingItem;
import app.homepage.HomePageLoader;
import app.homepage.RatingDialogLoader;
import app.homepage.RatingDialogRequest;
import app.homepage3.HomePageLoggedOutFragment;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;
import com.zalvinix.app.response.customizedHomepage.GetRatingDialogResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomePresenter implements MvpPresenter<HomeView> {
    public final Context context;
    /**
     * Set by attachView and cleared by detachView; it is null whenever no screen is attached,
     * which is why callbacks check it before use.
     */
    public HomeView view;
    public final HomePageLoader homeLoader;
    public final RatingDialogLoader ratingLoader;
    public final RatingDialogRequest actionLoader;
    public final ErrorHandler responseHandler;
    /**
     * Reused by every section in applyHomePage: each section clears it, refills it and hands this
     * same instance to the view, so a list passed for one section is emptied and refilled by the
     * next.
     */
    public ArrayList<ListItem> sectionItems = new ArrayList<>();
    /**
     * Starts from the server's visibleTodosCount and drops by one per interview group;
     * applyHomePage decides from it whether a badge is set.
     */
    public int pendingTodoCount = 0;
    /**
     * Name of a section to scroll to, taken from saved state in loadScreen; an empty value means
     * no scroll is scheduled.
     */
    public String scrollTarget = "";

    /**
     * The view is not supplied here; it stays null until attachView is called.
     */
    public HomePresenter(Context context, HomePageLoader homeLoader, RatingDialogLoader ratingLoader, RatingDialogRequest actionLoader, ErrorHandler responseHandler) {
        this.context = context;
        this.responseHandler = responseHandler;
        this.homeLoader = homeLoader;
        this.ratingLoader = ratingLoader;
        this.actionLoader = actionLoader;
    }

    /**
     * Issues a GET to a URL held in a string resource, using the app-wide request queue; the raw
     * response string goes to postTodoEvent and failures go to handleTodoError.
     */
    public final void fetchTodoCount() {
        String url = context.getResources().getString(R.string.get_todo_list_count);
        ApiRequest request = new ApiRequest(Request.Method.GET, url, null, this::postTodoEvent, this::handleTodoError);
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(request);
    }

    /**
     * The context must be an Activity here, or the cast fails.
     */
    public final void handleTodoError(VolleyError error) {
        ErrorDialogHelper.showError((Activity) context, error);
    }

    /**
     * Runs 500 ms after applyHomePage when a scroll target is set, and does nothing if the view
     * was detached in the meantime.
     */
    public final void scrollToView() {
        if (view != null) {
            view.showTitle(scrollTarget);
        }
    }

    /**
     * Broadcasts the unparsed count response on the default EventBus, so any subscriber receives
     * it, not only this screen's view.
     */
    public void postTodoEvent(String response) {
        EventBus.getDefault().post(new TodoEvent(response));
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Each interview produces one summary row. The second-to-last argument joins date, the dot
     * resource and time with spaces, for example 12 Mar · 4 PM, and any null part becomes an empty
     * string.
     */
    public final void bindInterviews(ArrayList<GetHomePageResponse.TodoListDTO.DataDTO.InterviewsDTO> interviews) {
        if (view != null) {
            for (int i = 0; i < interviews.size(); i++) {
                String type = WebUtils.emptyIfNull(interviews.get(i).date) + " " + context.getResources().getString(R.string.dot) + " " + WebUtils.emptyIfNull(interviews.get(i).time);
                view.showCourseSummary(WebUtils.emptyIfNull(interviews.get(i).title), WebUtils.emptyIfNull(interviews.get(i).subTitle), WebUtils.emptyIfNull(interviews.get(i).interviewTypeToShow), WebUtils.emptyIfNull(interviews.get(i).deadlineText), type, interviews.get(i).chatConversationId);
            }
        }
    }

    /**
     * Forwards a single non-interview to-do entry. Null text fields become empty strings, while
     * the conversation id, url, bundle data and browser flag pass through unchanged.
     */
    public final void bindTodoItem(GetHomePageResponse.TodoListDTO.DataDTO item) {
        if (view != null) {
            view.showInternshipCard(WebUtils.emptyIfNull(item.type), WebUtils.emptyIfNull(item.title), WebUtils.emptyIfNull(item.deadlineText), WebUtils.emptyIfNull(item.subTitle), item.chatConversationId, item.url, item.bundleData, WebUtils.emptyIfNull(item.fragmentToStart), item.toOpenInBrowser, WebUtils.emptyIfNull(item.iconUrl));
        }
    }

    /**
     * Does nothing if no view is attached. Parts are applied in this order: rating request,
     * header, to-do list, trending, certifications, offline courses, job groups, specializations,
     * study section. Each section is shown only when its object in the response is non-null.
     */
    public final void applyHomePage(GetHomePageResponse response) {
        if (view != null) {
            // Starts a separate request, and applyRatingDialog handles its result later.
            if (response.isStudentHiredForApplicationViaApp) {
                fetchRatingDialog();
            }
            // Only the header object is null-checked. Its four strings reach the view in this
            // order: main heading, sub-heading text, highlighted text, fragment to open.
            if (response.header != null) {
                String url = WebUtils.emptyIfNull(response.header.mainHeading);
                String heading = WebUtils.emptyIfNull(response.header.subHeading.text);
                String title = WebUtils.emptyIfNull(response.header.subHeading.highlightedText);
                String description = WebUtils.emptyIfNull(response.header.subHeading.fragmentToOpen);
                view.openExternalLink(url, heading, title, description);

            }
            if (response.todoList != null && response.todoList.data != null) {
                int size = response.todoList.data.size();
                // The list heading is passed only when there is at least one entry.
                if (size > 0) {
                    view.showErrorMessage(WebUtils.emptyIfNull(response.todoList.heading));
                }
                // Worked example: three entries, one of them with interviews, and
                // visibleTodosCount 2 give 2 - 1 = 1; since 3 > 1 the badge shows 1. With
                // visibleTodosCount 5 the result is 4, and no badge is set.
                pendingTodoCount = response.todoList.visibleTodosCount;
                for (int i = 0; i < response.todoList.data.size(); i++) {
                    // An entry with an interviews list is shown as a group header plus one row per
                    // interview. Other non-null entries become single cards, and null entries are
                    // skipped.
                    if (response.todoList.data.get(i) != null && response.todoList.data.get(i).interviews != null) {
                        pendingTodoCount--;
                        view.openInternshipList(WebUtils.emptyIfNull(response.todoList.data.get(i).title), WebUtils.emptyIfNull(response.todoList.data.get(i).iconUrl), WebUtils.emptyIfNull(response.todoList.data.get(i).educationalMessage));
                        bindInterviews(response.todoList.data.get(i).interviews);
                    } else if (response.todoList.data.get(i) != null) {
                        bindTodoItem(response.todoList.data.get(i));
                    }
                }
                if (size > pendingTodoCount) {
                    view.setBadgeCount(pendingTodoCount);
                }
            }
            if (response.trending != null) {
                // Clearing first keeps items from an earlier section out of this one. A section
                // with null data is still shown, with an empty list.
                sectionItems.clear();
                if (response.trending.data != null) {
                    for (int i = 0; i < response.trending.data.size(); i++) {
                        TrendingItem item = new TrendingItem();
                        item.trendingData = response.trending.data.get(i);
                        sectionItems.add(item);
                    }
                }
                view.showRecommendations(WebUtils.emptyIfNull(response.trending.heading), sectionItems);
            }
            if (response.certificationTrainings != null) {
                sectionItems.clear();
                if (response.certificationTrainings.data != null) {
                    for (int i = 0; i < response.certificationTrainings.data.size(); i++) {
                        CertificationItem item = new CertificationItem();
                        item.certificationData = response.certificationTrainings.data.get(i);
                        // Each certification item carries the section heading as its label.
                        item.label = response.certificationTrainings.heading;
                        sectionItems.add(item);
                    }
                }
                view.showSectionItems(WebUtils.emptyIfNull(response.certificationTrainings.heading), sectionItems);
            }
            if (response.offlineCoursesSection != null) {
                sectionItems.clear();
                // Courses are added only when the section sets toShow; otherwise the view still
                // gets the headings, with an empty list.
                if (response.offlineCoursesSection.courses != null && response.offlineCoursesSection.toShow) {
                    for (int i = 0; i < response.offlineCoursesSection.courses.size(); i++) {
                        OfflineCourseItem item = new OfflineCourseItem();
                        item.courseData = response.offlineCoursesSection.courses.get(i);
                        sectionItems.add(item);
                    }
                }
                view.showCertificationTrainings(response.offlineCoursesSection.heading, response.offlineCoursesSection.subHeading, response.offlineCoursesSection.highlights, sectionItems);
            }
            // Each job group gets its own view call and refills the shared list for that group.
            // Every item's title is set to its group's viewAllUrl.
            if (response.internshipsJobs != null && response.internshipsJobs.size() > 0) {
                for (int i = 0; i < response.internshipsJobs.size(); i++) {
                    sectionItems.clear();
                    if (response.internshipsJobs.get(i).data != null) {
                        for (int j = 0; j < response.internshipsJobs.get(i).data.size(); j++) {
                            InternshipJobItem item = new InternshipJobItem();
                            item.jobData = response.internshipsJobs.get(i).data.get(j);
                            item.title = response.internshipsJobs.get(i).viewAllUrl;
                            sectionItems.add(item);
                        }
                    }
                    String heading = WebUtils.emptyIfNull(response.internshipsJobs.get(i).heading);
                    String title = WebUtils.emptyIfNull(response.internshipsJobs.get(i).subHeading.text);
                    String subTitle = WebUtils.emptyIfNull(response.internshipsJobs.get(i).subHeading.highlightedText);
                    String viewAllUrl = WebUtils.emptyIfNull(response.internshipsJobs.get(i).subHeading.fragmentToOpen);
                    view.showJobsSection(heading, title, subTitle, viewAllUrl, sectionItems);
                }
            }
            if (response.specializationTranings != null) {
                sectionItems.clear();
                if (response.specializationTranings.data != null) {
                    for (int i = 0; i < response.specializationTranings.data.size(); i++) {
                        SpecializationItem item = new SpecializationItem();
                        item.specializationData = response.specializationTranings.data.get(i);
                        sectionItems.add(item);
                    }
                }
                view.showFeaturedList(WebUtils.emptyIfNull(response.specializationTranings.heading), sectionItems);
            }
            if (response.studySection != null) {
                view.showStudySection(response.studySection);
            }
            if (response.toShowPgcFirst) {
                view.hideProgress();
            }
            // Called after every successful apply whatever the content; the error path in
            // fetchHomePage calls it too.
            view.onSessionExpired();
            // The 500 ms delay runs scrollToView after all sections above have been handed to the
            // view. The Handler is created on the calling thread, which must have a Looper.
            if (!TextUtils.isEmpty(scrollTarget)) {
                new Handler().postDelayed(this::scrollToView, 500);
            }
        }
    }

    /**
     * A modal prompt takes precedence: the external action is considered only when showModal is
     * false. External action types are matched ignoring case, and any type other than play_store
     * or feedback does nothing. Unlike the prompt, the external actions do not need an attached
     * view.
     */
    public final void applyRatingDialog(GetRatingDialogResponse response) {
        boolean showReviewDialog = response.showModal;
        boolean openPlayStore = response.takeExternalAction;
        if (showReviewDialog) {
            String message = WebUtils.emptyIfNull(response.modalMessage);
            String type = WebUtils.emptyIfNull(response.appRatingModalType);
            if (view != null) {
                view.showSnackbar(message, type);
            }
        } else if (openPlayStore) {
            String type = WebUtils.emptyIfNull(response.externalActionType);
            if (type.equalsIgnoreCase("play_store")) {
                AppIntentUtils.openPlayStore(context);
            } else if (type.equalsIgnoreCase("feedback")) {
                MainActivity.getActivity().sendFeedbackEmail();
            }
        }
    }

    public void attachView(HomeView view) {
        this.view = view;
    }


    /**
     * Sends the given parameters through the rating-dialog request loader, and both outcomes hide
     * the loading indicator first. A successful response is applied only when the response handler
     * accepts it; an unsuccessful one goes to the shared error handling.
     */
    public void fetchHomeData(Map<String, String> postParams) {
        actionLoader.load(postParams, new RatingDialogRequest.Callback() {
            @Override
            public void onSuccess(GetRatingDialogResponse response) {
                if (view != null) {
                    view.hideLoading();
                }
                if (response.success) {
                    if (responseHandler.handleResponse(response)) {
                        applyRatingDialog(response);
                    }
                } else {
                    WebUtils.handleError(responseHandler, view, response);
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (view != null) {
                    view.hideLoading();
                }
                responseHandler.showError(error);
            }
        });
    }

    /**
     * Clears any earlier scroll target first so an old value cannot cause a scroll. A non-empty
     * scrollToView string in the saved state replaces it.
     */
    public void loadScreen(Bundle savedInstanceState) {
        scrollTarget = "";
        if (savedInstanceState != null && savedInstanceState.containsKey("scrollToView") && !TextUtils.isEmpty(savedInstanceState.getString("scrollToView"))) {
            scrollTarget = savedInstanceState.getString("scrollToView");
        }
        // With a login cookie, the home page and to-do count requests start together and finish
        // independently. Without one, the logged-out fragment is opened under the home tag, but
        // only if a view is attached.
        if (MyApp.getInstance().hasLoginCookie()) {
            fetchHomePage();
            fetchTodoCount();
        } else if (view != null) {
            view.openScreen(new HomePageLoggedOutFragment(), context.getResources().getString(R.string.nav_item_home_tag), false, savedInstanceState, false);
        }
    }

    /**
     * Null bundle data does nothing. When bundle data is given, type must be non-null because it
     * is compared first. A browser type opens ctaLink with the extra parameter added. Otherwise a
     * non-empty fragment name chooses the bundle key: internshipURL for the internships tag,
     * jobURL for the jobs tag, url for anything else.
     */
    public void handleTrendingClick(String type, GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO bundleData) {
        if (bundleData != null) {
            if (type.equalsIgnoreCase("browser")) {
                String url = bundleData.ctaLink;
                AppIntentUtils.openUrlInCustomTabOrBrowser(AppIntentUtils.addAlpParameter(context, WebUtils.emptyIfNull(url)), context);
            } else if (!TextUtils.isEmpty(bundleData.fragmentName)) {
                Bundle bundle = new Bundle();
                if (bundleData.fragmentName.equalsIgnoreCase(context.getString(R.string.nav_item_internships_tag))) {
                    String internshipURL = bundleData.internshipUrl;
                    bundle.putString("internshipURL", WebUtils.emptyIfNull(internshipURL));
                } else if (bundleData.fragmentName.equalsIgnoreCase(context.getString(R.string.nav_item_jobs_tag))) {
                    String jobURL = bundleData.jobUrl;
                    bundle.putString("jobURL", WebUtils.emptyIfNull(jobURL));
                } else {
                    String url = bundleData.url;
                    bundle.putString("url", WebUtils.emptyIfNull(url));
                }
                if (view != null) {
                    view.applyJob(bundleData.fragmentName, true, bundle);
                }
            }
        }
    }

    /**
     * Hides the keyboard before the request starts.
     */
    public final void fetchHomePage() {
        if (view != null) {
            view.hideKeyboard();
        }
        homeLoader.load(new HomePageLoader.Callback() {
            @Override
            public void onSuccess(GetHomePageResponse response) {
                // A null response is dropped without any view update.
                if (response != null) {
                    // Reconfirmation routing needs a flag, an attached view and a non-empty
                    // fragment name. If any of these is missing, the response is applied as a
                    // normal home page instead.
                    if ((response.toReconfirmPreferences || response.toReconfirmPersonalDetails) && view != null && !WebUtils.emptyIfNull(response.fragment).isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("source", context.getResources().getString(R.string.nav_item_homepage_tag));
                        // Both flags set give the combined referral value; otherwise the one flag
                        // that is true picks its own value.
                        if (response.toReconfirmPreferences && response.toReconfirmPersonalDetails) {
                            bundle.putString("url_referral", "reconfirm_personal_details_and_preferences");
                        } else if (response.toReconfirmPersonalDetails) {
                            bundle.putString("url_referral", "reconfirm_personal_details");
                        } else if (response.toReconfirmPreferences) {
                            bundle.putString("url_referral", "reconfirm_preferences");
                        }
                        view.openDetailScreen(WebUtils.emptyIfNull(response.fragment), bundle);
                    } else {
                        applyHomePage(response);
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                // On failure the view gets the same onSessionExpired call that follows a
                // successful apply, and then the error is shown.
                if (view != null) {
                    view.onSessionExpired();
                }
                responseHandler.showError(error);
            }
        });
    }

    /**
     * Sends an empty parameter map. Unlike fetchHomeData it does not touch the loading indicator,
     * and the view is passed to the error helper even when it is null.
     */
    public final void fetchRatingDialog() {
        ratingLoader.load(new HashMap<>(), new RatingDialogLoader.Callback() {
            @Override
            public void onSuccess(GetRatingDialogResponse response) {
                if (response.success) {
                    if (responseHandler.handleResponse(response)) {
                        applyRatingDialog(response);
                    }
                } else {
                    WebUtils.handleError(responseHandler, view, response);
                }
            }

            @Override
            public void onError(VolleyError error) {
                responseHandler.showError(error);
            }
        });
    }
}
