/*
 * Computes insulin on board from a list of injections. calculate first loads and validates the
 * engine settings for the current time, then validates the input, and throws IllegalStateException
 * on any failure. It captures one current time in epoch seconds and splits the injections into
 * food and the rest. It then splits the food injections again by whether they are at least 90
 * minutes old. Each injection's remaining units come from an insulin behavior chosen by the
 * settings' insulin and from the fraction of activeInsulinDuration that has elapsed, and the three
 * group sums plus their total form the result.
 */
package com.meldalio.android.boluscalculator.engine.iob

import com.meldalio.android.boluscalculator.engine.iob.insulinbehavior.IOBInsulinBehavior
import com.meldalio.android.boluscalculator.settings.BolusCalculatorEngineSettings
import com.meldalio.android.boluscalculator.settings.SettingsStore
import java.util.Calendar
import java.util.Date

/**
 * Implementation of IOB calculator engine
 */
class IOBCalculatorEngineImpl(private val settingsStore: SettingsStore) : IOBCalculatorEngine {

    /**
     * Calculates the IOB from the given Settings and Input and injections in it.
     * @param input input information to use for calculation
     * @return result of the calculation
     */
    override fun calculate(input: IOBCalculatorInput): IOBCalculatorResult {
        // Settings are checked before the input, so missing or invalid settings are reported even
        // when the input is also invalid.
        val settings = getValidatedSettings()

        if (!input.validate().isValid) {
            throw IllegalStateException("input not valid")
        }

        // Taken once so every injection's age is measured against the same instant.
        val nowEpochSeconds = nowEpochSeconds()

        val injections = getInjectionsFromInput(input)
        val foodInjections = injections.getFoodInjections()
        // Every injection not typed FOOD, including UNKNOWN, counts as correction.
        val correctionInjections = injections.subtract(foodInjections)
        val foodInjectionsOutsideBlindSpot =
            foodInjections.getFoodInjectionsOutOfBlindSpot(nowEpochSeconds)
        val foodInjectionsWithinBlindSpot =
            foodInjections.subtract(foodInjectionsOutsideBlindSpot)

        val iobFoodOutsideBlindSpot = foodInjectionsOutsideBlindSpot.map {
            remainingInsulinUnitsFrom(
                it,
                nowEpochSeconds - it.inputDateEpochSeconds,
                settings)
        }.sum()
        val iobFoodWithinBlindSpot = foodInjectionsWithinBlindSpot.map {
            remainingInsulinUnitsFrom(
                it,
                nowEpochSeconds - it.inputDateEpochSeconds,
                settings)
        }.sum()
        val iobCorrection = correctionInjections.map {
            remainingInsulinUnitsFrom(
                it,
                nowEpochSeconds - it.inputDateEpochSeconds,
                settings)
        }.sum()
        val iobTotal = iobFoodOutsideBlindSpot + iobFoodWithinBlindSpot + iobCorrection

        // The errors slot is always null here, since validation failures throw instead of being
        // collected.
        return IOBCalculatorResult(
            iobFoodOutsideBlindSpot,
            iobFoodWithinBlindSpot,
            iobCorrection,
            iobTotal,
            null
        )
    }

    private fun getValidatedSettings(): BolusCalculatorEngineSettings {

        if (!settingsStore.areSettingsAvailable()) {
            throw IllegalStateException("settings are not available")
        }

        val settings = settingsStore.loadSettings()
        // Only the settings entry for the current time is validated and used.
        val settingsForNow = settings.getEngineSettingsForTime(Calendar.getInstance())
        if (!settingsForNow.validate().isValid) {
            throw IllegalStateException("settings not valid")
        }

        return settingsForNow
    }

    private fun nowEpochSeconds(): Long {
        // Divides the millisecond time by 1000, dropping any fraction of a second.
        return Date().time / 1000
    }

    private fun getInjectionsFromInput(input: IOBCalculatorInput): List<IOBCalculatorInputInjection> {
        return input.injections
    }

    /**
     * a food injection is within the first 90 minutes of the last, if the time between the last
     * food injection and the new food injection is less than 90 minutes
     */
    private fun List<IOBCalculatorInputInjection>.getFoodInjectionsOutOfBlindSpot(
        newFoodInjectionTime: Long)
        : List<IOBCalculatorInputInjection> {

        // Example: with now at 10000 the cutoff is 4600, so an injection at 4600 is outside the
        // blind spot and one at 4601 is within it.
        val timeIntervalFirst90Minutes: Long = 90 * 60

        return filter {
            it.inputDateEpochSeconds <= newFoodInjectionTime - timeIntervalFirst90Minutes
        }
    }

    /**
     * filters the input injections for food injection
     */
    private fun List<IOBCalculatorInputInjection>.getFoodInjections()
        : List<IOBCalculatorInputInjection> {

        return filter { it.injectionType == IOBCalculatorInputInjectionType.FOOD }
    }

    /**
     * returns calculated insulin units for given input injection
     */
    private fun remainingInsulinUnitsFrom(
        inputInjection: IOBCalculatorInputInjection,
        age: Long,
        settings: BolusCalculatorEngineSettings)
        : Double {

        // Resolved again for each injection from settings.insulin.
        val insulinBehavior = IOBInsulinBehavior.getInsulinBehavior(settings.insulin)

        return remainingInsulinUnitsFrom(inputInjection, age, insulinBehavior, settings)
    }

    private fun remainingInsulinUnitsFrom(
        inputInjection: IOBCalculatorInputInjection,
        age: Long,
        insulinBehavior: IOBInsulinBehavior,
        settings: BolusCalculatorEngineSettings)
        : Double {

        // Fails with NullPointerException if activeInsulinDuration is null. Example: an age of
        // 3600 seconds with a duration of 14400 gives 0.25.
        val consumedProportion = age.toDouble() / settings.activeInsulinDuration!!.toDouble()
        val remainingInsulin = insulinBehavior.remainingInsulin(
            inputInjection.units,
            consumedProportion
        )

        return remainingInsulin
    }
}
