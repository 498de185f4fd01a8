/*
 * Presenter contract for help categories: loading the list and handling a tapped category.
 */
package app.helpcenter2;

import com.zalvinix.app.response.helpCenter.HelpCenterResponse;

import app.base.MvpPresenter;

public interface HelpCategoriesPresenter extends MvpPresenter<HelpCategoriesView> {
    void loadCategories();

    void onCategoryClicked(HelpCenterResponse.CategoriesDTO categoriesDTO);
}
