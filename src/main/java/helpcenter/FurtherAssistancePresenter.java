/*
 * Declares the calls a query-form screen makes on its presenter: set up from a Bundle, pick
 * subjects and internship sub-categories by list position, add and remove attachment paths, handle
 * storage permission for the file picker, and submit name, email and query text. It extends
 * MvpPresenter over FurtherAssistanceView, which the presenter drives in return.
 */
package helpcenter;

import android.os.Bundle;

import app.base.MvpPresenter;
import app.common.FileHelper;

import java.util.ArrayList;

public interface FurtherAssistancePresenter extends MvpPresenter<FurtherAssistanceView> {

    void onStoragePermissionResult(Boolean result, FurtherAssistanceFragment activity);

    boolean isPreviousSubject(String subject);

    void selectSubject(int position);

    String getSubCategoryId();

    void setPreviousSubject(String subject);

    FileHelper getFileManager();

    String getHelpText();

    int getInternshipCount();

    void clearSelections();

    boolean isSubjectPreselected();

    void selectSubCategory(int position);

    void showDefaultQueryHint();

    void setSelectedPosition(int pos);

    void submitQuery(String mName, String mEmail, String mQueryInput);

    boolean isExistingUser();

    int getSelectedPosition();

    void setAttachments(ArrayList<String> path);

    /**
     * In the implementation shown, view work and the data load run only when a view is already
     * attached, so attachView must come first.
     */
    void initialize(Bundle bundle);

    boolean isInternshipListed(String employmentTypePlusCompanyName);

    boolean isNonOtherSubject(String subjectName);

    void requestStoragePermission(androidx.activity.result.ActivityResultLauncher<String> mainActivity, FurtherAssistanceFragment furtherAssistanceFragment);

    int removeAttachment(String path);
}
