/*
 * Operations the education screen calls on its presenter, beyond attaching and detaching the view.
 */
package app.education3;

import android.os.Bundle;

import app.base.MvpPresenter;

import ui.EducationItem;

public interface EducationPresenter extends MvpPresenter<EducationView> {

    void start(Bundle args);

    void onNextClicked();

    void editItem(EducationItem deleteItem);

    void deleteItem(EducationItem item, int position);
}
