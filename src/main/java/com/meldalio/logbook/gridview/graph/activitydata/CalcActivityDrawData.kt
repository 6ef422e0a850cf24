/*
 * Builds the hourly series the activity graph draws for a 26-hour window that starts at the hour
 * containing the given time. Log entries stored under that day and the next are first stamped into
 * their hourly buckets as a -1 marker. Every step measurement from the same two days is then
 * spread across the buckets by calculateStepBucket, which leaves marked buckets alone. That guard
 * only works because the flagging runs first. The buckets and the entries are returned together
 * for drawing.
 */
package com.meldalio.logbook.gridview.graph.activitydata

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.domain.RealmSensorMeasurement
import kotlin.math.floor

internal fun calcActivityDrawData(
    timeInSeconds: Long,
    logEntriesWithActivityByDays: Map<Long, List<LogEntry>>,
    stepsByDays: Map<Long, List<RealmSensorMeasurement>>
): ActivityDrawData {
    // Integer division gives the day key used to look up both maps.
    val daysFromEpoch = timeInSeconds / SECONDS_A_DAY
    val logEntriesInTimeWindow = (logEntriesWithActivityByDays[daysFromEpoch] ?: emptyList<LogEntry>()) +
        (logEntriesWithActivityByDays[daysFromEpoch + 1] ?: emptyList())
    // One bucket per hour: 0 means no steps, and -1 means an activity log entry covers that hour.
    var stepsPerHour = IntArray(stepsPerHourArraySize)
    logEntriesInTimeWindow.forEach { entry ->
        val startTime = entry.dateOfEntryLocal!!
        val hourLength = 3600
        // Bucket 0 is the hour containing timeInSeconds, as for the step buckets and the bars
        // drawn from them; e.g. time 10:20 and an entry at 11:30 give bucket 1.
        val startBucket = floor((startTime - (timeInSeconds / hourLength) * hourLength) / 3600f).toInt()
        // Both fields are force-unwrapped, so an entry without a date or duration throws a
        // NullPointerException.
        var duration = entry.exerciseDuration!!
        // Short durations are raised to 1200 seconds, so each entry covers at least 20 minutes;
        // the drawing code applies the same minimum.
        if (duration < minExerciseDurationInSeconds) {
            duration = minExerciseDurationInSeconds
        }
        val endTime = startTime + duration
        // Adds the number of hour boundaries the entry crosses; e.g. with time 10:20, an entry at
        // 11:30 lasting 40 minutes ends at 12:10, giving buckets 1 to 2.
        val endBucket = (startBucket + endTime / hourLength - startTime / hourLength).toInt()
        (startBucket..endBucket).takeWhile { it < stepsPerHourArraySize }.filter { it >= 0 }.forEach {
            stepsPerHour[it] = LOG_ENTRY_FLAG
        }
    }
    val dayBeforeStepsMeasurements = (stepsByDays[daysFromEpoch + 1] ?: emptyList())
    // Measurements from the day come first, then those from the next day; if the day has none,
    // only the next day's are used.
    val dayOfStepsMeasurements = stepsByDays[daysFromEpoch]?.let { it + dayBeforeStepsMeasurements } ?: dayBeforeStepsMeasurements
    dayOfStepsMeasurements.forEach {
        // The returned array is the same one passed in, changed in place.
        stepsPerHour = calculateStepBucket(stepsPerHour, it, timeInSeconds)
    }
    return ActivityDrawData(stepsPerHour.toList(), logEntriesInTimeWindow)
}

/*
 * Distributes the steps of a measurement over the hourly buckets, proportionally to the
 * time the measurement spends in each hour. Buckets flagged as log entry activity stay untouched.
 */
