/*
 * Declares the screen-side callbacks, typed by MvpView on HomeView, that HomePageLoggedOutFragment
 * implements to build the home screen. Each section method takes that section's texts and items;
 * bindCategorySection targets the card and index the fragment passed to
 * HomeView.loadCategoryItems.
 */
package app.homepage3;

import android.os.Bundle;
import android.view.View;

import app.base.MvpView;
import app.homefeed.item.ListItem;

import com.zalvinix.app.response.torviDex.TorviDexResponse;

import java.util.ArrayList;
import java.util.List;

public interface HomePresenter extends MvpView<HomeView> {
    void showSpecializationSection(String heading, List<String> subheadings, ArrayList<ListItem> items);

    void showRecommendations(ArrayList<ListItem> items);

    void showPopularJobs(String subHeading, ArrayList<ListItem> items);

    void bindCategorySection(String categoryHeading, ArrayList<ListItem> internships, String popularHeading, ArrayList<ListItem> popularItems, View containerView, int index);

    /**
     * Opens the screen named by jobType with data; the fragment uses it for detail, list and
     * register screens.
     */
    void applyJob(String jobType, boolean allowTabSwitch, Bundle data);

    void addCombinedSection(String heading1, ArrayList<ListItem> items1, String heading2, ArrayList<ListItem> items2, boolean showAction, String type);

    void showHeadingSection(String heading, String subHeading, ArrayList<ListItem> items);

    void reorderSections();

    void showCoursesSection(String subHeading, ArrayList<ListItem> items);

    void showResumeBuilderSection(TorviDexResponse.ResumeBuilderSectionDTO section);

    void showCategoryList(String subHeading, ArrayList<ListItem> items);
}
