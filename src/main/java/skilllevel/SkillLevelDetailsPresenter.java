/*
 * Presenter contract for the skill-level screen: submit a chosen level and read launch arguments.
 */
package skilllevel;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface SkillLevelDetailsPresenter extends MvpPresenter<SkillLevelDetailsView> {
    void addSkill(String skillLevel);
    void loadArguments(Bundle arguments);
}
