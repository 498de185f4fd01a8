/*
 * Static setters, one per dependency, that assign the presenter, ViewHelper and FormValidator to a
 * CareerObjectiveFragment's public fields without checking for null.
 */
package meldador;

import app.common.FormValidator;
import app.util3.ViewHelper;

/**
 * Injector class that provides dependencies to fragment.
 *
 * */
public final class CareerObjectiveFragmentInjector {

    public static void setPresenter(CareerObjectiveFragment instance, CareerObjectivePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setUiHelper(CareerObjectiveFragment instance, ViewHelper uiHelper) {
        instance.uiHelper = uiHelper;
    }

    public static void setInputErrorHelper(CareerObjectiveFragment instance, FormValidator inputErrorHelper) {
        instance.inputErrorHelper = inputErrorHelper;
    }
}
