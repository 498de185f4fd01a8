/*
 * Declares the operations the counterpart of ApplicationPresenter exposes: progress and error
 * display, link text, starting intents, showing fragments, connectivity and localized text
 * lookups, and accessors for token, user and company values. It extends MvpPresenter parameterized
 * with ApplicationPresenter, so each interface refers to the other.
 */
package app.application.form;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.URLSpan;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.base.MvpPresenter;

public interface ApplicationView extends MvpPresenter<ApplicationPresenter> {
    boolean isLoading();
    void showError(String e);
    void submitApplication();
    void showLinkText(SpannableString span, URLSpan url);
    void restoreState(Bundle state);
    void hideProgress();
    void startActivityIntent(Intent intent);
    boolean isConnected();
    String getLocalizedText(String key);
    void showFragment(Fragment fragment);
    void showProgress();
    List<String> getSelectedItems();
    String getToken();
    void onBackPressed();
    String getUserId();
    String getUserName();
    String getCompanyName();
}
