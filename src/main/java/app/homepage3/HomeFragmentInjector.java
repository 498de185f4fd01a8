/*
 * Static setters that store references into a HomePageLoggedOutFragment's public fields: its two
 * HomeAdapter instances, the HomeView it attaches to, and the UiHelper that builds its terms link.
 * Each setter only assigns and returns.
 */
package app.homepage3;

import app.home2.HomeAdapter;
import app.util3.UiHelper;

public final class HomeFragmentInjector {
    public static void setBannerAdapter(HomePageLoggedOutFragment fragment, HomeAdapter internshipAdapter) {
        fragment.bannerAdapter = internshipAdapter;
    }


    public static void setSectionAdapter(HomePageLoggedOutFragment fragment, HomeAdapter sectionsAdapter) {
        fragment.sectionAdapter = sectionsAdapter;
    }


    public static void setHomeView(HomePageLoggedOutFragment fragment, HomeView homeView) {
        fragment.homeView = homeView;
    }

    public static void setSpanHelper(HomePageLoggedOutFragment fragment, UiHelper spanHelper) {
        fragment.spanHelper = spanHelper;
    }
}
