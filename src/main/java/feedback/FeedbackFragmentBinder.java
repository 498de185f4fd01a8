/*
 * Lets code outside the fragment assign its public presenter field, which attachPresenter later
 * relies on.
 */
package feedback;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public final class FeedbackFragmentBinder {

  /**
   * Sets presenter for {@link FeedbackFragment}.
   */
  public static void setPresenter(FeedbackFragment feedbackFragment, FeedbackPresenter presenter) {
    feedbackFragment.presenter = presenter;
  }
}
