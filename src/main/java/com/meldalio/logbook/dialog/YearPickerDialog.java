/*
 * Shows a dialog with a NumberPicker limited to years from 1900 to the current year. The selected
 * year starts as the year passed in, or the current year when that is null, and afterwards changes
 * only through the picker's change listener. Callers read the choice through getSelectedYear.
 */
package com.meldalio.logbook.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.meldalio.logbook.R;

import java.util.Calendar;

/*
 * Similar to the DatePickerDialog but only to select a year.
 */
public class YearPickerDialog extends LogbookAlertDialog {

    private final int earliestYear;
    private final int latestYear;
    private Integer selectedYear;

    private String title = "";

    public YearPickerDialog(final Context context, final Integer previouslySelectedYear) {
        super(context);

        earliestYear = 1900;
        // The upper bound comes from the device calendar at the moment the dialog is built.
        latestYear = Calendar.getInstance().get(Calendar.YEAR);

        selectedYear = previouslySelectedYear;

        if (selectedYear == null) {
            // With no previous year, both the field and the picker start at the current year.
            selectedYear = latestYear;
        }

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_year_picker, null);

        NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.dialog_year_numberPicker);
        numberPicker.setMinValue(earliestYear);
        numberPicker.setMaxValue(latestYear);
        if (previouslySelectedYear != null) {
            numberPicker.setValue(previouslySelectedYear);
        } else {
            numberPicker.setValue(latestYear);
        }
        // Scrolling stops at 1900 and at the current year instead of wrapping around.
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Updated on every change, so getSelectedYear returns the starting value until the
                // user moves the picker.
                selectedYear = newVal;
            }
        });

        setView(view);
    }

    public void setTitle(String title) {
        this.title = title;
        // The title is kept in a field and is also passed to the dialog.
        super.setTitle(title);
    }

    public Integer getSelectedYear() {
        return selectedYear;
    }
}
