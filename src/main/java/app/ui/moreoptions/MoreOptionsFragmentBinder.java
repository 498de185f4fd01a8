/*
 * Static setters that write a MoreOptionsFragment's presenter and adapter fields directly, one
 * field per method.
 */
package app.ui.moreoptions;

import app.adapters.MoreOptionsAdapter;

public final class MoreOptionsFragmentBinder {

    public static void setPresenter(MoreOptionsFragment fragment, MoreOptionsPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setAdapter(MoreOptionsFragment fragment, MoreOptionsAdapter adapter) {
        fragment.adapter = adapter;
    }
}
