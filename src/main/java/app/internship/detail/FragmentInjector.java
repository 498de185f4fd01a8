/*
 * Declares the single injection entry point for an EasyApplyDetailsFragment.
 */
package app.internship.detail;

public interface FragmentInjector {
    void injectFragment5(EasyApplyDetailsFragment fragment);
}
