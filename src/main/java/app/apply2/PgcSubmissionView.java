/*
 * Declares the presenter side of an MVP pair, going by what it extends: MvpPresenter bound to
 * SequentialApplyView, which names this type as its own presenter. The fragment receives it
 * through the presenter field set by PgcFragmentInjector. It calls these methods for display text,
 * enabled and visible state, state restore, navigation, file attachment and sending the
 * application.
 */
package app.apply2;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.URLSpan;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.base.MvpPresenter;

public interface PgcSubmissionView extends MvpPresenter<SequentialApplyView> {
    String getTitle();

    String getSubtitle();

    boolean isEnabled();

    void setAttachedFilePath(String filePath);

    void sendApplication();

    ArrayList<String> getItems();

    void showLinkedText(SpannableString spannedText, URLSpan ul);

    void hideProgress();

    void restoreState(Bundle savedInstanceState);

    void openDetailPage();

    void dismiss();

    String getLabel();

    void startActivityFor(Intent intent);

    boolean isVisible();

    String formatText(String text);

    void addFragment(Fragment fragment);

    void clearPrefilledResume();

    List<String> getLinks();

    String getHeading();

    String getBody();

    String getFooter();
}
