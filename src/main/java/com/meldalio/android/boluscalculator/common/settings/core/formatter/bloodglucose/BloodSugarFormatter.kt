/*
 * Declares the blood sugar unit contract: number formats and unit labels per unit, conversion
 * between units, and formatting of a converted value with or without its unit label.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.bloodglucose

import com.meldalio.android.boluscalculator.common.entities.BloodGlucose
import com.meldalio.android.boluscalculator.common.settings.api.model.BloodSugarUnit
import java.text.NumberFormat

interface BloodSugarFormatter {

    fun getNumberFormat(selectedUnit: BloodSugarUnit): NumberFormat

    fun unit(selectedUnit: BloodSugarUnit): String

    fun unitExample(selectedUnit: BloodSugarUnit): String

    fun unitWithExample(selectedUnit: BloodSugarUnit): CharSequence

    fun formatValueWithUnit(
        initialValue: BloodGlucose,
        fromUnit: BloodSugarUnit,
        selectedUnit: BloodSugarUnit
    ): String

    fun formatValue(
        initialValue: BloodGlucose,
        fromUnit: BloodSugarUnit,
        selectedUnit: BloodSugarUnit
    ): String

    /**
     * Returns the value converted from one unit to the other; the formatting methods call it
     * before applying the target unit's number format.
     */
    fun to(
        initialValue: BloodGlucose,
        fromBloodSugarUnit: BloodSugarUnit,
        toBloodSugarUnit: BloodSugarUnit
    ): BloodGlucose

}
