/*
 * Static setters that write a PgcModalFragment's presenter, progress dialog helper and carousel
 * adapter fields directly. presenter must be set before onViewCreated and adapter before
 * showSpecialization, where each is first used.
 */
package app.pgc.submission;

import app.util3.DialogHelper;

public final class PgcModalInjector {

    // ---------------------------------------------------------------------------------------------
    //                           injections (presenter, progress helper, adapter)
    // ---------------------------------------------------------------------------------------------

    public static void injectPresenter(
            PgcModalFragment instance,
            PgcModalPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectProgressHelper(
            PgcModalFragment instance,
            DialogHelper progressHelper) {
        instance.progressHelper = progressHelper;
    }

    public static void injectAdapter(
            PgcModalFragment instance,
            TopCompaniesAdapter adapter) {
        instance.adapter = adapter;
    }
}
