/*
 * Builds the ordered list of tile values shown for one read-only log entry. fromReadonlyEntry
 * calls one private builder per kind of data, each returning null when the entry lacks that data
 * or a feature flag hides it, and listOfNotNull drops the nulls while keeping argument order.
 * Numeric values are formatted by the injected type converters, insulin amounts pass through
 * requireInsulin, and pen-related tiles depend on the PEN_INTEGRATION flag and on whether the
 * entry holds an incomplete pen injection. Feature flags are read from enabledFeatureProvider on
 * every property access rather than cached.
 */
package com.meldalio.logbook.common.logentrytile
import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.isNeitherNullNorZero
import com.meldalio.common.entity.insulin.isNotNull
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.activity.ActivityTypeFormatter
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.dawn.validActivityType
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
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator
import com.meldalio.logbook.common.tag.ActivityTag
import com.meldalio.logbook.common.tag.MealTag


/**
 * Holds one converter per data type; airshotValidator decides whether an airshot amount stands in
 * for the correction or pen basal amount.
 */
class ReadonlyEntryTileConverter(
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val activityDurationConverter: ActivityDurationConverter,
    private val activityTypeNameFormatter: ActivityTypeFormatter,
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
    private val airshotValidator: AirshotValidator
) {

    /**
     * Argument order is tile order: an entry with glucose, carbs and two meal tags yields
     * [BloodGlucose, Carbs, MealTag, MealTag]. The tag arrays are spread in, so each adds zero or
     * more items at its position.
     */
    fun fromReadonlyEntry(entry: ReadonlyEntry): List<TileValue> {
        return listOfNotNull(
            photo(entry),
            bloodGlucose(entry),
            carbs(entry),
            pumpBolus(entry),
            penBolus(entry),
            foodInsulin(entry),
            correctionInsulin(entry),
            penBasalInsulin(entry),
            tempBasal(entry),
            pills(entry),
            activityDuration(entry),
            activityType(entry),
            steps(entry),
            bloodPressure(entry),
            bodyWeight(entry),
            *activityTags(entry.tags),
            *mealTags(entry.mealTags),
            hba1c(entry),
            ketones(entry),
            note(entry),
            mealDescription(entry),
            activityNote(entry),
            incompletePenInjection(entry),
        )
    }

    /**
     * Only the photo with the earliest takenAt becomes a tile; sortedBy is stable, so ties keep
     * list order, and an entry without photos gives null.
     */
    private fun photo(readonlyEntry: ReadonlyEntry): TileValue? {
        val img = readonlyEntry.photos.sortedBy { it.takenAt }.firstOrNull()
        return img?.let {
            TileValue.Image(it.id)
        }
    }

    /**
     * Null when the entry has no glucose; the converter receives the raw value and the
     * verification flag.
     */
    private fun bloodGlucose(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.bloodGlucose?.let {
            bloodGlucoseConverter.toBloodGlucoseTileValue(it.value, it.isVerified)
        }
    }

    private fun carbs(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.carbs?.let {
            carbsConverter.toCarbsTileValue(it.value, it.isVerified)
        }
    }

    /**
     * Suppressed whenever the entry holds an incomplete pen injection, since that case is shown by
     * incompletePenInjection instead; requireInsulin turns a missing amount into null.
     */
    private fun pumpBolus(readonlyEntry: ReadonlyEntry): TileValue? = readonlyEntry
        .takeUnless { it.containsIncompletePenInjection }
        ?.bolusPump
        ?.value
        .requireInsulin { pumpBolusTileValue(readonlyEntry, it) }

    /**
     * Same gating as pumpBolus, reading bolusPen.
     */
    private fun penBolus(readonlyEntry: ReadonlyEntry): TileValue? = readonlyEntry
        .takeUnless { it.containsIncompletePenInjection }
        ?.bolusPen
        ?.value
        .requireInsulin { penBolusTileValue(readonlyEntry, it) }

    /**
     * Besides the incomplete-injection gate, a false isFoodInsulinVisibleToUser drops the tile
     * before the amount is even looked at.
     */
    private fun foodInsulin(readonlyEntry: ReadonlyEntry): TileValue? = readonlyEntry
        .takeUnless { it.containsIncompletePenInjection }
        ?.let { entry ->
            entry.bolusFood?.value
                .requireInsulin(entry.isFoodInsulinVisibleToUser) { foodInsulinTileValue(entry, it) }
        }

    /**
     * With PEN_INTEGRATION on and a complete bolus-correction airshot, the airshot amount replaces
     * the correction amount and no visibility check applies; otherwise the correction amount is
     * used and isCorrectionInsulinVisibleToUser can hide it.
     */
    private fun correctionInsulin(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry
            .takeUnless { it.containsIncompletePenInjection }
            ?.let { entry ->
                if (
                    extendedPenFeaturesEnabled &&
                    airshotValidator.isCompleteBolusCorrectionAirshot(entry)
                ) {
                    entry.airshotAmount?.value
                        .requireInsulin { airshotCorrectionTileValue(entry, it) }
                } else {
                    entry.bolusCorrection?.value
                        .requireInsulin(
                            readonlyEntry.isCorrectionInsulinVisibleToUser
                        ) { correctionInsulinTileValue(entry, it) }
                }
            }
    }

    /**
     * Only produced with PEN_INTEGRATION on and an incomplete injection present. Amount precedence
     * is correction, then pen basal, then pen bolus: an entry with penBasalInjection 8 and
     * bolusPen 4 uses 8. A null amount is still handed to the converter.
     */
    private fun incompletePenInjection(readonlyEntry: ReadonlyEntry): TileValue? {
        if (!extendedPenFeaturesEnabled || !readonlyEntry.containsIncompletePenInjection) {
            return null
        }
        val insulinValue = when {
            readonlyEntry.bolusCorrection?.value != null -> readonlyEntry.bolusCorrection?.value
            readonlyEntry.penBasalInjection?.value != null -> readonlyEntry.penBasalInjection?.value
            readonlyEntry.bolusPen?.value != null -> readonlyEntry.bolusPen?.value
            else -> null
        }

        return incompletePenInjectionConverter.toIncompletePenInjectionTileValue(
            insulinValue,
            readonlyEntry.insulinCategory,
            readonlyEntry.isManuallyChangedPenInjection,
        )
    }

    /**
     * Mirrors correctionInsulin for basal: a complete pen-basal airshot supplies the amount when
     * PEN_INTEGRATION is on, otherwise penBasalInjection does.
     */
    private fun penBasalInsulin(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry
            .takeUnless { it.containsIncompletePenInjection }
            ?.let { entry ->
                if (
                    extendedPenFeaturesEnabled &&
                    airshotValidator.isCompletePenBasalAirshot(entry)
                ) {
                    entry.airshotAmount?.value.requireInsulin {
                        airshotBasalInsulinTileValue(entry, it)
                    }
                } else {
                    entry.penBasalInjection?.value.requireInsulin {
                        basalInsulinTileValue(entry, it)
                    }
                }
            }
    }

    private fun tempBasal(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.tempBasal?.let {
            tempBasalConverter.toTempBasalTileValue(
                it.value,
                it.isVerified,
                readonlyEntry.hasTempBasalRunning
            )
        }
    }

    /**
     * Any non-empty pill list gives one Pill tile, so three pills still produce a single tile.
     */
    private fun pills(readonlyEntry: ReadonlyEntry): TileValue? {
        return when (readonlyEntry.pills.isNotEmpty()) {
            true -> TileValue.Pill
            false -> null
        }
    }

    private fun activityDuration(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.activityDuration?.let {
            activityDurationConverter.toDurationTileValue(it.value, it.isVerified)
        }
    }

    /**
     * Needs both activity feature flags and a validActivityType; activityNote returns null in
     * exactly that case, so at most one of the two tiles appears.
     */
    private fun activityType(readonlyEntry: ReadonlyEntry): TileValue? {
        if (!isPredefinedActivitiesEnabled) {
            return null
        }
        val activityType = readonlyEntry.validActivityType
            ?: return null

        return TileValue.ActivityType(activityTypeNameFormatter.formatActivityType(activityType))
    }

    private fun steps(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.steps?.let {
            // The stored value is narrowed with toInt, so the converter always receives an Int
            // count.
            stepsConverter.toStepsTileValue(it.value.toInt(), it.isVerified)
        }
    }

    private fun bloodPressure(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.bloodPressureReadings?.let {
            bloodPressureConverter.toBloodPressureTileValue(it.value, it.isVerified)
        }
    }

    private fun bodyWeight(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.bodyWeight?.let {
            bodyWeightConverter.toWeightTileValue(it.value, it.isVerified)
        }
    }

    private fun hba1c(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.hbA1C?.let {
            hba1cConverter.toHba1cTileValue(it.value, it.isVerified)
        }
    }

    private fun ketones(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.ketones?.let {
            ketonesConverter.toKetonesTileValue(it.value, it.isVerified)
        }
    }

    private fun note(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.note?.value?.let {
            TileValue.Note(it)
        }
    }

    private fun mealDescription(readonlyEntry: ReadonlyEntry): TileValue? {
        return readonlyEntry.mealDescriptionText?.value?.let {
            TileValue.MealDescription(it)
        }
    }

    /**
     * When no predefined activity type is shown, the free-text activity note becomes a tile if
     * present.
     */
    private fun activityNote(readonlyEntry: ReadonlyEntry): TileValue? {
        val hasValidActivityType = isPredefinedActivitiesEnabled &&
            readonlyEntry.validActivityType != null

        if (hasValidActivityType) {
            return null
        }
        return readonlyEntry.activityNote?.value?.let {
            TileValue.ActivityNote(it)
        }
    }

    /**
     * Tags are sorted by ordinal, giving a fixed order independent of how they were stored; an
     * empty list yields an empty array that adds nothing when spread.
     */
    fun mealTags(tags: List<MealTag>): Array<TileValue> {
        return tags.sortedBy { it.ordinal }.map { TileValue.MealTag(it) }.toTypedArray()
    }

    /**
     * Same ordering rule as mealTags, for activity tags.
     */
    fun activityTags(tags: List<ActivityTag>): Array<TileValue> {
        return tags.sortedBy { it.ordinal }.map { TileValue.Tag(it) }.toTypedArray()
    }

    /**
     * Pump and pen bolus always build StandardBolusInsulin and pass false where food and
     * correction pass hasRunningBolus; a missing verification flag counts as unverified.
     */
    private fun pumpBolusTileValue(readonlyEntry: ReadonlyEntry, insulinAmount: FixedPointNumber): TileValue {
        val isVerified = readonlyEntry.bolusPump?.isVerified ?: false
        return bolusInsulinConverter.toInsulinTileValue(
            insulinAmount,
            isVerified,
            false,
            ::StandardBolusInsulin,
        )
    }

    private fun penBolusTileValue(readonlyEntry: ReadonlyEntry, insulinAmount: FixedPointNumber): TileValue {
        val isVerified = readonlyEntry.bolusPen?.isVerified ?: false
        return bolusInsulinConverter.toInsulinTileValue(
            insulinAmount,
            isVerified,
            false,
            ::StandardBolusInsulin,
        )
    }

    /**
     * Food and correction insulin pick the bolus variant from bolusDeliveryType and pass
     * hasRunningBolus.
     */
    private fun foodInsulinTileValue(readonlyEntry: ReadonlyEntry, insulin: FixedPointNumber): TileValue {
        val isVerified = readonlyEntry.bolusFood?.isVerified ?: false
        return bolusInsulinConverter.toInsulinTileValue(
            insulin,
            isVerified,
            readonlyEntry.hasRunningBolus,
            readonlyEntry.getTileValueFactory(),
        )
    }

    private fun correctionInsulinTileValue(
        readonlyEntry: ReadonlyEntry,
        insulin: FixedPointNumber
    ): TileValue {
        val isVerified = readonlyEntry.bolusCorrection?.isVerified ?: false
        return bolusInsulinConverter.toInsulinTileValue(
            insulin,
            isVerified,
            readonlyEntry.hasRunningBolus,
            readonlyEntry.getTileValueFactory(),
        )
    }

    /**
     * The flag passed is true only for an entry imported as a complete pen injection and not
     * changed by hand.
     */
    private fun airshotBasalInsulinTileValue(
        readonlyEntry: ReadonlyEntry,
        insulin: FixedPointNumber
    ) = airshotInsulinConverter.toAirshotTileValue(
        insulin,
        InsulinCategory.BASAL,
        readonlyEntry.wasImportedAsCompletePenInjection &&
                !readonlyEntry.isManuallyChangedPenInjection,
    )

    /**
     * Bolus counterpart of airshotBasalInsulinTileValue, with the same import flag.
     */
    private fun airshotCorrectionTileValue(
        readonlyEntry: ReadonlyEntry,
        insulin: FixedPointNumber
    ) = airshotInsulinConverter.toAirshotTileValue(
        insulin,
        InsulinCategory.BOLUS,
        readonlyEntry.wasImportedAsCompletePenInjection &&
                !readonlyEntry.isManuallyChangedPenInjection,
    )

    /**
     * Pen basal uses its own converter, with no running state or delivery type involved.
     */
    private fun basalInsulinTileValue(
        readonlyEntry: ReadonlyEntry,
        insulinAmount: FixedPointNumber
    ): TileValue {
        val isVerified = readonlyEntry.penBasalInjection?.isVerified ?: false
        return penBasalInsulinConverter.toInsulinTileValue(
            insulinAmount,
            isVerified,
        )
    }

    /**
     * PUMP_EXTENDED and PUMP_MULTIWAVE get their own variants; null and the remaining listed types
     * fall back to StandardBolusInsulin. The when has no else, so a new delivery type must be
     * mapped here. Each constructor matches the factory shape (formattedValue, badge, isActive,
     * isRunning).
     */
    private fun ReadonlyEntry.getTileValueFactory(): (String, Badgeable.Badge, Boolean, Boolean) -> TileValue.BolusInsulin {
        return when (bolusDeliveryType) {
            BolusDeliveryType.PUMP_EXTENDED -> ::ExtendedBolusInsulin

            BolusDeliveryType.PUMP_MULTIWAVE -> ::MultiwaveBolusInsulin

            null,
            BolusDeliveryType.PEN_SYRINGE,
            BolusDeliveryType.PUMP_MANUAL,
            BolusDeliveryType.PUMP_STANDARD,
            -> ::StandardBolusInsulin
        }
    }

    /**
     * Shorthand for the two-argument form with visibility forced on.
     */
    private fun FixedPointNumber?.requireInsulin(
        toTileValue: (insulin: FixedPointNumber) -> TileValue
    ): TileValue? = requireInsulin(isVisibleToUser = true, toTileValue)

    // Any present amount, including zero, is turned into a tile value
    private fun FixedPointNumber?.requireInsulin(
        isVisibleToUser: Boolean,
        toTileValue: (insulin: FixedPointNumber) -> TileValue
    ): TileValue? = when {
        // Visibility is checked first: a hidden amount yields null even when present.
        !isVisibleToUser -> null

        isNeitherNullNorZero -> {
            toTileValue(this!!)
        }

        isNotNull -> {
            toTileValue(this!!)
        }

        else -> null
    }

    /**
     * Queried from enabledFeatureProvider on each access, so one fromReadonlyEntry call may ask
     * several times.
     */
    private val extendedPenFeaturesEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(EnabledFeature.PEN_INTEGRATION)

    /**
     * Both flags must be on; && short-circuits, so ACTIVITY_INSIGHTS_DATA_TYPES is not queried
     * when DAWN_DATA_SOURCE is off.
     */
    private val isPredefinedActivitiesEnabled: Boolean
        get() = enabledFeatureProvider.isFeatureEnabled(
            EnabledFeature.DAWN_DATA_SOURCE,
        ) && enabledFeatureProvider.isFeatureEnabled(
            EnabledFeature.ACTIVITY_INSIGHTS_DATA_TYPES,
        )
}
