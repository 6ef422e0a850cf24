/*
 * Checks a list of time blocks, turns it into a full day of HALF_HOUR basal rate slots and stores
 * them through BasalRateDataAccess. invoke validates first, then converts, then stores, and only
 * then sends the update notification.
 */
package com.meldalio.logbook.feature.basalsettings.data

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import java.time.Duration
import java.time.LocalTime

internal class WriteBasalRateTimeBlocksUseCase(
    private val basalRateData: BasalRateDataAccess,
) {

    internal operator fun invoke(timeBlocks: List<TimeBlock<FixedPointNumber>>) {
        if (!validateTimeBlocks(timeBlocks)) {
            throw IllegalArgumentException("Cannot save time blocks as basal rates, validation failed.")
        }

        val newBasalRates = timeBlocks.toBasalRates()

        // A failed validation throws before either call, so nothing is stored or announced for
        // invalid input.
        basalRateData.storeInsulinBasalRates(newBasalRates, HALF_HOUR)
        basalRateData.notifyBasalRatesUpdated()
    }

    private fun validateTimeBlocks(timeBlocks: List<TimeBlock<FixedPointNumber>>): Boolean {
        var isValid = true
        isValid = timeBlocks.isNotEmpty() && isValid

        isValid = timeBlocks.size <= 48 && isValid

        if (timeBlocks.isNotEmpty()) {
            timeBlocks.forEach {
                // Only whole seconds count. With an 1800-second step, a 5400-second block passes
                // (5400 % 1800 = 0) and a 2700-second block fails. Every block is checked even
                // after one has failed.
                isValid = it.duration.seconds.toInt() % HALF_HOUR.seconds.toInt() == 0 && isValid
            }
        }

        return isValid
    }

    private fun List<TimeBlock<FixedPointNumber>>.toBasalRates(): List<BasalRate> {
        return if (isEmpty()) {
            listOf()
        } else {
            // One zero-valued slot per half hour of the day, then filled from the time blocks
            val today = 0 until Duration.ofDays(1).seconds
            // With an 1800-second step, 86400 seconds give 48 slots, from 00:00 to 23:30.
            val intervals = today.step(HALF_HOUR.seconds)
                .map { BasalRate(LocalTime.ofSecondOfDay(it), HALF_HOUR, FixedPointNumber.ofCentis(0)) }

            intervals.fillBasalRatesWithInsulinValues(this)
        }
    }
}
