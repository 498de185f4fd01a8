/*
 * Static setters that store the adapter and presenter into FaqFragment's public fields.
 */
package app.helpcenter3;

public final class FaqFragmentInjections {
  public static void injectAdapter(FaqFragment instance, FaqAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(FaqFragment instance, FaqPresenter presenter) {
    instance.presenter = presenter;
  }
}
