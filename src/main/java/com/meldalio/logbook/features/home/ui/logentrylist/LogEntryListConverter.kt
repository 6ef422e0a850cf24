/*
 * Turns a LogEntry into the ListElement.LogEntry row of the home log list. The row pairs the entry
 * id and a millisecond timestamp with formatted time, a day-period marker, a GMT offset label and
 * a tile from TileConverter. A therapy-dependent flag says whether the row can anchor the scroll
 * position. All formatting goes to the injected formatter and resource provider, and the class
 * keeps no state of its own.
 */
package com.meldalio.logbook.features.home.ui.logentrylist

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.hasBloodGlucose
import com.meldalio.logbook.common.logentry.core.hasBolus
import com.meldalio.logbook.common.logentrytile.TileConverter
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter
import com.meldalio.logbook.common.user.usertherapy.TherapyConfiguration
import com.meldalio.logbook.features.home.ui.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.extensions.isInSameTimeZone
import com.meldalio.time.core.extensions.totalOffset
import javax.inject.Inject

class LogEntryListConverter @Inject constructor(
    private val zonedDateFormatter: ZonedDateTimeFormatter,
    private val resourceProvider: ResourceProvider,
    private val tileConverter: TileConverter,
) {
    companion object {
        private const val GMT_NEGATIVE_SIGN = "-"
        private const val GMT_POSITIVE_SIGN = "+"
    }

    /**
     * Returns an empty string when isInSameTimeZone holds. Otherwise it returns the localized
     * label plus sign and hours, adding minutes only when they are non-zero: -5h30m gives label +
     * "-5:30", and +2h gives label + "+2".
     */
    private fun getPrettyGmtOffset(logEntry: LogEntry): String {
        return if (!logEntry.dateTime.isInSameTimeZone) {
            val offset = logEntry.dateTime.totalOffset

            val sign = when {
                offset.isNegative -> GMT_NEGATIVE_SIGN
                else -> GMT_POSITIVE_SIGN
            }

            // Hours and minutes come from the absolute duration, so the sign chosen above is
            // written only once.
            val duration = offset.abs()
            val hours = duration.toHours()
            val minutes = duration.minusHours(hours).toMinutes()

            if (minutes == 0L) {
                resourceProvider.getString(R.string.homescreen_logentrylist_gmt_offset) + sign + hours
            } else {
                resourceProvider.getString(R.string.homescreen_logentrylist_gmt_offset) + sign + hours + ":" + minutes
            }
        } else {
            ""
        }
    }

    private fun getFormattedTime(logEntry: LogEntry) = zonedDateFormatter.formatTimeWithoutDayPeriod(logEntry.dateTime)

    private fun getTimeMarker(logEntry: LogEntry) = zonedDateFormatter.getDayPeriodMarker(logEntry.dateTime)

    /**
     * The timestamp is epoch seconds times 1000, so it is in milliseconds but at whole-second
     * resolution.
     */
    fun fromLogEntry(logEntry: LogEntry, therapy: TherapyConfiguration) = ListElement.LogEntry(
        logEntry.id,
        logEntry.dateTime.toEpochSecond().toFloat() * 1000,
        getFormattedTime(logEntry),
        getTimeMarker(logEntry),
        getPrettyGmtOffset(logEntry),
        tileConverter.fromLogEntry(logEntry),
        shouldScrollToPosition(logEntry, therapy)
    )

    /**
     * BGM rows qualify only with a blood glucose value; CGM rows qualify with blood glucose, a
     * bolus, a pen basal injection or carbs.
     */
    private fun shouldScrollToPosition(logEntry: LogEntry, therapy: TherapyConfiguration): Boolean {
        return when (therapy) {
            TherapyConfiguration.BGM -> logEntry.hasBloodGlucose
            TherapyConfiguration.CGM -> {
                logEntry.hasBloodGlucose ||
                        logEntry.hasBolus ||
                        logEntry.penBasalInjection != null ||
                        logEntry.carbs != null
            }
        }
    }
}
