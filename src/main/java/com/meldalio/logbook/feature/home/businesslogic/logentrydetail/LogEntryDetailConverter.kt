/*
 * Builds the ordered list of detail items shown for one logbook entry from a ReadonlyEntry. Each
 * private builder reads one field of the entry and, when that field is present, hands it to the
 * matching type converter together with a localised device name taken from the entry's
 * verifications. The public fromReadonlyEntry calls the builders in a fixed display order. It
 * drops null results and spreads array results, so insulin builders can add an Airshot toggle
 * right after their value. datePlaceAndAddress is a separate suspending call that produces the
 * full date and address form instead of the short one.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.isNotNull
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.logentry.core.LogEntryImage
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapter
import com.meldalio.logbook.common.logentry.core.dawn.LogEntryAdapter
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.points
import com.meldalio.logbook.common.logentry.core.dawn.points
import com.meldalio.logbook.common.logentry.core.sortedByTakenAt
import com.meldalio.logbook.common.pen.core.airshot.AirshotValidator
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.ActivityConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.ActivityDurationConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.BloodGlucoseConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.BloodPressureConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.BodyWeightConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.CarbsConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.CorrectionInsulinConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.DateAndPlaceConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.FoodInsulinConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.Hba1cConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.KetonesConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.MultiwaveTextConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PenBasalInsulinConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PenBolusInsulinConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PillConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.PumpBolusInsulinConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.StepsConverter
import com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter.TempBasalConverter

/**
 * Holds one converter per kind of value, plus the airshot validator and the device-name lookup. It
 * keeps no mutable state of its own, so the output depends only on the entry passed in and on what
 * the collaborators return.
 */
