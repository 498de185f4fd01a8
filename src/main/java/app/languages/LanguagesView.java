/*
 * View contract the presenter uses to push the suggestion list to the languages screen.
 */
package app.languages;

import java.util.List;

import app.base.MvpView;

public interface LanguagesView extends MvpView<LanguagesPresenter> {
    void showSuggestions(List<String> suggestions);
}
