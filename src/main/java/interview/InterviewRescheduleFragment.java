/*
 * Screen for rescheduling an interview: the user picks a new date in a date dialog, picks a start
 * time from a 15-minute slot list and writes a required message before submitting. It is the view
 * half of an MVP pair. It attaches itself to the injected presenter when its view is created, the
 * presenter sends the original values back through showDetails, and each user change goes to the
 * presenter, which recomputes the end time and calls updateSubmitButton. Submit stays disabled
 * while the date and time match the originals or while either is empty. The presenter is detached
 * when the view is destroyed.
 */
package interview;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import com.zalvinix.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.common.FormValidator;

import app.databinding.AbstractProfileEditBinding;

import app.util2.LogHelper;
import app.util2.AppConstants;
import app.util2.ToastUtils;

import app.util3.AppUtils;
import app.util3.ViewHelper;

public class InterviewRescheduleFragment extends InjectableFragment implements RescheduleView {

    /**
     * Injected during onAttach, which runs before onCreateView dereferences it.
     */
    public ReschedulePresenter presenter;
    public AppUtils dateHelper;
    public FormValidator errorHelper;

    public DatePickerDialog myDatePicker;
    public AbstractProfileEditBinding binding;

    /**
     * Parses and formats the year-month-day form of argument dates and the access limit, with
     * Locale.US fixed so the format does not follow the device locale.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public InterviewRescheduleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containerViewGroup, Bundle savedInstanceState) {
        binding = (AbstractProfileEditBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_interview_reschedule, containerViewGroup, false);
        // Attaching here, before onViewCreated, lets loadArguments reach showDetails, which the
        // presenter skips while no view is attached.
        attachPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: loadArguments fills dropdownInput and firstInput through showDetails, so
        // computeDuration then reads the original start and end; 9:30 AM to 10:15 AM gives 45
        // minutes.
        presenter.loadArguments(getArguments());
        presenter.computeDuration(binding.dropdownInput.getText().toString(), binding.firstInput.getText().toString());
    }

    public void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showDetails(String interviewDate, String rescheduleMessage, String applicationAccessDate,
                            String interviewTimeRange, String startTime, String endTime) {
        binding.dropdownInput.setText(startTime);
        binding.firstInput.setText(endTime);
        // secondLabelText holds the display form from dateHelper; loadAvailableTimes and
        // updateSubmitButton compare against it, and submit sends it as the date.
        binding.secondLabelText.setText(dateHelper.formatDate(interviewDate));
        binding.firstContainer.setVisibility(View.VISIBLE);
        binding.secondInput.setText(rescheduleMessage);

        binding.avatarImage.setOnClickListener(v -> onClearDateClicked(v));

        binding.secondaryButton.setOnClickListener(v -> onSubmitClicked(v));

        binding.dropdownInput.setOnItemClickListener((parent,  view,  position,  id) -> onTimeSelected(parent,  view,  position,  id));

        binding.primaryButton.setOnClickListener(v -> onCloseClicked(v));

        setupDateClick(applicationAccessDate, interviewDate);

        // Runs after secondLabelText is set, because loadAvailableTimes checks that label against
        // today's date.
        loadAvailableTimes();
        // loadArguments made timeRange equal to the original label, so this call takes the first
        // branch and submit starts disabled.
        updateSubmitButton(interviewDate, interviewTimeRange);

        // Links the message field to a counter label with a limit of 2048.
        ViewHelper.bindCharCounter(
                binding.secondInput,
                binding.firstLabelText,
                2048
        );

        errorHelper.addClearOnChangeWatcher(
                getContext(),
                binding.secondContainer,
                binding.secondInput,
                binding.fourthLabelText
        );
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getContext(),message,Toast.LENGTH_LONG);
    }

    @Override
    public void showEmptyState() {
        // submitReschedule calls this before sending and calls showRetry once a response or error
        // arrives, so showError and hideError bracket the request.
        showError();
    }

    @Override
    public void showRetry() {
        hideError();
    }

    @Override
    public void onSessionExpired() {
        hideError();
    }

    @Override
    public void openScreen(app.base.BaseFragment fragment, String tag, boolean addToBackStack, Bundle data, boolean replace) {
        showFragment(fragment, tag, addToBackStack, data, replace);
    }

    public final void setupDateClick(String applicationAccessDate, String interviewDate) {
        binding.headerLayout.setOnClickListener(v ->
                showDatePicker(interviewDate, applicationAccessDate, v)
        );
    }

    public final void showDatePicker(String interviewDateString,
                                String applicationAccessDateString, View anchor) {
        // Now, used as the earliest selectable day; createDatePicker only reads it for its
        // fallback values.
        Calendar newCalendar = Calendar.getInstance();
        createDatePicker(newCalendar, interviewDateString);

        try {
            long min = newCalendar.getTimeInMillis();
            // Throws for a missing or malformed access date; the catch logs it and the dialog is
            // not shown.
            long max = apiDateFormat.parse(applicationAccessDateString).getTime();

            myDatePicker.getDatePicker().setMinDate(min);
            myDatePicker.getDatePicker().setMaxDate(max);

            // The flag, cleared in onDatePickerDismissed, keeps repeated taps from opening a
            // second dialog.
            if (!presenter.isDatePickerOpen()) {
                presenter.setDatePickerOpen(true);
                myDatePicker.show();
            }

        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());
        }
    }

    public final void onDateSet(Calendar newCalendar, DatePicker view, int year, int month, int day) {
        newCalendar.set(Calendar.YEAR, year);
        // month is zero-based as DatePicker reports it, which matches Calendar.MONTH.
        newCalendar.set(Calendar.MONTH, month);
        newCalendar.set(Calendar.DAY_OF_MONTH, day);

        String interViewDate = apiDateFormat.format(newCalendar.getTime());

        binding.firstContainer.setVisibility(View.VISIBLE);

        // Converts to the same display form that showDetails used, so later text comparisons line
        // up.
        interViewDate = dateHelper.formatDate(interViewDate);
        binding.secondLabelText.setText(interViewDate);

        // Clearing timeRange and both time fields forces a new slot choice, so refreshSubmitButton
        // hits the empty-time branch and disables submit.
        presenter.setTimeRange("");
        binding.dropdownInput.setText("");
        binding.firstInput.setText("");
        loadAvailableTimes();
        presenter.refreshSubmitButton();
    }

    public final void onDatePickerDismissed(DialogInterface dialog) {
        // Runs on any dismissal, so the flag is cleared whether or not a date was set.
        presenter.setDatePickerOpen(false);
        binding.thirdLabelText.setText(getContext().getString(R.string.choose_date));
    }

    public final void onClearDateClicked(View v) {
        binding.firstContainer.setVisibility(View.GONE);
        binding.secondLabelText.setText("");
        binding.thirdLabelText.setText(getContext().getString(R.string.choose_date));
        // With the date label now empty, updateSubmitButton disables submit.
        presenter.refreshSubmitButton();
    }

    public final void onSubmitClicked(View v) {

        // Text made only of whitespace counts as empty; the error is shown under the field and
        // nothing is sent.
        if (TextUtils.isEmpty(
                binding.secondInput.getText().toString().trim())) {

            errorHelper.showErrorWithLayout(
                    getContext(),
                    binding.secondInput,
                    binding.fourthLabelText,
                    binding.secondContainer,
                    "This field is required!"
            );

        } else {
            // Times are lowercased here and the presenter removes their spaces, so 9:30 AM is sent
            // as 9:30am; the date is the display text of secondLabelText.
            presenter.submitReschedule(
                    binding.secondInput.getText().toString(),
                    binding.dropdownInput.getText().toString().toLowerCase(),
                    binding.secondLabelText.getText().toString(),
                    binding.firstInput.getText().toString().toLowerCase());
        }
    }

    @Override
    public void updateSubmitButton(String interviewDate, String interviewTimeRange) {

        String fetchedInterviewDate = dateHelper.formatDate(interviewDate);

        // Nothing changed: interviewTimeRange is the presenter's original timeRangeLabel,
        // presenter.getTimeRange() is the current choice, and the formatted original date is
        // compared with the shown date.
        if (interviewTimeRange.equalsIgnoreCase(presenter.getTimeRange()) &&
                fetchedInterviewDate.equalsIgnoreCase(binding.secondLabelText.getText().toString())) {
            binding.secondaryButton.setClickable(false);
            binding.secondaryButton.setEnabled(false);
            binding.secondaryButton.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.button_grey_background));
        } else if (TextUtils.isEmpty(binding.secondLabelText.getText().toString()) ||
                TextUtils.isEmpty(presenter.getTimeRange())) {

            // Either the date was cleared or no start time has been chosen since the date changed.
            binding.secondaryButton.setClickable(false);
            binding.secondaryButton.setEnabled(false);
            binding.secondaryButton.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.button_grey_background));
        } else {
            // Enabled only when something differs from the originals and both date and time are
            // present.
            binding.secondaryButton.setClickable(true);
            binding.secondaryButton.setEnabled(true);
            binding.secondaryButton.setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.button_blue_background));
        }
    }

    public final void onTimeSelected(AdapterView<?> parent, View view, int i, long l) {
        // computeEndTime also stores the new range and refreshes the button, so no separate update
        // is needed here.
        binding.firstInput.setText(presenter.computeEndTime(binding.dropdownInput.getText().toString().trim()));
    }

    public final void onCloseClicked(View v) {
        // Takes the same exit as a successful reschedule without sending anything.
        onRescheduleSuccess();
    }

    public final void createDatePicker(Calendar newCalendar, String interviewDateString) {
        try {
            int day, month, year;

            if (!TextUtils.isEmpty(interviewDateString)) {
                // Expects year-month-day. With only two parts the day defaults to 1; with fewer
                // parts the index or parseInt throws into the catch.
                String[] interviewDateArr = interviewDateString.split("-");
                day = interviewDateArr.length == 3 ? Integer.parseInt(interviewDateArr[2]) : 1;
                // DatePickerDialog takes a zero-based month, hence the minus one.
                month = Integer.parseInt(interviewDateArr[1]) - 1;
                year = Integer.parseInt(interviewDateArr[0]);
            } else {
                // With no interview date the dialog opens on today.
                day = newCalendar.get(Calendar.DAY_OF_MONTH);
                month = newCalendar.get(Calendar.MONTH);
                year = newCalendar.get(Calendar.YEAR);
            }

            // The callback captures newCalendar, so onDateSet writes the chosen day onto that same
            // instance.
            myDatePicker = new DatePickerDialog(getContext(), (view, y, m, d) -> onDateSet(newCalendar, view, y, m, d), year, month, day);

            myDatePicker.setOnDismissListener(dialog -> onDatePickerDismissed(dialog));
        } catch (Exception e) {
            LogHelper.logDebug(AppConstants.stackTraceLogKey, e.getMessage());

            // On a parse failure the shown date is cleared and its container hidden; myDatePicker
            // keeps whatever it held before.
            binding.secondLabelText.setText("");
            binding.firstContainer.setVisibility(View.GONE);
        }
    }

    public final void loadAvailableTimes() {
        ArrayList<String> listOfTimes;
        Date currentTime = new Date();
        String currentDateAppFormat = dateHelper.formatDate(apiDateFormat.format(currentTime));
        if (currentDateAppFormat.equalsIgnoreCase(binding.secondLabelText.getText().toString())) {  // for current day booking current hour list
            // The presenter rounds this hour's current minute to the next free 15-minute slot.
            int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            listOfTimes = presenter.getAvailableTimes(currentHour);
        } else {     // full day list starting at 8 AM
            int startHourTime = 8;
            listOfTimes = presenter.getAvailableTimes(startHourTime);
        }
        // Replaces the dropdown's items with the freshly computed slots.
        ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.dropdown_menu_popup_item, listOfTimes);
        binding.dropdownInput.setAdapter(adapter);
    }

}
