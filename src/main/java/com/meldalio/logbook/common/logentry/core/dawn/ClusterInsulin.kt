/*
 * Turns one cluster of data points into the insulin values and flags that a logbook entry shows.
 * At construction it sorts the cluster's points into insulin, administration, bolus, basal and
 * airshot lists, and reads the pump extras once. Eager properties then take the first matching
 * point of each kind and wrap its amount in a LogValue with a verification state. Getter
 * properties are recomputed on every read, so they follow the current clock and later data. Any
 * point whose current property origin is marked as manually changed gets Unverified instead of a
 * state from the VerificationStateFactory.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinCategory.BASAL
import com.meldalio.common.entity.insulin.InsulinCategory.BOLUS
import com.meldalio.common.entity.insulin.containsAll
import com.meldalio.common.entity.insulin.isParentEntryEditable
import com.meldalio.common.entity.insulin.wasManuallyChanged
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.data.hasRunningBolus
import com.meldalio.logbook.common.data.insulinCategory
import com.meldalio.logbook.common.data.toInsulinAmount
import com.meldalio.logbook.common.data.totalAmount
import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BASAL_PEN
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BOLUS_CORRECTION
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BOLUS_FOOD
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BOLUS_PEN
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BOLUS_PUMP
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BOLUS_TOTAL
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.PEN_AIRSHOT_AMOUNT
import com.meldalio.logbook.common.logentry.core.dawn.VerificationState.Unverified
import com.meldalio.logbook.common.pen.api.isPen
import com.meldalio.time.core.CurrentTime
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.PumpActivationType
import com.meldalio.dawn.registry.generated.medication.insulin.PumpControlSpecificExtra
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummary
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.SourceType
import java.time.Duration

/**
 * Reads a single DataPointCluster and never changes it, so each eager value stays fixed for the
 * life of the instance. Properties are initialised top to bottom, so the filtered lists must stay
 * declared above the values that read them.
 */
