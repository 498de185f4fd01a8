/*
 * Static setters that fill the fragment's public presenter and adapter fields; the presenter must
 * be set before the fragment's view is created.
 */
package app.base2;

import app.home2.HomeAdapter;

public final class FragmentInjections {
  public static void setPresenter(CompanyPagesFragment fragment, CompanyPagesPresenter presenter) {
    fragment.presenter = presenter;
  }

  public static void setAdapter(CompanyPagesFragment fragment, HomeAdapter adapter) {
    fragment.adapter = adapter;
  }
}
