/*
 * Converts a read-only log entry into a bolus calculator input record in one of two forms. The
 * historic form carries the entry's bolus amounts, each sorted into a user-selected or a confirmed
 * slot by its isConfirmed flag. It then applies the pen-injection correction and after that the
 * airshot correction, so an airshot overrides amounts taken from a pen. The current form copies
 * only glucose, carbs, advice usability and lag time, leaves every bolus slot null and sets
 * confirmedInsulin to false.
 */
package com.meldalio.logbook.common.boluscalculator

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.logbook.common.logentry.core.VerificationAttribute
import com.meldalio.logbook.common.logentry.core.getAllByAttribute
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit

object BolusCalculatorInputRecordConverter {

    /**
     * Blood glucose is converted to mg/dL and carbs to grams before wrapping. Each bolus amount
     * fills exactly one of its two slots: a confirmed correction of 2 units sets
     * confirmedCorrectionBolus to 2.0 and leaves userSelectedCorrectionBolus null.
     * confirmedInsulin is true when any present bolus field is confirmed, and healthPercentage is
     * always 0.
     */
    fun toHistoricInputRecord(entry: ReadonlyEntry): BolusCalculatorInputRecord {
        return BolusCalculatorInputRecord(
            zonedDateTime = entry.dateTime.value,
            bloodGlucose = entry.bloodGlucose?.value?.let { bloodGlucose ->
                BloodGlucose(bloodGlucose.to(GlucoseConcentrationUnit.MG_DL))
            },
            bloodGlucoseVerificationSourceTypes = entry.verifications
                .getAllByAttribute(VerificationAttribute.BLOOD_GLUCOSE)
                .mapNotNull { it.sourceType },
            mealCarbohydrates = entry.carbs?.value?.let { carbs ->
                com.meldalio.android.boluscalculator.common.entities.Carbs(carbs.toGrams().value)
            },
            healthPercentage = 0,
            userSelectedCorrectionBolus = entry.bolusCorrection?.takeIf { !it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            userSelectedMealBolus = entry.bolusFood?.takeIf { !it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            userSelectedTotalBolus = entry.bolusTotal?.takeIf { !it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            confirmedCorrectionBolus = entry.bolusCorrection?.takeIf { it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            confirmedMealBolus = entry.bolusFood?.takeIf { it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            confirmedTotalBolus = entry.bolusTotal?.takeIf { it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            confirmedInsulin = listOfNotNull(
                entry.bolusCorrection,
                entry.bolusFood,
                entry.bolusTotal,
            ).any { it.isConfirmed },
            usableForAdvice = entry.usableForBolusAdvice,
            lagTimeMins = entry.bolusLagTime?.toMinutes()?.toInt()?.toShort(),
        ).correctImportedPenInjections(entry).correctConfirmedAmountForAirshot(entry)
    }

    /**
     * Builds the record for an entry whose insulin is not yet chosen, so no amount from the entry
     * counts as selected or confirmed; the shared fields are derived the same way as in
     * toHistoricInputRecord.
     */
    fun toCurrentInputRecord(entry: ReadonlyEntry): BolusCalculatorInputRecord {
        return BolusCalculatorInputRecord(
            zonedDateTime = entry.dateTime.value,
            bloodGlucose = entry.bloodGlucose?.value?.let { bloodGlucose ->
                BloodGlucose(bloodGlucose.to(GlucoseConcentrationUnit.MG_DL))
            },
            bloodGlucoseVerificationSourceTypes = entry.verifications
                .getAllByAttribute(VerificationAttribute.BLOOD_GLUCOSE)
                .mapNotNull { it.sourceType },
            mealCarbohydrates = entry.carbs?.value?.let { carbs ->
                com.meldalio.android.boluscalculator.common.entities.Carbs(carbs.toGrams().value)
            },
            healthPercentage = 0,
            userSelectedCorrectionBolus = null,
            userSelectedMealBolus = null,
            userSelectedTotalBolus = null,
            confirmedCorrectionBolus = null,
            confirmedMealBolus = null,
            confirmedTotalBolus = null,
            confirmedInsulin = false,
            usableForAdvice = entry.usableForBolusAdvice,
            lagTimeMins = entry.bolusLagTime?.toMinutes()?.toInt()?.toShort(),
        )
    }

    // For entries imported as complete pen injections with a positive pen amount, the
    // confirmed correction and total amounts are replaced by the pen amount.
    private fun BolusCalculatorInputRecord.correctImportedPenInjections(entry: ReadonlyEntry): BolusCalculatorInputRecord {
        // A missing pen value, or one of 0 or below, leaves the record unchanged. Otherwise the
        // meal amount is cleared and confirmedInsulin is forced to true even when no bolus field
        // was confirmed; for example, a pen value of 4 yields confirmed correction and total of
        // 4.0.
        return if (entry.wasImportedAsCompletePenInjection && entry.bolusPen?.value != null && entry.bolusPen?.value?.let { it.toDouble() > 0.0 } == true) {
            val bolusPenInsulinAmount = entry.bolusPen?.value?.let { SignedInsulinAmount(it.toDouble()) }
            copy(
                confirmedCorrectionBolus = bolusPenInsulinAmount,
                confirmedMealBolus = null,
                confirmedTotalBolus = bolusPenInsulinAmount,
                confirmedInsulin = true,
            )
        } else {
            this
        }
    }

    // For an airshot the confirmed amounts are reset to zero.
    private fun BolusCalculatorInputRecord.correctConfirmedAmountForAirshot(entry: ReadonlyEntry): BolusCalculatorInputRecord {
        // Only the presence of an airshot amount matters, not its size. Because this step runs
        // last, it also replaces amounts set by the pen-injection step, and confirmedInsulin is
        // forced to true.
        return if (entry.airshotAmount != null) {
            copy(
                confirmedCorrectionBolus = SignedInsulinAmount.ZERO,
                confirmedMealBolus = SignedInsulinAmount.ZERO,
                confirmedTotalBolus = SignedInsulinAmount.ZERO,
                confirmedInsulin = true,
            )
        } else this
    }
}
