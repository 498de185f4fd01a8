/*
 * Lists the screen operations the presenter drives: title, hints and footer text, the subject and
 * internship option lists, sub-category and attachment rows, visibility of the submit button and
 * sections passed as android.view.View constants, error display and navigation.
 * getInternshipVisibility and validateForm are the two members that return values to the
 * presenter.
 */
package helpcenter;

import app.base.MvpView;
import app.model.Permission;

import java.util.ArrayList;

public interface FurtherAssistanceView extends MvpView<FurtherAssistancePresenter> {

    void setTitle(String title);

    void setFooterText(String footer);

    void showInternshipRow();

    void setQueryText(String details);

    boolean validateForm();

    void updateTextFieldVisibility(boolean userLoggedIn, boolean internshipFlag);

    void addAttachmentView(String filename, String fileExtension, String fileSize, String filePath);

    void setSubjectHint(String placeholder);

    void resetSubject();

    void showSubjectList(ArrayList<String> subjectList);

    void showFileList(ArrayList<Permission> list);

    void setSubmitVisibility(int visibility);

    void setRecyclerVisibility(int visibility);

    void setAttachmentVisibility(int visibility);

    void setFieldHint(String queryHint);

    void clearAttachments(int visibility);

    void showError(String message);

    void showDescription(String footer, String data);

    /**
     * buildQueryParams sends query_internship only when this returns View.VISIBLE.
     */
    int getInternshipVisibility();

    void showSubjectOptions(ArrayList<String> options);

    void navigateTo(String fragmentToStart, boolean internshipFlag);
}
