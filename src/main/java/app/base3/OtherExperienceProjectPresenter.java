/*
 * Contract the project form fragment uses to load arguments, save and read stored dates.
 */
package app.base3;

import android.os.Bundle;

import app.base.MvpPresenter;

public interface OtherExperienceProjectPresenter extends MvpPresenter<OtherExperienceProjectView> {
    void handleArguments(Bundle arguments);

    void saveProject();

    String getEndDate();

    String getStartDate();

}
