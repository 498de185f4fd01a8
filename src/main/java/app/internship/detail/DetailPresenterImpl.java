/*
 * Loads the detail page for an internship or a job from an intent bundle and hands the parsed
 * response to an attached DetailView. handleIntent picks one of two fetch paths by the bundle's
 * "type". Each path resets or keeps a referrer stored in preferences, then builds a request URL
 * that carries the source, the target URL and that referrer as query parameters, and starts an
 * asynchronous request. On success the callbacks store the title, id and easy-apply flag in fields
 * that the getters return; until then those hold their empty defaults. Results reach the screen
 * only between attachView and detachView; a response arriving after detachView still updates the
 * fields but skips the view.
 */
package app.internship.detail;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.R;
import com.zalvinix.app.response.minoViaDetailsPage.RalteZoResponse;
import com.zalvinix.app.response.jobDetail.GetJobDetailResponse;

import java.util.HashMap;
import java.util.Map;

import app.common.ErrorHandler;
import app.common.PreferencesHelper;
import app.internship.details.InternshipDetailFetcher;
import app.jobapi.JobDetailApi;
import app.util2.AppConstants;
import app.util2.WebUtils;
import app.util3.AppUtils;

import com.android.volley.VolleyError;

public class DetailPresenterImpl implements DetailPresenter {
    public final Context context;
    public final ErrorHandler repository;
    public final InternshipDetailFetcher detailApi;
    public final JobDetailApi jobDetailApi;
    public final AppUtils urlBuilder;
    /**
     * Nullable, so every use inside the callbacks checks it first, because a response can arrive
     * after detachView has cleared it.
     */
    public DetailView view;
    /**
     * Filled only by a successful internship or job response. The id is the response id
     * concatenated with an empty string, so it is that id's string form.
     */
    public String internshipId = "";
    public String internshipTitle = "";
    /**
     * Copied from the response's alreadyBookmarked field on either path.
     */
    public boolean isEasyApply = false;

    public DetailPresenterImpl(Context context, ErrorHandler repository, InternshipDetailFetcher detailApi, JobDetailApi jobDetailApi, AppUtils urlBuilder) {
        this.context = context;
        this.repository = repository;
        this.detailApi = detailApi;
        this.jobDetailApi = jobDetailApi;
        this.urlBuilder = urlBuilder;
    }

