/*
 * Presenter contract for the training form. It receives the view's arguments, location typing,
 * suggestion picks and online toggle, supplies extra form data, and saves.
 */
package app.experience.ui;

import android.os.Bundle;

import java.util.Map;

import app.base.MvpPresenter;

public interface ExperiencePresenter extends MvpPresenter<ExperienceView> {
    void loadArguments(Bundle args);

    void onLocationQueryChanged(CharSequence query);

    void onSuggestionSelected(int position);

    void onLocationButtonClick();

    void setOnlineMode(Boolean checked);

    Map<String, String> getFormDataWithout(String key);

    Map<String, String> getFormData();

    void save();
}
