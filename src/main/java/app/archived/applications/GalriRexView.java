package app.archived.applications;

import com.zalvinix.app.response.galriRex.PaginatedGalriRexResponse;

import java.util.List;

import app.base.MvpView;

public interface GalriRexView extends MvpView<GalriRexPresenter> {
    void showDashboardHeader(String headerText, boolean addToBackStack);
    void showApplications(List<PaginatedGalriRexResponse.ApplicationsDataDTO> items);
    void showLoadMore();
    /**
     * position is the placeholder's index, always the last index of the presenter list.
     */
    void insertLoadingItem(int position);
    void hideProgress2();
    void showEmptyState(String message);

}
