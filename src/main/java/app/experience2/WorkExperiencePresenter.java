/*
 * Actions the experience view sends to its presenter: loading arguments, adding an entry from
 * typed text, and editing, deleting or opening entries by their list position.
 */
package app.experience2;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface WorkExperiencePresenter extends MvpPresenter<ExperienceView> {

    void loadArguments(Bundle arguments);

    void onAddSkillClick();

    void onSkillEntered(String name);

    void editOther(int position);

    void deleteOther(int position);

    void editExperience(int position);

    void deleteExperience(int position);

    void deleteWork(int position);

    void openDetails(int position);

}
