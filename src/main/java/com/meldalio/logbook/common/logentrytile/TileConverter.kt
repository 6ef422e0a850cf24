/*
 * Turns one logbook LogEntry into the ordered list of TileValue items shown for it. fromLogEntry
 * calls one builder per kind of data. Each builder returns null when the entry lacks that data,
 * and listOfNotNull drops those nulls. Most builders pass the raw value and a flag from
 * isAttributeVerified to an injected type converter. The insulin builders share the requireInsulin
 * helpers and getTileValueFactory, and they yield nothing while the entry contains an incomplete
 * pen injection; incompletePenInjection may then produce a fix tile instead. The PEN_INTEGRATION
 * feature decides whether airshot tiles and the incomplete-injection tile can appear at all.
 */
package com.meldalio.logbook.common.logentrytile

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.isNeitherNullNorZero
import com.meldalio.common.entity.insulin.isNotNull
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.historysync.bolus.BolusDeliveryType.PEN_SYRINGE
import com.meldalio.historysync.bolus.BolusDeliveryType.PUMP_EXTENDED
import com.meldalio.historysync.bolus.BolusDeliveryType.PUMP_MANUAL
import com.meldalio.historysync.bolus.BolusDeliveryType.PUMP_MULTIWAVE
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.BolusInsulinDeliveryDetailsExtension
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.PenStatusFlagsExtender
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.ACTIVITY_DURATION
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BASAL_PEN
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BLOOD_GLUCOSE
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BLOOD_PRESSURE_DIASTOLIC
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BLOOD_PRESSURE_SYSTOLIC
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BODY_WEIGHT
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BOLUS_CORRECTION
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BOLUS_FOOD
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BOLUS_PEN
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.BOLUS_PUMP
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.CARBS
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.HBA1C
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.PEN_AIRSHOT_AMOUNT
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.STEPS
import com.meldalio.logbook.common.logentry.core.VerificationAttribute.TEMP_BASAL_PERCENTAGE
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.logentry.core.hasRunningBolus
import com.meldalio.logbook.common.logentry.core.hasTempBasalRunning
import com.meldalio.logbook.common.logentry.core.isAttributeVerified
import com.meldalio.logbook.common.logentry.core.isCompleteAndNotFixedPenDose
import com.meldalio.logbook.common.logentry.core.isCompleteBolusCorrectionAirshot
import com.meldalio.logbook.common.logentry.core.isCompletePenBasalAirshot
import com.meldalio.logbook.common.logentry.core.isCorrectionInsulinVisibleToUser
import com.meldalio.logbook.common.logentry.core.isFoodInsulinVisibleToUser
import com.meldalio.logbook.common.logentry.core.sortedByTakenAt
import com.meldalio.logbook.common.logentrytile.typeconverter.ActivityDurationConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.AirshotInsulinConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodGlucoseConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodPressureConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.BodyWeightConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.BolusInsulinConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.CarbsConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.Hba1cConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.IncompletePenInjectionConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.KetonesConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.PenBasalInsulinConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.StepsConverter
import com.meldalio.logbook.common.logentrytile.typeconverter.TempBasalConverter
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag
import javax.inject.Inject

/**
 * Holds only constructor-injected vals and no mutable state. bolusInsulinConverter and
 * penBasalInsulinConverter are internal rather than private, so other code in the module can reach
 * them.
 */
