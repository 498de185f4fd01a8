/*
 * Requests the logged-out home page through HomeLoggedOutContract, turns each section of the
 * response into ListItem rows, and pushes those rows to the attached view. When the view asks, it
 * also reloads a single jobs or internships category through InternshipJobContract. One shared
 * sections list is cleared and refilled for each section before it is handed over, so the view
 * receives the same list object every time and its contents change with the next section. Every
 * view call is guarded by a null check, so a callback that arrives after detachView leaves the UI
 * untouched. A trending-bundle click either opens a URL in a browser tab or asks the view to
 * navigate to a named fragment with a Bundle.
 */
package app.homepage3;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalvinix.app.R;
import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;
import com.zalvinix.app.response.torviDex.TorviDexResponse;
import com.zalvinix.app.response.torviDex.InternshipJobResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.ErrorHandler;
import app.homefeed.item.CertificationItem;
import app.homefeed.item.GovernmentPartnerItem;
import app.homefeed.item.InternshipJobItem;
import app.homefeed.item.ListItem;
import app.homefeed.item.PromoItem;
import app.homefeed.item.SimpleTextItem;
import app.homefeed.item.SpecializationItem;
import app.homefeed.item.StudentReviewItem;
import app.homefeed.item.TrendingItem;
import app.util2.AppConstants;
import app.util2.WebUtils;
import app.util3.AppIntentUtils;
import torvidex.HomeLoggedOutContract;
import torvidex.InternshipJobContract;
import com.android.volley.VolleyError;

public class HomePagePresenter implements HomeView {
    /**
     * Null before attachView and after detachView; every callback checks it before use.
     */
    public HomePresenter view;
    /**
     * Replaced only when a response carries modal data, so a response without it keeps the
     * previous value.
     */
    public List<TorviDexResponse.SearchModalDataDTO> searchModalData;
    public final Context context;
    public final HomeLoggedOutContract homeRequester;
    public final InternshipJobContract internshipRequester;
    public final ErrorHandler responseValidator;
    /**
     * Shared buffer for all sections and for category reloads; it is cleared before each section
     * is built, so it holds only the section currently being delivered.
     */
    public ArrayList<ListItem> sections = new ArrayList<>();

    public HomePagePresenter(Context context, HomeLoggedOutContract homeRequester, InternshipJobContract internshipRequester, ErrorHandler responseValidator) {
        this.context = context;
        this.homeRequester = homeRequester;
        this.internshipRequester = internshipRequester;
        this.responseValidator = responseValidator;
    }

    @Override
    public void attachView(HomePresenter view) {
        this.view = view;
    }

    @Override
    public void detachView() {
         view = null;
    }


