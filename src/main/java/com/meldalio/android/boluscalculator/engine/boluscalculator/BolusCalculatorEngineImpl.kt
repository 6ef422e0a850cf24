/*
 * Computes a bolus recommendation from the stored settings, the input, and the IOB derived from
 * its injections. Checks run in a fixed order: settings availability, then the engine settings for
 * the current time, the input, and the IOB input. Any failed check throws IllegalStateException.
 * The engine then derives bgi, meg and cor and turns them into carb and correction doses, each
 * rounded to the configured precision.
 */
package com.meldalio.android.boluscalculator.engine.boluscalculator

import com.meldalio.android.boluscalculator.engine.iob.IOBCalculatorEngine
import com.meldalio.android.boluscalculator.engine.iob.IOBCalculatorInput
import com.meldalio.android.boluscalculator.settings.SettingsStore
import java.util.Calendar

class BolusCalculatorEngineImpl(
    private val settingsStore: SettingsStore,
    private val iobCalculator: IOBCalculatorEngine
) : BolusCalculatorEngine {

    override fun calculate(bolusCalculatorInput: BolusCalculatorInput): BolusCalculatorResult {
        if (!settingsStore.areSettingsAvailable()) throw IllegalStateException("settings are not available")

        // Engine settings are chosen by this moment, not by the input's date.
        val now = Calendar.getInstance()
        val settings = settingsStore.loadSettings()
        val currentSettings = settings.getEngineSettingsForTime(now)

        if (!currentSettings.validate().isValid) throw IllegalStateException("settings not valid")
        if (!bolusCalculatorInput.validate().isValid) throw IllegalStateException("input not valid")

        val iobInput = IOBCalculatorInput(bolusCalculatorInput.injections)
        if (!iobInput.validate().isValid) throw IllegalStateException("iob input not valid")
        val iob = iobCalculator.calculate(iobInput)

        // Without a reading, bgi stays at target. With one, IOB outside the blind spot plus
        // correction IOB is subtracted, for example 180 - (1 + 0.5) * 40 = 120.
        var bgi = currentSettings.bloodGlucoseTarget!!
        if (bolusCalculatorInput.currentBloodGlucose != null) {
            val otherIob = iob.iobFoodOutsideBlindSpot + iob.iobCorrection
            bgi = bolusCalculatorInput.currentBloodGlucose!! -
                otherIob * currentSettings.insulinCorrectionFactor!!
        }

        var meg = bgi
        if (bolusCalculatorInput.mealCarbs != null) {
            meg = meg + bolusCalculatorInput.mealCarbs!! * currentSettings.carbsCorrectionFactor!!
        }

        // Without a reading, cor is only the negated food IOB term. With one, it also adds the
        // reading's distance from target.
        var cor =
            -1.0 * ((iob.iobFoodWithinBlindSpot + iob.iobFoodOutsideBlindSpot) * currentSettings.insulinCorrectionFactor!!)
        if (bolusCalculatorInput.currentBloodGlucose != null) {
            cor =
                bolusCalculatorInput.currentBloodGlucose!! - currentSettings.bloodGlucoseTarget!! -
                (iob.iobFoodWithinBlindSpot + iob.iobFoodOutsideBlindSpot) *
                    currentSettings.insulinCorrectionFactor!!
        }

        // Because meg - target equals carbs * factor + (bgi - target), carbsMax trims the carbs
        // that only lift bgi toward target. For example, bgi 80, target 100, carbs 30 and factor 4
        // give meg 200 and 25 counted carbs.
        var howMuchCarbs = if (bolusCalculatorInput.mealCarbs == null ||
            bolusCalculatorInput.mealCarbs!! <= 0 ||
            meg - currentSettings.bloodGlucoseTarget!! <= 0
        ) {
            0.0
        } else {
            val carbsMax =
                (meg - currentSettings.bloodGlucoseTarget!!) / currentSettings.carbsCorrectionFactor!!
            Math.min(bolusCalculatorInput.mealCarbs!!, carbsMax)
        }

        val carbsInjectionPlain = if (howMuchCarbs > 0) {
            howMuchCarbs / currentSettings.carbsInsulinRatio!!
        } else {
            0.0
        }
        val corInjectionPlain = if (cor > 0) {
            // Correction IOB is subtracted after cor is converted to insulin, and the result is
            // floored at zero.
            Math.max(0.0, cor / currentSettings.insulinCorrectionFactor!! - iob.iobCorrection)
        } else {
            0.0
        }

        // These are the carbs still needed to lift bgi up to target, less any meal carbs. For
        // example, target 100, bgi 80, factor 4 and no meal give 5.
        val correctionCarbs = Math.max(
            0.0,
            Math.max(0.0, (currentSettings.bloodGlucoseTarget!! - bgi) / currentSettings.carbsCorrectionFactor!!) -
                (bolusCalculatorInput.mealCarbs ?: 0.0)
        )

        // The total is the sum of the two rounded parts, so it matches mealInjection plus
        // correctionInjection.
        return BolusCalculatorResult(
            iob.iobTotal,
            InsulinRounder.round(carbsInjectionPlain, currentSettings.insulinPrecision!!) +
                InsulinRounder.round(corInjectionPlain, currentSettings.insulinPrecision!!),
            InsulinRounder.round(carbsInjectionPlain, currentSettings.insulinPrecision!!),
            InsulinRounder.round(corInjectionPlain, currentSettings.insulinPrecision!!),
            correctionCarbs,
            settings,
            currentSettings
        )
    }
}
