/*
 * Injection entry point that fills a CityFilterFragment's fields.
 */
package app.ui.cityfilter;

public interface FragmentInjector {
  void inject(CityFilterFragment arg0);

}
