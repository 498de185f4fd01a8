package app.share;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import app.base.MvpPresenter;

/** The share-with-family presenter as its screen uses it. */
public interface ShareWithFamilyContract extends MvpPresenter<ShareWithFamilyView> {

    /** Reads application_id and application_unique_key and loads the family members saved before. */
    void handleArguments(Bundle arguments);

    String getShareMessage();

    /** Junk e-mail domain -> the approved domain to suggest instead. */
    HashMap<String, String> getJunkEmailDomains();

    void sendFamilyInvites(ArrayList<String> firstNames, ArrayList<String> lastNames, ArrayList<String> emails);
}
