/*
 * Presenter contract that adds one call to start a feedback load for an application id.
 */
package feedback;

import app.base.MvpPresenter;

public interface FeedbackPresenter extends MvpPresenter<FeedbackView> {
    void submitFeedback(String applicationId);
}
