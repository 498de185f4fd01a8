package app.base2;

import app.home2.HomeAdapter;

public final class FragmentInjections {
  public static void setPresenter(VelteVioFragment fragment, VelteVioPresenter presenter) {
    fragment.presenter = presenter;
  }

  /**
   * setupIndustries later replaces this adapter with a new HomeAdapter.
   */
  public static void setAdapter(VelteVioFragment fragment, HomeAdapter adapter) {
    fragment.adapter = adapter;
  }
}
