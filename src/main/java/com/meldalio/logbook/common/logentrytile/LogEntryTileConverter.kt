/*
 * Builds the ordered list of display tiles for a single logbook entry. The public entry point
 * fromLogEntry calls one private builder per kind of data, and each builder returns null when the
 * entry has nothing to show for that kind. The builders hand raw values plus a verified flag to
 * the injected type converters, and listOfNotNull drops the empty results. Insulin builders share
 * requireInsulin for their null and visibility checks. Several of them also consult the
 * pen-integration feature flag and the entry's pen extension to choose among an airshot tile, a
 * regular insulin tile, or a single incomplete-pen-injection tile.
 */
package com.meldalio.logbook.common.logentrytile

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.containsAll
import com.meldalio.common.entity.insulin.containsBrand
import com.meldalio.common.entity.insulin.isNeitherNullNorZero
import com.meldalio.common.entity.insulin.isNotNull
import com.meldalio.common.entity.insulin.isNullOrZero
import com.meldalio.common.entity.insulin.missesTime
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.BolusInsulinDeliveryDetailsExtension
import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.containsAirshotData
import com.meldalio.logbook.common.logentry.core.containsIncompletePenInjection
import com.meldalio.logbook.common.logentry.core.hasRunningBolus
import com.meldalio.logbook.common.logentry.core.hasTempBasalRunning
import com.meldalio.logbook.common.logentry.core.isAttributeVerified
import com.meldalio.logbook.common.logentry.core.isCompleteBolusCorrectionAirshot
import com.meldalio.logbook.common.logentry.core.isCompletePenBasalAirshot
import com.meldalio.logbook.common.logentry.core.isCorrectionInsulinVisibleToUser
import com.meldalio.logbook.common.logentry.core.isFoodInsulinVisibleToUser
import com.meldalio.logbook.common.logentry.core.sortedByTakenAt
import com.meldalio.logbook.common.logentry.core.wasImportedAsCompletePenInjection
import com.meldalio.logbook.common.logentrytile.TileValue.BolusInsulin.ExtendedBolusInsulin
import com.meldalio.logbook.common.logentrytile.TileValue.BolusInsulin.MultiwaveBolusInsulin
import com.meldalio.logbook.common.logentrytile.TileValue.BolusInsulin.StandardBolusInsulin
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

/**
 * Holds no mutable state; every result depends only on the passed entry, the converters and the
 * feature flag read at call time.
 */
