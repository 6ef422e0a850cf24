/*
 * Picks the data sufficiency type for a time-in-range window and hands evaluation to the injected
 * DataSufficiencyProvider.
 */
package com.meldalio.cgm.common.timeinrange.datasufficiency

import com.meldalio.cgm.common.datasufficiency.DataSufficiency
import com.meldalio.cgm.common.datasufficiency.DataSufficiencyProvider
import com.meldalio.cgm.common.datasufficiency.DataSufficiencyType
import com.meldalio.cgm.common.timeinrange.TimeInRangeWindow

class TimeInRangeDataSufficiencyProvider(
    private val dataSufficiencyProvider: DataSufficiencyProvider,
) {

    companion object {
        const val ONE_DAY = 1L
    }

    fun provide(timeInRangeWindow: TimeInRangeWindow): DataSufficiency {
        // Only Day maps to DailyTimeInRange, which has no MinimumPeriodRule; every other window
        // falls to TimeInRange, so a newly added window gets both rules without touching this
        // when.
        val dataSufficiencyType: DataSufficiencyType = when (timeInRangeWindow) {
            TimeInRangeWindow.Day -> DailyTimeInRange
            else -> TimeInRange
        }

        return dataSufficiencyProvider.provide(dataSufficiencyType)
    }
}