internal fun calculateStepBucket(
    stepsPerHour: IntArray,
    sm: RealmSensorMeasurement,
    leftTime: Long
): IntArray {
    val totalSteps = sm.value
    val smStartDateTimeInMillis = sm.startDateLocal
    // A zero duration makes stepsPerSecond infinite or NaN, but an in-range measurement of that
    // length takes the single-hour branch, which never uses the rate.
    val measurementDurationInSeconds = sm.endDateLocal - smStartDateTimeInMillis
    // Seconds from the start of the measurement's hour to its start; e.g. a start at 11:45 gives
    // 2700.
    val additionalIndex =  (smStartDateTimeInMillis % SECONDS_A_DAY).toInt() % SECONDS_A_HOUR
    val hourLength = 3600
    val stepsPerSecond: Float = totalSteps.toFloat() / measurementDurationInSeconds

    // As with the log entry buckets, bar 0 here is the hour containing leftTime.
    val startTime: Float = ((smStartDateTimeInMillis - (leftTime / hourLength) * hourLength)).toFloat()
    var firstBarIndex = floor(startTime / 3600f).toInt()

    // A measurement starting after the last bucket leaves the array unchanged.
    if (firstBarIndex > stepsPerHourArraySize - 1) {
        return stepsPerHour
    } else {

        var timeLeft = measurementDurationInSeconds

        // The measurement fits inside its starting hour, so all of its steps go to one bucket and
        // none are prorated.
        if (additionalIndex + timeLeft < 3600 && firstBarIndex in 0..(stepsPerHourArraySize - 1)) {
            val oldBarValue = stepsPerHour[firstBarIndex]

            if (oldBarValue != LOG_ENTRY_FLAG) {
                stepsPerHour[firstBarIndex] = oldBarValue + totalSteps
            }

            return stepsPerHour
        } else {
            // The measurement starts inside the window, so the first bucket gets the share for the
            // rest of that hour. E.g. with leftTime 10:20, a 30-minute, 600-step measurement at
            // 11:45 gives index 1 and additionalIndex 2700, so bucket 1 gets 900 × (1/3) = 300 and
            // the loop puts the other 300 in bucket 2.
            if (firstBarIndex in 0..(stepsPerHourArraySize - 1) && startTime >= 0) {
                val oldBarValue = stepsPerHour[firstBarIndex]

                if (oldBarValue != LOG_ENTRY_FLAG) {
                    stepsPerHour[firstBarIndex] =
                        oldBarValue + ((hourLength - additionalIndex) * stepsPerSecond).toInt()
                }

                timeLeft -= hourLength - additionalIndex
                firstBarIndex += 1
            } else {
                // The measurement starts before bucket 0, so this skips the rest of its starting
                // hour and one hour per remaining negative index, adding no steps; e.g. index -3
                // skips the partial hour plus two more and ends at index 0. A measurement that
                // ends before the window leaves timeLeft at zero or below, so nothing is added.
                timeLeft -= hourLength - additionalIndex
                firstBarIndex += 1
                (firstBarIndex..-1).forEach {
                    timeLeft -= SECONDS_A_HOUR
                    firstBarIndex += 1
                }
            }

            // Fills whole hours at the full hourly rate, then the last partial hour, and returns
            // early once the index passes bucket 25.
            while (timeLeft > 0) {
                if (firstBarIndex <= stepsPerHourArraySize - 1) {
                    if (timeLeft >= hourLength) {
                        val oldBarValue = stepsPerHour[firstBarIndex]

                        if (oldBarValue != LOG_ENTRY_FLAG) {
                            // toInt truncates fractional steps, so bucket totals can fall slightly
                            // below sm.value.
                            stepsPerHour[firstBarIndex] =
                                oldBarValue + (3600 * stepsPerSecond).toInt()
                        }

                        timeLeft -= 3600
                        firstBarIndex += 1
                    } else {
                        val oldBarValue = stepsPerHour[firstBarIndex]

                        if (oldBarValue != LOG_ENTRY_FLAG) {
                            stepsPerHour[firstBarIndex] =
                                oldBarValue + (timeLeft * stepsPerSecond).toInt()
                        }

                        // Subtracting a full hour drives timeLeft to zero or below, which ends the
                        // loop after the partial hour.
                        timeLeft -= 3600
                    }
                } else {
                    return stepsPerHour
                }
            }
            return stepsPerHour
        }
    }
}

/**
 * Also used by the drawing code, which stretches short log entries the same way.
 */
internal const val minExerciseDurationInSeconds = 1200
/**
 * Marker for hours covered by an activity log entry; the drawing code treats any negative bucket
 * as one.
 */
private const val LOG_ENTRY_FLAG = -1
/**
 * Hourly buckets counted from the hour that contains the window's start time.
 */
private const val stepsPerHourArraySize = 26
