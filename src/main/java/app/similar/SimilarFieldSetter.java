/*
 * Static helpers that write the presenter and adapter into SimilarInternshipListFragment's public
 * fields, one per method, without checks.
 */
package app.similar;

import app.internships.InternshipAdapter;

public final class SimilarFieldSetter {
  public static void setPresenter(SimilarInternshipListFragment injectedInstance, SimilarPresenter p) {
    injectedInstance.presenter = p;
  }

  public static void setAdapter(SimilarInternshipListFragment injectedInstance, InternshipAdapter p) {
    injectedInstance.adapter = p;
  }
}
