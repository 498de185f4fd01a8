/*
 * View contract that adds one call to render the strength and gap lists.
 */
package feedback;

import java.util.List;

import app.base.MvpView;

public interface FeedbackView extends MvpView<FeedbackPresenter> {
    void showFeedback(List<String> strengths, List<String> gaps);
}
