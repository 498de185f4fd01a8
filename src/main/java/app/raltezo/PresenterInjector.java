/*
 * Static setter that stores an AppUtils instance in the presenter's queryBuilder field.
 */
package app.raltezo;

import app.util3.AppUtils;

public final class PresenterInjector {
    public static void injectPresenter(InternshipDetailPresenterImpl presenter, AppUtils queryBuilder) {
        presenter.queryBuilder = queryBuilder;
    }
}
