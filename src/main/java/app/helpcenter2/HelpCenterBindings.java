/*
 * Static setters that place an adapter and a presenter into a HelpCenterFragment's public fields
 * from outside the fragment.
 */
package app.helpcenter2;

public final class HelpCenterBindings {

    public static void setAdapter(HelpCenterFragment fragment, HelpCategoriesAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setPresenter(HelpCenterFragment fragment, HelpCategoriesPresenter presenter) {
        fragment.presenter = presenter;
    }
}
