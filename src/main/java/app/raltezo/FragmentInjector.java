/*
 * Static setters that each assign one dependency, the presenter or the adapter, into a public
 * field of an InternshipDetailFragment, replacing any earlier value.
 */
package app.raltezo;

public final class FragmentInjector {
    public static void injectController(InternshipDetailFragment detailFragment, InternshipDetailPresenter internshipDetailPresenter) {
        detailFragment.controller = internshipDetailPresenter;
    }

    public static void injectAdapter(InternshipDetailFragment detailFragment, InternshipDetailAdapter internshipDetailAdapter) {
        detailFragment.adapter = internshipDetailAdapter;
    }
}