class TileConverter @Inject constructor(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val activityDurationConverter: ActivityDurationConverter,
    private val bloodGlucoseConverter: BloodGlucoseConverter,
    private val bloodPressureConverter: BloodPressureConverter,
    private val bodyWeightConverter: BodyWeightConverter,
    internal val bolusInsulinConverter: BolusInsulinConverter,
    private val carbsConverter: CarbsConverter,
    private val hba1cConverter: Hba1cConverter,
    private val ketonesConverter: KetonesConverter,
    internal val penBasalInsulinConverter: PenBasalInsulinConverter,
    private val tempBasalConverter: TempBasalConverter,
    private val stepsConverter: StepsConverter,
    private val incompletePenInjectionConverter: IncompletePenInjectionConverter,
    private val airshotInsulinConverter: AirshotInsulinConverter,
    private val penStatusFlagsExtender: PenStatusFlagsExtender,
) {

    /**
     * This is a computed getter with no backing field, so the provider is asked on every read and
     * a changed flag affects the next conversion.
     */
    private val extendedPenFeaturesEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)

    // Picks the bolus tile type matching the delivery type; unknown delivery types fall back to a standard bolus.
    internal fun getTileValueFactory(
        deliveryDetails: BolusInsulinDeliveryDetailsExtension?,
    ): (String, Badgeable.Badge, Boolean, Boolean) -> TileValue.BolusInsulin {
        // Because this when is used as an expression over an enum plus null, it must cover every
        // BolusDeliveryType constant, and a newly added constant fails compilation until it is
        // mapped here. For example, PUMP_EXTENDED yields the ExtendedBolusInsulin constructor
        // reference, which is later called with the converter's four arguments.
        return when (deliveryDetails?.bolusDeliveryType) {
            PUMP_MULTIWAVE -> TileValue.BolusInsulin::MultiwaveBolusInsulin
            PUMP_EXTENDED -> TileValue.BolusInsulin::ExtendedBolusInsulin
            BolusDeliveryType.PUMP_STANDARD, PUMP_MANUAL, PEN_SYRINGE, null -> TileValue.BolusInsulin::StandardBolusInsulin
        }
    }

    /**
     * Argument order is tile order, and every builder runs on each call. The spread tag arrays
     * insert zero or more tiles at their position, so two activity tags land between the body
     * weight tile and any meal tags.
     */
    fun fromLogEntry(logEntry: LogEntry): List<TileValue> = listOfNotNull(
        photo(logEntry),
        bloodGlucose(logEntry),
        carbs(logEntry),
        pumpBolus(logEntry),
        penBolus(logEntry),
        foodInsulin(logEntry),
        correctionInsulin(logEntry),
        penBasalInsulin(logEntry),
        tempBasal(logEntry),
        pills(logEntry),
        activityDuration(logEntry),
        steps(logEntry),
        bloodPressure(logEntry),
        bodyWeight(logEntry),
        *activityTags(logEntry.tags),
        *mealTags(logEntry.mealTags),
        hba1c(logEntry),
        ketones(logEntry),
        note(logEntry),
        mealDescription(logEntry),
        activityNote(logEntry),
        incompletePenInjection(logEntry),
    )

    /**
     * hasTempBasalRunning is forwarded next to the verification flag. How a running temp basal is
     * shown is left to the converter.
     */
    private fun tempBasal(logEntry: LogEntry) = logEntry
        .tempBasal?.let { tempBasal ->
            tempBasalConverter.toTempBasalTileValue(
                measurement = tempBasal,
                isVerified = logEntry.isAttributeVerified(TEMP_BASAL_PERCENTAGE),
                hasTempBasalRunning = logEntry.hasTempBasalRunning(),
            )
        }

    private fun ketones(logEntry: LogEntry) = logEntry
        .ketones?.let { ketones ->
            ketonesConverter.toKetonesTileValue(
                measurement = ketones,
                isVerified = logEntry.isAttributeVerified(VerificationAttribute.KETONES),
            )
        }

    private fun bloodGlucose(logEntry: LogEntry) = logEntry
        .bloodGlucose?.let { glucose ->
            bloodGlucoseConverter.toBloodGlucoseTileValue(
                measurement = glucose,
                isVerified = logEntry.isAttributeVerified(BLOOD_GLUCOSE),
            )
        }

    private fun carbs(logEntry: LogEntry) = logEntry
        .carbs?.let { carbs ->
            carbsConverter.toCarbsTileValue(
                measurement = carbs,
                isVerified = logEntry.isAttributeVerified(CARBS),
            )
        }

    /**
     * If the entry holds an incomplete pen injection, this returns null, so an unfinished dose is
     * not shown as a food bolus. correctionInsulin, pumpBolus, penBolus and penBasalInsulin open
     * with the same guard.
     */
    private fun foodInsulin(logEntry: LogEntry) = if (logEntry.containsIncompletePenInjection()) {
        null
    } else {
        // Visibility is checked before the amount. When isFoodInsulinVisibleToUser is false, even
        // a 2.0 unit bolusFood gives no tile.
        logEntry.bolusFood.requireInsulin(logEntry.isFoodInsulinVisibleToUser()) { bolus ->
            bolusInsulinConverter.toInsulinTileValue(
                insulinBolus = bolus,
                isVerified = if (logEntry.penExtension != null) {
                    // With a pen extension, verification also requires a complete, non-fixed pen
                    // dose. A fixed pen dose whose BOLUS_FOOD attribute is verified still gets
                    // isVerified false.
                    logEntry.isCompleteAndNotFixedPenDose() && logEntry.isAttributeVerified(BOLUS_FOOD)
                } else {
                    logEntry.isAttributeVerified(BOLUS_FOOD)
                },
                hasRunningBolus = logEntry.hasRunningBolus(),
                createSpecificBolusInsulin = getTileValueFactory(logEntry.bolusInsulinDeliveryDetailsExtension)
            )
        }
    }

    private fun correctionInsulin(logEntry: LogEntry) = if (logEntry.containsIncompletePenInjection()) {
        null
    } else {
        // The airshot branch is taken only when PEN_INTEGRATION is on and the entry is a complete
        // correction airshot. If the flag is off, the same entry falls through and its
        // bolusCorrection is shown as ordinary insulin.
        if (extendedPenFeaturesEnabled && logEntry.isCompleteBolusCorrectionAirshot()) {
            // requireNotNull throws IllegalArgumentException if penExtension is null here, so this
            // branch expects a pen extension whenever isCompleteBolusCorrectionAirshot is true.
            // Airshot verification checks PEN_AIRSHOT_AMOUNT, not BOLUS_CORRECTION.
            requireNotNull(logEntry.penExtension).airshotAmount
                .requireInsulin { airshot ->
                    airshotInsulinConverter.toAirshotTileValue(
                        insulinAirshot = airshot,
                        insulinCategory = InsulinCategory.BOLUS,
                        isVerified = logEntry.isCompleteAndNotFixedPenDose()
                            && logEntry.isAttributeVerified(PEN_AIRSHOT_AMOUNT)
                    )
                }
        } else {
            // This mirrors foodInsulin, using correction visibility and the BOLUS_CORRECTION
            // attribute. It uses the delivery-type factory, so a multiwave pump correction gets a
            // MultiwaveBolusInsulin tile.
            logEntry.bolusCorrection.requireInsulin(logEntry.isCorrectionInsulinVisibleToUser()) { bolus ->
                bolusInsulinConverter.toInsulinTileValue(
                    insulinBolus = bolus,
                    isVerified = if (logEntry.penExtension != null) {
                        logEntry.isCompleteAndNotFixedPenDose() && logEntry.isAttributeVerified(BOLUS_CORRECTION)
                    } else {
                        logEntry.isAttributeVerified(BOLUS_CORRECTION)
                    },
                    hasRunningBolus = logEntry.hasRunningBolus(),
                    createSpecificBolusInsulin = getTileValueFactory(logEntry.bolusInsulinDeliveryDetailsExtension)
                )
            }
        }
    }

    private fun pumpBolus(logEntry: LogEntry) = if (logEntry.containsIncompletePenInjection()) {
        null
    } else {
        // Unlike the food and correction tiles, a pump bolus always uses the standard factory and
        // hasRunningBolus false, whatever delivery details the entry carries.
        logEntry.bolusPump.requireInsulin { insulin ->
            bolusInsulinConverter.toInsulinTileValue(
                insulinBolus = insulin,
                isVerified = logEntry.isAttributeVerified(BOLUS_PUMP),
                hasRunningBolus = false,
                createSpecificBolusInsulin = TileValue.BolusInsulin::StandardBolusInsulin
            )
        }
    }

    private fun penBolus(logEntry: LogEntry) = if (logEntry.containsIncompletePenInjection()) {
        null
    } else {
        // This uses the same pen-dependent verification rule as the food tile, with BOLUS_PEN, and
        // a fixed standard tile type.
        logEntry.bolusPen.requireInsulin { insulin ->
            bolusInsulinConverter.toInsulinTileValue(
                insulinBolus = insulin,
                isVerified = if (logEntry.penExtension != null) {
                    logEntry.isCompleteAndNotFixedPenDose() && logEntry.isAttributeVerified(BOLUS_PEN)
                } else {
                    logEntry.isAttributeVerified(BOLUS_PEN)
                },
                hasRunningBolus = false,
                createSpecificBolusInsulin = TileValue.BolusInsulin::StandardBolusInsulin
            )
        }
    }

    private fun penBasalInsulin(logEntry: LogEntry) = if (logEntry.containsIncompletePenInjection()) {
        null
    } else {
        // This mirrors the correction airshot case with InsulinCategory.BASAL. The same
        // requireNotNull precondition on penExtension applies.
        if (extendedPenFeaturesEnabled && logEntry.isCompletePenBasalAirshot()) {
            requireNotNull(logEntry.penExtension).airshotAmount
                .requireInsulin { insulinAmount ->
                    airshotInsulinConverter.toAirshotTileValue(
                        insulinAirshot = insulinAmount,
                        insulinCategory = InsulinCategory.BASAL,
                        isVerified = logEntry.isCompleteAndNotFixedPenDose()
                            && logEntry.isAttributeVerified(PEN_AIRSHOT_AMOUNT)
                    )
                }
        } else {
            // The pen basal converter takes only the amount and verification, with no
            // running-bolus flag or tile factory.
            logEntry.penBasalInjection.requireInsulin { insulin ->
                penBasalInsulinConverter.toInsulinTileValue(
                    insulin = insulin,
                    isVerified = if (logEntry.penExtension != null) {
                        logEntry.isCompleteAndNotFixedPenDose() && logEntry.isAttributeVerified(BASAL_PEN)
                    } else {
                        logEntry.isAttributeVerified(BASAL_PEN)
                    },
                )
            }
        }
    }

    /**
     * Each early exit yields no tile: an entry without a pen extension, the PEN_INTEGRATION
     * feature off, status flags already complete, or penStatusFlagsExtender returning null.
     */
    private fun incompletePenInjection(logEntry: LogEntry): TileValue? {
        val penExtension = logEntry.penExtension ?: return null
        val isPenFeaturesEnabled = enabledFeatureProvider
            .isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)

        if (!isPenFeaturesEnabled || penExtension.statusFlags.isComplete) return null
        val statusFlags = penStatusFlagsExtender.extend(logEntry) ?: return null
        // toFix takes the first non-null of bolusCorrection, penBasalInjection and
        // unknownInsulinTypeAmount. bolusPen is used only when the insulin type needs no fixing.
        // With none of the first three set and needsInsulinTypeFixing true, toFix is null even if
        // bolusPen is 4.0. needsTimeFixing comes from the extended flags, not from
        // penExtension.statusFlags.
        return incompletePenInjectionConverter.toIncompletePenInjectionTileValue(
            toFix = logEntry.bolusCorrection
                ?: logEntry.penBasalInjection
                ?: penExtension.unknownInsulinTypeAmount
                ?: if (!statusFlags.needsInsulinTypeFixing) {
                    logEntry.bolusPen
                } else {
                    null
                },
            insulinType = penExtension.insulinType?.insulinCategory,
            needsTimeFixing = statusFlags.needsTimeFixing,
        )
    }

    /**
     * A non-empty pills list gives exactly one Pill tile, so three pills still produce a single
     * tile.
     */
    private fun pills(logEntry: LogEntry): TileValue? = if (logEntry.pills.any()) {
        TileValue.Pill
    } else {
        null
    }

    private fun activityDuration(logEntry: LogEntry) = logEntry.activityDuration
        ?.let { activityDuration ->
            activityDurationConverter.toDurationTileValue(
                activityDuration = activityDuration,
                isVerified = logEntry.isAttributeVerified(ACTIVITY_DURATION),
            )
        }

    private fun bodyWeight(logEntry: LogEntry) = logEntry.bodyWeight
        ?.let { bodyWeight ->
            bodyWeightConverter.toWeightTileValue(
                weight = bodyWeight,
                isVerified = logEntry.isAttributeVerified(BODY_WEIGHT)
            )
        }

    private fun hba1c(logEntry: LogEntry): TileValue? {
        return logEntry.hbA1C?.let { hba1c ->
            hba1cConverter.toHba1cTileValue(
                measurement = hba1c,
                isVerified = logEntry.isAttributeVerified(HBA1C)
            )
        }
    }

    private fun bloodPressure(logEntry: LogEntry): TileValue? {
        val bloodPressureReadings = logEntry.bloodPressureReadings ?: return null
        // One verified component is enough. If only systolic is verified, the whole blood pressure
        // tile is marked verified.
        val isVerified = logEntry.isAttributeVerified(BLOOD_PRESSURE_SYSTOLIC)
            || logEntry.isAttributeVerified(BLOOD_PRESSURE_DIASTOLIC)
        return bloodPressureConverter.toBloodPressureTileValue(
            bloodPressureReadings = bloodPressureReadings,
            isVerified = isVerified,
        )
    }

    private fun steps(logEntry: LogEntry) = logEntry.steps
        ?.let { steps ->
            stepsConverter.toStepsTileValue(
                measurement = steps,
                isVerified = logEntry.isAttributeVerified(STEPS),
            )
        }

    private fun mealDescription(logEntry: LogEntry): TileValue? {
        val mealDescription = logEntry.mealDescriptionText ?: return null
        return TileValue.MealDescription(mealDescription)
    }

    private fun activityNote(logEntry: LogEntry): TileValue? {
        val activityNote = logEntry.activityNote ?: return null
        return TileValue.ActivityNote(activityNote)
    }

    private fun note(logEntry: LogEntry): TileValue? {
        val note = logEntry.note ?: return null
        return TileValue.Note(note)
    }

    /**
     * Tags are sorted by enum ordinal, so tiles follow declaration order rather than the order
     * stored in the entry. The explicit map type arguments make the list List<TileValue>, so
     * toTypedArray returns the Array<TileValue> that fromLogEntry spreads into listOfNotNull. An
     * empty list adds no tiles.
     */
    fun activityTags(
        tags: List<ActivityTag>,
    ): Array<TileValue> = tags.sortedBy { tag -> tag.ordinal }
        .map<ActivityTag, TileValue> { tag ->
            TileValue.Tag(tag)
        }
        .toTypedArray()

    /**
     * This works like activityTags, wrapping each meal tag in TileValue.MealTag after sorting by
     * ordinal.
     */
    fun mealTags(
        tags: List<MealTag>,
    ): Array<TileValue> = tags.sortedBy { tag -> tag.ordinal }
        .map<MealTag, TileValue> { tag ->
            TileValue.MealTag(tag)
        }
        .toTypedArray()

    // Shows the earliest taken photo only.
    private fun photo(logEntry: LogEntry): TileValue? {
        // An empty photos list makes firstOrNull return null, which gives no tile. Only the
        // photo's id goes into the Image tile.
        val photo = logEntry.photos.sortedByTakenAt.firstOrNull()
            ?: return null
        return TileValue.Image(photo.id)
    }

    /**
     * This overload is for amounts with no visibility rule. It delegates with isShown true and is
     * used by the pump, pen, airshot and pen basal builders. Being inline, the block lambda is
     * inlined at each call site.
     */
    private inline fun <R : Any> FixedPointNumber?.requireInsulin(
        block: (FixedPointNumber) -> R?,
    ): R? {
        return requireInsulin(
            isShown = true,
            block = block,
        )
    }

    // Builds the tile only when it is shown and an insulin amount is present.
    private inline fun <R : Any> FixedPointNumber?.requireInsulin(
        isShown: Boolean,
        block: (FixedPointNumber) -> R?,
    ): R? {
        // isShown wins over the amount. A hidden bolus returns null before the amount is even
        // inspected.
        return if (!isShown) {
            null
        } else if (isNeitherNullNorZero()) {
            // The receiver is nullable, so !! is used after the check. block gets the amount when
            // either isNeitherNullNorZero or isNotNull holds; otherwise the result is null.
            block(this!!)
        } else if (isNotNull()) {
            block(this!!)
        } else {
            null
        }
    }
}
