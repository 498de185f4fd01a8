/*
 * Drives a paged job search list. It builds a search URL from the filter model and the fragment
 * arguments, fetches pages through the job API, and turns each response into list items in
 * jobItems, which the attached JobsView renders through index-level refresh, remove and range
 * calls. A load starts in loadArguments or loadJobs, goes through loadPage, and ends in
 * handleJobsResponse. That last step records pagination state, syncs the filter model back from
 * the response query, and requests a native ad on page one. Filter chips come from
 * updateFilterChips; removing one edits filterModel and opens a new job list that carries it.
 * attachView registers for connectivity events that resume a stalled next-page load, and
 * detachView unregisters.
 */
package app.jobs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.lists.models.filters.JobFilterModel;
import com.zalvinix.app.response.BaseResponse;
import com.zalvinix.app.response.GetJobResponse;
import com.zalvinix.app.response.NativeAdResponse;

import app.common.ErrorHandler;
import app.common.PreferencesHelper;

import app.model.listitem.ChoiceItem;
import app.model.listitem.FormFieldItem;
import app.model.listitem.InternshipMetaItem;
import app.model.listitem.JobMetaItem;
import app.model.listitem.ListItem;
import app.model.listitem.SectionHeaderItem;
import app.model.listitem.SkillsItem;
import app.model.listitem.TextItem;

import app.network2.GetJobApi;
import app.network2.NativeAdApi;
import app.network2.PostFormApi;
import app.network2.StringRequestApi;

import app.util2.AnalyticsHelper;
import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;
import app.util2.WebUtils;

import app.util3.NetworkUtils;

import category.CategoryItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.ConnectivityEvent;

import com.android.volley.VolleyError;

/**
 * Presenter behind JobsView that owns all list and paging state itself. API callbacks arrive
 * asynchronously and may come after detachView, which is why most view calls are guarded by a null
 * check.
 */
public class JobListPresenter implements JobsPresenter {

  /**
   * Collaborators are injected once through the constructor and are never reassigned, since they
   * are final.
   */
  public final Context context;
  public final ErrorHandler apiErrorHandler;
  public final GetJobApi jobListApi;
  public final NativeAdApi nativeAdApi;
  public final StringRequestApi adCounterApi;
  public final PostFormApi preferencesApi;

  /**
   * Set when a next-page load starts, or when such a load was skipped because the device was
   * offline while items were shown; onConnected reads it to resume, and handleJobsResponse clears
   * it.
   */
  public boolean isLoadingNextPage = false;
  /**
   * Copied from the response's resultsMetadata. While true, loadMoreJobs does nothing and
   * handleJobsResponse may append the end-of-list message.
   */
  public boolean isLastPage;
  /**
   * Cleared at the start of every first-page load and set when the PPO separator is appended at
   * the end of the list. It also suppresses the no-results and end-of-list messages, so at most
   * one such message follows the separator.
   */
  public boolean isPreferencesAppended = false;
  /**
   * Only ever set to true, when a response carries noResultJobMessage and no ids. From then on it
   * blocks the end-of-list message on the last page for the life of this presenter.
   */
  public boolean isNoResultsShown = false;
  public JobsView view;
  /**
   * Set after a response or an error has been handled. It is exposed to the view as the
   * selection-mode flag through isSelectionMode and setSelectionMode.
   */
  public boolean isResultsLoaded;
  /**
   * Assigned only by loadArguments from the "jobFilterModel" extra. URL building, chips and filter
   * edits read it without a null check, so it has to be set before loadJobs runs.
   */
  public JobFilterModel filterModel;
  /**
   * When true, updateFilterChips hides the toolbar and returns before building any chips.
   */
  public boolean showFiltersUi = false;

  // Load modes: first page, previous page prepended, next page appended
  public final int loadTypeFirst = 1;
  /**
   * Used by reloadJobs to load the page above the first page shown. The placeholder sits at index
   * 0, and the response's items are inserted at the top.
   */
  public final int loadTypeRetry = 2;
  public final int loadTypeMore = 3;

  /**
   * Page number taken from the response query on first and previous-page loads; next-page loads
   * leave it alone. It therefore tracks the topmost loaded page. For example, a list restored on
   * page 3 has currentPage 3, reloadJobs fetches page-2, and currentPage becomes 2.
   */
  public int currentPage = 1;
  public String pageTitle;
  /**
   * Next page URL from resultsMetadata. loadMoreJobs empties it while its request is in flight, so
   * repeated scroll triggers do not fetch the same page twice, and the next response refills it.
   */
  public String nextPageUrl;
  /**
   * The URL most recently requested. The retry dialog and onConnected reload it, and reloadJobs
   * derives the previous page from it.
   */
  public String currentUrl;
  /**
   * Fragment extras kept by loadArguments. buildJobsUrl reads jobURL, jobSort and keywords from
   * it, and loadJobs reads to_maintain_pagination.
   */
  public Bundle arguments;

  /**
   * Cleared by loadArguments and set the first time handleJobsResponse applies filters from a
   * response query.
   */
  public boolean isFilterInitialised;
  /**
   * Label for the preferences option, filled by applyFilterDto and handed to the filter screen
   * through getFilterState.
   */
  public String preferencesLabel = "";
  public boolean isPreferencesEnabled;
  public boolean showPreferencesCheckbox;

  /**
   * These defaults are replaced by server labels in updateLabelsFromDto. The same strings render
   * the chips and match a removed chip back to its flag in removeApplication, so both sides always
   * compare against the current label.
   */
  public String includeInternshipsLabel = "Include internships also";
  public String remoteJobsLabel = "Remote jobs";
  public String partTimeLabel = "Part time";

  /**
   * Backing list of the view. getJobs returns this same instance, so the view and the presenter
   * share it. Most mutations here are followed by a view call at the matching index.
   */
  public final ArrayList<ListItem> jobItems = new ArrayList<>();

  public JobListPresenter(
      Context context,
      ErrorHandler apiErrorHandler,
      GetJobApi jobListApi,
      NativeAdApi nativeAdApi,
      StringRequestApi adCounterApi,
      PostFormApi preferencesApi) {
    this.context = context;
    this.apiErrorHandler = apiErrorHandler;
    this.jobListApi = jobListApi;
    this.nativeAdApi = nativeAdApi;
    this.adCounterApi = adCounterApi;
    this.preferencesApi = preferencesApi;
  }

