/*
 * Formats a temp basal as percent-over-duration text, writes it into the given view and records it
 * as the activity's preselected temp basal.
 */
package com.meldalio.logbook.editentry

import android.view.View
import android.widget.EditText

import com.meldalio.logbook.R
import com.meldalio.logbook.common.logentry.core.TempBasal

class TempBasalTextUpdater(
    private val activity: EditEntryActivity,
    private val view: View?
) : (TempBasal) -> Unit {

    override operator fun invoke(tempBasal: TempBasal) {
        val durationHours = activity.durationFormatter.format(tempBasal.duration) + activity.resourceProvider.getString(R.string.unitsOfMeasurement_time_hour)
        // The value is scaled by 100 before formatting, so 0.5 becomes 50.
        val percent = activity.percentFormatter.format(tempBasal.percent * 100)
        // The view must be a non-null EditText, or the cast below throws.
        val text = activity.resourceProvider.getString(R.string.bolusExtendedOverHours, percent, durationHours)
        (view as EditText).setText(text)
        activity.preselectedTempBasal = tempBasal
    }
}
