/*
 * Holds one shared default r_2 built from false, false and 3.
 */
package app.timepicker;

import app.ui.support.r_2;

public abstract class TimePickerDefaults {
    public static final r_2 defaultConfig = new r_2(false, false, 3);
}
