package app.application.form;

/**
 * Injects a {@link EasyApplyFragment}.
 */
public interface FragmentInjector {
  /**
   * Called from InjectableFragment.injectIfNeeded, once per fragment, with that fragment itself.
   */
  void injectFragment(EasyApplyFragment fragmentInjector);
}
