/*
 * Entry point HiltBaseFragment.inject calls once to populate FaqFragment's fields.
 */
package app.helpcenter3;

public interface FaqFragmentInjector {
  void inject14(FaqFragment fragment);
}
