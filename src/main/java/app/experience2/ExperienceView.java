/*
 * Calls a presenter makes on the experience screen to show rows, refresh single rows and fill the
 * header.
 */
package app.experience2;

import java.util.List;

import app.base.MvpView;
import app.resume.item.ListItem;

public interface ExperienceView extends MvpView<WorkExperiencePresenter> {

    void showItems(List<ListItem> list);

    void notifyItemRemoved(int pos);

    void notifyItemChanged(int pos);

    void showDetails(String company, String post);
}