  /**
   * Appends the city, category and flag segments to path. For example, cities ["New Delhi",
   * "Pune"] with part time on turn "/base" into "/base/city-New%20Delhi,Pune/part_time-true". Only
   * spaces, slashes and ampersands are percent-escaped.
   */
  private String appendFilterPath(String path) {
    boolean workFromHome = filterModel.isWorkFromHome();
    boolean partTime = filterModel.isPartTime();
    boolean allInternships = filterModel.isAllInternships();
    ArrayList<String> selectedCities = filterModel.selectedCities;
    ArrayList<String> selectedCategories = filterModel.selectedCategories;

    if (selectedCities != null && !selectedCities.isEmpty()) {
      StringBuilder stringBuilder = new StringBuilder();

      for (int index = 0; index < selectedCities.size(); index++) {
        String city = selectedCities.get(index).replace(" ", "%20");
        city = city.replace("/", "%2F");
        city = city.replace("&", "%26");
        stringBuilder.append(city);
        stringBuilder.append(",");
      }

      String cities = stringBuilder.toString();
      // Each value is followed by a comma in the loop, so the final trailing comma is cut here:
      // "Pune," becomes "Pune".
      if (cities.endsWith(",")) {
        cities = cities.substring(0, cities.length() - 1);
      }

      path = path + "/city-" + cities;
    }

    if (selectedCategories != null && !selectedCategories.isEmpty()) {
      StringBuilder stringBuilder = new StringBuilder();

      for (int index = 0; index < selectedCategories.size(); index++) {
        // selectedCategories holds keys that are mapped through AppConstants.cachedValues to the
        // URL value. A key with no non-empty cached value is left out of the segment.
        String categoryName = AppConstants.cachedValues.get(selectedCategories.get(index));
        if (categoryName != null && !categoryName.isEmpty()) {
          categoryName = categoryName.replace(" ", "%20");
          categoryName = categoryName.replace("/", "%2F");
          categoryName = categoryName.replace("&", "%26");
          stringBuilder.append(categoryName);
          stringBuilder.append(",");
        }
      }

      String categories = stringBuilder.toString();
      if (categories.endsWith(",")) {
        categories = categories.substring(0, categories.length() - 1);
      }

      path = path + "/category-" + categories;
    }

    // Boolean flags follow the city and category segments in a fixed order: remote, part time,
    // internships, then big brand.
    if (workFromHome) {
      path = path + "/remote_job-true";
    }

    if (partTime) {
      path = path + "/part_time-true";
    }

    if (allInternships) {
      path = path + "/include_internship-true";
    }

    if (filterModel.bigBrand) {
      path = path + "/bigbrand-1";
    }

    return path;
  }

  /**
   * Posts the preferences form with the preference flag set to "false". On a handled success it
   * clears every filter and the list, then reopens the job list with the cleared model. On failure
   * it shows the error; on an unsuccessful response not covered by handleCommonError it shows the
   * server's message through showApplyError.
   */
  private void removePreferencesFilter() {
    Map<String, String> filterData = new HashMap<>();
    filterData.put("to_show_internships_as_per_my_preferences", "false");
    if (view != null) {
      view.hideKeyboard();
    }

    preferencesApi.fetch(
        filterData,
        new PostFormApi.PostFormCallback() {
          @Override
          public void onError(VolleyError error) {
            if (view != null) {
              view.onSessionExpired();
            }

            apiErrorHandler.showError(error);
          }

          @Override
          public void onSuccess(BaseResponse response) {
            if (response != null) {
              if (response.success) {
                // Items are cleared and the list reopened only when the error handler accepts the
                // response; otherwise nothing changes locally.
                if (apiErrorHandler.handleResponse(response)) {
                  ToastUtils.showToast(context, "Preferences filter removed", Toast.LENGTH_SHORT);
                  resetFilters();
                  jobItems.clear();
                  if (view != null) {
                    view.notifyRangeChanged(0, jobItems.size());
                  }
                  openJobList();
                }
              } else if (!apiErrorHandler.handleCommonError(response)) {
                String errorMessage = apiErrorHandler.getErrorMessage(response);
                if (view != null) {
                  view.showApplyError(errorMessage);
                }
              }
            }
          }
        });
  }

  /**
   * Clears the selected categories and cities and the four boolean flags. Salary and experience
   * are kept by passing their current values back in.
   */
  private void resetFilters() {
    filterModel.selectedCategories.clear();
    filterModel.selectedCities.clear();
    setFilterFlags(
        false,
        false,
        false,
        false,
        filterModel.getAnnualSalary(),
        filterModel.getExperience()
    );
  }

  /**
   * Builds a separate model for the filter screen. The list fields are copied into the new model's
   * own lists, so changes made to the copy do not reach the presenter's lists.
   */
  public final JobFilterModel copyFilterModel() {
    JobFilterModel filterModelCopy = new JobFilterModel();
    filterModelCopy.selectedCities.addAll(filterModel.selectedCities);
    filterModelCopy.selectedCategories.addAll(filterModel.selectedCategories);
    filterModelCopy.cities.addAll(filterModel.cities);
    filterModelCopy.categories.addAll(filterModel.categories);
    filterModelCopy.setWorkFromHome(filterModel.isWorkFromHome());
    filterModelCopy.setAllInternships(filterModel.isAllInternships());
    filterModelCopy.setAnnualSalary(filterModel.getAnnualSalary());
    filterModelCopy.setPersonalized(filterModel.isPersonalized());
    filterModelCopy.setPartTime(filterModel.isPartTime());
    filterModelCopy.setExperience(filterModel.getExperience());
    filterModelCopy.bigBrand = filterModel.bigBrand;
    return filterModelCopy;
  }

  /**
   * Wraps meta in a JobMetaItem or an InternshipMetaItem, chosen by its employmentType. A null
   * meta or any other type adds nothing. A position of 0 or more inserts at that index, and a
   * negative position appends. Callers pass the page number as offset, and the current request URL
   * becomes the item title.
   */
  public final void addJobItem(GetJobResponse.InternshipsMetaDTO meta, int offset, int position) {
    if (meta != null && meta.employmentType.equals(AppConstants.jobEmploymentType)) {
      JobMetaItem jobItem = new JobMetaItem();
      jobItem.meta = meta;
      jobItem.title = currentUrl;
      jobItem.offset = offset;
      if (position >= 0) {
        jobItems.add(position, jobItem);
      } else {
        jobItems.add(jobItem);
      }
    } else if (meta != null && meta.employmentType.equals(AppConstants.internshipEmploymentType)) {
      InternshipMetaItem internshipItem = new InternshipMetaItem();
      internshipItem.meta = meta;
      internshipItem.title = currentUrl;
      internshipItem.offset = offset;
      if (position >= 0) {
        jobItems.add(position, internshipItem);
      } else {
        jobItems.add(internshipItem);
      }
    }
  }

  @Override
  public void loadMoreJobs() {
    // Stops on the last page, or when nextPageUrl was already taken by a request that has not yet
    // answered.
    if (isLastPage || nextPageUrl.isEmpty()) {
      return;
    }

    String pageUrl = nextPageUrl;
    // Emptying the URL before the request is the in-flight guard. currentUrl is set to this page
    // so a retry or reconnect reloads the same page.
    nextPageUrl = "";
    currentUrl = pageUrl;
    loadPage(pageUrl, loadTypeMore);
  }

  @Override
  public void detachView() {
    this.view = null;
    EventBus.getDefault().unregister(this);
  }

