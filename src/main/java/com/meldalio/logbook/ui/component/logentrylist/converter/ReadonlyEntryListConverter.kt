/*
 * Turns one ReadonlyEntry into a ListElement.LogEntry row for the log entry list. The formatter
 * splits the entry's date-time into display parts, and the tile converter supplies the value
 * tiles. The row is keyed by the entry's deep-link string and also keeps the raw id and the
 * instant.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter

import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.toDeepLinkString
import com.meldalio.logbook.common.logentrytile.ReadonlyEntryTileConverter
import com.meldalio.logbook.common.logentrytile.TileValue
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.formatter.LogEntryTimePartsFormatter

class ReadonlyEntryListConverter(
    private val logEntryTimePartsFormatter: LogEntryTimePartsFormatter,
    private val readonlyEntryTileConverter: ReadonlyEntryTileConverter,
) {
    private fun getTiles(readonlyEntry: ReadonlyEntry): List<TileValue> {
        return readonlyEntryTileConverter.fromReadonlyEntry(readonlyEntry)
    }

    /**
     * Returns true if at least one of the six listed values is non-null. An entry holding none of
     * them gets false as hasValidScrollPosition.
     */
    private fun shouldScrollToPosition(entry: ReadonlyEntry): Boolean {
        return entry.bloodGlucose != null
            || entry.bolusTotal != null
            || entry.bolusFood != null
            || entry.bolusCorrection != null
            || entry.penBasalInjection != null
            || entry.carbs != null
    }

    fun fromReadonlyEntry(readonlyEntry: ReadonlyEntry): ListElement.LogEntry {
        val timeParts = logEntryTimePartsFormatter.format(readonlyEntry.dateTime.value)
        val deeplinkString = readonlyEntry.id.toDeepLinkString()
        val readonlyEntryId = readonlyEntry.id
        // toEpochSecond drops any sub-second part before the value is scaled to milliseconds as a
        // Float. For example, 90 seconds becomes 90000f.
        val dateTimeEpochMillis = readonlyEntry.dateTime.value.toEpochSecond() * 1000f
        val formattedTime = timeParts.formattedTime
        val amPm = timeParts.amPmLabel
        val timeOffsetMarker = timeParts.timeOffsetMarker
        val tiles = getTiles(readonlyEntry)
        val shouldScroll = shouldScrollToPosition(readonlyEntry)
        // Taken from the same date-time as scrollPosition, so both describe one moment.
        val time = readonlyEntry.dateTime.value.toInstant()
        return ListElement.LogEntry(
            id = deeplinkString,
            scrollPosition = dateTimeEpochMillis,
            readonlyEntryId = readonlyEntryId,
            formattedTime = formattedTime,
            amPmLabel = amPm,
            timeOffsetMarker = timeOffsetMarker,
            tiles = tiles,
            hasValidScrollPosition = shouldScroll,
            instant = time,
        )
    }
}
