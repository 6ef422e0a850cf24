package com.meldalio.android.dialogs;

import android.content.Context;
import android.view.View;

/**
 * A date picker dialog that asks for a year only: the month and day columns are hidden, and the
 * title stays the one set with setPermanentTitle while the date changes.
 */
public class YearPickerDialog extends RangeDatePickerDialog {

    private CharSequence permanentTitle;

    public YearPickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, listener, year, monthOfYear, dayOfMonth);
        hideColumn("month");
        hideColumn("day");
    }

    private void hideColumn(String name) {
        int id = getContext().getResources().getIdentifier(name, "id", "android");
        View column = id == 0 ? null : getDatePicker().findViewById(id);
        if (column != null) {
            column.setVisibility(View.GONE);
        }
    }

    public void setPermanentTitle(CharSequence title) {
        permanentTitle = title;
        setTitle(title);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(permanentTitle != null ? permanentTitle : title);
    }
}
