/*
 * Limits an Android text field to a decimal number. Each edit is applied to the current text, and
 * the edit is rejected unless the resulting text fully matches a pattern. The pattern is compiled
 * once per filter and allows 1 to digitsBeforeSeparator digits, optionally followed by a dot or
 * comma and up to digitsAfterSeparator digits.
 */
package com.meldalio.ui.components.timeblockmanagement.android.edit

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

/**
 * A filter that only allows digits before and optionally after [SEPARATORS] ", ." character(s).
 * All other characters are filtered.
 */
internal class DigitsInputFilter(
    digitsBeforeSeparator: Int,
    digitsAfterSeparator: Int,
) : InputFilter {

    private val acceptedPattern =
        "(\\d{1,${digitsBeforeSeparator}})"
            .let { partTillFirstSeparator ->
                "(\\d{0,${digitsAfterSeparator}})"
                    .let { mantissa ->
                        StringBuilder().apply {
                            append("($partTillFirstSeparator)")
                            // With zero decimal digits only the integer form is built, so any
                            // separator is rejected; for example, (2, 1) accepts "12", "1," and
                            // "1,5" but not "123".
                            if (digitsAfterSeparator > 0) {
                                append("|")
                                append("($partTillFirstSeparator$SEPARATORS$mantissa)")
                            }
                        }
                    }
            }
            .toString()
            .let(Pattern::compile)

    /**
     * Builds the candidate text by replacing dest between dstart and dend with source between
     * start and end.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int) =
        ((dest.toString().substring(0, dstart) +
                source.subSequence(start, end).toString() +
                dest.toString().substring(dend))
            .let(acceptedPattern::matcher)
            .takeIf { it.matches() } == null)
            .let { if (it) "" else null } // return "" to filter invalid chars or null to keep current char

    companion object {
        private const val SEPARATORS = "[\\.\\,]"
    }
}
