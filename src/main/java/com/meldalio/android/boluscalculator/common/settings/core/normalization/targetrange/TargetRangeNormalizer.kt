/*
 * Snaps blood glucose target ranges onto the nearest choices offered for the selected unit.
 * normalize gets the lower-bound choices, built with lowestAvailableValue, and the upper-bound
 * choices from the formatter. It then handles either a single range or a map of ranges keyed by
 * Int. Each bound is converted from mg/dL to the selected unit, matched to the closest choice, and
 * converted back to mg/dL. The lower and upper bounds are matched separately, against their own
 * lists.
 */
package com.meldalio.android.boluscalculator.common.settings.core.normalization.targetrange

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodGlucoseTargetRange
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.TimeDependantSetting
import com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose.BloodSugarFormatter
import com.meldalio.android.boluscalculator.common.settings.core.formatter.targetrange.TargetRangeFormatter

class TargetRangeNormalizer(
    private val targetRangeFormatter: TargetRangeFormatter,
    private val bloodSugarFormatter: BloodSugarFormatter
) {
    /**
     * Builds a new MultipleValues and sets each map key to its normalized range, so every key is
     * kept and only its range changes. An empty map yields a result with no values set.
     */
    private fun convertTimeDependantSettings(
        valuesMap: Map<Int, BloodGlucoseTargetRange>,
        lowerAvailableValues: List<BloodGlucose>,
        upperAvailableValues: List<BloodGlucose>,
        bloodSugarUnit: BloodSugarUnit
    ): TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange> {
        val values: TimeDependantSetting.MultipleValues<BloodGlucoseTargetRange> =
            TimeDependantSetting.MultipleValues()
        for (entry in valuesMap.entries) {
            values.setValueAt(
                entry.key,
                getNormalizedBGTargetRange(
                    lowerAvailableValues,
                    upperAvailableValues,
                    entry.value,
                    bloodSugarUnit
                )
            )
        }
        return values
    }

    /**
     * Each bound makes a round trip: from stored mg/dL into the selected unit, then to the closest
     * entry of its list, then back to mg/dL. The stored value therefore lands on one of the
     * choices offered for that unit. The lower bound uses only the lower list and the upper bound
     * uses only the upper list.
     */
    private fun getNormalizedBGTargetRange(
        lowerAvailableValues: List<BloodGlucose>,
        upperAvailableValues: List<BloodGlucose>,
        bloodGlucoseTargetRange: BloodGlucoseTargetRange,
        bloodSugarUnit: BloodSugarUnit
    ): BloodGlucoseTargetRange {
        return BloodGlucoseTargetRange(
            bgLowerBound = bloodSugarFormatter.to(
                initialValue = targetRangeFormatter.getClosestValue(
                    availableValues = lowerAvailableValues,
                    value = bloodSugarFormatter.to(
                        initialValue = bloodGlucoseTargetRange.bgLowerBound,
                        fromBloodSugarUnit = BloodSugarUnit.MG_DL,
                        toBloodSugarUnit = bloodSugarUnit
                    )
                ),
                fromBloodSugarUnit = bloodSugarUnit,
                toBloodSugarUnit = BloodSugarUnit.MG_DL
            ),
            bgUpperBound = bloodSugarFormatter.to(
                initialValue = targetRangeFormatter.getClosestValue(
                    availableValues = upperAvailableValues,
                    value = bloodSugarFormatter.to(
                        initialValue = bloodGlucoseTargetRange.bgUpperBound,
                        fromBloodSugarUnit = BloodSugarUnit.MG_DL,
                        toBloodSugarUnit = bloodSugarUnit
                    )
                ),
                fromBloodSugarUnit = bloodSugarUnit,
                toBloodSugarUnit = BloodSugarUnit.MG_DL
            )
        )
    }

    /**
     * Keeps the shape of the setting: a single value comes back as a SingleValue, and a map comes
     * back as a MultipleValues with the same keys.
     */
    private fun getNormalizedTimeDependantSettings(
        bloodGlucoseTargetRange: TimeDependantSetting<BloodGlucoseTargetRange>,
        lowerAvailableValues: List<BloodGlucose>,
        upperAvailableValues: List<BloodGlucose>,
        bloodSugarUnit: BloodSugarUnit
    ): TimeDependantSetting<BloodGlucoseTargetRange> = when (bloodGlucoseTargetRange) {
        is TimeDependantSetting.SingleValue -> {
            TimeDependantSetting.SingleValue(
                getNormalizedBGTargetRange(
                    lowerAvailableValues,
                    upperAvailableValues,
                    bloodGlucoseTargetRange.singleValue,
                    bloodSugarUnit
                )
            )
        }

        is TimeDependantSetting.MultipleValues ->
            convertTimeDependantSettings(
                bloodGlucoseTargetRange.valuesMap,
                lowerAvailableValues,
                upperAvailableValues,
                bloodSugarUnit,
            )
    }

    /**
     * Returns null when the setting or unit is missing. A null lowestAvailableValue still goes on
     * to the formatter and does not stop normalization.
     */
    fun normalize(
        bloodGlucoseTargetRange: TimeDependantSetting<BloodGlucoseTargetRange>?,
        bloodSugarUnit: BloodSugarUnit?,
        lowestAvailableValue: BloodGlucose?
    ): TimeDependantSetting<BloodGlucoseTargetRange>? {
        if (bloodGlucoseTargetRange == null) return null
        if (bloodSugarUnit == null) return null

        // Lower choices are built from both the unit and lowestAvailableValue, while upper choices
        // depend only on the unit.
        val lowerValues = targetRangeFormatter.getLowerAvailableValues(
            bloodSugarUnit,
            lowestAvailableValue
        )
        val upperValues = targetRangeFormatter.getUpperAvailableValues(bloodSugarUnit)

        return getNormalizedTimeDependantSettings(
            bloodGlucoseTargetRange,
            lowerValues,
            upperValues,
            bloodSugarUnit
        )
    }
}
