/*
 * Component contract that HiltBaseFragment casts to in order to inject LanguagesFragment.
 */
package app.languages;

public interface LanguagesFragmentInjector {
 void inject8(LanguagesFragment fragment);
}