  /**
   * Adds a loading placeholder for the mode, then fetches url. If the device is offline and items
   * are already shown, no request is made: the progress is hidden, and for next-page mode
   * isLoadingNextPage is set so onConnected retries once the network returns. With an empty list
   * the request is still made, so the error dialog can appear.
   */
  public final void loadPage(String url, int loadType) {
    LogHelper.logVerbose(AppConstants.logsKey, "Url: " + url + "  " + loadType);
    // Placeholder row. Previous-page mode inserts it at index 0 and next-page mode appends it;
    // onError or handleJobsResponse removes it. First-page mode shows the view's loading state
    // instead.
    final TextItem loadingItem = new TextItem();
    if (!NetworkUtils.isConnected(context) && !jobItems.isEmpty()) {
      if (view != null) {
        view.setProgressVisible(false);
      }
      if (loadType == loadTypeMore) {
        isLoadingNextPage = true;
      }
      return;
    }

    if (loadType == loadTypeFirst) {
      // Reset on every first load so the PPO separator can be appended again for the new result
      // set.
      isPreferencesAppended = false;
      if (view != null) {
        view.setLoadingState(true);
      }
      if (view != null) {
        view.hideKeyboard();
      }
    } else if (loadType == loadTypeRetry) {
      if (view != null) {
        view.setLoadingState(true);
      }
      jobItems.add(0, loadingItem);
      if (view != null) {
        view.refreshJobAt(0);
      }
    } else if (loadType == loadTypeMore) {
      if (view != null) {
        view.setPrefetchingState(true);
      }
      // The placeholder becomes the last item; handleJobsResponse removes it by taking the last
      // index.
      jobItems.add(loadingItem);
      if (view != null) {
        view.refreshJobAt(jobItems.size() - 1);
      }
      isLoadingNextPage = true;
    }

    jobListApi.fetch(
        url,
        null,
        new GetJobApi.GetJobCallback() {
          @Override
          public void onError(VolleyError error) {
            // Removes whichever placeholder this mode added: the last item for next-page loads,
            // index 0 for previous-page loads. First-page loads have none to remove.
            if (loadType == loadTypeMore) {
              jobItems.remove(jobItems.size() - 1);
              if (view != null) {
                view.removeJobAt(jobItems.size());
              }
            }

            if (loadType == loadTypeRetry) {
              jobItems.remove(0);
              if (view != null) {
                view.removeJobAt(0);
              }
            } else if (view != null) {
              // For modes other than previous-page, the view's onSessionExpired hook is called, as
              // handleJobsResponse also does after a first page.
              view.onSessionExpired();
            }

            // Retry re-runs loadPage with the same mode against currentUrl. For a next-page load
            // that is the URL that failed, because loadMoreJobs stored it before the request.
            apiErrorHandler.showErrorWithAction(
                error, "Retry", (dialog, which) -> onRetryClick(dialog, which), "Cancel");
            isResultsLoaded = true;
          }

          @Override
          public void onSuccess(GetJobResponse jobResponse) {
            if (jobResponse != null) {
              handleJobsResponse(jobResponse, loadType);
            }
          }

          private void onRetryClick(DialogInterface dialog, int which) {
            loadPage(currentUrl, loadType);
          }
        });
  }

  /**
   * Fetches the native ad for the list. Errors are ignored, so a missing ad leaves the list
   * unchanged.
   */
  public final void loadNativeAd(String apiUrl) {
    nativeAdApi.fetch(
        apiUrl,
        new NativeAdApi.NativeAdCallback() {
          @Override
          public void onError(VolleyError error) {
          }

          @Override
          public void onSuccess(NativeAdResponse nativeAdResponse) {
            if (nativeAdResponse != null) {
              handleNativeAdResponse(nativeAdResponse);
            }
          }
        });
  }

