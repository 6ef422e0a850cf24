/*
 * Builds display text for carbohydrate units from strings and colours supplied by a
 * ResourceProvider. formatDetailedValue chooses its path by unit id. Grams and the custom unit use
 * a localized resource split on a delimiter. Other units use their own plural name and label. Both
 * paths end as two coloured parts in one builder. The two text methods return plain strings, and
 * no state is kept between calls.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.carbs

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit

@Suppress("TooManyFunctions")
internal class CarbRatioFormatterImpl(private val resourceProvider: ResourceProvider) : CarbRatioFormatter {

    override fun formatDetailedValue(carbRatio: CarbRatio): CharSequence {
        return when (carbRatio.id) {
            // For UNIT_CUSTOM and GRAMS the text comes from a localized resource, so the ratio's
            // pluralName and unit are not used here.
            CarbsUnit.UNIT_CUSTOM -> formatTranslatedValue(resourceProvider.getString(R.string.msbc_bolusCalculatorCarbsUnitExchangesDetailed))
            CarbsUnit.GRAMS -> formatTranslatedValue(resourceProvider.getString(R.string.msbc_bolusCalculatorCarbsUnitGramsDetailed))
            else -> formatCustomValue(carbRatio)
        }
    }

    override fun formatGramsPerCarbsUnitSimpleText(gramsPerUnit: Int) =
        resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsSummaryExchangeValue, gramsPerUnit)

    override fun formatGramsPerCarbsUnitText(carbRatio: CarbRatio?, gramsPerUnit: Int): String {
        return buildString {
            // A null ratio, grams and the custom unit all share one localized name, and only the
            // other units show their own singularName. Example: a ratio with singularName
            // "Broteinheit" and 12 gives "1 Broteinheit = " followed by the resource text
            // formatted with 12.
            val unitName = when (carbRatio?.id) {
                CarbsUnit.UNIT_CUSTOM, CarbsUnit.GRAMS, null -> resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsSummaryRowCarbsUnitExchange)
                else -> carbRatio?.singularName
            }
            append(GRAMS_PER_CARBS_UNIT_PREFIX)
            append(unitName)
            append(GRAMS_PER_CARBS_UNIT_EQUALS)
            append(
                resourceProvider.getString(R.string.msbc_bolusCalculatorSettingsCarbsDisplayRatioExplanationOther, gramsPerUnit)
            )
        }
    }

    /**
     * Example: pluralName "Broteinheiten" and unit "BE" give "Broteinheiten" in the main colour,
     * followed by " (BE)" in the secondary colour.
     */
    private fun formatCustomValue(carbRatio: CarbRatio) = SpannableStringBuilder().apply {
        append(formatMainString(carbRatio.pluralName))
        append(formatSecondaryString(appendParentheses(carbRatio.unit)))
    }

    private fun formatTranslatedValue(value: String) = SpannableStringBuilder().apply {
        // The resource text is split as main--secondary. For "A--B--C" the main part is "A" and
        // the secondary part is "B", and anything after a second delimiter is dropped.
        val mainString = value.substringBefore(EXCHANGES_DELIMITER)
        val secondaryString = value.substringAfter(EXCHANGES_DELIMITER, value).substringBefore(EXCHANGES_DELIMITER)
        append(formatMainString(mainString))
        append(formatSecondaryString(secondaryString))
    }

    private fun formatMainString(mainString: String) =
        SpannableString(mainString).apply {
            // The span covers the whole string, and the inclusive flags let it also cover text
            // inserted at either edge.
            setSpan(
                ForegroundColorSpan(resourceProvider.getColor(com.meldalio.resources.colors.R.color.ms_midnight)),
                0,
                mainString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

    private fun formatSecondaryString(secondaryString: String) =
        SpannableString(secondaryString).apply {
            setSpan(
                ForegroundColorSpan(resourceProvider.getColor(com.meldalio.resources.colors.R.color.ms_twilight)),
                0,
                secondaryString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

    private fun appendParentheses(unit: String) = "$UNIT_PREFIX$unit$UNIT_SUFFIX"

    companion object {
        private const val UNIT_PREFIX = " ("
        private const val UNIT_SUFFIX = ")"
        private const val EXCHANGES_DELIMITER = "--"
        private const val GRAMS_PER_CARBS_UNIT_PREFIX = "1 "
        private const val GRAMS_PER_CARBS_UNIT_EQUALS = " = "
    }
}
