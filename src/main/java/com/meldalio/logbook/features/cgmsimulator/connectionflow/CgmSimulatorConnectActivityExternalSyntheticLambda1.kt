/*
 * Forwards a time chosen in a TimePickerDialog to the activity's onTimeSet, passing the picker,
 * hour and minute unchanged.
 */
package com.meldalio.logbook.features.cgmsimulator.connectionflow

import android.app.TimePickerDialog
import android.widget.TimePicker

public class CgmSimulatorConnectActivityExternalSyntheticLambda1 public constructor(
    private val activity: CgmSimulatorConnectActivity,
) : TimePickerDialog.OnTimeSetListener {
    public override fun onTimeSet(
        picker: TimePicker,
        hourOfDay: Int,
        minute: Int,
    ) {
        // hourOfDay uses the 24-hour range, 0 to 23.
        activity.onTimeSet(picker, hourOfDay, minute)
    }
}
