package app.archived.applications;

import app.survey.GenericBottomSheet;
import app.util3.ViewHelper;

/**
 * Static setters that write directly into the fragment's public fields. All of them must run
 * before onCreateView, which calls presenter.attachView, and before onViewCreated, which uses the
 * adapter and paginator.
 */
public final class GalriRexFieldInjector {

    public static void setAdapter(GalriRexFragment2 galriRexFragment, GalriRexAdapter galriRexAdapter) {
        galriRexFragment.adapter = galriRexAdapter;
    }

    public static void setBottomSheet(GalriRexFragment2 galriRexFragment, GenericBottomSheet genericBottomSheet) {
        galriRexFragment.bottomSheet = genericBottomSheet;
    }

    public static void setPresenter(GalriRexFragment2 galriRexFragment, GalriRexPresenter galriRexPresenter) {
        galriRexFragment.presenter = galriRexPresenter;
    }

    public static void setPaginator(GalriRexFragment2 galriRexFragment, ViewHelper viewHelper) {
        galriRexFragment.paginator = viewHelper;
    }
}
