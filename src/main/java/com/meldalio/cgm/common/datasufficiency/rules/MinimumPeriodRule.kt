/*
 * Requires the first and last measurements in list order to be at least one whole day apart, and
 * an empty list fails. The whole-day count truncates, so readings 23 hours 59 minutes apart count
 * as zero days.
 */
package com.meldalio.cgm.common.datasufficiency.rules

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import java.time.temporal.ChronoUnit

internal data object MinimumPeriodRule : Rule() {

    private const val REQUIRED_DAYS = 1

    override suspend fun isMetFor(list: List<CgmMeasurement>): Boolean {
        if (list.isEmpty()) return false
        val firstMeasurementDate = list.first().time
        val lastMeasurementDate = list.last().time
        val actualDays = ChronoUnit.DAYS.between(firstMeasurementDate, lastMeasurementDate)
        return actualDays >= REQUIRED_DAYS
    }
}
