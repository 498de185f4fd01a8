/*
 * Loads the FAQ list for a card id taken from the fragment's arguments and pushes the toolbar
 * title and the results to an attached FaqView. start stores the arguments, sends the title, then
 * issues the request through apiClient. Each callback checks view for null, because the fragment
 * may detach the view in onDestroyView before the response arrives.
 */
package app.helpcenter3;

import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.R;
import com.zalvinix.app.response.helpCenterFaq.GetHelpCenterFaqResponse;

import com.android.volley.VolleyError;

import app.common.ErrorHandler;
import app.help.faq.HelpFaqContract;

public class FaqPresenterImpl implements FaqPresenter {
    public final HelpFaqContract apiClient;
    public final Context context;
    public final ErrorHandler responseHandler;
    public FaqView view;

    public Bundle arguments;
    public String cardId;

    public FaqPresenterImpl(Context context, HelpFaqContract apiClient, ErrorHandler responseHandler) {
        this.context = context;
        this.apiClient = apiClient;
        this.responseHandler = responseHandler;
    }

    @Override
    public void attachView(FaqView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void start(Bundle arguments) {
        this.arguments = arguments;
        // Without a card_id key, cardId keeps whatever an earlier start stored, which is null on
        // the first call.
        if (arguments != null && arguments.containsKey("card_id")) {
            cardId = this.arguments.getString("card_id");
        }
        showToolbarTitle();
        loadFaqs();
    }

    public final void loadFaqs() {
        if (view != null) view.hideKeyboard();

        HelpFaqContract.HelpFaqCallback callback = new HelpFaqContract.HelpFaqCallback() {
            @Override
            public void notifyError(VolleyError apiError) {
                // The shimmer is cleared only while a view is attached, but the error goes to
                // responseHandler either way.
                if (view != null) view.onSessionExpired();
                responseHandler.showError(apiError);
            }

            @Override
            public void deliverResponse(GetHelpCenterFaqResponse response) {
                if (view != null) {
                    view.onSessionExpired();
                    // Items reach the list only when the response flags success and
                    // responseHandler.handleResponse also accepts it; otherwise only the shimmer
                    // is hidden.
                    if (response.success && responseHandler.handleResponse(response)) {
                        view.showFaqs(response.faqs);
                    }
                }
            }
        };

        // The URL is the help_center_faq string resource followed by "/" and the card id, so card
        // id 42 gives a URL ending in "/42".
        String url = context.getResources().getString(R.string.help_center_faq) + "/" + cardId;
        apiClient.load(url, callback);
    }


    public final void showToolbarTitle() {
        if (arguments != null && arguments.containsKey("toolbar_title")) {
            String title = arguments.getString("toolbar_title");
            if (view != null)
                view.showTitle(title);
        }
    }
}
