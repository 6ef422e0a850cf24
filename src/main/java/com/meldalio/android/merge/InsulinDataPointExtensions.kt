/*
 * Converts insulin merge log entries into Dawn insulin data points and converts those data points
 * back into entries. In the forward direction, toUpsertDataPoint sorts an entry into Airshot,
 * Administration or Erroneous and builds the dosage through the private builders. It then attaches
 * meta items and a source reference, and gives up with null when no reference can be formed. In
 * the reverse direction, toInsulinMergeLogEntry dispatches on the Insulin variant to one of three
 * builders. Those builders read meta items (origin summary, pump extras) back into entry fields.
 * Amounts cross between FixedPointNumber and Decimal through a Float in units, with
 * INSULIN_AMOUNT_ZERO as the shared default.
 */
package com.meldalio.android.merge

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.asFloatInUnits
import com.meldalio.common.entity.insulin.containsAll
import com.meldalio.common.entity.insulin.containsAmount
import com.meldalio.common.entity.insulin.containsBrand
import com.meldalio.common.entity.insulin.containsTime
import com.meldalio.common.entity.insulin.fromFloat
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.plus
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.DeviceId
import com.meldalio.historysync.bolus.BolusActivationType
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.device.api.SourceTypeDeviceModelIdMapper
import com.meldalio.logbook.common.merge.logentry.InsulinDeliveryDevice
import com.meldalio.logbook.common.merge.logentry.InsulinMergeLogEntry
import com.meldalio.logbook.common.merge.logentry.MergeLogEntryId
import com.meldalio.dawn.registry.generated.medication.insulin.Insulin
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinAmount
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDeliveryDetails
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinDosage
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinErroneous
import com.meldalio.dawn.registry.generated.medication.insulin.InsulinSplit
import com.meldalio.dawn.registry.generated.medication.insulin.PumpActivationType
import com.meldalio.dawn.registry.generated.medication.insulin.PumpControlSpecificExtra
import com.meldalio.dawn.registry.generated.medication.insulin.airshot.AirshotOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.ralnenex.RalneNexModel
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOriginSummary
import com.quanoto.rmf.dawn.datapoint.ComponentPath
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.Decimal
import com.quanoto.rmf.dawn.datapoint.Meta
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.datapoint.SourceType
import java.time.Duration
import com.quanoto.rmf.dawn.UpsertDataPoint

/**
 * A null amount becomes 0.0 units rather than a null Decimal, so callers that pass null get an
 * explicit zero dose.
 */
private fun toDawnInsulinAmount(amount: FixedPointNumber?) =
    InsulinAmount(Decimal((amount?.asFloatInUnits()?.toDouble() ?: 0.0).toBigDecimal()))

/**
 * The amount passes through Float, so any precision finer than a Float can hold is lost on the way
 * back to FixedPointNumber.
 */
private fun InsulinAmount.toInsulinAmount() = FixedPointNumber.fromFloat(value.value.toFloat())

/**
 * A Single split has no meal part, so its whole amount is reported as both correction and total. A
 * Split adds food and correction, for example food 3.0 plus correction 1.5 gives a total of 4.5.
 */
private fun extractBolusAmounts(insulinSplit: InsulinSplit): BolusAmounts {
    return when (insulinSplit) {
        is InsulinSplit.Single -> {
            BolusAmounts(
                mealBolus = null,
                correctionBolus = insulinSplit.amount.toInsulinAmount(),
                totalBolus = insulinSplit.amount.toInsulinAmount()
            )
        }
        is InsulinSplit.Split -> {
            BolusAmounts(
                mealBolus = insulinSplit.food.toInsulinAmount(),
                correctionBolus = insulinSplit.correction.toInsulinAmount(),
                totalBolus = insulinSplit.food.toInsulinAmount() +
                    insulinSplit.correction.toInsulinAmount()
            )
        }
    }
}

/**
 * Explicit data point identifiers win, and the injection id and device id are the fallbacks. If
 * either the reference or the instance stays unresolved, the result is null, which makes
 * toUpsertDataPoint return null.
 */