class LogEntryTileConverter(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val activityDurationConverter: ActivityDurationConverter,
    private val bloodGlucoseConverter: BloodGlucoseConverter,
    private val bloodPressureConverter: BloodPressureConverter,
    private val bodyWeightConverter: BodyWeightConverter,
    private val bolusInsulinConverter: BolusInsulinConverter,
    private val carbsConverter: CarbsConverter,
    private val hba1cConverter: Hba1cConverter,
    private val ketonesConverter: KetonesConverter,
    private val penBasalInsulinConverter: PenBasalInsulinConverter,
    private val tempBasalConverter: TempBasalConverter,
    private val stepsConverter: StepsConverter,
    private val incompletePenInjectionConverter: IncompletePenInjectionConverter,
    private val airshotInsulinConverter: AirshotInsulinConverter,
) {

    /**
     * Recomputed on every access, so a feature toggle takes effect on the next conversion without
     * rebuilding this converter.
     */
    private val extendedPenFeaturesEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)

    private fun activityDuration(logEntry: LogEntry) =
        logEntry.activityDuration?.let { value ->
            activityDurationConverter.toDurationTileValue(
                value,
                logEntry.isAttributeVerified(VerificationAttribute.ACTIVITY_DURATION)
            )
        }

    private fun activityNote(logEntry: LogEntry) =
        logEntry.activityNote?.let(TileValue::ActivityNote)

    private fun bloodGlucose(logEntry: LogEntry) =
        logEntry.bloodGlucose?.let { value ->
            bloodGlucoseConverter.toBloodGlucoseTileValue(
                value,
                logEntry.isAttributeVerified(VerificationAttribute.BLOOD_GLUCOSE)
            )
        }

    /**
     * The reading counts as verified when either the systolic or the diastolic attribute is
     * verified, not only when both are.
     */
    private fun bloodPressure(logEntry: LogEntry) =
        logEntry.bloodPressureReadings?.let { value ->
            bloodPressureConverter.toBloodPressureTileValue(
                value,
                logEntry.isAttributeVerified(VerificationAttribute.BLOOD_PRESSURE_SYSTOLIC) ||
                        logEntry.isAttributeVerified(VerificationAttribute.BLOOD_PRESSURE_DIASTOLIC)
            )
        }

    private fun bodyWeight(logEntry: LogEntry) =
        logEntry.bodyWeight?.let { value ->
            bodyWeightConverter.toWeightTileValue(
                value,
                logEntry.isAttributeVerified(VerificationAttribute.BODY_WEIGHT)
            )
        }

    private fun carbs(logEntry: LogEntry) =
        logEntry.carbs?.let { value ->
            carbsConverter.toCarbsTileValue(
                value,
                logEntry.isAttributeVerified(VerificationAttribute.CARBS)
            )
        }

    /**
     * Yields an airshot tile, a correction bolus tile, or null; returns null early for incomplete
     * pen injections because incompletePenInjection renders those instead.
     */
    private fun correctionInsulin(logEntry: LogEntry): TileValue? {
        if (logEntry.containsIncompletePenInjection()) return null
        return when {
            // The airshot branch needs both the pen feature and a complete bolus correction
            // airshot; otherwise the plain correction amount is shown.
            extendedPenFeaturesEnabled && logEntry.isCompleteBolusCorrectionAirshot() -> {
                // requireNotNull throws if penExtension is null, so this branch relies on
                // isCompleteBolusCorrectionAirshot only being true for entries that carry a pen
                // extension.
                requireInsulin(requireNotNull(logEntry.penExtension).airshotAmount) { value ->
                    airshotInsulinConverter.toAirshotTileValue(
                        value,
                        InsulinCategory.BOLUS,
                        logEntry.wasImportedAsCompletePenInjection() &&
                                logEntry.isAttributeVerified(VerificationAttribute.PEN_AIRSHOT_AMOUNT),
                    )
                }
            }

            else -> {
                // Returns null when the correction amount is hidden from the user, regardless of
                // the amount.
                requireInsulin(
                    insulinAmount = logEntry.bolusCorrection,
                    isShown = logEntry.isCorrectionInsulinVisibleToUser(),
                ) { value ->
                    val isAttributeVerified = when {
                        // Pen-backed entries count as verified only if they were also imported as
                        // a complete pen injection; entries without a pen extension depend on the
                        // attribute flag alone.
                        logEntry.penExtension != null -> {
                            logEntry.wasImportedAsCompletePenInjection() &&
                                    logEntry.isAttributeVerified(VerificationAttribute.BOLUS_CORRECTION)
                        }

                        else -> logEntry.isAttributeVerified(VerificationAttribute.BOLUS_CORRECTION)
                    }
                    // Passes the running-bolus state and a tile constructor picked from the bolus
                    // delivery type, so pump extended and multiwave boluses get their own tile
                    // types.
                    bolusInsulinConverter.toInsulinTileValue(
                        value,
                        isAttributeVerified,
                        logEntry.hasRunningBolus(),
                        getTileValueFactory(logEntry.bolusInsulinDeliveryDetailsExtension),
                    )
                }
            }
        }
    }

    /**
     * Follows the same pattern as correctionInsulin, but never produces an airshot tile itself.
     */
    private fun foodInsulin(logEntry: LogEntry): TileValue? {
        if (logEntry.containsIncompletePenInjection()) return null
        // When bolus airshot data exists and the food amount is null or zero, no food tile is
        // made, so the airshot appears only through correctionInsulin.
        if (logEntry.containsAirshotData(InsulinCategory.BOLUS) && logEntry.bolusFood.isNullOrZero()) return null
        return requireInsulin(
            insulinAmount = logEntry.bolusFood,
            isShown = logEntry.isFoodInsulinVisibleToUser(),
        ) { value ->
            val isAttributeVerified = when {
                logEntry.penExtension != null -> {
                    logEntry.wasImportedAsCompletePenInjection() &&
                            logEntry.isAttributeVerified(VerificationAttribute.BOLUS_FOOD)
                }

                else -> logEntry.isAttributeVerified(VerificationAttribute.BOLUS_FOOD)
            }
            bolusInsulinConverter.toInsulinTileValue(
                value,
                isAttributeVerified,
                logEntry.hasRunningBolus(),
                getTileValueFactory(logEntry.bolusInsulinDeliveryDetailsExtension),
            )
        }
    }

    /**
     * Returns a constructor reference with the shape (String, Badge, Boolean, Boolean) that
     * BolusInsulinConverter calls to build the concrete bolus tile.
     */
    private fun getTileValueFactory(
        deliveryDetailsExtension: BolusInsulinDeliveryDetailsExtension?
    ): (String, Badgeable.Badge, Boolean, Boolean) -> TileValue.BolusInsulin {
        // Records without a delivery type fall back to the standard bolus tile.
        return when (deliveryDetailsExtension?.bolusDeliveryType) {
            // The when covers null and every delivery type, so adding a new BolusDeliveryType
            // constant causes a compile error here until it is mapped.
            null,
            BolusDeliveryType.PEN_SYRINGE,
            BolusDeliveryType.PUMP_MANUAL,
            BolusDeliveryType.PUMP_STANDARD -> ::StandardBolusInsulin
            BolusDeliveryType.PUMP_EXTENDED -> ::ExtendedBolusInsulin
            BolusDeliveryType.PUMP_MULTIWAVE -> ::MultiwaveBolusInsulin
        }
    }

    private fun hba1c(logEntry: LogEntry) =
        logEntry.hbA1C?.let { value ->
            hba1cConverter.toHba1cTileValue(
                value,
                logEntry.isAttributeVerified(VerificationAttribute.HBA1C)
            )
        }

    /**
     * Produces at most one tile that stands in for all insulin tiles the other builders suppress
     * via containsIncompletePenInjection.
     */
    private fun incompletePenInjection(logEntry: LogEntry): TileValue? {
        // Reads the same flag as extendedPenFeaturesEnabled; with the feature off, no incomplete
        // tile is produced.
        val isEnabled = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)
        if (!isEnabled) return null
        val penExtension = logEntry.penExtension ?: return null
        // If the origins contain everything, the injection is complete and the regular insulin
        // tiles apply instead.
        if (penExtension.currentOrigins.containsAll()) return null

        // The first non-null value wins, in this order: correction, pen basal, unknown-type
        // amount, then pen bolus only when the origins contain a brand. For example, correction
        // null and pen basal 4 gives 4. When all are null, a null value is still passed to the
        // converter.
        val insulinValue: FixedPointNumber? =
            logEntry.bolusCorrection.takeIf { it != null }
                ?: logEntry.penBasalInjection.takeIf { it != null }
                ?: penExtension.unknownInsulinTypeAmount.takeIf { it != null }
                ?: logEntry.bolusPen.takeIf { it != null && penExtension.currentOrigins.containsBrand() }

        // The insulin category comes from the pen's insulin type and may be null; the missing-time
        // flag comes from the same origins.
        return incompletePenInjectionConverter.toIncompletePenInjectionTileValue(
            value = insulinValue,
            insulinCategory = penExtension.insulinType?.insulinCategory,
            isTimeMissing = penExtension.currentOrigins.missesTime(),
        )
    }

    private fun ketones(logEntry: LogEntry) =
        logEntry.ketones?.let { value ->
            ketonesConverter.toKetonesTileValue(
                value,
                logEntry.isAttributeVerified(VerificationAttribute.KETONES)
            )
        }

    private fun mealDescription(logEntry: LogEntry) =
        logEntry.mealDescriptionText?.let(TileValue::MealDescription)

    private fun note(logEntry: LogEntry) =
        logEntry.note?.let(TileValue::Note)

    /**
     * Mirrors correctionInsulin for basal, choosing between an airshot tile and the pen basal
     * amount.
     */
    private fun penBasalInsulin(logEntry: LogEntry): TileValue? {
        if (logEntry.containsIncompletePenInjection()) return null
        return when {
            extendedPenFeaturesEnabled && logEntry.isCompletePenBasalAirshot() -> {
                // As in correctionInsulin, requireNotNull throws unless the airshot check only
                // holds for entries that have a pen extension.
                requireInsulin(requireNotNull(logEntry.penExtension).airshotAmount) { value ->
                    airshotInsulinConverter.toAirshotTileValue(
                        value,
                        InsulinCategory.BASAL,
                        logEntry.wasImportedAsCompletePenInjection() &&
                                logEntry.isAttributeVerified(VerificationAttribute.PEN_AIRSHOT_AMOUNT),
                    )
                }
            }

            else -> {
                // Uses the two-argument overload, so no visibility check applies and only the
                // amount decides.
                requireInsulin(insulinAmount = logEntry.penBasalInjection) { value ->
                    val isAttributeVerified = when {
                        logEntry.penExtension != null -> {
                            logEntry.wasImportedAsCompletePenInjection() &&
                                    logEntry.isAttributeVerified(VerificationAttribute.BASAL_PEN)
                        }

                        else -> logEntry.isAttributeVerified(VerificationAttribute.BASAL_PEN)
                    }
                    // Unlike bolus tiles, the basal converter gets no running state and no
                    // factory.
                    penBasalInsulinConverter.toInsulinTileValue(value, isAttributeVerified)
                }
            }
        }
    }

    /**
     * Pen boluses are never marked as running and always use the standard bolus tile, whatever
     * delivery details the entry carries.
     */
    private fun penBolus(logEntry: LogEntry): TileValue? {
        if (logEntry.containsIncompletePenInjection()) return null
        return requireInsulin(insulinAmount = logEntry.bolusPen) { value ->
            val isAttributeVerified = when {
                logEntry.penExtension != null -> {
                    logEntry.wasImportedAsCompletePenInjection() &&
                            logEntry.isAttributeVerified(VerificationAttribute.BOLUS_PEN)
                }

                else -> logEntry.isAttributeVerified(VerificationAttribute.BOLUS_PEN)
            }
            // The false argument is the running-bolus flag.
            bolusInsulinConverter.toInsulinTileValue(
                value,
                isAttributeVerified,
                false,
                ::StandardBolusInsulin,
            )
        }
    }

    /**
     * Shows only one image, taken from the first photo after sorting by taken-at time; an empty
     * photo list yields null.
     */
    private fun photo(logEntry: LogEntry) =
        logEntry.photos.sortedByTakenAt.firstOrNull()?.let { photo ->
            TileValue.Image(photo.id)
        }

    /**
     * Shows one Pill tile whatever the number of pills, and null when the list is empty.
     */
    private fun pills(logEntry: LogEntry) =
        if (logEntry.pills.any()) TileValue.Pill
        else null

    /**
     * Verification depends only on the pump attribute, with no check of the pen extension.
     */
    private fun pumpBolus(logEntry: LogEntry): TileValue? {
        if (logEntry.containsIncompletePenInjection()) return null
        return requireInsulin(insulinAmount = logEntry.bolusPump) { value ->
            bolusInsulinConverter.toInsulinTileValue(
                value,
                logEntry.isAttributeVerified(VerificationAttribute.BOLUS_PUMP),
                false,
                ::StandardBolusInsulin,
            )
        }
    }

    /**
     * Overload for amounts that are always shown; it delegates with isShown set to true.
     */
    private fun requireInsulin(
        insulinAmount: FixedPointNumber?,
        block: (FixedPointNumber) -> TileValue,
    ) = requireInsulin(insulinAmount, isShown = true, block)

    /**
     * A hidden amount always gives null. Otherwise block runs whenever either of the two non-null
     * checks passes, so null is returned only for hidden amounts and for amounts that fail both
     * checks.
     */
    private fun requireInsulin(
        insulinAmount: FixedPointNumber?,
        isShown: Boolean,
        block: (FixedPointNumber) -> TileValue,
    ): TileValue? {
        return when {
            !isShown -> null
            insulinAmount.isNeitherNullNorZero() -> block(insulinAmount)
            insulinAmount.isNotNull() -> block(insulinAmount)
            else -> null
        }
    }

    private fun steps(logEntry: LogEntry) =
        logEntry.steps?.let {
            // The step count is converted with toInt() before it is passed, and the verified flag
            // is sent as isImported.
            stepsConverter.toStepsTileValue(
                value = it.toInt(),
                isImported = logEntry.isAttributeVerified(VerificationAttribute.STEPS)
            )
        }

    /**
     * Also passes whether a temporary basal is running, so the converter can mark the active one.
     */
    private fun tempBasal(logEntry: LogEntry) =
        logEntry.tempBasal?.let { value ->
            tempBasalConverter.toTempBasalTileValue(
                value,
                logEntry.isAttributeVerified(VerificationAttribute.TEMP_BASAL_PERCENTAGE),
                logEntry.hasTempBasalRunning()
            )
        }

    /**
     * Sorting by enum ordinal keeps tag tiles in a fixed order regardless of the order in which
     * they were stored.
     */
    fun activityTags(tags: List<ActivityTag>): Array<TileValue> =
        tags
            .sortedBy(ActivityTag::ordinal)
            .map { TileValue.Tag(it) }
            .toTypedArray()

    /**
     * The argument order is the order the tiles are displayed in. listOfNotNull removes every
     * builder that returned null, and the spread operators insert each tag tile in place. An entry
     * with no data gives an empty list.
     */
    fun fromLogEntry(logEntry: LogEntry): List<TileValue> =
        listOfNotNull(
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
     * Same ordinal-based ordering as activityTags, producing MealTag tiles for the spread in
     * fromLogEntry.
     */
    fun mealTags(tags: List<MealTag>): Array<TileValue> =
        tags
            .sortedBy(MealTag::ordinal)
            .map { TileValue.MealTag(it) }
            .toTypedArray()
}
