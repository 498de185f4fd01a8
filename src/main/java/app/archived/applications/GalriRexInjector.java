package app.archived.applications;

/**
 * Fills an GalriRexFragment2's dependencies; this must happen before its onCreateView.
 */
public interface GalriRexInjector {
    void injectFragment(GalriRexFragment2 dashboardFragment);
}
