/*
 * Presenter contract for rescheduling: it holds the original and selected interview times and the
 * date-picker state, computes slot lists and end times, and submits the request.
 */
package interview;

import android.os.Bundle;

import app.base.MvpPresenter;

import java.util.ArrayList;

public interface ReschedulePresenter extends MvpPresenter<RescheduleView> {

    void loadArguments(Bundle args);
    void setTimeRange(String timeRange);
    void setDatePickerOpen(boolean dialog);
    String getTimeRange();
    void computeDuration(String selectedStartTime, String originalEndTime);
    String computeEndTime(String startTime);
    ArrayList<String> getAvailableTimes(int startHour);
    boolean isDatePickerOpen();
    void submitReschedule(String message, String startTime, String date, String endTime);
    void refreshSubmitButton();
}