private fun createSourceReference(
    entry: InsulinMergeLogEntry,
    sourceType: SourceType
): SourceReference? {
    val referenceId = entry.dataPointSourceReferenceIdentifier ?: entry.injectionId?.value ?: return null
    val instanceId = entry.dataPointSourceInstanceIdentifier ?: entry.device?.id?.value ?: return null
    return SourceReference(sourceType, instanceId, referenceId)
}

/**
 * Only BOLUS-category insulin is split into meal and correction parts, and a missing part counts
 * as zero. Every other category, including a null insulinType, uses immediateInsulin as a single
 * amount.
 */
private fun createInsulinSplit(
    entry: InsulinMergeLogEntry
): InsulinSplit {
    if (entry.insulinType?.insulinCategory == InsulinCategory.BOLUS) {
        return InsulinSplit.Split(
            food = toDawnInsulinAmount(entry.confirmedMealBolus ?: INSULIN_AMOUNT_ZERO),
            correction = toDawnInsulinAmount(entry.confirmedCorrectionBolus ?: INSULIN_AMOUNT_ZERO)
        )
    } else {
        return InsulinSplit.Single(toDawnInsulinAmount(entry.immediateInsulin ?: INSULIN_AMOUNT_ZERO))
    }
}

/**
 * The shape depends on which amounts are strictly positive. Immediate 2 with extended 1 gives
 * Multiwave(2, 1). Extended 1 with a null or zero immediate gives Extended. When neither is
 * positive, including both null, the result is Immediate.
 */
private fun createDeliveryDetails(
    entry: InsulinMergeLogEntry
): InsulinDeliveryDetails {
    val extended = entry.extendedInsulin
    val immediate = entry.immediateInsulin

    val isExtended = extended != null && extended > INSULIN_AMOUNT_ZERO
    val isImmediate = immediate != null && immediate > INSULIN_AMOUNT_ZERO

    val deliveryDetails = if (isExtended && isImmediate) {
        InsulinDeliveryDetails.Multiwave(
            toDawnInsulinAmount(immediate),
            toDawnInsulinAmount(extended),
        )
    } else if (isExtended) {
        InsulinDeliveryDetails.Extended
    } else {
        InsulinDeliveryDetails.Immediate
    }
    return deliveryDetails
}

/**
 * checkNotNull throws IllegalStateException when insulinType is null, so an entry on this path
 * must carry an insulin type.
 */
private fun createInsulinDosage(
    entry: InsulinMergeLogEntry
): InsulinDosage {
    val insulinSplit = createInsulinSplit(entry)
    val deliveryDetails = createDeliveryDetails(entry)
    return InsulinDosage(
        insulinSplit,
        checkNotNull(entry.insulinType).toInsulinBrand(),
        deliveryDetails,
    )
}

/**
 * An airshot is always a single immediate amount taken from immediateInsulin. The bolus category
 * and any extended amount are ignored, and a null insulinType throws as in createInsulinDosage.
 */
private fun createAirshotInsulin(entry: InsulinMergeLogEntry): InsulinDosage {
    val brand = checkNotNull(entry.insulinType).toInsulinBrand()
    return InsulinDosage(
        InsulinSplit.Single(
            toDawnInsulinAmount((entry.immediateInsulin ?: INSULIN_AMOUNT_ZERO))
        ),
        brand,
        InsulinDeliveryDetails.Immediate
    )
}

private fun createAdministrationInsulin(entry: InsulinMergeLogEntry): InsulinDosage {
    return createInsulinDosage(entry)
}

/**
 * Each field is kept only when the origin reports it. With a null origin, the time flag is true
 * while amount and brand are null. A reported amount with a null immediateInsulin becomes a zero
 * amount.
 */
private fun createErroneousInsulin(entry: InsulinMergeLogEntry): InsulinErroneous {
    val origin = entry.insulinOrigin
    return InsulinErroneous(
        origin?.containsTime() ?: true,
        if (origin?.containsAmount() == true) toDawnInsulinAmount(entry.immediateInsulin) else null,
        if (origin?.containsBrand() == true) entry.insulinType?.toInsulinBrand() else null
    )
}

