/*
 * Presenter contract for the filter screen: restore the stored selection, clear all checks, store
 * the chosen items.
 */
package app.filter2;

import android.os.Bundle;

import app.base.MvpPresenter;
import app.model.Permission;

import java.util.ArrayList;

public interface FilterPresenter extends MvpPresenter<FilterView> {
    void clearSelections();

    void restoreState(Bundle args);

    void applyFilters(ArrayList<Permission> selected);
}
