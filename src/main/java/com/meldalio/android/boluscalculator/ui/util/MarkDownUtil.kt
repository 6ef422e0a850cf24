/*
 * Turns text with double-asterisk markers into styled text: each marked run is appended in bold
 * without its markers, and all other text is copied as is.
 */
package com.meldalio.android.boluscalculator.ui.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import java.util.regex.Pattern

class MarkDownUtil {
    companion object {
        fun makeBold(string: String): CharSequence {
            // The lazy .*? closes each run at the nearest following pair; an unpaired marker stays
            // literal, and . does not cross line breaks.
            val pattern = Pattern.compile("(\\*\\*).*?(\\*\\*)")
            val matcher = pattern.matcher(string)
            val builder = SpannableStringBuilder()

            var lastStart = 0

            while (matcher.find()) {
                val markdownStart = matcher.start()
                val markdownEnd = matcher.end()

                builder.append(string.substring(lastStart, markdownStart))
                // Skip the two marker characters at each end, so "a **b** c" becomes "a b c" with
                // b in bold.
                val subString = string.substring(markdownStart + 2, markdownEnd - 2)
                val formattedText = SpannableString(subString).apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                builder.append(formattedText)

                lastStart = markdownEnd
            }

            builder.append(string.substring(lastStart))

            return builder
        }
    }
}
