/*
 * Static setters that each store one injected dependency in a field of SequentialApplyFragment.
 * The field names do not follow the dependency types, so the target field is noted where the two
 * differ.
 */
package app.apply2;

import app.common.FormValidator;
import app.raltezo.InternshipDetailAdapter;
import app.jobdetail.FeedAdapter;
import app.util3.ViewHelper;

public final class PgcFragmentInjector {
  public static void injectInternshipDetailAdapter(SequentialApplyFragment fragment,
      InternshipDetailAdapter internshipDetailAdapter) {
    // The InternshipDetailAdapter is stored in tagAdapter.
    fragment.tagAdapter = internshipDetailAdapter;
  }

  public static void injectFeedAdapter(SequentialApplyFragment fragment, FeedAdapter feedAdapter) {
    // The FeedAdapter is stored in internshipAdapter.
    fragment.internshipAdapter = feedAdapter;
  }

  public static void injectPresenter(SequentialApplyFragment fragment, PgcSubmissionView presenter) {
    fragment.presenter = presenter;
  }

  public static void injectViewHelper(SequentialApplyFragment fragment, ViewHelper viewHelper) {
    // The ViewHelper is stored in uiHelper.
    fragment.uiHelper = viewHelper;
  }

  public static void injectFormValidator(SequentialApplyFragment fragment, FormValidator formValidator) {
    // The FormValidator is stored in fieldErrorHelper.
    fragment.fieldErrorHelper = formValidator;
  }
}
