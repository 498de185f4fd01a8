package app.application.form;

/**
 * Injects a {@link MinoViaFragment}.
 */
public interface FragmentInjector {
  /**
   * Called from InjectableFragment.injectIfNeeded, once per fragment, with that fragment itself.
   */
  void injectFragment(MinoViaFragment fragmentInjector);
}