    @Override
    public void loadHomePageData() {
        if (view != null) {
            view.hideKeyboard();
        }

        // The callback handles each section only when it is present, and the order of the blocks
        // below is the order in which the view receives them.
        homeRequester.setListener(new HomeLoggedOutContract.Callback() {
            @Override
            public void onSuccess(TorviDexResponse response) {

                // An unsuccessful response skips every section and goes to the else branch, which
                // calls onSessionExpired and then WebUtils.handleError.
                if (response.success) {

                    // Sections are built only when the validator also accepts the response.
                    if (responseValidator.handleResponse(response)) {

                        if (response.searchModalData != null) {
                            searchModalData = response.searchModalData;
                        }

                        // A trending block with null data still reaches the view, with its heading
                        // and an empty list.
                        if (response.trending != null) {
                            sections.clear();
                            if (response.trending.data != null) {
                                for (int j = 0; j < response.trending.data.size(); j++) {
                                    TrendingItem item = new TrendingItem();
                                    item.trendingData = response.trending.data.get(j);
                                    sections.add(item);
                                }
                            }
                            if (view != null)
                                view.showCategoryList(WebUtils.emptyIfNull(response.trending.heading), sections);
                        }

                        if (response.studentReviewsSection != null) {
                            sections.clear();
                            if (response.studentReviewsSection.reviewData != null) {
                                for (int j = 0; j < response.studentReviewsSection.reviewData.size(); j++) {
                                    StudentReviewItem item = new StudentReviewItem();
                                    item.reviewData = response.studentReviewsSection.reviewData.get(j);
                                    sections.add(item);
                                }
                            }
                            if (view != null)

                                view.showPopularJobs(WebUtils.emptyIfNull(response.studentReviewsSection.heading), sections);
                        }

                        // Passed through even when null, so the view must handle a missing
                        // resume-builder section.
                        if (view != null)
                            view.showResumeBuilderSection(response.resumeBuilderSection);

                        if (response.governmentPartnersSection != null) {
                            sections.clear();
                            if (response.governmentPartnersSection.partners != null) {
                                for (int j = 0; j < response.governmentPartnersSection.partners.size(); j++) {
                                    GovernmentPartnerItem item = new GovernmentPartnerItem();
                                    item.partnerData = response.governmentPartnersSection.partners.get(j);
                                    sections.add(item);
                                }
                            }
                            if (view != null)
                                view.showCoursesSection(WebUtils.emptyIfNull(response.governmentPartnersSection.heading), sections);
                        }

                        // Each group is built in turn from the cleared buffer. A group whose data
                        // is null is skipped entirely, with no addCombinedSection call.
                        if (response.internshipsJobs != null && response.internshipsJobs.size() > 0) {
                            for (int i = 0; i < response.internshipsJobs.size(); i++) {
                                sections.clear();
                                if (response.internshipsJobs.get(i).data != null) {
                                    for (int j = 0; j < response.internshipsJobs.get(i).data.size(); j++) {
                                        InternshipJobItem item = new InternshipJobItem();
                                        item.jobData = response.internshipsJobs.get(i).data.get(j);
                                        // Every job row is marked bookmarked, and its location
                                        // carries the group's viewAllUrl, not a place.
                                        item.isBookmarked = true;
                                        item.location = WebUtils.emptyIfNull(response.internshipsJobs.get(i).viewAllUrl);
                                        sections.add(item);
                                    }

                                    //process promo section
                                    String heading = WebUtils.emptyIfNull(response.internshipsJobs.get(i).heading);
                                    String description = "";
                                    ArrayList<ListItem> promoItems = new ArrayList<>();
                                    if (response.internshipsJobs.get(i).subHeading != null) {
                                        description = WebUtils.emptyIfNull(response.internshipsJobs.get(i).subHeading.text);
                                        if (response.internshipsJobs.get(i).subHeading.popularCategories != null) {
                                            for (int k = 0; k < response.internshipsJobs.get(i).subHeading.popularCategories.size(); k++) {
                                                if (response.internshipsJobs.get(i).subHeading.popularCategories.get(k) != null) {

                                                    PromoItem promoObject = new PromoItem();
                                                    promoObject.heading = WebUtils.emptyIfNull(response.internshipsJobs.get(i).subHeading.popularCategories.get(k).label);
                                                    promoObject.subheading = WebUtils.emptyIfNull(response.internshipsJobs.get(i).subHeading.popularCategories.get(k).link);

                                                    // A viewAllUrl containing "internships", such as
                                                    // ".../internships/x", gives the internship
                                                    // employment type. A null, empty or other URL gives
                                                    // the job type.
                                                    if (WebUtils.emptyIfNull(response.internshipsJobs.get(i).viewAllUrl).contains("internships"))
                                                        promoObject.actionLabel = AppConstants.internshipEmploymentType;
                                                    else
                                                        promoObject.actionLabel = AppConstants.jobEmploymentType;

                                                    // Matches when the category link equals
                                                    // activeFilter, ignoring case. Because nulls become
                                                    // empty strings, a null link with a null filter also
                                                    // counts as highlighted.
                                                    promoObject.highlighted = WebUtils.emptyIfNull(response.internshipsJobs.get(i).subHeading.popularCategories.get(k).link).equalsIgnoreCase(WebUtils.emptyIfNull(response.internshipsJobs.get(i).activeFilter));

                                                    // Tags each chip with its group index, so later chip
                                                    // taps can say which group to reload.
                                                    promoObject.priority = i;
                                                    promoItems.add(promoObject);
                                                }
                                            }
                                        }
                                    }

                                    // i == 0 marks the first group. With two groups of three jobs
                                    // each, the first call passes true and the second passes
                                    // false.
                                    if (view != null)
                                        view.addCombinedSection(heading, sections, description, promoItems, i == 0, response.internshipsJobs.get(i).employmentType);
                                }
                            }
                        }

                        if (response.certificationTrainings != null) {
                            sections.clear();
                            if (response.certificationTrainings.data != null) {
                                for (int j = 0; j < response.certificationTrainings.data.size(); j++) {
                                    CertificationItem item = new CertificationItem();
                                    item.certificationData = response.certificationTrainings.data.get(j);
                                    // The raw heading is stored, so the label can be null even
                                    // though the displayed heading is not.
                                    item.label = response.certificationTrainings.heading;
                                    sections.add(item);
                                }
                            }
                            if (view != null)
                                view.showHeadingSection(WebUtils.emptyIfNull(response.certificationTrainings.heading), WebUtils.emptyIfNull(response.certificationTrainings.subHeading), sections);
                        }

                        if (response.specializationTrainings != null) {
                            sections.clear();
                            if (response.specializationTrainings.data != null) {
                                for (int j = 0; j < response.specializationTrainings.data.size(); j++) {
                                    SpecializationItem item = new SpecializationItem();
                                    item.specializationData = response.specializationTrainings.data.get(j);
                                    sections.add(item);
                                }
                            }
                            // subHeading is passed without emptyIfNull, so it may reach the view
                            // as null.
                            if (view != null)

                                view.showSpecializationSection(WebUtils.emptyIfNull(response.specializationTrainings.heading), response.specializationTrainings.subHeading, sections);
                        }

                        // Requires a non-null imageUrl and builds three identical rows, each
                        // titled with that same URL.
                        if (response.openingsCompaniesSection != null && response.openingsCompaniesSection.imageUrl != null) {
                            sections.clear();
                            for (int j = 0; j < 3; j++) {
                                SimpleTextItem item = new SimpleTextItem();
                                item.title = WebUtils.emptyIfNull(response.openingsCompaniesSection.imageUrl);
                                sections.add(item);
                            }
                            if (view != null)
                                view.showRecommendations(sections);
                        }

                        // Runs after every section has been added, so the reorder acts on the full
                        // set.
                        if (view != null && response.toShowPgcFirst) {
                            view.reorderSections();
                        }


                        if (view != null)
                            view.onSessionExpired();
                    }
                } else {
                    if (view != null)
                        view.onSessionExpired();

                    WebUtils.handleError(responseValidator, view, response);
                }
            }

            @Override
            public void onError(VolleyError error) {

                // A network failure also calls onSessionExpired before the error is shown.
                if (view != null)
                    view.onSessionExpired();

                responseValidator.showError(error);
            }
        });
    }

