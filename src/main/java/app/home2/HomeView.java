/*
 * Lists the callbacks a home-page presenter uses to drive its screen through the MvpView contract:
 * navigation requests such as applyJob, openExternalLink, openInternshipList and openDetailScreen,
 * section renderers that receive prepared ListItem lists or response DTOs, and status updates for
 * errors, snackbars, progress, title and badge count. Implementations decide how each section is
 * drawn; the interface fixes only the data that each one receives.
 */
package app.home2;

import android.os.Bundle;

import app.base.MvpView;
import app.homefeed.item.ListItem;

import com.zalvinix.app.response.customizedHomepage.GetHomePageResponse;
import com.zalvinix.app.response.torviDex.TorviDexResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface HomeView extends MvpView<Object> {

    void applyJob(String nextTag, boolean addToBackStack, Bundle data);

    void openExternalLink(String url, String fragmentToStart, String sectionType, String sectionTitle);

    void openInternshipList(String title, String fragmentToStart, String exploreMoreCTA);

    void openDetailScreen(String title, Bundle bundle);

    /**
     * Receives both the raw certification DTOs and the home list items already built from them.
     */
    void showCertificationTrainings(String title, String fragmentToStart, List<GetHomePageResponse.CertificationTrainingsDTO.CertificationTrainingsDataDTO> certificationTrainings, ArrayList<ListItem> homeListItems);

    void showFeaturedList(String title, ArrayList<ListItem> featuredItems);

    void showInternshipCard(String source, String nextTag, String title, String subTitle, int nextNavIndex, String trackId, Map<String, Object> properties, String url, boolean showDate, String header);

    void showRecommendations(String title, ArrayList<ListItem> recommendations);

    void showStudySection(TorviDexResponse.StudySectionDTO studySectionDTO);

    void showJobsSection(String workHeader, String workSectionHeader, String workSectionUrl, String workSectionFragmentToStart, ArrayList<ListItem> jobs);

    void showSectionItems(String title, ArrayList<ListItem> items);

    void showErrorMessage(String errorMessage);

    void showSnackbar(String text, String trackId);

    void hideProgress();

    void showTitle(String title);

    void setBadgeCount(int count);

    void showCourseSummary(String title, String url, String fragmentToStart, String subTitle, String trackId, int nextNavIndex);
}