/**
 * The insulin value is built before the source reference is checked. A null insulinType on a
 * non-erroneous entry therefore throws even when the call would otherwise return null for a
 * missing reference.
 */
fun InsulinMergeLogEntry.toUpsertDataPoint(
    componentPath: ComponentPath,
    airshotThreshold: FixedPointNumber,
    sourceType: SourceType,
    pumpModel: RalneNexModel?
): UpsertDataPoint<Insulin>? {
    // Immediate doses up to a positive threshold are treated as airshots
    val immediateInsulin = this.immediateInsulin
    // A threshold of zero or below disables airshot detection. With a threshold of 0.5, an
    // immediate dose of 0.3 or 0.5 is an airshot and 0.6 is not. extendedInsulin plays no part in
    // this test.
    val airshotInsulin = immediateInsulin != null && airshotThreshold > INSULIN_AMOUNT_ZERO &&
            immediateInsulin <= airshotThreshold

    // A null origin counts as fully known. Only an origin that lacks some property sends the entry
    // down the Erroneous path.
    val insulin = if (insulinOrigin?.containsAll() ?: true) {
        when (airshotInsulin) {
            true -> Insulin.Airshot(createAirshotInsulin(this))
            else -> Insulin.Administration(createAdministrationInsulin(this))
        }
    } else {
        Insulin.Erroneous(createErroneousInsulin(this))
    }

    // listOfNotNull drops the pump model when it is null and drops the origin summary when there
    // is no origin. The AUTO_THRESHOLD marker is added only for airshots. The summary is built
    // with the same origin as both of its arguments.
    val metaItems = listOfNotNull(
        pumpModel,
        insulinOrigin?.let { InsulinPropertyOriginSummary(it, it) },
        AirshotOrigin.AUTO_THRESHOLD.takeIf { insulin is Insulin.Airshot },
    )

    // start and end both use the entry's own offset. end is dateTime plus extendedDuration, so a
    // zero duration makes end equal to start. A missing source reference returns null from the
    // whole function.
    return UpsertDataPoint(
        creatorComponent = componentPath,
        start = dateTime.atZoneSameInstant(dateTime.offset),
        end = dateTime.plus(extendedDuration).atZoneSameInstant(dateTime.offset),
        source = createSourceReference(this, sourceType) ?: return null,
        value = insulin,
        meta = if (metaItems.isNotEmpty()) Meta(metaItems.toSet()) else Meta.EMPTY
    )
}

private const val MILLISECONDS_IN_MINUTE = 60 * 1000
/**
 * Fractional minutes are truncated to whole milliseconds, for example 1.5 minutes gives 90000 ms.
 */
private fun Float.minutesToDuration(): Duration = Duration.ofMillis((this * MILLISECONDS_IN_MINUTE).toLong())

/**
 * This zero serves as the default for missing amounts and as the strict lower bound in the
 * positive-amount checks.
 */
private val INSULIN_AMOUNT_ZERO = FixedPointNumber.ofCentis(0)

/**
 * Only the immediate amount, brand, origin and source fields are restored, and both event flags
 * are forced to true. The origin is the current value of the first InsulinPropertyOriginSummary
 * found in meta.
 */
private fun toErroneousMergeLogEntry(
    dataPoint: DataPoint<Insulin>,
    dosage: InsulinErroneous,
    sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper
): InsulinMergeLogEntry {
    val origin = dataPoint.meta.items.firstNotNullOfOrNull { it as? InsulinPropertyOriginSummary }
    val source = dataPoint.source
    return InsulinMergeLogEntry(
        dateTime = dataPoint.start.toOffsetDateTime(),
        id = MergeLogEntryId(dataPoint.id.value.toString()),
        immediateInsulin = dosage.amount?.toInsulinAmount(),
        deliveredEventReceived = true,
        programEventReceived = true,
        injectionId = source?.reference?.let { InjectionId(it) },
        device = source?.toInsulinDeliveryDevice(sourceTypeDeviceModelIdMapper),
        insulinType = dosage.brand?.toInsulinType(),
        insulinOrigin = origin?.current,
        dataPointSourceReferenceIdentifier = source?.reference,
        dataPointSourceInstanceIdentifier = source?.instance
    )
}

