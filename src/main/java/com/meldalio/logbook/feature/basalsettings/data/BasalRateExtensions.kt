package com.meldalio.logbook.feature.basalsettings.data

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.ui.components.timeblockmanagement.TimeBlock
import java.time.Duration

/**
 * 48 half-hour blocks and 24 one-hour blocks each cover exactly 24 hours.
 */
internal const val HALF_HOURLY_TIME_BLOCKS_COUNT_PER_DAY = 48
internal const val HOURLY_TIME_BLOCKS_COUNT_PER_DAY = 24
internal val HALF_HOUR: Duration = Duration.ofMinutes(30)
internal val ONE_HOUR: Duration = Duration.ofHours(1)

/**
 * For each Basal Rate with a corresponding time block, set the [totalUnitsDelivered] to the value
 * from that time block. Basal Rates without a corresponding time block stay unchanged.
 */
internal fun List<BasalRate>.fillBasalRatesWithInsulinValues(
    timeBlocks: List<TimeBlock<FixedPointNumber>>,
) = this.map { basalRate ->
    val timeBlock = timeBlocks.findCorrespondingTimeBlock(basalRate) ?: return@map basalRate
    // A block without a value gives the rate a total of zero, not null.
    val correspondingUnitsPerHour = timeBlock.value
        ?: FixedPointNumber.ofCentis(0) // default value if the time block has no value.
    basalRate.copy(
        totalUnitsDelivered = unitsPerHourToTotalUnitsDelivered(
            insulinUnitsPerHour = correspondingUnitsPerHour,
            duration = basalRate.duration,
        )
    )
}

/** Fill each time block with the insulin units per hour of its corresponding Basal Rate. */
internal fun List<TimeBlock<FixedPointNumber>>.fillTimeBlocksWithInsulinValues(
    basalRates: List<BasalRate>,
) = this.map { timeBlock ->
    val correspondingUnitsPerHour: FixedPointNumber = basalRates
        .findCorrespondingBasalRate(timeBlock)?.insulinUnitsPerHour
        ?: FixedPointNumber.ofCentis(0) // default value if a basal rate is missing.
    timeBlock.copy(value = correspondingUnitsPerHour)
}

/** Find the basal rate whose period contains the start of this specific time block. */
internal fun List<BasalRate>.findCorrespondingBasalRate(timeBlock: TimeBlock<FixedPointNumber>) = this.find {
    val basalRateStart = it.startTimeOfDay.toSecondOfDay()
    val basalRateEnd = basalRateStart + it.duration.seconds
    // The range is half-open, so a block starting exactly where one rate ends matches the next
    // rate.
    timeBlock.start.secondsOfDay in basalRateStart..< basalRateEnd
}

/** Find the corresponding [TimeBlock<FixedPointNumber>] for a given [BasalRate]. */
internal fun List<TimeBlock<FixedPointNumber>>.findCorrespondingTimeBlock(basalRate: BasalRate) = this.find {
    // Only the rate's start is checked, so a rate spanning several blocks takes the value of the
    // block holding its start.
    it.start.secondsOfDay <= basalRate.startTimeOfDay.toSecondOfDay() &&
            basalRate.startTimeOfDay.toSecondOfDay() < it.end.secondsOfDay
}

/** Duration of this time block. */
internal val TimeBlock<FixedPointNumber>.duration: Duration
    // This is an integer operation. 00:00 to 00:30 -> 1800 seconds.
    get() = Duration.ofSeconds((this.end.secondsOfDay - this.start.secondsOfDay).toLong())

/** Calculates how many units of insulin the pump delivered per hour in a certain period of time. **/
internal val Pair<FixedPointNumber?, Duration>.insulinUnitsPerHour: FixedPointNumber?
    get() {
        val totalUnitsDelivered: FixedPointNumber = this.first ?: return null

        val duration: Duration = this.second

        // A null total returns before this check. A zero or negative duration with a total throws
        // IllegalArgumentException.
        require(duration.seconds > 0) {
            "Cannot calculate units per hour if duration is 0."
        }

        // This is computed in Float and truncated toward zero. For example, 0.5 U over 1800 s
        // gives 3600 / 1800 * 500000 = 1000000 µU, which is 1 U/h.
        return FixedPointNumber.ofMicro(
            (
                    ONE_HOUR.seconds.toFloat() / duration.seconds.toFloat()
                    * totalUnitsDelivered.toIntMicro()
                    ).toInt()
        )
    }

/** Calculates the total amount of insulin the pump delivered in this time block. **/
internal val TimeBlock<FixedPointNumber>.totalUnitsDelivered: FixedPointNumber?
    get() {
        val insulinUnitsPerHour: FixedPointNumber = this.value ?: return null
        // For example, 1 U/h over a 30-minute block gives 1800 / 3600 * 1000000 = 500000 µU, which
        // is 0.5 U.
        return unitsPerHourToTotalUnitsDelivered(insulinUnitsPerHour, this.duration)
    }

/** Converts units per hour into the total units delivered over [duration]. */
internal fun unitsPerHourToTotalUnitsDelivered(
    insulinUnitsPerHour: FixedPointNumber,
    duration: Duration,
) : FixedPointNumber = FixedPointNumber.ofMicro(
    (
            (duration.seconds.toDouble() / ONE_HOUR.seconds.toDouble())
                    * insulinUnitsPerHour.toIntMicro()
            ).toInt()
)
