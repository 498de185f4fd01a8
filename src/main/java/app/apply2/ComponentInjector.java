/*
 * Declares the one hook through which the generated component injects a SequentialApplyFragment.
 */
package app.apply2;

public interface ComponentInjector {
  void inject(SequentialApplyFragment fragment);
}
