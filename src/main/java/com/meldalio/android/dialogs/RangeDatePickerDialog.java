package com.meldalio.android.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * A date picker dialog whose dates can be bounded: a date after the maximum (or before the
 * minimum) can't be picked.
 */
public class RangeDatePickerDialog extends DatePickerDialog {

    public RangeDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
    }

    public void setMaxDate(Calendar maxDate) {
        getDatePicker().setMaxDate(maxDate.getTimeInMillis());
    }

    public void setMinDate(Calendar minDate) {
        getDatePicker().setMinDate(minDate.getTimeInMillis());
    }
}
