/*
 * View-side contract presenters drive: loading, messages, empty and retry states, session expiry,
 * navigation and keyboard.
 */
package app.base;

import android.os.Bundle;

public interface MvpView<T> {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showEmptyState();

    void showRetry();

    void onSessionExpired();

    void openScreen(BaseFragment fragment, String tag, boolean addToBackStack, Bundle data, boolean replace);

    void hideKeyboard();


}
