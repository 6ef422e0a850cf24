/*
 * Turns carbohydrate units and grams-per-unit amounts into display text, either as colour-styled
 * text or as plain strings.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs

interface CarbRatioFormatter {
    fun formatDetailedValue(carbRatio: CarbRatio): CharSequence
    fun formatGramsPerCarbsUnitSimpleText(gramsPerUnit: Int): String
    fun formatGramsPerCarbsUnitText(carbRatio: CarbRatio?, gramsPerUnit: Int): String
}
