package com.meldalio.android.dialogs;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * A time picker dialog whose time can be capped: a time after the maximum set with setMax is
 * turned back to it.
 */
public class RangeTimePickerDialog extends TimePickerDialog {

    private int maxHour = 24;
    private int maxMinute = 0;

    public RangeTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }

    public void setMax(int hourOfDay, int minute) {
        maxHour = hourOfDay;
        maxMinute = minute;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        if (hourOfDay > maxHour || (hourOfDay == maxHour && minute > maxMinute)) {
            updateTime(maxHour, maxMinute);
            return;
        }
        super.onTimeChanged(view, hourOfDay, minute);
    }
}
