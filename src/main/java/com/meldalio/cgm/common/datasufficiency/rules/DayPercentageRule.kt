/*
 * Checks that measurements cover at least 70 percent of a window of whole days, and treats an
 * unsorted list as not met.
 */
package com.meldalio.cgm.common.datasufficiency.rules

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import kotlin.math.ceil
import kotlin.time.Duration.Companion.days

data class DayPercentageRule(
    private val daysInWindow: Long,
) : Rule() {

    private val minutesInWindow = daysInWindow.days.inWholeMinutes

    override suspend fun isMetFor(list: List<CgmMeasurement>): Boolean =
        try {
            // Example: 14 days needs 14112 of 20160 minutes.
            list.coversExpectedMinutes(
                expectedMinutes = ceil(minutesInWindow * MINIMUM_DATA_PERCENTAGE).toInt()
            )
        } catch (exception: OutOfOrderException) {
            false
        }

    private companion object {
        private const val MINIMUM_DATA_PERCENTAGE = 0.7
    }
}