    @Override
    public void onTrendingBundleClicked(String navigationType, GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO item) {
        // A null item is ignored. navigationType must be non-null, because it is compared with
        // "browser" ignoring case.
        if (item != null) {
            if (navigationType.equalsIgnoreCase("browser")) {
                // addAlpParameter adjusts the CTA link before it opens in a custom tab or a
                // browser.
                String url = AppIntentUtils.addAlpParameter(context, WebUtils.emptyIfNull(item.ctaLink));
                AppIntentUtils.openUrlInCustomTabOrBrowser(url, context);
            } else {
                // Without a fragment name there is nowhere to navigate, so the click does nothing.
                if (!TextUtils.isEmpty(item.fragmentName)) {

                    Bundle bundle = new Bundle();

                    // Compares the name with the internships and jobs tag strings to choose the
                    // Bundle key: "internshipURL", "jobURL", or "url" for any other fragment.
                    if (item.fragmentName.equalsIgnoreCase(context.getString(R.string.nav_item_internships_tag))) {
                        bundle.putString("internshipURL", WebUtils.emptyIfNull(item.internshipUrl));
                    } else if (item.fragmentName.equalsIgnoreCase(context.getString(R.string.nav_item_jobs_tag))) {
                        bundle.putString("jobURL", WebUtils.emptyIfNull(item.jobUrl));
                    } else {
                        bundle.putString("url", WebUtils.emptyIfNull(item.url));
                    }

                    if (view != null)
                        view.applyJob(item.fragmentName, true, bundle);

                }
            }
        }
    }

