/*
 * Adds up how many minutes a time-ordered measurement list covers and reports whether the total
 * reaches a target. Each reading counts its communication interval, or the gap to the next reading
 * if that gap is shorter. The work runs on the default dispatcher.
 */
package com.meldalio.cgm.common.datasufficiency.rules

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

suspend fun List<CgmMeasurement>.coversExpectedMinutes(expectedMinutes: Int): Boolean =
    withContext(Dispatchers.Default) {
        var currentCoverMinutes: Double = 0.0

        withIndex().forEach { (i, current) ->
            ensureActive()

            val next = getOrNull(i + 1)
            val minutesUntilNext = current.minutesCoveredUntil(next)

            currentCoverMinutes += minutesUntilNext

            // Returning as soon as the total reaches the target means later readings are never
            // checked for order, so an unsorted tail cannot throw.
            if (currentCoverMinutes >= expectedMinutes) {
                return@withContext true
            }
        }

        return@withContext false
    }

private fun CgmMeasurement.isEarlyMeasurement(measurement: CgmMeasurement) =
    time.isBefore(measurement.time.plusMinutes(measurement.communicationInterval.toLong()))

private fun CgmMeasurement.isOutOfOrder(measurement: CgmMeasurement): Boolean =
    time.isBefore(measurement.time)

/**
 * Example with interval 5: a next reading 3 minutes later covers 3.0, one 8 minutes later covers
 * 5.0, and the last reading covers 5.0.
 */
private fun CgmMeasurement.minutesCoveredUntil(nextMeasurement: CgmMeasurement?): Double =
    when {
        nextMeasurement == null -> communicationInterval.toUInt().toDouble()
        nextMeasurement.isOutOfOrder(this) -> throw OutOfOrderException()
        nextMeasurement.isEarlyMeasurement(this) -> minutesUntil(nextMeasurement)
        else -> communicationInterval.toUInt().toDouble()
    }

private const val SECONDS_PER_MINUTE = 60.0

private fun CgmMeasurement.minutesUntil(nextMeasurement: CgmMeasurement): Double =
    ChronoUnit.SECONDS.between(time, nextMeasurement.time) / SECONDS_PER_MINUTE
