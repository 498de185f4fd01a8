/*
 * Loads a company page and drives a CompanyPagesView. loadCompanyPage resets the share URL and,
 * given a non-empty slug, fetches the base URL plus that slug through CompanyPagesLoader. A
 * successful, accepted response fills the view with company info, stores the share web link, and
 * pushes each jobs section in order before ending the loading state. shareToApp and copyLink use
 * the stored shareUrl, so before a load they see an empty string. View calls are guarded against a
 * detached, null view.
 */
package app.base2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.common.ErrorHandler;
import app.veltevio.CompanyPagesLoader;
import app.homefeed.item.InternshipJobItem;
import app.homefeed.item.ListItem;
import app.util2.AppConstants;
import app.util2.WebUtils;

import com.zalvinix.app.R;
import com.zalvinix.app.response.velteVio.CompanyPagesResponse;

import java.util.ArrayList;

import com.android.volley.VolleyError;

public class CompanyPagesPresenterImpl implements CompanyPagesPresenter {
  public final CompanyPagesLoader repository;
  public final Context context;
  /**
   * One list serves every section: it is cleared and refilled before each showJobsSection call.
   */
  public final ArrayList<ListItem> listings = new ArrayList<>();

  /**
   * Share link from the last successful load, reset to empty at the start of each load.
   */
  public String shareUrl;
  public CompanyPagesView view;

  public final ErrorHandler responseHandler;

  public CompanyPagesPresenterImpl(
      CompanyPagesLoader repository, ErrorHandler responseHandler, Context context) {
    this.repository = repository;
    this.responseHandler = responseHandler;
    this.context = context;
  }

  @Override
  public void attachView(CompanyPagesView view) {
    this.view = view;
  }

  @Override
  public void shareToApp(String packageName) {
    if (view != null) {
      view.shareLink(shareUrl,packageName);
    }
  }

  @Override
  public void detachView() {
    this.view = null;
  }

  @Override
  public void copyLink() {
    // Puts shareUrl on the clipboard through the injected context, then confirms through the view
    // if one is attached.
    ClipboardManager clipboard =
        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText("Company page link", shareUrl);
    clipboard.setPrimaryClip(clip);
    if (view != null) {
      view.showMessage("Company page link copied");
    }
  }

  @Override
  public void openFilteredList(String employmentType, String apiUrl, String jobsApiUrl) {
    String item="";

    if(jobsApiUrl.isEmpty()){

      if(employmentType.equals(AppConstants.jobEmploymentType)){
        item = context.getString(R.string.nav_item_job_detail_tag);
      } else if(employmentType.equals(AppConstants.internshipEmploymentType)){
        item = context.getString(R.string.nav_item_internship_detail_tag);
      }

      if (!item.isEmpty()) {
        Bundle bundle = new Bundle();
        bundle.putString("url", apiUrl);

        if (view != null) {
          view.applyJob(item, true, bundle);
        }
      }

    }else {
      Bundle bundle = new Bundle();
      if(employmentType.equals(context.getString(R.string.nav_item_jobs_tag))){
        bundle.putString("jobURL", jobsApiUrl);
      }else if(employmentType.equals(context.getString(R.string.nav_item_internships_tag))){
        bundle.putString("internshipURL", jobsApiUrl);
      }

      // Set even when neither tag matched, in which case the list opens with no URL key.
      bundle.putBoolean("isToShowFiltersUi", true);
      item = employmentType;
      if (view != null) {
        view.applyJob(item, true, bundle);
      }
    }
  }

  @Override
  public void loadCompanyPage(Bundle bundle) {
    shareUrl = "";

    if (bundle != null && bundle.containsKey("url")) {
      String slug = bundle.getString("url");
      if (!TextUtils.isEmpty(slug)) {
        fetchCompanyPage(slug);
      }
    }
  }

  public final void fetchCompanyPage(String slug) {
    if (view != null) {
      // Starts the loading shimmer (the view's hideKeyboard) before the request is sent.
      view.hideKeyboard();
    }
    // The slug is appended directly with no separator, e.g. a base ending in "/" plus slug "x"
    // gives base + "x".
    String newUrl = context.getString(R.string.company_pages_url) + slug;

    repository.loadCompanyPages(
        newUrl,
        new CompanyPagesLoader.CompanyPagesCallback() {
          @Override
          public void onSuccess(CompanyPagesResponse response) {

            if (response.success) {
              // The error handler checks even successful responses; when it returns false, the
              // view gets no further calls here.
              if (responseHandler.handleResponse(response)) {
                if (view != null) {

                  if (response.companyInfo != null) {

                    view.showCompanyInfo(response.companyInfo);
                    CompanyPagesResponse.CompanyInfoDTO.ShareLinkDTO shareLinks = response.companyInfo.shareLinks;
                    if (shareLinks != null) {
                      // A missing weblink leaves shareUrl as an empty string, not null.
                      shareUrl = WebUtils.emptyIfNull(shareLinks.weblink);
                    }

                  }

                  if (response.internshipsJobs != null && response.internshipsJobs.size() > 0) {
                    for (int i = 0; i < response.internshipsJobs.size(); i++) {
                      listings.clear();
                      String heading= WebUtils.emptyIfNull(response.internshipsJobs.get(i).heading);
                      if (response.internshipsJobs.get(i).data != null) {
                        for (int j = 0; j < response.internshipsJobs.get(i).data.size(); j++) {
                          InternshipJobItem internshipJobItem = new InternshipJobItem();
                          internshipJobItem.jobData = response.internshipsJobs.get(i).data.get(j);
                          internshipJobItem.isApplied = true;
                          internshipJobItem.isSaved = true;
                          listings.add(internshipJobItem);
                        }
                      }
                      if (view!=null){
                        view.showJobsSection(
                            heading,
                            listings);
                      }

                    }
                  }

                  // Loading ends only after all sections have been pushed.
                  if (view!=null) view.onSessionExpired();
                }
              }
            } else {
              // A false success flag ends loading, and WebUtils.handleError deals with the
              // response.
              if (view!=null) view.onSessionExpired();
              WebUtils.handleError(responseHandler, view, response);
            }
          }

          @Override
          public void onError(VolleyError error) {
            // Network failures end loading and go to the error handler.
            if (view!=null) view.onSessionExpired();
            responseHandler.showError(error);
          }
        });
  }
}
