/*
 * A form for rescheduling an interview: the user picks a new date and start time, the end time is
 * derived so the original length is kept, and the change is posted to the server with a required
 * message. onViewCreated reads the arguments and measures the original duration before stripping
 * leading zeros from the times. It then pre-fills the form with the original date and slot and
 * installs the listeners. Picking a date rebuilds the start-slot list and clears the slot; picking
 * a start slot fills in the end time. The shared strings timeSlotText, originalTimeSlot and the
 * chosen-date text decide through updateSubmitButtonState whether submitting is allowed.
 */
package app.chat3;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvinix.app.MyApp;
import com.zalvinix.app.R;
import com.zalvinix.app.activities.MainActivity;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.util2.AppConstants;
import app.util2.LogHelper;
import app.util2.ToastUtils;

import app.util3.AppUtils;
import app.util3.DialogHelper;
import app.util3.ViewHelper;

import app.common.FormValidator;
import app.common.JsonParser;
import app.common.ServerResponseHandler;

import app.ui.MainContentFragment;

import app.network3.ApiRequest;
import app.network3.ErrorDialogHelper;

import app.base.RequestQueueManager;

@Deprecated
public class InterviewRescheduleFragment extends MainContentFragment {

    public DialogHelper interviewStore;
    public AppUtils dateFormatter;
    public Activity activity;
    public AutoCompleteTextView startTimeSlotInput;
    public TextInputEditText endTimeSlotInput;
    public TextInputEditText messageInput;
    public TextView charLimitText;
    public Context context;
    public RelativeLayout interviewDateLayout;
    public LinearLayout selectedDateContainer;
    public TextView chosenDateText, dateHintText, submitErrorText;
    public Button submitButton;
    public LinearLayout submitErrorContainer;
    public String applicationAccessTill;
    public String conversationId;
    public String interviewRescheduleMessage;
    public String startTime;
    public String endTime;
    public String interviewDate;
    public String chatMessageId;
    /**
     * Minutes between the original start and end, set once by computeDurationMinutes and added to
     * every newly chosen start time; for example "9:00 am" to "10:30 am" gives 90, and it stays 0
     * if parsing fails.
     */
    public long durationMinutes;
    /**
     * Used to parse the access limit and to format picked dates before they pass through
     * formatDate.
     */
    public final SimpleDateFormat isoDateFormat = new SimpleDateFormat(("yyyy-MM-dd"), Locale.US);
    public DatePickerDialog datePickerDialog;
    /**
     * Stops a second picker from opening while one is showing; onDatePickerDismissed clears it.
     */
    public boolean datePickerOpen;
    public JsonParser jsonParser;
    public ServerResponseHandler errorParser;
    /**
     * Uppercased "START - END" form of the original slot, such as "9:00 AM - 10:00 AM", compared
     * with timeSlotText to tell whether the slot changed.
     */
    public String originalTimeSlot;
    /**
     * Current slot in the same form as originalTimeSlot; empty after a date change until a start
     * slot is picked, which keeps submit disabled.
     */
    public String timeSlotText;
    public FormValidator formErrorHelper;
    public final int slotIntervalMinutes;

