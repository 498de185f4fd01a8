/*
 * Screen operations that ArchivedApplicationsPresenterImpl calls while attached: a header or empty
 * state, the growing application list, and paging progress. insertLoadingItem receives the index
 * of a null placeholder row.
 */
package app.archived.applications;

import com.zalvinix.app.response.galriRex.PaginatedArchivedApplicationsResponse;

import java.util.List;

import app.base.MvpView;

public interface ArchivedApplicationsView extends MvpView<ArchivedApplicationsPresenter> {
    void showDashboardHeader(String headerText, boolean addToBackStack);
    void showApplications(List<PaginatedArchivedApplicationsResponse.ApplicationsDataDTO> items);
    void showLoadMore();
    void insertLoadingItem(int position);
    void hideProgress2();
    void showEmptyState(String message);

}
