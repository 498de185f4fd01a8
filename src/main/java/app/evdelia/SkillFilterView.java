/*
 * Screen callbacks that the skill filter presenter drives, beyond the base MvpView ones.
 */
package app.evdelia;

import app.base.MvpView;

public interface SkillFilterView extends MvpView<SkillFilterPresenter> {
    void showSkills(String source, String addSkillFrom, String profile);

    void closeScreen();

    void focusSearch();
}
