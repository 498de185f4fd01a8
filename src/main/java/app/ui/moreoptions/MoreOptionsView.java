/*
 * View contract: showOptions receives the rows to display, and navigateTo opens the screen for a
 * tag, optionally adding it to the back stack.
 */
package app.ui.moreoptions;

import app.base.MvpView;
import app.model.MenuItemModel;

import java.util.ArrayList;

public interface MoreOptionsView extends MvpView<MoreOptionsPresenter> {

    void navigateTo(String tag, boolean addToBackStack);

    void showOptions(ArrayList<MenuItemModel> optionsModel);
}
