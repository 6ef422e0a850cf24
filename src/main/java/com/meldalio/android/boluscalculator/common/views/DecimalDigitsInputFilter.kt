/*
 * Rejects any edit whose result is not digits with at most one comma or dot and a bounded number
 * of digits after it.
 */
package com.meldalio.android.boluscalculator.common.views

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

/**
 * Filter that supports digits with a decimal separator (comma or dot)
 */
class DecimalDigitsInputFilter(private val digitsAfterSeparator: Int = 1) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would read after the edit. For example, dest 12.3 with 4 typed at
        // the end gives 12.34, which fails with the default of one digit and is blocked by
        // returning an empty string.
        val newValue = "" + dest.subSequence(0, dstart) + source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        val digitsPattern: Pattern = Pattern.compile("^[0-9]*[.,]?[0-9]{0," + digitsAfterSeparator + "}$")
        val matcher = digitsPattern.matcher(newValue)
        return if (!matcher.matches()) "" else null
    }
}
