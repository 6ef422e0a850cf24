package com.meldalio.android.boluscalculator.bcextensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.round
import kotlin.math.roundToInt

/**
 ** The number of digits available in floating point precision are difficult to calculate when the underlying
 ** implementation uses a mantissa and an exponent. Meanings that real number X might not exactly be when referring to
 ** milli units. For example X = 60.97099 but when the underlying float is converted to mg the value calculated is
 ** something like X = 60.970989 or something like that. These are values that the eye can't tell the difference
 ** but when calculations are done the values cannot be equal. Therefore, This method allows us to bypass the potential
 ** exact floating point accuracy and state that numbers are precise enough if their absolute difference is very small.
 **/
private const val PRECISION_DELTA = 0.001f

/**
 * Infinities must match exactly. A difference exactly equal to delta still counts as the same.
 */
fun Float.areSame(other: Float, delta: Float = PRECISION_DELTA): Boolean {
    return when {
        isInfinite() -> this == other
        else -> Math.abs(this - other) <= delta
    }
}

private fun getNumberFormat(pattern: String): DecimalFormat {
    // US symbols keep the decimal separator a dot, which the later toFloat() parsing needs.
    val numberFormat = DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US))
    // Halves round up, so 0.125 formats as "0.13" under "0.00".
    numberFormat.roundingMode = RoundingMode.HALF_UP
    return numberFormat
}

/*
 * Rounds to the nearest whole number, with halves rounded away from zero.
 */
private fun roundFloat(x: Float) = when {
    // Ties go away from zero: 2.5 gives 3 and -2.5 gives -3, unlike kotlin.math.round.
    x >= 0.0f -> floor(x + 0.5f)
    else -> ceil(x - 0.5f)
}

/**
 * For example, 100 with factor 18 and resolution 0.1 goes 5.5556, 55.556, 56, 5.6, then 100.8.
 */
fun Float.roundWithConversionFactor(conversionFactor: Float, /*StepKeyResolution*/ resolution: Float): Float {
    // Divide by the conversion factor, round to the resolution in that unit,
    // then multiply by the conversion factor again and keep two decimals.
    var newValue = this
    newValue /= conversionFactor

    val magicRes = 1 / resolution
    newValue *= magicRes

    newValue = newValue.roundToInt().toFloat() // rounding to resolution, not just to 2 digits

    newValue /= magicRes

    val decimalFormat = getNumberFormat("0.00")
    val value = newValue * conversionFactor
    // Formatting and then parsing trims float noise, so 100.799995 becomes 100.8.
    newValue = decimalFormat.format(value).toFloat()
    return newValue
}

fun Float.roundedWithResolution(resolution: Float): Float {
    var newValue = this

    if (resolution == 0.01f) {
        newValue = getNumberFormat("0.00").format(newValue).toFloat()
    } else if (resolution < 0.1) {
        // rounding
        val divided = newValue / resolution
        // Quotients just under a half, such as 2.4999998, become 2.50 first, so roundFloat lifts
        // them to 3.
        newValue = getNumberFormat("0.00").format(divided).toFloat()
        newValue = roundFloat(newValue) * resolution
    } else if (resolution == 1f) {
        newValue = getNumberFormat("0").format(newValue).toFloat()
    } else {
        // Ties go to the even multiple: with resolution 0.5, 0.75 gives 1.0 and 0.25 gives 0.0.
        newValue = round(newValue / resolution) * resolution
    }

    return newValue
}
