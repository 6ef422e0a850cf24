/*
 * Builds the ordered list of detail values for one LogEntry. Each optional measurement that is
 * present goes, together with the verification source of its attribute, to its injected type
 * converter. Absent measurements become null and are dropped by listOfNotNull. Pills and notes are
 * spread in as arrays, while tags and points are added unconditionally. The order of the arguments
 * in fromLogEntry fixes the order of the output, and no mutable state is kept between calls.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail

import com.meldalio.logbook.common.logentry.core.LogEntry
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.attributeVerificationSource
import com.meldalio.logbook.common.logentry.core.points
import com.meldalio.logbook.common.logentry.core.sortedByTakenAt
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.ActivityDurationConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.BloodGlucoseConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.BloodPressureConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.BodyWeightConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.CarbsConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.CorrectionInsulinConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.FoodInsulinConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.Hba1cConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.KetonesConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.PenBasalInsulinConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.PillConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.PumpBolusInsulinConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.StepsConverter
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.TempBasalConverter

import javax.inject.Inject

class LogEntryDetailConverter @Inject constructor(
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
    private val penBasalInsulinConverter: PenBasalInsulinConverter,
    private val pumpBolusInsulinConverter: PumpBolusInsulinConverter,
    private val stepsConverter: StepsConverter,
    private val pillConverter: PillConverter,
) {

    /**
     * Reordering these arguments reorders the result. For an entry with every optional field null
     * and no photos, pills or notes, no converter is called, and the list holds only Tags followed
     * by Points.
     */
    fun fromLogEntry(logEntry: LogEntry): List<LogEntryDetailValue> = with(logEntry) {
        // The spread operator expands the pills and notes arrays into the vararg, so each element
        // is filtered individually. An empty array contributes nothing.
        listOfNotNull(
            bloodGlucose(),
            carbs(),
            pumpBolus(),
            penBolus(),
            foodInsulin(),
            correctionInsulin(),
            penBasalInsulin(),
            tempBasal(),
            *pills(),
            activityDuration(),
            steps(),
            bloodPressure(),
            bodyWeight(),
            images(),
            tags(),
            hba1c(),
            ketones(),
            *notes(),
            LogEntryDetailValue.Points(points)
        )
    }


    /**
     * Returning null drops the images value entirely when there are no photos. Otherwise the photo
     * ids are listed in sortedByTakenAt order.
     */
    private fun LogEntry.images(): LogEntryDetailValue.Images? {
        if (photos.isEmpty()) return null
        val sortedPhotos = photos.sortedByTakenAt
        return LogEntryDetailValue.Images(sortedPhotos.map { it.id })
    }

    /**
     * Pills are ordered by ascending amount; for example, amounts 2 and 1 come out as 1 then 2.
     * sortedBy is stable, so equal amounts keep their original order.
     */
    private fun LogEntry.pills(): Array<LogEntryDetailValue.Pill> = pills.sortedBy { it.amount }.map { pillConverter.toPillDetailValue(it) }.toTypedArray()

    /**
     * Each single-field helper follows this pattern: a null field short-circuits the let, so the
     * converter is never called and the value is filtered out later. The verification source is
     * looked up only when the field is present.
     */
    private fun LogEntry.ketones() = ketones?.let { ketonesConverter.toKetonesDetailValue(it, attributeVerificationSource(VerificationAttribute.KETONES)) }

    private fun LogEntry.bloodGlucose() = bloodGlucose?.let { bloodGlucoseConverter.toBloodGlucoseDetailValue(it, attributeVerificationSource(VerificationAttribute.BLOOD_GLUCOSE)) }

    private fun LogEntry.carbs() = carbs?.let { carbsConverter.toCarbsDetailValue(it, attributeVerificationSource(VerificationAttribute.CARBS)) }

    private fun LogEntry.activityDuration() = activityDuration?.let { activityDurationConverter.toDurationDetailValue(it, attributeVerificationSource(VerificationAttribute.ACTIVITY)) }

    private fun LogEntry.bodyWeight() = bodyWeight?.let { bodyWeightConverter.toWeightDetailValue(it, attributeVerificationSource(VerificationAttribute.BODY_WEIGHT)) }

    private fun LogEntry.hba1c() = hbA1C?.let { hba1cConverter.toHba1cDetailValue(it, attributeVerificationSource(VerificationAttribute.HBA1C)) }

    /**
     * Blood pressure has two verification attributes but only one source is passed on, chosen by
     * bloodPressureVerifiedBy.
     */
    private fun LogEntry.bloodPressure() = bloodPressureReadings?.let { bloodPressureConverter.toBloodPressureDetailValue(it, bloodPressureVerifiedBy(attributeVerificationSource(VerificationAttribute.BLOOD_PRESSURE_SYSTOLIC), attributeVerificationSource(VerificationAttribute.BLOOD_PRESSURE_DIASTOLIC))) }

    /**
     * Tags is built without a null check, so it is present in every result even when both tag
     * collections are empty.
     */
    private fun LogEntry.tags() = LogEntryDetailValue.Tags(tags, mealTags)

    private fun LogEntry.steps() = steps?.let { stepsConverter.toStepsDetailValue(it, attributeVerificationSource(VerificationAttribute.STEPS)) }

    private fun LogEntry.tempBasal() = tempBasal?.let { tempBasalConverter.toTempBasalDetailValue(it, attributeVerificationSource(VerificationAttribute.TEMP_BASAL_PERCENTAGE)) }

    private fun LogEntry.penBasalInsulin() = penBasalInjection?.let { penBasalInsulinConverter.toInsulinDetailValue(it, attributeVerificationSource(VerificationAttribute.BASAL_PEN)) }

    private fun LogEntry.foodInsulin() = bolusFood?.let { foodInsulinConverter.toInsulinDetailValue(it, attributeVerificationSource(VerificationAttribute.BOLUS_FOOD)) }

    private fun LogEntry.correctionInsulin() = bolusCorrection?.let { correctionInsulinConverter.toInsulinDetailValue(it, attributeVerificationSource(VerificationAttribute.BOLUS_CORRECTION)) }

    private fun LogEntry.pumpBolus() = bolusPump?.let { pumpBolusInsulinConverter.toInsulinDetailValue(it, attributeVerificationSource(VerificationAttribute.BOLUS_PUMP)) }

    private fun LogEntry.penBolus() = bolusPen?.let { correctionInsulinConverter.toInsulinDetailValue(it, attributeVerificationSource(VerificationAttribute.BOLUS_PEN)) }

    /**
     * Notes appear in a fixed order: general, then meal, then activity. Each appears only if its
     * text is non-null, so the array holds between zero and three elements.
     */
    private fun LogEntry.notes(): Array<LogEntryDetailValue> = listOfNotNull(
        note?.let { LogEntryDetailValue.Note.GeneralNote(it) },
        mealDescriptionText?.let { LogEntryDetailValue.Note.MealNote(it) },
        activityNote?.let { LogEntryDetailValue.Note.ActivityNote(it) },
    ).toTypedArray()

    /**
     * The systolic source takes precedence, and the diastolic source is used only when the
     * systolic one is null. For example, ("A", "B") gives "A", (null, "B") gives "B", and two
     * nulls give null.
     */
    private fun bloodPressureVerifiedBy(systolicVerifiedBy: String?, diastolicVerifiedBy: String?): String? = systolicVerifiedBy ?: diastolicVerifiedBy
}
