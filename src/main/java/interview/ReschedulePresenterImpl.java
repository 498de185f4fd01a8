/*
 * Holds the reschedule state for the fragment and turns its inputs into a request. loadArguments
 * reads the original interview values from the fragment arguments, normalizes the times and sends
 * them to the view. computeDuration then fixes the original length in minutes, which
 * computeEndTime adds to each newly selected start, capped at 10:00 PM. getAvailableTimes builds
 * 15-minute start slots up to 9:45 PM, and submitReschedule posts the form and reports the
 * outcome. Every call back to the view is guarded by a null check, since detachView clears it when
 * the fragment's view is destroyed.
 */
package interview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.zalvinix.app.response.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.chat.api.FormSender;

import app.common.ErrorHandler;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.WebUtils;

import com.android.volley.VolleyError;

public class ReschedulePresenterImpl implements ReschedulePresenter {

    public final Context context;
    public final ErrorHandler errorHandler;
    public final FormSender rescheduleApi;
    public RescheduleView view;

    /**
     * The fields from here to interviewDate hold the original values from the arguments; start and
     * end lose a leading zero in loadArguments.
     */
    public String accessTill;
    public String conversationId;
    public String rescheduleMessage;
    public String startTime;
    public String endTime;
    public String interviewDate;

    /**
     * Current selection as compared by the view; it is empty after a new date until a start is
     * chosen.
     */
    public String timeRange = "";
    /**
     * Step in minutes for both the slot list and the rounding of the current time.
     */
    public final int slotMinutes = 15;
    /**
     * Original interview length set by computeDuration; it stays 0 if parsing fails before any
     * success.
     */
    public long durationMinutes;

    public String messageId;
    /**
     * Original range label such as 9:30 AM - 10:15 AM, passed to the view as the baseline for
     * detecting a change.
     */
    public String timeRangeLabel;

    public boolean datePickerOpen;

    public ReschedulePresenterImpl(Context context, ErrorHandler errorHandler, FormSender rescheduleApi) {
        this.context = context;
        this.errorHandler = errorHandler;
        this.rescheduleApi = rescheduleApi;
    }

