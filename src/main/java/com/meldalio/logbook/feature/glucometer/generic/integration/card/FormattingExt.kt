/*
 * Fills a string resource with the given parameters and returns a builder where each parameter's
 * text is bold and mymidnight-coloured, found left to right from the previous match's end.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.card

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import com.meldalio.resources.colors.R
import com.meldalio.resources.tools.ResourceProvider

@Suppress("SameParameterValue")
internal fun Context.createSpannableStringWithBoldMyMidnightColorParams(
    resourceProvider: ResourceProvider,
    @StringRes resource: Int,
    vararg params: String
): SpannableStringBuilder {
    val targetString = resourceProvider.getString(resource, *params)
    val targetStringBuilder = SpannableStringBuilder(targetString)
    // Starting each search after the last match keeps repeated values apart: for "Range 4.0 to
    // 8.0" with params 4.0 and 8.0, the spans cover 6..9 then 13..16.
    var lastMatchingIndex = 0

    params.forEach {
        val paramStartsAtIndex = targetString.indexOf(it, lastMatchingIndex)
        val paramEndsAtIndex = paramStartsAtIndex + it.length
        makeBoldMyMidnightColor(targetStringBuilder, paramStartsAtIndex, paramEndsAtIndex)
        lastMatchingIndex = paramEndsAtIndex
    }

    return targetStringBuilder
}

private fun Context.makeBoldMyMidnightColor(sb: SpannableStringBuilder, start: Int, end: Int) {
    val styleSpan = StyleSpan(android.graphics.Typeface.BOLD)
    val colorSpan = ForegroundColorSpan(getColor(R.color.mymidnight))

    // Inclusive flags make text later inserted at either edge of the span take the same styling.
    sb.setSpan(styleSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    sb.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}