  /**
   * Undoes the mode's loading state first. On success it may redirect to a reconfirm or
   * preferences screen; otherwise, with a valid response, it updates paging, places the page's
   * items and messages, and syncs filters. It ends by handing jobItems to the view. An
   * unsuccessful response that handleCommonError consumes returns early and skips that final step.
   */
  public final void handleJobsResponse(GetJobResponse response, int loadType) {
    if (view != null) {
      view.resetToolbar();
    }

    isLoadingNextPage = false;

    // Drops the placeholder that loadPage put at index 0 for a previous-page load.
    if (loadType == loadTypeRetry) {
      jobItems.remove(0);
      if (view != null) {
        view.removeJobAt(0);
      }
      if (view != null) {
        view.setLoadingState(false);
      }
    }

    if (loadType == loadTypeFirst) {
      if (view != null) {
        view.setLoadingState(false);
      }
      if (view != null) {
        view.onSessionExpired();
      }
    }

    if (loadType == loadTypeMore) {
      if (view != null) {
        view.setPrefetchingState(false);
      }
    }

    if (response.success) {
      pageTitle = WebUtils.emptyIfNull(response.internshipsTitle);
      boolean isValidResponse = apiErrorHandler.handleResponse(response);
      // Builds a referral value from the two reconfirm flags: both set gives
      // "reconfirm_personal_details_and_preferences". It returns only when a target fragment is
      // named and a view is attached; otherwise processing continues below.
      if (response.toReconfirmPreferences || response.toReconfirmPersonalDetails) {
        String targetFragment = WebUtils.emptyIfNull(response.fragmentToStart);
        Bundle extras = new Bundle();
        extras.putString("source", context.getResources().getString(R.string.nav_item_jobs_tag));
        if (response.toReconfirmPreferences && response.toReconfirmPersonalDetails) {
          extras.putString("url_referral", "reconfirm_personal_details_and_preferences");
        } else if (response.toReconfirmPersonalDetails) {
          extras.putString("url_referral", "reconfirm_personal_details");
        } else if (response.toReconfirmPreferences) {
          extras.putString("url_referral", "reconfirm_preferences");
        }

        if (!targetFragment.isEmpty()) {
          if (view != null) {
            view.applyJob(targetFragment, false, extras);
            return;
          }
        }
      }

      // When user preferences are incomplete, no items are added. The preference screen is opened
      // with analytics turned off, and the response then falls through to setJobs.
      if (!response.isUserPreferencesComplete) {
        AppConstants.isAnalyticsEnabled = false;
        Bundle extras = new Bundle();
        extras.putString("source", AppConstants.preferenceIncompleteKey);
        extras.putString(
            "successFragment",
            context.getResources().getString(R.string.nav_item_previousFragment_tag));
        if (view != null) {
          view.applyJob(
              context.getResources().getString(R.string.nav_item_preference_tag),
              true,
              extras);
        }
      } else if (isValidResponse) {
        GetJobResponse.QueryDTO queryDto = response.query;
        // pageNumber stays 0 when the response has no query, so neither the page-one branch nor
        // the page-one native ad runs.
        int pageNumber = 0;
        if (queryDto != null) {
          filterModel.bigBrand = queryDto.isBigBrand;
          pageNumber = queryDto.pageNumber;
        }
        // Next-page loads do not move currentPage, so it keeps naming the topmost page for
        // reloadJobs.
        if (loadType != loadTypeMore) {
          currentPage = pageNumber;
        }
        // Page one rewrites the stored detail-page referrer: it is removed first, stored again
        // only when the response supplies a non-empty URL, and the search page type is stored as
        // "job".
        if (pageNumber == 1) {
          PreferencesHelper.removeKeyIgnoreCase(
              context.getResources().getString(R.string.detailPageReferrer));
          String refererUrl = response.internshipUrl2;
          if (!refererUrl.isEmpty()) {
            PreferencesHelper.putString(
                context.getResources().getString(R.string.detailPageReferrer),
                refererUrl);
          }
          PreferencesHelper.putString(
              context.getResources().getString(R.string.searchPageType),
              "job");
        }

        // internshipIds gives the plain order. When fresher or PPO id lists are present, items are
        // grouped instead: fresher jobs, then the separator, then PPO items.
        ArrayList<Integer> internshipIds = response.internshipIds;
        ArrayList<Integer> fresherJobIds = new ArrayList<>();
        ArrayList<Integer> ppoInternshipIds = new ArrayList<>();
        if (response.fresherJobsIds != null) {
          fresherJobIds.addAll(response.fresherJobsIds);
        }
        if (response.internshipsWithPpoIds != null) {
          ppoInternshipIds.addAll(response.internshipsWithPpoIds);
        }

        GetJobResponse.ResultsMetadataDTO resultsMetadata = response.resultsMetadata;
        if (resultsMetadata != null) {
          this.isLastPage = resultsMetadata.isLastPage;
        }
        // Previous-page responses leave nextPageUrl alone, because it belongs to the bottom of the
        // list, not the page being prepended.
        if (loadType != loadTypeRetry && resultsMetadata != null) {
          nextPageUrl = WebUtils.emptyIfNull(resultsMetadata.nextPage);
        }
        // In next-page mode the last item is the loading placeholder. With 20 items plus the
        // placeholder the size is 21, so index 20 is removed and the view is told to remove index
        // 20.
        if (loadType != loadTypeRetry && loadType != loadTypeFirst && jobItems.size() > 0) {
          jobItems.remove(jobItems.size() - 1);
          if (view != null) {
            view.removeJobAt(jobItems.size());
          }
        }

        if (internshipIds != null && internshipIds.size() > 0) {
          GetJobResponse.QueryDTO responseQuery = response.query;
          boolean showPpoSeparatorText = responseQuery != null && responseQuery.toShowPpoSeperatorText;
          if (view != null) {
            view.setListVisible(true);
            view.setFooterVisible(false);
          }

          // An optional search native ad header is appended before this page's items.
          if (response.query != null && response.query.searchNativeAd != null) {
            SectionHeaderItem headerItem = new SectionHeaderItem();
            GetJobResponse.QueryDTO.SearchNativeAdDTO nativeAd = response.query.searchNativeAd;
            headerItem.note = nativeAd.adType;
            headerItem.subtitle = nativeAd.secondNativeAdTemplateApp;
            jobItems.add(headerItem);
            if (view != null) {
              view.refreshJobAt(jobItems.size() - 1);
            }
          }

          if (response.internshipsMeta != null) {
            if (loadType == loadTypeRetry) {
              // Previous page: items are inserted at the top in reverse order
              if (ppoInternshipIds.size() > 0 || fresherJobIds.size() > 0) {
                int itemCount = ppoInternshipIds.size();
                if (itemCount > 0) {
                  // Inserting at index 0 from the last id to the first keeps server order: ids [a,
                  // b, c] go in as c, b, a and read a, b, c. Here PPO items go in first, then the
                  // separator on top, then fresher items on top. The top of the list therefore
                  // reads fresher, separator, PPO, the same order appends produce.
                  for (int position = itemCount - 1; position >= 0; position--) {
                    GetJobResponse.InternshipsMetaDTO meta =
                        response.internshipsMeta.get(ppoInternshipIds.get(position).toString());
                    addJobItem(meta, pageNumber, 0);
                  }
                  if (view != null) {
                    view.notifyRangeChanged(0, itemCount);
                  }
                }
                if (showPpoSeparatorText && !isPreferencesAppended) {
                  GetJobResponse.QueryDTO query = response.query;
                  if (query != null) {
                    addNoResultsMessage(query, true, true);
                  }
                }
                itemCount = fresherJobIds.size();
                if (itemCount > 0) {
                  for (int position = itemCount - 1; position >= 0; position--) {
                    GetJobResponse.InternshipsMetaDTO meta =
                        response.internshipsMeta.get(fresherJobIds.get(position).toString());
                    addJobItem(meta, pageNumber, 0);
                  }
                  if (view != null) {
                    view.notifyRangeChanged(0, itemCount);
                  }
                }
              } else {
                int itemCount = internshipIds.size();
                for (int position = itemCount - 1; position >= 0; position--) {
                  GetJobResponse.InternshipsMetaDTO meta =
                      response.internshipsMeta.get(internshipIds.get(position).toString());
                  addJobItem(meta, pageNumber, 0);
                }
                if (view != null) {
                  view.notifyRangeChanged(0, itemCount);
                }
              }
            } else {
              // Index where this page's appended items begin. The range notifications below are
              // reported from this index.
              int startPosition = jobItems.size();
              if (fresherJobIds.size() > 0 || ppoInternshipIds.size() > 0) {
                if (fresherJobIds.size() > 0) {
                  for (int position = 0; position < fresherJobIds.size(); position++) {
                    GetJobResponse.InternshipsMetaDTO meta =
                        response.internshipsMeta.get(fresherJobIds.get(position).toString());
                    addJobItem(meta, pageNumber, -1);
                  }
                  if (view != null) {
                    view.notifyRangeChanged(startPosition, fresherJobIds.size());
                  }
                }
                // The separator is appended once per first-page cycle, between the fresher group
                // and the PPO group.
                if (showPpoSeparatorText && !isPreferencesAppended) {
                  isPreferencesAppended = true;
                  addNoResultsMessage(response.query, true, false);
                }
                int itemCount = ppoInternshipIds.size();
                if (itemCount > 0) {
                  for (int position = 0; position < ppoInternshipIds.size(); position++) {
                    GetJobResponse.InternshipsMetaDTO meta =
                        response.internshipsMeta.get(ppoInternshipIds.get(position).toString());
                    addJobItem(meta, pageNumber, -1);
                  }
                  if (view != null) {
                    view.notifyRangeChanged(startPosition, itemCount);
                  }
                }
              } else {
                for (int position = 0; position < internshipIds.size(); position++) {
                  GetJobResponse.InternshipsMetaDTO meta =
                      response.internshipsMeta.get(internshipIds.get(position).toString());
                  addJobItem(meta, pageNumber, -1);
                }
                if (view != null) {
                  view.notifyRangeChanged(startPosition, internshipIds.size());
                }
              }
              // Recommended categories are copied into a new list and appended after the page's
              // items as one SkillsItem.
              GetJobResponse.QueryDTO query = response.query;
              if (query != null && query.recommendedCategories != null) {
                ArrayList<GetJobResponse.QueryDTO.RecommendedCategoriesDTO> recommended =
                    new ArrayList<>(response.query.recommendedCategories);
                if (recommended.size() > 0) {
                  addRecommendedCategories(recommended);
                }
              }
            }
          }
        } else {
          // With no ids, a server no-result message becomes a list row, unless the separator was
          // already appended. Otherwise, if the list is empty, the view shows an HTML message in
          // the footer instead of the list: "No jobs Found", or the server's text when
          // toShowNoResultMessage is set.
          GetJobResponse.QueryDTO query = response.query;
          if (query != null) {
            if (query.noResultJobMessage != null) {
              isNoResultsShown = true;
              if (!isPreferencesAppended) {
                addNoResultsMessage(query, false, false);
              }
            } else if (jobItems.size() == 0) {
              String emptyMessage = "No jobs Found";
              if (query.toShowNoResultMessage) {
                emptyMessage = WebUtils.emptyIfNull(query.noResultMessage);
              }
              if (view != null) {
                view.loadHtml(emptyMessage);
                view.setListVisible(false);
                view.setFooterVisible(true);
              }
            }
          }
        }

        // On the last page, if no no-results row was shown and no separator was appended, the
        // query's message is appended as the end-of-list row.
        if (!isLastPage) {
          if (view != null) {
            view.setPrefetchingState(false);
          }
        } else if (!isNoResultsShown && !isPreferencesAppended) {
          GetJobResponse.QueryDTO query2 = response.query;
          if (query2 != null) {
            addNoResultsMessage(query2, false, false);
          }
        }

        if ("Internships".equalsIgnoreCase(pageTitle.trim())) {
          pageTitle = "Showing all jobs";
        }
        if (view != null) {
          view.setSearchText(pageTitle);
        }
        // Filters are synced from the query on page one, or on the first previous-page load since
        // loadArguments. A list restored on a later page reaches this point through reloadJobs.
        // The native ad is only requested for page one, using the native ad endpoint with the same
        // filters.
        if (pageNumber == 1 || (loadType == loadTypeRetry && !isFilterInitialised)) {
          isFilterInitialised = true;
          if (response.query != null) {
            applyFilterDto(response.query);
          }
          if (pageNumber == 1) {
            String nativeAdUrl = buildJobsUrl(false, true);
            loadNativeAd(nativeAdUrl);
          }
        }
      } else if (loadType != loadTypeFirst) {
        jobItems.remove(jobItems.size() - 1);
        if (view != null) {
          view.removeJobAt(jobItems.size());
        }
      } else {
        if (view != null) {
          view.onSessionExpired();
        }
      }

      // After a first load the view refreshes the whole list, then shows its dialog.
      if (loadType == loadTypeFirst) {
        if (view != null) {
          view.refreshJobs();
          view.showDialog();
        }
      }
    } else if (apiErrorHandler.handleCommonError(response)) {
      return;
    }

    this.isResultsLoaded = true;
    if (view != null) {
      view.setJobs(jobItems);
    }
  }

