/*
 * Single member-injection entry point that HiltBaseFragment.inject calls on the generated
 * component.
 */
package app.preferences3;

public interface PreferencesFragmentInjector {
  void injectFragment3(PreferencesFragment arg0);
}
