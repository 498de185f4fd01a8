/*
 * Actions SimilarInternshipListFragment forwards: reading its arguments, opening an internship, a
 * company-profile selection, and retry.
 */
package app.similar;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface SimilarPresenter extends MvpPresenter<SimilarView> {
  void loadArguments(Bundle bundle);

  void openInternship(String id, boolean fromRecommended, Bundle args);

  /**
   * The fragment passes openCompanyProfile's idsBundle string here as title.
   */
  void selectTitle(String title);

  void retry();
}