  /**
   * Inserts the ad HTML as a header at index 0, logs an "<adType>_view" analytics event when a
   * type is given, and scrolls to the top. A positive content id is reported to the counter URL;
   * the request's result and errors are ignored.
   */
  public final void handleNativeAdResponse(NativeAdResponse nativeAdResponse) {
    if (!nativeAdResponse.success) {
      return;
    }

    boolean isValidResponse = apiErrorHandler.handleResponse(nativeAdResponse);
    if (isValidResponse) {
      int counterId = nativeAdResponse.cmsAppContentId;
      String adType = WebUtils.emptyIfNull(nativeAdResponse.adType);
      String adHtml = WebUtils.emptyIfNull(nativeAdResponse.marketingFirstContainerHtml);
      if (!adHtml.isEmpty()) {
        SectionHeaderItem headerItem = new SectionHeaderItem();
        headerItem.title = "nativeAdListTopFirst";
        headerItem.subtitle = adHtml;
        if (!adType.isEmpty()) {
          AnalyticsHelper.logEvent(context, adType + "_view");
          headerItem.note = adType;
        }
        jobItems.add(0, headerItem);
        if (view != null) {
          view.scrollToTop();
        }
      }

      // The counter URL is the update_ad_counter_url resource, a slash, and the id: id 42 gives
      // "<counter url>/42".
      if (counterId > 0) {
        String counterUrl =
            context.getResources().getString(R.string.update_ad_counter_url)
                + "/"
                + counterId;
        adCounterApi.fetch(
            counterUrl,
            new StringRequestApi.StringRequestCallback() {
              @Override
              public void onError(VolleyError error) {
              }

              @Override
              public void onSuccess(BaseResponse baseResponse) {
              }
            });
      }
    }
  }

  /**
   * Opens the job list screen with the current filter model under "jobFilterModel", the key
   * loadArguments reads.
   */
  public final void openJobList() {
    Bundle extras = new Bundle();
    extras.putString("source", "jobList");
    extras.putParcelable("jobFilterModel", filterModel);
    if (view != null) {
      view.applyJob(
          context.getResources().getString(R.string.nav_item_jobs_tag), false, extras);
    }
  }

  /**
   * Precedence with arguments: jobURL (plus jobSort) wins, then the personalised segment, then
   * keywords and filters. skipArguments ignores the arguments and uses personalised or filter
   * segments. Salary and experience are appended last in every case. Example: keyword "java dev",
   * city Pune and salary 5 give "<base>/keywords-java%20dev/city-Pune/salary-5".
   */
  public final String buildJobsUrl(boolean skipArguments, boolean useNativeAdEndpoint) {
    String baseUrl = context.getResources().getString(R.string.job_search_url);
    if (useNativeAdEndpoint) {
      baseUrl = context.getResources().getString(R.string.native_ad_jobs_url);
    }

    if (!skipArguments) {
      if (arguments != null && arguments.size() > 0) {
        if (arguments.containsKey("jobURL")) {
          baseUrl = baseUrl + "/" + arguments.getString("jobURL");
          if (arguments.containsKey("jobSort")) {
            baseUrl = baseUrl + "/" + arguments.getString("jobSort");
          }
        } else if (filterModel.isPersonalized()) {
          baseUrl = baseUrl + "/matching_preference-true";
        } else {
          String keyword = "";
          if (arguments.containsKey("keywords")) {
            keyword = arguments.getString("keywords");
          }
          if (keyword != null && !keyword.isEmpty()) {
            // Building a keyword URL resets the model's flags and clears salary and experience.
            // The salary and experience segments below are therefore empty for keyword searches,
            // while cities and categories still apply.
            setFilterFlags(
                false,
                false,
                false,
                false,
                "",
                ""
            );
            String encodedKeyword = keyword.replace(" ", "%20");
            encodedKeyword = encodedKeyword.replace("/", "%2F");
            encodedKeyword = encodedKeyword.replace("&", "%26");
            baseUrl = baseUrl + "/keywords-" + encodedKeyword;
          }
          baseUrl = appendFilterPath(baseUrl);
        }
      }
    } else if (filterModel.isPersonalized()) {
      baseUrl = baseUrl + "/matching_preference-true";
    } else {
      baseUrl = appendFilterPath(baseUrl);
    }

    if (!TextUtils.isEmpty(filterModel.getAnnualSalary())) {
      baseUrl = baseUrl + "/salary-" + filterModel.getAnnualSalary();
    }

    if (!TextUtils.isEmpty(filterModel.getExperience())) {
      // "Fresher" in any case maps to the job_type segment; any other value becomes an experience
      // segment.
      if (filterModel.getExperience().equalsIgnoreCase("Fresher")) {
        baseUrl = baseUrl + "/job_type-fresher_job";
      } else {
        baseUrl = baseUrl + "/experience-" + filterModel.getExperience();
      }
    }

    return baseUrl;
  }

  /**
   * Loads only when the list is empty; a presenter that already has items just rebuilds its chips.
   * With to_maintain_pagination set and a non-zero AppConstants.errorCode, written by the detail
   * navigation methods, it reloads the URL saved in AppConstants.lastMessage and clears the code.
   * A keyword URL with a login cookie first posts the preference flag.
   */
  public final void loadJobs() {
    if (jobItems.isEmpty()) {
      String jobsUrl = buildJobsUrl(false, false);
      currentUrl = jobsUrl;

      if (arguments != null
          && arguments.containsKey("to_maintain_pagination")
          && arguments.getBoolean("to_maintain_pagination")
          && AppConstants.errorCode != 0) {
        String savedUrl = AppConstants.lastMessage;
        if (savedUrl != null) {
          currentUrl = savedUrl;
          AppConstants.errorCode = 0;
        }
      }

      // For a logged-in keyword search, filters are cleared and the preferences form is posted
      // before the first page loads.
      if (currentUrl.contains("/keywords-") && MyApp.getInstance().hasLoginCookie()) {
        resetFilters();
        applyPreferencesThenLoad();
      } else {
        loadPage(currentUrl, loadTypeFirst);
      }
    } else {
      updateFilterChips();
    }
  }

