/*
 * Static setters that write an adapter, a GenericBottomSheet and a DashboardView presenter
 * directly into DashboardFragment's fields, with no checks and no null handling.
 */
package app.dashboard;

import app.survey.GenericBottomSheet;

public final class FragmentFieldInjector {
    public static void injectAdapter(DashboardFragment fragment, InternshipListAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void injectSearchHelper(DashboardFragment fragment, GenericBottomSheet applicationStatusDialog) {
        fragment.genericBottomSheet = applicationStatusDialog;
    }

    public static void injectCallback(DashboardFragment fragment, DashboardView presenter) {
        fragment.presenter = presenter;
    }
}
