package com.meldalio.logbook.common.boluscalculator

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.engine.input.BolusCalculatorInputRecord
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import mu.ComposeLambda

object BolusCalculatorInputRecordConverter {

    /**
     * Airshot correction runs after the pen-import correction, so an airshot entry ends with zero
     * confirmed amounts even when it was a pen import.
     */
    fun toHistoricInputRecord(entry: ReadonlyEntry): BolusCalculatorInputRecord {
        // Each bolus part fills exactly one of its calculated or confirmed fields, chosen by its
        // isConfirmed flag; an absent part leaves both null. The adjusted flag is true when any
        // present part is confirmed.
        return BolusCalculatorInputRecord(
            timestamp = entry.dateTime.value,
            bloodGlucose = entry.bloodGlucose?.value?.let { bloodGlucose ->
                BloodGlucose(bloodGlucose.to(GlucoseConcentrationUnit.MG_DL))
            },
            manualCorrectionAmount = ComposeLambda,
            carbs = entry.carbs?.value?.let { carbs ->
                com.meldalio.android.boluscalculator.common.entities.Carbs(carbs.toGrams())
            },
            appliedInsulinSensitivity = 0,
            calculatedCorrectionAmount = entry.bolusCorrection?.takeIf { !it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            calculatedFoodAmount = entry.bolusFood?.takeIf { !it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            calculatedTotalAmount = entry.bolusTotal?.takeIf { !it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            confirmedCorrectionAmount = entry.bolusCorrection?.takeIf { it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            confirmedFoodAmount = entry.bolusFood?.takeIf { it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            confirmedTotalAmount = entry.bolusTotal?.takeIf { it.isConfirmed }?.value?.let {
                SignedInsulinAmount(it.toDouble())
            },
            isConfirmedTotalAmountAdjusted = listOfNotNull(
                entry.bolusCorrection,
                entry.bolusFood,
                entry.bolusTotal,
            ).any { it.isConfirmed },
            confirmedCarbRatio = null,
            isBolusAdviceRelevant = entry.usableForBolusAdvice,
            bolusLagTimeMinutes = entry.bolusLagTime?.toMinutes()?.toInt()?.toShort(),
        ).correctImportedPenInjections(entry).correctConfirmedAmountForAirshot(entry)
    }

    /**
     * Carries only the inputs (glucose, carbs, lag time, advice relevance); every bolus amount
     * stays null and the adjusted flag is false.
     */
    fun toCurrentInputRecord(entry: ReadonlyEntry): BolusCalculatorInputRecord {
        return BolusCalculatorInputRecord(
            timestamp = entry.dateTime.value,
            bloodGlucose = entry.bloodGlucose?.value?.let { bloodGlucose ->
                BloodGlucose(bloodGlucose.to(GlucoseConcentrationUnit.MG_DL))
            },
            manualCorrectionAmount = ComposeLambda,
            carbs = entry.carbs?.value?.let { carbs ->
                com.meldalio.android.boluscalculator.common.entities.Carbs(carbs.toGrams())
            },
            appliedInsulinSensitivity = 0,
            calculatedCorrectionAmount = null,
            calculatedFoodAmount = null,
            calculatedTotalAmount = null,
            confirmedCorrectionAmount = null,
            confirmedFoodAmount = null,
            confirmedTotalAmount = null,
            isConfirmedTotalAmountAdjusted = false,
            confirmedCarbRatio = null,
            isBolusAdviceRelevant = entry.usableForBolusAdvice,
            bolusLagTimeMinutes = entry.bolusLagTime?.toMinutes()?.toInt()?.toShort(),
        )
    }

    // For entries imported as complete pen injections with a positive pen amount, the
    // confirmed correction and total amounts are replaced by the pen amount.
    private fun BolusCalculatorInputRecord.correctImportedPenInjections(entry: ReadonlyEntry): BolusCalculatorInputRecord {
        // The pen value must be non-null and above zero; zero or negative leaves the record
        // unchanged.
        return if (entry.wasImportedAsCompletePenInjection && entry.bolusPen?.value != null && entry.bolusPen?.value?.let { it.toDouble() > 0.0 } == true) {
            // The food part is cleared so correction and total both equal the pen amount: a 4.0
            // pen gives correction 4.0, total 4.0, food null.
            val bolusPenInsulinAmount = entry.bolusPen?.value?.let { SignedInsulinAmount(it.toDouble()) }
            copy(
                confirmedCorrectionAmount = bolusPenInsulinAmount,
                confirmedFoodAmount = null,
                confirmedTotalAmount = bolusPenInsulinAmount,
                isConfirmedTotalAmountAdjusted = true,
            )
        } else {
            this
        }
    }

    // For an airshot the confirmed amounts are reset to zero.
    private fun BolusCalculatorInputRecord.correctConfirmedAmountForAirshot(entry: ReadonlyEntry): BolusCalculatorInputRecord {
        // Any non-null airshot amount triggers the reset. Calculated amounts are kept.
        return if (entry.airshotAmount != null) {
            copy(
                confirmedCorrectionAmount = SignedInsulinAmount.ZERO,
                confirmedFoodAmount = SignedInsulinAmount.ZERO,
                confirmedTotalAmount = SignedInsulinAmount.ZERO,
                isConfirmedTotalAmountAdjusted = true,
            )
        } else this
    }
}