  /**
   * Posts the preference flag as "false", then loads currentUrl as a first page only when the
   * response is successful and accepted. The view's onSessionExpired hook is called after every
   * response, including failures.
   */
  public final void applyPreferencesThenLoad() {
    Map<String, String> filterData = new HashMap<>();
    filterData.put("to_show_internships_as_per_my_preferences", "false");
    if (view != null) {
      view.hideKeyboard();
    }

    preferencesApi.fetch(
        filterData,
        new PostFormApi.PostFormCallback() {
          @Override
          public void onError(VolleyError error) {
            if (view != null) {
              view.onSessionExpired();
            }

            apiErrorHandler.showError(error);
          }

          @Override
          public void onSuccess(BaseResponse response) {
            if (response != null) {
              if (response.success) {
                if (apiErrorHandler.handleResponse(response)) {
                  loadPage(currentUrl, loadTypeFirst);
                }
              } else if (!apiErrorHandler.handleCommonError(response)) {
                String errorMessage = apiErrorHandler.getErrorMessage(response);
                if (view != null) {
                  view.showApplyError(errorMessage);
                }
              }
            }
            if (view != null) {
              view.onSessionExpired();
            }
          }
        });
  }

  /**
   * Builds the chip labels in display order. The personalised chip replaces category, city and
   * flag chips, while salary and experience chips appear either way. Experience labels: "1" gives
   * "Experience - 1 year", "3" gives "Experience - 3 years", and "5plus" gives "Experience - 5+
   * years".
   */
  public final void updateFilterChips() {
    if (view != null) {
      if (showFiltersUi) {
        view.setToolbarVisible(false);
        return;
      }
      view.setToolbarVisible(true);
    }

    ArrayList<String> appliedFilters = new ArrayList<>();
    if (filterModel.isPersonalized()) {
      appliedFilters.add("As per preferences");
    } else {
      if (filterModel.selectedCategories.size() > 0) {
        appliedFilters.addAll(filterModel.selectedCategories);
      }
      if (filterModel.selectedCities.size() > 0) {
        appliedFilters.addAll(filterModel.selectedCities);
      }
      if (filterModel.isWorkFromHome()) {
        appliedFilters.add(remoteJobsLabel);
      }
      if (filterModel.isPartTime()) {
        appliedFilters.add(partTimeLabel);
      }
      if (filterModel.isAllInternships()) {
        appliedFilters.add("Also include internships matching filters");
      }
    }

    if (!TextUtils.isEmpty(filterModel.getAnnualSalary())) {
      // Salary 5 gives "Minimum ₹ 5 lakhs/year". removeApplication recognises this chip by its
      // "lakhs/year" text.
      String salaryLabel = "Minimum \u20B9 " + filterModel.getAnnualSalary() + " lakhs/year";
      appliedFilters.add(salaryLabel);
    }

    if (!WebUtils.emptyIfNull(filterModel.getExperience()).trim().isEmpty()) {
      if (filterModel.getExperience().equalsIgnoreCase("fresher")) {
        String filterText = "Experience - " + filterModel.getExperience();
        appliedFilters.add(filterText);
      } else if (filterModel.getExperience().equalsIgnoreCase("1")) {
        String filterText = "Experience - " + filterModel.getExperience() + " year";
        appliedFilters.add(filterText);
      } else if (filterModel.getExperience().equalsIgnoreCase("5plus")) {
        String filterText = "Experience - 5+ years";
        appliedFilters.add(filterText);
      } else {
        String filterText = "Experience - " + filterModel.getExperience() + " years";
        appliedFilters.add(filterText);
      }
    }

    if (view != null) {
      if (appliedFilters.size() > 0) {
        view.showAppliedJobs(appliedFilters);
      } else {
        // With no chips, the toolbar is shown instead of the chip row.
        view.setToolbarVisible(true);
      }
    }
  }

  /**
   * Removes the item at position without notifying the view.
   */
  @Override
  public void setPosition(int position) {
    jobItems.remove(position);
  }

  /**
   * Adds one message row built from queryDTO.noResultJobMessage, either at the top or at the end.
   * A PPO separator becomes a ChoiceItem with id "separatorText"; any other message becomes a
   * FormFieldItem with id "endJobsMessage". When both heading and content are empty, nothing is
   * added. queryDTO itself must be non-null.
   */
  public final void addNoResultsMessage(
      GetJobResponse.QueryDTO queryDTO, boolean isPpoMessage, boolean atTop) {
    String title = "";
    String message = "";
    int inputFieldStartIndex = 0;
    int inputFieldEndIndex = 0;

    if (queryDTO.noResultJobMessage != null) {
      title = WebUtils.emptyIfNull(queryDTO.noResultJobMessage.heading);
      message = WebUtils.emptyIfNull(queryDTO.noResultJobMessage.content);
      inputFieldStartIndex = queryDTO.noResultJobMessage.clickStartPosition;
      inputFieldEndIndex = queryDTO.noResultJobMessage.clickEndPosition;
    }

    if (!message.isEmpty() || !title.isEmpty()) {
      if (isPpoMessage) {
        ChoiceItem messageItem = new ChoiceItem();
        messageItem.id = "separatorText";
        messageItem.selected = true;
        if (!title.isEmpty()) {
          messageItem.label = title;
        }
        if (!message.isEmpty()) {
          messageItem.hint = message;
        }
        if (atTop) {
          jobItems.add(0, messageItem);
          if (view != null) {
            view.refreshJobAt(0);
          }
        } else {
          jobItems.add(messageItem);
          if (view != null) {
            view.refreshJobAt(jobItems.size() - 1);
          }
        }
      } else {
        FormFieldItem messageItem = new FormFieldItem();
        messageItem.id = "endJobsMessage";
        messageItem.required = true;
        if (!title.isEmpty()) {
          messageItem.label = title;
        }
        if (!message.isEmpty()) {
          messageItem.hint = message;
        }
        // minLength and maxLength carry the message's click start and end positions, not length
        // limits.
        messageItem.minLength = inputFieldStartIndex;
        messageItem.maxLength = inputFieldEndIndex;
        if (atTop) {
          jobItems.add(0, messageItem);
          if (view != null) {
            view.refreshJobAt(0);
          }
        } else {
          jobItems.add(messageItem);
          if (view != null) {
            view.refreshJobAt(jobItems.size() - 1);
          }
        }
      }
    }
  }

