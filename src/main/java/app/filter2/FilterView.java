/*
 * showFilters gets the selected type plus both item lists, and the view picks which list to
 * display.
 */
package app.filter2;

import app.base.MvpView;
import app.model.Permission;

import java.util.ArrayList;

public interface FilterView extends MvpView<FilterPresenter> {
    void showFilters(
            String selectedEmploymentType,
            ArrayList<Permission> jobItems,
            ArrayList<Permission> internshipItems);
}
