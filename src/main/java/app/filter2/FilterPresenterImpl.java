/*
 * Holds the filter screen's checkbox state and a selection stored in AppConstants. restoreState
 * reads the type and source from the arguments. It then refills one of two item lists from
 * AppConstants, marks the entries already stored, and pushes both lists to the view. applyFilters
 * writes the chosen items back to AppConstants.otherItems or clubItems, depending on the source.
 * clearSelections unchecks both lists in place.
 */
package app.filter2;

import android.os.Bundle;

import app.model.Permission;
import app.util2.AppConstants;

import java.util.ArrayList;

public class FilterPresenterImpl implements FilterPresenter {

    /**
     * After a refill it holds the same Permission objects as AppConstants.internshipItems, so
     * setEnabled here changes those shared objects too.
     */
    public final ArrayList<Permission> employmentTypeItems = new ArrayList<>();
    /**
     * Refilled from AppConstants.jobItems; it is a separate list from AppConstants.otherItems.
     */
    public final ArrayList<Permission> otherItems = new ArrayList<>();
    public FilterView view;

    public String employmentType = "internship";
    public String source;
    public boolean firstLoad = true;

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void clearSelections() {
        for (int i = 0; i < employmentTypeItems.size(); i++) {
            Permission item = employmentTypeItems.get(i);
            item.setEnabled(false);
        }

        for (int i = 0; i < otherItems.size(); i++) {
            Permission item = otherItems.get(i);
            item.setEnabled(false);
        }
    }

    @Override
    public void restoreState(Bundle args) {
        // Resetting here allows one store per restore, and the fragment restores on every view
        // creation.
        firstLoad = true;
        if (args != null) {
            // A missing key keeps the previous or default value, so a second restore without
            // arguments reuses the last type and source.
            if (args.containsKey("employment_type")) {
                String type = args.getString("employment_type");
                employmentType = type;
            }
            if (args.containsKey("source")) {
                String type = args.getString("source");
                source = type;
            }
        }

        updateSelections();
        // With no view attached, the lists are still refilled but nothing is shown.
        if (this.view != null) this.view.showFilters(employmentType, otherItems, employmentTypeItems);
    }

    // Marks each item as selected if it is already in the stored selection for the current source.
    public final void updateSelections() {
        // Each call refills only one list. employmentTypeItems is refilled when the type matches
        // the internship constant, ignoring case, and otherItems otherwise; the other list keeps
        // its old contents.
        if (employmentType.equalsIgnoreCase(AppConstants.internshipEmploymentType)) {
            employmentTypeItems.clear();
            employmentTypeItems.addAll(AppConstants.internshipItems);
            // The source picks which stored selection to match against: AppConstants.otherItems
            // for the complaint source, clubItems for any other source or for null.
            if (source != null && source.equalsIgnoreCase("report_complaint_fragment")) {
                for (int i = 0; i < employmentTypeItems.size(); i++) {
                    boolean found = false;
                    for (int j = 0; j < AppConstants.otherItems.size(); j++) {
                        // Items match by equal getLevel, not by identity. For example, an item of
                        // level 3 is enabled if any stored item has level 3 and disabled
                        // otherwise, so every item's flag is overwritten.
                        if (AppConstants.otherItems.get(j).getLevel()
                                == employmentTypeItems.get(i).getLevel()) {
                            found = true;
                            break;
                        }
                    }
                    employmentTypeItems.get(i).setEnabled(found);
                }
            } else {
                for (int i = 0; i < employmentTypeItems.size(); i++) {
                    boolean found = false;
                    for (int j = 0; j < AppConstants.clubItems.size(); j++) {
                        if (AppConstants.clubItems.get(j).getLevel()
                                == employmentTypeItems.get(i).getLevel()) {
                            found = true;
                            break;
                        }
                    }
                    employmentTypeItems.get(i).setEnabled(found);
                }
            }
        } else {
            otherItems.clear();
            otherItems.addAll(AppConstants.jobItems);
            if (source != null && source.equalsIgnoreCase("report_complaint_fragment")) {
                for (int i = 0; i < otherItems.size(); i++) {
                    boolean found = false;
                    for (int j = 0; j < AppConstants.otherItems.size(); j++) {
                        if (AppConstants.otherItems.get(j).getLevel() == otherItems.get(i).getLevel()) {
                            found = true;
                            break;
                        }
                    }
                    otherItems.get(i).setEnabled(found);
                }
            } else {
                for (int i = 0; i < otherItems.size(); i++) {
                    boolean found = false;
                    for (int j = 0; j < AppConstants.clubItems.size(); j++) {
                        if (AppConstants.clubItems.get(j).getLevel() == otherItems.get(i).getLevel()) {
                            found = true;
                            break;
                        }
                    }
                    otherItems.get(i).setEnabled(found);
                }
            }
        }
    }

    @Override
    public void applyFilters(ArrayList<Permission> selected) {
        // Only the first apply after restoreState is stored.
        if (!firstLoad) return;
        firstLoad = false;
        if (source != null && source.equalsIgnoreCase("report_complaint_fragment")) {
            // Clears and refills the shared list in place, so any holder of a reference to
            // AppConstants.otherItems sees the new selection.
            AppConstants.otherItems.clear();
            AppConstants.otherItems.addAll(selected);
        } else {
            AppConstants.clubItems.clear();
            AppConstants.clubItems.addAll(selected);
        }
    }

    @Override
    public void attachView(FilterView view) {
        this.view = view;
    }
}
