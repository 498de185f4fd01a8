/*
 * Holds the pool of languages offered as suggestions and pushes it to the attached view.
 * restoreState seeds the pool from the "languages" argument and reads the personal-details flag,
 * while setLanguageSelected adds to or removes from the pool and republishes it. notifyView does
 * nothing while no view is attached.
 */
package app.languages;

import android.os.Bundle;

import com.zalvinix.app.activities.MainActivity;
import com.zalvinix.app.response.personalDetailsOnboarding.GetPersonalDetailsOnBoardingResponse;

import java.util.ArrayList;

public class LanguagesPresenterImpl implements LanguagesPresenter {

    public LanguagesView view;
    /**
     * Despite the name, this is the list sent as suggestions: languages are removed when picked
     * and re-added when a chip is unchecked.
     */
    public final ArrayList<String> selectedLanguages;
    public boolean personalDetailsFilled;

    public LanguagesPresenterImpl() {
        selectedLanguages = new ArrayList<>();
        personalDetailsFilled = false;
    }

    @Override
    public void attachView(LanguagesView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void updateNextButton() {
        if (personalDetailsFilled) {
            // Back navigation is enabled only when the isPersonalDetailsFilled argument was true.
            MainActivity.getActivity().updateBackNavigation(true);
        } else {
            MainActivity.getActivity().updateBackNavigation(false);
        }
    }

    @Override
    public void setLanguageSelected(String language, boolean value) {
        if (value) {
            selectedLanguages.add(language);
        } else {
            // Removes only the first equal entry and does nothing if it is absent.
            selectedLanguages.remove(language);
        }
        notifyView();
    }

    @Override
    public void restoreState(Bundle extras) {
        if (extras == null)
            return;
        if (extras.containsKey("languages")) {
            GetPersonalDetailsOnBoardingResponse.LanguagesDTO languages = extras.getParcelable("languages");
            // The parcelable under "languages" is dereferenced directly, so the key must map to a
            // non-null value.
            selectedLanguages.addAll(languages.available);
            notifyView();
        }
        if (extras.containsKey("isPersonalDetailsFilled")) {
            personalDetailsFilled = extras.getBoolean("isPersonalDetailsFilled");
        }
    }

    public final void notifyView() {
        if (view != null) {
            view.showSuggestions(selectedLanguages);
        }
    }
}
