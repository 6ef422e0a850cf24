/*
 * Formats signed insulin amounts as locale-aware numbers followed by the pluralized insulin-unit
 * word. Both public methods share one mutable NumberFormat built from the resource provider's
 * locale. formatValue rewrites that format's fraction-digit limits on each call, and
 * formatInsulinUnits resets them to one digit, so each method sets the digits it needs before
 * formatting.
 */
package com.meldalio.android.boluscalculator.common.settings.core.formatter.insulin

import com.meldalio.android.boluscalculator.bcextensions.toLocaleBasedFloat
import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import com.meldalio.android.boluscalculator.common.resources.ResourceProvider
import com.meldalio.android.boluscalculator.common.resources.strings.R
import java.math.RoundingMode
import java.text.NumberFormat

class InsulinFormatter(
    private val resourceProvider: ResourceProvider,
) {

    companion object {
        private const val DEFAULT_FRACTION_DIGIT_COUNT = 1
        private const val ROUNDING_PRECISION = 0.01F
    }

    /**
     * Starts at exactly one fraction digit with HALF_UP rounding; later calls change these limits
     * in place.
     */
    private val format = NumberFormat
        .getInstance(resourceProvider.locale)
        .apply {
            roundingMode = RoundingMode.HALF_UP
            minimumFractionDigits = DEFAULT_FRACTION_DIGIT_COUNT
            maximumFractionDigits = DEFAULT_FRACTION_DIGIT_COUNT
        }

    fun formatInsulinUnits(
        insulinUnitsValue: SignedInsulinAmount,
        includeUnits: Boolean = false,
    ): String {
        // apply changes and returns the shared format itself, not a copy; resetting to one digit
        // undoes any limits left by an earlier formatValue call.
        val newFormat = format.apply {
            minimumFractionDigits = DEFAULT_FRACTION_DIGIT_COUNT
            maximumFractionDigits = DEFAULT_FRACTION_DIGIT_COUNT
        }
        val formattedValue = newFormat.format(insulinUnitsValue.value)
        // The plural form is chosen from the displayed text parsed back to a number, so the word
        // matches what the user sees: 0.96 prints as "1.0" and picks the form for 1.
        val units =
            resourceProvider
                .getUnitsQuantityString(
                    R.plurals.msbc_insulin_unit_long,
                    formattedValue.toLocaleBasedFloat()
                )
                .trim()
                .toString()
        return if (includeUnits) "$formattedValue $units" else formattedValue
    }

    fun formatValue(
        insulin: SignedInsulinAmount?,
        minFractionDigits: Int = DEFAULT_FRACTION_DIGIT_COUNT,
        maxFractionDigits: Int = DEFAULT_FRACTION_DIGIT_COUNT,
    ): String? {
        if (insulin == null) {
            return null
        }
        // When the minimum exceeds the maximum, both limits take the minimum, so min 2 with max 1
        // gives exactly two digits.
        if (minFractionDigits <= maxFractionDigits) {
            format.minimumFractionDigits = minFractionDigits
            format.maximumFractionDigits = maxFractionDigits
        } else {
            format.minimumFractionDigits = minFractionDigits
            format.maximumFractionDigits = minFractionDigits
        }
        // The amount is rounded with a resolution of 0.01 before formatting.
        insulin.roundedWithResolution(ROUNDING_PRECISION).let {
            // values that round to zero are printed as zero
            val valueToPrint = if (it.areSame(SignedInsulinAmount.ZERO)) {
                SignedInsulinAmount.ZERO
            } else {
                it
            }
            val theValue = format.format(valueToPrint.value)
            // The unit word is appended with no space and without trimming, unlike
            // formatInsulinUnits, so any separator has to come from the plural string itself.
            return theValue + resourceProvider.getUnitsQuantityString(
                R.plurals.msbc_insulin_unit_long,
                theValue.toLocaleBasedFloat()
            )
        }
    }
}
