/*
 * Static setters that each store one dependency (adapter, presenter or navigator) into the
 * matching public field of a HelpCenterSubCategoryFragment, with no checks.
 */
package app.filter2;

import app.util3.UiHelper;

public final class FilterFragmentFieldInjector {

    public static void setAdapter(HelpCenterSubCategoryFragment instance, FilterAdapter adapter) {
        instance.adapter = adapter;
    }
    public static void setPresenter(HelpCenterSubCategoryFragment instance, FilterPresenter presenter) {
        instance.presenter = presenter;
    }
    public static void setNavigator(HelpCenterSubCategoryFragment instance, UiHelper navigator) {
        instance.navigator = navigator;
    }

}
