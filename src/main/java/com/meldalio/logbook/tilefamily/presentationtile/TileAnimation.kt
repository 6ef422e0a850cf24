/*
 * Decides whether a log entry's presentation tile should animate, judged by the concrete formatter
 * type behind the receiver.
 */
package com.meldalio.logbook.tilefamily.presentationtile

import com.meldalio.logbook.common.logentry.android.toEntityLogEntry
import com.meldalio.logbook.common.logentry.core.hasTempBasalRunning
import com.meldalio.logbook.formatterfamily.BaseBolusFormatter
import com.meldalio.logbook.formatterfamily.TempBasalPumpFormatter
import com.meldalio.logbook.formatterfamily.interfaces.ILogEntryPresentationFormatter

fun <T : ILogEntryPresentationFormatter> T.hasAnimation(): Boolean {
    // Only these two formatter types can animate; any other formatter, or a bolus with another
    // above-tile string, yields false.
    return when (this) {
        is TempBasalPumpFormatter -> logEntry.toEntityLogEntry().hasTempBasalRunning()
        is BaseBolusFormatter -> tileValueAboveAsString == "extended_running" ||
                tileValueAboveAsString == "multiwave_running"
        else -> false
    }
}
