package app.share;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.MvpView;

/** What the share-with-family presenter asks of its screen. */
public interface ShareWithFamilyView extends MvpView<ShareWithFamilyContract> {

    /** Keys first_name_list, last_name_list, email_list: the family members saved before. */
    void showFamilyDetails(HashMap<String, ArrayList<String>> familyDetailsResponse);

    void showFamilyMemberRow();

    void showError(String errorMessage);

    void showInviteForm();
}
