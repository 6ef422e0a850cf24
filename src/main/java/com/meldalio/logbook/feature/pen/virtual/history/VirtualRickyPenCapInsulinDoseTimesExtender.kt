package com.meldalio.logbook.feature.pen.virtual.history

import com.meldalio.logbook.feature.pen.virtual.db.VirtualRickyPenCapInsulinDose
import java.time.OffsetDateTime

/**
 * This function replaces the missing `time` for the input doses
 * with the `time` of the first dose in [allDoses] with a higher `order`
 * that has a `time`. Otherwise it is the `syncTime`.
 */
fun List<VirtualRickyPenCapInsulinDose>.addMissingDoseTimes(
    syncTime: OffsetDateTime,
    allDoses: List<VirtualRickyPenCapInsulinDose>,
): List<VirtualRickyPenCapInsulinDose> {
    val allDosesWithoutNullTime = allDoses.filter { it.time != null }
    return this.map { dose ->
        if (dose.time == null) {
            // Only a strictly higher order counts, and the lowest such order wins. For example, a
            // null dose at order 3, with timed doses at 5 (10:00) and 7 (11:00), gets 10:00.
            val doseInFuture = allDosesWithoutNullTime
                .sortedBy { it.order }
                .firstOrNull { it.order > dose.order }
            val timeFromFuture = doseInFuture?.time

            // use the time of the following dose, or the sync time as fallback
            dose.copy(time = timeFromFuture ?: syncTime)
        } else {
            dose
        }
    }
}
