/*
 * Requests the fragment sends to the object it attaches in onCreateView: the first page load, a
 * trending tap, and a category load for one card.
 */
package app.homepage3;

import android.view.View;

import app.base.MvpPresenter;

import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;

public interface HomeView extends MvpPresenter<HomePresenter> {
    void loadHomePageData();

    void onTrendingBundleClicked(String selectedCategory, GetHomePageResponse.TrendingDTO.TrendingDataDTO.BundleDataDTO bundle);

    void loadCategoryItems(String category, String categoryUrl, View containerView, int index, int totalItems);
}
