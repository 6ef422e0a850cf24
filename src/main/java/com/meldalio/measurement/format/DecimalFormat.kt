package com.meldalio.measurement.format

import com.meldalio.measurement.formatter.getNumberFormat
import java.text.NumberFormat
import java.util.Locale

/** The locale's number format with the given fraction digits, rounding half up. */
fun Locale.getDecimalFormat(maximumFractionDigits: Int, minimumFractionDigits: Int): NumberFormat =
    getNumberFormat(this, minimumFractionDigits, maximumFractionDigits)

@JvmName("decimalFormatOf")
fun getDecimalFormat(locale: Locale, maximumFractionDigits: Int, minimumFractionDigits: Int): NumberFormat =
    locale.getDecimalFormat(maximumFractionDigits, minimumFractionDigits)
