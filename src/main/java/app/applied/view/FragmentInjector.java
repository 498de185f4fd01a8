/*
 * Receives a fragment from the component and fills its dependencies.
 */
package app.applied.view;

public interface FragmentInjector {
  void injectFragment(AppliedApplicationFragment unsafeCastedView);
}
