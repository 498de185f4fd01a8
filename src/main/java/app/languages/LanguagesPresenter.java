/*
 * Presenter contract for back navigation, toggling a language and restoring state from arguments.
 */
package app.languages;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface LanguagesPresenter extends MvpPresenter<LanguagesView> {
    void updateNextButton();

    void setLanguageSelected(String s, boolean value);

    void restoreState(Bundle bundle);
}
