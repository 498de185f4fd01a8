/*
 * Single injection entry point; InjectableFragment casts its component to this type and calls
 * inject once per instance.
 */
package app.dashboard;

public interface FragmentInjector {
    void inject(DashboardFragment dashboardFragment);
}
