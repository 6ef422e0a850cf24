/*
 * Turns stored basal rates into UI time blocks of insulin per hour. invoke reads the rates through
 * BasalRateDataAccess, maps them to blocks, and passes the last-modified time through unchanged.
 * Empty data yields 24 empty hourly blocks. Otherwise a prebuilt empty day template, half-hourly
 * or hourly, is filled with the stored values.
 */
package com.meldalio.logbook.feature.basalsettings.data

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.ui.components.timeblockmanagement.Time
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import com.meldalio.ui.components.timeblockmanagement.TimeBlocks
import java.time.LocalTime
import java.time.ZonedDateTime

internal class ReadBasalRateTimeBlocksUseCase(private val basalRateData: BasalRateDataAccess) {

    data class ReadResult(
        val timeBlocks: TimeBlocks<FixedPointNumber>,
        val lastModified: ZonedDateTime? = null,
    )

    private fun mapBasalRatesToTimeBlocks(basalRates: List<BasalRate>): TimeBlocks<FixedPointNumber> {
        if (basalRates.isEmpty()) {
            return TimeBlocks(hourlyTimeBlocksWithNoInsulin)
        }
        /**
         * Only the first rate's duration picks the template; any duration other than HALF_HOUR
         * falls back to hourly.
         */
        val emptyTimeBlocks = if (basalRates.first().duration == HALF_HOUR) {
            halfHourlyTimeBlocksWithNoInsulin
        } else {
            hourlyTimeBlocksWithNoInsulin
        }
        return TimeBlocks(
            emptyTimeBlocks.fillTimeBlocksWithInsulinValues(basalRates),
        )
    }

    private val halfHourlyTimeBlocksWithNoInsulin: List<TimeBlock<FixedPointNumber>> =
        mapToTimeBlocks(
            (0..<48).map { index -> BasalRate(LocalTime.ofSecondOfDay((HALF_HOUR.seconds * index)), HALF_HOUR, null) },
        )

    private val hourlyTimeBlocksWithNoInsulin: List<TimeBlock<FixedPointNumber>> = mapToTimeBlocks(
        (0..<24).map { index -> BasalRate(LocalTime.ofSecondOfDay((ONE_HOUR.seconds * index)), ONE_HOUR, null) },
    )

    private fun mapToTimeBlocks(basalRates: List<BasalRate>) = basalRates.map {
        val begin = it.startTimeOfDay.toSecondOfDay()
        // The end is exclusive of the next block's start, e.g. the last half-hour block runs from
        // 84600 to 86400.
        val end = begin + it.duration.seconds.toInt()
        TimeBlock(
            start = Time(begin),
            end = Time(end),
            value = it.insulinUnitsPerHour,
        )
    }

    internal suspend operator fun invoke(): ReadResult = basalRateData.readInsulinBasalRates().let {
        ReadResult(
            timeBlocks = mapBasalRatesToTimeBlocks(it.rates),
            lastModified = it.lastModified,
        )
    }
}
