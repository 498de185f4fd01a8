/*
 * Callbacks the skill-level presenter drives: visibility of the add-to-resume checkbox and update
 * layout, reading the checkbox, showing results and the current level, and navigation.
 */
package skilllevel;

import android.os.Bundle;

import app.base.MvpView;

public interface SkillLevelDetailsView extends MvpView<SkillLevelDetailsPresenter> {
    void setAddToResumeVisible(boolean visible);
    void setUpdateVisible(boolean visible);
    boolean isAddToResumeChecked();
    void showSaveResult(boolean isUpdate);
    void showSkillLevel(String skillLevel, String skillName, boolean addToResume);
    void hideLoading2();
    void navigateTo(String fragmentName, boolean visible, Bundle arguments);
}
