/*
 * Static setters that store a presenter, adapter, bottom sheet and view helper into the public
 * fields of a HomepageFragment; each overwrites its field, and the presenter must be set before
 * the fragment's view is created, since onCreateView attaches it.
 */
package app.home2;

import app.survey.GenericBottomSheet;
import app.util3.ViewHelper;

public final class HomepageInjector {

    public static void setAdapter(HomepageFragment fragment, HomeAdapter homeSectionAdapter) {
        fragment.homeSectionAdapter = homeSectionAdapter;
    }

    public static void setFeedbackSheet(HomepageFragment fragment,
                                        GenericBottomSheet genericBottomSheet) {
        fragment.genericBottomSheet = genericBottomSheet;
    }

    public static void setPresenter(HomepageFragment fragment, HomePresenter homePresenter) {
        fragment.homePresenter = homePresenter;
    }

    public static void setSectionHelper(HomepageFragment fragment, ViewHelper viewHelper) {
        fragment.viewHelper = viewHelper;
    }
}
