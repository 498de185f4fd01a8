/*
 * Calls the presenter makes beyond MvpView: show the list, report a removed position, set the
 * summary and button, and reveal the root layout.
 */
package skilldetails;

import com.zalvinix.app.response.skills.GetSkillDetailsResponse;

import java.util.ArrayList;

import app.base.MvpView;

public interface SkillDetailsView extends MvpView<SkillDetailsPresenter> {
    void showSkills(ArrayList<GetSkillDetailsResponse.StudentSkillsDataDTO> arrayList);
    void onSkillDeleted(int index);
    void showSkillsSummary(int count, String title, String caption);
    void showSkipButton();


    void showEmptyState2();
}
