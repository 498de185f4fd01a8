package app.languages;

/**
 * Static helper that sets a LanguagesFragment's presenter field.
 */
public final class LanguagesPresenterInjector {
    public static void injectPresenter(LanguagesFragment fragment, LanguagesPresenter presenter) {
        fragment.presenter = presenter;
    }
}
