package app.applied.view;

import android.os.Bundle;

import app.base.MvpPresenter;
import com.zalvinix.app.response.viewWellaNo.WellaNoResponse;

import java.util.List;

/**
 * Screen operations driven from a ResumePresenter: progress display, messages, empty state, and
 * rendering skills, cover letters, a custom resume and grammar suggestions. It also reports tab,
 * section title and scroll position.
 */
public interface ResumeView extends MvpPresenter<ResumePresenter> {

    void showProgress();

    void hideProgress();

    void applyToInternship();

    void showMessage(String message);

    void showEmptyState();

    void showSkills(List<String> skills);

    void showCoverLetters(List<WellaNoResponse.SampleCoverLettersDTO> coverLetters);

    void showCustomResume(WellaNoResponse.CustomResumeDTO customResume);

    void showGrammarSuggestions(List<WellaNoResponse.ApplicationGrammarAndSpellCheckResponseDTO> suggestions, String title);

    int getSelectedTab();

    String getSectionTitle(int position);

    /**
     * Reapplies state held in the given Bundle to the implementer.
     */
    void restoreState(Bundle bundle);

    int getScrollPosition();
}
