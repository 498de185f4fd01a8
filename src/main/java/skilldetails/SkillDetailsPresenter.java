/*
 * Operations the skill screen calls: load from arguments, edit or delete by list position, and
 * read back the saved arguments.
 */
package skilldetails;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface SkillDetailsPresenter extends MvpPresenter<SkillDetailsView> {
    void loadArguments(Bundle bundle);
    void onEditSkill(int index);
    void deleteSkill(int index);
    Bundle getSavedArguments();
}
