/*
 * Injection entry point, called with the CompanyPagesFragment whose fields it fills.
 */
package app.base2;

public interface FragmentInjector {
  void inject19(CompanyPagesFragment fragment);
}
