/*
 * Derives bolus state for log entries by delegating to their bolus delivery details. It decides
 * whether a bolus is of an extended or multiwave type, is still running within its estimated
 * maximum runtime, or is lagging within its lag time. It also decides whether meal or correction
 * insulin counts as user-selected or is visible. All time checks compare against CurrentTime.
 */
package com.meldalio.logbook.common.logentry.core

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.isNeitherNullNorZero
import com.meldalio.common.entity.insulin.isNull
import com.meldalio.common.entity.insulin.isNullOrZero
import com.meldalio.common.entity.insulin.isZero
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.time.core.CurrentTime

import java.time.Duration
import java.time.OffsetDateTime

fun LogEntry.hasLongRunningBolusType(): Boolean =
    bolusInsulinDeliveryDetailsExtension.hasLongRunningBolusType()

fun LogEntry.hasRunningBolus(): Boolean =
    bolusInsulinDeliveryDetailsExtension.hasRunningBolus(dateTime.toOffsetDateTime())

fun LogEntry.hasLaggingBolus(): Boolean =
    bolusInsulinDeliveryDetailsExtension.hasLaggingBolus(dateTime.toOffsetDateTime())

/**
 * Only an explicit 0.00 programmed amount gives false; a null programmed amount counts as nonzero,
 * and a null entry gives false.
 */
fun LogEntry?.hasNonZeroUserSelectedMealBolus(): Boolean =
    this != null && (bolusFoodProgrammed == null || bolusFoodProgrammed != FixedPointNumber.ofCentis(0))

fun LogEntry?.hasNonZeroUserSelectedCorrectionBolus(): Boolean =
    this != null && (bolusCorrectionProgrammed == null || bolusCorrectionProgrammed != FixedPointNumber.ofCentis(0))

/**
 * A zero correction is still shown when there is no food insulin, e.g. correction 0 with food null
 * is visible.
 */
val LogEntry.isCorrectionInsulinVisibleToUser get() =
    bolusCorrection.isNeitherNullNorZero || bolusCorrection.isZero && bolusFood.isNullOrZero

/**
 * A zero food amount is shown only when correction is null and no bolus airshot data is present.
 */
val LogEntry.isFoodInsulinVisibleToUser get() =
    bolusFood.isNeitherNullNorZero || bolusFood.isZero && bolusCorrection.isNull && !this.containsAirshotData(InsulinCategory.BOLUS)


/**
 * A standard bolus is assumed to take 20 s per unit, rounded up, e.g. 2.3 units becomes 3 units,
 * which gives 60 s.
 */
val STANDARD_UNIT_DURATION: Duration = Duration.ofSeconds(20)
val MAX_PAUSE_DURATION: Duration = Duration.ofMinutes(15)

fun BolusInsulinDeliveryDetailsExtension?.hasLongRunningBolusType(): Boolean {
    return this?.bolusDeliveryType == BolusDeliveryType.PUMP_EXTENDED ||
            this?.bolusDeliveryType == BolusDeliveryType.PUMP_MULTIWAVE
}

fun BolusInsulinDeliveryDetailsExtension?.hasRunningBolus(entryDateTime: OffsetDateTime): Boolean {
    // False once a delivered event has arrived, whatever the estimated runtime.
    return this != null && !this.deliveredEventReceived &&
            CurrentTime.getNowInstant().isBefore(this.getMaxRuntime(entryDateTime).toInstant())
}

fun BolusInsulinDeliveryDetailsExtension?.hasLaggingBolus(entryCreationDateTime: OffsetDateTime): Boolean {
    // Negative lag times never count as lagging; otherwise the bolus is lagging while entry time
    // plus lag still lies in the future.
    return this != null && this.lagTime >= Duration.ZERO && !this.deliveredEventReceived &&
            entryCreationDateTime.plus(this.lagTime) >
            CurrentTime.getNowZonedDateTime().toOffsetDateTime()
}

// Latest point in time the bolus may still be running: delivery duration plus pause and lag time.
private fun BolusInsulinDeliveryDetailsExtension.getMaxRuntime(dateTime: OffsetDateTime): OffsetDateTime {
    // Example: a standard 2.3 U bolus at 10:00 with a 5 min lag gives 60 s + 15 min + 5 min, so
    // 10:21:00. Other delivery types return the entry time, so such a bolus stops counting as
    // running once that time has passed.
    val bolusRuntime = when (bolusDeliveryType) {
        BolusDeliveryType.PUMP_STANDARD -> STANDARD_UNIT_DURATION.multipliedBy(
            immediateInsulin.ceilLong()
        )

        BolusDeliveryType.PUMP_EXTENDED -> delayedDuration
        BolusDeliveryType.PUMP_MULTIWAVE -> delayedDuration
        else -> return dateTime
    }

    return dateTime
        .plus(bolusRuntime.plus(MAX_PAUSE_DURATION).plus(lagTime))
}

/**
 * Rounds up through Double, so 2.01 becomes 3.
 */
private fun FixedPointNumber.ceilLong() = kotlin.math.ceil(toDouble()).toLong()
