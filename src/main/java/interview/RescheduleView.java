/*
 * View contract the presenter drives: show the original details, toggle submit against the
 * originals, and leave after success.
 */
package interview;

import app.base.MvpView;

public interface RescheduleView extends MvpView<ReschedulePresenter> {
    void showDetails(String interviewDate,String rescheduleMessage,String accessTill,String timeRange, String startTime, String endTime);
    void updateSubmitButton(String interviewDate, String interviewTimeRange);
    void onRescheduleSuccess();
}
