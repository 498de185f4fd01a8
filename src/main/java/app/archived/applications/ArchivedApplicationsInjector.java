package app.archived.applications;

/**
 * Fills an ArchivedApplicationsFragment2's dependencies; this must happen before its onCreateView.
 */
public interface ArchivedApplicationsInjector {
    void injectFragment(ArchivedApplicationsFragment2 dashboardFragment);
}
