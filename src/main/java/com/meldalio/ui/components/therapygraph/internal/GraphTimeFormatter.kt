package com.meldalio.ui.components.therapygraph.internal

import android.content.Context
import android.text.format.DateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale

internal class GraphTimeFormatter(private val context: Context) {

    private val locale: Locale
        get() = context.resources.configuration.locales[0]

    private val is24HourFormat: Boolean
        get() = DateFormat.is24HourFormat(context)

    /**
     * Built once at construction; a later change of locale or 12/24-hour setting is only picked up
     * by a new instance.
     */
    private val timeFormatter = run {
        // Let the platform pick the best localized pattern for the user's 12/24-hour preference.
        val pattern = DateFormat.getBestDateTimePattern(
            locale,
            if (is24HourFormat) PATTERN_TIME_LEADING_ZERO else PATTERN_TIME_WITH_DAY_PERIOD,
        )

        getTimeFormatterBy(pattern)
    }

    private fun getTimeFormatterBy(pattern: String): DateTimeFormatter = DateTimeFormatter
        // Use the localized pattern with the current locale
        .ofPattern(pattern, locale)
        // use the digits of the current locale
        .withDecimalStyle(DecimalStyle.of(locale))

    fun formatTime(localTime: LocalTime): String = localTime.format(timeFormatter)

    companion object {
        // These are skeletons, not final patterns: getBestDateTimePattern reorders or swaps fields
        // to suit the locale.
        private const val PATTERN_TIME_WITH_DAY_PERIOD = "h:mm a"
        private const val PATTERN_TIME_LEADING_ZERO = "H:mm"
    }
}
