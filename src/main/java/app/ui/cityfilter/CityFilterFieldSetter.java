/*
 * Static setters that write a presenter and a ViewHelper directly into the public fields of a
 * given CityFilterFragment.
 */
package app.ui.cityfilter;

import app.util3.ViewHelper;

public final class CityFilterFieldSetter {

  public static void injectPresenter(CityFilterFragment injectedInstance, CityFilterPresenter presenter) {
    injectedInstance.presenter = presenter;
  }

  public static void injectSearchHelper(CityFilterFragment injectedInstance, ViewHelper searchHelper) {
    injectedInstance.searchHelper = searchHelper;
  }
}