/**
 * The bolus split feeds both the user-selected and the confirmed fields. Pump-specific meta, when
 * present, decides the programmed amounts, durations, activation and delivery type.
 */
private fun toAdministrationMergeLogEntry(
    dataPoint: DataPoint<Insulin>,
    dosage: InsulinDosage,
    sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper
): InsulinMergeLogEntry {
    val bolusAmounts = extractBolusAmounts(dosage.amount)
    val pumpSpecificValue = dataPoint.meta.items.firstNotNullOfOrNull { it as? PumpControlSpecificExtra }
    val origin = dataPoint.meta.items.firstNotNullOfOrNull { it as? InsulinPropertyOriginSummary }
    val source = dataPoint.source

    val programmedImmediateAmount: FixedPointNumber
    val programmedExtendedAmount: FixedPointNumber
    val durationOfPumpActivationType: Duration
    val pumpActivationTypeDuration: Duration
    val activationType: BolusActivationType
    val deliveryType: BolusDeliveryType
    val programmedEventReceived: Boolean
    val deliveredEventReceived: Boolean

    // A PumpControlSpecificExtra in meta marks a pump bolus. Its float minute values become
    // Durations, and the delivery type follows the dosage's delivery shape.
    if (pumpSpecificValue != null) {
        programmedImmediateAmount = pumpSpecificValue.programmedImmediateAmount.toInsulinAmount()
        programmedExtendedAmount = pumpSpecificValue.programmedExtendedAmount.toInsulinAmount()
        durationOfPumpActivationType = pumpSpecificValue.programmedExtendedDuration.minutesToDuration()
        pumpActivationTypeDuration = pumpSpecificValue.lagTime.minutesToDuration()
        activationType = pumpSpecificValue.activationType.toBolusActivationType()
        programmedEventReceived = pumpSpecificValue.programmedEventReceived
        deliveredEventReceived = pumpSpecificValue.deliveredEventReceived
        deliveryType = when (dosage.delivery) {
            is InsulinDeliveryDetails.Immediate -> BolusDeliveryType.PUMP_STANDARD
            is InsulinDeliveryDetails.Extended -> BolusDeliveryType.PUMP_EXTENDED
            is InsulinDeliveryDetails.Multiwave -> BolusDeliveryType.PUMP_MULTIWAVE
        }
    } else {
        // Without pump extras, the dose is treated as a pen or syringe injection. The full total
        // becomes the immediate amount, with no extended amount, zero durations and manual
        // activation.
        programmedImmediateAmount = dosage.amount.totalAmount()
        programmedExtendedAmount = INSULIN_AMOUNT_ZERO
        durationOfPumpActivationType = Duration.ZERO
        pumpActivationTypeDuration = durationOfPumpActivationType
        activationType = BolusActivationType.MANUAL_BOLUS
        deliveryType = BolusDeliveryType.PEN_SYRINGE
        programmedEventReceived = true
        deliveredEventReceived = true
    }

    // For a Single split, the meal fields are null and the correction fields equal the total, as
    // extractBolusAmounts produces.
    return InsulinMergeLogEntry(
        dateTime = dataPoint.start.toOffsetDateTime(),
        id = MergeLogEntryId(dataPoint.id.value.toString()),
        lagDuration = pumpActivationTypeDuration,
        userSelectedTotalBolus = bolusAmounts.totalBolus,
        userSelectedCorrectionBolus = bolusAmounts.correctionBolus,
        userSelectedMealBolus = bolusAmounts.mealBolus,
        confirmedTotalBolus = bolusAmounts.totalBolus,
        confirmedMealBolus = bolusAmounts.mealBolus,
        confirmedCorrectionBolus = bolusAmounts.correctionBolus,
        programEventReceived = programmedEventReceived,
        deliveredEventReceived = deliveredEventReceived,
        bolusDeliveryType = deliveryType,
        bolusActivationType = activationType,
        immediateInsulin = programmedImmediateAmount,
        extendedInsulin = programmedExtendedAmount,
        extendedDuration = durationOfPumpActivationType,
        injectionId = source?.reference?.let { InjectionId(it) },
        device = source?.toInsulinDeliveryDevice(sourceTypeDeviceModelIdMapper),
        insulinType = dosage.brand.toInsulinType(),
        insulinOrigin = origin?.current,
        dataPointSourceReferenceIdentifier = source?.reference,
        dataPointSourceInstanceIdentifier = source?.instance
    )
}