    @Override
    public void attachView(DetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void handleIntent(Bundle detailIntent) {
        // A null bundle, or a type that matches neither constant when case is ignored, starts no
        // request and leaves the view and fields untouched.
        if (detailIntent != null) {
            String type = detailIntent.getString("type");
            if (AppConstants.internshipEmploymentType.equalsIgnoreCase(type)) {
                fetchInternshipDetail(detailIntent);
            } else if (AppConstants.jobEmploymentType.equalsIgnoreCase(type)) {
                fetchJobDetail(detailIntent);
            }
        }
    }

    @Override
    public boolean isEasyApply() {
        return isEasyApply;
    }

    @Override
    public String getInternshipId() {
        return internshipId;
    }

    @Override
    public String getInternshipTitle() {
        return internshipTitle;
    }

    /**
     * Reads url, source and an optional extraParams from the bundle. extraParams defaults to the
     * empty string, so the path still ends in a slash.
     */
    public final void fetchInternshipDetail(Bundle detailIntent) {
        //Fetching data
        if (view != null) view.hideKeyboard();
        String url = detailIntent.getString("url");
        String source = detailIntent.getString("source");
        String extraParams = "";
        if (detailIntent.containsKey("extraParams")) {
            extraParams = detailIntent.getString("extraParams");
        }

        // Net rule: a null source keeps the stored referrer. ralteZo, jobList and
        // resumeRedirect also keep it. Any other source clears it.
        if (source != null && (source.equals("dashboard") || source.equals("view_application"))) {
            PreferencesHelper.putString(context.getResources().getString(R.string.detailPageReferrer), "");
        } else if (source != null && !(source.equalsIgnoreCase("ralteZo") || source.equalsIgnoreCase("jobList") || source.equalsIgnoreCase("resumeRedirect"))) {
            PreferencesHelper.putString(context.getResources().getString(R.string.detailPageReferrer), "");
        }

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("source", source);
        queryMap.put("internshipUrl", url);
        // The referrer is read back after the clearing step above, so a cleared referrer goes out
        // as an empty lastInternshipSearchUrl.
        String detailPageReferrer = PreferencesHelper.getString2(context.getResources().getString(R.string.detailPageReferrer));
        queryMap.put("lastInternshipSearchUrl", detailPageReferrer);

        // Append list source to URL
        String internshipDetailUrl = context.getResources().getString(R.string.internship_detail_url) + url + "/" + extraParams;
        // Example: base + "abc" + "/" + "" gives "base/abc/", which has no "?", so the query
        // starts with "?"; if extraParams were "?x=1", the built parameters would be joined with
        // "&" instead.
        String queryAppender = internshipDetailUrl.contains("?") ? "&" : "?";
        internshipDetailUrl = internshipDetailUrl + queryAppender + urlBuilder.buildQuery(queryMap);

        // Create request & call
        detailApi.fetchDetails(internshipDetailUrl, new InternshipDetailFetcher.DetailCallback() {
            @Override
            public void onSuccess(RalteZoResponse response) {
                if (response != null) {
                    if (response.success) {
                        // The error handler gates the success path: when handleResponse returns
                        // false, nothing is stored and nothing is shown.
                        if (repository.handleResponse(response)) {
                            DetailPresenterImpl presenter = DetailPresenterImpl.this;
                            presenter.internshipTitle = WebUtils.emptyIfNull(response.applicationData);
                            presenter.internshipId = response.internshipId + "";
                            presenter.isEasyApply = response.alreadyBookmarked;
                            if (view != null) {
                                view.showInternshipDetail(response);
                            }
                        }
                    } else {
                        WebUtils.handleError(repository, view, response);
                    }
                } else {
                    // A null response body is treated as an expired session rather than as a
                    // server error.
                    if (view != null) {
                        view.onSessionExpired();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Takes one snapshot of view for both calls. showError runs whether or not a view
                // is attached.
                DetailView v = view;
                if (v != null) {
                    v.onSessionExpired();
                    v.onDetailsReady();
                }
                repository.showError(error);
            }

        });
    }

    /**
     * Mirrors fetchInternshipDetail with three differences: the referrer is kept for the sources
     * jobDetail and resumeRedirect, the base URL comes from job_detail_url, and the query is built
     * by WebUtils.buildQueryString rather than the injected AppUtils.
     */
    public final void fetchJobDetail(Bundle detailIntent) {
        //Fetching data
        if (view != null) {view.hideKeyboard();}
        String url = detailIntent.getString("url");
        String source = detailIntent.getString("source");
        String extraParams = "";
        if (detailIntent.containsKey("extraParams")) {
            extraParams = detailIntent.getString("extraParams");
        }

        // dashboard and view_application are matched with case; the kept names are matched
        // ignoring case. Example: "JobDetail" keeps the referrer, "search" clears it, and a null
        // source keeps it.
        if (source != null && (source.equals("dashboard") || source.equals("view_application"))) {
            PreferencesHelper.putString(context.getResources().getString(R.string.detailPageReferrer), "");
        } else if (source != null && !(source.equalsIgnoreCase("jobDetail") || source.equalsIgnoreCase("resumeRedirect"))) {
            PreferencesHelper.putString(context.getResources().getString(R.string.detailPageReferrer), "");
        }

        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("source", source);
        queryMap.put("internshipUrl", url);
        String detailPageReferrer = PreferencesHelper.getString2(context.getResources().getString(R.string.detailPageReferrer));
        queryMap.put("lastInternshipSearchUrl", detailPageReferrer);

        // Append list source to URL
        String internshipDetailUrl = context.getResources().getString(R.string.job_detail_url) + url + "/" + extraParams;
        String queryAppender = internshipDetailUrl.contains("?") ? "&" : "?";
        internshipDetailUrl = internshipDetailUrl + queryAppender + WebUtils.buildQueryString(queryMap);


        // Create request & call
        jobDetailApi.getJobDetail(internshipDetailUrl, false, 0, new JobDetailApi.JobDetailCallback() {
            // The isGuest flag delivered with the response is not used here.
            @Override
            public void onSuccess(GetJobDetailResponse response, boolean isGuest) {
                if (response != null) {
                    if (response.success) {
                        if (repository.handleResponse(response)) {

                            DetailPresenterImpl presenter = DetailPresenterImpl.this;
                            // The title comes from applicationFragmentData here, whereas the
                            // internship path uses applicationData.
                            presenter.internshipTitle = WebUtils.emptyIfNull(response.applicationFragmentData);
                            presenter.internshipId = response.internshipId + "";
                            presenter.isEasyApply = response.alreadyBookmarked;

                            if (view != null) {
                                view.showJobDetail(response);
                            }
                        }
                    } else {
                            WebUtils.handleError(repository, view, response);
                    }
                } else {
                    if (view != null) {
                        view.onSessionExpired();
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                DetailView v = view;
                if (v != null) {
                    v.onSessionExpired();
                    v.onDetailsReady();
                }
                repository.showError(error);
            }
        });
    }
}
