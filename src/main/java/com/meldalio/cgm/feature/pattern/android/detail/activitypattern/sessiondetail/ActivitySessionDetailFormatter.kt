/*
 * Turns activity session values into display strings. Durations and timestamps go to TimeFormatter
 * with fixed styles. An intensity becomes "n/10 category", where the category label is a localized
 * string chosen by the range the intensity falls in. Negative durations are clamped to zero, and
 * intensities outside 1..10 yield null.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern.sessiondetail

import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.format.api.FormattingStyle
import com.meldalio.time.format.api.TimeFormatter
import java.time.ZonedDateTime
import kotlin.time.Duration
import kotlin.time.toJavaDuration
import java.time.Duration as JavaDuration

class ActivitySessionDetailFormatter(
    private val resourceProvider: ResourceProvider,
    private val timeFormatter: TimeFormatter,
) {

    fun formatDuration(duration: Duration): String {
        // Negative input is replaced with zero, so minus five minutes formats the same as zero.
        val javaDuration = if (duration.isNegative()) JavaDuration.ZERO
        else duration.toJavaDuration()
        return timeFormatter.formatDuration(
            javaDuration,
            FormattingStyle.DurationFormattingStyle.SpecificTime,
        )
    }

    /**
     * Example: 7 is in range and falls in HARD_RANGE, giving "7/10 " followed by the hard label. 0
     * or 11 return null.
     */
    fun formatIntensity(intensity: Int): String? {
        if (intensity !in INTENSITY_RANGE) return null
        val category = resourceProvider.getString(categoryResId(intensity))
        val locale = resourceProvider.locale
        // Formats with the provider's locale, so the numbers follow the user's locale.
        return String.format(locale, "%d/%d %s", intensity, INTENSITY_MAX, category)
    }

    fun formatTimestamp(timestamp: ZonedDateTime): String {
        return timeFormatter.formatZonedDateTime(
            timestamp,
            FormattingStyle.DateTimeFormattingStyle.YesterdayTomorrowTodayDayOfTheWeekAtTime,
            true,
        )
    }

    /**
     * Only reached with 1..10, so else covers 9 and 10.
     */
    private fun categoryResId(intensity: Int): Int = when (intensity) {
        in EASY_RANGE -> R.string.CGM_activityIntensity_easy
        in MODERATE_RANGE -> R.string.CGM_activityIntensity_moderate
        in HARD_RANGE -> R.string.CGM_activityIntensity_hard
        else -> R.string.CGM_activityIntensity_intense
    }

    companion object {
        /**
         * The three category ranges plus else cover 1..10 contiguously. Changing any bound means
         * checking INTENSITY_RANGE, the other ranges and INTENSITY_MAX together.
         */
        private val INTENSITY_RANGE = 1..10
        private val EASY_RANGE = 1..3
        private val MODERATE_RANGE = 4..6
        private val HARD_RANGE = 7..8
        private const val INTENSITY_MAX = 10
    }
}