  /**
   * Appends a single SkillsItem titled "recommendedCategories", with one CategoryItem per entry; a
   * null entry gets an empty label and name. No view call is made here, and the setJobs call at
   * the end of handleJobsResponse delivers the item.
   */
  public final void addRecommendedCategories(
      ArrayList<GetJobResponse.QueryDTO.RecommendedCategoriesDTO> recommendedCategories) {
    ArrayList<CategoryItem> categoryItems = new ArrayList<>();
    SkillsItem skillsItem = new SkillsItem();

    for (int index = 0; index < recommendedCategories.size(); index++) {
      String label = "";
      String name = "";
      if (recommendedCategories.get(index) != null) {
        label = WebUtils.emptyIfNull(recommendedCategories.get(index).mappedCategoryLabel);
        name = WebUtils.emptyIfNull(recommendedCategories.get(index).mappedCategoryName);
      }

      CategoryItem categoryItem = new CategoryItem();
      categoryItem.setLabel(label);
      categoryItem.setName(name);
      categoryItems.add(categoryItem);
    }

    skillsItem.skills.clear();
    skillsItem.skills.addAll(categoryItems);
    skillsItem.title = "recommendedCategories";
    jobItems.add(skillsItem);
  }

  /**
   * Stores the view that every later callback updates.
   */
  @Override
  public void attachView(JobsView view) {
    this.view = view;
    // Registered while a view is attached, so onConnected hears the network come back.
    EventBus.getDefault().register(this);
  }

  /**
   * A server label replaces the default only when it is non-empty and not the literal text "null",
   * so an absent value keeps the previous label.
   */
  public final void updateLabelsFromDto(GetJobResponse.QueryDTO queryDto) {
    if (queryDto.remoteJobLevel != null
        && !queryDto.remoteJobLevel.isEmpty()
        && !queryDto.remoteJobLevel.equalsIgnoreCase("null")) {
      remoteJobsLabel = queryDto.remoteJobLevel;
    }
    if (queryDto.partTimeLabel != null
        && !queryDto.partTimeLabel.isEmpty()
        && !queryDto.partTimeLabel.equalsIgnoreCase("null")) {
      partTimeLabel = queryDto.partTimeLabel;
    }
    if (queryDto.jobIncludeInternshipsLevel != null
        && !queryDto.jobIncludeInternshipsLevel.isEmpty()
        && !queryDto.jobIncludeInternshipsLevel.equalsIgnoreCase("null")) {
      includeInternshipsLabel = queryDto.jobIncludeInternshipsLevel;
    }
  }

  /**
   * Writes all six filter settings at once. Callers that want to keep salary or experience pass
   * the current values back in.
   */
  public final void setFilterFlags(
      boolean isPersonalized,
      boolean isWorkFromHome,
      boolean isPartTime,
      boolean isAllInternships,
      String annualSalary,
      String experience) {
    filterModel.setPersonalized(isPersonalized);
    filterModel.setWorkFromHome(isWorkFromHome);
    filterModel.setPartTime(isPartTime);
    filterModel.setAllInternships(isAllInternships);
    filterModel.setAnnualSalary(annualSalary);
    filterModel.setExperience(experience);
  }

  /**
   * Normalises the query into the filter model: salary "0" becomes empty, experience "0" becomes
   * empty, and "fresher" becomes "Fresher". A personalised query clears the other flags. Otherwise
   * flags, categories and cities are copied from the query. Categories are replaced only when the
   * map is non-empty, while cities are always cleared. Labels and chips are refreshed last.
   */
  public final void applyFilterDto(GetJobResponse.QueryDTO queryDto) {
    String labelText = WebUtils.emptyIfNull(queryDto.matchingPreferenceJobLabel);
    if (labelText.length() > 0) {
      preferencesLabel = labelText;
    } else {
      preferencesLabel = "DEFAULT TEXT";
    }

    isPreferencesEnabled = queryDto.toEnableDateFiltersOnSelectingMatchingPreferences;
    showPreferencesCheckbox = queryDto.matchingPreferenceJobCheckbox;
    filterModel.setAnnualSalary(WebUtils.emptyIfNull(queryDto.salary));
    if (filterModel.getAnnualSalary().equalsIgnoreCase("0")) {
      filterModel.setAnnualSalary("");
    }
    String experience = WebUtils.emptyIfNull(queryDto.experience);
    if (!experience.equalsIgnoreCase("0")) {
      if (experience.equalsIgnoreCase("fresher")) {
        filterModel.setExperience("Fresher");
      } else {
        filterModel.setExperience(experience);
      }
    } else {
      filterModel.setExperience("");
    }

    if (queryDto.matchingPreferenceJob) {
      setFilterFlags(
          true,
          false,
          false,
          false,
          filterModel.getAnnualSalary(),
          filterModel.getExperience()
      );
    } else {
      setFilterFlags(
          false,
          queryDto.remoteJob,
          queryDto.partTime,
          queryDto.jobInternshipChecked,
          filterModel.getAnnualSalary(),
          filterModel.getExperience()
      );
      Map<String, String> categories = queryDto.categoriesNameAndLabel;
      if (categories != null && categories.size() > 0) {
        // Category values are added in the key set's iteration order, by indexing this key list
        // into the map.
        ArrayList<String> categoryKeys =
            new ArrayList<>(queryDto.categoriesNameAndLabel.keySet());
        filterModel.selectedCategories.clear();
        for (int index = 0; index < queryDto.categoriesNameAndLabel.size(); index++) {
          filterModel.selectedCategories.add(
              queryDto.categoriesNameAndLabel.get(categoryKeys.get(index)));
        }
      }
      filterModel.selectedCities.clear();
      if (queryDto.locationsName != null && queryDto.locationsName.size() > 0) {
        for (int index = 0; index < queryDto.locationsName.size(); index++) {
          if (queryDto.locationsName.get(index) != null) {
            filterModel.selectedCities.add(queryDto.locationsName.get(index));
          }
        }
      }
    }

    updateLabelsFromDto(queryDto);
    updateFilterChips();
  }

  /**
   * Matches chip text against the same sources updateFilterChips uses. Cities are checked before
   * categories, so text present in both is removed from cities only. Every other chip edits the
   * model locally and reopens the list. The preferences chip instead clears personalisation and
   * goes through the server call in removePreferencesFilter.
   */
  @Override
  public void removeApplication(String filterValue) {
    if (filterValue.equalsIgnoreCase("As per preferences")) {
      filterModel.setPersonalized(false);
      removePreferencesFilter();
    } else {
      if (filterModel.selectedCities.contains(filterValue)) {
        filterModel.selectedCities.remove(filterValue);
      } else if (filterModel.selectedCategories.contains(filterValue)) {
        filterModel.selectedCategories.remove(filterValue);
      } else if (filterValue.equalsIgnoreCase(remoteJobsLabel)) {
        filterModel.setWorkFromHome(false);
      } else if (filterValue.equalsIgnoreCase(partTimeLabel)) {
        filterModel.setPartTime(false);
      } else if (filterValue.equalsIgnoreCase("Also include internships matching filters")) {
        filterModel.setAllInternships(false);
      } else if (filterValue.contains("lakhs/year")) {
        filterModel.setAnnualSalary("");
      } else if (filterValue.contains("Experience")) {
        filterModel.setExperience("");
      }

      // The list is emptied before navigating, so the screen does not keep results from the old
      // filters.
      jobItems.clear();
      if (view != null) {
        view.notifyRangeChanged(0, jobItems.size());
      }
      openJobList();
    }
  }

