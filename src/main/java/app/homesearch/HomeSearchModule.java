/*
 * Injects the presenter into HomeSearchFragment by assigning its presenter field.
 */
package app.homesearch;

public final class HomeSearchModule {

	public static void bindPresenter(HomeSearchFragment fragment, HomeSearchView presenter) {
		fragment.presenter = presenter;
	}
}
