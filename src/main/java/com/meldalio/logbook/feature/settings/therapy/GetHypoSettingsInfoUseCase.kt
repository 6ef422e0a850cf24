/*
 * Builds a styled description: a markdown string resource, then a space, then a learn-more string.
 * Only the learn-more part is made bold and tinted with a brand color.
 */
package com.meldalio.logbook.feature.settings.therapy

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import com.meldalio.logbook.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.resources.colors.R as MyColor

internal class GetHypoSettingsInfoUseCase(
    private val resourceProvider: ResourceProvider,
) {

    operator fun invoke(): CharSequence {
        val learnMore = resourceProvider.getString(R.string.learnMore)

        return SpannableStringBuilder()
            .append(resourceProvider.getMarkdown(R.string.settingsBgRangesDescription))
            .append(" ")
            .append(learnMore)
            .apply {
                // Spans start where the appended learn-more text begins, at the end of the built
                // string.
                val start = length - learnMore.length
                // The end equals the full length, so both spans cover exactly the learn-more text.
                // For example, a total length of 50 and a learn-more length of 10 give spans over
                // 40 to 50.
                val end = start + learnMore.length
                // With the INCLUSIVE_INCLUSIVE flag, text later inserted at either edge of the
                // phrase also takes the style.
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                setSpan(
                    ForegroundColorSpan(resourceProvider.getColor(MyColor.color.mybrandshade)),
                    start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
    }
}