@Suppress("TooManyFunctions")
class ClusterInsulin(
    private val cluster: DataPointCluster,
    private val verification: VerificationStateFactory,
) {
    /**
     * Any Insulin value counts here, including airshots and erroneous entries, while
     * administrations below keeps only real doses.
     */
    private val insulins = cluster.dataPoints.filter { it.value is Insulin }
    private val administrations = cluster.dataPoints.filter { it.value is Insulin.Administration }
    /**
     * getCategory casts to Insulin.Administration, so it may only be called on points from
     * administrations. A point whose brand has no category falls into neither the bolus nor the
     * basal list.
     */
    private val bolusAdministrations = administrations
        .filter { getCategory(it) == BOLUS }
    private val basalAdministrations = administrations
        .filter { getCategory(it) == BASAL }
    private val airshots = cluster.dataPoints.filter { it.value is Insulin.Airshot }
    /**
     * Keeps only the first PumpControlSpecificExtra of each administration and drops
     * administrations that have none, so positions in this list need not match positions in
     * administrations.
     */
    private val pumpExtras = administrations.mapNotNull { dataPoint ->
        dataPoint.meta.items.filterIsInstance<PumpControlSpecificExtra>().firstOrNull()
    }

    fun isBasalAirshot(): Boolean = getAirshotCategory() == BASAL
    fun isBolusAirshot(): Boolean = getAirshotCategory() == BOLUS
    /**
     * A cluster with no pen-sourced insulin point gives false rather than null.
     */
    fun isManuallyChangedPenInjection(): Boolean = getPenInsulinDataPoint()?.let {
        wasAnyOriginManuallyChanged(it)
    } ?: false

    /**
     * Takes the first bolus whose amount is split into food and correction parts, skipping
     * single-amount boluses, and is null if there is none.
     */
    val bolusFood = bolusAdministrations.firstNotNullOfOrNull {
        val amount = (it.value as Insulin.Administration)
            .dosage
            .amount as? InsulinSplit.Split ?: return@firstNotNullOfOrNull null
        LogValue(amount.food.toInsulinAmount(), verifyUnlessManuallyChanged(it, BOLUS_FOOD))
    }

    /**
     * Unlike bolusFood, a single amount is not skipped: all of it is shown as correction, while a
     * split amount gives only its correction part.
     */
    val bolusCorrection = bolusAdministrations.firstOrNull()?.let {
        val amount = when (val amount = (it.value as Insulin.Administration).dosage.amount) {
            is InsulinSplit.Split -> amount.correction.toInsulinAmount()
            is InsulinSplit.Single -> amount.totalAmount()
        }
        LogValue(amount, verifyUnlessManuallyChanged(it, BOLUS_CORRECTION))
    }

    /**
     * Only a point from the Pump.Insight source type counts as a pump bolus, and its state comes
     * from the factory's create path, not the verify path.
     */
    val bolusPump = bolusAdministrations
        .filter { isPumpSourceType(it.source?.type) }
        .firstOrNull()
        ?.let {
        val amount = (it.value as Insulin.Administration).dosage.amount.totalAmount()
        LogValue(amount, createUnlessManuallyChanged(it, BOLUS_PUMP))
    }

    /**
     * A pen bolus whose amount is split yields null and is skipped, so the first pen bolus with a
     * single amount wins.
     */
    val bolusPen = bolusAdministrations
        .filter { (it.source?.type).isPen() }
        .firstNotNullOfOrNull {
            val amount = when (val dosage = (it.value as Insulin.Administration).dosage.amount) {
                is InsulinSplit.Split -> null
                is InsulinSplit.Single -> LogValue(
                    dosage.totalAmount(),
                    createUnlessManuallyChanged(it, BOLUS_PEN),
                )
            }
            amount
        }

    /**
     * Takes the first basal administration whatever its source, even though its verification
     * attribute is BASAL_PEN.
     */
    val penBasalInjection = basalAdministrations.firstOrNull()?.let {
        val amount = (it.value as Insulin.Administration).dosage.amount.totalAmount()
        LogValue(amount, verifyUnlessManuallyChanged(it, BASAL_PEN))
    }

    /**
     * True when at least one pump extra reports the event, so one flagged administration in a
     * mixed cluster is enough.
     */
    val pumpProgrammedEventReceived = pumpExtras.any { it.programmedEventReceived }
    val pumpDeliveredEventReceived = pumpExtras.any { it.deliveredEventReceived }

    val airshotAmount = airshots.firstOrNull()?.let {
        val amount = (it.value as Insulin.Airshot).dosage.amount.totalAmount()
        LogValue(amount, verifyUnlessManuallyChanged(it, PEN_AIRSHOT_AMOUNT))
    }

    /**
     * Looks only at the first administration, so a pen point listed before a pump point makes the
     * whole cluster PEN_SYRINGE. Null when that first point is neither pen nor pump.
     */
    val bolusDeliveryType = administrations.firstOrNull()?.let {
        when {
            isPumpSourceType(it.source?.type) ->
                when ((it.value as Insulin.Administration).dosage.delivery) {
                    is InsulinDeliveryDetails.Immediate -> BolusDeliveryType.PUMP_STANDARD
                    is InsulinDeliveryDetails.Extended -> BolusDeliveryType.PUMP_EXTENDED
                    is InsulinDeliveryDetails.Multiwave -> BolusDeliveryType.PUMP_MULTIWAVE
                }

            (it.source?.type).isPen() -> BolusDeliveryType.PEN_SYRINGE
            else -> null
        }
    }

    /**
     * Maps the first pump extra's activation type one to one onto the history-sync enum.
     */
    val bolusActivationType = pumpExtras.firstNotNullOfOrNull {
        when (it.activationType) {
            PumpActivationType.MANUAL_BOLUS -> BolusActivationType.MANUAL_BOLUS
            PumpActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS -> BolusActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS
            PumpActivationType.RECOMMENDED_BOLUS -> BolusActivationType.RECOMMENDED_BOLUS
            PumpActivationType.COMMANDED_BOLUS -> BolusActivationType.COMMANDED_BOLUS
            PumpActivationType.BLIND_BOLUS -> BolusActivationType.BLIND_BOLUS
        }
    }

    /**
     * Splits the first administration into parts given now and given later. An extended bolus puts
     * its whole total into the delayed part, and a multiwave bolus takes its immediate share from
     * the delivery details. With no administration, both parts are zero.
     */
    val bolusImmediateInsulin = administrations.firstOrNull()?.let {
        val administration = it.value as Insulin.Administration
        when (val delivery = administration.dosage.delivery) {
            is InsulinDeliveryDetails.Immediate -> administration.dosage.amount.totalAmount()
            is InsulinDeliveryDetails.Extended -> FixedPointNumber.ofCentis(0)
            is InsulinDeliveryDetails.Multiwave -> delivery.immediate.toInsulinAmount()
        }
    } ?: FixedPointNumber.ofCentis(0)

    val bolusDelayedInsulin = administrations.firstOrNull()?.let {
        val administration = it.value as Insulin.Administration
        when (val delivery = administration.dosage.delivery) {
            is InsulinDeliveryDetails.Immediate -> FixedPointNumber.ofCentis(0)
            is InsulinDeliveryDetails.Extended -> administration.dosage.amount.totalAmount()
            is InsulinDeliveryDetails.Multiwave -> delivery.extended.toInsulinAmount()
        }
    } ?: FixedPointNumber.ofCentis(0)

    /**
     * Measures a delayed bolus by the span of the data point itself. For example, an extended
     * bolus starting at 10:00 and ending at 11:30 gives 90 minutes. An immediate bolus or an empty
     * cluster gives zero.
     */
    val bolusDelayedDuration = administrations.firstOrNull()?.let {
        val administration = it.value as Insulin.Administration
        when (administration.dosage.delivery) {
            is InsulinDeliveryDetails.Immediate -> Duration.ZERO
            is InsulinDeliveryDetails.Extended, is InsulinDeliveryDetails.Multiwave -> Duration.between(it.start, it.end)
        }
    } ?: Duration.ZERO

    /**
     * Reads lagTime as a count of minutes; null when no administration carries a pump extra.
     */
    val bolusLagTime = pumpExtras.firstOrNull()?.let { Duration.ofMinutes(it.lagTime.toLong()) }

    /**
     * The first pen or pump administration supplies the source reference used as the injection id;
     * other sources are passed over.
     */
    val injectionId = administrations
        .firstOrNull {
            (it.source?.type).isPen() || isPumpSourceType(it.source?.type)
        }
        ?.source
        ?.reference
        ?.let(::InjectionId)

    /**
     * Falls back to Unverified when the cluster holds no bolus administration.
     */
    fun getBolusTotalVerificationState(): VerificationState =
        bolusAdministrations.firstOrNull()?.let {
            createUnlessManuallyChanged(it, BOLUS_TOTAL)
        } ?: Unverified

    /**
     * Looks only at the first pen-sourced insulin point. It is false when that point has no origin
     * summary or no current origin.
     */
    val containsEditablePenData: Boolean
        get() {
            val penInsulinDataPoint = getPenInsulinDataPoint() ?: return false
            val current = getPropertyOriginSummary(penInsulinDataPoint)?.current ?: return false
            return current.isParentEntryEditable()
        }

    /**
     * Counts only Insulin.Erroneous points, which the administration and airshot lists never
     * include.
     */
    val containsIncompletePenInjection: Boolean
        get() = cluster.dataPoints
        .filter { it.value is Insulin.Erroneous }
        .any { (it.source?.type).isPen() }

    val containsUnsupportedPenData: Boolean
        get() = false

    /**
     * Needs both checks: the point starts after the cluster's own time and is still running now.
     * Because it reads the clock, it is a getter and not a stored value.
     */
    val hasLaggingBolus: Boolean
        get() = administrations.any {
            it.start.isAfter(cluster.zonedDateTime) && it.end.isAfter(CurrentTime.nowZonedDateTime)
        }

    /**
     * Extended and multiwave deliveries both count as long-running, whether or not they have
     * ended.
     */
    val hasLongRunningBolusType: Boolean
        get() = administrations.any {
            when ((it.value as Insulin.Administration).dosage.delivery) {
                is InsulinDeliveryDetails.Immediate -> false
                is InsulinDeliveryDetails.Extended -> true
                is InsulinDeliveryDetails.Multiwave -> true
            }
        }

    val hasPenSourcedBasalInjection: Boolean
        get() = basalAdministrations.any { (it.source?.type).isPen() }

    val hasPenSourcedBolusInjection: Boolean
        get() = bolusAdministrations.any { (it.source?.type).isPen() }

    val hasRunningBolus: Boolean
        get() = administrations.any { it.hasRunningBolus() }

    /**
     * Tries administration, then airshot, then erroneous details for each point, and returns the
     * first category found in cluster order.
     */
    val insulinCategory: InsulinCategory?
        get() = cluster.dataPoints.asSequence().map {
            (it.value as? Insulin.Administration)?.dosage?.brand?.insulinCategory()
                ?: (it.value as? Insulin.Airshot)?.dosage?.brand?.insulinCategory()
                ?: (it.value as? Insulin.Erroneous)?.details?.brand?.insulinCategory()
        }
        .filterNotNull()
        .firstOrNull()

    /**
     * True only when a pen-sourced dose or airshot was recorded with every property in its initial
     * origin summary. Erroneous points never qualify.
     */
    val wasImportedAsCompletePenInjection: Boolean
        get() = cluster.dataPoints.any { dataPoint ->
            (dataPoint.value is Insulin.Administration || dataPoint.value is Insulin.Airshot)
                    && (dataPoint.source?.type).isPen()
                    && getPropertyOriginSummary(dataPoint)?.initial?.containsAll() == true
        }

    private fun getAirshotCategory(): InsulinCategory? =
        airshots.firstOrNull()?.let { (it.value as Insulin.Airshot).dosage?.brand?.insulinCategory() }

    private fun getCategory(dataPoint: DataPoint<*>): InsulinCategory? =
        (dataPoint.value as Insulin.Administration).dosage.brand.insulinCategory()

    private fun getPenInsulinDataPoint(): DataPoint<*>? =
        insulins.firstOrNull { (it.source?.type).isPen() }

    private fun getPropertyOriginSummary(dataPoint: DataPoint<*>): InsulinPropertyOriginSummary? =
        dataPoint.meta.items.filterIsInstance<InsulinPropertyOriginSummary>().firstOrNull()

    /**
     * Pump detection is an equality check against one source type, so other pump source types
     * count as neither pump nor pen here.
     */
    private fun isPumpSourceType(sourceType: SourceType?): Boolean =
        sourceType == SourceTypes.Pump.Insight

    /**
     * Both helpers give Unverified for a manually changed point. This one builds a state from the
     * attribute and source alone, while the verify variant below also passes the whole data point.
     */
    private fun createUnlessManuallyChanged(
        dataPoint: DataPoint<*>,
        attribute: VerificationAttribute,
    ): VerificationState =
        if (wasAnyOriginManuallyChanged(dataPoint)) Unverified else verification.create(attribute, dataPoint.source)

    private fun verifyUnlessManuallyChanged(
        dataPoint: DataPoint<*>,
        attribute: VerificationAttribute,
    ): VerificationState =
        if (wasAnyOriginManuallyChanged(dataPoint)) Unverified else verification.verify(dataPoint, attribute)

    /**
     * A missing summary or missing current origin makes the nullable result null, and the when
     * maps that to false.
     */
    private fun wasAnyOriginManuallyChanged(dataPoint: DataPoint<*>): Boolean =
        when (getPropertyOriginSummary(dataPoint)?.current?.wasManuallyChanged()) {
            true -> true
            else -> false
        }

    /**
     * Judges the whole cluster by its first insulin point only; an empty cluster passes a null
     * source type to isPen.
     */
    val isPenEntry: Boolean
        get() {
            val entry = cluster.dataPoints.find { it.value is Insulin }
            val sourceType = entry?.source?.type
            return sourceType.isPen()
        }
}
