/*
 * Extension helpers for data points. They narrow a point's type, test whether it is verified, give
 * its duration, convert amounts and minutes, and estimate whether a pump bolus is still running.
 * hasRunningBolus finds a PumpControlSpecificExtra in the point's metadata and, unless delivery
 * has been reported, checks the current time against the deadline from getMaxRuntime.
 * getMaxRuntime relies on totalAmount and toMinuteDuration.
 */
package com.meldalio.logbook.common.logentrytile

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.plus
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.PumpControlSpecificExtra
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import com.meldalio.time.core.CurrentTime
import java.math.BigDecimal
import java.time.Duration
import java.time.OffsetDateTime

private const val MILLISECONDS_IN_MINUTE = 1000 * 60

private val STANDARD_UNIT_DURATION = Duration.ofSeconds(20)
private val MAX_PAUSE_DURATION = Duration.ofMinutes(15)

/**
 * The reified check on the value's runtime type runs before the unchecked cast, so a point holding
 * any other value type yields null instead of a mistyped DataPoint.
 */
inline fun <reified T : DataPointValue> DataPoint<out DataPointValue> .castOrNull(): DataPoint<T>? {
    return if (value is T) this as DataPoint<T> else null
}

/**
 * Deadline is start plus standard run time, a 15-minute pause allowance and the lag time. For
 * Immediate delivery, the run time is 20 s per whole unit, and toLong drops the fraction. For
 * example, 3.7 units gives 3 × 20 s = 60 s, and with a lagTime of 2.0 the deadline is start + 18
 * min. Extended and Multiwave use the programmed extended duration in minutes.
 */
fun DataPoint<Insulin.Administration>.getMaxRuntime(extra: PumpControlSpecificExtra): OffsetDateTime {
    val standardRunTime = when (value.delivery) {
        is InsulinDeliveryDetails.Immediate -> {
            STANDARD_UNIT_DURATION.multipliedBy(value.amount.totalAmount().asFloatInUnits().toLong())
        }

        is InsulinDeliveryDetails.Extended -> {
            extra.programmedExtendedDuration.toMinuteDuration()
        }

        is InsulinDeliveryDetails.Multiwave -> {
            extra.programmedExtendedDuration.toMinuteDuration()
        }
    }

    val totalRuntime = standardRunTime
        .plus(MAX_PAUSE_DURATION)
        .plus(extra.lagTime.toMinuteDuration())

    val maxValidAt = start.toOffsetDateTime().plus(totalRuntime)

    return maxValidAt
}

fun DataPoint<Insulin.Administration>.hasRunningBolus(): Boolean {
    // first pump-specific extra attached to the data point, if any
    val extra = meta.items.firstNotNullOfOrNull { it as? PumpControlSpecificExtra }

    // A point without a pump extra is never treated as running. A received delivered event ends
    // the bolus whatever the time.
    return when {
        extra == null -> false
        extra.deliveredEventReceived -> false
        else -> CurrentTime.nowInstant.isBefore(getMaxRuntime(extra).toInstant())
    }
}

fun DataPoint<out DataPointValue>.isVerified() = source != null

fun DataPoint<out DataPointValue>.duration(): Duration = Duration.between(start, end)

/**
 * Reads the Float as minutes. For example, 1.5f becomes 90,000 ms; fractions of a millisecond are
 * cut off by toLong.
 */
fun Float.toMinuteDuration() =
    Duration.ofMillis(this.times(MILLISECONDS_IN_MINUTE).toLong())

fun BigDecimal.toInsulinAmount() = FixedPointNumber.fromFloat(toFloat())

/**
 * Each part of a split goes through Float before the two are summed.
 */
fun InsulinSplit.totalAmount() = when (this) {
    is InsulinSplit.Single -> value.toInsulinAmount()
    is InsulinSplit.Split -> food.toInsulinAmount() + correction.toInsulinAmount()
}

/**
 * Any brand that is neither basal nor bolus throws IllegalStateException through error.
 */
fun InsulinBrand.insulinCategory() = when (this) {
    is InsulinBrand.BasalBrand -> InsulinCategory.BASAL
    is InsulinBrand.BolusBrand -> InsulinCategory.BOLUS
    else -> error("Mixed Insulin Brands are not supported")
}
