/*
 * Maps the Full, Half and Tenth insulin precision units to localized strings through the
 * ResourceProvider and combines them into styled text. formatValue gives the label and
 * formatSecondaryValue gives the example text. formatDetailedValued calls both of them, so any
 * unit they reject also makes it throw. Colours come from the shared colour resources.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.insulinincrement

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit.Full
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit.Half
import com.meldalio.android.boluscalculator.common.settings.api.model.InsulinPrecisionUnit.Tenth
import com.meldalio.resources.colors.R as ColorsR

class InsulinPrecisionFormatterImpl(
    private val resourceProvider: ResourceProvider
) : InsulinPrecisionFormatter {
    /**
     * Full, Half and Tenth each map to their own label resource; any other value throws
     * IllegalArgumentException instead of returning empty text.
     */
    override fun formatValue(unit: InsulinPrecisionUnit) = when (unit) {
        Full -> resourceProvider.getString(
            R.string.msbc_bolusCalculatorUSSettingsInsulinPrecisionFull
        )
        Half -> resourceProvider.getString(
            R.string.msbc_bolusCalculatorUSSettingsInsulinPrecisionHalf
        )
        Tenth -> resourceProvider.getString(
            R.string.msbc_bolusCalculatorUSSettingsInsulinPrecisionTenth
        )
        else -> throw IllegalArgumentException("unsupported InsulinPrecisionUnit")
    }

    /**
     * Covers the same unit cases as formatValue but picks the matching example string, with the
     * same IllegalArgumentException for any other value.
     */
    override fun formatSecondaryValue(unit: InsulinPrecisionUnit) =
        when (unit) {
            Full -> resourceProvider.getString(
                R.string.msbc_bolusCalculatorUSSettingsInsulinPrecisionFullExample
            )
            Half -> resourceProvider.getString(
                R.string.msbc_bolusCalculatorUSSettingsInsulinPrecisionHalfExample
            )
            Tenth -> resourceProvider.getString(
                R.string.msbc_bolusCalculatorUSSettingsInsulinPrecisionTenthExample
            )
            else -> throw IllegalArgumentException("unsupported InsulinPrecisionUnit")
        }

    override fun formatDetailedValued(unit: InsulinPrecisionUnit): CharSequence {
        // The result is the label, a newline, then the example text; the newline itself carries no
        // span.
        return SpannableStringBuilder().apply {
            val primaryValue = formatValue(unit)
            SpannableString(primaryValue).apply {
                // The colour span runs from 0 to the label's length, so it covers the whole label;
                // the inclusive flags mean text inserted later at either edge also takes the
                // colour.
                setSpan(
                    ForegroundColorSpan(resourceProvider.getColor(ColorsR.color.ms_midnight)),
                    0, primaryValue.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }.also(this::append)
            append(LINE_BREAK)
            val secondaryValue = formatSecondaryValue(unit)
            SpannableString(secondaryValue).apply {
                // The example gets a different colour from the label so the two lines stay
                // visually distinct.
                setSpan(
                    ForegroundColorSpan(resourceProvider.getColor(ColorsR.color.ms_twilight)),
                    0, secondaryValue.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // The example is drawn at 0.88 of the surrounding text size, so a base size of 18
                // gives about 15.8.
                setSpan(
                    RelativeSizeSpan(SECONDARY_TEXT_SIZE),
                    0, secondaryValue.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }.also(this::append)
        }
    }

    companion object {
        private const val LINE_BREAK = "\n"
        private const val SECONDARY_TEXT_SIZE = 0.88f
    }
}
