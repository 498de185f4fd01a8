/*
 * Sets a presenter's queryEncoder field to an AppUtils instance outside the constructor.
 */
package app.dashboard;

import app.util3.AppUtils;

public final class PresenterFieldInjector {
    public static void injectDataSource(DashboardPresenterImpl dataSource, AppUtils appUtils) {
        dataSource.queryEncoder = appUtils;
    }
}
