/*
 * Callbacks the education presenter uses to update the screen and to navigate; the fragment
 * implements them.
 */
package app.education3;

import android.os.Bundle;

import app.base.MvpView;

import java.util.ArrayList;

import ui.ListItem;

public interface EducationView extends MvpView<EducationPresenter> {

    void clearList();

    void openFormScreen(String titleKey, Bundle args);

    void openNextScreen(String startFrom);

    void showItems(ArrayList<ListItem> items);

    void updateActionButtons(int count);

    void showLoading3();

    void showError(String s);

    void showInternshipHeader(String title, String subtitle);
}
