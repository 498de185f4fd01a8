/*
 * Declares the injection entry point that BaseHiltFragment.inject calls for HomeSearchFragment.
 */
package app.homesearch;

public interface HomeSearchComponent {
    void injectHomeSearchFragment(HomeSearchFragment fragment);
}
