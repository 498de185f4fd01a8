/*
 * Calls made back into the similar-internships screen: showing the list and header, applying for a
 * job, and showing another fragment.
 */
package app.similar;

import android.os.Bundle;

import app.base.BaseFragment;
import app.base.MvpView;
import app.model.Internship;

import java.util.ArrayList;

public interface SimilarView extends MvpView<SimilarPresenter> {
  void showInternships(ArrayList<Internship> data, String internshipTabType);

  /**
   * SimilarInternshipListFragment uses only header, as its title, and ignores subTitle and
   * internshipTabType.
   */
  void showHeader(String header, String subTitle, String internshipTabType);

  void applyJob(String link, boolean isEPostCodeApplicable, Bundle bundle);

  void showFragment(BaseFragment fragment, String tag, boolean addToBackstack, Bundle bundle, boolean clearStack);
}