internal class LogEntryDetailConverter(
    private val airshotValidator: AirshotValidator,
    private val dateAndPlaceConverter: DateAndPlaceConverter,
    private val activityConverter: ActivityConverter,
    private val activityDurationConverter: ActivityDurationConverter,
    private val bloodGlucoseConverter: BloodGlucoseConverter,
    private val bloodPressureConverter: BloodPressureConverter,
    private val bodyWeightConverter: BodyWeightConverter,
    private val carbsConverter: CarbsConverter,
    private val hba1cConverter: Hba1cConverter,
    private val ketonesConverter: KetonesConverter,
    private val tempBasalConverter: TempBasalConverter,
    private val correctionInsulinConverter: CorrectionInsulinConverter,
    private val foodInsulinConverter: FoodInsulinConverter,
    private val multiwaveTextConverter: MultiwaveTextConverter,
    private val penBasalInsulinConverter: PenBasalInsulinConverter,
    private val penBolusInsulinConverter: PenBolusInsulinConverter,
    private val pumpBolusInsulinConverter: PumpBolusInsulinConverter,
    private val stepsConverter: StepsConverter,
    private val pillConverter: PillConverter,
    private val localisedSourceType: LocalisedSourceType,
) {

    @Suppress("ReturnCount")
    private fun activity(entry: ReadonlyEntry): LogEntryDetailValue.Activity? {
        // Both type and duration are required. With groupActivity set, an entry that has a
        // duration but no type yields no activity item at all, because activityDuration is not
        // called in that branch.
        val activityType = entry.activityType ?: return null
        val activityDuration = entry.activityDuration ?: return null
        // Intensity is optional and is passed on as null when absent.
        val activityIntensity = entry.activityIntensity
        return activityConverter.toActivityDetailValue(
            activityType = activityType.value,
            duration = activityDuration.value,
            intensity = activityIntensity?.value,
            description = entry.activityNote?.value,
            verifiedBy = entry.localisedSourceType(VerificationAttribute.ACTIVITY),
        )
    }

    /**
     * Used instead of activity() when groupActivity is false. It shares the ACTIVITY verification
     * attribute with activity().
     */
    private fun activityDuration(entry: ReadonlyEntry): LogEntryDetailValue? =
        entry.activityDuration?.let { activityDuration ->
            activityDurationConverter.toDurationDetailValue(
                duration = activityDuration.value,
                verifiedBy = entry.localisedSourceType(VerificationAttribute.ACTIVITY),
            )
        }

    private fun bloodGlucose(entry: ReadonlyEntry): LogEntryDetailValue? =
        entry.bloodGlucose?.let { bloodGlucose ->
            bloodGlucoseConverter.toBloodGlucoseDetailValue(
                glucoseConcentration = bloodGlucose.value,
                verifiedBy = entry.localisedSourceType(VerificationAttribute.BLOOD_GLUCOSE),
            )
        }

    /**
     * Systolic and diastolic readings produce a single item, so their two verification sources
     * must collapse into one name.
     */
    private fun bloodPressure(entry: ReadonlyEntry): LogEntryDetailValue? =
        entry.bloodPressureReadings?.let { bloodPressureReadings ->
            bloodPressureConverter.toBloodPressureDetailValue(
                bloodPressureReadings = bloodPressureReadings.value,
                verifiedBy = bloodPressureVerifiedBy(
                    systolicVerifiedBy = entry.localisedSourceType(VerificationAttribute.BLOOD_PRESSURE_SYSTOLIC),
                    diastolicVerifiedBy = entry.localisedSourceType(VerificationAttribute.BLOOD_PRESSURE_DIASTOLIC),
                ),
            )
        }

    /**
     * Returns the systolic source if present, otherwise the diastolic one. For example, systolic
     * null and diastolic "Cuff" gives "Cuff"; both null gives null.
     */
    private fun bloodPressureVerifiedBy(
        systolicVerifiedBy: String?,
        diastolicVerifiedBy: String?,
    ): String? =
        when {
            systolicVerifiedBy != null -> systolicVerifiedBy
            diastolicVerifiedBy != null -> diastolicVerifiedBy
            else -> null
        }

    private fun bodyWeight(entry: ReadonlyEntry): LogEntryDetailValue? =
        entry.bodyWeight?.let { bodyWeight ->
            bodyWeightConverter.toWeightDetailValue(
                weight = bodyWeight.value,
                verifiedBy = entry.localisedSourceType(VerificationAttribute.BODY_WEIGHT),
            )
        }

    private fun carbs(entry: ReadonlyEntry): LogEntryDetailValue? =
        entry.carbs?.let { carbs ->
            carbsConverter.toCarbsDetailValue(
                carbs = carbs.value,
                verifiedBy = entry.localisedSourceType(VerificationAttribute.CARBS),
            )
        }

    /**
     * Produces the correction bolus item, optionally followed by an Airshot toggle. A complete
     * correction airshot replaces the logged correction amount with the airshot amount.
     */
    private fun correctionInsulin(entry: ReadonlyEntry): Array<LogEntryDetailValue> {
        val bolusCorrection = entry.bolusCorrection
        val completeBolusCorrectionAirshot = airshotValidator.isCompleteBolusCorrectionAirshot(entry)
        // A complete airshot amount takes the place of the logged correction bolus
        val airshotAmount = if (completeBolusCorrectionAirshot) {
            entry.airshotAmount?.value
        } else {
            null
        }
        // The airshot amount wins over the logged correction. For example, an airshot of 2.0 and a
        // correction of 1.5 give 2.0. A complete airshot with no airshotAmount falls back to the
        // correction value.
        val value = airshotAmount ?: bolusCorrection?.value

        // The branch order matters. A pen bolus correction gets a source name only through
        // penLocalisedSourceType. Other corrections use the plain lookup. An airshot is attributed
        // via PEN_AIRSHOT_AMOUNT. With nothing present, the value is null.
        val verifiedBy = if (airshotAmount == null && bolusCorrection != null && entry.penInsulinCategoryIsBolus) {
            penLocalisedSourceType(entry, VerificationAttribute.BOLUS_CORRECTION)
        } else if (airshotAmount == null && bolusCorrection != null) {
            entry.localisedSourceType(VerificationAttribute.BOLUS_CORRECTION)
        } else if (airshotAmount != null) {
            penLocalisedSourceType(entry, VerificationAttribute.PEN_AIRSHOT_AMOUNT)
        } else {
            null
        }

        var result: LogEntryDetailValue? = null
        // The item appears when the entry marks correction insulin as visible or when an airshot
        // amount was substituted. The !! expects bolusCorrection to be present whenever only the
        // visibility flag holds.
        if (entry.isCorrectionInsulinVisibleToUser || airshotAmount.isNotNull) {
            result = correctionInsulinConverter.toInsulinDetailValue(
                insulinAmount = value!!,
                insulinDuration = entry.bolusDelayedDuration,
                isRunning = entry.hasLongRunningBolusType && entry.hasRunningBolus,
                bolusType = getBolusType(entry),
                isAirshot = airshotAmount.isNotNull,
                verifiedBy = verifiedBy,
            )
        }

        // The Airshot toggle is added only when the validator allows toggling. Its checked state
        // reflects whether the correction is currently a complete airshot.
        return when {
            result == null -> emptyArray()
            !airshotValidator.canToggleBolusCorrectionAirshot(entry) -> arrayOf(result)
            else -> arrayOf(
                result,
                LogEntryDetailValue.Airshot(
                    category = InsulinCategory.BOLUS,
                    checked = airshotValidator.isCompleteBolusCorrectionAirshot(entry),
                ),
            )
        }
    }

    /**
     * Only a running temp basal produces an "active" text. Every other entry yields null.
     */
    private fun currentlyActive(entry: ReadonlyEntry): LogEntryDetailValue.Text? =
        when {
            entry.hasTempBasalRunning -> LogEntryDetailValue.Text(LogEntryDetailValue.ActiveType.TEMP_BASAL_RUNNING)
            else -> null
        }

    /**
     * Lagging takes precedence. If a bolus is both lagging and a running long-type bolus, only
     * BOLUS_LAGGING is shown.
     */
    private fun currentlyBeingDelivered(entry: ReadonlyEntry): LogEntryDetailValue? =
        when {
            entry.hasLaggingBolus -> LogEntryDetailValue.Text(LogEntryDetailValue.ActiveType.BOLUS_LAGGING)
            entry.hasLongRunningBolusType && entry.hasRunningBolus -> LogEntryDetailValue.Text(LogEntryDetailValue.ActiveType.BOLUS_RUNNING)
            else -> null
        }

    /**
     * Short form, computed synchronously, for the first row of the list.
     */
    private fun dateAndPlace(entry: ReadonlyEntry): LogEntryDetailValue =
        dateAndPlaceConverter.toShortDateAndPlaceDetailValue(
            dateTime = entry.dateTime.value,
            location = entry.location,
        )

    /**
     * Mirrors correctionInsulin for the food bolus but never substitutes an airshot amount. The
     * item is built only when the entry marks food insulin as visible and a food bolus exists.
     */
    private fun foodInsulin(entry: ReadonlyEntry): Array<LogEntryDetailValue> {
        val bolusFood = entry.bolusFood
        val verifiedBy = if (bolusFood != null && entry.penInsulinCategoryIsBolus) {
            penLocalisedSourceType(entry, VerificationAttribute.BOLUS_FOOD)
        } else if (entry.bolusFood != null) {
            entry.localisedSourceType(VerificationAttribute.BOLUS_FOOD)
        } else {
            null
        }
        val result = if (entry.isFoodInsulinVisibleToUser) {
            entry.bolusFood?.let { visibleBolusFood ->
                foodInsulinConverter.toInsulinDetailValue(
                    insulinAmount = visibleBolusFood.value,
                    insulinDuration = entry.bolusDelayedDuration,
                    isRunning = entry.hasLongRunningBolusType && entry.hasRunningBolus,
                    bolusType = getBolusType(entry),
                    verifiedBy = verifiedBy,
                )
            }
        } else {
            null
        }
        return when {
            result == null -> emptyArray()
            // Without toggle permission the food item stands alone. Otherwise a BOLUS Airshot
            // toggle follows it, with its checked state read from the validator.
            !airshotValidator.canToggleBolusFoodAirshot(entry) -> arrayOf(result)
            else -> arrayOf(
                result,
                LogEntryDetailValue.Airshot(
                    category = InsulinCategory.BOLUS,
                    checked = airshotValidator.isCompleteBolusCorrectionAirshot(entry),
                ),
            )
        }
    }

    /**
     * Maps the delivery type to a display category. A missing entry or a missing type maps to
     * LOGBOOK, as does PEN_SYRINGE. Because the when is used as an expression, a new
     * BolusDeliveryType constant must be added here before this compiles.
     */
    private fun getBolusType(entry: ReadonlyEntry?) =
        when (entry?.bolusDeliveryType) {
            BolusDeliveryType.PUMP_STANDARD,
            BolusDeliveryType.PUMP_MANUAL,
            -> LogEntryDetailValue.BolusType.STANDARD
            BolusDeliveryType.PUMP_EXTENDED -> LogEntryDetailValue.BolusType.EXTENDED
            BolusDeliveryType.PUMP_MULTIWAVE -> LogEntryDetailValue.BolusType.MULTIWAVE
            BolusDeliveryType.PEN_SYRINGE, null -> LogEntryDetailValue.BolusType.LOGBOOK
        }

    private fun hba1c(entry: ReadonlyEntry): LogEntryDetailValue? =
        entry.hbA1C?.let { hbA1C ->
            hba1cConverter.toHba1cDetailValue(
                hbA1c = hbA1C.value,
                verifiedBy = entry.localisedSourceType(VerificationAttribute.HBA1C),
            )
        }

    /**
     * Returns null when there are no photos, so no empty image block is emitted. Otherwise it
     * returns image ids ordered by the time each photo was taken.
     */
    private fun images(entry: ReadonlyEntry): LogEntryDetailValue.Images? =
        if (entry.photos.isNotEmpty()) {
            LogEntryDetailValue.Images(
                imageIds = entry.photos.sortedByTakenAt
                    .map(LogEntryImage::id),
            )
        } else {
            null
        }

    private fun ketones(entry: ReadonlyEntry): LogEntryDetailValue? =
        entry.ketones?.let { ketones ->
            ketonesConverter.toKetonesDetailValue(
                ketones = ketones.value,
                verifiedBy = entry.localisedSourceType(VerificationAttribute.KETONES),
            )
        }

    /**
     * Finds the first verification recorded for the attribute, so when there are duplicates the
     * earliest in the list wins. It then turns that source id into a device name. It returns null
     * when no verification matches or its sourceType is null.
     */
    private fun ReadonlyEntry.localisedSourceType(attribute: VerificationAttribute): String? =
        verifications
            .firstOrNull { it.attribute == attribute }
            ?.sourceType
            ?.let { localisedSourceType.getDeviceNameFromId(id = it) }

    /**
     * Extra text describing the immediate and delayed parts, produced only for PUMP_MULTIWAVE
     * deliveries.
     */
    private fun multiwaveBolus(entry: ReadonlyEntry): LogEntryDetailValue? {
        return when (getBolusType(entry)) {
            LogEntryDetailValue.BolusType.MULTIWAVE ->
                multiwaveTextConverter.toMultiwaveText(
                    immediateInsulin = entry.bolusImmediateInsulin,
                    delayedInsulin = entry.bolusDelayedInsulin,
                    delayedDuration = entry.bolusDelayedDuration,
                )
            else -> null
        }
    }

    /**
     * Notes appear in the order general, meal, activity, and each missing note is skipped. The
     * activity note can be suppressed because activity() already passes it as the activity
     * description.
     */
    private fun notes(
        entry: ReadonlyEntry,
        includeActivityNote: Boolean = true,
    ): Array<LogEntryDetailValue> =
        listOfNotNull(
            entry.note?.value?.let(LogEntryDetailValue.Note::GeneralNote),
            entry.mealDescriptionText?.value?.let(LogEntryDetailValue.Note::MealNote),
            entry.activityNote.takeIf { includeActivityNote }?.value?.let(LogEntryDetailValue.Note::ActivityNote),
        ).toTypedArray<LogEntryDetailValue>()

    /**
     * Basal counterpart of correctionInsulin. A complete pen basal airshot replaces the logged
     * injection amount.
     */
    private fun penBasal(entry: ReadonlyEntry): Array<LogEntryDetailValue> {
        val penBasalInjection = entry.penBasalInjection
        val completePenBasalAirshot = airshotValidator.isCompletePenBasalAirshot(entry)

        // A complete airshot amount takes the place of the logged basal injection
        val airshotAmount = if (completePenBasalAirshot) {
            entry.airshotAmount?.value
        } else {
            null
        }
        val result = airshotAmount ?: penBasalInjection?.value

        val verifiedBy = when {
            // A regular basal injection is attributed through the plain lookup. Only the airshot
            // case goes through the complete-pen-injection check.
            airshotAmount == null && penBasalInjection != null -> entry.localisedSourceType(VerificationAttribute.BASAL_PEN)
            airshotAmount != null -> penLocalisedSourceType(
                logEntry = entry,
                attribute = VerificationAttribute.PEN_AIRSHOT_AMOUNT,
            )
            else -> null
        }

        // The third argument marks the value as an airshot. That flag is read back as
        // value.isAirshot to set the toggle's checked state.
        val value = result?.let { penBasalInsulinConverter.toInsulinDetailValue(it, verifiedBy, airshotAmount != null) }

        return when {
            value == null -> emptyArray()
            !airshotValidator.canTogglePenBasalAirshot(entry) -> arrayOf(value)
            else -> arrayOf(
                value,
                LogEntryDetailValue.Airshot(
                    category = InsulinCategory.BASAL,
                    checked = value.isAirshot,
                ),
            )
        }
    }

    /**
     * Pen bolus amounts are never replaced by an airshot amount. That is why the toggle added here
     * always starts unchecked.
     */
    private fun penBolus(entry: ReadonlyEntry): Array<LogEntryDetailValue> {
        val value =
            entry.bolusPen?.let { bolusPen ->
                penBolusInsulinConverter.toInsulinDetailValue(
                    insulinAmount = bolusPen.value,
                    verifiedBy = entry.localisedSourceType(VerificationAttribute.BOLUS_PEN),
                )
            }
        return when {
            value == null -> emptyArray()
            !airshotValidator.canTogglePenBolusAirshot(entry) -> arrayOf(value)
            else -> arrayOf(
                value,
                LogEntryDetailValue.Airshot(
                    category = InsulinCategory.BOLUS,
                    checked = false,
                ),
            )
        }
    }

    /**
     * A source name is returned only for entries imported as a complete pen injection. For all
     * other entries the result is null, so no verifying device is shown.
     */
    private fun penLocalisedSourceType(logEntry: ReadonlyEntry, attribute: VerificationAttribute): String? {
        return if (logEntry.wasImportedAsCompletePenInjection) {
            logEntry.localisedSourceType(attribute)
        } else {
            null
        }
    }

    /**
     * Pills are ordered by ascending amount and each becomes one detail item. An entry without
     * pills yields an empty array, which adds nothing to the list.
     */
    private fun pills(entry: ReadonlyEntry) =
        entry.pills.sortedBy { it.amount }.map { pill ->
            pillConverter.toPillDetailValue(pill)
        }.toTypedArray()

    /**
     * LogEntryAdapter reads points from its wrapped log entry, while DataPointClusterAdapter
     * supplies its own. Any other ReadonlyEntry gets 0, so a Points item is always present.
     */
    private fun points(entry: ReadonlyEntry): LogEntryDetailValue.Points =
        if (entry is LogEntryAdapter) {
            LogEntryDetailValue.Points(points = entry.logEntry.points)
        } else if (entry is DataPointClusterAdapter) {
            LogEntryDetailValue.Points(points = entry.points)
        } else {
            LogEntryDetailValue.Points(points = 0)
        }

    private fun pumpBolus(entry: ReadonlyEntry): LogEntryDetailValue? =
        entry.bolusPump?.let { bolusPump ->
            pumpBolusInsulinConverter.toInsulinDetailValue(
                insulinAmount = bolusPump.value,
                verifiedBy = entry.localisedSourceType(VerificationAttribute.BOLUS_PUMP),
            )
        }

    private fun steps(entry: ReadonlyEntry): LogEntryDetailValue? =
        entry.steps?.let { steps ->
            stepsConverter.toStepsDetailValue(
                stepsCount = steps.value,
                verifiedBy = entry.localisedSourceType(VerificationAttribute.STEPS),
            )
        }

    /**
     * Always emitted, even when both tag lists are empty.
     */
    private fun tags(entry: ReadonlyEntry): LogEntryDetailValue = LogEntryDetailValue.Tags(
        activityTags = entry.tags,
        mealTags = entry.mealTags,
    )

    /**
     * The running flag lets the converter mark a temp basal that is still in effect.
     * currentlyActive reads the same flag separately.
     */
    private fun tempBasal(entry: ReadonlyEntry): LogEntryDetailValue? =
        entry.tempBasal?.let { tempBasal ->
            tempBasalConverter.toTempBasalDetailValue(
                tempBasal = tempBasal.value,
                isRunning = entry.hasTempBasalRunning,
                verifiedBy = entry.localisedSourceType(VerificationAttribute.TEMP_BASAL_PERCENTAGE),
            )
        }

    /**
     * Suspending variant that yields the full date and address. It is not part of
     * fromReadonlyEntry, which uses only the short form.
     */
    suspend fun datePlaceAndAddress(entry: ReadonlyEntry): LogEntryDetailValue =
        dateAndPlaceConverter.toFullDateAndPlaceDetailValue(entry.dateTime.value, entry.location)

    /**
     * The order of these calls is the on-screen order. Date and place, tags and points are always
     * present, so the result is never empty. groupActivity switches between the combined activity
     * item and the duration-only item, and it hides the separate activity note when the combined
     * item already carries it.
     */
    fun fromReadonlyEntry(
        readonlyEntry: ReadonlyEntry,
        groupActivity: Boolean = false,
    ): List<LogEntryDetailValue> =
        listOfNotNull(
            dateAndPlace(readonlyEntry),
            bloodGlucose(readonlyEntry),
            carbs(readonlyEntry),
            pumpBolus(readonlyEntry),
            *penBolus(readonlyEntry),
            *foodInsulin(readonlyEntry),
            *correctionInsulin(readonlyEntry),
            currentlyBeingDelivered(readonlyEntry),
            multiwaveBolus(readonlyEntry),
            *penBasal(readonlyEntry),
            tempBasal(readonlyEntry),
            currentlyActive(readonlyEntry),
            *pills(readonlyEntry),
            if (groupActivity) activity(readonlyEntry) else activityDuration(readonlyEntry),
            steps(readonlyEntry),
            bloodPressure(readonlyEntry),
            bodyWeight(readonlyEntry),
            images(readonlyEntry),
            tags(readonlyEntry),
            hba1c(readonlyEntry),
            ketones(readonlyEntry),
            *notes(readonlyEntry, includeActivityNote = !groupActivity),
            points(readonlyEntry),
        )
}
