/*
 * Fills a HelpCenterSubCategoryFragment's dependencies; BaseHiltFragment gets it from the
 * generated component.
 */
package app.filter2;

public interface FilterFragmentInjector {
    void injectFragment(HelpCenterSubCategoryFragment fragment);
}
