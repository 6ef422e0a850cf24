/*
 * Merges a day of half-hour blocks into runs of equal values and labels each run with its start
 * and end time through the TimeFormatter. Subclasses reuse it with their own value type.
 * ALL_DAY_PLACEHOLDER gives a key for settings that hold one value all day.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter

import com.meldalio.android.boluscalculator.common.settings.api.model.Comparable
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter

open class TimeDependantFormatter<T : Comparable>(
    private val timeFormatter: TimeFormatter,
) {
    /**
     * Expects valuesMap ordered by key, with one entry per contiguous half-hour block. A null
     * setting gives an empty map. A run is written when the value changes, and the final run is
     * written only when the 23:30 entry arrives. For example, A from 0 and B from 21600 onward
     * gives labels for 0–21600 and 21600–86400.
     */
    fun getTimeBlocksForTimeDependantValues(timeDependantSetting: TimeDependantSetting.MultipleValues<T>?): Map<String, T> {
        val map = LinkedHashMap<String, T>()

        // start of the last half-hour block of the day, in seconds
        val number: Int = 23 * 60 * 60 + 30 * 60
        var currentStartTime = 0
        var currentEndTime = 0
        var previousEntry: T? = null

        timeDependantSetting

            // map is null, if value was null
            ?.valuesMap?.forEach { currentEntry ->

                val currentEntryValue: T = currentEntry.value

                val numberedTime = currentEntry.key
                // each entry covers a half-hour block
                val endTime = numberedTime + 30 * 60
                val startTime = numberedTime

                val previousEntryValue = previousEntry
                if (previousEntryValue == null) {
                    currentStartTime = startTime
                    currentEndTime = endTime
                    previousEntry = currentEntryValue
                } else {
                    when {
                        // At the last block the open run is closed. A different value first writes
                        // the previous run and starts a new one at its end. The run is then
                        // extended to 86400 and written.
                        numberedTime == number -> {
                            if (!previousEntryValue.equals(currentEntryValue)) {
                                map[timeFormatter.formatTime(startTimeSeconds = currentStartTime, endTimeSeconds = currentEndTime)] = previousEntryValue
                                currentStartTime = currentEndTime
                            }
                            currentEndTime += 30 * 60
                            map[timeFormatter.formatTime(startTimeSeconds = currentStartTime, endTimeSeconds = currentEndTime)] = currentEntryValue
                        }

                        // An equal value only extends the open run to this block's end.
                        previousEntryValue.equals(currentEntryValue) -> currentEndTime = endTime
                        previousEntryValue.equals(currentEntryValue) -> {}
                        else -> {
                            // A changed value writes the previous run and opens a new one at this
                            // block.
                            map[timeFormatter.formatTime(startTimeSeconds = currentStartTime, endTimeSeconds = currentEndTime)] = previousEntryValue
                            currentStartTime = startTime
                            currentEndTime = endTime
                            previousEntry = currentEntryValue
                        }
                    }
                }
            }

        return map
    }

    companion object {
        const val ALL_DAY_PLACEHOLDER = "ALL_DAY"
    }
}
