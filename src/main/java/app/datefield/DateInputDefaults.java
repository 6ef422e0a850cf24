/*
 * A static holder whose initializer sets defaultIndex to 0 and reads several date picker constants
 * into locals that are then discarded, so that loading this class also loads their holder classes.
 */
package app.datefield;

import java.time.Year;

import app.datepicker.format.DatePickerConstants;

public abstract class DateInputDefaults {

    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        // Reading these values makes sure their holders are initialized.
        Object colors = ir.a_2.a;
        Object sixColumnLayout = DatePickerConstants.sixColumnLayout;
        Object sevenColumnLayout = DatePickerConstants.sevenColumnLayout;
        Year minYear = DatePickerConstants.minYear;
        Year maxYear = DatePickerConstants.maxYear;
    }
}
