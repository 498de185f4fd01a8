/*
 * Contract for the skill filter presenter: set up state from the screen arguments and send the
 * chosen skill.
 */
package app.evdelia;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface SkillFilterPresenter extends MvpPresenter<SkillFilterView> {
    void initFromArguments(Bundle args);

    void addSkill(final String skillSelected, String selectedId, final String source, final String addSkillFrom, final String profile);
}
