/*
 * Declares the one method the generated component uses to inject SimilarInternshipListFragment.
 */
package app.similar;

public interface SimilarFragmentInjector {
  void injectFragment(SimilarInternshipListFragment arg0);
}
