/*
 * Entry point that InjectableFragment.inject casts its generated component to.
 */
package feedback;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
  })
public interface FeedbackFragmentInjector {
  void injectFeedbackFragment(FeedbackFragment fragment);
}
