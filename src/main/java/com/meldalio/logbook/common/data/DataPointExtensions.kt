/*
 * Extension helpers for logbook DataPoints and insulin records. They sort points into imported or
 * manual by whether a source is set, pull the valid points out of a query result, and read dosage,
 * brand and category across the insulin variants. The pump part works out whether a bolus may
 * still be running: hasRunningBolus reads the pump extra from the point's meta and compares now
 * against the latest end that getMaxRuntime computes.
 */
package com.meldalio.logbook.common.data

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.plus
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.PumpControlSpecificExtra
import com.meldalio.dawn.registry.generated.medication.insulin.brand.InsulinBrand
import java.time.Duration
import java.time.OffsetDateTime
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue

fun DataPoint<*>.isImported(): Boolean {
    return source != null
}

fun DataPoint<*>.isManual(): Boolean {
	return source == null
}

fun <T : DataPointValue> QueryResult<T>.convertToDataPoints(): List<DataPoint<*>> {
	return items
		.filterIsInstance<QueryItem.Valid<*>>()
		.map { it.dataPoint }
}

/**
 * Returns the same point, still typed as DataPoint<*>; only the runtime type of its value is
 * checked.
 */
inline fun <reified T : DataPointValue> DataPoint<*>.castOrNull(): DataPoint<*>? {
	return if (value is T) this else null
}

val Insulin.dosageOrNull: InsulinDosage?
	get() = when (this) {
		is Insulin.Administration -> dosage
		is Insulin.Airshot -> dosage
		is Insulin.Erroneous -> null
	}

val Insulin.brandOrNull: InsulinBrand?
	get() = when (this) {
		is Insulin.Administration -> dosage.brand
		is Insulin.Airshot -> dosage.brand
		is Insulin.Erroneous -> details.brand
	}

/**
 * Any other brand subtype, such as a mixed one, throws IllegalStateException instead of returning
 * null.
 */
fun InsulinBrand.insulinCategory(): InsulinCategory =
	when (this) {
		is InsulinBrand.BasalBrand -> InsulinCategory.BASAL
		is InsulinBrand.BolusBrand -> InsulinCategory.BOLUS
		else -> error("Mixed Insulin Brands are not supported")
	}

fun Insulin.insulinCategoryOrNull(): InsulinCategory? = brandOrNull?.insulinCategory()

/**
 * Builds a new record of the same variant that carries only the given dosage; an Erroneous record
 * throws.
 */
fun Insulin.withDosage(dosage: InsulinDosage): Insulin {
    return when (this) {
        is Insulin.Administration -> Insulin.Administration(dosage)
        is Insulin.Airshot -> Insulin.Airshot(dosage)
        is Insulin.Erroneous -> error("Cannot set dosage on erroneous data point")
    }
}

fun InsulinAmount.toInsulinAmount(): FixedPointNumber =
	FixedPointNumber.fromFloat(value.value.toFloat())

/**
 * A split dose counts food plus correction, e.g. 2.5 food and 1.5 correction give 4.0 units.
 */
fun InsulinSplit.totalAmount(): FixedPointNumber =
	when (this) {
		is InsulinSplit.Single -> amount.toInsulinAmount()
		is InsulinSplit.Split -> food.toInsulinAmount() + correction.toInsulinAmount()
	}

private const val MILLISECONDS_IN_MINUTE = 60_000
private val STANDARD_UNIT_DURATION = Duration.ofSeconds(20)
private val MAX_PAUSE_DURATION = Duration.ofMinutes(15)

/**
 * Precondition: value must be Insulin.Administration, otherwise the cast throws
 * ClassCastException.
 */
private fun DataPoint<*>.getMaxRuntime(pumpControlSpecificExtra: PumpControlSpecificExtra): OffsetDateTime {
	// Fractional minutes become milliseconds, e.g. 1.5 becomes 90,000 ms.
	fun Float.toMinuteDuration(): Duration {
		return Duration.ofMillis((this * MILLISECONDS_IN_MINUTE).toLong())
	}

	// Immediate delivery allows 20 seconds per whole unit, with the total cut down by toLong: 4.7
	// units give 4 × 20 s = 80 s. Extended and multiwave deliveries use the programmed duration in
	// minutes.
	val dosageDuration = when (val delivery = (value as Insulin.Administration).dosage.delivery) {
		is InsulinDeliveryDetails.Immediate -> STANDARD_UNIT_DURATION.multipliedBy(value.dosage.amount.totalAmount().asFloatInUnits().toLong())
		is InsulinDeliveryDetails.Extended -> pumpControlSpecificExtra.programmedExtendedDuration.toMinuteDuration()
		is InsulinDeliveryDetails.Multiwave -> pumpControlSpecificExtra.programmedExtendedDuration.toMinuteDuration()
	}
	val lagDuration = pumpControlSpecificExtra.lagTime.toMinuteDuration()
	// End is start plus delivery time, a 15-minute pause allowance and the lag. An 80 s delivery
	// with a 2-minute lag gives start + 18 min 20 s.
	return start.toOffsetDateTime().plus(dosageDuration.plus(MAX_PAUSE_DURATION).plus(lagDuration))
}

fun DataPoint<*>.hasRunningBolus(): Boolean {
	// Only the first PumpControlSpecificExtra is used; without one the point never counts as
	// running.
	val pumpControlSpecificExtra = meta.items.filterIsInstance<PumpControlSpecificExtra>().firstOrNull()
	// Because && short-circuits, getMaxRuntime and its Administration cast run only when an extra
	// exists and no delivered event was received.
	return pumpControlSpecificExtra != null &&
		!pumpControlSpecificExtra.deliveredEventReceived &&
		CurrentTime.nowInstant.isBefore(getMaxRuntime(pumpControlSpecificExtra).toInstant())
}
