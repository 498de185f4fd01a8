/*
 * Stand-in for the month picker library (com.whiteelephant:monthpicker), which the registry does
 * not serve: only the members the app calls. A dialog with a month and a year wheel; OK reports
 * the chosen month (0-11) and year to the listener.
 */
package com.whiteelephant.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public final NumberPicker monthPicker;
    public final NumberPicker yearPicker;

    MonthPickerDialog(Builder b) {
        super(b.context);
        monthPicker = new NumberPicker(b.context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setValue(b.month);
        yearPicker = new NumberPicker(b.context);
        yearPicker.setMinValue(b.minYear);
        yearPicker.setMaxValue(Math.max(b.minYear, b.maxYear));
        yearPicker.setValue(b.year);
        LinearLayout row = new LinearLayout(b.context);
        row.addView(monthPicker);
        row.addView(yearPicker);
        setView(row);
        if (b.title != null) setTitle(b.title);
        setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                (d, w) -> b.listener.onDateSet(monthPicker.getValue(), yearPicker.getValue()));
        setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (d, w) -> dismiss());
    }

    public static class Builder {
        final Context context;
        final OnDateSetListener listener;
        int year;
        int month;
        int minYear = 1900;
        int maxYear = 2100;
        String title;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setActivatedYear(int year) {
            this.year = year;
            return this;
        }

        public Builder setActivatedMonth(int month) {
            this.month = month;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
