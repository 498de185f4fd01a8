/*
 * View side of the help categories screen: takes the category list and the text for its message
 * area.
 */
package app.helpcenter2;

import com.zalvinix.app.response.helpCenter.HelpCenterResponse;

import java.util.List;

import app.base.MvpView;

public interface HelpCategoriesView extends MvpView<HelpCategoriesPresenter> {

    void showCategories(List<HelpCenterResponse.CategoriesDTO> categoriesDTOS);

    void showError(String error);
}
