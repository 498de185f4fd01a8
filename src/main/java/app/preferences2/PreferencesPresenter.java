/*
 * Operations PreferencesFragment calls on its presenter: recording chip, option and suggestion
 * selections, clearing and counting them, and starting from the fragment's arguments.
 */
package app.preferences2;

import android.os.Bundle;

import java.util.ArrayList;

import app.base.MvpPresenter;

public interface PreferencesPresenter extends MvpPresenter<PreferencesView> {
    void navigateToEdit(String filter);

    void clearSelections();

    void addSuggestion(String value);

    void submitSelections(ArrayList<String> selection);

    void removeItem(String value);

    void refreshCounts();

    void clearOthers();

    void setOptionChecked(String value, boolean checked);

    void selectItem(String value);

    void deselectItem(String value);

    boolean canEdit();

    void updateSelectionCount();

    /**
     * isProject is true for mode chips, which are built with enableInfo, and false for
     * preference-type chips.
     */
    void toggleOption(String value, boolean selected, boolean isProject);

    void start(Bundle arguments);
}
