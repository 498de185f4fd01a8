/*
 * Loads the page through IsProService and drives the attached view. A fetch first calls
 * hideKeyboard to show loading, and every outcome calls onSessionExpired to end loading. A
 * successful response stores its payment link and goes to showIsPro. A failure response is offered
 * to the ErrorHandler first and otherwise becomes a message; a network error opens a dialog whose
 * Retry repeats the same fetch. The view can be null between detachView and attachView, so each
 * callback checks it before use.
 */
package ispro;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import app.common.ErrorHandler;
import app.pro.status.IsProService;

import com.zalvinix.app.response.isPro.IsProResponse;

import com.android.volley.VolleyError;

public class IsProPresenterImpl implements IsProPresenter {

    public final IsProService requestManager;
    /**
     * Null while no view is attached. Responses that arrive then only update paymentLink.
     */
    public IsProView view;
    /**
     * Null until the first successful response, then replaced on each later success.
     */
    public String paymentLink;
    public final Context context;
    public final ErrorHandler errorHandler;

    public IsProPresenterImpl(Context context, ErrorHandler errorHandler, IsProService requestManager) {
        this.context = context;
        this.errorHandler = errorHandler;
        this.requestManager = requestManager;
    }

    @Override
    public void loadIsPro(Bundle args) {
        // The Bundle is ignored; the request path is fixed.
        fetchData("/json/student/is_pro/");
    }

    @Override
    public String getPaymentLink() {
        return paymentLink;
    }

    public final void fetchData(String url) {
        if (view != null) view.hideKeyboard();
        requestManager.fetchIsPro(url, new IsProService.IsProCallback() {
            @Override
            public void onError(VolleyError error) {
                // The loading state is cleared before the error dialog is shown, so the dialog
                // does not sit over a spinner.
                if (view != null)
                    view.onSessionExpired();

                // Choosing "Retry" calls fetchData again with the same url, which shows the
                // loading state again.
                errorHandler.showErrorWithAction(
                        error,
                        "Retry",
                        (dialog, which) -> retry(url, dialog, which),
                        "Cancel"
                );
            }

            @Override
            public void onSuccess(IsProResponse response) {
                // Runs for every response before success is checked, including a null response.
                if (view != null)
                    view.onSessionExpired();
                if (response != null) {
                    if (response.success) {
                        paymentLink = response.paymentLink;
                        if (view != null)
                            view.showIsPro(response);
                    } else {
                        if (view != null)
                            view.onSessionExpired();
                        // A message reaches the view only when handleCommonError returns false.
                        if (!errorHandler.handleCommonError(response)) {
                            if (view != null) {
                                String errorMessage = errorHandler.getErrorMessage(response);
                                view.showMessage("Error: " + errorMessage);
                            }
                        }
                    }
                }
            }
            // Declared inside the callback so the Retry lambda can call it. The dialog and which
            // arguments are not used.
            public final void retry(
                    String url,
                    DialogInterface dialog,
                    int which
            ) {
                fetchData(url);
            }
        });
    }

    @Override
    public void attachView(IsProView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
