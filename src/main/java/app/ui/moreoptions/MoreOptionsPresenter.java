/*
 * Presenter contract for the options screen: start loads the rows, and openOption handles the tag
 * of a tapped row.
 */
package app.ui.moreoptions;

import app.base.MvpPresenter;

public interface MoreOptionsPresenter extends MvpPresenter<MoreOptionsView> {
    void openOption(String tag);

    void start();
}