    @Override
    public void attachView(RescheduleView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    // ---------------- LOAD ARGUMENTS ----------------

    public void loadArguments(Bundle args) {

        if (args != null) {

            // getString yields null for absent keys, so accessTill and messageId may be null,
            // unlike the fields that default to empty text.
            accessTill = args.getString("application_access_till");

            conversationId = args.containsKey("conversation_id")
                    ? args.getString("conversation_id")
                    : "";

            rescheduleMessage = args.containsKey("interview_reschedule_message")
                    ? args.getString("interview_reschedule_message")
                    : "";

            startTime = args.containsKey("interview_start_time")
                    ? args.getString("interview_start_time")
                    : "";

            endTime = args.containsKey("interview_end_time")
                    ? args.getString("interview_end_time")
                    : "";

            interviewDate = args.containsKey("interview_date")
                    ? args.getString("interview_date")
                    : "";

            messageId = args.getString("interviewChatMessageId");
        }

        // clean start time
        startTime = stripLeadingZero(startTime);

        endTime = stripLeadingZero(endTime);

        // generate label
        timeRangeLabel = startTime.toUpperCase() + " - " + endTime.toUpperCase();

        // timeRange starts equal to the label, so the view first sees an unchanged selection.
        timeRange = timeRangeLabel;

        if (view != null)
            view.showDetails(interviewDate, rescheduleMessage, accessTill, timeRange, startTime, endTime);
    }

    @Override
    public void computeDuration(String selectedStartTime, String originalEndTime) {

        try {

            // Parses 12-hour text with an AM/PM marker; unparsable input is logged and
            // durationMinutes keeps its previous value.
            SimpleDateFormat sdf = new SimpleDateFormat("h:mm a", Locale.US);

            Date start = sdf.parse(selectedStartTime);
            Date end = sdf.parse(originalEndTime);

            if (start != null && end != null) {

                // Both times fall on the same epoch day, so 9:30 AM to 10:15 AM gives 45 minutes.
                long diff = end.getTime() - start.getTime();

                durationMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            }

        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public String computeEndTime(String selectedStartTime) {

        String normalizedEndTime = "";

        try {

            SimpleDateFormat ampmFormat = new SimpleDateFormat("hh:mm a", Locale.US);
            // HH with a marker yields a two-digit 24-hour hour, so 2:15 PM becomes 14:15 PM and
            // fixed substrings can read hour and minute.
            SimpleDateFormat hhmmFormat = new SimpleDateFormat("HH:mm a", Locale.US);

            Date normalizedStartTime = ampmFormat.parse(selectedStartTime);

            if (normalizedStartTime != null)
                selectedStartTime = hhmmFormat.format(normalizedStartTime);

            // Positions 0-1 hold the hour and 3-4 the minute in that form.
            int hour = Integer.parseInt(selectedStartTime.substring(0, 2));
            int minute = Integer.parseInt(selectedStartTime.substring(3, 5));

            Calendar startCal = Calendar.getInstance();

            SimpleDateFormat finalFormat =
                    new SimpleDateFormat("h:mm a", Locale.US);

            startCal.set(Calendar.HOUR_OF_DAY, hour);
            // Calendar is lenient, so minutes past 59 roll into the hour: 14:15 plus 45 becomes
            // 15:00, formatted as 3:00 PM.
            startCal.set(Calendar.MINUTE, minute + (int) durationMinutes);
            startCal.set(Calendar.SECOND, 0);

            normalizedEndTime = finalFormat.format(startCal.getTime());

            // Both strings parse onto the same epoch day, so only the times of day are compared.
            Date maxEndTime = finalFormat.parse("10:00 PM");
            Date computedEndTime = finalFormat.parse(normalizedEndTime);
            String startTime = selectedStartTime.toUpperCase();

            if (maxEndTime != null && computedEndTime != null) {

                // Caps the end at 10:00 PM when it passes that time or wraps past midnight into
                // AM; 9:45 PM plus 45 minutes would be 10:30 PM.
                if (computedEndTime.getTime() > maxEndTime.getTime()
                        || (startTime.contains("PM") && normalizedEndTime.contains("AM"))) {

                    normalizedEndTime = "10:00 PM";
                }
            }

            // Built from the 24-hour start form, for example 14:15 PM - 3:00 PM, before
            // refreshSubmitButton lets the view compare it with timeRangeLabel.
            timeRange = startTime.toUpperCase() + " - " + normalizedEndTime.toUpperCase();
            refreshSubmitButton();

        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }

        // Empty when parsing failed, in which case timeRange is left unchanged.
        return normalizedEndTime;
    }

    @Override
    public ArrayList<String> getAvailableTimes(int startHour) {

        ArrayList<String> timesList = new ArrayList<>();

        Calendar currentTimeObj = Calendar.getInstance();

        SimpleDateFormat finalFormat =
                new SimpleDateFormat("h:mm a", Locale.US);

        // Remembered so the loop stops at midnight.
        int currDay = currentTimeObj.get(Calendar.DAY_OF_MONTH);

        // A start hour of 24 lands on a later day, so the loop adds nothing and the list is empty.
        if (startHour == 24)
            currentTimeObj.add(Calendar.DAY_OF_MONTH, 1);

        currentTimeObj.set(Calendar.HOUR_OF_DAY, startHour);

        // 8 is the full-day start; any other hour is treated as today's current hour and rounded
        // to a slot.
        if (startHour != 8) {

            int currentMinute = currentTimeObj.get(Calendar.MINUTE);

            currentTimeObj.set(Calendar.MINUTE, currentMinute);
            // Keeps the current minute and zeroes the seconds.
            currentTimeObj.set(Calendar.SECOND, 0);

            try {

                Calendar normalizedTimeCal =
                        Calendar.getInstance();

                // Round-tripping through h:mm a keeps only the hour and minute.
                Date tempCurTime =
                        finalFormat.parse(finalFormat.format(currentTimeObj.getTime()));

                if (tempCurTime != null)
                    normalizedTimeCal.setTime(tempCurTime);

                int minute = normalizedTimeCal.get(Calendar.MINUTE);

                // A minute of 45 or later moves the start to the next full hour, so 2:50 PM starts
                // at 3:00 PM.
                if (minute >= 45) {

                    currentTimeObj.set(Calendar.HOUR_OF_DAY, startHour + 1);
                    currentTimeObj.set(Calendar.MINUTE, 0);
                    currentTimeObj.set(Calendar.SECOND, 0);

                } else {

                    // Rounds to the nearest quarter hour: remainders 0-7 round down and 8-14 round
                    // up, so 2:37 PM gives 2:30 PM and 2:38 PM gives 2:45 PM.
                    int diff = minute % slotMinutes;

                    if (diff < 8)
                        diff = -diff;
                    else
                        diff = slotMinutes - diff;

                    normalizedTimeCal.add(Calendar.MINUTE, diff);

                    String currentTimeStr =
                            finalFormat.format(new Date().getTime());

                    String date =
                            finalFormat.format(normalizedTimeCal.getTime());

                    Date d1 = finalFormat.parse(date);
                    Date d2 = finalFormat.parse(currentTimeStr);

                    String time = "";

                    // Reads mm from the rounded text: a one-digit hour such as 9:30 AM gives
                    // length 7 with minutes at 2-3, otherwise they sit at 3-4.
                    if (date.length() == 7)
                        time = date.substring(2, 4);
                    else
                        time = date.substring(3, 5);

                    // A rounded slot that is not after now moves 15 minutes on, so 2:30 PM from
                    // 2:37 PM becomes 2:45 PM and exactly 2:00 PM becomes 2:15 PM; a minute of 60
                    // rolls into the next hour.
                    if (d1 != null && d2 != null && d1.getTime() > d2.getTime())
                        currentTimeObj.set(Calendar.MINUTE, Integer.parseInt(time));
                    else
                        currentTimeObj.set(Calendar.MINUTE, (Integer.parseInt(time) + 15));
                }

            } catch (Exception e) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
            }

        } else {

            // The full-day list starts at 8:00 AM and yields 56 slots through 9:45 PM.
            currentTimeObj.set(Calendar.MINUTE, 0);
            currentTimeObj.set(Calendar.SECOND, 0);
        }

        // Stops before 10:00 PM or at midnight.
        while (currentTimeObj.get(Calendar.DAY_OF_MONTH) == currDay && currentTimeObj.get(Calendar.HOUR_OF_DAY) < 22) {

            String timeStr = finalFormat.format(currentTimeObj.getTime());

            // The slot is formatted before advancing, so the first entry is the start time itself.
            currentTimeObj.add(Calendar.MINUTE, slotMinutes);

            timesList.add(timeStr);
        }

        return timesList;
    }

    @Override
    public void submitReschedule(String message, String startTime, String interviewDate, String endTime) {

        // Shown before the request; both callbacks call showRetry to undo it.
        if (view != null)
            view.showEmptyState();

        // Removes the spaces, so 9:30 am is sent as 9:30am.
        startTime = startTime.replace(" ", "");
        endTime = endTime.replace(" ", "");

        Map<String, String> params = new HashMap<>();

        params.put("message", message);

        params.put("chat_conversation_id",
                String.valueOf(conversationId));

        params.put("interview_date", interviewDate);

        params.put("message_id", messageId);

        params.put("interview_start_time", startTime);

        params.put("interview_end_time", endTime);

        // The response can arrive after detachView, which is why each callback checks view first.
        rescheduleApi.sendForm(params, new FormSender.FormSubmitCallback() {

            @Override
            public void onError(VolleyError error) {

                if (view != null) {

                    view.showRetry();

                    errorHandler.showError(error);
                }
            }

            @Override
            public void onSuccess(BaseResponse response) {

                if (view != null) {

                    view.showRetry();

                    if (response.success) {

                        view.onRescheduleSuccess();

                    } else {

                        // handleCommonError returning false means the response was not dealt with,
                        // so a message is shown: errorThrown when present, otherwise the error
                        // code.
                        if (!errorHandler.handleCommonError(response)) {

                            if (WebUtils.emptyIfNull(response.errorThrown).isEmpty()) {

                                view.showMessage(
                                        "Error: " + response.errorCode
                                );

                            } else {

                                view.showMessage(response.errorThrown);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void refreshSubmitButton() {
        if (view != null) {
            // Passes the original date and label rather than the current selection, so the view
            // can tell whether anything changed.
            view.updateSubmitButton(interviewDate, timeRangeLabel);
        }
    }

    @Override
    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    @Override
    public boolean isDatePickerOpen() {
        return datePickerOpen;
    }

    @Override
    public void setDatePickerOpen(boolean open) {
        this.datePickerOpen = open;
    }

    @Override
    public String getTimeRange() {
        return timeRange;
    }

    /**
     * Removes at most one zero, so "09:30 am" becomes "9:30 am". Empty text is returned as is.
     */
    public final String stripLeadingZero(String text) {
        String firstCharacter = text.isEmpty() ? "" : "" + text.charAt(0);
        if (firstCharacter.equalsIgnoreCase("0")) {
            text = text.substring(1, text.length());
        }
        return text;
    }

}
