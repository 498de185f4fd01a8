/*
 * Presenter for the help-center category screen: it fetches categories through the API client and
 * routes a tapped category to a follow-up screen. The view is held only between attachView and
 * detachView, so every view call is null-checked, because API callbacks can arrive after the
 * fragment's view is gone. Loading calls the view once before the fetch and once at the start of
 * either outcome; in HelpCenterFragment these calls show and hide the shimmer.
 */
package app.helpcenter2;

import android.content.Context;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.zalvinix.app.R;
import com.zalvinix.app.response.helpCenter.HelpCenterResponse;

import java.util.Objects;

import app.common.ErrorHandler;
import app.helpcenter3.FaqFragment;
import app.helpcenter4.HelpCenterContract;
import app.util2.WebUtils;
import helpcenter.FurtherAssistanceFragment;

public class HelpCategoriesPresenterImpl implements HelpCategoriesPresenter {
    public final Context context;
    public final HelpCenterContract apiClient;
    public final ErrorHandler userSession;
    public HelpCategoriesView view;

    public HelpCategoriesPresenterImpl(Context context, HelpCenterContract apiClient,
                                       ErrorHandler userSession) {
        this.context = context;
        this.apiClient = apiClient;
        this.userSession = userSession;
    }

    @Override
    public void attachView(HelpCategoriesView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onCategoryClicked(HelpCenterResponse.CategoriesDTO categoriesDTO) {
        Bundle bundle = new Bundle();

        // A null category is ignored.
        if (Objects.nonNull(categoriesDTO)) {

            // Type matching ignores case: "qna" opens the FAQ screen with the category id as a
            // string and its name as the toolbar title, "form" opens the further-assistance screen
            // tagged with this source, and any other type opens nothing.
            if (WebUtils.emptyIfNull(categoriesDTO.type).equalsIgnoreCase("qna")) {

                bundle.putString("card_id", String.valueOf(categoriesDTO.id));
                bundle.putString("toolbar_title",
                        WebUtils.emptyIfNull(categoriesDTO.categoryName));

                if (Objects.nonNull(view)) {
                    view.openScreen(new FaqFragment(), context.getResources().getString(R.string.help_center_faq_tag),
                            true, bundle, false);
                }

            } else if (WebUtils.emptyIfNull(categoriesDTO.type).equalsIgnoreCase("form")) {

                bundle.putString("source", "help_categories_fragment");

                if (Objects.nonNull(view)) {
                    view.openScreen(new FurtherAssistanceFragment(),
                            context.getResources().getString(R.string.help_center_further_assistance_tag), true, bundle, false);
                }

            }

        }
    }

    @Override
    public void loadCategories() {
        if (Objects.nonNull(view)) {
            view.hideKeyboard();
        }

        apiClient.fetchCategories(new HelpCenterContract.HelpCenterCallback() {
            @Override
            public void onSuccess(HelpCenterResponse helpCenterResponse) {
                // Ends the loading state before the response is inspected, so it ends whether or
                // not the response is usable.
                if (Objects.nonNull(view)) {
                    view.onSessionExpired();
                }

                // Example: a null response, or success5 false, falls to the generic toast below
                // and leaves the list unchanged.
                if (Objects.nonNull(helpCenterResponse) && helpCenterResponse.success5) {

                    if (Objects.nonNull(view)) {
                        // The response title goes into the fragment's message text view, then the
                        // list goes to the adapter.
                        view.showError(WebUtils.emptyIfNull(helpCenterResponse.title));
                        view.showCategories(helpCenterResponse.categories);
                    }

                } else {
                    if (Objects.nonNull(view)) {
                        view.showMessage("Something went wrong. Please try again later.");
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (Objects.nonNull(view)) {
                    view.onSessionExpired();
                }

                // Error display goes through the ErrorHandler rather than the view, so it still
                // runs after detachView.
                userSession.showError(error);
            }
        });
    }
}
