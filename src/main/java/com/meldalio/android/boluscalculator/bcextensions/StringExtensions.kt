package com.meldalio.android.boluscalculator.bcextensions

import com.meldalio.android.boluscalculator.common.entities.SignedInsulinAmount
import java.text.NumberFormat
import java.util.Locale

/**
 * Replace comma decimal separators with dots and convert a string
 * into a Float returning it.
 *
 * @return a float representation of the String object if not null
 */
fun String?.convertStringToFloat(): Float? {
    // we must SPECIFICALLY look for a comma and replace it with a dot before converting the string value to float
    val dataValue = if (this != null && this.contains(",")) {
        // Every comma is replaced, so grouped text such as "1,000.5" yields null.
        this.replace(",", ".")
    } else {
        this
    }
    return dataValue?.toFloatOrNull()
}

/**
 * Convert the String to a signed insulin value.
 *
 * @return a signed insulin number if the string can be converted otherwise null
 */
fun String?.convertStringToSignedInsulin(): SignedInsulinAmount? {
    return convertStringToFloat()?.let { SignedInsulinAmount(it) }
}

fun String.toLocaleBasedFloat(): Float? {
    val parsed = runCatching {
        // Text without a leading number makes parse throw, which becomes null. Trailing text is
        // ignored, so "12abc" gives 12.
        NumberFormat.getInstance(Locale.getDefault()).parse(this)
    }.getOrNull()
    return parsed?.toFloat()
}