    public InterviewRescheduleFragment() {
        slotIntervalMinutes = 15;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MainActivity.getActivity().updateBackNavigation(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helpers are created here because bindViews, called from onViewCreated, already uses
        // formErrorHelper.
        dateFormatter = new AppUtils();
        jsonParser = new JsonParser();
        interviewStore = new DialogHelper();
        errorParser = new ServerResponseHandler();
        formErrorHelper = new FormValidator();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interview_reschedule, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();

        // Missing keys fall back to empty strings, except the access limit and message id, which
        // come straight from getString.
        if (args != null) {
            applicationAccessTill = args.getString("application_access_till");
            conversationId = args.containsKey("conversation_id") ? args.getString("conversation_id") : "";
            interviewRescheduleMessage = args.containsKey("interview_reschedule_message") ? args.getString("interview_reschedule_message") : "";
            startTime = args.containsKey("interview_start_time") ? args.getString("interview_start_time") : "";
            endTime = args.containsKey("interview_end_time") ? args.getString("interview_end_time") : "";
            interviewDate = args.containsKey("interview_date") ? args.getString("interview_date") : "";
            chatMessageId = args.getString("interviewChatMessageId");
        }

        bindViews(view);
        // Runs on the raw argument times, before the leading zeros are stripped below.
        computeDurationMinutes();
        ViewHelper.bindCharCounter(messageInput, charLimitText, 2048);

        startTime = stripLeadingZero(startTime);
        endTime = stripLeadingZero(endTime);

        // Both halves are uppercased so this matches timeSlotText, which updateEndTimeSlot builds
        // the same way.
        originalTimeSlot = startTime.toUpperCase() + " - " + endTime.toUpperCase();
        startTimeSlotInput.setText(startTime.toUpperCase());
        endTimeSlotInput.setText(endTime.toUpperCase());
        // Original time slot
        timeSlotText = originalTimeSlot;

        // Showing the original date and slot means the date and slot both equal the original, so
        // updateSubmitButtonState starts with submit disabled.
        chosenDateText.setText(dateFormatter.formatDate(interviewDate));
        selectedDateContainer.setVisibility(View.VISIBLE);

        messageInput.setText(interviewRescheduleMessage);
        setInterviewDateClickListener();
        startTimeSlotInput.setOnItemClickListener((parent, view1, position, id) -> updateEndTimeSlot());
        // Must come after the chosen-date text is set, because populateStartTimeSlots compares
        // that text with today.
        populateStartTimeSlots();
        updateSubmitButtonState();
        submitButton.setOnClickListener(this::onSubmitClicked);
    }

    // Drops a leading zero from the hour, e.g. "09:00 am" -> "9:00 am"
    public final String stripLeadingZero(String timeStr) {
        // Null or empty input is returned unchanged, and only one leading zero is removed.
        if (TextUtils.isEmpty(timeStr)) return timeStr;
        return ("" + timeStr.charAt(0)).equalsIgnoreCase("0") ? timeStr.substring(1, timeStr.length()) : timeStr;
    }

    private void bindViews(View root) {
        charLimitText = root.findViewById(R.id.txt_char_limit);
        messageInput = root.findViewById(R.id.edt_message);
        interviewDateLayout = root.findViewById(R.id.rlyt_interview_date);
        selectedDateContainer = root.findViewById(R.id.llyt_show_selected_date);
        chosenDateText = root.findViewById(R.id.txt_chosen_date);
        dateHintText = root.findViewById(R.id.txt_date);
        startTimeSlotInput = root.findViewById(R.id.dropdown_start_time_slot);
        endTimeSlotInput = root.findViewById(R.id.edt_end_time_slot);
        submitButton = root.findViewById(R.id.btn_submit);
        submitErrorContainer = root.findViewById(R.id.llyt_submit_error_container);
        submitErrorText = root.findViewById(R.id.txt_submit_error);
        Button cancelButton = root.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this::onCancelClicked);
        ImageView closeDateBtn = root.findViewById(R.id.img_chosen_date_close_button);
        closeDateBtn.setOnClickListener(this::onClearDateClicked);
        // Clears the submit error as soon as the message text changes.
        formErrorHelper.addClearOnChangeWatcher(context, submitErrorContainer, messageInput, submitErrorText);
    }

    public final void onCancelClicked(View v) {
        popAllFragments(activity);
    }

    /**
     * Emptying the chosen-date text makes updateSubmitButtonState disable submit; the time fields
     * are left as they are.
     */
    public final void onClearDateClicked(View v) {
        selectedDateContainer.setVisibility(View.GONE);
        chosenDateText.setText("");
        dateHintText.setText(context.getString(R.string.choose_date));
        updateSubmitButtonState();
    }

    private void setInterviewDateClickListener() {
        interviewDateLayout.setOnClickListener(this::onInterviewDateClicked);
    }

