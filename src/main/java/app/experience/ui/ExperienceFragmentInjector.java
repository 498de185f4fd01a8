/*
 * Static setters that assign the suggestion adapter, presenter, UiHelper and FormValidator
 * directly to an OtherExperienceTrainingFragment's public fields. The presenter must be set before
 * the fragment builds its view, and the other three before setupViews runs in onViewCreated.
 */
package app.experience.ui;

import app.adapters.LocationSuggestionAdapter;
import app.common.FormValidator;
import app.util3.UiHelper;

public final class ExperienceFragmentInjector {
    public static void setSuggestionAdapter(OtherExperienceTrainingFragment fragment, LocationSuggestionAdapter suggestionAdapter) {
        fragment.suggestionAdapter = suggestionAdapter;
    }

    public static void setPresenter(OtherExperienceTrainingFragment fragment, ExperiencePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setViewHelper(OtherExperienceTrainingFragment fragment, UiHelper viewHelper) {
        fragment.viewHelper = viewHelper;
    }

    public static void setValidator(OtherExperienceTrainingFragment fragment, FormValidator validator) {
        fragment.validator = validator;
    }
}
