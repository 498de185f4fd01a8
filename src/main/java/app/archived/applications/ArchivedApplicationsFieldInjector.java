package app.archived.applications;

import app.survey.GenericBottomSheet;
import app.util3.ViewHelper;

/**
 * Static setters that write directly into the fragment's public fields. All of them must run
 * before onCreateView, which calls presenter.attachView, and before onViewCreated, which uses the
 * adapter and paginator.
 */
public final class ArchivedApplicationsFieldInjector {

    public static void setAdapter(ArchivedApplicationsFragment2 archivedApplicationsFragment, ArchivedApplicationsAdapter archivedApplicationsAdapter) {
        archivedApplicationsFragment.adapter = archivedApplicationsAdapter;
    }

    public static void setBottomSheet(ArchivedApplicationsFragment2 archivedApplicationsFragment, GenericBottomSheet genericBottomSheet) {
        archivedApplicationsFragment.bottomSheet = genericBottomSheet;
    }

    public static void setPresenter(ArchivedApplicationsFragment2 archivedApplicationsFragment, ArchivedApplicationsPresenter archivedApplicationsPresenter) {
        archivedApplicationsFragment.presenter = archivedApplicationsPresenter;
    }

    public static void setPaginator(ArchivedApplicationsFragment2 archivedApplicationsFragment, ViewHelper viewHelper) {
        archivedApplicationsFragment.paginator = viewHelper;
    }
}