    @Override
    public void loadCategoryItems(String url, String employmentType, View skeleton, int priority, int position) {

        // The request sends the employment type and the category URL as the "filter" parameter.
        Map<String, String> params = new HashMap<>();
        params.put("employment_type", employmentType);
        params.put("filter", url);

        internshipRequester.load(params, new InternshipJobContract.Callback() {
            @Override
            public void onSuccess(InternshipJobResponse response) {
                if (response.success) {
                    if (responseValidator.handleResponse(response)) {
                        if (response.internshipsJobs != null) {

                            // Reuses the shared buffer, so this reload replaces whatever the last
                            // section or reload left in it.
                            sections.clear();
                            // With null data nothing is bound and the skeleton stays as it was,
                            // because the error handler that reveals the lists does not run on
                            // this path.
                            if (response.internshipsJobs.data != null) {
                                for (int j = 0; j < response.internshipsJobs.data.size(); j++) {
                                    InternshipJobItem item = new InternshipJobItem();
                                    item.jobData = response.internshipsJobs.data.get(j);
                                    item.isBookmarked = true;
                                    item.location = WebUtils.emptyIfNull(response.internshipsJobs.viewAllUrl);
                                    sections.add(item);
                                }

                                String heading = WebUtils.emptyIfNull(response.internshipsJobs.heading);
                                String description = "";
                                ArrayList<ListItem> promoItems = new ArrayList<>();
                                if (response.internshipsJobs.subHeading != null) {
                                    description = WebUtils.emptyIfNull(response.internshipsJobs.subHeading.text);
                                    if (response.internshipsJobs.subHeading.popularCategories != null) {
                                        for (int k = 0; k < response.internshipsJobs.subHeading.popularCategories.size(); k++) {
                                            if (response.internshipsJobs.subHeading.popularCategories.get(k) != null) {
                                                PromoItem promoObject = new PromoItem();
                                                promoObject.heading = WebUtils.emptyIfNull(response.internshipsJobs.subHeading.popularCategories.get(k).label);
                                                promoObject.subheading = WebUtils.emptyIfNull(response.internshipsJobs.subHeading.popularCategories.get(k).link);

                                                // Uses the same rule as the full page load:
                                                // "internships" in viewAllUrl picks the internship
                                                // type, and anything else picks the job type.
                                                if (WebUtils.emptyIfNull(response.internshipsJobs.viewAllUrl).contains("internships"))
                                                    promoObject.actionLabel = AppConstants.internshipEmploymentType;
                                                else
                                                    promoObject.actionLabel = AppConstants.jobEmploymentType;

                                                promoObject.highlighted = WebUtils.emptyIfNull(response.internshipsJobs.subHeading.popularCategories.get(k).link).equalsIgnoreCase(WebUtils.emptyIfNull(response.internshipsJobs.activeFilter));

                                                // Uses the priority passed in by the caller rather
                                                // than a loop index, so the rebuilt chips keep their
                                                // group's original tag.
                                                promoObject.priority = priority;
                                                promoItems.add(promoObject);
                                            }
                                        }
                                    }
                                }

                                if (view != null) {
                                    // The skeleton and position go with the data so the view can
                                    // replace the placeholder at that slot.
                                    view.bindCategorySection(heading, sections, description, promoItems, skeleton, position);
                                }
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(VolleyError error) {
                // The category's lists come back in place of its loading skeleton.
                skeleton.findViewById(R.id.llyt_rv_containers).setVisibility(View.VISIBLE);
                skeleton.findViewById(R.id.shimmer_lyt).setVisibility(View.GONE);
                responseValidator.showError(error);
            }
        });
    }
}
