/*
 * Contract a view uses to start the first load and to request further pages.
 */
package app.archived.applications;

import app.base.MvpPresenter;

public interface ArchivedApplicationsPresenter extends MvpPresenter<ArchivedApplicationsView> {
    void loadInitial();
    void loadMore();
}