  /**
   * A null extras keeps the previous arguments and filter model. "matching_preference_job" set to
   * true forces personalisation on whatever model is current. The search text shown is the title
   * of the last response, if any.
   */
  @Override
  public void loadArguments(Bundle extras) {
    isFilterInitialised = false;
    MainActivity.getActivity().updateBackNavigation(false);
    if (extras != null) {
      arguments = extras;
    }

    if (extras != null && extras.containsKey("jobFilterModel")) {
      filterModel = extras.getParcelable("jobFilterModel");
    }

    if (extras != null
        && extras.containsKey("matching_preference_job")
        && extras.getBoolean("matching_preference_job")) {
      filterModel.setPersonalized(true);
    }

    if (extras != null && extras.containsKey("isToShowFiltersUi")) {
      showFiltersUi = extras.getBoolean("isToShowFiltersUi");
    }

    if (view != null) {
      view.setSearchText(pageTitle);
    }

    loadJobs();
  }

  /**
   * The keyword is added to selectedCategories, so buildJobsUrl looks it up in
   * AppConstants.cachedValues like any category key before the first page loads.
   */
  @Override
  public void searchJobs(String keyword) {
    filterModel.selectedCategories.add(keyword);
    String filterUrl = buildJobsUrl(false, false);
    jobItems.clear();
    if (view != null) {
      view.notifyRangeChanged(0, jobItems.size());
    }
    loadPage(filterUrl, loadTypeFirst);
  }

  /**
   * Reports isResultsLoaded as the selection-mode flag.
   */
  @Override
  public boolean isSelectionMode() {
    return isResultsLoaded;
  }

  @Override
  public void setSelectionMode(boolean selectionMode) {
    this.isResultsLoaded = selectionMode;
  }

  /**
   * Returns the live list, so changes the caller makes are seen here.
   */
  @Override
  public ArrayList<ListItem> getJobs() {
    return jobItems;
  }

  /**
   * Packs the filter labels and a copy of the model for the filter screen. Its edits stay off the
   * presenter's model until a list is opened with them.
   */
  @Override
  public Bundle getFilterState() {
    Bundle extras = new Bundle();
    extras.putString("toShowOpportunitiesAsPerMyPreferencesLabel", preferencesLabel);
    extras.putBoolean("toShowOpportunitiesAsPerMyPreferencesCheckbox", showPreferencesCheckbox);
    extras.putString("includeInternshipsAlsoLabelValue", includeInternshipsLabel);
    extras.putString("remoteJobsLabelValue", remoteJobsLabel);
    extras.putString("partTimeJobsLabelValue", partTimeLabel);
    extras.putParcelable("jobFilterModel", copyFilterModel());
    return extras;
  }

  /**
   * Resumes a next-page load that loadPage skipped while offline. currentUrl still holds that
   * page, because loadMoreJobs set it before calling loadPage.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onConnected(ConnectivityEvent event) {
    if (event.isConnected() && !jobItems.isEmpty() && isLoadingNextPage) {
      if (view != null) {
        view.setProgressVisible(true);
      }
      loadPage(currentUrl, loadTypeMore);
    }
  }

  /**
   * Records the tapped index and the list URL in AppConstants so loadJobs can reopen that page
   * when the list returns with to_maintain_pagination. A source other than "jobList" or
   * "internshipList" navigates nowhere.
   */
  @Override
  public void applyToJob(
      String internshipUrl, int indexPosition, String currentUrl, String source) {
    Bundle extras = new Bundle();
    extras.putString("url", internshipUrl);
    extras.putString("source", source);
    extras.putString("employment_type", "job");
    AppConstants.errorCode = indexPosition;
    AppConstants.lastMessage = currentUrl;
    AnalyticsHelper.logEvent(context, "searchPage_viewDetails_click");
    if (view != null) {
      if (source.equals("jobList")) {
        view.applyJob(
            context.getResources().getString(R.string.nav_item_job_detail_tag),
            true,
            extras);
      } else if (source.equals("internshipList")) {
        view.applyJob(
            context.getResources().getString(R.string.nav_item_internship_detail_tag),
            true,
            extras);
      }
    }
  }

  /**
   * Loads the page above the topmost one shown by replacing currentUrl's last path segment. For
   * example, "<base>/city-Pune/page-3" with currentPage 3 becomes "<base>/city-Pune/page-2".
   * Clearing errorCode stops loadJobs from restoring the saved URL later.
   */
  @Override
  public void reloadJobs() {
    if (currentPage == 1) {
      return;
    }

    if (currentPage > 1) {
      String[] urlSegments = currentUrl.split("/");
      String lastSegment = urlSegments[urlSegments.length - 1];
      String pagedUrl = currentUrl.replace(lastSegment, "") + "page-" + (currentPage - 1);
      currentUrl = pagedUrl;
      AppConstants.errorCode = 0;
      loadPage(currentUrl, loadTypeRetry);
    }
  }

  /**
   * Same navigation as applyToJob, without the employment type extra and without an analytics
   * event.
   */
  @Override
  public void withdrawApplication(
      String internshipUrl, int indexPosition, String currentUrl, String source) {
    Bundle extras = new Bundle();
    extras.putString("url", internshipUrl);
    extras.putString("source", source);
    AppConstants.errorCode = indexPosition;
    AppConstants.lastMessage = currentUrl;
    if (view != null) {
      if (source.equals("jobList")) {
        view.applyJob(
            context.getResources().getString(R.string.nav_item_job_detail_tag),
            true,
            extras);
      } else if (source.equals("internshipList")) {
        view.applyJob(
            context.getResources().getString(R.string.nav_item_internship_detail_tag),
            true,
            extras);
      }
    }
  }

  /**
   * Removes every JobMetaItem whose internshipId, as a string, matches any given id ignoring case.
   * Internship items are left in place.
   */
  @Override
  public void removeApplications(ArrayList<String> internshipIds) {
    if (internshipIds == null || internshipIds.isEmpty()) {
      return;
    }

    for (int index = 0; index < jobItems.size(); index++) {
      // 762 is the item type of JobMetaItem
      if (jobItems.get(index).getViewType() == 762) {
        JobMetaItem jobMetaItem = (JobMetaItem) jobItems.get(index);
        for (String removeId : internshipIds) {
          if (removeId.equalsIgnoreCase(String.valueOf(jobMetaItem.meta.internshipId))) {
            jobItems.remove(index);
            view.removeJobAt(index);
            // Re-check the item that moved into this position
            index--;
            break;
          }
        }
      }
    }
  }

  /**
   * Sends the detail extras to the login screen when there is no login cookie, otherwise to the
   * sequential apply screen. "type" is the job employment type only when source equals
   * AppConstants.jobDetailKey.
   */
  @Override
  public void applyToJobWithDetails(
      String internshipUrl,
      int indexPosition,
      String currentUrl,
      String source,
      String employmentType) {
    Bundle extras = new Bundle();
    extras.putString("url", internshipUrl);
    extras.putString("source", source);
    extras.putString("employment_type", employmentType);
    AppConstants.errorCode = indexPosition;
    AppConstants.lastMessage = currentUrl;
    extras.putString(
        "type",
        source.equals(AppConstants.jobDetailKey)
            ? AppConstants.jobEmploymentType
            : AppConstants.internshipEmploymentType);
    AnalyticsHelper.logEvent(context, "searchPage_minoVia_click");
    if (view != null) {
      if (!MyApp.getInstance().hasLoginCookie()) {
        view.applyJob(
            context.getResources().getString(R.string.nav_item_login_tag),
            true,
            extras);
      } else {
        view.applyJob(
            context.getResources().getString(R.string.nav_item_sequential_apply),
            true,
            extras);
      }
    }
  }
}
