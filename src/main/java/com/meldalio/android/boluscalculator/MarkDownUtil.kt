/*
 * Rewrites each "</br>" as a newline, then turns each run of text wrapped in a marker pair (double
 * asterisks by default) into bold text. The markers are removed from the result, and all other
 * text is kept unstyled.
 */
package com.meldalio.android.boluscalculator

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import java.util.regex.Pattern

@Deprecated(message = "Use the meldaLio markup library.")
object MarkDownUtil {

    //sample: This is some **bold** text.
    @Deprecated(message = "Use the meldaLio markup library.")
    fun makeBold(string: String, regex: String = "(\\*\\*).*?(\\*\\*)", numberOfSpecialLetters: Int = 2): CharSequence {
        var startIndex = 0
        var endIndex: Int
        val pattern = Pattern.compile(regex)

        val stringReplaced = string
                .replace("</br>", "\n")

        // Match the pattern
        val m = pattern.matcher(stringReplaced)

        // Append segments of the string to a SpannableStringBuilder
        val outputBuilder = SpannableStringBuilder()
        // Each match first appends the plain text since the previous match, then the inner text
        // made bold. For "a **b** c", the match spans 2 to 7, so "a " is appended, then "b" bold,
        // and startIndex becomes 7.
        while (m.find()) {
            endIndex = m.start()
            val startOutputSpan = stringReplaced.substring(startIndex, endIndex)
            outputBuilder.append(startOutputSpan)
            startIndex = m.end()
            // numberOfSpecialLetters must equal the marker length on each side, because it trims
            // that many characters from both ends of the match.
            val outputSpan = stringReplaced.substring(endIndex + numberOfSpecialLetters, startIndex - numberOfSpecialLetters)
            val boldSpan = SpannableString(outputSpan)
            boldSpan.setSpan(StyleSpan(Typeface.BOLD), 0, boldSpan.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            outputBuilder.append(boldSpan)
        }
        // Appends the text after the last match unstyled, or the whole string if nothing matched.
        val outputSpan = stringReplaced.substring(startIndex)
        outputBuilder.append(outputSpan)
        return outputBuilder
    }
}
