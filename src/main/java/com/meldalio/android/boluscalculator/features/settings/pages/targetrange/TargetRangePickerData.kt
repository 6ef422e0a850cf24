/*
 * Holds what the target range picker needs: the value lists for both columns, the unit label and a
 * value formatter.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.targetrange

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose

data class TargetRangePickerData(
    val lowerValues: List<BloodGlucose>,
    val upperValues: List<BloodGlucose>,
    val formattedUnit: String,
    val bloodGlucoseFormatter: (BloodGlucose) -> String,
)
