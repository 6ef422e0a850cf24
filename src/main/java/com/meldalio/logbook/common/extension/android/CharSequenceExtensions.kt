package com.meldalio.logbook.common.extension.android

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import com.meldalio.resources.styles.text.BoldSpringTypeFaceSpan
import java.util.regex.Pattern

/**
 * Formats text by replacing "__bold__" underscore formatting by bold text and changing the text with the given color
 */
fun CharSequence.formatEmphasizedText(
    context: Context,
    @ColorRes
    color: Int = com.meldalio.resources.colors.R.color.mybrandshade,
): CharSequence {

    // The lazy match makes "__a__ and __b__" two bold runs rather than one. A lone "__" stays
    // literal, and "." does not cross newlines.
    val pattern = Pattern.compile("__(.*?)__")
    val matcher = pattern.matcher(this)
    val spannableStringBuilder = SpannableStringBuilder()
    var lastValueIndex = 0

    while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()

        // Text between markers is copied as plain text. toString() drops any spans already on the
        // input.
        spannableStringBuilder.append(this.subSequence(lastValueIndex, start).toString())

        // Skips the two underscores on each side: "__hi__" at 0..6 yields "hi".
        val styledSpannable = SpannableString(subSequence(start + 2, end - 2).toString())
        styledSpannable.setSpan(
            BoldSpringTypeFaceSpan(context),
            0,
            styledSpannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        styledSpannable.setSpan(
            ForegroundColorSpan(context.getColor(color)),
            0,
            styledSpannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        styledSpannable.let(spannableStringBuilder::append)

        lastValueIndex = end
    }
    // Appends the tail after the last marker, or the whole text when no marker matched.
    spannableStringBuilder.append(subSequence(lastValueIndex, length).toString())
    return spannableStringBuilder
}
