/*
 * Turns blood glucose target ranges into display text and builds the lists of lower and upper
 * bound values that can be chosen. Stored values are read as mg/dL, converted through
 * BloodSugarFormatter into the requested unit, and formatted with that unit's number format.
 * Time-dependent settings become a map from time-block label to range text, with the block labels
 * coming from the inherited TimeDependantFormatter helper. The value lists step from a minimum to
 * a maximum taken from Constants: by 10 in mg/dL and by 0.1 in mmol/L, with each step rounded to
 * limit float drift.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit.MG_DL
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit.MMOL_L
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting.MultipleValues
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting.SingleValue
import com.meldalio.android.boluscalculator.common.settings.core.formatter.TimeDependantFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.time.TimeFormatter
import com.meldalio.android.boluscalculator.common.settings.core.validation.BolusCalculatorSettingsValidator.Constants

class TargetRangeFormatter(
    private val bloodSugarFormatter: BloodSugarFormatter,
    timeFormatter: TimeFormatter
) : TimeDependantFormatter<BloodGlucoseTargetRange>(timeFormatter) {

    /**
     * Returns null unless the range and both units are present. Otherwise both bounds are
     * converted from valueUnit to toUnit and joined by SEPARATOR, then a space and the target unit
     * label follow, so bounds rendered as A and B give "A - B" plus the label.
     */
    fun formatRangeValue(
        bloodGlucoseTargetRange: BloodGlucoseTargetRange?,
        valueUnit: BloodSugarUnit?,
        toUnit: BloodSugarUnit?
    ): String? =
        if (bloodGlucoseTargetRange != null && valueUnit != null && toUnit != null) {
            "${formatValue(bloodGlucoseTargetRange.bgLowerBound, valueUnit, toUnit)}$SEPARATOR${
                formatValue(bloodGlucoseTargetRange.bgUpperBound, valueUnit, toUnit)
            } ${bloodSugarFormatter.unit(toUnit)}"
        } else {
            null
        }

    /**
     * Stored ranges are always read as mg/dL and shown in bloodSugarUnit. A single value becomes
     * one ALL_DAY entry, multiple values give one entry per time-block label, and null gives an
     * empty map; if two blocks shared a label, toMap would keep the later one.
     */
    fun formatTargetRangeToTimeBlocks(
        timeDependantSetting: TimeDependantSetting<BloodGlucoseTargetRange>?,
        bloodSugarUnit: BloodSugarUnit
    ): Map<String, String?> =
        when (timeDependantSetting) {
            is SingleValue -> mapOf(
                "ALL_DAY" to formatRangeValue(
                    timeDependantSetting.value, MG_DL, bloodSugarUnit
                )
            )
            is MultipleValues -> getTimeBlocksForTimeDependantValues(
                timeDependantSetting
            ).map { it.key to formatRangeValue(it.value, MG_DL, bloodSugarUnit) }.toMap()
            null -> mutableMapOf()
        }

    fun formatValue(
        initialValue: BloodGlucose,
        valueUnit: BloodSugarUnit,
        toUnit: BloodSugarUnit
    ): String {
        // The conversion happens before formatting so that the number pattern matches the
        // displayed unit rather than the stored one.
        val convertedValue = bloodSugarFormatter.to(initialValue, valueUnit, toUnit)
        return bloodSugarFormatter.getNumberFormat(toUnit).format(convertedValue.toFloat())
    }

    @SuppressWarnings("magicnumber")
    fun getLowerAvailableValues(
        unit: BloodSugarUnit,
        lowestAvailableValue: BloodGlucose?
    ): List<BloodGlucose> {
        // The given lowest value is taken as mg/dL and converted into the requested unit so it can
        // be compared with the list entries.
        val lowestAvailableValueInMag = lowestAvailableValue?.let {
            bloodSugarFormatter.to(it, MG_DL, unit)
        }
        // With a given lowest value, the list starts at the available value closest to it
        return when (unit) {
            MG_DL -> Constants.let {
                val list =
                    getValuesForRange(
                        it.BG_TARGET_RANGE_LOWER_BOUND_MIN,
                        it.BG_TARGET_RANGE_LOWER_BOUND_MAX,
                        MGDL_STEP
                    )
                // With steps of 10, a lowest value of 73 compared against entries 60, 70 and 80
                // snaps to 70, and the list is rebuilt from 70 up to the maximum.
                lowestAvailableValueInMag?.let {
                    val closestToCurrentValue = getClosestValue(
                        list,
                        lowestAvailableValueInMag
                    )
                    getValuesForRange(
                        closestToCurrentValue,
                        Constants.BG_TARGET_RANGE_LOWER_BOUND_MAX,
                        MGDL_STEP
                    )
                } ?: list
            }
            MMOL_L -> Constants.let {
                val list =
                    getValuesForRange(
                        it.BG_TARGET_RANGE_LOWER_BOUND_MIN_MMOL,
                        it.BG_TARGET_RANGE_LOWER_BOUND_MAX_MMOL,
                        MMOL_STEP
                    )
                // The mmol/L case works the same way as mg/dL, but snaps to the nearest 0.1 step
                // and rebuilds up to the mmol/L maximum.
                lowestAvailableValueInMag?.let {
                    val closestToCurrentValue = getClosestValue(
                        list,
                        lowestAvailableValueInMag
                    )
                    getValuesForRange(
                        closestToCurrentValue,
                        Constants.BG_TARGET_RANGE_LOWER_BOUND_MAX_MMOL,
                        MMOL_STEP
                    )
                } ?: list
            }
        }
    }

    fun getClosestValue(
        availableValues: List<BloodGlucose>,
        value: BloodGlucose
    ): BloodGlucose {
        // Starting the minimum at Float.MAX_VALUE lets the first entry win, and an empty list
        // returns ZERO. Because the comparison is strict, a tie keeps the earlier entry.
        var currentMinimum: BloodGlucose = BloodGlucose(Float.MAX_VALUE)
        var currentClosest = BloodGlucose.ZERO
        availableValues.forEach { currentValue ->
            val diff = value.minus(currentValue).abs()
            if (diff < currentMinimum) {
                currentMinimum = diff
                currentClosest = currentValue
            }
        }
        return currentClosest
    }

    @SuppressWarnings("magicnumber")
    fun getUpperAvailableValues(unit: BloodSugarUnit): List<BloodGlucose> = when (unit) {
        MG_DL -> Constants.let {
            getValuesForRange(
                it.BG_TARGET_RANGE_UPPER_BOUND_MIN,
                it.BG_TARGET_RANGE_UPPER_BOUND_MAX,
                MGDL_STEP
            )
        }
        MMOL_L -> Constants.let {
            getValuesForRange(
                it.BG_TARGET_RANGE_UPPER_BOUND_MIN_MMOL,
                it.BG_TARGET_RANGE_UPPER_BOUND_MAX_MMOL,
                MMOL_STEP
            )
        }
    }

    /**
     * Builds a list that includes both ends, from lowerBoundary up to upperBoundary; if
     * lowerBoundary is above upperBoundary the list is empty. The step must be positive, or the
     * loop never ends.
     */
    private fun getValuesForRange(
        lowerBoundary: BloodGlucose,
        upperBoundary: BloodGlucose,
        step: BloodGlucose
    ): MutableList<BloodGlucose> {
        val availableValues = mutableListOf<BloodGlucose>()
        var count = lowerBoundary
        // The areSame check puts the upper boundary itself into the list, not only values below
        // it.
        while (count < upperBoundary || count.areSame(upperBoundary)) {
            availableValues.add(count)
            // Rounding each sum to the 0.001 resolution keeps repeated 0.1 additions from piling
            // up float error, which could otherwise make the mmol/L list miss its maximum.
            count = (count + step).roundedWithResolution(ROUNDING_RESOLUTION)
        }
        return availableValues
    }

    companion object {

        private const val ROUNDING_RESOLUTION = 0.001f
        /**
         * SEPARATOR is public and is placed between the lower and upper bound text.
         */
        const val SEPARATOR = " - "
        private val MMOL_STEP = BloodGlucose(0.1)
        private val MGDL_STEP = BloodGlucose(10.toDouble())
    }
}