/**
 * This gives the same total as extractBolusAmounts, for use where only the sum is needed.
 */
private fun InsulinSplit.totalAmount(): FixedPointNumber {
    return when (this) {
        is InsulinSplit.Single -> amount.toInsulinAmount()
        is InsulinSplit.Split -> food.toInsulinAmount() + correction.toInsulinAmount()
    }
}

/**
 * Each pump activation type maps to the bolus activation type of the same name.
 */
private fun PumpActivationType.toBolusActivationType() = when (this) {
    PumpActivationType.MANUAL_BOLUS -> BolusActivationType.MANUAL_BOLUS
    PumpActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS -> BolusActivationType.MANUALLY_CHANGED_RECOMMENDED_BOLUS
    PumpActivationType.RECOMMENDED_BOLUS -> BolusActivationType.RECOMMENDED_BOLUS
    PumpActivationType.COMMANDED_BOLUS -> BolusActivationType.COMMANDED_BOLUS
    PumpActivationType.BLIND_BOLUS -> BolusActivationType.BLIND_BOLUS
}

/**
 * The device id comes from the source instance. The model comes from the mapper, falling back to
 * the source type's numeric code as a string when the mapper returns null.
 */
private fun SourceReference.toInsulinDeliveryDevice(
    sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper
) = InsulinDeliveryDevice(
    DeviceId(this.instance),
    sourceTypeDeviceModelIdMapper.map(this.type)
        ?: this.type.code.toString()
)

/**
 * Airshots are restored as manual pen or syringe doses with the total as the immediate amount. The
 * meal and correction fields are left unset.
 */
private fun toAirshotMergeLogEntry(
    dataPoint: DataPoint<Insulin>,
    dosage: InsulinDosage,
    sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper
): InsulinMergeLogEntry {
    val bolusAmounts = extractBolusAmounts(dosage.amount)
    val origin = dataPoint.meta.items.firstNotNullOfOrNull { it as? InsulinPropertyOriginSummary }
    val source = dataPoint.source

    return InsulinMergeLogEntry(
        dateTime = dataPoint.start.toOffsetDateTime(),
        id = MergeLogEntryId(dataPoint.id.value.toString()),
        programEventReceived = true,
        deliveredEventReceived = true,
        bolusDeliveryType = BolusDeliveryType.PEN_SYRINGE,
        bolusActivationType = BolusActivationType.MANUAL_BOLUS,
        immediateInsulin = bolusAmounts.totalBolus,
        injectionId = source?.reference?.let { InjectionId(it) },
        device = source?.toInsulinDeliveryDevice(sourceTypeDeviceModelIdMapper),
        insulinType = dosage.brand.toInsulinType(),
        insulinOrigin = origin?.current,
        dataPointSourceReferenceIdentifier = source?.reference,
        dataPointSourceInstanceIdentifier = source?.instance
    )
}

/**
 * Airshot and Erroneous return their entries directly from inside the when. Only Administration
 * falls through to the builder via the pair.
 */
fun DataPoint<Insulin>.toInsulinMergeLogEntry(
    sourceTypeDeviceModelIdMapper: SourceTypeDeviceModelIdMapper
): InsulinMergeLogEntry {
    val function = when (val value = this.value) {
        is Insulin.Administration -> this to value.dosage
        is Insulin.Airshot -> return toAirshotMergeLogEntry(this, value.dosage, sourceTypeDeviceModelIdMapper)
        is Insulin.Erroneous -> return toErroneousMergeLogEntry(this, value.details, sourceTypeDeviceModelIdMapper)
    }
    val entry = toAdministrationMergeLogEntry(function.first, function.second, sourceTypeDeviceModelIdMapper)
    return entry
}
