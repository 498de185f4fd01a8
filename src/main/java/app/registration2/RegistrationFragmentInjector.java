/*
 * Fills a RegistrationFragment's dependencies; the Hilt base class gets it from the generated
 * component.
 */
package app.registration2;

public interface RegistrationFragmentInjector {
    void injectFragment(RegistrationFragment fragment);
}
