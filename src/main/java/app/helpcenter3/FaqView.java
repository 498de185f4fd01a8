/*
 * Callbacks FaqPresenterImpl uses to push a toolbar title and a loaded FAQ list to the screen.
 */
package app.helpcenter3;

import java.util.List;

import app.base.MvpView;

import com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse;

public interface FaqView extends MvpView<FaqPresenter> {
    void showTitle(String title);

    void showFaqs(List<GetHelpCenterFaqResponse.FaqsDTO> faqs);
}
