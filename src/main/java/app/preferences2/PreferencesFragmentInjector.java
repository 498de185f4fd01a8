/*
 * Entry point PreferencesHiltBaseFragment.inject calls once to populate PreferencesFragment's
 * fields.
 */
package app.preferences2;

public interface PreferencesFragmentInjector {
  void inject6(PreferencesFragment fragment);
}
