package app.evdelia;

import app.util3.ViewHelper;

/**
 * Field setters used during injection. The presenter must be set before onCreateView, which
 * attaches it.
 */
public final class EvdeLiaInjector {
    public static void setPresenter(EvdeLiaFragment fragment, EvdeLiaPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setNavigator(EvdeLiaFragment fragment, ViewHelper navigator) {
        fragment.navigator = navigator;
    }
}