    private void onInterviewDateClicked(View v) {
        // The current moment serves both as the earliest selectable date and as the calendar that
        // onDateSet later fills in.
        Calendar selectedCalendar = Calendar.getInstance();
        setupDatePickerDialog(selectedCalendar);
        try {
            long minDate = selectedCalendar.getTimeInMillis();
            // The latest date comes from applicationAccessTill in yyyy-MM-dd form; if it is
            // missing or unparsable the exception is logged and no picker is shown.
            long maxDate = isoDateFormat.parse(applicationAccessTill).getTime();
            datePickerDialog.getDatePicker().setMinDate(minDate);
            datePickerDialog.getDatePicker().setMaxDate(maxDate);
            if (!datePickerOpen) {
                datePickerOpen = true;
                datePickerDialog.show();
            }
        } catch (Exception ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    private void onSubmitClicked(View v) {
        // A message made only of whitespace counts as empty and shows the required-field error
        // instead of sending.
        if (TextUtils.isEmpty(messageInput.getText().toString().trim()))
            formErrorHelper.showErrorWithLayout(context, messageInput, submitErrorText, submitErrorContainer, "This field is required!");
        else rescheduleInterview();
    }

    private void setupDatePickerDialog(Calendar selectedCalendar) {
        try {
            int year, day, month;
            // The picker opens on the original interview date when there is one, otherwise on
            // today.
            if (!TextUtils.isEmpty(interviewDate)) {
                String[] splitDate = interviewDate.split("-");
                // A value with only two parts opens on day 1; fewer parts or non-numeric parts
                // throw and are handled by the catch below.
                day = splitDate.length == 3 ? Integer.parseInt(splitDate[2]) : 1;
                // The string month is one-based while DatePickerDialog expects zero-based months,
                // hence the minus one.
                month = Integer.parseInt(splitDate[1]) - 1;
                year = Integer.parseInt(splitDate[0]);
            } else {
                day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
                month = selectedCalendar.get(Calendar.MONTH);
                year = selectedCalendar.get(Calendar.YEAR);
            }
            datePickerDialog = new DatePickerDialog(context,
                    (view, yr, mth, dayOfMonth) -> onDateSet(selectedCalendar, view, yr, mth, dayOfMonth),
                    year, month, day);
            datePickerDialog.setOnDismissListener(dialog -> onDatePickerDismissed(dialog));
        } catch (Exception ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
            // On failure the hint is cleared and the chosen-date row is hidden.
            dateHintText.setText("");
            selectedDateContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the pick in the shared calendar, formats it as ISO and then in display form, and
     * clears the slot and both time fields so a fresh start time must be chosen. The slot list is
     * rebuilt because today and other dates get different lists.
     */
    public final void onDateSet(Calendar selectedCalendar, DatePicker view, int yr, int mth, int dayOfMonth) {
        selectedCalendar.set(Calendar.YEAR, yr);
        selectedCalendar.set(Calendar.MONTH, mth);
        selectedCalendar.set(Calendar.DATE, dayOfMonth);
        String selectedDate = isoDateFormat.format(selectedCalendar.getTime());
        selectedDateContainer.setVisibility(View.VISIBLE);
        chosenDateText.setText(dateFormatter.formatDate(selectedDate));
        timeSlotText = "";
        startTimeSlotInput.setText("");
        endTimeSlotInput.setText("");
        populateStartTimeSlots();
        updateSubmitButtonState();
    }

    /**
     * Runs on every dismissal, including after a date is set, so the open flag is reset and the
     * hint restored.
     */
    public final void onDatePickerDismissed(DialogInterface dialog) {
        datePickerOpen = false;
        dateHintText.setText(context.getString(R.string.choose_date));
    }

    // Start time options in 15-minute steps for the rest of the day, stopping before 10:00 PM
    public final ArrayList<String> buildTimeSlots(int startHour) {
        ArrayList<String> result = new ArrayList<>();
        Calendar reference = Calendar.getInstance();
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);

        int currentDayOfMonth = reference.get(Calendar.DAY_OF_MONTH);

        // Moving a day ahead makes the same-day check in the loop fail, so 24 yields an empty
        // list.
        if (startHour == 24)
            reference.add(Calendar.DATE, 1);

        reference.set(Calendar.HOUR_OF_DAY, startHour);

        if (startHour == 8) {
            reference.set(Calendar.MINUTE, 0);
            reference.set(Calendar.SECOND, 0);
        } else {
            // The current minute is kept as is; only the seconds are zeroed.
            int currentMinute = reference.get(Calendar.MINUTE);
            reference.set(Calendar.MINUTE, currentMinute);
            reference.set(Calendar.SECOND, 0);

            try {
                // Candidate slot time, parsed back from its formatted time of day
                Calendar nowCal = Calendar.getInstance();
                // Formatting then parsing keeps only the time of day, so all comparisons below
                // ignore the date.
                Date startDateObj = timeFormat.parse(timeFormat.format(reference.getTime()));
                if (startDateObj != null) {
                    nowCal.setTime(startDateObj);
                }

                int slotMinute = nowCal.get(Calendar.MINUTE);

                if (slotMinute < 45) { // Round to the nearest 15-minute boundary
                    int diff = slotMinute % slotIntervalMinutes;
                    int adjustBy = (diff < 8) ? -diff : (slotIntervalMinutes - diff);
                    nowCal.add(Calendar.MINUTE, adjustBy);

                    // The current time is reduced to its time of day in the same way, so "later
                    // than now" means later today.
                    String nowTime = timeFormat.format(System.currentTimeMillis());
                    String slotTimeStr = timeFormat.format(nowCal.getTime());
                    Date slotTimeObj = timeFormat.parse(slotTimeStr);
                    Date nowTimeObj = timeFormat.parse(nowTime);

                    // The minutes are cut out by position: "9:30 AM" has 7 characters with minutes
                    // at 2 to 4, "10:30 AM" has 8 with minutes at 3 to 5.
                    String minuteStr = (slotTimeStr.length() == 7) ? slotTimeStr.substring(2, 4) : slotTimeStr.substring(3, 5);

                    if ((slotTimeObj != null) && (nowTimeObj != null) && (slotTimeObj.getTime() > nowTimeObj.getTime())) {
                        reference.set(Calendar.MINUTE, Integer.parseInt(minuteStr));
                    } else {
                        reference.set(Calendar.MINUTE, Integer.parseInt(minuteStr) + slotIntervalMinutes);
                    }
                } else {
                    // Snap to next hour boundary instead of next slot
                    reference.set(Calendar.HOUR_OF_DAY, startHour + 1);
                    reference.set(Calendar.MINUTE, 0);
                    reference.set(Calendar.SECOND, 0);
                }
            } catch (Exception ex) {
                LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
            }
        }

        // Stop before 10:00 PM or when the calendar overflows into the next day
        while (reference.get(Calendar.DAY_OF_MONTH) == currentDayOfMonth && reference.get(Calendar.HOUR_OF_DAY) < 22) {
            String label = timeFormat.format(reference.getTime());
            reference.add(Calendar.MINUTE, slotIntervalMinutes);
            result.add(label);
        }

        return result;
    }

    private void populateStartTimeSlots() {
        Date todayDate = new Date();
        // Today's date goes through the same formatDate as the chosen-date text, so a plain text
        // comparison tells whether the picked date is today.
        String todayFormatted = dateFormatter.formatDate(isoDateFormat.format(todayDate));

        ArrayList<String> slotOptions;
        // Today starts from the current hour, other dates from 8 AM
        slotOptions = todayFormatted.equalsIgnoreCase(chosenDateText.getText().toString()) ? buildTimeSlots(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) : buildTimeSlots(8);

        ArrayAdapter<String> slotAdapter = new ArrayAdapter<>(context, R.layout.dropdown_menu_popup_item, slotOptions);
        startTimeSlotInput.setAdapter(slotAdapter);
    }

    // Sets the end time from the chosen start time plus the original duration, capped at 10:00 PM
    public final void updateEndTimeSlot() {
        try {
            String startTimeInput = startTimeSlotInput.getText().toString().trim();
            SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm a", Locale.US);
            SimpleDateFormat hFormatter = new SimpleDateFormat("HH:mm a", Locale.US);
            Date timeData = inputFormat.parse(startTimeInput);
            if (timeData != null) {
                startTimeInput = hFormatter.format(timeData);
            }

            int startHour = Integer.parseInt(startTimeInput.substring(0, 2));
            int startMinute = Integer.parseInt(startTimeInput.substring(3, 5));

            Calendar endCal = Calendar.getInstance();
            SimpleDateFormat displayFormat = new SimpleDateFormat("h:mm a", Locale.US);

            endCal.set(Calendar.HOUR_OF_DAY, startHour);
            // Minutes past 59 roll into later hours through the calendar's lenient arithmetic.
            endCal.set(Calendar.MINUTE, startMinute + (int) durationMinutes);
            endCal.set(Calendar.SECOND, 0);

            String endTime = displayFormat.format(endCal.getTime());
            Date maxTime = displayFormat.parse("10:00 PM");
            Date endTimeObj = displayFormat.parse(endTime);
            String startTimeUpper = startTimeInput.toUpperCase();

            // The end is capped at 10:00 PM when it is later by time of day, or when a PM start
            // gives an AM end; such an end has crossed midnight and would otherwise compare as
            // early.
            if ((maxTime != null) && (endTimeObj != null) && ((endTimeObj.getTime() > maxTime.getTime()) || ((startTimeUpper.contains("PM")) && (endTime.contains("AM"))))) {
                this.endTimeSlotInput.setText("10:00 PM");
            } else {
                this.endTimeSlotInput.setText(endTime);
            }

            // Rebuilt from both fields in the uppercase form used by originalTimeSlot, so
            // updateSubmitButtonState can compare them.
            timeSlotText = startTimeSlotInput.getText().toString().toUpperCase() + " - " + this.endTimeSlotInput.getText().toString().toUpperCase();
            updateSubmitButtonState();
        } catch (Exception ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    // Calculate the real duration between the two times
    public final void computeDurationMinutes() {
        try {
            SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);
            Date startTimeObj = timeFormat.parse(startTime);
            Date endTimeObj = timeFormat.parse(endTime);
            if ((startTimeObj != null) && (endTimeObj != null)) {
                // Both times parse onto the same day, so this is the gap in time of day; an end
                // earlier than the start gives a negative count.
                long diffMillis = endTimeObj.getTime() - startTimeObj.getTime();
                durationMinutes = TimeUnit.MILLISECONDS.toMinutes(diffMillis);
            }
        } catch (Exception ex) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, ex.getMessage());
        }
    }

    public final void rescheduleInterview() {
        // The date is sent as the displayed chosen-date text, not in ISO form, and the message id
        // may be null when the argument was missing.
        String endpoint = context.getString(R.string.chat_interview_reschedule);
        // Strip spaces/case so the value sent to server is clean (e.g. "9:00am")
        String startSlot = startTimeSlotInput.getText().toString().toLowerCase().replace(" ", "");
        // Same treatment for end slot
        String endSlot = endTimeSlotInput.getText().toString().toLowerCase().replace(" ", "");

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("message", messageInput.getText().toString());
        requestBody.put("chat_conversation_id", String.valueOf(conversationId));
        requestBody.put("interview_date", chosenDateText.getText().toString());
        requestBody.put("interview_start_time", startSlot);
        requestBody.put("interview_end_time", endSlot);
        requestBody.put("message_id", chatMessageId);

        // showError here is paired with hideError at the start of both callbacks below.
        showError();

        ApiRequest rescheduleRequest = new ApiRequest(Request.Method.POST, endpoint, requestBody, this::onRescheduleResponse, this::onRescheduleError);
        // The request goes on the app-wide queue; onRescheduleResponse or onRescheduleError runs
        // when it finishes.
        RequestQueueManager.getInstance(MyApp.getInstance()).addToRequestQueue(rescheduleRequest);
    }

    public final void onRescheduleResponse(String response) {
        hideError();
        JSONObject jsonObject = jsonParser.parseJson(response);
        // On success the fragments are popped; otherwise, if handleErrorCode returns false, the
        // server's error message is shown in a long toast.
        if (jsonParser.getBoolean(jsonObject, "success")) popAllFragments(activity);
        else if (!errorParser.handleErrorCode(jsonObject)) {
            String errorMsg = errorParser.getErrorMessage(jsonObject);
            ToastUtils.showToast(context, "Error: " + errorMsg, Toast.LENGTH_LONG);
        }
    }

    public final void onRescheduleError(final VolleyError error) {
        hideError();
        // Transport failures are shown through the shared error dialog and logged.
        ErrorDialogHelper.showError(activity, error);
        LogHelper.logDebug("error", error.getMessage());
    }

    public final void updateSubmitButtonState() {

        String originalDate = dateFormatter.formatDate(interviewDate);
        // Because && binds tighter than ||, submit is disabled when the slot and the date both
        // match the original, or when either is empty. For example, changing only the date, with
        // the original slot still set, enables it.
        if ((originalTimeSlot.equalsIgnoreCase(timeSlotText)) && originalDate.equalsIgnoreCase(chosenDateText.getText().toString()) || (TextUtils.isEmpty(chosenDateText.getText().toString())) || (TextUtils.isEmpty(timeSlotText))) {
            submitButton.setClickable(false);
            submitButton.setEnabled(false);
            submitButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_grey_background));
        } else {
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
            submitButton.setBackground(ContextCompat.getDrawable(context, R.drawable.button_blue_background));
        }
    }
}
