/*
 * Holds one option's question id, option id, position, type and the views a tap affects, fixed at
 * construction, and on click hands them with the clicked view to SurveyBottomSheet.onOptionClick.
 */
package app.survey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Forwards a click together with its captured values to SurveyBottomSheet. */
public final class ModalClickListener implements View.OnClickListener {
    public final SurveyBottomSheet bottomSheet;
    public final LinearLayout optionsContainer;
    public final TextView messageView;
    public final int questionId;
    public final int optionId;
    public final int optionPosition;
    public final String questionType;

    public ModalClickListener(SurveyBottomSheet bottomSheet, LinearLayout optionsContainer, TextView messageView, int questionId, int optionId, int optionPosition, String questionType) {
        this.bottomSheet = bottomSheet;
        this.optionsContainer = optionsContainer;
        this.messageView = messageView;
        this.questionId = questionId;
        this.optionId = optionId;
        this.optionPosition = optionPosition;
        this.questionType = questionType;
    }

    /**
     * Each instance serves a single option, so the values that reach onOptionClick identify the
     * tapped option without reading view tags.
     */
    @Override
    public final void onClick(View view) {
        this.bottomSheet.onOptionClick(this.optionsContainer, this.messageView, this.questionId, this.optionId, this.optionPosition, this.questionType, view);
    }
}
