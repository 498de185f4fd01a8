package app.share;

import app.util3.ViewHelper;

/**
 * Static setters for the fragment's public injected fields.
 */
public final class ElroVanInjections {
    public static void setPresenter(ElroVanFragment instance, ElroVanPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setHelper(ElroVanFragment instance, ViewHelper helper) {
        instance.helper = helper;
    }
}
